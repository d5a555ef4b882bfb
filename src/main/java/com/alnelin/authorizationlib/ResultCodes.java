/*
 * Boxed Integer codes for success, failure and cancel results.
 */
package com.alnelin.authorizationlib;

public class ResultCodes {
	public static final Integer CODE_SUCCESS=1;
	public static final Integer CODE_FAILURE=0;
	public static final Integer CODE_CANCEL=2;
}
