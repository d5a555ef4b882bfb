/*
 * Holds the database name in a public static field that is not final.
 */
package com.alnelin;

public class DbConstants {
	public static String DB_NAME="ttlife_data";
}
