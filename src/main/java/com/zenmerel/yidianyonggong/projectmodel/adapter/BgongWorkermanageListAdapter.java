/*
 * Binds each worker row of a team member list: a head image built from the photo or name, the
 * name, work type with level, phone, and three status flags for real-name authentication, IC card
 * binding and face recognition. The arrow icon opens a WorkerManageOptionDialog through the
 * hosting activity's fragment manager.
 */
package com.zenmerel.yidianyonggong.projectmodel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.base.adapter.ListBaseAdapter;
import com.zenmerel.yidianyonggong.base.adapter.SuperViewHolder;
import com.zenmerel.yidianyonggong.bean.bgong.BgongTeamMemeberListBean;
import com.zenmerel.yidianyonggong.common.custom.FlagTextView;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidianyonggong.dialogfragment.WorkerManageOptionDialog;

public class BgongWorkermanageListAdapter extends ListBaseAdapter<BgongTeamMemeberListBean.DataBean> {
    public BgongWorkermanageListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_bgong_workermanage;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final BgongTeamMemeberListBean.DataBean bean = mDataList.get(position);
        MyImageView imgHead = holder.getView(R.id.img_bgongworker_head);
        ImageView imgRight = holder.getView(R.id.img_bgongworker_right);
        MyTextView tvName = holder.getView(R.id.tv_bgongworker_name);
        MyTextView tvWorktype = holder.getView(R.id.tv_bgongworker_worktype);
        MyTextView tvCellphone = holder.getView(R.id.tv_bgongworker_phone);
        FlagTextView tvShiMing = holder.getView(R.id.flag_bgongworker_shiming);
        FlagTextView tvIcCard = holder.getView(R.id.flag_bgongworker_icCard);
        FlagTextView tvFaceRecognize = holder.getView(R.id.flag_bgongworker_face);

        GlideImageLoader.getInstance().displayNameHead(imgHead, bean.getOfficialHeadImage(), bean.getName());
        tvName.setTextObject(bean.getName());
        // The type name, level number and the "级" suffix are joined with no separator, so a level
        // of 3 shows the type name followed by "3级".
        tvWorktype.setTextObject(bean.getWorkTypeCodeName() + bean.getWorkTypeCodeLevel() + "级");
        tvCellphone.setTextObject(bean.getCellPhone());

        // Only the values 0 to 3 set the authentication label; any other value leaves the flag's
        // text unchanged.
        switch (bean.getAuthStatus()) {
            case 0://未认证
                tvShiMing.setTextObject("未认证");
                break;
            case 1://审核中
                tvShiMing.setTextObject("审核中");
                break;
            case 2://已认证
                tvShiMing.setTextObject("已认证");
                break;
            case 3://驳回
                tvShiMing.setTextObject("驳回");
                break;
        }
        // Any non-null IC card object counts as bound. The face flag instead uses
        // TextUtils.isEmpty, so both a null and an empty face number count as not recognised.
        if (bean.getIcCard() == null) {
            tvIcCard.setTextObject("未绑定IC卡");
        } else {
            tvIcCard.setTextObject("绑定IC卡");
        }
        if (TextUtils.isEmpty(bean.getFaceNo())) {
            tvFaceRecognize.setTextObject("未人脸认证");
        } else {
            tvFaceRecognize.setTextObject("人脸认证");
        }

        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WorkerManageOptionDialog optionDialog = new WorkerManageOptionDialog();
                // The cast requires the adapter to have been built with a BaseActivity context;
                // any other Context throws ClassCastException on tap.
                optionDialog.show(((BaseActivity) mContext).getSupportFragmentManager(), "optionDialog");
            }
        });
    }
}
