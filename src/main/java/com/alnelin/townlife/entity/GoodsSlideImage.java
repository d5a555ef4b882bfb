/*
 * SlideImage whose image address uses the goods image base path.
 */
package com.alnelin.townlife.entity;

/**
 * 商品滑动图片
 */
public class GoodsSlideImage extends SlideImage {

	@Override
	public String getImageUrl() {
        return "http://media.example/images/goods/"+ imageUrl;
	}

}
