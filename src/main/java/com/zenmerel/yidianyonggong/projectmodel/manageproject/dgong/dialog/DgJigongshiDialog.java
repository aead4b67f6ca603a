/*
 * Full-screen dialog that records a working-hour value for the given workers on one date and sends
 * it to the project API. Before showing it, the caller sets the date string, the worker id string
 * and the recruit id. onCreateView fills the date label and builds the list of hour options once.
 * Tapping the hour field opens a single-column picker that writes the chosen option into
 * updateHour and the label. Commit sends updateHour, the remark text and the three ids. When the
 * observer's onEmpty runs, it posts EventInfo(303) through the event bus and closes the dialog.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.bean.EventInfo;
import com.zenmerel.yidianyonggong.bean.common.UnitListBean;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.OptionsPickerUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.compute.ComputeUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidianyonggong.dialogfragment.BaseDialogFragment;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.ArrayList;
import java.util.List;

public class DgJigongshiDialog extends BaseDialogFragment {
  @BindView(R.id.tv_jigongshi_time)
  MyTextView tvTime;
  @BindView(R.id.tv_jigongshi_adjusthour)
  MyTextView tvAdjustHour;
  @BindView(R.id.edit_jigongshi_beizu)
  MyEditText editBeizu;
  @BindView(R.id.btn_jigongshi_cancel)
  MyTextView btnJigongshiCancel;
  @BindView(R.id.btn_jigongshi_commit)
  MyTextView btnJigongshiCommit;

  Unbinder unbinder;
  /**
   * The date, worker ids and recruit id are kept as strings and passed to dgConfirmTimeJgs exactly
   * as the setters received them.
   */
  private String strDate;//出勤时间
  private String workerIds;//工人id
  private String recruitId;//用工需求id
  /**
   * Stays "0" until the picker is used, so committing without choosing sends the value parsed from
   * "0".
   */
  private String updateHour = "0";//修改的工时；
  /**
   * Built on the first onCreateView and kept as a field, so a view that is created again reuses
   * the same list.
   */
  private List<UnitListBean> hourList;//工时列表

  public void setStrDate(String strDate) {
    this.strDate = strDate;
  }

  public void setWorkerIds(String workerIds) {
    this.workerIds = workerIds;
  }

  public void setRecruitId(String recruitId) {
    this.recruitId = recruitId;
  }

  @Override
  public void onStart() {
    super.onStart();
    Window window = getDialog().getWindow();
    WindowManager.LayoutParams params = window.getAttributes();
    params.height = WindowManager.LayoutParams.MATCH_PARENT;
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    window.setAttributes(params);
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//设置window背景，默认的背景会有边框距离
    window.setDimAmount(0.4f);//设置模态框背景遮罩的透明度
    window.setWindowAnimations(R.style.BottmoDialogAnim);
    // Touches outside the dialog do not dismiss it.
    getDialog().setCanceledOnTouchOutside(false);
    canotBack();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    View view = inflater.inflate(R.layout.dialog_dgjigongshi, container);
    unbinder = ButterKnife.bind(this, view);
    // The date label is filled straight from the string passed to setStrDate.
    tvTime.setTextObject(strDate);
    if (CollectionUtils.isEmpty(hourList)) {
      hourList = new ArrayList<>();
      // 工时选项：2.0 到 -1.0，步长 0.1
      for (int i = 30; i >= 0; i--) {
        UnitListBean bean = new UnitListBean();
        bean.setName("" + ComputeUtils.chu(i - 10, 10.0));
        hourList.add(bean);
      }
    }
    return view;

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @OnClick({R.id.btn_jigongshi_cancel, R.id.btn_jigongshi_commit, R.id.tv_jigongshi_adjusthour})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_jigongshi_cancel:
        dismiss();
        break;
      //提交记录工时
      case R.id.btn_jigongshi_commit:
        beginJigongshi();
        break;
      //修改工时
      case R.id.tv_jigongshi_adjusthour:
        // The picker shows hourList, and the index it returns is used straight back into that same
        // list.
        OptionsPickerUtils.getInstance().initSingleOptionPicker(getContext(), hourList, "修改工时", getDialog(), new OnOptionsSelectListener() {
          @Override
          public void onOptionsSelect(int options1, int options2, int options3, View v) {
            // Only options1 is used because the picker has one column. The displayed text becomes
            // the value that is committed later.
            updateHour = hourList.get(options1).getPickerViewText();
            tvAdjustHour.setTextObject(updateHour);
          }
        }).show();
        break;
    }
  }

  /**
   * 提交记录的工时；
   */
  private void beginJigongshi() {
    double workhour = 0;
    // The starting 0 is always overwritten by the value ComputeUtils.decimalDouble returns for
    // updateHour.
    workhour = ComputeUtils.decimalDouble(updateHour);
    String info = editBeizu.getText().toString();
    // The first argument is always 0.0 here. The hour, remark, recruit id, worker ids and date
    // follow in that order.
    RetrofitHelper.getApiProjectService().dgConfirmTimeJgs(0.0, workhour, info, recruitId, workerIds, strDate)
        .compose(RxUtil.<BaseResponse>rxSchedulerHelper())
        .subscribe(new MyObserver<BaseResponse>() {
          @Override
          public void onEmpty() {
            // Other components learn through event code 303 that a record was saved. The dialog is
            // closed only on this path, because onSuccess below does nothing.
            super.onEmpty();
            EventBusUtils.getInstance().post(new EventInfo(303));
            // The qualified this is needed because this code runs inside the anonymous observer.
            DgJigongshiDialog.this.dismiss();
          }

          @Override
          public void onSuccess(BaseResponse baseResponse) {
          }
        });
  }
}
