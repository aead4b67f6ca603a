/*
 * Holds an editable start age and end age, and converts them to numbers or to a "start,end"
 * string, showing a toast when input is missing. setAgerange fills both fields from such a string,
 * and getAgerange reads them back in ascending order, swapping the fields when needed.
 */
package com.zenmerel.yidianyonggong.common.custom.range;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;

/**
 * 开始结束年龄控件
 */
public class RangeAgeLayout extends LinearLayout {

    //容器
    private LinearLayout llContainer;
    private MyEditText editRange1;
    private MyEditText editRange2;
    private Context mContext;

    public RangeAgeLayout(Context context) {
        this(context, null);
    }

    public RangeAgeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeAgeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.range_agelayout, this, true);
        llContainer = (LinearLayout) view.findViewById(R.id.rel_rangeage_container);
        editRange1 = (MyEditText) view.findViewById(R.id.edit_range_option1);
        editRange2 = (MyEditText) view.findViewById(R.id.edit_range_option2);
    }

    /**
     * Text that is empty or still equals the literal "开始年龄" counts as unset: a toast is shown and
     * 0 is returned.
     */
    public int getBeginAge() {
        String str1 =  editRange1.getText().toString();
        if(TextUtils.isEmpty(str1) || TextUtils.equals("开始年龄",str1)){
            ToastUtils.showShort("请先选择开始年龄");
            return 0;
        }else {
            return  TransformUtils.strToInteger(str1);
        }
    }

    /**
     * Same rule as getBeginAge, applied to the end field and its "结束年龄" literal.
     */
    public int getEndAge() {
        String str2 =  editRange2.getText().toString();
        if(TextUtils.isEmpty(str2) || TextUtils.equals("结束年龄",str2)){
            ToastUtils.showShort("请先选择结束年龄");
            return 0;
        }else {
            return  TransformUtils.strToInteger(str2);
        }
    }

    //设置默认value
    public void setAgerange(String datavalue){
        // Null or empty input leaves both fields untouched, as does a string without a comma.
        if(TextUtils.isEmpty(datavalue)) {
            return;
        }
        if(datavalue.indexOf(",")!=-1) {
            // The -1 limit keeps trailing empty parts, so "20," yields ["20", ""] and split[1]
            // always exists; any parts after a second comma are ignored.
            String[] split = datavalue.split(",", -1);
            editRange1.setTextObject(split[0]);
            editRange2.setTextObject(split[1]);
        }
    }

    //传出
    public String getAgerange(){
        String str1 =  editRange1.getText().toString();
        String str2 =  editRange2.getText().toString();
        // The start field is checked first, so when both are unset only the start-age toast
        // appears and "" is returned.
        if(TextUtils.isEmpty(str1) || TextUtils.equals("开始年龄",str1)){
            ToastUtils.showShort("请先选择开始年龄");
            return "";
        }else if(TextUtils.isEmpty(str2) || TextUtils.equals("结束年龄",str2)) {
            ToastUtils.showShort("请先选择结束年龄");
            return "";
        } else {
            int inter1 = TransformUtils.strToInteger(str1);
            int inter2 = TransformUtils.strToInteger(str2);
            // Equal ages still produce a result after the toast, e.g. 30 and 30 give "30,30".
            if(inter1 == inter2) {
                ToastUtils.showShort("开始年龄和结束年龄不能一致");
                return inter1+","+inter2;
            } else if(inter1 > inter2){
                //如果前者大于后者,则调换数据
                editRange1.setTextObject(inter2);
                // Together with the line above, this writes the swapped values back, so entries of
                // 50 and 20 become 20 and 50 and "20,50" is returned.
                editRange2.setTextObject(inter1);
                return inter2+","+ inter1;
            }else {
                return inter1+","+inter2;
            }
        }
    }
    
    /**
     * Makes both fields read-only by disabling them and removing cursor, focus and text selection.
     */
    public void setEditEnable() {
        editRange1.setEnabled(false);
        editRange1.setCursorVisible(false);
        editRange1.setFocusable(false);
        editRange1.setTextIsSelectable(false);

        editRange2.setEnabled(false);
        editRange2.setCursorVisible(false);
        editRange2.setFocusable(false);
        editRange2.setTextIsSelectable(false);
    }

}
