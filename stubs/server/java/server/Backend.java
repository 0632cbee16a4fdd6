// Stand-in for the app's backend (test scope): a small working replacement of the server the app
// talks to, on 127.0.0.1, answering in the app's envelope from an in-memory store.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * The backend stand-in. Serves:
 * <ul>
 * <li>/api/PATH: the endpoints, PATH exactly as the app writes it (LoadDataModel); an unknown PATH
 * answers HTTP 404;</li>
 * <li>/img/NAME.png: a plain placeholder picture of one colour chosen from NAME; also as
 * /api/img/NAME.png, for the screens that put a picture's path (here /img/NAME.png) behind the
 * image host, Constants.RequestUrl.SERVICE_IMAGE (the base URL without its last '/'), and as
 * /uploads/.../NAME.png or .jpg, paths of pictures that records keep as the server's own files;</li>
 * <li>/h5/NAME: the web pages the app links to (table h5_pages);</li>
 * <li>/files/NAME: files uploaded to the endpoints, kept in memory; also as /api/files/NAME, for
 * the screens that put a file's path behind the image host.</li>
 * </ul>
 * Records keep their pictures as {@code img:NAME} (NAME of letters, digits, '_' and '-'); every
 * such token in a reply, as a whole value or inside HTML, goes out as
 * {@code http://127.0.0.1:PORT/img/NAME.png}. Setting system properties: backend.port (default: a
 * free port), backend.data (default stubs/server/data), backend.log=true prints each call. Start
 * sets eleganthouse.api, the base URL the app reads.
 */
public class Backend {
    private static final Pattern IMG = Pattern.compile("(?<![A-Za-z0-9_])img:([A-Za-z0-9_\\-]+)");
    private static final Pattern IMG_PATH = Pattern.compile("(?:/api)?/(?:img|uploads)/(?:[A-Za-z0-9_\\-]+/)*([A-Za-z0-9_\\-]+)\\.(?:png|jpe?g)");

    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final List<Req> calls = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final Store store;
    private final boolean log = Boolean.getBoolean("backend.log");
    private HttpServer server;
    private ExecutorService executor;

    private Backend() {
        store = new Store(Paths.get(System.getProperty("backend.data", "stubs/server/data")));
        registerAll();
    }

    /** Every area's endpoints; reset() registers them again, dropping routes a test replaced. */
    private void registerAll() {
        routes.clear();
        StartApi.register(this);
        AccountApi.register(this);
        ArticleApi.register(this);
        GoodsApi.register(this);
        MaterialsApi.register(this);
        ActivitiesApi.register(this);
        CasesApi.register(this);
        HomeApi.register(this);
        DecorationApi.register(this);
        FindApi.register(this);
        NewHomeApi.register(this);
        MineListsApi.register(this);
        MineApi.register(this);
        ChatApi.register(this);
    }

    /** Binds 127.0.0.1 (port from backend.port, else a free one) and points eleganthouse.api at it. */
    public static Backend start() {
        Backend b = new Backend();
        try {
            int port = Integer.getInteger("backend.port", 0);
            b.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend: cannot bind", e);
        }
        b.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        b.server.setExecutor(b.executor);
        b.server.createContext("/", b::serve);
        b.server.start();
        System.setProperty("eleganthouse.api", b.baseUrl());
        return b;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Reloads the store from the data files, drops uploads and points eleganthouse.api here again. */
    public void reset() {
        synchronized (store) {
            store.load();
            files.clear();
            calls.clear();
            registerAll();
        }
        System.setProperty("eleganthouse.api", baseUrl());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT */
    public String root() {
        return "http://127.0.0.1:" + port();
    }

    /** http://127.0.0.1:PORT/api/ */
    public String baseUrl() {
        return root() + "/api/";
    }

    /** The URL a record's img:NAME goes out as. */
    public String imageUrl(String name) {
        return root() + "/img/" + name + ".png";
    }

    public Store store() {
        return store;
    }

    public void route(String path, Handler h) {
        routes.put(path, h);
    }

    /** Opens a session for the user with this id and returns its token. */
    public String login(String userId) {
        synchronized (store) {
            JSONObject user = store.find("users", "id", userId);
            if (user == null)
                throw new IllegalArgumentException("backend: no user " + userId);
            String token = UUID.randomUUID().toString().replace("-", "");
            JSONObject session = new JSONObject(true);
            session.put("token", token);
            session.put("user_id", user.get("id"));
            store.table("sessions").add(session);
            return token;
        }
    }

    /** The last SMS code issued to mobile by sms/send, or null. */
    public String lastCode(String mobile) {
        synchronized (store) {
            List<JSONObject> codes = store.findAll("sms_codes", "mobile", mobile);
            return codes.isEmpty() ? null : codes.get(codes.size() - 1).getString("code");
        }
    }

    /** Keeps an uploaded file in memory and returns the URL it is served from. */
    public String saveFile(String fileName, byte[] bytes) {
        String name = (files.size() + 1) + "_" + fileName.replaceAll("[^A-Za-z0-9_.\\-]", "_");
        files.put(name, bytes);
        return root() + "/files/" + name;
    }

    /** The requests served since the last reset, oldest first. */
    public List<Req> calls() {
        return calls;
    }

    boolean logging() {
        return log;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String p = ex.getRequestURI().getPath();
            if (p.startsWith("/api/files/"))
                p = p.substring(4);
            Matcher img = IMG_PATH.matcher(p);
            if (img.matches()) {
                send(ex, 200, "image/png", png(img.group(1)));
            } else if (p.startsWith("/api/")) {
                api(ex, p.substring(5));
            } else if (p.startsWith("/h5/")) {
                send(ex, 200, "text/html; charset=utf-8", page(p.substring(4)).getBytes(StandardCharsets.UTF_8));
            } else if (p.startsWith("/files/") && files.containsKey(p.substring(7))) {
                send(ex, 200, contentType(p), files.get(p.substring(7)));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Throwable t) {
            t.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws Exception {
        Handler h = routes.get(path);
        if (h == null) {
            if (log)
                System.out.println("backend: 404 " + path);
            send(ex, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] body = readAll(ex.getRequestBody());
        Req r = new Req(this, ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(),
                ex.getRequestHeaders().getFirst("Content-Type"), body);
        calls.add(r);
        String text;
        synchronized (store) {
            JSONObject reply = h.handle(r);
            text = JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue,
                    SerializerFeature.DisableCircularReferenceDetect);
        }
        text = IMG.matcher(text).replaceAll(Matcher.quoteReplacement(root() + "/img/") + "$1.png");
        if (log)
            System.out.println("backend: " + r.method() + " " + path + " " + r.params() + " -> " + text);
        send(ex, 200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A web page the app links to (/h5/NAME): the record of table h5_pages with that name (title,
     * content: HTML), or a plain page titled with the name.
     */
    private String page(String name) {
        JSONObject rec;
        synchronized (store) {
            rec = store.find("h5_pages", "name", name);
        }
        String title = rec == null ? name : rec.getString("title");
        String content = rec == null ? "" : rec.getString("content");
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3>" + content + "</body></html>";
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; )
            out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String contentType(String p) {
        String s = p.toLowerCase();
        if (s.endsWith(".png"))
            return "image/png";
        if (s.endsWith(".jpg") || s.endsWith(".jpeg"))
            return "image/jpeg";
        if (s.endsWith(".pdf"))
            return "application/pdf";
        if (s.endsWith(".html"))
            return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    /** A 160x120 PNG of one colour: the hue comes from the name, so names tell pictures apart. */
    static byte[] png(String name) throws IOException {
        int w = 160, h = 120;
        float hue = (name.hashCode() & 0xFFFF) / 65536f;
        int[] rgb = hsv(hue, 0.45f, 0.85f);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            byte[] row = new byte[1 + w * 3];
            for (int x = 0; x < w; x++) {
                row[1 + x * 3] = (byte) rgb[0];
                row[2 + x * 3] = (byte) rgb[1];
                row[3 + x * 3] = (byte) rgb[2];
            }
            for (int y = 0; y < h; y++)
                z.write(row);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        byte[] ihdr = {0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0};
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.write(int4(data.length));
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(int4((int) crc.getValue()));
    }

    private static byte[] int4(int v) {
        return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }

    private static int[] hsv(float h, float s, float v) {
        float c = v * s, x = c * (1 - Math.abs((h * 6) % 2 - 1)), m = v - c;
        float[][] seg = {{c, x, 0}, {x, c, 0}, {0, c, x}, {0, x, c}, {x, 0, c}, {c, 0, x}};
        float[] f = seg[Math.min(5, (int) (h * 6))];
        return new int[]{Math.round((f[0] + m) * 255), Math.round((f[1] + m) * 255), Math.round((f[2] + m) * 255)};
    }

    /** Runs the stand-in by hand: prints its base URL and each call, and serves until stopped. */
    public static void main(String[] args) throws InterruptedException {
        if (System.getProperty("backend.log") == null)
            System.setProperty("backend.log", "true");
        Backend b = start();
        System.out.println("backend: " + b.baseUrl());
        Thread.currentThread().join();
    }
}
