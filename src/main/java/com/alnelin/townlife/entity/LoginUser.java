/*
 * Logged-in user kept both as an ORMLite row and as a Gson object: ID, login name, third-party
 * flag, password, salt, state, points, balance, prize and referral amounts and a location flag,
 * plus a linked User. Getters and setters store and return values as given.
 */
package com.alnelin.townlife.entity;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 登录用户
 */
@DatabaseTable
public class LoginUser implements Serializable {

	/**
	 * ID
	 */
	@DatabaseField(id = true)
	Integer id;

	/**
	 * 登录用户名
	 */
	@DatabaseField
	String loginUserName;

	/**
	 * 是否来自第三方登陆
	 */
	@SerializedName("isFromThirdpart")
	@DatabaseField
	boolean isFromThirdpart;

	/**
	 * 登录密码
	 */
	@DatabaseField
	String password;

	/**
	 * 盐
	 */
	@DatabaseField
	String salt;

	/**
	 * 状态
	 */
	@DatabaseField
	String state;

	/**
	 * 用户
	 */
	User user;

	/**
	 * 积分
	 */
	@SerializedName("jifen")
	@DatabaseField(columnName = "jifen")
	Integer credit = 0;

	/**
	 * 余额
	 */
	@SerializedName("balance")
	@DatabaseField
	Integer balance = 0;

	/**
	 * 奖金金额
	 */
	@SerializedName("prizeAmount")
	@DatabaseField
	Integer prizeAmount = 0;

    /**
     * 推荐奖金
     */
    @SerializedName("referralAmount")
    @DatabaseField
    Integer referralAmount = 0;

	/**
	 * 是否已有位置
	 */
	@DatabaseField
	boolean hasLocation;

	public Integer getBalance() {
		return this.balance;
	}

	public Integer getCredit() {
		// Kept in the database column jifen and under the JSON key jifen; 0 until set.
		return this.credit;
	}

	/**
	 * id is the ORMLite primary key (id = true), so the table holds at most one row per ID.
	 */
	public Integer getId() {
		return this.id;
	}

	public String getLoginUserName() {
		return this.loginUserName;
	}

	public String getPassword() {
		return this.password;
	}

	public Integer getPrizeAmount() {
		return this.prizeAmount;
	}

    public Integer getReferralAmount() {
        return this.referralAmount;
    }

	public String getSalt() {
		return this.salt;
	}

	public String getState() {
		return this.state;
	}

	public User getUser() {
		// user has no DatabaseField, so it is not written to or read from the table; after a row
		// is loaded it stays null until setUser is called.
		return this.user;
	}

	/**
	 * Getter and setter are named isFromThirdpart and setIsFromThirdpart; the JSON key is
	 * isFromThirdpart.
	 */
	public boolean isFromThirdpart() {
		return isFromThirdpart;
	}

	/**
	 * hasLocation is stored in the table and has no SerializedName, so Gson matches it by field
	 * name.
	 */
	public boolean isHasLocation() {
		return hasLocation;
	}

	public void setBalance(Integer balance) {
		this.balance = balance;
	}

	public void setCredit(Integer credit) {
		this.credit = credit;
	}

	public void setHasLocation(boolean hasLocation) {
		this.hasLocation = hasLocation;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setIsFromThirdpart(boolean isFromThirdpart) {
		this.isFromThirdpart = isFromThirdpart;
	}

	public void setLoginUserName(String loginUserName) {
		this.loginUserName = loginUserName;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setPrizeAmount(Integer prizeAmount) {
		this.prizeAmount = prizeAmount;
	}

    public void setReferralAmount(Integer referralAmount) {
        this.referralAmount = referralAmount;
    }

	public void setSalt(String salt) {
		this.salt = salt;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setUser(User user) {
		this.user = user;
	}

}
