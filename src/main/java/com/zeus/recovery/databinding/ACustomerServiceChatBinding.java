/*
 * Binding for the a_customer_service_chat layout that exposes only its FrameLayout root; it
 * declares no child fields, so inflate and bind perform no id lookups.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zeus.recovery.R;

public final class ACustomerServiceChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ACustomerServiceChatBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ACustomerServiceChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ACustomerServiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_customer_service_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ACustomerServiceChatBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a binding holding a null root would be
    // returned; here a null argument fails at once, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view must be a FrameLayout or this cast throws ClassCastException.
    return new ACustomerServiceChatBinding((FrameLayout) rootView);
  }
}
