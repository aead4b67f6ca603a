/*
 * Builds one row of the console screen from a layout containing an icon, a title and an optional
 * right-hand text. The row is configured from XML attributes in the constructor. onMeasure then
 * fills the screen width and uses a fixed row height whenever the parent gives no exact size. A
 * callback fires when the right-hand text is tapped. It fires only if that text was set in XML.
 */
package com.zenmerel.yidianyonggong.common.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ScreenUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SizeUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;

/**
 * @desc: 我的控制台的 每一项
 **/
public class ComLinearlayout extends LinearLayout {
    private RelativeLayout llContainer;
    private MyImageView imageView;
    private MyTextView textView;
    private MyTextView tvRight;
    private OnItemRightClickListener onItemRightClickListener;


    private boolean isShowImg = true;
    /**
     * Defaults are converted to pixels once, when the view is created, and are used when the XML
     * omits the size attributes.
     */
    private int defaultImgSize = SizeUtils.dp2px(16);
    private int defaultTextSize = SizeUtils.sp2px(14);
    /**
     * The dimen value is already in pixels, so it is used as is. It is the height used
     * when the height is not exact.
     */
    private int defautlItemHeight=(int) ResourceUtils.getDimen(R.dimen.item_height50);
    private String strTittle;
    private String strRightTittle;
    private int antTittleColor;
    private int antTittleSize;
    private int antImgSrc;
    private int antImgSize;


    public ComLinearlayout(Context context) {
        this(context, null);
    }

    public ComLinearlayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComLinearlayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true adds the row layout as this view's child, so view and
        // this are the same object.
        View view = LayoutInflater.from(context).inflate(R.layout.com_mylinearlayout_item, this, true);
        llContainer = view.findViewById(R.id.ll_mylinearlayout_container);
        imageView = view.findViewById(R.id.img_mylinearlayout);
        textView = view.findViewById(R.id.tv_mylinearlayout);
        tvRight = view.findViewById(R.id.tv_mylinearlayout_right);
        //获取自定义属性的值
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ComLinearlayout);
        try {
            // Attributes are read by raw position in the styleable array, so reordering the
            // attributes in the declare-styleable breaks these lookups: 5 is the title, 3 the
            // right text, 6 the colour, 7 the text size, 1 the icon, 0 the icon size and 4 the
            // show-image flag.
            strTittle = typedArray.getString(5);
            strRightTittle = typedArray.getString(3);
            antTittleColor = typedArray.getColor(6, ResourceUtils.getColor(R.color.classfy_textcolor));
            antTittleSize = typedArray.getDimensionPixelSize(7, defaultTextSize);
            antImgSrc = typedArray.getResourceId(1, R.mipmap.ic_launcher);
            antImgSize = typedArray.getDimensionPixelSize(0, defaultImgSize);
            isShowImg = typedArray.getBoolean(4, true);
        } finally {
            // recycle runs in finally so the TypedArray is returned even if reading an attribute
            // throws.
            typedArray.recycle();
        }
        textView.setTextObject(strTittle);
        // The size was read as pixels, so it is applied in PX units to avoid scaling it a second
        // time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, antTittleSize);
        textView.setTextColor(antTittleColor);
        tvRight.setTextObject(strRightTittle);
        //根据isShowImg 决定显示图片的size
        if (isShowImg) {
            // The cast assumes the icon sits directly inside a RelativeLayout in the inflated
            // layout; any other parent throws ClassCastException here.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            // Width and height both take the same value, so the icon is always square.
            layoutParams.width = layoutParams.height = antImgSize;
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(antImgSrc);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(strRightTittle)) {
            // With no right text the listener is never attached, so a listener set later never
            // fires for this row.
            tvRight.setClickable(false);
            
        } else {
            tvRight.setClickable(true);
            tvRight.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The field is read at click time, so a listener set after construction still
                    // receives clicks.
                    if (onItemRightClickListener != null) {
                        onItemRightClickListener.clickRight();
                    }
                }
            });
        }


    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super still measures the children with the original specs; only this view's own size is
        // replaced afterwards.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //获取宽和高
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        //处理wrap_content 时的情况
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : ScreenUtils.getScreenWidth(),
                heightMode == MeasureSpec.EXACTLY ? heightSize : defautlItemHeight);
    }

    public void setImageResource(int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * 该方法可以改变 item 的content的值
     *
     * @param vaule
     */
    public void setTextValue(String vaule) {
        // An empty or null value shows a toast and keeps the current title instead of clearing it.
        if (TextUtils.isEmpty(vaule)) {
            ToastUtils.showShort("设置内容为空!");
        } else {
            textView.setTextObject(vaule);
        }
    }

    public interface OnItemRightClickListener{
        void clickRight();
    }
    public void setOnItemRightClickListener(OnItemRightClickListener onItemRightClickListener){
        this.onItemRightClickListener=onItemRightClickListener;
    }

}
