/*
 * Gives typed access to fifteen views of the a_recovery_pay layout, so callers read final fields
 * instead of searching the view tree. Control runs from inflate to bind to the private
 * constructor: inflate builds the layout and may add it to a parent, then bind looks up each id in
 * a fixed order. It either builds the instance or throws, naming the first id it could not find.
 * Every field is final and set once, so an instance keeps pointing at the tree it was bound to.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.recovery.R;

public final class ARecoveryPayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView customer;

  @NonNull
  public final AppCompatCheckBox doAlipayPay;

  @NonNull
  public final TextView doPay;

  @NonNull
  public final AppCompatCheckBox doWechatPay;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPayMethod;

  @NonNull
  public final RecyclerView menuBox;

  @NonNull
  public final RecyclerView recyclerviewList;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvMineNick;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPrivacy;

  private ARecoveryPayBinding(@NonNull FrameLayout rootView, @NonNull ImageView checkbox,
      @NonNull TextView customer, @NonNull AppCompatCheckBox doAlipayPay, @NonNull TextView doPay,
      @NonNull AppCompatCheckBox doWechatPay, @NonNull FrameLayout fl, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull LinearLayout llPayMethod, @NonNull RecyclerView menuBox,
      @NonNull RecyclerView recyclerviewList, @NonNull TextView tvAgreement,
      @NonNull TextView tvMineNick, @NonNull TextView tvPoint, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.customer = customer;
    this.doAlipayPay = doAlipayPay;
    this.doPay = doPay;
    this.doWechatPay = doWechatPay;
    this.fl = fl;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.llPayMethod = llPayMethod;
    this.menuBox = menuBox;
    this.recyclerviewList = recyclerviewList;
    this.tvAgreement = tvAgreement;
    this.tvMineNick = tvMineNick;
    this.tvPoint = tvPoint;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // This is the same object bind received, narrowed to FrameLayout.
    return rootView;
  }

  @NonNull
  public static ARecoveryPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ARecoveryPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than the parent, while a non-null
    // parent still supplies LayoutParams. When attachToParent is true, parent must be non-null
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.a_recovery_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the exception is thrown with the view
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static ARecoveryPayBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // The lookups run in declaration order and stop at the first miss. For example, if checkbox is
    // found but customer is not, id equals R.id.customer at the break and the message names it.
    // Later ids are not checked even if they are missing too.
    missingId: {
      id = R.id.checkbox;
      // findChildViewById returns null when nothing beneath rootView has the id. The generic
      // result is cast to the local's type at assignment, so a view of another class under this id
      // throws ClassCastException here instead of taking the null path.
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.customer;
      TextView customer = ViewBindings.findChildViewById(rootView, id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.do_alipay_pay;
      AppCompatCheckBox doAlipayPay = ViewBindings.findChildViewById(rootView, id);
      if (doAlipayPay == null) {
        break missingId;
      }

      id = R.id.do_pay;
      TextView doPay = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_pay_method;
      LinearLayout llPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (llPayMethod == null) {
        break missingId;
      }

      id = R.id.menu_box;
      RecyclerView menuBox = ViewBindings.findChildViewById(rootView, id);
      if (menuBox == null) {
        break missingId;
      }

      id = R.id.recyclerview_list;
      RecyclerView recyclerviewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewList == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_mine_nick;
      TextView tvMineNick = ViewBindings.findChildViewById(rootView, id);
      if (tvMineNick == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // The root cast happens only after all fifteen lookups succeed. A root that is not a
      // FrameLayout throws ClassCastException rather than the missing-view message.
      return new ARecoveryPayBinding((FrameLayout) rootView, checkbox, customer, doAlipayPay, doPay,
          doWechatPay, fl, ivAvatar, ivBack, llPayMethod, menuBox, recyclerviewList, tvAgreement,
          tvMineNick, tvPoint, tvPrivacy);
    }
    // getResourceName turns the int id into its full package:type/entry name. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
