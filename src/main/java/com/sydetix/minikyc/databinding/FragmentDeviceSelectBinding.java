/*
 * Binds the fragment_device_select layout, a ConstraintLayout holding a RecyclerView, an image
 * view and a heading RelativeLayout with a text view. inflate produces the top view and passes it
 * to bind, which looks up the four views by ID in field order. The instance is built only when all
 * four exist; otherwise bind throws a NullPointerException naming the first missing ID.
 */
package com.sydetix.minikyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydetix.minikyc.R;

public final class FragmentDeviceSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only holds the RecyclerView; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView deviceRecycler;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final RelativeLayout relHeading;

  @NonNull
  public final AppCompatTextView txtHeading;

  /**
   * Private, so instances come only from bind once every view has been found.
   */
  private FragmentDeviceSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView deviceRecycler, @NonNull AppCompatImageView ivCross,
      @NonNull RelativeLayout relHeading, @NonNull AppCompatTextView txtHeading) {
    this.rootView = rootView;
    this.deviceRecycler = deviceRecycler;
    this.ivCross = ivCross;
    this.relHeading = relHeading;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the layout's own top view; parent only supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.fragment_device_select, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceSelectBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that a break leaves it holding the ID that was not found.
    int id;
    missingId: {
      id = R.id.deviceRecycler;
      RecyclerView deviceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (deviceRecycler == null) {
        break missingId;
      }

      id = R.id.ivCross;
      AppCompatImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.relHeading;
      RelativeLayout relHeading = ViewBindings.findChildViewById(rootView, id);
      if (relHeading == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      AppCompatTextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentDeviceSelectBinding((ConstraintLayout) rootView, deviceRecycler, ivCross,
          relHeading, txtHeading);
    }
    // Example: if deviceRecycler and ivCross are found but relHeading is not, the message ends
    // with the resource name of R.id.relHeading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
