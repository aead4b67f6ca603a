/*
 * Binds the RecyclerView, the search field and the title bar of PjtWorkermanageActivity by id,
 * each as a required view of its field's type. No listeners are set, so unbind only checks that it
 * has not already run and nulls the three fields.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.workermanage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;

public class PjtWorkermanageActivity_ViewBinding implements Unbinder {
    private PjtWorkermanageActivity target;

    public PjtWorkermanageActivity_ViewBinding(PjtWorkermanageActivity target) {
        // The decor view is the search root, so the layout must already be set on the window.
        this(target, target.getWindow().getDecorView());
    }

    public PjtWorkermanageActivity_ViewBinding(PjtWorkermanageActivity target, View source) {
        this.target = target;

        target.recySortletters = Utils.findRequiredViewAsType(source, R.id.recy_sortletters, "field 'recySortletters'", RecyclerView.class);
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_sortletters_search, "field 'editSearch'", MyEditText.class);
        target.bartittleSortletters = Utils.findRequiredViewAsType(source, R.id.bartittle_sortletters, "field 'bartittleSortletters'", TittlebarLayout.class);
    }

    @Override
    public void unbind() {
        PjtWorkermanageActivity target = this.target;
        // A second unbind finds target null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recySortletters = null;
        target.editSearch = null;
        target.bartittleSortletters = null;
    }
}
