// Backend stand-in (a server the app cannot have): a project's workers — list and search, details, the worker's own
// info (work types, work place), real-name certification, bank card, and the evaluations of a worker.
package backend;

import static backend.BackendServer.APP;
import static backend.BackendServer.now;
import static backend.BackendServer.obj;
import static backend.BackendServer.reversed;

import backend.Db.Project;
import backend.Db.Team;
import backend.Db.Worker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The worker fields Db.Worker does not keep, per worker id, and the evaluations (oldest first). */
public class WorkerApi extends BackendServer.Area {
    /** Two more work types with their levels, the bank card (null: none) and the pending certification (null: none). */
    public static class Extra {
        public String workTypeCode1 = "", workTypeCode1Level = "", workTypeCode2 = "", workTypeCode2Level = "";
        public Map<String, Object> card, auth;
    }

    /** An evaluation by an employee; images are URLs or names of files in Db.files, comma separated. */
    public static class Comment {
        public int workerId, projectId;
        public float stars;
        public String createUserName, createTime, comment, images = "";
    }

    public final Map<Integer, Extra> extras = new HashMap<>();
    public final List<Comment> comments = new ArrayList<>();

    public static void register(BackendServer s) {
        WorkerApi w = s.add(new WorkerApi());
        s.get(APP + "projectworker/list/json", w::list);
        s.get(APP + "projectworker/look/json", r -> w.details(w.worker(r, "workerId")));
        s.get(APP + "workerinfo/look/json", r -> w.details(w.worker(r, "id")));
        s.post(APP + "workerinfo/update", w::update);
        s.get(APP + "workerinfo/auth/look", w::authLook);
        s.post(APP + "workerinfo/saveauthenticity", w::saveAuth);
        s.get(APP + "workerinfo/bankcard/look/json", r -> w.extra(w.worker(r, "userId").id).card);
        s.post(APP + "workerinfo/updatebankcard", w::saveCard);
        s.get(APP + "workercomment/look", w::commentLook);
        s.get(APP + "workercomment/detail/list/json", w::commentList);
        s.post(APP + "workercomment/detail/update", w::addComment);
    }

    public Extra extra(int workerId) {
        return extras.computeIfAbsent(workerId, k -> new Extra());
    }

    /** Adds an evaluation now (tests and the seed use it too). */
    public Comment comment(int workerId, int projectId, float stars, String user, String text, String images) {
        Comment c = new Comment();
        c.workerId = workerId;
        c.projectId = projectId;
        c.stars = stars;
        c.createUserName = user;
        c.createTime = now();
        c.comment = text;
        c.images = images;
        comments.add(c);
        return c;
    }

    /** A worker on one of the user's company projects. */
    private Worker worker(Req r, String key) {
        Worker w = db.worker(r.num(key, 0));
        if (w != null) {
            for (Project p : db.projects) if (p.corpId == r.user.corpId && p.workerIds.contains(w.id)) return w;
        }
        throw new Reply.Fail("工人不存在");
    }

    // ---- list and details ----

    /** The project's workers; a query keeps those whose name or phone contains it. */
    Object list(Req r) {
        Project p = db.project(r, "projectId");
        String q = r.str("query").trim();
        List<Object> out = new ArrayList<>();
        for (int id : p.workerIds) {
            Worker w = db.worker(id);
            if (!w.matches(q)) continue;
            out.add(obj("workerId", w.id, "name", w.name, "cellPhone", w.cellPhone, "OfficialHeadImage",
                    w.officialHeadImage, "workTypeCodeName", db.workTypeName(w.workTypeCode),
                    "workTypeCodeLevel", w.workTypeCodeLevel, "AuthStatus", w.authStatus, "gender", w.gender,
                    "IDCardNumber", w.IDCardNumber, "workNo", w.code));
        }
        return out;
    }

    Map<String, Object> details(Worker w) {
        Extra x = extra(w.id);
        Team t = db.teamOf(w.id);
        List<Map<String, Object>> hires = new ArrayList<>();
        String price = "";
        String priceStart = "";
        DgongApi dg = s.area(DgongApi.class);
        for (DgongApi.Recruit rc : dg.recruits) {
            DgongApi.Assign a = dg.assign(rc, w.id);
            if (a == null || rc.payTime == null) continue;
            hires.add(hire(rc.aliasName, rc.projectId, rc.startDate, rc.endDate));
            if (rc.startDate.compareTo(priceStart) > 0) {
                priceStart = rc.startDate;
                price = a.need.price;
            }
        }
        for (BgongApi.Contractor c : s.area(BgongApi.class).contractors) {
            if (t != null && c.teamId == t.id) hires.add(hire(c.name, c.projectId, c.startDay, c.endDay));
        }
        hires.sort((a, b) -> ((String) b.get("startDate")).compareTo((String) a.get("startDate")));
        if (price.isEmpty() && dg.refPrices.containsKey(w.workTypeCode + w.workTypeCodeLevel)) {
            price = String.valueOf(dg.refPrices.get(w.workTypeCode + w.workTypeCodeLevel));
        }
        List<Object> cards = new ArrayList<>();
        if (x.card != null) cards.add(x.card);
        return obj("id", w.id, "name", w.name, "cellPhone", w.cellPhone, "officialHeadImage", w.officialHeadImage,
                "gender", w.gender, "provinceCode", w.provinceCode, "provinceName", district(w.provinceCode),
                "cityCode", w.cityCode, "cityName", district(w.cityCode),
                "workTypeCode", w.workTypeCode, "workTypeCodeName", db.workTypeName(w.workTypeCode),
                "workTypeCodeLevel", w.workTypeCodeLevel,
                "workTypeCode1", x.workTypeCode1, "workTypeCode1Name", db.workTypeName(x.workTypeCode1),
                "workTypeCode1Level", x.workTypeCode1Level,
                "workTypeCode2", x.workTypeCode2, "workTypeCode2Name", db.workTypeName(x.workTypeCode2),
                "workTypeCode2Level", x.workTypeCode2Level,
                "workNo", w.code, "address", w.address, "authStatus", w.authStatus,
                "belongUserName", db.leaderName(t), "price", price,
                "workerComment", obj("commentCount", commentsOf(w.id).size(), "stars", stars(w.id)),
                "nearlyRecruitList", hires, "workerBankCardList", cards);
    }

    private Map<String, Object> hire(String name, int projectId, String start, String end) {
        Project p = db.project(projectId);
        return obj("recruitName", name, "projectName", p == null ? "" : p.name, "startDate", start, "endDate", end);
    }

    private String district(String id) {
        Db.Dict d = db.district(id);
        return d == null ? "" : d.name;
    }

    // ---- the worker's info ----

    /** Gender, the three work types with levels (distinct), province and city. */
    Object update(Req r) {
        Worker w = worker(r, "id");
        String main = r.need("workTypeCode", "请选择主工种");
        String province = r.need("provinceCode", "请选择接工地点");
        String t1 = r.str("workTypeCode1"), t2 = r.str("workTypeCode2");
        if (main.equals(t1) || main.equals(t2) || (!t1.isEmpty() && t1.equals(t2))) {
            throw new Reply.Fail("工种选择不能一样");
        }
        Extra x = extra(w.id);
        w.gender = r.num("gender", w.gender);
        w.workTypeCode = main;
        w.workTypeCodeLevel = r.str("workTypeCodeLevel");
        x.workTypeCode1 = t1;
        x.workTypeCode1Level = t1.isEmpty() ? "" : r.str("workTypeCode1Level");
        x.workTypeCode2 = t2;
        x.workTypeCode2Level = t2.isEmpty() ? "" : r.str("workTypeCode2Level");
        w.provinceCode = province;
        w.cityCode = r.str("cityCode");
        return null;
    }

    /** The pending certification if any, else what is on record. */
    Object authLook(Req r) {
        Worker w = worker(r, "workerId");
        Extra x = extra(w.id);
        return x.auth != null ? x.auth : obj("gender", w.gender, "name", w.name, "IDCardNumber", w.IDCardNumber,
                "address", w.address, "officialHeadImage", w.officialHeadImage);
    }

    /** Every field required; the worker goes to 审核中 (1) until the platform reviews it. */
    Object saveAuth(Req r) {
        Worker w = worker(r, "id");
        Map<String, Object> a = obj("gender", r.num("gender", w.gender));
        String[][] fields = {{"name", "请填写姓名"}, {"IDCardNumber", "请填写身份证号"}, {"address", "请填写户籍地址"},
                {"officialHeadImage", "请上传头像"}, {"positiveIDCardImageUrl", "请上传身份证人像面"},
                {"negativeIDCardImageUrl", "请上传身份证国徽面"}};
        for (String[] f : fields) a.put(f[0], r.need(f[0], f[1]));
        if (!((String) a.get("IDCardNumber")).matches("\\d{17}[\\dXx]")) {
            throw new Reply.Fail("身份证号格式不正确");
        }
        extra(w.id).auth = a;
        w.authStatus = 1;
        return null;
    }

    Object saveCard(Req r) {
        Worker w = worker(r, "userId");
        String number = r.need("bankNumber", "请输入银行卡号").replace(" ", "");
        if (!number.matches("\\d{12,19}")) {
            throw new Reply.Fail("银行卡号格式不正确");
        }
        extra(w.id).card = obj("bankNumber", number, "bank", r.need("bank", "请输入银行名称"),
                "bankName", r.need("bankName", "请输入开户行"));
        return null;
    }

    // ---- evaluations ----

    /** Newest first. */
    List<Comment> commentsOf(int workerId) {
        List<Comment> out = new ArrayList<>();
        for (Comment c : reversed(comments)) if (c.workerId == workerId) out.add(c);
        return out;
    }

    /** The average, to one decimal (0 without evaluations). */
    public float stars(int workerId) {
        List<Comment> cs = commentsOf(workerId);
        float sum = 0;
        for (Comment c : cs) sum += c.stars;
        return cs.isEmpty() ? 0 : Math.round(sum * 10 / cs.size()) / 10f;
    }

    /** data: the aggregate; map.workerInfo: who is evaluated. */
    Object commentLook(Req r) {
        Worker w = worker(r, "workerId");
        return Reply.ok(obj("workerId", w.id, "stars", stars(w.id), "commentCount", commentsOf(w.id).size()))
                .map("workerInfo", db.workerRow(w));
    }

    /** A page of evaluations, newest first; map.commentCount is the total. */
    Object commentList(Req r) {
        Worker w = worker(r, "workerId");
        List<Object> rows = new ArrayList<>();
        for (Comment c : commentsOf(w.id)) {
            StringBuilder images = new StringBuilder();
            for (String img : c.images.split(",")) {
                if (img.isEmpty()) continue;
                if (images.length() > 0) images.append(',');
                images.append(img.startsWith("http") ? img : r.fileUrl(img));
            }
            Project p = db.project(c.projectId);
            rows.add(obj("projectName", p == null ? "" : p.name, "createUserName", c.createUserName, "stars", c.stars,
                    "createTime", c.createTime, "comment", c.comment, "images", images.toString()));
        }
        return Reply.page(rows, r).map("commentCount", rows.size());
    }

    /** By the current user, on a project of the company the worker is on. */
    Object addComment(Req r) {
        Worker w = worker(r, "workerId");
        Project p = db.project(r.num("projectId", 0));
        if (p == null || p.corpId != r.user.corpId || !p.workerIds.contains(w.id)) {
            throw new Reply.Fail("该工人不在此项目");
        }
        float stars;
        try {
            stars = Float.parseFloat(r.str("stars"));
        } catch (NumberFormatException e) {
            stars = 0;
        }
        if (stars < 0.5f || stars > 5) {
            throw new Reply.Fail("请选择评分");
        }
        comment(w.id, p.id, stars, r.user.workerName, r.need("comment", "请输入评价内容"), r.str("images"));
        return null;
    }
}
