/*
 * Binds each row of a project's demand list to a card that shows the date range, the demand name,
 * the number of assigned workers and a status flag. The row's "more" area opens a management
 * dialog. The project id and name given to the constructor are not shown on the card. They are
 * only forwarded, with the row's own id, when a dialog option routes to the view, edit, work-hour
 * confirmation or history screen. The row's status does two jobs: it picks the flag's text and
 * style, and it is handed to the dialog through setBgongState.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.dgadapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.base.adapter.ListBaseAdapter;
import com.zenmerel.yidianyonggong.base.adapter.SuperViewHolder;
import com.zenmerel.yidianyonggong.bean.dgong.DgongDemandListBean;
import com.zenmerel.yidianyonggong.common.custom.FlagTextView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidianyonggong.dialogfragment.ManageDgongDialog;

public class ManageDiangongListAdapter extends ListBaseAdapter<DgongDemandListBean.DataBean> {
    /**
     * Both fields are only read inside the dialog callbacks, which pass them to RouteUtil.
     */
    private  int pjtId;
    private String pjtName;

    /**
     * This form leaves pjtId at 0 and pjtName null, and the dialog callbacks below still pass
     * those values to the edit and view routes.
     */
    public ManageDiangongListAdapter(Context context) {
        super(context);
    }

    public ManageDiangongListAdapter(Context context, int pjrId, String pjtName) {
        super(context);
        this.pjtId = pjrId;
        this.pjtName = pjtName;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        // The bean is captured as final so the listeners created below refer to this row's data.
        final DgongDemandListBean.DataBean testBean = mDataList.get(position);
        LinearLayout llMore = holder.getView(R.id.ll_managedgong_more);
        FlagTextView flagTextView = holder.getView(R.id.flag_managedgong_item_state);
        MyTextView tvTittle = holder.getView(R.id.tv_managedgong_item_tittle);
        MyTextView tvPublishTime = holder.getView(R.id.tv_managedgong_item_publishtime);
        MyTextView tvWorkerNum = holder.getView(R.id.tv_managedgong_item_workernum);

        //1. 日期   2.本项目名   3.招聘了多少工人
        tvPublishTime.setTextObject(testBean.getStartDate() + "--" + testBean.getEndDate());
        tvTittle.setTextObject(testBean.getName());
        // The count is suffixed with 人, so an assignUserNum of 5 is shown as "5人".
        tvWorkerNum.setTextObject(testBean.getAssignUserNum() + "人");

        //1.状态转换
        int status = testBean.getStatus();
        // Status 1 to 4 maps to unpublished, published, dispatched and ended, each with its own
        // flag type. A value outside 1 to 4 matches no case, so nothing is set on the flag.
        switch (status) {
            case 1:
                flagTextView.setTextObject("未发布");
                flagTextView.setFlagType(2);
                break;
            case 2:
                flagTextView.setTextObject("已发布");
                flagTextView.setFlagType(3);
                break;
            case 3:
                flagTextView.setTextObject("已派工");
                flagTextView.setFlagType(4);
                break;
            case 4:
                flagTextView.setTextObject("已结束");
                flagTextView.setFlagType(6);
                break;
        }

        // A fresh listener is set on every bind, so a reused holder always acts on the row it
        // currently shows.
        llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleUtils.isFastDoubleClick()) {
                    return;//如果点击间隔时间太短，返回，不做反应
                }
                // A new dialog is created on each click. It gets the status that was read when the
                // row was bound.
                ManageDgongDialog manageDgongDialog = new ManageDgongDialog();
                manageDgongDialog.setBgongState(status);
                // mContext must be a BaseActivity, or this cast throws ClassCastException. show()
                // only commits a fragment transaction, so the option listener set right after it
                // is in place before the user can pick anything.
                manageDgongDialog.show(((BaseActivity) mContext).getSupportFragmentManager(), "dgongDialog");
                //设置点击事件
                manageDgongDialog.setOptionClickListener(new ManageDgongDialog.OnManagedgongOptionClickListener() {
                    @Override
                    public void checkDemamnd() {//查看需求
                        RouteUtil.forwardCheckDgpublish(testBean.getId(),pjtName);
                    }

                    @Override
                    public void confirmworkhour() {//确认工时
                        // Work-hour confirmation is keyed by the demand id and its start date
                        // rather than by the project.
                        RouteUtil.forwardDgConfirmWorkhour(testBean.getId(),testBean.getStartDate());
                    }

                    @Override
                    public void updateDemand() {//修改需求
                        // Only the edit route needs the project id as well as the demand id and
                        // project name.
                        RouteUtil.forwardDgpublish(pjtId,testBean.getId(),pjtName);
                    }

                    @Override
                    public void historyRecord() {
                        //查看确认记录
                        RouteUtil.forwardDgConfirmrecord(testBean.getId(),testBean.getName());
                    }
                });
            }
        });
    }

    /**
     * This layout must contain all five view ids looked up in onBindItemHolder.
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_managediangong_listitem;
    }
}
