/*
 * Wires RealnameCertifyActivity to its layout. Each bound field is looked up under the given root
 * view and checked for its type, and the four clickable views get listeners that all call the
 * activity's onViewClicked. The click views are kept in fields so that unbind can remove their
 * listeners and drop every reference the binding set on the activity. Binding requires the layout
 * to be in place, because the required lookups fail otherwise, and unbind may run only once.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.workermanage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.custom.MyImageView;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;

public class RealnameCertifyActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. Unbind sets it to null, and that null also marks the
   * binding as already cleared.
   */
  private RealnameCertifyActivity target;

  /**
   * Kept only so that unbind can remove the listener attached to this view.
   */
  private View view2131362290;

  private View view2131362289;

  private View view2131362288;

  private View view2131361982;

  /**
   * Uses the window's decor view as the lookup root, so the whole activity hierarchy is searched.
   */
  public RealnameCertifyActivity_ViewBinding(RealnameCertifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealnameCertifyActivity_ViewBinding(final RealnameCertifyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_realname_head, "field 'imgRealnameHead' and method 'onViewClicked'");
    target.imgRealnameHead = Utils.castView(view, R.id.img_realname_head, "field 'imgRealnameHead'", MyImageView.class);
    view2131362290 = view;
    // The debouncing listener passes each accepted click to the activity's single handler, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three text fields get no listener, so they are looked up and cast in one call and are
    // not stored here.
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_realname_name, "field 'editName'", MyEditText.class);
    target.editIdcardnum = Utils.findRequiredViewAsType(source, R.id.edit_realname_idcardnum, "field 'editIdcardnum'", MyEditText.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_realname_address, "field 'editAddress'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.img_realname_face, "field 'imgRealnameFace' and method 'onViewClicked'");
    target.imgRealnameFace = Utils.castView(view, R.id.img_realname_face, "field 'imgRealnameFace'", MyImageView.class);
    view2131362289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_realname_back, "field 'imgRealnameBack' and method 'onViewClicked'");
    target.imgRealnameBack = Utils.castView(view, R.id.img_realname_back, "field 'imgRealnameBack'", MyImageView.class);
    view2131362288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_realname_commit, "field 'btnRealnameCommit' and method 'onViewClicked'");
    target.btnRealnameCommit = Utils.castView(view, R.id.btn_realname_commit, "field 'btnRealnameCommit'", MyTextView.class);
    view2131361982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RealnameCertifyActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgRealnameHead = null;
    target.editName = null;
    target.editIdcardnum = null;
    target.editAddress = null;
    target.imgRealnameFace = null;
    target.imgRealnameBack = null;
    target.btnRealnameCommit = null;

    // Removing the listeners means the views no longer hold a reference back to the activity
    // through them.
    view2131362290.setOnClickListener(null);
    view2131362290 = null;
    view2131362289.setOnClickListener(null);
    view2131362289 = null;
    view2131362288.setOnClickListener(null);
    view2131362288 = null;
    view2131361982.setOnClickListener(null);
    view2131361982 = null;
  }
}
