/*
 * Wraps the exit_screen_dg layout, exposing four TextViews as typed final fields and its outer
 * LinearLayout through getRoot. Instances come only from bind, which both inflate overloads call
 * after building the tree. bind resolves each child in field order and throws for the first one
 * that is missing, so a binding never holds a null view.
 */
package com.example.videorecoveryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videorecoveryapp.R;

public final class ExitScreenDgBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's outer element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView No;

  @NonNull
  public final TextView Yes;

  @NonNull
  public final TextView tvDialogHeading;

  @NonNull
  public final TextView tvExitText;

  /**
   * Private, so all four arguments have passed bind's null checks before any instance exists.
   */
  private ExitScreenDgBinding(@NonNull LinearLayout rootView, @NonNull TextView No,
      @NonNull TextView Yes, @NonNull TextView tvDialogHeading, @NonNull TextView tvExitText) {
    this.rootView = rootView;
    this.No = No;
    this.Yes = Yes;
    this.tvDialogHeading = tvDialogHeading;
    this.tvExitText = tvExitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitScreenDgBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: a null parent means no container layout parameters and nothing to attach
    // to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitScreenDgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the result is this layout's root. When parent is given, it
    // supplies only layout parameters.
    View root = inflater.inflate(R.layout.exit_screen_dg, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitScreenDgBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order is No, Yes, tvDialogHeading, tvExitText; a break leaves id holding the first one
    // absent.
    missingId: {
      id = R.id.No;
      TextView No = ViewBindings.findChildViewById(rootView, id);
      if (No == null) {
        break missingId;
      }

      id = R.id.Yes;
      TextView Yes = ViewBindings.findChildViewById(rootView, id);
      if (Yes == null) {
        break missingId;
      }

      id = R.id.tvDialogHeading;
      TextView tvDialogHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHeading == null) {
        break missingId;
      }

      id = R.id.tvExitText;
      TextView tvExitText = ViewBindings.findChildViewById(rootView, id);
      if (tvExitText == null) {
        break missingId;
      }

      // Reached only after all four lookups found a view.
      return new ExitScreenDgBinding((LinearLayout) rootView, No, Yes, tvDialogHeading, tvExitText);
    }
    // getResourceName gives the readable name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout missing any of the four ids fails at bind time instead of
    // producing a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
