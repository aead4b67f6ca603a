/*
 * Lists the confirmation history of one piece-work demand, grouped under header rows. initView
 * reads the demand id and name, and only when extras exist does initRecy set up a list without
 * refresh or paging and request the history as a raw JSON string. parseJson walks the keys of the
 * response's data object, adding a header bean for each key followed by the beans parsed from its
 * value, and hands the flat list to MyRecyclerUtils. A failed request or a JSON parse error shows
 * the empty view.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.dgong.DgConfirmHistoryrecordTempBean;
import com.zenmerel.yidianyonggong.common.custom.EmptyRecyclerview;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.dgong.dgadapter.DgConfirmhistoryAdapter;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 历史确认记录
 */
public class DgConfirmhistoryrecordActivity extends BaseActivity {
    @BindView(R.id.recy_dgconfirm_historyrecord)
    EmptyRecyclerview emptyRecyclerview;

    /**
     * Wraps adapter so that LRecyclerView can display it.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private DgConfirmhistoryAdapter adapter;

    private int antDemandId;
    private String strDemandName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dg_confirmhistoryrecord;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            antDemandId = bundle.getInt("DGDEMANDID");
            strDemandName = bundle.getString("DGDEMANDNAME");
            // emptyRecyclerview exposes the inner LRecyclerView; without extras, no list is set up
            // and nothing is fetched.
            initRecy(emptyRecyclerview.recyclerView);
        }
    }

    private void initRecy(LRecyclerView recyclerViewCollect) {
        recyclerViewCollect.setLayoutManager(new LinearLayoutManager(mBaseContext));
        adapter = new DgConfirmhistoryAdapter(mBaseContext);
        // The demand name reaches the adapter before any data does.
        adapter.setDemandName(strDemandName);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        recyclerViewCollect.setAdapter(mLRecyclerViewAdapter);
        //LRecyclerView的代码处理
        MyRecyclerUtils.getInstance().setRelate(recyclerViewCollect);
        // Pull to refresh and load more are both off, so the single request below fills the whole
        // list.
        recyclerViewCollect.setPullRefreshEnabled(false);
        recyclerViewCollect.setLoadMoreEnabled(false);
        requestData();
    }

    private void requestData() {
        // The body is requested as a String rather than a bean, because parseJson reads the data
        // object's keys one by one.
        RetrofitHelper.getApiProjectService().getDgConfirmhistoryJson(antDemandId)
                .compose(RxUtil.<String>rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String body) {
                        parseJson(body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        emptyRecyclerview.showEmpty();
                    }
                });
    }

    private void parseJson(String body) {
        try {
            JSONObject jsonObject = new JSONObject(body);
            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
            if(jsonObject1==null){
                return;
            }
            Iterator<String> keys = jsonObject1.keys();
            List<DgConfirmHistoryrecordTempBean> timeStringList  = new ArrayList<>();
            // Example: with data holding key A mapped to a two-item array and key B mapped to
            // null, B's value reads as the text "null" and is skipped, so the list becomes header
            // A followed by the two parsed items.
            while (keys.hasNext()){
                String key = keys.next();
                String value = jsonObject1.getString(key);
                if (TextUtils.isEmpty(value)||  TextUtils.equals("null",value)) {
                    continue;
                }
                DgConfirmHistoryrecordTempBean bean = new DgConfirmHistoryrecordTempBean();
                // Item type 1 marks a header row, which carries the key in monthDate.
                bean.setItemType(1);
                bean.setMonthDate(key);
                timeStringList.add(bean);

                List<DgConfirmHistoryrecordTempBean> parseList = GsonUtils.parseList(value, DgConfirmHistoryrecordTempBean[].class);
                timeStringList.addAll(parseList);
            }
            // The whole flat list is handed over in one call.
            MyRecyclerUtils.getInstance().loadMoreData(emptyRecyclerview,adapter,timeStringList);
        } catch (JSONException e) {
            e.printStackTrace();
            // A malformed body, or a body without a data object, lands here and shows the empty
            // view.
            emptyRecyclerview.showEmpty();
        }
    }

    @Override
    protected void initData() {

    }
}
