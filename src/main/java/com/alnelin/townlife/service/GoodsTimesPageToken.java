/*
 * Gson type token that captures PageResult<GoodsTimes>, so a paged JSON reply can be parsed with
 * its generic type.
 */
package com.alnelin.townlife.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.townlife.entity.GoodsTimes;
import com.alnelin.ui.entity.PageResult;

class GoodsTimesPageToken extends TypeToken<PageResult<GoodsTimes>> {

    final GoodsTimesService owner;

    GoodsTimesPageToken(GoodsTimesService owner) {
        this.owner = owner;
    }

}
