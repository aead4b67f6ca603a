/*
 * Runs the screen for creating, editing or viewing a single demand of a project, chosen by the
 * "demandtype" and "BGDEMANDID" intent extras. A new demand fetches a generated title and then the
 * unit list; an edit fetches the saved demand, fills the form and then loads units; view mode
 * locks the inputs and only fetches and shows the demand. Form choices live in the activity's
 * string fields until submitFinish, which checks the agreement, reuses or uploads the images and
 * hands everything to submitLast for validation and the publish request. A saved draft broadcasts
 * event 204 and closes the screen, a publish opens the pay dialog, and event-bus messages deliver
 * the chosen work types and payment results.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.bean.bgong.BgDemandDetailsBean;
import com.zenmerel.yidianyonggong.bean.bgong.BgongDemandRecordTittleBean;
import com.zenmerel.yidianyonggong.bean.common.CommonBean;
import com.zenmerel.yidianyonggong.bean.common.UnitListBean;
import com.zenmerel.yidianyonggong.common.custom.CountEditText;
import com.zenmerel.yidianyonggong.common.custom.FlagTextView;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.RichText;
import com.zenmerel.yidianyonggong.common.custom.ninegrid.GridImgUtils;
import com.zenmerel.yidianyonggong.common.custom.ninegrid.NineGridImgAdapter;
import com.zenmerel.yidianyonggong.common.custom.ninegrid.NineGridLayout;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;
import com.zenmerel.yidianyonggong.common.listener.OnAllimgUploadListnener;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.OptionsPickerUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.compute.ComputeUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.img.ImgSelectUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.img.UploadMulitImgUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.photo.OnObtainMultiImgListener;
import com.zenmerel.yidianyonggong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SpanUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.StringUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.TimeUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.dialogfragment.DemandsPayDialog;
import com.zenmerel.yidianyonggong.dialogfragment.ProjectClassifyDialog;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the form state for one demand between the network callbacks, the pickers and the event-bus
 * handler; most selections are kept as strings and are only read when submitLast builds the
 * request.
 */
public class PublishBgongDemandActivity extends BaseActivity {
    @BindView(R.id.tittlebar_publishbgongdemand)
    TittlebarLayout tittlebar;
    @BindView(R.id.tv_publishbgongdemand_pjtname)
    MyTextView tvPjtname;
    @BindView(R.id.edit_publishbgongdemand_ptjtittle)
    MyEditText editPtjtittle;
    @BindView(R.id.btn_publishbgongdemand_startdate)
    MyTextView btnStartdate;
    @BindView(R.id.btn_publishbgongdemand_enddate)
    MyTextView btnEnddate;
    @BindView(R.id.tv_publishbgongdemand_worktype)
    MyTextView tvWorktype;
    @BindView(R.id.ll_publishbgongdemand_worktypecontainer)
    LinearLayout llWorktypecontainer;
    @BindView(R.id.tv_publishbgongdemand_projectclassify)
    MyTextView tvProjectclassify;
    @BindView(R.id.ll_publishbgongdemand_projectclassifycontainer)
    LinearLayout llProjectclassifycontainer;
    @BindView(R.id.edit_publishbgongdemand_danjia)
    MyEditText editDanjia;
    @BindView(R.id.tv_publishbgongdemand_pjtunit)
    MyTextView tvPjtunit;
    @BindView(R.id.tv_publishbgongdemand_zong)
    MyTextView tvZong;
    @BindView(R.id.edit_publishbgongdemand_shuliang)
    MyEditText editShuliang;
    @BindView(R.id.countedit_publishbgongdemand)
    CountEditText countedit;
    @BindView(R.id.rich_publishbgongdemand_img)
    RichText richImg;
    @BindView(R.id.ninegrid_publishbgongdemand)
    NineGridLayout ninegrid;
    @BindView(R.id.ll_publishbgongdemand_xieyicongtainer)
    LinearLayout llXieyicongtainer;
    @BindView(R.id.ll_publishbgongdemand_bottom)
    LinearLayout llBottom;

    @BindView(R.id.img_publishbgongdemand_xieyi)
    ImageView imgXieyi;
    @BindView(R.id.tv_publishbgongdemand_xieyi)
    MyTextView tvXieyi;
    @BindView(R.id.flag_publishbgongdemand_status)
    FlagTextView flagState;
    @BindView(R.id.btn_publishbgongdemand_save)
    MyTextView btnSave;
    @BindView(R.id.btn_publishbgongdemand_saverelease)
    MyTextView btnSaverelease;
    @BindView(R.id.tv_publishbgongdemand_danjiatip)
    MyTextView tvDanjiatip;
    @BindView(R.id.tv_publishbgongdemand_shuliangtip)
    MyTextView tvShuliangtip;

    private String strPjtName;
    /**
     * unitName and unitCode start as "无" and "" so getUnit can tell that no unit has been chosen
     * yet; an empty unitCode also blocks submission.
     */
    private String strPjtTittle, dateStart, dateEnd, worktypeCodes, firstClassifyCode, secondClassifyCode,
            unitName = "无", unitCode = "", sDanjia, sShuliang, sDescirbe;
    private int antPjtId;
    /**
     * Stays null for a new demand and is then passed as null to publishBgDemand; it is set only
     * when the extra id is above zero.
     */
    private Integer antDemandId;
    /**
     * Parsed from the price and quantity inputs by the text watchers and used only for the live
     * total; submitLast sends the raw input strings instead.
     */
    private double antDanjia, antShuliang;
    private boolean isAgree = true;
    private NineGridImgAdapter gridImgAdapter;
    private List<LocalMedia> localMediaList = new ArrayList<>();
    private List<UnitListBean> listUnit;
    private int demandtype;//0 新建需求   1修改 并发布 2查看不可编辑
    private boolean isSelectImgLocal = false;//是否重新选择的图片
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_bgong_demand;
    }

    @Override
    protected void initView() {
        // Without extras nothing is set up: no request is made and gridImgAdapter stays null, so
        // later image or submit actions rely on the screen always being opened with a bundle.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            antPjtId = bundle.getInt("pjtId");
            strPjtName = bundle.getString("pjtName");
            int demandId = bundle.getInt("BGDEMANDID");
            demandtype = bundle.getInt("demandtype");

            // An id of zero or below means a new demand, so antDemandId stays null and the local
            // id is forced to 0 for the mode checks below.
            if (demandId > 0) {
                antDemandId = demandId;
            } else {
                demandId = 0;
            }
            tvPjtname.setTextObject(strPjtName);
            // Builds the agreement label as plain text followed by a blue link part; tapping it
            // opens a web view from onViewClicked.
            SpanUtils.with(tvXieyi).append("阅读并同意")
                    .append("《使用协议》")
                    .setForegroundColor(ResourceUtils.getColor(R.color.blue_textcolor))
                    .create();
            //新建时调用实时获取创建包工标题接口，修改时调用详情接口
            if (demandId > 0) {
                // An existing id with a demandtype other than 1 or 2 triggers no request, and the
                // title and units are then never loaded.
                if (demandtype == 1) {
                    updateBgDemand();
                } else if(demandtype==2){
                    checkBgDemand();
                }
            } else {
                getPjtTittle();
            }
            // View mode uses the read-only grid; every other case gets an editable grid whose
            // remove callback keeps localMediaList in step with the adapter, which submitFinish
            // relies on when it uploads localMediaList after checking the adapter's data.
            if(demandtype==2&&demandId>0){
                //查看不可编辑
                gridImgAdapter= GridImgUtils.getInstance().showGirdImg(mBaseContext, localMediaList, ninegrid,false);
            }else{
                gridImgAdapter= GridImgUtils.getInstance().showGirdImg(mBaseContext, localMediaList, ninegrid);
                gridImgAdapter.setOnGridimgRemoveListener(new NineGridImgAdapter.OnGridimgRemoveListener() {
                    @Override
                    public void deleteImg(int position) {
                        try {
                            localMediaList = gridImgAdapter.getmDatas();
                        } catch (Exception e) {
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void initData() {
        initEdit();
    }

    /**
     * 需求信息的获取
     */
    private void updateBgDemand() {
        // Fetches the saved demand for editing; units are loaded only from onFinish, so a unit
        // already stored with the demand is in unitCode before getUnit decides whether to pick a
        // default.
        RetrofitHelper.getApiProjectService().getBgDemandInfo(antDemandId)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            BgDemandDetailsBean allInfo = GsonUtils.fromJson(s, BgDemandDetailsBean.class);
                            // Parse failures are only printed here, so the form stays empty but
                            // getUnit still runs from onFinish.
                            allInfo.getMap();
                            BgDemandDetailsBean.DataBean data = allInfo.getData();
                            if(data!=null){
                                fillDetailsData(data);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        getUnit();
                    }
                });
    }
    /**
     * 单条需求编辑的查看
     */
    private void checkBgDemand() {
        // Hides the agreement row, the bottom buttons and the image picker entry, and disables
        // every text input before the request, so the screen is read-only even if the fetch fails.
        llXieyicongtainer.setVisibility(View.INVISIBLE);
        llBottom.setVisibility(View.GONE);
        richImg.setVisibility(View.GONE);
        countedit.setEidtAble(false);
        editPtjtittle.setEnabled(false);
        editShuliang.setEnabled(false);
        editDanjia.setEnabled(false);

        // Only reached with an id above zero from initView, so antDemandId is set; unlike the edit
        // path this request never calls getUnit, which leaves listUnit null in view mode.
        if (antDemandId <= 0) {
            ToastUtils.showShort("未获取需求id，无法查看");
            return;
        }
        RetrofitHelper.getApiProjectService().getBgDemandInfo(antDemandId)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            BgDemandDetailsBean allInfo = GsonUtils.fromJson(s, BgDemandDetailsBean.class);
                            allInfo.getMap();
                            BgDemandDetailsBean.DataBean data = allInfo.getData();
                            if(data!=null){
                                fillDetailsData(data);
                            }

                        } catch (Exception e) {
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                        }
                    }
                });
    }

    /**
     * 填充需求详情
     *
     * @param data
     */
    private void fillDetailsData(BgDemandDetailsBean.DataBean data) {
        // Copies every server value into the same fields that user selections write to, so an
        // edited demand can be resubmitted without touching each picker.
        strPjtTittle = data.getName();
        dateStart = StringUtils.subDateString(data.getStartDay());
        dateEnd = StringUtils.subDateString(data.getEndDay());
        worktypeCodes = data.getWorkType();
        firstClassifyCode = data.getContractTypeCode();
        secondClassifyCode = data.getContractLeafTypeCode();
        unitCode = data.getUnitCode();
        unitName = data.getUnitName();
        // Price and quantity are turned into display strings through TransformUtils.chu100 and are
        // sent back in that form by submitLast.
        sDanjia = String.valueOf(TransformUtils.chu100(data.getUnitPrice()));
        sShuliang = String.valueOf(TransformUtils.chu100(data.getQuantity()));
        sDescirbe = data.getDescription();

        editPtjtittle.setTextObject(strPjtTittle);
        btnStartdate.setTextObject(dateStart);
        btnEnddate.setTextObject(dateEnd);
        tvWorktype.setTextObject(data.getWorkTypeName());
        tvProjectclassify.setTextObject(data.getContractTypeCodeName() + "-" + data.getContractLeafTypeCodeName());
        editDanjia.setTextObject(sDanjia);
        tvPjtunit.setTextObject(unitName);
        tvDanjiatip.setTextObject("工程单价(元/" + unitName + ")");
        tvShuliangtip.setTextObject("工程数量(" + unitName + ")");
        editShuliang.setTextObject(sShuliang);
        // Set after both the price and quantity inputs, so this total from the saved amount is
        // what shows after loading, not a value recomputed by the text watchers.
        tvZong.setTextObject(TransformUtils.chu100(data.getAmount()));
        countedit.setStrContent(sDescirbe);
        // The image URL string is turned into a media list that becomes both localMediaList and
        // the grid's data; submitFinish later turns it back into a string when the images were not
        // replaced.
        localMediaList = StringUtils.stringToLocalMedialist(data.getImageUrl());
        gridImgAdapter.setmDatas(localMediaList);

        //需求状态（1未发布，2已发布，3已派工，4结算中5 已结算），6已结束
        int status = data.getStatus();
        // Any status outside 1 to 6 leaves the status flag as it was.
        switch (status) {
            case 1:
                flagState.setTextObject("未发布");
                flagState.setFlagType(2);
                break;
            case 2:
                flagState.setTextObject("已发布");
                flagState.setFlagType(3);
                break;
            case 3:
                flagState.setTextObject("已派工");
                flagState.setFlagType(4);
                break;
            case 4:
                flagState.setTextObject("结算中");
                flagState.setFlagType(4);
                break;
            case 5:
                flagState.setTextObject("已结算");
                flagState.setFlagType(5);
                break;
            case 6:
                flagState.setTextObject("已结束");
                flagState.setFlagType(6);
                break;
            default:
                break;
        }
    }


    /**
     * 监听输入框的变化
     */
    private void initEdit() {
        // Each watcher updates its own number and redraws the total, but only when the other
        // number is above zero; for example, typing a price while the quantity field is empty
        // gives antShuliang 0, so the total reads "0元".
        editDanjia.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String strContent = charSequence.toString();
                // The field is parsed with ComputeUtils.decimalDouble on every keystroke, so the
                // total always follows the current text.
                antDanjia = ComputeUtils.decimalDouble(strContent);
                if (antShuliang > 0) {
                    double zong = ComputeUtils.cheng(antDanjia, antShuliang);
                    tvZong.setTextObject(zong + "元");
                } else {
                    tvZong.setTextObject("0元");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        editShuliang.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Mirrors the price watcher: the total shows the ComputeUtils.cheng result of both
                // values followed by "元" only while antDanjia is above zero.
                String strContent = charSequence.toString();
                antShuliang = ComputeUtils.decimalDouble(strContent);
                if (antDanjia > 0) {
                    double zong = ComputeUtils.cheng(antDanjia, antShuliang);
                    tvZong.setTextObject(zong + "元");
                } else {
                    tvZong.setTextObject("0元");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    /**
     * 获取包工标题
     */
    private void getPjtTittle() {
        // Fetches the generated title for a new demand; getUnit is chained from onFinish so the
        // unit list is requested after this call completes, not alongside it.
        RetrofitHelper.getApiProjectService().creatBgrecordTittle(antPjtId)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, false))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            BgongDemandRecordTittleBean tittle = GsonUtils.fromJson(s, BgongDemandRecordTittleBean.class);
                            strPjtTittle = tittle.getData();
                            // The title goes into the editable field, and submitLast reads it back
                            // from there, so user edits replace the generated value.
                            editPtjtittle.setTextObject(strPjtTittle);
                        } catch (Exception e) {
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                        }
                    }
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        getUnit();
                    }
                });
    }
    /**
     * 获取计量单位
     */
    private void getUnit() {
        // Called only from the title and edit-detail callbacks; the kept list also feeds the unit
        // picker in onViewClicked.
        RetrofitHelper.getApiCommenService().getPjtUnit()
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<List<UnitListBean>>() {
                    @Override
                    public void onSuccess(List<UnitListBean> unitListBeans) {
                        // The first unit in the list becomes the default selection unless a
                        // loaded demand already set one. An empty or missing list keeps unitName
                        // "无" and unitCode "", which makes submitLast stop with "请选择单位".
                        listUnit = unitListBeans;
                        if (!CollectionUtils.isEmpty(listUnit) && TextUtils.isEmpty(unitCode)) {
                            UnitListBean unitListBean = unitListBeans.get(0);
                            unitName = unitListBean.getName();
                            unitCode = unitListBean.getCode();
                            loadUnit();
                        }
                    }
                });
    }
    /**
     * Refreshes the three labels that show the unit; it must run whenever unitName changes,
     * because those labels are not bound to the field.
     */
    private void loadUnit() {
        tvDanjiatip.setTextObject("工程单价(元/" + unitName + ")");
        tvPjtunit.setTextObject(unitName);
        tvShuliangtip.setTextObject("工程数量(" + unitName + ")");
    }

    /**
     * In view mode every click is ignored, including the agreement link, and a fast repeated tap
     * is dropped before any branch runs.
     */
    @OnClick({R.id.btn_publishbgongdemand_startdate, R.id.btn_publishbgongdemand_enddate,
            R.id.img_publishbgongdemand_xieyi, R.id.tv_publishbgongdemand_xieyi, R.id.rich_publishbgongdemand_img,
            R.id.ll_publishbgongdemand_projectclassifycontainer,R.id.ll_publishbgongdemand_worktypecontainer,
            R.id.btn_publishbgongdemand_save,R.id.btn_publishbgongdemand_saverelease,R.id.tv_publishbgongdemand_pjtunit})
    public void onViewClicked(View view) {
        //查看状态不可编辑
        if (demandtype == 2) {
            return;
        }
        if(DoubleUtils.isFastDoubleClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.btn_publishbgongdemand_startdate:
                OptionsPickerUtils.getInstance().selectDate(mBaseContext, "开始日期", new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        loadStatedate(date);
                    }
                }).show();
                break;
            case R.id.btn_publishbgongdemand_enddate:
                OptionsPickerUtils.getInstance().selectDate(mBaseContext, "结束日期", new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        loadEndate(date);
                    }
                }).show();
                break;
            case R.id.img_publishbgongdemand_xieyi:
                // isAgree starts true with the selected icon, so each tap flips both the flag
                // checked in submitFinish and the icon.
                if (isAgree) {
                    isAgree = false;
                    imgXieyi.setImageResource(R.drawable.icon_unselect_circle_white);
                } else {
                    isAgree = true;
                    imgXieyi.setImageResource(R.drawable.icon_select_circle);
                }
                break;
            case R.id.tv_publishbgongdemand_xieyi:
                RouteUtil.forwardWebview(9);
                break;
            case R.id.ll_publishbgongdemand_projectclassifycontainer:
                //选择大分类
                ProjectClassifyDialog projectClassifyDialog = new ProjectClassifyDialog();
                // The listener is attached after show(); the dialog reports the display text and
                // both classify codes, and both codes are required by submitLast.
                projectClassifyDialog.show(getSupportFragmentManager(), "classifyDialog");
                projectClassifyDialog.setOnBgClassifySelectListener(new ProjectClassifyDialog.OnBgClassifySelectListener() {
                    @Override
                    public void obtainClassifyCode(String showtxt, String firstCode, String secondCode) {
                        tvProjectclassify.setTextObject(showtxt);
                        firstClassifyCode = firstCode;
                        secondClassifyCode = secondCode;
                    }
                });
                break;
            case R.id.ll_publishbgongdemand_worktypecontainer:
                //工作类型
                Bundle bundle=new Bundle();
                // This branch only opens the selector with the project id; worktypeCodes and the
                // label change only when onWorktypeSelect receives event 203.
                bundle.putInt("pjtId",antPjtId);
                ActivityUtils.startActivity(bundle,SelectWorktypeActivity.class);
                break;
            case R.id.rich_publishbgongdemand_img:
                //添加图片
                int imgCount = gridImgAdapter.getCount();
                // Adding stops once the grid holds the configured ninegridmax number of images,
                // and the toast shows the current count.
                if (imgCount >= ResourceUtils.getInteger(R.integer.ninegridmax)) {
                    ToastUtils.showShort("最多添加" + imgCount + "张图片");
                } else {
                    // When editing a saved demand the picker starts from an empty list and
                    // isSelectImgLocal is set, so submitFinish uploads localMediaList instead of
                    // reusing the saved image URLs.
                    if (demandtype == 1&&antDemandId!=null&&antDemandId>0) {
                        List<LocalMedia> localMedias = new ArrayList<>();
                        ImgSelectUtils.getInstance().uploadWorkImg(mBaseContext, localMedias, new OnObtainMultiImgListener() {
                            @Override
                            public void getNeedPath(List<LocalMedia> allLocalMedia) {
                                isSelectImgLocal = true;
                                localMediaList = allLocalMedia;
                                gridImgAdapter.insertAllImg(allLocalMedia);
                            }
                        });
                    } else {
                        // For new demands the picker gets the current localMediaList, and its
                        // result replaces that list before being inserted into the grid.
                        ImgSelectUtils.getInstance().uploadWorkImg(mBaseContext, localMediaList, new OnObtainMultiImgListener() {
                            @Override
                            public void getNeedPath(List<LocalMedia> allLocalMedia) {
                                localMediaList = allLocalMedia;
                                gridImgAdapter.insertAllImg(allLocalMedia);
                            }
                        });
                    }
                }
                break;
            case R.id.btn_publishbgongdemand_save:
                //保存草稿
                submitFinish(1);
                break;
            case R.id.btn_publishbgongdemand_saverelease:
                //保存并发布
                submitFinish(2);
                break;
            case R.id.tv_publishbgongdemand_pjtunit:
                //选择单位
                OptionsPickerUtils.getInstance().initSingleOptionPicker(mBaseContext, listUnit, "单位", new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 indexes listUnit, the same list handed to the picker; the
                        // choice overwrites the unit and then loadUnit refreshes the labels.
                        UnitListBean unitListBean = listUnit.get(options1);
                        unitName = unitListBean.getName();
                        unitCode = unitListBean.getCode();
                        loadUnit();
                    }
                }).show();
                break;
        }
    }

    /**
     * 上传图片后提交需求
     *
     * @param status
     */
    private void submitFinish(int status) {
        // Status 1 saves a draft and status 2 saves and publishes; both paths stop here until the
        // agreement is ticked.
        if(!isAgree){
            ToastUtils.showShort("请先阅读并同意使用协议");
            return;
        }

        // The empty check uses the adapter's data while the upload uses localMediaList; the remove
        // listener set in initView keeps the two lists equal after deletions.
        if (CollectionUtils.isEmpty(gridImgAdapter.getmDatas())) {
            //未选择图片直接上传数据
            submitLast(status, "");
        } else {
            //上传图片后提交
            if(demandtype == 1&&antDemandId!=null&&antDemandId>0&&!isSelectImgLocal){
                //编辑未修改图片 URL直接转String
                String strImgs = StringUtils.medialistToString(localMediaList);
                // Only an edit with an id and no re-picked images takes this path: the existing
                // URLs are joined into a string and nothing is uploaded.
                submitLast(status, strImgs);
            }else{
                // Submission waits for the upload callback, which supplies the paths string;
                // submitLast is never called from this branch until that callback fires.
                UploadMulitImgUtils.getInstance().uploadAllImgs(mBaseContext, localMediaList, new OnAllimgUploadListnener() {
                    @Override
                    public void uploadImgFinish(String imgPaths) {
                        submitLast(status, imgPaths);
                    }
                });
            }
        }
    }

    /**
     * 请求接口
     *
     * @param status
     * @param strImgs
     */
    private void submitLast(int status, String strImgs) {
        // Title, price, quantity and description are read from the views at submit time, while
        // dates, unit, work types and classify codes come from fields set by the pickers and by
        // fillDetailsData.
        strPjtTittle = editPtjtittle.getText().toString();
        sDanjia = editDanjia.getText().toString();
        sShuliang = editShuliang.getText().toString();
        sDescirbe = countedit.getStrContent();

        // Checks run in a fixed order and only the first missing item is reported; with title and
        // dates filled but unitCode still "", the user sees "请选择单位" and no request is sent.
        if (TextUtils.isEmpty(strPjtTittle)) {
            ToastUtils.showShort("请先填写包工标题");
            return;
        }
        if (TextUtils.isEmpty(dateStart)) {
            ToastUtils.showShort("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(dateEnd)) {
            ToastUtils.showShort("请选择结束时间");
            return;
        }
        if (TextUtils.isEmpty(unitCode)) {
            ToastUtils.showShort("请选择单位");
            return;
        }
        if (TextUtils.isEmpty(worktypeCodes)) {
            ToastUtils.showShort("请选择工种");
            return;
        }
        if (TextUtils.isEmpty(firstClassifyCode)) {
            ToastUtils.showShort("请选择分类");
            return;
        }
        if (TextUtils.isEmpty(secondClassifyCode)) {
            ToastUtils.showShort("请选择分类2");
            return;
        }
        if (TextUtils.isEmpty(sDanjia)) {
            ToastUtils.showShort("请输入工程单价");
            return;
        }
        if (TextUtils.isEmpty(sShuliang)) {
            ToastUtils.showShort("请输入工程数量");
            return;
        }
        if (TextUtils.isEmpty(sDescirbe)) {
            ToastUtils.showShort("请输入需求描述");
            return;
        }
        // antDemandId is null for a new demand and the existing id for an edit; price and quantity
        // go as the typed strings and strImgs is "" when there are no images.
        RetrofitHelper.getApiProjectService().publishBgDemand(antDemandId, antPjtId, strPjtTittle, dateStart, dateEnd, unitCode, worktypeCodes,
                firstClassifyCode, secondClassifyCode, sDanjia, sShuliang, sDescirbe, strImgs)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<CommonBean>() {
                    // Fields on the observer carry the id and total from onSuccess to onFinish;
                    // when onSuccess has not set them, demandsId stays 0 and showPayDialog stops
                    // at its id check.
                    int demandsId;
                    double allPost;
                    @Override
                    public void onSuccess(CommonBean commonBean) {
                        demandsId = commonBean.getId();
                        allPost = commonBean.getSumPrice();
                    }
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The next step comes from the status given to submitFinish: 1 broadcasts
                        // the refresh and closes the screen, 2 opens the pay dialog and keeps the
                        // screen open.
                        if (status == 1) {
                            //保存草稿
                            notifyLastList();
                        } else if (status == 2) {
                            //保存并发布
                            showPayDialog(demandsId,allPost);
                        }
                    }
                });
    }


    //通知上一级列表刷新
    public void notifyLastList() {
        //需求列表刷新 类型204
        EventBusUtils.getInstance().post(new EventInfo(204));
        // Also called from event 601, so both a saved draft and a completed payment post event 204
        // and then close this screen.
        finish();
    }

    /**
     * 显示支付弹框
     *
     * @param demandId
     */
    private void showPayDialog(int demandId,Double allPost) {
        // An id of zero or below shows a toast and no dialog; the dialog gets the id and the total
        // reported by the publish response.
        if (demandId <= 0) {
            ToastUtils.showShort("未获取需求id");
            return;
        }
        DemandsPayDialog payDialog = new DemandsPayDialog();
        payDialog.setStrDemandId(demandId);
        payDialog.setTotalMoney(allPost);
        payDialog.show(getSupportFragmentManager(), "payDialog");
    }

    /**
     * 日期选择
     *
     * @param date
     */
    private void loadStatedate(Date date) {
        // After formatting, a non-empty start date goes through compareDate so both buttons are
        // redrawn in order; an empty result is written straight to the start button.
        dateStart = TimeUtils.date2String(date, "yyyy-MM-dd");
        if (TextUtils.isEmpty(dateStart)) {
            btnStartdate.setTextObject(dateStart);
        } else {
            compareDate();
        }
    }

    private void loadEndate(Date date) {
        // Same as the start-date path, but for the end date, again deferring to compareDate
        // whenever a date exists.
        dateEnd = TimeUtils.date2String(date, "yyyy-MM-dd");
        if (TextUtils.isEmpty(dateEnd)) {
            btnEnddate.setTextObject(dateEnd);
        } else {
            compareDate();
        }
    }

    private void compareDate() {
        // While either date is missing, only the known one is shown and the other button gets its
        // hint; the order check needs both.
        if (TextUtils.isEmpty(dateStart)) {
            btnStartdate.setHint("开始日期");
            btnEnddate.setTextObject(dateEnd);
            return;
        }
        if (TextUtils.isEmpty(dateEnd)) {
            btnStartdate.setTextObject(dateStart);
            btnEnddate.setHint("结束日期");
            return;
        }
        // Both strings are parsed with the same pattern they were written with, so their
        // millisecond values can be compared directly.
        long start = TimeUtils.string2Millis(dateStart, "yyyy-MM-dd");
        long end = TimeUtils.string2Millis(dateEnd, "yyyy-MM-dd");
        // If the start is later than the end the two strings swap, so the stored and displayed
        // range always runs start to end no matter which picker was used last.
        if (start > end) {
            String start1 = dateStart;
            dateStart = dateEnd;
            dateEnd = start1;
        }
        btnStartdate.setTextObject(dateStart);
        btnEnddate.setTextObject(dateEnd);
    }

    /**
     * Runs on the main thread because it updates views; codes other than 203, 601, 602 and 603 are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWorktypeSelect(EventInfo eventInfo) {
        int code = eventInfo.getCode();
        switch (code){
            // Stores the comma-free codes string exactly as received and shows the matching names;
            // submitLast rejects an empty worktypeCodes.
            case 203:
                worktypeCodes = eventInfo.getWorktypeCodes();
                String checkedNames = eventInfo.getWorktypeNames();
                tvWorktype.setTextObject(checkedNames);
                break;
            // 601 follows the same path as a saved draft: refresh broadcast, then finish; 602 and
            // 603 only show a toast and leave the screen open.
            case 601:
                notifyLastList();
                break;
            case 602:
                ToastUtils.showShort("微信支付取消");
                break;
            case 603:
                ToastUtils.showShort("微信支付失败");
                break;
        }
    }
}
