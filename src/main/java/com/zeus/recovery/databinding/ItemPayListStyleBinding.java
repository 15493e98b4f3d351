/*
 * Gives typed access to the seven child views of the item_pay_list_style layout, whose root is a
 * FrameLayout. inflate builds the layout from its resource and passes the root to bind, and bind
 * can also be called on a view that was inflated elsewhere. Lookups run in field order, and the
 * constructor is reached only when all seven succeed, so no public field is ever null. The id of
 * the first view that is not found is turned into its resource name and reported in a
 * NullPointerException.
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

import com.zeus.recovery.R;

public final class ItemPayListStyleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView isHotF;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView originPrice;

  @NonNull
  public final TextView per;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final TextView tvPoint;

  private ItemPayListStyleBinding(@NonNull FrameLayout rootView, @NonNull TextView isHotF,
      @NonNull LinearLayout llParent, @NonNull TextView originPrice, @NonNull TextView per,
      @NonNull TextView price, @NonNull TextView priceUnit, @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.isHotF = isHotF;
    this.llParent = llParent;
    this.originPrice = originPrice;
    this.per = per;
    this.price = price;
    this.priceUnit = priceUnit;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayListStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayListStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Attaching is done separately,
    // so the view passed to bind is always the inflated root itself.
    View root = inflater.inflate(R.layout.item_pay_list_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayListStyleBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id. For
    // example, if is_hot_f and ll_parent are found but origin_price is not, id holds
    // R.id.origin_price and the message names it. Once one view is missing, the later views are
    // not searched.
    missingId: {
      id = R.id.is_hot_f;
      TextView isHotF = ViewBindings.findChildViewById(rootView, id);
      if (isHotF == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.origin_price;
      TextView originPrice = ViewBindings.findChildViewById(rootView, id);
      if (originPrice == null) {
        break missingId;
      }

      id = R.id.per;
      TextView per = ViewBindings.findChildViewById(rootView, id);
      if (per == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_unit;
      TextView priceUnit = ViewBindings.findChildViewById(rootView, id);
      if (priceUnit == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, and a root of any other type throws ClassCastException.
      return new ItemPayListStyleBinding((FrameLayout) rootView, isHotF, llParent, originPrice, per,
          price, priceUnit, tvPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
