/*
 * Binds the dialog_face_scan_in_aeps_rd_popup layout, a ConstraintLayout holding two
 * RobotoMediumTextView views, an ImageView and two more text views. inflate creates the top view
 * and passes it to bind. bind finds the five views by ID in field order and builds the instance
 * only when all exist. A missing view ends the search and raises a NullPointerException with its
 * ID, so a layout lacking one of these views fails at bind time rather than on first use of the
 * field.
 */
package com.sydetix.minikyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydetix.minikyc.R;
import com.sydetix.minikyc.utils.RobotoBoldTextView;
import com.sydetix.minikyc.utils.RobotoMediumTextView;
import com.sydetix.minikyc.utils.RobotoRegularTextView;

public final class DialogFaceScanInAepsRdPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnAddMore and btnCancel are typed as text views, not buttons, so anything Button-specific is
   * not available through these fields.
   */
  @NonNull
  public final RobotoMediumTextView btnAddMore;

  @NonNull
  public final RobotoMediumTextView btnCancel;

  @NonNull
  public final ImageView imgaeps;

  @NonNull
  public final RobotoBoldTextView txtDiscountValue;

  @NonNull
  public final RobotoRegularTextView txtMsg;

  /**
   * Private; instances come only from bind, after every reference has been checked for null.
   */
  private DialogFaceScanInAepsRdPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoMediumTextView btnAddMore, @NonNull RobotoMediumTextView btnCancel,
      @NonNull ImageView imgaeps, @NonNull RobotoBoldTextView txtDiscountValue,
      @NonNull RobotoRegularTextView txtMsg) {
    this.rootView = rootView;
    this.btnAddMore = btnAddMore;
    this.btnCancel = btnCancel;
    this.imgaeps = imgaeps;
    this.txtDiscountValue = txtDiscountValue;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFaceScanInAepsRdPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFaceScanInAepsRdPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the top view from
    // the parent while still returning the top view itself.
    View root = inflater.inflate(R.layout.dialog_face_scan_in_aeps_rd_popup, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFaceScanInAepsRdPopupBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the code after the labeled block can report which
    // one failed.
    int id;
    missingId: {
      id = R.id.btnAddMore;
      RobotoMediumTextView btnAddMore = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMore == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      RobotoMediumTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.imgaeps;
      ImageView imgaeps = ViewBindings.findChildViewById(rootView, id);
      if (imgaeps == null) {
        break missingId;
      }

      id = R.id.txtDiscountValue;
      RobotoBoldTextView txtDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountValue == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      RobotoRegularTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new DialogFaceScanInAepsRdPopupBinding((ConstraintLayout) rootView, btnAddMore,
          btnCancel, imgaeps, txtDiscountValue, txtMsg);
    }
    // Example: if btnAddMore and btnCancel are found but imgaeps is not, id is R.id.imgaeps, and
    // its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
