/*
 * Captures PageResult<ShareGoods> as a full generic type for Gson, so paged shared goods parse
 * into typed items despite erasure.
 */
package com.alnelin.townlife.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.townlife.entity.ShareGoods;
import com.alnelin.ui.entity.PageResult;

class ShareGoodsPageTypeToken extends TypeToken<PageResult<ShareGoods>> {
    final ShareGoodsService service;
    ShareGoodsPageTypeToken(ShareGoodsService service) {
        this.service = service;
    }
}
