package com.prilania.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stub server's state: members, projects and reports from the data file (/stub-data.json on
 * the class path), plus what the calls change: SMS codes, sessions, public keys, names, new
 * members and pinned projects. Every answer is computed from this state.
 */
class StubState {
    static final long CODE_TTL_MS = 5 * 60 * 1000L;

    static class Version { String client, version, h5Version, notes; }

    static class Member { String memberId, mobile, name, publicKey; List<String> projects; }

    static class Project {
        String assetProjectId, assetProjectName, cityName, regionName, regionCode, operatingArea, lastChainMonth;
        boolean chainStatus;
        String businessName, businessCode;
    }

    static class Report {
        String id, projectId, reportDate, reportTag, diagnoseLevel, tradeEvaluate, diagnoseResult;
        String valueDiagnose, unitPrice, goodIndicatorRate, assetClassType;
        int tradeDiagnoseScore;
        /** Nine rows, each [diagnoseName, diagnoseValue, diagnoseExplain, diagnoseValueGood?]. */
        List<List<String>> summary;
    }

    static class Special { String id, projectId, title, reportDate; List<String> readBy; }

    static class Data {
        Version latestVersion;
        List<Member> members;
        List<Project> projects;
        List<Report> reports;
        List<Special> specialReports;
    }

    static class Code { String code; long sentAt; boolean used; }

    /** A refused call, answered as {responseCode, responseMsg}. */
    static class Refusal extends RuntimeException {
        final String code;

        Refusal(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    final Data data;
    private final Map<String, Code> codes = new HashMap<>();        // mobile -> last code sent
    private final Map<String, String> sessions = new HashMap<>();   // token -> memberId
    private final Set<String> endedTokens = new HashSet<>();        // logged-out tokens
    private final Map<String, Long> pins = new HashMap<>();         // memberId/projectId -> pin order
    private long pinCount;

    StubState() {
        InputStream in = StubState.class.getResourceAsStream("/stub-data.json");
        if (in == null) throw new IllegalStateException("/stub-data.json is not on the class path");
        data = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Data.class);
    }

    // ---------------------------------------------------------------- sign-in

    synchronized void publish(String version, String notes) {
        data.latestVersion.version = version;
        data.latestVersion.notes = notes;
    }

    synchronized JsonObject checkVersion(String asked, String client, String downloadUrl) {
        Version v = data.latestVersion;
        boolean newer = compareVersions(v.version, asked) > 0;
        JsonObject o = new JsonObject();
        o.addProperty("client", client != null ? client : v.client);
        o.addProperty("version", v.version);
        o.addProperty("update", newer);
        o.addProperty("advise", newer);
        o.addProperty("adviseDesc", v.notes);
        o.addProperty("downloadUrl", downloadUrl);
        o.addProperty("h5Version", v.h5Version);
        return o;
    }

    /** Compares dotted version numbers part by part, ignoring non-digits ("T3.1.2" reads 3.1.2). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = (b == null ? "" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(versionPart(x, i), versionPart(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int versionPart(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    synchronized void sendCode(String mobile) {
        if (isEmpty(mobile)) throw new Refusal("001", "手机号不能为空");
        Code c = new Code();
        c.code = String.format("%06d", random.nextInt(1000000));
        c.sentAt = System.currentTimeMillis();
        codes.put(mobile, c);
        System.out.println("[SMS to " + mobile + "] your code is " + c.code);
    }

    synchronized JsonObject login(Map<String, String> body) {
        String mobile = body.get("mobile");
        Code c = mobile == null ? null : codes.get(mobile);
        if (c == null || c.used || !c.code.equals(body.get("code"))) throw new Refusal("001", "验证码错误");
        if (System.currentTimeMillis() - c.sentAt > CODE_TTL_MS) throw new Refusal("001", "验证码已过期，请重新获取");
        c.used = true;
        Member m = memberByMobile(mobile);
        if (m == null) { // a number the data file does not know: a new member with no key and no projects
            m = new Member();
            long max = 1000;
            for (Member other : data.members) max = Math.max(max, Long.parseLong(other.memberId));
            m.memberId = String.valueOf(max + 1);
            m.mobile = mobile;
            m.name = "";
            m.publicKey = "";
            m.projects = new ArrayList<>();
            data.members.add(m);
        }
        String token = new BigInteger(130, random).toString(32);
        sessions.put(token, m.memberId);

        JsonObject member = new JsonObject();
        member.addProperty("memberId", m.memberId);
        member.addProperty("mobile", m.mobile);
        member.addProperty("name", nz(m.name));
        member.addProperty("nickName", nz(m.name));
        member.addProperty("publicKey", nz(m.publicKey));
        member.addProperty("avatarUrl", "");
        member.addProperty("sex", "");
        member.addProperty("proveStatus", 0);
        JsonObject account = new JsonObject();
        account.addProperty("loginType", 1); // code login
        account.addProperty("mobile", m.mobile);
        account.add("member", member);
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.add("loginAccount", account);
        return o;
    }

    /** Names the member by memberId (key-generation screen) or by mobile (lost-key screen). */
    synchronized void refreshPublicKey(Map<String, String> body) {
        String key = body.get("publicKey");
        if (isEmpty(key)) throw new Refusal("001", "公钥不能为空");
        String id = body.get("memberId");
        Member m = isEmpty(id) ? memberByMobile(body.get("mobile")) : memberById(id);
        if (m == null) throw new Refusal("001", "用户不存在");
        m.publicKey = key;
        if (!isEmpty(body.get("name"))) m.name = body.get("name");
    }

    /** The member of a live session, or a token_error00/01/02 refusal. */
    synchronized Member auth(String token) {
        if (isEmpty(token)) throw new Refusal("token_error00", "未登录，请先登录");
        if (endedTokens.contains(token)) throw new Refusal("token_error02", "登录已失效，请重新登录");
        String id = sessions.get(token);
        if (id == null) throw new Refusal("token_error01", "登录信息无效，请重新登录");
        return memberById(id);
    }

    synchronized void logout(String token) {
        auth(token);
        endedTokens.add(token);
        sessions.remove(token);
    }

    // ---------------------------------------------------------------- projects

    /** The member's projects, pinned ones first (latest pin first), then in the data file's order. */
    synchronized JsonArray projectList(final Member m) {
        List<String> ids = new ArrayList<>(m.projects);
        Collections.sort(ids, (a, b) -> Long.compare(pin(m, b), pin(m, a)));
        JsonArray out = new JsonArray();
        for (String id : ids) {
            Project p = project(id);
            if (p == null) continue;
            JsonObject o = gson.toJsonTree(p).getAsJsonObject();
            List<Report> reports = reportsOf(id);
            o.addProperty("reportStatus", !reports.isEmpty());
            if (!reports.isEmpty()) o.addProperty("lastReportDate", reports.get(0).reportDate);
            o.addProperty("stickStatus", pin(m, id) > 0);
            out.add(o);
        }
        return out;
    }

    /** status "true" or "1" pins the project for the member; anything else unpins it. */
    synchronized void setStick(Member m, String projectId, String status) {
        owned(m, projectId);
        if ("true".equals(status) || "1".equals(status)) pins.put(m.memberId + "/" + projectId, ++pinCount);
        else pins.remove(m.memberId + "/" + projectId);
    }

    private long pin(Member m, String projectId) {
        Long n = pins.get(m.memberId + "/" + projectId);
        return n == null ? 0 : n;
    }

    // ---------------------------------------------------------------- diagnosis reports

    synchronized JsonArray reportDates(Member m, String projectId, String baseUrl) {
        Project p = owned(m, projectId);
        JsonArray out = new JsonArray();
        for (Report r : reportsOf(projectId)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", r.id);
            o.addProperty("reportTag", r.reportTag);
            o.addProperty("reportDate", r.reportDate);
            o.addProperty("name", p.assetProjectName + "诊断报告");
            o.addProperty("fileName", p.assetProjectName + "_" + r.reportDate + ".pdf");
            o.addProperty("fileUrl", baseUrl + "diagnose/api/pdf/download?reportId=" + r.id);
            out.add(o);
        }
        return out;
    }

    synchronized JsonObject summary(Member m, String reportId) {
        Report r = report(reportId);
        if (r == null) throw new Refusal("001", "报告不存在");
        Project p = owned(m, r.projectId);
        JsonObject o = new JsonObject();
        o.addProperty("projectId", Integer.parseInt(p.assetProjectId));
        o.addProperty("projectName", p.assetProjectName);
        o.addProperty("businessName", p.businessName);
        o.addProperty("businessCode", p.businessCode);
        o.addProperty("assetClassType", r.assetClassType);
        o.addProperty("diagnoseLevel", r.diagnoseLevel);
        o.addProperty("diagnoseResult", r.diagnoseResult);
        o.addProperty("reportDate", r.reportDate);
        o.addProperty("tradeDiagnoseScore", r.tradeDiagnoseScore);
        o.addProperty("tradeEvaluate", r.tradeEvaluate);
        o.addProperty("valueDiagnose", r.valueDiagnose);
        o.addProperty("unitPrice", r.unitPrice);
        o.addProperty("goodIndicatorRate", r.goodIndicatorRate);
        JsonArray rows = new JsonArray();
        for (int i = 0; i < r.summary.size(); i++) {
            List<String> row = r.summary.get(i);
            JsonObject s = new JsonObject();
            s.addProperty("summaryId", r.id + "-" + (i + 1));
            s.addProperty("regionCode", p.regionCode);
            s.addProperty("diagnoseName", row.get(0));
            s.addProperty("diagnoseValue", row.get(1));
            s.addProperty("diagnoseExplain", row.get(2));
            s.addProperty("diagnoseValueGood", row.size() > 3 ? row.get(3) : "");
            s.addProperty("sort", i + 1);
            rows.add(s);
        }
        o.add("summaryDataDtoList", rows);
        return o;
    }

    /** The report for the PDF download, or null when there is none with that id. */
    synchronized Report pdfReport(Member m, String reportId) {
        Report r = report(reportId);
        if (r != null) owned(m, r.projectId);
        return r;
    }

    synchronized boolean hasSpecial(Member m, String projectId) {
        owned(m, projectId);
        for (Special s : data.specialReports) if (s.projectId.equals(projectId)) return true;
        return false;
    }

    /** The member's special reports; hasRead is 1 while one of them is still unread (the badge shows). */
    synchronized JsonObject specialList(Member m) {
        JsonArray list = new JsonArray();
        int unread = 0;
        for (Special s : data.specialReports) {
            if (!m.projects.contains(s.projectId)) continue;
            boolean read = s.readBy.contains(m.memberId);
            if (!read) unread++;
            JsonObject o = new JsonObject();
            o.addProperty("id", s.id);
            o.addProperty("assetProjectId", s.projectId);
            o.addProperty("projectName", project(s.projectId).assetProjectName);
            o.addProperty("title", s.title);
            o.addProperty("reportDate", s.reportDate);
            o.addProperty("read", read);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("reportList", list);
        o.addProperty("hasRead", unread > 0 ? 1 : 0);
        return o;
    }

    // ---------------------------------------------------------------- look-ups

    synchronized String lastCode(String mobile) {
        Code c = codes.get(mobile);
        return c == null ? null : c.code;
    }

    synchronized String publicKeyOf(String mobile) {
        Member m = memberByMobile(mobile);
        return m == null ? null : m.publicKey;
    }

    Project project(String id) {
        for (Project p : data.projects) if (p.assetProjectId.equals(id)) return p;
        return null;
    }

    Report report(String id) {
        for (Report r : data.reports) if (r.id.equals(id)) return r;
        return null;
    }

    /** The project's reports, newest first. */
    private List<Report> reportsOf(String projectId) {
        List<Report> out = new ArrayList<>();
        for (Report r : data.reports) if (r.projectId.equals(projectId)) out.add(r);
        Collections.sort(out, (a, b) -> b.reportDate.compareTo(a.reportDate));
        return out;
    }

    private Project owned(Member m, String projectId) {
        Project p = project(projectId);
        if (p == null) throw new Refusal("001", "项目不存在");
        if (!m.projects.contains(projectId)) throw new Refusal("001", "无权查看该项目");
        return p;
    }

    private Member memberByMobile(String mobile) {
        for (Member m : data.members) if (m.mobile.equals(mobile)) return m;
        return null;
    }

    private Member memberById(String id) {
        for (Member m : data.members) if (m.memberId.equals(id)) return m;
        return null;
    }

    static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
