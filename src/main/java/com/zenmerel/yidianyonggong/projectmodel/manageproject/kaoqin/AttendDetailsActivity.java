/*
 * Shows one worker's attendance for one day. It reads the worker, team, project, day and a detail
 * type from the launching intent and requests details from one of two endpoints, chosen by that
 * type. It then fills the header views and hands the attendance map to the punch-card layout.
 * Loading starts from initView and only when extras are present, while initData does nothing. The
 * annotated views are filled by the companion view-binding class.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.kaoqin;

import android.os.Bundle;

import butterknife.BindView;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.common.AttendMapBean;
import com.zenmerel.yidianyonggong.bean.project.AttendDetailsBean;
import com.zenmerel.yidianyonggong.common.custom.FlagTextView;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.qiandao.PunchcardLayout;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import io.reactivex.Observable;

public class AttendDetailsActivity extends BaseActivity {
    @BindView(R.id.img_bgong_attenddetails_head)
    MyImageView imgHead;
    @BindView(R.id.tv_bgong_attenddetails_workername)
    MyTextView tvWorkername;
    @BindView(R.id.flag_bgong_attenddetails_worketype)
    FlagTextView flagWorketype;
    @BindView(R.id.tv_bgong_attenddetails_workerphone)
    MyTextView tvWorkerphone;
    @BindView(R.id.tv_bgong_attenddetails_worktime)
    MyTextView tvWorktime;
    @BindView(R.id.punchcard_attenddetails_list)
    PunchcardLayout punchcardAttenddetails;
    /**
     * Picks the endpoint: 1 uses the worker/team request, and any other value uses the
     * project/worker request, including 0 when the extra is absent.
     */
    private int addendType;
    private int workerId;
    private int teamId ;
    /**
     * Stays null if the launching intent carries no "attendDay" string.
     */
    private String attendDay;
    private int projectId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attend_details;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {

        // Without extras no request is made, and the screen keeps its layout defaults.
        Bundle extras = getIntent().getExtras();
        if (extras!=null) {
            // These keys must match the ones the caller puts in the intent; getInt gives 0 for any
            // missing key.
            addendType = extras.getInt("attendtailsType");
            workerId = extras.getInt("workerId");
            teamId = extras.getInt("teamId");
            projectId = extras.getInt("pjtId");
            attendDay = extras.getString("attendDay");
            getAttendDetailsInfo();
        }


    }

    private void getAttendDetailsInfo() {
        Observable<AttendDetailsBean> observable;
        // With type 1 the request sends workerId, teamId and attendDay and ignores projectId. Any
        // other type sends projectId, workerId and attendDay and ignores teamId.
        if(addendType==1){
            observable = RetrofitHelper.getApiProjectService().getPjtManageCalendarDetailsBgDetails(workerId, teamId, attendDay);
        }else{
            observable = RetrofitHelper.getApiProjectService().getPjtManageCalendarDetailsDgDetails(projectId, workerId, attendDay);
        }
       observable.compose(RxUtil.rxSchedulerHelper(mBaseContext,true))
               .subscribe(new MyObserver<AttendDetailsBean>() {
           @Override
           public void onSuccess(AttendDetailsBean attendDetailsBean) {
               AttendDetailsBean.WorkerInfoBean workerInfoBean = attendDetailsBean.getWorkerInfo();
               AttendMapBean attendMapBean = attendDetailsBean.getAttendMap();
               // The header views are filled only when worker info is present. The punch-card
               // record is loaded either way, so loadRecord can receive a null map.
               if(workerInfoBean!=null){
                   String wname = workerInfoBean.getName();
                   GlideImageLoader.getInstance().displayNameHead(imgHead,workerInfoBean.getOfficialHeadImage(),wname);
                   tvWorkername.setTextObject(wname);
                   tvWorkerphone.setTextObject(workerInfoBean.getCellPhone());
                   // Man-hours go through TransformUtils.chu10 before display rather than being
                   // shown as received.
                   tvWorktime.setTextObject(TransformUtils.chu10(workerInfoBean.getManHour()));
                   flagWorketype.setTextObject(workerInfoBean.getWorkTypeCodeName());
               }
               punchcardAttenddetails.loadRecord(attendMapBean);
           }
       });
    }

}
