// Backend stand-in (a server the app cannot have): projects, their managers and attendance points, and the
// project figures (overview, month calendar, day overview) computed from the other areas' records.
package backend;

import static backend.BackendServer.APP;
import static backend.BackendServer.obj;
import static backend.BackendServer.reversed;
import static backend.BackendServer.today;

import backend.AttendApi.Punch;
import backend.AttendApi.StationRec;
import backend.DgongApi.DayRecord;
import backend.Db.Employee;
import backend.Db.Project;
import backend.Db.Worker;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProjectApi extends BackendServer.Area {
    /** An attendance point of a project; managerIds are employees who may run sign-in/out there. */
    public static class Station {
        public int id, projectId, status = 1;
        public String name, position;
        public final List<Integer> managerIds = new ArrayList<>();
    }

    /** Every project's attendance points (the attendance area reads them). */
    public final List<Station> stations = new ArrayList<>();

    public static void register(BackendServer s) {
        ProjectApi p = s.add(new ProjectApi());
        s.get(APP + "projectinfo/list/json", p::list);
        s.get(APP + "projectinfo/look/json", p::look);
        s.post(APP + "projectinfo/update", p::update);
        s.get(APP + "projectinfo/setlook", p::setlook);
        s.get(APP + "projectinfo/user/all/list", p::allMembers);
        s.get(APP + "projectinfo/user/list", p::managers);
        s.post(APP + "projectinfo/user/add", p::setManagers);
        s.get(APP + "attend/station/look", p::stationLook);
        s.post(APP + "attend/station/update", p::stationUpdate);
        s.get(APP + "projectinfo/index/statistic", p::statistic);
        s.get(APP + "projectinfo/index/calendar", p::calendar);
        s.get(APP + "projectinfo/index/calendar/detail/json", p::dayDgong);
        s.get(APP + "contractor/attend/prj/attended/worker/list/json", p::dayBgong);
        s.get(APP + "attend/attended/worker/look/json", p::workerDay);
        s.get(APP + "contractor/attend/attended/worker/look/json", p::workerDay);
        s.get(APP + "attend/stationrec/look/json", p::stationRec);
    }

    public Station station(int id) {
        for (Station st : stations) if (st.id == id) return st;
        return null;
    }

    public Station addStation(int projectId, String name, String position, Integer... managerIds) {
        Station st = new Station();
        st.id = db.nextId();
        st.projectId = projectId;
        st.name = name;
        st.position = position;
        st.managerIds.addAll(Arrays.asList(managerIds));
        stations.add(st);
        return st;
    }

    // ---- projects ----

    /** The company's projects, newest first, 20 a page. */
    Object list(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Project p : reversed(db.projects)) {
            if (p.corpId == r.user.corpId) {
                rows.add(obj("id", p.id, "name", p.name, "logo", p.logo,
                        "statusName", Db.nameOf(db.prjStatuses, p.prjStatus)));
            }
        }
        return Reply.page(rows, r);
    }

    /** The pickers' lists and the company name; projectInfo only with an id. */
    Object look(Req r) {
        Db.Company c = db.company(r.user.corpId);
        Map<String, Object> info = null;
        if (!r.str("id").isEmpty()) {
            Project p = db.project(r, "id");
            info = obj("logo", p.logo, "name", p.name, "areaCode", p.areaCode, "addressName", areaName(p.areaCode),
                    "address", p.address, "category", p.category,
                    "categoryName", Db.nameOf(db.prjCategories, p.category), "prjPlanNum", p.permitNo,
                    "linkMan", p.linkMan, "linkPhone", p.linkPhone, "prjStatus", p.prjStatus,
                    "prjStatusName", Db.nameOf(db.prjStatuses, p.prjStatus), "description", p.description);
        }
        return Reply.ok(null).map("projectInfo", info).map("statusList", db.prjStatuses)
                .map("categoryList", db.prjCategories).map("corpName", c == null ? null : c.corpName);
    }

    /** Creates (no id; the creator manages it) or updates a project; checks all fields first. → data null */
    Object update(Req r) {
        Project p = r.str("id").isEmpty() ? null : db.project(r, "id");
        if (p == null && db.company(r.user.corpId) == null) {
            throw new Reply.Fail("请先完善公司信息");
        }
        String[] v = new String[8];
        String[][] fields = {{"name", "请输入项目名称"}, {"areaCode", "请选择项目所在地"}, {"address", "请输入项目详细地址"},
                {"category", "请选择项目分类"}, {"prjPlanNum", "请输入项目许可证编号"}, {"linkMan", "请输入项目联系人"},
                {"linkPhone", "请输入项目联系人电话"}, {"prjStatus", "请选择项目状态"}};
        for (int i = 0; i < v.length; i++) v[i] = r.need(fields[i][0], fields[i][1]);
        if (p == null) {
            p = new Project();
            p.id = db.nextId();
            p.corpId = r.user.corpId;
            p.managerIds.add(r.user.id);
            db.projects.add(p);
        }
        p.name = v[0];
        p.areaCode = v[1];
        p.address = v[2];
        p.category = v[3];
        p.permitNo = v[4];
        p.linkMan = v[5];
        p.linkPhone = v[6];
        p.prjStatus = v[7];
        p.logo = r.str("logo");
        p.description = r.str("description");
        return null;
    }

    /** Province + city + district names of a district code, as the address picker shows them. */
    private String areaName(String code) {
        StringBuilder sb = new StringBuilder();
        for (Db.Dict d = db.district(code); d != null; d = db.district(d.pid)) sb.insert(0, d.name);
        return sb.toString();
    }

    // ---- managers and attendance points ----

    Object setlook(Req r) {
        Project p = db.project(r, "projectId");
        List<Object> users = new ArrayList<>();
        for (int id : p.managerIds) users.add(person(db.employee(id)));
        List<Object> points = new ArrayList<>();
        for (Station st : stations) {
            if (st.projectId == p.id) points.add(obj("id", st.id, "name", st.name, "projectId", st.projectId));
        }
        return obj("userList", users, "stationList", points);
    }

    /** All employees of the company, managerStatus 1 for this project's managers. */
    Object allMembers(Req r) {
        Project p = db.project(r, "projectId");
        List<Object> rows = new ArrayList<>();
        for (Employee e : db.employees) {
            if (e.corpId == p.corpId) {
                rows.add(person(e, "roleName", db.roleName(e.roleId),
                        "managerStatus", p.managerIds.contains(e.id) ? 1 : 0));
            }
        }
        return rows;
    }

    /** The project's managers, paged. */
    Object managers(Req r) {
        Project p = db.project(r, "projectId");
        List<Object> rows = new ArrayList<>();
        for (int id : p.managerIds) {
            Employee e = db.employee(id);
            rows.add(person(e, "roleName", db.roleName(e.roleId)));
        }
        return Reply.page(rows, r);
    }

    /** status 1 adds the ids as managers (ids already managers stay), 0 removes them (also from the points). */
    Object setManagers(Req r) {
        Project p = db.project(r, "projectId");
        List<Integer> ids = r.ids("userIds");
        if (ids.isEmpty()) {
            throw new Reply.Fail("请选择管理人员");
        }
        for (int id : ids) {
            Employee e = db.employee(id);
            if (e == null || e.corpId != p.corpId) {
                throw new Reply.Fail("人员不存在");
            }
        }
        for (Integer id : ids) {
            if (r.num("status", 0) == 1) {
                if (!p.managerIds.contains(id)) p.managerIds.add(id);
            } else {
                p.managerIds.remove(id);
                for (Station st : stations) if (st.projectId == p.id) st.managerIds.remove(id);
            }
        }
        return null;
    }

    /** data: the point (null when new); map.managerList: the project's managers, managerFlag 1 for the point's. */
    Object stationLook(Req r) {
        Project p = db.project(r, "projectId");
        Station st = r.str("id").isEmpty() ? null : station(r, p);
        List<Object> managers = new ArrayList<>();
        for (int id : p.managerIds) {
            Employee e = db.employee(id);
            managers.add(obj("id", e.id, "workerName", e.workerName, "portrait", e.portrait,
                    "managerFlag", st != null && st.managerIds.contains(id) ? 1 : 0));
        }
        return Reply.ok(st == null ? null : obj("id", st.id, "name", st.name, "position", st.position,
                "status", st.status)).map("managerList", managers);
    }

    /** Creates (no id) or updates a point with its managers (selectedIds, may be ""). → data null */
    Object stationUpdate(Req r) {
        Project p = db.project(r, "projectId");
        Station st = r.str("id").isEmpty() ? null : station(r, p);
        String name = r.need("name", "请输入考勤点名称");
        String position = r.need("position", "请输入考勤点地址");
        List<Integer> managerIds = r.ids("selectedIds");
        for (int id : managerIds) {
            if (!p.managerIds.contains(id)) throw new Reply.Fail("考勤点管理员须是项目管理人员");
        }
        if (st == null) st = addStation(p.id, name, position);
        st.name = name;
        st.position = position;
        st.status = r.num("status", 1) == 1 ? 1 : 0;
        st.managerIds.clear();
        st.managerIds.addAll(managerIds);
        return null;
    }

    private Station station(Req r, Project p) {
        Station st = station(r.num("id", 0));
        if (st == null || st.projectId != p.id) {
            throw new Reply.Fail("考勤点不存在");
        }
        return st;
    }

    /** An employee row of the manager lists: id, name, portrait, then the more pairs. */
    private Map<String, Object> person(Employee e, Object... more) {
        Map<String, Object> m = obj("id", e.id, "name", e.workerName, "portrait", e.portrait);
        m.putAll(obj(more));
        return m;
    }

    // ---- figures ----

    /** Today's counts: on site = came today (see {@link #came}); kinds from the hiring areas. */
    Object statistic(Req r) {
        Project p = db.project(r, "projectId");
        String today = today();
        Set<Integer> in = came(p.id, today);
        Set<Integer> dg = dgongWorkers(p.id), bg = bgongWorkers(p.id);
        Set<Integer> managersIn = new LinkedHashSet<>();
        for (StationRec rec : recs(p.id, today)) {
            if (p.managerIds.contains(rec.createUserId)) managersIn.add(rec.createUserId);
        }
        Map<String, List<Integer>> typeMap = new LinkedHashMap<>();
        for (int id : p.workerIds) {
            Worker w = db.worker(id);
            typeMap.computeIfAbsent(db.workTypeName(w.workTypeCode), k -> new ArrayList<>()).add(id);
        }
        return obj("workerCount", p.workerIds.size(), "empCount", p.managerIds.size(),
                "workerIn", in.size(), "empIn", managersIn.size(), "allIn", in.size() + managersIn.size(),
                "allCtr", bg.size(), "ctrIn", count(bg, in), "allSingle", dg.size(), "singleIn", count(dg, in),
                "typeMap", typeMap);
    }

    /**
     * Days of the month with data: hasRec (punches or hours), manHours (confirmed day-labour hours, tenths),
     * manCount (type 2: piece-work workers who came; else day-labour workers with hours), attendCount
     * (workers who came), totalCount (workers on the project), workerIds (who came).
     */
    Object calendar(Req r) {
        Project p = db.project(r, "projectId");
        LocalDate first = LocalDate.parse(r.need("month", "请选择月份") + "-01");
        DgongApi dg = s.area(DgongApi.class);
        Map<String, Object> days = new LinkedHashMap<>();
        for (LocalDate d = first; d.getMonthValue() == first.getMonthValue(); d = d.plusDays(1)) {
            String day = d.toString();
            Set<Integer> in = came(p.id, day);
            List<DayRecord> hours = dgongDays(p.id, day);
            List<Team> teams = bgongTeams(p.id, day);
            int confirmed = 0, bgCount = 0;
            for (DayRecord h : hours) if (dg.confirmed(h.recruitId, day)) confirmed += DgongApi.effective(h);
            for (Team t : teams) bgCount += t.workers.size();
            if (in.isEmpty() && hours.isEmpty() && bgCount == 0 && recs(p.id, day).isEmpty()) continue;
            StringBuilder ids = new StringBuilder();
            for (int id : in) ids.append(ids.length() == 0 ? "" : ",").append(id);
            days.put(String.valueOf(d.getDayOfMonth()), obj("hasRec", 1, "manHours", confirmed,
                    "manCount", "2".equals(r.str("type")) ? bgCount : hours.size(),
                    "attendCount", in.size(), "totalCount", p.workerIds.size(), "workerIds", ids.toString()));
        }
        return days;
    }

    /** 点工 tab of a day: the points' records (split at noon) and the day-labour hours. */
    Object dayDgong(Req r) {
        Project p = db.project(r, "projectId");
        String day = r.need("day", "请选择日期");
        List<Object> am = new ArrayList<>(), pm = new ArrayList<>();
        for (StationRec rec : recs(p.id, day)) {
            (rec.startTime.compareTo(day + " 12:00:00") < 0 ? am : pm).add(obj("stationRecId", rec.id,
                    "name", rec.stationName, "startTime", rec.startTime, "type", rec.type,
                    "attendWorkerCount", rec.punches.size()));
        }
        List<Object> rows = new ArrayList<>();
        int total = 0;
        DgongApi dg = s.area(DgongApi.class);
        for (DayRecord h : dgongDays(p.id, day)) {
            Worker w = db.worker(h.workerId);
            Db.Team team = db.teamOf(w.id);
            total += DgongApi.effective(h);
            rows.add(obj("workerId", w.id, "workerName", w.name, "headImageUrl", w.officialHeadImage,
                    "manHour", h.hours, "adjustManHour", DgongApi.effective(h) - h.hours, "money", dg.sumAmount(h),
                    "price", DgongApi.fen(dg.assign(dg.recruit(h.recruitId), w.id).need.price),
                    "leaderName", db.leaderName(team), "workerTypeCode", w.workTypeCode,
                    "workerTypeCodeName", db.workTypeName(w.workTypeCode),
                    "workerTypeCodeLevel", w.workTypeCodeLevel, "teamId", team == null ? 0 : team.id,
                    "recruitId", h.recruitId, "status", dg.confirmed(h.recruitId, day) ? 1 : 0));
        }
        return Reply.ok(null).map("stationRecMap", obj("am", am, "pm", pm))
                .map("adjustManHourList", obj("totalWorkerCount", rows.size(), "totalManHour", total,
                        "manHourList", rows))
                .map("projectInfo", obj("id", p.id, "name", p.name));
    }

    /** 包工 tab of a day: per piece-work team the workers who came, and the totals. */
    Object dayBgong(Req r) {
        Project p = db.project(r, "projectId");
        String day = r.need("day", "请选择日期");
        List<Object> teams = new ArrayList<>();
        int total = 0, came = 0;
        for (Team t : bgongTeams(p.id, day)) {
            List<Object> workers = new ArrayList<>();
            for (Map.Entry<Integer, Integer> e : t.workers.entrySet()) {
                Worker w = db.worker(e.getKey());
                workers.add(db.workerRow(w, "recruitId", t.recruitId, "workTypeCodeLevel", w.workTypeCodeLevel,
                        "manHour", e.getValue()));
            }
            total += t.workerCount;
            came += workers.size();
            teams.add(obj("recruitId", t.recruitId, "name", t.name, "workerCount", t.workerCount,
                    "teamId", t.teamId, "workerList", workers));
        }
        return obj("totalWorker", total, "attendWorker", came, "recruitList", teams);
    }

    /**
     * One worker's punches of a day with the day's hours: by projectId (day labour) or by teamId (piece work:
     * the team's projects).
     */
    Object workerDay(Req r) {
        Worker w = db.worker(r.num("workerId", 0));
        if (w == null) throw new Reply.Fail("工人不存在");
        String day = r.need("day", "请选择日期");
        List<Integer> projectIds = new ArrayList<>();
        int manHour = 0;
        if (r.str("teamId").isEmpty()) {
            projectIds.add(db.project(r, "projectId").id);
            for (DayRecord h : dgongDays(projectIds.get(0), day)) {
                if (h.workerId == w.id) manHour += DgongApi.effective(h);
            }
        } else {
            for (Project p : db.projects) {
                for (Team t : bgongTeams(p.id, day)) {
                    if (t.teamId != r.num("teamId", 0)) continue;
                    if (!projectIds.contains(p.id)) projectIds.add(p.id);
                    if (t.workers.containsKey(w.id)) manHour += t.workers.get(w.id);
                }
            }
        }
        List<Object> am = new ArrayList<>(), pm = new ArrayList<>();
        for (int pid : projectIds) {
            for (StationRec rec : recs(pid, day)) {
                for (Punch x : rec.punches) {
                    if (x.workerId != w.id) continue;
                    (x.time.compareTo(day + " 12:00:00") < 0 ? am : pm).add(obj("attendDateTime", x.time,
                            "projecetName", db.project(pid).name, "stationName", rec.stationName,
                            "attendType", String.valueOf(x.type)));
                }
            }
        }
        return obj("workerInfo", db.workerRow(w, "manHour", manHour), "attendMap", obj("am", am, "pm", pm));
    }

    /** One sign-in/out record with the workers punched in it. */
    Object stationRec(Req r) {
        StationRec rec = s.area(AttendApi.class).rec(r.num("stationRecId", 0));
        if (rec == null) throw new Reply.Fail("考勤记录不存在");
        db.project(r, rec.projectId, "考勤记录不存在");
        List<Object> rows = new ArrayList<>();
        for (Punch x : rec.punches) {
            Worker w = db.worker(x.workerId);
            rows.add(obj("workerName", w.name, "attendDateTime", x.time, "officialHeadImage", w.officialHeadImage));
        }
        return obj("type", rec.type, "name", rec.stationName, "startTime", rec.startTime,
                "attendanceUserNum", rec.punches.size(), "attendRecList", rows);
    }

    /** Workers who came that day: punched in at a point, came with a piece-work team, or worked day-labour hours. */
    private Set<Integer> came(int projectId, String day) {
        Set<Integer> in = new LinkedHashSet<>();
        for (Punch x : punches(projectId, day)) if (x.type == 1) in.add(x.workerId);
        for (Team t : bgongTeams(projectId, day)) in.addAll(t.workers.keySet());
        for (DayRecord h : dgongDays(projectId, day)) if (DgongApi.effective(h) > 0) in.add(h.workerId);
        return in;
    }

    private static int count(Set<Integer> of, Set<Integer> in) {
        int n = 0;
        for (int id : of) if (in.contains(id)) n++;
        return n;
    }

    // ---- readers of the other areas' records ----

    /** A piece-work demand's team on a day: workers who came → their hours (tenths). */
    static class Team {
        int recruitId, teamId, workerCount;
        String name;
        final Map<Integer, Integer> workers = new LinkedHashMap<>();
    }

    /** The sign-in/out records at the project's points started that day, oldest first. */
    List<StationRec> recs(int projectId, String day) {
        List<StationRec> out = new ArrayList<>();
        for (StationRec rec : s.area(AttendApi.class).recs) {
            if (rec.projectId == projectId && rec.startTime.startsWith(day)) out.add(rec);
        }
        return out;
    }

    private List<Punch> punches(int projectId, String day) {
        List<Punch> out = new ArrayList<>();
        for (StationRec rec : recs(projectId, day)) out.addAll(rec.punches);
        return out;
    }

    /** The day-labour records (hours in tenths as worked and as changed by hand) on the project's demands that day. */
    private List<DayRecord> dgongDays(int projectId, String day) {
        DgongApi dg = s.area(DgongApi.class);
        List<DayRecord> out = new ArrayList<>();
        for (DayRecord d : dg.days) {
            if (d.date.equals(day) && dg.recruit(d.recruitId).projectId == projectId) out.add(d);
        }
        return out;
    }

    /** Workers assigned to the project's day-labour demands. */
    Set<Integer> dgongWorkers(int projectId) {
        Set<Integer> out = new LinkedHashSet<>();
        for (DgongApi.Recruit rc : s.area(DgongApi.class).recruits) {
            if (rc.projectId == projectId) for (DgongApi.Assign a : rc.assigns) out.add(a.workerId);
        }
        return out;
    }

    /** The project's piece-work demands with a team, and the team's workers who came that day. */
    List<Team> bgongTeams(int projectId, String day) {
        BgongApi bg = s.area(BgongApi.class);
        List<Team> out = new ArrayList<>();
        for (BgongApi.Contractor c : bg.contractors) {
            if (c.projectId != projectId || c.teamId == 0) continue;
            Db.Team dt = db.team(c.teamId);
            Team t = new Team();
            t.recruitId = c.id;
            t.teamId = c.teamId;
            t.name = dt.groupName;
            t.workerCount = dt.memberIds.size();
            for (BgongApi.Attend a : bg.attends(c.teamId, day)) t.workers.put(a.workerId, a.manHour);
            out.add(t);
        }
        return out;
    }

    /** Workers of the teams on the project's piece-work demands. */
    Set<Integer> bgongWorkers(int projectId) {
        Set<Integer> out = new LinkedHashSet<>();
        for (BgongApi.Contractor c : s.area(BgongApi.class).contractors) {
            if (c.projectId == projectId && c.teamId != 0) out.addAll(db.team(c.teamId).memberIds);
        }
        return out;
    }
}
