/*
 * Builds one object holding every view in the activity_product_list layout, so callers read views
 * as fields instead of looking each one up. The inflate overloads create the view tree from
 * R.layout.activity_product_list and may attach it to a parent. They then pass its root to bind,
 * which finds each required child by id and wraps the two included layouts in their own binding
 * classes. bind hands everything to the private constructor. All lookups happen once, inside bind.
 * If any required id is absent, bind throws NullPointerException naming that resource, so a partly
 * filled binding is never returned.
 */
package com.sydetix.minikyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydetix.minikyc.R;

/**
 * Every field is final and set once, so an instance shows the view tree as it was when bind ran;
 * if that tree is inflated again, a new binding has to be made from the new root.
 */
public final class ActivityProductListBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed ConstraintLayout because bind casts the root
   * it receives to that type before calling the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nine CardView fields that start here are never null, because bind returns no instance when
   * any of their lookups fails.
   */
  @NonNull
  public final CardView cardBFD;

  @NonNull
  public final CardView cardFaceDemo;

  @NonNull
  public final CardView cardFaceEkyc;

  @NonNull
  public final CardView cardFingerPrintAuth;

  @NonNull
  public final CardView cardFingerPrintDemo;

  @NonNull
  public final CardView cardIRISAuth;

  @NonNull
  public final CardView cardIRISDemo;

  @NonNull
  public final CardView cardOTPAuth;

  @NonNull
  public final CardView cardOTPDemo;

  /**
   * Declared as plain View, so bind accepts whatever view class the layout puts under this id
   * without a narrower cast.
   */
  @NonNull
  public final View emptyView;

  /**
   * The eighteen AppCompatImageView fields that start here come from lookups that assign to
   * AppCompatImageView variables, so a view of another class under one of these ids fails in bind
   * rather than later.
   */
  @NonNull
  public final AppCompatImageView imgBFD;

  @NonNull
  public final AppCompatImageView imgBFDArrow;

  @NonNull
  public final AppCompatImageView imgFaceArrowDemo;

  @NonNull
  public final AppCompatImageView imgFaceArrowDemoEkyc;

  @NonNull
  public final AppCompatImageView imgFaceDemo;

  @NonNull
  public final AppCompatImageView imgFaceEkyc;

  @NonNull
  public final AppCompatImageView imgFingerPrint;

  @NonNull
  public final AppCompatImageView imgFingerPrintArrow;

  @NonNull
  public final AppCompatImageView imgFingerPrintArrowDemo;

  @NonNull
  public final AppCompatImageView imgFingerPrintDemo;

  @NonNull
  public final AppCompatImageView imgIRIS;

  @NonNull
  public final AppCompatImageView imgIRISArrow;

  @NonNull
  public final AppCompatImageView imgIRISArrowDemo;

  @NonNull
  public final AppCompatImageView imgIRISDemo;

  @NonNull
  public final AppCompatImageView imgOTP;

  @NonNull
  public final AppCompatImageView imgOTPArrow;

  @NonNull
  public final AppCompatImageView imgOTPArrowDemo;

  @NonNull
  public final AppCompatImageView imgOTPDemo;

  /**
   * Holds a nested binding rather than a view: bind finds the view under R.id.loadingView and
   * passes it to LoadingStateBinding.bind, so the children of the included layout are reached
   * through this object.
   */
  @NonNull
  public final LoadingStateBinding loadingView;

  /**
   * Same pattern as loadingView: the view found under R.id.toolbar is wrapped by
   * LayoutToolbarBinding.bind, and only that wrapper is kept.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * The eighteen TextView fields that start here follow the same rule as the image fields:
   * non-null, and of the type their lookup assigned them to.
   */
  @NonNull
  public final TextView txtBFDDetails;

  @NonNull
  public final TextView txtBFDTitle;

  @NonNull
  public final TextView txtFaceDemo;

  @NonNull
  public final TextView txtFaceDetailsDemo;

  @NonNull
  public final TextView txtFaceDetailsDemoEkyc;

  @NonNull
  public final TextView txtFaceEkyc;

  @NonNull
  public final TextView txtFingerPrintDetails;

  @NonNull
  public final TextView txtFingerPrintDetailsDemo;

  @NonNull
  public final TextView txtFingerPrintTitle;

  @NonNull
  public final TextView txtFingerPrintTitleDemo;

  @NonNull
  public final TextView txtIRISDetails;

  @NonNull
  public final TextView txtIRISDetailsDemo;

  @NonNull
  public final TextView txtIRISTitle;

  @NonNull
  public final TextView txtIRISTitleDemo;

  @NonNull
  public final TextView txtOTPDetails;

  @NonNull
  public final TextView txtOTPDetailsDemo;

  @NonNull
  public final TextView txtOTPTitle;

  @NonNull
  public final TextView txtOTPTitleDemo;

  /**
   * Private, so bind is the only way in, and the non-null promise on every field rests on bind's
   * checks. The parameter order must match the argument list at the end of bind exactly. Many
   * parameters share a type, so swapping two of them would still compile but would silently wire
   * one field to the wrong view.
   */
  private ActivityProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardBFD, @NonNull CardView cardFaceDemo, @NonNull CardView cardFaceEkyc,
      @NonNull CardView cardFingerPrintAuth, @NonNull CardView cardFingerPrintDemo,
      @NonNull CardView cardIRISAuth, @NonNull CardView cardIRISDemo,
      @NonNull CardView cardOTPAuth, @NonNull CardView cardOTPDemo, @NonNull View emptyView,
      @NonNull AppCompatImageView imgBFD, @NonNull AppCompatImageView imgBFDArrow,
      @NonNull AppCompatImageView imgFaceArrowDemo,
      @NonNull AppCompatImageView imgFaceArrowDemoEkyc, @NonNull AppCompatImageView imgFaceDemo,
      @NonNull AppCompatImageView imgFaceEkyc, @NonNull AppCompatImageView imgFingerPrint,
      @NonNull AppCompatImageView imgFingerPrintArrow,
      @NonNull AppCompatImageView imgFingerPrintArrowDemo,
      @NonNull AppCompatImageView imgFingerPrintDemo, @NonNull AppCompatImageView imgIRIS,
      @NonNull AppCompatImageView imgIRISArrow, @NonNull AppCompatImageView imgIRISArrowDemo,
      @NonNull AppCompatImageView imgIRISDemo, @NonNull AppCompatImageView imgOTP,
      @NonNull AppCompatImageView imgOTPArrow, @NonNull AppCompatImageView imgOTPArrowDemo,
      @NonNull AppCompatImageView imgOTPDemo, @NonNull LoadingStateBinding loadingView,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView txtBFDDetails,
      @NonNull TextView txtBFDTitle, @NonNull TextView txtFaceDemo,
      @NonNull TextView txtFaceDetailsDemo, @NonNull TextView txtFaceDetailsDemoEkyc,
      @NonNull TextView txtFaceEkyc, @NonNull TextView txtFingerPrintDetails,
      @NonNull TextView txtFingerPrintDetailsDemo, @NonNull TextView txtFingerPrintTitle,
      @NonNull TextView txtFingerPrintTitleDemo, @NonNull TextView txtIRISDetails,
      @NonNull TextView txtIRISDetailsDemo, @NonNull TextView txtIRISTitle,
      @NonNull TextView txtIRISTitleDemo, @NonNull TextView txtOTPDetails,
      @NonNull TextView txtOTPDetailsDemo, @NonNull TextView txtOTPTitle,
      @NonNull TextView txtOTPTitleDemo) {
    // Each argument is stored as given, with no checks here; bind has already rejected every null
    // before calling.
    this.rootView = rootView;
    this.cardBFD = cardBFD;
    this.cardFaceDemo = cardFaceDemo;
    this.cardFaceEkyc = cardFaceEkyc;
    this.cardFingerPrintAuth = cardFingerPrintAuth;
    this.cardFingerPrintDemo = cardFingerPrintDemo;
    this.cardIRISAuth = cardIRISAuth;
    this.cardIRISDemo = cardIRISDemo;
    this.cardOTPAuth = cardOTPAuth;
    this.cardOTPDemo = cardOTPDemo;
    this.emptyView = emptyView;
    this.imgBFD = imgBFD;
    this.imgBFDArrow = imgBFDArrow;
    this.imgFaceArrowDemo = imgFaceArrowDemo;
    this.imgFaceArrowDemoEkyc = imgFaceArrowDemoEkyc;
    this.imgFaceDemo = imgFaceDemo;
    this.imgFaceEkyc = imgFaceEkyc;
    this.imgFingerPrint = imgFingerPrint;
    this.imgFingerPrintArrow = imgFingerPrintArrow;
    this.imgFingerPrintArrowDemo = imgFingerPrintArrowDemo;
    this.imgFingerPrintDemo = imgFingerPrintDemo;
    this.imgIRIS = imgIRIS;
    this.imgIRISArrow = imgIRISArrow;
    this.imgIRISArrowDemo = imgIRISArrowDemo;
    this.imgIRISDemo = imgIRISDemo;
    this.imgOTP = imgOTP;
    this.imgOTPArrow = imgOTPArrow;
    this.imgOTPArrowDemo = imgOTPArrowDemo;
    this.imgOTPDemo = imgOTPDemo;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
    this.txtBFDDetails = txtBFDDetails;
    this.txtBFDTitle = txtBFDTitle;
    this.txtFaceDemo = txtFaceDemo;
    this.txtFaceDetailsDemo = txtFaceDetailsDemo;
    this.txtFaceDetailsDemoEkyc = txtFaceDetailsDemoEkyc;
    this.txtFaceEkyc = txtFaceEkyc;
    this.txtFingerPrintDetails = txtFingerPrintDetails;
    this.txtFingerPrintDetailsDemo = txtFingerPrintDetailsDemo;
    this.txtFingerPrintTitle = txtFingerPrintTitle;
    this.txtFingerPrintTitleDemo = txtFingerPrintTitleDemo;
    this.txtIRISDetails = txtIRISDetails;
    this.txtIRISDetailsDemo = txtIRISDetailsDemo;
    this.txtIRISTitle = txtIRISTitle;
    this.txtIRISTitleDemo = txtIRISTitleDemo;
    this.txtOTPDetails = txtOTPDetails;
    this.txtOTPDetailsDemo = txtOTPDetailsDemo;
    this.txtOTPTitle = txtOTPTitle;
    this.txtOTPTitleDemo = txtOTPTitleDemo;
  }

  /**
   * Satisfies ViewBinding; the narrower ConstraintLayout return type lets callers use
   * layout-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view passed to bind, not a copy, so changes to it show up in the live
    // hierarchy.
    return rootView;
  }

  /**
   * Convenience form that passes a null parent and false, so the returned tree is detached and its
   * root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates so that both entry points share one path through the three-argument inflate and
    // bind.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null it also supplies layout params for the root during inflation, even if
   * the view is not attached.
   */
  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, because LayoutInflater.inflate returns the parent
    // rather than the new root when it attaches. Attaching by hand below keeps root pointing at
    // the layout's own top view, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_product_list, parent, false);
    // attachToParent set to true requires a non-null parent; with a null parent the addView call
    // below throws NullPointerException.
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws for a missing view, the root stays
      // added to the parent.
      parent.addView(root);
    }
    // Hands off to bind, so the inflated and the externally supplied paths build the binding the
    // same way.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, for example a root inflated elsewhere, as long
   * as that root is a ConstraintLayout. ViewBindings.findChildViewById searches beneath rootView
   * for each id in turn.
   */
  @NonNull
  public static ActivityProductListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Before each search, the id is written to the shared variable, so a break leaves exactly the
    // failing id in place. For example, if cardBFD and cardFaceDemo are found but cardFaceEkyc is
    // not, id still holds R.id.cardFaceEkyc when the block exits. When several views are missing,
    // only the first one in this order is reported.
    missingId: {
      // First of 48 lookups, run in a fixed order that sets which missing id gets reported.
      id = R.id.cardBFD;
      // The generic result is cast by assignment to CardView, so a view of another class under
      // this id throws ClassCastException here instead of breaking out.
      CardView cardBFD = ViewBindings.findChildViewById(rootView, id);
      if (cardBFD == null) {
        break missingId;
      }

      id = R.id.cardFaceDemo;
      CardView cardFaceDemo = ViewBindings.findChildViewById(rootView, id);
      if (cardFaceDemo == null) {
        break missingId;
      }

      id = R.id.cardFaceEkyc;
      CardView cardFaceEkyc = ViewBindings.findChildViewById(rootView, id);
      if (cardFaceEkyc == null) {
        break missingId;
      }

      id = R.id.cardFingerPrintAuth;
      CardView cardFingerPrintAuth = ViewBindings.findChildViewById(rootView, id);
      if (cardFingerPrintAuth == null) {
        break missingId;
      }

      id = R.id.cardFingerPrintDemo;
      CardView cardFingerPrintDemo = ViewBindings.findChildViewById(rootView, id);
      if (cardFingerPrintDemo == null) {
        break missingId;
      }

      id = R.id.cardIRISAuth;
      CardView cardIRISAuth = ViewBindings.findChildViewById(rootView, id);
      if (cardIRISAuth == null) {
        break missingId;
      }

      id = R.id.cardIRISDemo;
      CardView cardIRISDemo = ViewBindings.findChildViewById(rootView, id);
      if (cardIRISDemo == null) {
        break missingId;
      }

      id = R.id.cardOTPAuth;
      CardView cardOTPAuth = ViewBindings.findChildViewById(rootView, id);
      if (cardOTPAuth == null) {
        break missingId;
      }

      id = R.id.cardOTPDemo;
      CardView cardOTPDemo = ViewBindings.findChildViewById(rootView, id);
      if (cardOTPDemo == null) {
        break missingId;
      }

      // Only asks for View, so this step can fail solely because the id is absent, never because
      // of the view's class.
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.imgBFD;
      AppCompatImageView imgBFD = ViewBindings.findChildViewById(rootView, id);
      if (imgBFD == null) {
        break missingId;
      }

      id = R.id.imgBFDArrow;
      AppCompatImageView imgBFDArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgBFDArrow == null) {
        break missingId;
      }

      id = R.id.imgFaceArrowDemo;
      AppCompatImageView imgFaceArrowDemo = ViewBindings.findChildViewById(rootView, id);
      if (imgFaceArrowDemo == null) {
        break missingId;
      }

      id = R.id.imgFaceArrowDemoEkyc;
      AppCompatImageView imgFaceArrowDemoEkyc = ViewBindings.findChildViewById(rootView, id);
      if (imgFaceArrowDemoEkyc == null) {
        break missingId;
      }

      id = R.id.imgFaceDemo;
      AppCompatImageView imgFaceDemo = ViewBindings.findChildViewById(rootView, id);
      if (imgFaceDemo == null) {
        break missingId;
      }

      id = R.id.imgFaceEkyc;
      AppCompatImageView imgFaceEkyc = ViewBindings.findChildViewById(rootView, id);
      if (imgFaceEkyc == null) {
        break missingId;
      }

      id = R.id.imgFingerPrint;
      AppCompatImageView imgFingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (imgFingerPrint == null) {
        break missingId;
      }

      id = R.id.imgFingerPrintArrow;
      AppCompatImageView imgFingerPrintArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgFingerPrintArrow == null) {
        break missingId;
      }

      id = R.id.imgFingerPrintArrowDemo;
      AppCompatImageView imgFingerPrintArrowDemo = ViewBindings.findChildViewById(rootView, id);
      if (imgFingerPrintArrowDemo == null) {
        break missingId;
      }

      id = R.id.imgFingerPrintDemo;
      AppCompatImageView imgFingerPrintDemo = ViewBindings.findChildViewById(rootView, id);
      if (imgFingerPrintDemo == null) {
        break missingId;
      }

      id = R.id.imgIRIS;
      AppCompatImageView imgIRIS = ViewBindings.findChildViewById(rootView, id);
      if (imgIRIS == null) {
        break missingId;
      }

      id = R.id.imgIRISArrow;
      AppCompatImageView imgIRISArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgIRISArrow == null) {
        break missingId;
      }

      id = R.id.imgIRISArrowDemo;
      AppCompatImageView imgIRISArrowDemo = ViewBindings.findChildViewById(rootView, id);
      if (imgIRISArrowDemo == null) {
        break missingId;
      }

      id = R.id.imgIRISDemo;
      AppCompatImageView imgIRISDemo = ViewBindings.findChildViewById(rootView, id);
      if (imgIRISDemo == null) {
        break missingId;
      }

      id = R.id.imgOTP;
      AppCompatImageView imgOTP = ViewBindings.findChildViewById(rootView, id);
      if (imgOTP == null) {
        break missingId;
      }

      id = R.id.imgOTPArrow;
      AppCompatImageView imgOTPArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgOTPArrow == null) {
        break missingId;
      }

      id = R.id.imgOTPArrowDemo;
      AppCompatImageView imgOTPArrowDemo = ViewBindings.findChildViewById(rootView, id);
      if (imgOTPArrowDemo == null) {
        break missingId;
      }

      id = R.id.imgOTPDemo;
      AppCompatImageView imgOTPDemo = ViewBindings.findChildViewById(rootView, id);
      if (imgOTPDemo == null) {
        break missingId;
      }

      // Searched as a plain View because the found view is only used as the root for the nested
      // binding below.
      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Runs only after the null check above, so LoadingStateBinding.bind is never handed a null
      // root; its result, not the view, goes to the constructor.
      LoadingStateBinding binding_loadingView = LoadingStateBinding.bind(loadingView);

      // Same two-step pattern as loadingView: find the included root, check it, then wrap it.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Kept as binding_toolbar so that the toolbar name can go to the view lookup above while the
      // wrapper becomes the toolbar field.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The eighteen TextView lookups that start here finish the sequence; each one can still stop
      // construction with its own id.
      id = R.id.txtBFDDetails;
      TextView txtBFDDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtBFDDetails == null) {
        break missingId;
      }

      id = R.id.txtBFDTitle;
      TextView txtBFDTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBFDTitle == null) {
        break missingId;
      }

      id = R.id.txtFaceDemo;
      TextView txtFaceDemo = ViewBindings.findChildViewById(rootView, id);
      if (txtFaceDemo == null) {
        break missingId;
      }

      id = R.id.txtFaceDetailsDemo;
      TextView txtFaceDetailsDemo = ViewBindings.findChildViewById(rootView, id);
      if (txtFaceDetailsDemo == null) {
        break missingId;
      }

      id = R.id.txtFaceDetailsDemoEkyc;
      TextView txtFaceDetailsDemoEkyc = ViewBindings.findChildViewById(rootView, id);
      if (txtFaceDetailsDemoEkyc == null) {
        break missingId;
      }

      id = R.id.txtFaceEkyc;
      TextView txtFaceEkyc = ViewBindings.findChildViewById(rootView, id);
      if (txtFaceEkyc == null) {
        break missingId;
      }

      id = R.id.txtFingerPrintDetails;
      TextView txtFingerPrintDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtFingerPrintDetails == null) {
        break missingId;
      }

      id = R.id.txtFingerPrintDetailsDemo;
      TextView txtFingerPrintDetailsDemo = ViewBindings.findChildViewById(rootView, id);
      if (txtFingerPrintDetailsDemo == null) {
        break missingId;
      }

      id = R.id.txtFingerPrintTitle;
      TextView txtFingerPrintTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFingerPrintTitle == null) {
        break missingId;
      }

      id = R.id.txtFingerPrintTitleDemo;
      TextView txtFingerPrintTitleDemo = ViewBindings.findChildViewById(rootView, id);
      if (txtFingerPrintTitleDemo == null) {
        break missingId;
      }

      id = R.id.txtIRISDetails;
      TextView txtIRISDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtIRISDetails == null) {
        break missingId;
      }

      id = R.id.txtIRISDetailsDemo;
      TextView txtIRISDetailsDemo = ViewBindings.findChildViewById(rootView, id);
      if (txtIRISDetailsDemo == null) {
        break missingId;
      }

      id = R.id.txtIRISTitle;
      TextView txtIRISTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtIRISTitle == null) {
        break missingId;
      }

      id = R.id.txtIRISTitleDemo;
      TextView txtIRISTitleDemo = ViewBindings.findChildViewById(rootView, id);
      if (txtIRISTitleDemo == null) {
        break missingId;
      }

      id = R.id.txtOTPDetails;
      TextView txtOTPDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtOTPDetails == null) {
        break missingId;
      }

      id = R.id.txtOTPDetailsDemo;
      TextView txtOTPDetailsDemo = ViewBindings.findChildViewById(rootView, id);
      if (txtOTPDetailsDemo == null) {
        break missingId;
      }

      id = R.id.txtOTPTitle;
      TextView txtOTPTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOTPTitle == null) {
        break missingId;
      }

      // Last check; falling through it means every required view was found.
      id = R.id.txtOTPTitleDemo;
      TextView txtOTPTitleDemo = ViewBindings.findChildViewById(rootView, id);
      if (txtOTPTitleDemo == null) {
        break missingId;
      }

      // Reached only when all 48 lookups succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout, so that case never reaches the missing-id message. Arguments
      // follow the constructor's parameter order one for one.
      return new ActivityProductListBinding((ConstraintLayout) rootView, cardBFD, cardFaceDemo,
          cardFaceEkyc, cardFingerPrintAuth, cardFingerPrintDemo, cardIRISAuth, cardIRISDemo,
          cardOTPAuth, cardOTPDemo, emptyView, imgBFD, imgBFDArrow, imgFaceArrowDemo,
          imgFaceArrowDemoEkyc, imgFaceDemo, imgFaceEkyc, imgFingerPrint, imgFingerPrintArrow,
          imgFingerPrintArrowDemo, imgFingerPrintDemo, imgIRIS, imgIRISArrow, imgIRISArrowDemo,
          imgIRISDemo, imgOTP, imgOTPArrow, imgOTPArrowDemo, imgOTPDemo, binding_loadingView,
          binding_toolbar, txtBFDDetails, txtBFDTitle, txtFaceDemo, txtFaceDetailsDemo,
          txtFaceDetailsDemoEkyc, txtFaceEkyc, txtFingerPrintDetails, txtFingerPrintDetailsDemo,
          txtFingerPrintTitle, txtFingerPrintTitleDemo, txtIRISDetails, txtIRISDetailsDemo,
          txtIRISTitle, txtIRISTitleDemo, txtOTPDetails, txtOTPDetailsDemo, txtOTPTitle,
          txtOTPTitleDemo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name so the message is readable; an id unknown to these resources would
    // make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull return true. Callers see the failure at bind time, with
    // the missing view named, instead of meeting a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
