// Backend stand-in (a server the app cannot have): piece work (包工) — demands, undertaker teams, team attendance,
// workload confirmations, rewards/deductions, salary applications, the final settlement and the ledger.
package backend;

import static backend.BackendServer.APP;
import static backend.BackendServer.now;
import static backend.BackendServer.obj;
import static backend.BackendServer.reversed;
import static backend.BackendServer.scaled;
import static backend.BackendServer.today;

import backend.Db.Project;
import backend.Db.Team;
import backend.Db.Worker;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Every figure is computed from the records kept here: money in fen, quantities ×100, hours ×10 (tenths of 工).
 * Other areas read {@link #contractors} (a demand's projectId, teamId and status tell which team works on which
 * project) and {@link #attends(int, String)} (a team's worker days, seeded and punched).
 */
public class BgongApi extends BackendServer.Area {
    /** A piece-work demand. status 1 未发布, 2 已发布 (paid), 3 已派工 (team assigned), 4 结算中, 5 已结算, 6 已结束. */
    public static class Contractor {
        /** teamId 0: no undertaker yet. */
        public int id, projectId, status, teamId;
        /** workType: work type codes, comma separated; imageUrl: image URLs, comma separated. */
        public String name, serialNumber, startDay, endDay, workType, contractTypeCode, contractLeafTypeCode, unitCode,
                description = "", imageUrl = "", assignDateTime;
        /** unitPrice fen per unit, quantity units ×100, amount fen. */
        public long unitPrice, quantity, amount;
    }

    /** A ledger record: type 0 a workload confirmation, type 1 a reward (fineType 1) or a deduction (fineType 2). */
    public static class Flow {
        public int id, contractorId, type, fineType;
        /** time yyyy-MM-dd HH:mm:ss; user the name of who confirmed or adjusted. */
        public String time, user, content = "", imgs = "";
        /** type 0: the batch's workload ×100 and money; type 1: the amount (fen, positive). */
        public long workload, money;
    }

    /**
     * A team leader's application (made through the workers' app): salaries for some workers, or (fin) the final
     * settlement. status 1 申请中, 2 通过, 3 拒绝, 4 部分发放, 5 全部发放.
     */
    public static class Apply {
        public int id, contractorId, status;
        public boolean fin;
        public String time, remark = "", imgs = "", auditRemark, auditUser, auditTime;
        public final List<Share> shares = new ArrayList<>();

        public long amount() {
            long sum = 0;
            for (Share s : shares) sum += s.salary;
            return sum;
        }

        boolean paid() {
            return status == 2 || status == 4 || status == 5;
        }
    }

    /** One worker's part of an application: workload ×100, salary fen. */
    public static class Share {
        public int workerId;
        public long workload, salary;

        public Share(int workerId, long workload, long salary) {
            this.workerId = workerId;
            this.workload = workload;
            this.salary = salary;
        }
    }

    /** A team worker's attendance on a day (yyyy-MM-dd), manHour ×10. */
    public static class Attend {
        public int teamId, workerId, manHour;
        public String day;

        public Attend(int teamId, int workerId, String day, int manHour) {
            this.teamId = teamId;
            this.workerId = workerId;
            this.day = day;
            this.manHour = manHour;
        }
    }

    public final List<Contractor> contractors = new ArrayList<>();
    public final List<Flow> flows = new ArrayList<>();
    public final List<Apply> applies = new ArrayList<>();
    /** Seeded worker days; the days punched at the attendance points are added by {@link #attends(int, String)}. */
    public final List<Attend> attends = new ArrayList<>();

    public static void register(BackendServer s) {
        BgongApi b = s.add(new BgongApi());
        s.get(APP + "contractor/list/json", b::list);
        s.get(APP + "contractor/genname/json", b::genName);
        s.post(APP + "contractor/update", b::update);
        s.get(APP + "contractor/look/json", b::look);
        s.get(APP + "contractor/delete", b::delete);
        s.post(APP + "contractor/offline/payment/json", b::pay);
        s.get(APP + "contractor/team/list/json", b::team);
        s.get(APP + "workergroup/look/json", b::groups);
        s.post(APP + "contractor/assign", b::assign);
        s.get(APP + "contractor/team/worker/list/json", b::teamWorkers);
        s.get(APP + "contractor/attend/calendar/list/json", b::attendCalendar);
        s.get(APP + "contractor/attend/attended/worker/list/json", b::attendWorkers);
        s.get(APP + "contractor/confirm/recinfo", r -> b.detail(b.contractor(r.num("recruitId", 0)), r));
        s.post(APP + "contractor/confirm/update", b::confirm);
        s.get(APP + "contractor/fine/update/pre", r -> b.finePre(b.contractor(r.num("recruitId", 0)), r));
        s.post(APP + "contractor/fine/update", b::fine);
        s.get(APP + "contractor/salaryapply/list/json", b::applyList);
        s.get(APP + "contractor/salaryapply/look/json", r -> b.applyDetails(b.apply(r.num("id", 0), false)));
        s.post(APP + "contractor/salaryapply/update/status", b::audit);
        s.get(APP + "contractor/settlement/look", b::settlement);
        s.post(APP + "contractor/settlement/update", b::settle);
        s.get(APP + "contractor/flowrec/list/json", b::ledger);
        s.get(APP + "contractor/flowrec/confirm/look/json", b::flowConfirm);
        s.get(APP + "contractor/flowrec/fine/look/json", b::flowFine);
        s.get(APP + "contractor/flowrec/salary/look/json", r -> b.applyDetails(b.apply(r.num("id", 0), null)));
    }

    // ---- lookups ----

    public Contractor contractor(int id) {
        for (Contractor c : contractors) if (c.id == id) return c;
        throw new Reply.Fail("包工需求不存在");
    }

    /** fin null: either kind. */
    private Apply apply(int id, Boolean fin) {
        for (Apply a : applies) if (a.id == id && (fin == null || a.fin == fin)) return a;
        throw new Reply.Fail("申请不存在");
    }

    private Flow flow(int id, int type) {
        for (Flow f : flows) if (f.id == id && f.type == type) return f;
        throw new Reply.Fail("流水不存在");
    }

    private Worker leader(Contractor c) {
        return db.leader(db.team(c.teamId));
    }

    private String leaderName(Contractor c) {
        return db.leaderName(db.team(c.teamId));
    }

    private List<Worker> members(int teamId) {
        List<Worker> out = new ArrayList<>();
        Team t = db.team(teamId);
        if (t != null) for (int id : t.memberIds) out.add(db.worker(id));
        return out;
    }

    private String names(List<Db.Dict> dict, String codes) {
        List<String> out = new ArrayList<>();
        for (String code : codes.split(",")) if (!code.isEmpty()) out.add(Db.nameOf(dict, code));
        return String.join(",", out);
    }

    private String unitName(Contractor c) {
        return Db.nameOf(db.units, c.unitCode);
    }

    // ---- figures ----

    long confirmWork(Contractor c) {
        long sum = 0;
        for (Flow f : flows) if (f.contractorId == c.id && f.type == 0) sum += f.workload;
        return sum;
    }

    long confirmMoney(Contractor c) {
        long sum = 0;
        for (Flow f : flows) if (f.contractorId == c.id && f.type == 0) sum += f.money;
        return sum;
    }

    /** Rewards (fineType 1) or deductions (fineType 2), positive. */
    long fines(Contractor c, int fineType) {
        long sum = 0;
        for (Flow f : flows) if (f.contractorId == c.id && f.type == 1 && f.fineType == fineType) sum += f.money;
        return sum;
    }

    /** Paid out to the workers: the approved applications. */
    long workerReceive(Contractor c) {
        long sum = 0;
        for (Apply a : applies) if (a.contractorId == c.id && a.paid()) sum += a.amount();
        return sum;
    }

    /** Confirmed money plus rewards minus deductions. */
    long finalMoney(Contractor c) {
        return confirmMoney(c) + fines(c, 1) - fines(c, 2);
    }

    // ---- demands ----

    Object list(Req r) {
        int projectId = db.project(r, "projectId").id;
        List<Object> rows = new ArrayList<>();
        for (Contractor c : reversed(contractors)) {
            if (c.projectId == projectId) {
                rows.add(obj("id", c.id, "name", c.name, "startDay", c.startDay, "endDay", c.endDay, "status", c.status));
            }
        }
        return Reply.page(rows, r);
    }

    /** A title such as 包工20240506-03 (the project's demand count + 1). */
    Object genName(Req r) {
        int projectId = db.project(r, "projectId").id;
        int n = 1;
        for (Contractor c : contractors) if (c.projectId == projectId) n++;
        return String.format("包工%s-%02d", today().replace("-", ""), n);
    }

    /** Insert or (while 未发布) update; price and quantity come as typed (元, units). → {id, sumPrice fen} */
    Object update(Req r) {
        Contractor c;
        if (r.str("id").isEmpty()) {
            c = new Contractor();
            c.id = db.nextId();
            c.status = 1;
            c.serialNumber = "BG" + today().replace("-", "") + c.id;
        } else {
            c = contractor(r.num("id", 0));
            if (c.status != 1) throw new Reply.Fail("需求已发布，不能修改");
        }
        Project p = db.project(r, "projectId");
        String name = r.need("name", "请填写包工标题");
        String start = r.day("startDayStr", "请选择开始时间");
        String end = r.day("endDayStr", "请选择结束时间");
        String unit = r.need("unitCode", "请选择单位");
        if (Db.nameOf(db.units, unit).isEmpty()) throw new Reply.Fail("单位不存在");
        String types = r.need("workType", "请选择工种");
        String type = r.need("contractTypeCode", "请选择分类");
        String leaf = r.need("contractLeafTypeCode", "请选择分类");
        if (!type.equals(parentCode(leaf))) throw new Reply.Fail("分类不存在");
        long price = fen(r.str("unitPriceStr"), "请输入正确的工程单价");
        long qty = fen(r.str("quantityStr"), "请输入正确的工程数量");
        if (!contractors.contains(c)) contractors.add(c);
        c.projectId = p.id;
        c.name = name;
        c.startDay = start;
        c.endDay = end;
        c.unitCode = unit;
        c.workType = types;
        c.contractTypeCode = type;
        c.contractLeafTypeCode = leaf;
        c.unitPrice = price;
        c.quantity = qty;
        c.amount = Math.round(price * qty / 100.0);
        c.description = r.str("description");
        c.imageUrl = r.str("imageUrl");
        return obj("id", String.valueOf(c.id), "sumPrice", c.amount);
    }

    private String parentCode(String leafCode) {
        for (Db.Dict leaf : db.leafTypes) {
            if (leaf.code.equals(leafCode)) {
                for (Db.Dict t : db.contractTypes) if (t.id.equals(leaf.pid)) return t.code;
            }
        }
        return null;
    }

    /** A positive decimal text ×100, rounded. */
    static long fen(String text, String message) {
        long v = scaled(text, 100, message);
        if (v <= 0) throw new Reply.Fail(message);
        return v;
    }

    Object look(Req r) {
        Contractor c = contractor(r.num("id", 0));
        return Reply.ok(detail(c, r)).map("teamId", c.teamId).map("workerNums", members(c.teamId).size());
    }

    /** The demand with names, figures and its undertaker (look, confirm/recinfo, the confirm flow). */
    Map<String, Object> detail(Contractor c, Req r) {
        Worker leader = leader(c);
        String unitName = unitName(c);
        String typeName = Db.nameOf(db.contractTypes, c.contractTypeCode);
        String leafName = Db.nameOf(db.leafTypes, c.contractLeafTypeCode);
        return obj("id", c.id, "status", c.status, "name", c.name, "serialNumber", c.serialNumber,
                "projectName", db.project(c.projectId).name, "startDay", c.startDay, "endDay", c.endDay,
                "workType", c.workType, "workTypeName", names(db.workTypes, c.workType),
                "contractTypeCode", c.contractTypeCode, "contractTypeCodeName", typeName,
                "contractLeafTypeCode", c.contractLeafTypeCode, "contractLeafTypeCodeName", leafName,
                "contractorTypeCodeName", typeName, "contractorLeafTypeCodeName", leafName,
                "unitCode", c.unitCode, "unitName", unitName, "unitCodeName", unitName,
                "description", c.description, "imageUrl", c.imageUrl,
                "unitPrice", c.unitPrice, "quantity", c.quantity, "amount", c.amount,
                "confirmWork", confirmWork(c), "confirmMoney", confirmMoney(c), "workerReceive", workerReceive(c),
                "totalChange", fines(c, 1) - fines(c, 2),
                "contractorName", c.name, "contractorCode", c.serialNumber,
                "leaderId", leader == null ? 0 : leader.id, "leaderName", leader == null ? "" : leader.name,
                "confirmUserName", r.user.workerName);
    }

    /** Only before a team is assigned. → {} */
    Object delete(Req r) {
        Contractor c = contractor(r.num("id", 0));
        if (c.status > 2) throw new Reply.Fail("需求已派工，不能删除");
        contractors.remove(c);
        return obj();
    }

    /** Offline payment: 未发布 → 已发布. → data null */
    Object pay(Req r) {
        Contractor c = contractor(r.num("id", 0));
        if (c.status != 1) throw new Reply.Fail("需求已支付");
        c.status = 2;
        return null;
    }

    // ---- undertaker team ----

    /** The undertaker: {teamId, name, logo, cellPhone, assignDateTime, authStatus, workerList}, or {teamId: 0}. */
    Object team(Req r) {
        Contractor c = contractor(r.num("id", 0));
        Worker leader = leader(c);
        if (leader == null) return obj("teamId", 0);
        List<Object> workers = new ArrayList<>();
        for (Worker w : members(c.teamId)) workers.add(obj("id", w.id, "name", w.name));
        return obj("teamId", c.teamId, "name", leader.name, "logo", leader.officialHeadImage,
                "cellPhone", leader.cellPhone, "assignDateTime", c.assignDateTime, "authStatus", leader.authStatus,
                "workerList", workers);
    }

    /** Teams whose leader's ID number contains IDNumber (all when empty), paged; members leader first. */
    Object groups(Req r) {
        contractor(r.num("id", 0));
        String idNumber = r.str("IDNumber").trim();
        List<Object> rows = new ArrayList<>();
        for (Team t : db.teams) {
            Worker leader = db.worker(t.leaderId);
            if (!leader.IDCardNumber.contains(idNumber)) continue;
            List<Object> memberList = new ArrayList<>();
            for (Worker w : members(t.id)) memberList.add(obj("name", w.name, "officialHeadImage", w.officialHeadImage));
            rows.add(obj("id", t.id, "groupName", t.groupName, "name", leader.name, "logo", t.logo,
                    "province", t.province, "city", t.city, "cellPhone", leader.cellPhone,
                    "establishYear", t.establishYear, "memberList", memberList));
        }
        return Reply.page(rows, r);
    }

    /** A published demand gets its team: 已派工; the members join the project. → data null */
    Object assign(Req r) {
        Contractor c = contractor(r.num("id", 0));
        if (c.teamId != 0) throw new Reply.Fail("该需求已有承接人");
        if (c.status != 2) throw new Reply.Fail("需求未发布，不能添加承接人");
        Team t = db.team(r.num("groupId", 0));
        if (t == null) throw new Reply.Fail("班组不存在");
        c.teamId = t.id;
        c.assignDateTime = now();
        c.status = 3;
        Project p = db.project(c.projectId);
        for (int id : t.memberIds) if (!p.workerIds.contains(id)) p.workerIds.add(id);
        return null;
    }

    /** The team's workers, filtered by name or phone, paged. */
    Object teamWorkers(Req r) {
        Contractor c = contractor(r.num("recruitId", 0));
        String query = r.str("query").trim();
        List<Object> rows = new ArrayList<>();
        for (Worker w : members(c.teamId)) {
            if (!w.matches(query)) continue;
            rows.add(db.workerRow(w, "workTypeCodeLevel", w.workTypeCodeLevel, "authStatus", w.authStatus));
        }
        return Reply.page(rows, r);
    }

    // ---- attendance ----

    /**
     * The team's worker days starting with dayPrefix: the seeded ones, and each member's day with a sign-in at a
     * point of a project the team works on (AttendApi's punches); manHour from the first sign-in to the last
     * sign-out, 8 hours a 工 (0 without a sign-out).
     */
    public List<Attend> attends(int teamId, String dayPrefix) {
        List<Attend> out = new ArrayList<>();
        for (Attend a : attends) if (a.teamId == teamId && a.day.startsWith(dayPrefix)) out.add(a);
        Team t = db.team(teamId);
        AttendApi at = s.area(AttendApi.class);
        if (t == null || at == null) return out;
        List<Integer> projects = new ArrayList<>();
        for (Contractor c : contractors) if (c.teamId == teamId) projects.add(c.projectId);
        Map<String, String[]> days = new TreeMap<>(); // "day|workerId" → first sign-in, last sign-out
        for (AttendApi.StationRec rec : at.recs) {
            if (!projects.contains(rec.projectId)) continue;
            for (AttendApi.Punch p : rec.punches) {
                if (!t.memberIds.contains(p.workerId) || !p.time.startsWith(dayPrefix)) continue;
                String[] span = days.computeIfAbsent(p.time.substring(0, 10) + "|" + p.workerId, k -> new String[2]);
                if (p.type == 1 && (span[0] == null || p.time.compareTo(span[0]) < 0)) span[0] = p.time;
                if (p.type == 2 && (span[1] == null || p.time.compareTo(span[1]) > 0)) span[1] = p.time;
            }
        }
        for (Map.Entry<String, String[]> e : days.entrySet()) {
            String[] key = e.getKey().split("\\|");
            String[] span = e.getValue();
            boolean seeded = false;
            for (Attend a : out) seeded |= a.day.equals(key[0]) && a.workerId == Integer.parseInt(key[1]);
            if (span[0] == null || seeded) continue;
            long minutes = span[1] == null || span[1].compareTo(span[0]) < 0 ? 0 : java.time.Duration.between(
                    LocalDateTime.parse(span[0].replace(' ', 'T')), LocalDateTime.parse(span[1].replace(' ', 'T')))
                    .toMinutes();
            out.add(new Attend(teamId, Integer.parseInt(key[1]), key[0], (int) Math.round(minutes / 48.0)));
        }
        return out;
    }

    /** Days of the month (yyyy-MM) with attendance: {"d": {workerIds, attendCount, totalCount}}. */
    Object attendCalendar(Req r) {
        int teamId = r.num("teamId", 0);
        Map<Integer, List<String>> days = new TreeMap<>();
        for (Attend a : attends(teamId, r.need("month", "请选择月份") + "-")) {
            days.computeIfAbsent(Integer.parseInt(a.day.substring(8)), d -> new ArrayList<>()).add(String.valueOf(a.workerId));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        int total = members(teamId).size();
        for (Map.Entry<Integer, List<String>> e : days.entrySet()) {
            data.put(String.valueOf(e.getKey()), obj("workerIds", e.getValue(), "attendCount", e.getValue().size(),
                    "totalCount", total));
        }
        return data;
    }

    /** The team's workers attending that day (only workerIds when given). */
    Object attendWorkers(Req r) {
        int teamId = r.num("teamId", 0);
        Team t = db.team(teamId);
        if (t == null) throw new Reply.Fail("班组不存在");
        List<Integer> ids = r.ids("workerIds");
        List<Object> rows = new ArrayList<>();
        for (Attend a : attends(teamId, r.need("day", "请选择日期"))) {
            if (!ids.isEmpty() && !ids.contains(a.workerId)) continue;
            rows.add(db.workerRow(db.worker(a.workerId), "manHour", a.manHour));
        }
        return Reply.ok(rows).map("groupName", t.groupName).map("attendCount", rows.size());
    }

    // ---- workload, rewards and deductions ----

    private void requireTeam(Contractor c) {
        if (c.teamId == 0) throw new Reply.Fail("该需求还未派工");
        if (c.status > 4) throw new Reply.Fail("该需求已结算");
    }

    /** A batch of work: its money is the stored unit price × the batch (the app's figures are not trusted). → {} */
    Object confirm(Req r) {
        Contractor c = contractor(r.num("recruitId", 0));
        requireTeam(c);
        Flow f = new Flow();
        f.workload = fen(r.str("nowWorkloadStr"), "请先输入本次工作量");
        f.money = Math.round(f.workload * c.unitPrice / 100.0);
        f.content = r.need("workerContent", "请先输入工作内容");
        f.imgs = r.str("workImgs");
        addFlow(f, c, 0, r);
        return obj();
    }

    private void addFlow(Flow f, Contractor c, int type, Req r) {
        f.id = db.nextId();
        f.contractorId = c.id;
        f.type = type;
        f.user = r.user.workerName;
        if (f.time == null) f.time = now();
        flows.add(f);
    }

    Object finePre(Contractor c, Req r) {
        return obj("projectRecruit", obj("name", c.name, "serialNumber", c.serialNumber),
                "leaderName", leaderName(c), "currUserName", r.user.workerName);
    }

    /** type 1 reward, 2 deduction; amountDouble 元. → {} */
    Object fine(Req r) {
        Contractor c = contractor(r.num("recruitId", 0));
        requireTeam(c);
        Flow f = new Flow();
        f.fineType = r.num("type", 0);
        if (f.fineType != 1 && f.fineType != 2) throw new Reply.Fail("请选择奖惩类型");
        f.money = fen(r.str("amountDouble"), "请先输入奖惩金额");
        f.content = r.need("remark", "请先输入奖惩备注");
        f.imgs = r.str("img");
        f.time = r.str("fineTime").isEmpty() ? null : r.str("fineTime");
        addFlow(f, c, 1, r);
        return obj();
    }

    // ---- salary applications and the final settlement ----

    Object applyList(Req r) {
        Contractor c = contractor(r.num("contractorId", 0));
        List<Object> rows = new ArrayList<>();
        for (Apply a : reversed(applies)) {
            if (a.contractorId != c.id || a.fin) continue;
            rows.add(obj("id", a.id, "name", c.name, "status", a.status, "applyWorkerNum", a.shares.size(),
                    "applyAmount", a.amount(), "createUserName", leaderName(c), "createTime", a.time));
        }
        return Reply.page(rows, r);
    }

    /** {contractorInfo, settlementInfo, workersInfo}; the code fields carry display names. */
    Object applyDetails(Apply a) {
        Contractor c = contractor(a.contractorId);
        Map<String, Object> info = obj("name", c.name, "serialNumber", c.serialNumber,
                "projectName", db.project(c.projectId).name,
                "contractTypeCode", Db.nameOf(db.contractTypes, c.contractTypeCode),
                "contractLeafTypeCode", Db.nameOf(db.leafTypes, c.contractLeafTypeCode), "unitCode", unitName(c),
                "unitPrice", c.unitPrice, "quantity", c.quantity, "totalAmount", c.amount,
                "confirmWork", confirmWork(c), "confirmMoney", confirmMoney(c), "workerReceive", workerReceive(c),
                "totalReward", fines(c, 1), "totalReduce", fines(c, 2));
        Map<String, Object> settlement = obj("contractorName", c.name, "contractorCode", c.serialNumber,
                "applyWorkerNum", a.shares.size(), "applyAmount", a.amount(), "applyUserName", leaderName(c),
                "applyTime", a.time, "applyRemark", a.remark, "status", a.status, "auditRemark", a.auditRemark,
                "auditUserName", a.auditUser, "auditTime", a.auditTime);
        return obj("contractorInfo", info, "settlementInfo", settlement, "workersInfo", shares(a, c));
    }

    /** WorkersInfoBean rows; accumulated = over the demand's approved applications. */
    private List<Object> shares(Apply a, Contractor c) {
        String unitName = unitName(c);
        List<Object> rows = new ArrayList<>();
        for (Share s : a.shares) {
            long accumWork = 0, accumSalary = 0;
            for (Apply o : applies) {
                if (o.contractorId != c.id || !o.paid()) continue;
                for (Share os : o.shares) {
                    if (os.workerId == s.workerId) {
                        accumWork += os.workload;
                        accumSalary += os.salary;
                    }
                }
            }
            Worker w = db.worker(s.workerId);
            rows.add(obj("workerName", w.name, "workType", db.workTypeName(w.workTypeCode),
                    "unitCode", unitName, "workload", s.workload, "salary", s.salary, "accumWorkload", accumWork,
                    "accumSalary", accumSalary, "paymentStatus", a.paid() ? 2 : 0));
        }
        return rows;
    }

    private void audit(Apply a, int status, Req r) {
        if (a.status != 1) throw new Reply.Fail(a.fin ? "该结算已审核" : "该申请已审批");
        if (status != 2 && status != 3) throw new Reply.Fail("审批状态错误");
        String remark = r.need("auditRemark", "请先输入审批意见");
        if (status == 2) {
            Contractor c = contractor(a.contractorId);
            if (a.amount() > finalMoney(c) - workerReceive(c)) throw new Reply.Fail("申请金额超出剩余结算金额");
        }
        a.status = status;
        a.auditRemark = remark;
        a.auditUser = r.user.workerName;
        a.auditTime = now();
    }

    /** Allow (2) pays the workers out (已发放工资 grows); refuse (3). → data null */
    Object audit(Req r) {
        audit(apply(r.num("id", 0), false), r.num("status", 0), r);
        return null;
    }

    /** The final settlement the leader applied for; data null unless the demand is 结算中 or 已结算. */
    Object settlement(Req r) {
        Contractor c = contractor(r.num("contractorId", 0));
        Apply a = null;
        for (Apply o : applies) if (o.contractorId == c.id && o.fin) a = o;
        if ((c.status != 4 && c.status != 5) || a == null) return null;
        long finalMoney = finalMoney(c);
        Map<String, Object> base = obj("id", c.id, "settlementId", a.id, "projectName", db.project(c.projectId).name,
                "contractorType", Db.nameOf(db.contractTypes, c.contractTypeCode),
                "contractorLeafType", Db.nameOf(db.leafTypes, c.contractLeafTypeCode),
                "workTypes", names(db.workTypes, c.workType), "unitName", unitName(c),
                "unitPrice", c.unitPrice, "quantity", c.quantity, "budGet", c.amount, "confirmWork", confirmWork(c),
                "finalConfirmWork", confirmWork(c), "finalConfirmMoney", finalMoney,
                "unSettlementAmount", finalMoney - workerReceive(c), "applyWorkerNum", a.shares.size(),
                "applySettlementAmount", a.amount(), "applyRemark", a.remark, "applyImgs", a.imgs,
                "applyUserName", leaderName(c), "applyTime", a.time);
        // 1 确认工作量, 2 奖励/扣款 (by sign), 3 结算工资
        List<Object> recs = new ArrayList<>();
        for (Flow f : flows) {
            if (f.contractorId != c.id) continue;
            recs.add(obj("type", f.type + 1, "amount", f.type == 1 && f.fineType == 2 ? -f.money : f.money,
                    "occTime", f.time));
        }
        for (Apply o : applies) {
            if (o.contractorId == c.id && o.paid()) recs.add(obj("type", 3, "amount", o.amount(), "occTime", o.auditTime));
        }
        return obj("contractorInfo", obj("baseInfo", base, "recList", recs), "workerList", shares(a, c));
    }

    /** Confirm (2) → 已结算 (the shares are paid out); refuse (3) → back to 已派工. → data null */
    Object settle(Req r) {
        Apply a = apply(r.num("id", 0), true);
        int status = r.num("status", 0);
        audit(a, status, r);
        contractor(a.contractorId).status = status == 2 ? 5 : 3;
        return null;
    }

    // ---- ledger ----

    /** The month's totals (map) and its flows by day, newest first: {"dd": [{id, type 0/1/2, name, money, status}]}. */
    Object ledger(Req r) {
        Contractor c = contractor(r.num("recruitId", 0));
        String month = r.need("dateStr", "未获取日期");
        String projectName = db.project(c.projectId).name;
        String unitName = unitName(c);
        long work = 0, money = 0, receive = 0, reward = 0, reduce = 0;
        TreeMap<String, List<Object[]>> days = new TreeMap<>();
        for (Flow f : flows) {
            if (f.contractorId != c.id || !f.time.startsWith(month)) continue;
            String name;
            long amount = f.money;
            if (f.type == 0) {
                work += f.workload;
                money += f.money;
                name = "确认工作量" + f.workload / 100.0 + unitName;
            } else if (f.fineType == 1) {
                reward += f.money;
                name = "奖励";
            } else {
                reduce += f.money;
                amount = -f.money;
                name = "扣款";
            }
            days.computeIfAbsent(f.time.substring(8, 10), d -> new ArrayList<>())
                    .add(new Object[]{f.time, f.id, f.type, name, amount, 0});
        }
        for (Apply a : applies) {
            if (a.contractorId != c.id || !a.time.startsWith(month)) continue;
            if (a.paid()) receive += a.amount();
            days.computeIfAbsent(a.time.substring(8, 10), d -> new ArrayList<>())
                    .add(new Object[]{a.time, a.id, 2, a.fin ? "结算申请" : "工资结算申请", a.amount(), a.status});
        }
        Map<String, Object> data = new LinkedHashMap<>();
        for (Map.Entry<String, List<Object[]>> e : days.descendingMap().entrySet()) {
            List<Object[]> list = e.getValue();
            list.sort((x, y) -> ((String) y[0]).compareTo((String) x[0]));
            List<Object> rows = new ArrayList<>();
            for (Object[] o : list) {
                rows.add(obj("id", o[1], "type", o[2], "name", o[3], "projectName", projectName,
                        "leaderName", leaderName(c), "money", o[4], "status", o[5]));
            }
            data.put(e.getKey(), rows);
        }
        return Reply.ok(data).map("unitCodeText", unitName).map("confirmWorkLoad", work).map("confirmAmount", money)
                .map("workerReceive", receive).map("totalReward", reward).map("totalReduce", reduce);
    }

    /** A confirmation with the totals confirmed up to it. */
    Object flowConfirm(Req r) {
        Flow f = flow(r.num("id", 0), 0);
        Contractor c = contractor(f.contractorId);
        long work = 0, money = 0;
        for (Flow o : flows) {
            if (o.contractorId == c.id && o.type == 0 && o.id <= f.id) {
                work += o.workload;
                money += o.money;
            }
        }
        Map<String, Object> d = detail(c, r);
        d.putAll(obj("confirmUserName", f.user, "confirmTime", f.time, "workerContent", f.content,
                "workImgs", f.imgs, "nowWorkload", f.workload, "nowPrice", f.money,
                "confirmWorkload", work, "confirmPrice", money));
        return d;
    }

    Object flowFine(Req r) {
        Flow f = flow(r.num("id", 0), 1);
        Contractor c = contractor(f.contractorId);
        return obj("projectRecruit", obj("name", c.name, "serialNumber", c.serialNumber), "leaderName", leaderName(c),
                "fineUser", f.user, "fineTime", f.time, "type", f.fineType, "amount", f.money, "remark", f.content,
                "imgs", f.imgs);
    }
}
