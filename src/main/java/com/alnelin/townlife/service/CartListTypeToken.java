/*
 * Gson type token that captures List<ShoppingCart>, so a JSON array can be parsed into cart
 * objects.
 */
package com.alnelin.townlife.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.townlife.entity.ShoppingCart;

import java.util.List;

class CartListTypeToken extends TypeToken<List<ShoppingCart>> {

    final ListService service;

    CartListTypeToken(ListService service) {
        this.service = service;
    }

}
