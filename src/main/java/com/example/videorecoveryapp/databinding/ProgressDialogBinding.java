/*
 * Binds the progress_dialog layout, giving typed access to one ProgressBar and one TextView under
 * a ConstraintLayout root. Both inflate overloads hand the created tree to bind, which looks up
 * the two children in order and throws naming the first missing id.
 */
package com.example.videorecoveryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videorecoveryapp.R;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field and id both use the spelling pbPrgressBar, so the layout id must match it exactly for
   * the lookup to succeed.
   */
  @NonNull
  public final ProgressBar pbPrgressBar;

  @NonNull
  public final TextView tvHeaderTitle2;

  private ProgressDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbPrgressBar, @NonNull TextView tvHeaderTitle2) {
    this.rootView = rootView;
    this.pbPrgressBar = pbPrgressBar;
    this.tvHeaderTitle2 = tvHeaderTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attach stays false here and is done below, so bind runs
    // on the same tree in both cases.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.pbPrgressBar;
      ProgressBar pbPrgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbPrgressBar == null) {
        break missingId;
      }

      id = R.id.tvHeader_title_2;
      TextView tvHeaderTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a ConstraintLayout.
      return new ProgressDialogBinding((ConstraintLayout) rootView, pbPrgressBar, tvHeaderTitle2);
    }
    // Example: if only tvHeader_title_2 is missing, the ProgressBar lookup passes, id is left at
    // that constant, and its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
