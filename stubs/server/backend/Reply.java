// Backend stand-in (a server the app cannot have): the envelope {status, message, data, map, page{pageCount}}.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Reply {
    /** Rows per page of every list endpoint (the app's ConfigConstant.CONTENTNUMS). */
    public static final int PAGE_SIZE = 20;

    /** Thrown by a handler: the app gets status "error" and toasts the message. */
    public static class Fail extends RuntimeException {
        public Fail(String message) {
            super(message);
        }
    }

    public Object data;
    public final Map<String, Object> map = new LinkedHashMap<>();
    public int pageCount;

    public static Reply ok(Object data) {
        Reply r = new Reply();
        r.data = data;
        return r;
    }

    /** The page the request's pageIndex (from 1) names of all rows, with page.pageCount. */
    public static Reply page(List<?> all, Req req) {
        int from = Math.min(all.size(), (Math.max(req.num("pageIndex", 1), 1) - 1) * PAGE_SIZE);
        Reply r = ok(new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE))));
        r.pageCount = (all.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        return r;
    }

    public Reply map(String key, Object value) {
        map.put(key, value);
        return this;
    }

    JsonObject toJson() {
        JsonObject o = envelope("success", "操作成功", data);
        o.add("map", BackendServer.GSON.toJsonTree(map));
        JsonObject page = new JsonObject();
        page.addProperty("pageCount", pageCount);
        o.add("page", page);
        return o;
    }

    static JsonObject envelope(String status, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        if (data != null) {
            o.add("data", BackendServer.GSON.toJsonTree(data));
        }
        return o;
    }
}
