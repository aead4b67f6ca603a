/*
 * Shows workers in a RecyclerView grouped under letter headers and reports a tap on a worker by
 * its id. Callers pass in, through updateListView, a list already sorted by sort letter, for
 * example with PinyinComparator. onBindViewHolder then shows a header only on the first row of
 * each letter, as found by getPositionForSection. The adapter keeps the caller's list itself, so
 * clearList empties that same list. A listener set with setOnSortAdapterClicklistener receives the
 * worker id on each row tap.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.workermanage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.bean.project.PjtWorkermanageBean;
import com.zenmerel.yidianyonggong.common.custom.FlagTextView;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;

import java.util.List;

public class SortLetterAdapter extends RecyclerView.Adapter<SortLetterAdapter.ItemHolder> {

    private Context mContext;
    /**
     * Stays null until the first non-empty updateListView, and getItemCount reports 0 until then.
     */
    private List<PjtWorkermanageBean> mDatas = null;
    private OnSortAdapterClicklistener onSortAdapterClicklistener;

    public SortLetterAdapter(Context mContext) {
        super();
        this.mContext = mContext;
    }

    public void updateListView(List<PjtWorkermanageBean> list) {
        // An empty or null list is ignored, so the previous rows stay on screen; clearList is the
        // way to empty the view.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        this.mDatas = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view;
        view = LayoutInflater.from(mContext).inflate(R.layout.item_sort_char, viewGroup, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder itemHolder, int i) {
        final PjtWorkermanageBean mContent = mDatas.get(i);
        // The header logic relies on the list being grouped by letter. With letters A, A, B, rows
        // 0 and 2 are the first of their letter and show a header, while row 1 hides it.
        int section = getPositionForSection(mContent.getSortLetters().charAt(0));

        if (i == section) {
            itemHolder.tvLetter.setVisibility(View.VISIBLE);
            itemHolder.tvLetter.setText(mContent.getSortLetters());
        } else {
            // Hiding with GONE matters because holders are recycled and may still show a header
            // from an earlier row.
            itemHolder.tvLetter.setVisibility(View.GONE);
        }

        GlideImageLoader.getInstance().displayNameHead(itemHolder.imgHead, mContent.getOfficialHeadImage(), mContent.getName());
        itemHolder.tvName.setText(mContent.getName());
        itemHolder.tvWorktype.setTextObject(mContent.getWorkTypeCodeName() + mContent.getWorkTypeCodeLevel() + "级");
        itemHolder.tvPhone.setTextObject(mContent.getCellPhone());

        // Statuses 0, 1 and 3 use flag type 2 and status 2 uses type 3; any other value changes
        // neither text nor type, so the holder keeps what it last showed.
        switch (mContent.getAuthStatus()) {
            case 0://0：未认证
                itemHolder.flagState.setTextObject("未认证");
                itemHolder.flagState.setFlagType(2);
                break;
            case 1://1:待审核
                itemHolder.flagState.setTextObject("审核中");
                itemHolder.flagState.setFlagType(2);
                break;
            case 2://2:已认证
                itemHolder.flagState.setTextObject("已认证");
                itemHolder.flagState.setFlagType(3);
                break;
            case 3://3:已驳回
                itemHolder.flagState.setTextObject("驳回");
                itemHolder.flagState.setFlagType(2);
                break;
        }

        // The listener is set on each bind so it captures this row's item; with no listener
        // registered, a tap does nothing.
        itemHolder.relContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSortAdapterClicklistener != null) {
                    onSortAdapterClicklistener.clickItem(mContent.getWorkerId());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * 根据首字母的顺次排列，获取首字母所在的位置
     *
     * @param sortLetter 首字母
     * @return 首字母所在的位置
     */
    public int getPositionForSection(char sortLetter) {
        int itemCount = getItemCount();
        for (int i = 0; i < itemCount; i++) {
            List<PjtWorkermanageBean> indexList = mDatas;
            // Each item's first letter is upper-cased before comparing, so the argument must be
            // upper case to match. No match returns -1, which never equals a row index, so the
            // header stays hidden.
            char firstChar = indexList.get(i).getSortLetters().toUpperCase().charAt(0);
            if (firstChar == sortLetter) {
                return i;
            }
        }
        return -1;
    }

    public void clearList() {
        if (CollectionUtils.isEmpty(mDatas)) {
            return;
        }
        // This clears the list object that was passed to updateListView, not a copy.
        mDatas.clear();
        notifyDataSetChanged();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        MyTextView tvLetter;
        RelativeLayout relContainer;
        MyImageView imgHead;
        FlagTextView flagState;
        MyTextView tvName;
        MyTextView tvPhone;
        MyTextView tvWorktype;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            tvLetter = itemView.findViewById(R.id.catalog);
            relContainer = itemView.findViewById(R.id.rel_workermanage_infocontainer);
            imgHead = itemView.findViewById(R.id.img_workermanage_workerhead);
            flagState = itemView.findViewById(R.id.flag_workermanage_state);
            tvName = itemView.findViewById(R.id.tv_workermanage_workername);
            tvPhone = itemView.findViewById(R.id.tv_workermanage_phone);
            tvWorktype = itemView.findViewById(R.id.tv_workermanage_worketype);
        }
    }

    public void setOnSortAdapterClicklistener(OnSortAdapterClicklistener onSortAdapterClicklistener) {
        this.onSortAdapterClicklistener = onSortAdapterClicklistener;
    }

    public interface OnSortAdapterClicklistener {
        void clickItem(int workerId);
    }

}
