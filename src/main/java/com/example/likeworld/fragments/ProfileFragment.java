/*
 * Shows the signed-in account's name, email and initials, or a signed-out panel, together with the
 * user's saved articles. The sign-in and sign-out buttons both lead to AuthActivity. Favourites
 * come from an AwarenessViewModel scoped to this fragment, so it is a separate instance from any
 * other screen's. loadFavorites runs only after setupFavRecycler and observe have created the
 * adapter and attached the observer. The account card reads FirebaseAuth directly and is rebuilt
 * in onResume.
 */
package com.example.likeworld.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrero.likeworld.activities.ArticleDetailActivity;
import com.ralrero.likeworld.activities.AuthActivity;
import com.ralrero.likeworld.adapters.ArticleAdapter;
import com.example.likeworld.viewmodels.AwarenessViewModel;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.ralrero.likeworld.databinding.FragmentProfileBinding;

import java.util.ArrayList;

public class ProfileFragment extends Fragment {

    private FragmentProfileBinding binding;
    private AwarenessViewModel vm;
    private ArticleAdapter favAdapter;

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vm = new ViewModelProvider(this).get(AwarenessViewModel.class);

        bindUser();
        setupFavRecycler();
        observe();
        vm.loadFavorites();

        binding.btnSignOut.setOnClickListener(v -> {
            FirebaseAuth.getInstance().signOut();
            startActivity(new Intent(requireActivity(), AuthActivity.class));
            // The host activity is finished after AuthActivity starts, so Back cannot return to
            // the screen of the account that just signed out.
            requireActivity().finish();
        });

        binding.btnSignIn.setOnClickListener(v ->
                startActivity(new Intent(requireContext(), AuthActivity.class)));
    }

    private void bindUser() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user != null) {
            String name  = user.getDisplayName();
            // A null or empty display name shows "Eco Explorer"; the email is shown as Firebase
            // returns it.
            binding.tvUserName.setText(name != null && !name.isEmpty() ? name : "Eco Explorer");
            binding.tvUserEmail.setText(user.getEmail());

            // Avatar initials
            String initials = name != null && name.length() >= 2
                    ? name.substring(0, 2).toUpperCase() : "LW";
            // Initials are the first two characters upper-cased, so "eco fan" gives "EC". A null
            // name, or one shorter than two characters, gives "LW".
            binding.tvInitials.setText(initials);

            binding.layoutSignedIn.setVisibility(View.VISIBLE);
            binding.layoutSignedOut.setVisibility(View.GONE);
        } else {
            binding.layoutSignedIn.setVisibility(View.GONE);
            binding.layoutSignedOut.setVisibility(View.VISIBLE);
        }
    }

    private void setupFavRecycler() {
        // Clicks pass the same six string-keyed extras to ArticleDetailActivity that the article
        // list in AwarenessFragment uses.
        favAdapter = new ArticleAdapter(new ArrayList<>(), article -> {
            Intent i = new Intent(requireContext(), ArticleDetailActivity.class);
            i.putExtra("id",     article.getId());
            i.putExtra("title",  article.getTitle());
            i.putExtra("body",   article.getContent());
            i.putExtra("image",  article.getImageUrl());
            i.putExtra("source", article.getSource());
            i.putExtra("date",   article.getPublishedAt());
            startActivity(i);
        });
        binding.rvFavorites.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvFavorites.setAdapter(favAdapter);
    }

    private void observe() {
        vm.favorites.observe(getViewLifecycleOwner(), list -> {
            if (list != null) {
                favAdapter.setData(list);
                // Three favourites show "3 saved". An empty list shows tvNoFav and "0 saved", and
                // a null value is ignored.
                binding.tvNoFav.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                binding.tvSavedCount.setText(list.size() + " saved");
            }
        });
    }

    /** The user can sign in or out on another screen, so the account card is rebuilt on resume. */
    @Override public void onResume() { super.onResume(); if (binding != null) bindUser(); }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared here; onResume checks it for null before rebuilding the account
        // card.
        binding = null;
    }
}
