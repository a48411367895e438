package com.nordevex.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.nordevex.stub.Backend;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/**
 * What the tests and the start share: the backend stand-in, started once with the app pointed at
 * it, and waiting on the main looper for replies that arrive from other threads.
 */
public final class Host {
    private static Backend backend;

    public static Backend backend() throws Exception {
        if (backend == null) {
            backend = Backend.start();
            System.setProperty("backend.url", backend.url());
        }
        // Robolectric creates no content providers; Picasso.get() needs its own
        Robolectric.setupContentProvider(PicassoProvider.class);
        return backend;
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
