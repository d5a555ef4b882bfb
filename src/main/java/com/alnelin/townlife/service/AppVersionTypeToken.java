/*
 * A Gson type token whose subclass fixes AppVersion as the type that GsonCallback deserializes
 * into; the owner reference is only stored.
 */
package com.alnelin.townlife.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.townlife.entity.AppVersion;

class AppVersionTypeToken extends TypeToken<AppVersion> {

        private AppVersionService owner;

        AppVersionTypeToken(AppVersionService owner) {
            this.owner = owner;
        }
    }
