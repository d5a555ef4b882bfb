/*
 * AddressService subclass carrying a winning notice's goods name, goods times ID and times, each
 * read by Gson from a snake_case key.
 */
package com.alnelin.townlife.entity;

import com.app.base.AddressService;
import com.google.gson.annotations.SerializedName;

public class JpushWinning extends AddressService {

	@SerializedName("winng_goods_name")
	private String winngGoodsName;

	@SerializedName("winng_goods_times_id")
	private String winngGoodsTimesId;

	@SerializedName("winng_times")
	private String winngTimes;

	public String getWinngGoodsName() {
		return winngGoodsName;
	}

	/**
	 * The goods times ID is kept as a String here, while GoodsTimes holds its ID as an Integer.
	 */
	public String getWinngGoodsTimesId() {
		return winngGoodsTimesId;
	}

	public String getWinngTimes() {
		return winngTimes;
	}

	public void setWinngGoodsName(String winngGoodsName) {
		this.winngGoodsName = winngGoodsName;
	}

	public void setWinngGoodsTimesId(String winngGoodsTimesId) {
		this.winngGoodsTimesId = winngGoodsTimesId;
	}

	public void setWinngTimes(String winngTimes) {
		this.winngTimes = winngTimes;
	}

}
