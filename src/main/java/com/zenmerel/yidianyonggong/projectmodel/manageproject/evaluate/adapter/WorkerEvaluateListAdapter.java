/*
 * Binds a list that mixes one kind of header row, showing the total number of evaluations, with
 * content rows that each show one evaluation: project and author, star rating, time, comment text
 * and an optional image grid. The constructor registers a layout for each item type.
 * onBindItemHolder reads each bean's item type and sends it to the matching bind method. Images
 * arrive as one string, which is turned into a media list before it is shown in the nine-grid.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.evaluate.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.base.adapter.BaseMultiAdapter;
import com.zenmerel.yidianyonggong.base.adapter.SuperViewHolder;
import com.zenmerel.yidianyonggong.bean.worker.EvaluateListTempBean;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.RatingBar;
import com.zenmerel.yidianyonggong.common.custom.ninegrid.GridImgUtils;
import com.zenmerel.yidianyonggong.common.custom.ninegrid.NineGridLayout;
import com.zenmerel.yidianyonggong.common.utilcode.util.StringUtils;

import java.util.List;

public class WorkerEvaluateListAdapter extends BaseMultiAdapter<EvaluateListTempBean> {
    public static final int ITEM_HEAD = 1;  //头部：评价数
    public static final int ITEM_CONTENT = 0;//流水
    public WorkerEvaluateListAdapter(Context context) {
        super(context);
        // Each item type must be registered with its layout here before binding; onBindItemHolder
        // handles only these two values.
        addItemType(ITEM_HEAD, R.layout.item_evaluate_head);
        addItemType(ITEM_CONTENT, R.layout.item_evaluate_container);
    }
    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        EvaluateListTempBean itemBean = mDataList.get(position);
        // A bean whose type is neither ITEM_CONTENT nor ITEM_HEAD matches no case and leaves the
        // holder unchanged.
        switch (itemBean.getItemType()) {
            case ITEM_CONTENT:
                bindLiushui(holder,itemBean);
                break;
            case ITEM_HEAD:
                bindDate(holder,itemBean);
                break;
        }
    }

    private void bindDate(SuperViewHolder holder, EvaluateListTempBean dateBean) {
        MyTextView mTvHead = holder.getView(R.id.tv_evaluatehead_num);
        // Only the total count is read from a header bean; a total of 12 shows as 评价数:12.
        mTvHead.setTextObject("评价数:" + dateBean.getTotalCount());
    }

    private void bindLiushui(SuperViewHolder holder, EvaluateListTempBean liushuiBean) {
        MyTextView tv_pingjiaren = holder.getView(R.id.item_evaluatecontainer_pingjiaren);
        RatingBar ratingBar = holder.getView(R.id.starbar_evaluatecontainer);
        MyTextView tv_time = holder.getView(R.id.item_evaluatecontainer_time);
        MyTextView tv_contnet = holder.getView(R.id.item_evaluatecontainer_content);
        NineGridLayout NineGridLayout = holder.getView(R.id.ninegrid_evaluatecontainer_pingjiaren);
        // The title joins project name and creator name with a dash, for example "P-Q".
        tv_pingjiaren.setTextObject(liushuiBean.getProjectName()+"-"+liushuiBean.getCreateUserName());
        ratingBar.setSelectedNumber(liushuiBean.getStars());
        tv_time.setTextObject(liushuiBean.getCreateTime());
        tv_contnet.setTextObject(liushuiBean.getComment());
        String getImages = liushuiBean.getImages();
        // Visibility is set in both branches, so a recycled holder never keeps the grid or images
        // of a previous row when this row has no image string (null or empty).
        if (TextUtils.isEmpty(getImages)) {
            NineGridLayout.setVisibility(View.GONE);
        }else {
            NineGridLayout.setVisibility(View.VISIBLE);
            List<LocalMedia> workerList = StringUtils.stringToLocalMedialist(getImages);
            // The cast means the adapter must be built with a BaseActivity as its context, or this
            // line throws ClassCastException.
            GridImgUtils.getInstance().showGirdImg((BaseActivity) mContext,workerList,NineGridLayout,false);
        }

    }
}
