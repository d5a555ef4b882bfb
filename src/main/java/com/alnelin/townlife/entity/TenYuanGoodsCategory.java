package com.alnelin.townlife.entity;

import android.net.Uri;

import com.alnelin.townlife.MyApplication;
import com.alnelin.townlife.R;
import com.alnelin.util.MetaDataUtil;

/**
 * Built-in category with a null id and a local resource image instead of a server URL.
 */
public class TenYuanGoodsCategory extends GoodsCategory {

    String imageUri;

    public TenYuanGoodsCategory() {
        this.setId(null);
        this.setName(MyApplication.getInstance().getString(R.string.ten_yuan));
        Uri uri = Uri.parse("res://" + MetaDataUtil.getPackageInfo2(MyApplication.getInstance()).packageName +
                "/2130903094");
        imageUri = uri.toString();
        this.setImageUrl(imageUri);
    }

    /**
     * Returns the local resource URI kept here, so it does not depend on how the superclass stores
     * or formats image URLs.
     */
    @Override
    public String getImageUrl() {
        return imageUri;
    }
}
