package com.gallavik.osm.burgerMenu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.client.ClientEnvironment;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;

/**
 * A local stand-in of the sales server on 127.0.0.1: the card layer's URL setting points at it,
 * it answers each request by its id and keeps the requests it got.
 */
public final class SalesServer {
    public final List<JSONObject> requests = new ArrayList<>();
    private final Map<Integer, String> answers = new HashMap<>();
    private final HttpServer server;
    private final String shippedUrl = ClientEnvironment.instance.svdUrl;

    public SalesServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String answer = "{}";
            try {
                JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                synchronized (requests) {
                    requests.add(request);
                }
                answer = answers.getOrDefault(request.optInt("id"), answer);
            } catch (Exception ignored) {
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        ClientEnvironment.instance.svdUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Answers the requests of the given id with answer. */
    public SalesServer answer(int id, JSONObject answer) {
        answers.put(id, answer.toString());
        return this;
    }

    /** The ids of the requests received, in order. */
    public List<Integer> ids() {
        List<Integer> ids = new ArrayList<>();
        synchronized (requests) {
            for (JSONObject request : requests) {
                ids.add(request.optInt("id"));
            }
        }
        return ids;
    }

    /** Stops the server and points the setting back at the address the app ships. */
    public void stop() {
        server.stop(0);
        ClientEnvironment.instance.svdUrl = shippedUrl;
    }

    /** Runs the main looper until condition holds (the answers come back through it). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
