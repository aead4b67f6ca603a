/*
 * Connects a NewsFragment to its layout. The constructor finds each required view by id, stores it
 * in the fragment's fields and attaches debounced click handlers to the two list containers;
 * unbind undoes all of this. The two container views are also kept in this object so unbind can
 * detach their listeners after the fragment's own fields are cleared. unbind may run once per
 * binding, and a second call throws.
 */
package com.zenmerel.yidianyonggong.mainmodel.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.common.custom.MyTextView;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;

public class NewsFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private NewsFragment target;

  /**
   * Kept so unbind can remove the click listener set on the work container.
   */
  private View newsworkContainerClickView;

  private View newsnotificContainerClickView;

  @UiThread
  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    this.target = target;

    // A view missing from the layout, or of another type, makes this lookup throw, so layout ids
    // and field types must stay in step with the fragment.
    target.tittlebarNews = Utils.findRequiredViewAsType(source, R.id.tittlebar_news, "field 'tittlebarNews'", TittlebarLayout.class);
    target.tvworkTime = Utils.findRequiredViewAsType(source, R.id.tv_newswork_time, "field 'tvworkTime'", MyTextView.class);
    target.tvworkTittle = Utils.findRequiredViewAsType(source, R.id.tv_newswork_tittle, "field 'tvworkTittle'", MyTextView.class);
    View view;
    // The view is looked up once and reused for the field, the stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.ll_newswork_container, "field 'llNewsworkContainer' and method 'onViewClicked'");
    target.llNewsworkContainer = Utils.castView(view, R.id.ll_newswork_container, "field 'llNewsworkContainer'", LinearLayout.class);
    newsworkContainerClickView = view;
    // The debouncing listener drops rapid repeat clicks before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both containers call the same onViewClicked(View), so the fragment must tell them apart
        // by the clicked view.
        target.onViewClicked(clicked);
      }
    });
    target.tvnotificTime = Utils.findRequiredViewAsType(source, R.id.tv_newsnotific_time, "field 'tvnotificTime'", MyTextView.class);
    target.tvnotificTittle = Utils.findRequiredViewAsType(source, R.id.tv_newsnotific_tittle, "field 'tvnotificTittle'", MyTextView.class);

    view = Utils.findRequiredView(source, R.id.ll_newsnotific_container, "field 'llNewsnotificContainer' and method 'onViewClicked'");
    target.llNewsnotificContainer = Utils.castView(view, R.id.ll_newsnotific_container, "field 'llNewsnotificContainer'", LinearLayout.class);
    newsnotificContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.swipeNewslist = Utils.findRequiredViewAsType(source, R.id.swipe_newslist, "field 'swipeNewslist'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    // Copying the target into a local before clearing the field lets the rest of the method still
    // reach the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittlebarNews = null;
    target.tvworkTime = null;
    target.tvworkTittle = null;
    target.llNewsworkContainer = null;
    target.tvnotificTime = null;
    target.tvnotificTittle = null;
    target.llNewsnotificContainer = null;
    target.swipeNewslist = null;

    // Removing the listeners frees the anonymous handlers, which hold a reference to the fragment.
    newsworkContainerClickView.setOnClickListener(null);
    newsworkContainerClickView = null;
    newsnotificContainerClickView.setOnClickListener(null);
    newsnotificContainerClickView = null;
  }
}
