/*
 * Binds the item_video layout, a CardView root holding two ImageViews and a TextView, to typed
 * public fields. inflate creates the view from the layout resource and delegates to bind, which
 * resolves video, video_description and video_select in that order. The binding object exists only
 * when all three were found, so the fields need no null checks.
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

public final class ItemVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot as the view to place in a container.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView video;

  @NonNull
  public final TextView videoDescription;

  @NonNull
  public final ImageView videoSelect;

  private ItemVideoBinding(@NonNull CardView rootView, @NonNull ImageView video,
      @NonNull TextView videoDescription, @NonNull ImageView videoSelect) {
    this.rootView = rootView;
    this.video = video;
    this.videoDescription = videoDescription;
    this.videoSelect = videoSelect;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params here. The result is the inflated CardView, not the
    // parent.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // A break leaves id at the lookup that failed. For example, if video is found but
    // video_description is missing, the message names video_description.
    missingId: {
      id = R.id.video;
      ImageView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_description;
      TextView videoDescription = ViewBindings.findChildViewById(rootView, id);
      if (videoDescription == null) {
        break missingId;
      }

      id = R.id.video_select;
      ImageView videoSelect = ViewBindings.findChildViewById(rootView, id);
      if (videoSelect == null) {
        break missingId;
      }

      return new ItemVideoBinding((CardView) rootView, video, videoDescription, videoSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
