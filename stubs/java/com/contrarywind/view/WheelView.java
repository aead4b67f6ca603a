// Stand-in for Android-PickerView's (com.contrarywind) WheelView: a vertical wheel of items with a centre selection.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * 显示 5 行，中间一行为当前项。拖动后松手按拖过的行数换项，点击上下行选中该行；
 * 用户选择（或 selectItem）改变当前项时回调 onItemSelected，setCurrentItem 不回调。
 */
public class WheelView extends View {

    public enum DividerType {
        FILL, WRAP
    }

    private static final int VISIBLE_ROWS = 5;

    private WheelAdapter adapter;
    private int currentItem;
    private boolean cyclic;
    private float textSize;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;
    private DividerType dividerType = DividerType.FILL;
    private OnItemSelectedListener onItemSelectedListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downY;
    private float dragOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = 15 * getResources().getDisplayMetrics().scaledDensity;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = clamp(currentItem);
        requestLayout();
        invalidate();
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** 设置当前项，不回调监听 */
    public void setCurrentItem(int index) {
        currentItem = clamp(index);
        invalidate();
    }

    public int getCurrentItem() {
        return clamp(currentItem);
    }

    /** 与用户滚动选中相同：改变当前项并回调 onItemSelected */
    public void selectItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int target = cyclic ? ((index % count) + count) % count : clamp(index);
        boolean changed = target != currentItem;
        currentItem = target;
        invalidate();
        if (changed && onItemSelectedListener != null) {
            // Here the listener runs at once, on the same call stack. The library instead posts
            // onItemSelected with a short delay after the scroll settles, so code that reads state
            // right after a selection may see a different order.
            onItemSelectedListener.onItemSelected(target);
        }
    }

    private int clamp(int index) {
        int count = getItemsCount();
        return count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
    }

    /** 第 index 项的文字：IPickerViewData 取 getPickerViewText，否则 toString */
    public String getItemText(int index) {
        Object item = adapter == null ? null : adapter.getItem(index);
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return item == null ? "" : item.toString();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /** 字号：sp */
    public void setTextSize(float size) {
        if (size > 0) {
            textSize = size * getResources().getDisplayMetrics().scaledDensity;
            requestLayout();
            invalidate();
        }
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            lineSpacingMultiplier = multiplier;
            requestLayout();
        }
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
        invalidate();
    }

    private float itemHeight() {
        return textSize * Math.max(lineSpacingMultiplier, 1.2f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(textSize);
        float widest = 0;
        for (int i = 0; i < getItemsCount(); i++) {
            widest = Math.max(widest, paint.measureText(getItemText(i)));
        }
        int w = (int) widest + getPaddingLeft() + getPaddingRight() + (int) textSize;
        int h = (int) (itemHeight() * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemH = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        paint.setTextSize(textSize);
        int count = getItemsCount();
        int base = currentItem - Math.round(dragOffset / itemH);
        for (int k = -VISIBLE_ROWS / 2 - 1; k <= VISIBLE_ROWS / 2 + 1 && count > 0; k++) {
            int index = base + k;
            float y = centerY + (index - currentItem) * itemH + dragOffset;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            paint.setColor(Math.abs(y - centerY) < itemH / 2 ? textColorCenter : textColorOut);
            // Rows are drawn flat, evenly spaced, in one of two colours. The library draws a
            // curved 3D wheel whose rows shrink and fade away from the centre.
            canvas.drawText(getItemText(index), centerX, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
        // 中间一行上下的分隔线
        float left = 0;
        float right = getWidth();
        if (dividerType == DividerType.WRAP && count > 0) {
            float half = paint.measureText(getItemText(getCurrentItem())) / 2 + textSize;
            left = Math.max(0, centerX - half);
            right = Math.min(getWidth(), centerX + half);
        }
        paint.setColor(dividerColor);
        canvas.drawLine(left, centerY - itemH / 2, right, centerY - itemH / 2, paint);
        canvas.drawLine(left, centerY + itemH / 2, right, centerY + itemH / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragOffset = 0;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                invalidate();
                break;
            // Release snaps straight to the nearest row, with no fling inertia and no animated
            // settle. The library keeps scrolling after a fling and animates to the final row.
            case MotionEvent.ACTION_UP:
                float itemH = itemHeight();
                int steps;
                if (Math.abs(dragOffset) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    // 点击：选中被点的那一行
                    steps = Math.round((event.getY() - getHeight() / 2f) / itemH);
                } else {
                    steps = -Math.round(dragOffset / itemH);
                }
                dragOffset = 0;
                selectItem(currentItem + steps);
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                break;
        }
        return true;
    }
}
