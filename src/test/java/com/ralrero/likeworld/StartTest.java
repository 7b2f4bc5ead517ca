/*
 * Robolectric checks of the app's start. The splash screen shows the day's eco tip and, once its
 * delay passes, opens Auth when nobody is signed in and Main otherwise. The bottom navigation
 * swaps in the fragment of each selected tab.
 */
package com.ralrero.likeworld;

import static com.ralrero.likeworld.TabTestSupport.currentTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.ralrero.likeworld.activities.AuthActivity;
import com.ralrero.likeworld.activities.MainActivity;
import com.ralrero.likeworld.activities.SplashActivity;
import com.ralrero.likeworld.fragments.AwarenessFragment;
import com.ralrero.likeworld.fragments.ExploreFragment;
import com.ralrero.likeworld.fragments.HomeFragment;
import com.ralrero.likeworld.fragments.ProfileFragment;
import com.ralrero.likeworld.utils.EcoTipProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The Auth stand-in keeps its user across test classes. */
    @After public void signOut() { FirebaseAuth.getInstance().signOut(); }

    /** Shows the splash with the day's tip, lets its delay pass and returns the screen it opened. */
    private static String splashOpens() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(EcoTipProvider.getDailyTip(),
                ((TextView) splash.findViewById(R.id.tv_loading_tip)).getText().toString());
        // Three seconds of looper time let the splash's delay fire; by then it must have finished
        // itself and started the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        // Returns only the class name, so callers compare it with an activity class's getName().
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashOpensAuthWhenSignedOutAndMainWhenSignedIn() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // Signing out first keeps a user left by another test from sending the splash to Main.
        auth.signOut();
        assertEquals(AuthActivity.class.getName(), splashOpens());
        // A nanoTime address differs on each run, so account creation never meets an existing
        // email; creating the account signs the user in for the second splash.
        auth.createUserWithEmailAndPassword("start" + System.nanoTime() + "@example.org", "secret1");
        assertEquals(MainActivity.class.getName(), splashOpens());
    }

    @Test
    public void bottomNavigationShowsEachTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(currentTab(main) instanceof HomeFragment);
        BottomNavigationView nav = main.findViewById(R.id.bottom_nav);
        // Home comes last to check that going back to the first tab shows it again.
        int[] tabs = {R.id.exploreFragment, R.id.awarenessFragment, R.id.profileFragment, R.id.homeFragment};
        Class<?>[] shown = {ExploreFragment.class, AwarenessFragment.class, ProfileFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            nav.setSelectedItemId(tabs[i]);
            // Idling runs the pending fragment transaction before the check.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shown[i].getSimpleName(), shown[i].isInstance(currentTab(main)));
        }
    }
}
