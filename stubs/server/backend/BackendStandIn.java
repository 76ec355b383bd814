/*
 * Stand-in for the app's backend (the PHP server behind https://203.0.113.10/index.php/home/ and
 * https://203.0.113.1/...), written for this project: it can't be had here. A small HTTPS server on this
 * machine, reached through the standard HTTPS proxy setting (https.proxyHost / https.proxyPort: a tunnel
 * that the client opens with CONNECT), so the app's URLs stay as they are and no request leaves the
 * machine. Its certificate, made with the JDK's keytool when it starts, names the backend's two
 * addresses, and the JVM's trust store setting (javax.net.ssl.trustStore) points at it. Its data lives in
 * memory, seeded from seed.json beside this folder; every answer is computed from the request and that
 * data. Files that the app uploads are kept and served back by name under /public/uploads/.
 */
package backend;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendStandIn {

    /** One path of the backend: answers a request from the data. */
    public interface Route {
        JsonElement answer(Req req, Data data);
    }

    private static final String API = "/index.php/home/";
    private static final String UPLOADS = "/public/uploads/";
    private static final String STORE_PASSWORD = "backend";
    private static BackendStandIn running;

    private final Map<String, Route> routes = new HashMap<>();
    private final Data data;
    private final HttpsServer server;
    private final ServerSocket proxy;
    private final ExecutorService tunnels = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-tunnel");
        t.setDaemon(true);
        return t;
    });
    private final File keyStore;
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
        keyStore = makeKeyStore();
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls(keyStore)));
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        proxy = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        tunnels.execute(this::acceptTunnels);
    }

    /** A key and certificate for the backend's addresses, made by the JDK's keytool in a new PKCS12 file. */
    private static File makeKeyStore() throws IOException {
        File file = File.createTempFile("backend", ".p12");
        file.delete();
        file.deleteOnExit();
        Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=203.0.113.10", "-ext", "SAN=ip:203.0.113.10,ip:203.0.113.1",
                "-storetype", "PKCS12", "-keystore", file.getPath(), "-storepass", STORE_PASSWORD)
                .redirectErrorStream(true).start();
        byte[] output = keytool.getInputStream().readAllBytes();
        try {
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool: " + new String(output, StandardCharsets.UTF_8));
            }
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        return file;
    }

    private static SSLContext tls(File keyStore) throws IOException {
        try (InputStream in = new FileInputStream(keyStore)) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(in, STORE_PASSWORD.toCharArray());
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(store, STORE_PASSWORD.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** The proxy: each client asks with CONNECT for a tunnel, which leads to the HTTPS server. */
    private void acceptTunnels() {
        while (true) {
            try {
                Socket client = proxy.accept();
                tunnels.execute(() -> tunnel(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void tunnel(Socket client) {
        try (Socket c = client; Socket backend = new Socket("127.0.0.1", port())) {
            InputStream in = c.getInputStream();
            // the CONNECT request and its headers end with an empty line
            int ending = 0;
            while (ending < 4) {
                int b = in.read();
                if (b < 0) {
                    return;
                }
                ending = b == "\r\n\r\n".charAt(ending) ? ending + 1 : b == '\r' ? 1 : 0;
            }
            OutputStream out = c.getOutputStream();
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            tunnels.execute(() -> pump(in, backend));
            pump(backend.getInputStream(), c);
        } catch (IOException e) {
            // the client or the server closed the tunnel
        }
    }

    private static void pump(InputStream from, Socket to) {
        try {
            from.transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException e) {
            // the other side closed first
        }
    }

    /**
     * Starts the stand-in once per JVM, with its data freshly seeded, points the JVM's HTTPS proxy at it so
     * that every request of the app (OkHttp, Glide, downloads) reaches it, and lets the JVM trust its
     * certificate.
     */
    public static synchronized BackendStandIn start() {
        if (running == null) {
            try {
                running = new BackendStandIn(new File(System.getProperty("backend.seed", "stubs/server/seed.json")));
            } catch (IOException e) {
                throw new IllegalStateException("the backend stand-in can't start", e);
            }
        }
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(running.proxy.getLocalPort()));
        System.setProperty("javax.net.ssl.trustStore", running.keyStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", STORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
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
