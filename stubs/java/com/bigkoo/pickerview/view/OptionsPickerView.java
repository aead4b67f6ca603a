// Stand-in for Android-PickerView's (com.bigkoo.pickerview) option picker: up to three wheels, linked or independent.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * 面板自上而下：setLayoutRes 的自定义布局（交给 CustomListener，没有时为默认标题栏），
 * 再下面是一行三个滚轮（没有数据的滚轮隐藏）。
 * setPicker(l1, l2)：l2 为每个 l1 项的子列表，第二个滚轮随第一个联动；setNPicker：各滚轮互不相关。
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView[] wheels = new WheelView[3];

    public OptionsPickerView(PickerOptions options) {
        super(options);
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        } else {
            initDefaultTitleBar();
        }
        LinearLayout row = new LinearLayout(context);
        boolean[] cyclic = {options.cyclic1, options.cyclic2, options.cyclic3};
        for (int i = 0; i < 3; i++) {
            wheels[i] = newWheel(cyclic[i]);
            wheels[i].setVisibility(View.GONE);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        contentContainer.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void fill(int index, List<?> items) {
        wheels[index].setOnItemSelectedListener(null);
        wheels[index].setAdapter(new ArrayWheelAdapter<>(items));
        wheels[index].setCurrentItem(0);
        wheels[index].setVisibility(items == null ? View.GONE : View.VISIBLE);
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    /** 两级联动：options2Items.get(i) 是第一级第 i 项的子列表 */
    public void setPicker(List<T> options1Items, final List<List<T>> options2Items) {
        fill(0, options1Items);
        fill(1, options2Items == null || options2Items.isEmpty() ? null : options2Items.get(0));
        fill(2, null);
        if (options2Items != null && !options2Items.isEmpty()) {
            wheels[0].setOnItemSelectedListener(index ->
                    fill(1, index < options2Items.size() ? options2Items.get(index) : null));
        }
    }

    /** 互不联动的滚轮，null 的列表不显示 */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        fill(0, options1Items);
        fill(1, options2Items);
        fill(2, options3Items);
    }

    @Override
    public void returnData() {
        // 第一个滚轮没有数据时没有可返回的选择
        if (mPickerOptions.optionsSelectListener == null || wheels[0].getItemsCount() == 0) {
            return;
        }
        // Unlike the library, which passes the view that was clicked, this stub passes rootView.
        // It also returns without calling the listener when the first wheel is empty.
        mPickerOptions.optionsSelectListener.onOptionsSelect(wheels[0].getCurrentItem(),
                wheels[1].getCurrentItem(), wheels[2].getCurrentItem(), rootView);
    }
}
