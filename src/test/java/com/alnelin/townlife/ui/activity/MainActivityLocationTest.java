/*
 * Gives the app a device location through the townlife.location system properties, logs in as user
 * 2 and starts MainActivity. It then waits until the server's store has recorded a location for
 * user id 2.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.townlife.AppTest;
import com.alnelin.townlife.TestServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class MainActivityLocationTest extends AppTest {

    @After
    public void leaveTheDevice() {
        // The properties are JVM-wide, so they are cleared after each test to keep later tests
        // from seeing a location.
        System.clearProperty("townlife.location.lat");
        System.clearProperty("townlife.location.lng");
        System.clearProperty("townlife.location.city");
    }

    @Test
    public void theAppStartedByAUserWithoutALocationSendsTheDevicesOne() throws Exception {
        System.setProperty("townlife.location.lat", "31.2304");
        System.setProperty("townlife.location.lng", "121.4737");
        System.setProperty("townlife.location.city", "上海市");
        logInByService("13800000002", "abc123");

        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> TestServer.store().location(2) != null);
        // The store reports the city, two null fields and then "(lat,lng)" exactly as given in the
        // properties.
        assertEquals("上海市 null null (31.2304,121.4737)", TestServer.store().location(2));
    }
}
