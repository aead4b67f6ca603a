/*
 * Edits and saves the company profile: logo, name, credit code, area, address, contact, phone and
 * registration date. Text fields are read only at save time. The logo URL, area code and
 * registration date are held in fields filled by the picker callbacks that onViewClicked starts.
 * saveCompanyInfo checks the required values in a fixed order, stops at the first gap, and sends
 * everything in one update request. When that request finishes, perfectcorpType from the launching
 * intent chooses between going to login and posting refresh events, and then the screen closes.
 */
package com.zenmerel.yidianyonggong.minemodel.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.img.ImgSelectUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.photo.OnObtainImgListener;
import com.zenmerel.yidianyonggong.common.utilcode.util.StringUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.TimeUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.dialogfragment.AddressDialog;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

/**
 * Describe: 完善公司信息
 * perfectcorpType 1：注册后进入（用注册时保存的登录信息），保存后去登录；
 * perfectcorpType 2：从"我的"进入，保存后通知"我的"刷新公司和基本信息（公司id）并关闭
 */
public class PerfectCompanyinfoActivity extends BaseActivity {

    @BindView(R.id.img_perfectcompany_logo)
    MyImageView imgLogo;
    @BindView(R.id.edit_perfectcompany_name)
    MyEditText editName;
    @BindView(R.id.edit_perfectcompany_code)
    MyEditText editCode;
    @BindView(R.id.tv_perfectcompany_area)
    MyTextView tvArea;
    @BindView(R.id.edit_perfectcompany_address)
    MyEditText editAddress;
    @BindView(R.id.edit_perfectcompany_linkman)
    MyEditText editLinkman;
    @BindView(R.id.edit_perfectcompany_linkphone)
    MyEditText editLinkphone;
    @BindView(R.id.tv_perfectcompany_registerdate)
    MyTextView tvRegisterdate;

    /**
     * Read from the intent extras in initView. With no extras it stays 0, and every value other
     * than 1 takes the event-posting branch after saving.
     */
    private int perfectcorpType;
    /**
     * These start as empty strings so the empty checks treat an untouched picker as unselected;
     * corpLogo is not among the checks, so a save without a logo sends an empty string.
     */
    private String corpLogo = "", areaCode = "", registerDate = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_perfect_companyinfo;
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            perfectcorpType = bundle.getInt("perfectcorpType");
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.img_perfectcompany_logo, R.id.tv_perfectcompany_area, R.id.tv_perfectcompany_registerdate,
            R.id.btn_perfectcompany_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_perfectcompany_logo:
                //公司logo，1:1 裁剪后上传
                ImgSelectUtils.getInstance().enterAlbum(mBaseContext, 1, true, new OnObtainImgListener() {
                    @Override
                    public void uploadSuccess(String serverUrl, String localPath) {
                        // The uploaded file's server URL is kept for the save request, while the
                        // preview is drawn from the local path.
                        corpLogo = serverUrl;
                        GlideImageLoader.getInstance().display(imgLogo, localPath);
                    }

                    @Override
                    public void uploadFail() {
                        // On failure corpLogo keeps its previous value, so an earlier successful
                        // logo is still the one sent.
                        ToastUtils.showShort("上传logo失败");
                    }

                    @Override
                    public void getNeedPath(String localPath, String mimeType) {

                    }
                });
                break;
            case R.id.tv_perfectcompany_area:
                //所在地区，保存区县id
                AddressDialog addressDialog = new AddressDialog();
                addressDialog.show(getSupportFragmentManager(), "addressDialog");
                addressDialog.setOnAreaSelectListener(new AddressDialog.OnAreaSelectListener() {
                    @Override
                    public void obtainAreaCode(String areaName, String provinceCode, String cityCode, String zoneCode) {
                        // Only the display name and the zone code are kept; the province and city
                        // codes are dropped.
                        tvArea.setTextObject(areaName);
                        areaCode = zoneCode;
                    }
                });
                break;
            case R.id.tv_perfectcompany_registerdate:
                //注册日期
                new TimePickerBuilder(mBaseContext, (date, v) -> {
                    // The yyyy-MM-dd pattern zero-pads single-digit months and days. setType's six
                    // flags stand for year, month, day, hour, minute and second, so only the three
                    // date columns appear.
                    registerDate = TimeUtils.date2String(date, "yyyy-MM-dd");
                    tvRegisterdate.setTextObject(registerDate);
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("注册日期")
                        .build()
                        .show();
                break;
            case R.id.btn_perfectcompany_save:
                saveCompanyInfo();
                break;
        }
    }

    private void saveCompanyInfo() {
        String corpName = editName.getText().toString().trim();
        String corpCode = editCode.getText().toString().trim();
        String address = editAddress.getText().toString().trim();
        String linkMan = editLinkman.getText().toString().trim();
        String linkPhone = editLinkphone.getText().toString().trim();
        // The checks short-circuit left to right, so only the first problem is reported; an empty
        // name together with an empty address shows only 请输入公司名称. The phone goes through
        // isErrorPhone rather than isEmptyTip.
        if (isEmptyTip(corpName, "请输入公司名称") || isEmptyTip(corpCode, "请输入统一社会信用代码")
                || isEmptyTip(areaCode, "请选择所在地区") || isEmptyTip(address, "请输入详细地址")
                || isEmptyTip(linkMan, "请输入联系人") || StringUtils.isErrorPhone(linkPhone)
                || isEmptyTip(registerDate, "请选择注册日期")) {
            return;
        }
        // Text values are trimmed before sending; the first argument is null and the rest follow
        // the update call's parameter order.
        RetrofitHelper.getApiUserService()
                .updateCompanyDetailsInfo(null, corpName, corpLogo, corpCode, areaCode, address, linkMan, linkPhone, registerDate)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {

                    }

                    @Override
                    public void onFinish() {
                        // The toast, the routing and finish all run in onFinish, while onSuccess
                        // is empty.
                        super.onFinish();
                        ToastUtils.showShort("保存成功");
                        if (perfectcorpType == 1) {
                            RouteUtil.forwardLogin();
                        } else {
                            // MineFragment 收到 402 刷新公司卡片并移除粘性事件；403 重新取基本信息，其中有公司id
                            EventBusUtils.getInstance().postSticky(new EventInfo(402));
                            // Unlike the sticky 402 above, this 403 reaches only subscribers that
                            // are registered when it is posted.
                            EventBusUtils.getInstance().post(new EventInfo(403));
                        }
                        finish();
                    }
                });
    }

    /**
     * TextUtils.isEmpty treats null and a zero-length string as empty; returning true lets the
     * caller's OR chain stop at this field.
     */
    private boolean isEmptyTip(String value, String tip) {
        if (TextUtils.isEmpty(value)) {
            ToastUtils.showShort(tip);
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Clears the picker cache left by the logo selection before the superclass teardown runs.
        ImgSelectUtils.getInstance().clearCache(mBaseContext);
        super.onDestroy();
    }
}
