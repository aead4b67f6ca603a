/*
 * Screen for creating or editing a project's attendance point: its name, address, open or closed
 * status, and which managers are assigned to it. initView reads the project and point ids from the
 * intent and labels the save button for adding or editing. It then fetches the current point data
 * and the manager list, which fills a six-column grid. Tapping the status image flips pointStatus
 * between 1 and 0. Tapping save checks the two text fields, collects the flagged manager ids and
 * submits everything in one request. When that request finishes, an event with code 102 is posted
 * and the screen closes.
 */
package com.zenmerel.yidianyonggong.projectmodel.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.bean.project.AttendPointInfoBean;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.projectmodel.adapter.AttendpointManagerAdapter;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.List;

public class AddAttendpointActivity extends BaseActivity {

    @BindView(R.id.tv_attendpoint_projectname)
    MyEditText tvProjectname;
    @BindView(R.id.edit_attendpoint_pointname)
    MyEditText editPointname;
    @BindView(R.id.edit_attendpoint_pointaddress)
    MyEditText editPointaddress;
    @BindView(R.id.img_attendpoint_status)
    MyImageView imgStatus;
    @BindView(R.id.recy_attendpoint_manager)
    RecyclerView recyManager;
    @BindView(R.id.btn_attendpoint_save)
    MyTextView btnSave;

    private AttendpointManagerAdapter attendpointManagerAdapter;
    /**
     * 1 means open and 0 means closed, matching the status field read from the server; a new point
     * starts open.
     */
    private int pointStatus = 1;
    /**
     * attendpointId 0 means a new point, and pjtId is the project the point belongs to.
     */
    private int pjtId, attendpointId;
    /**
     * Sent to the server as the point id: null when adding, the existing id when editing.
     */
    private Integer pointId = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_attendpoint;
    }

    @Override
    protected void initView() {
        initRecy();
        Bundle extras = getIntent().getExtras();
        // Without extras nothing is loaded, and pjtId and pointId stay at 0 and null.
        if (extras != null) {
            String pjtName = extras.getString("pjtName");
            pjtId = extras.getInt("pjtId");
            attendpointId = extras.getInt("attendpointId");
            tvProjectname.setTextObject(pjtName);

            // A missing "attendpointId" extra reads as 0, so the screen treats it as adding a new
            // point.
            if (attendpointId == 0) {
                btnSave.setTextObject("保存");
                pointId = null;
            } else {
                btnSave.setTextObject("修改");
                pointId = attendpointId;
            }

            // The fetch runs in both modes and passes a null pointId when adding.
            getAttendpointInfo();
        }
    }

    @Override
    protected void initData() {
    }

    private void initRecy() {
        // The grid has six columns, so managers are laid out six per row.
        GridLayoutManager layoutManager = new GridLayoutManager(mBaseContext, 6);
        recyManager.setLayoutManager(layoutManager);
        attendpointManagerAdapter = new AttendpointManagerAdapter();
        recyManager.setAdapter(attendpointManagerAdapter);
    }

    private void getAttendpointInfo() {
        RetrofitHelper.getApiProjectService().getProjectAttendpointInfo(pointId, pjtId)
                .compose(RxUtil.<String>rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            // Any parse failure or missing part of the response lands in the catch
                            // below and is shown as a toast.
                            AttendPointInfoBean pointInfoBean = GsonUtils.fromJson(data, AttendPointInfoBean.class);
                            AttendPointInfoBean.DataBean pointInfoData = pointInfoBean.getData();
                            AttendPointInfoBean.MapBean pointInfoMapData = pointInfoBean.getMap();
                            // With no point data, the fields keep their current values, but the
                            // manager list is still read from the map part.
                            if (pointInfoData != null) {
                                editPointname.setTextObject(pointInfoData.getName());
                                editPointaddress.setTextObject(pointInfoData.getPosition());
                                if (pointInfoData.getStatus() == 1) {//1:开启 0：关闭
                                    pointStatus = 1;
                                    imgStatus.setImageResource(R.drawable.icon_status_open);
                                } else {
                                    pointStatus = 0;
                                    imgStatus.setImageResource(R.drawable.icon_status_close);
                                }
                            }

                            List<AttendPointInfoBean.MapBean.ManagerListBean> managerList = pointInfoMapData.getManagerList();
                            // An empty manager list leaves the adapter with whatever it already
                            // held.
                            if (CollectionUtils.isEmpty(managerList)) {
                                return;
                            }
                            attendpointManagerAdapter.setmDatas(managerList);


                        } catch (Exception e) {
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                        }
                    }
                });
    }

    @OnClick({R.id.img_attendpoint_status, R.id.btn_attendpoint_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_attendpoint_status://状态
                // The icon changes together with pointStatus, so what the user sees matches the
                // value that save will send.
                if (pointStatus == 1) {
                    pointStatus = 0;
                    imgStatus.setImageResource(R.drawable.icon_status_close);
                } else {
                    pointStatus = 1;
                    imgStatus.setImageResource(R.drawable.icon_status_open);
                }
                break;
            case R.id.btn_attendpoint_save:
                addAttendpoint();
                break;
        }
    }

    private void addAttendpoint() {
        String pointName = editPointname.getText().toString();
        String pointAddress = editPointaddress.getText().toString();

        // The name is checked before the address, so with both empty only the name prompt shows.
        if (TextUtils.isEmpty(pointName)) {
            ToastUtils.showShort("请输入考勤点名称");
            return;
        }

        if (TextUtils.isEmpty(pointAddress)) {
            ToastUtils.showShort("请输入考勤点地址");
            return;
        }

        StringBuilder stringBuilder = new StringBuilder();
        List<AttendPointInfoBean.MapBean.ManagerListBean> managerList = attendpointManagerAdapter.getmDatas();
        int size = managerList.size();
        // Only managers with managerFlag 1 are included, and their ids are joined with commas.
        for (int i = 0; i < size; i++) {
            AttendPointInfoBean.MapBean.ManagerListBean managerListBean = managerList.get(i);
            if (managerListBean.getManagerFlag() == 1) {
                stringBuilder.append(managerListBean.getId()).append(",");
            }
        }
        // The trailing comma is dropped: flagged ids 5 and 9 build "5,9," and become "5,9"; with
        // none flagged, the value is the empty string.
        String pointmanager = stringBuilder.length() == 0 ? "" : stringBuilder.toString().substring(0, stringBuilder.length() - 1);
        RetrofitHelper.getApiProjectService().setProjectAttendpoint(pointId, pjtId, pointmanager, pointName, pointAddress, pointStatus)
                .compose(RxUtil.<BaseResponse>rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {

                    }

                    @Override
                    public void onEmpty() {
                        super.onEmpty();
                        if (attendpointId == 0) {
                            ToastUtils.showShort("添加考勤点成功");
                        } else {
                            ToastUtils.showShort("修改考勤点成功");
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Event 102 goes to the event bus before finish closes this screen.
                        super.onFinish();
                        EventBusUtils.getInstance().post(new EventInfo(102));
                        finish();
                    }
                });
    }

}
