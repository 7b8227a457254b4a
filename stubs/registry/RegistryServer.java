/*
 * Stand-in for the vehicle registry service, which can't be had here: a small HTTP server (JDK only)
 * that answers GET /vehicle/<registration number> with the record that its data file holds for the
 * number, as JSON named by RegistrationRecord's columns, and 404 "not found" for any other number.
 * Run: java stubs/registry/RegistryServer.java [port] [data file]  (8089 and vehicles.tsv beside it).
 */
package registry;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class RegistryServer {
    /** Starts the server on the loopback address; the data file's first line names the columns. */
    public static HttpServer start(int port, Path dataFile) throws IOException {
        List<String> lines = Files.readAllLines(dataFile, StandardCharsets.UTF_8);
        String[] columns = lines.get(0).split("\t");
        Map<String, String> records = new HashMap<>();
        for (String line : lines.subList(1, lines.size())) {
            String[] values = line.split("\t");
            StringBuilder json = new StringBuilder("{");
            for (int i = 0; i < columns.length; i++) {
                json.append(i == 0 ? "" : ",").append(quote(columns[i])).append(':').append(quote(values[i]));
            }
            records.put(values[0].toUpperCase(Locale.ROOT), json.append('}').toString());
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/vehicle/", exchange -> {
            String number = exchange.getRequestURI().getPath().substring("/vehicle/".length()).toUpperCase(Locale.ROOT);
            String record = records.get(number);
            byte[] body = (record != null ? record : "{\"error\":\"not found\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(record != null ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    private static String quote(String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = args.length > 1 ? Paths.get(args[1]) : Paths.get("stubs", "registry", "vehicles.tsv");
        start(port, data);
        System.out.println("Vehicle registry stand-in on http://127.0.0.1:" + port + "/vehicle/");
    }
}
