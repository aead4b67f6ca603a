package com.zenmerel.yidianyonggong.common.constant;

/**
 * Shared string keys. A lookup made with an old string no longer matches once a value changes, so
 * keep every value unique.
 */
public class KeyValues {


    //用户名
    public static final String USERNAME = "USERNAME";
    //用户手机
    public static final String USERPHONE = "USERPHONE";
    //用户头像
    public static final String USERHEAD = "USERHEAD";
    //用户sessionid
    public static final String USERSESSION = "USERSESSION";
    //用户id
    public static final String USERID = "USERID";
    //记录webview 网页类型
    public static final String WEBTYPE = "WEBTYPE";
    //工人名称
    public static final String WORKERNAME = "WORKERNAME";
    //工人id
    public static final String WORKERID = "WORKERID";
    //项目名称
    public static final String PROJECTNAME = "pjtName";
    //项目id
    public static final String PROJECTID = "pjtId";
    //当前日期 格式为 2018-07-02
    public static final String CURDATE = "CURDATE";
    //日期 格式为字符串 2018年07月02日 星期三
    public static final String DATE = "DATE";
    //微信直播的链接
    public static final String WEBURL = "WEBURL";
    //选择区域的中心点 百度地图的 LatLng的json串
    public static final String LOCATIONLATLNG = "LOCATIONLATLNG";
    //获取当前位置的 内容 和 title
    public static final String LOCATIONTITTLE = "LOCATIONTITTLE";
    /**
     * Pairs with LOCATIONTITTLE; the two keys hold the title and content of the current location.
     */
    public static final String LOCATIONCONTENT = "LOCATIONCONTENT";
    //该值为true 显示年月 false 显示年月日
    public static final String SHOWYINSI = "SHOWYINSI";
    //着色部分的日期
    public static final String BGDEMANDID = "BGDEMANDID";
    /**
     * Team id key, stored beside BGDEMANDID.
     */
    public static final String BGTEAMID = "BGTEAMID";
    //签到的需求名 单位需求,专业需求

    public static final String DGDEMANDID = "DGDEMANDID";
    /**
     * Demand name key, paired with DGDEMANDID.
     */
    public static final String DGDEMANDNAME = "DGDEMANDNAME";


    //获取到的公司名称，logo
    public static final String CROPNAME = "CROPNAME";
    /**
     * Company logo key, kept with CROPNAME.
     */
    public static final String CROPLOGO = "CROPLOGO";
    /**
     * Company member count key.
     */
    public static final String CROPMEMBERNUM = "CROPMEMBERNUM";
    private int corpId;

    /**
     * 多公司 公司id
     * 退出公司时 将此设置为一个不可能的会话id
     * 替换成用户id
     */
    public static final String USERCORPID = "USERCORPID";

    //服务器电话以及二维码
    public static final String SERVERPHONE = "SERVERPHONE";

    //是否成功调取一次极光接口
    public static final String JPUSHOPEN = "JPUSHOPEN";

    //是否开启极光推送
    public static final String JPUSHMSGARRIVE = "JPUSHMSGARRIVE";
    //极光推送的id
    public static final String JPUSHID = "JPUSHID";

    //标记是否是第一次点进app 针对分享页面
    public static final String ISFIRSTENTER = "ISFIRSTENTER";



}
