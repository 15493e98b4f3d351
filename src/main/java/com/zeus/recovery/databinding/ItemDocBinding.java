/*
 * Wraps the item_doc layout, whose root is a CardView holding two ImageViews and a TextView. Both
 * inflate paths end in bind, which finds the icon, the select image and the title in that order. A
 * binding is built only when all three exist, and getRoot returns the root typed as CardView.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.recovery.R;

public final class ItemDocBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView docIcon;

  @NonNull
  public final ImageView docSelect;

  @NonNull
  public final TextView docTitle;

  private ItemDocBinding(@NonNull CardView rootView, @NonNull ImageView docIcon,
      @NonNull ImageView docSelect, @NonNull TextView docTitle) {
    this.rootView = rootView;
    this.docIcon = docIcon;
    this.docSelect = docSelect;
    this.docTitle = docTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so bind receives the CardView root, not the parent.
    View root = inflater.inflate(R.layout.item_doc, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block and report the last looked-up ID.
    int id;
    missingId: {
      // If doc_icon is present but doc_select is not, the second break leaves id at
      // R.id.doc_select and doc_title is never searched.
      id = R.id.doc_icon;
      ImageView docIcon = ViewBindings.findChildViewById(rootView, id);
      if (docIcon == null) {
        break missingId;
      }

      id = R.id.doc_select;
      ImageView docSelect = ViewBindings.findChildViewById(rootView, id);
      if (docSelect == null) {
        break missingId;
      }

      id = R.id.doc_title;
      TextView docTitle = ViewBindings.findChildViewById(rootView, id);
      if (docTitle == null) {
        break missingId;
      }

      // The cast requires item_doc's root to be a CardView; any other type throws
      // ClassCastException.
      return new ItemDocBinding((CardView) rootView, docIcon, docSelect, docTitle);
    }
    // Reached only via a break, so id names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
