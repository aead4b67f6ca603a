// Backend stand-in (a server the app cannot have): the one seed file. Each area adds its own section below.
package backend;

import static backend.BackendServer.obj;

import backend.Db.Company;
import backend.Db.Dict;
import backend.Db.Employee;
import backend.Db.Team;
import backend.Db.Worker;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.List;
import javax.imageio.ImageIO;

/**
 * Seed accounts:
 * - admin of company 1: mobile 13800000001, password 123456 (stored as md5("123456"), what the app sends);
 * - other employees: 13800000002..13800000004, password 123456.
 * Workers and their identity codes (the QR code a worker shows at attendance): YG0101..YG0108.
 * Seed ids stay below 1000; Db.nextId() hands out the rest.
 */
public final class Seed {
    public static final String ADMIN_MOBILE = "13800000001";
    public static final String PASSWORD = "123456";

    /** Called by BackendServer.build() after every area has registered. */
    static void fill(BackendServer s) {
        Db db = s.db;
        dictionaries(db);
        company(db);
        workers(db);
        projects(db);
        // areas: one line each, e.g. projects(db, s.area(ProjectApi.class));
        bgong(db, s.area(BgongApi.class));
        projectArea(db, s.area(ProjectApi.class));
        news(db, s.area(NewsApi.class));
        dgong(db, s.area(DgongApi.class));
        workerArea(db, s.area(WorkerApi.class));
    }

    static void dictionaries(Db db) {
        // provinces (pid "0") → cities → districts; 台湾/香港/澳门 have no lower levels
        province(db, "410000", "河南省",
                "410100", "郑州市", new String[]{"410102", "中原区", "410103", "二七区", "410105", "金水区"},
                "410200", "开封市", new String[]{"410202", "龙亭区", "410204", "鼓楼区"},
                "410300", "洛阳市", new String[]{"410302", "老城区", "410303", "西工区"});
        province(db, "110000", "北京市",
                "110100", "北京市", new String[]{"110101", "东城区", "110102", "西城区", "110105", "朝阳区"});
        province(db, "130000", "河北省",
                "130100", "石家庄市", new String[]{"130102", "长安区", "130104", "桥西区"});
        province(db, "710000", "台湾省");
        province(db, "810000", "香港特别行政区");
        province(db, "820000", "澳门特别行政区");

        dict(db.workTypes, "1001", "木工", "1002", "钢筋工", "1003", "瓦工", "1004", "电工", "1005", "水暖工");
        dict(db.units, "1", "平方米", "2", "立方米", "3", "米", "4", "吨", "5", "项");

        db.contractTypes.add(new Dict("1", null, "TJ", "土建工程"));
        db.contractTypes.add(new Dict("2", null, "ZS", "装饰装修"));
        db.contractTypes.add(new Dict("3", null, "AZ", "水电安装"));
        db.leafTypes.add(new Dict("11", "1", "TJ01", "主体结构"));
        db.leafTypes.add(new Dict("12", "1", "TJ02", "砌筑工程"));
        db.leafTypes.add(new Dict("13", "1", "TJ03", "钢筋绑扎"));
        db.leafTypes.add(new Dict("21", "2", "ZS01", "墙面抹灰"));
        db.leafTypes.add(new Dict("22", "2", "ZS02", "地面铺贴"));
        db.leafTypes.add(new Dict("31", "3", "AZ01", "强电布线"));
        db.leafTypes.add(new Dict("32", "3", "AZ02", "给排水管道"));

        dict(db.prjStatuses, "1", "在建", "2", "筹备", "3", "停工", "4", "完工");
        dict(db.prjCategories, "1", "房屋建筑", "2", "市政工程", "3", "装饰装修");

        db.roles.add(new Dict("1", null, null, "管理员"));
        db.roles.add(new Dict("2", null, null, "项目经理"));
        db.roles.add(new Dict("3", null, null, "施工员"));
        db.roles.add(new Dict("4", null, null, "财务"));

        db.serviceFee = new Dict(null, null, "5", "服务费"); // 5 %
        db.serviceFee.bak1 = "1";
        db.carfare = new Dict(null, null, "20", "车费"); // 20 元 per worker
        db.servicePhone = "4008001234";
    }

    static void company(Db db) {
        Company c = new Company();
        c.id = 1;
        c.corpName = "郑州恒泰建筑工程有限公司";
        c.corpCode = "91410105MA40000001";
        c.areaCode = "410105";
        c.address = "金水区花园路100号";
        c.linkMan = "张建国";
        c.linkPhone = ADMIN_MOBILE;
        c.registerDate = "2015-06-18";
        db.companies.add(c);

        employee(db, 1, ADMIN_MOBILE, "张建国", 0, "1");
        employee(db, 2, "13800000002", "李卫东", 0, "2");
        employee(db, 3, "13800000003", "王晓梅", 1, "4");
        employee(db, 4, "13800000004", "赵志强", 0, "3");
    }

    static void workers(Db db) {
        worker(db, 101, "王大力", "13900000101", 0, "1001", "A", 2, "410102198203051234");
        worker(db, 102, "李铁柱", "13900000102", 0, "1002", "A", 2, "410103197908152316");
        worker(db, 103, "赵小军", "13900000103", 0, "1003", "B", 2, "410105198811203357");
        worker(db, 104, "陈明", "13900000104", 0, "1004", "A", 1, "410202199001014412");
        worker(db, 105, "刘强", "13900000105", 0, "1005", "B", 0, "410302198506226678");
        worker(db, 106, "孙海", "13900000106", 0, "1001", "C", 2, "410102199204187731");
        worker(db, 107, "周丽", "13900000107", 1, "1002", "B", 3, "410103199512098826");
        worker(db, 108, "吴刚", "13900000108", 0, "1003", "C", 0, "410105198907304475");

        team(db, 201, "王大力木工班", 101, 106);
        team(db, 202, "李铁柱钢筋班", 102, 107);
        team(db, 203, "赵小军瓦工班", 103, 108);
    }

    static void projects(Db db) {
        project(db, 11, "金水花园二期", "1", "1", "410105", "金水区花园路与农业路交叉口", new int[]{1, 2},
                101, 102, 103, 104, 105, 106, 107, 108);
        project(db, 12, "二七广场改造", "3", "2", "410103", "二七区大学路88号", new int[]{1, 4});
    }

    /** Messages of the message centre (oldest first) and the published app release. */
    static void news(Db db, NewsApi n) {
        n.send(0, NewsApi.NOTICE, 0, "五一假期安排", "5月1日至5日放假，工地值班另行安排",
                "2024-04-28 17:00:00");
        NewsApi.Message notice = n.send(0, NewsApi.NOTICE, 0, "实名制管理通知", "进场工人须完成实名认证后方可考勤",
                "2024-05-05 10:00:00");
        notice.cover = db.store("notice-cover.png", "image/png", png(0x3F7FE0));
        notice.skipUrl = db.store("notice-1.html", "text/html;charset=utf-8",
                "<html><body><h3>实名制管理通知</h3><p>进场工人须完成实名认证后方可考勤。</p></body></html>"
                        .getBytes(StandardCharsets.UTF_8));
        n.send(1, NewsApi.WORK, 11, "点工需求已发布", "金水花园二期的点工需求已发布", "2024-05-06 09:30:00",
                "项目", "金水花园二期", "工种", "木工", "人数", "5人");
        n.send(1, NewsApi.WORK, 16, "有工人报名", "王大力报名了您发布的点工需求", "2024-05-07 08:15:00",
                "工人", "王大力", "联系电话", "13900000101", "地址", "金水区花园路与农业路交叉口");
        // the released version (an int string), compared with the app's versionCode (1)
        db.lastVersion = obj("version", "1", "description", "首个正式版本", "forcedUpgrade", 0,
                "fileUrl", "");
    }

    /** Permit numbers and one open attendance point per project, run by its managers. */
    static void projectArea(Db db, ProjectApi p) {
        db.project(11).permitNo = "410105201905080101";
        db.project(12).permitNo = "410103202003150201";
        p.addStation(11, "1号门岗", "花园路东门", 1, 2).id = 301;
        p.addStation(12, "南门", "大学路南门", 1, 4).id = 302;
    }

    /**
     * 点工 in project 11 (dates from today): 311 under way (published, workers 101 106 102 assigned, hours recorded
     * on the two days before today, the first confirmed), 312 not published, 313 ended. Reference wages by type+level.
     */
    static void dgong(Db db, DgongApi a) {
        String[] prices = {"1001A", "380", "1001B", "330", "1001C", "280", "1002A", "360", "1002B", "320",
                "1003A", "350", "1003B", "300", "1003C", "260", "1004A", "400"};
        for (int i = 0; i < prices.length; i += 2) a.refPrices.put(prices[i], Integer.valueOf(prices[i + 1]));
        LocalDate t = LocalDate.now();
        DgongApi.Recruit r = dgRecruit(db, a, 311, "主体木工支模点工", t.minusDays(2), t.plusDays(2),
                "1001", "A", "380", 2, "1002", "A", "360", 1);
        a.publish(r, t.minusDays(3) + " 09:00:00");
        String d1 = t.minusDays(2).toString();
        String d2 = t.minusDays(1).toString();
        for (int w : new int[]{101, 106, 102}) a.dayFor(r, a.assign(r, w), d1).hours = 10;
        a.setHours(r, a.assign(r, 102), d1, 15, "加班半天", "张建国");
        a.addFine(r, a.assign(r, 106), d1, 1, 5000, "迟到", "张建国");
        a.confirmDay(r, d1, "当日工时无误", "", "张建国");
        a.dayFor(r, a.assign(r, 101), d2).hours = 10;
        a.dayFor(r, a.assign(r, 102), d2).hours = 8;
        dgRecruit(db, a, 312, "钢筋绑扎补工", t.plusDays(5), t.plusDays(7), "1002", "B", "320", 2);
        a.publish(dgRecruit(db, a, 313, "场地清理点工", t.minusDays(20), t.minusDays(18), "1003", "B", "300", 2),
                t.minusDays(21) + " 09:00:00");
    }

    /** needs: type, level, 元/day, head count per need (8 hours a 工). */
    private static DgongApi.Recruit dgRecruit(Db db, DgongApi a, int id, String name, LocalDate start,
                                              LocalDate end, Object... needs) {
        DgongApi.Recruit r = new DgongApi.Recruit();
        r.id = id;
        r.projectId = 11;
        r.aliasName = name;
        r.venue = "项目部大门";
        r.remark = "自带工具，按时到场";
        r.startDate = start.toString();
        r.endDate = end.toString();
        r.startTime = "2020-10-10 08:00:00";
        r.endTime = "2020-10-10 12:00:00";
        r.startTime2 = "2020-10-10 13:00:00";
        r.endTime2 = "2020-10-10 18:00:00";
        r.ageRange = "18,55";
        r.trafficType = 1;
        r.eatSleepType = 3;
        for (int i = 0; i < needs.length; i += 4) {
            DgongApi.Need n = new DgongApi.Need();
            n.workerType = (String) needs[i];
            n.workerTypeName = db.workTypeName(n.workerType);
            n.workerLevel = (String) needs[i + 1];
            n.price = (String) needs[i + 2];
            n.workerNums = (Integer) needs[i + 3];
            n.workingTime = 8;
            n.overTime = 8;
            r.needs.add(n);
        }
        a.compute(r);
        a.recruits.add(r);
        return r;
    }

    /**
     * 包工 in project 11 (times today): 401 not published, 402 published without a team, 403 worked by team 201 (a
     * confirmation, a reward, an approved and a pending salary application; worker 101 attended today), 404 worked by
     * team 202 in settlement (a deduction, an approved application, the leader's final settlement pending).
     */
    static void bgong(Db db, BgongApi b) {
        LocalDate t = LocalDate.now();
        String d = t.toString();
        bgContractor(b, 401, 1, 0, "1#楼主体钢筋绑扎", "1002", "TJ", "TJ03", "4", 60000, 30000, t.plusDays(10));
        bgContractor(b, 402, 2, 0, "2#楼墙面抹灰", "1003", "ZS", "ZS01", "1", 3000, 80000, t.plusDays(5));
        BgongApi.Contractor c = bgContractor(b, 403, 3, 201, "1#楼木模板安装", "1001", "TJ", "TJ01", "1", 6000, 50000,
                t.minusDays(20));
        bgFlow(b, 411, c, 0, 20000, d + " 08:30:00", "完成1#楼一至三层模板");
        bgFlow(b, 412, c, 1, 50000, d + " 09:00:00", "提前完成节点");
        bgApply(b, 413, c, false, 2, d + " 09:30:00", 101, 10000, 400000, 106, 5000, 200000);
        bgApply(b, 414, c, false, 1, d + " 10:30:00", 101, 5000, 200000, 106, 2500, 100000);
        b.attends.add(new BgongApi.Attend(201, 101, d, 10));
        c = bgContractor(b, 404, 4, 202, "地下室底板钢筋", "1002", "TJ", "TJ03", "4", 80000, 10000, t.minusDays(40));
        bgFlow(b, 421, c, 0, 10000, d + " 08:00:00", "底板钢筋全部完成");
        bgFlow(b, 422, c, 2, 100000, d + " 08:20:00", "材料浪费");
        bgApply(b, 423, c, false, 2, d + " 08:40:00", 102, 5000, 3000000, 107, 5000, 2000000);
        bgApply(b, 424, c, true, 1, d + " 09:10:00", 102, 2500, 1500000, 107, 2500, 1400000);
    }

    /** price fen per unit, quantity ×100; 60 days from start. */
    private static BgongApi.Contractor bgContractor(BgongApi b, int id, int status, int teamId, String name,
                                                    String workType, String type, String leaf, String unit,
                                                    long price, long quantity, LocalDate start) {
        BgongApi.Contractor c = new BgongApi.Contractor();
        c.id = id;
        c.projectId = 11;
        c.status = status;
        c.teamId = teamId;
        c.name = name;
        c.serialNumber = "BG" + start.toString().replace("-", "") + id;
        c.startDay = start.toString();
        c.endDay = start.plusDays(60).toString();
        c.workType = workType;
        c.contractTypeCode = type;
        c.contractLeafTypeCode = leaf;
        c.unitCode = unit;
        c.unitPrice = price;
        c.quantity = quantity;
        c.amount = price * quantity / 100;
        c.description = "按图施工，包工包料以外的辅材由项目部提供";
        if (teamId != 0) c.assignDateTime = start + " 10:00:00";
        b.contractors.add(c);
        return c;
    }

    /** kind 0: a confirmation of value (units ×100) at the demand's price; 1 a reward, 2 a deduction of value fen. */
    private static void bgFlow(BgongApi b, int id, BgongApi.Contractor c, int kind, long value, String time,
                               String content) {
        BgongApi.Flow f = new BgongApi.Flow();
        f.id = id;
        f.contractorId = c.id;
        f.type = kind == 0 ? 0 : 1;
        f.fineType = kind;
        f.workload = kind == 0 ? value : 0;
        f.money = kind == 0 ? value * c.unitPrice / 100 : value;
        f.time = time;
        f.user = "张建国";
        f.content = content;
        b.flows.add(f);
    }

    /** shares: worker id, workload ×100, salary fen; an audited one was decided within the hour. */
    private static void bgApply(BgongApi b, int id, BgongApi.Contractor c, boolean fin, int status, String time,
                                long... shares) {
        BgongApi.Apply a = new BgongApi.Apply();
        a.id = id;
        a.contractorId = c.id;
        a.fin = fin;
        a.status = status;
        a.time = time;
        a.remark = fin ? "工程全部完成，申请结算" : "申请发放本期工资";
        if (status != 1) {
            a.auditRemark = "同意";
            a.auditUser = "张建国";
            a.auditTime = time.substring(0, 14) + "59:00";
        }
        for (int i = 0; i < shares.length; i += 3) {
            a.shares.add(new BgongApi.Share((int) shares[i], shares[i + 1], shares[i + 2]));
        }
        b.applies.add(a);
    }

    /** Worker 105 has a second work type; 101 a bank card; 106 two evaluations (one with photos), average 4.5. */
    static void workerArea(Db db, WorkerApi w) {
        WorkerApi.Extra x = w.extra(105);
        x.workTypeCode1 = "1004";
        x.workTypeCode1Level = "A";
        w.extra(101).card = obj("bankNumber", "6222021702001234567", "bank", "中国工商银行",
                "bankName", "郑州花园路支行");
        w.comment(106, 11, 5, "李卫东", "支模规范，按时完工", "").createTime = "2024-05-06 18:00:00";
        w.comment(106, 11, 4, "张建国", "干活踏实，注意安全帽佩戴", db.store("comment-1.png", "image/png", png(0x55AA55))
                + "," + db.store("comment-2.png", "image/png", png(0xAA5555))).createTime = "2024-05-08 17:30:00";
    }

    // ---- helpers ----

    /** A small solid-colour PNG. */
    private static byte[] png(int rgb) {
        BufferedImage img = new BufferedImage(32, 18, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 32; x++) for (int y = 0; y < 18; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", bo);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bo.toByteArray();
    }

    private static void project(Db db, int id, String name, String category, String status, String areaCode,
                                String address, int[] managers, int... workers) {
        Db.Project p = new Db.Project();
        p.id = id;
        p.corpId = 1;
        p.name = name;
        p.category = category;
        p.prjStatus = status;
        p.areaCode = areaCode;
        p.address = address;
        p.linkMan = "张建国";
        p.linkPhone = ADMIN_MOBILE;
        for (int m : managers) p.managerIds.add(m);
        for (int w : workers) p.workerIds.add(w);
        db.projects.add(p);
    }

    private static void province(Db db, String id, String name, Object... cities) {
        db.districts.add(new Dict(id, "0", null, name));
        for (int i = 0; i < cities.length; i += 3) {
            db.districts.add(new Dict((String) cities[i], id, null, (String) cities[i + 1]));
            String[] ds = (String[]) cities[i + 2];
            for (int j = 0; j < ds.length; j += 2) {
                db.districts.add(new Dict(ds[j], (String) cities[i], null, ds[j + 1]));
            }
        }
    }

    private static void dict(List<Dict> list, String... codeName) {
        for (int i = 0; i < codeName.length; i += 2) {
            list.add(new Dict(null, null, codeName[i], codeName[i + 1]));
        }
    }

    private static void employee(Db db, int id, String mobile, String name, int gender, String roleId) {
        Employee e = new Employee();
        e.id = id;
        e.corpId = 1;
        e.mobile = mobile;
        e.workerName = name;
        e.gender = gender;
        e.roleId = roleId;
        e.password = BackendServer.md5(PASSWORD);
        db.employees.add(e);
    }

    private static void worker(Db db, int id, String name, String phone, int gender, String type, String level,
                               int authStatus, String idCard) {
        Worker w = new Worker();
        w.id = id;
        w.code = "YG0" + id;
        w.name = name;
        w.cellPhone = phone;
        w.gender = gender;
        w.workTypeCode = type;
        w.workTypeCodeLevel = level;
        w.authStatus = authStatus;
        w.IDCardNumber = idCard;
        w.address = "河南省郑州市";
        w.provinceCode = "410000";
        w.cityCode = "410100";
        db.workers.add(w);
    }

    private static void team(Db db, int id, String groupName, int leaderId, int... members) {
        Team t = new Team();
        t.id = id;
        t.groupName = groupName;
        t.leaderId = leaderId;
        t.province = "河南省";
        t.city = "郑州市";
        t.establishYear = "2016";
        t.memberIds.add(leaderId);
        for (int m : members) t.memberIds.add(m);
        db.teams.add(t);
    }
}
