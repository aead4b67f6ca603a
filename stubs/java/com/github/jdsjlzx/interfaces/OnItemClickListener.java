// Stand-in for LRecyclerView's (com.github.jdsjlzx) item click callback.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface OnItemClickListener {
    /** position: 内部适配器中的位置 */
    void onItemClick(View view, int position);
}
