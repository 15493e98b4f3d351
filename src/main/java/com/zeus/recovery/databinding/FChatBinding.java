/*
 * Wraps the f_chat layout: a LinearLayout root and one RecyclerView, held as typed fields. Both
 * inflate overloads finish in bind, the only code that builds an instance, so every binding
 * already holds its RecyclerView; if that child is absent, bind throws instead of returning.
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

public final class FChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWxChatList;

  private FChatBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvWxChatList) {
    this.rootView = rootView;
    this.rvWxChatList = rvWxChatList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent to build layout params for the root,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, because inflating with it true would return the parent rather
    // than the new root, and bind must receive the root itself.
    View root = inflater.inflate(R.layout.f_chat, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FChatBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block and report the last looked-up ID.
    int id;
    missingId: {
      id = R.id.rv_wx_chat_list;
      RecyclerView rvWxChatList = ViewBindings.findChildViewById(rootView, id);
      if (rvWxChatList == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type fails
      // with ClassCastException.
      return new FChatBinding((LinearLayout) rootView, rvWxChatList);
    }
    // Reached only through the break, so id names the lookup that returned null; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
