/*
 * Shows picked images as square tiles, three across, and lets the user add, preview and delete
 * them. When showAddImg is set, getItemCount reserves one slot after the images while their count
 * is below antMaxLength, and onBindViewHolder draws that slot as an add button that opens the
 * picker with the current list. The picker's result replaces mData through insertImg. A tile's
 * delete icon calls removeImg, which refreshes every tile and then reports the removed index to
 * the OnSelectimgRemoveListener. With showAddImg false the tiles only open a preview.
 */
package com.zenmerel.yidianyonggong.other.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.img.ImgSelectUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ScreenUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SizeUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectImgAdapter extends RecyclerView.Adapter<SelectImgAdapter.ImgHolder> {
    private BaseActivity mContext;
    /**
     * getmData returns this same list, and insertImg swaps in the picker's list, so callers should
     * read it again after a pick instead of holding the old reference.
     */
    List<LocalMedia> mData = new ArrayList<>();
    private boolean showAddImg =true;
    private OnSelectimgRemoveListener onSelectimgRemoveListener;
    private int antWidth,antHeight,antMargin;
    private int antMaxLength;

    public List<LocalMedia> getmData() {
        return mData;
    }

    public SelectImgAdapter(BaseActivity context) {
        this.mContext = context;
        this.showAddImg =true;
        // Three tiles share the screen width minus 50dp. On a 1080 px screen at density 3 that is
        // (1080 - 150) / 3 = 310 px per tile.
        antWidth = (ScreenUtils.getScreenWidth()-SizeUtils.dp2px(50))/3;
        // The cap comes from the ninegridmax integer resource. It limits how many tiles are
        // counted and decides when the add slot disappears.
        antMaxLength = ResourceUtils.getInteger(R.integer.ninegridmax);
        antMargin = SizeUtils.dp2px(5);
    }

    public SelectImgAdapter(BaseActivity context, boolean showAddImg) {
        this.mContext = context;
        this.showAddImg =showAddImg;
        antWidth = (ScreenUtils.getScreenWidth()-SizeUtils.dp2px(50))/3;
        antMaxLength = ResourceUtils.getInteger(R.integer.ninegridmax);
        antMargin = SizeUtils.dp2px(5);
    }

    @Override
    public ImgHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_imgs, parent, false);
        ImgHolder holder = new ImgHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ImgHolder holder, final int position) {
        if (showAddImg){
            int size = mData.size();
            // the slot after the last image is the "add" button while below the limit
            if (size<antMaxLength){
                if (size==position){
                    GlideImageLoader.getInstance().display(holder.imgBig, R.drawable.icon_selectimg_insert2);
                    holder.imgDelete.setVisibility(View.GONE);
                    holder.imgBig.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Passes the current list to the picker. The callback's list replaces
                            // mData instead of being appended to it, and cancelling leaves
                            // everything as it was.
                            ImgSelectUtils.getInstance().selectMulitImgs(mContext,mData,false)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(List<LocalMedia> result) {
                                            insertImg(result);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }
                    });
                    // Returning here keeps the add slot from reaching mData.get(position), since
                    // position equals size and would be out of range.
                    return;
                }
            }
            final LocalMedia localMedia = mData.get(position);
            String thumbSrc = ImgSelectUtils.getInstance().getUsePath(localMedia);
            GlideImageLoader.getInstance().displayRound(holder.imgBig, thumbSrc);
            holder.imgDelete.setVisibility(View.VISIBLE);
            holder.imgBig.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores a rapid second tap so the preview screen is not opened twice.
                    if (DoubleUtils.isFastDoubleClick()){
                        return;
                    }
                    RouteUtil.forwardLookPicture(thumbSrc);
                }
            });
            holder.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position was captured at bind time. removeImg refreshes the whole list,
                    // so the remaining tiles are rebound with their new positions before the next
                    // tap.
                    removeImg(position);
                }
            });
        }else {
            final LocalMedia localMedia = mData.get(position);
            String thumbSrc = ImgSelectUtils.getInstance().getUsePath(localMedia);
            GlideImageLoader.getInstance().displayRound(holder.imgBig, thumbSrc);
            holder.imgDelete.setVisibility(View.GONE);
            holder.imgBig.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (DoubleUtils.isFastDoubleClick()){
                        return;
                    }
                    RouteUtil.forwardLookPicture(thumbSrc);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        if (showAddImg){
            // With a cap of 9, four images give 5 items (four tiles plus the add slot), and nine
            // images give 9 with no add slot. A list longer than the cap is counted only up to the
            // cap.
            int sizeitem = mData==null?0:mData.size();
            if (sizeitem<antMaxLength){
                sizeitem++;
            }else {
                sizeitem = antMaxLength;
            }
            return sizeitem;
        }else {
            return mData==null?0:mData.size();
        }
    }

    public class ImgHolder extends RecyclerView.ViewHolder{
        RelativeLayout relativeLayout;
        MyImageView imgBig;
        ImageView imgDelete;
        public ImgHolder(View view) {
            super(view);
            relativeLayout = view.findViewById(R.id.frame_selectimg);
            imgBig = view.findViewById(R.id.img_slectimg_big);
            imgDelete = view.findViewById(R.id.img_slectimg_delete);
            // The root was inflated against the RecyclerView parent, so it carries RecyclerView
            // layout params. Here it is forced into an antWidth square with antMargin on the left
            // and right.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) relativeLayout.getLayoutParams();
            layoutParams.height = antWidth;
            layoutParams.width = antWidth;
            layoutParams.leftMargin = antMargin;
            layoutParams.rightMargin = antMargin;
            relativeLayout.setLayoutParams(layoutParams);
        }
    }

    public void insertImg(List<LocalMedia> mData){
        if (CollectionUtils.isEmpty(mData)){
            return;
        }
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void removeImg(int location){
        try {
            // An index past the end, such as a stale position, shows a short failure toast and
            // changes nothing.
            if (location>=mData.size()){
                ToastUtils.showShort("删除失败");
                return;
            }
            mData.remove(location);
            notifyDataSetChanged();
            // The listener is called after the removal, with the index the image had before it was
            // removed.
            if (onSelectimgRemoveListener != null){
                onSelectimgRemoveListener.deleteImg(location);
            }
        }catch (Exception e){
            MyExceptionUtils.getInstance().toastExceptionInfo(e);
        }
    }

    public interface OnSelectimgRemoveListener{
        void deleteImg(int location);
    }

    public void setOnSelectimgRemoveListener(OnSelectimgRemoveListener onSelectimgRemoveListener) {
        this.onSelectimgRemoveListener = onSelectimgRemoveListener;
    }
}
