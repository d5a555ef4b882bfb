/*
 * Holds one animation resource id, assigned in the static block rather than inline.
 */
package com.alnelin.ui;

/**
 * 动画资源
 */
@SuppressWarnings("unused")
public final class ScaleResources {

	public static final int scale_with_alpha;

	static {
		scale_with_alpha = 2131099648;
	}

}
