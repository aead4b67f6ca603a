package com.zenmerel.yidianyonggong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zenmerel.yidianyonggong.bean.project.ProjectListBean;
import com.zenmerel.yidianyonggong.bean.user.UserInfoBean;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.MD5Util;
import com.zenmerel.yidianyonggong.common.utilcode.myutils.ParamsUtils;
import com.zenmerel.yidianyonggong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidianyonggong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidianyonggong.retrofitmodel.net.apiurl.ApiLoginmodel;
import com.zenmerel.yidianyonggong.retrofitmodel.net.exception.NoDataExceptionException;
import com.zenmerel.yidianyonggong.retrofitmodel.net.exception.ServerResponseException;

import org.junit.Test;

import java.util.TreeMap;

import backend.AccountApi;
import backend.Db;
import backend.Seed;
import io.reactivex.Observable;

/** The backend stand-in's rules that every job rests on, through the app's own Retrofit services. */
public class BackendRulesTest extends AppTest {

    @Test
    public void callsWithoutAKnownSessionAreToldToLogInAgain() throws Exception {
        assertEquals("relogin", failure(RetrofitHelper.getApiUserService().userBaseInfo()).getErrorCode());
        login();
        assertEquals("郑州恒泰建筑工程有限公司",
                RetrofitHelper.getApiUserService().userBaseInfo().blockingFirst().getCorp().getCorpName());
        db.sessions.clear();
        assertEquals("relogin", failure(RetrofitHelper.getApiUserService().userBaseInfo()).getErrorCode());
    }

    @Test
    public void smsCodesNeedTheSignatureAndWorkOnce() {
        ApiLoginmodel api = RetrofitHelper.getApiLoginService();
        String mobile = Seed.ADMIN_MOBILE;
        String time = String.valueOf(System.currentTimeMillis());
        assertEquals("error", failure(api.getCode(mobile, time, "bad")).getErrorCode());

        TreeMap<String, String> params = new TreeMap<>();
        params.put("mobile", mobile);
        params.put("timestamp", time);
        String sign = MD5Util.md5(MD5Util.md5(MD5Util.md5(ParamsUtils.sortParams(params))));
        try {
            api.getCode(mobile, time, sign).blockingFirst();
            fail("sendsms answers no data");
        } catch (NoDataExceptionException expected) {
            // data:null: the app counts down in onEmpty
        }
        String code = server.area(AccountApi.class).lastSmsCode(mobile);
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertEquals("error", failure(api.tryLogin(2, mobile, "", wrong)).getErrorCode());
        UserInfoBean user = api.tryLogin(2, mobile, "", code).blockingFirst();
        assertTrue(db.sessions.containsKey(user.getSession()));
        assertEquals("error", failure(api.tryLogin(2, mobile, "", code)).getErrorCode());
    }

    @Test
    public void listsComeInPagesOfTwenty() throws Exception {
        login();
        for (int i = 0; i < 23; i++) {
            Db.Project p = new Db.Project();
            p.id = db.nextId();
            p.corpId = 1;
            p.name = "项目" + i;
            p.prjStatus = "1";
            db.projects.add(p);
        }
        ProjectListBean first = GsonUtils.fromJson(RetrofitHelper.getApiProjectService().getProjectList(1)
                .blockingFirst(), ProjectListBean.class);
        ProjectListBean second = GsonUtils.fromJson(RetrofitHelper.getApiProjectService().getProjectList(2)
                .blockingFirst(), ProjectListBean.class);
        assertEquals(2, first.getPage().getPageCount());
        assertEquals(20, first.getData().size());
        assertEquals(5, second.getData().size());
    }

    private static ServerResponseException failure(Observable<?> call) {
        try {
            call.blockingFirst();
        } catch (ServerResponseException e) {
            return e;
        }
        throw new AssertionError("the call did not fail");
    }
}
