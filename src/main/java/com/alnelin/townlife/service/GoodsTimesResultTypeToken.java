/*
 * A Gson type token that getGoodsTimesResult uses to read its reply as a GoodsTimesResult.
 */
package com.alnelin.townlife.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.townlife.entity.GoodsTimesResult;

    class GoodsTimesResultTypeToken extends TypeToken<GoodsTimesResult> {

        private GoodsTimesService owner;

        GoodsTimesResultTypeToken(GoodsTimesService owner) {
            this.owner = owner;
        }
    }
