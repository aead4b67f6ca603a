/*
 * Binds ProjectRewardpunishActivity's layout views to its fields and sends clicks from six of them
 * to the activity's onViewClicked. The two-argument constructor looks up every view by id, casts
 * it and stores it; for each clickable view it also keeps a View reference and attaches a
 * debouncing listener. unbind nulls the activity's fields, detaches those six listeners and clears
 * target, and may run only once.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.CountEditText;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.RichText;
import com.zenmerel.yidianyonggong.common.custom.ninegrid.NineGridLayout;

public class ProjectRewardpunishActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here means the binding has already been released.
     */
    private ProjectRewardpunishActivity target;

    private View view7f090180;
    private View view7f0900ef;
    private View view7f090111;
    private View view7f090110;
    private View view7f0900ee;
    private View view7f090081;

    public ProjectRewardpunishActivity_ViewBinding(ProjectRewardpunishActivity target) {
        // Searches from the window's decor view, so the activity's content must be set before this
        // runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws when its id is missing from source or the view has the wrong type, so a
     * layout that drops or retypes one of these ids fails at bind time.
     */
    public ProjectRewardpunishActivity_ViewBinding(final ProjectRewardpunishActivity target, View source) {
        this.target = target;

        View view;
        target.tvRecordname = Utils.findRequiredViewAsType(source, R.id.tv_rewardpunish_recordname, "field 'tvRecordname'", MyTextView.class);
        target.tvNumcode = Utils.findRequiredViewAsType(source, R.id.tv_rewardpunish_numcode, "field 'tvNumcode'", MyTextView.class);
        // Views that are both fields and click sources are fetched once as plain Views and then
        // cast, so one lookup serves both uses.
        view = Utils.findRequiredView(source, R.id.rich_rewardpunish_punish, "field 'richPunish' and method 'onViewClicked'");
        target.richPunish = Utils.castView(view, R.id.rich_rewardpunish_punish, "field 'richPunish'", RichText.class);
        view7f090180 = view;
        // Every listener forwards to the same onViewClicked, which dispatches on the view id; the
        // debouncing drops a click while an earlier one is pending.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rich_rewardpunish_reward, "field 'richReward' and method 'onViewClicked'");
        target.richReward = Utils.castView(view, R.id.rich_rewardpunish_reward, "field 'richReward'", RichText.class);
        view7f0900ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_rewardpunish_subtract, "field 'imgSubtract' and method 'onViewClicked'");
        target.imgSubtract = Utils.castView(view, R.id.img_rewardpunish_subtract, "field 'imgSubtract'", ImageView.class);
        view7f090111 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // editLoadnum gets no listener here; the activity adds its own TextWatcher in initData.
        target.editLoadnum = Utils.findRequiredViewAsType(source, R.id.edit_rewardpunish_loadnum, "field 'editLoadnum'", MyEditText.class);
        view = Utils.findRequiredView(source, R.id.img_rewardpunish_add, "field 'imgAdd' and method 'onViewClicked'");
        target.imgAdd = Utils.castView(view, R.id.img_rewardpunish_add, "field 'imgAdd'", ImageView.class);
        view7f090110 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTeamleader = Utils.findRequiredViewAsType(source, R.id.tv_rewardpunish_teamleader, "field 'tvTeamleader'", MyTextView.class);
        target.counteditRemark = Utils.findRequiredViewAsType(source, R.id.countedit_rewardpunish_remark, "field 'counteditRemark'", CountEditText.class);
        view = Utils.findRequiredView(source, R.id.rich_rewardpunish_img, "field 'richImg' and method 'onViewClicked'");
        target.richImg = Utils.castView(view, R.id.rich_rewardpunish_img, "field 'richImg'", RichText.class);
        view7f0900ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only stored here; the activity hands ninegrid to GridImgUtils to build the image
        // adapter.
        target.ninegrid = Utils.findRequiredViewAsType(source, R.id.ninegrid_rewardpunish, "field 'ninegrid'", NineGridLayout.class);
        target.tvAdjustman = Utils.findRequiredViewAsType(source, R.id.tv_rewardpunish_adjustman, "field 'tvAdjustman'", MyTextView.class);
        target.tvAdjusttime = Utils.findRequiredViewAsType(source, R.id.tv_rewardpunish_adjusttime, "field 'tvAdjusttime'", MyTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_rewardpunish_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_rewardpunish_commit, "field 'btnCommit'", MyTextView.class);
        view7f090081 = view;
        // The commit view passes through this debouncing and then the activity's fast-double-click
        // check before the upload and submit start.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProjectRewardpunishActivity target = this.target;
        // Calling unbind a second time throws here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, code that reads these activity fields gets null, so nothing should touch the
        // views once unbind has run.
        target.tvRecordname = null;
        target.tvNumcode = null;
        target.richPunish = null;
        target.richReward = null;
        target.imgSubtract = null;
        target.editLoadnum = null;
        target.imgAdd = null;
        target.tvTeamleader = null;
        target.counteditRemark = null;
        target.richImg = null;
        target.ninegrid = null;
        target.tvAdjustman = null;
        target.tvAdjusttime = null;
        target.btnCommit = null;

        // Each listener is removed before its reference is dropped; the anonymous listeners
        // capture target, so leaving them in place would keep the activity reachable from the
        // views.
        view7f090180.setOnClickListener(null);
        view7f090180 = null;
        view7f0900ef.setOnClickListener(null);
        view7f0900ef = null;
        view7f090111.setOnClickListener(null);
        view7f090111 = null;
        view7f090110.setOnClickListener(null);
        view7f090110 = null;
        view7f0900ee.setOnClickListener(null);
        view7f0900ee = null;
        view7f090081.setOnClickListener(null);
        view7f090081 = null;
    }
}
