/*
 * Binds the voice_detail screen, whose root is a RelativeLayout, to typed fields. Unlike the
 * picture and video screens, only the bottom bar is wrapped in a nested binding. The view with ID
 * fl is kept as a plain FrameLayout, and the back icon is looked up directly in this layout. bind
 * checks seven IDs in order and throws at the first one missing.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.recovery.R;

public final class VoiceDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The picture and video screens use this same ID for their title include, but here it is bound
   * as a FrameLayout rather than through LayoutTitleBinding.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final LayoutBottomBinding includeBottom;

  /**
   * This ID is also a child of layout_title, but here it is found anywhere under this screen's
   * root rather than inside a title binding.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final ImageView play;

  /**
   * The field is typed as plain View, so any widget with ID view1 satisfies bind.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final TextView voiceDescription;

  private VoiceDetailBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fl,
      @NonNull LayoutBottomBinding includeBottom, @NonNull ImageView ivBack,
      @NonNull LinearLayout ll1, @NonNull ImageView play, @NonNull View view1,
      @NonNull TextView voiceDescription) {
    this.rootView = rootView;
    this.fl = fl;
    this.includeBottom = includeBottom;
    this.ivBack = ivBack;
    this.ll1 = ll1;
    this.play = play;
    this.view1 = view1;
    this.voiceDescription = voiceDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.voice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceDetailBinding bind(@NonNull View rootView) {
    // Records each ID before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.include_bottom;
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      // A failing nested bind throws with an ID inside layout_bottom, such as R.id.recovery,
      // before iv_back is searched.
      LayoutBottomBinding binding_includeBottom = LayoutBottomBinding.bind(includeBottom);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.voice_description;
      TextView voiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (voiceDescription == null) {
        break missingId;
      }

      // The root is cast last, so the RelativeLayout type is checked only after all seven children
      // are found.
      return new VoiceDetailBinding((RelativeLayout) rootView, fl, binding_includeBottom, ivBack,
          ll1, play, view1, voiceDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
