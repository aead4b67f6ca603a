/*
 * Shows one work demand's details and lets the user submit this round's workload, job text and
 * optional photos. initData reads the demand id and project name from the intent extras and calls
 * getBgDetailsInfo. That request fills infoBean, and fillDetailsData stores the unit price in
 * antDanjia and fills the labels. A text listener keeps nInputWorkload and nowWorkloadMoney in
 * step with the input field. Commit runs submitFinish, which uploads photos first if the grid has
 * any, then calls confirmThisWorkload. That method sends the request, posts an event and closes
 * the screen. infoBean and localMediaList are the state the steps share.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.bean.bgong.BgDemandDetailsBean;
import com.zenmerel.yidianyonggong.common.custom.CountEditText;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.RichText;
import com.zenmerel.yidianyonggong.common.custom.ninegrid.GridImgUtils;
import com.zenmerel.yidianyonggong.common.custom.ninegrid.NineGridImgAdapter;
import com.zenmerel.yidianyonggong.common.custom.ninegrid.NineGridLayout;
import com.zenmerel.yidianyonggong.common.listener.OnAllimgUploadListnener;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.compute.ComputeUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.img.ImgSelectUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.img.UploadMulitImgUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.photo.OnObtainMultiImgListener;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.KeyboardUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SpanUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.ArrayList;
import java.util.List;

public class ConfirmWorkloadActivity extends BaseActivity{
    @BindView(R.id.tv_confirmworkload_gongzuoliang)
    MyTextView tvGongzuoliang;
    @BindView(R.id.tv_confirmworkload_gongcengkuan)
    MyTextView tvGongcengkuan;
    @BindView(R.id.edit_confirmworkload_loadnum)
    MyEditText editLoadnum;
    @BindView(R.id.rich_confirmworkload_img)
    RichText richImg;
    @BindView(R.id.ninegrid_confirmworkload)
    NineGridLayout ninegrid;
    @BindView(R.id.btn_confirmworkload_commit)
    MyTextView btnCommit;
    @BindView(R.id.tv_confirmworkload_recordname)
    MyTextView tvRecordname;
    @BindView(R.id.tv_confirmworkload_numcode)
    MyTextView tvNumcode;
    @BindView(R.id.tv_confirmworkload_pjtname)
    MyTextView tvPjtname;
    @BindView(R.id.tv_confirmworkload_classifyname)
    MyTextView tvClassifyname;
    @BindView(R.id.tv_confirmworkload_danjia)
    MyTextView tvDanjia;
    @BindView(R.id.tv_confirmworkload_shuliang)
    MyTextView tvShuliang;
    @BindView(R.id.tv_confirmworkload_confirmmoney)
    MyTextView tvConfirmmoney;
    @BindView(R.id.tv_confirmworkload_zong)
    MyTextView tvZong;
    @BindView(R.id.tv_confirmworkload_confirmworkload)
    MyTextView tvConfirmworkload;

    private NineGridImgAdapter gridImgAdapter;
    /**
     * Photos chosen for this confirmation. The list is replaced rather than edited in place when
     * the picker returns or the grid reports a removal, and it is the list handed to both the
     * picker and the uploader.
     */
    private List<LocalMedia> localMediaList=new ArrayList<>();
    /**
     * Set from the details response in getBgDetailsInfo and stays null until that response has
     * data; confirmThisWorkload does nothing while it is null.
     */
    private BgDemandDetailsBean.DataBean infoBean;
    private int antDemandId;
    private double nInputWorkload;//现在输入任务输入量
    /**
     * Amount for this round, recomputed from nInputWorkload and antDanjia on each text change and
     * sent unchanged on submit.
     */
    private double nowWorkloadMoney;
    /**
     * Set only in fillDetailsData, so any amount computed before the details arrive uses 0 as the
     * price.
     */
    private double antDanjia;//安排的单价
    /**
     * Loaded once in initView and used as the foreground color of the value part of each detail
     * label.
     */
    private int colorGray;
    @BindView(R.id.img_confirmworkload_numsubtract)
    ImageView imgNumsubtract;
    @BindView(R.id.img_confirmworkload_numadd)
    ImageView imgNumadd;
    @BindView(R.id.tv_confirmworkload_leader)
    MyTextView tvLeader;
    @BindView(R.id.countedit_confirmworkload)
    CountEditText countedit;
    @BindView(R.id.tv_confirmworkload_confirmman)
    MyTextView tvConfirmman;
    /**
     * Comes from the launching intent, not from the details response, and is shown in the project
     * label.
     */
    private String sProjectName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_workload;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        colorGray= ResourceUtils.getColor(R.color.classfy_textcolor);

        // Consumes ACTION_DOWN, so the field's own handling of that event is skipped and the
        // keyboard is opened explicitly; other actions return false and go to the default touch
        // handling.
        editLoadnum.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    KeyboardUtils.showSoftInput(editLoadnum);
                    return true;
                }
                return false;
            }
        });
        editLoadnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every text change, typed or written by the +/- buttons, and re-parses
                // the text into nInputWorkload before refreshing the amount label; no other code
                // assigns these two fields.
                nInputWorkload= ComputeUtils.decimalDouble(s.toString());
                nowWorkloadMoney=ComputeUtils.cheng(nInputWorkload,antDanjia);
                tvGongcengkuan.setTextObject(nowWorkloadMoney+"元");
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // A reported keyboard height of at most 50 counts as closed. With 40 the field loses focus
        // and hides its cursor; with 300 the cursor is shown again. onDestroy removes this
        // registration.
        KeyboardUtils.registerSoftInputChangedListener(mBaseContext, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if(height<=50){
                    editLoadnum.clearFocus();
                    editLoadnum.setCursorVisible(false);
                }else{
                    editLoadnum.setCursorVisible(true);
                }
            }
        });
        // The adapter is built over localMediaList and draws the grid; deletions happen inside the
        // adapter, so the listener below copies its list back.
        gridImgAdapter = GridImgUtils.getInstance().showGirdImg(mBaseContext, localMediaList, ninegrid);
        gridImgAdapter.setOnGridimgRemoveListener(new NineGridImgAdapter.OnGridimgRemoveListener() {
            @Override
            public void deleteImg(int position) {
                try{
                    // Re-reads the adapter's list so localMediaList matches the grid after a
                    // deletion; on failure a toast is shown and the old list is kept.
                    localMediaList=gridImgAdapter.getmDatas();
                }catch(Exception e){
                    MyExceptionUtils.getInstance().toastExceptionInfo(e);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Without extras no request is made, antDemandId stays 0 and infoBean stays null, so a
        // commit click stops at the null check in confirmThisWorkload.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            antDemandId = bundle.getInt("BGDEMANDID");
            sProjectName = bundle.getString("pjtName");
            getBgDetailsInfo();
        }
    }

    private void getBgDetailsInfo() {
        // Loads details by antDemandId. Parse errors are printed and swallowed, and null data is
        // skipped; in both cases infoBean is left null and the labels are not filled.
        RetrofitHelper.getApiProjectService().getConfirmWorkloadInfo(antDemandId)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try{
                            BgDemandDetailsBean detailsBean=GsonUtils.fromJson(result,BgDemandDetailsBean.class);
                            infoBean=detailsBean.getData(); //getConfirmWork()获取已确认工作量，乘以100的
                            if(infoBean!=null){
                                fillDetailsData(infoBean);
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Stores the unit price for the text listener, then fills the labels. Each SpanUtils chain
     * colors only the appended value gray and leaves the caption in the default color. Quantities
     * and money pass through TransformUtils.chu100 before display, the same call
     * confirmThisWorkload uses on the totals it sends.
     */
    private void fillDetailsData(BgDemandDetailsBean.DataBean infoBean) {
        String sUnit=infoBean.getUnitCodeName();
        antDanjia= TransformUtils.chu100(infoBean.getUnitPrice());

        tvRecordname.setTextObject(infoBean.getContractorName()); //班组名
        tvNumcode.setTextObject("编号："+infoBean.getContractorCode());
        tvLeader.setTextObject(infoBean.getLeaderName());
        tvConfirmman.setTextObject(infoBean.getConfirmUserName());

        tvGongzuoliang.setTextObject("工作量("+sUnit+")");
        SpanUtils.with(tvPjtname).append("项目：").append(sProjectName).setForegroundColor(colorGray).create();
        SpanUtils.with(tvClassifyname).append("类别：").append(infoBean.getContractorTypeCodeName()+"-"+infoBean.getContractorLeafTypeCodeName()).setForegroundColor(colorGray).create();
        SpanUtils.with(tvDanjia).append("工程单价：").append(antDanjia+"/"+sUnit).setForegroundColor(colorGray).create();

        SpanUtils.with(tvShuliang).append("工程数量：").append(TransformUtils.chu100(infoBean.getQuantity())+sUnit).setForegroundColor(colorGray).create();
        SpanUtils.with(tvZong).append("工程总预算：").append(TransformUtils.chu100(infoBean.getAmount())+"元").setForegroundColor(colorGray).create();
        SpanUtils.with(tvConfirmworkload).append("已确认工作量：").append(TransformUtils.chu100(infoBean.getConfirmWork())+sUnit).setForegroundColor(colorGray).create();
        SpanUtils.with(tvConfirmmoney).append("已确认工程款：").append(TransformUtils.chu100(infoBean.getConfirmMoney())+"元").setForegroundColor(colorGray).create();
    }

    @OnClick({R.id.img_confirmworkload_numsubtract, R.id.img_confirmworkload_numadd,R.id.rich_confirmworkload_img, R.id.btn_confirmworkload_commit})
    public void onViewClicked(View view) {
        // Clicks that DoubleUtils.isFastDoubleClick reports as too quick are dropped, for all four
        // views.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rich_confirmworkload_img:
                // The picker gets the current list; its result replaces localMediaList and is
                // inserted into the grid.
                ImgSelectUtils.getInstance().uploadWorkImg(mBaseContext, localMediaList, new OnObtainMultiImgListener() {
                    @Override
                    public void getNeedPath(List<LocalMedia> selectList) {
                        localMediaList=selectList;
                        gridImgAdapter.insertAllImg(selectList);
                    }
                });
                break;
            case R.id.img_confirmworkload_numsubtract: //减
                // Only values under 1 are refused. With 0.5 a toast shows and the field is
                // unchanged; with 1.5 the field receives ComputeUtils.jian(1.5, 1).
                if(nInputWorkload<1){
                    ToastUtils.showShort("不能再减了");
                    return;
                }
                double jian= ComputeUtils.jian(nInputWorkload,1);
                editLoadnum.setTextObject(jian);
                break;
            case R.id.img_confirmworkload_numadd: //加
                // Unlike the subtract case, adding has no bound check.
                String jiaString= ComputeUtils.jia(nInputWorkload,1);
                editLoadnum.setTextObject(jiaString);
                break;
            case R.id.btn_confirmworkload_commit:
                submitFinish();
                break;
        }
    }

    private void submitFinish() {
        // With no photo in the grid the confirmation is sent with an empty path string. Otherwise
        // all of localMediaList is uploaded first, and the confirmation uses the path string the
        // uploader returns.
        if(CollectionUtils.isEmpty(gridImgAdapter.getmDatas())){
            confirmThisWorkload("");
        }else {
            UploadMulitImgUtils.getInstance().uploadAllImgs(mBaseContext, localMediaList, new OnAllimgUploadListnener() {
                @Override
                public void uploadImgFinish(String imgPaths) {
                    confirmThisWorkload(imgPaths);
                }
            });
        }

    }

    //完成这次的确认工作量
    private void confirmThisWorkload(String imgPaths) {
        // Returns silently when the details never loaded, because the request needs the leader id,
        // the unit code and the confirmed totals from infoBean.
        if(infoBean==null){
            return;
        }
        // Confirmed work and money go back through TransformUtils.chu100, while this round's
        // amount and money are sent as plain decimal strings.
        String confirmWork=String.valueOf(TransformUtils.chu100(infoBean.getConfirmWork()));
        String confirmMoney=String.valueOf(TransformUtils.chu100(infoBean.getConfirmMoney()));
        String inputWorkload=String.valueOf(nInputWorkload);
        String workloadMoneyStr=String.valueOf(nowWorkloadMoney);
        String jobContent=countedit.getStrContent();
        // The checks run in order: a workload of 0 or less stops with a toast before the job
        // content is checked.
        if(nInputWorkload<=0){
            ToastUtils.showShort("请先输入本次工作量");
            return;
        }
        if(TextUtils.isEmpty(jobContent)){
            ToastUtils.showShort("请先输入工作内容");
            return;
        }

        RetrofitHelper.getApiProjectService().updateBgConfirmWorkload(antDemandId,confirmWork,confirmMoney,
                infoBean.getLeaderId(),infoBean.getUnitCode(),inputWorkload,workloadMoneyStr,jobContent,imgPaths)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BaseResponse>() {
                    // On success a toast is shown and an EventInfo with code 212 is posted through
                    // EventBusUtils.
                    @Override
                    public void onSuccess(BaseResponse result) {
                        ToastUtils.showShort("确认工作量完成");
                        //详情页刷新已确认工作量和工程款
                        EventBusUtils.getInstance().post(new EventInfo(212));
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        KeyboardUtils.unregisterSoftInputChangedListener(mBaseContext);
    }
}
