package com.alnelin.authorizationlib.share.base.entity;

/**
 * 定义一个视频分享实体类
 */
public class VideoObject extends ShareObject {
}
