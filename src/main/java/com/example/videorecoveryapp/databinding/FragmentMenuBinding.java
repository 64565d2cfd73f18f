/*
 * Gives typed access to the views of the fragment_menu layout under a ConstraintLayout root. Both
 * inflate overloads create the view tree and pass it to bind, which looks up twelve children by id
 * in a fixed order. Bind stops at the first child that is missing and throws with its resource
 * name; otherwise it builds the binding through the private constructor. The references never
 * change after construction.
 */
package com.example.videorecoveryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videorecoveryapp.R;

public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each menu entry is held twice: a CardView field and a LinearLayout field whose name adds A,
   * each bound from its own id.
   */
  @NonNull
  public final CardView llAboutUsBtn;

  @NonNull
  public final LinearLayout llAboutUsBtnA;

  @NonNull
  public final CardView llHomeBtn;

  @NonNull
  public final LinearLayout llHomeBtnA;

  @NonNull
  public final CardView llPrivacyPolicyBtn;

  @NonNull
  public final LinearLayout llPrivacyPolicyBtnA;

  @NonNull
  public final CardView llRateUsBtn;

  @NonNull
  public final LinearLayout llRateUsBtnA;

  @NonNull
  public final CardView llShareAppBtn;

  @NonNull
  public final LinearLayout llShareAppBtnA;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private FragmentMenuBinding(@NonNull ConstraintLayout rootView, @NonNull CardView llAboutUsBtn,
      @NonNull LinearLayout llAboutUsBtnA, @NonNull CardView llHomeBtn,
      @NonNull LinearLayout llHomeBtnA, @NonNull CardView llPrivacyPolicyBtn,
      @NonNull LinearLayout llPrivacyPolicyBtnA, @NonNull CardView llRateUsBtn,
      @NonNull LinearLayout llRateUsBtnA, @NonNull CardView llShareAppBtn,
      @NonNull LinearLayout llShareAppBtnA, @NonNull LinearLayout llToolbar,
      @NonNull ScrollView scrollView2) {
    this.rootView = rootView;
    this.llAboutUsBtn = llAboutUsBtn;
    this.llAboutUsBtnA = llAboutUsBtnA;
    this.llHomeBtn = llHomeBtn;
    this.llHomeBtnA = llHomeBtnA;
    this.llPrivacyPolicyBtn = llPrivacyPolicyBtn;
    this.llPrivacyPolicyBtnA = llPrivacyPolicyBtnA;
    this.llRateUsBtn = llRateUsBtn;
    this.llRateUsBtnA = llRateUsBtnA;
    this.llShareAppBtn = llShareAppBtn;
    this.llShareAppBtnA = llShareAppBtnA;
    this.llToolbar = llToolbar;
    this.scrollView2 = scrollView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so root layout params from a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attach stays false and is done below, so bind sees
    // the same tree either way.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id holding the first view that was
    // not found.
    missingId: {
      id = R.id.llAboutUsBtn;
      CardView llAboutUsBtn = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUsBtn == null) {
        break missingId;
      }

      id = R.id.llAboutUsBtnA;
      LinearLayout llAboutUsBtnA = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUsBtnA == null) {
        break missingId;
      }

      id = R.id.llHomeBtn;
      CardView llHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (llHomeBtn == null) {
        break missingId;
      }

      id = R.id.llHomeBtnA;
      LinearLayout llHomeBtnA = ViewBindings.findChildViewById(rootView, id);
      if (llHomeBtnA == null) {
        break missingId;
      }

      id = R.id.llPrivacyPolicyBtn;
      CardView llPrivacyPolicyBtn = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicyBtn == null) {
        break missingId;
      }

      id = R.id.llPrivacyPolicyBtnA;
      LinearLayout llPrivacyPolicyBtnA = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicyBtnA == null) {
        break missingId;
      }

      id = R.id.llRateUsBtn;
      CardView llRateUsBtn = ViewBindings.findChildViewById(rootView, id);
      if (llRateUsBtn == null) {
        break missingId;
      }

      id = R.id.llRateUsBtnA;
      LinearLayout llRateUsBtnA = ViewBindings.findChildViewById(rootView, id);
      if (llRateUsBtnA == null) {
        break missingId;
      }

      id = R.id.llShareAppBtn;
      CardView llShareAppBtn = ViewBindings.findChildViewById(rootView, id);
      if (llShareAppBtn == null) {
        break missingId;
      }

      id = R.id.llShareAppBtnA;
      LinearLayout llShareAppBtnA = ViewBindings.findChildViewById(rootView, id);
      if (llShareAppBtnA == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // Runs only when all twelve lookups found a view; the cast throws ClassCastException if the
      // top view is not a ConstraintLayout.
      return new FragmentMenuBinding((ConstraintLayout) rootView, llAboutUsBtn, llAboutUsBtnA,
          llHomeBtn, llHomeBtnA, llPrivacyPolicyBtn, llPrivacyPolicyBtnA, llRateUsBtn,
          llRateUsBtnA, llShareAppBtn, llShareAppBtnA, llToolbar, scrollView2);
    }
    // Example: if every view except llRateUsBtnA is present, the first seven lookups pass, id is
    // left at the llRateUsBtnA constant, and its resource name is resolved for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here reports a layout that lacks a required id, so the mismatch
    // appears at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
