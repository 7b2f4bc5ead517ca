package com.ralrero.likeworld;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

/**
 * Test helper: the repositories post from OkHttp's threads and the Firebase stand-ins' tasks call
 * back on the main looper, so tests idle the main looper until a LiveData has a value.
 */
public final class LiveDataWait {

    private LiveDataWait() {}

    /** Idles the main looper until live has a value (at most ten seconds) and returns it. */
    public static <T> T await(LiveData<T> live) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (live.getValue() != null) return live.getValue();
            Thread.sleep(10);
        }
        throw new AssertionError("no value posted within 10 s");
    }
}
