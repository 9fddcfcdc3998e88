/*
 * Binds the activity_otpbased layout to typed final fields. Three of the fields are nested
 * bindings for included layouts: the OTP auth block, the loading view and the toolbar. inflate
 * creates the tree and calls bind. bind looks up each id in alphabetical field order and wraps
 * each included root in its own binding as soon as it is found. The object is built only when
 * nothing is missing; otherwise the first missing id is reported in a NullPointerException.
 */
package com.sydetix.minikyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydetix.minikyc.R;

public final class ActivityOtpbasedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSendOTP;

  @NonNull
  public final ConstraintLayout constTermsCondCheckBox;

  /**
   * A nested binding over the included OTP auth layout. llIncludeOtpBaseAuth below is a separate
   * LinearLayout found under its own id, not the same object.
   */
  @NonNull
  public final LayoutOtpBaseAuthBinding includeOtpBaseAuth;

  @NonNull
  public final LinearLayout llIncludeOtpBaseAuth;

  @NonNull
  public final LoadingStateBinding loadingView;

  @NonNull
  public final AppCompatCheckBox termsCondCheckBox;

  /**
   * A nested LayoutToolbarBinding rather than a toolbar widget. The toolbar's views are reached
   * through this object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvTermsCond;

  @NonNull
  public final AppCompatTextView txCustomerDetails;

  /**
   * Private, so instances come only from bind, after every argument has been checked against null.
   * The three binding parameters receive wrappers, not the raw included views.
   */
  private ActivityOtpbasedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSendOTP, @NonNull ConstraintLayout constTermsCondCheckBox,
      @NonNull LayoutOtpBaseAuthBinding includeOtpBaseAuth,
      @NonNull LinearLayout llIncludeOtpBaseAuth, @NonNull LoadingStateBinding loadingView,
      @NonNull AppCompatCheckBox termsCondCheckBox, @NonNull LayoutToolbarBinding toolbar,
      @NonNull AppCompatTextView tvTermsCond, @NonNull AppCompatTextView txCustomerDetails) {
    // Assignments follow the parameter order. The final call in bind must pass its arguments in
    // the same order, because several neighbours share a type, such as the AppCompatTextView
    // fields.
    this.rootView = rootView;
    this.btnSendOTP = btnSendOTP;
    this.constTermsCondCheckBox = constTermsCondCheckBox;
    this.includeOtpBaseAuth = includeOtpBaseAuth;
    this.llIncludeOtpBaseAuth = llIncludeOtpBaseAuth;
    this.loadingView = loadingView;
    this.termsCondCheckBox = termsCondCheckBox;
    this.toolbar = toolbar;
    this.tvTermsCond = tvTermsCond;
    this.txCustomerDetails = txCustomerDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpbasedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpbasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can derive layout parameters from it, and never attaches
    // here. When attachToParent is true the root is added below, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_otpbased, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, even after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOtpbasedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run in alphabetical field order. For example, if both btnSendOTP and toolbar are
    // missing, id still holds R.id.btnSendOTP at the first break, so only that id is reported.
    missingId: {
      id = R.id.btnSendOTP;
      AppCompatTextView btnSendOTP = ViewBindings.findChildViewById(rootView, id);
      if (btnSendOTP == null) {
        break missingId;
      }

      id = R.id.constTermsCondCheckBox;
      ConstraintLayout constTermsCondCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (constTermsCondCheckBox == null) {
        break missingId;
      }

      id = R.id.includeOtpBaseAuth;
      // Fetched as a plain View because it is the root of an included layout; it is wrapped on the
      // next step.
      View includeOtpBaseAuth = ViewBindings.findChildViewById(rootView, id);
      if (includeOtpBaseAuth == null) {
        break missingId;
      }
      // Wraps the included layout before llIncludeOtpBaseAuth is searched, so this wrapping
      // happens even if a later lookup then fails.
      LayoutOtpBaseAuthBinding binding_includeOtpBaseAuth = LayoutOtpBaseAuthBinding.bind(includeOtpBaseAuth);

      id = R.id.llIncludeOtpBaseAuth;
      LinearLayout llIncludeOtpBaseAuth = ViewBindings.findChildViewById(rootView, id);
      if (llIncludeOtpBaseAuth == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      LoadingStateBinding binding_loadingView = LoadingStateBinding.bind(loadingView);

      id = R.id.termsCondCheckBox;
      AppCompatCheckBox termsCondCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsCondCheckBox == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar id refers to an included layout here, so the view found is wrapped in
      // LayoutToolbarBinding rather than stored as is.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tvTermsCond;
      AppCompatTextView tvTermsCond = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsCond == null) {
        break missingId;
      }

      id = R.id.txCustomerDetails;
      AppCompatTextView txCustomerDetails = ViewBindings.findChildViewById(rootView, id);
      if (txCustomerDetails == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast needs rootView to be a
      // ConstraintLayout, and the arguments must follow the constructor's parameter order.
      return new ActivityOtpbasedBinding((ConstraintLayout) rootView, btnSendOTP,
          constTermsCondCheckBox, binding_includeOtpBaseAuth, llIncludeOtpBaseAuth, binding_loadingView,
          termsCondCheckBox, binding_toolbar, tvTermsCond, txCustomerDetails);
    }
    // Reached only through a break. getResourceName turns the stored id into a package:type/entry
    // string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
