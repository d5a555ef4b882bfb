/*
 * Abstract proxy endpoint whose toString gives "host:port", which HttpUtil puts before request
 * paths; systemProxy holds the device default.
 */
package com.fentenix.net;

public abstract class ProxyInfo
{
    public static ProxyInfo systemProxy = new DefaultProxyInfo();

    public abstract String getHost();

    public abstract int getPort();

    @Override
    public String toString()
    {
        return new StringBuilder(String.valueOf(getHost())).append(':').append(this.getPort())
                .toString();
    }
}
