/*
 * Shows a dialog with one quote picked at random from a fixed array, then fills a vertical
 * RecyclerView with a hard-coded list of topic cards. Tapping a card starts the detail activity
 * with the card's id and title as extras. The view binding and the dialog are both tied to the
 * view's lifetime: they are set while the view is built and released in onDestroyView. The popup
 * is shown from onViewCreated, so it appears again every time the fragment's view is recreated,
 * for example on rotation or on return from the back stack, not once per app session.
 */
package com.ralrero.likeworld.fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrero.likeworld.activities.LearnDetailActivity;
import com.ralrero.likeworld.adapters.LearnCardAdapter;
import com.ralrero.likeworld.databinding.FragmentAwarenessBinding;
import com.ralrero.likeworld.models.LearnCard;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * AwarenessFragment.
 * Shows a random environmental quote in a dialog on entry,
 * and a list of environmental awareness topics.
 * Each topic opens a detail page.
 */
public class AwarenessFragment extends Fragment {

    /**
     * Non-null only between onCreateView and onDestroyView; any use outside that window throws a
     * NullPointerException.
     */
    private FragmentAwarenessBinding binding;
    /** The quote dialog, dismissed with the view so its window does not outlive the activity. */
    private AlertDialog quoteDialog;

    /**
     * Each entry is the complete message text, with its quotation marks and attribution, and is
     * both shown and shared exactly as written. Entries can be added or removed freely because the
     * random index is drawn from the array's length.
     */
    private static final String[] QUOTES = {
        "\"The Earth does not belong to us. We belong to the Earth.\" — Chief Seattle",
        "\"In every walk with nature, one receives far more than he seeks.\" — John Muir",
        "\"The environment is where we all meet; where we all have a mutual interest.\" — Lady Bird Johnson",
        "\"What we are doing to the forests of the world is but a mirror reflection of what we are doing to ourselves.\" — Mahatma Gandhi",
        "\"The greatest threat to our planet is the belief that someone else will save it.\" — Robert Swan",
        "\"We do not inherit the Earth from our ancestors; we borrow it from our children.\" — Native American Proverb",
        "\"Nature is not a place to visit. It is home.\" — Gary Snyder",
        "\"To forget how to dig the earth and to tend the soil is to forget ourselves.\" — Gandhi",
        "\"The Earth laughs in flowers.\" — Ralph Waldo Emerson",
        "\"We are the first generation to feel the effect of climate change and the last generation that can do something about it.\" — Barack Obama",
        "\"When the last tree has been cut down, the last fish caught, the last river poisoned, only then will we realize that one cannot eat money.\" — Native American Proverb",
        "\"The ocean is the lifeblood of our world. If we stop taking care of it, it stops taking care of us.\" — Sylvia Earle",
        "\"One touch of nature makes the whole world kin.\" — William Shakespeare",
        "\"Look deep into nature, and then you will understand everything better.\" — Albert Einstein",
        "\"A nation that destroys its soils destroys itself.\" — Franklin D. Roosevelt"
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentAwarenessBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Show a random environmental quote in a dialog
        showQuotePopup();

        // Wire the Learn cards RecyclerView
        List<LearnCard> cards = buildLearnCards();
        // The click listener runs only while the list is on screen, so requireContext() has a
        // context to return.
        LearnCardAdapter adapter = new LearnCardAdapter(cards, card -> {
            Intent intent = new Intent(requireContext(), LearnDetailActivity.class);
            // These extra keys must match the ones the detail activity reads, or it receives
            // nulls.
            intent.putExtra("card_id", card.id);
            intent.putExtra("card_title", card.title);
            startActivity(intent);
        });
        // LinearLayoutManager defaults to a vertical list, so the cards stack one per row.
        binding.rvArticles.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvArticles.setAdapter(adapter);
    }

    private void showQuotePopup() {
        // nextInt(length) returns 0 to length - 1, so with 15 quotes the index falls in 0 to 14
        // and never goes out of bounds.
        String quote = QUOTES[new Random().nextInt(QUOTES.length)];
        // show() returns the dialog it displays, and that dialog is kept so onDestroyView can
        // dismiss it. A null listener on the positive button still closes the dialog, because
        // AlertDialog buttons dismiss it by default.
        quoteDialog = new AlertDialog.Builder(requireContext())
            .setTitle("💭 Daily Eco Quote")
            .setMessage(quote)
            .setPositiveButton("Inspiring! ✓", null)
            .setNeutralButton("Share 🌿", (d, w) -> {
                // The lambda captures the quote chosen above, so the shared text is always the one
                // on screen, with a sign-off line appended after a blank line.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT,
                    quote + "\n\n— Shared from Likeworld by Sample Studio 🌍");
                // Wrapping the intent in a chooser shows the app picker on every share instead of
                // reusing a remembered default.
                startActivity(Intent.createChooser(share, "Share quote"));
            })
            .show();
    }

    /**
     * Builds a new mutable list on each call, and list order is display order. Several cards reuse
     * the same colour string, so colours are not unique per card.
     */
    @NonNull
    private List<LearnCard> buildLearnCards() {
        List<LearnCard> cards = new ArrayList<>();
        cards.add(new LearnCard("climate",        "🌡️", "Climate Change",        "Understanding global warming, greenhouse gases, and the fight for 1.5°C",          "#1A3040"));
        cards.add(new LearnCard("air",            "🌫️", "Air Pollution",          "PM2.5, AQI explained, health effects, and what you can do",                         "#1A2030"));
        cards.add(new LearnCard("water",          "💧", "Water Crisis",            "Freshwater scarcity, ocean pollution, river degradation worldwide",                  "#0A2030"));
        cards.add(new LearnCard("biodiversity",   "🦋", "Biodiversity",            "Why every species matters and what mass extinction really means",                    "#1A0A00"));
        cards.add(new LearnCard("soil",           "🌱", "Soil Health",             "The living ground beneath us — degradation, conservation, and food security",        "#1A3020"));
        cards.add(new LearnCard("ocean",          "🌊", "Ocean Health",            "Coral bleaching, plastic pollution, acidification, and marine life",                  "#04111A"));
        cards.add(new LearnCard("deforest",       "🌳", "Deforestation",           "Why forests are being destroyed and what their loss means for all life",             "#0A1A00"));
        cards.add(new LearnCard("renewable",      "⚡", "Renewable Energy",        "Solar, wind, hydro — the clean energy revolution explained",                          "#1A1A00"));
        cards.add(new LearnCard("plastic",        "🧴", "Plastic Pollution",       "How plastic entered every corner of Earth including your bloodstream",                "#1A0A1A"));
        cards.add(new LearnCard("indigenous",     "🏕️", "Indigenous Knowledge",    "What traditional ecological knowledge teaches modern science",                       "#1A0A00"));
        cards.add(new LearnCard("foodsystem",     "🥗", "Sustainable Food",        "How your diet shapes the planet — from soil to ocean to atmosphere",                 "#0A1A0A"));
        cards.add(new LearnCard("circles",        "🔄", "Circular Economy",        "Moving beyond take-make-dispose to a world without waste",                            "#0A0A1A"));
        cards.add(new LearnCard("extremeweather", "🌪️", "Extreme Weather",         "Floods, droughts, heatwaves — why they're getting worse",                            "#1A0A00"));
        cards.add(new LearnCard("wildlife",       "🦁", "Wildlife Conservation",   "The science and stories behind saving species from extinction",                       "#1A0800"));
        cards.add(new LearnCard("greentech",      "💡", "Green Technology",        "Innovations changing how humanity powers, builds and grows",                          "#001A10"));
        return cards;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here stops the dialog window from leaking if the view is destroyed while the
        // quote is still showing.
        if (quoteDialog != null) quoteDialog.dismiss();
        // The fragment can outlive its view, for example on the back stack, so the binding is
        // dropped to release the old view hierarchy.
        binding = null;
    }
}
