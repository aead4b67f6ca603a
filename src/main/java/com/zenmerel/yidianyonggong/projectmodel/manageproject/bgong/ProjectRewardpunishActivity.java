/*
 * Lets a user write a reward or punishment adjustment for one demand record, chosen by the
 * BGDEMANDID extra. initView loads the record's header data from the server, initData wires the
 * amount field and the nine-grid image preview, and onViewClicked handles the reward/punish
 * toggle, the add and subtract buttons, image picking and commit. On commit, any images in the
 * grid are uploaded first and their combined paths go to confirmJiangcheng, which checks the
 * amount and remark and then posts the adjustment. curType, curInputMoney, localMediaList and
 * nowString are the state these steps share.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.bgong.PjtRewardpublishBean;
import com.zenmerel.yidianyonggong.common.custom.CountEditText;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.RichText;
import com.zenmerel.yidianyonggong.common.custom.ninegrid.GridImgUtils;
import com.zenmerel.yidianyonggong.common.custom.ninegrid.NineGridImgAdapter;
import com.zenmerel.yidianyonggong.common.custom.ninegrid.NineGridLayout;
import com.zenmerel.yidianyonggong.common.listener.OnAllimgUploadListnener;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.compute.ComputeUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.img.ImgSelectUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.img.UploadMulitImgUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.photo.OnObtainMultiImgListener;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.TimeUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 调整单编写
 */
public class ProjectRewardpunishActivity extends BaseActivity {

    @BindView(R.id.tv_rewardpunish_recordname)
    MyTextView tvRecordname;
    @BindView(R.id.tv_rewardpunish_numcode)
    MyTextView tvNumcode;
    @BindView(R.id.rich_rewardpunish_punish)
    RichText richPunish;
    @BindView(R.id.rich_rewardpunish_reward)
    RichText richReward;
    @BindView(R.id.img_rewardpunish_subtract)
    ImageView imgSubtract;
    @BindView(R.id.edit_rewardpunish_loadnum)
    MyEditText editLoadnum;
    @BindView(R.id.img_rewardpunish_add)
    ImageView imgAdd;
    @BindView(R.id.tv_rewardpunish_teamleader)
    MyTextView tvTeamleader;
    @BindView(R.id.countedit_rewardpunish_remark)
    CountEditText counteditRemark;
    @BindView(R.id.rich_rewardpunish_img)
    RichText richImg;
    @BindView(R.id.ninegrid_rewardpunish)
    NineGridLayout ninegrid;
    @BindView(R.id.tv_rewardpunish_adjustman)
    MyTextView tvAdjustman;
    @BindView(R.id.tv_rewardpunish_adjusttime)
    MyTextView tvAdjusttime;
    @BindView(R.id.btn_rewardpunish_commit)
    MyTextView btnCommit;

    /**
     * Bundle.getInt yields 0 when BGDEMANDID is absent; the value is used by both the info request
     * and the commit.
     */
    private int antDemandId;
    private String sProjectName;
    private int curType = 1;//1=奖励,2=惩罚
    /**
     * Only the text watcher in initData assigns this; the add and subtract buttons write the
     * field's text, not this value.
     */
    private double curInputMoney;//当前输入的奖惩金额
    private NineGridImgAdapter gridImgAdapter;//九宫格适配器
    /**
     * Reassigned by the picker and delete callbacks rather than edited in place; submitFinish
     * uploads whatever list it holds at that moment.
     */
    private List<LocalMedia> localMediaList = new ArrayList<>();//上传图片集合
    /**
     * Shown as the adjustment time and sent unchanged on commit; it is set only in
     * fillDetailsData, so it stays null if the details never loaded.
     */
    private String nowString;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_rewardpunish;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        Bundle extras = getIntent().getExtras();
        // Without extras the info request is skipped and the header views are not filled.
        if (extras != null) {
            antDemandId = extras.getInt("BGDEMANDID");
            sProjectName = extras.getString("pjtName");
            getRewardpublishInfo();//获取调整单编写信息
        }
    }

    @Override
    protected void initData() {
        //监听奖惩金额输入
        editLoadnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // s is the whole text after the change, so curInputMoney is recomputed from the full
            // text each time, not adjusted by the delta.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {//s:变化后的所有字符串
                //过滤
                curInputMoney = ComputeUtils.decimalDouble(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The adapter is built over localMediaList and kept in gridImgAdapter; the delete, picker
        // and submit paths all go through it.
        gridImgAdapter = GridImgUtils.getInstance().showGirdImg(mBaseContext, localMediaList, ninegrid);//九宫格展示
        gridImgAdapter.setOnGridimgRemoveListener(new NineGridImgAdapter.OnGridimgRemoveListener() {
            @Override
            public void deleteImg(int position) {
                try {
                    // After the adapter removes an image, the field is pointed at the adapter's
                    // list, so the next upload sends only the images still shown; an exception is
                    // shown as a toast instead of crashing.
                    localMediaList = gridImgAdapter.getmDatas();//点击x删除某个图片
                } catch (Exception e) {
                    MyExceptionUtils.getInstance().toastExceptionInfo(e);
                }
            }
        });
    }

    /**
     * 获取调整单编写信息
     */
    private void getRewardpublishInfo() {
        RetrofitHelper.getApiProjectService().getRewardpublishInfo(antDemandId)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            // A parse failure, or a null recruit object inside fillDetailsData,
                            // lands in the catch below, which only prints the trace and leaves the
                            // header blank.
                            PjtRewardpublishBean infoBean = GsonUtils.fromJson(result, PjtRewardpublishBean.class);
                            PjtRewardpublishBean.DataBean dataBean = infoBean.getData();
                            if (dataBean != null) {
                                fillDetailsData(dataBean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 填充数据
     *
     * @param dataBean DataBean
     */
    private void fillDetailsData(PjtRewardpublishBean.DataBean dataBean) {
        //招工记录
        PjtRewardpublishBean.DataBean.ProjectRecruitBean recruitBean = dataBean.getProjectRecruit();
        tvRecordname.setTextObject(recruitBean.getName());
        tvNumcode.setTextObject("编号：" + recruitBean.getSerialNumber());

        tvTeamleader.setTextObject(dataBean.getLeaderName());//班组长姓名
        tvAdjustman.setTextObject("调整人:" + dataBean.getCurrUserName());//调整人
        // The adjustment time is fixed when the details load, not when the user commits.
        nowString = TimeUtils.getNowString();
        tvAdjusttime.setTextObject(nowString);//调整时间
    }


    @OnClick({R.id.btn_rewardpunish_commit, R.id.img_rewardpunish_add, R.id.img_rewardpunish_subtract,
            R.id.rich_rewardpunish_img, R.id.rich_rewardpunish_punish, R.id.rich_rewardpunish_reward})
    public void onViewClicked(View view) {
        // A fast repeat click on any of these views is dropped here, on top of the debouncing the
        // binding already applies.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rich_rewardpunish_reward://奖励
                // Switches only when the other option is active, so tapping the option already
                // selected changes nothing; curType and both indicator icons change together.
                if (curType == 2) {
                    curType = 1;
                    richReward.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_select_circle));
                    richPunish.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_unselect_circle));
                }
                break;
            case R.id.rich_rewardpunish_punish://惩罚
                if (curType == 1) {
                    curType = 2;
                    richReward.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_unselect_circle));
                    richPunish.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_select_circle));
                }
                break;
            case R.id.img_rewardpunish_subtract://减
                // Rejects any amount below 1.0: with 0.5 entered, the toast shows and the field
                // keeps 0.5.
                if (curInputMoney < 1.0) {
                    ToastUtils.showShort("不能再减了");
                    return;
                }
                // Both buttons pass curInputMoney and 1.0 to ComputeUtils and write the result
                // into editLoadnum, not into curInputMoney.
                double subtract = ComputeUtils.jian(curInputMoney, 1.0);
                editLoadnum.setTextObject(subtract);
                break;
            case R.id.img_rewardpunish_add://加
                String add = ComputeUtils.jia(curInputMoney, 1.0);
                editLoadnum.setTextObject(add);
                break;
            case R.id.rich_rewardpunish_img://添加照片
                // The current list goes to the picker, and the list it returns replaces
                // localMediaList and is given to the grid adapter.
                ImgSelectUtils.getInstance().uploadWorkImg(mBaseContext, localMediaList, new OnObtainMultiImgListener() {
                    @Override
                    public void getNeedPath(List<LocalMedia> needPathSelectList) {
                        localMediaList = needPathSelectList;
                        gridImgAdapter.insertAllImg(needPathSelectList);//九宫格展示
                    }
                });
                break;
            case R.id.btn_rewardpunish_commit://提交
                submitFinish();
                break;
            default:
                break;
        }
    }

    /**
     * 先上传图片
     */
    private void submitFinish() {
        // Whether images exist is judged from the adapter's list. With none, confirmJiangcheng
        // gets an empty path string; otherwise it waits for uploadAllImgs to report the combined
        // paths of localMediaList.
        if (CollectionUtils.isEmpty(gridImgAdapter.getmDatas())) {//没有图片证据
            confirmJiangcheng("");
        } else {
            UploadMulitImgUtils.getInstance().uploadAllImgs(mBaseContext,
                    localMediaList,
                    new OnAllimgUploadListnener() {
                        @Override
                        public void uploadImgFinish(String allImgPaths) {
                            confirmJiangcheng(allImgPaths);
                        }
                    });
        }
    }

    /**
     * 确认奖惩
     *
     * @param allImgPaths 已上传的图片地址
     */
    private void confirmJiangcheng(String allImgPaths) {
        // An amount of 0 or less, or an empty remark, shows a toast and returns without posting.
        String strContent = counteditRemark.getStrContent();

        if (curInputMoney <= 0.0) {
            ToastUtils.showShort("请先输入奖惩金额");
            return;
        }
        if (TextUtils.isEmpty(strContent)) {
            ToastUtils.showShort("请先输入奖惩备注");
            return;
        }

        // Sends the demand id, curType (1 reward, 2 punish), the amount, the time captured when
        // the details loaded, the remark and the image paths, which may be empty.
        RetrofitHelper.getApiProjectService().confirmJiangcheng(antDemandId, curType,
                curInputMoney, nowString, strContent, allImgPaths)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        ToastUtils.showShort("确认奖惩完成");
                    }

                    @Override
                    public void onFinish() {
                        // The screen closes from onFinish, not onSuccess, after the base class's
                        // handling has run.
                        super.onFinish();
                        finish();
                    }
                });
    }
}
