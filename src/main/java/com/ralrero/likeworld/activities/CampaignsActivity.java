package com.ralrero.likeworld.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrero.likeworld.R;
import com.ralrero.likeworld.databinding.ItemCampaignCardBinding;

/**
 * CampaignsActivity — the six campaigns; a tap opens CampaignDetailActivity with the campaign's
 * id in the "campaign_id" extra.
 */
public class CampaignsActivity extends AppCompatActivity {

    /** id, emoji, title, subtitle, stat; ids as CampaignDetailActivity knows them. */
    static final String[][] CAMPAIGNS = {
            {"soil",   "🌱", "Soil Conservation",        "Protect our living ground",        "33% of Earth's soil is degraded"},
            {"water",  "💧", "Water Conservation",       "Every drop matters",               "2.2 billion people lack clean water"},
            {"animal", "🐾", "Animal Conservation",      "Save species from extinction",     "1 million species at risk"},
            {"ocean",  "🌊", "Ocean Conservation",       "Stop plastic pollution",           "8 million tonnes of plastic a year"},
            {"air",    "🌬️", "Air Quality Conservation", "Clean air is a human right",       "7 million deaths a year"},
            {"tribal", "🏕️", "Tribal Protection",        "Defend Indigenous rights",         "476 million Indigenous people"},
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campaigns);
        setSupportActionBar(findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Campaigns");
        }
        RecyclerView rv = findViewById(R.id.rv_campaigns);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(new CampaignAdapter());
    }

    private void openCampaign(String id) {
        Intent i = new Intent(this, CampaignDetailActivity.class);
        i.putExtra("campaign_id", id);
        startActivity(i);
    }

    class CampaignAdapter extends RecyclerView.Adapter<CampaignAdapter.VH> {
        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            return new VH(ItemCampaignCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        @Override public void onBindViewHolder(VH holder, int pos) {
            String[] c = CAMPAIGNS[pos];
            holder.b.tvCampaignEmoji.setText(c[1]);
            holder.b.tvCampaignTitle.setText(c[2]);
            holder.b.tvCampaignSubtitle.setText(c[3]);
            holder.b.tvCampaignStat.setText(c[4]);
            holder.b.cardCampaign.setOnClickListener(v -> openCampaign(c[0]));
        }
        @Override public int getItemCount() { return CAMPAIGNS.length; }

        class VH extends RecyclerView.ViewHolder {
            final ItemCampaignCardBinding b;
            VH(ItemCampaignCardBinding b) { super(b.getRoot()); this.b = b; }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) { onBackPressed(); return true; }
        return super.onOptionsItemSelected(item);
    }
}
