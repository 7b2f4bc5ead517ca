/*
 * Checks the eco journal. Saving blank text is refused with a toast, while each saved entry joins
 * the list, clears the input and raises ImpactTracker's journal count. Entries are stored, so a
 * newly built screen lists them again newest first, with the empty message hidden.
 */
package com.ralrero.likeworld.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ralrero.likeworld.R;
import com.ralrero.likeworld.utils.ImpactTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EcoJournalActivityTest {
    /**
     * Each entry is a CardView whose first child is the text view; the entry text comes after a
     * first line, hence the endsWith checks.
     */
    private static String entry(EcoJournalActivity a, int i) {
        LinearLayout list = a.findViewById(R.id.ll_journal_entries);
        return ((TextView) ((CardView) list.getChildAt(i)).getChildAt(0)).getText().toString();
    }

    private static void save(EcoJournalActivity a, String text) {
        ((EditText) a.findViewById(R.id.et_journal_entry)).setText(text);
        a.findViewById(R.id.btn_journal_save).performClick();
    }

    @Test
    public void emptyEntryIsRefusedAndNotCounted() {
        EcoJournalActivity a = Robolectric.buildActivity(EcoJournalActivity.class).setup().get();
        // Text of spaces only is refused like an empty entry and adds no card.
        save(a, "   ");
        assertEquals("Write something before saving", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((LinearLayout) a.findViewById(R.id.ll_journal_entries)).getChildCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(0, new ImpactTracker(a).getJournalEntries());
    }

    @Test
    public void entriesAreListedNewestFirstCountedAndKeptAcrossRestarts() {
        EcoJournalActivity a = Robolectric.buildActivity(EcoJournalActivity.class).setup().get();
        save(a, "Planted a tree");
        save(a, "Cycled to work");
        assertEquals("", ((EditText) a.findViewById(R.id.et_journal_entry)).getText().toString());
        assertEquals(2, new ImpactTracker(a).getJournalEntries());

        // A second activity instance has none of the first one's views, so its two cards can only
        // come from the stored entries.
        EcoJournalActivity restarted = Robolectric.buildActivity(EcoJournalActivity.class).setup().get();
        assertEquals(2, ((LinearLayout) restarted.findViewById(R.id.ll_journal_entries)).getChildCount());
        // Cycled to work was saved last, so it is at the top.
        assertTrue(entry(restarted, 0).endsWith("\nCycled to work"));
        assertTrue(entry(restarted, 1).endsWith("\nPlanted a tree"));
        assertEquals(View.GONE, restarted.findViewById(R.id.tv_empty).getVisibility());
    }
}
