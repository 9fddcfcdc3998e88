/*
 * Holds typed references to the views of the check_mantra_rd_services layout, whose top view is a
 * RelativeLayout. Callers get an instance from inflate, which inflates the layout and hands its
 * top view to bind, or from bind on a view they already have. bind looks up fifteen descendant
 * views by ID in a fixed order and calls the private constructor only when all are present.
 * Otherwise it throws a NullPointerException naming the first ID not found. The references are
 * then kept as final fields for the life of the binding.
 */
package com.sydetix.minikyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydetix.minikyc.R;
import com.sydetix.minikyc.utils.RobotoMediumTextView;
import com.sydetix.minikyc.utils.RobotoRegularTextView;

public final class CheckMantraRdServicesBinding implements ViewBinding {
  /**
   * The layout's top view, the same object bind received; it stays private and is reached through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once in the constructor and never reassigned; it holds the view bind
   * found under the ID it paired with that field, for example appsRequired from
   * R.id.apps_required.
   */
  @NonNull
  public final RobotoMediumTextView appsRequired;

  @NonNull
  public final RobotoRegularTextView cancel;

  @NonNull
  public final AppCompatImageView imgClient;

  @NonNull
  public final AppCompatImageView imgRdservice;

  @NonNull
  public final Button installFirst;

  @NonNull
  public final AppCompatImageView installImageFIrst;

  @NonNull
  public final AppCompatImageView installImageSecond;

  @NonNull
  public final Button installSecond;

  @NonNull
  public final RobotoRegularTextView installstatusFIrst;

  @NonNull
  public final RobotoRegularTextView installstatusSecond;

  @NonNull
  public final AppCompatImageView planeImg;

  /**
   * relFirst and relSecond share the root's type but are separate views found below it by ID, not
   * the root itself.
   */
  @NonNull
  public final RelativeLayout relFirst;

  @NonNull
  public final RelativeLayout relSecond;

  @NonNull
  public final RobotoMediumTextView tvAppFirstName;

  @NonNull
  public final RobotoMediumTextView tvAppSecondName;

  /**
   * Private, so bind is the only way to build an instance; it only stores references that bind has
   * already checked for null.
   */
  private CheckMantraRdServicesBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotoMediumTextView appsRequired, @NonNull RobotoRegularTextView cancel,
      @NonNull AppCompatImageView imgClient, @NonNull AppCompatImageView imgRdservice,
      @NonNull Button installFirst, @NonNull AppCompatImageView installImageFIrst,
      @NonNull AppCompatImageView installImageSecond, @NonNull Button installSecond,
      @NonNull RobotoRegularTextView installstatusFIrst,
      @NonNull RobotoRegularTextView installstatusSecond, @NonNull AppCompatImageView planeImg,
      @NonNull RelativeLayout relFirst, @NonNull RelativeLayout relSecond,
      @NonNull RobotoMediumTextView tvAppFirstName, @NonNull RobotoMediumTextView tvAppSecondName) {
    this.rootView = rootView;
    this.appsRequired = appsRequired;
    this.cancel = cancel;
    this.imgClient = imgClient;
    this.imgRdservice = imgRdservice;
    this.installFirst = installFirst;
    this.installImageFIrst = installImageFIrst;
    this.installImageSecond = installImageSecond;
    this.installSecond = installSecond;
    this.installstatusFIrst = installstatusFIrst;
    this.installstatusSecond = installstatusSecond;
    this.planeImg = planeImg;
    this.relFirst = relFirst;
    this.relSecond = relSecond;
    this.tvAppFirstName = tvAppFirstName;
    this.tvAppSecondName = tvAppSecondName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckMantraRdServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the top view gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckMantraRdServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the top view;
    // attach stays false because the inflater would otherwise return the parent, and bind needs
    // the layout's own top view.
    View root = inflater.inflate(R.layout.check_mantra_rd_services, parent, false);
    // A caller passing true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckMantraRdServicesBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a break leaves the labeled block it still holds
    // the ID that was not found.
    int id;
    missingId: {
      id = R.id.apps_required;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none of them has the ID.
      RobotoMediumTextView appsRequired = ViewBindings.findChildViewById(rootView, id);
      if (appsRequired == null) {
        break missingId;
      }

      id = R.id.cancel;
      RobotoRegularTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.imgClient;
      AppCompatImageView imgClient = ViewBindings.findChildViewById(rootView, id);
      if (imgClient == null) {
        break missingId;
      }

      id = R.id.imgRdservice;
      AppCompatImageView imgRdservice = ViewBindings.findChildViewById(rootView, id);
      if (imgRdservice == null) {
        break missingId;
      }

      id = R.id.installFirst;
      Button installFirst = ViewBindings.findChildViewById(rootView, id);
      if (installFirst == null) {
        break missingId;
      }

      id = R.id.installImageFIrst;
      AppCompatImageView installImageFIrst = ViewBindings.findChildViewById(rootView, id);
      if (installImageFIrst == null) {
        break missingId;
      }

      id = R.id.installImageSecond;
      AppCompatImageView installImageSecond = ViewBindings.findChildViewById(rootView, id);
      if (installImageSecond == null) {
        break missingId;
      }

      id = R.id.installSecond;
      Button installSecond = ViewBindings.findChildViewById(rootView, id);
      if (installSecond == null) {
        break missingId;
      }

      id = R.id.installstatusFIrst;
      RobotoRegularTextView installstatusFIrst = ViewBindings.findChildViewById(rootView, id);
      if (installstatusFIrst == null) {
        break missingId;
      }

      id = R.id.installstatusSecond;
      RobotoRegularTextView installstatusSecond = ViewBindings.findChildViewById(rootView, id);
      if (installstatusSecond == null) {
        break missingId;
      }

      id = R.id.planeImg;
      AppCompatImageView planeImg = ViewBindings.findChildViewById(rootView, id);
      if (planeImg == null) {
        break missingId;
      }

      id = R.id.relFirst;
      RelativeLayout relFirst = ViewBindings.findChildViewById(rootView, id);
      if (relFirst == null) {
        break missingId;
      }

      id = R.id.relSecond;
      RelativeLayout relSecond = ViewBindings.findChildViewById(rootView, id);
      if (relSecond == null) {
        break missingId;
      }

      id = R.id.tvAppFirstName;
      RobotoMediumTextView tvAppFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppFirstName == null) {
        break missingId;
      }

      id = R.id.tvAppSecondName;
      RobotoMediumTextView tvAppSecondName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppSecondName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // layout's top view is not a RelativeLayout.
      return new CheckMantraRdServicesBinding((RelativeLayout) rootView, appsRequired, cancel,
          imgClient, imgRdservice, installFirst, installImageFIrst, installImageSecond,
          installSecond, installstatusFIrst, installstatusSecond, planeImg, relFirst, relSecond,
          tvAppFirstName, tvAppSecondName);
    }
    // Example: if every view up to imgClient is found but imgRdservice is not, id equals
    // R.id.imgRdservice here, and getResourceName turns it into the full package:type/entry name
    // that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
