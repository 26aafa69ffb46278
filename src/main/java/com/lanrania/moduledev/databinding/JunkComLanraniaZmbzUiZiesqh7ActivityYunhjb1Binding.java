/*
 * Wraps the layout junk_com_lanrania_zmbz_ui_ziesqh7_activity_yunhjb1, whose LinearLayout root
 * contains a TextView with the ID tv_text_jyqkzr. Inflation and attachment happen in inflate, and
 * the lookup happens in bind. Callers that already have the view tree can call bind directly. The
 * wrapper's fields are final, so one instance always refers to the same two views.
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

public final class JunkComLanraniaZmbzUiZiesqh7ActivityYunhjb1Binding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvTextJyqkzr;

    private JunkComLanraniaZmbzUiZiesqh7ActivityYunhjb1Binding(LinearLayout rootView, TextView tvTextJyqkzr) {
        this.rootView = rootView;
        this.tvTextJyqkzr = tvTextJyqkzr;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static JunkComLanraniaZmbzUiZiesqh7ActivityYunhjb1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static JunkComLanraniaZmbzUiZiesqh7ActivityYunhjb1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the caller controls attachment through the flag
        // below, while parent still provides layout params.
        View root = inflater.inflate(R.layout.junk_com_lanrania_zmbz_ui_ziesqh7_activity_yunhjb1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static JunkComLanraniaZmbzUiZiesqh7ActivityYunhjb1Binding bind(View rootView) {
        int id;
        // The break jumps past the return with id set, so the code after this block runs only when
        // the lookup fails.
        missingId:
        {
            id = R.id.tv_text_jyqkzr;
            TextView tvTextJyqkzr = ViewBindings.findChildViewById(rootView, id);
            if (tvTextJyqkzr == null) {
                break missingId;
            }

            return new JunkComLanraniaZmbzUiZiesqh7ActivityYunhjb1Binding((LinearLayout) rootView, tvTextJyqkzr);
        }
        // Builds the readable resource name of the missing ID for the message, instead of showing
        // a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
