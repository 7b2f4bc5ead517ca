/*
 * Checks the tribe list's search and region filtering and its hand-off to the detail screen under
 * Robolectric. Cards are read by binding a new view holder at each adapter position, not from
 * laid-out children, so checks don't depend on what the RecyclerView has drawn. The expected names
 * show that a chip replaces the search result with the whole list cut to one region. Tapping the
 * first card sends an intent whose tribe_ extras the detail screen shows, each at the end of its
 * own field.
 */
package com.ralrero.likeworld.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrero.likeworld.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TribalDescriptionActivityTest {
    /** The card the adapter binds for a position. */
    @SuppressWarnings("unchecked")
    private static android.view.View card(RecyclerView rv, int position) {
        // The cast lets createViewHolder and bindViewHolder take a plain ViewHolder; view type 0
        // is used for every position.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
        RecyclerView.ViewHolder h = adapter.createViewHolder(rv, 0);
        // Binding runs the adapter's own bind code, so any click listener it sets is on this card,
        // which the detail test relies on.
        adapter.bindViewHolder(h, position);
        return h.itemView;
    }

    private static List<String> names(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        // Positions run from 0 to getItemCount() - 1, so the names follow the adapter's current,
        // filtered data.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++)
            names.add(((TextView) card(rv, i).findViewById(R.id.tv_tribe_name)).getText().toString());
        return names;
    }

    @Test
    public void searchAndRegionChipsFilterAsWritten() {
        TribalDescriptionActivity a = Robolectric.buildActivity(TribalDescriptionActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_tribes);
        assertEquals(18, rv.getAdapter().getItemCount());
        // name, region or country, any case
        ((EditText) a.findViewById(R.id.et_search)).setText("TAN");
        assertEquals(Arrays.asList("Maasai", "Tibetans", "Hadza"), names(rv));
        // a chip starts again from the whole list and matches the region exactly
        a.findViewById(R.id.chip_africa).performClick();
        assertEquals(Arrays.asList("Maasai", "San (Bushmen)", "Hadza", "Khoisan San Bushmen"), names(rv));
        a.findViewById(R.id.chip_americas).performClick();
        assertEquals(Arrays.asList("Yanomami", "Inuit", "Kayapo"), names(rv));
        a.findViewById(R.id.chip_oceania).performClick();
        assertEquals(Arrays.asList("Huli Wigmen", "Aboriginal Australians"), names(rv));
        a.findViewById(R.id.chip_asia).performClick();
        // Asia holds eight entries without Bedouin, so the chip matches regions exactly and
        // Bedouin's region is not "Asia".
        assertEquals(8, names(rv).size());
        assertFalse(names(rv).contains("Bedouin"));
        // The all chip brings back all 18 entries.
        a.findViewById(R.id.chip_all).performClick();
        assertTrue(names(rv).contains("Bedouin"));
        assertEquals(18, names(rv).size());
    }

    @Test
    public void tapOpensTheDetailWithEveryField() {
        TribalDescriptionActivity a = Robolectric.buildActivity(TribalDescriptionActivity.class).setup().get();
        // Position 0 is Maasai, as the detail title below confirms.
        card(a.findViewById(R.id.rv_tribes), 0).performClick();
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals(TribeDetailActivity.class.getName(), sent.getComponent().getClassName());

        // Building the detail activity with the captured intent gives it exactly the extras the
        // list sent.
        TribeDetailActivity d = Robolectric.buildActivity(TribeDetailActivity.class, sent).setup().get();
        assertEquals("Maasai", d.getSupportActionBar().getTitle().toString());
        assertEquals("Africa · Kenya & Tanzania", ((TextView) d.findViewById(R.id.tv_region_country)).getText().toString());
        int[] views = {R.id.tv_population, R.id.tv_language, R.id.tv_habitat, R.id.tv_culture, R.id.tv_food,
                R.id.tv_religion, R.id.tv_challenges, R.id.tv_facts};
        String[] keys = {"population", "language", "habitat", "culture", "food", "religion", "challenges", "facts"};
        for (int i = 0; i < views.length; i++) {
            // Each value is read under "tribe_" plus the key, e.g. "tribe_food", and must be
            // present and not empty.
            String value = sent.getStringExtra("tribe_" + keys[i]);
            assertTrue(keys[i], value != null && !value.isEmpty());
            // Requiring the text to end with a newline and the value means each view shows a line
            // before the value itself.
            assertTrue(keys[i], ((TextView) d.findViewById(views[i])).getText().toString().endsWith("\n" + value));
        }
    }
}
