/*
 * Shows the profile screen: an account header, activity statistics read from ImpactTracker, a
 * nationality card read from UserProfile, a row of achievement cards and the list of favourite
 * articles from AwarenessViewModel. onViewCreated builds the tracker, profile and view model,
 * fills each section once, wires the RecyclerView and the LiveData observer, and only then asks
 * the view model to load favourites, so the list lands in an adapter that already exists. The
 * binding is shared by every method and is valid only between onCreateView and onDestroyView. The
 * buttons sign out, open the auth screen or share a plain-text summary.
 */
package com.ralrero.likeworld.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.ralrero.likeworld.activities.ArticleDetailActivity;
import com.ralrero.likeworld.activities.AuthActivity;
import com.ralrero.likeworld.adapters.ArticleAdapter;
import com.ralrero.likeworld.databinding.FragmentProfileBinding;
import com.ralrero.likeworld.utils.ImpactTracker;
import com.ralrero.likeworld.utils.UserProfile;
import com.ralrero.likeworld.viewmodels.AwarenessViewModel;

import java.util.ArrayList;
import java.util.Locale;

public class ProfileFragment extends Fragment {

    /**
     * Every bind method dereferences this, so they may run only while the view exists;
     * onDestroyView clears it so the fragment does not keep a dead view hierarchy.
     */
    private FragmentProfileBinding binding;
    private AwarenessViewModel vm;
    private ImpactTracker tracker;
    /**
     * Created in setupFavRecycler and used by the favourites observer, so setupFavRecycler has to
     * run before observe().
     */
    private ArticleAdapter favAdapter;
    private UserProfile userProfile;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives
        // configuration changes of the fragment's view.
        vm           = new ViewModelProvider(this).get(AwarenessViewModel.class);
        tracker      = new ImpactTracker(requireContext());
        userProfile  = new UserProfile(requireContext());

        // The order matters: setupFavRecycler creates favAdapter before observe() registers the
        // callback that calls setData on it.
        bindUser();
        bindImpact();
        bindNationalityProfile();
        setupFavRecycler();
        observe();

        // The loaded list reaches the screen only through the observer registered in observe().
        vm.loadFavorites();

        // Signing out clears the Firebase session, opens AuthActivity and finishes the host
        // activity, so Back cannot return to a profile that belongs to no one.
        binding.btnSignOut.setOnClickListener(x -> {
            FirebaseAuth.getInstance().signOut();
            startActivity(new Intent(requireActivity(), AuthActivity.class));
            requireActivity().finish();
        });
        // Unlike sign-out, this keeps the current activity, so on return onResume runs bindUser
        // again and switches to the signed-in layout if a user now exists.
        binding.btnSignIn.setOnClickListener(x ->
            startActivity(new Intent(requireContext(), AuthActivity.class)));
        binding.btnShareImpact.setOnClickListener(x -> shareImpact());
    }

    // ── User info ──────────────────────────────────────────────
    private void bindUser() {
        // With no user only the signed-out layout is shown, and the method returns before any
        // tracker value is read.
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) {
            binding.layoutSignedIn.setVisibility(View.GONE);
            binding.layoutSignedOut.setVisibility(View.VISIBLE);
            return;
        }
        String name = user.getDisplayName();
        // The name falls back from the Firebase display name to the stored profile name and, for
        // display only, to "Eco Explorer"; with no display name and no profile the header shows
        // "Eco Explorer" but the initials become "LW", because name is still null.
        if ((name == null || name.isEmpty()) && userProfile.hasProfile()) {
            name = userProfile.getName();
        }
        binding.tvUserName.setText(name != null && !name.isEmpty() ? name : "Eco Explorer");
        binding.tvUserEmail.setText(user.getEmail());
        // Initials come from the resolved name, not from the display fallback: "maria" gives "MA",
        // while a one-letter or empty name gives "LW". Locale.ROOT keeps the uppercasing the same
        // on every device locale.
        String initials = name != null && name.length() >= 2
                ? name.substring(0, 2).toUpperCase(java.util.Locale.ROOT) : "LW";
        binding.tvInitials.setText(initials);
        binding.tvEcoLevel.setText(tracker.getEcoLevel());
        binding.layoutSignedIn.setVisibility(View.VISIBLE);
        binding.layoutSignedOut.setVisibility(View.GONE);
        // Level bar
        int pct = tracker.getLevelProgress();
        // One value drives both the bar and the label, for example 45 sets the bar to 45 and the
        // text to "45%".
        binding.pbLevel.setProgress(pct);
        binding.tvLevelPct.setText(pct + "%");
    }

    // ── Nationality profile card ───────────────────────────────
    private void bindNationalityProfile() {
        // Without a saved profile the whole card is hidden and none of the profile getters are
        // read.
        if (!userProfile.hasProfile()) {
            // Views in this card are null-checked, since view binding leaves a field null when
            // that view is absent from the layout variant in use.
            if (binding.layoutNationalityCard != null)
                binding.layoutNationalityCard.setVisibility(View.GONE);
            return;
        }
        if (binding.layoutNationalityCard != null)
            binding.layoutNationalityCard.setVisibility(View.VISIBLE);

        if (binding.tvProfileFlag     != null) binding.tvProfileFlag.setText(userProfile.getFlagEmoji());
        if (binding.tvProfileNationality != null) binding.tvProfileNationality.setText(userProfile.getNationality());
        if (binding.tvProfileGender   != null) {
            String g = userProfile.getGender();
            // An empty gender clears the line; otherwise it reads "<gender> · <name>". getGender
            // and getBio are called with isEmpty, so they must not return null.
            binding.tvProfileGender.setText(g.isEmpty() ? "" : g + " · " + userProfile.getName());
        }
        if (binding.tvProfileChallenge != null)
            binding.tvProfileChallenge.setText(userProfile.getPrimaryChallenge());
        if (binding.tvProfileEnvContext != null)
            binding.tvProfileEnvContext.setText(userProfile.getAqiContext());
        if (binding.tvProfileBio      != null) {
            String bio = userProfile.getBio();
            binding.tvProfileBio.setText(bio.isEmpty() ? "No bio added yet." : bio);
        }
        // The flag and the primary challenge are written twice, once to the profile card and once
        // to the nationality headline section.
        if (binding.tvNationalityFlag != null) binding.tvNationalityFlag.setText(userProfile.getFlagEmoji());
        if (binding.tvNatHeadline    != null) binding.tvNatHeadline.setText(userProfile.getLocalEnvHeadline());
        if (binding.tvNatChallenge   != null) binding.tvNatChallenge.setText(userProfile.getPrimaryChallenge());
        if (binding.tvNatWater       != null) binding.tvNatWater.setText(userProfile.getWaterContext());
    }

    // ── Impact stats ───────────────────────────────────────────
    private void bindImpact() {
        // Core actions
        binding.tvImpactArticles.setText(String.valueOf(tracker.getArticlesRead()));
        binding.tvImpactLearn.setText("+ " + tracker.getLearnTopicsRead() + " topics");
        binding.tvImpactQuizzes.setText(String.valueOf(tracker.getQuizzesTaken()));

        // The percentage is added only when max > 0, which avoids dividing by zero; 7 of 10 gives
        // "Score: 7/10 (70%)", 2 of 3 rounds to "(67%)", and 0 of 0 gives "Score: 0/0".
        int score = tracker.getQuizScoreTotal();
        int max   = tracker.getQuizMaxTotal();
        String quizDetail = "Score: " + score + "/" + max
                + (max > 0 ? String.format(java.util.Locale.US, " (%.0f%%)", score * 100f / max) : "");
        binding.tvImpactQuizScore.setText(quizDetail);

        binding.tvImpactJournal.setText(String.valueOf(tracker.getJournalEntries()));
        binding.tvImpactDays.setText(tracker.getDaysActive() + " days active");
        binding.tvImpactCampaigns.setText(String.valueOf(tracker.getCampaignsLiked()));
        binding.tvImpactSpecies.setText(tracker.getSpeciesViewed() + " species learned");

        // CO₂
        float co2 = tracker.getCo2OffsetKg();
        // Locale.US keeps the decimal separator a dot whatever the device locale is.
        binding.tvImpactCo2.setText(String.format(java.util.Locale.US, "%.1f", co2));
        float trees = tracker.getTreesEquivalent();
        // The plural test uses the raw float, so only exactly 1.0 prints "tree"; 1.04 prints "1.0
        // trees" and 0.5 prints "0.5 trees".
        binding.tvImpactTrees.setText(
                String.format(java.util.Locale.US, "≈ %.1f tree%s worth of absorption",
                        trees, trees == 1f ? "" : "s"));
        binding.tvImpactTreeCount.setText(
                String.format(java.util.Locale.US, "%.1f", trees));

        // Achievements
        buildAchievements();
    }

    // ── Achievement list ───────────────────────────────────────
    private void buildAchievements() {
        // bindImpact, and so this method, runs again on every resume, so the old cards are removed
        // first; without this, each resume would append another eleven.
        binding.llAchievements.removeAllViews();
        // Eleven cards in a fixed order. "First Step" is always unlocked, "CO₂ Counter" unlocks at
        // any positive offset, and both total-action badges use getTotalActions, so reaching 100
        // actions unlocks both of them.
        addAchievement("🌱", "First Step",    "Opened the app",            true);
        addAchievement("📰", "Reader",        "Read 1 article",            tracker.getArticlesRead() >= 1);
        addAchievement("❓", "Quiz Taker",    "Completed a quiz",          tracker.getQuizzesTaken() >= 1);
        addAchievement("📔", "Journaller",    "1 journal entry",           tracker.getJournalEntries() >= 1);
        addAchievement("📣", "Activist",      "Supported a campaign",      tracker.getCampaignsLiked() >= 1);
        addAchievement("♻️", "CO₂ Counter",  "Calculated CO₂ footprint",  tracker.getCo2OffsetKg() > 0);
        addAchievement("🦏", "Wildlife Fan",  "Viewed 3 species",          tracker.getSpeciesViewed() >= 3);
        addAchievement("📚", "Scholar",       "Read 5 learn topics",       tracker.getLearnTopicsRead() >= 5);
        addAchievement("🔥", "Streak",        "Active 5 days",             tracker.getDaysActive() >= 5);
        addAchievement("🏆", "Champion",      "30 total actions",          tracker.getTotalActions() >= 30);
        addAchievement("🌟", "Eco Legend",    "100 total actions",         tracker.getTotalActions() >= 100);
    }

    private void addAchievement(String emoji, String title, String desc, boolean unlocked) {
        // Density turns dp into pixels: at 2.0 the card is 180 px wide with a 16 px margin and a
        // 24 px radius, and the int casts truncate any fraction.
        float dp = requireContext().getResources().getDisplayMetrics().density;

        // Container card
        androidx.cardview.widget.CardView card = new androidx.cardview.widget.CardView(requireContext());
        LinearLayout.LayoutParams cp = new LinearLayout.LayoutParams(
                (int) (90 * dp), LinearLayout.LayoutParams.WRAP_CONTENT);
        cp.setMarginEnd((int) (8 * dp));
        card.setLayoutParams(cp);
        card.setRadius(12 * dp);
        card.setCardElevation(0);
        card.setCardBackgroundColor(android.graphics.Color.parseColor(unlocked ? "#0D1B28" : "#080F16"));
        // A locked card differs from an unlocked one in its background, 0.4 alpha, a smaller
        // emoji, a muted title colour and a lock glyph instead of a tick.
        card.setAlpha(unlocked ? 1f : 0.4f);

        LinearLayout inner = new LinearLayout(requireContext());
        inner.setOrientation(LinearLayout.VERTICAL);
        inner.setGravity(android.view.Gravity.CENTER);
        int pad = (int)(10 * dp);
        inner.setPadding(pad, (int)(12*dp), pad, (int)(12*dp));

        TextView tvEmoji = new TextView(requireContext());
        tvEmoji.setText(emoji);
        tvEmoji.setTextSize(unlocked ? 26 : 20);
        tvEmoji.setGravity(android.view.Gravity.CENTER);

        TextView tvTitle = new TextView(requireContext());
        tvTitle.setText(title);
        tvTitle.setTextSize(10);
        tvTitle.setTypeface(null, android.graphics.Typeface.BOLD);
        tvTitle.setTextColor(android.graphics.Color.parseColor(unlocked ? "#E8F4FF" : "#2D4A60"));
        tvTitle.setGravity(android.view.Gravity.CENTER);

        TextView tvStatus = new TextView(requireContext());
        tvStatus.setText(unlocked ? "✓" : "🔒");
        tvStatus.setTextSize(9);
        tvStatus.setTextColor(android.graphics.Color.parseColor(unlocked ? "#00E57B" : "#2D4A60"));
        tvStatus.setGravity(android.view.Gravity.CENTER);

        inner.addView(tvEmoji); inner.addView(tvTitle); inner.addView(tvStatus);
        card.addView(inner);

        // Click — show toast with description
        card.setOnClickListener(x ->
                android.widget.Toast.makeText(requireContext(),
                        (unlocked ? "✅ " : "🔒 ") + title + " — " + desc,
                        android.widget.Toast.LENGTH_SHORT).show());

        // Cards are appended in call order, so the order of the addAchievement calls sets their
        // order on screen.
        binding.llAchievements.addView(card);
    }

    // ── Share impact ───────────────────────────────────────────
    private void shareImpact() {
        // Without a saved profile the message opens with a globe instead of the nationality flag.
        String flag = userProfile.hasProfile() ? userProfile.getFlagEmoji() : "🌍";
        // The CO₂ and tree figures use the same one-decimal Locale.US format as the stats card, so
        // the shared text matches what the screen shows.
        String msg  =
                flag + " My Likeworld Impact\n\n" +
                "📰 " + tracker.getArticlesRead()     + " articles read\n" +
                "❓ " + tracker.getQuizzesTaken()     + " quizzes completed\n" +
                "📔 " + tracker.getJournalEntries()   + " journal entries\n" +
                "📣 " + tracker.getCampaignsLiked()   + " campaigns supported\n" +
                "♻️ " + String.format(java.util.Locale.US, "%.1f", tracker.getCo2OffsetKg())
                    + " kg CO₂ offset\n" +
                "🌳 ≈ " + String.format(java.util.Locale.US, "%.1f", tracker.getTreesEquivalent())
                    + " trees equivalent\n" +
                "🔥 " + tracker.getDaysActive() + " days active\n\n" +
                "Level: " + tracker.getEcoLevel() + "\n\n" +
                "Track your impact on Likeworld by Greenfield Studio 🌱 #Likeworld #EcoImpact";

        // A plain-text ACTION_SEND wrapped in a chooser lets the user pick the target app each
        // time.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, msg);
        startActivity(Intent.createChooser(share, "Share your impact…"));
    }

    // ── Favorites ──────────────────────────────────────────────
    private void setupFavRecycler() {
        // The adapter starts with an empty list and is filled only by the observer. A click sends
        // each article field as its own extra under a fixed key, so the detail screen opens from
        // the values held in the list item.
        favAdapter = new ArticleAdapter(new java.util.ArrayList<>(), article -> {
            Intent d = new Intent(requireContext(), ArticleDetailActivity.class);
            d.putExtra("id",     article.getId());
            d.putExtra("title",  article.getTitle());
            d.putExtra("body",   article.getContent());
            d.putExtra("image",  article.getImageUrl());
            d.putExtra("source", article.getSource());
            d.putExtra("date",   article.getPublishedAt());
            startActivity(d);
        });
        binding.rvFavorites.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvFavorites.setAdapter(favAdapter);
    }

    private void observe() {
        // The view lifecycle owner stops delivery before onDestroyView clears binding. A null list
        // is ignored and the previous rows stay, while an empty list shows the empty message and
        // "0 saved".
        vm.favorites.observe(getViewLifecycleOwner(), list -> {
            if (list != null) {
                favAdapter.setData(list);
                binding.tvNoFav.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                binding.tvSavedCount.setText(list.size() + " saved");
            }
        });
    }

    @Override public void onResume() {
        // Stats and the sign-in can change on other screens, so the account, impact and profile
        // cards are rebuilt on every resume. The null checks cover a resume with no view or
        // before onViewCreated has set the tracker.
        super.onResume();
        // Refresh stats every time fragment becomes visible
        if (tracker != null && binding != null) { bindUser(); bindImpact(); bindNationalityProfile(); }
    }

    /**
     * The fragment can outlive its view, for example on the back stack, so the binding is dropped
     * here and recreated in onCreateView.
     */
    @Override public void onDestroyView() { super.onDestroyView(); binding = null; }
}
