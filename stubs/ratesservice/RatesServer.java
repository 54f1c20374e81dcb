// Stands in for the exchange-rate web service: serves latest and a given day's rates from a data file.
package ratesservice;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public final class RatesServer {
    private static final Gson GSON = new Gson();
    private final HttpServer server;

    private RatesServer(HttpServer server) {
        this.server = server;
    }

    public static RatesServer start(Path dataFile, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> serve(exchange, dataFile));
        server.start();
        return new RatesServer(server);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    // Reread per request, so the data can change while the server runs.
    private static void serve(HttpExchange exchange, Path dataFile) throws IOException {
        TreeMap<String, Map<String, String>> days = GSON.fromJson(Files.readString(dataFile),
                new TypeToken<TreeMap<String, Map<String, String>>>() {}.getType());
        String path = exchange.getRequestURI().getPath();
        String day = path.equals("/latest") && !days.isEmpty() ? days.lastKey()
                : path.startsWith("/history/") ? path.substring(9) : null;
        Map<String, String> rates = day == null ? null : days.get(day);
        if (rates == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("info", "Rates stand-in");
        body.put("description", "Exchange rates in MMK of " + day);
        body.put("timestamp", String.valueOf(LocalDate.parse(day).atStartOfDay(ZoneOffset.UTC).toEpochSecond()));
        body.put("rates", rates);
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // Args: data file, port. Runs until killed.
    public static void main(String[] args) throws IOException {
        RatesServer server = start(Path.of(args[0]), Integer.parseInt(args[1]));
        System.out.println("Rates service on http://127.0.0.1:" + server.port() + "/");
    }
}
