/*
 * Captures List<ReceiveAddress> for Gson, so a JSON array parses into typed addresses rather than
 * raw maps.
 */
package com.alnelin.townlife.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.townlife.entity.ReceiveAddress;

import java.util.List;

class ReceiveAddressListTypeToken extends TypeToken<List<ReceiveAddress>> {
    final AddressService service;
    ReceiveAddressListTypeToken(AddressService service) {
        this.service = service;
    }
}
