/*
 * Wraps the activity_devicebase_auth layout, giving typed access to its root ConstraintLayout,
 * twenty plain child views and four included sub-layouts. Both inflate methods lead to bind, which
 * checks the required ids in a fixed order and wraps each include in that sub-layout's own
 * binding. It builds the instance only when every lookup succeeds. The first absent id stops the
 * walk and is reported by name in a NullPointerException, so a layout change that drops or renames
 * any listed id makes bind fail rather than some later use.
 */
package com.sydetix.minikyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydetix.minikyc.R;

/**
 * Every field is final and set once in the constructor, so an instance always reflects the view
 * tree it was bound to. Binding another tree takes a new bind call.
 */
public final class ActivityDevicebaseAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnStartCapture;

  @NonNull
  public final ConstraintLayout constTermsCondCheckBox;

  /**
   * A ConstraintLayout Group does not hold its views as children. It applies its visibility to the
   * views it references.
   */
  @NonNull
  public final Group groupChangeDevice;

  @NonNull
  public final AppCompatImageView imgViewDevice;

  /**
   * Nested binding for an included layout, so that layout's children are reached through this
   * field rather than directly on this class.
   */
  @NonNull
  public final LayoutBioBaseAuthBinding includeBioBaseAuth;

  @NonNull
  public final LayoutUdidBaseAuthBinding includeUdIdBase;

  @NonNull
  public final CardView llCaptureView;

  /**
   * A plain RelativeLayout rather than a nested binding, so any children it holds are not exposed
   * as fields here.
   */
  @NonNull
  public final RelativeLayout llIncludeOtpBaseAuth;

  /**
   * Also a nested binding, built from the view found under the loadingView id.
   */
  @NonNull
  public final LoadingStateBinding loadingView;

  @NonNull
  public final RadioButton rbBiometric;

  @NonNull
  public final RadioButton rbIRIS;

  @NonNull
  public final ConstraintLayout rlBiometric;

  @NonNull
  public final ConstraintLayout rlIRIS;

  @NonNull
  public final ConstraintLayout rlSelectFinger;

  @NonNull
  public final CheckBox termsCondCheckBox;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvBiometric;

  @NonNull
  public final AppCompatTextView tvBiometricDesc;

  @NonNull
  public final AppCompatTextView tvChange;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvIRIS;

  @NonNull
  public final AppCompatTextView tvIRISDesc;

  @NonNull
  public final AppCompatTextView tvTermsCond;

  @NonNull
  public final AppCompatTextView txCustomerDetails;

  /**
   * Private, so instances come only from bind after every argument has been checked non-null.
   * Argument order must match the call in bind. Many neighbouring parameters share the
   * AppCompatTextView type, so swapping two of them would still compile but would label the wrong
   * views.
   */
  private ActivityDevicebaseAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnStartCapture,
      @NonNull ConstraintLayout constTermsCondCheckBox, @NonNull Group groupChangeDevice,
      @NonNull AppCompatImageView imgViewDevice, @NonNull LayoutBioBaseAuthBinding includeBioBaseAuth,
      @NonNull LayoutUdidBaseAuthBinding includeUdIdBase, @NonNull CardView llCaptureView,
      @NonNull RelativeLayout llIncludeOtpBaseAuth, @NonNull LoadingStateBinding loadingView,
      @NonNull RadioButton rbBiometric, @NonNull RadioButton rbIRIS,
      @NonNull ConstraintLayout rlBiometric, @NonNull ConstraintLayout rlIRIS,
      @NonNull ConstraintLayout rlSelectFinger, @NonNull CheckBox termsCondCheckBox,
      @NonNull LayoutToolbarBinding toolbar, @NonNull AppCompatTextView tvBiometric,
      @NonNull AppCompatTextView tvBiometricDesc, @NonNull AppCompatTextView tvChange,
      @NonNull AppCompatTextView tvDeviceName, @NonNull AppCompatTextView tvIRIS,
      @NonNull AppCompatTextView tvIRISDesc, @NonNull AppCompatTextView tvTermsCond,
      @NonNull AppCompatTextView txCustomerDetails) {
    this.rootView = rootView;
    this.btnStartCapture = btnStartCapture;
    this.constTermsCondCheckBox = constTermsCondCheckBox;
    this.groupChangeDevice = groupChangeDevice;
    this.imgViewDevice = imgViewDevice;
    this.includeBioBaseAuth = includeBioBaseAuth;
    this.includeUdIdBase = includeUdIdBase;
    this.llCaptureView = llCaptureView;
    this.llIncludeOtpBaseAuth = llIncludeOtpBaseAuth;
    this.loadingView = loadingView;
    this.rbBiometric = rbBiometric;
    this.rbIRIS = rbIRIS;
    this.rlBiometric = rlBiometric;
    this.rlIRIS = rlIRIS;
    this.rlSelectFinger = rlSelectFinger;
    this.termsCondCheckBox = termsCondCheckBox;
    this.toolbar = toolbar;
    this.tvBiometric = tvBiometric;
    this.tvBiometricDesc = tvBiometricDesc;
    this.tvChange = tvChange;
    this.tvDeviceName = tvDeviceName;
    this.tvIRIS = tvIRIS;
    this.tvIRISDesc = tvIRISDesc;
    this.tvTermsCond = tvTermsCond;
    this.txCustomerDetails = txCustomerDetails;
  }

  /**
   * This root is what an activity passes to setContentView. Every other field is a view found
   * beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevicebaseAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root with no parent, so the caller must attach it, for example through
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevicebaseAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent only supplies layout params, and the explicit addView
    // below does the attaching, at most once.
    View root = inflater.inflate(R.layout.activity_devicebase_auth, parent, false);
    // A true attachToParent requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevicebaseAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in field order, so when several are missing only the earliest is reported.
      // If tvChange and tvIRIS are both absent, the message names tvChange.
      id = R.id.btnStartCapture;
      AppCompatTextView btnStartCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnStartCapture == null) {
        break missingId;
      }

      id = R.id.constTermsCondCheckBox;
      ConstraintLayout constTermsCondCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (constTermsCondCheckBox == null) {
        break missingId;
      }

      // The Group is required like any child view even though it draws nothing, so removing it
      // from the layout also makes bind fail.
      id = R.id.groupChangeDevice;
      Group groupChangeDevice = ViewBindings.findChildViewById(rootView, id);
      if (groupChangeDevice == null) {
        break missingId;
      }

      id = R.id.img_view_device;
      AppCompatImageView imgViewDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDevice == null) {
        break missingId;
      }

      id = R.id.includeBioBaseAuth;
      // Include targets are found as plain View objects and then wrapped. Any exception from the
      // nested bind call propagates from this point, before the later ids are checked.
      View includeBioBaseAuth = ViewBindings.findChildViewById(rootView, id);
      if (includeBioBaseAuth == null) {
        break missingId;
      }
      LayoutBioBaseAuthBinding binding_includeBioBaseAuth = LayoutBioBaseAuthBinding.bind(includeBioBaseAuth);

      id = R.id.includeUdIdBase;
      View includeUdIdBase = ViewBindings.findChildViewById(rootView, id);
      if (includeUdIdBase == null) {
        break missingId;
      }
      LayoutUdidBaseAuthBinding binding_includeUdIdBase = LayoutUdidBaseAuthBinding.bind(includeUdIdBase);

      id = R.id.llCaptureView;
      CardView llCaptureView = ViewBindings.findChildViewById(rootView, id);
      if (llCaptureView == null) {
        break missingId;
      }

      id = R.id.llIncludeOtpBaseAuth;
      RelativeLayout llIncludeOtpBaseAuth = ViewBindings.findChildViewById(rootView, id);
      if (llIncludeOtpBaseAuth == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      LoadingStateBinding binding_loadingView = LoadingStateBinding.bind(loadingView);

      id = R.id.rbBiometric;
      RadioButton rbBiometric = ViewBindings.findChildViewById(rootView, id);
      if (rbBiometric == null) {
        break missingId;
      }

      id = R.id.rbIRIS;
      RadioButton rbIRIS = ViewBindings.findChildViewById(rootView, id);
      if (rbIRIS == null) {
        break missingId;
      }

      id = R.id.rlBiometric;
      ConstraintLayout rlBiometric = ViewBindings.findChildViewById(rootView, id);
      if (rlBiometric == null) {
        break missingId;
      }

      id = R.id.rlIRIS;
      ConstraintLayout rlIRIS = ViewBindings.findChildViewById(rootView, id);
      if (rlIRIS == null) {
        break missingId;
      }

      id = R.id.rlSelectFinger;
      ConstraintLayout rlSelectFinger = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectFinger == null) {
        break missingId;
      }

      id = R.id.termsCondCheckBox;
      CheckBox termsCondCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsCondCheckBox == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar field therefore holds a LayoutToolbarBinding, not a widget. Reach the widget
      // through that binding's fields or its getRoot().
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tvBiometric;
      AppCompatTextView tvBiometric = ViewBindings.findChildViewById(rootView, id);
      if (tvBiometric == null) {
        break missingId;
      }

      id = R.id.tvBiometricDesc;
      AppCompatTextView tvBiometricDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBiometricDesc == null) {
        break missingId;
      }

      id = R.id.tvChange;
      AppCompatTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvIRIS;
      AppCompatTextView tvIRIS = ViewBindings.findChildViewById(rootView, id);
      if (tvIRIS == null) {
        break missingId;
      }

      id = R.id.tvIRISDesc;
      AppCompatTextView tvIRISDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIRISDesc == null) {
        break missingId;
      }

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

      // Reached only when all twenty-four lookups succeeded. The root must be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new ActivityDevicebaseAuthBinding((ConstraintLayout) rootView, btnStartCapture,
          constTermsCondCheckBox, groupChangeDevice, imgViewDevice, binding_includeBioBaseAuth,
          binding_includeUdIdBase, llCaptureView, llIncludeOtpBaseAuth, binding_loadingView,
          rbBiometric, rbIRIS, rlBiometric, rlIRIS, rlSelectFinger, termsCondCheckBox,
          binding_toolbar, tvBiometric, tvBiometricDesc, tvChange, tvDeviceName, tvIRIS, tvIRISDesc,
          tvTermsCond, txCustomerDetails);
    }
    // id holds whichever lookup broke out. getResourceName turns it into a "package:type/entry"
    // name, such as "com.sydetix.minikyc:id/rbIRIS", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
