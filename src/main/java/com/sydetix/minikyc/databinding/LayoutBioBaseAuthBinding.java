/*
 * Binds the layout_bio_base_auth layout to typed references for its ConstraintLayout root and four
 * required child views. Both inflate overloads create the view tree and end in bind, which checks
 * each child in a fixed order and either builds the immutable binding or throws for the first
 * missing view.
 */
package com.sydetix.minikyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sydetix.minikyc.R;

public final class LayoutBioBaseAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The editable field itself, kept apart from tilAadhaarNumber, the TextInputLayout field; text
   * is read and set here, while the TextInputLayout's hint and error belong to that other field.
   */
  @NonNull
  public final TextInputEditText edAadhaarNumber;

  @NonNull
  public final AppCompatImageView imgAdhar;

  @NonNull
  public final TextInputLayout tilAadhaarNumber;

  @NonNull
  public final AppCompatTextView txtUseVid;

  private LayoutBioBaseAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText edAadhaarNumber, @NonNull AppCompatImageView imgAdhar,
      @NonNull TextInputLayout tilAadhaarNumber, @NonNull AppCompatTextView txtUseVid) {
    this.rootView = rootView;
    this.edAadhaarNumber = edAadhaarNumber;
    this.imgAdhar = imgAdhar;
    this.tilAadhaarNumber = tilAadhaarNumber;
    this.txtUseVid = txtUseVid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBioBaseAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBioBaseAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so inflate returns this layout's root rather than parent,
    // which is what bind expects; parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_bio_base_auth, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBioBaseAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Lookups run edAadhaarNumber, imgAdhar, tilAadhaarNumber, then txtUseVid; if two are missing,
    // only the earlier one in that order is named in the exception.
    missingId: {
      id = R.id.edAadhaarNumber;
      TextInputEditText edAadhaarNumber = ViewBindings.findChildViewById(rootView, id);
      if (edAadhaarNumber == null) {
        break missingId;
      }

      id = R.id.imgAdhar;
      AppCompatImageView imgAdhar = ViewBindings.findChildViewById(rootView, id);
      if (imgAdhar == null) {
        break missingId;
      }

      id = R.id.tilAadhaarNumber;
      TextInputLayout tilAadhaarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilAadhaarNumber == null) {
        break missingId;
      }

      id = R.id.txtUseVid;
      AppCompatTextView txtUseVid = ViewBindings.findChildViewById(rootView, id);
      if (txtUseVid == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown.
      return new LayoutBioBaseAuthBinding((ConstraintLayout) rootView, edAadhaarNumber, imgAdhar,
          tilAadhaarNumber, txtUseVid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
