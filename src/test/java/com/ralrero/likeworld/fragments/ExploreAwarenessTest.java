/*
 * Opens MainActivity on the explore and awareness tabs through TabTestSupport under Robolectric
 * and checks where taps lead. Every explore tile, in adapter order, must start its screen, and
 * that screen must resolve through the package manager. The chatbot screen must load the same HTML
 * HomeFragment builds and finish on its close button. The awareness tab opens a quote dialog whose
 * share button starts a chooser carrying the quote. A learn card starts the topic detail with its
 * id and title.
 */
package com.ralrero.likeworld.fragments;

import static com.ralrero.likeworld.TabTestSupport.openTab;
import static com.ralrero.likeworld.TabTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrero.likeworld.R;
import com.ralrero.likeworld.activities.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ExploreAwarenessTest {

    @Test
    public void eachOfTheTwentyOneTilesStartsItsRegisteredScreen() {
        MainActivity main = openTab(R.id.exploreFragment);
        RecyclerView grid = main.findViewById(R.id.rv_categories);
        // The order matches the grid's adapter positions; moving a tile breaks the pairing with
        // this array.
        Class<?>[] screens = {AirQualityPortalActivity.class, WaterQualityActivity.class,
                SoilQualityActivity.class, TribalDescriptionActivity.class, EcoCalculatorActivity.class,
                CampaignsActivity.class, GlobalForestActivity.class, EcoNewsActivity.class,
                AnimalMigrationActivity.class, RiverInfoActivity.class, SeedsInfoActivity.class,
                AnimalsEncyclopediaActivity.class, EcoChatbotActivity.class, DisasterAlertsActivity.class,
                ClimateTimelineActivity.class, EcoQuizActivity.class, GreenSpacesActivity.class,
                SpeciesOfDayActivity.class, EcoJournalActivity.class, UvIndexActivity.class,
                EcoGlossaryActivity.class};
        // Equal counts mean no tile goes unchecked and none is missing.
        assertEquals(screens.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            row(grid, i).itemView.performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // resolveActivity returns null when no declared activity matches the intent, so each
            // target must be registered.
            assertNotNull(screens[i].getSimpleName(), main.getPackageManager().resolveActivity(started, 0));
        }
    }

    @Test
    public void ecoChatbotScreenShowsTheHomeChatPageAndClosesWithItsButton() {
        EcoChatbotActivity chat = Robolectric.buildActivity(EcoChatbotActivity.class).setup().get();
        WebView page = chat.findViewById(R.id.chatbot_webview);
        // Both chat surfaces use the same static builder, so they show one identical page.
        assertEquals(HomeFragment.buildChatHtml(), shadowOf(page).getLastLoadDataWithBaseURL().data);
        chat.findViewById(R.id.btn_close_chat).performClick();
        assertTrue(chat.isFinishing());
    }

    @Test
    public void awarenessShowsTheQuoteDialogToShareAndALearnCardOpensItsTopic() {
        MainActivity main = openTab(R.id.awarenessFragment);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("💭 Daily Eco Quote", shadowOf(dialog).getTitle().toString());
        String quote = shadowOf(dialog).getMessage().toString();
        // The neutral button shares. The chooser starts only after pending main-thread work runs,
        // hence the idle before reading it.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent under EXTRA_INTENT. Its text must start with
        // the quote shown and may carry more after it.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(quote));

        RecyclerView cards = main.findViewById(R.id.rv_articles);
        assertEquals(15, cards.getAdapter().getItemCount());
        // Position 1 is the air pollution card, sent with id "air".
        row(cards, 1).itemView.performClick();
        Intent topic = shadowOf(main).getNextStartedActivity();
        assertEquals(LearnDetailActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("air", topic.getStringExtra("card_id"));
        assertEquals("Air Pollution", topic.getStringExtra("card_title"));
    }
}
