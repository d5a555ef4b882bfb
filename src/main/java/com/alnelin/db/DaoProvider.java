/*
 * Fetches DAOs from an OrmDatabaseHelper supplied by a subclass; on SQLException it prints the
 * trace and returns null.
 */
package com.alnelin.db;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

public abstract class DaoProvider {
	public abstract OrmDatabaseHelper getHelper();
	public Dao getDao(Class T)
	{
		Dao dao = null;
		try {
			dao=getHelper().getDao(T);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return dao;
	}
}
