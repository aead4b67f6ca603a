/*
 * Lets the user set one new hour value for several workers on one date. The date and demand id
 * arrive as intent extras, and initView reads them before initRecy builds the list and fetches the
 * workers for that pair. initData builds the picker values, and the adjust button's picker stores
 * the chosen one in updateHour. The check-all image toggles selection through the adapter, whose
 * callbacks keep isAll and the icon in step. commitEnd sends the chosen hour, the checked workers
 * as JSON and the remark, then posts event 303 and closes the screen.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.bean.common.UnitListBean;
import com.zenmerel.yidianyonggong.bean.dgong.DgongRecordWorkerBean;
import com.zenmerel.yidianyonggong.common.custom.EmptyRecyclerview;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.OptionsPickerUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.compute.ComputeUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.dgadapter.DgPiliangListAdapter;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面描述：点工批量修改工时
 */

public class DgPiliangChangehourActivity extends BaseActivity {

    @BindView(R.id.tittlebar_piliang)
    TittlebarLayout tittlebarPiliang;
    @BindView(R.id.btn_piliang_confirm)
    MyTextView btnConfirm;
    @BindView(R.id.btn_piliang_adjust)
    MyTextView btnAdjust;
    @BindView(R.id.edit_piliang_remark)
    MyEditText editRemark;
    @BindView(R.id.img_piliang_checkall)
    ImageView imgCheckall;
    @BindView(R.id.ll_piliang_middle)
    LinearLayout llPiliangMiddle;
    @BindView(R.id.recy_piliang)
    EmptyRecyclerview recyEmpty;

    /**
     * Day being edited, from the "DATE" extra; it is sent both when loading workers and when
     * committing.
     */
    private String strDate;
    private DgPiliangListAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Mirrors whether the adapter reports every worker checked. Only the adapter's callbacks set
     * it, and it decides which way a check-all click goes.
     */
    private boolean isAll = false;
    /**
     * Picker options, filled once by initData.
     */
    private List<UnitListBean> hourList;
    /**
     * Text of the picked hour option. It stays null until the picker is used, and commitEnd
     * refuses to submit while it is empty.
     */
    private String updateHour;
    /**
     * Read from the "DGDEMANDID" extra; only the worker request uses it.
     */
    private int antDemandId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Both extras must be read before initRecy, because initRecy issues the worker request
        // that uses them. With no extras the list is never set up.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            strDate = bundle.getString("DATE");
            antDemandId = bundle.getInt("DGDEMANDID");
            initRecy(recyEmpty.recyclerView);
        }
    }

    @Override
    protected void initData() {
        // The list is built only when empty, so repeated calls keep the same options.
        if (CollectionUtils.isEmpty(hourList)) {
            hourList = new ArrayList<>();
            // Counts down from 30 to 0, giving 31 entries in descending order. Each entry is named
            // from ComputeUtils.chu(i - 10, 10.0), so the first entry is built from 20 and 10.0
            // and the last from -10 and 10.0.
            for (int i = 30; i >= 0; i--) {
                UnitListBean bean=new UnitListBean();
                bean.setName("" + ComputeUtils.chu(i - 10, 10.0));
                hourList.add(bean);
            }
        }
    }

    private void initRecy(LRecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        adapter = new DgPiliangListAdapter(mBaseContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(recyclerView);
        // Pull-to-refresh and load-more are off, so the whole worker list comes from the single
        // request below.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        // The adapter reports when selection becomes complete or incomplete, and these callbacks
        // keep isAll and the check-all icon matching it.
        adapter.setOnWorkerCheckListener(new DgPiliangListAdapter.OnWorkerCheckListener() {
            @Override
            public void checkAll() {
                isAll = true;
                imgCheckall.setImageResource(R.drawable.icon_select_round);
            }

            @Override
            public void notAll() {
                isAll = false;
                imgCheckall.setImageResource(R.drawable.icon_unselect_round);
            }
        });
        getDgWorkerList();
    }

    private void getDgWorkerList() {
        // Fetches the workers for this demand and date and hands the result to MyRecyclerUtils to
        // fill the list.
        RetrofitHelper.getApiProjectService().getPiliangChangeJson(antDemandId, strDate, "")
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<List<DgongRecordWorkerBean>>() {
                    @Override
                    public void onSuccess(List<DgongRecordWorkerBean> data) {
                        MyRecyclerUtils.getInstance().loadMoreData(recyEmpty, adapter, data);
                    }

                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dg_piliangchangehour;
    }

    @OnClick({R.id.btn_piliang_confirm, R.id.btn_piliang_adjust, R.id.img_piliang_checkall})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_piliang_confirm:
                commitEnd();
                break;
            case R.id.btn_piliang_adjust:
                // The picker shows hourList, so options1 is an index into it. The stored text is
                // that entry's picker text, and the button shows it followed by "个工".
                OptionsPickerUtils.getInstance().initSingleOptionPicker(mBaseContext, hourList, "修改工时", new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        updateHour=hourList.get(options1).getPickerViewText();
                        btnAdjust.setTextObject(updateHour+"个工");
                    }
                }).show();
                break;
            case R.id.img_piliang_checkall:
                // isAll picks the direction: when everything is checked the click clears all,
                // otherwise it checks all.
                if (isAll) {
                    adapter.setNoCheckAll();
                } else {
                    adapter.setCheckAll();
                }
                break;
            default:
                break;
        }
    }

    private void commitEnd() {
        // Both checks run before any network call. An hour must be picked first, then at least one
        // worker must be checked, which is judged by the adapter returning non-empty JSON.
        if (TextUtils.isEmpty(updateHour)) {
            ToastUtils.showShort("请先选择修改工时");
            return;
        }
        String checkListJson = adapter.getCheckListJson();
        if (TextUtils.isEmpty(checkListJson)) {
            ToastUtils.showShort("请先选择工人");
            return;
        }
        String remark = editRemark.getText().toString();
        // The picked text is converted to a Double by ComputeUtils.decimalDouble before sending.
        Double realHour= ComputeUtils.decimalDouble(updateHour);
        RetrofitHelper.getApiProjectService().commitPiliang(realHour, strDate, checkListJson, remark)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BaseResponse>() {
                    // Completion is handled here, not in onSuccess. It shows a toast, posts event
                    // 303 so DgongConfirmtimeActivity reloads its list for the current day, then
                    // closes this screen.
                    @Override
                    public void onEmpty() {
                        super.onEmpty();
                        ToastUtils.showShort("修改成功");
                        EventBusUtils.getInstance().post(new EventInfo(303));
                        finish();
                    }

                    @Override
                    public void onSuccess(BaseResponse data) {
                    }
                });
    }
}
