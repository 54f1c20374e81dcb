/*
 * Fetches one ExchangeRate per call. latest and forDay build a path, and get opens an HTTP
 * connection to baseUrl plus that path. It then checks the status and parses the body with the
 * shared Gson.
 */
package network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import exchange.model.ExchangeRate;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import json.JsonKey;

/** Calls the exchange-rate service at baseUrl (ending with '/'). */
public final class RatesClient {
    // JSON names come from @JsonKey where a field has one.
    private static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(f -> {
        JsonKey key = f.getAnnotation(JsonKey.class);
        // ExchangeRate uses @field:JsonKey, so the annotation sits on the backing field, where
        // this lookup sees it.
        return key != null ? key.value() : f.getName();
    }).create();
    private final String baseUrl;

    public RatesClient(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public ExchangeRate latest() throws IOException {
        return get("latest");
    }

    public ExchangeRate forDay(String isoDate) throws IOException {
        return get("history/" + isoDate);
    }

    private ExchangeRate get(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                // Any status other than 200 fails; for example, a 404 gives "HTTP 404 for latest".
                throw new IOException("HTTP " + code + " for " + path);
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                // Gson returns null for an empty body.
                return GSON.fromJson(reader, ExchangeRate.class);
            }
        } finally {
            // Runs after the reader closes, and also when the status check throws.
            connection.disconnect();
        }
    }
}
