/*
 * User profile that Gson fills from JSON and ORMLite stores as a table row, with Id as the primary
 * key. getGenderStr turns a gender code into its label, and getHeadImg turns a stored head image
 * name into a full URL; the other accessors pass values through.
 */
package com.alnelin.townlife.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.Date;

@DatabaseTable
public class User implements Serializable {

    @DatabaseField(id = true)
    Integer Id;
    @SerializedName("userName")
    @DatabaseField
    String userName;
    @SerializedName("nickName")
    @DatabaseField
    String nickName;
    @DatabaseField
    String trueName;
    @SerializedName("mobileNo")
    @DatabaseField
    String mobileNo;
    /**
     * Starts at 1 when no value is set.
     */
    @SerializedName("gender")
    @DatabaseField
    Integer gender = 1;
    @SerializedName("birthday")
    @DatabaseField
    Date birthday;
    @SerializedName("memberLevel")
    @DatabaseField
    String memberLevel;
    @SerializedName("headImg")
    @DatabaseField
    String headImg;

    /**
     * Codes 0, 1 and 2 map to the female, male and undisclosed labels; any other code, such as 3,
     * returns null.
     */
    public static String getGenderStr(Integer gender) {
        String result = null;
        switch (gender) {
            case 0: // 女
                result = "女";
                break;
            case 1: // 男
                result = "男";
                break;
            case 2: // 保密
                result = "保密";
                break;
        }

        return result;
    }

    public Date getBirthday() {
        return birthday;
    }

    public Integer getGender() {
        return gender;
    }

    /**
     * An empty or null value gives an empty string, a value starting with http is returned as is,
     * and a.png becomes the user folder prefix plus a.png.
     */
    public String getHeadImg() {
        return TextUtils.isEmpty(headImg) ? "" : headImg.startsWith("http") ? headImg : "http://media.example/images/user/" + headImg;
    }

    public Integer getId() {
        return Id;
    }

    public String getMemberLevel() {
        return memberLevel;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getNickName() {
        return nickName;
    }

    public String getTrueName() {
        return trueName;
    }

    public String getUserName() {
        return userName;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
