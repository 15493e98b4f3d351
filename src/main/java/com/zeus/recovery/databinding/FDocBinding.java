/*
 * Wraps the f_doc layout, which has a LinearLayout root and a single RecyclerView found by the
 * same R.id.rv_wx_chat_list ID that f_chat uses. Every inflate path ends in bind, the only place
 * an instance is created, so a binding never holds a null view.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.recovery.R;

public final class FDocBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWxChatList;

  private FDocBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvWxChatList) {
    this.rootView = rootView;
    this.rvWxChatList = rvWxChatList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FDocBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root; when the caller asks,
    // attaching is done below by hand.
    View root = inflater.inflate(R.layout.f_doc, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FDocBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block and report the last looked-up ID.
    int id;
    missingId: {
      id = R.id.rv_wx_chat_list;
      RecyclerView rvWxChatList = ViewBindings.findChildViewById(rootView, id);
      if (rvWxChatList == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root of f_doc is a LinearLayout.
      return new FDocBinding((LinearLayout) rootView, rvWxChatList);
    }
    // id still holds the ID whose lookup failed; getResourceName makes it readable for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
