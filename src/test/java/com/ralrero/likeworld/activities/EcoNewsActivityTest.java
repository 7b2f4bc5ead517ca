/*
 * Runs the Eco News screen against the stub server, started once for the class, whose Wikipedia
 * search answers give a page of articles per topic and page number. Each test opens a new screen,
 * waits for the first page, then listens to the feed's AwarenessViewModel articles and records the
 * first title of every later list. The tests check that a tapped row opens ArticleDetailActivity
 * with exactly six extras, that a topic chip reloads page one and that scrolling near the end
 * fetches page two.
 */
package com.ralrero.likeworld.activities;

import static com.ralrero.likeworld.TabTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.likeworld.viewmodels.AwarenessViewModel;
import com.ralrero.likeworld.R;
import com.ralrero.likeworld.stub.StubServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The Eco News feed (com.example AwarenessFragment) against the stub server's Wikipedia search. */
@RunWith(RobolectricTestRunner.class)
public class EcoNewsActivityTest {

    private static StubServer server;

    private EcoNewsActivity activity;
    private RecyclerView list;
    /** First title of each article list the feed receives from now on. */
    private final List<String> received = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
        // The property is set before any screen opens, so every request in the class goes to the
        // stub.
        System.setProperty("likeworld.api", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    @Before
    public void open() throws Exception {
        activity = Robolectric.buildActivity(EcoNewsActivity.class).setup().get();
        // Thumbnails are not under test here.
        Glide.with(activity).pauseRequests();
        list = activity.findViewById(R.id.rv_articles);
        settle(() -> list.getAdapter().getItemCount() > 0);
        Fragment feed = activity.getSupportFragmentManager().findFragmentById(R.id.news_container);
        // LiveData hands its current value to a new observer at once, so the first page lands in
        // received and is cleared below, leaving only lists that arrive later.
        new ViewModelProvider(feed).get(AwarenessViewModel.class).articles
                .observeForever(l -> received.add(l.get(0).getTitle()));
        received.clear();
    }

    /** Runs the main looper until done holds (the HTTP answers arrive on OkHttp's threads), then once more. */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        idleUntil(done);
        // The extra idle runs work posted while the last reply was handled before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theFeedFillsFromTheServerAndATapOpensTheDetailWithTheSixExtras() {
        // Page 1 is "climate change".
        assertEquals(6, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("Climate change", ((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString());

        row.itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The extras must be exactly these six keys, no more and no fewer.
        assertEquals(new HashSet<>(Arrays.asList("id", "title", "body", "image", "source", "date")),
                detail.getExtras().keySet());
        assertEquals("5042765", detail.getStringExtra("id"));
        assertEquals("Climate change", detail.getStringExtra("title"));
        assertEquals("Climate change is the long-term rise in global temperatures driven by greenhouse gas "
                + "emissions and deforestation, with shifts in weather patterns.", detail.getStringExtra("body"));
        // This first article has no image, passed as a null extra, and an empty date string.
        assertNull(detail.getStringExtra("image"));
        assertEquals("Wikipedia", detail.getStringExtra("source"));
        assertEquals("", detail.getStringExtra("date"));
    }

    @Test
    public void aTopicChipReloadsPageOneAndScrollingNearTheEndAsksForTheNextPage() throws Exception {
        // Water's page 1 is "freshwater conservation", its page 2 "water pollution".
        ((ViewGroup) activity.findViewById(R.id.chip_group)).getChildAt(2).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_bar).getVisibility());
        settle(() -> received.size() > 0);
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(Arrays.asList("Freshwater conservation"), received);

        // Scrolling 2000 pixels brings the list near its end, which makes the feed ask for page
        // two; its first title is recorded after page one's.
        list.scrollBy(0, 2000);
        settle(() -> received.size() > 1);
        assertEquals(Arrays.asList("Freshwater conservation", "Water pollution"), received);
    }
}
