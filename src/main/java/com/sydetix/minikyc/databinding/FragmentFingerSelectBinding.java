/*
 * Holds typed references to the views of the fragment_finger_select layout, a RelativeLayout root
 * with seven required children. Both inflate overloads create the view tree and end in bind. bind
 * looks up each child in a fixed order and either builds the immutable binding or throws
 * NullPointerException naming the first absent ID.
 */
package com.sydetix.minikyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydetix.minikyc.R;
import com.sydetix.minikyc.utils.RobotoBoldTextView;
import com.sydetix.minikyc.utils.RobotoMediumTextView;

public final class FragmentFingerSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotoMediumTextView btnProceedToScan;

  @NonNull
  public final AppCompatImageView imgFingerLeft;

  @NonNull
  public final AppCompatImageView imgFingerRight;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatSpinner spinnerFingerCount;

  @NonNull
  public final RobotoMediumTextView txtFingerSelect;

  @NonNull
  public final RobotoBoldTextView txtFingerSelectTitle;

  private FragmentFingerSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotoMediumTextView btnProceedToScan, @NonNull AppCompatImageView imgFingerLeft,
      @NonNull AppCompatImageView imgFingerRight, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatSpinner spinnerFingerCount, @NonNull RobotoMediumTextView txtFingerSelect,
      @NonNull RobotoBoldTextView txtFingerSelectTitle) {
    this.rootView = rootView;
    this.btnProceedToScan = btnProceedToScan;
    this.imgFingerLeft = imgFingerLeft;
    this.imgFingerRight = imgFingerRight;
    this.ivClose = ivClose;
    this.spinnerFingerCount = spinnerFingerCount;
    this.txtFingerSelect = txtFingerSelect;
    this.txtFingerSelectTitle = txtFingerSelectTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFingerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFingerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so inflate returns this layout's root rather than parent,
    // which is the view bind must receive; parent still lets the inflater build layout parameters
    // of the right type.
    View root = inflater.inflate(R.layout.fragment_finger_select, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFingerSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // The labeled block replaces seven nested checks: any failed lookup breaks out to the throw
    // below with id still holding the failed ID, and only a full pass reaches the return.
    missingId: {
      id = R.id.btnProceedToScan;
      RobotoMediumTextView btnProceedToScan = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedToScan == null) {
        break missingId;
      }

      id = R.id.imgFingerLeft;
      AppCompatImageView imgFingerLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgFingerLeft == null) {
        break missingId;
      }

      id = R.id.imgFingerRight;
      AppCompatImageView imgFingerRight = ViewBindings.findChildViewById(rootView, id);
      if (imgFingerRight == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.spinnerFingerCount;
      AppCompatSpinner spinnerFingerCount = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFingerCount == null) {
        break missingId;
      }

      id = R.id.txtFingerSelect;
      RobotoMediumTextView txtFingerSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtFingerSelect == null) {
        break missingId;
      }

      id = R.id.txtFingerSelectTitle;
      RobotoBoldTextView txtFingerSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFingerSelectTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after every child lookup has passed.
      return new FragmentFingerSelectBinding((RelativeLayout) rootView, btnProceedToScan,
          imgFingerLeft, imgFingerRight, ivClose, spinnerFingerCount, txtFingerSelect,
          txtFingerSelectTitle);
    }
    // Converts the failed ID to its resource name for the message: if ivClose were absent, the
    // first three lookups pass, id is R.id.ivClose at the break, and the message ends in
    // id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
