/*
 * Binds the a_delete_files layout: two Buttons, two step ImageViews, a FrameLayout, a ViewPager2
 * and an included title section exposed as its own LayoutTitleBinding. inflate builds the tree and
 * passes it to bind. bind looks up each id in order, builds the nested binding for the included
 * view, and constructs this binding only when every lookup succeeds.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zeus.recovery.R;

public final class ADeleteFilesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button deleteInner;

  @NonNull
  public final Button deleteOutter;

  /**
   * Nested binding over the view with id include_title, so that section's children are reached
   * through LayoutTitleBinding rather than through a raw View.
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
  public final ViewPager2 vpBanner;

  private ADeleteFilesBinding(@NonNull FrameLayout rootView, @NonNull Button deleteInner,
      @NonNull Button deleteOutter, @NonNull LayoutTitleBinding includeTitle,
      @NonNull ImageView lastStep, @NonNull FrameLayout lock, @NonNull ImageView nextStep,
      @NonNull ViewPager2 vpBanner) {
    this.rootView = rootView;
    this.deleteInner = deleteInner;
    this.deleteOutter = deleteOutter;
    this.includeTitle = includeTitle;
    this.lastStep = lastStep;
    this.lock = lock;
    this.nextStep = nextStep;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ADeleteFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ADeleteFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand below, so the returned binding always wraps this
    // layout's root; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.a_delete_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADeleteFilesBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // Labeled block used as a jump target: each step sets id first, so the break on the first null
    // carries that id to the exception after the block.
    missingId: {
      id = R.id.delete_inner;
      Button deleteInner = ViewBindings.findChildViewById(rootView, id);
      if (deleteInner == null) {
        break missingId;
      }

      id = R.id.delete_outter;
      Button deleteOutter = ViewBindings.findChildViewById(rootView, id);
      if (deleteOutter == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Fetched as a plain View: this step checks only that an include_title view exists; its
      // inner structure is handled by LayoutTitleBinding.bind on the next step.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from LayoutTitleBinding.bind leaves
      // this method before last_step, lock, next_step and vp_banner are searched.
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

      id = R.id.vp_banner;
      ViewPager2 vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, and binding_includeTitle is passed in place of the raw
      // included view.
      return new ADeleteFilesBinding((FrameLayout) rootView, deleteInner, deleteOutter,
          binding_includeTitle, lastStep, lock, nextStep, vpBanner);
    }
    // id still holds the value set before the failing lookup; include_title is named only when
    // that view itself is absent, not for failures inside the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
