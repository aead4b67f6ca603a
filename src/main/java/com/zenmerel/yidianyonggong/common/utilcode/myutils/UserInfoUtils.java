/*
 * Keeps the logged-in user's session, identity, company and push settings in one process-wide
 * instance, mirroring each field into SPUtils storage under a fixed key. Each setter updates the
 * field and writes its key at once. Each getter returns the field but rereads the key whenever the
 * field is empty or zero, so values survive a process restart without a separate load step.
 * saveUserBean and saveBaseinfoBean copy a server response through those setters and then call the
 * listener. clearUserBean stops push and blanks the session, name, portrait, ids and company
 * fields.
 */
package com.zenmerel.yidianyonggong.common.utilcode.myutils;

import android.text.TextUtils;

import com.zenmerel.yidianyonggong.bean.common.BaseInfoBean;
import com.zenmerel.yidianyonggong.bean.user.UserInfoBean;
import com.zenmerel.yidianyonggong.common.listener.OnSaveUserinfoListener;
import com.zenmerel.yidianyonggong.common.utilcode.util.SPUtils;
import com.zenmerel.yidianyonggong.jpushmodel.JPushUtils;

/**
 * 功能：存储用户信息
 */
public class UserInfoUtils {
    private boolean isOpenPush;
    private String mPushId;
    private String session;
    private int corpId;
    private String name;
    private String mobile;
    private String portrait;
    private String serverPhone;
    private int userId;
    private String cropName;
    private String cropLogo;
    private int cropMembernum;

    private UserInfoUtils() {

    }

    public static UserInfoUtils getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * The JVM initializes this holder class on first access, so the single instance is built
     * lazily and exactly once, even with concurrent callers.
     */
    private static class LazyHolder {
        private static final UserInfoUtils INSTANCE = new UserInfoUtils();
    }

    //是否打开了推送
    public boolean isOpenPush() {
        // A false field is not taken as cached, so each call rereads JPUSHOPEN. That key defaults
        // to true when nothing is stored, so push counts as on until setOpenPush(false) has been
        // saved.
        if (!isOpenPush) {
            isOpenPush = SPUtils.getInstance().getBoolean("JPUSHOPEN", true);
        }
        return isOpenPush;
    }

    public void setOpenPush(boolean openPush) {
        isOpenPush = openPush;
        SPUtils.getInstance().put("JPUSHOPEN", isOpenPush);
    }

    //用户的推送ID
    public String getmPushId() {
        // Every string getter below follows the same pattern: a null or empty field triggers a
        // read of the stored key, defaulting to "". A value set as "" is therefore reread on each
        // call.
        if (TextUtils.isEmpty(mPushId)) {
            mPushId = SPUtils.getInstance().getString("JPUSHID", "");
        }
        return mPushId;
    }

    public void setmPushId(String mPushId) {
        this.mPushId = mPushId;
        SPUtils.getInstance().put("JPUSHID", mPushId);
    }


    /**
     * 保存用户信息
     */
    public void saveUserBean(UserInfoBean schanges, OnSaveUserinfoListener listener) {
        // Each setter persists immediately, so these six writes reach storage one key at a time,
        // and the server phone and company name and logo are left untouched. The listener runs
        // only after all writes, so a null listener throws NullPointerException after the data is
        // already saved.
        setSession(schanges.getSession());
        setCorpId(schanges.getCorpId());
        setName(schanges.getName());
        setMobile(schanges.getMobile());
        setPortrait(schanges.getPortrait());
        setUserId(schanges.getUserId());
        listener.saveComplete();
    }

    /**
     * 保存用户基础信息
     */
    public void saveBaseinfoBean(BaseInfoBean schanges, OnSaveUserinfoListener listener) {
        BaseInfoBean.CorpBean corp = schanges.getCorp();
        BaseInfoBean.EmployeeBean employee = schanges.getEmployee();
        BaseInfoBean.UserBean user = schanges.getUser();
        // With no company object the id is reset to 0, which makes isPerfectCompanyInfo() false.
        // The stored company name and logo keep their earlier values.
        if (corp != null) {
            setCorpId(corp.getId());
            setCropLogo(corp.getCorpLogo());
            setCropName(corp.getCorpName());
        } else {
            setCorpId(0);
        }

        if (employee != null) {
            setName(employee.getWorkerName());
            setMobile(employee.getMobile());
            setPortrait(employee.getPortrait());
            setUserId(employee.getUserId());
        }

        // This runs after the employee block, so when both are present the user's mobile
        // overwrites the employee's, in the field and in storage.
        if (user != null) {
            setMobile(user.getMobile());
        }
        // Written on every call, whatever the response holds for the service phone.
        setServerPhone(schanges.getServicePhone());

        listener.saveComplete();
    }

    /**
     * 清空用户信息
     */
    public void clearUserBean() {
        // Push is unregistered and stopped before the fields are blanked. The mobile number,
        // service phone, push id and push flag are left as they are.
        JPushUtils.getsInstance().unRegisterPush();
        JPushUtils.getsInstance().stopJPush();
        setSession("");
        setCorpId(0);
        setName("");
        setPortrait("");
        setUserId(0);
        setCropLogo("");
        setCropMembernum(0);
        setCropName("");
    }

    public String getSession() {
        if (TextUtils.isEmpty(session)) {
            session = SPUtils.getInstance().getString("USERSESSION", "");
        }
        return session;
    }

    public void setSession(String session) {
        this.session = session;
        SPUtils.getInstance().put("USERSESSION", session);
    }

    public String getServerPhone() {
        if (TextUtils.isEmpty(serverPhone)) {
            serverPhone = SPUtils.getInstance().getString("SERVERPHONE", "");
        }
        return serverPhone;
    }

    public void setServerPhone(String serverPhone) {
        this.serverPhone = serverPhone;
        SPUtils.getInstance().put("SERVERPHONE", serverPhone);
    }

    public int getCorpId() {
        // Zero counts as not loaded, so an id that really is 0 is reread from USERCORPID on every
        // call. The same rule applies to userId and cropMembernum.
        if (corpId == 0) {
            corpId = SPUtils.getInstance().getInt("USERCORPID", 0);
        }
        return corpId;
    }

    public void setCorpId(int corpId) {
        this.corpId = corpId;
        SPUtils.getInstance().put("USERCORPID", corpId);
    }

    public String getName() {
        if (TextUtils.isEmpty(name)) {
            name = SPUtils.getInstance().getString("USERNAME", "");
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
        SPUtils.getInstance().put("USERNAME", name);
    }

    public String getMobile() {
        if (TextUtils.isEmpty(mobile)) {
            mobile = SPUtils.getInstance().getString("USERPHONE", "");
        }
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        SPUtils.getInstance().put("USERPHONE", mobile);
    }

    public String getPortrait() {
        if (TextUtils.isEmpty(portrait)) {
            portrait = SPUtils.getInstance().getString("USERHEAD", "");
        }
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
        SPUtils.getInstance().put("USERHEAD", portrait);
    }

    public int getUserId() {
        if (userId == 0) {
            userId = SPUtils.getInstance().getInt("USERID", 0);
        }
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
        SPUtils.getInstance().put("USERID", userId);
    }

    public String getCropName() {
        if (TextUtils.isEmpty(cropName)) {
            cropName = SPUtils.getInstance().getString("CROPNAME", "");
        }
        return cropName;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
        SPUtils.getInstance().put("CROPNAME", cropName);

    }

    public String getCropLogo() {
        if (TextUtils.isEmpty(cropLogo)) {
            cropLogo = SPUtils.getInstance().getString("CROPLOGO", "");
        }
        return cropLogo;
    }

    public void setCropLogo(String cropLogo) {
        this.cropLogo = cropLogo;
        SPUtils.getInstance().put("CROPLOGO", cropLogo);
    }

    public int getCropMembernum() {
        if (cropMembernum == 0) {
            cropMembernum = SPUtils.getInstance().getInt("CROPMEMBERNUM", 0);
        }
        return cropMembernum;
    }

    public void setCropMembernum(int cropMembernum) {
        this.cropMembernum = cropMembernum;
        SPUtils.getInstance().put("CROPMEMBERNUM", cropMembernum);
    }

    /**
     * 是否完善了公司信息
     */
    public boolean isPerfectCompanyInfo(){
       // Relies on getCorpId's fallback to storage, so a fresh process reports true as soon as a
       // positive id was saved earlier.
       return getCorpId()>0;
    }
}
