/*
 * Binds DgAttendQrcodeDialog's image and caption fields with no click handlers, so unbind only
 * nulls them and throws on a second call.
 */
package com.zenmerel.yidianyonggong.dialogfragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;

public class DgAttendQrcodeDialog_ViewBinding implements Unbinder {
  private DgAttendQrcodeDialog target;

  public DgAttendQrcodeDialog_ViewBinding(DgAttendQrcodeDialog target, View source) {
    this.target = target;

    // Both lookups are required, so a missing id or wrong type throws while binding.
    target.imgQrcode = Utils.findRequiredViewAsType(source, R.id.img_qrcode_dialog_qrcode, "field 'imgQrcode'", ImageView.class);
    target.tvNumcode = Utils.findRequiredViewAsType(source, R.id.tv_qrcode_dialog_time, "field 'tvNumcode'", MyTextView.class);
  }

  @Override
  public void unbind() {
    DgAttendQrcodeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgQrcode = null;
    target.tvNumcode = null;
  }
}
