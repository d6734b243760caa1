package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Stand-in server: the in-memory data. Every top-level array of the seed file is a table of JSON
 * records (users, varieties, prices, supplies, buys, articles, ...); the store adds the sessions
 * (token to user id), SMS and captcha codes and failed-login counts. Handlers read and change
 * the tables directly; the server runs one request at a time.
 */
public class Store {
    /** "{server}" in the seed is replaced with the server's base URL (for image addresses). */
    public static final String SERVER_MARK = "{server}";

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, Integer> wrongPasswords = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final Random random = new Random();
    private int lastId = 100000;

    public Store(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : e.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
            tables.put(e.getKey(), rows);
        }
    }

    /**
     * Reads the seed: the file named by the system property tdw.seed, else the class-path
     * resource server/seed.json, else stubs/server/seed.json under the working directory or one
     * of its parents (Maven runs tests in the project directory).
     */
    public static JsonObject loadSeed(String base) {
        String text = null;
        try {
            String path = System.getProperty("tdw.seed");
            if (path != null) {
                text = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
            }
            if (text == null) {
                InputStream in = Store.class.getResourceAsStream("/server/seed.json");
                if (in != null) {
                    try {
                        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
                        text = new String(out.toByteArray(), StandardCharsets.UTF_8);
                    } finally {
                        in.close();
                    }
                }
            }
            for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); text == null && dir != null; dir = dir.getParentFile()) {
                File f = new File(dir, "stubs/server/seed.json");
                if (f.isFile()) text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException("seed of the stand-in server unreadable", e);
        }
        if (text == null) throw new IllegalStateException("stubs/server/seed.json not found");
        return JsonParser.parseString(text.replace(SERVER_MARK, base)).getAsJsonObject();
    }

    /** A table (created empty when the seed has none). */
    public List<JsonObject> list(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    /** The first record whose field equals the value (compared as text). */
    public JsonObject find(String table, String field, Object value) {
        if (value == null) return null;
        for (JsonObject row : list(table)) {
            if (String.valueOf(value).equals(Json.str(row, field))) return row;
        }
        return null;
    }

    public List<JsonObject> where(String table, String field, Object value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : list(table)) {
            if (String.valueOf(value).equals(Json.str(row, field))) rows.add(row);
        }
        return rows;
    }

    public int nextId() {
        return ++lastId;
    }

    public JsonObject user(int id) {
        return find("users", "id", id);
    }

    public JsonObject userByMobile(String mobile) {
        return find("users", "mobile", mobile);
    }

    public JsonObject userByToken(String token) {
        Integer id = token == null ? null : sessions.get(token);
        return id == null ? null : user(id);
    }

    /** Opens a session: returns {Token (command API), LoginToken (JSON API)}. */
    public String[] openSession(int userId) {
        String token = UUID.randomUUID().toString();
        String loginToken = UUID.randomUUID().toString();
        sessions.put(token, userId);
        sessions.put(loginToken, userId);
        return new String[]{token, loginToken};
    }

    /** Ends every session of the token's user. */
    public void closeSession(String token) {
        Integer id = sessions.get(token);
        if (id != null) sessions.values().removeIf(id::equals);
    }

    /** Puts a session under a given token (for tests that set the app's token themselves). */
    public void putSession(String token, int userId) {
        sessions.put(token, userId);
    }

    public String newSmsCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        return code;
    }

    /** The last SMS code sent to the phone (no SMS leaves the stand-in; tests read it here). */
    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    public void useSmsCode(String mobile) {
        smsCodes.remove(mobile);
    }

    public String newCaptcha(String token) {
        String code = String.format("%04d", random.nextInt(10000));
        captchas.put(token, code);
        return code;
    }

    /** The captcha last shown to this token (tests read it here). */
    public String captcha(String token) {
        return captchas.get(token);
    }

    public int wrongPasswords(String login) {
        Integer n = wrongPasswords.get(login);
        return n == null ? 0 : n;
    }

    public void setWrongPasswords(String login, int n) {
        if (n == 0) wrongPasswords.remove(login);
        else wrongPasswords.put(login, n);
    }

    /** Keeps an uploaded image; returns its name under /img/. */
    public String putImage(byte[] bytes, String fileName) {
        String ext = fileName != null && fileName.lastIndexOf('.') > 0 ? fileName.substring(fileName.lastIndexOf('.')) : ".jpg";
        String name = "up" + nextId() + ext;
        images.put(name, bytes);
        return name;
    }

    public byte[] image(String name) {
        return images.get(name);
    }

    public static String now() {
        return format(System.currentTimeMillis());
    }

    public static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** Milliseconds of a "yyyy-MM-dd[ HH:mm:ss]" text (0 when unreadable). */
    public static long millis(String time) {
        if (time == null) return 0;
        try {
            String pattern = time.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
            return new SimpleDateFormat(pattern).parse(time).getTime();
        } catch (Exception e) {
            return 0;
        }
    }
}
