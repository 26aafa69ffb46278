/*
 * Binds layout junk_com_lanrania_zmbz_ui_bjmjlp15_activity_yowjja0, exposing its LinearLayout root
 * and the required TextView tvTextBxgiiz. The inflate overloads create the view detached and add
 * it to the parent only when attachToParent is true, then delegate to bind. bind fails with
 * NullPointerException naming the ID if the child is absent.
 */
package com.lanrania.moduledev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrania.moduledev.R;

public final class JunkComLanraniaZmbzUiBjmjlp15ActivityYowjja0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBxgiiz;

  private JunkComLanraniaZmbzUiBjmjlp15ActivityYowjja0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBxgiiz) {
    this.rootView = rootView;
    this.tvTextBxgiiz = tvTextBxgiiz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComLanraniaZmbzUiBjmjlp15ActivityYowjja0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent with attach off, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComLanraniaZmbzUiBjmjlp15ActivityYowjja0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; the optional addView happens after it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.junk_com_lanrania_zmbz_ui_bjmjlp15_activity_yowjja0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComLanraniaZmbzUiBjmjlp15ActivityYowjja0Binding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_bxgiiz;
      TextView tvTextBxgiiz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBxgiiz == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another type throws ClassCastException.
      return new JunkComLanraniaZmbzUiBjmjlp15ActivityYowjja0Binding((LinearLayout) rootView,
          tvTextBxgiiz);
    }
    // Looks up the resource name of the failing ID to build the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
