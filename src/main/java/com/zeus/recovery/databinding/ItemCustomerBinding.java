/*
 * Wraps the item_customer layout: a LinearLayout root holding one ImageView and three TextViews.
 * The inflate overloads pass the new root to bind, which checks the four children in a fixed
 * order: icon, name, description, then title. A binding exists only when all four are found, so
 * none of its public fields is null. The first missing child ends the search and is named in the
 * thrown exception.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.recovery.R;

public final class ItemCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView tvServiceDescrition;

  @NonNull
  public final TextView tvServiceTitle;

  private ItemCustomerBinding(@NonNull LinearLayout rootView, @NonNull ImageView serviceIcon,
      @NonNull TextView serviceName, @NonNull TextView tvServiceDescrition,
      @NonNull TextView tvServiceTitle) {
    this.rootView = rootView;
    this.serviceIcon = serviceIcon;
    this.serviceName = serviceName;
    this.tvServiceDescrition = tvServiceDescrition;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root that bind needs.
    View root = inflater.inflate(R.layout.item_customer, parent, false);
    if (attachToParent) {
      // parent must be non-null if attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block and report the last looked-up ID.
    int id;
    missingId: {
      // For example, if service_icon and service_name are found but tv_service_descrition is not,
      // the third break leaves id at that ID and the title is never looked up.
      id = R.id.service_icon;
      ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.tv_service_descrition;
      TextView tvServiceDescrition = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDescrition == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless item_customer's root is a LinearLayout.
      return new ItemCustomerBinding((LinearLayout) rootView, serviceIcon, serviceName,
          tvServiceDescrition, tvServiceTitle);
    }
    // Only a break leads here, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
