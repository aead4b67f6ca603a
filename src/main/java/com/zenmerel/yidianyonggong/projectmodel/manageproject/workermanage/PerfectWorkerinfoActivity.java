/*
 * Shows a worker's profile, loaded by the id passed in the intent, and lets the user edit gender,
 * work location, and three work types, each with a level, before posting the update. The fetched
 * profile fills the views and seeds the code and level fields. The gender picker, the address
 * dialog and the work-type and level pickers overwrite those fields, and saveUserinfo reads them.
 * Picking a work type and then closing its picker opens a level picker for the same slot. Separate
 * buttons open the bank-binding and real-name certification screens. A save is possible only after
 * the profile has loaded, and the screen closes once the update call finishes.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.workermanage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.bean.common.DaiyuBean;
import com.zenmerel.yidianyonggong.bean.common.WorktypeListBean;
import com.zenmerel.yidianyonggong.bean.worker.WorkerDetailsInfoBean;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.OptionsPickerUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.img.ImgSelectUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.dialogfragment.AddressDialog;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 完善个人信息
 */
public class PerfectWorkerinfoActivity extends BaseActivity {
    @BindView(R.id.img_perfectinfo_head)
    MyImageView imgPerfectinfoHead;
    @BindView(R.id.tv_perfectinfo_name)
    MyTextView tvName;
    @BindView(R.id.tv_perfectinfo_phone)
    MyTextView tvPhone;
    @BindView(R.id.tv_perfectinfo_worksex)
    MyTextView tvPerfectinfoSex;
    @BindView(R.id.tv_perfectinfo_hometown)
    MyTextView tvHometown;
    @BindView(R.id.btn_perfectinfo_bindbank)
    MyTextView btnBindBank;
    /**
     * Shows the work location as province plus city; tapping its row opens the address dialog.
     */
    @BindView(R.id.tv_perfectinfo_jiegong)
    MyTextView tvJiegong;
    @BindView(R.id.ll_perfectinfo_jiegong)
    LinearLayout llPerfectinfoJiegong;
    @BindView(R.id.tv_perfectinfo_mainworktype)
    MyTextView tvMainworktype;
    @BindView(R.id.ll_perfectinfo_mainworktype)
    LinearLayout llPerfectinfoMainworktype;
    @BindView(R.id.tv_perfectinfo_worktype1)
    MyTextView tvWorktype1;
    @BindView(R.id.ll_perfectinfo_worktype1)
    LinearLayout llPerfectinfoWorktype1;
    @BindView(R.id.tv_perfectinfo_worktype2)
    MyTextView tvWorktype2;
    @BindView(R.id.ll_perfectinfo_worktype2)
    LinearLayout llPerfectinfoWorktype2;
    @BindView(R.id.tv_perfectinfo_worknum)
    MyTextView tvWorknum;
    @BindView(R.id.btn_perfectinfo_realname_certificate)
    MyTextView btnCertificate;
    @BindView(R.id.btn_perfectinfo_save)
    MyTextView btnPerfectinfoSave;

    /**
     * Set only when the profile loads. The save sends this bean's head image and name back
     * unchanged.
     */
    private WorkerDetailsInfoBean infoBean;//工人信息
    /**
     * sexType is sent as-is. The picker writes treatype 0 for 男 and 1 for 女, as loadWorkData reads it.
     */
    private int workerId, sexType;
    private String workerName;
    /**
     * Built in initData; the gender picker's option index is also the index into this list.
     */
    private List<DaiyuBean> sexcList;
    private String[] sexArray = new String[]{"男", "女"};
    /**
     * Filled from the profile and from the address dialog. The update sends only the province and
     * city codes; the area code is stored but not sent.
     */
    private String privinceCodeNum, cityCodeNum, areaCodeNum;
    /**
     * Slot 0 is the main work type and slots 1 and 2 are the secondary ones. An empty code means
     * the slot is not set, and loadWorkData may replace these with null, which the TextUtils
     * checks also treat as empty.
     */
    private String mainWorkindAdcode = "", workindAdcode1 = "", workindAdcode2 = "";
    /**
     * Fetched when a work-type picker is first opened, then reused for later pickers.
     */
    private List<WorktypeListBean> worktypeListBeans;//工种集合
    private List<WorktypeListBean> levelList;

    /**
     * Levels start at "C" (or the loaded ones) and are sent even if the user never picks one.
     */
    private String workTypeCodeLeve = "C", workTypeCode1Level = "C", workTypeCode2Level = "C";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_perfect_workerinfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initView() {
        // Without extras, workerId stays 0 and no profile loads. infoBean then stays null, and the
        // save button does nothing.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            workerId = bundle.getInt("WORKERID");
            workerName = bundle.getString("WORKERNAME");
            getWorkerInfo();
        }
    }

    @Override
    protected void initData() {
        sexcList = new ArrayList<>();
        // treatype is the gender code: 男→0, 女→1.
        for (int i = 1; i <= sexArray.length; i++) {
            DaiyuBean bean = new DaiyuBean();
            bean.setTreatment(sexArray[i - 1]);
            bean.setTreatype(i - 1);
            sexcList.add(bean);
        }

        //等级
        levelList = new ArrayList<>();
        // The order A, B, C matters, because showLEvel looks levels up by picker index: option 0
        // is A and option 2 is C.
        WorktypeListBean bean1 = new WorktypeListBean();
        bean1.setName("A");
        WorktypeListBean bean2 = new WorktypeListBean();
        bean2.setName("B");
        WorktypeListBean bean3 = new WorktypeListBean();
        bean3.setName("C");
        levelList.add(bean1);
        levelList.add(bean2);
        levelList.add(bean3);
    }

    /**
     * 信息
     */
    private void getWorkerInfo() {
        RetrofitHelper.getApiWorkerService()
                .getWorkerAboutInfo(workerId)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<WorkerDetailsInfoBean>() {
                    @Override
                    public void onSuccess(WorkerDetailsInfoBean bean) {
                        // Stored so that saveUserinfo can run; the save button checks for it.
                        infoBean = bean;
                        loadWorkData(bean);
                    }

                    @Override
                    public void onEmpty() {
                        super.onEmpty();
                        // infoBean stays null, so saving stays blocked for the rest of this
                        // screen's life.
                        ToastUtils.showShort("未获取用户数据");
                    }
                });
    }

    private void loadWorkData(WorkerDetailsInfoBean bean) {
        GlideImageLoader.getInstance().displayCiecleHead(imgPerfectinfoHead, bean.getOfficialHeadImage());
        tvName.setTextObject(bean.getName());
        tvPhone.setTextObject(bean.getCellPhone());
        sexType = bean.getGender();
        // Any gender value other than 0 is shown as 女.
        tvPerfectinfoSex.setTextObject(sexType == 0 ? "男" : "女");
        // If the profile has no province code, saving is refused until the user picks a location.
        privinceCodeNum = bean.getProvinceCode();
        cityCodeNum = bean.getCityCode();
        tvJiegong.setTextObject(bean.getProvinceName() + bean.getCityName());
        mainWorkindAdcode = bean.getWorkTypeCode();
        workindAdcode1 = bean.getWorkTypeCode1();
        workindAdcode2 = bean.getWorkTypeCode2();
        // An empty or null level from the server falls back to C, so every slot always has a level
        // to send.
        workTypeCodeLeve = TextUtils.isEmpty(bean.getWorkTypeCodeLevel()) ? "C" : bean.getWorkTypeCodeLevel();
        workTypeCode1Level = TextUtils.isEmpty(bean.getWorkTypeCode1Level()) ? "C" : bean.getWorkTypeCode1Level();
        workTypeCode2Level = TextUtils.isEmpty(bean.getWorkTypeCode2Level()) ? "C" : bean.getWorkTypeCode2Level();
        // Only the label falls back to 未设置; the matching code field keeps whatever the server
        // returned.
        tvMainworktype.setTextObject(TextUtils.isEmpty(bean.getWorkTypeCodeName()) ? "未设置" : bean.getWorkTypeCodeName());
        tvWorktype1.setTextObject(TextUtils.isEmpty(bean.getWorkTypeCode1Name()) ? "未设置" : bean.getWorkTypeCode1Name());
        tvWorktype2.setTextObject(TextUtils.isEmpty(bean.getWorkTypeCode2Name()) ? "未设置" : bean.getWorkTypeCode2Name());
        tvWorknum.setTextObject(bean.getWorkNo());
        tvHometown.setTextObject(bean.getAddress());
        //认证信息
        int res = bean.getAuthStatus();
        // Codes 0 and 3 both show 立即认证. Any other value leaves the button's layout text unchanged.
        switch (res) {
            case 0:
                //未认证
                btnCertificate.setTextObject("立即认证");
                break;
            case 1:
                //认证中
                btnCertificate.setTextObject("审核中");
                break;
            case 2:
                //认证成功
                btnCertificate.setTextObject("已认证");
                break;
            case 3:
                btnCertificate.setTextObject("立即认证");
                break;
        }

        //银行卡信息
        if (CollectionUtils.isEmpty(bean.getWorkerBankCardList())) {
            //未绑定
            btnBindBank.setTextObject("立即绑定");
        } else {
            //已绑定
            btnBindBank.setTextObject("已绑定");
        }
    }

    @OnClick({R.id.img_perfectinfo_head, R.id.btn_perfectinfo_bindbank,
            R.id.btn_perfectinfo_realname_certificate, R.id.btn_perfectinfo_save,
            R.id.ll_perfectinfo_mainworktype, R.id.ll_perfectinfo_worktype1,
            R.id.ll_perfectinfo_worktype2,
            R.id.ll_perfectinfo_jiegong, R.id.tv_perfectinfo_worksex,})
    public void onViewClicked(View view) {
        // Fast repeated taps are dropped before dispatch, so one tap opens at most one picker or
        // screen.
        if (DoubleUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            // Tapping the head image does nothing.
            case R.id.img_perfectinfo_head:
                //头像

                break;
            case R.id.tv_perfectinfo_worksex:
                //修改性别
                OptionsPickerUtils.getInstance()
                        .initSingleOptionPicker(mBaseContext, sexcList, "性别", new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // options1 indexes sexcList directly. The picker changes only
                                // sexType and the label, and the update sends sexType.
                                DaiyuBean daiyuBean = sexcList.get(options1);
                                sexType = daiyuBean.getTreatype();
                                tvPerfectinfoSex.setTextObject(daiyuBean.getTreatment());
                            }
                        })
                        .show();
                break;
            case R.id.btn_perfectinfo_bindbank:
                //绑定银行卡跳转
                Bundle bundle = new Bundle();
                bundle.putInt("WORKERID", workerId);
                bundle.putString("WORKERNAME", workerName);
                ActivityUtils.startActivity(bundle, BindBankActivity.class);
                break;
            case R.id.btn_perfectinfo_realname_certificate:
                //实名认证
                Bundle bundle1 = new Bundle();
                bundle1.putInt("WORKERID", workerId);
                ActivityUtils.startActivity(bundle1, RealnameCertifyActivity.class);
                break;
            case R.id.ll_perfectinfo_jiegong:
                //选择地址
                selectAddress();
                break;
            case R.id.ll_perfectinfo_mainworktype:
                //选择主攻工种
                checkWorkType(0);
                break;
            case R.id.ll_perfectinfo_worktype1:
                //选择工种1
                checkWorkType(1);
                break;
            case R.id.ll_perfectinfo_worktype2:
                //选择工种2
                checkWorkType(2);
                break;
            case R.id.btn_perfectinfo_save:
                // Save needs the loaded profile, because the request takes the head image and name
                // from it.
                if (null != infoBean) {
                    saveUserinfo();
                }
                break;

        }
    }

    private void saveUserinfo() {
        // Only the province code is checked, so a location with an empty city code still passes.
        if (TextUtils.isEmpty(privinceCodeNum)) {
            ToastUtils.showShort("请选择接工地点");
            return;
        }
        if (TextUtils.isEmpty(mainWorkindAdcode)) {
            ToastUtils.showShort("请选择主工种");
            return;
        }
        // The duplicate check works like this. With main "X" and both secondaries empty, the first
        // two tests fail, since main is non-empty, and the third is skipped because slot 1 is
        // empty, so the save goes on. With slot 1 and slot 2 both "Y", the third test matches and
        // the save is refused. With slot 1 empty and slot 2 "Y", nothing matches.
        if (TextUtils.equals(mainWorkindAdcode, workindAdcode1)
                || TextUtils.equals(mainWorkindAdcode,workindAdcode2)
                || (TextUtils.isEmpty(workindAdcode1)?false:TextUtils.equals(workindAdcode2,workindAdcode1))
                ) {
            ToastUtils.showShort("工种选择不能一样");
            return;
        }
        // Each level is sent even when its work-type code is empty.
        RetrofitHelper.getApiWorkerService()
                .updateWorkerAboutInfo(workerId, infoBean.getOfficialHeadImage(), infoBean.getName(), sexType,
                        mainWorkindAdcode, workTypeCodeLeve, workindAdcode1, workTypeCode1Level, workindAdcode2,
                        workTypeCode2Level, privinceCodeNum, cityCodeNum)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {

                    }

                    @Override
                    public void onEmpty() {
                        super.onEmpty();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        EventBusUtils.getInstance().post(new EventInfo(507));
                        finish();
                    }
                });
    }


    /**
     * 选择工种
     */
    private void checkWorkType(int code) {
        // The list is fetched only while the cache is empty. The picker opens from onFinish, after
        // onSuccess has stored the list.
        if (CollectionUtils.isEmpty(worktypeListBeans)) {
            RetrofitHelper.getApiCommenService()
                    .getWorktypeList()
                    .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                    .subscribe(new MyObserver<List<WorktypeListBean>>() {
                        @Override
                        public void onSuccess(List<WorktypeListBean> list) {
                            worktypeListBeans = list;
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            showWorktypeList(code);
                        }
                    });
        } else {
            showWorktypeList(code);
        }
    }

    /**
     * Set when a work type is chosen, and checked and cleared when the picker closes. The level
     * picker therefore follows only a real choice, not a cancel, and the flag does not carry over
     * to the next picker.
     */
    boolean isSelectType = false;

    private void showWorktypeList(int code) {
        OptionsPickerView optionsPickerView = OptionsPickerUtils.getInstance()
                .initSingleOptionPicker(mBaseContext, worktypeListBeans, "工种类型", new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        isSelectType = true;
                        // options1 indexes the same cached list the picker shows. code chooses
                        // which label and code field to update.
                        WorktypeListBean worktypeListBean = worktypeListBeans.get(options1);
                        switch (code) {
                            case 0:
                                tvMainworktype.setText(worktypeListBean.getPickerViewText());
                                mainWorkindAdcode = worktypeListBean.getCode();
                                break;
                            case 1:
                                tvWorktype1.setText(worktypeListBean.getPickerViewText());
                                workindAdcode1 = worktypeListBean.getCode();
                                break;
                            case 2:
                                tvWorktype2.setText(worktypeListBean.getPickerViewText());
                                workindAdcode2 = worktypeListBean.getCode();
                                break;
                        }
                    }
                });
        optionsPickerView.show();

        // Attached after show(). It still fires when this picker is dismissed, and it passes the
        // same slot code on to showLEvel.
        optionsPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                if (isSelectType) {
                    isSelectType = false;
                    showLEvel(code);
                }
            }
        });
    }

    /**
     * If this picker is dismissed without a choice, the slot keeps its earlier level, which may be
     * the loaded value or C.
     */
    private void showLEvel(int code) {
        OptionsPickerUtils.getInstance()
                .initSingleOptionPicker(mBaseContext, levelList, "工种级别", new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // The level is stored as the name A, B or C, as read from levelList at the
                        // chosen index.
                        String pickerViewText = levelList.get(options1).getName();
                        switch (code) {
                            case 0:
                                workTypeCodeLeve = pickerViewText;
                                break;
                            case 1:
                                workTypeCode1Level = pickerViewText;
                                break;
                            case 2:
                                workTypeCode2Level = pickerViewText;
                                break;
                        }
                    }
                })
                .show();
    }

    private void selectAddress() {
        final AddressDialog addressDialog = new AddressDialog();
        addressDialog.show(getSupportFragmentManager(), "addressDialog");
        addressDialog.setOnAreaSelectListener(new AddressDialog.OnAreaSelectListener() {
            @Override
            public void obtainAreaCode(String codeResult, String code1, String code2, String code3) {
                tvJiegong.setTextObject(codeResult);
                privinceCodeNum = code1;
                cityCodeNum = code2;
                areaCodeNum = code3;
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Clears the image-selection cache before the base class tears the activity down.
        ImgSelectUtils.getInstance().clearCache(mBaseContext);
        super.onDestroy();
    }
}
