package com.app.base;

import java.io.Serializable;

/**
 * Base of entities parsed from push messages; they travel in intents, so it is Serializable.
 */
public class AddressService implements Serializable {
}
