/*
 * Binds the layout_chatbot_drawer layout: a LinearLayout root holding a text view with id
 * btn_close_chat and a WebView. inflate creates the views and bind checks for both children by id.
 * Callers get either a binding with both fields set or a NullPointerException naming the first
 * absent view.
 */
package com.ralrero.likeworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrero.likeworld.R;

public final class LayoutChatbotDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCloseChat;

  /**
   * Typed as WebView, so a view with this id of another type causes ClassCastException when bind
   * assigns it.
   */
  @NonNull
  public final WebView chatbotWebview;

  private LayoutChatbotDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCloseChat, @NonNull WebView chatbotWebview) {
    this.rootView = rootView;
    this.btnCloseChat = btnCloseChat;
    this.chatbotWebview = chatbotWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatbotDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatbotDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the drawer's LinearLayout, which bind needs.
    // parent must be non-null if it is attached below.
    View root = inflater.inflate(R.layout.layout_chatbot_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatbotDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_close_chat;
      TextView btnCloseChat = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseChat == null) {
        break missingId;
      }

      id = R.id.chatbot_webview;
      // Searched only after btn_close_chat is found; if both are absent, only btn_close_chat is
      // reported.
      WebView chatbotWebview = ViewBindings.findChildViewById(rootView, id);
      if (chatbotWebview == null) {
        break missingId;
      }

      return new LayoutChatbotDrawerBinding((LinearLayout) rootView, btnCloseChat, chatbotWebview);
    }
    // For example, this gives "com.ralrero.likeworld:id/chatbot_webview" when the web view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
