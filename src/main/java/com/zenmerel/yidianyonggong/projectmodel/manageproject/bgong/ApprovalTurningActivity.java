/*
 * Shows an approval-flow screen with a vertical list of flow entries and a horizontal image strip.
 * initView sets up both lists: the flow list gets an adapter filled with six beans built in place,
 * and the image strip gets an adapter with no data given here. The window's soft input mode is set
 * before the base class onCreate runs. The three view fields are filled and cleared by
 * ApprovalTurningActivity_ViewBinding.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.project.ApprovalTurnListBean;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;
import com.zenmerel.yidianyonggong.other.adapter.SelectImgAdapter;
import com.zenmerel.yidianyonggong.projectmodel.adapter.ApprovalTurnListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述： 审批流转
 */
public class ApprovalTurningActivity extends BaseActivity {

    /**
     * View fields are assigned by id from the layout by the binding class, and are set back to
     * null when it unbinds.
     */
    @BindView(R.id.tittlebar_approvalturn)
    TittlebarLayout tittlebar;
    @BindView(R.id.recy_approvalturn_list)
    RecyclerView recyApprovalturn;
    @BindView(R.id.recy_approvalturn_img)
    RecyclerView recyImg;



    /**
     * Adapters are created once in initView; turnListAdapter receives its data in initRecy.
     */
    private ApprovalTurnListAdapter turnListAdapter;
    private SelectImgAdapter selectImgAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //整体上移
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Pan mode is applied before the base onCreate so the window already shifts up instead of
        // resizing when an input takes focus.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        initRecy();
        initImgRecy();
    }

    private void initRecy(){

        recyApprovalturn.setLayoutManager(new LinearLayoutManager(mBaseContext));
        turnListAdapter=new ApprovalTurnListAdapter(mBaseContext);
        recyApprovalturn.setAdapter(turnListAdapter);

        // Builds six beans, i from 0 to 5, and hands them to the adapter in one call.
        List<ApprovalTurnListBean> list=new ArrayList<>();
        for(int i=0;i<6;i++){
            ApprovalTurnListBean bean=new ApprovalTurnListBean();
            // The last entry gets turn type -1 and the others cycle i%3, so types run
            // 0,1,2,0,1,-1.
            if(i==5){
                bean.setTurnType(-1);
            }else{
                bean.setTurnType(i%3);
            }
            // Even indices get a null image list and odd ones a two-item list, so entries 1, 3 and
            // 5 show images.
            if(i%2==0){
                bean.setImgList(null);
            }else{
                List<String> imglist=new ArrayList<>();
                imglist.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1575456794380&di=aa8c391619fdb2be2bd23e620e9a5506&imgtype=0&src=http%3A%2F%2Fqqpublic.qpic.cn%2Fqq_public%2F0%2F0-3147555536-DDE19DB6EE57A9CF73E560927B19884A%2F0%3Ffmt%3Djpg%26size%3D85%26h%3D840%26w%3D900%26ppv%3D1.jpg");
                imglist.add("http://pics6.baidu.com/feed/7c1ed21b0ef41bd5a1e866720b3135cf3bdb3de8.jpeg?token=d911e46d78143469befb80daf9ca323d&s=A744D44E0462A7575464DDB303008048");

                bean.setImgList(imglist);
            }
            list.add(bean);
        }

        turnListAdapter.setmData(list);

    }


    private void initImgRecy(){

        LinearLayoutManager layoutManager=new LinearLayoutManager(mBaseContext);
        // The horizontal orientation makes the image strip scroll sideways, unlike the vertical
        // flow list.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyImg.setLayoutManager(layoutManager);
        selectImgAdapter=new SelectImgAdapter(mBaseContext);
        recyImg.setAdapter(selectImgAdapter);

    }


    @Override
    protected int getLayoutId() {
        // This layout must contain the three view ids the binding class looks up.
        return R.layout.activity_approval_turning;
    }




}
