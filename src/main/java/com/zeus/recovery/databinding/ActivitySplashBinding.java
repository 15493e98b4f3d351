/*
 * Binds the splash layout R.layout.activity_splash, whose root is a FrameLayout, to four required
 * child views. inflate builds the tree and delegates to bind, which looks up splash_ad, splash_bg,
 * splash_container and splash_start in that order. It returns a binding only when all four exist
 * and otherwise throws with the first missing id, so each public field of a returned binding is
 * non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.recovery.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout splashAd;

  @NonNull
  public final ImageView splashBg;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final TextView splashStart;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded.
   */
  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout splashAd,
      @NonNull ImageView splashBg, @NonNull FrameLayout splashContainer,
      @NonNull TextView splashStart) {
    this.rootView = rootView;
    this.splashAd = splashAd;
    this.splashBg = splashBg;
    this.splashContainer = splashContainer;
    this.splashStart = splashStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, the root is added
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so after a break it holds the id that failed. If
    // splash_bg is absent, for instance, splashAd is discarded and the message names splash_bg.
    missingId: {
      id = R.id.splash_ad;
      LinearLayout splashAd = ViewBindings.findChildViewById(rootView, id);
      if (splashAd == null) {
        break missingId;
      }

      id = R.id.splash_bg;
      ImageView splashBg = ViewBindings.findChildViewById(rootView, id);
      if (splashBg == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.splash_start;
      TextView splashStart = ViewBindings.findChildViewById(rootView, id);
      if (splashStart == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast fails with a ClassCastException.
      return new ActivitySplashBinding((FrameLayout) rootView, splashAd, splashBg, splashContainer,
          splashStart);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
