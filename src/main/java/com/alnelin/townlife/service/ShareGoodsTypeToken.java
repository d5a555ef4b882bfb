/*
 * Captures ShareGoods as a Gson type token and keeps a reference to the ShareGoodsService that
 * created it.
 */
package com.alnelin.townlife.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.townlife.entity.ShareGoods;

class ShareGoodsTypeToken extends TypeToken<ShareGoods> {
    final ShareGoodsService service;
    ShareGoodsTypeToken(ShareGoodsService service) {
        this.service = service;
    }
}
