/*
 * Holds typed references to the rank_list_item layout: a LinearLayout root containing a
 * TableLayout and two RobotoRegularTextView cells. The inflate overloads create the tree and defer
 * to bind, which looks up the three children in a fixed order and fails fast on the first absent
 * one. Callers then fill txtFingerType and txtScore through the public fields.
 */
package com.sydetix.minikyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydetix.minikyc.R;
import com.sydetix.minikyc.utils.RobotoRegularTextView;

public final class RankListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableLayout tableHeadingLayout;

  @NonNull
  public final RobotoRegularTextView txtFingerType;

  @NonNull
  public final RobotoRegularTextView txtScore;

  private RankListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TableLayout tableHeadingLayout, @NonNull RobotoRegularTextView txtFingerType,
      @NonNull RobotoRegularTextView txtScore) {
    this.rootView = rootView;
    this.tableHeadingLayout = tableHeadingLayout;
    this.txtFingerType = txtFingerType;
    this.txtScore = txtScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root correct layout params, while
    // the flag below decides whether it is attached.
    View root = inflater.inflate(R.layout.rank_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the error: with both table_heading_layout and txtScore absent, id
      // still holds table_heading_layout when the block is left, so that is the name reported.
      id = R.id.table_heading_layout;
      TableLayout tableHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableHeadingLayout == null) {
        break missingId;
      }

      id = R.id.txtFingerType;
      RobotoRegularTextView txtFingerType = ViewBindings.findChildViewById(rootView, id);
      if (txtFingerType == null) {
        break missingId;
      }

      id = R.id.txtScore;
      RobotoRegularTextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      return new RankListItemBinding((LinearLayout) rootView, tableHeadingLayout, txtFingerType,
          txtScore);
    }
    // id is always set to a layout id before any break, so this lookup resolves to a name in the
    // form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
