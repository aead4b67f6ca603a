/*
 * Binds each work message to a row of item_worknews_list. Title, send time and text go into three
 * text views, and the item's content map becomes key-value rows added to a container. The map is
 * turned into JSON with Gson and read back with org.json to walk its keys, inflating one
 * item_news_keyvalue_container row per entry. For message type 16, the address and phone entries
 * get a blue, tappable value. Tapping the phone value dials it, and tapping the address only shows
 * a toast.
 */
package com.zenmerel.yidianyonggong.newsmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.adapter.ListBaseAdapter;
import com.zenmerel.yidianyonggong.base.adapter.SuperViewHolder;
import com.zenmerel.yidianyonggong.bean.news.NewsListClassifyBean;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.util.PhoneUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkNewsListAdapter extends ListBaseAdapter<NewsListClassifyBean.DataBean> {

    /**
     * Created once, from mContext, on the first bind that has a content map, then reused.
     */
    private LayoutInflater inflater;
    public WorkNewsListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_worknews_list;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        NewsListClassifyBean.DataBean dataBean = getDataList().get(position);
        MyTextView tvTittle=holder.getView(R.id.tv_worknews_tittle);
        MyTextView tvTime=holder.getView(R.id.tv_worknews_time);
        MyTextView tvText=holder.getView(R.id.tv_worknews_text);
        LinearLayout linearLayout=holder.getView(R.id.ll_worknews_container);
        tvTittle.setTextObject(dataBean.getTitle());
        tvTime.setTextObject(dataBean.getSendDateTime());
        tvText.setTextObject(dataBean.getText());
        int msgType=dataBean.getMsgType();

        try {
            //不断刷新要移除之前的所有
            linearLayout.removeAllViews();
            if (dataBean.getContentMap() == null){
                return;
            }
            // Example: a map with 地址 and 联系电话 gives two rows, in the order JSONObject returns the
            // keys.
            String data=new Gson().toJson(dataBean.getContentMap());
            if (!TextUtils.isEmpty(data)) {
                //循环动态添加自定义的view
                JSONObject jsonObject = new JSONObject(data);
                Iterator<String> iterator = jsonObject.keys();
                if (inflater == null) {
                    inflater = LayoutInflater.from(mContext);
                }
                while (iterator.hasNext()) {
                    String  key = iterator.next();
                    // A value that is JSON null or absent shows as the text null.
                    String value = jsonObject.optString(key, "null");
                    // Inflated without a parent, so the row takes no layout params from the
                    // container at inflation.
                    LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.item_news_keyvalue_container, null);
                    MyTextView key_txt = layout.findViewById(R.id.tv_newskeyvalue_key);
                    MyTextView value_txt = layout.findViewById(R.id.tv_newskeyvalue_value);
                    key_txt.setTextObject(key);
                    value_txt.setTextObject(value);
                    // Only message type 16 makes these two keys tappable. Every other row keeps
                    // the default look.
                    if (msgType==16 && (TextUtils.equals("地址",key) || TextUtils.equals("联系电话",key))){
                        value_txt.setClickable(true);
                        value_txt.setTextColor(ResourceUtils.getColor(R.color.blue));
                        value_txt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (TextUtils.equals("联系电话",key)){
                                    // mContext is cast to AppCompatActivity here, so this adapter
                                    // must be built with one for the call to work.
                                    PhoneUtils.dadianhua(value, (AppCompatActivity) mContext);
                                }else if (TextUtils.equals("地址",key)){
                                    ToastUtils.showShort("地图功能暂未开启");
                                }
                            }
                        });
                    }else{
                        // Each row is freshly inflated, so this sets the plain state explicitly.
                        value_txt.setClickable(false);
                        value_txt.setTextColor(ResourceUtils.getColor(R.color.classfy_textcolor));
                    }
                    linearLayout.addView(layout);
                }
            }
        } catch (JSONException e) {
            // A parse failure is only logged. Rows added before it stay in the container.
            e.printStackTrace();
        }
    }

}
