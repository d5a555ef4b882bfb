/*
 * Carries the details of a web page to share, as a Serializable bean with plain getters and
 * setters. The WeChat handlers build their outgoing page message from its target URL, title and
 * summary alone.
 */
package com.alnelin.authorizationlib.share.base.entity;

import java.io.Serializable;

public class WebPageObject extends ShareObject implements Serializable {

	private String appName;

	private String audioUrl;

	private int extInt;

	private String imageLocalUrl;

	private String imageUrl;

	/**
	 * Defaults to 1 until setShareType is called, while extInt defaults to 0.
	 */
	private int shareType = 1;;

	/**
	 * Becomes the description of the WeChat message.
	 */
	private String summary;

	/**
	 * Copied into the webpageUrl of the WeChat page object, so a null value here leaves that URL
	 * null.
	 */
	private String targetUrl;

	/**
	 * Kept in this class because the overridden getTitle and setTitle read and write this field
	 * instead of ShareObject's.
	 */
	private String title;

	private String typeImage;

	public String getAppName() {
		return appName;
	}

	public String getAudioUrl() {
		return audioUrl;
	}

	public int getExtInt() {
		return extInt;
	}

	public String getImageLocalUrl() {
		return imageLocalUrl;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public int getShareType() {
		return shareType;
	}

	public String getSummary() {
		return summary;
	}

	public String getTargetUrl() {
		return targetUrl;
	}

	@Override
	public String getTitle() {
		return title;
	}

	public String getTypeImage() {
		return typeImage;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public void setAudioUrl(String audioUrl) {
		this.audioUrl = audioUrl;
	}

	public void setExtInt(int extInt) {
		this.extInt = extInt;
	}

	public void setImageLocalUrl(String imageLocalUrl) {
		this.imageLocalUrl = imageLocalUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setShareType(int shareType) {
		this.shareType = shareType;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public void setTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
	}

	@Override
	public void setTitle(String title) {
		this.title = title;
	}

	public void setTypeImage(String typeImage) {
		this.typeImage = typeImage;
	}

}
