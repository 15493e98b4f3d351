/*
 * Binds the item_voice layout, a CardView root holding a description TextView and two ImageViews,
 * to typed fields. The inflate overloads first create the view from its layout resource. bind then
 * resolves voice_description, voice_icon and voice_select in that order and builds the binding
 * only once all three are present. The first view not found is reported by resource name in a
 * NullPointerException.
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

public final class ItemVoiceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView voiceDescription;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final ImageView voiceSelect;

  private ItemVoiceBinding(@NonNull CardView rootView, @NonNull TextView voiceDescription,
      @NonNull ImageView voiceIcon, @NonNull ImageView voiceSelect) {
    this.rootView = rootView;
    this.voiceDescription = voiceDescription;
    this.voiceIcon = voiceIcon;
    this.voiceSelect = voiceSelect;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a standalone view with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voice, parent, false);
    // Attached only after a complete inflation with attachToRoot false, so the view is added once.
    // This step requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.voice_description;
      TextView voiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (voiceDescription == null) {
        break missingId;
      }

      id = R.id.voice_icon;
      ImageView voiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceIcon == null) {
        break missingId;
      }

      id = R.id.voice_select;
      ImageView voiceSelect = ViewBindings.findChildViewById(rootView, id);
      if (voiceSelect == null) {
        break missingId;
      }

      // The root is cast to CardView, and a root of another type throws ClassCastException.
      return new ItemVoiceBinding((CardView) rootView, voiceDescription, voiceIcon, voiceSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
