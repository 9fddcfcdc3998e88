/*
 * Binds the morpho_dialog layout, a LinearLayout root with one RobotoRegularTextView child, to
 * typed fields. Both inflate overloads end in bind, which finds link_text below the root and
 * throws if it is absent, so every instance has a non-null linkText.
 */
package com.sydetix.minikyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydetix.minikyc.R;
import com.sydetix.minikyc.utils.RobotoRegularTextView;

public final class MorphoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoRegularTextView linkText;

  private MorphoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoRegularTextView linkText) {
    this.rootView = rootView;
    this.linkText = linkText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MorphoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MorphoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the returned root has no parent, so the caller must add it to a
    // window or container itself.
    View root = inflater.inflate(R.layout.morpho_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorphoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.link_text;
      RobotoRegularTextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException rather than with the missing-view message.
      return new MorphoDialogBinding((LinearLayout) rootView, linkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
