package com.ralrero.likeworld;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralrero.likeworld.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** Test helper: main screen on a tab, permission answers, waiting for the stub server's replies. */
public final class TabTestSupport {
    private TabTestSupport() {}

    /** Main on the given tab, with the permission requests of starting left out of its started list. */
    public static MainActivity openTab(int tabId) {
        return openTabScreen(tabId).get();
    }

    /** The same, with its controller, to pause and resume the screen. */
    public static ActivityController<MainActivity> openTabScreen(int tabId) {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(tabId);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(main).clearNextStartedActivities();
        return screen;
    }

    /** The fragment the bottom navigation shows now. */
    public static Fragment currentTab(FragmentActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Answers the last permission request as the user would, through the activity. */
    public static void answerPermissions(Activity a, boolean granted) {
        answerPermissionsNow(a, granted);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The same without running the main looper, so what the answer starts shows before any reply. */
    public static void answerPermissionsNow(Activity a, boolean granted) {
        ShadowActivity.PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
        int[] results = new int[req.requestedPermissions.length];
        Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, results);
    }

    /** Lays a list out tall enough to hold every row, so each row has its view holder. */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Runs the main looper until the condition holds (replies arrive on OkHttp's threads). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
