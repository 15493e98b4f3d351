/*
 * Binds the a_wechat_pics_recovery layout, a RelativeLayout root, to typed fields for its nine
 * required children. inflate builds the view tree and hands it to bind. bind checks ids in a fixed
 * order and wraps the three included layouts (bottom, fl, ll_progressbar) in their own bindings as
 * soon as each is found. It builds the object only when every lookup succeeded, and the first
 * missing id ends the lookup with an exception naming it.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.recovery.R;

public final class AWechatPicsRecoveryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutBottomBinding bottom;

  @NonNull
  public final LayoutTitleBinding fl;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LayoutProgressbarBinding llProgressbar;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final RecyclerView rvPics;

  /**
   * In the file recovery binding these ids are TextViews, but here they are AppCompatSpinners;
   * bind assigns the found view to this type without checking it, so a layout with a different
   * widget under these ids fails with ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner spinnerFrom;

  @NonNull
  public final AppCompatSpinner spinnerSize;

  @NonNull
  public final AppCompatSpinner spinnerTime;

  private AWechatPicsRecoveryBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBottomBinding bottom, @NonNull LayoutTitleBinding fl,
      @NonNull LinearLayout ll1, @NonNull LayoutProgressbarBinding llProgressbar,
      @NonNull ImageView noData, @NonNull RecyclerView rvPics,
      @NonNull AppCompatSpinner spinnerFrom, @NonNull AppCompatSpinner spinnerSize,
      @NonNull AppCompatSpinner spinnerTime) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.fl = fl;
    this.ll1 = ll1;
    this.llProgressbar = llProgressbar;
    this.noData = noData;
    this.rvPics = rvPics;
    this.spinnerFrom = spinnerFrom;
    this.spinnerSize = spinnerSize;
    this.spinnerTime = spinnerTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AWechatPicsRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AWechatPicsRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout params come from the parent while the tree stays
    // detached until the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.a_wechat_pics_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AWechatPicsRecoveryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookup order is bottom, fl, ll_1, ll_progressbar, no_data, rv_pics, then the three spinners.
    // Example: if rv_pics is absent, the five earlier lookups have succeeded, id holds
    // R.id.rv_pics, and the message ends with that resource name.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // Any exception from the nested bind comes out before fl is even looked up.
      LayoutBottomBinding bottomBinding = LayoutBottomBinding.bind(bottom);

      id = R.id.fl;
      View fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }
      LayoutTitleBinding flBinding = LayoutTitleBinding.bind(fl);

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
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

      id = R.id.rv_pics;
      RecyclerView rvPics = ViewBindings.findChildViewById(rootView, id);
      if (rvPics == null) {
        break missingId;
      }

      id = R.id.spinner_from;
      AppCompatSpinner spinnerFrom = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFrom == null) {
        break missingId;
      }

      id = R.id.spinner_size;
      AppCompatSpinner spinnerSize = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSize == null) {
        break missingId;
      }

      id = R.id.spinner_time;
      AppCompatSpinner spinnerTime = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new AWechatPicsRecoveryBinding((RelativeLayout) rootView, bottomBinding, flBinding,
          ll1, llProgressbarBinding, noData, rvPics, spinnerFrom, spinnerSize, spinnerTime);
    }
    // getResourceName turns the int id back into its package:type/entry name; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
