/*
 * Connects the layout junk_com_lanrania_zmbz_ui_zpammm12_activity_gshqga0 to a holder for its
 * LinearLayout root and its one TextView. Both inflate overloads inflate the layout, optionally
 * attach it and then call bind, which locates the TextView by ID. If the view is not found, bind
 * throws a NullPointerException naming the missing ID, so a successfully built wrapper never holds
 * a null view.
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

public final class JunkComLanraniaZmbzUiZpammm12ActivityGshqga0Binding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvTextErjmgc;

    private JunkComLanraniaZmbzUiZpammm12ActivityGshqga0Binding(LinearLayout rootView, TextView tvTextErjmgc) {
        this.rootView = rootView;
        this.tvTextErjmgc = tvTextErjmgc;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static JunkComLanraniaZmbzUiZpammm12ActivityGshqga0Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static JunkComLanraniaZmbzUiZpammm12ActivityGshqga0Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The false argument means the root returned here is the layout's own view. When
        // attachToParent is true, addView must then be given a non-null parent.
        View root = inflater.inflate(R.layout.junk_com_lanrania_zmbz_ui_zpammm12_activity_gshqga0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static JunkComLanraniaZmbzUiZpammm12ActivityGshqga0Binding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_text_erjmgc;
            // Searches the descendants of the root for this ID and returns null when no view
            // carries it.
            TextView tvTextErjmgc = ViewBindings.findChildViewById(rootView, id);
            if (tvTextErjmgc == null) {
                break missingId;
            }

            // The cast assumes the view passed to bind is the root of this layout, and it throws
            // ClassCastException otherwise.
            return new JunkComLanraniaZmbzUiZpammm12ActivityGshqga0Binding((LinearLayout) rootView, tvTextErjmgc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
