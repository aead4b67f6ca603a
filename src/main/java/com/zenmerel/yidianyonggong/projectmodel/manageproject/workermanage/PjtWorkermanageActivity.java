/*
 * Shows the workers of one project, grouped and sorted by the first letter of each name's pinyin.
 * initData reads the project id and loads the list; pressing search on the keyboard clears the
 * list and reloads it with the new text. Each result passes through filledData, which tags workers
 * with a sort letter, appends them to SourceDateList, sorts them and gives them to the adapter.
 * Tapping a row opens WorkerinfoDetailsActivity with that worker's id and this project's id.
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.workermanage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenmerel.yidianyonggong.R;
import com.zenmerel.yidianyonggong.base.BaseActivity;
import com.zenmerel.yidianyonggong.bean.project.PjtWorkermanageBean;
import com.zenmerel.yidianyonggong.common.custom.MyEditText;
import com.zenmerel.yidianyonggong.common.custom.tittle.TittlebarLayout;
import com.zenmerel.yidianyonggong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.KeyboardUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.workermanage.adapter.CharacterParser;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.workermanage.adapter.PinyinComparator;
import com.zenmerel.yidianyonggong.projectmodel.manageproject.workermanage.adapter.SortLetterAdapter;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.RxUtil;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.MyObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** 项目管理-- 工人管理模块
 *
 */
public class PjtWorkermanageActivity extends BaseActivity {

    @BindView(R.id.recy_sortletters)
    RecyclerView recySortletters;
    @BindView(R.id.edit_sortletters_search)
    MyEditText editSearch;
    @BindView(R.id.bartittle_sortletters)
    TittlebarLayout bartittleSortletters;

    //比较，用来排序
    private PinyinComparator pinyinComparator;
    //字符转换器
    private CharacterParser characterParser;
    //接口数据的集合
    private List<PjtWorkermanageBean> SourceDateList = new ArrayList<>();
    //适配器
    private SortLetterAdapter sortLetterAdapter;

    /**
     * Read from extras under "pjtId"; stays 0 when no extras were passed, and is sent with every
     * list request and every row tap.
     */
    private int antProjectId;
    /**
     * Last submitted search text. It is null until the first search, so the first load sends a
     * null query.
     */
    private String sQuery;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pjt_workermanage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {

        // filledData uses this parser to turn names into pinyin, and pinyinComparator to order the
        // tagged list.
        characterParser = CharacterParser.getInstance();
        //比较，用来排序
        pinyinComparator = new PinyinComparator();

        recySortletters.setLayoutManager(new LinearLayoutManager(mBaseContext));
        //设置Adapter
        sortLetterAdapter = new SortLetterAdapter(mBaseContext);
        recySortletters.setAdapter(sortLetterAdapter);

        sortLetterAdapter.setOnSortAdapterClicklistener(new SortLetterAdapter.OnSortAdapterClicklistener() {
            @Override
            public void clickItem(int workerId) {
                // A worker id of zero or less counts as missing: a toast is shown and no screen
                // opens.
                if(workerId<=0){
                    ToastUtils.showShort("未获取用户id");
                    return;
                }
                // The project id goes under "pjtId", the same key initData reads here.
                Bundle bundle = new Bundle();
                bundle.putInt("WORKERID",workerId);
                bundle.putInt("pjtId",antProjectId);
                ActivityUtils.startActivity(bundle,WorkerinfoDetailsActivity.class);
            }
        });

        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        String query = v.getText().toString();
                        // TextUtils.equals treats two nulls as equal, but null and "" as
                        // different, so submitting an empty box the first time still runs a
                        // search.
                        if(TextUtils.equals(query,sQuery)){
                            ToastUtils.showShort("搜索条件一致");
                            // Returning false leaves the action unhandled, and the list stays as
                            // it was.
                            return false;
                        }
                        KeyboardUtils.hideSoftInput(editSearch);
                        editSearch.clearFocus();
                        sQuery = query;
                        // Both lists are emptied first because filledData appends to
                        // SourceDateList; without this, new results would add to the old ones.
                        sortLetterAdapter.clearList();
                        SourceDateList.clear();
                        getPjtWorkerListInfo();
                        return true;
                    default:
                        return false;
                }
            }
        });
    }

    @Override
    protected void initData() {

        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is loaded and antProjectId stays 0.
        if(bundle!=null){
            antProjectId = bundle.getInt("pjtId");
            getPjtWorkerListInfo();//获取项目工人列表
        }
    }

    /**
     * 根据项目获取工人信息
     */
    private void getPjtWorkerListInfo() {
        // Sends the project id and the current sQuery; the result list goes to onSuccess.
        RetrofitHelper.getApiProjectService().getPjtWorkerlistJson(antProjectId,sQuery)
                .compose(RxUtil.<List<PjtWorkermanageBean>>rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<List<PjtWorkermanageBean>>() {
                    @Override
                    public void onSuccess(List<PjtWorkermanageBean> pjtWorkermanageBeans) {
                        // On an empty result only a toast shows; the title keeps its old count,
                        // and after a search the list stays empty because it was cleared
                        // beforehand.
                        if(CollectionUtils.isEmpty(pjtWorkermanageBeans)){
                            ToastUtils.showShort("未匹配到相关工人");
                            return;
                        }
                        // For example, 12 workers give the title "工人管理(12人)".
                        bartittleSortletters.setBarTittle("工人管理("+pjtWorkermanageBeans.size()+"人)");
                        filledData(pjtWorkermanageBeans);
                    }
                });
    }

    /**
     * 设置首字母并按首字母排序后填充列表
     */
    private void filledData(List<PjtWorkermanageBean> worksList) {

        //遍历数据
        int length = worksList.size();
        for (int i = 0; i < length; i++) {
            PjtWorkermanageBean pjtWorkermanageBean = worksList.get(i);
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(pjtWorkermanageBean.getName());
            // Takes the first pinyin character in upper case, e.g. "zhangsan" gives "Z"; anything
            // outside A–Z, such as a digit, falls into "#".
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                pjtWorkermanageBean.setSortLetters(sortString.toUpperCase());
            } else {
                pjtWorkermanageBean.setSortLetters("#");
            }
            // The same bean objects are tagged and appended, so SourceDateList grows across calls
            // until it is cleared.
            SourceDateList.add(pjtWorkermanageBean);
        }
        //根据a-z进行排序
        Collections.sort(SourceDateList, pinyinComparator);
        // The adapter receives the sorted SourceDateList itself.
        sortLetterAdapter.updateListView(SourceDateList);
    }
}
