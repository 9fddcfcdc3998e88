/*
 * Binds the fragment_device_select_item layout, whose ConstraintLayout top view holds an
 * AppCompatImageView and an AppCompatTextView. inflate creates the top view and hands it to bind,
 * which checks both children by ID and throws a NullPointerException naming the first one missing.
 */
package com.sydetix.minikyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydetix.minikyc.R;

public final class FragmentDeviceSelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind takes it by casting the root, not by ID lookup.
   */
  @NonNull
  public final ConstraintLayout deviceMain;

  @NonNull
  public final AppCompatImageView imgViewDevice;

  @NonNull
  public final AppCompatTextView txtName;

  /**
   * Private; only bind creates instances, after both child lookups have succeeded.
   */
  private FragmentDeviceSelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout deviceMain, @NonNull AppCompatImageView imgViewDevice,
      @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.deviceMain = deviceMain;
    this.imgViewDevice = imgViewDevice;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the item's top view, which bind needs; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_device_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceSelectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast instead of looked up because findChildViewById searches only below the root and would
      // never find the root's own ID; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout deviceMain = (ConstraintLayout) rootView;

      id = R.id.imgViewDevice;
      AppCompatImageView imgViewDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDevice == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new FragmentDeviceSelectItemBinding((ConstraintLayout) rootView, deviceMain,
          imgViewDevice, txtName);
    }
    // Only imgViewDevice or txtName can be missing, so id holds one of those two IDs here,
    // whichever was checked first without a match.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
