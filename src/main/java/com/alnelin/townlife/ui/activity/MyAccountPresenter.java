/*
 * Turns UI input into UserService update calls, each of which reports back through the given
 * callback.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.service.UserService;

import java.util.Calendar;

/**
 * 我的账户的用户信息更新
 */
class MyAccountPresenter {

    final UserService userService;

    MyAccountPresenter(UserService userService) {
        this.userService = userService;
    }

    /**
     * 从服务器重新读取用户信息到本地
     */
    void updateUi(ResultCallback2 callback) {
        userService.update(callback);
    }

    /**
     * 修改生日，month从1开始
     */
    void updateBirthday(int year, int month, int day, ResultCallback2 callback) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // clear() leaves the time at midnight, and the 1-based month is shifted for Calendar:
        // (1990, 3, 15) becomes March 15, 1990.
        calendar.set(year, month - 1, day);
        userService.update(calendar.getTime(), callback);
    }
}
