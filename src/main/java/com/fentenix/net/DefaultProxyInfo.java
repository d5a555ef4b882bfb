/*
 * Reports Android's current default proxy host and port, read afresh on each call.
 */
package com.fentenix.net;

import android.net.Proxy;

final class DefaultProxyInfo extends ProxyInfo
{
    @Override
    public final String getHost()
    {
        return Proxy.getDefaultHost();
    }

    @Override
    public final int getPort()
    {
        return Proxy.getDefaultPort();
    }
}
