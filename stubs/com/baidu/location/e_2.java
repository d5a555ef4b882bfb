/* Stand-in for the Baidu location SDK (obfuscated BDLocationListener, com.baidu.location.e_2):
 * a(BDLocation) receives each location result. */
package com.baidu.location;

public interface e_2 {

    void a(BDLocation location);
}
