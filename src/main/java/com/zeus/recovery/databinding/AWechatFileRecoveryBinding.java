/*
 * Inflates the a_wechat_file_recovery layout and holds typed references to its required views, so
 * callers use fields instead of repeated lookups. Both inflate overloads lead into bind. bind
 * finds each child by id, wraps the three included layouts (bottom, fl, ll_progressbar) in their
 * own binding objects, and only then calls the private constructor. A binding exists only when
 * every lookup succeeded, and its final fields keep the views found at bind time.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.recovery.R;

public final class AWechatFileRecoveryBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout; getRoot returns this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Binding of the included layout found under id bottom, not the raw view; that layout's own
   * children are reached through it.
   */
  @NonNull
  public final LayoutBottomBinding bottom;

  @NonNull
  public final LayoutTitleBinding fl;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LayoutProgressbarBinding llProgressbar;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final RecyclerView rvVoice;

  /**
   * The three spinner fields in this class are plain TextViews, so spinner methods cannot be
   * called on them.
   */
  @NonNull
  public final TextView spinnerFrom;

  @NonNull
  public final TextView spinnerSize;

  @NonNull
  public final TextView spinnerTime;

  private AWechatFileRecoveryBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutBottomBinding bottom, @NonNull LayoutTitleBinding fl,
      @NonNull LinearLayout llFilter, @NonNull LayoutProgressbarBinding llProgressbar,
      @NonNull ImageView noData, @NonNull RecyclerView rvVoice, @NonNull TextView spinnerFrom,
      @NonNull TextView spinnerSize, @NonNull TextView spinnerTime) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.fl = fl;
    this.llFilter = llFilter;
    this.llProgressbar = llProgressbar;
    this.noData = noData;
    this.rvVoice = rvVoice;
    this.spinnerFrom = spinnerFrom;
    this.spinnerSize = spinnerSize;
    this.spinnerTime = spinnerTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AWechatFileRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AWechatFileRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching forced off, so the parent only supplies layout params and the
    // addView below attaches by hand; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.a_wechat_file_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AWechatFileRecoveryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Only the first missing view in this lookup order is reported. An included layout's binding
    // is built as soon as its view is found, so any exception from that nested bind comes before
    // later ids here are checked.
    missingId: {
      id = R.id.bottom;
      // findChildViewById searches the views below rootView and does not match rootView itself.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      LayoutBottomBinding bottomBinding = LayoutBottomBinding.bind(bottom);

      id = R.id.fl;
      View fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }
      LayoutTitleBinding flBinding = LayoutTitleBinding.bind(fl);

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_progressbar;
      View llProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressbar == null) {
        break missingId;
      }
      LayoutProgressbarBinding llProgressbarBinding = LayoutProgressbarBinding.bind(llProgressbar);

      id = R.id.no_data;
      ImageView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.rv_voice;
      RecyclerView rvVoice = ViewBindings.findChildViewById(rootView, id);
      if (rvVoice == null) {
        break missingId;
      }

      id = R.id.spinner_from;
      TextView spinnerFrom = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFrom == null) {
        break missingId;
      }

      id = R.id.spinner_size;
      TextView spinnerSize = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSize == null) {
        break missingId;
      }

      id = R.id.spinner_time;
      TextView spinnerTime = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast throws ClassCastException
      // if the layout root is not a FrameLayout.
      return new AWechatFileRecoveryBinding((FrameLayout) rootView, bottomBinding, flBinding,
          llFilter, llProgressbarBinding, noData, rvVoice, spinnerFrom, spinnerSize, spinnerTime);
    }
    // Example: if no_data is absent, the four earlier lookups succeed, id holds R.id.no_data, and
    // the message is the fixed prefix followed by the full resource name, of the form
    // package:id/no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
