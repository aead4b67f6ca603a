/*
 * Binds the prompt dialog's message and button views and forwards button clicks to onViewClicked,
 * which takes no arguments. Unbind clears both fields and the button's listener, and it can run
 * only once.
 */
package com.zenmerel.yidianyonggong.dialogfragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;

public class PromptResultDialog_ViewBinding implements Unbinder {
    private PromptResultDialog target;

    /**
     * Held so unbind can remove the button's click listener.
     */
    private View view2131361967;

    public PromptResultDialog_ViewBinding(final PromptResultDialog target, View source) {
        this.target = target;

        View view;
        target.tvPromptContent = Utils.findRequiredViewAsType(source, R.id.tv_prompt_content, "field 'tvPromptContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_prompt_sure, "field 'btnPromptSure' and method 'onViewClicked'");
        target.btnPromptSure = Utils.castView(view, R.id.btn_prompt_sure, "field 'btnPromptSure'", TextView.class);
        view2131361967 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed on because onViewClicked has no parameter.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PromptResultDialog target = this.target;
        // Unbinding a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPromptContent = null;
        target.btnPromptSure = null;

        view2131361967.setOnClickListener(null);
        view2131361967 = null;
    }
}
