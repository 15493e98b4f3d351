/*
 * Binds the a_wechat_recovery_choose_account layout: a RelativeLayout root with an included title
 * layout under id fl and a RecyclerView under rv_user. inflate creates the view tree, and bind
 * checks fl and then rv_user, wrapping fl in LayoutTitleBinding. bind returns a binding only when
 * both views exist.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.recovery.R;

public final class AWechatRecoveryChooseAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutTitleBinding fl;

  /**
   * Typed as RecyclerView; the lookup result is cast to it on assignment in bind.
   */
  @NonNull
  public final RecyclerView rvUser;

  private AWechatRecoveryChooseAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTitleBinding fl, @NonNull RecyclerView rvUser) {
    this.rootView = rootView;
    this.fl = fl;
    this.rvUser = rvUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AWechatRecoveryChooseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AWechatRecoveryChooseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens through addView, and only when
    // requested.
    View root = inflater.inflate(R.layout.a_wechat_recovery_choose_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AWechatRecoveryChooseAccountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With only two lookups here, the exception can name only fl or rv_user, unless the title
    // layout's own bind throws first.
    missingId: {
      id = R.id.fl;
      View fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }
      LayoutTitleBinding flBinding = LayoutTitleBinding.bind(fl);

      id = R.id.rv_user;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw.
      return new AWechatRecoveryChooseAccountBinding((RelativeLayout) rootView, flBinding, rvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
