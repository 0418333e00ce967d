/*
 * Stand-in for the school's web server, which can't be had here: a small HTTPS server on 127.0.0.1
 * (self-signed certificate in stubs/school.p12, which the JVM is made to trust)
 * that serves only the endpoints the app calls, from the data in stubs/school.json. It filters by
 * the ids in the request, stores what is posted, and serves the pictures in stubs/.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class SchoolServer {
    public static final String DOMAIN_PROPERTY = "scholarscollege.domain";
    /** Endpoints that answer with a table's rows that match the request, newest first. */
    static final Map<String, String> READS = new HashMap<>();
    static {
        String[] pairs = {"getStudentNotifications", "notifications", "getSectionTimeTable", "timetable",
                "getStudentTransport", "transport", "getCCTransactions", "circulars", "getGalleryImages", "gallery",
                "getCollegeInstituteTypes", "instTypes", "getDefaultCourseClassByInstType", "courses", "getClassCoursesByBId", "courses",
                "getSchemaContentOwner", "contentOwners", "selectContentOwner", "questionBanks", "getTestCategories", "categories",
                "getClassByCoursesID", "classes", "getCourseClassSubjects", "subjects", "getChapterTopicsBySubId", "chapters",
                "getInstTestTypes", "testTypes", "getAllBranches", "branches", "selectSectionsByBranchCourseClass", "sections"};
        for (int i = 0; i < pairs.length; i += 2) READS.put(pairs[i], pairs[i + 1]);
    }
    public final JsonObject db;
    final Gson gson = new Gson();

    SchoolServer() throws IOException, GeneralSecurityException {
        db = gson.fromJson(new FileReader("stubs/school.json"), JsonObject.class);
        char[] pass = "schoolpass".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        keys.load(new FileInputStream("stubs/school.p12"), pass);
        KeyManagerFactory km = KeyManagerFactory.getInstance("SunX509");
        km.init(keys, pass);
        TrustManagerFactory tm = TrustManagerFactory.getInstance("PKIX");
        tm.init(keys);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(km.getKeyManagers(), tm.getTrustManagers(), null);
        SSLContext.setDefault(tls);
        HttpsServer http = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.setHttpsConfigurator(new HttpsConfigurator(tls));
        http.createContext("/", this::handle);
        http.start();
        System.setProperty(DOMAIN_PROPERTY, "127.0.0.1:" + http.getAddress().getPort());
    }

    /** Starts the server and points the app's AppUrls at it. */
    public static SchoolServer start() {
        try {
            return new SchoolServer();
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The rows of a table whose fields equal the request's parameters of the same name. */
    public JsonArray rows(String table, Map<String, String> params) {
        JsonArray out = new JsonArray();
        for (JsonElement e : db.getAsJsonArray(table)) {
            boolean match = true;
            for (Map.Entry<String, String> p : params.entrySet()) {
                JsonElement v = e.getAsJsonObject().get(p.getKey());
                if (v != null && !v.getAsString().equals(p.getValue())) match = false;
            }
            if (match) out.add(e);
        }
        return out;
    }

    static JsonArray newestFirst(JsonArray rows) {
        List<JsonElement> list = rows.asList();
        list.sort(Comparator.comparing((JsonElement e) -> e.getAsJsonObject().has("date") ? e.getAsJsonObject().get("date").getAsString() : "").reversed());
        return rows;
    }

    static double percent(int part, int whole) {
        return whole == 0 ? 0 : Math.round(part * 1000.0 / whole) / 10.0;
    }

    /** The questions of a test from the question bank, without their answers. */
    JsonObject test(String testId) {
        JsonObject test = one("tests", "testId", testId).deepCopy();
        JsonArray questions = new JsonArray();
        for (JsonElement id : test.remove("questionIds").getAsJsonArray()) {
            JsonObject q = one("questionBank", "questionId", id.getAsString()).deepCopy();
            q.remove("answer");
            q.remove("explanation");
            questions.add(q);
        }
        test.add("questions", questions);
        return test;
    }

    static String norm(String answer) {
        return answer.trim().toLowerCase().replaceAll("\\s*\\|\\s*", "|");
    }

    /** Scores the answers (by question id) of a test against the bank's answers, and stores the result. */
    JsonObject score(String studentId, String testId, Map<String, String> answers) {
        int correct = 0, wrong = 0;
        JsonArray ids = one("tests", "testId", testId).getAsJsonArray("questionIds");
        for (JsonElement id : ids) {
            String given = answers.getOrDefault(id.getAsString(), "");
            if (given.isEmpty()) continue;
            if (norm(given).equals(norm(one("questionBank", "questionId", id.getAsString()).get("answer").getAsString()))) correct++;
            else wrong++;
        }
        JsonObject result = new JsonObject();
        result.addProperty("studentId", studentId);
        result.addProperty("testId", testId);
        result.addProperty("score", correct);
        result.addProperty("total", ids.size());
        result.addProperty("correct", correct);
        result.addProperty("wrong", wrong);
        result.addProperty("unanswered", ids.size() - correct - wrong);
        db.getAsJsonArray("testResults").add(result);
        return result;
    }

    /** The right answer of a question as a person reads it. */
    static String shown(JsonObject q) {
        String[] answer = q.get("answer").getAsString().split("[|,]");
        List<String> out = new ArrayList<>();
        for (int i = 0; i < answer.length; i++) {
            switch (q.get("type").getAsString()) {
                case "MCQ":
                    out.add(q.getAsJsonArray("options").get(Integer.parseInt(answer[i])).getAsString());
                    break;
                case "TF":
                    out.add(answer[i].equals("0") ? "True" : "False");
                    break;
                case "MFQ":
                    out.add(q.getAsJsonArray("left").get(i).getAsString() + " - " + q.getAsJsonArray("right").get(Integer.parseInt(answer[i])).getAsString());
                    break;
                default:
                    out.add(answer[i]);
            }
        }
        return String.join(", ", out);
    }

    static JsonObject withoutPassword(JsonElement student) {
        JsonObject copy = student.getAsJsonObject().deepCopy();
        copy.remove("password");
        return copy;
    }

    JsonObject one(String table, String key, String value) {
        JsonArray found = rows(table, Map.of(key, value));
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    static Map<String, String> form(String query) {
        Map<String, String> params = new HashMap<>();
        if (query == null || query.isEmpty()) return params;
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return params;
    }

    synchronized void handle(HttpExchange ex) throws IOException {
        Map<String, String> p = form(ex.getRequestURI().getRawQuery());
        p.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        Object body;
        try {
            body = answer(ex.getRequestURI().getPath().substring(1), p);
        } catch (RuntimeException e) {
            body = null;
        }
        byte[] bytes = body instanceof byte[] ? (byte[]) body : gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    Object answer(String path, Map<String, String> p) throws IOException {
        switch (path) {
            case "loginStudent": {
                JsonObject s = one("students", "studentId", p.get("studentId"));
                if (s == null || !s.get("password").getAsString().equals(p.get("password"))) return null;
                return withoutPassword(s);
            }
            case "studentDetailsById":
                return withoutPassword(one("students", "studentId", p.get("studentId")));
            case "getParentStudents": {
                JsonArray out = new JsonArray();
                String parentId = one("students", "studentId", p.get("studentId")).get("parentId").getAsString();
                for (JsonElement s : rows("students", Map.of("parentId", parentId))) out.add(withoutPassword(s));
                return out;
            }
            case "getStudentOverallAttendance": {
                JsonArray days = rows("attendance", Map.of("studentId", p.get("studentId")));
                int present = rows("attendance", Map.of("studentId", p.get("studentId"), "status", "P")).size();
                JsonObject out = new JsonObject();
                out.addProperty("workingDays", days.size());
                out.addProperty("present", present);
                out.addProperty("absent", days.size() - present);
                out.addProperty("percentage", percent(present, days.size()));
                return out;
            }
            case "getStudentReportCard": {
                JsonArray subjects = rows("marks", Map.of("studentId", p.get("studentId")));
                int total = 0, maxTotal = 0;
                for (JsonElement e : subjects) {
                    total += e.getAsJsonObject().get("marks").getAsInt();
                    maxTotal += e.getAsJsonObject().get("maxMarks").getAsInt();
                }
                JsonObject out = new JsonObject();
                out.add("subjects", subjects);
                out.addProperty("total", total);
                out.addProperty("maxTotal", maxTotal);
                out.addProperty("percentage", percent(total, maxTotal));
                return out;
            }
            case "getStudentHomeWorks": {
                String sectionId = one("students", "studentId", p.get("studentId")).get("classCourseSectionId").getAsString();
                return newestFirst(rows("homeworks", Map.of("sectionId", sectionId)));
            }
            case "getEventsAndHolidaysMonth": {
                JsonArray out = new JsonArray();
                for (JsonElement e : db.getAsJsonArray("events")) {
                    if (e.getAsJsonObject().get("date").getAsString().startsWith(p.get("month"))) out.add(e);
                }
                return out;
            }
            case "getAllMessages": {
                JsonObject out = new JsonObject();
                out.add("received", newestFirst(rows("messages", Map.of("toId", p.get("userId")))));
                out.add("sent", newestFirst(rows("messages", Map.of("fromId", p.get("userId")))));
                return out;
            }
            case "getJeeTestSections": {
                JsonArray sections = new JsonArray();
                List<String> names = new ArrayList<>();
                for (JsonElement q : test(p.get("testId")).getAsJsonArray("questions")) {
                    String subject = q.getAsJsonObject().get("subject").getAsString();
                    if (names.contains(subject)) continue;
                    names.add(subject);
                    JsonObject section = new JsonObject();
                    section.addProperty("sectionId", names.size());
                    section.addProperty("sectionName", subject);
                    sections.add(section);
                }
                return sections;
            }
            case "getStudentTestQuestions":
            case "getMockTestQuestionsForStudent":
            case "getStudentPractiseQuestions":
                return test(p.get("testId"));
            case "updateStudentTestQuestion": {
                JsonArray answers = db.getAsJsonArray("studentAnswers");
                answers.asList().removeAll(rows("studentAnswers", Map.of("studentId", p.get("studentId"), "testId", p.get("testId"), "questionId", p.get("questionId"))).asList());
                answers.add(gson.toJsonTree(p));
                return gson.toJsonTree(p);
            }
            case "submitStudentTest": {
                Map<String, String> answers = new HashMap<>();
                for (JsonElement a : rows("studentAnswers", Map.of("studentId", p.get("studentId"), "testId", p.get("testId")))) {
                    answers.put(a.getAsJsonObject().get("questionId").getAsString(), a.getAsJsonObject().get("answer").getAsString());
                }
                return score(p.get("studentId"), p.get("testId"), answers);
            }
            case "savePracticeMockTest": {
                Map<String, String> answers = new HashMap<>();
                for (Map.Entry<String, JsonElement> a : JsonParser.parseString(p.get("answers")).getAsJsonObject().entrySet()) {
                    answers.put(a.getKey(), a.getValue().getAsString());
                }
                return score(p.get("studentId"), p.get("testId"), answers);
            }
            case "updatePracticeStudentTestStatus": {
                JsonObject q = one("questionBank", "questionId", p.get("questionId"));
                JsonObject out = gson.toJsonTree(p).getAsJsonObject();
                out.addProperty("correct", norm(p.get("answer")).equals(norm(q.get("answer").getAsString())));
                db.getAsJsonArray("practiceAttempts").add(out.deepCopy());
                out.addProperty("correctAnswer", shown(q));
                out.add("explanation", q.get("explanation"));
                return out;
            }
            case "createTest": {
                JsonObject test = gson.toJsonTree(p).getAsJsonObject();
                test.addProperty("testId", 500 + db.getAsJsonArray("tests").size() + 1);
                test.add("questionIds", new JsonArray());
                db.getAsJsonArray("tests").add(test);
                return test;
            }
            case "autoGeneratePracticeTestQuestions": {
                JsonObject test = one("tests", "testId", p.get("testId"));
                Map<String, String> match = new HashMap<>();
                for (String key : new String[]{"classId", "subject"}) if (test.has(key)) match.put(key, test.get(key).getAsString());
                JsonArray ids = new JsonArray();
                for (JsonElement q : rows("questionBank", match)) {
                    if (ids.size() < test.get("totalQue").getAsInt()) ids.add(q.getAsJsonObject().get("questionId"));
                }
                test.add("questionIds", ids);
                return ids;
            }
            case "publishTest": {
                JsonArray added = new JsonArray();
                for (String sectionId : p.get("sectionIds").split(",")) {
                    JsonObject row = new JsonObject();
                    row.addProperty("testAssignmentId", db.getAsJsonArray("testAssignments").size() + 1);
                    row.addProperty("testId", p.get("testId"));
                    row.addProperty("sectionId", sectionId);
                    db.getAsJsonArray("testAssignments").add(row);
                    added.add(row);
                }
                return added;
            }
            case "studentProfileDownload":
            case "galleryImageDownload":
                return Files.readAllBytes(Paths.get("stubs", Paths.get(p.get("filePath")).getFileName().toString()));
            case "addStudentsLeaveRequest":
                db.getAsJsonArray("leaveRequests").add(gson.toJsonTree(p));
                return p;
            default:
                return READS.containsKey(path) ? newestFirst(rows(READS.get(path), p)) : null;
        }
    }
}
