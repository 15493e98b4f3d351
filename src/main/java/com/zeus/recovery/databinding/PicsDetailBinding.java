/*
 * Binds the pics_detail screen: a PhotoView for the image, text views for name and detail, two
 * layouts, and two included sub-layouts that get their own bindings. bind resolves views in a
 * fixed order. For each include, it finds the include's root by ID and passes it to
 * LayoutTitleBinding.bind or LayoutBottomBinding.bind, so the screen binding holds nested binding
 * objects rather than raw views. Any failure, outer or nested, aborts the whole bind with an
 * exception.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.zeus.recovery.R;

public final class PicsDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This nested binding's getRoot is the view found under R.id.fl in this layout.
   */
  @NonNull
  public final LayoutTitleBinding fl;

  @NonNull
  public final LayoutBottomBinding includeBottom;

  @NonNull
  public final PhotoView ivImg;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView picDetail;

  @NonNull
  public final TextView picName;

  @NonNull
  public final FrameLayout shuiyin;

  private PicsDetailBinding(@NonNull FrameLayout rootView, @NonNull LayoutTitleBinding fl,
      @NonNull LayoutBottomBinding includeBottom, @NonNull PhotoView ivImg,
      @NonNull LinearLayout ll1, @NonNull TextView picDetail, @NonNull TextView picName,
      @NonNull FrameLayout shuiyin) {
    this.rootView = rootView;
    this.fl = fl;
    this.includeBottom = includeBottom;
    this.ivImg = ivImg;
    this.ll1 = ll1;
    this.picDetail = picDetail;
    this.picName = picName;
    this.shuiyin = shuiyin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pics_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicsDetailBinding bind(@NonNull View rootView) {
    // Records each ID before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fl;
      // The view is typed as plain View because only the nested bind needs its concrete type.
      View fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }
      // If the nested bind fails, it throws its own exception naming an inner ID, for example
      // R.id.iv_back, and the lookups below are never reached.
      LayoutTitleBinding binding_fl = LayoutTitleBinding.bind(fl);

      id = R.id.include_bottom;
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      LayoutBottomBinding binding_includeBottom = LayoutBottomBinding.bind(includeBottom);

      id = R.id.iv_img;
      PhotoView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.pic_detail;
      TextView picDetail = ViewBindings.findChildViewById(rootView, id);
      if (picDetail == null) {
        break missingId;
      }

      id = R.id.pic_name;
      TextView picName = ViewBindings.findChildViewById(rootView, id);
      if (picName == null) {
        break missingId;
      }

      id = R.id.shuiyin;
      FrameLayout shuiyin = ViewBindings.findChildViewById(rootView, id);
      if (shuiyin == null) {
        break missingId;
      }

      // The constructor receives the nested bindings, not the include roots, so callers reach the
      // bottom buttons as includeBottom.delete and includeBottom.recovery.
      return new PicsDetailBinding((FrameLayout) rootView, binding_fl, binding_includeBottom, ivImg,
          ll1, picDetail, picName, shuiyin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
