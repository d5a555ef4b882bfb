/*
 * A Gson type token for List<NewestWinning>, used by listNewestWinners so that Gson keeps the
 * element type.
 */
package com.alnelin.townlife.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.townlife.entity.NewestWinning;

import java.util.List;

    class NewestWinningListTypeToken extends TypeToken<List<NewestWinning>> {

        private GoodsTimesService owner;

        NewestWinningListTypeToken(GoodsTimesService owner) {
            this.owner = owner;
        }
    }
