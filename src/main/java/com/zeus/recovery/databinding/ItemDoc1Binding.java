/*
 * Wraps the item_doc_1 layout: a LinearLayout root and a single TextView. Both inflate overloads
 * end in bind, which returns a binding only when that TextView is found and otherwise throws with
 * its resource name.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.recovery.R;

public final class ItemDoc1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitleName;

  private ItemDoc1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoc1Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is not attached and takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoc1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the new root; the flag below decides
    // whether to attach it.
    View root = inflater.inflate(R.layout.item_doc_1, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoc1Binding bind(@NonNull View rootView) {
    // On a missing view, leave the block and report the last looked-up ID.
    int id;
    missingId: {
      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ItemDoc1Binding((LinearLayout) rootView, tvTitleName);
    }
    // With a single lookup, id here is always R.id.tv_title_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
