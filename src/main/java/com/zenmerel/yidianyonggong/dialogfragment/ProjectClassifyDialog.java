/*
 * Shows a bottom sheet with two wheel pickers for a two-level classification loaded from the
 * server. Creating the view styles both wheels and requests the top-level list. Its first entry is
 * selected at once and its children are requested, and each later top-level pick requests the
 * children again. The current code and name at each level live in four fields that the wheel
 * listeners overwrite, and the commit button passes them to the registered listener. Responses can
 * arrive after the view has been unbound, so each callback first checks the wheel fields for null.
 */
package com.zenmerel.yidianyonggong.dialogfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.bean.common.PJtClassifyBean;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ScreenUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.List;

public class ProjectClassifyDialog extends BaseDialogFragment {
    @BindView(R.id.tv_pjtclassify_cancel)
    MyTextView tvPjtclassifyCancel;
    @BindView(R.id.tv_pjtclassify_middle)
    MyTextView tvPjtclassifyMiddle;
    @BindView(R.id.tv_pjtclassify_commit)
    MyTextView tvPjtclassifyCommit;
    @BindView(R.id.wheelPjtclassify1)
    WheelView wheelOptions1;
    @BindView(R.id.wheelPjtclassify2)
    WheelView wheelOptions2;
    /**
     * Set in onCreateView and used in onDestroyView to clear the bound fields; the network
     * callbacks detect that cleared state through their null checks.
     */
    Unbinder unbinder;

    /**
     * The colors are resolved when the dialog object is constructed, before any view exists, and
     * are applied to both wheels in onCreateView.
     */
    private int centerTextcolor = ResourceUtils.getColor(R.color.blue_textcolor);
    private int dividerColor = ResourceUtils.getColor(R.color.line_gray);
    private int outTextcolor = ResourceUtils.getColor(R.color.textcolor66);

    /**
     * Updated from the first entry of the top-level list and then by the first-level wheel; sent
     * with the commit.
     */
    private String bigClassifyCode;
    /**
     * Set from the second-level wheel, or to an empty string when a parent has no children.
     */
    private String smallClassifyCode;
    private String bigClassifyName;
    private String smallClassifyName;
    /**
     * Parent id of the latest child request; responses for any other parent are ignored.
     */
    private String pendingParentId;


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();//修改dialog的窗口属性
        // The sheet takes 45 percent of the screen height, so a 2000-pixel screen gives 900; the
        // width spans the screen and the window sits at the bottom.
        windowParams.height = (int) (ScreenUtils.getScreenHeight() * 0.45f);
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.gravity = Gravity.BOTTOM;
        window.setAttributes(windowParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//如果不设置，可能布局四角出现黑色无法消除，还有[windowParams.width]只有设置成[WindowManager.LayoutParams.MATCH_PARENT]才能填满。
        window.setDimAmount(0.4f);//设置窗口外阴影的浓度
        window.setWindowAnimations(R.style.BottmoDialogAnim);//设置窗口出现和消失的dialog动画
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be removed before the dialog's content is set, which is why
        // this call comes first.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_pjt_classify, container);
        unbinder = ButterKnife.bind(this, view);
        // Both wheels get identical styling so the two columns match: not cyclic, double line
        // spacing, and the same text size and colors.
        wheelOptions1.setCyclic(false);
        wheelOptions2.setCyclic(false);
        wheelOptions1.setLineSpacingMultiplier(2.0f);
        wheelOptions2.setLineSpacingMultiplier(2.0f);
        wheelOptions1.setTextColorCenter(centerTextcolor);
        wheelOptions2.setTextColorCenter(centerTextcolor);
        wheelOptions1.setTextSize(20);
        wheelOptions2.setTextSize(20);
        wheelOptions1.setDividerColor(dividerColor);
        wheelOptions2.setDividerColor(dividerColor);
        wheelOptions1.setDividerType(WheelView.DividerType.WRAP);
        wheelOptions2.setDividerType(WheelView.DividerType.WRAP);
        wheelOptions1.setTextColorOut(outTextcolor);
        wheelOptions2.setTextColorOut(outTextcolor);
        // Started after binding so the wheel fields are assigned by the time the response is
        // handled.
        getBigClassifyList();
        return view;
    }

    private void getBigClassifyList() {
        RetrofitHelper.getApiCommenService()
                .getBigClassify()
                .compose(RxUtil.<List<PJtClassifyBean>>rxSchedulerHelper())
                .subscribe(new MyObserver<List<PJtClassifyBean>>() {
                    @Override
                    public void onSuccess(List<PJtClassifyBean> response) {
                        // A null wheel means onDestroyView has already unbound the view, so the
                        // response is dropped.
                        if (wheelOptions1 == null) {
                            return;
                        }
                        wheelOptions1.setAdapter(new ArrayWheelAdapter<>(response));
                        wheelOptions1.requestLayout();
                        // The first entry becomes the default selection without the user touching
                        // the wheel, and its children are requested straight away so the second
                        // wheel follows the entry shown.
                        PJtClassifyBean pJtClassifyBean = response.get(0);
                        bigClassifyCode = pJtClassifyBean.getCode();
                        bigClassifyName = pJtClassifyBean.getName();
                        getSecondClassifyList(pJtClassifyBean.getId());
                        // The listener captures this response list, so the index the wheel reports
                        // maps directly to one of its entries.
                        wheelOptions1.setOnItemSelectedListener(new OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(int index) {
                                PJtClassifyBean pJtClassifyBean = response.get(index);
                                bigClassifyCode = pJtClassifyBean.getCode();
                                bigClassifyName = pJtClassifyBean.getName();
                                getSecondClassifyList(pJtClassifyBean.getId());
                            }
                        });

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort("获取包工一级分类失败");
                    }
                });
    }


    private void getSecondClassifyList(String parentId) {
        // Recorded before the request; a newer call overwrites it, which marks every earlier
        // request as outdated.
        pendingParentId = parentId;
        RetrofitHelper.getApiCommenService()
                .getSmallClassify(parentId)
                .compose(RxUtil.<List<PJtClassifyBean>>rxSchedulerHelper())
                .subscribe(new MyObserver<List<PJtClassifyBean>>() {
                    @Override
                    public void onSuccess(List<PJtClassifyBean> response) {
                        // Drops late responses. If the user moves from parent A to parent B before
                        // A's children arrive, pendingParentId is already B, so A's list is
                        // ignored. TextUtils.equals also treats two nulls as equal.
                        if (wheelOptions2 == null || !TextUtils.equals(parentId, pendingParentId)) {
                            return;
                        }
                        // With no children, the small code and name become empty strings, so a
                        // commit under parent "A" reports the name "A-" and an empty small code.
                        if (CollectionUtils.isEmpty(response)) {
                            smallClassifyCode = "";
                            smallClassifyName = "";
                        } else {
                            wheelOptions2.setAdapter(new ArrayWheelAdapter<>(response));
                            // Resets the wheel to its first row so the shown item matches the
                            // entry stored below, even if a previous list was scrolled further
                            // down.
                            wheelOptions2.setCurrentItem(0);
                            wheelOptions2.requestLayout();
                            PJtClassifyBean pJtClassifyBean = response.get(0);
                            smallClassifyCode = pJtClassifyBean.getCode();
                            smallClassifyName = pJtClassifyBean.getName();
                        }
                        // Replaced on every accepted response so indexes are read from the latest
                        // accepted list.
                        wheelOptions2.setOnItemSelectedListener(new OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(int index) {
                                // An empty list has no entry to read, so selections leave the
                                // stored empty values untouched.
                                if (CollectionUtils.isEmpty(response)) {
                                    return;
                                }
                                PJtClassifyBean pJtClassifyBean = response.get(index);
                                smallClassifyCode = pJtClassifyBean.getCode();
                                smallClassifyName = pJtClassifyBean.getName();
                            }
                        });

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort("获取包工二级分类失败");
                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which the response callbacks check for before they touch the
        // wheels.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_pjtclassify_cancel, R.id.tv_pjtclassify_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pjtclassify_cancel:
                dismiss();
                break;
            case R.id.tv_pjtclassify_commit:
                // The dialog is dismissed first; the stored names and codes stay readable in the
                // fields for the callback.
                dismiss();
                if (onBgClassifySelectListener != null) {
                    // Joins the two names with a dash, so "Build" and "Paint" give "Build-Paint",
                    // and passes both codes separately.
                    onBgClassifySelectListener.obtainClassifyCode(bigClassifyName + "-" + smallClassifyName, bigClassifyCode, smallClassifyCode);
                }
                break;
        }
    }


    /**
     * Optional; when it is unset, a commit only dismisses the dialog.
     */
    private OnBgClassifySelectListener onBgClassifySelectListener;

    public void setOnBgClassifySelectListener(OnBgClassifySelectListener onBgClassifySelectListener) {
        this.onBgClassifySelectListener = onBgClassifySelectListener;
    }

    /**
     * Receives the combined display name and the codes of both levels.
     */
    public interface OnBgClassifySelectListener {
        void obtainClassifyCode(String classeName, String bigCode, String smallCode);
    }

}
