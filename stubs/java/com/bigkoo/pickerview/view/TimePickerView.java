// Stand-in for Android-PickerView's (com.bigkoo.pickerview) date/time picker: linked year..second wheels within a range.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 标题栏（取消 / 标题 / 确定）下是年、月、日、时、分、秒六个滚轮，按 setType 显示；
 * 每个滚轮的范围由上一级的选择和 setRangDate 决定，上一级变化时下级重新取范围。
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] wheels = new WheelView[6];
    /** 当前值：年、月(1-12)、日、时、分、秒 */
    private final int[] values = new int[6];
    /** 各滚轮第 0 项对应的值 */
    private final int[] mins = new int[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        initDefaultTitleBar();
        start = options.startDate != null ? options.startDate : calendar(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? options.endDate : calendar(2100, 11, 31, 23, 59, 59);
        Calendar init = options.date != null ? options.date : Calendar.getInstance();
        LinearLayout row = new LinearLayout(context);
        for (int f = 0; f < 6; f++) {
            final int field = f;
            values[f] = get(init, f);
            wheels[f] = newWheel(options.cyclic1);
            wheels[f].setVisibility(options.type.length > f && options.type[f] ? View.VISIBLE : View.GONE);
            wheels[f].setOnItemSelectedListener(index -> {
                values[field] = mins[field] + index;
                relink(field + 1);
            });
            row.addView(wheels[f], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        contentContainer.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        relink(0);
    }

    private static Calendar calendar(int y, int m, int d, int h, int mi, int s) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m, d, h, mi, s);
        return c;
    }

    private static int get(Calendar c, int f) {
        return c.get(FIELDS[f]) + (f == 1 ? 1 : 0);
    }

    /** 从第 from 级起重新计算范围、夹住当前值并刷新滚轮 */
    private void relink(int from) {
        boolean atStart = true;
        boolean atEnd = true;
        for (int f = 0; f < 6; f++) {
            int lo = f == 0 ? get(start, 0) : (f == 1 || f == 2) ? 1 : 0;
            int hi;
            if (f == 0) {
                hi = get(end, 0);
            } else if (f == 1) {
                hi = 12;
            } else if (f == 2) {
                hi = calendar(values[0], values[1] - 1, 1, 0, 0, 0).getActualMaximum(Calendar.DAY_OF_MONTH);
            } else {
                hi = f == 3 ? 23 : 59;
            }
            if (atStart) {
                lo = Math.max(lo, get(start, f));
            }
            if (atEnd) {
                hi = Math.min(hi, get(end, f));
            }
            hi = Math.max(hi, lo);
            values[f] = Math.max(lo, Math.min(values[f], hi));
            mins[f] = lo;
            if (f >= from) {
                List<String> items = new ArrayList<>();
                // A missing label adds no suffix here. The library instead falls back to its own
                // year, month, day, hour, minute and second label strings.
                String label = mPickerOptions.labels.length > f && mPickerOptions.labels[f] != null ? mPickerOptions.labels[f] : "";
                for (int v = lo; v <= hi; v++) {
                    items.add((f == 0 ? String.valueOf(v) : String.format("%02d", v)) + label);
                }
                wheels[f].setAdapter(new ArrayWheelAdapter<>(items));
                wheels[f].setCurrentItem(values[f] - lo);
            }
            atStart &= values[f] == get(start, f);
            atEnd &= values[f] == get(end, f);
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            // 以滚轮当前位置为准（也包括不回调地 setCurrentItem 的滚轮），再按范围夹住
            for (int f = 0; f < 6; f++) {
                values[f] = mins[f] + wheels[f].getCurrentItem();
            }
            relink(0);
            Calendar c = calendar(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
            // The stub passes rootView as the view. The library passes the view that was clicked
            // to confirm.
            mPickerOptions.timeSelectListener.onTimeSelect(c.getTime(), rootView);
        }
    }
}
