/*
 * Holds typed references to the child views of one list item whose root is a CardView, so callers
 * can reach each child without repeated lookups. Both inflate overloads build the layout and pass
 * its root to bind. bind looks up each required child by id in a fixed order and calls the private
 * constructor only when all of them are found. If any child is missing, bind throws instead of
 * returning a partial object, so every public field is non-null once an instance exists. The
 * fields are final and set once, and the class holds no other state.
 */
package com.example.videorecoveryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videorecoveryapp.R;

public final class RecoverFileItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as CardView rather than plain
   * View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clLayoutHead;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final FrameLayout flBtnCheck;

  @NonNull
  public final ImageView ivCheckIcon;

  @NonNull
  public final ImageView ivFileImage;

  @NonNull
  public final TextView tvFileDate;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFilename;

  @NonNull
  public final TextView tvRecverBtn;

  /**
   * Private so instances come only from bind, which has already checked each argument for null.
   */
  private RecoverFileItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clLayoutHead, @NonNull CardView cvImage,
      @NonNull FrameLayout flBtnCheck, @NonNull ImageView ivCheckIcon,
      @NonNull ImageView ivFileImage, @NonNull TextView tvFileDate, @NonNull TextView tvFileSize,
      @NonNull TextView tvFilename, @NonNull TextView tvRecverBtn) {
    this.rootView = rootView;
    this.clLayoutHead = clLayoutHead;
    this.cvImage = cvImage;
    this.flBtnCheck = flBtnCheck;
    this.ivCheckIcon = ivCheckIcon;
    this.ivFileImage = ivFileImage;
    this.tvFileDate = tvFileDate;
    this.tvFileSize = tvFileSize;
    this.tvFilename = tvFilename;
    this.tvRecverBtn = tvRecverBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecoverFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the new root gets no layout params from a container and is
    // not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecoverFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater returns the parent rather
    // than the item when that flag is true. A non-null parent still supplies layout params for the
    // new root.
    View root = inflater.inflate(R.layout.recover_file_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecoverFileItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The checks follow field order, so if several views are missing, the error names the
      // earliest one in this sequence, starting with clLayoutHead.
      id = com.video.recovery.deleted.videorecovery.deletedvideorecovery.recoverdeletedvideo.R.id.clLayoutHead;
      ConstraintLayout clLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (clLayoutHead == null) {
        break missingId;
      }

      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.flBtnCheck;
      FrameLayout flBtnCheck = ViewBindings.findChildViewById(rootView, id);
      if (flBtnCheck == null) {
        break missingId;
      }

      id = com.video.recovery.deleted.videorecovery.deletedvideorecovery.recoverdeletedvideo.R.id.ivCheckIcon;
      ImageView ivCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckIcon == null) {
        break missingId;
      }

      id = com.video.recovery.deleted.videorecovery.deletedvideorecovery.recoverdeletedvideo.R.id.ivFileImage;
      ImageView ivFileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFileImage == null) {
        break missingId;
      }

      id = com.video.recovery.deleted.videorecovery.deletedvideorecovery.recoverdeletedvideo.R.id.tvFileDate;
      TextView tvFileDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFileDate == null) {
        break missingId;
      }

      id = com.video.recovery.deleted.videorecovery.deletedvideorecovery.recoverdeletedvideo.R.id.tvFileSize;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = com.video.recovery.deleted.videorecovery.deletedvideorecovery.recoverdeletedvideo.R.id.tvFilename;
      TextView tvFilename = ViewBindings.findChildViewById(rootView, id);
      if (tvFilename == null) {
        break missingId;
      }

      id = com.video.recovery.deleted.videorecovery.deletedvideorecovery.recoverdeletedvideo.R.id.tvRecverBtn;
      TextView tvRecverBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRecverBtn == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // given root is not a CardView.
      return new RecoverFileItemBinding((CardView) rootView, clLayoutHead, cvImage, flBtnCheck,
          ivCheckIcon, ivFileImage, tvFileDate, tvFileSize, tvFilename, tvRecverBtn);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
