/*
 * Stand-in for the app's backend (the PHP server behind http://203.0.113.10/index.php/home/ and
 * http://203.0.113.1/...), written for this project: it can't be had here. A small HTTP server on this
 * machine, reached through the standard HTTP proxy setting (http.proxyHost / http.proxyPort), so the app's
 * URLs stay as they are and no request leaves the machine. Its data lives in memory, seeded from
 * seed.json beside this folder; every answer is computed from the request and that data. Files that the
 * app uploads are kept and served back by name under /public/uploads/.
 */
package backend;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackendStandIn {

    /** One path of the backend: answers a request from the data. */
    public interface Route {
        JsonElement answer(Req req, Data data);
    }

    private static final String API = "/index.php/home/";
    private static final String UPLOADS = "/public/uploads/";
    private static BackendStandIn running;

    private final Map<String, Route> routes = new HashMap<>();
    private final Data data;
    private final HttpServer server;
    private final AtomicInteger inFlight = new AtomicInteger();
    private final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
    private volatile long lastActivity = System.currentTimeMillis();

    private BackendStandIn(File seed) throws IOException {
        data = new Data(seed);
        Home.register(routes);
        Mine.register(routes);
        Fosterage.register(routes);
        Account.register(routes);
        Services.register(routes);
        Pets.register(routes);
        Circle.register(routes);
        PetFood.register(routes);
        Nurturing.register(routes);
        Checkout.register(routes);
        Orders.register(routes);
        Welfare.register(routes);
        Care.register(routes);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
    }

    /**
     * Starts the stand-in once per JVM, with its data freshly seeded, and points the JVM's HTTP proxy at it
     * so that every request of the app (OkHttp, Glide, downloads) reaches it.
     */
    public static synchronized BackendStandIn start() {
        if (running == null) {
            try {
                running = new BackendStandIn(new File(System.getProperty("backend.seed", "stubs/server/seed.json")));
            } catch (IOException e) {
                throw new IllegalStateException("the backend stand-in can't start", e);
            }
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(running.port()));
        return running;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public Data data() {
        return data;
    }

    /** Puts the data back to the seed and forgets the calls seen. */
    public void reset() {
        data.reset();
        calls.clear();
    }

    /** The backend paths asked for so far, in order, e.g. "home/storelsts". */
    public List<String> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    /** True when no request is being answered and none came for the given time. */
    public boolean quietFor(long millis) {
        return inFlight.get() == 0 && System.currentTimeMillis() - lastActivity >= millis;
    }

    private void handle(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        lastActivity = System.currentTimeMillis();
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith(API)) {
                String name = path.substring(API.length());
                calls.add(name);
                Route route = routes.get(name);
                if (route == null) {
                    send(ex, 404, "application/json; charset=utf-8", Json.fail("没有这个接口: " + name).toString().getBytes(StandardCharsets.UTF_8));
                    return;
                }
                Req req = Req.read(ex, data);
                JsonElement answer;
                synchronized (data) {
                    answer = route.answer(req, data);
                }
                send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith(UPLOADS)) {
                byte[] file = data.file(path.substring(path.lastIndexOf('/') + 1));
                if (file == null) {
                    send(ex, 404, "text/plain", new byte[0]);
                } else {
                    send(ex, 200, path.endsWith(".apk") ? "application/vnd.android.package-archive" : "image/png", file);
                }
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            lastActivity = System.currentTimeMillis();
            inFlight.decrementAndGet();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            while (in.read() >= 0) {
                // the body is read before the answer, so the connection stays usable
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }
}
