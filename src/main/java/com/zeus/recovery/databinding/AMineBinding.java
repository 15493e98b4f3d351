/*
 * Maps the a_mine layout, whose root is a ScrollView, to typed fields for its ten required
 * children: image views, text views, a RecyclerView, a FrameLayout and a LinearLayout. inflate
 * inflates that layout and passes the root to bind, and bind also works on a root inflated
 * elsewhere. bind walks the ids from fl_ad to tv_mine_phone in a fixed order and stops at the
 * first one not found. It then throws a NullPointerException naming that id, so construction
 * happens only after all ten lookups succeed.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.recovery.R;

public final class AMineBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout flAd;

  /**
   * A RecyclerView despite its name; bind fills it from the function id.
   */
  @NonNull
  public final RecyclerView function;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMineCoin;

  @NonNull
  public final TextView tvMineNick;

  @NonNull
  public final TextView tvMinePhone;

  /**
   * Eleven arguments in the same order as the fields; private, so only bind can create an
   * instance.
   */
  private AMineBinding(@NonNull ScrollView rootView, @NonNull FrameLayout flAd,
      @NonNull RecyclerView function, @NonNull ImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivCoin, @NonNull LinearLayout llCoin, @NonNull TextView tvLogout,
      @NonNull TextView tvMineCoin, @NonNull TextView tvMineNick, @NonNull TextView tvMinePhone) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.function = function;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCoin = ivCoin;
    this.llCoin = llCoin;
    this.tvLogout = tvLogout;
    this.tvMineCoin = tvMineCoin;
    this.tvMineNick = tvMineNick;
    this.tvMinePhone = tvMinePhone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Typed as ScrollView because bind casts the root to that class before constructing the
    // binding.
    return rootView;
  }

  @NonNull
  public static AMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates a_mine with parent only for layout params; attachToRoot false keeps the returned
    // view as the ScrollView root that bind casts.
    View root = inflater.inflate(R.layout.a_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AMineBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // The order of these lookups fixes which id is reported when several views are missing: with
      // both fl_ad and tv_logout absent, the message names fl_ad.
      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.function;
      RecyclerView function = ViewBindings.findChildViewById(rootView, id);
      if (function == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayout llCoin = ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_mine_coin;
      TextView tvMineCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvMineCoin == null) {
        break missingId;
      }

      id = R.id.tv_mine_nick;
      TextView tvMineNick = ViewBindings.findChildViewById(rootView, id);
      if (tvMineNick == null) {
        break missingId;
      }

      id = R.id.tv_mine_phone;
      TextView tvMinePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvMinePhone == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ScrollView, even though all ten
      // children were found.
      return new AMineBinding((ScrollView) rootView, flAd, function, ivAvatar, ivBack, ivCoin,
          llCoin, tvLogout, tvMineCoin, tvMineNick, tvMinePhone);
    }
    // id holds the last id assigned before the break, for example R.id.tv_mine_phone when only
    // that lookup failed, and its resource name becomes the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
