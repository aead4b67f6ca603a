/*
 * Loads a worker's saved bank card details and lets the user edit and resubmit them. The worker id
 * and name arrive as intent extras, set by the caller under "WORKERID" and "WORKERNAME". initView
 * reads them and starts the load, which fills the three fields. A save tap checks the fields, asks
 * the user to confirm the cardholder name, and only after confirmation sends the update. The
 * screen closes from the update's onEmpty callback.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.workermanage;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.worker.WorkerBankInfoBean;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.dialogfragment.ConfirmDialog;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

/**
 * 绑定银行卡
 */
public class BindBankActivity extends BaseActivity {

    @BindView(R.id.edit_bindworkerbank_banknum)
    MyEditText editBanknum;
    @BindView(R.id.edit_bindworkerbank_bankname)
    MyEditText editBankname;
    @BindView(R.id.edit_bindworkerbank_kaihu)
    MyEditText editKaihu;
    @BindView(R.id.btn_bindworkerbank_save)
    MyTextView btnBindworkerbankSave;

    /**
     * Used only to build the confirmation message, so the user can check the cardholder's name
     * before anything is sent.
     */
    private String workerName;
    /**
     * Stays 0 when no extras were passed; the load is then skipped, but a save would still send id
     * 0.
     */
    private int workerId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_bank;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        // With no extras nothing is fetched, so the fields start empty.
        if (null != bundle) {
            workerId = bundle.getInt("WORKERID");
            workerName = bundle.getString("WORKERNAME");
            getWorkerBankInfo();
        }
    }

    /**
     * 信息
     */
    private void getWorkerBankInfo() {
        RetrofitHelper.getApiWorkerService()
                .getWorkerBankInfo(workerId)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<WorkerBankInfoBean>() {
                    @Override
                    public void onSuccess(WorkerBankInfoBean bean) {
                        // The server's getBank value goes into the bank-name field and its
                        // getBankName value into the branch field. The save reads the same fields
                        // back, so both directions must keep this mapping.
                        editBanknum.setTextObject(bean.getBankNumber());
                        editBankname.setTextObject(bean.getBank());
                        editKaihu.setTextObject(bean.getBankName());
                    }
                });
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.btn_bindworkerbank_save)
    public void onViewClicked() {
        saveBankInfo();
    }

    private void saveBankInfo() {
        // The text is read once here, and the confirm callback captures these values. Edits made
        // while the dialog is open are not sent.
        String sBankName = editBankname.getText().toString();
        String sBankNum = editBanknum.getText().toString();
        String sKaihu = editKaihu.getText().toString();
        // The checks run in a fixed order: card number, then bank name, then branch. Only the
        // first empty field gets a toast, because each check returns at once.
        if (TextUtils.isEmpty(sBankNum)) {
            ToastUtils.showShort("请先输入银行卡号");
            return;
        }
        if (TextUtils.isEmpty(sBankName)) {
            ToastUtils.showShort("请先输入银行名称");
            return;
        }
        if (TextUtils.isEmpty(sKaihu)) {
            ToastUtils.showShort("请先输入开户行");
            return;
        }
        // The request goes out only from onConfirm, so dismissing the dialog in any other way
        // saves nothing.
        ConfirmDialog confirmDialog = new ConfirmDialog();
        confirmDialog.setStrContent("请确认持卡人实名信息为[ " + workerName + " ]!");
        confirmDialog.show(getSupportFragmentManager(), "confirmDialog");
        confirmDialog.setOnConfimrClickListener(new ConfirmDialog.OnConfimrClickListener() {
            @Override
            public void onConfirm() {
                commitInfo(sBankName, sBankNum, sKaihu);
            }
        });
    }

    private void commitInfo(String sBankName, String sBankNum, String sKaihu) {
        // The service call takes the bank name before the card number, which is not the order of
        // this method's own parameters.
        RetrofitHelper.getApiWorkerService()
                .saveWorkerBankInfo(workerId, sBankName, sBankNum, sKaihu)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BaseResponse>() {
                    // A success does nothing here; the screen is closed only from onEmpty.
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {

                    }

                    @Override
                    public void onEmpty() {
                        super.onEmpty();
                        finish();
                    }
                });
    }
}
