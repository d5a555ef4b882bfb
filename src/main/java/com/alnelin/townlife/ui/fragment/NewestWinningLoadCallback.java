/*
 * Handles the newest-winnings request result for GoodsFragment. On code 200 it replaces the
 * fragment's winnings list and feeds the marquee view one formatted line per winning, while other
 * codes are only logged.
 */
package com.alnelin.townlife.ui.fragment;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.R;
import com.alnelin.townlife.entity.NewestWinning;

import java.util.ArrayList;
import java.util.List;

class NewestWinningLoadCallback extends ResultCallback2 {

    final GoodsFragment fragment;

    NewestWinningLoadCallback(GoodsFragment fragment) {
        this.fragment = fragment;
    }

    public void onNewestWinningLoaded(int code, final List<NewestWinning> newestWinnings) {
        if (code == 200) {
            this.fragment.newestWinnings.clear();
            this.fragment.newestWinnings.addAll(newestWinnings);
            List<String> texts = new ArrayList<>();
            for (NewestWinning newestWinning : this.fragment.newestWinnings) {
                // Each line fills the goods_newest_winning_format string with the winner's name
                // first and the goods name second, so the format's first placeholder takes the
                // user.
                texts.add(String.format(this.fragment.getString(R.string.goods_newest_winning_format), newestWinning.getWinngUserName(), newestWinning.getGoodsName()));
            }
            this.fragment.marqueeView.setContextTexts(texts);
        } else {
            com.common.log.Logger.d("get newest winning message list faild " + code);
        }
    }

    @Override
    public void onComplete(int code, Object data) {
        onNewestWinningLoaded(code, (List<NewestWinning>)data);
    }
}
