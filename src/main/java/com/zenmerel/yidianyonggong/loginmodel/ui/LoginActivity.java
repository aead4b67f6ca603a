/*
 * Shows a login screen with two tabs, password login and code login, backed by a ViewPager that
 * holds one fragment for each. showFindType keeps the tab text colors and underline views in step
 * with the page, whether the change comes from a swipe through onPageSelected or from a tab tap. A
 * tap on the agreement image flips isAgree and pushes the new value to both fragments. Two text
 * buttons open web pages through RouteUtil.
 */
package com.zenmerel.yidianyonggong.loginmodel.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.base.BaseFragment;
import com.zenmerel.yidianyonggong.base.adapter.BaseFragmentAdapter;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidianyonggong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidianyonggong.loginmodel.fragment.LoginCodeFragment;
import com.zenmerel.yidianyonggong.loginmodel.fragment.LoginPswFragment;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity {
	@BindView(R.id.view_login_pswlogin)
	View viewPswlogin;
	@BindView(R.id.tab_login_pswlogin)
	MyTextView tabPswlogin;
	@BindView(R.id.ll_login_pswlogin)
	LinearLayout llLoginPswlogin;
	@BindView(R.id.view_login_codelogin)
	View viewCodelogin;
	@BindView(R.id.tab_login_codelogin)
	MyTextView tabCodelogin;
	@BindView(R.id.ll_login_codelogin)
	LinearLayout llLoginCodelogin;
	@BindView(R.id.viewpage_login_type)
	ViewPager mViewPager;
	@BindView(R.id.btn_login_xieyi)
	MyTextView btnLoginXieyi;
	@BindView(R.id.btn_login_yinsi)
	MyTextView btnLoginYinsi;
	@BindView(R.id.img_login_agree)
	ImageView imgLoginAgree;

	private LoginPswFragment pswFragment;
	private LoginCodeFragment codeFragment;
	/**
	 * Changes only on agreement-image taps, and the fragments learn its value only at those taps.
	 */
	private boolean isAgree = false;
	/**
	 * Order matters: index 0 is the password fragment and index 1 the code fragment, matching the
	 * page numbers showFindType and the tab clicks use.
	 */
	List<BaseFragment> mFragments;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_login;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void initView() {
		setStatusBarAlpha();
		setBarDarkModel(false);

		// Sets the header to match page 0 so it is correct before any page change fires.
		tabPswlogin.setTextColor(ResourceUtils.getColor(R.color.blue_textcolor));
		tabCodelogin.setTextColor(ResourceUtils.getColor(R.color.gray_textcolor));
		viewPswlogin.setVisibility(View.VISIBLE);
		viewCodelogin.setVisibility(View.INVISIBLE);
	}

	@Override
	protected void initData() {
		initViewpage();
	}

	/**
	 * initViewpage
	 */
	private void initViewpage() {
		mFragments = new ArrayList<>();
		pswFragment = LoginPswFragment.newInstance();
		codeFragment = LoginCodeFragment.newInstance();
		mFragments.add(pswFragment);
		mFragments.add(codeFragment);
		BaseFragmentAdapter baseFragmentAdapter =
			new BaseFragmentAdapter(mBaseContext.getSupportFragmentManager(), mFragments);
		mViewPager.setAdapter(baseFragmentAdapter);
		// With only two pages, a limit of 2 keeps both fragments alive while switching instead of
		// rebuilding one each time.
		mViewPager.setOffscreenPageLimit(2);
		mViewPager.addOnPageChangeListener(new ViewPageronPageChangeListener());
	}

	//ViewPager监听
	private class ViewPageronPageChangeListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageScrolled(int i, float v, int i1) {

		}

		@Override
		public void onPageSelected(int i) {
			// Also runs after a tab tap, since setCurrentItem in showFindType dispatches this
			// callback; the repeat call restyles the same tab, and setCurrentItem to the page
			// already shown returns early in ViewPager, so there is no loop.
			showFindType(i);
		}

		@Override
		public void onPageScrollStateChanged(int i) {

		}
	}

	/**
	 * @param type 显示
	 */
	private void showFindType(int type) {
		// Only 0 and 1 are handled; any other value leaves the header and page unchanged.
		switch (type) {
			case 0:
				tabPswlogin.setTextColor(ResourceUtils.getColor(R.color.blue_textcolor));
				tabCodelogin.setTextColor(ResourceUtils.getColor(R.color.gray_textcolor));
				viewPswlogin.setVisibility(View.VISIBLE);
				viewCodelogin.setVisibility(View.INVISIBLE);
				// Animated page change; e.g. tapping the password tab while on page 1 styles the
				// tab, slides to page 0, then onPageSelected(0) runs this case once more.
				mViewPager.setCurrentItem(0, true);
				break;
			case 1:
				tabPswlogin.setTextColor(ResourceUtils.getColor(R.color.gray_textcolor));
				tabCodelogin.setTextColor(ResourceUtils.getColor(R.color.blue_textcolor));
				viewPswlogin.setVisibility(View.INVISIBLE);
				viewCodelogin.setVisibility(View.VISIBLE);
				mViewPager.setCurrentItem(1, true);
				break;
		}
	}

	@OnClick({R.id.ll_login_pswlogin, R.id.ll_login_codelogin, R.id.btn_login_xieyi, R.id.btn_login_yinsi, R.id.img_login_agree})
	public void onViewClicked(View view) {
		// The check covers all five clickable views, so a rapid second tap on any of them is
		// dropped before the switch.
		if (DoubleUtils.isFastDoubleClick()) {
			return;
		}
		switch (view.getId()) {
			case R.id.ll_login_pswlogin:
				showFindType(0);
				break;
			case R.id.ll_login_codelogin:
				showFindType(1);
				break;
			case R.id.btn_login_xieyi:
				// Passes 8 for the xieyi button and 7 for the yinsi button below; the two buttons
				// differ only in this argument.
				RouteUtil.forwardWebview(8);
				break;
			case R.id.btn_login_yinsi:
				RouteUtil.forwardWebview(7);
				break;
			case R.id.img_login_agree:
				// Flips the flag and swaps the icon together, so the image always matches isAgree;
				// e.g. from false a tap sets true and shows icon_select_circle.
				if (isAgree) {
					isAgree = false;
					imgLoginAgree.setImageResource(R.drawable.icon_unselect_circle_white);
				} else {
					isAgree = true;
					imgLoginAgree.setImageResource(R.drawable.icon_select_circle);
				}
				// Both fragments get the value so either tab sees the same state; these fields are
				// assigned only in initViewpage, so this relies on initData having already run.
				pswFragment.setCurAgree(isAgree);
				codeFragment.setCurAgree(isAgree);
				break;
		}
	}
}
