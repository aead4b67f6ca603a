/*
 * A ButterKnife binding with a single field. The constructor finds the view at once, so a layout
 * without that id fails at construction rather than on first use.
 */
package com.zenmerel.yidianyonggong.other;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;

/**
 * Binds the full-size image view of LookPictureActivity; unbind clears it.
 */
public class LookPictureActivity_ViewBinding implements Unbinder {
  private LookPictureActivity target;

  public LookPictureActivity_ViewBinding(LookPictureActivity target) {
    // The decor view is the lookup root, so the id may sit anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  public LookPictureActivity_ViewBinding(LookPictureActivity target, View source) {
    this.target = target;

    target.imgLookpicture = Utils.findRequiredViewAsType(source, R.id.img_lookpicture, "field 'imgLookpicture'", ImageView.class);
  }

  @Override
  public void unbind() {
    LookPictureActivity target = this.target;
    // Throws on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLookpicture = null;
  }
}
