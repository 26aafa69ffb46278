/*
 * Provides the layout junk_com_lanrania_zmbz_ui_zpammm12_activity_ifgjpc2 as a typed object with a
 * LinearLayout root and a single TextView. Control always passes from inflate to bind. bind either
 * returns a fully populated wrapper or throws, so there is no partly bound state. Neither field
 * can be reassigned after construction.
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

public final class JunkComLanraniaZmbzUiZpammm12ActivityIfgjpc2Binding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvTextGpssii;

    private JunkComLanraniaZmbzUiZpammm12ActivityIfgjpc2Binding(LinearLayout rootView, TextView tvTextGpssii) {
        this.rootView = rootView;
        this.tvTextGpssii = tvTextGpssii;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static JunkComLanraniaZmbzUiZpammm12ActivityIfgjpc2Binding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and false. Passing true here instead would fail in addView.
        return inflate(inflater, null, false);
    }

    public static JunkComLanraniaZmbzUiZpammm12ActivityIfgjpc2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.junk_com_lanrania_zmbz_ui_zpammm12_activity_ifgjpc2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static JunkComLanraniaZmbzUiZpammm12ActivityIfgjpc2Binding bind(View rootView) {
        int id;
        // On a null lookup the break leaves id set to the missing ID, which the message code after
        // the block reads.
        missingId:
        {
            id = R.id.tv_text_gpssii;
            TextView tvTextGpssii = ViewBindings.findChildViewById(rootView, id);
            if (tvTextGpssii == null) {
                break missingId;
            }

            return new JunkComLanraniaZmbzUiZpammm12ActivityIfgjpc2Binding((LinearLayout) rootView, tvTextGpssii);
        }
        // The message carries the resource name in package:id/name form, which identifies the
        // missing view more clearly than its integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
