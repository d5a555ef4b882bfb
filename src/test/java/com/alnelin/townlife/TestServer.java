package com.alnelin.townlife;

import com.alnelin.server.Server;
import com.alnelin.server.Store;

/**
 * Starts the stand-in backend (com.alnelin.server.Server) in this JVM on 127.0.0.1 and a free
 * port, with a fresh seeded state, and makes it the JVM's HTTP proxy (http.proxyHost /
 * http.proxyPort, and the same for https), so the app's calls to its made-up hosts reach it.
 * Under Robolectric the sandbox loads its own copy of the server classes: a test that reads the
 * server's state (store()) should start the server itself, from inside the test.
 */
public class TestServer {

    /**
     * Port 0 lets the server take a free port; the proxy properties then point at that port, so a
     * second start repoints them.
     */
    public static int start() throws Exception {
        int port = Server.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        // https too, so that no request leaves this machine (only WeChat's own servers use it)
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(port));
        return port;
    }

    /**
     * The proxy properties are cleared after stopping, so later connections in this JVM go direct
     * instead of to a closed port.
     */
    public static void stop() {
        Server.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
    }

    /** The server's state: SMS codes sent, shipping a prize, opening a period, marking a payment paid. */
    public static Store store() {
        // Read this from inside the test that started the server, so the sandbox's copy of the
        // server classes is the one asked.
        return Server.store();
    }
}
