/*
 * A third Gson type token for PageResult<ShareGoods>, same generic type, also holding its
 * ShareGoodsService.
 */
package com.alnelin.townlife.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.townlife.entity.ShareGoods;
import com.alnelin.ui.entity.PageResult;

class ShareGoodsPageTypeTokenB extends TypeToken<PageResult<ShareGoods>> {
    final ShareGoodsService service;
    ShareGoodsPageTypeTokenB(ShareGoodsService service) {
        this.service = service;
    }
}
