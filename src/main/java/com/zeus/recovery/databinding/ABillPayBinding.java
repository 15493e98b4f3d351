/*
 * Binds the a_bill_pay layout's twenty-four named child views into final fields, so callers reach
 * them without repeated lookups. inflate creates the tree from the layout resource and passes its
 * root to bind. bind fetches every child by id in a fixed order and calls the private constructor
 * only once all of them are present; otherwise it throws, naming the first missing id.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.recovery.R;
import com.zeus.recovery.ui.views.AutoTextView;

public final class ABillPayBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and read only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardDelete;

  @NonNull
  public final TextView counter;

  @NonNull
  public final TextView customerAgreement;

  @NonNull
  public final TextView discount;

  @NonNull
  public final AppCompatCheckBox doAlipayPay;

  @NonNull
  public final Button doPay;

  @NonNull
  public final AppCompatCheckBox doWechatPay;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final TextView guide;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBillIntroduce;

  @NonNull
  public final ImageView ivDeleteIntroduce;

  @NonNull
  public final LinearLayout ll;

  /**
   * Typed FrameLayout even though its id is ll_2; the lookup assigns it to a FrameLayout variable,
   * so the view in the layout must be a FrameLayout or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout ll2;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView payContent;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title3;

  @NonNull
  public final LinearLayout top;

  /**
   * AutoTextView is this app's own view class; the tv_notice view must be an instance of it.
   */
  @NonNull
  public final AutoTextView tvNotice;

  @NonNull
  public final AppCompatCheckBox userAgreement;

  @NonNull
  public final LinearLayout view2;

  /**
   * Private, so instances come only from bind, which passes only non-null views. The arguments are
   * positional, so adding a view means changing this parameter list, the assignments below and the
   * call in bind together.
   */
  private ABillPayBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardDelete,
      @NonNull TextView counter, @NonNull TextView customerAgreement, @NonNull TextView discount,
      @NonNull AppCompatCheckBox doAlipayPay, @NonNull Button doPay,
      @NonNull AppCompatCheckBox doWechatPay, @NonNull FrameLayout fl, @NonNull FrameLayout flTop,
      @NonNull TextView guide, @NonNull TextView introduce, @NonNull ImageView ivBack,
      @NonNull ImageView ivBillIntroduce, @NonNull ImageView ivDeleteIntroduce,
      @NonNull LinearLayout ll, @NonNull FrameLayout ll2, @NonNull TextView originalPrice,
      @NonNull TextView payContent, @NonNull TextView price, @NonNull TextView title3,
      @NonNull LinearLayout top, @NonNull AutoTextView tvNotice,
      @NonNull AppCompatCheckBox userAgreement, @NonNull LinearLayout view2) {
    this.rootView = rootView;
    this.cardDelete = cardDelete;
    this.counter = counter;
    this.customerAgreement = customerAgreement;
    this.discount = discount;
    this.doAlipayPay = doAlipayPay;
    this.doPay = doPay;
    this.doWechatPay = doWechatPay;
    this.fl = fl;
    this.flTop = flTop;
    this.guide = guide;
    this.introduce = introduce;
    this.ivBack = ivBack;
    this.ivBillIntroduce = ivBillIntroduce;
    this.ivDeleteIntroduce = ivDeleteIntroduce;
    this.ll = ll;
    this.ll2 = ll2;
    this.originalPrice = originalPrice;
    this.payContent = payContent;
    this.price = price;
    this.title3 = title3;
    this.top = top;
    this.tvNotice = tvNotice;
    this.userAgreement = userAgreement;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ABillPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller must then set
    // the root as content or add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ABillPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to inflate as false and handled by addView below, so the returned
    // binding always wraps this layout's root rather than the parent; passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.a_bill_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ABillPayBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // Labeled block used as a jump target. Each step writes id before its lookup, so breaking out
    // on the first null leaves exactly that id for the error after the block. Lookups run in the
    // order listed, so when several views are missing, only the first is reported: card_delete
    // before counter, and so on.
    missingId: {
      id = R.id.card_delete;
      // findChildViewById searches the descendants of rootView but never matches rootView itself,
      // and it returns null for every id if rootView is not a ViewGroup.
      CardView cardDelete = ViewBindings.findChildViewById(rootView, id);
      if (cardDelete == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.customer_agreement;
      TextView customerAgreement = ViewBindings.findChildViewById(rootView, id);
      if (customerAgreement == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.do_alipay_pay;
      AppCompatCheckBox doAlipayPay = ViewBindings.findChildViewById(rootView, id);
      if (doAlipayPay == null) {
        break missingId;
      }

      id = R.id.do_pay;
      // The result type is taken from the variable, so a view of another class at do_pay causes a
      // ClassCastException here rather than a null and a break.
      Button doPay = ViewBindings.findChildViewById(rootView, id);
      if (doPay == null) {
        break missingId;
      }

      id = R.id.do_wechat_pay;
      AppCompatCheckBox doWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (doWechatPay == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.guide;
      TextView guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bill_introduce;
      ImageView ivBillIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (ivBillIntroduce == null) {
        break missingId;
      }

      id = R.id.iv_delete_introduce;
      ImageView ivDeleteIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteIntroduce == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_2;
      FrameLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.pay_content;
      TextView payContent = ViewBindings.findChildViewById(rootView, id);
      if (payContent == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      // A tv_notice view that is not an AutoTextView fails with a ClassCastException, not with the
      // missing-view message.
      AutoTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      AppCompatCheckBox userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.view2;
      LinearLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // All twenty-four lookups have succeeded; the root is cast to RelativeLayout, so a different
      // root type in a_bill_pay throws ClassCastException here.
      return new ABillPayBinding((RelativeLayout) rootView, cardDelete, counter, customerAgreement,
          discount, doAlipayPay, doPay, doWechatPay, fl, flTop, guide, introduce, ivBack,
          ivBillIntroduce, ivDeleteIntroduce, ll, ll2, originalPrice, payContent, price, title3,
          top, tvNotice, userAgreement, view2);
    }
    // Reached only through a break. getResourceName turns the int id into its package:id/entry
    // name, for example ending in id/card_delete when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
