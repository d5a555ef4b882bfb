/*
 * A second Gson type token for PageResult<ShareGoods>, same generic type, also holding its
 * ShareGoodsService.
 */
package com.alnelin.townlife.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.townlife.entity.ShareGoods;
import com.alnelin.ui.entity.PageResult;

class ShareGoodsPageTypeTokenAlt extends TypeToken<PageResult<ShareGoods>> {
    final ShareGoodsService service;
    ShareGoodsPageTypeTokenAlt(ShareGoodsService service) {
        this.service = service;
    }
}
