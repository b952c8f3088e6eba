// Stand-in for the app's REST server (webservices/* and oauth/token), which cannot be had here:
// a small in-memory server on the JDK's HTTP server, answering the multipart posts the app sends.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ServerStandIn {

    /** One endpoint: answers a request with a reply. */
    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    /** A file part of a multipart post. */
    public static class Upload {
        public final String fileName;
        public final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    public static class Request {
        public final String path;
        public final Map<String, String> parts = new LinkedHashMap<>();
        public final Map<String, Upload> files = new LinkedHashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        /** The signed-in user of an authenticated path, else null. */
        public JsonObject user;

        Request(String path) {
            this.path = path;
        }

        public String part(String name) {
            String value = parts.get(name);
            return value == null ? "" : value;
        }
    }

    public static class Reply {
        final int code;
        final String body;
        final String contentType;

        Reply(int code, String body) {
            this(code, body, "application/json; charset=utf-8");
        }

        Reply(int code, String body, String contentType) {
            this.code = code;
            this.body = body;
            this.contentType = contentType;
        }
    }

    private static class Route {
        final boolean authenticated;
        final Handler handler;

        Route(boolean authenticated, Handler handler) {
            this.authenticated = authenticated;
            this.handler = handler;
        }
    }

    public static final Gson GSON = new Gson();

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private final List<Request> received = new ArrayList<>();
    private HttpServer http;

    public final Accounts accounts = new Accounts(this);
    public final Contacts contacts = new Contacts(this);
    public final Goods goods = new Goods(this);
    public final Reminders reminders = new Reminders(this);
    public final QuickReplies quickReplies = new QuickReplies(this);
    public final Settings settings = new Settings(this);
    public final Teams teams = new Teams(this);
    public final Home home = new Home(this);
    public final Details details = new Details(this);

    public ServerStandIn() {
        accounts.register();
        contacts.register();
        goods.register();
        reminders.register();
        quickReplies.register();
        settings.register();
        teams.register();
        home.register();
        details.register();
    }

    /** Registers a webservice path such as "webservices/get_contact". */
    public void route(String path, boolean authenticated, Handler handler) {
        routes.put(path, new Route(authenticated, handler));
    }

    /** Starts on 127.0.0.1 at the given port (0 = any free one). */
    public ServerStandIn start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    /** The base URL the app is pointed at, ending with a slash. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Requests received on a path, oldest first. */
    public synchronized List<Request> received(String path) {
        List<Request> list = new ArrayList<>();
        for (Request request : received) {
            if (request.path.equals(path)) {
                list.add(request);
            }
        }
        return list;
    }

    /** Keeps an uploaded file and returns the URL it is served back from. */
    public synchronized String keep(Upload upload) {
        String name = uploads.size() + 1 + "-" + upload.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(name, upload);
        return url() + "uploads/" + name;
    }

    public static Reply ok(Object body) {
        return new Reply(200, body instanceof String ? (String) body : GSON.toJson(body));
    }

    public static Reply page(String title, String text) {
        return new Reply(200, "<html><body><h1>" + title + "</h1><p>" + text + "</p></body></html>", "text/html; charset=utf-8");
    }

    public static Reply error(int code, Object body) {
        return new Reply(code, body instanceof String ? (String) body : GSON.toJson(body));
    }

    /** A plain {"status": .., "message": ..} body. */
    public static JsonObject message(boolean status, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("status", status);
        json.addProperty("message", message);
        return json;
    }

    private synchronized void exchange(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] body = readAll(exchange.getRequestBody());
        Reply reply;
        try {
            if (path.startsWith("uploads/") && uploads.containsKey(path.substring(8))) {
                byte[] bytes = uploads.get(path.substring(8)).bytes;
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
                return;
            }
            Request request = new Request(path);
            for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
                request.headers.put(header.getKey().toLowerCase(), header.getValue().get(0));
            }
            parseMultipart(request, request.headers.get("content-type"), body);
            received.add(request);
            Route route = routes.get(path);
            if (route == null) {
                reply = error(404, message(false, "Not found: " + path));
            } else if (route.authenticated
                    && (request.user = accounts.userForAuthorization(request.headers.get("authorization"))) == null) {
                JsonObject json = new JsonObject();
                json.addProperty("error", "Unauthenticated.");
                json.addProperty("message", "Unauthenticated.");
                reply = error(401, json);
            } else {
                reply = route.handler.handle(request);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = error(500, message(false, String.valueOf(e)));
        }
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Splits a multipart/form-data body into text parts and file parts. */
    static void parseMultipart(Request request, String contentType, byte[] body) {
        if (contentType == null || !contentType.contains("boundary=")) {
            return;
        }
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headersStart);
            if (next < 0 || headersStart >= body.length) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (name != null && fileName != null) {
                request.files.put(name, new Upload(fileName, content));
            } else if (name != null) {
                request.parts.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String attribute(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Runs the server on its own: java server.ServerStandIn [port]. */
    public static void main(String[] args) throws IOException {
        ServerStandIn server = new ServerStandIn().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("ContactImmo server stand-in at " + server.url());
    }
}
