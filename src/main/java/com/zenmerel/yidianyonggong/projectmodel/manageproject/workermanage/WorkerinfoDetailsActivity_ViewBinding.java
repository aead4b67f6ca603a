/*
 * Binds the views of a worker-details screen to fields of a WorkerinfoDetailsActivity and wires
 * three of them to its onViewClicked method, then undoes all of that on unbind. The constructor
 * fills every target field from a source view. It also keeps the three clickable views in its own
 * fields, because unbind still needs them after the target's references are nulled. unbind may run
 * only once per binding, and a second call throws. The clickable views share one handler, so the
 * activity tells them apart by the view passed in.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.workermanage;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.RatingBar;
import com.zenmerel.yidianyonggong.common.custom.RichText;
import com.zenmerel.yidianyonggong.common.custom.RingCircleImageView;

public class WorkerinfoDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private WorkerinfoDetailsActivity target;
    /**
     * Keeps the same view as target.richPeferectinfo so its listener can still be removed in
     * unbind.
     */
    private View view7f0a0340;
    private View view7f0a0341;
    private View view7f0a0326;

    public WorkerinfoDetailsActivity_ViewBinding(WorkerinfoDetailsActivity target) {
        // With no explicit source, the lookup root is the window's decor view, so every id must be
        // found somewhere in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    public WorkerinfoDetailsActivity_ViewBinding(final WorkerinfoDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws if the id is absent or the view is not of the stated
        // class; the quoted string names the field in that error message.
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_workerdetails_head, "field 'imgHead'", RingCircleImageView.class);
        target.tvNamephone = Utils.findRequiredViewAsType(source, R.id.tv_workerdetails_namephone, "field 'tvNamephone'", MyTextView.class);
        target.tvWorktype = Utils.findRequiredViewAsType(source, R.id.tv_workerdetails_worktype, "field 'tvWorktype'", MyTextView.class);
        // Clickable views are found untyped first so the same reference can be cast into the
        // target field and also given a listener.
        view = Utils.findRequiredView(source, R.id.rich_workerdetails_peferectinfo, "field 'richPeferectinfo' and method 'onViewClicked'");
        target.richPeferectinfo = Utils.castView(view, R.id.rich_workerdetails_peferectinfo, "field 'richPeferectinfo'", RichText.class);
        view7f0a0340 = view;
        // The debouncing listener drops clicks that follow one another too quickly and forwards
        // the rest to onViewClicked with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rich_workerdetails_realname, "field 'richRealname' and method 'onViewClicked'");
        target.richRealname = Utils.castView(view, R.id.rich_workerdetails_realname, "field 'richRealname'", RichText.class);
        view7f0a0341 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Fields with no click handler need only the typed lookup.
        target.relNoperfectinfo = Utils.findRequiredViewAsType(source, R.id.rel_workerdetails_noperfectinfo, "field 'relNoperfectinfo'", RelativeLayout.class);
        target.starbar = Utils.findRequiredViewAsType(source, R.id.starbar_workerdetails, "field 'starbar'", RatingBar.class);
        target.tvPingjianum = Utils.findRequiredViewAsType(source, R.id.tv_workerdetails_pingjianum, "field 'tvPingjianum'", MyTextView.class);
        target.tvProjectname = Utils.findRequiredViewAsType(source, R.id.tv_workerdetails_projectname, "field 'tvProjectname'", MyTextView.class);
        target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_workerdetails_record, "field 'tvRecord'", MyTextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_workerdetails_date, "field 'tvDate'", MyTextView.class);
        target.tvTeamleader = Utils.findRequiredViewAsType(source, R.id.tv_workerdetails_teamleader, "field 'tvTeamleader'", MyTextView.class);
        target.tvUseworkertype = Utils.findRequiredViewAsType(source, R.id.tv_workerdetails_useworkertype, "field 'tvUseworkertype'", MyTextView.class);
        target.tvBiaozhun = Utils.findRequiredViewAsType(source, R.id.tv_workerdetails_biaozhun, "field 'tvBiaozhun'", MyTextView.class);
        // This is the third clickable view, and like the other two it routes to the same
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.rel_workerdetails_evaluate, "field 'relEvaluate' and method 'onViewClicked'");
        target.relEvaluate = Utils.castView(view, R.id.rel_workerdetails_evaluate, "field 'relEvaluate'", RelativeLayout.class);
        view7f0a0326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        WorkerinfoDetailsActivity target = this.target;
        // A null target means unbind already ran; throwing here stops a second pass from using
        // views already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as spent before anything else is released.
        this.target = null;

        // Nulling the fields drops the activity's references to its view tree.
        target.imgHead = null;
        target.tvNamephone = null;
        target.tvWorktype = null;
        target.richPeferectinfo = null;
        target.richRealname = null;
        target.relNoperfectinfo = null;
        target.starbar = null;
        target.tvPingjianum = null;
        target.tvProjectname = null;
        target.tvRecord = null;
        target.tvDate = null;
        target.tvTeamleader = null;
        target.tvUseworkertype = null;
        target.tvBiaozhun = null;
        target.relEvaluate = null;

        // The listeners are removed from the kept views because each anonymous listener holds the
        // target, and the views would otherwise keep it reachable.
        view7f0a0340.setOnClickListener(null);
        view7f0a0340 = null;
        view7f0a0341.setOnClickListener(null);
        view7f0a0341 = null;
        view7f0a0326.setOnClickListener(null);
        view7f0a0326 = null;
    }
}
