/*
 * Wraps the fragment_home layout so callers get typed references to its views instead of repeated
 * lookups. A caller either passes an already inflated view to bind or lets one of the inflate
 * overloads create the tree from the layout resource. Both paths end in bind, which resolves
 * twelve child views by id and hands them to the private constructor. Once built, an instance
 * never changes its references, and getRoot returns the layout's top view, which must be a
 * RelativeLayout.
 */
package com.example.videorecoveryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.videorecoveryapp.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed only through getRoot as the
   * ViewBinding contract requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnRecoverAllFile2;

  @NonNull
  public final CheckBox cbCheckBox;

  @NonNull
  public final CardView clToolbar;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LottieAnimationView laLottieAnimation;

  @NonNull
  public final LinearLayout llCheckSelection;

  /**
   * Both list fields share the RecyclerView type, so binding them to each other's ids would still
   * compile and bind without any error.
   */
  @NonNull
  public final RecyclerView rvRecoveredVideos;

  @NonNull
  public final RecyclerView rvShowRecoverFiles;

  @NonNull
  public final TextView tvHeadingText;

  @NonNull
  public final TextView tvNoDeletedVideos;

  @NonNull
  public final TextView tvRecentlyDeleted;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Private, so every instance is created by bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnRecoverAllFile2, @NonNull CheckBox cbCheckBox,
      @NonNull CardView clToolbar, @NonNull Guideline guideline2,
      @NonNull LottieAnimationView laLottieAnimation, @NonNull LinearLayout llCheckSelection,
      @NonNull RecyclerView rvRecoveredVideos, @NonNull RecyclerView rvShowRecoverFiles,
      @NonNull TextView tvHeadingText, @NonNull TextView tvNoDeletedVideos,
      @NonNull TextView tvRecentlyDeleted, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.btnRecoverAllFile2 = btnRecoverAllFile2;
    this.cbCheckBox = cbCheckBox;
    this.clToolbar = clToolbar;
    this.guideline2 = guideline2;
    this.laLottieAnimation = laLottieAnimation;
    this.llCheckSelection = llCheckSelection;
    this.rvRecoveredVideos = rvRecoveredVideos;
    this.rvShowRecoverFiles = rvShowRecoverFiles;
    this.tvHeadingText = tvHeadingText;
    this.tvNoDeletedVideos = tvNoDeletedVideos;
    this.tvRecentlyDeleted = tvRecentlyDeleted;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build matching layout params, always with attach set
    // to false. Attaching is done by hand below, so the same bind path runs whether or not the
    // view is attached.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id
    // holding the first view, in listed order, that was not found.
    missingId: {
      id = R.id.btnRecoverAllFile_2;
      TextView btnRecoverAllFile2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRecoverAllFile2 == null) {
        break missingId;
      }

      id = com.video.recovery.deleted.videorecovery.deletedvideorecovery.recoverdeletedvideo.R.id.cbCheckBox;
      CheckBox cbCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckBox == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      CardView clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.la_lottie_animation;
      LottieAnimationView laLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (laLottieAnimation == null) {
        break missingId;
      }

      id = R.id.llCheckSelection;
      LinearLayout llCheckSelection = ViewBindings.findChildViewById(rootView, id);
      if (llCheckSelection == null) {
        break missingId;
      }

      id = R.id.rvRecoveredVideos;
      RecyclerView rvRecoveredVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvRecoveredVideos == null) {
        break missingId;
      }

      id = R.id.rvShowRecoverFiles;
      RecyclerView rvShowRecoverFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvShowRecoverFiles == null) {
        break missingId;
      }

      id = com.video.recovery.deleted.videorecovery.deletedvideorecovery.recoverdeletedvideo.R.id.tvHeadingText;
      TextView tvHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingText == null) {
        break missingId;
      }

      id = R.id.tvNoDeletedVideos;
      TextView tvNoDeletedVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDeletedVideos == null) {
        break missingId;
      }

      id = R.id.tvRecentlyDeleted;
      TextView tvRecentlyDeleted = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentlyDeleted == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // bound view is not a RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, btnRecoverAllFile2, cbCheckBox,
          clToolbar, guideline2, laLottieAnimation, llCheckSelection, rvRecoveredVideos,
          rvShowRecoverFiles, tvHeadingText, tvNoDeletedVideos, tvRecentlyDeleted, tvSelectAll);
    }
    // Example: if clToolbar is absent, the first two lookups pass and id still holds the clToolbar
    // constant, so the message names that resource rather than any later one.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout lacking a required view fails at bind time instead of at the
    // view's first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
