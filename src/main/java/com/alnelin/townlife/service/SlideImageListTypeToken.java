/*
 * Captures List<SlideImage> for Gson, so a JSON array parses into typed slide images rather than
 * raw maps.
 */
package com.alnelin.townlife.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.townlife.entity.SlideImage;

import java.util.List;

class SlideImageListTypeToken extends TypeToken<List<SlideImage>> {
    final SlideImageService service;
    SlideImageListTypeToken(SlideImageService service) {
        this.service = service;
    }
}
