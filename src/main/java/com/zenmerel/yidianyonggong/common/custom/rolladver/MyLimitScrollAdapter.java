/*
 * Feeds plain strings to RollAdvertisLayout as rows. Each row is a freshly inflated item view
 * whose text and tag are both set to the string, so the layout's click handler can pass the string
 * back to its listener.
 */
package com.zenmerel.yidianyonggong.common.custom.rolladver;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;

import java.util.List;

public class MyLimitScrollAdapter implements RollAdvertisLayout.RollAdvertisAdapter {
    private List<String> datas;
    private Context mContext;
    private LayoutInflater inflater;

    public MyLimitScrollAdapter(Context context, List<String> datas) {
        this.datas = datas;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, and RollAdvertisLayout then never asks for a view.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public View getView(int position) {
        if (inflater == null)
            inflater = LayoutInflater.from(mContext);
        // The row is inflated without a parent and is attached later, when
        // RollAdvertisLayout.boundData adds it to a page.
        View view = inflater.inflate(R.layout.limit_scroller_item, null, false);
        MyTextView textView = view.findViewById(R.id.tv_text_roll);
        // Position is always below getCount here, because the layout wraps its index before each
        // call.
        Object data = datas.get(position);
        view.setTag(data);
        textView.setText((String) data);
        return view;
    }


}
