/*
 * A Gson type token for List<GoodsCategory>; it keeps the element type that a List class literal
 * would lose.
 */
package com.alnelin.townlife.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.townlife.entity.GoodsCategory;

import java.util.List;

class GoodsCategoryListTypeToken extends TypeToken<List<GoodsCategory>> {

    private GoodsTimesService owner;

    GoodsCategoryListTypeToken(GoodsTimesService owner) {
        this.owner = owner;
    }
}
