/*
 * Binds the d_recovery layout, a LinearLayout root holding two buttons, left and right, plus
 * tv_content and tv_title text views. inflate builds the view tree and forwards it to bind, which
 * resolves the four children in declaration order. If any child is missing, no instance is created
 * and a NullPointerException names the first absent ID.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.recovery.R;

public final class DRecoveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button left;

  @NonNull
  public final Button right;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DRecoveryBinding(@NonNull LinearLayout rootView, @NonNull Button left,
      @NonNull Button right, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.left = left;
    this.right = right;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below does it when requested, so a null parent
    // combined with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.d_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DRecoveryBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips the return and reaches the throw with id set to the failed
    // lookup; if only tv_title is missing, the three earlier lookups succeed and the message names
    // tv_title.
    missingId: {
      id = R.id.left;
      Button left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      Button right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // findChildViewById returns the view cast to the declared type, so a tv_content view that is
      // not a TextView fails with ClassCastException here instead of reaching the null check.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DRecoveryBinding((LinearLayout) rootView, left, right, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
