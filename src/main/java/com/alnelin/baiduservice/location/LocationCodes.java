/*
 * Maps location SDK result codes to Chinese messages and decides which codes count as success.
 * LocationReceiver uses both for each update it accepts.
 */
package com.alnelin.baiduservice.location;

public class LocationCodes {

    public static float[] accuracyLevels = new float[] {
            0.1f,
            0.2f,
            0.4f,
            0.6f,
            0.8f
    };

    public static String getErrorMessage(int code) {
        // Codes with no case and outside 501 to 700 keep this empty string. For example, 70
        // returns "" while 650 returns the generic key failure text.
        String msg = "";
        switch (code) {
            case 61 :
                msg = "GPS定位结果，GPS定位成功";
                break;
            case 65 :
                msg = "定位缓存的结果";
                break;
            case 161 :
                msg = "网络定位结果，网络定位定位成功";
                break;
            case 66 :
                msg = "离线定位结果。通过requestOfflineLocaiton调用时对应的返回结果";
                break;
            case 167 :
                msg = "服务端定位失败，请您检查是否禁用获取位置信息权限，尝试重新请求定位";
                break;
            case 63 :
                msg = "网络异常，没有成功向服务器发起请求，请确认当前测试手机网络是否通畅，尝试重新请求定位";
                break;
            case 62 :
                msg = "无法获取有效定位依据，定位失败，请检查运营商网络或者wifi网络是否正常开启，尝试重新请求定位";
                break;
            case 68 :
                msg = "网络连接失败时，查找本地离线定位时对应的返回结果";
                break;
            case 67 :
                msg = "离线定位失败。通过requestOfflineLocaiton调用时对应的返回结果";
                break;
            case 162 :
                msg = "请求串密文解析失败";
                break;
            case 502 :
                msg = "key参数错误";
                break;
            case 505 :
                msg = "key不存在或者非法";
                break;
            case 601 :
                msg = "key服务被开发者自己禁用";
                break;
            case 602 :
                msg = "key mcode不匹配，您的ak配置过程中安全码设置有问题，请确保：sha1正确，“;”分号是英文状态；且包名是您当前运行应用的包名";
                break;
            default :
                // Codes 502, 505, 601 and 602 match their own cases first, so this range check
                // only catches the other codes from 501 to 700, such as 501 or 603.
                if (code >= 501 && code <= 700) {
                    msg = "key验证失败";
                }
        }
        return msg;

    }

    public static boolean isSuccess(int code) {
        // Only 61, 66 and 161 give true. Codes 65 (cached result) and 68 (local offline lookup)
        // have messages but count as failure here.
        boolean result = false;
        switch (code) {
            case 61 ://GPS定位结果，GPS定位成功
            case 66 : //离线定位结果。通过requestOfflineLocaiton调用时对应的返回结果
            case 161 : //网络定位定位成功
                result = true;
        }
        return result;
    }
}
