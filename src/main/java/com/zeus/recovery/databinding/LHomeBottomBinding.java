/*
 * Binds the l_home_bottom layout, a LinearLayout root with a TextView, an ImageView and a plain
 * View, to typed fields. inflate creates the view from the layout resource and passes it to bind.
 * bind looks up three children by id but does not search for homePageBottomLayout. That field is
 * the root itself, so it and getRoot return the same object. A missing child ends in a
 * NullPointerException naming its id.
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

public final class LHomeBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homePageBottomBtnName;

  @NonNull
  public final ImageView homePageBottomImage;

  @NonNull
  public final LinearLayout homePageBottomLayout;

  /**
   * Held as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View homePageBottomLine;

  private LHomeBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homePageBottomBtnName, @NonNull ImageView homePageBottomImage,
      @NonNull LinearLayout homePageBottomLayout, @NonNull View homePageBottomLine) {
    this.rootView = rootView;
    this.homePageBottomBtnName = homePageBottomBtnName;
    this.homePageBottomImage = homePageBottomImage;
    this.homePageBottomLayout = homePageBottomLayout;
    this.homePageBottomLine = homePageBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LHomeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LHomeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.l_home_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LHomeBottomBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.home_page_bottom_btn_name;
      TextView homePageBottomBtnName = ViewBindings.findChildViewById(rootView, id);
      if (homePageBottomBtnName == null) {
        break missingId;
      }

      id = R.id.home_page_bottom_image;
      ImageView homePageBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (homePageBottomImage == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so this step cannot fail and leaves id
      // unchanged. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout homePageBottomLayout = (LinearLayout) rootView;

      id = R.id.home_page_bottom_line;
      View homePageBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (homePageBottomLine == null) {
        break missingId;
      }

      // homePageBottomLayout and the rootView argument are the same LinearLayout instance.
      return new LHomeBottomBinding((LinearLayout) rootView, homePageBottomBtnName,
          homePageBottomImage, homePageBottomLayout, homePageBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
