/*
 * SnatchRecord whose getIsMyself always returns true.
 */
package com.alnelin.townlife.entity;

import java.io.Serializable;

/**
 * 我的夺宝
 */
public class MySnatchRecord extends SnatchRecord implements Serializable {

	@Override
	public Boolean getIsMyself() {
		return true;
	}

}
