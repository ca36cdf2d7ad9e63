package stubs.api;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * STAND-IN for the shop's HTTP API server, which can't be had here (see the README). It is not the real
 * server: it serves on 127.0.0.1 the answers that whoever starts it supplies as JSON files in a folder, in
 * the envelope the app reads, and keeps only the rules the app's jobs rest on:
 * <ul>
 * <li>A request for path {@code api/x/y} is answered from {@code api/x/y.json}; a file named
 * {@code api/x/y@k=v@k2=v2.json} answers instead when the request carries those query or form values
 * (the most specific match wins), e.g. {@code api/goods@page=2.json}. The file holds the envelope's
 * {@code data}; a {@code .bare.json} file is sent as it is, for the endpoints the app reads unwrapped.</li>
 * <li>Login ({@code api/user/auth}) checks {@code username} and {@code password} against {@code users.json}
 * ({@code [{"phone", "password", "data"}]}) and hands out a new token in {@code data.token}.</li>
 * <li>A request whose {@code api-token} header is not a token it handed out gets error_code 999, except
 * the login and the paths listed in {@code public.txt} (the calls the app makes before login).</li>
 * <li>A write (POST, PUT, DELETE) with no file answers success. Every request is recorded.</li>
 * <li>The payment checks answer unpaid until a test calls {@link #markPaid(String)}.</li>
 * </ul>
 */
public class ApiServer extends Dispatcher {
    public static final String LOGIN_PATH = "api/user/auth";
    /** The payment checks and the form field that names the order. */
    private static final Map<String, String> PAYMENT_CHECKS = new LinkedHashMap<>();

    static {
        PAYMENT_CHECKS.put("api/order/find", "order_sn");
        PAYMENT_CHECKS.put("api/sign/find", "order_sn");
        PAYMENT_CHECKS.put("api/bill/find", "out_trade_no");
    }

    /** One request as the app sent it. */
    public static class Call {
        public final String method;
        public final String path;
        public final Map<String, String> headers = new LinkedHashMap<>();
        /** Query parameters and form fields together. */
        public final Map<String, String> fields = new LinkedHashMap<>();

        Call(String method, String path) {
            this.method = method;
            this.path = path;
        }
    }

    private final File dir;
    private final MockWebServer server = new MockWebServer();
    private final Set<String> tokens = Collections.synchronizedSet(new HashSet<>());
    private final Set<String> paid = Collections.synchronizedSet(new HashSet<>());
    private final List<Call> calls = Collections.synchronizedList(new ArrayList<>());
    private final Set<String> publicPaths = new HashSet<>();

    public ApiServer(File dir) {
        this.dir = dir;
        server.setDispatcher(this);
    }

    /** Serves on 127.0.0.1 at a free port; returns the base URL, ending in "/". */
    public String start() throws IOException {
        File list = new File(dir, "public.txt");
        if (list.isFile()) {
            for (String line : Files.readAllLines(list.toPath(), StandardCharsets.UTF_8)) {
                if (!line.trim().isEmpty()) {
                    publicPaths.add(line.trim());
                }
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return server.url("/").toString();
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    public List<Call> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    /** Lets the payment checks answer paid for this order (only a test may call it). */
    public void markPaid(String orderSn) {
        paid.add(orderSn);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String target = request.getPath();
        int q = target.indexOf('?');
        Call call = new Call(request.getMethod(), (q < 0 ? target : target.substring(0, q)).replaceFirst("^/", ""));
        for (String name : request.getHeaders().names()) {
            call.headers.put(name, request.getHeader(name));
        }
        if (q >= 0) {
            parseForm(target.substring(q + 1), call.fields);
        }
        String type = request.getHeader("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(request.getBody().readUtf8(), call.fields);
        }
        calls.add(call);
        try {
            return answer(call);
        } catch (IOException | RuntimeException e) {
            return new MockResponse().setResponseCode(500).setBody(e.toString());
        }
    }

    private MockResponse answer(Call call) throws IOException {
        if (call.path.equals(LOGIN_PATH)) {
            return login(call);
        }
        if (!publicPaths.contains(call.path) && !tokens.contains(String.valueOf(call.headers.get("api-token")))) {
            return envelope(999, "api_token\u4e0d\u5b58\u5728\u975e\u6cd5\u8bf7\u6c42", null);
        }
        String orderField = PAYMENT_CHECKS.get(call.path);
        if (orderField != null && !paid.contains(call.fields.get(orderField))) {
            return envelope(1, "unpaid", null);
        }
        File file = pick(call);
        if (file == null) {
            return call.method.equals("GET") ? envelope(404, "no data for " + call.path, null) : envelope(0, "ok", null);
        }
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        if (file.getName().endsWith(".bare.json")) {
            return json(text);
        }
        return envelope(0, "ok", JsonParser.parseString(text));
    }

    /** Hands out a token as the login does, or null for a wrong phone or password. */
    public String login(String phone, String password) throws IOException {
        JsonObject user = user(phone, password);
        if (user == null) {
            return null;
        }
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        return token;
    }

    private MockResponse login(Call call) throws IOException {
        JsonObject user = user(call.fields.get("username"), call.fields.get("password"));
        if (user == null) {
            return envelope(1, "\u8d26\u53f7\u6216\u5bc6\u7801\u9519\u8bef", null);
        }
        JsonObject data = user.has("data") ? user.getAsJsonObject("data").deepCopy() : new JsonObject();
        data.addProperty("token", login(call.fields.get("username"), call.fields.get("password")));
        return envelope(0, "ok", data);
    }

    private JsonObject user(String phone, String password) throws IOException {
        File file = new File(dir, "users.json");
        JsonArray users = file.isFile()
                ? JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray()
                : new JsonArray();
        for (JsonElement element : users) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("phone").getAsString().equals(phone) && user.get("password").getAsString().equals(password)) {
                return user;
            }
        }
        return null;
    }

    /** The file for this request: the one whose k=v parts all match and are the most, else the plain one. */
    private File pick(Call call) {
        File folder = new File(dir, call.path).getParentFile();
        String base = new File(call.path).getName();
        File best = null;
        int bestParts = -1;
        File[] files = folder.isDirectory() ? folder.listFiles() : null;
        for (File file : files == null ? new File[0] : files) {
            String name = file.getName().replaceFirst("(\\.bare)?\\.json$", "");
            if (name.equals(file.getName())) {
                continue;
            }
            String[] parts = name.split("@");
            if (!parts[0].equals(base)) {
                continue;
            }
            boolean match = true;
            for (int i = 1; i < parts.length && match; i++) {
                String[] kv = parts[i].split("=", 2);
                match = kv.length == 2 && kv[1].equals(call.fields.get(kv[0]));
            }
            if (match && parts.length - 1 > bestParts) {
                best = file;
                bestParts = parts.length - 1;
            }
        }
        return best;
    }

    private static MockResponse envelope(int code, String msg, JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("msg", msg);
        body.addProperty("error_msg", msg);
        // BaseResponse reads error_code, the Kotlin ApiResult reads code
        body.addProperty("error_code", code);
        body.addProperty("code", code);
        body.add("data", data);
        return json(new Gson().toJson(body));
    }

    private static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body);
    }

    private static void parseForm(String text, Map<String, String> into) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            String[] kv = pair.split("=", 2);
            try {
                into.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
