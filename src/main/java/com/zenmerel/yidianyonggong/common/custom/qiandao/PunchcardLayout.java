/*
 * Shows one day's punch-card records split into a morning column and an afternoon column. Each
 * column gets one inflated row per record, or a single placeholder row when its list is empty. The
 * constructor inflates the frame that holds both columns, and loadRecord or loadDgRecord then
 * clears and refills them from a bean's am and pm lists. loadRecord shows station name, time,
 * project name and an icon for each row. loadDgRecord shows name, start time and worker count, and
 * makes each row open a detail screen for its record id.
 */
package com.zenmerel.yidianyonggong.common.custom.qiandao;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.bean.common.AttendMapBean;
import com.zenmerel.yidianyonggong.bean.common.StationRecMapBean;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SizeUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.StringUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.calendar.AttendrecordDgdetailsActivity;

import java.util.List;

/**
 * 打卡考勤布局
 */
public class PunchcardLayout extends LinearLayout {

    //上午、下午记录容器
    private LinearLayout llAm,llPm;
    /**
     * Kept from the constructor so the loaders can create the row inflater later.
     */
    private Context mContext;
    /**
     * Created on the first loadRecord or loadDgRecord call and reused for every later row.
     */
    private LayoutInflater inflater;
    /**
     * Row heights in pixels, converted from 30dp once when the view is built; itemHeight applies
     * to record rows and itemEmptyHeight to placeholder rows.
     */
    private int itemHeight = SizeUtils.dp2px(30f);
    private int itemEmptyHeight = SizeUtils.dp2px(30f);

    private int itemMargin = SizeUtils.dp2px(0f);

    public PunchcardLayout(Context context) {
        this(context, null);
    }

    public PunchcardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PunchcardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;

        // attachToRoot is true, so the inflated frame becomes a child of this view and the
        // returned view is this layout itself, which is why both column lookups search from it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_punchcard_layout, this, true);
        llAm = (LinearLayout) view.findViewById(R.id.ll_punchcard_amrecord);
        llPm = (LinearLayout) view.findViewById(R.id.ll_punchcard_pmrecord);
    }

    /**
     * 加载全勤人员考勤记录
     * @param listDatas
     */
    public void loadRecord(AttendMapBean listDatas) {
        if (inflater == null) {
            inflater = LayoutInflater.from(mContext);
        }
        // A null bean only shows a toast, and because this check comes before resetPunchcard, rows
        // from an earlier load stay on screen.
        if(listDatas == null){
            ToastUtils.showShort("考勤数据源为空");
            return;
        }
        //首先重置
        resetPunchcard();
        // Each half is handled on its own: when CollectionUtils.isEmpty reports a list empty, that
        // column gets one placeholder row while the other column can still hold records.
        List<AttendMapBean.AmBean> am = listDatas.getAm();
        List<AttendMapBean.PmBean> pm = listDatas.getPm();
        if (!CollectionUtils.isEmpty(am)) {
            int size = am.size();
            for (int i = 0; i < size; i++) {
                AttendMapBean.AmBean bean = am.get(i);
                // Inflating against this view with attachToRoot false gives the row
                // LinearLayout.LayoutParams generated by this LinearLayout without attaching it,
                // so the params cast below holds once the row is added to llAm.
                RelativeLayout item = (RelativeLayout) inflater.inflate(R.layout.item_punchcard_record_item,
                        PunchcardLayout.this,
                        false);

                ImageView img = (ImageView) item.findViewById(R.id.img_punchcard_record_type);
                MyTextView tvid = (MyTextView) item.findViewById(R.id.tv_punchcard_record_way);
                MyTextView tvname = (MyTextView) item.findViewById(R.id.tv_punchcard_record_projectname);
                //时间处理
                String datetime = StringUtils.subDateStringEnd(bean.getAttendDateTime());
                String createBy = bean.getStationName();
                tvid.setTextObject(createBy + " " + datetime);
                tvname.setTextObject(bean.getProjecetName());

                //判断类型
                if (TextUtils.equals("1", bean.getAttendType())) {
                    //上班
                    img.setImageResource(R.drawable.icon_attendance_dao);
                } else {
                    img.setImageResource(R.drawable.icon_attendance_tui);
                }
                // The height is forced after addView by editing the row's existing params and
                // reassigning them, so each record row is itemHeight tall whatever height the row
                // layout declares.
                llAm.addView(item);
                //给每个子项设置高度
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) item.getLayoutParams();
                params.height = itemHeight;
                item.setLayoutParams(params);
            }
        } else {
            // The placeholder layout's root must be a MyTextView for this cast; it is sized with
            // itemEmptyHeight in the same way as the record rows.
            MyTextView tvmaicon = (MyTextView) inflater.inflate(R.layout.item_punchcard_record_empty,
                    PunchcardLayout.this,
                    false);
            llAm.addView(tvmaicon);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvmaicon.getLayoutParams();
            params.height = itemEmptyHeight;
            tvmaicon.setLayoutParams(params);
        }
        // The afternoon block repeats the morning logic step for step, using PmBean items and the
        // llPm column.
        if (!CollectionUtils.isEmpty(pm)) {
            int size = pm.size();
            for (int i = 0; i < size; i++) {
                AttendMapBean.PmBean bean = pm.get(i);
                RelativeLayout item = (RelativeLayout) inflater.inflate(R.layout.item_punchcard_record_item,
                        PunchcardLayout.this,
                        false);

                ImageView img = (ImageView) item.findViewById(R.id.img_punchcard_record_type);
                MyTextView tvid = (MyTextView) item.findViewById(R.id.tv_punchcard_record_way);
                MyTextView tvname = (MyTextView) item.findViewById(R.id.tv_punchcard_record_projectname);
                //时间处理
                String datetime = StringUtils.subDateStringEnd(bean.getAttendDateTime());
                String createBy = bean.getStationName();
                tvid.setTextObject(createBy + " " + datetime);
                tvname.setTextObject(bean.getProjecetName());

                //判断类型
                if (TextUtils.equals("1", bean.getAttendType())) {
                    //上班
                    img.setImageResource(R.drawable.icon_attendance_dao);
                } else {
                    img.setImageResource(R.drawable.icon_attendance_tui);
                }
                llPm.addView(item);
                //给每个子项设置高度
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) item.getLayoutParams();
                params.height = itemHeight;
                item.setLayoutParams(params);
            }
        } else {
            MyTextView tvmaicon = (MyTextView) inflater.inflate(R.layout.item_punchcard_record_empty,
                    PunchcardLayout.this,
                    false);
            llPm.addView(tvmaicon);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvmaicon.getLayoutParams();
            params.height = itemEmptyHeight;
            tvmaicon.setLayoutParams(params);
        }
    }

    /**
     * 加载点工人员考勤记录
     * @param listDatas
     */
    public void loadDgRecord(StationRecMapBean listDatas) {
        if (inflater == null) {
            inflater = LayoutInflater.from(mContext);
        }
        //首先重置
        resetPunchcard();
        // resetPunchcard runs before this check, so unlike loadRecord a null bean leaves no stale
        // rows: each column gets its own placeholder row and the method returns.
        if(listDatas == null){
            MyTextView tvmaicon = (MyTextView) inflater.inflate(R.layout.item_punchcard_record_empty,
                    PunchcardLayout.this,
                    false);
            llAm.addView(tvmaicon);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvmaicon.getLayoutParams();
            params.height = itemEmptyHeight;
            tvmaicon.setLayoutParams(params);

            MyTextView tvmpicon = (MyTextView) inflater.inflate(R.layout.item_punchcard_record_empty,
                    PunchcardLayout.this,
                    false);
            llPm.addView(tvmpicon);
            LinearLayout.LayoutParams parampms = (LinearLayout.LayoutParams) tvmpicon.getLayoutParams();
            parampms.height = itemEmptyHeight;
            tvmpicon.setLayoutParams(parampms);
            return;
        }
        List<StationRecMapBean.AmBean> am = listDatas.getAm();
        List<StationRecMapBean.PmBean> pm = listDatas.getPm();
        if (!CollectionUtils.isEmpty(am)) {
            int size = am.size();
            for (int i = 0; i < size; i++) {
                StationRecMapBean.AmBean bean = am.get(i);
                // These rows use the separate item_punchcard_dgrecord_item layout, which is looked
                // up for only an icon and one text view.
                RelativeLayout item = (RelativeLayout) inflater.inflate(R.layout.item_punchcard_dgrecord_item,
                        PunchcardLayout.this,
                        false);

                ImageView img = (ImageView) item.findViewById(R.id.img_punchcard_dg_type);
                MyTextView tvid = (MyTextView) item.findViewById(R.id.tv_punchcard_dg_way);

                //时间处理
                String datetime = StringUtils.subDateStringEnd(bean.getStartTime());
                // Text combines name, the start time as returned by StringUtils.subDateStringEnd
                // and the attending worker count, e.g. a count of 5 gives "<name> <time> 人数:5".
                tvid.setTextObject(bean.getName() + " " + datetime+" 人数:"+bean.getAttendWorkerCount());

                //判断类型
                if (bean.getType() == 1) {
                    //上班
                    img.setImageResource(R.drawable.icon_attendance_dao);
                } else {
                    img.setImageResource(R.drawable.icon_attendance_tui);
                }
                llAm.addView(item);
                //给每个子项设置高度
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) item.getLayoutParams();
                params.height = itemHeight;
                item.setLayoutParams(params);
                // The listener captures this iteration's bean, so each row opens
                // AttendrecordDgdetailsActivity with its own stationRecId under the key
                // "stationrecid".
                item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("stationrecid",bean.getStationRecId());
                        ActivityUtils.startActivity(bundle,AttendrecordDgdetailsActivity.class);
                    }
                });
            }
        } else {
            MyTextView tvmaicon = (MyTextView) inflater.inflate(R.layout.item_punchcard_record_empty,
                    PunchcardLayout.this,
                    false);
            llAm.addView(tvmaicon);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvmaicon.getLayoutParams();
            params.height = itemEmptyHeight;
            tvmaicon.setLayoutParams(params);
        }
        // The afternoon block mirrors the morning one, including the per-row click that passes
        // that row's stationRecId.
        if (!CollectionUtils.isEmpty(pm)) {
            int size = pm.size();
            for (int i = 0; i < size; i++) {
                StationRecMapBean.PmBean bean = pm.get(i);
                RelativeLayout item = (RelativeLayout) inflater.inflate(R.layout.item_punchcard_dgrecord_item,
                        PunchcardLayout.this,
                        false);

                ImageView img = (ImageView) item.findViewById(R.id.img_punchcard_dg_type);
                MyTextView tvid = (MyTextView) item.findViewById(R.id.tv_punchcard_dg_way);

                //时间处理
                String datetime = StringUtils.subDateStringEnd(bean.getStartTime());
                tvid.setTextObject(bean.getName() + " " + datetime+" 人数:"+bean.getAttendWorkerCount());

                //判断类型
                if (bean.getType() == 1) {
                    //上班
                    img.setImageResource(R.drawable.icon_attendance_dao);
                } else {
                    img.setImageResource(R.drawable.icon_attendance_tui);
                }
                llPm.addView(item);
                //给每个子项设置高度
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) item.getLayoutParams();
                params.height = itemHeight;
                item.setLayoutParams(params);

                item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("stationrecid",bean.getStationRecId());
                        ActivityUtils.startActivity(bundle,AttendrecordDgdetailsActivity.class);
                    }
                });
            }
        } else {
            MyTextView tvmaicon = (MyTextView) inflater.inflate(R.layout.item_punchcard_record_empty,
                    PunchcardLayout.this,
                    false);
            llPm.addView(tvmaicon);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvmaicon.getLayoutParams();
            params.height = itemEmptyHeight;
            tvmaicon.setLayoutParams(params);
        }
    }

    //重置
    public void resetPunchcard() {
        // Both loaders call this before adding rows, so repeated loads never stack new rows under
        // old ones.
        llAm.removeAllViews();
        llPm.removeAllViews();
    }
}
