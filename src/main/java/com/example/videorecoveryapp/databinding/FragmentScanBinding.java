/*
 * Gives typed access to the fifteen views of the fragment_scan layout under a ConstraintLayout
 * root. The inflate overloads build the tree from the layout resource and then pass it to bind,
 * the same method callers use for an existing view. Bind looks each child up by id in a fixed
 * order and throws on the first one that is missing. Only after all lookups succeed does it call
 * the private constructor, so every public field of an instance is set. No field is reassigned
 * afterwards.
 */
package com.example.videorecoveryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videorecoveryapp.R;

public final class FragmentScanBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; a separate object from clScanPart even though both are
   * ConstraintLayouts.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnRecoverAllFile1;

  @NonNull
  public final TextView btnStartScan;

  @NonNull
  public final TextView btnViewAll;

  /**
   * A ConstraintLayout nested under the root, so code that shows or hides it affects only this
   * part of the screen, not the whole layout.
   */
  @NonNull
  public final ConstraintLayout clScanPart;

  /**
   * Same field name and id constant as in the home binding, but each binding resolves it in its
   * own tree, so the two never share a view.
   */
  @NonNull
  public final CardView clToolbar;

  @NonNull
  public final ImageView ivLineSeperator;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final LinearLayout llScanSuccessful;

  /**
   * Bound from the progress_bar id; the field name drops the underscore, so search layouts by the
   * id, not the field name.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCountVideos;

  @NonNull
  public final TextView tvHeadingText;

  @NonNull
  public final TextView tvLetScan;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvScanStatus;

  /**
   * Private, so the only way to get an instance is through bind, which has already found every
   * argument.
   */
  private FragmentScanBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnRecoverAllFile1, @NonNull TextView btnStartScan,
      @NonNull TextView btnViewAll, @NonNull ConstraintLayout clScanPart,
      @NonNull CardView clToolbar, @NonNull ImageView ivLineSeperator,
      @NonNull ImageView ivVideoIcon, @NonNull LinearLayout llScanSuccessful,
      @NonNull ProgressBar progressBar, @NonNull TextView tvCountVideos,
      @NonNull TextView tvHeadingText, @NonNull TextView tvLetScan, @NonNull TextView tvProgress,
      @NonNull TextView tvScanStatus) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRecoverAllFile1 = btnRecoverAllFile1;
    this.btnStartScan = btnStartScan;
    this.btnViewAll = btnViewAll;
    this.clScanPart = clScanPart;
    this.clToolbar = clToolbar;
    this.ivLineSeperator = ivLineSeperator;
    this.ivVideoIcon = ivVideoIcon;
    this.llScanSuccessful = llScanSuccessful;
    this.progressBar = progressBar;
    this.tvCountVideos = tvCountVideos;
    this.tvHeadingText = tvHeadingText;
    this.tvLetScan = tvLetScan;
    this.tvProgress = tvProgress;
    this.tvScanStatus = tvScanStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so layout params can be built; attach is false, and attaching happens
    // below so bind always runs on the same tree.
    View root = inflater.inflate(R.layout.fragment_scan, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before its lookup, so after a break id holds the first missing view in
    // the listed order.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.video.recovery.deleted.videorecovery.deletedvideorecovery.recoverdeletedvideo.R.id.btnRecoverAllFile_1;
      TextView btnRecoverAllFile1 = ViewBindings.findChildViewById(rootView, id);
      if (btnRecoverAllFile1 == null) {
        break missingId;
      }

      id = R.id.btnStartScan;
      TextView btnStartScan = ViewBindings.findChildViewById(rootView, id);
      if (btnStartScan == null) {
        break missingId;
      }

      id = R.id.btnViewAll;
      TextView btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      id = R.id.clScanPart;
      ConstraintLayout clScanPart = ViewBindings.findChildViewById(rootView, id);
      if (clScanPart == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      CardView clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.ivLineSeperator;
      ImageView ivLineSeperator = ViewBindings.findChildViewById(rootView, id);
      if (ivLineSeperator == null) {
        break missingId;
      }

      id = R.id.ivVideoIcon;
      ImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.llScanSuccessful;
      LinearLayout llScanSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (llScanSuccessful == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCountVideos;
      TextView tvCountVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvCountVideos == null) {
        break missingId;
      }

      id = com.video.recovery.deleted.videorecovery.deletedvideorecovery.recoverdeletedvideo.R.id.tvHeadingText;
      TextView tvHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingText == null) {
        break missingId;
      }

      id = R.id.tvLetScan;
      TextView tvLetScan = ViewBindings.findChildViewById(rootView, id);
      if (tvLetScan == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvScanStatus;
      TextView tvScanStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvScanStatus == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return a view; the cast throws ClassCastException
      // if the top view is not a ConstraintLayout.
      return new FragmentScanBinding((ConstraintLayout) rootView, btnCancel, btnRecoverAllFile1,
          btnStartScan, btnViewAll, clScanPart, clToolbar, ivLineSeperator, ivVideoIcon,
          llScanSuccessful, progressBar, tvCountVideos, tvHeadingText, tvLetScan, tvProgress,
          tvScanStatus);
    }
    // Example: if only tvProgress is missing, fourteen lookups run, thirteen pass, id holds the
    // tvProgress constant, and its resource name is resolved for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here turns a layout that lacks a required view into an immediate error at bind time,
    // not a later one at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
