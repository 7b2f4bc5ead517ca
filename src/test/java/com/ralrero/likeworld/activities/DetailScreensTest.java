/*
 * Checks the two screens that share the campaign detail layout. The campaign screen takes its
 * title and page from campaign_id and offers like, share and a text download through MediaStore.
 * The learn screen takes its title from card_title, counts a topic read, hides download and has a
 * helpful button that works once. Counts are read through new ImpactTracker instances, which see
 * what the screens stored.
 */
package com.ralrero.likeworld.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;

import com.ralrero.likeworld.R;
import com.ralrero.likeworld.utils.ImpactTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/** Campaign detail and learn detail, which share the activity_campaign_detail layout. */
@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {

    /**
     * Opens a screen from an intent with one string extra and runs it to resumed.
     */
    private static <T extends Activity> T open(Class<T> screen, String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void campaignLikeAddsOneAndTracksOnceUnlikeTakesItBack() {
        CampaignDetailActivity activity = open(CampaignDetailActivity.class, "campaign_id", "ocean");
        assertEquals("Ocean Conservation", activity.getSupportActionBar().getTitle());
        assertTrue(InformationScreensTest.loadedPage(activity).contains("Save Our Oceans"));
        // likeCount is a private field read by reflection; only changes from its starting value
        // are checked, whatever that value is.
        int start = ReflectionHelpers.getField(activity, "likeCount");
        View like = activity.findViewById(R.id.btn_like);

        like.performClick();
        assertEquals(start + 1, (int) ReflectionHelpers.getField(activity, "likeCount"));
        assertTrue(((Button) like).getText().toString().startsWith("❤️"));
        assertEquals(1, new ImpactTracker(activity).getCampaignsLiked());

        // Unliking takes the count back down but the tracker stays at 1, so a campaign counts in
        // ImpactTracker on its first like only.
        like.performClick();
        assertEquals(start, (int) ReflectionHelpers.getField(activity, "likeCount"));
        assertTrue(((Button) like).getText().toString().startsWith("🤍"));
        assertEquals(1, new ImpactTracker(activity).getCampaignsLiked());
    }

    @Test
    public void campaignShareSendsAChooserWithTheCampaignText() {
        CampaignDetailActivity activity = open(CampaignDetailActivity.class, "campaign_id", "water");
        activity.findViewById(R.id.btn_share).performClick();
        // The share button starts a chooser whose EXTRA_INTENT is the SEND intent holding the
        // text.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Join the Water Conservation campaign"));
    }

    @Test
    public void campaignDownloadWritesTheTextFileThroughMediaStore() {
        CampaignDetailActivity activity = open(CampaignDetailActivity.class, "campaign_id", "soil");
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        // With no media provider, Robolectric's resolver numbers inserted rows from 1.
        resolver.registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1), file);

        activity.findViewById(R.id.btn_download).performClick();

        // The screen inserts one Downloads row and writes into the stream registered above; had
        // the row got another id, nothing would reach file and the content check would fail.
        ContentValues values = resolver.getInsertStatements().get(0).getContentValues();
        assertEquals("Likeworld_Soil_Conservation.txt", values.getAsString(MediaStore.Downloads.DISPLAY_NAME));
        assertEquals("text/plain", values.getAsString(MediaStore.Downloads.MIME_TYPE));
        assertTrue(new String(file.toByteArray(), StandardCharsets.UTF_8)
                .contains("LIKEWORLD — SOIL CONSERVATION CAMPAIGN"));
        assertEquals("✅ Saved to Downloads", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void learnDetailTracksATopicSharesItHasOneShotHelpfulAndNoDownload() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LearnDetailActivity.class)
                .putExtra("card_id", "ocean").putExtra("card_title", "Ocean Health");
        // The title comes from card_title, while card_id picks the page.
        LearnDetailActivity activity = Robolectric.buildActivity(LearnDetailActivity.class, intent).setup().get();
        assertEquals("Ocean Health", activity.getSupportActionBar().getTitle());
        assertTrue(InformationScreensTest.loadedPage(activity).contains("<h1>Ocean Health</h1>"));
        assertEquals(1, new ImpactTracker(activity).getLearnTopicsRead());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_download).getVisibility());
        activity.findViewById(R.id.btn_share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("📚 I just learned about Ocean Health on Likeworld"));

        Button helpful = activity.findViewById(R.id.btn_like);
        // One tap marks the topic helpful and disables the button, so it cannot be pressed again.
        helpful.performClick();
        assertEquals("❤️ Helpful!", helpful.getText().toString());
        assertFalse(helpful.isEnabled());
    }

    @Test
    public void learnDetailShowsTheClimatePageForAnUnknownCard() {
        // Only card_id is given, with no title; an id the screen does not know falls back to the
        // Climate Change page.
        LearnDetailActivity activity = open(LearnDetailActivity.class, "card_id", "no-such-card");
        assertTrue(InformationScreensTest.loadedPage(activity).contains("<h1>Climate Change</h1>"));
    }
}
