/*
 * Shows a project's worker overview: seven counts of workers on site and by contract type,
 * followed by one labelled cell per trade with its number of workers. The fragment loads nothing
 * itself; the owner calls loadUseOverview with a PjtManageInfoBean once the views are bound. That
 * method fills the fixed text fields and turns the bean's type map into cells in the flexbox, each
 * cell sized to about a third of the screen width minus margins.
 */
package com.zenmerel.yidianyonggong.projectmodel.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseFragment;
import com.zenmerel.yidianyonggong.bean.project.PjtManageInfoBean;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ScreenUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SizeUtils;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 项目管理详情界面   用工概况
 */
public class ManagementprojectUseworkerFragment extends BaseFragment {
    @BindView(R.id.tv_pjtmanage_useworker_changnei)
    MyTextView tvChangnei;//场内/
    @BindView(R.id.tv_pjtmanage_useworker_allchangnei)
    MyTextView tvAllchangnei;//全部场内/
    @BindView(R.id.tv_pjtmanage_useworker_changnei_guanli)
    MyTextView tvChangneiGuanli;//场内管理/
    @BindView(R.id.tv_pjtmanage_useworker_bgnum)
    MyTextView tvBgnum;//包工数量/
    @BindView(R.id.tv_pjtmanage_useworker_bgdao)
    MyTextView tvBgdao;//包工到场/
    @BindView(R.id.tv_pjtmanage_useworker_dgnum)
    MyTextView tvDgnum;//点工数量/
    @BindView(R.id.tv_pjtmanage_useworker_dgdao)
    MyTextView tvDgdao;//点工到场/
    @BindView(R.id.flexbox_pjtmanage_useworker)
    FlexboxLayout flexbox;//添加布局

    /**
     * Sizes are converted once at construction. The margin and height use sp, and the width
     * subtracts 15dp six times from the screen width before splitting it in three; for example, on
     * a 1080px screen at density 3 this gives (1080 - 270) / 3 = 270px per cell.
     */
    private int viewMargin = SizeUtils.sp2px(15);
    private int viewHeight = SizeUtils.sp2px(30);
    private int viewWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15 * 6)) / 3;//屏幕宽度均分3块


    public static ManagementprojectUseworkerFragment newInstance() {
        Bundle args = new Bundle();
        ManagementprojectUseworkerFragment fragment = new ManagementprojectUseworkerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_managementproject_useworker;
    }

    @Override
    protected void initData() {

    }


    /**
     * 加载概述信息
     */
    public void loadUseOverview(PjtManageInfoBean dataBean) {
        tvChangnei.setTextObject(dataBean.getWorkerIn());
        tvAllchangnei.setTextObject(dataBean.getAllIn());
        tvChangneiGuanli.setTextObject(dataBean.getEmpIn());
        tvBgnum.setTextObject(dataBean.getAllCtr());
        tvBgdao.setTextObject(dataBean.getCtrIn());
        tvDgnum.setTextObject(dataBean.getAllSingle());
        tvDgdao.setTextObject(dataBean.getSingleIn());
        /*typeMap为空时直接返回*/
        Object typeMap = dataBean.getTypeMap();
        // With no type map, only the seven counts are shown and no cells are added.
        if (typeMap == null) return;
        try {
            /*转换TypeMap*/
            String tyPeMapJson = new Gson().toJson(typeMap);
            JSONObject tyPeMapJsonObject = new JSONObject(tyPeMapJson);
            Iterator<String> keys = tyPeMapJsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();//key-工种名
                JSONArray newJsonArray = tyPeMapJsonObject.optJSONArray(key);//String[]
                // A value that is missing or not an array still gets a cell, shown as the trade
                // name followed by ": 0".
                if (newJsonArray == null) {
                    showFlexbox(key, 0);
                } else {
                    showFlexbox(key, newJsonArray.length());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * flexbox添加控件
     */
    private void showFlexbox(String key, int value) {
        /*----------[本类]:代码动态创建控件---------------*/
        MyTextView myTextView = new MyTextView(mBaseContext);
        myTextView.setText(key + ": " + value);
        myTextView.setTextColor(ResourceUtils.getColor(R.color.all_textcolor));
        myTextView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        myTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

        /*----------[父容器flexbox]:添加本类的view---------------*/
        flexbox.addView(myTextView);

        /*----------[本类]:重新布局---------------*/
        FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) myTextView.getLayoutParams();
        layoutParams.height = viewHeight;
        layoutParams.width = viewWidth;
        layoutParams.leftMargin = this.viewMargin;
        myTextView.setLayoutParams(layoutParams);
    }
}
