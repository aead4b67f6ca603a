// Backend stand-in (a server the app cannot have): one request, its query/form/multipart parameters.
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Req {
    /** An uploaded file part. */
    public static class Part {
        public String name, fileName, contentType;
        public byte[] bytes;
    }

    /** Query and form fields, UTF-8 decoded. */
    public final Map<String, String> params = new HashMap<>();
    public final List<Part> files = new ArrayList<>();
    /** "host:port" as the client called it. */
    private final String host;
    /** The session's user; null only on nofilter/* paths. */
    public Db.Employee user;

    Req(HttpExchange ex, byte[] body) throws UnsupportedEncodingException {
        String h = ex.getRequestHeaders().getFirst("Host");
        host = h != null ? h : "127.0.0.1:" + ex.getLocalAddress().getPort();
        parseForm(ex.getRequestURI().getRawQuery());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null) {
            return;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.ISO_8859_1));
        } else if (type.startsWith("multipart/form-data")) {
            String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            parseMultipart(body, ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1));
        }
    }

    /** The field, or "" when absent. */
    public String str(String key) {
        String v = params.get(key);
        return v == null ? "" : v;
    }

    /** The field, or a Fail with the message when empty. */
    public String need(String key, String message) {
        String v = str(key);
        if (v.isEmpty()) {
            throw new Reply.Fail(message);
        }
        return v;
    }

    public int num(String key, int def) {
        try {
            return Integer.parseInt(str(key).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A date field cut to yyyy-MM-dd (the app may send a time too), or a Fail with the message when empty. */
    public String day(String key, String message) {
        String v = need(key, message);
        return v.substring(0, Math.min(10, v.length()));
    }

    /** The field, which must be a mobile number. */
    public String mobile(String key) {
        String v = str(key);
        if (!v.matches("1\\d{10}")) {
            throw new Reply.Fail("手机号格式不正确");
        }
        return v;
    }

    /** Comma-separated ids (none when empty). */
    public List<Integer> ids(String key) {
        List<Integer> out = new ArrayList<>();
        for (String x : str(key).split(",")) {
            if (!x.trim().isEmpty()) out.add(Integer.parseInt(x.trim()));
        }
        return out;
    }

    /** The absolute URL this server serves a stored file at (Db.files). */
    public String fileUrl(String name) {
        return "http://" + host + "/files/" + name;
    }

    private void parseForm(String raw) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private void parseMultipart(byte[] body, byte[] boundary) {
        int at = indexOf(body, boundary, 0);
        while (at >= 0) {
            int start = at + boundary.length;
            if (start + 2 > body.length || (body[start] == '-' && body[start + 1] == '-')) {
                return; // closing boundary
            }
            start += 2; // CRLF after the boundary
            int next = indexOf(body, boundary, start);
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                return;
            }
            Part p = new Part();
            for (String line : new String(body, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    p.name = attr(line, "name");
                    p.fileName = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    p.contentType = line.substring(13).trim();
                }
            }
            int dataStart = headEnd + 4;
            int dataEnd = next - 2; // CRLF before the next boundary
            p.bytes = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, p.bytes, 0, p.bytes.length);
            if (p.fileName != null) {
                files.add(p);
            } else if (p.name != null) {
                params.put(p.name, new String(p.bytes, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static String attr(String header, String name) {
        int i = header.indexOf(" " + name + "=\"");
        if (i < 0) {
            i = header.indexOf(";" + name + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int s = i + name.length() + 3;
        return header.substring(s, header.indexOf('"', s));
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = from; i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) {
                if (data[i + j] != pat[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
