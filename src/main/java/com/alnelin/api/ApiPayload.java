/*
 * Holds the message that ApiRequest uses as the signing key when a payload is given.
 */
package com.alnelin.api;

public class ApiPayload {
    public String message;
}
