/*
 * Fills the six annotated view fields of AttendDetailsActivity with views found by id in its
 * layout, and clears them again on unbind. The one-argument constructor searches from the window's
 * decor view, so the activity's content view must already be set. Each lookup uses a required-view
 * helper, which fails with the quoted field name if the id is missing or the view has another
 * type.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.kaoqin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.FlagTextView;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.qiandao.PunchcardLayout;

public class AttendDetailsActivity_ViewBinding implements Unbinder {
    private AttendDetailsActivity target;

    @UiThread
    public AttendDetailsActivity_ViewBinding(AttendDetailsActivity target) {
        // The decor view holds the whole window hierarchy, so every id in the activity layout can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AttendDetailsActivity_ViewBinding(AttendDetailsActivity target, View source) {
        // Kept so unbind knows which activity's fields to clear; a null value marks the bindings
        // as already released.
        this.target = target;

        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_bgong_attenddetails_head, "field 'imgHead'", MyImageView.class);
        target.tvWorkername = Utils.findRequiredViewAsType(source, R.id.tv_bgong_attenddetails_workername, "field 'tvWorkername'", MyTextView.class);
        target.flagWorketype = Utils.findRequiredViewAsType(source, R.id.flag_bgong_attenddetails_worketype, "field 'flagWorketype'", FlagTextView.class);
        target.tvWorkerphone = Utils.findRequiredViewAsType(source, R.id.tv_bgong_attenddetails_workerphone, "field 'tvWorkerphone'", MyTextView.class);
        target.tvWorktime = Utils.findRequiredViewAsType(source, R.id.tv_bgong_attenddetails_worktime, "field 'tvWorktime'", MyTextView.class);
        target.punchcardAttenddetails = Utils.findRequiredViewAsType(source, R.id.punchcard_attenddetails_list, "field 'punchcardAttenddetails'", PunchcardLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AttendDetailsActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views, so they can be
        // collected once the activity is gone.
        target.imgHead = null;
        target.tvWorkername = null;
        target.flagWorketype = null;
        target.tvWorkerphone = null;
        target.tvWorktime = null;
        target.punchcardAttenddetails = null;
    }
}
