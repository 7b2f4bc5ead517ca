/*
 * Drives the sign-in screen through its login and register tabs. Registering stores the typed
 * profile through UserProfile, creates the FirebaseAuth account with the name as display name and
 * opens MainActivity. A wrong password keeps the screen with a failure toast, blank fields are
 * refused before any account is made, and skip opens main with no user. Every time main opens, the
 * sign-in screen finishes itself.
 */
package com.ralrero.likeworld.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.ralrero.likeworld.R;
import com.ralrero.likeworld.utils.UserProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AuthActivityTest {

    @After
    public void signOut() { FirebaseAuth.getInstance().signOut(); }

    private static AuthActivity open() {
        return Robolectric.buildActivity(AuthActivity.class).setup().get();
    }

    private static void type(AuthActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Idles the main looper after the click so toasts and activity starts posted by the handler
     * have run before the assertions.
     */
    private static void click(AuthActivity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getNextStartedActivity consumes the intent, so a second call in the same test would see the
     * following start or null.
     */
    private static void assertMainOpened(AuthActivity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void registerSavesTheProfileSignsInAndOpensMain() {
        AuthActivity a = open();
        click(a, R.id.tab_register);
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_register_info).getVisibility());

        // Every nationality offered but the last ("Other") is one UserProfile recognises.
        Spinner spinner = a.findViewById(R.id.spinner_nationality);
        // This UserProfile reads the same stored profile the screen writes on registration, so the
        // getters at the end see the registration's values, which overwrite the probe saves of the
        // loop.
        UserProfile profile = new UserProfile(a);
        Set<String> codes = new HashSet<>();
        // Each offered nationality but the last is saved once to read back its code; 14 distinct
        // codes with none equal to OTHER show the checked names map to separate recognised codes.
        // Selecting Nigeria on the way makes registration store NG.
        for (int i = 0; i < spinner.getCount() - 1; i++) {
            profile.save("", (String) spinner.getItemAtPosition(i), "", "");
            codes.add(profile.getCountryCode());
            if ("Nigeria".equals(spinner.getItemAtPosition(i))) spinner.setSelection(i);
        }
        assertFalse(codes.contains("OTHER"));
        assertEquals(14, codes.size());

        type(a, R.id.et_name, "Ada Green");
        // performClick checks the radio button, which the profile then stores as Female.
        a.findViewById(R.id.rb_female).performClick();
        type(a, R.id.et_bio, "Plants trees");
        type(a, R.id.et_email, "ada@example.org");
        type(a, R.id.et_password, "secret1");
        click(a, R.id.btn_auth);

        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        assertEquals("ada@example.org", user.getEmail());
        assertEquals("Ada Green", user.getDisplayName());
        assertEquals("Ada Green", profile.getName());
        assertEquals("NG", profile.getCountryCode());
        assertEquals("Female", profile.getGender());
        assertEquals("Plants trees", profile.getBio());
        assertMainOpened(a);
    }

    @Test
    public void loginWithAWrongPasswordStaysWithTheFailureAndTheRightOneOpensMain() {
        // Creating the account signs it in, so signing out leaves a known account with nobody
        // signed in.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("leaf@example.org", "rightpw");
        FirebaseAuth.getInstance().signOut();
        AuthActivity a = open();
        type(a, R.id.et_email, "leaf@example.org");
        type(a, R.id.et_password, "wrongpw");
        click(a, R.id.btn_auth);

        // The failed attempt must leave no user, start nothing and keep the screen open, so the
        // retry below runs on the same instance.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Sign-in failed: "));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());

        type(a, R.id.et_password, "rightpw");
        click(a, R.id.btn_auth);
        assertEquals("leaf@example.org", FirebaseAuth.getInstance().getCurrentUser().getEmail());
        assertMainOpened(a);
    }

    @Test
    public void emptyFieldsAreRefused() {
        AuthActivity a = open();
        type(a, R.id.et_email, "empty@example.org");
        // On the login tab the password is blank, giving the login message; on the register tab
        // the name is blank, giving the message that also asks for the name.
        click(a, R.id.btn_auth);
        assertEquals("Enter your email and password", ShadowToast.getTextOfLatestToast());

        click(a, R.id.tab_register);
        type(a, R.id.et_password, "secret1");
        click(a, R.id.btn_auth);
        assertEquals("Enter your name, email and password", ShadowToast.getTextOfLatestToast());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void skipOpensMainSignedOut() {
        AuthActivity a = open();
        click(a, R.id.tv_skip);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertMainOpened(a);
    }
}
