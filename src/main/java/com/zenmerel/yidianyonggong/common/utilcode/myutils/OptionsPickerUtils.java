/*
 * Builds styled wheel pickers from the bigkoo pickerview library: option pickers with one or two
 * wheels over caller lists, and a year-month-day date picker. Each option method hides the soft
 * keyboard and inflates the same custom layout. In that layout the middle label shows the caller's
 * text, and the submit label hands the selection to the caller's listener and then closes the
 * picker. The method then applies one shared look and loads data only when the list is non-empty.
 * Callers get the picker back and must show it themselves, and the last option picker built is
 * also kept in a field of the single shared instance.
 */
package com.zenmerel.yidianyonggong.common.utilcode.myutils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.utilcode.util.KeyboardUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.TimeUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;

import java.util.Calendar;
import java.util.List;

/**
 * Only one instance exists, reached through getInstance, because the constructor is private.
 */
public class OptionsPickerUtils {

    /**
     * Holds the picker built last. Each submit handler acts on the picker it was built with, not
     * on this field.
     */
    private OptionsPickerView pvCustomOptions;

    /**
     * The JVM initializes this holder only when getInstance first reads INSTANCE, so the instance
     * is created lazily and exactly once, even across threads.
     */
    private static class LazyHolder {
        private static final OptionsPickerUtils INSTANCE = new OptionsPickerUtils();
    }

    private OptionsPickerUtils() {

    }

    public static OptionsPickerUtils getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * @param list           数据源
     * @param typeValue      列表中间的选择类型
     * @param optionselected 选中响应事件
     */
    public OptionsPickerView initSingleOptionPicker(final Context context, List list,
                                                    final String typeValue,
                                                    OnOptionsSelectListener optionselected) {
        // The context must be an Activity because it is cast here to hide the keyboard; any other
        // Context throws ClassCastException before a picker is built.
        KeyboardUtils.hideSoftInput((Activity) context);
        // The one-element array lets the submit listener below reach the picker. The listener is
        // created inside the builder chain before build() returns, so it cannot capture a local
        // assigned afterward, but it can read this slot once the chain fills it.
        final OptionsPickerView[] picker = new OptionsPickerView[1];
        pvCustomOptions = picker[0] = new OptionsPickerBuilder(context, optionselected)
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_option_commit);
                        TextView tvType = (TextView) v.findViewById(R.id.tv_option_middle);
                        tvType.setText(typeValue);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current wheel positions to the
                                // OnOptionsSelectListener given to the builder, and dismiss
                                // follows so the picker closes only after the selection is
                                // delivered.
                                picker[0].returnData();
                                picker[0].dismiss();
                            }
                        });
                    }
                })
                .setOutSideCancelable(true)
                .setContentTextSize(20)
                .setCyclic(false, false, false)
                .setBgColor(ResourceUtils.getColor(R.color.white))
                .setDividerColor(ResourceUtils.getColor(R.color.line_gray))
                .setTextColorCenter(ResourceUtils.getColor(R.color.blue_textcolor))
                .setTextColorOut(ResourceUtils.getColor(R.color.textcolor66))
                .setLineSpacingMultiplier(2.0f)
                .setDividerType(WheelView.DividerType.WRAP)
                .isDialog(false)
                .build();

        // An empty list only shows a short toast, and the built picker is still returned with no
        // data loaded; a null list throws NullPointerException here.
        if (list.size() > 0) {
            pvCustomOptions.setPicker(list);
        } else {
            ToastUtils.showShort("无数据");
        }

        return pvCustomOptions;
    }


    /**
     * @param list           数据源
     * @param typeValue      列表中间的选择类型
     * @param dialog         选择器所依附的对话框
     * @param optionselected 选中响应事件
     */
    public OptionsPickerView initSingleOptionPicker(final Context context, List list,
                                                    final String typeValue, Dialog dialog,
                                                    OnOptionsSelectListener optionselected) {
        KeyboardUtils.hideSoftInput((Activity) context);
        final OptionsPickerView[] picker = new OptionsPickerView[1];
        // Built exactly like the overload without a dialog, except for setDecorView below, which
        // places the picker in the dialog window's decor view so it appears inside that dialog.
        pvCustomOptions = picker[0] = new OptionsPickerBuilder(context, optionselected)
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_option_commit);
                        TextView tvType = (TextView) v.findViewById(R.id.tv_option_middle);
                        tvType.setText(typeValue);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                picker[0].returnData();
                                picker[0].dismiss();
                            }
                        });
                    }
                })
                .setOutSideCancelable(true)
                .setContentTextSize(20)
                .setCyclic(false, false, false)
                .setBgColor(ResourceUtils.getColor(R.color.white))
                .setDividerColor(ResourceUtils.getColor(R.color.line_gray))
                .setTextColorCenter(ResourceUtils.getColor(R.color.blue_textcolor))
                .setTextColorOut(ResourceUtils.getColor(R.color.textcolor66))
                .setLineSpacingMultiplier(2.0f)
                .setDividerType(WheelView.DividerType.WRAP)
                .isDialog(false)
                .setDecorView((ViewGroup) dialog.getWindow().getDecorView())
                .build();

        // Same empty-list rule as the overload above.
        if (list.size() > 0) {
            pvCustomOptions.setPicker(list);
        } else {
            ToastUtils.showShort("无数据");
        }

        return pvCustomOptions;
    }


    /**
     * @param options1       数据源1
     * @param options2       数据源2
     * @param typeValue      列表中间的选择类型
     * @param optionselected 选中响应事件
     */
    public OptionsPickerView initDoubleOptionPicker(final Context context, List options1, List options2,
                                                    final String typeValue,
                                                    OnOptionsSelectListener optionselected) {
        KeyboardUtils.hideSoftInput((Activity) context);
        final OptionsPickerView[] picker = new OptionsPickerView[1];
        pvCustomOptions = picker[0] = new OptionsPickerBuilder(context, optionselected)
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_option_commit);
                        TextView tvType = (TextView) v.findViewById(R.id.tv_option_middle);
                        tvType.setText(typeValue);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                picker[0].returnData();
                                picker[0].dismiss();
                            }
                        });
                    }
                })
                .setOutSideCancelable(true)
                .setContentTextSize(20)
                .setCyclic(false, false, false)
                .setBgColor(ResourceUtils.getColor(R.color.white))
                .setDividerColor(ResourceUtils.getColor(R.color.line_gray))
                .setTextColorCenter(ResourceUtils.getColor(R.color.blue_textcolor))
                .setTextColorOut(ResourceUtils.getColor(R.color.textcolor66))
                .setLineSpacingMultiplier(2.0f)
                .setDividerType(WheelView.DividerType.WRAP)
                .isDialog(false)
                .build();

        // Only the first list is checked. setNPicker fills wheels that scroll independently, and
        // null leaves out the third wheel, so options2 is not tied to entries of options1.
        if (options1.size() > 0) {
            pvCustomOptions.setNPicker(options1, options2, null);
        } else {
            ToastUtils.showShort("无数据");
        }

        return pvCustomOptions;
    }

    /**
     * 地址
     */
    public OptionsPickerView initAddressOptionPicker(final Context context, List options1, List options2,
                                                     final String typeValue,
                                                     OnOptionsSelectListener optionselected) {
        KeyboardUtils.hideSoftInput((Activity) context);
        final OptionsPickerView[] picker = new OptionsPickerView[1];
        pvCustomOptions = picker[0] = new OptionsPickerBuilder(context, optionselected)
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_option_commit);
                        TextView tvType = (TextView) v.findViewById(R.id.tv_option_middle);
                        tvType.setText(typeValue);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                picker[0].returnData();
                                picker[0].dismiss();
                            }
                        });
                    }
                })
                .setOutSideCancelable(true)
                .setContentTextSize(20)
                .setCyclic(false, false, false)
                .setBgColor(ResourceUtils.getColor(R.color.white))
                .setDividerColor(ResourceUtils.getColor(R.color.line_gray))
                .setTextColorCenter(ResourceUtils.getColor(R.color.blue_textcolor))
                .setTextColorOut(ResourceUtils.getColor(R.color.textcolor66))
                .setLineSpacingMultiplier(2.0f)
                .setDividerType(WheelView.DividerType.WRAP)
                .isDialog(false)
                .build();

        // Both lists must be non-empty. The two-list setPicker links the wheels, reading the
        // second list per entry of the first, so options2 needs one inner list for each item of
        // options1; for example, three provinces need three city lists.
        if (options1.size() > 0 && options2.size() > 0) {
            pvCustomOptions.setPicker(options1, options2);
        } else {
            ToastUtils.showShort("无数据");
        }

        return pvCustomOptions;
    }


    /**
     * 选择日期  明天至2030年12月31日
     *
     * @param context  上下文
     * @param title    标题类型
     * @param listener 选中事件
     */
    public TimePickerView selectDate(final Context context, String title, OnTimeSelectListener listener) {
        KeyboardUtils.hideSoftInput((Activity) context);
        //时间选择器
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        //设置为明天
        calendar1.setTimeInMillis(TimeUtils.getNowMills() + 24 * 60 * 60 * 1000);
        //设置有效期为2030年12月31日
        calendar2.set(2030, 11, 31);

        // Unlike the option pickers, this one uses the library's own title bar with cancel and
        // submit buttons, so it needs no custom layout or submit handler.
        return new TimePickerBuilder(context, listener)
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setLineSpacingMultiplier(2.0f)
                .setContentTextSize(18)
                .setSubCalSize(18)
                .setTitleSize(20)//标题文字大小
                .setTitleText(title)//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(ResourceUtils.getColor(R.color.all_textcolor))//标题文字颜色
                .setSubmitColor(ResourceUtils.getColor(R.color.all_textcolor))//确定按钮文字颜色
                .setCancelColor(ResourceUtils.getColor(R.color.classfy_textcolor))//取消按钮文字颜色

                .setTitleBgColor(ResourceUtils.getColor(R.color.white))//标题背景颜色
                .setBgColor(ResourceUtils.getColor(R.color.white))//滚轮背景颜色
                .setDividerColor(ResourceUtils.getColor(R.color.line_gray))
                .setTextColorCenter(ResourceUtils.getColor(R.color.blue_textcolor))
                .setTextColorOut(ResourceUtils.getColor(R.color.textcolor66))
                .setDate(calendar1)// 如果不设置的话，默认是系统时间
                .setRangDate(calendar1, calendar2)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .isDialog(false)//是否显示为对话框样式
                .build();

    }
}
