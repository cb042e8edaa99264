package com.gallavik.osm.burgerMenu.purchaseHistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.client.ClientEnvironment;
import app.ui.binding.ItemCardBinding2;
import app.ui.binding.PurchaseHistoryItemBinding;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import r2.e_2;

@RunWith(RobolectricTestRunner.class)
public class PurchaseHistoryActivityTest {
    private HttpServer server;
    private final List<JSONObject> requests = new ArrayList<>();

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** The sales server: answers each request with answer. */
    private void startServer(String answer) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            try {
                synchronized (requests) {
                    requests.add(new JSONObject(body));
                }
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

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static JSONObject purchase(String cartId, String description, int amount) throws Exception {
        return new JSONObject().put("cartId", cartId).put("csn", "1A2B").put("description", description)
                .put("amount", amount).put("payStatus", 1).put("date", 1700000000L).put("payReceiptNumber", "R-" + cartId);
    }

    @Test
    public void listsTheCartsAndACartOpensItsContracts() throws Exception {
        JSONArray purchases = new JSONArray().put(purchase("C1", "Monthly", 9400)).put(purchase("C1", "Weekly", 3050))
                .put(purchase("C2", "Single", 375));
        startServer(new JSONObject().put("", 305).put("purchases", purchases).toString());

        PurchaseHistoryActivity activity = Robolectric.buildActivity(PurchaseHistoryActivity.class).setup().get();
        RecyclerView list = activity.getMBinding().listView;
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);

        assertEquals(206, requests.get(0).getInt("id"));
        ItemCardBinding2 row = ItemCardBinding2.bind(list.getChildAt(0));
        assertEquals("Monthly, Weekly", row.contractsText.getText().toString());
        assertEquals("124,50 $", row.totalText.getText().toString());

        row.root.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(((e_2) activity.windowLazy.getValue()).isShowing());
        PurchaseHistoryItemBinding sheet = (PurchaseHistoryItemBinding) activity.bindingLazy.getValue();
        assertEquals("R-C1", sheet.receiptNumber.getText().toString());
        assertEquals("Weekly", sheet.contractTwo.nameView.getText().toString());
        assertEquals("30,50 $", sheet.contractTwo.priceView.getText().toString());
    }
}
