/*
 * Keeps a single local SQLite database through OrmDatabaseHelper, holding login user, user and
 * region tables. getInstance builds the one instance lazily from the application context.
 * onCreateTables creates a table for each class in TABLES and then fills the province, city and
 * zone tables from the bundled regions.json asset. onUpgradeTables drops every table and reruns
 * that creation, so stored rows are lost and the regions are imported again. getDao2 wraps the DAO
 * lookup so callers get null instead of an exception.
 */
package com.alnelin.townlife.db;

import android.content.Context;

import com.common.log.Logger;
import com.j256.ormlite.android.AndroidConnectionSource;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.table.TableUtils;
import com.alnelin.db.OrmDatabaseHelper;
import com.alnelin.townlife.MyApplication;
import com.alnelin.townlife.entity.City;
import com.alnelin.townlife.entity.LoginUser;
import com.alnelin.townlife.entity.Province;
import com.alnelin.townlife.entity.User;
import com.alnelin.townlife.entity.Zone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;
import java.util.Scanner;

/**
 * 本地数据库：登录用户与省市区数据，省市区数据首次创建时从 assets/regions.json 导入
 */
public class DatabaseManager extends OrmDatabaseHelper {

    /**
     * Tables are created and dropped in this order. Province, City and Zone must be listed,
     * because loadRegions inserts into them right after the loop in onCreateTables.
     */
    private static final Class[] TABLES = {LoginUser.class, User.class, Province.class, City.class, Zone.class};

    /**
     * Set on the first getInstance call and reused after that; it is only read and written inside
     * the synchronized getInstance.
     */
    private static DatabaseManager instance;

    /**
     * Used only to open the regions.json asset in loadRegions; getInstance always passes the
     * application context.
     */
    private Context context;

    private DatabaseManager(Context context) {
        super(context, 1);
        this.context = context;
    }

    /**
     * Synchronized so that two threads calling at the same time cannot each build an instance.
     */
    public static synchronized DatabaseManager getInstance() {
        if (instance == null) {
            instance = new DatabaseManager(MyApplication.getContext());
        }
        return instance;
    }

    /**
     * Returns null when the DAO can't be created.
     */
    public Dao getDao2(Class clazz) {
        // getDao declares SQLException; it is logged and turned into a null return, so callers
        // must check for null.
        try {
            return getDao(clazz);
        } catch (SQLException e) {
            Logger.d(e);
            return null;
        }
    }

    @Override
    public void onCreateTables(AndroidConnectionSource connectionSource) throws SQLException {
        for (Class table : TABLES) {
            TableUtils.createTable(connectionSource, table);
        }
        // Runs only after all tables exist. A failure reading or parsing the asset reaches the
        // caller of onCreateTables as an SQLException.
        loadRegions();
    }

    @Override
    public void onUpgradeTables(int oldVersion, int newVersion, AndroidConnectionSource connectionSource) throws SQLException {
        for (Class table : TABLES) {
            // The true argument ignores drop errors, so a table that is already missing does not
            // stop the loop.
            TableUtils.dropTable(connectionSource, table, true);
        }
        // Recreating the tables also reloads the regions, because onCreateTables ends with
        // loadRegions.
        onCreateTables(connectionSource);
    }

    /**
     * 导入省市区：[{id, name, cities: [{id, name, zones: [{id, name}]}]}]
     */
    private void loadRegions() throws SQLException {
        Dao<Province, ?> provinceDao = getDao(Province.class);
        Dao<City, ?> cityDao = getDao(City.class);
        Dao<Zone, ?> zoneDao = getDao(Zone.class);
        try {
            InputStream in = context.getAssets().open("regions.json");
            // The "\\A" delimiter matches only at the start of input, so next() returns the whole
            // file as one token for JSONArray to parse.
            JSONArray provinces = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            in.close();
            for (int i = 0; i < provinces.length(); i++) {
                JSONObject p = provinces.getJSONObject(i);
                Province province = new Province();
                province.setProId(p.getInt("id"));
                province.setProName(p.getString("name"));
                provinceDao.create(province);
                JSONArray cities = p.getJSONArray("cities");
                for (int j = 0; j < cities.length(); j++) {
                    JSONObject c = cities.getJSONObject(j);
                    City city = new City();
                    city.setCityId(c.getInt("id"));
                    city.setCityName(c.getString("name"));
                    // Each city row takes its parent's ProID, which links it to that province; for
                    // example, city 1101 inside province 11 is stored with proId 11.
                    city.setProId(province.getProId());
                    cityDao.create(city);
                    JSONArray zones = c.getJSONArray("zones");
                    for (int k = 0; k < zones.length(); k++) {
                        JSONObject z = zones.getJSONObject(k);
                        Zone zone = new Zone();
                        zone.setZoneId(z.getInt("id"));
                        zone.setZoneName(z.getString("name"));
                        // Zones are linked to their city in the same way, through the city id just
                        // read.
                        zone.setCityId(city.getCityId());
                        zoneDao.create(zone);
                    }
                }
            }
        } catch (IOException | JSONException e) {
            // IO and JSON errors are wrapped so they fit the SQLException that onCreateTables
            // declares.
            throw new SQLException("Can't load regions.json", e);
        }
    }
}
