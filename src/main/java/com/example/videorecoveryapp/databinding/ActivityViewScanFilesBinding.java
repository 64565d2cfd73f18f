/*
 * Wraps the activity_view_scan_files layout, exposing a toolbar ConstraintLayout, a back
 * ImageView, a CheckBox, a RecyclerView and three TextViews as typed final fields. getRoot returns
 * the outer RelativeLayout. inflate builds the view tree and hands it to bind. bind resolves the
 * seven children in field order and builds the binding only when all are present. Otherwise it
 * throws for the first absent id.
 */
package com.example.videorecoveryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videorecoveryapp.R;

public final class ActivityViewScanFilesBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's outer element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnRecoverAllFile1;

  @NonNull
  public final CheckBox cbCheckBox;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivBack;

  /**
   * The binding only holds this RecyclerView; nothing here sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvVideosFiles;

  @NonNull
  public final TextView tvHeadingText;

  @NonNull
  public final TextView tvSelectAll;

  private ActivityViewScanFilesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnRecoverAllFile1, @NonNull CheckBox cbCheckBox,
      @NonNull ConstraintLayout clToolbar, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvVideosFiles, @NonNull TextView tvHeadingText,
      @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.btnRecoverAllFile1 = btnRecoverAllFile1;
    this.cbCheckBox = cbCheckBox;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.rvVideosFiles = rvVideosFiles;
    this.tvHeadingText = tvHeadingText;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewScanFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root comes back detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewScanFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so inflate returns this layout's root instead of parent.
    View root = inflater.inflate(R.layout.activity_view_scan_files, parent, false);
    if (attachToParent) {
      // Attaches by hand, which requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewScanFilesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each lookup below assigns id first, so a break leaves id naming the view that was missing.
    missingId: {
      // The ids btnRecoverAllFile_1, cbCheckBox and tvHeadingText come from the fully qualified R
      // class of another package; the other four come from the imported R. Each lookup succeeds
      // only if the layout holds a view with that exact int value.
      id = com.video.recovery.deleted.videorecovery.deletedvideorecovery.recoverdeletedvideo.R.id.btnRecoverAllFile_1;
      // The field name btnRecoverAllFile1 corresponds to the resource name btnRecoverAllFile_1, so
      // an exception for this view shows the underscored form.
      TextView btnRecoverAllFile1 = ViewBindings.findChildViewById(rootView, id);
      if (btnRecoverAllFile1 == null) {
        break missingId;
      }

      id = com.video.recovery.deleted.videorecovery.deletedvideorecovery.recoverdeletedvideo.R.id.cbCheckBox;
      CheckBox cbCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckBox == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvVideosFiles;
      RecyclerView rvVideosFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvVideosFiles == null) {
        break missingId;
      }

      id = com.video.recovery.deleted.videorecovery.deletedvideorecovery.recoverdeletedvideo.R.id.tvHeadingText;
      TextView tvHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingText == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded.
      return new ActivityViewScanFilesBinding((RelativeLayout) rootView, btnRecoverAllFile1,
          cbCheckBox, clToolbar, ivBack, rvVideosFiles, tvHeadingText, tvSelectAll);
    }
    // getResourceName gives the readable package:type/entry form of the failing id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
