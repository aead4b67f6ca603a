// Backend stand-in (a server the app cannot have): the message centre — work messages and notices.
package backend;

import static backend.BackendServer.APP;
import static backend.BackendServer.obj;
import static backend.BackendServer.reversed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NewsApi extends BackendServer.Area {
    public static final int WORK = 1, NOTICE = 2;

    /** A message to one employee (userId), or to everyone (userId 0). */
    public static class Message {
        public int userId, type, msgType;
        public String title, text, sendDateTime;
        /** Names of files in Db.files: the notice cover and the detail page, or null. */
        public String cover, skipUrl;
        /** Work messages: the key/value lines, in order. */
        public Map<String, String> contentMap;
    }

    /** In sending order; lists show the newest first. */
    public final List<Message> messages = new ArrayList<>();

    public static void register(BackendServer s) {
        NewsApi n = s.add(new NewsApi());
        s.get(APP + "message/lasted", n::lasted);
        s.get(APP + "messages/work/list", n::list);
    }

    /** Sends a message; kv are the content lines of a work message (key, value, ...). */
    public Message send(int userId, int type, int msgType, String title, String text, String sendDateTime,
                        String... kv) {
        Message m = new Message();
        m.userId = userId;
        m.type = type;
        m.msgType = msgType;
        m.title = title;
        m.text = text;
        m.sendDateTime = sendDateTime;
        if (kv.length > 0) {
            m.contentMap = new LinkedHashMap<>();
            for (int i = 0; i < kv.length; i += 2) m.contentMap.put(kv[i], kv[i + 1]);
        }
        messages.add(m);
        return m;
    }

    /** The user's messages of both types, newest first. */
    private List<Message> of(Db.Employee user) {
        List<Message> out = new ArrayList<>();
        for (Message m : reversed(messages)) if (m.userId == 0 || m.userId == user.id) out.add(m);
        return out;
    }

    /** map.lastedMessage / map.lastedNotice: the newest of each type {title, createTime}, absent when none. */
    Object lasted(Req r) {
        Reply reply = Reply.ok(null);
        for (Message m : of(r.user)) {
            String key = m.type == WORK ? "lastedMessage" : "lastedNotice";
            if (!reply.map.containsKey(key)) reply.map(key, obj("title", m.title, "createTime", m.sendDateTime));
        }
        return reply;
    }

    /** type 1 work messages, 2 notices: one paged list of that type. */
    Object list(Req r) {
        int type = r.num("type", 0);
        List<Object> rows = new ArrayList<>();
        for (Message m : of(r.user)) {
            if (m.type != type) continue;
            rows.add(obj("title", m.title, "sendDateTime", m.sendDateTime, "text", m.text, "msgType", m.msgType,
                    "contentMap", m.contentMap, "cover", m.cover == null ? "" : r.fileUrl(m.cover),
                    "skipUrl", m.skipUrl == null ? "" : r.fileUrl(m.skipUrl)));
        }
        return Reply.page(rows, r);
    }
}
