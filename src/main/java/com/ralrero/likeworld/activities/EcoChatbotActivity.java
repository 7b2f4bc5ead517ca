package com.ralrero.likeworld.activities;

import android.os.Bundle;
import android.webkit.WebChromeClient;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrero.likeworld.databinding.LayoutChatbotDrawerBinding;
import com.ralrero.likeworld.fragments.HomeFragment;

/**
 * Eco AI Chatbot as a screen of its own: the same chat page as the home drawer, built by
 * HomeFragment; the close control finishes the screen.
 */
public class EcoChatbotActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutChatbotDrawerBinding binding = LayoutChatbotDrawerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.chatbotWebview.getSettings().setJavaScriptEnabled(true);
        binding.chatbotWebview.getSettings().setDomStorageEnabled(true);
        binding.chatbotWebview.setWebChromeClient(new WebChromeClient());
        binding.chatbotWebview.loadDataWithBaseURL("https://eco.example",
                HomeFragment.buildChatHtml(), "text/html", "UTF-8", null);
        binding.btnCloseChat.setOnClickListener(v -> finish());
    }
}
