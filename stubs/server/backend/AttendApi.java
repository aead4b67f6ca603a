// Backend stand-in (a server the app cannot have): attendance sessions at a station — sign-in/sign-out records and
// the workers' punches (QR scan of a worker's identity code).
package backend;

import static backend.BackendServer.APP;
import static backend.BackendServer.now;
import static backend.BackendServer.obj;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stations (name, position, status, managers) belong to {@link ProjectApi}; this area keeps what happens at them.
 * Other areas (day overview, a worker's punches, a record's details) read {@link #recs}.
 */
public class AttendApi extends BackendServer.Area {
    /** One sign-in (type 1) or sign-out (type 2) session at a station; open until overSign. */
    public static class StationRec {
        public int id, stationId, projectId, type, createUserId;
        /** Station name and position when the record was opened. */
        public String stationName, position, qrCode;
        /** yyyy-MM-dd HH:mm:ss; updateTime = start or the latest punch. */
        public String startTime, updateTime;
        public boolean finished;
        public final List<Punch> punches = new ArrayList<>();
    }

    /** A worker's punch in a record; type = the record's type (1 in, 2 out). */
    public static class Punch {
        public int workerId, projectId, stationId, type;
        public String time;
    }

    /** All records, oldest first. */
    public final List<StationRec> recs = new ArrayList<>();

    public static void register(BackendServer s) {
        AttendApi a = s.add(new AttendApi());
        s.get(APP + "attend/mystation/list/json", a::myStations);
        s.get(APP + "attend/station/look/json", a::stationState);
        s.post(APP + "attend/signpage/json", a::signPage);
        s.get(APP + "attend/attendworker/list/json", a::attendWorkers);
        s.post(APP + "attend/saveScanSign", a::scanSign);
        s.post(APP + "attend/overSign", a::overSign);
    }

    public StationRec rec(int id) {
        for (StationRec r : recs) if (r.id == id) return r;
        return null;
    }

    /** The station's open record, or null. */
    public StationRec openRec(int stationId) {
        for (StationRec r : recs) if (r.stationId == stationId && !r.finished) return r;
        return null;
    }

    /** The open stations of the project that the user manages; map.projectInfo{name}. */
    Object myStations(Req r) {
        Db.Project p = db.project(r, "projectId");
        List<Object> out = new ArrayList<>();
        for (ProjectApi.Station st : s.area(ProjectApi.class).stations) {
            if (st.projectId == p.id && st.status == 1 && st.managerIds.contains(r.user.id)) {
                out.add(obj("id", st.id, "name", st.name));
            }
        }
        return Reply.ok(out).map("projectInfo", obj("name", p.name));
    }

    /** map{lastRec (latest finished record), haveNoFinshed, nofinshedRec}; all empty for an unknown station. */
    Object stationState(Req r) {
        int stationId = r.num("stationId", 0);
        StationRec last = null;
        for (StationRec rec : recs) if (rec.stationId == stationId && rec.finished) last = rec;
        StationRec open = openRec(stationId);
        return Reply.ok(null)
                .map("lastRec", last == null ? null : obj("type", last.type,
                        "attendanceUserNum", last.punches.size(), "startTime", last.startTime))
                .map("haveNoFinshed", open != null)
                .map("nofinshedRec", open == null ? null : obj("id", open.id, "qrCode", open.qrCode,
                        "updateTime", open.updateTime));
    }

    /** With id: that open record; else opens a record of type at the station (or resumes its open one). */
    Object signPage(Req r) {
        StationRec rec;
        if (!r.str("id").isEmpty()) {
            rec = rec(r.num("id", 0));
            if (rec == null || rec.finished) {
                throw new Reply.Fail("该考勤已结束");
            }
        } else {
            ProjectApi.Station st = s.area(ProjectApi.class).station(r.num("stationId", 0));
            int type = r.num("type", 0);
            if (st == null) {
                throw new Reply.Fail("考勤点不存在");
            }
            if (type != 1 && type != 2) {
                throw new Reply.Fail("考勤类型错误");
            }
            rec = openRec(st.id);
            if (rec == null) {
                rec = new StationRec();
                rec.id = db.nextId();
                rec.stationId = st.id;
                rec.projectId = st.projectId;
                rec.type = type;
                rec.createUserId = r.user.id;
                rec.stationName = st.name;
                rec.position = st.position;
                rec.qrCode = "KQ" + rec.id + "-" + UUID.randomUUID().toString().substring(0, 8);
                rec.startTime = rec.updateTime = now();
                recs.add(rec);
            }
        }
        Db.Project p = db.project(rec.projectId);
        return Reply.ok(obj("id", rec.id, "qrCode", rec.qrCode, "type", rec.type,
                        "attendanceUserNum", rec.punches.size()))
                .map("projectName", p == null ? "" : p.name)
                .map("position", rec.position);
    }

    /** The workers punched in the record, in punch order. */
    Object attendWorkers(Req r) {
        StationRec rec = rec(r.num("stationRecId", 0));
        List<Object> out = new ArrayList<>();
        if (rec != null) {
            for (Punch p : rec.punches) {
                Db.Worker w = db.worker(p.workerId);
                out.add(obj("name", w.name, "officialHeadImage", w.officialHeadImage, "createTime", p.time));
            }
        }
        return out;
    }

    /** Punches the worker with that identity code into the open record; once per worker and record. */
    Object scanSign(Req r) {
        StationRec rec = rec(r.num("stationRecId", 0));
        if (rec == null || rec.finished) {
            throw new Reply.Fail("该考勤已结束");
        }
        Db.Worker w = db.workerByCode(r.str("code"));
        if (w == null) {
            throw new Reply.Fail("无效的工人身份码");
        }
        for (Punch p : rec.punches) {
            if (p.workerId == w.id) {
                throw new Reply.Fail(w.name + "已考勤，请勿重复扫码");
            }
        }
        Punch p = new Punch();
        p.workerId = w.id;
        p.projectId = rec.projectId;
        p.stationId = rec.stationId;
        p.type = rec.type;
        p.time = rec.updateTime = now();
        rec.punches.add(p);
        return null;
    }

    /** Closes the record. */
    Object overSign(Req r) {
        StationRec rec = rec(r.num("id", 0));
        if (rec == null) {
            throw new Reply.Fail("考勤记录不存在");
        }
        rec.finished = true;
        return null;
    }
}
