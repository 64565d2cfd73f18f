/*
 * Binds a dialog layout with a ConstraintLayout root and two text views, exposing each as a final
 * field. Either inflate overload creates the layout and passes its root to bind. bind finds
 * tvScanFile, then tvScanning, and throws if either is missing, so both fields are non-null in any
 * instance.
 */
package com.example.videorecoveryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videorecoveryapp.R;

public final class ScanFileDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvScanFile;

  @NonNull
  public final TextView tvScanning;

  private ScanFileDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvScanFile,
      @NonNull TextView tvScanning) {
    this.rootView = rootView;
    this.tvScanFile = tvScanFile;
    this.tvScanning = tvScanning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanFileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, as when the view is passed to a dialog afterward.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanFileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so that bind receives the item root and not
    // the parent.
    View root = inflater.inflate(R.layout.scan_file_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanFileDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvScanFile;
      TextView tvScanFile = ViewBindings.findChildViewById(rootView, id);
      if (tvScanFile == null) {
        break missingId;
      }

      id = R.id.tvScanning;
      TextView tvScanning = ViewBindings.findChildViewById(rootView, id);
      if (tvScanning == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ScanFileDialogBinding((ConstraintLayout) rootView, tvScanFile, tvScanning);
    }
    // The message uses the resource name so that a missing view is reported as package:id/name
    // rather than a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
