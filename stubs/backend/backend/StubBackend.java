// Stand-in for the gas company's back end, for running and testing the app on this machine.
// A plain HTTP server on 127.0.0.1 (loopback only) that answers every path with the envelope the app's
// ApiResult reads, taking "data" from <dataDir>/<path>.json as raw text, and records every request.
// A path with no data file gets a failure envelope, never made-up data.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Requests are served on four daemon threads, so the server does not hold the JVM open; main joins
 * its own thread to keep running. Each request is logged under one lock before its answer is
 * built, and every answer is HTTP 200, with failure shown only in responseCode.
 */
public final class StubBackend {
    /** ResultCode.SUCCESS is serialized as "1001"; ApiResultSubscriber passes data on only for it. */
    public static final String SUCCESS = "1001";
    /** ResultCode.FAILURE is serialized as "1002"; the subscriber reports the message via onFailed. */
    public static final String FAILURE = "1002";

    /** One recorded request. */
    public static final class Request {
        public final String method;
        public final String path;   // no leading slash, no query
        public final String query;  // may be null
        public final String body;

        Request(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        @Override
        public String toString() { return method + " " + path + (query == null ? "" : "?" + query) + " " + body; }
    }

    private final Path dataDir;
    private final HttpServer server;
    private final ExecutorService pool;
    private final List<Request> record = new ArrayList<>();

    private StubBackend(Path dataDir, HttpServer server, ExecutorService pool) {
        this.dataDir = dataDir;
        this.server = server;
        this.pool = pool;
    }

    /** Starts on 127.0.0.1:port (0 picks a free port), serving data files from dataDir. */
    public static StubBackend start(Path dataDir, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        StubBackend stub = new StubBackend(dataDir.toAbsolutePath().normalize(), server, pool);
        server.createContext("/", stub::handle);
        server.setExecutor(pool);
        server.start();
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public List<Request> requests() {
        synchronized (record) {
            return new ArrayList<>(record);
        }
    }

    public Request lastRequest(String path) {
        synchronized (record) {
            for (int i = record.size() - 1; i >= 0; i--) {
                if (record.get(i).path.equals(path)) return record.get(i);
            }
        }
        return null;
    }

    public void clear() {
        synchronized (record) { record.clear(); }
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            // Runs of slashes collapse and the leading one is dropped, so "//a//b" is recorded and
            // looked up as "a/b".
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            if (path.startsWith("/")) path = path.substring(1);
            String body;
            try (InputStream in = ex.getRequestBody()) {
                body = decode(in.readAllBytes());
            }
            synchronized (record) {
                record.add(new Request(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(), body));
            }
            byte[] out = answer(path).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
            ex.sendResponseHeaders(200, head ? -1 : out.length);
            if (!head) {
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(out);
                }
            }
        }
    }

    /** The response body for a path: the override file, the data envelope, or the failure envelope. */
    private String answer(String path) throws IOException {
        Path file = dataDir.resolve(path + ".json").normalize();
        // Any ".." segment, or a file that still resolves outside dataDir, is refused before
        // anything is read.
        if (("/" + path + "/").contains("/../") || !file.startsWith(dataDir)) {
            return envelope("null", "path not allowed: " + path, FAILURE, "null");
        }
        // The envelope override is checked before the data file and sent verbatim, so it can carry
        // any code or fields.
        Path override = dataDir.resolve(path + ".envelope.json");
        if (Files.isRegularFile(override)) return Files.readString(override, StandardCharsets.UTF_8);
        if (path.isEmpty() || !Files.isRegularFile(file)) return envelope("null", "no data for " + path, FAILURE, "null");
        String data = Files.readString(file, StandardCharsets.UTF_8).replace("\uFEFF", "").trim();
        if (data.isEmpty()) data = "null";
        String total = "null";
        Path totalFile = dataDir.resolve(path + ".total");
        if (data.startsWith("[")) {
            total = String.valueOf(countTopLevel(data));
        } else if (Files.isRegularFile(totalFile)) {
            String t = Files.readString(totalFile, StandardCharsets.UTF_8).trim();
            if (t.matches("\\d+")) total = t;
        }
        return envelope(data, "ok", SUCCESS, total);
    }

    private static String envelope(String data, String message, String code, String total) {
        return "{\"data\": " + data + ", \"message\": \"" + escape(message) + "\", \"responseCode\": \""
                + code + "\", \"total\": " + total + "}";
    }

    private static String escape(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') b.append('\\').append(c);
            else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
            else b.append(c);
        }
        return b.toString();
    }

    /** Number of elements in a JSON array text, counting commas at depth 1 outside strings. */
    static int countTopLevel(String json) {
        int depth = 0, commas = 0;
        boolean inString = false, escaped = false, any = false;
        for (char c : json.toCharArray()) {
            if (inString) {
                if (escaped) escaped = false;
                else if (c == '\\') escaped = true;
                else if (c == '"') inString = false;
                continue;
            }
            if (c == '"') inString = true;
            else if (c == '[' || c == '{') depth++;
            else if (c == ']' || c == '}') depth--;
            else if (c == ',' && depth == 1) commas++;
            // The opening bracket alone does not count: "[]" gives 0, "[1,2]" gives 2 and "[{}]"
            // gives 1.
            if (depth >= 1 && !Character.isWhitespace(c) && !(depth == 1 && c == '[')) any = true;
        }
        return any ? commas + 1 : 0;
    }

    /** UTF-8 if the bytes are valid UTF-8, else ISO-8859-1 (e.g. binary parts of a multi-part upload). */
    private static String decode(byte[] bytes) {
        try {
            return StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes)).toString();
        } catch (CharacterCodingException e) {
            return new String(bytes, StandardCharsets.ISO_8859_1);
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: StubBackend <data folder> [port, default 8080]");
            System.exit(2);
        }
        Path dir = Paths.get(args[0]);
        StubBackend stub = start(dir, args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("stub back end on " + stub.baseUrl() + " serving " + dir.toAbsolutePath().normalize());
        Thread.currentThread().join();
    }
}
