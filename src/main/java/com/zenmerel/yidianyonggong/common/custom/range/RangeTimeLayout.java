/*
 * Lets the user pick a start time and an end time of day, each as an hour and a minute, and hands
 * them out as date-time strings on a fixed date. The constructor reads the rangeType attribute to
 * preset a morning or afternoon span, builds the hour and minute lists once, and wires each label
 * to open a two-column picker. A picker choice rewrites strHour1 or strHour2, which the getters
 * read. The setters can overwrite the same fields directly.
 */
package com.zenmerel.yidianyonggong.common.custom.range;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.bean.common.RangeTimeBean;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.OptionsPickerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 开始结束时间控件
 */
public class RangeTimeLayout extends LinearLayout {

    /**
     * Values of the rangeType attribute: BEFORE presets 08:00 to 12:00 and AFTER presets 12:00 to
     * 18:00.
     */
    public static final int BEFORE = 1;
    public static final int AFTER = 2;

    private int rangeType ;
    private MyTextView tvRange1;
    private MyTextView tvRange2;
    /**
     * Hour entries for the picker's first column and minute entries for its second, both filled by
     * loadData.
     */
    private List<RangeTimeBean> mDatas1; // 数据源
    private List<RangeTimeBean> mDatas2; // 数据源
    private Context mContext;
    /**
     * Start and end times as shown in the labels; a picker choice stores them as "HH:mm".
     */
    private String strHour1;
    private String strHour2;


    public RangeTimeLayout(Context context) {
        this(context, null);
    }

    public RangeTimeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeTimeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        //获得这个控件对应的属性。
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeTimeLayout);
        // Reads the first attribute of the RangeTimeLayout styleable, defaulting to 1 (BEFORE); a
        // value other than 1 or 2 leaves both times unset.
        rangeType = a.getInteger(0, 1);
        a.recycle();    //回收

        View view = LayoutInflater.from(context).inflate(R.layout.range_timelayout, this, true);
        tvRange1 = (MyTextView) view.findViewById(R.id.btn_range_option1);
        tvRange2 = (MyTextView) view.findViewById(R.id.btn_range_option2);

        //设置默认时间
        switch (rangeType) {
            case BEFORE:
                strHour1 = "08:00";
                strHour2 = "12:00";
                break;
            case AFTER:
                strHour1 = "12:00";
                strHour2 = "18:00";
                break;
            default:
                break;
        }
        tvRange1.setTextObject(strHour1);
        tvRange2.setTextObject(strHour2);

        // The lists must exist before either label can be clicked, because the picker and its
        // listener index into them.
        loadData();

        //监听
        tvRange1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePicker(1);
            }
        });
        tvRange2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePicker(2);
            }
        });
    }


    /**
     * 选择时间
     *
     * @param type 1:开始时间  2:结束时间
     */
    private void showTimePicker(int type) {
        //选项选择器
        OptionsPickerUtils.getInstance().initDoubleOptionPicker(mContext, mDatas1, mDatas2,
                "时间区间", new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String value1 = mDatas1.get(options1).getsTime();
                        // options1 indexes the hour list and options2 the minute list, the same
                        // lists that were handed to the picker.
                        String value2 = mDatas2.get(options2).getsTime();
                        //截取前两个字符
                        String hour1 = value1.substring(0, 2);
                        // Every entry starts with two digits, so e.g. options1 9 and options2 5
                        // give "09时" and "05分", stored as "09:05".
                        String hour2 = value2.substring(0, 2);
                        // Type 1 comes from the start label; any other value updates the end time.
                        if (type == 1) {
                            strHour1 = hour1 + ":" + hour2;
                            tvRange1.setTextObject(strHour1);
                        } else {
                            strHour2 = hour1 + ":" + hour2;
                            tvRange2.setTextObject(strHour2);
                        }
                    }
                })
                .show();
    }

    //封装成'2020-10-10 08:00:00'
    public String getBeginTimeDate() {
        // An unset time gives "". Otherwise ":00" seconds are appended after a fixed date literal,
        // so "08:00" becomes that date followed by " 08:00:00".
        if (TextUtils.isEmpty(strHour1))
            return "";
        return "2020-10-10" + " " + strHour1 + ":00";
    }

    public String getEndTimeDate() {
        if (TextUtils.isEmpty(strHour2))
            return "";
        return "2020-10-10" + " " + strHour2 + ":00";
    }

    //初始化传递的时间
    public void setBeginTimeDate(String startTime) {
        // Null or empty input stores "", so getBeginTimeDate returns "". Other text is kept
        // unchanged and later gets ":00" appended, which yields full seconds only for "HH:mm"
        // input like the picker's.
        if (TextUtils.isEmpty(startTime))
            strHour1 = "";
        else
            strHour1=startTime;
        tvRange1.setTextObject(strHour1);
    }

    /**
     * Same rule as setBeginTimeDate, applied to the end time.
     */
    public void setEndTimeDate(String endTime) {
        if (TextUtils.isEmpty(endTime))
            strHour2 = "";
        else
            strHour2=endTime;
        tvRange2.setTextObject(strHour2);
    }

    /**
     * Builds 24 hour labels from "00时" to "23时" and 60 minute labels from "00分" to "59分". Values
     * below 10 are zero-padded so every label starts with two digits for the picker listener.
     */
    private void loadData() {
        mDatas1 = new ArrayList<>();
        mDatas2 = new ArrayList<>();
        RangeTimeBean bean = null;
        for (int i = 0; i < 24; i++) {
            bean = new RangeTimeBean();
            if (i < 10) {
                bean.setsTime("0" + i + "时");
            } else {
                bean.setsTime(i + "时");
            }
            mDatas1.add(bean);
        }
        for (int i = 0; i < 60; i++) {
            bean = new RangeTimeBean();
            if (i < 10) {
                bean.setsTime("0" + i + "分");
            } else {
                bean.setsTime(i + "分");
            }
            mDatas2.add(bean);
        }
    }

    /**
     * Disables both labels and makes them unfocusable, so taps no longer open the picker.
     */
    public void setEditEnable(){
        tvRange1.setEnabled(false);
        tvRange1.setFocusable(false);

        tvRange2.setEnabled(false);
        tvRange2.setFocusable(false);

    }


}
