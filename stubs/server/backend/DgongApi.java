// Backend stand-in (a server the app cannot have): day labour (点工) — demands and their needs, the workers assigned
// when a demand is published, day records with hour and money adjustments, and the confirmations of days.
package backend;

import static backend.BackendServer.APP;
import static backend.BackendServer.GSON;
import static backend.BackendServer.now;
import static backend.BackendServer.obj;
import static backend.BackendServer.reversed;
import static backend.BackendServer.scaled;
import static backend.BackendServer.today;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Money in fen, hours in tenths of a 工 (a standard day), dates yyyy-MM-dd. Other areas (the project calendar and
 * overview) read {@link #recruits}, {@link #days} and {@link #confirms}.
 */
public class DgongApi extends BackendServer.Area {
    /** A need of a demand; price is the wage in 元 per day as the app sends it, workingTime the hours of one 工. */
    public static class Need {
        public String workerType, workerTypeName, workerLevel, price;
        public int workingTime, overTime, workerNums;
    }

    /** A worker assigned to a demand under one of its needs (teamId 0: no team). */
    public static class Assign {
        public int id, workerId, teamId, leaderFlag;
        public Need need;
    }

    /** A demand. sumPrice (wages) and prePayAmount in fen, servicePrice in 元; payTime null until published. */
    public static class Recruit {
        public int id, projectId, gender, trafficType, eatSleepType, days, totalUserNum;
        public String aliasName, venue, remark, startDate, endDate, startTime, endTime, startTime2, endTime2, ageRange,
                payTime;
        public long sumPrice, prePayAmount;
        public double servicePrice;
        public List<Need> needs = new ArrayList<>();
        public final List<Assign> assigns = new ArrayList<>();
    }

    /** changeHour: the change in tenths; createTime yyyy-MM-dd HH:mm:ss. */
    public static class HourAdjust {
        public int changeHour;
        public String remark, createUserName, createTime;
    }

    /** fineType 1 deduct, 2 reward; fineFee in fen (positive). */
    public static class MoneyAdjust {
        public int fineType, fineFee;
        public String remark, createUserName, createTime;
    }

    /**
     * A worker's day on a demand: hours as computed (tenths), changeHours as set by hand (tenths, 0 = not set);
     * {@link #effective} is what counts.
     */
    public static class DayRecord {
        public int recruitId, workerId, hours, changeHours;
        public String date;
        public final List<HourAdjust> hourAdjusts = new ArrayList<>();
        public final List<MoneyAdjust> moneyAdjusts = new ArrayList<>();
    }

    /** A confirmed day: the rows and the per-type summary as they were when confirmed. */
    public static class Confirm {
        public int id, recruitId, workerNum, totalWorkerHours;
        public String date, remark, confirmImg, confirmUserName;
        public List<Map<String, Object>> rows, summary;
    }

    public final List<Recruit> recruits = new ArrayList<>();
    public final List<DayRecord> days = new ArrayList<>();
    public final List<Confirm> confirms = new ArrayList<>();
    /** Reference wage in 元 per day by work type code + level ("1001A"). */
    public final Map<String, Integer> refPrices = new HashMap<>();

    public static void register(BackendServer s) {
        DgongApi a = s.add(new DgongApi());
        s.get(APP + "recruit/list/json", a::list);
        s.get(APP + "recruit/look/json", a::look);
        s.post(APP + "recruit/update", a::update);
        s.get(APP + "recruit/workertype/price/json", a::refPrice);
        s.post(APP + "recruit/offline/payment/json", a::pay);
        s.get(APP + "recruit/detail/look/json", a::detail);
        s.get(APP + "paycalc/confirmlist/json", a::confirmList);
        s.post(APP + "paycalc/adjust/manhour", a::adjustHours);
        s.get(APP + "paycalc/manhour/change/list", a::changeList);
        s.post(APP + "paycalc/manhour/update/all", a::updateAll);
        s.post(APP + "fine/update", a::fine);
        s.get(APP + "workermanhour/detail/json", a::workerDetail);
        s.get(APP + "paycalc/manhour/baseinfo/json", a::baseInfo);
        s.get(APP + "paycalc/manhour/detail/list/json", r -> a.rows(a.recruitOf(r, "recruitId"), r.str("date")));
        s.post(APP + "paycalc/manhour/confirm/update", a::confirm);
        s.get(APP + "paycalc/manhour/confirmrec/list/json", a::confirmRecs);
        s.get(APP + "paycalc/manhour/confirmrec/look/json", a::confirmRec);
    }

    // ---- state ----

    public Recruit recruit(int id) {
        for (Recruit r : recruits) if (r.id == id) return r;
        return null;
    }

    /** 1 未发布; once paid: 2 已发布 before the start date, 3 已派工 from it, 4 已结束 after the end date. */
    public static int status(Recruit r) {
        if (r.payTime == null) return 1;
        String today = today();
        return today.compareTo(r.startDate) < 0 ? 2 : today.compareTo(r.endDate) <= 0 ? 3 : 4;
    }

    /** The hours that count (tenths): those set by hand, else the computed ones. */
    public static int effective(DayRecord d) {
        return d.changeHours != 0 ? d.changeHours : d.hours;
    }

    /** Rewards minus deductions of the day, fen. */
    public static int fines(DayRecord d) {
        int sum = 0;
        for (MoneyAdjust m : d.moneyAdjusts) sum += m.fineType == 2 ? m.fineFee : -m.fineFee;
        return sum;
    }

    static long fen(String yuan) {
        return scaled(yuan, 100, "金额格式不正确");
    }

    /** The day's pay in fen: wage × hours + rewards − deductions. */
    public long sumAmount(DayRecord d) {
        return Math.round(fen(assign(recruit(d.recruitId), d.workerId).need.price) * effective(d) / 10.0) + fines(d);
    }

    public boolean confirmed(int recruitId, String date) {
        return confirmOf(recruitId, date) != null;
    }

    Confirm confirmOf(int recruitId, String date) {
        for (Confirm c : confirms) if (c.recruitId == recruitId && c.date.equals(date)) return c;
        return null;
    }

    Assign assign(Recruit r, int workerId) {
        for (Assign a : r.assigns) if (a.workerId == workerId) return a;
        return null;
    }

    public DayRecord day(int recruitId, int workerId, String date) {
        for (DayRecord d : days) {
            if (d.recruitId == recruitId && d.workerId == workerId && d.date.equals(date)) return d;
        }
        return null;
    }

    /** The recruit's records of the day, by worker id. */
    List<DayRecord> daysOf(Recruit r, String date) {
        List<DayRecord> out = new ArrayList<>();
        for (DayRecord d : days) if (d.recruitId == r.id && d.date.equals(date)) out.add(d);
        out.sort(Comparator.comparingInt(d -> d.workerId));
        return out;
    }

    /** Wages, head count, days, service fee and prepayment from the needs and dates (as the app shows them). */
    void compute(Recruit r) {
        r.days = (int) ChronoUnit.DAYS.between(LocalDate.parse(r.startDate), LocalDate.parse(r.endDate)) + 1;
        r.totalUserNum = 0;
        r.sumPrice = 0;
        for (Need n : r.needs) {
            r.totalUserNum += n.workerNums;
            r.sumPrice += n.workerNums * fen(n.price) * r.days;
        }
        double code = Double.parseDouble(db.serviceFee.code);
        double fee = "1".equals(db.serviceFee.bak1) ? r.sumPrice / 100.0 * code / 100 : r.totalUserNum * code;
        r.servicePrice = Math.round(fee * 100) / 100.0;
        r.prePayAmount = r.days <= 5 ? r.sumPrice : Math.round(r.sumPrice * 5.0 / r.days);
    }

    /** Records the payment and assigns workers of each need's type (same level first) who are not yet on it. */
    void publish(Recruit r, String time) {
        r.payTime = time;
        for (Need n : r.needs) {
            List<Db.Worker> fit = new ArrayList<>();
            for (Db.Worker w : db.workers) {
                if (w.workTypeCode.equals(n.workerType) && assign(r, w.id) == null) fit.add(w);
            }
            fit.sort(Comparator.comparing(w -> !w.workTypeCodeLevel.equals(n.workerLevel)));
            for (Db.Worker w : fit.subList(0, Math.min(n.workerNums, fit.size()))) {
                Assign a = new Assign();
                a.id = db.nextId();
                a.workerId = w.id;
                a.need = n;
                Db.Team t = db.teamOf(w.id);
                a.teamId = t == null ? 0 : t.id;
                a.leaderFlag = t != null && t.leaderId == w.id ? 1 : 0;
                r.assigns.add(a);
                List<Integer> onProject = db.project(r.projectId).workerIds;
                if (!onProject.contains(w.id)) onProject.add(w.id);
            }
        }
    }

    /** Sets the worker's hours of the day by hand (tenths) and logs the change. */
    void setHours(Recruit r, Assign a, String date, int tenths, String remark, String user) {
        if (tenths < 0) throw new Reply.Fail("工时不能小于0");
        DayRecord d = dayFor(r, a, date);
        HourAdjust h = new HourAdjust();
        h.changeHour = tenths - effective(d);
        h.remark = remark;
        h.createUserName = user;
        h.createTime = now();
        d.hourAdjusts.add(h);
        d.changeHours = tenths;
    }

    /** A deduction (fineType 1) or reward (2) of fee fen on the worker's day. */
    void addFine(Recruit r, Assign a, String date, int type, int fee, String remark, String user) {
        DayRecord d = dayFor(r, a, date);
        MoneyAdjust m = new MoneyAdjust();
        m.fineType = type;
        m.fineFee = fee;
        m.remark = remark;
        m.createUserName = user;
        m.createTime = now();
        d.moneyAdjusts.add(m);
    }

    /** Confirms the day as its records stand. */
    void confirmDay(Recruit r, String date, String remark, String img, String user) {
        if (confirmed(r.id, date)) throw new Reply.Fail("当日工时已确认");
        List<DayRecord> records = daysOf(r, date);
        if (records.isEmpty()) throw new Reply.Fail("当日还没有记工");
        Confirm c = new Confirm();
        c.id = db.nextId();
        c.recruitId = r.id;
        c.date = date;
        c.remark = remark;
        c.confirmImg = img;
        c.confirmUserName = user;
        c.rows = rows(r, date);
        c.summary = summary(r, date);
        c.workerNum = records.size();
        for (DayRecord d : records) c.totalWorkerHours += effective(d);
        confirms.add(c);
    }

    /** The day record to change (made when missing); the day must be the demand's and not yet confirmed. */
    DayRecord dayFor(Recruit r, Assign a, String date) {
        if (a == null) throw new Reply.Fail("该工人不在本次用工中");
        if (date.compareTo(r.startDate) < 0 || date.compareTo(r.endDate) > 0) throw new Reply.Fail("不在用工日期内");
        if (confirmed(r.id, date)) throw new Reply.Fail("当日工时已确认，不能修改");
        DayRecord d = day(r.id, a.workerId, date);
        if (d == null) {
            d = new DayRecord();
            d.recruitId = r.id;
            d.workerId = a.workerId;
            d.date = date;
            days.add(d);
        }
        return d;
    }

    Recruit recruitOf(Req req, String key) {
        Recruit r = recruit(req.num(key, 0));
        if (r == null) throw new Reply.Fail("用工需求不存在");
        db.project(req, r.projectId, "用工需求不存在");
        return r;
    }

    static int tenths(Req req, String key) {
        return (int) scaled(req.str(key), 10, "工时格式不正确");
    }

    // ---- demands ----

    Object list(Req req) {
        Db.Project p = db.project(req, "projectId");
        List<Object> rows = new ArrayList<>();
        for (Recruit r : reversed(recruits)) {
            if (r.projectId != p.id) continue;
            rows.add(obj("id", r.id, "name", r.aliasName, "startDate", r.startDate, "endDate", r.endDate,
                    "status", status(r), "assignUserNum", r.assigns.size()));
        }
        return Reply.page(rows, req);
    }

    Map<String, Object> recruitJson(Recruit r) {
        return obj("id", r.id, "projectId", r.projectId, "status", status(r), "aliasName", r.aliasName,
                "venue", r.venue, "remark", r.remark, "gender", r.gender, "startDate", r.startDate, "endDate", r.endDate,
                "startTime", r.startTime, "endTime", r.endTime, "startTime2", r.startTime2, "endTime2", r.endTime2,
                "ageRange", r.ageRange, "trafficType", r.trafficType, "eatSleepType", r.eatSleepType, "days", r.days,
                "totalUserNum", r.totalUserNum, "sumPrice", r.sumPrice, "servicePrice", r.servicePrice,
                "prePayAmount", r.prePayAmount, "recruitDetailList", r.needs);
    }

    /** data: the stored demand (null when new); map: a generated record name and the fee settings. */
    Object look(Req req) {
        Db.Project p = db.project(req, "projectId");
        int count = 1;
        for (Recruit r : recruits) if (r.projectId == p.id) count++;
        Recruit r = req.str("id").isEmpty() ? null : recruitOf(req, "id");
        return Reply.ok(r == null ? null : recruitJson(r))
                .map("aliseName", "点工" + today().replace("-", "") + "-" + count)
                .map("serviceData", obj("serviceFee", obj("code", db.serviceFee.code, "bak1", db.serviceFee.bak1),
                        "carfare", obj("code", db.carfare.code)));
    }

    /** Insert or update (only while unpublished); the figures are computed here. → {id (string), sumPrice} */
    Object update(Req req) {
        Db.Project p = db.project(req, "projectId");
        Recruit r;
        if (req.str("id").isEmpty()) {
            r = new Recruit();
            r.id = db.nextId();
            r.projectId = p.id;
        } else {
            r = recruitOf(req, "id");
            if (status(r) != 1) throw new Reply.Fail("需求已发布，不能修改");
        }
        List<Need> needs = Arrays.asList(GSON.fromJson(req.str("recruitDetailListStr").isEmpty() ? "[]"
                : req.str("recruitDetailListStr"), Need[].class));
        if (needs.isEmpty()) throw new Reply.Fail("请添加用工需求");
        String start = req.day("startDate", "请选择开始日期");
        String end = req.day("endDate", "请选择结束日期");
        r.startDate = start;
        r.endDate = end;
        if (r.startDate.compareTo(r.endDate) > 0) throw new Reply.Fail("开始日期不能晚于结束日期");
        r.aliasName = req.need("aliasName", "请填写用工记录名");
        r.needs = new ArrayList<>(needs);
        r.venue = req.str("venue");
        r.remark = req.str("remark");
        r.startTime = req.str("startTime");
        r.endTime = req.str("endTime");
        r.startTime2 = req.str("startTime2");
        r.endTime2 = req.str("endTime2");
        r.ageRange = req.str("ageRange");
        r.gender = req.num("gender", 2);
        r.trafficType = req.num("trafficType", 1);
        r.eatSleepType = req.num("eatSleepType", 1);
        compute(r);
        if (!recruits.contains(r)) recruits.add(r);
        return obj("id", String.valueOf(r.id), "sumPrice", r.sumPrice);
    }

    Object refPrice(Req req) {
        Integer price = refPrices.get(req.str("workerType") + req.str("workerLevel"));
        return price == null ? null : obj("price", String.valueOf(price));
    }

    /** Offline payment: the demand is published and workers are assigned. */
    Object pay(Req req) {
        Recruit r = recruitOf(req, "id");
        if (r.payTime != null) throw new Reply.Fail("需求已发布");
        publish(r, now());
        return obj("id", String.valueOf(r.id), "sumPrice", r.sumPrice);
    }

    /** The demand and its assigned workers by team. */
    Object detail(Req req) {
        Recruit r = recruitOf(req, "recruitId");
        Map<Integer, List<Object>> byTeam = new LinkedHashMap<>();
        for (Assign a : r.assigns) {
            Db.Worker w = db.worker(a.workerId);
            byTeam.computeIfAbsent(a.teamId, k -> new ArrayList<>()).add(obj("name", w.name,
                    "officialHeadImage", w.officialHeadImage, "workTypeName", db.workTypeName(w.workTypeCode),
                    "leaderFlag", a.leaderFlag));
        }
        List<Object> teams = new ArrayList<>();
        byTeam.forEach((teamId, workers) -> teams.add(obj("teamName", teamName(teamId), "data", workers)));
        return obj("recruit", recruitJson(r), "workerTeamList", teams);
    }

    String teamName(int teamId) {
        return teamId == 0 ? "零散工人" : db.team(teamId).groupName;
    }

    // ---- hours ----

    /** A day record as the app's DgongRecordWorkerBean: id is the worker's id; price and amounts fen, hours tenths. */
    Map<String, Object> row(DayRecord d) {
        Recruit r = recruit(d.recruitId);
        Assign a = assign(r, d.workerId);
        Db.Worker w = db.worker(d.workerId);
        return obj("id", w.id, "workerId", w.id, "name", w.name, "workTypeCode", a.need.workerType,
                "workTypeCodeName", db.workTypeName(a.need.workerType), "workTypeCodeLevel", w.workTypeCodeLevel,
                "teamId", a.teamId, "workingTime", a.need.workingTime, "overTime", a.need.overTime,
                "price", fen(a.need.price), "hours", d.hours, "changeHours", d.changeHours, "deductAmount", fines(d),
                "sumAmount", sumAmount(d));
    }

    List<Map<String, Object>> rows(Recruit r, String date) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (DayRecord d : daysOf(r, date)) out.add(row(d));
        return out;
    }

    /** Per work type of the day: head count and hours in 工. */
    List<Map<String, Object>> summary(Recruit r, String date) {
        Map<String, int[]> byType = new LinkedHashMap<>();
        for (DayRecord d : daysOf(r, date)) {
            int[] t = byType.computeIfAbsent(assign(r, d.workerId).need.workerType, k -> new int[2]);
            t[0]++;
            t[1] += effective(d);
        }
        List<Map<String, Object>> detail = new ArrayList<>();
        byType.forEach((type, t) -> detail.add(obj("workerTypeName", db.workTypeName(type),
                "workerNums", t[0], "totalManHours", t[1] / 10.0)));
        List<Map<String, Object>> out = new ArrayList<>();
        out.add(obj("date", date, "detailList", detail));
        return out;
    }

    /** The calendar screen: confirmed days, the day's unrecorded workers and its records by team. */
    Object confirmList(Req req) {
        Recruit r = recruitOf(req, "recruitId");
        String date = req.str("date");
        List<String> confirmed = new ArrayList<>();
        for (Confirm c : confirms) if (c.recruitId == r.id) confirmed.add(c.date);
        List<Object> unrecorded = new ArrayList<>();
        boolean inRange = date.compareTo(r.startDate) >= 0 && date.compareTo(r.endDate) <= 0;
        for (Assign a : r.assigns) {
            if (inRange && day(r.id, a.workerId, date) == null) {
                Db.Worker w = db.worker(a.workerId);
                unrecorded.add(obj("id", w.id, "name", w.name, "portrait", w.officialHeadImage));
            }
        }
        Map<Integer, List<Object>> byTeam = new LinkedHashMap<>();
        List<DayRecord> records = daysOf(r, date);
        records.sort(Comparator.comparingInt(d -> assign(r, d.workerId).teamId == 0 ? Integer.MAX_VALUE
                : assign(r, d.workerId).teamId));
        for (DayRecord d : records) {
            byTeam.computeIfAbsent(assign(r, d.workerId).teamId, k -> new ArrayList<>()).add(row(d));
        }
        List<Object> teams = new ArrayList<>();
        byTeam.forEach((teamId, rows) -> {
            Db.Worker leader = db.leader(db.team(teamId));
            teams.add(obj("name", teamName(teamId), "leaderName", leader == null ? "" : leader.name,
                    "leaderMobile", leader == null ? "" : leader.cellPhone, "data", rows));
        });
        return obj("recruit", obj("id", r.id, "aliasName", r.aliasName, "startDate", r.startDate,
                "endDate", r.endDate, "projectId", r.projectId), "confirmDayList", confirmed,
                "unRecordManHourList", unrecorded, "recordManHourList", teams);
    }

    /** Sets afterHours (工) for each of userIds on changeDate. → data null */
    Object adjustHours(Req req) {
        Recruit r = recruitOf(req, "recruitId");
        String date = req.need("changeDate", "请选择日期");
        int tenths = tenths(req, "afterHours");
        req.need("userIds", "请先选择工人");
        for (int id : req.ids("userIds")) {
            setHours(r, assign(r, id), date, tenths, req.str("remark"), req.user.workerName);
        }
        return null;
    }

    /** The demand's workers on the day (filtered by name), id naming the assignment; beforeHours = current tenths. */
    Object changeList(Req req) {
        Recruit r = recruitOf(req, "recruitId");
        String date = req.str("searchDay");
        List<Object> out = new ArrayList<>();
        for (Assign a : r.assigns) {
            Db.Worker w = db.worker(a.workerId);
            if (!w.name.contains(req.str("queryName"))) continue;
            DayRecord d = day(r.id, w.id, date);
            out.add(obj("id", a.id, "workerId", w.id, "name", w.name,
                    "beforeHours", String.valueOf(d == null ? 0 : effective(d))));
        }
        return out;
    }

    /** Sets afterHours for every listed worker (ids from the change list) on changeDay. → data null */
    Object updateAll(Req req) {
        String date = req.need("changeDay", "请选择日期");
        int tenths = tenths(req, "afterHours");
        JsonElement list = JsonParser.parseString(req.need("workerInfoList", "请先选择工人"));
        JsonArray items = list.isJsonArray() ? list.getAsJsonArray() : new JsonArray();
        for (JsonElement item : items) {
            int id = item.getAsJsonObject().get("id").getAsInt();
            Recruit found = null;
            Assign assign = null;
            for (Recruit r : recruits) {
                for (Assign a : r.assigns) {
                    if (a.id == id) {
                        found = r;
                        assign = a;
                    }
                }
            }
            if (found == null) throw new Reply.Fail("该工人不在本次用工中");
            db.project(req, found.projectId, "该工人不在本次用工中");
            setHours(found, assign, date, tenths, req.str("remark"), req.user.workerName);
        }
        return null;
    }

    /** A deduction (fineType 1) or reward (2) of tempFineFee 元 on the worker's day. → data null */
    Object fine(Req req) {
        Recruit r = recruitOf(req, "recruitId");
        int type = req.num("fineType", 0);
        long fee = fen(req.str("tempFineFee").isEmpty() ? "0" : req.str("tempFineFee"));
        if (type != 1 && type != 2) throw new Reply.Fail("请选择奖励或扣款");
        if (fee <= 0) throw new Reply.Fail("请先输入调整金额");
        addFine(r, assign(r, req.num("workerId", 0)), req.day("fineTime", "请选择日期"), type, (int) fee,
                req.str("remark"), req.user.workerName);
        return null;
    }

    /** One worker's day: wage standard, hours, pay and the adjustment records. */
    Object workerDetail(Req req) {
        Recruit r = recruitOf(req, "recruitId");
        Assign a = assign(r, req.num("workerId", 0));
        if (a == null) throw new Reply.Fail("该工人不在本次用工中");
        Db.Worker w = db.worker(a.workerId);
        DayRecord d = day(r.id, w.id, req.str("dateStr"));
        if (d == null) {
            d = new DayRecord();
            d.recruitId = r.id;
            d.workerId = w.id;
        }
        int adjustHours = 0;
        List<Object> hourList = new ArrayList<>();
        for (HourAdjust h : d.hourAdjusts) {
            adjustHours += h.changeHour;
            hourList.add(obj("changeDate", req.str("dateStr"), "createTime", h.createTime, "remark", h.remark,
                    "createUserName", h.createUserName, "changeHour", h.changeHour));
        }
        return obj("project", obj("name", db.project(r.projectId).name),
                "workerTeam", obj("workerName", w.name, "workerTypeName", db.workTypeName(a.need.workerType),
                        "workerTypeLevle", w.workTypeCodeLevel,
                        "teamLeaderName", db.leaderName(db.team(a.teamId)),
                        "workingTime", a.need.workingTime, "price", yuan(fen(a.need.price))),
                "money", yuan(sumAmount(d)), "manHours", String.valueOf(effective(d) / 10.0),
                "sumAdjustHour", adjustHours, "sumAdjustMoney", fines(d),
                "adjustHourList", hourList, "adjustMoneyList", d.moneyAdjusts);
    }

    static String yuan(long fen) {
        return String.valueOf(fen / 100.0);
    }

    Map<String, Object> projectInfo(Recruit r) {
        return obj("projectId", r.projectId, "recruitId", r.id, "recruitName", r.aliasName,
                "startDate", r.startDate, "endDate", r.endDate);
    }

    /** The head of the confirm screen: the demand, who confirms, and the hours by work type of each day asked. */
    Object baseInfo(Req req) {
        Recruit r = recruitOf(req, "recruitId");
        List<Map<String, Object>> perDay = new ArrayList<>();
        LocalDate end = LocalDate.parse(req.str("endDate"));
        for (LocalDate d = LocalDate.parse(req.str("startDate")); !d.isAfter(end); d = d.plusDays(1)) {
            perDay.addAll(summary(r, d.toString()));
        }
        Confirm c = confirmOf(r.id, req.str("startDate"));
        return obj("projectInfo", projectInfo(r), "confirmUserName", c != null ? c.confirmUserName : req.user.workerName,
                "totalManHourList", perDay);
    }

    /** Confirms the day's hours with photos and a note. → data null */
    Object confirm(Req req) {
        Recruit r = recruitOf(req, "recruitId");
        confirmDay(r, req.need("date", "请选择日期"), req.str("remark"), req.str("confirmImg"), req.user.workerName);
        return null;
    }

    /** The demand's confirmations by month, newest first: {"yyyy-MM": [{id, date, workerNum, totalWorkerHours}]}. */
    Object confirmRecs(Req req) {
        Recruit r = recruitOf(req, "recruitId");
        List<Confirm> mine = new ArrayList<>();
        for (Confirm c : confirms) if (c.recruitId == r.id) mine.add(c);
        mine.sort(Comparator.comparing((Confirm c) -> c.date).reversed());
        Map<String, List<Object>> byMonth = new LinkedHashMap<>();
        for (Confirm c : mine) {
            byMonth.computeIfAbsent(c.date.substring(0, 7), k -> new ArrayList<>()).add(obj("id", c.id,
                    "date", c.date, "workerNum", c.workerNum, "totalWorkerHours", c.totalWorkerHours));
        }
        return byMonth;
    }

    Object confirmRec(Req req) {
        for (Confirm c : confirms) {
            if (c.id == req.num("id", 0)) {
                Recruit r = recruitOf(req, c);
                return obj("projectInfo", projectInfo(r), "confirmUserName", c.confirmUserName, "remark", c.remark,
                        "confirmImg", c.confirmImg, "confirmHourList", c.rows, "totalManHourList", c.summary);
            }
        }
        throw new Reply.Fail("确认记录不存在");
    }

    Recruit recruitOf(Req req, Confirm c) {
        Recruit r = recruit(c.recruitId);
        db.project(req, r.projectId, "确认记录不存在");
        return r;
    }
}
