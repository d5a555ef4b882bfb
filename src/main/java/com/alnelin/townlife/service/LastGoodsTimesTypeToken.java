/*
 * A Gson type token that getLastGoodsTimes uses to read the previous draw as a single GoodsTimes.
 */
package com.alnelin.townlife.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.townlife.entity.GoodsTimes;

    class LastGoodsTimesTypeToken extends TypeToken<GoodsTimes> {

        private GoodsTimesService owner;

        LastGoodsTimesTypeToken(GoodsTimesService owner) {
            this.owner = owner;
        }
    }
