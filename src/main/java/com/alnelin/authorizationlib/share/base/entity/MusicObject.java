package com.alnelin.authorizationlib.share.base.entity;

/**
 * 定义一个音乐分享实体类
 */
public class MusicObject extends ShareObject {
}
