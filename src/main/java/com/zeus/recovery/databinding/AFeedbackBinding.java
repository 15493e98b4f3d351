/*
 * Binds the a_feedback layout's views to typed fields: two EditText inputs, a count TextView, a
 * RecyclerView, a submit Button and the included title section. Inflation goes through inflate,
 * which calls bind on the fresh root. bind checks each id in turn, from contact to submit, and
 * wraps the include_title view in a LayoutTitleBinding. The first id not found ends the search
 * with a NullPointerException carrying that id's resource name, so no partially filled binding is
 * ever returned.
 */
package com.zeus.recovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.recovery.R;

public final class AFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contact;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView count;

  /**
   * Typed wrapper for the included title layout; its child views come from LayoutTitleBinding, not
   * from this class.
   */
  @NonNull
  public final LayoutTitleBinding includeTitle;

  @NonNull
  public final RecyclerView picsRecyclerview;

  @NonNull
  public final Button submit;

  private AFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText contact,
      @NonNull EditText content, @NonNull TextView count,
      @NonNull LayoutTitleBinding includeTitle, @NonNull RecyclerView picsRecyclerview,
      @NonNull Button submit) {
    this.rootView = rootView;
    this.contact = contact;
    this.content = content;
    this.count = count;
    this.includeTitle = includeTitle;
    this.picsRecyclerview = picsRecyclerview;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the returned root carries no
    // parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, since it would then return parent instead of the
    // inflated root; the addView below attaches the root itself. A null parent with attachToParent
    // true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.a_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AFeedbackBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.contact;
      EditText contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Done right after the null check and before pics_recyclerview and submit are looked up, so
      // if LayoutTitleBinding.bind throws, that exception comes before any missing-view error for
      // those two ids.
      LayoutTitleBinding binding_includeTitle = LayoutTitleBinding.bind(includeTitle);

      id = R.id.pics_recyclerview;
      RecyclerView picsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (picsRecyclerview == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new AFeedbackBinding((LinearLayout) rootView, contact, content, count,
          binding_includeTitle, picsRecyclerview, submit);
    }
    // Converts the numeric id kept from the failed step into its resource name, for example
    // package:id/count when count is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
