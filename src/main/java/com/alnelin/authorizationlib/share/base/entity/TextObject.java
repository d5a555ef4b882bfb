package com.alnelin.authorizationlib.share.base.entity;

/**
 * 定义一个文本分享实体类
 */
public class TextObject extends ShareObject {
}
