package com.prilania.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stands in for the app's HTTP API server, which cannot be had here.
 *
 * <p>It serves the calls of INetApiService that the app's screens make (version check and APK
 * download, SMS code and login, public key upload, project lists and pinning, diagnosis reports,
 * their summaries and PDFs, special reports, logout) from real state kept in {@link StubState},
 * loaded from the plain data file /stub-data.json. Answers are JSON in the shape of the app's bean
 * classes: responseCode "000" on success, otherwise a code and responseMsg. Calls under asset2/,
 * diagnose/ and logout are authenticated by the "token" header (token_error00 missing,
 * token_error01 unknown, token_error02 logged out).
 */
public final class StubServer {
    private final HttpServer http;
    private final StubState state = new StubState();

    private StubServer(HttpServer http) {
        this.http = http;
    }

    /** Binds 127.0.0.1 on the port (0 = a free port) and starts serving. */
    public static StubServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            StubServer server = new StubServer(http);
            http.createContext("/", server::handle);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The base URL, with a trailing slash, e.g. "http://127.0.0.1:18080/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The last SMS code sent to that number, or null. */
    public String lastCode(String mobile) {
        return state.lastCode(mobile);
    }

    /** The stored public key of the member with that number ("" when none yet), or null for no member. */
    public String publicKeyOf(String mobile) {
        return state.publicKeyOf(mobile);
    }

    /** Releases a new app version: later version checks offer it, and its file is served. */
    public void publish(String version, String notes) {
        state.publish(version, notes);
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub API server at " + server.url());
    }

    // ---------------------------------------------------------------- HTTP

    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        Reply reply;
        try {
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            Map<String, String> body = body(ex.getRequestBody());
            reply = route(path, query, body, ex.getRequestHeaders().getFirst("token"));
        } catch (StubState.Refusal r) {
            reply = json(r.code, r.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Reply(500, "text/plain;charset=UTF-8", e.toString().getBytes(StandardCharsets.UTF_8));
        }
        System.out.println("[stub] " + ex.getRequestMethod() + " /" + path + " -> " + reply.status);
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply route(String path, Map<String, String> q, Map<String, String> b, String token) {
        switch (path) {
            case "checkVersion":
                String latest = state.data.latestVersion.version;
                return ok(state.checkVersion(q.get("version"), q.get("client"), url() + "download/app-" + latest + ".apk"));
            case "member/api/msg/sendCode":
                state.sendCode(b.get("mobile"));
                return done("验证码已发送");
            case "login":
                return ok(state.login(b));
            case "member/api/member/refreshPublicKey":
                state.refreshPublicKey(b);
                return done("公钥已更新");
            case "logout":
                state.logout(token);
                return done("已退出登录");
            case "asset2/api/project/list":
            case "diagnose/api/project/list":
                return ok(state.projectList(state.auth(token)));
            case "asset2/api/project/saveStickStatus":
                state.setStick(state.auth(token), q.get("projectId"), q.get("status"));
                return done("操作成功");
            case "diagnose/api/report/reportDateList":
                return ok(state.reportDates(state.auth(token), q.get("projectId"), url()));
            case "diagnose/api/query/queryDiagnoseIndexData":
                return ok(state.summary(state.auth(token), q.get("reportId")));
            case "diagnose/api/specialreport/existed":
                return ok(new JsonPrimitive(state.hasSpecial(state.auth(token), q.get("assetProjectId"))));
            case "diagnose/api/specialreport/list": {
                // The app reads this answer into ReportListReadStatus.DataBean, so reportList and
                // hasRead stand at the top level.
                JsonObject o = state.specialList(state.auth(token));
                o.addProperty("responseCode", "000");
                return new Reply(200, "application/json;charset=UTF-8", o.toString().getBytes(StandardCharsets.UTF_8));
            }
            case "diagnose/api/pdf/download": {
                StubState.Report r = state.pdfReport(state.auth(token), q.get("reportId"));
                if (r == null) return notFound();
                String name = state.project(r.projectId).assetProjectName;
                return new Reply(200, "application/pdf", pdf(name + " " + r.reportDate,
                        "Diagnosis report " + r.id + ", project " + r.projectId + ", " + r.reportDate));
            }
            default:
                String apk = "download/app-" + state.data.latestVersion.version + ".apk";
                if (path.equals(apk)) return new Reply(200, "application/vnd.android.package-archive", apk(apk));
                return notFound();
        }
    }

    private static Reply ok(JsonElement data) {
        return json("000", "成功", data);
    }

    private static Reply done(String msg) {
        return json("000", msg, null);
    }

    private static Reply json(String code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("responseCode", code);
        o.addProperty("responseMsg", msg);
        if (data != null) o.add("data", data);
        return new Reply(200, "application/json;charset=UTF-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Reply notFound() {
        return new Reply(404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        try {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                out.put(URLDecoder.decode(key, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    /** A JSON object body as a map of strings; no body gives an empty map. */
    private static Map<String, String> body(InputStream in) {
        Map<String, String> out = new HashMap<>();
        String text = new String(readAll(in), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return out;
        JsonObject o = new JsonParser().parse(text).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getValue().isJsonNull()) out.put(e.getKey(), e.getValue().getAsString());
        }
        return out;
    }

    private static byte[] readAll(InputStream in) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---------------------------------------------------------------- files

    /**
     * A one-page PDF. The title (project name and date) goes into the document info as UTF-16 and,
     * as UTF-8, into the binary comment line after the header; the page shows the ASCII line.
     */
    static byte[] pdf(String title, String line) {
        String content = "BT /F1 14 Tf 60 780 Td ("
                + line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj ET";
        StringBuilder hex = new StringBuilder("FEFF");
        for (char c : title.toCharArray()) hex.append(String.format("%04X", (int) c));
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
            "<< /Title <" + hex + "> /Producer (StubServer) >>",
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, "%PDF-1.4\n%" + title + "\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.size();
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder tail = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) tail.append(String.format("%010d 00000 n \n", offset));
        tail.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R /Info ")
                .append(objects.length).append(" 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, tail.toString());
        return out.toByteArray();
    }

    /** Bytes standing for the APK: a zip holding one text entry that names the package and file. */
    static byte[] apk(String name) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("META-INF/stub-apk.txt"));
                zip.write(("com.prilania.yijulian " + name + "\n").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        out.write(bytes, 0, bytes.length);
    }
}
