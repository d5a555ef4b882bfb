/*
 * Turns each SDK location update into a Location model and reports it to the owning
 * LocationManager's callback. Null updates and code 167 are dropped without a callback. Every
 * other update stops the manager, then yields 200 with the model for success codes or 300 with
 * null otherwise.
 */
package com.alnelin.baiduservice.location;

import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.baidu.location.e_2;
import com.alnelin.baiduservice.entity.Location;

class LocationReceiver implements e_2 {

    final LocationManager outer;

    LocationReceiver(LocationManager manager) {
        this.outer = manager;
    }

    @Override
    public void a(BDLocation location) {
        // 167: 服务端定位失败，不做处理
        if (null != location && location.i() != 167) {
            // The model is filled for every accepted code, but only success codes pass it on; for
            // code 63 it is built and then discarded.
            Location model = new Location();
            model.setTime(location.b());// 获取定位时间 
            model.setTypeCode(location.i());
            model.setRemark(LocationCodes.getErrorMessage(location.i())); //获取定位类型和详细错误码
            model.setLatitude(location.c());// 获取纬度信息 
            model.setLontitude(location.d());// 获取经度信息
            model.setRadius(location.g());//获取定位精度
            model.setCountryCode(location.r());
            model.setCountry(location.q());
            model.setCityCode(location.p());
            model.setCity(location.o());
            model.setDistrict(location.s());
            model.setStreet(location.t());
            model.setAddr(location.n());
            model.setDescribe(location.u());
            model.setDirection(location.k());
            model.setOperationers(location.x());

            // Joins each Poi's c() value with a ';' after each one. Two POIs A and B give "A;B;",
            // and no POIs give an empty string.
            String poi = "";
            if (location.a() != null && !location.a().isEmpty()) {
                for (int i = 0; i < location.a().size(); i++) {
                    Poi p = (Poi) location.a().get(i);
                    poi = poi + p.c() + ";";
                }
            }
            model.setPoi(poi);
            if (location.i() == 61) {// GPS定位结果
                Log.e("baodu", new StringBuffer()
                        .append("\nspeed : " + location.f()) // 速度
                        .append("\nsatellite : " + location.j()) //卫星数目
                        .append("\nheight : " + location.e()) // 海拔高度
                        .append("\ndescribe : gps定位成功")
                        .toString());
            }
            // stop runs before the callback, so any call the callback makes on the manager happens
            // after stop.
            outer.stop();
            //获得响应
            if (LocationCodes.isSuccess(location.i())) {
                outer.callback.onResult(200, model);
            } else {
                outer.callback.onResult(300, null);
            }
        }
    }
}
