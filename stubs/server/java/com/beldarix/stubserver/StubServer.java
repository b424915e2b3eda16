package com.beldarix.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's server: one HTTPS server on port 443 of the address that backend.example
 * resolves to (127.0.0.1 through build/hosts) answers backend.example,
 * api.example and webpages.example (the Host header is ignored). It starts from the data file
 * (system property stub.data) and keeps what the calls change in memory until reset().
 * <p>
 * Failures carry {"success":false,"error_code":"..."}. Sign-in, sign-up and reset answer them with
 * an HTTP error status (401, 404, 409, 400); the calls that send ?token= or a body token answer
 * them with 200. An unverified account signs in with is_verify "0", not with an error code.
 */
public class StubServer {

    /** Unknown user name or email, or wrong password. */
    public static final String WRONG_CREDENTIALS = "1";
    public static final String USER_NAME_TAKEN = "3";
    public static final String EMAIL_TAKEN = "4";
    public static final String UNKNOWN_EMAIL = "5";
    public static final String INVALID_TOKEN = "6";
    public static final String WRONG_ENTRY_CODE = "7";
    /**
     * A field missing or not valid: empty sign-in or sign-up field, unknown conference or
     * translator, rating outside 1..5, empty comment.
     */
    public static final String INVALID_FIELD = "8";

    private static final String BASE = "https://backend.example/en/";
    private static final String API = "/en/api/v1/";
    private static final char[] PASSWORD = "changeit".toCharArray();
    /** Account keys that stay on the server and never go into a reply. */
    private static final String[] PRIVATE_KEYS = {"password", "verify_code", "unique_social_media_id",
            "social_media_type", "joined_conferences", "fcm_token"};
    private static final String[] PROFILE_KEYS = {"user_name", "full_name", "email", "phone", "gender", "password"};
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern PAGE = Pattern.compile("/en/([^/]+)/(about|privacy_policy|terms_of_use)/?");

    private static StubServer instance;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpsServer server;
    private JsonObject data;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, String> mails = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Integer> calls = new HashMap<>();

    /**
     * Starts the server once per JVM and returns it; after stop() it listens again with the data
     * it had.
     */
    public static synchronized StubServer start() {
        if (instance == null) {
            instance = new StubServer();
            instance.reset();
        }
        if (instance.server == null)
            instance.listen();
        return instance;
    }

    public static void main(String[] args) {
        start();
    }

    public void stop() {
        HttpsServer running;
        synchronized (this) {
            running = server;
            server = null;
        }
        if (running != null)
            running.stop(0);
    }

    /**
     * Reloads the data file and forgets tokens, mails, uploaded photos and call counts.
     */
    public synchronized void reset() {
        try {
            data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(System.getProperty("stub.data"))),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stub data not readable", e);
        }
        tokens.clear();
        mails.clear();
        uploads.clear();
        calls.clear();
    }

    /** A copy of everything the server holds now: accounts, conferences, contents, ratings. */
    public synchronized JsonObject data() {
        return data.deepCopy();
    }

    /** A copy of the account with that user name or email (any case), or null. */
    public synchronized JsonObject account(String userNameOrEmail) {
        JsonObject account = findAccount(userNameOrEmail);
        return account == null ? null : account.deepCopy();
    }

    /** How many requests reached api/v1/{name} since the last reset. */
    public synchronized int calls(String name) {
        return calls.getOrDefault(name, 0);
    }

    /** The text of the last mail sent to that address (sign-up link, reset password), or null. */
    public synchronized String lastMail(String email) {
        return mails.get(email.toLowerCase(Locale.ROOT));
    }

    private void listen() {
        try {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(System.getProperty("stub.keystore"))) {
                keyStore.load(in, PASSWORD);
            }
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keyStore, PASSWORD);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(keyManagers.getKeyManagers(), null, null);
            server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("backend.example"), 443), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server.createContext("/", this::handle);
            server.start();
        } catch (Exception e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        Reply reply;
        synchronized (this) {
            reply = route(exchange.getRequestURI().getPath(), query(exchange.getRequestURI().getRawQuery()), body);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply route(String path, Map<String, String> query, byte[] in) throws IOException {
        if (path.startsWith(API)) {
            String name = path.substring(API.length());
            calls.merge(name, 1, Integer::sum);
            if (name.equals("verify_account"))
                return verifyAccount(query.get("code"));
            if (name.equals("get_contents"))
                return json(200, contents());
            JsonObject body = in.length == 0 ? new JsonObject()
                    : new JsonParser().parse(new String(in, StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject user = tokens.get(query.get("token"));
            switch (name) {
                case "login":
                    return login(body);
                case "register":
                    return register(body);
                case "reset_password":
                    return resetPassword(body);
                case "get_conferences":
                    return json(200, conferences(body));
                case "save_fcm_token":
                    return json(200, saveFcm(body));
                case "login_to_conference":
                    return json(200, loginToConference(user, body));
                case "update_profile_information":
                    return json(200, updateProfile(user, body, query.get("token")));
                case "translator_evaluation":
                    return json(200, rate(user, body));
                case "comment_on_conference":
                    return json(200, comment(user, body));
            }
        }
        if (path.startsWith("/en/images/"))
            return new Reply(200, "image/png", png(path));
        if (path.startsWith("/en/uploads/") && uploads.containsKey(path.substring("/en/uploads/".length())))
            return new Reply(200, "image/jpeg", uploads.get(path.substring("/en/uploads/".length())));
        Matcher page = PAGE.matcher(path);
        if (page.matches())
            return html(200, page.group(2).replace('_', ' '), "Language: " + page.group(1));
        return html(404, "Not found", path);
    }

    private Reply login(JsonObject body) {
        if ("1".equals(str(body, "by_social_media")))
            return socialLogin(body);
        String name = str(body, "email_or_username");
        String password = str(body, "password");
        if (blank(name) || blank(password))
            return json(400, failure(INVALID_FIELD));
        JsonObject account = findAccount(name);
        if (account == null)
            return json(401, failure(WRONG_CREDENTIALS));
        if (!password.equals(str(account, "password")))
            return json(401, failure(WRONG_CREDENTIALS));
        // An unverified account gets its profile with is_verify "0" and no token.
        boolean verified = "1".equals(str(account, "is_verify"));
        return json(200, accountReply(account, verified ? issueToken(account) : null));
    }

    /**
     * Finds the account of that provider id and type, or creates it verified from what the app
     * sends.
     */
    private Reply socialLogin(JsonObject body) {
        String id = str(body, "unique_social_media_id");
        String type = str(body, "social_media_type");
        if (blank(id) || blank(type))
            return json(400, failure(INVALID_FIELD));
        JsonObject account = null;
        for (JsonElement element : data.getAsJsonArray("accounts")) {
            JsonObject candidate = element.getAsJsonObject();
            if (id.equals(str(candidate, "unique_social_media_id")) && type.equals(str(candidate, "social_media_type")))
                account = candidate;
        }
        if (account == null) {
            String name = blank(str(body, "full_name")) ? str(body, "user_name") : str(body, "full_name");
            account = newAccount(body);
            account.addProperty("full_name", name);
            account.addProperty("email", blank(str(body, "email")) ? "" : str(body, "email"));
            account.addProperty("register_by", type);
            account.addProperty("social_status", "1");
            account.addProperty("is_verify", "1");
            account.addProperty("unique_social_media_id", id);
            account.addProperty("social_media_type", type);
        }
        return json(200, accountReply(account, issueToken(account)));
    }

    /**
     * New accounts are unverified; the mail to their address holds the link that verifies them.
     */
    private Reply register(JsonObject body) {
        String userName = str(body, "user_name");
        String email = str(body, "email");
        if (blank(userName) || blank(email) || blank(str(body, "password")))
            return json(400, failure(INVALID_FIELD));
        if (findBy("user_name", userName) != null)
            return json(409, failure(USER_NAME_TAKEN));
        if (findBy("email", email) != null)
            return json(409, failure(EMAIL_TAKEN));
        JsonObject account = newAccount(body);
        String code = UUID.randomUUID().toString();
        account.addProperty("full_name", str(body, "full_name"));
        account.addProperty("email", email);
        account.addProperty("register_by", "email");
        account.addProperty("social_status", "0");
        account.addProperty("is_verify", "0");
        account.addProperty("verify_code", code);
        String link = BASE + "api/v1/verify_account?code=" + code;
        mails.put(email.toLowerCase(Locale.ROOT), "Welcome " + userName + ". Open this link to activate your account: " + link);
        JsonObject reply = accountReply(account, null);
        reply.addProperty("verify_link", link);
        return json(200, reply);
    }

    private Reply verifyAccount(String code) {
        JsonObject account = code == null ? null : findBy("verify_code", code);
        if (account == null)
            return html(404, "Link not valid", "This activation link is not valid.");
        account.addProperty("is_verify", "1");
        account.remove("verify_code");
        return html(200, "Account activated", "Your account is activated. You can sign in now.");
    }

    /** Mails the account's password to a known email. */
    private Reply resetPassword(JsonObject body) {
        String email = str(body, "email");
        if (blank(email))
            return json(400, failure(INVALID_FIELD));
        JsonObject account = findBy("email", email);
        if (account == null)
            return json(404, failure(UNKNOWN_EMAIL));
        mails.put(email.toLowerCase(Locale.ROOT), "Your password is: " + str(account, "password"));
        return json(200, success());
    }

    /**
     * Rows matching company name, keyword (title or details) and the date range, in the data
     * file's order; the page starts at max(0, pageNum - limit).
     */
    private JsonObject conferences(JsonObject body) {
        JsonObject user = tokens.get(str(body, "token"));
        String company = str(body, "company_name");
        String keyword = str(body, "keyword");
        LocalDate from = filterDate(str(body, "start_date"));
        LocalDate to = filterDate(str(body, "end_date"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("conferences")) {
            JsonObject conference = element.getAsJsonObject();
            if (!blank(company) && !contains(str(conference, "company_name"), company))
                continue;
            if (!blank(keyword) && !contains(str(conference, "title"), keyword) && !contains(str(conference, "details"), keyword))
                continue;
            if (from != null && to != null && (dateTime(conference, "end_date").toLocalDate().isBefore(from)
                    || dateTime(conference, "start_date").toLocalDate().isAfter(to)))
                continue;
            rows.add(conference);
        }
        long limit = body.has("limit") ? body.get("limit").getAsLong() : 12;
        if (limit <= 0)
            limit = 12;
        long pageNum = body.has("pageNum") ? body.get("pageNum").getAsLong() : 0;
        int first = (int) Math.max(0, pageNum - limit);
        int end = (int) Math.min(rows.size(), first + limit);
        JsonArray page = new JsonArray();
        for (int i = first; i < end; i++)
            page.add(conferenceReply(rows.get(i), user));
        JsonObject reply = success();
        reply.add("conferences", page);
        reply.addProperty("next_page", end < rows.size());
        return reply;
    }

    private JsonObject conferenceReply(JsonObject conference, JsonObject user) {
        JsonObject reply = conference.deepCopy();
        reply.remove("entry_code");
        boolean joined = user != null && user.has("joined_conferences")
                && user.getAsJsonArray("joined_conferences").contains(conference.get("id"));
        reply.addProperty("user_join_state", joined ? "1" : "0");
        reply.addProperty("start_at_time_only_ms", millis(conference, "start_date"));
        reply.addProperty("end_at_time_only_ms", millis(conference, "end_date"));
        reply.addProperty("created_at_time_only_ms", millis(conference, "created_at"));
        reply.addProperty("server_time_only_ms", System.currentTimeMillis());
        return reply;
    }

    private JsonObject saveFcm(JsonObject body) {
        JsonObject user = tokens.get(str(body, "token"));
        if (user == null)
            return failure(INVALID_TOKEN);
        if (blank(str(body, "fcm_token")))
            return failure(INVALID_FIELD);
        user.addProperty("fcm_token", str(body, "fcm_token"));
        return success();
    }

    /** A conference the user joined before needs no code again. */
    private JsonObject loginToConference(JsonObject user, JsonObject body) {
        if (user == null)
            return failure(INVALID_TOKEN);
        JsonObject conference = findConference(str(body, "conference_id"));
        if (conference == null)
            return failure(INVALID_FIELD);
        if (!user.has("joined_conferences"))
            user.add("joined_conferences", new JsonArray());
        JsonArray joined = user.getAsJsonArray("joined_conferences");
        if (!joined.contains(conference.get("id"))) {
            String code = str(body, "entry_code");
            if (code == null || !code.trim().equals(str(conference, "entry_code")))
                return failure(WRONG_ENTRY_CODE);
            joined.add(conference.get("id"));
        }
        return success();
    }

    /** Stores the fields sent; a base64 photo is kept and served under uploads/. */
    private JsonObject updateProfile(JsonObject user, JsonObject body, String token) {
        if (user == null)
            return failure(INVALID_TOKEN);
        JsonObject other = blank(str(body, "user_name")) ? null : findBy("user_name", str(body, "user_name"));
        if (other != null && other != user)
            return failure(USER_NAME_TAKEN);
        other = blank(str(body, "email")) ? null : findBy("email", str(body, "email"));
        if (other != null && other != user)
            return failure(EMAIL_TAKEN);
        for (String key : PROFILE_KEYS) {
            String value = str(body, key);
            // Phone and email may be cleared; the other fields keep their value when sent empty.
            if (value != null && (!blank(value) || key.equals("phone") || key.equals("email")))
                user.addProperty(key, value);
        }
        if (!blank(str(body, "image"))) {
            String name = "user-" + str(user, "user_id") + "-" + (uploads.size() + 1) + ".jpg";
            uploads.put(name, Base64.getDecoder().decode(str(body, "image")));
            user.addProperty("image", BASE + "uploads/" + name);
        }
        return accountReply(user, token);
    }

    /**
     * One rating per user for a translator (body "id" = the translator's app_user_id) of a
     * conference; the translator's stars become the rounded mean of its ratings.
     */
    private JsonObject rate(JsonObject user, JsonObject body) {
        if (user == null)
            return failure(INVALID_TOKEN);
        JsonObject conference = findConference(str(body, "conference_id"));
        if (conference == null)
            return failure(INVALID_FIELD);
        JsonObject translator = null;
        for (JsonElement lang : conference.getAsJsonArray("langs"))
            for (JsonElement element : lang.getAsJsonObject().getAsJsonArray("translators"))
                if (element.getAsJsonObject().get("app_user_id").getAsString().equals(str(body, "id")))
                    translator = element.getAsJsonObject();
        if (translator == null)
            return failure(INVALID_FIELD);
        float rating = body.has("rating") ? body.get("rating").getAsFloat() : 0;
        if (rating < 1 || rating > 5)
            return failure(INVALID_FIELD);
        JsonArray ratings = data.getAsJsonArray("ratings");
        float sum = rating;
        int count = 1;
        for (int i = ratings.size() - 1; i >= 0; i--) {
            JsonObject entry = ratings.get(i).getAsJsonObject();
            if (!str(entry, "conference_id").equals(str(conference, "id")) || !str(entry, "translator_id").equals(str(body, "id")))
                continue;
            if (str(entry, "user_id").equals(str(user, "user_id"))) {
                ratings.remove(i);
            } else {
                sum += entry.get("rating").getAsFloat();
                count++;
            }
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("user_id", str(user, "user_id"));
        entry.addProperty("conference_id", str(conference, "id"));
        entry.addProperty("translator_id", str(body, "id"));
        entry.addProperty("rating", rating);
        ratings.add(entry);
        translator.addProperty("translator_ratings", Math.round(sum / count));
        return success();
    }

    /** The comment goes first into the conference's last_10_comments, which keeps ten. */
    private JsonObject comment(JsonObject user, JsonObject body) {
        if (user == null)
            return failure(INVALID_TOKEN);
        JsonObject conference = findConference(str(body, "conference_id"));
        if (conference == null)
            return failure(INVALID_FIELD);
        String text = str(body, "comment_text");
        if (blank(text))
            return failure(INVALID_FIELD);
        JsonObject comment = new JsonObject();
        comment.add("user_id", user.get("user_id"));
        comment.add("user_name", user.get("user_name"));
        comment.add("full_name", user.get("full_name"));
        comment.addProperty("comment_text", text);
        comment.addProperty("created_at", LocalDateTime.now().format(DATE_TIME));
        JsonArray comments = new JsonArray();
        comments.add(comment);
        if (conference.has("last_10_comments"))
            for (JsonElement old : conference.getAsJsonArray("last_10_comments"))
                if (comments.size() < 10)
                    comments.add(old);
        conference.add("last_10_comments", comments);
        JsonObject reply = success();
        reply.add("user_id", user.get("user_id"));
        reply.addProperty("comment_text", text);
        return reply;
    }

    private JsonObject contents() {
        JsonObject reply = new JsonObject();
        reply.addProperty("total_contents", data.getAsJsonArray("contents").size());
        reply.addProperty("page", "1");
        reply.add("contents", data.getAsJsonArray("contents").deepCopy());
        return reply;
    }

    private JsonObject newAccount(JsonObject body) {
        long id = 0;
        for (JsonElement element : data.getAsJsonArray("accounts"))
            id = Math.max(id, element.getAsJsonObject().get("user_id").getAsLong());
        JsonObject account = new JsonObject();
        account.addProperty("user_id", id + 1);
        account.addProperty("user_name", str(body, "user_name"));
        account.addProperty("password", str(body, "password"));
        account.addProperty("gender", blank(str(body, "gender")) ? "M" : str(body, "gender"));
        account.addProperty("phone", blank(str(body, "phone")) ? "" : str(body, "phone"));
        account.addProperty("image", blank(str(body, "image")) ? "" : str(body, "image"));
        account.addProperty("user_type", "android");
        account.add("joined_conferences", new JsonArray());
        data.getAsJsonArray("accounts").add(account);
        return account;
    }

    private String issueToken(JsonObject account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account);
        return token;
    }

    private JsonObject accountReply(JsonObject account, String token) {
        JsonObject reply = account.deepCopy();
        for (String key : PRIVATE_KEYS)
            reply.remove(key);
        reply.addProperty("success", true);
        if (token != null)
            reply.addProperty("token", token);
        return reply;
    }

    private JsonObject findAccount(String userNameOrEmail) {
        JsonObject account = findBy("user_name", userNameOrEmail);
        return account != null ? account : findBy("email", userNameOrEmail);
    }

    private JsonObject findBy(String key, String value) {
        for (JsonElement element : data.getAsJsonArray("accounts"))
            if (value.equalsIgnoreCase(str(element.getAsJsonObject(), key)))
                return element.getAsJsonObject();
        return null;
    }

    private JsonObject findConference(String id) {
        for (JsonElement element : data.getAsJsonArray("conferences"))
            if (element.getAsJsonObject().get("id").getAsString().equals(id))
                return element.getAsJsonObject();
        return null;
    }

    /** "d/M/yyyy ..." with the month zero-based, as the date picker passes it. */
    private static LocalDate filterDate(String value) {
        if (blank(value))
            return null;
        String[] parts = value.trim().split(" ")[0].split("/");
        return LocalDate.of(Integer.parseInt(parts[2]), Integer.parseInt(parts[1]) + 1, Integer.parseInt(parts[0]));
    }

    private static LocalDateTime dateTime(JsonObject object, String key) {
        return LocalDateTime.parse(str(object, key), DATE_TIME);
    }

    private static long millis(JsonObject object, String key) {
        return dateTime(object, key).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static JsonObject success() {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        return reply;
    }

    private static JsonObject failure(String errorCode) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", false);
        reply.addProperty("error_code", errorCode);
        return reply;
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static boolean contains(String text, String part) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(part.trim().toLowerCase(Locale.ROOT));
    }

    private Reply json(int status, JsonObject reply) {
        return new Reply(status, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply html(int status, String title, String text) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>";
        return new Reply(status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** A small plain PNG whose colour follows the file name. */
    private static byte[] png(String path) throws IOException {
        BufferedImage image = new BufferedImage(48, 32, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.5f, 0.85f);
        for (int x = 0; x < image.getWidth(); x++)
            for (int y = 0; y < image.getHeight(); y++)
                image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static Map<String, String> query(String rawQuery) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null)
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0)
                    query.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        return query;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int read; (read = in.read(buffer)) != -1; )
            out.write(buffer, 0, read);
        return out.toByteArray();
    }

    private static class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }
}
