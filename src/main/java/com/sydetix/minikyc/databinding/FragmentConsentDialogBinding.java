/*
 * Binds the fragment_consent_dialog layout, a ConstraintLayout holding two RobotoMediumTextView
 * controls, text views, an image, a checkbox and a NestedScrollView. Callers obtain it through
 * inflate, which creates the top view and hands it to bind, or through bind on an existing view.
 * bind looks up the eight views by ID in field order and constructs the binding only if every one
 * exists. On the first missing view it stops and throws a NullPointerException carrying that
 * view's resource name. The resulting fields are final, so the binding always points at the views
 * it was built from.
 */
package com.sydetix.minikyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydetix.minikyc.R;
import com.sydetix.minikyc.utils.RobotoBoldTextView;
import com.sydetix.minikyc.utils.RobotoMediumTextView;
import com.sydetix.minikyc.utils.RobotoRegularTextView;

public final class FragmentConsentDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoMediumTextView btnAgree;

  @NonNull
  public final RobotoMediumTextView btnCancel;

  @NonNull
  public final RobotoRegularTextView consentTxt;

  @NonNull
  public final AppCompatImageView imgAudio;

  /**
   * Typed as AppCompatCheckBox, so callers can read or set its checked state through this field
   * without a cast.
   */
  @NonNull
  public final AppCompatCheckBox imgCheckBox;

  /**
   * Looked up like the other views; views placed inside the scroll view are still found by their
   * own IDs, since the search covers the whole subtree below the root.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RobotoBoldTextView txtHeading;

  @NonNull
  public final RobotoRegularTextView txtTooltips;

  /**
   * Private; bind is the only path that creates an instance, and it passes only non-null
   * references.
   */
  private FragmentConsentDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoMediumTextView btnAgree, @NonNull RobotoMediumTextView btnCancel,
      @NonNull RobotoRegularTextView consentTxt, @NonNull AppCompatImageView imgAudio,
      @NonNull AppCompatCheckBox imgCheckBox, @NonNull NestedScrollView nestedScroll,
      @NonNull RobotoBoldTextView txtHeading, @NonNull RobotoRegularTextView txtTooltips) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnCancel = btnCancel;
    this.consentTxt = consentTxt;
    this.imgAudio = imgAudio;
    this.imgCheckBox = imgCheckBox;
    this.nestedScroll = nestedScroll;
    this.txtHeading = txtHeading;
    this.txtTooltips = txtTooltips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the inflater returns the layout's top view, which bind needs,
    // while parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_consent_dialog, parent, false);
    // With attachToParent true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsentDialogBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it names the view that was missing.
    int id;
    missingId: {
      // Lookups run in field order, and that order decides which ID is reported when several are
      // missing: if consentTxt and txtTooltips are both absent, only consentTxt is named.
      id = R.id.btnAgree;
      RobotoMediumTextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      RobotoMediumTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.consentTxt;
      RobotoRegularTextView consentTxt = ViewBindings.findChildViewById(rootView, id);
      if (consentTxt == null) {
        break missingId;
      }

      id = R.id.imgAudio;
      AppCompatImageView imgAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgAudio == null) {
        break missingId;
      }

      id = R.id.imgCheckBox;
      AppCompatCheckBox imgCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckBox == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      RobotoBoldTextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txtTooltips;
      RobotoRegularTextView txtTooltips = ViewBindings.findChildViewById(rootView, id);
      if (txtTooltips == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; the cast throws ClassCastException if the top
      // view is not a ConstraintLayout.
      return new FragmentConsentDialogBinding((ConstraintLayout) rootView, btnAgree, btnCancel,
          consentTxt, imgAudio, imgCheckBox, nestedScroll, txtHeading, txtTooltips);
    }
    // getResourceName gives the full package:type/entry name of the missing ID, which is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
