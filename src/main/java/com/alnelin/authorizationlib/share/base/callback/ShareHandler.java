/*
 * Declares one share entry point per kind of content. Callers pick the overload by the entity type
 * they pass, and each implementation reports the outcome through the supplied Callback.
 */
package com.alnelin.authorizationlib.share.base.callback;

import com.alnelin.authorizationlib.share.base.entity.ImageObject;
import com.alnelin.authorizationlib.share.base.entity.MusicObject;
import com.alnelin.authorizationlib.share.base.entity.TextObject;
import com.alnelin.authorizationlib.share.base.entity.VideoObject;
import com.alnelin.authorizationlib.share.base.entity.WebPageObject;
import com.alnelin.net.callback.Callback;

/**
 * 对分享操作抽象化的接口，包含对文本，图片，音乐，视频，链接的分享
 */
public interface ShareHandler {

    /**
     * Implementations keep the callback and answer it later, when a result event arrives, rather
     * than before this call returns.
     */
    public void share(WebPageObject webPageObject, Callback callback);

    public void share(TextObject textObject, Callback callback);

    public void share(ImageObject imageObject, Callback callback);

    public void share(MusicObject musicObject, Callback callback);

    public void share(VideoObject videoObject, Callback callback);

}
