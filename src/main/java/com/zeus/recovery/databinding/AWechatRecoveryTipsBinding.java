/*
 * Binds the a_wechat_recovery_tips layout, a RelativeLayout root, to two Buttons, an included
 * title layout, a LinearLayout, a TextView and a ViewPager2. bind checks begin_backup, go_ana,
 * include_title, ll, recovery_tips_description and vp_banner in that order. It wraps include_title
 * in LayoutTitleBinding as soon as that view is found. The object is built only after all six
 * lookups succeed, and both inflate overloads go through bind.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zeus.recovery.R;

public final class AWechatRecoveryTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button beginBackup;

  @NonNull
  public final Button goAna;

  /**
   * A nested title binding rather than a view; the title's children are reached through it.
   */
  @NonNull
  public final LayoutTitleBinding includeTitle;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView recoveryTipsDescription;

  /**
   * bind casts the found view to ViewPager2, so a different widget under vp_banner in the layout
   * fails with ClassCastException.
   */
  @NonNull
  public final ViewPager2 vpBanner;

  private AWechatRecoveryTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button beginBackup, @NonNull Button goAna,
      @NonNull LayoutTitleBinding includeTitle, @NonNull LinearLayout ll,
      @NonNull TextView recoveryTipsDescription, @NonNull ViewPager2 vpBanner) {
    this.rootView = rootView;
    this.beginBackup = beginBackup;
    this.goAna = goAna;
    this.includeTitle = includeTitle;
    this.ll = ll;
    this.recoveryTipsDescription = recoveryTipsDescription;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AWechatRecoveryTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AWechatRecoveryTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; layout params come from the parent when one is given, and addView
    // attaches only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.a_wechat_recovery_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AWechatRecoveryTipsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Example: a layout without go_ana passes the begin_backup check, sets id to R.id.go_ana,
    // breaks out, and the exception names go_ana even if later ids are missing too.
    missingId: {
      id = R.id.begin_backup;
      Button beginBackup = ViewBindings.findChildViewById(rootView, id);
      if (beginBackup == null) {
        break missingId;
      }

      id = R.id.go_ana;
      Button goAna = ViewBindings.findChildViewById(rootView, id);
      if (goAna == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs before ll is checked, so an error inside the title layout is reported ahead of any
      // later ids.
      LayoutTitleBinding includeTitleBinding = LayoutTitleBinding.bind(includeTitle);

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.recovery_tips_description;
      TextView recoveryTipsDescription = ViewBindings.findChildViewById(rootView, id);
      if (recoveryTipsDescription == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      ViewPager2 vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      return new AWechatRecoveryTipsBinding((RelativeLayout) rootView, beginBackup, goAna,
          includeTitleBinding, ll, recoveryTipsDescription, vpBanner);
    }
    // Reached only through a break, so id always holds the id tried last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
