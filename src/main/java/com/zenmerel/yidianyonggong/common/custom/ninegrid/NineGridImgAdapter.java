/*
 * Adapter for the nine-grid image layout. It holds a list whose items are String paths or urls, or
 * LocalMedia picks, and turns each into a rounded thumbnail with an optional remove button. Insert
 * and remove methods edit the list and notify the change. Tapping a thumbnail opens the picture
 * viewer for its path. Tapping remove deletes the item and then reports its position to the
 * registered listener. The stored list is the object the caller passed in, so edits here also show
 * in the caller's list.
 */
package com.zenmerel.yidianyonggong.common.custom.ninegrid;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.luck.picture.lib.entity.LocalMedia;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.img.ImgSelectUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class NineGridImgAdapter extends MyGridBaseAdapter {
    /**
     * Replaced by the constructor argument, which may be null; getCount treats null as zero items.
     */
    private List mDatas = new ArrayList<>();
    private Context mContext;

    //是否显示 移除按钮
    private boolean showRemove = false;
    LayoutInflater layoutInflater;
    private OnGridimgRemoveListener onGridimgRemoveListener;
    public interface OnGridimgRemoveListener{
        void deleteImg(int position);
    }

    public NineGridImgAdapter(Context context, List DatasImgUrl) {
        this(context,DatasImgUrl,false);
    }

    public NineGridImgAdapter(Context context, List DatasImgUrl,boolean showRemove) {
        this.mContext = context;
        mDatas = DatasImgUrl;
        this.showRemove = showRemove;
    }

    public void setmDatas(List DatasImgUrl) {
        // A null or empty list is ignored, so this method cannot empty the grid.
        if (CollectionUtils.isEmpty(DatasImgUrl)){
            return;
        }
        mDatas = DatasImgUrl;
        //刷新数据
        notifyDataSetChanged();
    }
    public List getmDatas(){
        return mDatas;
    }

    /**
     * 是否显示 移除按钮
     * @param showRemove
     */
    public void showRemove(boolean showRemove){
        // No change is notified, so item views already built keep their old button visibility
        // until getView runs again.
        this.showRemove = showRemove;

    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public View getView(int position, ViewGroup parent) {
        // The inflater is created once and reused, but each call inflates a fresh item view with
        // no recycling.
        if (layoutInflater==null){
            layoutInflater = LayoutInflater.from(mContext);
        }
        View item_sceneimg = layoutInflater.inflate(R.layout.item_sceneimg, parent, false);
        final MyImageView img_scenepicture =  item_sceneimg.findViewById(R.id.img_scenepicture);
        ImageView img_scene_remove = item_sceneimg.findViewById(R.id.img_scene_remove);
        img_scene_remove.setVisibility(showRemove?View.VISIBLE:View.GONE);


        //Glide的加载
        String imgUrl ="";
        // Items of any other type leave imgUrl as the empty string, which is still passed to the
        // loader and to the viewer.
        Object object = mDatas.get(position);
        if (object instanceof  String){//如果是String 网络图片或本地图片地址
            imgUrl =(String) object;
        }else if(object instanceof  LocalMedia){//如果是本地上传路径
            imgUrl = ImgSelectUtils.getInstance().getUsePath((LocalMedia)object);
        }



        GlideImageLoader.getInstance().displayRound(img_scenepicture,imgUrl);


        // Both click handlers use the path and position captured when this view was built.
        String finalImgUrl = imgUrl;
        img_scenepicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                //查看图片
                RouteUtil.forwardLookPicture( finalImgUrl);
            }
        });
        img_scene_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the remove button does nothing. With one, the item is removed
                // first, and the listener is called only if removal succeeded.
                if (onGridimgRemoveListener != null) {
                    if (removeImg( position)) {
                        onGridimgRemoveListener.deleteImg(position);
                    }

                }
            }
        });

        return item_sceneimg;
    }


    /**
     * 添加图片
     *
     * @param imgUrl
     */
    public void insertImg(String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }
        mDatas.add(imgUrl);
        notifyDataSetChanged();
    }
    /**
     * 添加图片
     *
     * @param imgUrl
     */
    public void insertAllImg(List<LocalMedia> imgUrl) {
        if (CollectionUtils.isEmpty(imgUrl)) {
            return;
        }
        // Replaces rather than appends. Existing items are cleared and each LocalMedia is stored
        // as its resolved path String, so two picks give a list of two Strings.
        mDatas.clear();
        for (int i = 0, size = imgUrl.size(); i < size; i++) {
            LocalMedia localMedia = imgUrl.get(i);
            String usePath = ImgSelectUtils.getInstance().getUsePath(localMedia);
            mDatas.add(usePath);
        }
        notifyDataSetChanged();

    }

    /**
     * 删除图片位置
     *
     * @param position 位置
     */
    public boolean removeImg(int position) {
        // Only an index at or past the end is caught here; it shows a toast and returns false.
        if (position >= mDatas.size()) {
            ToastUtils.showShort("删除失败");
            return false;
        }
        mDatas.remove(position);
        notifyDataSetChanged();
        return true;
    }

    public void setOnGridimgRemoveListener(OnGridimgRemoveListener onGridimgRemoveListener) {
        this.onGridimgRemoveListener = onGridimgRemoveListener;
    }
}
