/*
 * Names three proxy modes; the enum carries no data or behaviour.
 */
package com.fentenix.net;

public enum ProxyMode
{
    NeverTry, Direct, ViaProxy;
}
