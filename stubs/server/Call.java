package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in server: one request as a handler sees it: the store, the caller's token, the
 * parameters (the command's Data, or the JSON body), the query and, for uploads, the raw body.
 */
public class Call {
    public final Store store;
    /** true on the command API (RequestAjax.ashx): login errors are ErrorCode 5, else code 401. */
    public final boolean command;
    public final String token;
    public final JsonObject data;
    public final Map<String, String> query;
    public final byte[] body;
    public final String contentType;

    public Call(Store store, boolean command, String token, JsonObject data, Map<String, String> query,
                byte[] body, String contentType) {
        this.store = store;
        this.command = command;
        this.token = token;
        this.data = data != null ? data : new JsonObject();
        this.query = query;
        this.body = body;
        this.contentType = contentType;
    }

    /** The signed-in user of this token, or null. */
    public JsonObject userOrNull() {
        return store.userByToken(token);
    }

    /** The signed-in user; an unknown token is answered "session expired" (5 / 401). */
    public JsonObject user() {
        JsonObject user = userOrNull();
        if (user == null) {
            throw command ? new ApiError(5, "登录已过期，请重新登录") : new ApiError(401, "登录过期,请重新登录");
        }
        return user;
    }

    public int userId() {
        return Json.num(user(), "id", 0);
    }

    /** The first of these parameters that is present, as text (query parameters count too). */
    public String str(String... keys) {
        for (String k : keys) {
            String v = Json.str(data, k);
            if (v != null) return v;
            if (query != null && query.get(k) != null) return query.get(k);
        }
        return null;
    }

    public int num(String key, int def) {
        String v = str(key);
        if (v == null || v.isEmpty()) return def;
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A required parameter: a missing one is answered with an error. */
    public String need(String key, String what) {
        String v = str(key);
        if (v == null || v.trim().isEmpty()) throw new ApiError(command ? 1 : 400, what + "不能为空");
        return v.trim();
    }

    /** Ids given as a list, a JSON array or a comma separated text ("Ids"). */
    public List<String> ids(String key) {
        List<String> ids = new ArrayList<>();
        JsonElement e = data.get(key);
        if (e == null || e.isJsonNull()) return ids;
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) ids.add(item.getAsString());
        } else {
            for (String s : e.getAsString().split("[,;]")) {
                if (!s.trim().isEmpty()) ids.add(s.trim());
            }
        }
        return ids;
    }

    private JsonObject pageRequest() {
        JsonObject p = Json.child(data, "pageRequest");
        return p != null ? p : Json.child(data, "PageRequest");
    }

    /** Page number from 1: PageIndex, pageNumber, pageNum or pageIndex, also inside pageRequest. */
    public int pageIndex() {
        JsonObject p = pageRequest();
        String[] keys = {"PageIndex", "pageNumber", "pageNum", "pageIndex", "pageNo"};
        for (String k : keys) {
            if (p != null && Json.has(p, k)) return Math.max(1, Json.num(p, k, 1));
            if (str(k) != null) return Math.max(1, num(k, 1));
        }
        return 1;
    }

    public int pageSize() {
        JsonObject p = pageRequest();
        String[] keys = {"PageSize", "pageSize", "Count", "topNum", "maxCount"};
        for (String k : keys) {
            if (p != null && Json.has(p, k)) return Math.max(1, Json.num(p, k, 10));
            if (str(k) != null) return Math.max(1, num(k, 10));
        }
        return 10;
    }

    public <T> List<T> page(List<T> all) {
        int from = (pageIndex() - 1) * pageSize();
        if (from >= all.size()) return Collections.emptyList();
        return all.subList(from, Math.min(all.size(), from + pageSize()));
    }

    /** One page in the JSON API's form: {pageNumber, pageSize, totalPages, totalRows, pageContent}. */
    public JsonObject newPage(List<JsonObject> all, Function<JsonObject, JsonElement> render) {
        JsonArray content = new JsonArray();
        for (JsonObject o : page(all)) content.add(render.apply(o));
        int size = pageSize();
        return Json.obj("pageNumber", pageIndex(), "pageSize", size,
                "totalPages", (all.size() + size - 1) / size, "totalRows", all.size(),
                "pageContent", content);
    }

    /** One page in the command API's form: {DataCount, PageIndex, PageSize, Datas, ErrorCode}. */
    public JsonObject cmdPage(List<JsonObject> all, Function<JsonObject, JsonElement> render) {
        JsonArray content = new JsonArray();
        for (JsonObject o : page(all)) content.add(render.apply(o));
        return Json.obj("CommandName", null, "ErrorCode", 0, "ErrorMessage", null,
                "DataCount", all.size(), "PageIndex", pageIndex(), "PageSize", pageSize(), "Datas", content);
    }

    /** The parts of a multipart body. */
    public List<Part> parts() {
        List<Part> parts = new ArrayList<>();
        if (body == null || contentType == null || !contentType.contains("boundary=")) return parts;
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").split(";")[0];
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, sep, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int end = next - 2;
            byte[] content = new byte[Math.max(0, end - headEnd - 4)];
            System.arraycopy(body, headEnd + 4, content, 0, content.length);
            parts.add(new Part(attr(head, "name"), attr(head, "filename"), content));
            pos = next;
        }
        return parts;
    }

    private static String attr(String head, String name) {
        String key = " " + name + "=\"";
        int i = head.indexOf(key);
        if (i < 0) key = ";" + name + "=\"";
        i = head.indexOf(key);
        if (i < 0) return null;
        int s = i + key.length();
        return head.substring(s, head.indexOf('"', s));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** One part of a multipart upload. */
    public static class Part {
        public final String name;
        public final String filename;
        public final byte[] content;

        Part(String name, String filename, byte[] content) {
            this.name = name;
            this.filename = filename;
            this.content = content;
        }
    }
}
