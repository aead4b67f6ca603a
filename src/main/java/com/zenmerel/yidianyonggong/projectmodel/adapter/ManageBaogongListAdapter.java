/*
 * Lists the work demands of one project as cards with a date range, a title and a coloured status
 * flag. Each card has a "more" icon that opens ManageBgongDialog. The dialog's option callbacks
 * either open a screen for the tapped demand, carrying its id and, for some screens, the project
 * id and name, or delete the demand through the API. A delete removes the row only after the
 * server reports success. The project id and name are taken once at construction and shared by
 * every row's callbacks.
 */
package com.zenmerel.yidianyonggong.projectmodel.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.base.adapter.ListBaseAdapter;
import com.zenmerel.yidianyonggong.base.adapter.SuperViewHolder;
import com.zenmerel.yidianyonggong.bean.bgong.BgDemandListBean;
import com.zenmerel.yidianyonggong.common.custom.FlagTextView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidianyonggong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidianyonggong.dialogfragment.ManageBgongDialog;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong.BgongTeamActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong.ConfirmWorkloadActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong.ProjectBgongDetailsActivity;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

//管理项目--》项目要求
public class ManageBaogongListAdapter extends ListBaseAdapter<BgDemandListBean.DataBean> {
    /**
     * Set only by the three-argument constructor; with the one-argument constructor it stays 0 and
     * projectName stays null, and those defaults are what the routing callbacks then pass on.
     */
    private int projectId;
    private String projectName;

    public ManageBaogongListAdapter(Context context, int projectId, String projectName) {
        super(context);
        this.projectId = projectId;
        this.projectName = projectName;
    }

    /**
     * Leaves projectId and projectName at their defaults, so the dialog options that forward them
     * receive 0 and null.
     */
    public ManageBaogongListAdapter(Context context) {
        super(context);

    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // Declared final so the click listener and dialog callbacks below can capture this row's
        // bean.
        final BgDemandListBean.DataBean testBean = mDataList.get(position);


        ImageView ivMore = (ImageView) holder.getView(R.id.img_managebgong_item_more);
        FlagTextView tvState = (FlagTextView) holder.getView(R.id.flag_managebgong_item_state);
        MyTextView tvTitle = (MyTextView) holder.getView(R.id.tv_managebgong_item_tittle);
        MyTextView tvTime = (MyTextView) holder.getView(R.id.tv_managebgong_item_publishtime);
        // Start and end day are joined with "至" into one range string, for example a start of
        // 2023-01-01 and an end of 2023-01-31 becomes "2023-01-01至2023-01-31".
        tvTime.setTextObject(testBean.getStartDay() + "至" + testBean.getEndDay());
        tvTitle.setTextObject(testBean.getName());
        // Maps status codes 1 to 6 to a label and a flag style; codes 3 and 4 share flag type 4,
        // and any other code leaves tvState unchanged.
        switch (testBean.getStatus()) {
            case 1:
                tvState.setTextObject("未发布");
                tvState.setFlagType(2);
                break;
            case 2:
                tvState.setTextObject("已发布");
                tvState.setFlagType(3);
                break;
            case 3:
                tvState.setTextObject("已派工");
                tvState.setFlagType(4);
                break;
            case 4:
                tvState.setTextObject("结算中");
                tvState.setFlagType(4);
                break;
            case 5:
                tvState.setTextObject("已结算");
                tvState.setFlagType(5);
                break;
            case 6:
                tvState.setTextObject("已结束");
                tvState.setFlagType(6);
                break;
        }


        // A new dialog is built on every tap, and it is given the demand's status so it can choose
        // which options to offer.
        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ManageBgongDialog dialog = new ManageBgongDialog();
                dialog.setBgongState(testBean.getStatus());
                // The context must be a BaseActivity, because the cast is needed to reach its
                // support fragment manager; any other context throws ClassCastException here.
                dialog.show(((BaseActivity) mContext).getSupportFragmentManager(), "manageBgongDialog");
                dialog.setOptionClickListener(new ManageBgongDialog.OnManagebgongOptionClickListener() {
                    @Override
                    public void checkneeds() {
                        // Forwards the same arguments as updateneeds and differs only in the last
                        // argument, which is 2 here and 1 there.
                        RouteUtil.forwardBgDemandetails(projectId, projectName, testBean.getId(), 2);
                    }

                    @Override
                    public void checkteam() {
                        Bundle bundle = new Bundle();
                        // The demand id travels under the key "BGDEMANDID", which the team,
                        // workload and details screens all read.
                        bundle.putInt("BGDEMANDID", testBean.getId());
                        ActivityUtils.startActivity(bundle,BgongTeamActivity.class);
                    }

                    @Override
                    public void confirmworkload() {
                        Bundle bundle = new Bundle();
                        bundle.putInt("BGDEMANDID", testBean.getId());
                        bundle.putString("pjtName",projectName);
                        ActivityUtils.startActivity(bundle,ConfirmWorkloadActivity.class);
                    }

                    @Override
                    public void checkproject() {
                        Bundle bundle = new Bundle();
                        bundle.putInt("BGDEMANDID", testBean.getId());
                        bundle.putInt("pjtId", projectId);
                        bundle.putString("pjtName",projectName);
                        ActivityUtils.startActivity(bundle,ProjectBgongDetailsActivity.class);
                    }

                    @Override
                    public void updateneeds() {
                        RouteUtil.forwardBgDemandetails(projectId, projectName, testBean.getId(), 1);
                    }

                    @Override
                    public void deleteneeds() {
                        // Uses the position captured when this row was bound, together with the
                        // demand id.
                        deleteDemands(testBean.getId(), position);

                    }
                });
            }
        });
    }

    /**
     * Sends the delete request on the scheduler set by RxUtil and removes row curPosi only in
     * onSuccess, so while the request is pending, or when it does not succeed, the row stays in
     * the list.
     */
    private void deleteDemands(int demandId, int curPosi) {
        RetrofitHelper.getApiProjectService().deleteBgDemand(demandId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // ListBaseAdapter.remove drops the item at curPosi from the adapter's
                        // list.
                        remove(curPosi);
                    }


                });

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_managebaogong_listitem;
    }

}
