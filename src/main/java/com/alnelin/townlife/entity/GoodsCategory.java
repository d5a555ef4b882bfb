/*
 * Gson-filled goods category with ID, image, name, sort number and state; only the image getter
 * changes the stored value, turning a file name into a full address.
 */
package com.alnelin.townlife.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 商品分类
 */
public class GoodsCategory {

	/**
	 * ID
	 */
	@SerializedName("id")
	Integer id;
	
	/**
	 * 图片连接
	 */
	@SerializedName("imgUrl")
	String imageUrl;
	
	/**
	 * 名称
	 */
	@SerializedName("name")
	String name;
	
	/**
	 * 排序
	 */
	Integer sortNum;
	
	/**
	 * 状态
	 */
	Integer state;

	public Integer getId() {
		return this.id;
	}

	public String getImageUrl() {
        // Prepends the goodsCategory image base path on each call, so "a.png" becomes that base
        // plus "a.png"; a null value yields the base followed by "null".
        return "http://media.example/images/goodsCategory/"+ imageUrl;
	}

	public String getName() {
		return this.name;
	}

	public Integer getSortNum() {
		return this.sortNum;
	}

	public Integer getState() {
		return this.state;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSortNum(Integer sortNum) {
		this.sortNum = sortNum;
	}

	public void setState(Integer state) {
		this.state = state;
	}

}
