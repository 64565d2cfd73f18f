/*
 * Wraps the activity_splash layout, exposing its five child views as typed final fields and its
 * outer ConstraintLayout through getRoot. Both inflate overloads lead into bind. bind looks each
 * child up in field order and builds the instance only after every lookup finds a view. Otherwise
 * it throws, naming the first id that was absent.
 */
package com.example.videorecoveryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videorecoveryapp.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * bind casts the inflated root to ConstraintLayout, so the layout's outer element must be of
   * that type or binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGetStarted;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView videoRecoveryHeading;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGetStarted,
      @NonNull ImageView imageView, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvVersion,
      @NonNull TextView videoRecoveryHeading) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.imageView = imageView;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvVersion = tvVersion;
    this.videoRecoveryHeading = videoRecoveryHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is detached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root rather than parent. parent only
    // supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // Performs the attach by hand, so parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order btnGetStarted, imageView, tvPrivacyPolicy, tvVersion,
    // video_recovery_heading. The first null ends the block, so if imageView and tvVersion are
    // both absent, only imageView is reported.
    missingId: {
      id = R.id.btnGetStarted;
      TextView btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.video_recovery_heading;
      TextView videoRecoveryHeading = ViewBindings.findChildViewById(rootView, id);
      if (videoRecoveryHeading == null) {
        break missingId;
      }

      // Only reached when none of the five lookups broke out.
      return new ActivitySplashBinding((ConstraintLayout) rootView, btnGetStarted, imageView,
          tvPrivacyPolicy, tvVersion, videoRecoveryHeading);
    }
    // id still holds the value assigned just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException whose message carries the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
