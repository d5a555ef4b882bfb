/*
 * A Gson type token for PageResult<Credit>; listCreditRecords uses it so that Gson keeps the
 * Credit element type of the page.
 */
package com.alnelin.townlife.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.townlife.entity.Credit;
import com.alnelin.ui.entity.PageResult;

    class CreditPageTypeToken extends TypeToken<PageResult<Credit>> {

        private CreditService owner;

        CreditPageTypeToken(CreditService owner) {
            this.owner = owner;
        }
    }
