/*
 * Gives typed access to ten views of the a_wechat_audio_recovery layout, whose root is a
 * RelativeLayout. Among them are four AppCompatSpinner fields, a RecyclerView, a Button and one
 * view kept as a plain View. inflate builds the layout and passes its root to bind. bind looks
 * each id up in a fixed order and either calls the private constructor or throws, naming the first
 * id it could not find. All fields are final, so a binding never switches to another tree.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

public final class AWechatAudioRecoveryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final Button recoveryPic;

  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final AppCompatSpinner spinnerFrom;

  @NonNull
  public final AppCompatSpinner spinnerSize;

  @NonNull
  public final AppCompatSpinner spinnerSort;

  @NonNull
  public final AppCompatSpinner spinnerTime;

  /**
   * Typed only as View, so any view class under this id satisfies the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, which has already confirmed that all ten views are
   * non-null.
   */
  private AWechatAudioRecoveryBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView ivBack, @NonNull LinearLayout ll1, @NonNull Button recoveryPic,
      @NonNull RecyclerView rvPics, @NonNull AppCompatSpinner spinnerFrom,
      @NonNull AppCompatSpinner spinnerSize, @NonNull AppCompatSpinner spinnerSort,
      @NonNull AppCompatSpinner spinnerTime, @NonNull View view1) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivBack = ivBack;
    this.ll1 = ll1;
    this.recoveryPic = recoveryPic;
    this.rvPics = rvPics;
    this.spinnerFrom = spinnerFrom;
    this.spinnerSize = spinnerSize;
    this.spinnerSort = spinnerSort;
    this.spinnerTime = spinnerTime;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AWechatAudioRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AWechatAudioRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself; the optional addView below
    // attaches it when asked.
    View root = inflater.inflate(R.layout.a_wechat_audio_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AWechatAudioRecoveryBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // The ten lookups run in declaration order. For example, if fl through spinnerFrom are present
    // but spinner_size is absent, id equals R.id.spinner_size at the break. The message names that
    // id, and spinnerSort, spinnerTime and view1 are never looked up.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The field ll1 is read from the id ll_1.
      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.recovery_pic;
      Button recoveryPic = ViewBindings.findChildViewById(rootView, id);
      if (recoveryPic == null) {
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

      id = R.id.spinner_sort;
      AppCompatSpinner spinnerSort = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSort == null) {
        break missingId;
      }

      id = R.id.spinner_time;
      AppCompatSpinner spinnerTime = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTime == null) {
        break missingId;
      }

      id = R.id.view1;
      // No class check applies here beyond View itself, so this lookup fails only when the id is
      // absent.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException rather than the
      // missing-view message.
      return new AWechatAudioRecoveryBinding((RelativeLayout) rootView, fl, ivBack, ll1,
          recoveryPic, rvPics, spinnerFrom, spinnerSize, spinnerSort, spinnerTime, view1);
    }
    // If this id is unknown to the resources, getResourceName throws Resources.NotFoundException
    // before the message can be built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
