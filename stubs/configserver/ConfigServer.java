// A small working replacement for the ad SDK's config server (the real one can't be had): it answers
// the record of a package from its data folder, serves the folder's files and keeps the event-log calls.
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConfigServer {

    private final File dataDir;
    private final List<Map<String, String>> events = new ArrayList<>();
    private HttpServer server;

    public ConfigServer(File dataDir) {
        this.dataDir = dataDir;
    }

    public ConfigServer start(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/prelax_sdk/Web-services/Displayrecord.php", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                File record = new File(dataDir, "records/" + query(exchange).get("PackageName") + ".json");
                if (!record.isFile()) {
                    send(exchange, 404, null, new byte[0]);
                    return;
                }
                String json = new String(Files.readAllBytes(record.toPath()), StandardCharsets.UTF_8);
                send(exchange, 200, "application/json", json.replace("{{BASE}}", url()).getBytes(StandardCharsets.UTF_8));
            }
        });
        server.createContext("/prelax_sdk/Web-services/EventLog.php", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                Map<String, String> event = query(exchange);
                synchronized (events) {
                    events.add(event);
                }
                send(exchange, 200, "application/json", "{\"status\":\"ok\"}".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.createContext("/files/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String name = exchange.getRequestURI().getPath().substring("/files/".length());
                File file = new File(dataDir, "files/" + name);
                if (!file.isFile()) {
                    send(exchange, 404, null, new byte[0]);
                    return;
                }
                String type = URLConnection.guessContentTypeFromName(name);
                send(exchange, 200, type != null ? type : "application/octet-stream", Files.readAllBytes(file.toPath()));
            }
        });
        server.start();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public List<Map<String, String>> events() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    // The SDK joins its parameters with "&&", so empty parts are skipped.
    private static Map<String, String> query(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) {
            return params;
        }
        for (String part : raw.split("&")) {
            if (part.isEmpty()) {
                continue;
            }
            int eq = part.indexOf('=');
            String key = eq < 0 ? part : part.substring(0, eq);
            String value = eq < 0 ? "" : part.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return params;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        String dir = args.length > 1 ? args[1] : "stubs/configserver/data";
        System.out.println(new ConfigServer(new File(dir)).start(port).url());
    }
}
