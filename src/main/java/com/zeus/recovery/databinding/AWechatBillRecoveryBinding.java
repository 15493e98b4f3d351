/*
 * Gives typed access to the views of the a_wechat_bill_recovery layout, whose root is a
 * FrameLayout. One of them is kept as a nested LayoutTitleBinding rather than a plain view.
 * inflate builds the layout and passes the root to bind. bind finds each id in order, binds the
 * included view through LayoutTitleBinding.bind, and then builds the instance or throws with the
 * first missing id's name.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zeus.recovery.R;

public final class AWechatBillRecoveryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This holds a LayoutTitleBinding built from the view found under include_title, not that view
   * itself.
   */
  @NonNull
  public final LayoutTitleBinding includeTitle;

  @NonNull
  public final ImageView lastStep;

  @NonNull
  public final FrameLayout lock;

  @NonNull
  public final ImageView nextStep;

  @NonNull
  public final TextView recoveryTipsDescription;

  @NonNull
  public final ViewPager2 vpBanner;

  private AWechatBillRecoveryBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutTitleBinding includeTitle, @NonNull ImageView lastStep,
      @NonNull FrameLayout lock, @NonNull ImageView nextStep,
      @NonNull TextView recoveryTipsDescription, @NonNull ViewPager2 vpBanner) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.lastStep = lastStep;
    this.lock = lock;
    this.nextStep = nextStep;
    this.recoveryTipsDescription = recoveryTipsDescription;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AWechatBillRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AWechatBillRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_wechat_bill_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AWechatBillRecoveryBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.include_title;
      // Typed as View because the result only serves as the argument to LayoutTitleBinding.bind.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws leaves through
      // this call rather than through missingId, so the message below never names an id inside the
      // include.
      LayoutTitleBinding binding_includeTitle = LayoutTitleBinding.bind(includeTitle);

      id = R.id.last_step;
      ImageView lastStep = ViewBindings.findChildViewById(rootView, id);
      if (lastStep == null) {
        break missingId;
      }

      id = R.id.lock;
      FrameLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.next_step;
      ImageView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.recovery_tips_description;
      TextView recoveryTipsDescription = ViewBindings.findChildViewById(rootView, id);
      if (recoveryTipsDescription == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      // The view under vp_banner must be a ViewPager2, or the assignment throws
      // ClassCastException.
      ViewPager2 vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // The root cast to FrameLayout happens only after the nested bind and all five direct
      // lookups have succeeded.
      return new AWechatBillRecoveryBinding((FrameLayout) rootView, binding_includeTitle, lastStep,
          lock, nextStep, recoveryTipsDescription, vpBanner);
    }
    // Only ids from the direct lookups can reach this point. For example, a missing next_step
    // leaves id at R.id.next_step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
