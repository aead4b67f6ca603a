/*
 * Builds a reusable title bar by inflating com_topbar into this RelativeLayout and configuring it
 * first from XML attributes, then from setters. The constructor caches the child views. initAttr
 * reads the title, color scheme, right-side text and icon, and back-button visibility, then
 * applies them through loadRich and loadColorType. The public setters update the same fields and
 * rerun those loaders, so XML and code share one path. The back area and the right text send
 * clicks to optional listeners that are looked up at click time, so these can be registered after
 * inflation.
 */
package com.zenmerel.yidianyonggong.common.custom.tittle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.RichText;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;

/**
 * 标题栏
 */
public class TittlebarLayout extends RelativeLayout {
    /**
     * Selects the color scheme. Only 1 and 2 change anything in loadColorType, so the default 0
     * keeps the colors defined in the inflated layout.
     */
    private int colorType = 0;
    private String strRichText;
    private Drawable richDrawable;
    private String strTittle;
    private LinearLayout relContainer;

    private LinearLayout llBack;
    private MyTextView tvBackText;
    private ImageView imgBack;
    private MyTextView tvTittle;
    private RichText richText;
    private boolean showBack;

    public TittlebarLayout(Context context) {
        this(context, null);
    }

    public TittlebarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TittlebarLayout(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot true, the bar's views become children of this layout, and the returned
        // view is this layout, so the lookups below search its subtree.
        View view = LayoutInflater.from(context).inflate(R.layout.com_topbar, this, true);
        relContainer = view.findViewById(R.id.rel_commontopbar_container);
        llBack = view.findViewById(R.id.ll_commontopbar_back);
        imgBack = view.findViewById(R.id.img_commontopbar_back);
        tvBackText = view.findViewById(R.id.tv_commontopbar_backtext);
        tvTittle = view.findViewById(R.id.tv_commontopbar_middletitle);
        richText = view.findViewById(R.id.rich_commontopbar_right);
        //属性读取
        initAttr(context, attrs);
    }

    /**
     * 属性读取
     */
    private void initAttr(Context context, AttributeSet attrs) {
        // The numeric indices below are positions in the R.styleable.TittlebarLayout array: 0
        // title, 1 color type, 2 right icon, 3 right text, 4 show-back flag. They must be kept in
        // step with that styleable's attributes.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TittlebarLayout);
        try {
            showBack = typedArray.getBoolean(4, true);
            strTittle = typedArray.getString(0);
            colorType = typedArray.getInteger(1, colorType);
            strRichText = typedArray.getString(3);
            richDrawable = typedArray.getDrawable(2);
        } catch (Exception pE) {
            // A failing read is shown as a toast, and fields not yet read keep their current
            // values. The finally block recycles the TypedArray in every case.
            MyExceptionUtils.getInstance().toastExceptionInfo(pE);
        } finally {
            typedArray.recycle();
        }
        if (!showBack) {
            llBack.setVisibility(GONE);
        }

        // The title, right side and colors are applied only after the array is read, because each
        // loader uses the fields set above.
        tvTittle.setTextObject(strTittle);
        loadRich();
        loadColorType();

        llBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A registered left listener replaces the default behavior. Without one, the bar
                // finishes its hosting AppCompatActivity, and any other context type only gets a
                // failure toast.
                if (onBarLeftClickListener != null) {
                    onBarLeftClickListener.clickLeft();
                } else {
                    if (context instanceof AppCompatActivity) {
                        ((AppCompatActivity) context).finish();
                    } else {
                        ToastUtils.showShort("退出失败");
                    }
                }
            }
        });
    }

    public void setBarTittle(String title) {
        this.strTittle = title;
        tvTittle.setTextObject(strTittle);
    }


    /**
     * 显示右边文本
     *
     * @param text
     */
    public void showRich(boolean text) {
        // Only toggles visibility. A later setRich call hides the view again if the stored text is
        // empty.
        if (text) {
            richText.setVisibility(VISIBLE);
        } else {
            richText.setVisibility(GONE);
        }
    }

    /**
     * 设置右边文本的颜色
     *
     * @param color
     */
    public void setRightTextcolor(int color) {
        richText.setTextcolor(color);
    }


    /**
     * 设置右边文本
     *
     * @param rich
     */
    public void setRich(String rich) {
        // Stores a null icon, replacing any icon stored earlier.
        setRich(rich, null);
    }

    /**
     * 设置右边文本和图标
     *
     * @param rich
     * @param drawable
     */
    public void setRich(String rich, Drawable drawable) {
        this.strRichText = rich;
        this.richDrawable = drawable;
        loadRich();

    }

    /**
     * 设置右边的文本和图标
     */
    private void loadRich() {
        // Empty or null text hides the whole right view, even when an icon is stored.
        if (TextUtils.isEmpty(strRichText)) {
            richText.setVisibility(GONE);
        } else {
            richText.setVisibility(VISIBLE);
            richText.setTextObject(strRichText);
            richText.setmDrawable(richDrawable);
            // The listener is reattached on every load and reads onBarRightClickListener when
            // clicked, so a listener registered after setRich still receives clicks.
            richText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBarRightClickListener != null) {
                        onBarRightClickListener.clickRight();
                    }
                }
            });
        }
    }

    /**
     * 设置颜色类型
     *
     * @param colorType
     */
    public void setColorType(int colorType) {

        this.colorType = colorType;
        loadColorType();
    }

    /**
     * 设置不同的颜色类型
     */
    private void loadColorType() {
        // Schemes 1 and 2 both turn the title, back text, right text and back arrow white, and
        // differ only in the container background. Other values leave the views untouched, so
        // setting 0 later does not restore the original colors.
        if (colorType == 1) {
            relContainer.setBackgroundColor(ResourceUtils.getColor(R.color.fuzhu_alpha));
            tvTittle.setTextColor(ResourceUtils.getColor(R.color.white_textcolor));
            richText.setTextcolor(ResourceUtils.getColor(R.color.white_textcolor));
            tvBackText.setTextColor(ResourceUtils.getColor(R.color.white_textcolor));
            imgBack.setImageResource(R.drawable.icon_arrow_left_white);

        } else if (colorType == 2) {
            relContainer.setBackgroundColor(ResourceUtils.getColor(R.color.blue));
            tvTittle.setTextColor(ResourceUtils.getColor(R.color.white_textcolor));
            richText.setTextcolor(ResourceUtils.getColor(R.color.white_textcolor));
            tvBackText.setTextColor(ResourceUtils.getColor(R.color.white_textcolor));
            imgBack.setImageResource(R.drawable.icon_arrow_left_white);
        }

    }


    public interface OnBarRightClickListener {
        void clickRight();
    }

    private OnBarRightClickListener onBarRightClickListener;

    public void setOnBarRightClickListener(OnBarRightClickListener listener) {
        this.onBarRightClickListener = listener;
    }


    public interface OnBarLeftClickListener {
        void clickLeft();
    }

    private OnBarLeftClickListener onBarLeftClickListener;

    public void setOnBarLeftClickListener(OnBarLeftClickListener listener) {
        this.onBarLeftClickListener = listener;
    }
}
