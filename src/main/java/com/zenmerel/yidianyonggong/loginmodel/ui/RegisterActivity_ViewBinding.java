/*
 * Connects RegisterActivity's annotated view fields to views in its layout, and sends clicks from
 * five of them to onViewClicked. The constructor finds each id under the source view, casts the
 * view, and writes it into the activity's package-private field. It also keeps its own reference
 * to each clickable view so that unbind can remove the listener later. unbind works once: it
 * clears the activity fields, detaches the listeners, and throws IllegalStateException if called
 * again.
 */
package com.zenmerel.yidianyonggong.loginmodel.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.TimerTextView;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null. That null is how a second unbind is detected.
   */
  private RegisterActivity target;

  /**
   * Each view field below holds one clickable view, so its listener can still be removed after the
   * activity's own fields are cleared.
   */
  private View view2131362738;

  private View view2131361983;

  private View view2131361985;

  private View view2131361986;

  private View view2131362291;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches the whole window's decor view. The layout must therefore already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // MyEditText. The string names the field in that error.
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_register_phone, "field 'editPhone'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.timer_register_code, "field 'timerCode' and method 'onViewClicked'");
    target.timerCode = Utils.castView(view, R.id.timer_register_code, "field 'timerCode'", TimerTextView.class);
    view2131362738 = view;
    // A debouncing listener filters out rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view itself, because onViewClicked chooses its action by switching on
        // the view's id.
        target.onViewClicked(clicked);
      }
    });
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_register_code, "field 'editCode'", MyEditText.class);
    target.editPsw = Utils.findRequiredViewAsType(source, R.id.edit_register_psw, "field 'editPsw'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register_bind, "field 'btnBind' and method 'onViewClicked'");
    target.btnBind = Utils.castView(view, R.id.btn_register_bind, "field 'btnBind'", MyTextView.class);
    view2131361983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Only the field is bound here. No click listener is set, matching its absence from the
    // OnClick id list.
    target.btnRegisterTiaokuan = Utils.findRequiredViewAsType(source, R.id.btn_register_tiaokuan, "field 'btnRegisterTiaokuan'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_register_xieyi, "field 'btnRegisterXieyi' and method 'onViewClicked'");
    target.btnRegisterXieyi = Utils.castView(view, R.id.btn_register_xieyi, "field 'btnRegisterXieyi'", MyTextView.class);
    view2131361985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register_yinsi, "field 'btnRegisterYinsi' and method 'onViewClicked'");
    target.btnRegisterYinsi = Utils.castView(view, R.id.btn_register_yinsi, "field 'btnRegisterYinsi'", MyTextView.class);
    view2131361986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_register_agree, "field 'imgRegisterAgree' and method 'onViewClicked'");
    target.imgRegisterAgree = Utils.castView(view, R.id.img_register_agree, "field 'imgRegisterAgree'", ImageView.class);
    view2131362291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Guards against a second unbind, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding view references after unbind.
    target.editPhone = null;
    target.timerCode = null;
    target.editCode = null;
    target.editPsw = null;
    target.btnBind = null;
    target.btnRegisterTiaokuan = null;
    target.btnRegisterXieyi = null;
    target.btnRegisterYinsi = null;
    target.imgRegisterAgree = null;

    // Each anonymous listener captures target. Removing the listeners means the views no longer
    // keep the activity reachable.
    view2131362738.setOnClickListener(null);
    view2131362738 = null;
    view2131361983.setOnClickListener(null);
    view2131361983 = null;
    view2131361985.setOnClickListener(null);
    view2131361985 = null;
    view2131361986.setOnClickListener(null);
    view2131361986 = null;
    view2131362291.setOnClickListener(null);
    view2131362291 = null;
  }
}
