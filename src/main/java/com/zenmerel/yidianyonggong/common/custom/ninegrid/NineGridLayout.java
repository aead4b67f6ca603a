/*
 * Lays its children out three per row as equal squares: onMeasure sizes each child to one cell and
 * sets its own height from the row count, and onLayout places child i at column i % 3, row i / 3.
 * Both use getCellSize, so they agree on the cell size.
 */
package com.zenmerel.yidianyonggong.common.custom.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 九宫格图片：每行3个正方形格子，格子之间留间距
 */
public class NineGridLayout extends AdapterViewGroup {
    private static final int COLUMNS = 3;
    private int spacing;

    public NineGridLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = (int) (6 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int cell = getCellSize(width);
        // Rounds up: 4 children make 2 rows, and 0 children make 0 rows.
        int rows = (count + COLUMNS - 1) / COLUMNS;
        int childSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(childSpec, childSpec);
        }
        // E.g. width 330, no padding and spacing 12 (density 2): the cell is (330 - 24) / 3 = 102,
        // and 4 children give height 2 * 102 + 12 = 216.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * spacing;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = getCellSize(r - l);
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + spacing);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + spacing);
            child.layout(left, top, left + cell, top + cell);
        }
    }

    private int getCellSize(int width) {
        int content = width - getPaddingLeft() - getPaddingRight() - spacing * (COLUMNS - 1);
        // Clamped at 0 so that a width narrower than the padding plus gaps never yields a negative
        // size.
        return Math.max(content / COLUMNS, 0);
    }
}
