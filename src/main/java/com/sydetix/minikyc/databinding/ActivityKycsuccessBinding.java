/*
 * Binds the five required views of the activity_kycsuccess layout to typed final fields, one of
 * them a nested binding for the included loading view. inflate builds the tree and calls bind.
 * bind checks each id in turn and constructs the object only when every one is present; otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.sydetix.minikyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydetix.minikyc.R;
import com.sydetix.minikyc.utils.RobotoMediumTextView;
import com.sydetix.minikyc.utils.RobotoRegularTextView;

public final class ActivityKycsuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivSuccess;

  /**
   * A nested binding over the included loading layout rather than a raw view.
   */
  @NonNull
  public final LoadingStateBinding loadingView;

  @NonNull
  public final RobotoMediumTextView txtBackToHome;

  @NonNull
  public final RobotoRegularTextView txtMessage;

  private ActivityKycsuccessBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView ivSuccess, @NonNull LoadingStateBinding loadingView,
      @NonNull RobotoMediumTextView txtBackToHome, @NonNull RobotoRegularTextView txtMessage) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivSuccess = ivSuccess;
    this.loadingView = loadingView;
    this.txtBackToHome = txtBackToHome;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycsuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycsuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root's layout parameters come from parent.
    // The root is added by hand only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_kycsuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycsuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Lookups go in alphabetical field order. If both divider and iv_success are missing, id still
    // holds R.id.divider at the break, so only divider is named in the message.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // This id is spelled with an underscore, unlike the field ivSuccess, so a search by field
      // name will not find it.
      id = R.id.iv_success;
      AppCompatImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // The included root is wrapped as soon as it is found, before txtBackToHome and txtMessage
      // are checked.
      LoadingStateBinding binding_loadingView = LoadingStateBinding.bind(loadingView);

      id = R.id.txtBackToHome;
      RobotoMediumTextView txtBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (txtBackToHome == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      RobotoRegularTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed. The argument order must
      // match the private constructor.
      return new ActivityKycsuccessBinding((ConstraintLayout) rootView, divider, ivSuccess,
          binding_loadingView, txtBackToHome, txtMessage);
    }
    // Reached only through a break. The resource name of the failed id becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
