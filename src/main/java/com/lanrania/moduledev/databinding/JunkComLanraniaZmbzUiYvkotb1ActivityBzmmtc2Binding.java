/*
 * Keeps the inflated layout junk_com_lanrania_zmbz_ui_yvkotb1_activity_bzmmtc2 together with its
 * single TextView, so callers can reach that view without searching for it. Both inflate overloads
 * end in bind. bind finds the TextView by ID and builds the wrapper with fields that never change.
 * It throws if the view is absent or if the root is not a LinearLayout.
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

public final class JunkComLanraniaZmbzUiYvkotb1ActivityBzmmtc2Binding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvTextBhhzqe;

    private JunkComLanraniaZmbzUiYvkotb1ActivityBzmmtc2Binding(LinearLayout rootView, TextView tvTextBhhzqe) {
        this.rootView = rootView;
        this.tvTextBhhzqe = tvTextBhhzqe;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static JunkComLanraniaZmbzUiYvkotb1ActivityBzmmtc2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static JunkComLanraniaZmbzUiYvkotb1ActivityBzmmtc2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. parent only supplies layout params here,
        // and addView below does the attaching when asked to, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.junk_com_lanrania_zmbz_ui_yvkotb1_activity_bzmmtc2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static JunkComLanraniaZmbzUiYvkotb1ActivityBzmmtc2Binding bind(View rootView) {
        int id;
        // If the lookup fails, control breaks out of this block with id still holding the missing
        // ID, and the lines after the block turn that ID into a resource name for the error.
        missingId:
        {
            id = R.id.tv_text_bhhzqe;
            TextView tvTextBhhzqe = ViewBindings.findChildViewById(rootView, id);
            if (tvTextBhhzqe == null) {
                break missingId;
            }

            return new JunkComLanraniaZmbzUiYvkotb1ActivityBzmmtc2Binding((LinearLayout) rootView, tvTextBhhzqe);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
