package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One request to the stand-in: its form fields (query, url-encoded or multipart) and uploaded files. */
public final class Req {

    private final Map<String, List<String>> fields = new LinkedHashMap<>();
    private final Map<String, List<String>> files = new LinkedHashMap<>();

    static Req read(HttpExchange ex, Data data) throws IOException {
        Req req = new Req();
        req.form(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            req.multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), data);
        } else if (body.length > 0) {
            req.form(new String(body, StandardCharsets.UTF_8));
        }
        return req;
    }

    /** The first value of a field, or null when it was not sent. */
    public String p(String name) {
        List<String> v = fields.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    /** The field's value, or the given one when it was not sent or is empty. */
    public String p(String name, String otherwise) {
        String v = p(name);
        return v == null || v.isEmpty() ? otherwise : v;
    }

    public boolean has(String name) {
        String v = p(name);
        return v != null && !v.isEmpty();
    }

    /** The page asked for (1 when none). */
    public int page() {
        try {
            return Math.max(1, Integer.parseInt(p("page", "1").trim()));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /** The names under which the files sent in this field are kept. */
    public List<String> files(String field) {
        List<String> v = files.get(field);
        return v == null ? new ArrayList<String>() : v;
    }

    /** The names of every file sent, whatever its field. */
    public List<String> allFiles() {
        List<String> all = new ArrayList<>();
        for (List<String> v : files.values()) {
            all.addAll(v);
        }
        return all;
    }

    private void add(Map<String, List<String>> to, String name, String value) {
        List<String> v = to.get(name);
        if (v == null) {
            v = new ArrayList<>();
            to.put(name, v);
        }
        v.add(value);
    }

    private void form(String raw) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            add(fields, name, value);
        }
    }

    private void multipart(byte[] body, String boundary, Data data) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            int contentStart = headersEnd + 4;
            int contentEnd = next - 2; // CRLF before the next delimiter
            byte[] content = new byte[Math.max(0, contentEnd - contentStart)];
            System.arraycopy(body, contentStart, content, 0, content.length);
            String name = attribute(headers, "name");
            String filename = attribute(headers, "filename");
            if (filename != null) {
                add(files, name, data.keepFile(filename, content));
            } else if (name != null) {
                add(fields, name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static String attribute(String headers, String key) {
        String marker = "; " + key + "=\"";
        int i = headers.indexOf(marker);
        if (i < 0) {
            return null;
        }
        int s = i + marker.length();
        return headers.substring(s, headers.indexOf('"', s));
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
