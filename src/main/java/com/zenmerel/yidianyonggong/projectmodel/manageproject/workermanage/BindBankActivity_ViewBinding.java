/*
 * Wires the views and the save-button click of BindBankActivity to its annotated fields and
 * handler, and releases them on unbind. The constructor stores the view references and the click
 * listener, and unbind clears them. Unbind may be called only once.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.workermanage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;

public class BindBankActivity_ViewBinding implements Unbinder {
  private BindBankActivity target;

  private View btnSaveView;

  public BindBankActivity_ViewBinding(BindBankActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public BindBankActivity_ViewBinding(final BindBankActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the layout or the view has the wrong type, so
    // the layout and the field types must stay in step.
    target.editBanknum = Utils.findRequiredViewAsType(source, R.id.edit_bindworkerbank_banknum, "field 'editBanknum'", MyEditText.class);
    target.editBankname = Utils.findRequiredViewAsType(source, R.id.edit_bindworkerbank_bankname, "field 'editBankname'", MyEditText.class);
    target.editKaihu = Utils.findRequiredViewAsType(source, R.id.edit_bindworkerbank_kaihu, "field 'editKaihu'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bindworkerbank_save, "field 'btnBindworkerbankSave' and method 'onViewClicked'");
    target.btnBindworkerbankSave = Utils.castView(view, R.id.btn_bindworkerbank_save, "field 'btnBindworkerbankSave'", MyTextView.class);
    // The button is kept so that unbind can detach its listener after the target's fields have
    // been cleared.
    btnSaveView = view;
    // ButterKnife's debouncing listener drops taps that come before its re-enable post runs, so a
    // fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BindBankActivity target = this.target;
    // A second unbind fails here instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editBanknum = null;
    target.editBankname = null;
    target.editKaihu = null;
    target.btnBindworkerbankSave = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
