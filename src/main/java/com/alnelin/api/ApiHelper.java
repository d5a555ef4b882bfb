/*
 * Static helpers that the request classes share. They give Gson and date formatting that use the
 * same yyyyMMddHHmmssSSS pattern, access to the ApiHttpClient singleton, and filling of {name} URL
 * placeholders from a parameter map.
 */
package com.alnelin.api;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.alnelin.util.DateFormatter;
import com.alnelin.util.GsonFactory;

import java.util.Date;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiHelper {

    public static Gson createGson(){
        return GsonFactory.create("yyyyMMddHHmmssSSS");
    }

    public static ApiHttpClient getClient(Context context){
        return ApiHttpClient.getInstance(context);
    }

    /**
     * Each {key} found in params is replaced by its value, and the key is removed from the
     * caller's map so it is not also sent as a parameter. For example, "/user/{id}" with {id=7,
     * x=1} gives "/user/7" and leaves {x=1}. Keys missing from the map stay in the URL and are
     * logged as warnings.
     */
    public static String formatUrl(String url, Map<String, String> params){
        Pattern p = Pattern.compile("\\{([^/]+)\\}");
        Matcher m = p.matcher(url);
        while(m.find()){
            String paramKey = m.group(1);
            if(params.containsKey(paramKey)){
                url = url.replace("{" + paramKey + "}", params.get(paramKey));
                params.remove(paramKey);
            }else {
                Log.w("ApiHelper", "formatUrl params can't find in paramsmap : " + paramKey);
            }
        }
        return url;
    }

    /**
     * 格式化时间
     * @param date 待转换的时间
     * @return "yyyyMMddHHmmssSSS"格式的字符串时间
     */
    public static String formatDate(Date date) {
        return DateFormatter.format("yyyyMMddHHmmssSSS", date);
    }
}
