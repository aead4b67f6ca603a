/*
 * Connects a PerfectWorkerinfoActivity to the views in its layout. Each required view is looked up
 * by id, cast to its field's type and stored on the activity, and clicks on nine of them go to the
 * activity's one onViewClicked method through debouncing listeners. Those nine views are also kept
 * in this binding's own fields, so unbind can detach their listeners after it has nulled the
 * activity's fields. unbind may run only once; a second call throws.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.workermanage;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;

public class PerfectWorkerinfoActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null here marks the binding as already cleared.
     */
    private PerfectWorkerinfoActivity target;

    /**
     * Each viewXXXX field holds the same clickable view that was stored on the activity, so unbind
     * can still reach it after the activity's field is nulled.
     */
    private View view7f0a01e6;
    private View view7f0a052b;
    private View view7f0a00a8;
    private View view7f0a00a7;
    private View view7f0a00a6;
    private View view7f0a0254;
    private View view7f0a0255;
    private View view7f0a0256;
    private View view7f0a0257;

    /**
     * Searches from the window's decor view, so the activity's content must already be set when
     * this runs, or the required lookups fail.
     */
    public PerfectWorkerinfoActivity_ViewBinding(PerfectWorkerinfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because every anonymous listener below captures it and calls its
     * onViewClicked with the clicked view, so the activity must tell the nine sources apart by
     * view id.
     */
    public PerfectWorkerinfoActivity_ViewBinding(final PerfectWorkerinfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent under source; the quoted text names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.img_perfectinfo_head, "field 'imgPerfectinfoHead' and method 'onViewClicked'");
        target.imgPerfectinfoHead = Utils.castView(view, R.id.img_perfectinfo_head, "field 'imgPerfectinfoHead'", MyImageView.class);
        view7f0a01e6 = view;
        // The debouncing listener drops a click that comes before the previous one has been
        // released on the main thread, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same pattern as the head image: look up, cast to MyTextView, remember for unbind, route
        // clicks to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_perfectinfo_worksex, "field 'tvPerfectinfoSex' and method 'onViewClicked'");
        target.tvPerfectinfoSex = Utils.castView(view, R.id.tv_perfectinfo_worksex, "field 'tvPerfectinfoSex'", MyTextView.class);
        view7f0a052b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Cast to MyTextView even though the field is used as a button; castView throws if the
        // view at this id has another type.
        view = Utils.findRequiredView(source, R.id.btn_perfectinfo_save, "field 'btnPerfectinfoSave' and method 'onViewClicked'");
        target.btnPerfectinfoSave = Utils.castView(view, R.id.btn_perfectinfo_save, "field 'btnPerfectinfoSave'", MyTextView.class);
        view7f0a00a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_perfectinfo_realname_certificate, "field 'btnCertificate' and method 'onViewClicked'");
        target.btnCertificate = Utils.castView(view, R.id.btn_perfectinfo_realname_certificate, "field 'btnCertificate'", MyTextView.class);
        view7f0a00a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These eight display-only views get no listener and no binding field, so unbind only has
        // to null them on the activity.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_perfectinfo_name, "field 'tvName'", MyTextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_perfectinfo_phone, "field 'tvPhone'", MyTextView.class);
        target.tvJiegong = Utils.findRequiredViewAsType(source, R.id.tv_perfectinfo_jiegong, "field 'tvJiegong'", MyTextView.class);
        target.tvMainworktype = Utils.findRequiredViewAsType(source, R.id.tv_perfectinfo_mainworktype, "field 'tvMainworktype'", MyTextView.class);
        target.tvWorktype1 = Utils.findRequiredViewAsType(source, R.id.tv_perfectinfo_worktype1, "field 'tvWorktype1'", MyTextView.class);
        target.tvWorktype2 = Utils.findRequiredViewAsType(source, R.id.tv_perfectinfo_worktype2, "field 'tvWorktype2'", MyTextView.class);
        target.tvWorknum = Utils.findRequiredViewAsType(source, R.id.tv_perfectinfo_worknum, "field 'tvWorknum'", MyTextView.class);
        target.tvHometown = Utils.findRequiredViewAsType(source, R.id.tv_perfectinfo_hometown, "field 'tvHometown'", MyTextView.class);
        // Bound out of the order of the activity fields above; the order of lookups has no effect
        // because each stands alone.
        view = Utils.findRequiredView(source, R.id.btn_perfectinfo_bindbank, "field 'btnBindBank' and method 'onViewClicked'");
        target.btnBindBank = Utils.castView(view, R.id.btn_perfectinfo_bindbank, "field 'btnBindBank'", MyTextView.class);
        view7f0a00a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The four rows below are clickable LinearLayouts, and they share onViewClicked with the
        // buttons and text views above.
        view = Utils.findRequiredView(source, R.id.ll_perfectinfo_jiegong, "field 'llPerfectinfoJiegong' and method 'onViewClicked'");
        target.llPerfectinfoJiegong = Utils.castView(view, R.id.ll_perfectinfo_jiegong, "field 'llPerfectinfoJiegong'", LinearLayout.class);
        view7f0a0254 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_perfectinfo_mainworktype, "field 'llPerfectinfoMainworktype' and method 'onViewClicked'");
        target.llPerfectinfoMainworktype = Utils.castView(view, R.id.ll_perfectinfo_mainworktype, "field 'llPerfectinfoMainworktype'", LinearLayout.class);
        view7f0a0255 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_perfectinfo_worktype1, "field 'llPerfectinfoWorktype1' and method 'onViewClicked'");
        target.llPerfectinfoWorktype1 = Utils.castView(view, R.id.ll_perfectinfo_worktype1, "field 'llPerfectinfoWorktype1'", LinearLayout.class);
        view7f0a0256 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_perfectinfo_worktype2, "field 'llPerfectinfoWorktype2' and method 'onViewClicked'");
        target.llPerfectinfoWorktype2 = Utils.castView(view, R.id.ll_perfectinfo_worktype2, "field 'llPerfectinfoWorktype2'", LinearLayout.class);
        view7f0a0257 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Order matters: target is read and cleared first, so a second call finds null and throws
     * instead of touching fields again.
     */
    @Override
    public void unbind() {
        PerfectWorkerinfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these leaves the activity with no references to its views.
        target.imgPerfectinfoHead = null;
        target.tvPerfectinfoSex = null;
        target.btnPerfectinfoSave = null;
        target.btnCertificate = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvJiegong = null;
        target.tvMainworktype = null;
        target.tvWorktype1 = null;
        target.tvWorktype2 = null;
        target.tvWorknum = null;
        target.tvHometown = null;
        target.btnBindBank = null;
        target.llPerfectinfoJiegong = null;
        target.llPerfectinfoMainworktype = null;
        target.llPerfectinfoWorktype1 = null;
        target.llPerfectinfoWorktype2 = null;

        // Removing each listener breaks the view-to-listener-to-activity chain; the fields are
        // then nulled, so none of these views stays reachable from the binding.
        view7f0a01e6.setOnClickListener(null);
        view7f0a01e6 = null;
        view7f0a052b.setOnClickListener(null);
        view7f0a052b = null;
        view7f0a00a8.setOnClickListener(null);
        view7f0a00a8 = null;
        view7f0a00a7.setOnClickListener(null);
        view7f0a00a7 = null;
        view7f0a00a6.setOnClickListener(null);
        view7f0a00a6 = null;
        view7f0a0254.setOnClickListener(null);
        view7f0a0254 = null;
        view7f0a0255.setOnClickListener(null);
        view7f0a0255 = null;
        view7f0a0256.setOnClickListener(null);
        view7f0a0256 = null;
        view7f0a0257.setOnClickListener(null);
        view7f0a0257 = null;
    }
}
