/*
 * Binds the pop_share layout, a CardView root holding one RecyclerView, to typed fields. inflate
 * builds the tree and then calls bind, which finds the list by ID or throws naming it, so a
 * returned binding always has a non-null list.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.recovery.R;

public final class PopShareBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The list is exposed as found; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerviewList;

  private PopShareBinding(@NonNull CardView rootView, @NonNull RecyclerView recyclerviewList) {
    this.rootView = rootView;
    this.recyclerviewList = recyclerviewList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_share, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareBinding bind(@NonNull View rootView) {
    // Records each ID before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.recyclerview_list;
      RecyclerView recyclerviewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewList == null) {
        break missingId;
      }

      // CardView is the expected root; any other root type throws ClassCastException after the
      // list lookup succeeds.
      return new PopShareBinding((CardView) rootView, recyclerviewList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
