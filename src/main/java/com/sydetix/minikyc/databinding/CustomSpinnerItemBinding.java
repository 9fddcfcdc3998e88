/*
 * Binds the custom_spinner_item layout, whose top view is a LinearLayout holding a
 * RobotoMediumTextView with ID txtCount. inflate creates that view and passes it to bind, which
 * throws if txtCount is absent.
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
import com.sydetix.minikyc.utils.RobotoMediumTextView;

public final class CustomSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root by cast rather than by ID lookup.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RobotoMediumTextView txtCount;

  private CustomSpinnerItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull RobotoMediumTextView txtCount) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.txtCount = txtCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast instead of looked up because findChildViewById searches only below the
      // root, so an ID on the root itself would never be found.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.txtCount;
      RobotoMediumTextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      // rootView and linearLayout receive the same view.
      return new CustomSpinnerItemBinding((LinearLayout) rootView, linearLayout, txtCount);
    }
    // Only txtCount can be missing, so id always holds R.id.txtCount when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
