/*
 * Connects WriteEvaluateActivity's annotated fields to the views in its layout and sends taps on
 * the commit button to onViewClicked; unbind reverses this.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.evaluate;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.FlagTextView;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.RatingBar;
import com.zenmerel.yidianyonggong.common.custom.RingCircleImageView;

public class WriteEvaluateActivity_ViewBinding implements Unbinder{
    /**
     * Non-null while bound; unbind sets it to null and checks it to refuse a second call.
     */
    private WriteEvaluateActivity target;

    /**
     * The commit button is held separately so its listener can still be removed after the
     * activity's btnCommit field is nulled.
     */
    private View btnCommitView;

    public WriteEvaluateActivity_ViewBinding(WriteEvaluateActivity target){
        // Searches the whole window from the decor view, so the layout must contain every ID bound
        // below.
        this(target,target.getWindow().getDecorView());
    }

    public WriteEvaluateActivity_ViewBinding(final WriteEvaluateActivity target, View source){

        this.target = target;

        View view;

        // A missing ID or a wrong view type makes this lookup throw, and the error message names
        // the field.
        target.imgHead = Utils.findRequiredViewAsType(source,R.id.img_writeevaluate_head,"field 'imgHead'",RingCircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source,R.id.tv_writeevaluate_name,"field 'tvName'",MyTextView.class);
        target.flagWorktype = Utils.findRequiredViewAsType(source,R.id.flag_writeevaluate_worktype,"field 'flagWorktype'",FlagTextView.class);
        target.starbarTop = Utils.findRequiredViewAsType(source,R.id.starbar_writeevaluate_top,"field 'starbarTop'",RatingBar.class);
        target.starbarScore = Utils.findRequiredViewAsType(source,R.id.starbar_writeevaluate_score,"field 'starbarScore'",RatingBar.class);
        target.editContent = Utils.findRequiredViewAsType(source,R.id.edit_writeevaluate_content,"field 'editContent'",MyEditText.class);

        target.recyImg = Utils.findRequiredViewAsType(source,R.id.recy_writeevaluate_img,"field 'recyImg'", RecyclerView.class);
        target.tvCreatman = Utils.findRequiredViewAsType(source,R.id.tv_writeevaluate_creatman,"field 'tvCreatman'",MyTextView.class);
        target.tvCreatime = Utils.findRequiredViewAsType(source,R.id.tv_writeevaluate_creatime,"field 'tvCreatime'",MyTextView.class);

        view = Utils.findRequiredView(source,R.id.btn_writeevaluate_commit,"field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view,R.id.btn_writeevaluate_commit,"field 'btnCommit'",MyTextView.class);
        btnCommitView = view;
        // The debouncing listener drops repeat taps that arrive before the next frame, so one
        // quick double press starts only one commit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is ignored because onViewClicked takes no argument; only the
                // commit button is wired here.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        WriteEvaluateActivity target = this.target;
        if(target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field assigned in the constructor is cleared, so the activity holds no views after
        // unbind.
        target.imgHead = null;
        target.tvName = null;
        target.flagWorktype = null;
        target.starbarTop = null;
        target.starbarScore = null;
        target.editContent = null;

        target.recyImg = null;
        target.tvCreatman = null;
        target.tvCreatime = null;
        target.btnCommit = null;

        // Detaching the listener releases the captured activity reference.
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;

    }
}
