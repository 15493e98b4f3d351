/*
 * Ties the views of the a_doc_detail layout to typed fields so callers can reach them without
 * repeated lookups. Either inflate overload produces the layout root and hands it to bind. bind
 * finds each required child by id in a fixed order, wraps the included bottom section in its own
 * LayoutBottomBinding, and returns a binding only if every lookup succeeds. A missing view stops
 * construction with a NullPointerException naming that id, so a returned instance never holds a
 * null field.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.recovery.R;

public final class ADocDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView docDescription;

  @NonNull
  public final TextView docName;

  @NonNull
  public final FrameLayout fl;

  /**
   * Holds a LayoutBottomBinding built from the included view, not the included view itself, so
   * that section's children are reached through this field's own members.
   */
  @NonNull
  public final LayoutBottomBinding includeBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final ImageView style;

  @NonNull
  public final View view1;

  /**
   * Private so that instances come only from bind, after every view below has been found.
   */
  private ADocDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView docDescription,
      @NonNull TextView docName, @NonNull FrameLayout fl, @NonNull LayoutBottomBinding includeBottom,
      @NonNull ImageView ivBack, @NonNull LinearLayout ll1, @NonNull ImageView style,
      @NonNull View view1) {
    this.rootView = rootView;
    this.docDescription = docDescription;
    this.docName = docName;
    this.fl = fl;
    this.includeBottom = includeBottom;
    this.ivBack = ivBack;
    this.ll1 = ll1;
    this.style = style;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ADocDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ADocDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater returns the parent
    // rather than the layout root, and bind would then search and cast the wrong view; parent
    // still supplies layout params here. Precondition: parent must be non-null when attachToParent
    // is true, or addView throws.
    View root = inflater.inflate(R.layout.a_doc_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADocDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, doc_description first and view1 last, so when several ids are
      // missing only the first one is reported.
      id = R.id.doc_description;
      TextView docDescription = ViewBindings.findChildViewById(rootView, id);
      if (docDescription == null) {
        break missingId;
      }

      id = R.id.doc_name;
      TextView docName = ViewBindings.findChildViewById(rootView, id);
      if (docName == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.include_bottom;
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      // Runs right after the include_bottom check and before iv_back is looked up, so the nested
      // binding exists before the remaining lookups.
      LayoutBottomBinding binding_includeBottom = LayoutBottomBinding.bind(includeBottom);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.style;
      ImageView style = ViewBindings.findChildViewById(rootView, id);
      if (style == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout, for
      // example a root inflated from another layout.
      return new ADocDetailBinding((RelativeLayout) rootView, docDescription, docName, fl,
          binding_includeBottom, ivBack, ll1, style, view1);
    }
    // Reached only through a break, with id still holding the last id tried, so for a layout
    // lacking doc_name the message ends with that id's resource name in package:id/doc_name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
