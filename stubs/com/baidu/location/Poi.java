/* Stand-in for the Baidu location SDK (com.baidu.location.Poi): a point of interest near the fix;
 * c() is its name. */
package com.baidu.location;

public class Poi {
    private final String name;

    public Poi(String name) {
        this.name = name;
    }

    public String c() {
        return name;
    }
}
