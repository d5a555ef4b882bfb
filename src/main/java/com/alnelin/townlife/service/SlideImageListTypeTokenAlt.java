/*
 * A second Gson type token for List<SlideImage>, used by the anonymous slide-image request in
 * SlideImageService.
 */
package com.alnelin.townlife.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.townlife.entity.SlideImage;

import java.util.List;

class SlideImageListTypeTokenAlt extends TypeToken<List<SlideImage>> {
    final SlideImageService service;
    SlideImageListTypeTokenAlt(SlideImageService service) {
        this.service = service;
    }
}
