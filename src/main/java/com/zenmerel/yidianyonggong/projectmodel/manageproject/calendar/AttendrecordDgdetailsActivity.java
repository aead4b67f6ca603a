/*
 * Shows one record whose int id comes from the launching intent's extras. It fetches that record
 * from the project API and fills a header (icon, name, start time, count) and a five-column grid
 * of entries. initView sets up the grid and its adapter before it sends the request, so the
 * success callback always has an adapter to fill. initData does nothing. If the intent has no
 * extras, no request is made and the screen stays empty.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.calendar;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.project.AttendrecordDetailsDgBean;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;
import com.zenmerel.yidianyonggong.projectmodel.adapter.AttendrecordDetailsDgAdapter;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.List;

public class AttendrecordDgdetailsActivity extends BaseActivity {

    @BindView(R.id.tittlebar_dgattendrecord_details)
    TittlebarLayout tittlebar;
    @BindView(R.id.img_dgattendrecord_details_type)
    MyImageView imgType;
    @BindView(R.id.tv_dgattendrecord_details_pointname)
    MyTextView tvPointname;
    @BindView(R.id.tv_dgattendrecord_details_time)
    MyTextView tvTime;
    @BindView(R.id.tv_dgattendrecord_details_num)
    MyTextView tvNum;
    @BindView(R.id.recy_dgattendrecord_details)
    RecyclerView recyDetails;
    /**
     * Stays 0 unless the bundle is non-null. A bundle without the "stationrecid" key also gives 0
     * from getInt, and that 0 is still sent to the server.
     */
    private int stationrecid;//签到签退记录id
    private AttendrecordDetailsDgAdapter detailsDgAdapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attendrecord_dgdetails;
    }

    @Override
    protected void initView() {
        // The grid shows five entries per row.
        GridLayoutManager layoutManager = new GridLayoutManager(mBaseContext, 5);
        recyDetails.setLayoutManager(layoutManager);
        // The adapter is created before getRecordInfo runs, so onSuccess can hand it the list
        // straight away.
        detailsDgAdapter = new AttendrecordDetailsDgAdapter();
        recyDetails.setAdapter(detailsDgAdapter);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            stationrecid = bundle.getInt("stationrecid");
            getRecordInfo();
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Requests the record for stationrecid. On success it renders the header and replaces the
     * grid's data in one pass; a null payload returns early and leaves every view unchanged.
     */
    private void getRecordInfo() {
        RetrofitHelper.getApiProjectService().getDgAttendrecordDetails(stationrecid)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<AttendrecordDetailsDgBean>() {
                    @Override
                    public void onSuccess(AttendrecordDetailsDgBean data) {
                        if (data == null) return;
                        // Only type 1 gets icon_attendance_dao. Every other value, including
                        // unexpected ones, falls back to icon_attendance_tui.
                        if (data.getType() == 1) {
                            imgType.setImageResource(R.drawable.icon_attendance_dao);
                        } else {
                            imgType.setImageResource(R.drawable.icon_attendance_tui);
                        }
                        tvPointname.setTextObject(data.getName());
                        tvTime.setTextObject(data.getStartTime());
                        // The count goes after the label in full-width brackets; for example, 12
                        // is shown as 签到人数（12）.
                        tvNum.setTextObject("签到人数（" + data.getAttendanceUserNum() + "）");
                        List<AttendrecordDetailsDgBean.AttendRecListBean> attendRecList = data.getAttendRecList();
                        // The whole entry list goes to the adapter in one call, replacing what it
                        // held before.
                        detailsDgAdapter.setmDatas(attendRecList);
                    }
                });
    }
}
