/*
 * Runs MainActivity's profile tab under Robolectric with FirebaseAuth, signing out after each test
 * so no account carries over. One test goes from signed out to signed in: it stops the screen,
 * creates an account, records one article read and restarts the screen, so the tab must refresh on
 * restart. Another fills UserProfile, ImpactTracker and FirestoreRepository before opening the
 * tab. It then checks the account header, level, impact numbers, badge alphas, nationality card,
 * share text and saved articles. The last test checks that sign-out clears the user, starts
 * AuthActivity and finishes the screen.
 */
package com.ralrero.likeworld.fragments;

import static com.ralrero.likeworld.TabTestSupport.idleUntil;
import static com.ralrero.likeworld.TabTestSupport.openTab;
import static com.ralrero.likeworld.TabTestSupport.openTabScreen;
import static com.ralrero.likeworld.TabTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.ralrero.likeworld.R;
import com.ralrero.likeworld.activities.ArticleDetailActivity;
import com.ralrero.likeworld.activities.AuthActivity;
import com.ralrero.likeworld.activities.MainActivity;
import com.ralrero.likeworld.models.Article;
import com.ralrero.likeworld.repository.FirestoreRepository;
import com.ralrero.likeworld.utils.ImpactTracker;
import com.ralrero.likeworld.utils.UserProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    @After public void signOut() { FirebaseAuth.getInstance().signOut(); }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void signedOutShowsSignInWhichOpensAuthAndBackFromItShowsTheAccount() {
        // Signing out first means the signed-out layout can't be hidden by a leftover account.
        FirebaseAuth.getInstance().signOut();
        // openTabScreen returns the controller, so the lifecycle below can be driven step by step.
        ActivityController<MainActivity> screen = openTabScreen(R.id.profileFragment);
        MainActivity main = screen.get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_signed_out).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.layout_signed_in).getVisibility());
        main.findViewById(R.id.btn_sign_in).performClick();
        assertEquals(AuthActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The screen is stopped before the account exists, so the signed-in layout can only come
        // from the restart path.
        screen.pause().stop();
        // The nanoTime suffix makes each address new, so creating the account doesn't meet one
        // made earlier.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("newcomer" + System.nanoTime() + "@example.org", "secret1");
        new ImpactTracker(main).trackArticleRead();
        screen.restart().start().resume();
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_signed_in).getVisibility());
        // One article read puts the account at the first level.
        assertEquals("Eco Sprout 🌿", text(main, R.id.tv_eco_level));
    }

    @Test
    public void signedInShowsAccountLevelImpactAchievementsNationalitySharesImpactAndSavedArticles() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.createUserWithEmailAndPassword("maria" + System.nanoTime() + "@example.org", "secret1");
        // The display name drives the header. The expected initials are "MA", the first two
        // letters of the name, not of each word.
        auth.getCurrentUser().updateProfile(new UserProfileChangeRequest.Builder().setDisplayName("Maria Green").build());
        UserProfile profile = new UserProfile(app);
        profile.save("Maria", "Brazilian", "Female", "Plants trees");
        ImpactTracker tracker = new ImpactTracker(app);
        tracker.trackArticleRead();
        tracker.trackArticleRead();
        // Eight of ten shows below as 8/10 (80%).
        tracker.trackQuizCompleted(8, 10);
        for (int i = 0; i < 3; i++) tracker.trackSpeciesViewed();
        tracker.trackCo2Offset(43.54);
        // The article is saved through the repository with a throwaway LiveData for the result, so
        // the favorites list later holds one entry.
        FirestoreRepository.get().save(new Article("forest-1", "Forests breathe", "s", "Body text", "",
                "Wikipedia", "forest", "2024-05-01"), new MutableLiveData<>());

        MainActivity main = openTab(R.id.profileFragment);
        assertEquals("Maria Green", text(main, R.id.tv_user_name));
        assertEquals("MA", text(main, R.id.tv_initials));
        assertEquals("Eco Explorer 🌍", text(main, R.id.tv_eco_level));
        assertEquals("10%", text(main, R.id.tv_level_pct));
        assertEquals("2", text(main, R.id.tv_impact_articles));
        assertEquals("Score: 8/10 (80%)", text(main, R.id.tv_impact_quiz_score));
        assertEquals("3 species learned", text(main, R.id.tv_impact_species));
        assertEquals("2.0", text(main, R.id.tv_impact_tree_count));

        ViewGroup badges = main.findViewById(R.id.ll_achievements);
        // Eleven badges in fixed order: alpha 1 marks an earned badge and 0.4 one not yet earned,
        // given the reads, quiz and species recorded above.
        assertEquals(11, badges.getChildCount());
        float[] alpha = {1f, 1f, 1f, 0.4f, 0.4f, 1f, 1f, 0.4f, 0.4f, 0.4f, 0.4f};
        for (int i = 0; i < alpha.length; i++) assertEquals("badge " + i, alpha[i], badges.getChildAt(i).getAlpha(), 0f);

        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_nationality_card).getVisibility());
        assertEquals("Brazilian", text(main, R.id.tv_profile_nationality));
        // The nationality "Brazilian" maps to the Brazilian flag emoji.
        assertEquals("🇧🇷", text(main, R.id.tv_nationality_flag));
        assertEquals(profile.getLocalEnvHeadline(), text(main, R.id.tv_nat_headline));
        assertEquals(profile.getPrimaryChallenge(), text(main, R.id.tv_nat_challenge));
        assertEquals(profile.getWaterContext(), text(main, R.id.tv_nat_water));

        main.findViewById(R.id.btn_share_impact).performClick();
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text must open with the flag, the title line and the article count from the
        // tracker.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("🇧🇷 My Likeworld Impact\n\n📰 2 articles read\n"));

        // Saved articles arrive asynchronously, so the test waits until the count reads "1 saved".
        idleUntil(() -> text(main, R.id.tv_saved_count).equals("1 saved"));
        assertEquals(View.GONE, main.findViewById(R.id.tv_no_fav).getVisibility());
        // Tapping the first favorite opens the article detail with the saved title and body as
        // extras.
        row(main.findViewById(R.id.rv_favorites), 0).itemView.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Forests breathe", detail.getStringExtra("title"));
        assertEquals("Body text", detail.getStringExtra("body"));
    }

    @Test
    public void signOutOpensAuthAndLeavesNobodySignedIn() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("leaver" + System.nanoTime() + "@example.org", "secret1");
        MainActivity main = openTab(R.id.profileFragment);
        // Signing out must clear the current user, start AuthActivity and finish this screen.
        main.findViewById(R.id.btn_sign_out).performClick();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(AuthActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
