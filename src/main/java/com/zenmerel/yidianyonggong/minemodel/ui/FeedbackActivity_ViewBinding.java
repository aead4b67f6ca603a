/*
 * Created with the activity; it keeps target and the commit button so unbind can later drop both
 * the view references and the click listener. The second constructor accepts any root view, and
 * the first uses the window's decor view.
 */
package com.zenmerel.yidianyonggong.minemodel.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.CountEditText;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;

/**
 * Binds FeedbackActivity's views and sends the commit button's click to onViewClicked; unbind
 * undoes both.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Kept only so unbind can remove its listener; the commit button has no field on the activity.
   */
  private View btnCommitView;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.counteditContent = Utils.findRequiredViewAsType(source, R.id.countedit_feedback_content, "field 'counteditContent'", CountEditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_feedback_phone, "field 'editPhone'", MyEditText.class);
    target.recyImgs = Utils.findRequiredViewAsType(source, R.id.recy_feedback_imgs, "field 'recyImgs'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_feedback_commit, "method 'onViewClicked'");
    btnCommitView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, which keeps a double tap from
    // reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind throws, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.counteditContent = null;
    target.editPhone = null;
    target.recyImgs = null;

    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
