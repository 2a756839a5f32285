package com.cyrirex.motong.testutil;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Use as a @ClassRule: starts the stand-in shop server once, gives each test class fresh seeded
 * state, and points the app at it through the "motong.api" setting.
 */
public class ServerRule extends ExternalResource {
    private static ShopServer server;

    @Override
    protected void before() throws Throwable {
        if (server == null) {
            server = new ShopServer().start();
        } else {
            server.store.reseed();
        }
        System.setProperty("motong.api", server.baseUrl());
    }

    public ShopServer server() {
        return server;
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets pending requests finish: runs the main looper for a short while. */
    public static void settle() {
        long end = System.currentTimeMillis() + 600;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
