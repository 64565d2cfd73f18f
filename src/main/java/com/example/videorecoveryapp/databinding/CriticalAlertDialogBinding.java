/*
 * Wraps the critical_alert_dialog layout, exposing four TextViews as typed final fields, with the
 * outer LinearLayout returned by getRoot. The inflate overloads create the view tree and pass it
 * to bind. bind resolves the children in field order and throws for the first one the layout
 * lacks.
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

public final class CriticalAlertDialogBinding implements ViewBinding {
  /**
   * bind casts the inflated root to LinearLayout, so the layout's outer element must be of that
   * type or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView No;

  @NonNull
  public final TextView Yes;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvRecoverText;

  /**
   * Private, so every instance comes from bind with all four views already checked for null.
   */
  private CriticalAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView No,
      @NonNull TextView Yes, @NonNull TextView tvAlert, @NonNull TextView tvRecoverText) {
    this.rootView = rootView;
    this.No = No;
    this.Yes = Yes;
    this.tvAlert = tvAlert;
    this.tvRecoverText = tvRecoverText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CriticalAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller receives a detached root and places it wherever it
    // needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CriticalAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is this layout's root, not parent. parent only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.critical_alert_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CriticalAlertDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookup order is No, Yes, tvAlert, tvRecoverText. If Yes and tvAlert were both absent,
    // the exception would name only Yes.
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

      id = R.id.tvAlert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvRecoverText;
      TextView tvRecoverText = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoverText == null) {
        break missingId;
      }

      // Reached only when none of the four lookups broke out.
      return new CriticalAlertDialogBinding((LinearLayout) rootView, No, Yes, tvAlert,
          tvRecoverText);
    }
    // id still holds the value set before the failing lookup; it is turned into a resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
