package stubs.storage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.zip.CRC32;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * STAND-IN for Qiniu's cloud storage, the upload host the Qiniu Android SDK posts to, which can't be had here.
 * It serves on 127.0.0.1 (okhttp's MockWebServer); the app's uploads reach it through the upload.url setting
 * (com.fennono.mall.utils.QiniuUpload). It keeps what the SDK's form upload rests on:
 * <ul>
 * <li>POST / with a multipart form of {@code token}, {@code key} (optional), {@code file} and an optional
 * {@code crc32}. The token must have Qiniu's shape, access key, sign and the url-safe Base64 of a put policy
 * naming a {@code scope}; else 401. A crc32 that is not the file's gives 406.</li>
 * <li>The file is kept under its key (its hash when no key is sent) and the answer is the JSON the SDK reads,
 * {@code {"key", "hash"}} (hash: Qiniu's etag of the content), with an X-Reqid header.</li>
 * <li>GET /v2/query (the SDK's look-up of a bucket's upload hosts) names this server as every one of them.</li>
 * <li>GET /KEY gives a kept file back, as the bucket's download domain would; 404 for an unknown key.</li>
 * </ul>
 */
public class StorageServer extends Dispatcher {
    private static final int BLOCK = 4 * 1024 * 1024;

    private final MockWebServer server = new MockWebServer();
    private final Map<String, byte[]> files = new LinkedHashMap<>();

    public StorageServer() {
        server.setDispatcher(this);
    }

    /** Serves on 127.0.0.1 at a free port; returns the base URL, ending in "/". */
    public String start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return server.url("/").toString();
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    /** The file kept under this key, or null. */
    public synchronized byte[] file(String key) {
        return files.get(key);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        try {
            if ("GET".equals(request.getMethod()) && request.getPath().startsWith("/v2/query?")) {
                String hosts = "{\"main\":[\"127.0.0.1:" + server.getPort() + "\"],\"backup\":[]}";
                return json(200, "{\"ttl\":86400,\"up\":{\"acc\":" + hosts + ",\"src\":" + hosts
                        + ",\"old_acc\":" + hosts + ",\"old_src\":" + hosts + "}}");
            }
            if ("GET".equals(request.getMethod())) {
                byte[] data = file(request.getPath().substring(1));
                return data == null ? error(404, "no such file or directory")
                        : new MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(new Buffer().write(data));
            }
            if (!"POST".equals(request.getMethod())) {
                return error(405, "bad method");
            }
            return upload(request);
        } catch (IOException | RuntimeException e) {
            return error(400, e.toString());
        }
    }

    private MockResponse upload(RecordedRequest request) throws IOException {
        MediaType type = MediaType.parse(String.valueOf(request.getHeader("Content-Type")));
        String boundary = type == null ? null : type.parameter("boundary");
        if (boundary == null) {
            return error(400, "not a multipart form");
        }
        Map<String, String> fields = new LinkedHashMap<>();
        byte[] data = null;
        try (MultipartReader reader = new MultipartReader(request.getBody(), boundary)) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String disposition = String.valueOf(part.headers().get("Content-Disposition"));
                String name = disposition.replaceFirst("(?s).*\\bname=\"([^\"]*)\".*", "$1");
                byte[] body = part.body().readByteArray();
                if ("file".equals(name)) {
                    data = body;
                } else {
                    fields.put(name, new String(body, StandardCharsets.UTF_8));
                }
            }
        }
        if (!validToken(fields.get("token"))) {
            return error(401, "bad token");
        }
        if (data == null) {
            return error(400, "file is empty");
        }
        if (fields.containsKey("crc32")) {
            CRC32 crc = new CRC32();
            crc.update(data);
            if (!fields.get("crc32").equals(String.valueOf(crc.getValue()))) {
                return error(406, "crc32 not match");
            }
        }
        String hash = etag(data);
        String key = fields.containsKey("key") ? fields.get("key") : hash;
        synchronized (this) {
            files.put(key, data);
        }
        String body = "{\"key\":\"" + key.replace("\\", "\\\\").replace("\"", "\\\"") + "\",\"hash\":\"" + hash + "\"}";
        return json(200, body);
    }

    /** Qiniu's form of an upload token: access key, sign and the url-safe Base64 of a put policy with a scope. */
    private static boolean validToken(String token) {
        String[] parts = token == null ? new String[0] : token.split(":");
        if (parts.length != 3) {
            return false;
        }
        try {
            String policy = new String(Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8);
            return policy.matches("(?s)\\s*\\{.*\"scope\"\\s*:\\s*\"[^\"]+\".*\\}\\s*");
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** Qiniu's etag: the SHA-1 of the content (of its 4 MB blocks' SHA-1s when larger), prefixed, url-safe Base64. */
    static String etag(byte[] data) {
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (data.length <= BLOCK) {
                out.write(0x16);
                out.write(sha1.digest(data));
            } else {
                ByteArrayOutputStream blocks = new ByteArrayOutputStream();
                for (int i = 0; i < data.length; i += BLOCK) {
                    sha1.update(data, i, Math.min(BLOCK, data.length - i));
                    blocks.write(sha1.digest());
                }
                out.write(0x96);
                out.write(sha1.digest(blocks.toByteArray()));
            }
            return Base64.getUrlEncoder().encodeToString(out.toByteArray());
        } catch (NoSuchAlgorithmException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static MockResponse error(int code, String message) {
        return json(code, "{\"error\":\"" + message.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}");
    }

    private static MockResponse json(int code, String body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json")
                .setHeader("X-Reqid", UUID.randomUUID().toString())
                .setBody(body);
    }
}
