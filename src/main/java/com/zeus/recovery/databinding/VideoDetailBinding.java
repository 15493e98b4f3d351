/*
 * Binds the video_detail screen: an ExoPlayer PlayerView, a description text view, two layouts,
 * and the shared title and bottom bars. The two bars are wrapped in their own LayoutTitleBinding
 * and LayoutBottomBinding. bind walks the IDs in a fixed order and hands each include root to the
 * nested class's bind as soon as it is found, so a finished binding guarantees that every nested
 * view exists too.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zeus.recovery.R;

public final class VideoDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutTitleBinding fl;

  @NonNull
  public final RelativeLayout flVideo;

  /**
   * This field wraps the included bottom bar; its delete and recovery buttons are reached through
   * it.
   */
  @NonNull
  public final LayoutBottomBinding includeBottom;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView videoDescription;

  @NonNull
  public final PlayerView vvVideo;

  private VideoDetailBinding(@NonNull FrameLayout rootView, @NonNull LayoutTitleBinding fl,
      @NonNull RelativeLayout flVideo, @NonNull LayoutBottomBinding includeBottom,
      @NonNull LinearLayout ll1, @NonNull TextView videoDescription, @NonNull PlayerView vvVideo) {
    this.rootView = rootView;
    this.fl = fl;
    this.flVideo = flVideo;
    this.includeBottom = includeBottom;
    this.ll1 = ll1;
    this.videoDescription = videoDescription;
    this.vvVideo = vvVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and attached by hand, so bind always receives the screen's
    // root, not parent.
    View root = inflater.inflate(R.layout.video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDetailBinding bind(@NonNull View rootView) {
    // Records each ID before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fl;
      View fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }
      // The title bar is bound here, before fl_video is looked up, so a title bar missing a child
      // is reported even when later views are also missing.
      LayoutTitleBinding binding_fl = LayoutTitleBinding.bind(fl);

      id = R.id.fl_video;
      RelativeLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.include_bottom;
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      LayoutBottomBinding binding_includeBottom = LayoutBottomBinding.bind(includeBottom);

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.video_description;
      TextView videoDescription = ViewBindings.findChildViewById(rootView, id);
      if (videoDescription == null) {
        break missingId;
      }

      id = R.id.vv_video;
      // The PlayerView is only located here; this class creates and attaches no player.
      PlayerView vvVideo = ViewBindings.findChildViewById(rootView, id);
      if (vvVideo == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which places flVideo between the two nested
      // bindings.
      return new VideoDetailBinding((FrameLayout) rootView, binding_fl, flVideo,
          binding_includeBottom, ll1, videoDescription, vvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
