/*
 * Binds a two-section confirmation screen for one date. onBindItemHolder draws each
 * DgongConfirmtimeBean as either an unrecorded block or a recorded block, depending on its item
 * type. The unrecorded block shows both worker counts and fills a six-column grid through a fresh
 * DgongConfirmtimeUnrecordAdapter. Its buttons either join the checked workers' ids into one
 * comma-separated string for DgJigongshiDialog, or open DgPiliangChangehourActivity for the date
 * and recruit. The recorded block shows only the first group, lists its workers through
 * DgongConfirmtimeRecordAdapter, opens DgHaverecordMoreDialog from a row and dials the group
 * leader. mContext is cast to BaseActivity and AppCompatActivity, so the adapter needs such an
 * activity as its context.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.dgadapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.base.adapter.BaseMultiAdapter;
import com.zenmerel.yidianyonggong.base.adapter.SuperViewHolder;
import com.zenmerel.yidianyonggong.bean.dgong.DgongConfirmtimeBean;
import com.zenmerel.yidianyonggong.bean.dgong.DgongRecordWorkerBean;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.PhoneUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.SpanUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.DgPiliangChangehourActivity;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.dialog.DgHaverecordMoreDialog;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.dialog.DgJigongshiDialog;

import java.util.List;

public class DgongConfirmtimeAdapter extends BaseMultiAdapter<DgongConfirmtimeBean> {
	/**
	 * View-type ids that each bean's getItemType must return. DgongConfirmtimeRecordAdapter's
	 * holder also compares its own type against them to pick its row icon.
	 */
	public final static int ITEM_UNRECORD = 1;
	public final static int ITEM_RECORD = 2;

	public DgongConfirmtimeAdapter(Context context) {
		super(context);
		// Each type id is paired with its row layout here, so the holder given to onBindItemHolder
		// already holds the views that the matching bind method looks up.
		addItemType(ITEM_UNRECORD, R.layout.item_dgong_confirmtime_unrecord);
		addItemType(ITEM_RECORD, R.layout.item_dgong_confirmtime_record);
	}

	@Override
	public void onBindItemHolder(SuperViewHolder holder, int position) {
		final DgongConfirmtimeBean dataBean = mDataList.get(position);
		// Any other item type matches no case, and the row is left unbound.
		switch (dataBean.getItemType()) {
			case ITEM_UNRECORD:
				bindUnrecord(holder, dataBean);
				break;
			case ITEM_RECORD:
				bindRecord(holder, dataBean);
				break;
		}
	}

	private void bindUnrecord(SuperViewHolder holder, final DgongConfirmtimeBean dataBean) {
		MyTextView tvTitleConfrim = (MyTextView) holder.getView(R.id.tv_dgongconfirmtime_yijigong);
		MyTextView tvUnTitleConfrim = (MyTextView) holder.getView(R.id.tv_dgongconfirmtime_weijigong);
		MyTextView btnJigong = (MyTextView) holder.getView(R.id.btn_dgongconfirmtime_jigongshi);
		RecyclerView unrecordRecyView = (RecyclerView) holder.getView(R.id.recy_dgongconfirmtime_unrecord);
		MyTextView btnPiliang = (MyTextView) holder.getView(R.id.btn_dgongconfirmtime_piliangjigongshi);

		final List<DgongConfirmtimeBean.UnRecordManHourListBean> unRecordManHourList = dataBean.getUnRecordManHourList();
		final List<DgongConfirmtimeBean.RecordManHourListBean> recordManHourList = dataBean.getRecordManHourList();
		// A null or empty list shows a count of zero instead of calling size().
		if (CollectionUtils.isEmpty(unRecordManHourList)) {
			tvUnTitleConfrim.setTextObject("未记工工人（0）");
		} else {
			tvUnTitleConfrim.setTextObject("未记工工人（" + unRecordManHourList.size() + "）");
		}
		if (CollectionUtils.isEmpty(recordManHourList)) {
			tvTitleConfrim.setTextObject("已记工工人（0）");
		} else {
			// The recorded count sums the workers in every group, not the number of groups: groups
			// holding 3 and 2 workers give 5.
			int totalWorder = 0;
			for (int i = 0; i < recordManHourList.size(); i++) {
				totalWorder += recordManHourList.get(i).getData().size();
			}
			tvTitleConfrim.setTextObject("已记工工人（" + totalWorder + "）");
		}

		// Six columns, the same divisor DgongConfirmtimeUnrecordAdapter uses to size each avatar
		// cell.
		unrecordRecyView.setLayoutManager(new GridLayoutManager(mContext, 6));
		// A new nested adapter is made on every bind. Selection survives because it lives in each
		// bean's checkStatus, and setmDatas is handed the bean's own list.
		final DgongConfirmtimeUnrecordAdapter unrecordAdater = new DgongConfirmtimeUnrecordAdapter();
		unrecordRecyView.setAdapter(unrecordAdater);
		unrecordAdater.setmDatas(dataBean.getUnRecordManHourList());
		btnJigong.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Selection is read at click time, so it includes taps made after the row was
				// bound.
				List<DgongConfirmtimeBean.UnRecordManHourListBean> checkWorkers = unrecordAdater.getCheckWorker();
				if (CollectionUtils.isEmpty(checkWorkers)) {
					ToastUtils.showShort("请先选择工人");
				} else {
					StringBuilder builder = new StringBuilder();
					for (int i = 0; i < checkWorkers.size(); i++) {
						builder.append(checkWorkers.get(i).getId()).append(",");
					}
					// The trailing comma is cut off: checked workers with ids 12 and 7 give
					// "12,7". The list is non-empty here, so the builder always holds at least one
					// comma to cut.
					showJgs(dataBean.getRecruit().getId(), dataBean.getCurDate(), builder.substring(0, builder.length() - 1));
				}
			}
		});
		btnPiliang.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The target activity receives the date under "DATE" and the recruit id under
				// "DGDEMANDID".
				Bundle bundle = new Bundle();
				bundle.putString("DATE", dataBean.getCurDate());
				bundle.putInt("DGDEMANDID", dataBean.getRecruit().getId());
				ActivityUtils.startActivity(bundle, DgPiliangChangehourActivity.class);
			}
		});
	}

	/**
	 * The recruit id reaches the dialog as a decimal string.
	 */
	private void showJgs(int recruitId, String strDate, String workers) {
		final DgJigongshiDialog jigongshiDialog = new DgJigongshiDialog();
		jigongshiDialog.setStrDate(strDate);
		jigongshiDialog.setRecruitId(recruitId + "");
		jigongshiDialog.setWorkerIds(workers);
		// The dialog is shown on the activity's fragment manager, which requires mContext to be a
		// BaseActivity.
		jigongshiDialog.show(((BaseActivity) mContext).getSupportFragmentManager(), "jigongshiDialog");
	}

	private void bindRecord(SuperViewHolder holder, DgongConfirmtimeBean dataBean) {
		MyTextView btnContant = (MyTextView) holder.getView(R.id.btn_dgongconfirmtime_link);
		MyTextView tvTeamName = (MyTextView) holder.getView(R.id.tv_dgongconfirmtime_teamname);
		RecyclerView recyclerRecord = (RecyclerView) holder.getView(R.id.recy_dgongconfirmtime_record);
		recyclerRecord.setLayoutManager(new LinearLayoutManager(mContext));
		final DgongConfirmtimeRecordAdapter recordAdater = new DgongConfirmtimeRecordAdapter();
		recyclerRecord.setAdapter(recordAdater);
		final List<DgongConfirmtimeBean.RecordManHourListBean> recordManHourList = dataBean.getRecordManHourList();
		final DgongConfirmtimeBean.RecruitBean recruitBean = dataBean.getRecruit();
		final String strDate = dataBean.getCurDate();
		// With no groups, the team name, contact text and contact click handler are cleared and
		// nothing below is set up.
		if (CollectionUtils.isEmpty(recordManHourList)) {
			tvTeamName.setTextObject("");
			btnContant.setTextObject("");
			btnContant.setOnClickListener(null);
			return;
		}
		// Only the first group is shown; any further groups in the list are not drawn by this row.
		final DgongConfirmtimeBean.RecordManHourListBean listBean = recordManHourList.get(0);
		tvTeamName.setTextObject(listBean.getName());
		// The label and the leader name form one span, and the blue colour applies to the leader
		// name, the last part appended.
		SpanUtils.with(btnContant).append("联系人:").append(listBean.getLeaderName())
				.setForegroundColor(ResourceUtils.getColor(R.color.blue_textcolor))
				.create();
		recordAdater.setmDatas(listBean.getData());
		// The listener captures this bean's recruit and date, so a dialog opened from any worker
		// row targets the same recruit and day.
		recordAdater.setOnHaveRecordItemClickListener(new DgongConfirmtimeRecordAdapter.OnHaveRecordItemClickListener() {
			@Override
			public void checkMore(DgongRecordWorkerBean workerBean) {
				final DgHaverecordMoreDialog moreDialog = new DgHaverecordMoreDialog();
				moreDialog.setProjectId(recruitBean.getProjectId());
				moreDialog.setRecruitId(recruitBean.getId());
				moreDialog.setWorkerBean(workerBean);
				moreDialog.setFineTime(strDate);
				moreDialog.show(((BaseActivity) mContext).getSupportFragmentManager(), "moreDialog");
			}
		});
		btnContant.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The number comes from the first group captured at bind time. mContext must also
				// be an AppCompatActivity for this cast.
				PhoneUtils.dadianhua(listBean.getLeaderMobile(), (AppCompatActivity) mContext);
			}
		});
	}
}
