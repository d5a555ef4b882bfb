/*
 * A Gson type token for PageResult<GoodsTimesHistory>, used by listGoodsTimesHistory to read the
 * paged record list.
 */
package com.alnelin.townlife.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.townlife.entity.GoodsTimesHistory;
import com.alnelin.ui.entity.PageResult;

    class GoodsTimesHistoryPageTypeToken extends TypeToken<PageResult<GoodsTimesHistory>> {

        private GoodsTimesService owner;

        GoodsTimesHistoryPageTypeToken(GoodsTimesService owner) {
            this.owner = owner;
        }
    }
