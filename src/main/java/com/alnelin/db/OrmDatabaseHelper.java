/*
 * Connects Android's SQLiteOpenHelper to ORMLite: each instance wraps itself in an
 * AndroidConnectionSource that serves DAO lookups and the create and upgrade callbacks. Subclasses
 * supply table creation and migration. While those run, onCreate and onUpgrade save the
 * SQLiteDatabase that Android passes in as the connection source's special connection, and clear
 * it afterward if they were the ones that set it. getDao returns a registered DAO or builds one,
 * using a table config when one is produced.
 */
package com.alnelin.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.j256.ormlite.android.AndroidConnectionSource;
import com.j256.ormlite.android.AndroidDatabaseConnection;
import com.j256.ormlite.android.DatabaseTableConfigUtil;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.DatabaseConnection;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;

public abstract class OrmDatabaseHelper extends SQLiteOpenHelper {
	private final String logTag=OrmDatabaseHelper.class.getSimpleName();
	protected AndroidConnectionSource connectionSource;
	
	public OrmDatabaseHelper(Context context, int version) {
		// Without an explicit name, the database file is app.db.
		super(context, "app.db", null, version);
		connectionSource = new AndroidConnectionSource(this);
	}
	public OrmDatabaseHelper(Context context,String name, int version) {
		super(context, name, null, version);
		connectionSource = new AndroidConnectionSource(this);
	}
	
	public abstract void onCreateTables(AndroidConnectionSource connectionSource) throws SQLException;
	public abstract void onUpgradeTables(int oldVersion,int newVersion,AndroidConnectionSource connectionSource) throws SQLException;
	private void createTables()
	{
		try {
			Log.i(OrmDatabaseHelper.class.getName(), "onCreate");
			onCreateTables(connectionSource);
		} catch (SQLException e) {
			Log.e(OrmDatabaseHelper.class.getName(), "Can't create database", e);
			// Rethrown unchecked because the SQLiteOpenHelper callbacks that reach this cannot
			// declare SQLException.
			throw new RuntimeException(e);
		}
	}
	private void upgradeTables(int oldVersion, int newVersion)
	{
		try {
			Log.i(OrmDatabaseHelper.class.getName(),
					"onUpgrade");
			onUpgradeTables(oldVersion, newVersion,connectionSource);
		} catch (SQLException e) {
			Log.e(OrmDatabaseHelper.class.getName(), "Can't drop databases",
					e);
			throw new RuntimeException(e);
		}
	}
	/**
	 * 获取Dao对象
	 */
	@SuppressWarnings("unchecked")
	public <D extends Dao<T, ?>, T> D getDao(Class<T> clazz)
			throws SQLException {

		D dao;
		
		// lookupDao returns a DAO already registered for this connection source and class, or null
		// if there is none.
		dao = (D)DaoManager.lookupDao(connectionSource, clazz);
		if (dao == null) {
			//从表配置中获取
			DatabaseTableConfig<T> config=DatabaseTableConfigUtil.fromClass(connectionSource, clazz);
			// When no table config is produced, the DAO is built directly from the class.
			if(config==null){
				dao = (D) DaoManager.createDao(connectionSource, clazz);
			}else{
				dao = (D) DaoManager.createDao(connectionSource, config);
			}
		}
		return dao;
	}
	@Override
	public void close() {
		super.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// An outer caller may already have saved a special connection; only a connection saved
		// here is cleared afterward.
		DatabaseConnection conn = connectionSource.getSpecialConnection();
		boolean clearSpecial = false;
		if (conn == null) {
			// Wraps the database Android handed in, so ORMLite runs table creation on it instead
			// of asking the helper for a database again.
			conn = new AndroidDatabaseConnection(db, true);
			try {
				connectionSource.saveSpecialConnection(conn);
				clearSpecial = true;
			} catch (SQLException e) {
				throw new IllegalStateException(
						"Could not save special connection", e);
			}
		}
		try {
			Log.i(this.logTag, "oncreate database....");
			this.createTables();
		} finally {
			if (clearSpecial) {
				connectionSource.clearSpecialConnection(conn);
			}
		}
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		DatabaseConnection conn = connectionSource.getSpecialConnection();
		boolean clearSpecial = false;
		if (conn == null) {
			clearSpecial = true;
			conn = new AndroidDatabaseConnection(db, true);
			try {
				connectionSource.saveSpecialConnection(conn);
			} catch (SQLException e) {
				throw new IllegalStateException(
						"Could not save special connection", e);
			}
		}
		try {
			// Logs both versions, for example 1 to 2, before the subclass migration runs on the
			// saved connection.
			Log.i(this.logTag, "onupdate database...."+oldVersion+" to "+newVersion);
			this.upgradeTables(oldVersion, newVersion);
		}finally{
			if(clearSpecial){
				connectionSource.clearSpecialConnection(conn);
			}
		}
	}
}
