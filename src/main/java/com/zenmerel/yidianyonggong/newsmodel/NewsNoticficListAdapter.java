/*
 * Binds each notification news item to a row of item_notificnews_list. It loads the item's cover
 * picture with rounded top corners into the image view and puts the title and text into two text
 * views. WorkNewsListActivity appends pages to this adapter when the news type is not 1.
 */
package com.zenmerel.yidianyonggong.newsmodel;

import android.content.Context;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.adapter.ListBaseAdapter;
import com.zenmerel.yidianyonggong.base.adapter.SuperViewHolder;
import com.zenmerel.yidianyonggong.bean.news.NewsListClassifyBean;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.glide.GlideImageLoader;

public class NewsNoticficListAdapter extends ListBaseAdapter<NewsListClassifyBean.DataBean> {

    public NewsNoticficListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_notificnews_list;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // position indexes this adapter's own data list, which grows as later pages are appended.
        NewsListClassifyBean.DataBean dataBean=getDataList().get(position);
        MyImageView imageView=holder.getView(R.id.img_notificnews_url);
        MyTextView tvTittle=holder.getView(R.id.tv_notificnews_tittle);
        MyTextView tvContent=holder.getView(R.id.tv_notificnews_content);
        GlideImageLoader.getInstance().displayTopRound(imageView,dataBean.getCover());
        tvTittle.setTextObject(dataBean.getTitle());
        tvContent.setTextObject(dataBean.getText());
    }

}
