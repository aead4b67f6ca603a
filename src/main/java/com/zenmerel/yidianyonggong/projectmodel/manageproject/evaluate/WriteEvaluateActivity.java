/*
 * Collects a new evaluation of one worker, made of a star score, optional pictures and required
 * text, and submits it. initView reads the IDs and the worker-info response forwarded by
 * WorkerEvaluateActivity, fills the header, and tracks the chosen score in starNum. initData sets
 * up the picture list. On commit, any pictures are uploaded first and the returned string is
 * passed to commitEvaluate. commitEvaluate checks the text and calls submitEvaluate; when that
 * call finishes it posts EventInfo 506 so the list screen reloads, then closes this screen.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.evaluate;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.bean.worker.WorkerEvaluateJson;
import com.zenmerel.yidianyonggong.common.custom.FlagTextView;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.RatingBar;
import com.zenmerel.yidianyonggong.common.custom.RingCircleImageView;
import com.zenmerel.yidianyonggong.common.listener.OnAllimgUploadListnener;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.img.UploadMulitImgUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.TimeUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.other.adapter.SelectImgAdapter;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.List;

/**
 * 写评价
 * 1.得到workerId + antPjtId + workerEvaluateJson
 * 2.评价内容：评分、图片选择、评论
 */
public class WriteEvaluateActivity extends BaseActivity {


    @BindView(R.id.img_writeevaluate_head)
    RingCircleImageView imgHead;
    @BindView(R.id.tv_writeevaluate_name)
    MyTextView tvName;
    @BindView(R.id.flag_writeevaluate_worktype)
    FlagTextView flagWorktype;
    @BindView(R.id.starbar_writeevaluate_top)
    RatingBar starbarTop;
    @BindView(R.id.starbar_writeevaluate_score)
    RatingBar starbarScore;
    @BindView(R.id.edit_writeevaluate_content)
    MyEditText editContent;
    @BindView(R.id.recy_writeevaluate_img)
    RecyclerView recyImg;
    @BindView(R.id.tv_writeevaluate_creatman)
    MyTextView tvCreatman;
    @BindView(R.id.tv_writeevaluate_creatime)
    MyTextView tvCreatime;
    @BindView(R.id.btn_writeevaluate_commit)
    MyTextView btnCommit;


    private int workerId;//工人ID
    private int antPjtID;//项目ID
    /**
     * Starts at 1 and is shown on starbarScore in initView. The listener overwrites it on each
     * change, and the latest value is the one submitted.
     */
    private float starNum = 1;//评价分数
    /**
     * May be null if the list screen had no worker-info response yet; loadWokrer accepts null.
     */
    private WorkerEvaluateJson workerevaluatejson;

    private SelectImgAdapter selectImgAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_evaluate;
    }

    @Override
    protected void initView() {
        //得到信息
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            antPjtID = bundle.getInt("pjtId");
            workerId = bundle.getInt("WORKERID");
            // Cast from the extras; the list screen stores its parsed WorkerEvaluateJson under
            // this key.
            workerevaluatejson = (WorkerEvaluateJson) bundle.getSerializable("workerevaluatejson");

            loadWokrer(workerevaluatejson);
        }

        //选择评分
        starbarScore.setSelectedNumber(starNum);
        starbarScore.setmOnStarChangeListener(new RatingBar.OnStarChangeListener() {
            @Override
            public void OnStarChanged(float score, int changedNum) {
                // Only the float score the bar reports is kept; changedNum is not used.
                starNum = score;
            }
        });
    }

    @Override
    protected void initData() {

        //imgs recyclerview
        initImgRecy();
    }

    /**
     * 加载信息
     * @param bean
     */
    private void loadWokrer(WorkerEvaluateJson bean) {
        // The time and evaluator name are set before the null checks, so they appear even when the
        // forwarded response is missing.
        tvCreatime.setTextObject("评价时间：" + TimeUtils.getNowString());
        tvCreatman.setTextObject("评价人：" + UserInfoUtils.getInstance().getName());

        if (bean != null) {
            WorkerEvaluateJson.DataBean data = bean.getData();
            WorkerEvaluateJson.MapBean map = bean.getMap();

            if (data != null) {
                starbarTop.setSelectedNumber(data.getStars());
            }

            if (map != null) {
                WorkerEvaluateJson.MapBean.WorkerInfoBean workerinfo = map.getWorkerInfo();
                // Missing worker info leaves the name, avatar and work type unset, though the top
                // rating may already be filled.
                if (workerinfo == null) {
                    return;
                }

                //工人
                tvName.setTextObject(workerinfo.getName());
                //头像
                GlideImageLoader.getInstance().displayNameHead(imgHead, workerinfo.getOfficialHeadImage(), workerinfo.getName());
                //工种
                flagWorktype.setTextObject(workerinfo.getWorkTypeCodeName());
            }

        }
    }
    /**
     * 初始化图片选择recyclerview
     */
    private void initImgRecy() {
        // 多图选择
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mBaseContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyImg.setLayoutManager(linearLayoutManager);
        selectImgAdapter = new SelectImgAdapter(mBaseContext);
        // selectImgAdapter is assigned only here and onViewClicked reads it, so initData must have
        // run before the commit button is used.
        recyImg.setAdapter(selectImgAdapter);

    }

    /**
     * 提交评价
     */
    @OnClick(R.id.btn_writeevaluate_commit)
    public void onViewClicked() {
        List<LocalMedia> list = selectImgAdapter.getmData();
        // With no pictures, an empty string is submitted as the picture value. Otherwise the
        // string passed to uploadImgFinish is submitted.
        if(CollectionUtils.isEmpty(list)){
            commitEvaluate("");

        }else{
            //上传图片
            UploadMulitImgUtils.getInstance().uploadAllImgs(mBaseContext, list, new OnAllimgUploadListnener() {
                @Override
                public void uploadImgFinish(String imgjson) {
                    commitEvaluate(imgjson);
                }
            });
        }
    }

    /**
     * 提交给服务器！！！！
     * @param url
     */
    private void commitEvaluate(String url) {

        String content = editContent.getText().toString();
        // Empty text stops the submit here with a toast. The check sits in commitEvaluate, so it
        // covers both the picture path and the no-picture path.
        if(TextUtils.isEmpty(content)){
            ToastUtils.showShort("请先输入评价内容！");
            return;
        }

        //提交
        RetrofitHelper.getApiWorkerService().submitEvaluate(workerId, antPjtID, starNum, content, url)
                .compose(RxUtil.<BaseResponse>rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        //刷新列表
                        EventBusUtils.getInstance().post(new EventInfo(506));
                        finish();
                    }
                });
    }

}
