/*
 * Binds the layout junk_com_lanrania_zmbz_ui_ziesqh7_activity_flgbvc2 to a holder that keeps its
 * LinearLayout root and its single TextView. Callers either inflate through the two overloads or
 * pass an existing view to bind. Every route goes through bind's lookup by ID, which throws
 * instead of returning a wrapper with a null view.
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

public final class JunkComLanraniaZmbzUiZiesqh7ActivityFlgbvc2Binding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvTextLvzejp;

    private JunkComLanraniaZmbzUiZiesqh7ActivityFlgbvc2Binding(LinearLayout rootView, TextView tvTextLvzejp) {
        this.rootView = rootView;
        this.tvTextLvzejp = tvTextLvzejp;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static JunkComLanraniaZmbzUiZiesqh7ActivityFlgbvc2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static JunkComLanraniaZmbzUiZiesqh7ActivityFlgbvc2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation. Attaching is deferred to the
        // addView call, so bind always receives the layout's root view itself.
        View root = inflater.inflate(R.layout.junk_com_lanrania_zmbz_ui_ziesqh7_activity_flgbvc2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static JunkComLanraniaZmbzUiZiesqh7ActivityFlgbvc2Binding bind(View rootView) {
        int id;
        missingId:
        {
            // id is assigned before the lookup so that it is still set when the break leaves the
            // block.
            id = R.id.tv_text_lvzejp;
            TextView tvTextLvzejp = ViewBindings.findChildViewById(rootView, id);
            if (tvTextLvzejp == null) {
                break missingId;
            }

            return new JunkComLanraniaZmbzUiZiesqh7ActivityFlgbvc2Binding((LinearLayout) rootView, tvTextLvzejp);
        }
        // getResourceName converts the integer ID into its package:id/name form so the exception
        // text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown NullPointerException means the layout lacks this view ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
