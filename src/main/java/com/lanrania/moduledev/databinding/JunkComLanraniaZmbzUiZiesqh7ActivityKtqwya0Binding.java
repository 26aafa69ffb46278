/*
 * Holds the layout junk_com_lanrania_zmbz_ui_ziesqh7_activity_ktqwya0 with its one TextView, found
 * once by ID. inflate creates the view tree and optionally attaches it to a parent, then hands the
 * root to bind. bind checks that the TextView exists and casts the root to LinearLayout, and the
 * resulting wrapper keeps both references unchanged.
 */
package com.lanrania.moduledev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrania.moduledev.R;

public final class JunkComLanraniaZmbzUiZiesqh7ActivityKtqwya0Binding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvTextTaqbij;

    private JunkComLanraniaZmbzUiZiesqh7ActivityKtqwya0Binding(LinearLayout rootView, TextView tvTextTaqbij) {
        this.rootView = rootView;
        this.tvTextTaqbij = tvTextTaqbij;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static JunkComLanraniaZmbzUiZiesqh7ActivityKtqwya0Binding inflate(LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment, so the caller must add the
        // root to a view hierarchy.
        return inflate(inflater, null, false);
    }

    public static JunkComLanraniaZmbzUiZiesqh7ActivityKtqwya0Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.junk_com_lanrania_zmbz_ui_ziesqh7_activity_ktqwya0, parent, false);
        // Only this branch attaches the view; it dereferences parent, so a null parent combined
        // with true fails here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static JunkComLanraniaZmbzUiZiesqh7ActivityKtqwya0Binding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_text_taqbij;
            TextView tvTextTaqbij = ViewBindings.findChildViewById(rootView, id);
            // A missing TextView does not yield a wrapper with a null field. The code exits the
            // block and throws instead.
            if (tvTextTaqbij == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws.
            return new JunkComLanraniaZmbzUiZiesqh7ActivityKtqwya0Binding((LinearLayout) rootView, tvTextTaqbij);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
