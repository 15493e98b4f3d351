/*
 * Binds the a_wechat_recovery layout, a RelativeLayout root, exposing an included title layout, a
 * LinearLayout, a StateProgressBar and a RecyclerView. inflate builds the tree, and bind resolves
 * fl, ll_1, progress_bar and steps in that order. bind throws on the first of these that is
 * absent, so no binding is ever partly filled.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kofigyan.stateprogressbar.StateProgressBar;
import com.zeus.recovery.R;

public final class AWechatRecoveryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutTitleBinding fl;

  @NonNull
  public final LinearLayout ll1;

  /**
   * The found view is cast to StateProgressBar on assignment in bind, so the layout's progress_bar
   * must be that class or a subclass.
   */
  @NonNull
  public final StateProgressBar progressBar;

  @NonNull
  public final RecyclerView steps;

  private AWechatRecoveryBinding(@NonNull RelativeLayout rootView, @NonNull LayoutTitleBinding fl,
      @NonNull LinearLayout ll1, @NonNull StateProgressBar progressBar,
      @NonNull RecyclerView steps) {
    this.rootView = rootView;
    this.fl = fl;
    this.ll1 = ll1;
    this.progressBar = progressBar;
    this.steps = steps;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AWechatRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AWechatRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a given parent only shapes layout params, and attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.a_wechat_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AWechatRecoveryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.fl;
      View fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }
      // The title binding is built before ll_1 is checked, so a problem inside the title layout is
      // reported first.
      LayoutTitleBinding flBinding = LayoutTitleBinding.bind(fl);

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      StateProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.steps;
      RecyclerView steps = ViewBindings.findChildViewById(rootView, id);
      if (steps == null) {
        break missingId;
      }

      // Reached only after all four ids resolved; the cast to RelativeLayout throws if the layout
      // root is another type.
      return new AWechatRecoveryBinding((RelativeLayout) rootView, flBinding, ll1, progressBar,
          steps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
