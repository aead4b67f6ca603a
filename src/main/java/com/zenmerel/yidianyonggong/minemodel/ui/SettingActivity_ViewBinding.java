/*
 * Wires SettingActivity's eight views and their clicks. The constructor looks up each id under the
 * source view, casts it into the matching field of the activity, keeps the view in a private field
 * of its own, and attaches a ButterKnife DebouncingOnClickListener that forwards the clicked view
 * to onViewClicked. unbind undoes the same steps: it nulls the activity's fields, removes every
 * listener and drops the kept views. Because the one-argument constructor searches the window's
 * decor view, it must run after the activity's content view is set.
 */
package com.zenmerel.yidianyonggong.minemodel.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is how unbind detects a second call.
   */
  private SettingActivity target;

  /**
   * These copies let unbind detach the listeners even after the activity's own fields have been
   * nulled.
   */
  private View relUpdatepswView;
  private View relHetongView;
  private View switchTuisongView;
  private View relAboutusView;
  private View relCheckversionView;
  private View btnSettingExitView;
  private View btnFuwuxieyiView;
  private View btnYinsiView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the whole window as the search root, so ids are found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not the
    // expected class; the description strings end up in those error messages.
    view = Utils.findRequiredView(source, R.id.rel_setting_updatepsw, "field 'relUpdatepsw' and method 'onViewClicked'");
    target.relUpdatepsw = Utils.castView(view, R.id.rel_setting_updatepsw, "field 'relUpdatepsw'", RelativeLayout.class);
    relUpdatepswView = view;
    // The anonymous listener captures target and passes the clicked view on, so onViewClicked can
    // switch on its id; the debouncing base drops a click that arrives while an earlier one is
    // still being dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_setting_hetong, "field 'relHetong' and method 'onViewClicked'");
    target.relHetong = Utils.castView(view, R.id.rel_setting_hetong, "field 'relHetong'", RelativeLayout.class);
    relHetongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch is cast to ImageView to match the activity's field; changing the layout element
    // to another type fails here at runtime.
    view = Utils.findRequiredView(source, R.id.switch_setting_tuisong, "field 'switchTuisong' and method 'onViewClicked'");
    target.switchTuisong = Utils.castView(view, R.id.switch_setting_tuisong, "field 'switchTuisong'", ImageView.class);
    switchTuisongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_setting_aboutus, "field 'relAboutus' and method 'onViewClicked'");
    target.relAboutus = Utils.castView(view, R.id.rel_setting_aboutus, "field 'relAboutus'", RelativeLayout.class);
    relAboutusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_setting_checkversion, "field 'relCheckversion' and method 'onViewClicked'");
    target.relCheckversion = Utils.castView(view, R.id.rel_setting_checkversion, "field 'relCheckversion'", RelativeLayout.class);
    relCheckversionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three buttons are cast to MyTextView, so the layout must use that class for these ids.
    view = Utils.findRequiredView(source, R.id.btn_setting_exit, "field 'btnSettingExit' and method 'onViewClicked'");
    target.btnSettingExit = Utils.castView(view, R.id.btn_setting_exit, "field 'btnSettingExit'", MyTextView.class);
    btnSettingExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting_fuwuxieyi, "field 'btnFuwuxieyi' and method 'onViewClicked'");
    target.btnFuwuxieyi = Utils.castView(view, R.id.btn_setting_fuwuxieyi, "field 'btnFuwuxieyi'", MyTextView.class);
    btnFuwuxieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting_yinsi, "field 'btnYinsi' and method 'onViewClicked'");
    target.btnYinsi = Utils.castView(view, R.id.btn_setting_yinsi, "field 'btnYinsi'", MyTextView.class);
    btnYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind fails loudly instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding counts as unbound even before the remaining cleanup runs.
    this.target = null;

    target.relUpdatepsw = null;
    target.relHetong = null;
    target.switchTuisong = null;
    target.relAboutus = null;
    target.relCheckversion = null;
    target.btnSettingExit = null;
    target.btnFuwuxieyi = null;
    target.btnYinsi = null;

    // Removing each listener drops the anonymous class's reference to target, so a view that
    // outlives the binding no longer holds on to the activity.
    relUpdatepswView.setOnClickListener(null);
    relUpdatepswView = null;
    relHetongView.setOnClickListener(null);
    relHetongView = null;
    switchTuisongView.setOnClickListener(null);
    switchTuisongView = null;
    relAboutusView.setOnClickListener(null);
    relAboutusView = null;
    relCheckversionView.setOnClickListener(null);
    relCheckversionView = null;
    btnSettingExitView.setOnClickListener(null);
    btnSettingExitView = null;
    btnFuwuxieyiView.setOnClickListener(null);
    btnFuwuxieyiView = null;
    btnYinsiView.setOnClickListener(null);
    btnYinsiView = null;
  }
}
