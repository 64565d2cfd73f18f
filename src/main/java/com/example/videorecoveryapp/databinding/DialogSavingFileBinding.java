/*
 * Wraps the dialog_saving_file layout, exposing three TextViews as typed final fields and the
 * outer LinearLayout through getRoot. Both inflate overloads lead into bind. bind resolves the
 * three children in field order and builds the binding only when all exist. Otherwise it throws,
 * naming the first missing id.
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

public final class DialogSavingFileBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the inflated root to that class, which fails with
   * ClassCastException for any other outer element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Yes;

  @NonNull
  public final TextView tvDialogHeading;

  @NonNull
  public final TextView tvRecoverFileName;

  /**
   * Private, so only bind can construct an instance, and only after all three views were found.
   */
  private DialogSavingFileBinding(@NonNull LinearLayout rootView, @NonNull TextView Yes,
      @NonNull TextView tvDialogHeading, @NonNull TextView tvRecoverFileName) {
    this.rootView = rootView;
    this.Yes = Yes;
    this.tvDialogHeading = tvDialogHeading;
    this.tvRecoverFileName = tvRecoverFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSavingFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root is detached and has no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSavingFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so inflate returns this layout's root rather than parent.
    View root = inflater.inflate(R.layout.dialog_saving_file, parent, false);
    if (attachToParent) {
      // Adds the root by hand, which needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSavingFileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookups run Yes, tvDialogHeading, tvRecoverFileName; the first null breaks out with its
    // id still in id.
    missingId: {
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

      id = R.id.tvRecoverFileName;
      TextView tvRecoverFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoverFileName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new DialogSavingFileBinding((LinearLayout) rootView, Yes, tvDialogHeading,
          tvRecoverFileName);
    }
    // The failing id is resolved to its resource name and thrown as a NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
