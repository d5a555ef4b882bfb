package com.alnelin.authorizationlib.share.base.entity;

/**
 * 定义一个图片分享实体类
 */
public class ImageObject extends ShareObject {
}
