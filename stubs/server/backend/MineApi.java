// Backend stand-in (a server the app cannot have): the mine tab — company card and details, completing the
// company, employees (own profile, list, edit), roles, feedback.
package backend;

import static backend.BackendServer.APP;
import static backend.BackendServer.obj;

import backend.Db.Company;
import backend.Db.Employee;
import backend.Db.Project;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineApi extends BackendServer.Area {
    /** A feedback (意见反馈); images are the uploaded URLs joined by ",". */
    public static class Advice {
        public int userId;
        public String content, phone, images;
    }

    public final List<Advice> advices = new ArrayList<>();
    /** employee id → the project set as theirs in 编辑员工 (else the first project they manage). */
    public final Map<Integer, Integer> belongProject = new HashMap<>();

    public static void register(BackendServer s) {
        MineApi m = s.add(new MineApi());
        s.get(APP + "corpinfo/intro/look/json", m::intro);
        s.get(APP + "corpinfo/look/json", m::look);
        s.post(APP + "corpinfo/update", m::updateCompany);
        s.get(APP + "employee/look/json", m::employeeLook);
        s.post(APP + "profile/employee/update", m::updateProfile);
        s.get(APP + "employee/list/json", m::employees);
        s.get(APP + "employee/role/list/json", r -> m.db.roles);
        s.post(APP + "employee/update", m::updateEmployee);
        s.post(APP + "advice/update", m::advice);
    }

    /** CompanyInfoBean for the mine tab's card; data null while the user has no company. */
    Object intro(Req r) {
        Company c = db.company(r.user.corpId);
        return c == null ? null : obj("id", c.id, "corpName", c.corpName, "corpLogo", c.corpLogo,
                "roleName", db.roleName(r.user.roleId), "employeeNum", db.staff(c.id).size());
    }

    /** The card plus the details; data null while the user has no company. */
    Object look(Req r) {
        @SuppressWarnings("unchecked")
        Map<String, Object> m = (Map<String, Object>) intro(r);
        if (m != null) {
            Company c = db.company(r.user.corpId);
            m.putAll(obj("corpCode", c.corpCode, "areaCode", c.areaCode, "address", c.address, "linkMan", c.linkMan,
                    "linkPhone", c.linkPhone, "RegisterDate", c.registerDate));
        }
        return m;
    }

    /** Completes (creates, the user becomes its 管理员) or updates the user's company. → data null */
    Object updateCompany(Req r) {
        Company c = db.company(r.user.corpId);
        if (!r.str("id").isEmpty() && (c == null || c.id != r.num("id", 0))) {
            throw new Reply.Fail("公司不存在");
        }
        String[] v = {r.need("corpName", "请输入公司名称"), r.need("corpCode", "请输入统一社会信用代码"),
                r.need("areaCode", "请选择所在地区"), r.need("address", "请输入详细地址"),
                r.need("linkMan", "请输入联系人"), r.need("linkPhone", "请输入联系电话"),
                r.need("RegisterDate", "请选择注册日期")};
        if (!v[6].matches("\\d{4}-\\d{2}-\\d{2}")) {
            throw new Reply.Fail("注册日期格式不正确");
        }
        if (c == null) {
            c = new Company();
            c.id = db.nextId();
            db.companies.add(c);
            r.user.corpId = c.id;
            r.user.roleId = "1";
        }
        c.corpName = v[0];
        c.corpCode = v[1];
        c.areaCode = v[2];
        c.address = v[3];
        c.linkMan = v[4];
        c.linkPhone = v[5];
        c.registerDate = v[6];
        if (r.params.containsKey("corpLogo")) {
            c.corpLogo = r.str("corpLogo");
        }
        return null;
    }

    /** WorkerSingleInfoBean of the user or a colleague. */
    Object employeeLook(Req r) {
        Employee e = colleague(r);
        Project p = projectOf(e);
        return obj("workerName", e.workerName, "gender", e.gender, "mobile", e.mobile, "portrait", e.portrait,
                "roleId", e.roleId, "roleName", db.roleName(e.roleId), "projectId", p == null ? 0 : p.id,
                "projectName", p == null ? "" : p.name);
    }

    /** The user's own name, mobile, gender, portrait. → data null */
    Object updateProfile(Req r) {
        if (r.num("userId", 0) != r.user.id) {
            throw new Reply.Fail("只能修改自己的信息");
        }
        setPerson(r, r.user);
        return null;
    }

    /** The company's employees, 20 a page. */
    Object employees(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Employee e : r.user.corpId == 0 ? new ArrayList<Employee>() : db.staff(r.user.corpId)) {
            Project p = projectOf(e);
            rows.add(obj("userId", e.id, "workerName", e.workerName, "mobile", e.mobile, "portrait", e.portrait,
                    "roleName", db.roleName(e.roleId), "projectName", p == null ? "" : p.name));
        }
        return Reply.page(rows, r);
    }

    /** A colleague's person fields, role and project. → data null */
    Object updateEmployee(Req r) {
        Employee e = colleague(r);
        Project p = db.project(r, r.num("projectId", 0), "请选择所属项目");
        String roleId = r.need("roleId", "请选择角色");
        if (db.roleName(roleId).isEmpty()) {
            throw new Reply.Fail("角色不存在");
        }
        setPerson(r, e);
        e.roleId = roleId;
        belongProject.put(e.id, p.id);
        return null;
    }

    /** content (required), phone, images. → data null */
    Object advice(Req r) {
        Advice a = new Advice();
        a.content = r.need("content", "请输入反馈内容").trim();
        if (a.content.isEmpty()) {
            throw new Reply.Fail("请输入反馈内容");
        }
        a.userId = r.user.id;
        a.phone = r.str("phone");
        a.images = r.str("images");
        advices.add(a);
        return null;
    }

    private void setPerson(Req r, Employee e) {
        String name = r.need("workerName", "请输入姓名");
        r.need("mobile", "请输入手机号码");
        String mobile = r.mobile("mobile");
        Employee other = db.employeeByMobile(mobile);
        if (other != null && other != e) {
            throw new Reply.Fail("该手机号已被使用");
        }
        e.workerName = name;
        e.mobile = mobile;
        e.gender = r.num("gender", e.gender);
        if (r.params.containsKey("portrait")) {
            e.portrait = r.str("portrait");
        }
    }

    /** The employee userId: the user or one of the same company. */
    private Employee colleague(Req r) {
        Employee e = db.employee(r.num("userId", 0));
        if (e == null || (e != r.user && (e.corpId == 0 || e.corpId != r.user.corpId))) {
            throw new Reply.Fail("员工不存在");
        }
        return e;
    }

    private Project projectOf(Employee e) {
        Integer id = belongProject.get(e.id);
        if (id != null) {
            return db.project(id);
        }
        for (Project p : db.projects) if (p.corpId == e.corpId && p.managerIds.contains(e.id)) return p;
        return null;
    }
}
