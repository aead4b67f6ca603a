/*
 * Shows a bottom-sheet picker with three wheels for province, city and district, and fills each
 * wheel from the address service as a chain of requests. Loading provinces starts the city request
 * for the first province, and that in turn starts the district request for the first city. Each
 * wheel's selection listener rewrites the shared id and name fields and reloads the wheels below
 * it. On commit, the joined names and the three ids go to the registered OnAreaSelectListener, and
 * the dialog closes whether or not anything was passed on.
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
import com.zenmerel.yidianyonggong.bean.common.AddressListBean;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ScreenUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.ArrayList;
import java.util.List;

public class AddressDialog extends BaseDialogFragment {

    @BindView(R.id.tv_address_cancel)
    MyTextView tvAddressCancel;
    @BindView(R.id.tv_address_middle)
    MyTextView tvAddressMiddle;
    @BindView(R.id.tv_address_commit)
    MyTextView tvAddressCommit;
    @BindView(R.id.wheelViewoptions1)
    WheelView wheelOptions1;
    @BindView(R.id.wheelViewoptions2)
    WheelView wheelOptions2;
    @BindView(R.id.wheelViewoptions3)
    WheelView wheelOptions3;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, which also nulls the
     * bound views; the network callbacks check for null wheels for that reason.
     */
    Unbinder unbinder;

    /**
     * Optional receiver of the committed choice; when it is null, commit only closes the dialog.
     */
    private OnAreaSelectListener onAreaSelectListener;

    public interface OnAreaSelectListener {
        /**
         * areaName is the province, city and district names joined with no separator. For the
         * special regions handled in getProvinceList, the city code is empty and the zone code
         * repeats the province id.
         */
        void obtainAreaCode(String areaName, String areaProviceCode, String areaCityCode, String areaZoneCode);
    }

    /**
     * Read once when the fragment instance is created, then applied to all three wheels in
     * onCreateView.
     */
    private int centerTextcolor = ResourceUtils.getColor(R.color.blue_textcolor);
    private int dividerColor = ResourceUtils.getColor(R.color.line_gray);
    private int outTextcolor = ResourceUtils.getColor(R.color.textcolor66);

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog window exists by then. The height is 45% of the
        // screen height, so a 2000-pixel screen gives a 900-pixel sheet, stretched to full width
        // and pinned to the bottom.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        double screenHeight = ScreenUtils.getScreenHeight() * 0.45f;
        attributes.height = (int) screenHeight;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        // The transparent background removes the default dialog frame so the layout's own drawing
        // shows, and the 0.4 dim darkens the content behind it.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setDimAmount(0.4f);
        window.setWindowAnimations(R.style.BottmoDialogAnim);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before the dialog receives its content, which DialogFragment sets after
        // onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.dialog_address, container);
        unbinder = ButterKnife.bind(this, rootView);

        // All three wheels get identical styling: non-cyclic so a list stops at its ends, double
        // line spacing, size-20 text, and the centre, outer and divider colors from the fields
        // above.
        wheelOptions1.setCyclic(false);
        wheelOptions2.setCyclic(false);
        wheelOptions3.setCyclic(false);
        wheelOptions1.setLineSpacingMultiplier(2f);
        wheelOptions2.setLineSpacingMultiplier(2f);
        wheelOptions3.setLineSpacingMultiplier(2f);
        wheelOptions1.setTextColorCenter(centerTextcolor);
        wheelOptions2.setTextColorCenter(centerTextcolor);
        wheelOptions3.setTextColorCenter(centerTextcolor);
        wheelOptions1.setTextSize(20);
        wheelOptions2.setTextSize(20);
        wheelOptions3.setTextSize(20);
        wheelOptions1.setDividerColor(dividerColor);
        wheelOptions2.setDividerColor(dividerColor);
        wheelOptions3.setDividerColor(dividerColor);
        wheelOptions1.setDividerType(WheelView.DividerType.WRAP);
        wheelOptions2.setDividerType(WheelView.DividerType.WRAP);
        wheelOptions3.setDividerType(WheelView.DividerType.WRAP);
        wheelOptions1.setTextColorOut(outTextcolor);
        wheelOptions2.setTextColorOut(outTextcolor);
        wheelOptions3.setTextColorOut(outTextcolor);

        // Starts the chain; the city and district wheels stay empty until their own requests
        // return.
        getProvinceList();

        return rootView;
    }

    /**
     * Shared selection state written by the load callbacks and the wheel listeners and read on
     * commit; each id is the parent id passed to the next level's request.
     */
    private String provincePid, cityPid, areaPid, strProvince, strCity, strArea;

    /**
     * 省份列表
     */
    private void getProvinceList() {
        // Requests the top level with an empty parent id; on success it fills the first wheel,
        // takes its first entry as selected and loads that province's cities.
        RetrofitHelper.getApiCommenService()
                .getAddress("", "province").compose(RxUtil.rxSchedulerHelper())
                .subscribe(new MyObserver<List<AddressListBean>>() {
                    @Override
                    public void onSuccess(List<AddressListBean> response) {
                        // The view may have been destroyed and unbound before the response
                        // arrived, which leaves this field null.
                        if (wheelOptions1 == null) {
                            return;
                        }
                        wheelOptions1.setAdapter(new ArrayWheelAdapter(response));
                        wheelOptions1.requestLayout();
                        // Expects at least one province; the first entry matches the wheel's
                        // starting position, so the stored state and the city request follow what
                        // is shown.
                        AddressListBean addressListBean = response.get(0);
                        provincePid = addressListBean.getId();
                        strProvince = addressListBean.getName();
                        getCityList();
                        wheelOptions1.setOnItemSelectedListener(new OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(int index) {
                                // The index comes from a wheel backed by this same response list,
                                // so the positions line up.
                                AddressListBean addressListBean = response.get(index);
                                provincePid = addressListBean.getId();
                                strProvince = addressListBean.getName();

                                // These three regions get no city request: city and district are
                                // cleared, both lower wheels get empty adapters, and areaPid takes
                                // the province id so a commit passes the empty check. Picking one
                                // therefore commits its name alone, its id as both province and
                                // zone code, and an empty city code.
                                if (strProvince.contains("台湾") || strProvince.contains("香港") || strProvince.contains("澳门")) {
                                    strCity = "";
                                    cityPid = "";
                                    strArea = "";
                                    areaPid = provincePid;

                                    List<String> data1 = new ArrayList<>();
                                    wheelOptions2.setAdapter(new ArrayWheelAdapter(data1));
                                    wheelOptions2.requestLayout();
                                    List<String> data2 = new ArrayList<>();
                                    wheelOptions3.setAdapter(new ArrayWheelAdapter(data2));
                                    wheelOptions3.requestLayout();
                                } else {
                                    // Any other province reloads cities, which then reloads
                                    // districts for the first city.
                                    getCityList();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The toast follows the base observer's own error handling.
                        ToastUtils.showShort("获取省份信息失败");
                    }
                });
    }

    /**
     * 城市列表
     */
    private void getCityList() {
        // Reads provincePid at call time, so the province state must be set before this is called.
        RetrofitHelper.getApiCommenService()
                .getAddress(provincePid, "city")
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new MyObserver<List<AddressListBean>>() {
                    @Override
                    public void onSuccess(List<AddressListBean> response) {
                        if (wheelOptions2 == null) {
                            return;
                        }
                        wheelOptions2.setAdapter(new ArrayWheelAdapter(response));
                        // Resets the wheel to the top so the shown item agrees with the first
                        // entry stored below.
                        wheelOptions2.setCurrentItem(0);
                        wheelOptions2.requestLayout();
                        AddressListBean addressListBean = response.get(0);
                        strCity = addressListBean.getName();
                        cityPid = addressListBean.getId();
                        // Chains the district load for the first city.
                        getAreaList();
                        wheelOptions2.setOnItemSelectedListener(new OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(int index) {
                                // Changing the city refreshes only the district wheel; the
                                // province fields stay as they are.
                                AddressListBean addressListBean = response.get(index);
                                cityPid = addressListBean.getId();
                                strCity = addressListBean.getName();
                                getAreaList();
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort("获取城市信息失败");
                    }
                });
    }

    /**
     * 城区列表
     */
    private void getAreaList() {
        RetrofitHelper.getApiCommenService()
                .getAddress(cityPid, "district").compose(RxUtil.rxSchedulerHelper())
                .subscribe(new MyObserver<List<AddressListBean>>() {
                    @Override
                    public void onSuccess(List<AddressListBean> response) {
                        if (wheelOptions3 == null) {
                            return;
                        }
                        // A city with no districts empties the third wheel and clears the area
                        // fields. A commit in that state shows the missing-code toast instead of
                        // calling the listener.
                        if (CollectionUtils.isEmpty(response)) {//如果为空
                            List<String> data = new ArrayList<>();
                            wheelOptions3.setAdapter(new ArrayWheelAdapter(data));
                            wheelOptions3.requestLayout();
                            areaPid = "";
                            strArea = "";
                        } else {
                            wheelOptions3.setAdapter(new ArrayWheelAdapter(response));
                            wheelOptions3.setCurrentItem(0);
                            wheelOptions3.requestLayout();
                            AddressListBean addressListBean = response.get(0);
                            areaPid = addressListBean.getId();
                            strArea = addressListBean.getName();
                        }
                        // Registered even for an empty list, in which case the wheel has no items
                        // to select.
                        wheelOptions3.setOnItemSelectedListener(new OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(int index) {
                                AddressListBean addressListBean = response.get(index);
                                areaPid = addressListBean.getId();
                                strArea = addressListBean.getName();
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort("获取城区信息失败");
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, so callbacks arriving later see null wheels and return early.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_address_cancel, R.id.tv_address_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address_cancel:
                dismiss();
                break;
            case R.id.tv_address_commit:
                // Without a listener, the choice is dropped. With one, an empty areaPid (districts
                // not loaded, failed or empty) only shows a toast. Otherwise the names are
                // concatenated and the three ids passed on. The dialog is dismissed in every case.
                if (onAreaSelectListener != null) {
                    if (TextUtils.isEmpty(areaPid)) {
                        ToastUtils.showShort("未获取区域code");
                    } else {
                        onAreaSelectListener.obtainAreaCode(strProvince+strCity+strArea
                                , provincePid, cityPid, areaPid);
                    }
                }
                dismiss();
                break;
        }
    }


    public void setOnAreaSelectListener(OnAreaSelectListener onAreaSelectListener) {
        this.onAreaSelectListener = onAreaSelectListener;
    }
}
