/*
 * Inflates the main layout through its view binding, finds the NavHostFragment inside it and ties
 * the bottom navigation bar to that host's NavController. After setup, the navigation library
 * keeps the selected tab and the shown destination in step, and this class holds no further state.
 */
package com.ralrero.likeworld.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.ralrero.likeworld.R;
import com.ralrero.likeworld.databinding.ActivityMainBinding;

/**
 * Main screen: the four tabs of nav_graph in a NavHostFragment, switched by the bottom navigation.
 */
public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The cast assumes nav_host_fragment is a NavHostFragment, and the lookup must follow
        // setContentView because the fragment comes from the inflated layout.
        NavHostFragment navHost = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        NavController navController = navHost.getNavController();
        NavigationUI.setupWithNavController(binding.bottomNav, navController);
    }
}
