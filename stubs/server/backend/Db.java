// Backend stand-in (a server the app cannot have): the state all areas share (dictionaries, company, people, sessions, files).
package backend;

import static backend.BackendServer.obj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Filled by Seed; areas read it and keep their own records in their own classes. */
public class Db {
    /** A dictionary row; unset fields are left out of the JSON. */
    public static class Dict {
        public String id, pid, code, name, bak1;

        public Dict(String id, String pid, String code, String name) {
            this.id = id;
            this.pid = pid;
            this.code = code;
            this.name = name;
        }
    }

    public static class Company {
        public int id;
        public String corpName, corpLogo = "", corpCode, areaCode, address, linkMan, linkPhone, registerDate;
    }

    /** An account of this app: a company's employee (corpId 0 right after register). */
    public static class Employee {
        public int id, corpId, gender;
        /** password is the MD5 the app sends. */
        public String workerName, mobile, password, portrait = "", roleId = "";
    }

    /** A worker (joins through the workers' app); code is the identity QR code shown at attendance. */
    public static class Worker {
        public int id, gender, authStatus;
        public String code, name, cellPhone, officialHeadImage = "", IDCardNumber, address,
                workTypeCode, workTypeCodeLevel, provinceCode, cityCode;

        /** Whether the name or the phone contains the query (every worker for ""). */
        public boolean matches(String query) {
            return name.contains(query) || cellPhone.contains(query);
        }
    }

    /** A team (班组): a leader and its members, all workers. */
    public static class Team {
        public int id, leaderId;
        public String groupName, logo = "", province, city, establishYear;
        public final List<Integer> memberIds = new ArrayList<>();
    }

    /** A company's project; managerIds are employees, workerIds the workers on it (hired through demands). */
    public static class Project {
        public int id, corpId;
        public String name, logo = "", areaCode, address, category, linkMan, linkPhone, prjStatus, description = "";
        /** 施工许可证编号, the app's prjPlanNum. */
        public String permitNo = "";
        public final List<Integer> managerIds = new ArrayList<>();
        public final List<Integer> workerIds = new ArrayList<>();
    }

    public static class StoredFile {
        public String contentType;
        public byte[] bytes;
    }

    // dictionaries
    /** Provinces have pid "0"; cities and districts the id of the level above. */
    public final List<Dict> districts = new ArrayList<>();
    public final List<Dict> workTypes = new ArrayList<>();
    public final List<Dict> units = new ArrayList<>();
    public final List<Dict> contractTypes = new ArrayList<>();
    /** Leaf contract types: pid = id of the contract type. */
    public final List<Dict> leafTypes = new ArrayList<>();
    public final List<Dict> roles = new ArrayList<>();
    public final List<Dict> prjStatuses = new ArrayList<>();
    public final List<Dict> prjCategories = new ArrayList<>();
    /** code = rate in percent (bak1 "1") or 元 per worker (bak1 "2"). */
    public Dict serviceFee;
    /** code = 元 per worker. */
    public Dict carfare;
    public String servicePhone;
    /** The latest app release for appsoft/last/json, or null when none is published. */
    public Map<String, Object> lastVersion;

    // people
    public final List<Company> companies = new ArrayList<>();
    public final List<Employee> employees = new ArrayList<>();
    public final List<Worker> workers = new ArrayList<>();
    public final List<Team> teams = new ArrayList<>();
    public final List<Project> projects = new ArrayList<>();

    /** session → employee id. */
    public final Map<String, Integer> sessions = new HashMap<>();
    /** Uploaded files by name, served at /files/<name>. */
    public final Map<String, StoredFile> files = new HashMap<>();

    private int lastId = 1000;

    /** A new id for any record (seed ids stay below 1000). */
    public int nextId() {
        return ++lastId;
    }

    /** Stores a file under the name (served at /files/<name>); returns the name. */
    public String store(String name, String contentType, byte[] bytes) {
        StoredFile f = new StoredFile();
        f.contentType = contentType;
        f.bytes = bytes;
        files.put(name, f);
        return name;
    }

    public Company company(int id) {
        for (Company c : companies) if (c.id == id) return c;
        return null;
    }

    public Employee employee(int id) {
        for (Employee e : employees) if (e.id == id) return e;
        return null;
    }

    /** The company's employees. */
    public List<Employee> staff(int corpId) {
        List<Employee> out = new ArrayList<>();
        for (Employee e : employees) if (e.corpId == corpId) out.add(e);
        return out;
    }

    public Employee employeeByMobile(String mobile) {
        for (Employee e : employees) if (e.mobile.equals(mobile)) return e;
        return null;
    }

    public Worker worker(int id) {
        for (Worker w : workers) if (w.id == id) return w;
        return null;
    }

    public Worker workerByCode(String code) {
        for (Worker w : workers) if (w.code.equals(code)) return w;
        return null;
    }

    public Project project(int id) {
        for (Project p : projects) if (p.id == id) return p;
        return null;
    }

    /** The project the request's parameter names; it must be one of the user's company. */
    public Project project(Req r, String key) {
        return project(r, r.num(key, 0), "项目不存在");
    }

    /** The project, which must be one of the user's company, else a Fail with the message. */
    public Project project(Req r, int id, String message) {
        Project p = project(id);
        if (p == null || p.corpId != r.user.corpId) {
            throw new Reply.Fail(message);
        }
        return p;
    }

    public Team team(int id) {
        for (Team t : teams) if (t.id == id) return t;
        return null;
    }

    /** The team the worker belongs to, or null. */
    public Team teamOf(int workerId) {
        for (Team t : teams) if (t.memberIds.contains(workerId)) return t;
        return null;
    }

    /** The team's leader, or null without a team. */
    public Worker leader(Team t) {
        return t == null ? null : worker(t.leaderId);
    }

    /** The name of the team's leader, or "" without a team. */
    public String leaderName(Team t) {
        return t == null ? "" : worker(t.leaderId).name;
    }

    /** A district, city or province by its id, or null. */
    public Dict district(String id) {
        for (Dict d : districts) if (d.id.equals(id)) return d;
        return null;
    }

    /** Name of a role id, or "". */
    public String roleName(String roleId) {
        for (Dict d : roles) if (d.id.equals(roleId)) return d.name;
        return "";
    }

    public String workTypeName(String code) {
        return nameOf(workTypes, code);
    }

    /** A worker row as the lists show it: id, name, head image, phone, work type name, then the more pairs. */
    public Map<String, Object> workerRow(Worker w, Object... more) {
        Map<String, Object> m = obj("id", w.id, "name", w.name, "officialHeadImage", w.officialHeadImage,
                "cellPhone", w.cellPhone, "workTypeCodeName", workTypeName(w.workTypeCode));
        m.putAll(obj(more));
        return m;
    }

    /** Name of a dictionary code (work types, units ...), or "". */
    public static String nameOf(List<Dict> dict, String code) {
        for (Dict d : dict) if (d.code != null && d.code.equals(code)) return d.name;
        return "";
    }
}
