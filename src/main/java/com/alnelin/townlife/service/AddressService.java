/*
 * Serves two kinds of address data: receiving addresses come from the server through ApiRequest,
 * while province, city and zone lists come from local ORMLite tables. Server calls hand the
 * caller's callback either to a GsonCallback, which parses the reply into entities, or to a
 * ResponseHandler. Local lookups run synchronously and call the callback before returning. They
 * pass code 200 and the rows on success, or 300 and null after an SQLException.
 */
package com.alnelin.townlife.service;

import com.common.log.Logger;
import com.j256.ormlite.dao.Dao;
import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.api.ApiRequest;
import com.alnelin.api.GsonCallback;
import com.alnelin.api.ResponseHandler;
import com.alnelin.townlife.db.DatabaseManager;
import com.alnelin.townlife.entity.City;
import com.alnelin.townlife.entity.Province;
import com.alnelin.townlife.entity.ReceiveAddress;
import com.alnelin.townlife.entity.Zone;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressService extends BaseService {

    /**
     * Field initializers call getDatabaseManager() during construction, and the override below
     * answers from the DatabaseManager singleton, so the three DAOs exist before any method runs.
     */
    Dao provinceDao = getDatabaseManager().getDao2(Province.class);

    Dao cityDao = getDatabaseManager().getDao2(City.class);

    Dao zoneDao = getDatabaseManager().getDao2(Zone.class);


    public void fetchAddressList(ResultCallback2 callback) {
        Map params = new HashMap();
        GsonCallback callback2 = new GsonCallback(callback, new ReceiveAddressListTypeToken(this));
        new ApiRequest(context, "http://server.example/app/address/list", params, callback2, ApiConfig.getInstance()).post();
    }

    public void fetchAddress(Integer addressId, ResultCallback2<ReceiveAddress> callback) {
        Map params = new HashMap();
        params.put("id", addressId);
        GsonCallback callback2 = new GsonCallback(callback, ReceiveAddress.class);
        new ApiRequest(context, "http://server.example/app/address/get/{id}", params, callback2, ApiConfig.getInstance()).post();
    }

    /**
     * 确认领取地址
     * @param goodsId 夺宝的goodsId
     * @param receiveAddressId 用户的地址Id
     */
    public void confirmReceiveAddress(Integer goodsId, Integer receiveAddressId, ResultCallback2 callback) {
        // Sent as a GET, with the goods id under the key gid and the address id under raid.
        Map params = new HashMap();
        params.put("gid", goodsId);
        params.put("raid", receiveAddressId);
        ResponseHandler handler = new ResponseHandler(callback);
        new ApiRequest(context, "http://server.example/app/winng/confirmReceiveAddr", params, handler, ApiConfig.getInstance()).get();

    }

    public void saveAddress(Integer id, String receiver, String tel, String province, String city, String district,
                            boolean isDefault, String detailAddress, ResultCallback2 callback) {
        Map params = new HashMap();
        // id is sent only when non-null; the other fields are always put, null values included,
        // and isDefault goes in as a Boolean.
        if (id != null) {
            params.put("id", id);
        }
        params.put("receiver", receiver);
        params.put("tel", tel);
        params.put("province", province);
        params.put("city", city);
        params.put("district", district);
        params.put("detailAddress", detailAddress);
        params.put("isDefault", isDefault);
        ResponseHandler handler = new ResponseHandler(callback);
        new ApiRequest(context, "http://server.example/app/address/save", params, handler, ApiConfig.getInstance()).get();
    }

    @Override
    protected DatabaseManager getDatabaseManager() {
        return DatabaseManager.getInstance();
    }

    public void listProvinces(ResultCallback2<List<Province>> callback) {
        try {
            // queryForAll returns every province row, and the callback runs on the calling thread
            // before this method returns.
            callback.complete(200, provinceDao.queryForAll());
        } catch (SQLException e) {
            Logger.d(e);
            callback.complete(300, null);
        }
    }

    public void deleteAddress(Integer addressId, ResultCallback2 callback) {
        Map params = new HashMap();
        params.put("id", addressId);
        ResponseHandler handler = new ResponseHandler(callback);
        new ApiRequest(context, "http://server.example/app/address/delete", params, handler, ApiConfig.getInstance()).get();
    }

    public void setDefaultAddress(Integer addressId, ResultCallback2 callback) {
        Map params = new HashMap();
        params.put("id", addressId);
        ResponseHandler handler = new ResponseHandler(callback);
        new ApiRequest(context, "http://server.example/app/address/setDefault", params, handler, ApiConfig.getInstance()).get();
    }

    public void listCitiesByProvince(Integer proId, ResultCallback2<List<City>> callback) {
        try {
            Map<String, Object> map = new HashMap();
            // ORMLite's queryForFieldValues treats map keys as column names, so this selects the
            // cities whose ProID column equals proId.
            map.put("ProID", proId);
            callback.complete(200, cityDao.queryForFieldValues(map));
        } catch (SQLException e) {
            Logger.d(e);
            callback.complete(300, null);
        }
    }

    public void listZonesByCity(Integer cityId, ResultCallback2<List<Zone>> callback) {
        try {
            Map<String, Object> map = new HashMap();
            // CityID is the column Zone maps cityId to, so the result holds the zones of that
            // city, or an empty list when none match.
            map.put("CityID", cityId);
            callback.complete(200, zoneDao.queryForFieldValues(map));
        } catch (SQLException e) {
            Logger.d(e);
            callback.complete(300, null);
        }
    }
}
