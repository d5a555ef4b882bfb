/*
 * Sends one HTTP request, optionally through a proxy, and reduces the outcome to a single int: the
 * server's status code, or a fixed sentinel when the request could not be made. With a proxy, the
 * target host moves into an X-Online-Host header and the request goes to the proxy address plus
 * the original path. Any body is gzip-compressed before sending. isSuccess then classifies that
 * int.
 */
package com.fentenix.net;

import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

public final class HttpUtil
{
    public static final int HTTP_PREFIX_LENGTH = "http://".length();

    public static int sendRequest(String targetURL, String method, byte[] data, ProxyInfo proxy)
    {
        // Turns off HTTP keep-alive for the whole process, not just this connection, because it is
        // a system property.
        System.setProperty("http.keepAlive", "false");
        HttpURLConnection connection = null;
        int code;
        try {
            String domain = null;
            String urlTails;
            String target = targetURL;
            if (proxy != null) {
                String[] hostAndPath = new String[2];
                if (targetURL != null && targetURL.length() >= HTTP_PREFIX_LENGTH) {
                    if(!targetURL.toLowerCase().startsWith("http://")){
                        targetURL = "http://"+targetURL;
                    }
                    int index = targetURL.indexOf('/', HTTP_PREFIX_LENGTH);

                    if (index <= HTTP_PREFIX_LENGTH) {
                        index = targetURL.length();
                    }
                    domain = targetURL.substring(HTTP_PREFIX_LENGTH, index);
                    hostAndPath[0] = domain;
                    if (index < targetURL.length()) {
                        urlTails = targetURL.substring(index, targetURL.length());
                        hostAndPath[1] = urlTails;
                    } else {
                        hostAndPath[1] = "";
                    }
                }
                // The request goes to the proxy's "host:port" followed by the original path, while
                // the original host travels in the header set below.
                target = new StringBuilder(String.valueOf(proxy.toString())).append(hostAndPath[1])
                        .toString();
            }
            if(!target.toLowerCase().startsWith("http://")){
                target = "http://"+target;
            }
            URL url = new URL(target);
            connection = (HttpURLConnection) url.openConnection();
            connection.setReadTimeout(60000);
            connection.setConnectTimeout(60000);
            connection.setUseCaches(false);
            connection.setRequestMethod(method);
            connection.setDoInput(true);
            connection.setRequestProperty("Content-Encoding", "gzip");
            if (proxy != null) {
                connection.setRequestProperty("X-Online-Host",domain);
            }
            if (null != data) {
                connection.setDoOutput(true);
                OutputStream outputStream = connection.getOutputStream();
                GZIPOutputStream gzip = new GZIPOutputStream(outputStream);
                gzip.write(data);
                gzip.flush();
                gzip.close();
            } else {
                connection.setDoOutput(false);
            }
            // Reading the response code completes the exchange and its value is returned; the
            // catches below instead return 2048 for a bad URL, 1024 for an I/O failure and 4096
            // for any other exception.
            code = connection.getResponseCode();
        } catch (MalformedURLException MalE) {
            Log.e("HTTP", "http url not avalible", MalE);
            code = 2048;
        } catch (IOException IOE) {
            Log.e("HTTP", "HTTP CONNECT ERROR", IOE);
            code = 1024;
        } catch (Exception E) {
            Log.e("HTTP", "HTTP CODE ERROR", E);
            code = 4096;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return code;

    }

    public static boolean isSuccess(int resultCode)
    {
        // True for 200 through 298; 299 and the sentinel codes such as 1024 give false.
        return resultCode >= 200 && resultCode<299;
    }

}
