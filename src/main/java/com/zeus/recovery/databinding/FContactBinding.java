/*
 * Wraps the f_contact layout: a LinearLayout root holding an ImageView, a nested LinearLayout and
 * a RecyclerView. Both inflate overloads end in bind, which looks up the three children in a fixed
 * order and builds the binding only when all are found. The first failed lookup stops the search
 * and becomes the reported ID.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.recovery.R;

public final class FContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteTips;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final RecyclerView rvWxChatList;

  private FContactBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteTips,
      @NonNull LinearLayout llTips, @NonNull RecyclerView rvWxChatList) {
    this.rootView = rootView;
    this.deleteTips = deleteTips;
    this.llTips = llTips;
    this.rvWxChatList = rvWxChatList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below, so root stays the
    // inflated view rather than the parent.
    View root = inflater.inflate(R.layout.f_contact, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FContactBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block and report the last looked-up ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported. For example, if delete_tips is found but
      // ll_tips is not, id holds R.id.ll_tips at the break and rv_wx_chat_list is never searched.
      id = R.id.delete_tips;
      ImageView deleteTips = ViewBindings.findChildViewById(rootView, id);
      if (deleteTips == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.rv_wx_chat_list;
      RecyclerView rvWxChatList = ViewBindings.findChildViewById(rootView, id);
      if (rvWxChatList == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout; any other type throws ClassCastException
      // here.
      return new FContactBinding((LinearLayout) rootView, deleteTips, llTips, rvWxChatList);
    }
    // Only the break leads here, after exactly one lookup has returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
