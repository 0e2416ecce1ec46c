// Stand-in for the app's own backend, which can't be had here: serves config, rules and rule data from the
// data files beside it (stubs/server/data, or -Dclear.server.data) and appends feedback, activations and
// stats hits as JSON lines to the store folder given at start. Answers are HttpResult JSON: {status, data}.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;

public class LocalServer {

    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final File storeDir;
    private final File dataDir = new File(System.getProperty("clear.server.data", "stubs/server/data"));

    private LocalServer(HttpServer http, File storeDir) {
        this.http = http;
        this.storeDir = storeDir;
    }

    /**
     * Starts on 127.0.0.1; port 0 picks a free port.
     */
    public static LocalServer start(int port, File storeDir) throws IOException {
        storeDir.mkdirs();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        LocalServer server = new LocalServer(http, storeDir);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File store = new File(args.length > 1 ? args[1] : "target/server-store");
        LocalServer server = start(port, store);
        System.out.println("服务已启动 " + server.url() + " 数据 " + server.dataDir.getAbsolutePath()
                + " 存储 " + store.getAbsolutePath());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> p = params(ex);
            String path = ex.getRequestURI().getPath();
            switch (path) {
                case "/api/v1/clear/getConfig":
                    store("configs.jsonl", p);
                    result(ex, 200, config(ex, p));
                    break;
                case "/api/v1/rule/index":
                    result(ex, 200, read("rules.json"));
                    break;
                case "/api/v1/rule/dwtchuan": {
                    // ruledata.json holds one RuleData per code, e.g. "qlidata"
                    JsonElement data = read("ruledata.json").getAsJsonObject().get(p.getOrDefault("code", ""));
                    result(ex, data == null ? 404 : 200, data);
                    break;
                }
                case "/jihuo.php":
                    store("activations.jsonl", p);
                    result(ex, 200, null);
                    break;
                case "/api/v1/feedback/addFeedback":
                    store("feedback.jsonl", p);
                    result(ex, 200, null);
                    break;
                case "/active/v.php":
                case "/active/w.php":
                case "/active/huo.php":
                case "/active/kbr.php":
                    p.put("stat", path.substring("/active/".length(), path.length() - ".php".length()));
                    store("stats.jsonl", p);
                    result(ex, 200, null);
                    break;
                default:
                    File file = new File(new File(dataDir, "download"), new File(path).getName());
                    if (path.startsWith("/download/") && file.isFile()) {
                        send(ex, 200, "application/vnd.android.package-archive", Files.readAllBytes(file.toPath()));
                    } else {
                        send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                    }
            }
        } finally {
            ex.close();
        }
    }

    /**
     * The Data object of config.json; up.upurl is made absolute on this server and up.isup tells whether
     * the server's versioncode is newer than the one the app sent.
     */
    private JsonElement config(HttpExchange ex, Map<String, String> p) throws IOException {
        JsonObject data = read("config.json").getAsJsonObject();
        JsonObject up = data.getAsJsonObject("up");
        if (up != null) {
            String upurl = up.has("upurl") ? up.get("upurl").getAsString() : "";
            if (!upurl.startsWith("http")) {
                String host = ex.getRequestHeaders().getFirst("Host");
                up.addProperty("upurl", (host == null ? url() : "http://" + host + "/") + upurl);
            }
            int server = up.has("versioncode") ? Integer.parseInt(up.get("versioncode").getAsString()) : 0;
            int app = parseInt(p.get("versioncode"));
            up.addProperty("isup", server > app ? "1" : "0");
        }
        return data;
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private JsonElement read(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8));
    }

    private synchronized void store(String name, Map<String, String> p) throws IOException {
        Map<String, String> line = new LinkedHashMap<>();
        line.put("time", Instant.now().toString());
        line.putAll(p);
        try (OutputStream out = new FileOutputStream(new File(storeDir, name), true)) {
            out.write((GSON.toJson(line) + "\n").getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Query parameters and, for a POST, the form body. A name sent twice keeps its first value (the
     * app's own value comes before the common parameters that the interceptor appends).
     */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        parse(ex.getRequestURI().getRawQuery(), p);
        if ("POST".equals(ex.getRequestMethod())) {
            parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
        }
        return p;
    }

    private static void parse(String raw, Map<String, String> p) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            p.putIfAbsent(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void result(HttpExchange ex, int status, JsonElement data) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.add("data", data);
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }
}
