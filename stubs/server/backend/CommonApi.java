// Backend stand-in (a server the app cannot have): the common service — uploads, dictionaries, districts, app version.
package backend;

import static backend.BackendServer.COMMON;
import static backend.BackendServer.obj;

import backend.Db.Dict;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CommonApi extends BackendServer.Area {
    public static void register(BackendServer s) {
        CommonApi c = s.add(new CommonApi());
        s.post(COMMON + "tmp/file/upload", c::upload);
        s.get(COMMON + "district/list/json", c::districts);
        s.get(COMMON + "dicdata/worktype/list/json", r -> c.db.workTypes);
        s.get(COMMON + "dicdata/contractunit/list/json", r -> c.db.units);
        s.get(COMMON + "dicdata/contractorType/list/json", r -> c.db.contractTypes);
        s.get(COMMON + "dicdata/contractorLeafType/pidlist/json", r -> children(c.db.leafTypes, r.str("pid")));
        s.get(COMMON + "appsoft/last/json", r -> c.db.lastVersion);
    }

    /** Stores each file part; data [{url}] with URLs this server serves at /files/<name>. */
    Object upload(Req r) {
        if (r.files.isEmpty()) {
            throw new Reply.Fail("请选择要上传的文件");
        }
        List<Object> out = new ArrayList<>();
        for (Req.Part p : r.files) {
            String ext = p.fileName.lastIndexOf('.') < 0 ? "" : p.fileName.substring(p.fileName.lastIndexOf('.'));
            String type = p.contentType != null ? p.contentType : "application/octet-stream";
            out.add(obj("url", r.fileUrl(db.store(db.nextId() + ext, type, p.bytes))));
        }
        return out;
    }

    /** level province (pid ""), city or district (pid = the id above). */
    Object districts(Req r) {
        return "province".equals(r.str("level")) ? children(db.districts, "0") : children(db.districts, r.str("pid"));
    }

    private static List<Dict> children(List<Dict> all, String pid) {
        if (pid.isEmpty()) {
            return Collections.emptyList();
        }
        List<Dict> out = new ArrayList<>();
        for (Dict d : all) {
            if (pid.equals(d.pid)) {
                out.add(d);
            }
        }
        return out;
    }
}
