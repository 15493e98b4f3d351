/*
 * Binds the views of the item_order layout to typed fields, so callers avoid repeated findViewById
 * calls. Callers get an instance in one of two ways: inflate builds the layout from
 * R.layout.item_order and hands the root to bind, or bind is called directly on a view that was
 * already inflated. bind looks up five children in a fixed order and constructs the object only
 * once every one is found, so every public field is non-null for the life of the instance.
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

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderSn;

  /**
   * Private, so instances only come from bind, which has already checked that each view exists.
   */
  private ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView orderDate,
      @NonNull ImageView orderIcon, @NonNull TextView orderName, @NonNull TextView orderPrice,
      @NonNull TextView orderSn) {
    this.rootView = rootView;
    this.orderDate = orderDate;
    this.orderIcon = orderIcon;
    this.orderName = orderName;
    this.orderPrice = orderPrice;
    this.orderSn = orderSn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below. If attachToParent is true and parent is
    // null, the call to parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.order_date;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_icon;
      ImageView orderIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderIcon == null) {
        break missingId;
      }

      id = R.id.order_name;
      TextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_sn;
      TextView orderSn = ViewBindings.findChildViewById(rootView, id);
      if (orderSn == null) {
        break missingId;
      }

      return new ItemOrderBinding((LinearLayout) rootView, orderDate, orderIcon, orderName,
          orderPrice, orderSn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
