/*
 * A Gson type token that getGoodsTimes uses to read one GoodsTimes detail.
 */
package com.alnelin.townlife.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.townlife.entity.GoodsTimes;

class GoodsTimesTypeToken extends TypeToken<GoodsTimes> {

    private GoodsTimesService owner;

    GoodsTimesTypeToken(GoodsTimesService owner) {
        this.owner = owner;
    }
}
