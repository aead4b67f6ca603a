/*
 * Runs a first-launch guide as a horizontal RecyclerView that a PagerSnapHelper turns into a
 * one-item-at-a-time pager. When a swipe settles, the scroll listener finds the snapped item,
 * highlights the matching one of three indicator dots through setPoint, and shows the enter button
 * only at position 2. Tapping that button goes to the login route. The bound view fields must be
 * set before initView runs, because it uses recyGuide and btnEnter.
 */
package com.zenmerel.yidianyonggong.loginmodel.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.loginmodel.adapter.GuideAdapter;

public class GuideActivity extends BaseActivity {
	@BindView(R.id.recy_guide)
	RecyclerView recyGuide;
	@BindView(R.id.btn_guide_enter)
	MyTextView btnEnter;
	@BindView(R.id.view_guide_point1)
	View viewPoint1;
	@BindView(R.id.view_guide_point2)
	View viewPoint2;
	@BindView(R.id.view_guide_point3)
	View viewPoint3;

	private GuideAdapter guideAdapter;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_guide;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void initView() {
		// Declared final so the anonymous scroll listener below can use it to turn the snapped
		// view back into an adapter position.
		final LinearLayoutManager manager = new LinearLayoutManager(mBaseContext);
		manager.setOrientation(LinearLayoutManager.HORIZONTAL);
		recyGuide.setLayoutManager(manager);
		guideAdapter = new GuideAdapter();
		recyGuide.setAdapter(guideAdapter);
		// Without the snap helper a fling could stop between two items, and findSnapView below
		// would have no item to report.
		final PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
		pagerSnapHelper.attachToRecyclerView(recyGuide);

		recyGuide.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
			}

			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// Acting only when scrolling stops avoids redrawing the dots on every frame; e.g.
				// a swipe from item 0 to item 1 changes nothing while dragging or settling, and at
				// IDLE position 1 makes the second dot blue and hides the button.
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					if (pagerSnapHelper == null) {
						return;
					}
					View snapView = pagerSnapHelper.findSnapView(manager);
					// findSnapView returns null when the layout manager has no child views, such
					// as with an empty adapter.
					if (snapView == null) {
						return;
					}
					int pos = manager.getPosition(snapView);
					setPoint(pos);
					// Hidden on every other position, so swiping back from the last item removes
					// the button again.
					if (pos == 2) {
						btnEnter.setVisibility(View.VISIBLE);
					} else {
						btnEnter.setVisibility(View.GONE);
					}
				}
			}
		});
	}

	@Override
	protected void initData() {

	}

	/**
	 * Each case sets all three dots, so the previous highlight is cleared without tracking it; a
	 * position outside 0 to 2 matches no case and leaves the dots as they were.
	 */
	private void setPoint(int pos) {
		switch (pos) {
			case 0:
				viewPoint1.setBackground(ResourceUtils.getDrawable(R.drawable.circle_blue));
				viewPoint2.setBackground(ResourceUtils.getDrawable(R.drawable.circle_gray));
				viewPoint3.setBackground(ResourceUtils.getDrawable(R.drawable.circle_gray));
				break;
			case 1:
				viewPoint1.setBackground(ResourceUtils.getDrawable(R.drawable.circle_gray));
				viewPoint2.setBackground(ResourceUtils.getDrawable(R.drawable.circle_blue));
				viewPoint3.setBackground(ResourceUtils.getDrawable(R.drawable.circle_gray));
				break;
			case 2:
				viewPoint1.setBackground(ResourceUtils.getDrawable(R.drawable.circle_gray));
				viewPoint2.setBackground(ResourceUtils.getDrawable(R.drawable.circle_gray));
				viewPoint3.setBackground(ResourceUtils.getDrawable(R.drawable.circle_blue));
				break;
		}
	}

	@OnClick(R.id.btn_guide_enter)
	public void onViewClicked() {
		RouteUtil.forwardLogin();
	}
}
