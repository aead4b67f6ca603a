/*
 * Bottom menu for one worker's recorded hours, with three actions: adjust, view details and
 * cancel. The caller must set the project id, recruit id, worker and date string with the setters
 * before showing it, because each action reads these fields. Adjust opens a
 * DgAdjustHourMoneyDialog with the same four values. View details starts
 * RecordworkpoitDetailsActivity with those values in a Bundle. Each action, including cancel,
 * dismisses this menu afterwards. Views and clicks are wired through ButterKnife in onCreateView
 * and released in onDestroyView.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.bean.dgong.DgongRecordWorkerBean;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidianyonggong.dialogfragment.BaseDialogFragment;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.RecordworkpoitDetailsActivity;

/**
 * 已录入工时点击更多：
 * 1、调整；
 * 2、查看详情；
 * 3、取消；
 **/
public class DgHaverecordMoreDialog extends BaseDialogFragment {
  @BindView(R.id.btn_dghaverecord_adjust)
  MyTextView btnAdjust;
  @BindView(R.id.btn_dghaverecord_checkdetails)
  MyTextView btnCheck;
  @BindView(R.id.btn_dghaverecord_cancel)
  MyTextView btnCancel;
  Unbinder unbinder;

  /**
   * These four fields are filled only by the setters and are not saved to any Bundle.
   */
  private int projectId;
  private int recruitId;
  private String fineTime;
  /**
   * Must be non-null before "check details" is tapped, because its getId() is read there.
   */
  private DgongRecordWorkerBean workerBean;

  public void setProjectId(int projectId) {
    this.projectId = projectId;
  }

  public void setRecruitId(int recruitId) {
    this.recruitId = recruitId;
  }

  public void setWorkerBean(DgongRecordWorkerBean workerBean) {
    this.workerBean = workerBean;
  }

  public void setFineTime(String fineTime) {
    this.fineTime = fineTime;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A recreated instance has lost the fields above, so it closes instead of acting on them.
    if (savedInstanceState != null) {
      dismiss();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // getDialog() is not null here because the dialog exists once onStart runs. The window is set
    // to full width, content height and pinned to the bottom edge.
    Window window = getDialog().getWindow();
    WindowManager.LayoutParams params = window.getAttributes();
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.gravity = Gravity.BOTTOM;//设置对话框位置为屏幕底部
    window.setAttributes(params);
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//设置window背景，默认的背景会有边框距离
    window.setDimAmount(0.4f);//设置模态框背景遮罩的透明度
    window.setWindowAnimations(R.style.BottmoDialogAnim);
    // Tapping outside the sheet cancels it, unlike DgJigongshiDialog, which blocks this.
    getDialog().setCanceledOnTouchOutside(true);

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The title feature has to be requested before the dialog's content view is set, which is why
    // this happens here rather than in onStart.
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    View view = inflater.inflate(R.layout.dialog_dghaverecord_more, container);
    // Keeps the Unbinder so onDestroyView can clear the bindings this call made.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the bound fields and their click listeners, so none of the buttons can be used after
    // the view is gone.
    unbinder.unbind();
  }

  //取消
  @OnClick(R.id.btn_dghaverecord_cancel)
  public void onViewClicked() {
    dismiss();
  }

  @OnClick({R.id.btn_dghaverecord_adjust, R.id.btn_dghaverecord_checkdetails})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      //调整
      case R.id.btn_dghaverecord_adjust:
        DgAdjustHourMoneyDialog dialog = new DgAdjustHourMoneyDialog();
        dialog.setRecruitId(recruitId);
        dialog.setFineTime(fineTime);
        dialog.setProjectId(projectId);
        dialog.setWorkerBean(workerBean);
        // The host context must be an AppCompatActivity or this cast throws. The new dialog is
        // added to the activity's fragment manager under the tag "adjustDialog", so it is not tied
        // to this fragment.
        dialog.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "adjustDialog");
        break;
      //查看详情
      case R.id.btn_dghaverecord_checkdetails:
        Bundle bundle = new Bundle();
        // The details screen reads these four keys. The worker id comes from workerBean and the
        // date is the fineTime string as given.
        bundle.putInt("DGDEMANDID", recruitId);
        bundle.putInt("pjtId", projectId);
        bundle.putInt("WORKERID", workerBean.getId());
        bundle.putString("DATE", fineTime);
        ActivityUtils.startActivity(bundle, RecordworkpoitDetailsActivity.class);
        break;
    }
      // Runs after either branch, so the menu closes once it has opened the next dialog or screen.
      dismiss();
  }
}
