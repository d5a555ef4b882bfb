/*
 * A Gson type token for PageResult<GoodsTimes>, used by listGoodsTimesByCategory to read a paged
 * goods list.
 */
package com.alnelin.townlife.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.townlife.entity.GoodsTimes;
import com.alnelin.ui.entity.PageResult;

    class GoodsTimesCategoryPageTypeToken extends TypeToken<PageResult<GoodsTimes>> {

        private GoodsTimesService owner;

        GoodsTimesCategoryPageTypeToken(GoodsTimesService owner) {
            this.owner = owner;
        }
    }
