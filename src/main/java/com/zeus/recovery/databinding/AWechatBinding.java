/*
 * Gives typed access to the a_wechat layout, whose root is a LinearLayout. It holds a nested
 * LayoutTitleBinding and a RecyclerView. inflate builds the layout and passes the root to bind.
 * bind binds the view under fl through LayoutTitleBinding.bind, then finds rvWxChatList, and
 * builds the instance or throws with the first missing id's name.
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

public final class AWechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the fl fields in ASettingBinding and ATutorialBinding, which are FrameLayout views,
   * this one holds a LayoutTitleBinding built from the view under that id.
   */
  @NonNull
  public final LayoutTitleBinding fl;

  @NonNull
  public final RecyclerView rvWxChatList;

  private AWechatBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitleBinding fl,
      @NonNull RecyclerView rvWxChatList) {
    this.rootView = rootView;
    this.fl = fl;
    this.rvWxChatList = rvWxChatList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.a_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AWechatBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.fl;
      View fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }
      // This runs before rvWxChatList is looked up. An exception from it does not pass through
      // missingId, so it is not reported with this method's message.
      LayoutTitleBinding binding_fl = LayoutTitleBinding.bind(fl);

      id = R.id.rv_wx_chat_list;
      RecyclerView rvWxChatList = ViewBindings.findChildViewById(rootView, id);
      if (rvWxChatList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have passed.
      return new AWechatBinding((LinearLayout) rootView, binding_fl, rvWxChatList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
