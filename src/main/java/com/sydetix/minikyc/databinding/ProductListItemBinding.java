/*
 * Gives typed access to the product_list_item layout, a ConstraintLayout root holding one
 * ImageView. inflate builds the view tree and hands it to bind, which checks for img_view_device
 * and either wraps root and image or throws a NullPointerException naming that id.
 */
package com.sydetix.minikyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydetix.minikyc.R;

public final class ProductListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgViewDevice;

  private ProductListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgViewDevice) {
    this.rootView = rootView;
    this.imgViewDevice = imgViewDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so root layout attributes that depend on
    // parent params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_view_device;
      // The search covers the descendants of rootView, not rootView itself, so the image cannot be
      // the root.
      ImageView imgViewDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDevice == null) {
        break missingId;
      }

      return new ProductListItemBinding((ConstraintLayout) rootView, imgViewDevice);
    }
    // Reached only through the break, with id still holding img_view_device.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
