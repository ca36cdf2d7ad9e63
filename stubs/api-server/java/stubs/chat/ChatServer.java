package stubs.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * STAND-IN for the shop's chat server (the app's own WebSocket chat, im_type 1), which can't be had here. It serves
 * WebSockets on 127.0.0.1 (okhttp's MockWebServer) and does what the app expects of the real one, for the users listed
 * in a JSON file given at start ({@code [{"token", "id", "unionid", "mobile"}]}, the chat_token, user id, unionid and
 * mobile of each account):
 * <ul>
 * <li>A socket is accepted when its {@code token} query value is a listed user's token (otherwise HTTP 401); the
 * user's newest socket is theirs.</li>
 * <li>{@code chat_create} ({@code data.to} a user's unionid) is answered, to the creator only, with
 * {@code chat_create_list}: the chat's {@code uniqueid} (the same for the same two users), the other user's id as
 * {@code from} and their mobile in {@code from_user}.</li>
 * <li>A {@code message} frame goes, as it is, to the socket of the user whose id is its {@code data.to}, if connected;
 * it is not kept.</li>
 * <li>{@code logout} forgets the sender's socket.</li>
 * </ul>
 * Every frame received is recorded ({@link #frames()}). The setting {@code chat.url} points the app at it.
 */
public class ChatServer extends Dispatcher {
    private final File users;
    private final MockWebServer server = new MockWebServer();
    private final Map<String, WebSocket> sockets = new ConcurrentHashMap<>();
    private final List<String> frames = Collections.synchronizedList(new ArrayList<>());

    public ChatServer(File users) {
        this.users = users;
        server.setDispatcher(this);
    }

    /** Serves on 127.0.0.1 at a free port; returns the URL to set as chat.url. */
    public String start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return "ws://127.0.0.1:" + server.getPort() + "/";
    }

    public void stop() throws IOException {
        for (WebSocket socket : sockets.values()) {
            socket.close(1001, "server stopped");
        }
        server.shutdown();
    }

    /** The frames received, oldest first. */
    public List<String> frames() {
        synchronized (frames) {
            return new ArrayList<>(frames);
        }
    }

    /** Whether the user with this id has a socket open. */
    public boolean isOnline(String userId) {
        return sockets.containsKey(userId);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        JsonObject user = find("token", request.getRequestUrl().queryParameter("token"));
        if (user == null) {
            return new MockResponse().setResponseCode(401);
        }
        String id = user.get("id").getAsString();
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                sockets.put(id, socket);
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                frames.add(text);
                received(id, socket, text);
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                sockets.remove(id, socket);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                sockets.remove(id, socket);
            }
        });
    }

    private void received(String id, WebSocket socket, String text) {
        JsonObject frame = JsonParser.parseString(text).getAsJsonObject();
        String event = frame.has("event") ? frame.get("event").getAsString() : "";
        JsonObject data = frame.has("data") && frame.get("data").isJsonObject() ? frame.getAsJsonObject("data") : new JsonObject();
        switch (event) {
            case "chat_create": {
                JsonObject peer = find("unionid", data.has("to") ? data.get("to").getAsString() : null);
                if (peer == null) {
                    return;
                }
                String peerId = peer.get("id").getAsString();
                JsonObject created = new JsonObject();
                created.addProperty("uniqueid", id.compareTo(peerId) < 0 ? id + "_" + peerId : peerId + "_" + id);
                created.addProperty("from", peerId);
                JsonObject fromUser = new JsonObject();
                fromUser.addProperty("mobile", peer.get("mobile").getAsString());
                created.add("from_user", fromUser);
                JsonObject answer = new JsonObject();
                answer.addProperty("event", "chat_create_list");
                answer.add("data", created);
                socket.send(answer.toString());
                break;
            }
            case "message": {
                WebSocket to = data.has("to") ? sockets.get(data.get("to").getAsString()) : null;
                if (to != null) {
                    to.send(text);
                }
                break;
            }
            case "logout":
                sockets.remove(id, socket);
                break;
            default:
                break;
        }
    }

    /** The listed user whose key has value, or null. */
    private JsonObject find(String key, String value) {
        JsonArray list;
        try {
            list = JsonParser.parseString(new String(Files.readAllBytes(users.toPath()), StandardCharsets.UTF_8)).getAsJsonArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (JsonElement element : list) {
            JsonObject user = element.getAsJsonObject();
            if (value != null && user.has(key) && value.equals(user.get(key).getAsString())) {
                return user;
            }
        }
        return null;
    }
}
