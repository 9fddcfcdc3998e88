/*
 * Binds the layout_otp_base_auth layout to typed references for its ConstraintLayout root and ten
 * required child views. inflate builds the view tree and hands its root to bind, the single path
 * to an instance. bind checks the ten IDs in a fixed order and throws for the first one missing,
 * so any binding that exists has every field set. Fields are final, so a re-inflated layout needs
 * a new binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sydetix.minikyc.R;

public final class LayoutOtpBaseAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText edAadhaarNumber;

  /**
   * A second TextInputEditText with its own TextInputLayout, tilOTP; the two input pairs share
   * types, so pairing the wrong field with the wrong layout would still compile.
   */
  @NonNull
  public final TextInputEditText edOTP;

  /**
   * A ConstraintLayout Group draws nothing itself; it is bound so a caller can set the visibility
   * of all the views it references in one call. bind still requires it, so deleting it from the
   * XML breaks binding.
   */
  @NonNull
  public final Group groupOTP;

  @NonNull
  public final AppCompatImageView imgAdhar;

  @NonNull
  public final AppCompatImageView imgOTP;

  @NonNull
  public final TextInputLayout tilAadhaarNumber;

  @NonNull
  public final TextInputLayout tilOTP;

  @NonNull
  public final AppCompatTextView txtResend;

  @NonNull
  public final AppCompatTextView txtTimer;

  @NonNull
  public final AppCompatTextView txtUseVid;

  private LayoutOtpBaseAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText edAadhaarNumber, @NonNull TextInputEditText edOTP,
      @NonNull Group groupOTP, @NonNull AppCompatImageView imgAdhar,
      @NonNull AppCompatImageView imgOTP, @NonNull TextInputLayout tilAadhaarNumber,
      @NonNull TextInputLayout tilOTP, @NonNull AppCompatTextView txtResend,
      @NonNull AppCompatTextView txtTimer, @NonNull AppCompatTextView txtUseVid) {
    this.rootView = rootView;
    this.edAadhaarNumber = edAadhaarNumber;
    this.edOTP = edOTP;
    this.groupOTP = groupOTP;
    this.imgAdhar = imgAdhar;
    this.imgOTP = imgOTP;
    this.tilAadhaarNumber = tilAadhaarNumber;
    this.tilOTP = tilOTP;
    this.txtResend = txtResend;
    this.txtTimer = txtTimer;
    this.txtUseVid = txtUseVid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtpBaseAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtpBaseAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root instead of parent; adding to
    // the parent happens separately below.
    View root = inflater.inflate(R.layout.layout_otp_base_auth, parent, false);
    // Needs a non-null parent when attachToParent is true, or NullPointerException follows.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtpBaseAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Ten checks in field order; if edOTP and txtTimer were both missing, the break happens at
    // edOTP and only that ID appears in the message.
    missingId: {
      id = R.id.edAadhaarNumber;
      TextInputEditText edAadhaarNumber = ViewBindings.findChildViewById(rootView, id);
      if (edAadhaarNumber == null) {
        break missingId;
      }

      id = R.id.edOTP;
      TextInputEditText edOTP = ViewBindings.findChildViewById(rootView, id);
      if (edOTP == null) {
        break missingId;
      }

      id = R.id.groupOTP;
      Group groupOTP = ViewBindings.findChildViewById(rootView, id);
      if (groupOTP == null) {
        break missingId;
      }

      id = R.id.imgAdhar;
      AppCompatImageView imgAdhar = ViewBindings.findChildViewById(rootView, id);
      if (imgAdhar == null) {
        break missingId;
      }

      id = R.id.imgOTP;
      AppCompatImageView imgOTP = ViewBindings.findChildViewById(rootView, id);
      if (imgOTP == null) {
        break missingId;
      }

      id = R.id.tilAadhaarNumber;
      TextInputLayout tilAadhaarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilAadhaarNumber == null) {
        break missingId;
      }

      id = R.id.tilOTP;
      TextInputLayout tilOTP = ViewBindings.findChildViewById(rootView, id);
      if (tilOTP == null) {
        break missingId;
      }

      id = R.id.txtResend;
      AppCompatTextView txtResend = ViewBindings.findChildViewById(rootView, id);
      if (txtResend == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      AppCompatTextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      id = R.id.txtUseVid;
      AppCompatTextView txtUseVid = ViewBindings.findChildViewById(rootView, id);
      if (txtUseVid == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root is a ConstraintLayout, and
      // only after all ten lookups have passed.
      return new LayoutOtpBaseAuthBinding((ConstraintLayout) rootView, edAadhaarNumber, edOTP,
          groupOTP, imgAdhar, imgOTP, tilAadhaarNumber, tilOTP, txtResend, txtTimer, txtUseVid);
    }
    // getResourceName yields the full resource name of whichever ID id held at the break, not a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
