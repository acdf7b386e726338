package com.lib.request;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;

/** A local server that the network library's setting "request.server" points at, and a wait for its answers. */
public final class Served {
    public static MockWebServer start() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        System.setProperty("request.server", server.url("/").toString());
        return server;
    }

    public static void stop(MockWebServer server) throws Exception {
        System.clearProperty("request.server");
        server.shutdown();
    }

    /** Runs the main thread's messages until done holds (answers arrive on OkHttp's threads). */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
