package com.cyrirex.motong.testutil;

import android.content.Intent;
import android.os.Looper;

import com.cyrirex.motong.MainActivity;
import com.cyrirex.motong.bean.net.UserInfo;
import com.google.gson.Gson;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Use as a @ClassRule: starts the stand-in shop server once, gives each test class fresh seeded
 * state, and points the app at it through the "motong.api" setting.
 */
public class ServerRule extends ExternalResource {
    private static ShopServer server;
    /** The main looper's clock moves on with the time that the tests wait. */
    private static final java.time.Duration TICK = java.time.Duration.ofMillis(20);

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

    /** The parameters of each request that reaches a path from now on; the server answers as before. */
    @SuppressWarnings("unchecked")
    public List<Map<String, String>> record(String path) {
        try {
            Field field = ShopServer.class.getDeclaredField("routes");
            field.setAccessible(true);
            ShopServer.Handler answer = ((Map<String, ShopServer.Handler>) field.get(server)).get(path);
            List<Map<String, String>> sent = new CopyOnWriteArrayList<>();
            server.route(path, r -> {
                sent.add(new HashMap<>(r.params));
                return answer.handle(r);
            });
            return sent;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The SMS code the server sent last to the phone (it prints it: no SMS is sent here). */
    public String sentCode(String phone) {
        java.util.List<com.google.gson.JsonObject> sent = server.store.rows("codes", c -> phone.equals(c.get("phone").getAsString()));
        return sent.get(sent.size() - 1).get("code").getAsString();
    }

    /**
     * Logs the seeded user in as the log-in screen leaves it: the user with its token saved in the
     * session. (The log-in screen itself has its own test.)
     */
    public void login(String userId) {
        UserInfo user = new Gson().fromJson(server.store.find("users", "user_id", userId), UserInfo.class);
        user.savaData();
    }

    /**
     * Starts the app as its launcher does, with the permissions it asks for already granted, and
     * lets the first requests finish.
     */
    public static ActivityController<MainActivity> launchMain() {
        resetClickDebounce();
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(MainActivity.needPermissions);
        // AMap's location client answers in-process (a failure here) only while its location
        // service can't be bound; once bound under Robolectric it never answers again.
        shadowOf(app).declareComponentUnbindable(new android.content.ComponentName(app, "com.amap.api.location.APSService"));
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        settle();
        return controller;
    }

    /**
     * ButterKnife ignores a click while a static flag is down; the runnable that raises it again
     * is dropped when Robolectric clears the main looper between tests, so it is raised here.
     */
    private static void resetClickDebounce() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks a view as a user does: one click, then the main looper runs. */
    public static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(TICK);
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
            shadowOf(Looper.getMainLooper()).idleFor(TICK);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
