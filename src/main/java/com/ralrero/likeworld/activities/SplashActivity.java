/*
 * Shows the splash layout with the day's tip from EcoTipProvider, starts its animations and, after
 * a fixed delay, routes to the next screen. goNext is posted to a main-thread Handler. onDestroy
 * clears that handler, so the route does not run once the activity is gone. The destination
 * depends only on whether FirebaseAuth has a current user when the delay ends.
 */
package com.ralrero.likeworld.activities;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.ralrero.likeworld.databinding.ActivitySplashBinding;
import com.ralrero.likeworld.utils.EcoTipProvider;

/**
 * Launcher screen: the logo, rings and dots animate while the day's eco tip shows, then it opens
 * MainActivity when someone is signed in, else AuthActivity, and finishes.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * 2,200 ms is longer than the logo's 600 ms scale-up and the second ring's 300 ms delay plus
     * 900 ms, so both finish before the screen leaves.
     */
    private static final long SPLASH_DELAY_MS = 2200;

    private ActivitySplashBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.tvLoadingTip.setText(EcoTipProvider.getDailyTip());
        animateLogo();
        handler.postDelayed(this::goNext, SPLASH_DELAY_MS);
    }

    private void animateLogo() {
        binding.logoBg.setScaleX(0.6f);
        binding.logoBg.setScaleY(0.6f);
        binding.logoBg.animate().scaleX(1f).scaleY(1f).setDuration(600).start();
        pulse(binding.ring1, 0);
        pulse(binding.ring2, 300);
        View[] dots = {binding.dot1, binding.dot2, binding.dot3};
        // Each dot fades between 0.2 and full alpha over 500 ms and back, without end. Start
        // delays of 0, 160 and 320 ms make the three dots pulse in a wave.
        for (int i = 0; i < dots.length; i++) {
            ObjectAnimator a = ObjectAnimator.ofFloat(dots[i], View.ALPHA, 0.2f, 1f);
            a.setDuration(500);
            a.setStartDelay(i * 160L);
            a.setRepeatCount(ValueAnimator.INFINITE);
            a.setRepeatMode(ValueAnimator.REVERSE);
            a.start();
        }
    }

    private void pulse(View ring, long delay) {
        // Alpha is set to zero first, so the ring stays hidden during its start delay. It then
        // fades in while growing by 15%.
        ring.setAlpha(0f);
        ring.animate().alpha(1f).scaleX(1.15f).scaleY(1.15f).setStartDelay(delay).setDuration(900).start();
    }

    private void goNext() {
        // The sign-in state is read when the delay ends, not at launch.
        Class<?> next = FirebaseAuth.getInstance().getCurrentUser() != null
                ? MainActivity.class : AuthActivity.class;
        startActivity(new Intent(this, next));
        // finish takes the splash off the back stack, so Back from the next screen does not return
        // here.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every pending message drops the posted goNext if the activity is destroyed
        // within the delay, so no screen opens afterwards.
        handler.removeCallbacksAndMessages(null);
    }
}
