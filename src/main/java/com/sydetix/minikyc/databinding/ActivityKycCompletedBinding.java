/*
 * Binds the views of the activity_kyc_completed layout to typed final fields, so callers can reach
 * each one without doing their own lookups. Control enters through either inflate overload, which
 * inflates the layout and passes the root to bind, or through bind directly for a view tree built
 * elsewhere. bind resolves every required child by id and wraps the included loading view in its
 * own LoadingStateBinding. Only after every child is found does it call the private constructor,
 * so an instance never exists with a view missing. A missing view ends instead in a
 * NullPointerException that names the first absent id.
 */
package com.sydetix.minikyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydetix.minikyc.R;
import com.sydetix.minikyc.utils.CircleImageView;
import com.sydetix.minikyc.utils.RobotoBoldTextView;
import com.sydetix.minikyc.utils.RobotoMediumTextView;
import com.sydetix.minikyc.utils.RobotoRegularTextView;

/**
 * Holds one reference per required view. All of them are final and set once in the constructor, so
 * they point at the tree that was passed to bind for the life of the object.
 */
public final class ActivityKycCompletedBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned by getRoot. bind casts the view it receives
   * to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintCustomer;

  @NonNull
  public final ConstraintLayout constraintEKyc;

  @NonNull
  public final ConstraintLayout constraintFingerRating;

  @NonNull
  public final ConstraintLayout constraintInner;

  /**
   * Declared and looked up as a plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatImageView imgFingerLeft;

  @NonNull
  public final AppCompatImageView imgFingerRight;

  @NonNull
  public final LinearLayout linearDynamic;

  /**
   * Unlike the other fields, this is a nested binding rather than a view. It wraps the included
   * loading layout, and that layout's own views are reached through it.
   */
  @NonNull
  public final LoadingStateBinding loadingView;

  @NonNull
  public final RecyclerView recyclerSpecialPlan;

  @NonNull
  public final CircleImageView roundedImageView;

  /**
   * bind looks this field up under the id table_heading_layout, not under the field's own
   * spelling. A search for the field name among the layout ids will not find it, so renaming
   * either one must keep the two in step.
   */
  @NonNull
  public final TableLayout tableHeadingLayout;

  @NonNull
  public final RobotoRegularTextView txtAddress;

  @NonNull
  public final RobotoMediumTextView txtAddressValue;

  @NonNull
  public final RobotoRegularTextView txtAdharNo;

  @NonNull
  public final RobotoMediumTextView txtAdharNoValue;

  @NonNull
  public final RobotoMediumTextView txtBackToHome;

  @NonNull
  public final RobotoBoldTextView txtBestFinerTitle;

  @NonNull
  public final RobotoMediumTextView txtCompleted;

  @NonNull
  public final RobotoBoldTextView txtCustomerDetails;

  @NonNull
  public final RobotoRegularTextView txtDob;

  @NonNull
  public final RobotoMediumTextView txtDobValue;

  @NonNull
  public final RobotoRegularTextView txtEmail;

  @NonNull
  public final RobotoMediumTextView txtEmailValue;

  @NonNull
  public final RobotoRegularTextView txtGender;

  @NonNull
  public final RobotoMediumTextView txtGenderValue;

  @NonNull
  public final RobotoRegularTextView txtName;

  @NonNull
  public final RobotoMediumTextView txtNameValue;

  @NonNull
  public final RobotoRegularTextView txtPhone;

  @NonNull
  public final RobotoMediumTextView txtPhoneValue;

  @NonNull
  public final RobotoMediumTextView txtTopAdharNoValue;

  @NonNull
  public final RobotoMediumTextView txtTopName;

  @NonNull
  public final RobotoRegularTextView txtTransactionTime;

  @NonNull
  public final RobotoRegularTextView txtUidToken;

  /**
   * Private, so an instance can only be obtained through bind, which has already rejected every
   * null argument. That check is what the NonNull annotations rely on.
   */
  private ActivityKycCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCustomer, @NonNull ConstraintLayout constraintEKyc,
      @NonNull ConstraintLayout constraintFingerRating, @NonNull ConstraintLayout constraintInner,
      @NonNull View divider, @NonNull Guideline guideLine, @NonNull AppCompatImageView imgFingerLeft,
      @NonNull AppCompatImageView imgFingerRight, @NonNull LinearLayout linearDynamic,
      @NonNull LoadingStateBinding loadingView, @NonNull RecyclerView recyclerSpecialPlan,
      @NonNull CircleImageView roundedImageView, @NonNull TableLayout tableHeadingLayout,
      @NonNull RobotoRegularTextView txtAddress, @NonNull RobotoMediumTextView txtAddressValue,
      @NonNull RobotoRegularTextView txtAdharNo, @NonNull RobotoMediumTextView txtAdharNoValue,
      @NonNull RobotoMediumTextView txtBackToHome, @NonNull RobotoBoldTextView txtBestFinerTitle,
      @NonNull RobotoMediumTextView txtCompleted, @NonNull RobotoBoldTextView txtCustomerDetails,
      @NonNull RobotoRegularTextView txtDob, @NonNull RobotoMediumTextView txtDobValue,
      @NonNull RobotoRegularTextView txtEmail, @NonNull RobotoMediumTextView txtEmailValue,
      @NonNull RobotoRegularTextView txtGender, @NonNull RobotoMediumTextView txtGenderValue,
      @NonNull RobotoRegularTextView txtName, @NonNull RobotoMediumTextView txtNameValue,
      @NonNull RobotoRegularTextView txtPhone, @NonNull RobotoMediumTextView txtPhoneValue,
      @NonNull RobotoMediumTextView txtTopAdharNoValue, @NonNull RobotoMediumTextView txtTopName,
      @NonNull RobotoRegularTextView txtTransactionTime,
      @NonNull RobotoRegularTextView txtUidToken) {
    // Plain assignments in parameter order. Many neighbouring parameters share a type, such as
    // txtAddress and txtAdharNo, which are both RobotoRegularTextView. If this parameter list and
    // the argument list at the end of bind get out of order, the code still compiles but wires the
    // wrong view to a field.
    this.rootView = rootView;
    this.constraintCustomer = constraintCustomer;
    this.constraintEKyc = constraintEKyc;
    this.constraintFingerRating = constraintFingerRating;
    this.constraintInner = constraintInner;
    this.divider = divider;
    this.guideLine = guideLine;
    this.imgFingerLeft = imgFingerLeft;
    this.imgFingerRight = imgFingerRight;
    this.linearDynamic = linearDynamic;
    // Stores the wrapper binding that bind built, not the raw included view.
    this.loadingView = loadingView;
    this.recyclerSpecialPlan = recyclerSpecialPlan;
    this.roundedImageView = roundedImageView;
    this.tableHeadingLayout = tableHeadingLayout;
    this.txtAddress = txtAddress;
    this.txtAddressValue = txtAddressValue;
    this.txtAdharNo = txtAdharNo;
    this.txtAdharNoValue = txtAdharNoValue;
    this.txtBackToHome = txtBackToHome;
    this.txtBestFinerTitle = txtBestFinerTitle;
    this.txtCompleted = txtCompleted;
    this.txtCustomerDetails = txtCustomerDetails;
    this.txtDob = txtDob;
    this.txtDobValue = txtDobValue;
    this.txtEmail = txtEmail;
    this.txtEmailValue = txtEmailValue;
    this.txtGender = txtGender;
    this.txtGenderValue = txtGenderValue;
    this.txtName = txtName;
    this.txtNameValue = txtNameValue;
    this.txtPhone = txtPhone;
    this.txtPhoneValue = txtPhoneValue;
    this.txtTopAdharNoValue = txtTopAdharNoValue;
    this.txtTopName = txtTopName;
    this.txtTransactionTime = txtTransactionTime;
    this.txtUidToken = txtUidToken;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached. This is the same as calling the three-argument form with null and false.
   */
  @NonNull
  public static ActivityKycCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the root is then
   * added with parent.addView.
   */
  @NonNull
  public static ActivityKycCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching. The inflater can then build the root's layout
    // parameters from parent without adding the view. The actual attach happens just below, and
    // only when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_kyc_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before this call. If a child is missing, bind throws even though root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout holding every id below.
   * ViewBindings.findChildViewById searches the children of rootView and their descendants, and
   * returns null when nothing matches.
   */
  @NonNull
  public static ActivityKycCompletedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Labeled block used as a forward jump. Every break lands just after its closing brace with id
    // still holding the id that failed. The success path returns from inside the block and never
    // reaches the throw. Lookups run in alphabetical field order, so when several views are
    // missing, only the first in that order is reported.
    missingId: {
      // Worked case: if rootView lacks txtEmail, every check from here through txtDobValue passes.
      // Then id is set to R.id.txtEmail, that lookup returns null, the break fires, and the
      // exception names that id.
      id = R.id.constraintCustomer;
      ConstraintLayout constraintCustomer = ViewBindings.findChildViewById(rootView, id);
      if (constraintCustomer == null) {
        break missingId;
      }

      id = R.id.constraintEKyc;
      ConstraintLayout constraintEKyc = ViewBindings.findChildViewById(rootView, id);
      if (constraintEKyc == null) {
        break missingId;
      }

      id = R.id.constraintFingerRating;
      ConstraintLayout constraintFingerRating = ViewBindings.findChildViewById(rootView, id);
      if (constraintFingerRating == null) {
        break missingId;
      }

      id = R.id.constraintInner;
      ConstraintLayout constraintInner = ViewBindings.findChildViewById(rootView, id);
      if (constraintInner == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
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

      id = R.id.linearDynamic;
      LinearLayout linearDynamic = ViewBindings.findChildViewById(rootView, id);
      if (linearDynamic == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // Fetched as a plain View because it is the root of an included layout. It is wrapped below
      // rather than stored directly.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Wraps the included view now, before the remaining lookups. The wrapping therefore happens
      // even when a later view is missing and the whole bind then throws.
      LoadingStateBinding binding_loadingView = LoadingStateBinding.bind(loadingView);

      id = R.id.recyclerSpecialPlan;
      RecyclerView recyclerSpecialPlan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSpecialPlan == null) {
        break missingId;
      }

      id = R.id.roundedImageView;
      CircleImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      // The one id in this method whose spelling differs from its field name; see
      // tableHeadingLayout.
      id = R.id.table_heading_layout;
      TableLayout tableHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableHeadingLayout == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      RobotoRegularTextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtAddressValue;
      RobotoMediumTextView txtAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressValue == null) {
        break missingId;
      }

      id = R.id.txtAdharNo;
      RobotoRegularTextView txtAdharNo = ViewBindings.findChildViewById(rootView, id);
      if (txtAdharNo == null) {
        break missingId;
      }

      id = R.id.txtAdharNoValue;
      RobotoMediumTextView txtAdharNoValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAdharNoValue == null) {
        break missingId;
      }

      id = R.id.txtBackToHome;
      RobotoMediumTextView txtBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (txtBackToHome == null) {
        break missingId;
      }

      id = R.id.txtBestFinerTitle;
      RobotoBoldTextView txtBestFinerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBestFinerTitle == null) {
        break missingId;
      }

      id = R.id.txtCompleted;
      RobotoMediumTextView txtCompleted = ViewBindings.findChildViewById(rootView, id);
      if (txtCompleted == null) {
        break missingId;
      }

      id = R.id.txtCustomerDetails;
      RobotoBoldTextView txtCustomerDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerDetails == null) {
        break missingId;
      }

      id = R.id.txtDob;
      RobotoRegularTextView txtDob = ViewBindings.findChildViewById(rootView, id);
      if (txtDob == null) {
        break missingId;
      }

      id = R.id.txtDobValue;
      RobotoMediumTextView txtDobValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDobValue == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      RobotoRegularTextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtEmailValue;
      RobotoMediumTextView txtEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailValue == null) {
        break missingId;
      }

      id = R.id.txtGender;
      RobotoRegularTextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txtGenderValue;
      RobotoMediumTextView txtGenderValue = ViewBindings.findChildViewById(rootView, id);
      if (txtGenderValue == null) {
        break missingId;
      }

      id = R.id.txtName;
      RobotoRegularTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNameValue;
      RobotoMediumTextView txtNameValue = ViewBindings.findChildViewById(rootView, id);
      if (txtNameValue == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      RobotoRegularTextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtPhoneValue;
      RobotoMediumTextView txtPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneValue == null) {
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

      id = R.id.txtTransactionTime;
      RobotoRegularTextView txtTransactionTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionTime == null) {
        break missingId;
      }

      id = R.id.txtUidToken;
      RobotoRegularTextView txtUidToken = ViewBindings.findChildViewById(rootView, id);
      if (txtUidToken == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The cast needs rootView to be a
      // ConstraintLayout; otherwise a ClassCastException is raised here instead of the
      // missing-view error. The arguments must follow the constructor's parameter order exactly.
      return new ActivityKycCompletedBinding((ConstraintLayout) rootView, constraintCustomer,
          constraintEKyc, constraintFingerRating, constraintInner, divider, guideLine,
          imgFingerLeft, imgFingerRight, linearDynamic, binding_loadingView, recyclerSpecialPlan,
          roundedImageView, tableHeadingLayout, txtAddress, txtAddressValue, txtAdharNo,
          txtAdharNoValue, txtBackToHome, txtBestFinerTitle, txtCompleted, txtCustomerDetails,
          txtDob, txtDobValue, txtEmail, txtEmailValue, txtGender, txtGenderValue, txtName,
          txtNameValue, txtPhone, txtPhoneValue, txtTopAdharNoValue, txtTopName, txtTransactionTime,
          txtUidToken);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to catch this must catch NullPointerException. The message carries the
    // resource name, for example ending in id/txtEmail in the case traced above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
