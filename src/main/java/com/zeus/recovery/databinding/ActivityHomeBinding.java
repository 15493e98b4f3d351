/*
 * Holds typed references to the views of the home layout, whose root is a ScrollView. A caller
 * gets an instance from inflate, which builds R.layout.activity_home and passes its root to bind,
 * or calls bind directly on a view tree it already has. bind looks up twelve child views by id in
 * a fixed order. It either returns a binding that holds all of them or throws naming the first id
 * it could not find, so no field of a returned binding is null.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.recovery.R;
import com.zeus.recovery.ui.views.ClockView;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot, which returns it as a
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout cardview;

  @NonNull
  public final ClockView clockView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final ImageView mine;

  @NonNull
  public final TextView model;

  @NonNull
  public final TextView percent;

  @NonNull
  public final FrameLayout robotBg;

  @NonNull
  public final RecyclerView ryBillboard;

  @NonNull
  public final TextView unused;

  @NonNull
  public final TextView used;

  /**
   * Private, so bind is the only path that creates an instance; it stores views that have already
   * been found, without checking them again.
   */
  private ActivityHomeBinding(@NonNull ScrollView rootView, @NonNull FrameLayout cardview,
      @NonNull ClockView clockView, @NonNull FrameLayout fl, @NonNull FrameLayout flAd,
      @NonNull ImageView ivPay, @NonNull ImageView mine, @NonNull TextView model,
      @NonNull TextView percent, @NonNull FrameLayout robotBg, @NonNull RecyclerView ryBillboard,
      @NonNull TextView unused, @NonNull TextView used) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.clockView = clockView;
    this.fl = fl;
    this.flAd = flAd;
    this.ivPay = ivPay;
    this.mine = mine;
    this.model = model;
    this.percent = percent;
    this.robotBg = robotBg;
    this.ryBillboard = ryBillboard;
    this.unused = unused;
    this.used = used;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached; the caller must add getRoot() where it is needed.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives attachToRoot false, so parent only supplies layout params and
    // the returned view is the layout root rather than the parent. When attachToParent is true,
    // parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a ScrollView; any other class fails the cast at the return with a
   * ClassCastException, after every lookup has passed.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so when a break leaves this labelled
    // block, id names exactly the first missing view. For example, if cardview is found but
    // clock_view is not, id is R.id.clock_view when control reaches the throw, and the views found
    // so far are dropped.
    missingId: {
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // A view with a matching id but a different class fails on assignment with a
      // ClassCastException instead.
      id = R.id.cardview;
      FrameLayout cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.clock_view;
      ClockView clockView = ViewBindings.findChildViewById(rootView, id);
      if (clockView == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      ImageView ivPay = ViewBindings.findChildViewById(rootView, id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.mine;
      ImageView mine = ViewBindings.findChildViewById(rootView, id);
      if (mine == null) {
        break missingId;
      }

      id = R.id.model;
      TextView model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.robot_bg;
      FrameLayout robotBg = ViewBindings.findChildViewById(rootView, id);
      if (robotBg == null) {
        break missingId;
      }

      id = R.id.ry_billboard;
      RecyclerView ryBillboard = ViewBindings.findChildViewById(rootView, id);
      if (ryBillboard == null) {
        break missingId;
      }

      id = R.id.unused;
      TextView unused = ViewBindings.findChildViewById(rootView, id);
      if (unused == null) {
        break missingId;
      }

      id = R.id.used;
      TextView used = ViewBindings.findChildViewById(rootView, id);
      if (used == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the argument order must match the
      // constructor's parameter order.
      return new ActivityHomeBinding((ScrollView) rootView, cardview, clockView, fl, flAd, ivPay,
          mine, model, percent, robotBg, ryBillboard, unused, used);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
