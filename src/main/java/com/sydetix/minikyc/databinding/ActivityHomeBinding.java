/*
 * Wraps the activity_home layout, holding its root ConstraintLayout plus imgDog, imgRefresh and
 * pbImgg as typed fields. inflate creates the view tree and hands it to bind, which looks up the
 * three children in that order and fails on the first one absent.
 */
package com.sydetix.minikyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydetix.minikyc.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDog;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ProgressBar pbImgg;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgDog,
      @NonNull ImageView imgRefresh, @NonNull ProgressBar pbImgg) {
    this.rootView = rootView;
    this.imgDog = imgDog;
    this.imgRefresh = imgRefresh;
    this.pbImgg = pbImgg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens in the next step. A true
    // attachToParent with a null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id gets reported: if both imgDog and pbImgg are missing, the
      // exception names imgDog.
      id = R.id.imgDog;
      ImageView imgDog = ViewBindings.findChildViewById(rootView, id);
      if (imgDog == null) {
        break missingId;
      }

      id = R.id.imgRefresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.pbImgg;
      ProgressBar pbImgg = ViewBindings.findChildViewById(rootView, id);
      if (pbImgg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityHomeBinding((ConstraintLayout) rootView, imgDog, imgRefresh, pbImgg);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, such as
    // "com.sydetix.minikyc:id/pbImgg", for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
