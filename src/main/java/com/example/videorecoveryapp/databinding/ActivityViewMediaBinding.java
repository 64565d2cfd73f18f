/*
 * Wraps the activity_view_media layout, giving typed access to a toolbar ConstraintLayout, a back
 * ImageView, a heading TextView and a VideoView. getRoot returns the outer RelativeLayout.
 * Construction goes through inflate or bind. bind resolves the four children in order and either
 * builds the binding or throws for the first one that is absent.
 */
package com.example.videorecoveryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videorecoveryapp.R;

public final class ActivityViewMediaBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as RelativeLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvHeadingText;

  @NonNull
  public final VideoView vvVideoView;

  private ActivityViewMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull ImageView ivBack,
      @NonNull TextView tvHeadingText, @NonNull VideoView vvVideoView) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.tvHeadingText = tvHeadingText;
    this.vvVideoView = vvVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent layout parameters and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the call returns the layout root itself. parent, when given, only
    // provides layout parameters.
    View root = inflater.inflate(R.layout.activity_view_media, parent, false);
    if (attachToParent) {
      // parent must be non-null here, otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewMediaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out of this block to the throw, carrying that lookup's id.
    missingId: {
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

      // This id and the next are read from the fully qualified R class of another package, not the
      // imported one. The layout's views must carry those exact int values for these lookups to
      // succeed.
      id = com.video.recovery.deleted.videorecovery.deletedvideorecovery.recoverdeletedvideo.R.id.tvHeadingText;
      TextView tvHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingText == null) {
        break missingId;
      }

      id = com.video.recovery.deleted.videorecovery.deletedvideorecovery.recoverdeletedvideo.R.id.vvVideoView;
      VideoView vvVideoView = ViewBindings.findChildViewById(rootView, id);
      if (vvVideoView == null) {
        break missingId;
      }

      // All four views were found. The cast fails with ClassCastException if the layout's outer
      // element is not a RelativeLayout.
      return new ActivityViewMediaBinding((RelativeLayout) rootView, clToolbar, ivBack,
          tvHeadingText, vvVideoView);
    }
    // Converts the last assigned id to its resource name and fails with a NullPointerException
    // carrying it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
