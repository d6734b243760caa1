package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's servers: a small HTTP server on 127.0.0.1 (free port) that answers the
 * command API (RequestAjax.ashx, {CommandName, ErrorCode, ErrorMessage, Data}, gzip on the
 * api.HttpRequester path), the JSON API (common-api/, data-service/api/v1/, info-api/,
 * exchange-api/, zyctd-user/: {code, message, data}, token header), the image uploads
 * (RequestImage.ashx answers UploadImgResult without envelope; common/uploadImage), the Baidu
 * IP location (location/ip), the images it hands out (/img/...) and the app's packages
 * (/apk/...), on an in-memory Store seeded from stubs/server/seed.json.
 * start() sets the system property tdw.server to its base URL; reset() reloads the seed.
 */
public class StandInServer {
    /** Command services by name without the "Android" prefix ("UserSignService"). */
    static final Map<String, Handler> SERVICES = new HashMap<>();
    /** JSON API roots. */
    static final Map<String, Handler> ROOTS = new LinkedHashMap<>();

    static {
        SERVICES.put("UserSignService", new UserSignHandler());
        SERVICES.put("UserRegisterService", new UserRegisterHandler());
        SERVICES.put("BasePCAQueryService", new BasePcaHandler());
        SERVICES.put("PushQueryService", new PushHandler());
        SERVICES.put("MessageQueryService", new MessageHandler());
        SERVICES.put("SupplyQueryService", new SupplyHandler());
        SERVICES.put("SupplyService", new SupplyHandler());
        SERVICES.put("BuyQueryService", new BuyHandler());
        SERVICES.put("BuyService", new BuyHandler());
        SERVICES.put("QuotationQueryService", new QuotationHandler());
        SERVICES.put("QuotationService", new QuotationHandler());
        SERVICES.put("PriceRankService", new PriceHandler());
        SERVICES.put("PriceDetailService", new PriceHandler());
        SERVICES.put("MCodexQueryService", new CodexHandler());
        SERVICES.put("SearchQueryService", new SearchHandler());
        SERVICES.put("CommonSearchQueryService", new SearchHandler());
        SERVICES.put("RecommendQueryService", new RecommendHandler());
        SERVICES.put("RecommendService", new RecommendHandler());
        SERVICES.put("StatisticsService", new StatisticsHandler());
        ROOTS.put("/common-api/", new CommonHandler());
        ROOTS.put("/data-service/api/v1/", new DataHandler());
        ROOTS.put("/info-api/", new InfoHandler());
        ROOTS.put("/exchange-api/", new ExchangeHandler());
        ROOTS.put("/zyctd-user/", new UserHandler());
    }

    private static HttpServer server;
    private static String base;
    private static volatile Store store;

    /** Starts the server once; sets and returns tdw.server ("http://127.0.0.1:port"). */
    public static synchronized String start() {
        if (server != null) return base;
        // The images it draws need no screen.
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server cannot bind", e);
        }
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        store = new Store(Store.loadSeed(base));
        server.createContext("/", StandInServer::serve);
        // One worker: requests run one after another on the store.
        server.setExecutor(Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        // Started from a daemon thread, so that its dispatcher thread is a daemon too and never
        // keeps the JVM alive.
        Thread starter = new Thread(server::start, "stand-in-server-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        System.setProperty("tdw.server", base);
        return base;
    }

    /** Reloads the seed data (sessions, codes and uploads go too). */
    public static synchronized void reset() {
        if (server == null) start();
        store = new Store(Store.loadSeed(base));
    }

    /** The store now in use (tests read SMS codes and captchas from it). */
    public static Store store() {
        start();
        return store;
    }

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            if (Boolean.getBoolean("tdw.server.log")) System.out.println("[stand-in] " + ex.getRequestMethod() + " " + ex.getRequestURI());
            if (path.endsWith("/RequestAjax.ashx")) {
                serveCommand(ex, body);
            } else if (path.endsWith("/RequestImage.ashx")) {
                Call call = new Call(store, true, null, null, query(ex), body, ex.getRequestHeaders().getFirst("Content-Type"));
                // Read as UploadImgResult itself (no envelope) by the direct OkHttp upload and MainApiClient.
                JsonObject answer = answer(() -> ImageHandler.upload(call), true, null);
                JsonObject result = answer.get("Data").isJsonObject() ? answer.getAsJsonObject("Data") : new JsonObject();
                result.add("ErrorCode", answer.get("ErrorCode"));
                result.add("ErrorMessage", answer.get("ErrorMessage"));
                send(ex, 200, "application/json; charset=utf-8", bytes(Json.GSON.toJson(result)));
            } else if (path.startsWith("/img/")) {
                serveImage(ex, path.substring(5));
            } else if (path.startsWith("/apk/")) {
                byte[] apk = CommonHandler.apk(store, base + path);
                if (apk == null) send(ex, 404, "text/plain; charset=utf-8", bytes("no package " + path));
                else send(ex, 200, "application/vnd.android.package-archive", apk);
            } else if (path.startsWith("/location/ip")) {
                send(ex, 200, "application/json; charset=utf-8", bytes(Json.GSON.toJson(BaiduHandler.locate(store, ex.getRemoteAddress().getAddress().getHostAddress()))));
            } else {
                serveJsonApi(ex, path, body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", bytes(String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    /** The command API: one envelope in, one envelope out (gzip in both ways on the HttpRequester path). */
    private static void serveCommand(HttpExchange ex, byte[] body) throws IOException {
        boolean gzip = body.length > 1 && (body[0] & 0xff) == 0x1f && (body[1] & 0xff) == 0x8b;
        String referer = ex.getRequestHeaders().getFirst("Referer");
        if (gzip) body = readAll(new GZIPInputStream(new ByteArrayInputStream(body)));
        JsonObject request;
        try {
            request = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            request = new JsonObject();
        }
        String commandName = Json.str(request, "CommandName");
        JsonElement dataElement = request.get("Data");
        JsonObject data = null;
        if (dataElement != null && dataElement.isJsonObject()) {
            data = dataElement.getAsJsonObject();
        } else if (dataElement != null && dataElement.isJsonPrimitive()) {
            try {
                data = JsonParser.parseString(dataElement.getAsString()).getAsJsonObject();
            } catch (RuntimeException ignored) {
                data = null;
            }
        }
        Call call = new Call(store, true, Json.str(request, "Token"), data, query(ex), null, null);
        String name = commandName == null ? "" : commandName;
        String service = name.contains("/") ? name.substring(0, name.indexOf('/')) : name;
        String method = name.contains("/") ? name.substring(name.indexOf('/') + 1) : "";
        if (service.startsWith("Android")) service = service.substring("Android".length());
        Handler handler = SERVICES.get(service);
        String m = method;
        JsonObject answer = answer(() -> {
            if (handler == null) throw new ApiError(ApiError.UNKNOWN, "未知命令：" + name);
            return handler.handle(m, call);
        }, true, commandName);
        boolean oldTransport = gzip || (referer != null && referer.contains("android.market"));
        // api.ApiCallback reads an error's Data as an object too: the old transport gets {} for none.
        if (oldTransport && (answer.get("Data") == null || answer.get("Data").isJsonNull())) answer.add("Data", new JsonObject());
        byte[] out = bytes(Json.GSON.toJson(answer));
        if (oldTransport) {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            GZIPOutputStream z = new GZIPOutputStream(zipped);
            z.write(out);
            z.close();
            // No Content-Encoding: OkHttp would unzip it, and ApiResponse unzips by itself.
            send(ex, 200, "application/gzip", zipped.toByteArray());
        } else {
            send(ex, 200, "application/json; charset=utf-8", out);
        }
    }

    private static void serveJsonApi(HttpExchange ex, String path, byte[] body) throws IOException {
        for (Map.Entry<String, Handler> root : ROOTS.entrySet()) {
            if (!path.startsWith(root.getKey())) continue;
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            JsonObject data = null;
            if (contentType == null || !contentType.startsWith("multipart/")) {
                try {
                    JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) data = e.getAsJsonObject();
                } catch (RuntimeException ignored) {
                    data = null;
                }
            }
            Call call = new Call(store, false, ex.getRequestHeaders().getFirst("token"), data, query(ex), body, contentType);
            String name = path.substring(root.getKey().length());
            JsonObject answer = answer(() -> root.getValue().handle(name, call), false, null);
            int status = Json.num(answer, "code", 0) == ApiError.UNKNOWN ? 404 : 200;
            send(ex, status, "application/json; charset=utf-8", bytes(Json.GSON.toJson(answer)));
            return;
        }
        send(ex, 404, "application/json; charset=utf-8", bytes(Json.GSON.toJson(Json.obj("code", 404, "message", "未知接口：" + path, "data", null))));
    }

    /** Runs a handler and wraps its answer, or its error, in the API's envelope. */
    private static JsonObject answer(java.util.function.Supplier<Object> work, boolean command, String commandName) {
        int code = 0;
        String message = command ? null : "成功";
        JsonElement data;
        try {
            Object result = work.get();
            data = result == null ? new JsonObject() : Json.of(result);
        } catch (ApiError e) {
            code = e.code;
            message = e.getMessage();
            data = null;
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            message = "服务器错误：" + e;
            data = null;
        }
        if (command) {
            return Json.obj("CommandName", commandName, "ErrorCode", code, "ErrorMessage", message, "Data", data);
        }
        return Json.obj("code", code, "message", message, "data", data);
    }

    /** An uploaded image, or a plain generated picture for any other name (seed images, captchas). */
    private static void serveImage(HttpExchange ex, String name) throws IOException {
        byte[] bytes = store.image(name);
        if (bytes == null) {
            BufferedImage image = new BufferedImage(120, 60, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(new Color(0x406040 + (name.hashCode() & 0x3f3f3f)));
            g.fillRect(0, 0, 120, 60);
            if (name.startsWith("captcha")) {
                try {
                    String code = store.captcha(name.substring("captcha".length(), name.lastIndexOf('.')));
                    g.setColor(Color.WHITE);
                    g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 28));
                    g.drawString(code == null ? "" : code, 20, 40);
                } catch (RuntimeException | Error ignored) {
                    // no fonts here: the picture stays plain
                }
            }
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            bytes = out.toByteArray();
        }
        send(ex, 200, store.image(name) == null && !name.endsWith(".mp4") ? "image/png" : name.endsWith(".png") ? "image/png" : "image/jpeg", bytes);
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> map = new HashMap<>();
        String q = ex.getRequestURI().getRawQuery();
        if (q == null) return map;
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            try {
                map.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return map;
    }

    static String base() {
        return base;
    }

    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
