/*
 * Connects HistoryLiushuiActivity's fields to their views by id and sends clicks on both arrow
 * buttons to onViewClicked. The one-argument constructor searches the window's decor view. Each
 * required lookup throws if the id is missing or the view has the wrong type. The two clickable
 * views are kept in fields so that unbind can remove their listeners after it clears every bound
 * field.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.bgong.liushui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.EmptyRecyclerview;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;

public class HistoryLiushuiActivity_ViewBinding implements Unbinder {
  private HistoryLiushuiActivity target;

  /**
   * Holds the btn_historyliushui_next view, so unbind can detach its listener.
   */
  private View view7f0a008d;

  /**
   * Holds the btn_historyliushui_last view, for the same reason.
   */
  private View view7f0a008c;

  public HistoryLiushuiActivity_ViewBinding(HistoryLiushuiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners below can call onViewClicked on it.
   */
  public HistoryLiushuiActivity_ViewBinding(final HistoryLiushuiActivity target, View source) {
    this.target = target;

    View view;
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_historyliushui_month, "field 'tvMonth'", MyTextView.class);
    // findRequiredView and castView are used as two steps here because the same view is both
    // stored in a field and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_historyliushui_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_historyliushui_next, "field 'btnNext'", ImageView.class);
    view7f0a008d = view;
    // DebouncingOnClickListener collapses rapid repeated clicks, so a fast double tap normally
    // changes monthCha by one, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_historyliushui_last, "field 'btnLast' and method 'onViewClicked'");
    target.btnLast = Utils.castView(view, R.id.btn_historyliushui_last, "field 'btnLast'", ImageView.class);
    view7f0a008c = view;
    // Both arrows share one handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.emptyRecyclerview = Utils.findRequiredViewAsType(source, R.id.recy_bgongliushui_empty, "field 'emptyRecyclerview'", EmptyRecyclerview.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar_bgongliushui, "field 'appbar'", AppBarLayout.class);
    target.tvConfirmworkload = Utils.findRequiredViewAsType(source, R.id.tv_historyliushui_confirmworkload, "field 'tvConfirmworkload'", MyTextView.class);
    target.tvConfirmmoney = Utils.findRequiredViewAsType(source, R.id.tv_historyliushui_confirmmoney, "field 'tvConfirmmoney'", MyTextView.class);
    target.tvSalarymoney = Utils.findRequiredViewAsType(source, R.id.tv_historyliushui_salarymoney, "field 'tvSalarymoney'", MyTextView.class);
    target.tvPunish = Utils.findRequiredViewAsType(source, R.id.tv_bgong_liushuihead_punish, "field 'tvPunish'", MyTextView.class);
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_historyliushui_reward, "field 'tvReward'", MyTextView.class);
  }

  @Override
  public void unbind() {
    HistoryLiushuiActivity target = this.target;
    // target is set to null before the fields are cleared, so a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonth = null;
    target.btnNext = null;
    target.btnLast = null;
    target.emptyRecyclerview = null;
    target.appbar = null;
    target.tvConfirmworkload = null;
    target.tvConfirmmoney = null;
    target.tvSalarymoney = null;
    target.tvPunish = null;
    target.tvReward = null;

    // The listeners are removed so that, after unbind, the buttons no longer hold the activity
    // through the target reference captured in their listeners.
    view7f0a008d.setOnClickListener(null);
    view7f0a008d = null;
    view7f0a008c.setOnClickListener(null);
    view7f0a008c = null;
  }
}
