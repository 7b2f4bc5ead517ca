/*
 * Checks that the campaigns list has six cards and that each card opens CampaignDetailActivity
 * with its own campaign. The intent a card starts is used to build the detail screen, whose action
 * bar title must match the card's title.
 */
package com.ralrero.likeworld.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrero.likeworld.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CampaignsActivityTest {
    @Test
    @SuppressWarnings("unchecked")
    public void eachCardOpensItsOwnCampaignDetail() {
        CampaignsActivity a = Robolectric.buildActivity(CampaignsActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_campaigns);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
        // View holders are created and bound by hand for each position, so no layout pass is
        // needed to reach every card.
        assertEquals(6, adapter.getItemCount());
        for (int i = 0; i < 6; i++) {
            // View type 0 is passed to createViewHolder for every position.
            RecyclerView.ViewHolder h = adapter.createViewHolder(rv, 0);
            adapter.bindViewHolder(h, i);
            View card = h.itemView;
            String title = ((TextView) card.findViewById(R.id.tv_campaign_title)).getText().toString();
            card.performClick();
            Intent sent = shadowOf(a).getNextStartedActivity();
            assertEquals(CampaignDetailActivity.class.getName(), sent.getComponent().getClassName());
            // the detail screen knows the id: its title is the card's, not the generic one
            CampaignDetailActivity d = Robolectric.buildActivity(CampaignDetailActivity.class, sent).setup().get();
            assertEquals(title, d.getSupportActionBar().getTitle().toString());
        }
    }
}
