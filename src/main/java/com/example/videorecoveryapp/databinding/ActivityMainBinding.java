/*
 * Wraps the activity_main layout so callers reach its eleven child views through typed final
 * fields instead of repeated id lookups. An instance comes from one of the two inflate methods or
 * from bind, and both inflate paths end in bind. bind resolves every child and calls the private
 * constructor only after all lookups have succeeded. The binding holds no other state, so the same
 * view objects stay reachable for as long as the instance is kept. getRoot returns the layout's
 * outer RelativeLayout.
 */
package com.example.videorecoveryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videorecoveryapp.R;

/**
 * Each field is assigned once in the constructor and never reassigned, so a binding always points
 * at one fixed view tree.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a layout whose outer element is another type fails
   * there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field comes from a lookup that bind has already checked for null, so callers
   * can use these fields without null checks.
   */
  @NonNull
  public final LinearLayout btnHome;

  @NonNull
  public final LinearLayout btnMenu;

  @NonNull
  public final LinearLayout btnScan;

  @NonNull
  public final ConstraintLayout clBottomNav;

  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final ImageView ivImageviewDeepScan;

  @NonNull
  public final ImageView ivImageviewHome;

  @NonNull
  public final ImageView ivImageviewMenu;

  @NonNull
  public final TextView tvDeepScanText;

  @NonNull
  public final TextView tvHomeText;

  @NonNull
  public final TextView tvMenuText;

  /**
   * Private, so bind is the only way to build an instance and every argument has already passed
   * its null check.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnHome,
      @NonNull LinearLayout btnMenu, @NonNull LinearLayout btnScan,
      @NonNull ConstraintLayout clBottomNav, @NonNull FrameLayout flFragmentContainer,
      @NonNull ImageView ivImageviewDeepScan, @NonNull ImageView ivImageviewHome,
      @NonNull ImageView ivImageviewMenu, @NonNull TextView tvDeepScanText,
      @NonNull TextView tvHomeText, @NonNull TextView tvMenuText) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnMenu = btnMenu;
    this.btnScan = btnScan;
    this.clBottomNav = clBottomNav;
    this.flFragmentContainer = flFragmentContainer;
    this.ivImageviewDeepScan = ivImageviewDeepScan;
    this.ivImageviewHome = ivImageviewHome;
    this.ivImageviewMenu = ivImageviewMenu;
    this.tvDeepScanText = tvDeepScanText;
    this.tvHomeText = tvHomeText;
    this.tvMenuText = tvMenuText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root has no layout parameters from a
    // container and the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when attachToParent is true. The parent is passed only so
    // its layout parameters apply to the root. With attach true, inflate would return the parent
    // instead of the layout root, so the attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every failed lookup leaves this labelled block with break and skips the return, so control
    // reaches the throw below only with id naming the missing view.
    missingId: {
      // id is set before each lookup so it still holds that lookup's id at the break. For example,
      // if btn_home is found but btn_menu is not, the exception names btn_menu and the nine later
      // lookups never run.
      id = R.id.btn_home;
      // findChildViewById searches the views under rootView and skips rootView itself, so an id
      // carried only by the root does not count as found.
      LinearLayout btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      LinearLayout btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      LinearLayout btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.clBottomNav;
      ConstraintLayout clBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (clBottomNav == null) {
        break missingId;
      }

      id = R.id.flFragmentContainer;
      FrameLayout flFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_imageview_deepScan;
      ImageView ivImageviewDeepScan = ViewBindings.findChildViewById(rootView, id);
      if (ivImageviewDeepScan == null) {
        break missingId;
      }

      id = R.id.iv_imageview_home;
      ImageView ivImageviewHome = ViewBindings.findChildViewById(rootView, id);
      if (ivImageviewHome == null) {
        break missingId;
      }

      id = R.id.iv_imageview_menu;
      ImageView ivImageviewMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivImageviewMenu == null) {
        break missingId;
      }

      id = R.id.tv_deepScan_text;
      TextView tvDeepScanText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepScanText == null) {
        break missingId;
      }

      id = R.id.tv_home_text;
      TextView tvHomeText = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeText == null) {
        break missingId;
      }

      id = R.id.tv_menu_text;
      TextView tvMenuText = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ActivityMainBinding((RelativeLayout) rootView, btnHome, btnMenu, btnScan,
          clBottomNav, flFragmentContainer, ivImageviewDeepScan, ivImageviewHome, ivImageviewMenu,
          tvDeepScanText, tvHomeText, tvMenuText);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, means a layout missing any required id cannot produce a
    // half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
