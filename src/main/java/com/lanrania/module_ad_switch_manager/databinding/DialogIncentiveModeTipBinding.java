/*
 * Binds the incentive-mode tip layout: bind looks up the four required children by id and fails
 * with the missing id's name, and both inflate overloads inflate the layout and pass its root to
 * bind. Callers reach the views through the public fields and the root through getRoot.
 */
package com.lanrania.module_ad_switch_manager.databinding;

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

import com.lanrania.module_ad_switch_manager.R;

/**
 * Holds the incentive-mode tip layout and its close button, title, ad and VIP buttons.
 */
public final class DialogIncentiveModeTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four views are non-null once construction succeeds, because bind checks each before
   * calling the constructor.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVip;

  private DialogIncentiveModeTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvAd, @NonNull TextView tvTitle,
      @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAd = tvAd;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root's layout_ attributes are not applied, as the inflater has no parent
   * to build layout params from.
   */
  @NonNull
  public static DialogIncentiveModeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIncentiveModeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view itself; parent only supplies layout params.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_incentive_mode_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIncentiveModeTipBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Each break leaves the block with id holding the first missing view; success returns from
    // inside the block.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAd;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogIncentiveModeTipBinding((ConstraintLayout) rootView, ivClose, tvAd,
          tvTitle, tvVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
