/*
 * Finds the title bar and the WebView by id at construction and sets both to null in unbind. If
 * either id is missing from the layout, construction throws.
 */
package com.zenmerel.yidianyonggong.other;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    target.tittlebar = Utils.findRequiredViewAsType(source, R.id.tittlebar_web, "field 'tittlebar'", TittlebarLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview_web, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // The local copy and this check make unbind work once; after target is set to null, any later
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittlebar = null;
    target.webView = null;
  }
}
