/*
 * Binds CreatProjectActivity's view fields to views looked up by id in a source view, and sends
 * clicks on five of them (logo, location, classify, state and save) to the activity's
 * onViewClicked(View). The constructor finds each required view and casts it to the field's type.
 * For the clickable views it also keeps a private reference and attaches a debouncing listener.
 * unbind() later nulls the activity's fields and detaches those listeners. It can run only once
 * per binding, because the second call finds target already cleared and throws.
 */
package com.zenmerel.yidianyonggong.projectmodel.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;

public class CreatProjectActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bound views; unbind() sets it to null, which is how a repeated
   * unbind is detected.
   */
  private CreatProjectActivity target;

  /**
   * Clickable views are stored only so unbind() can remove the listeners attached to them; each of
   * these five fields holds one such view.
   */
  private View view1005;

  private View view1025;

  private View view1028;

  private View view1023;

  private View view10242;

  /**
   * Binds against the window's decor view, so every id must resolve somewhere in the whole window
   * hierarchy; a missing required view makes the lookup fail while this constructor runs.
   */
  public CreatProjectActivity_ViewBinding(CreatProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreatProjectActivity_ViewBinding(final CreatProjectActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the lookup's error message when the id is absent or
    // the view has an unexpected type.
    view = Utils.findRequiredView(source, R.id.img_creatproject_logo, "field 'imgLogo' and method 'onViewClicked'");
    target.imgLogo = Utils.castView(view, R.id.img_creatproject_logo, "field 'imgLogo'", MyImageView.class);
    view1005 = view;
    // A DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // released on the main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through, so one activity handler serves all five views and
        // must tell them apart from v.
        target.onViewClicked(v);
      }
    });
    // Non-clickable views need only a typed lookup and no stored reference, because unbind() just
    // nulls the activity field.
    target.tvJianshedanwei = Utils.findRequiredViewAsType(source, R.id.tv_creatproject_jianshedanwei, "field 'tvJianshedanwei'", MyTextView.class);
    target.editProjectname = Utils.findRequiredViewAsType(source, R.id.edit_creatproject_projectname, "field 'editProjectname'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_creatproject_projectlocation, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_creatproject_projectlocation, "field 'tvArea'", MyTextView.class);
    view1025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editProjectaddress = Utils.findRequiredViewAsType(source, R.id.edit_creatproject_projectaddress, "field 'editProjectaddress'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_creatproject_projectclassify, "field 'tvProjectclassify' and method 'onViewClicked'");
    target.tvProjectclassify = Utils.castView(view, R.id.tv_creatproject_projectclassify, "field 'tvProjectclassify'", MyTextView.class);
    view1028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editLicensenum = Utils.findRequiredViewAsType(source, R.id.edit_creatproject_licensenum, "field 'editLicensenum'", MyEditText.class);
    target.editLinkman = Utils.findRequiredViewAsType(source, R.id.edit_creatproject_linkman, "field 'editLinkman'", MyEditText.class);
    target.editLinkphone = Utils.findRequiredViewAsType(source, R.id.edit_creatproject_linkphone, "field 'editLinkphone'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_creatproject_projectstate, "field 'tvProjectstate' and method 'onViewClicked'");
    target.tvProjectstate = Utils.castView(view, R.id.tv_creatproject_projectstate, "field 'tvProjectstate'", MyTextView.class);
    view1023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editIntroduce = Utils.findRequiredViewAsType(source, R.id.edit_creatproject_introduce, "field 'editIntroduce'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_creatproject_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_creatproject_save, "field 'btnSave'", MyTextView.class);
    view10242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CreatProjectActivity target = this.target;
    // Clearing target right after this check means any later unbind call fails here instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references lets the view hierarchy be released even if the
    // activity object is still reachable.
    target.imgLogo = null;
    target.tvJianshedanwei = null;
    target.editProjectname = null;
    target.tvArea = null;
    target.editProjectaddress = null;
    target.tvProjectclassify = null;
    target.editLicensenum = null;
    target.editLinkman = null;
    target.editLinkphone = null;
    target.tvProjectstate = null;
    target.editIntroduce = null;
    target.btnSave = null;

    // Each anonymous listener captures target, so the listeners are removed to keep the views from
    // holding the activity.
    view1005.setOnClickListener(null);
    view1005 = null;
    view1025.setOnClickListener(null);
    view1025 = null;
    view1028.setOnClickListener(null);
    view1028 = null;
    view1023.setOnClickListener(null);
    view1023 = null;
    view10242.setOnClickListener(null);
    view10242 = null;
  }
}
