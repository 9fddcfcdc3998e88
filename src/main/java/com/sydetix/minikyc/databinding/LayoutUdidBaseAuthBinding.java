/*
 * Binds the layout_udid_base_auth layout to typed references for its ConstraintLayout root and
 * fourteen required child views: a Guideline, a CircleImageView and twelve text views. inflate
 * builds the view tree and hands its root to bind. bind checks every ID in field order and either
 * builds the immutable binding or throws NullPointerException naming the first missing view.
 * Fields named with Label use RobotoRegularTextView and those named with Value mostly
 * RobotoMediumTextView, so each field type must track the view class declared in the layout.
 */
package com.sydetix.minikyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydetix.minikyc.R;
import com.sydetix.minikyc.utils.CircleImageView;
import com.sydetix.minikyc.utils.RobotoMediumTextView;
import com.sydetix.minikyc.utils.RobotoRegularTextView;

public final class LayoutUdidBaseAuthBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout; bind's cast fails with ClassCastException when the layout's root is
   * any other class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a zero-size positioning helper that draws nothing, yet bind still requires it,
   * so removing it from the XML fails binding even if no caller reads this field.
   */
  @NonNull
  public final Guideline guildLine;

  @NonNull
  public final CircleImageView roundedImageView;

  @NonNull
  public final RobotoRegularTextView txtAadhaarLabel;

  /**
   * The only Value field typed RobotoRegularTextView rather than RobotoMediumTextView; changing
   * its view class in the layout without changing this type makes the assignment from
   * findChildViewById fail with ClassCastException.
   */
  @NonNull
  public final RobotoRegularTextView txtAadhaarValue;

  @NonNull
  public final RobotoRegularTextView txtDOBLabel;

  @NonNull
  public final RobotoMediumTextView txtDOBValue;

  @NonNull
  public final RobotoRegularTextView txtGenderLabel;

  @NonNull
  public final RobotoMediumTextView txtGenderValue;

  @NonNull
  public final RobotoRegularTextView txtNameLabel;

  @NonNull
  public final RobotoMediumTextView txtNameValue;

  @NonNull
  public final RobotoRegularTextView txtPOALabel;

  @NonNull
  public final RobotoMediumTextView txtPOAValue;

  @NonNull
  public final RobotoMediumTextView txtTopAdharNoValue;

  @NonNull
  public final RobotoMediumTextView txtTopName;

  /**
   * Private, so bind is the only way to build an instance, and every argument has been
   * null-checked there before it arrives.
   */
  private LayoutUdidBaseAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guildLine, @NonNull CircleImageView roundedImageView,
      @NonNull RobotoRegularTextView txtAadhaarLabel,
      @NonNull RobotoRegularTextView txtAadhaarValue,
      @NonNull RobotoRegularTextView txtDOBLabel, @NonNull RobotoMediumTextView txtDOBValue,
      @NonNull RobotoRegularTextView txtGenderLabel, @NonNull RobotoMediumTextView txtGenderValue,
      @NonNull RobotoRegularTextView txtNameLabel, @NonNull RobotoMediumTextView txtNameValue,
      @NonNull RobotoRegularTextView txtPOALabel, @NonNull RobotoMediumTextView txtPOAValue,
      @NonNull RobotoMediumTextView txtTopAdharNoValue,
      @NonNull RobotoMediumTextView txtTopName) {
    this.rootView = rootView;
    this.guildLine = guildLine;
    this.roundedImageView = roundedImageView;
    this.txtAadhaarLabel = txtAadhaarLabel;
    this.txtAadhaarValue = txtAadhaarValue;
    this.txtDOBLabel = txtDOBLabel;
    this.txtDOBValue = txtDOBValue;
    this.txtGenderLabel = txtGenderLabel;
    this.txtGenderValue = txtGenderValue;
    this.txtNameLabel = txtNameLabel;
    this.txtNameValue = txtNameValue;
    this.txtPOALabel = txtPOALabel;
    this.txtPOAValue = txtPOAValue;
    this.txtTopAdharNoValue = txtTopAdharNoValue;
    this.txtTopName = txtTopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUdidBaseAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUdidBaseAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so inflate returns this layout's root, not parent, which is
    // the view bind must receive; parent still shapes the layout parameters.
    View root = inflater.inflate(R.layout.layout_udid_base_auth, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUdidBaseAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Fourteen checks run in field order. If both txtDOBValue and txtTopName were absent, the
    // first five lookups pass and the break happens at txtDOBValue. txtTopName is then never
    // checked or reported.
    missingId: {
      id = R.id.guildLine;
      Guideline guildLine = ViewBindings.findChildViewById(rootView, id);
      if (guildLine == null) {
        break missingId;
      }

      id = R.id.roundedImageView;
      CircleImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      id = R.id.txtAadhaarLabel;
      RobotoRegularTextView txtAadhaarLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAadhaarLabel == null) {
        break missingId;
      }

      id = R.id.txtAadhaarValue;
      RobotoRegularTextView txtAadhaarValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAadhaarValue == null) {
        break missingId;
      }

      id = R.id.txtDOBLabel;
      RobotoRegularTextView txtDOBLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDOBLabel == null) {
        break missingId;
      }

      id = R.id.txtDOBValue;
      RobotoMediumTextView txtDOBValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDOBValue == null) {
        break missingId;
      }

      id = R.id.txtGenderLabel;
      RobotoRegularTextView txtGenderLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtGenderLabel == null) {
        break missingId;
      }

      id = R.id.txtGenderValue;
      RobotoMediumTextView txtGenderValue = ViewBindings.findChildViewById(rootView, id);
      if (txtGenderValue == null) {
        break missingId;
      }

      id = R.id.txtNameLabel;
      RobotoRegularTextView txtNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtNameLabel == null) {
        break missingId;
      }

      id = R.id.txtNameValue;
      RobotoMediumTextView txtNameValue = ViewBindings.findChildViewById(rootView, id);
      if (txtNameValue == null) {
        break missingId;
      }

      id = R.id.txtPOALabel;
      RobotoRegularTextView txtPOALabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPOALabel == null) {
        break missingId;
      }

      id = R.id.txtPOAValue;
      RobotoMediumTextView txtPOAValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPOAValue == null) {
        break missingId;
      }

      id = R.id.txtTopAdharNoValue;
      RobotoMediumTextView txtTopAdharNoValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTopAdharNoValue == null) {
        break missingId;
      }

      id = R.id.txtTopName;
      RobotoMediumTextView txtTopName = ViewBindings.findChildViewById(rootView, id);
      if (txtTopName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; argument order must match the constructor,
      // where several parameters share a class, so a swap would compile and silently mislabel
      // fields.
      return new LayoutUdidBaseAuthBinding((ConstraintLayout) rootView, guildLine, roundedImageView,
          txtAadhaarLabel, txtAadhaarValue, txtDOBLabel, txtDOBValue, txtGenderLabel,
          txtGenderValue, txtNameLabel, txtNameValue, txtPOALabel, txtPOAValue, txtTopAdharNoValue,
          txtTopName);
    }
    // Resolves the ID held at the break to its resource name, so the exception names the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
