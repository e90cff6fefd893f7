/*
 * Stand-in for the conference back end (the event server that the app's RestApiController talks
 * to), which cannot be had. It serves exactly the calls of RestApiController on a loopback port
 * with the JDK's HTTP server, from its own data file conference-data.json (on the class path), and
 * does the server's work for real: it answers in the asked language, stores ratings, questions,
 * votes, bookings, bids and registrations, and checks logins, QR codes, bids and bookings.
 *
 * The HTTP API (every answer is JSON in UTF-8):
 *   GET  /api/{type}?event_id=167&token=...&lang=1|2   the list of {type}: menu, conference, rooms,
 *        mobilesections, programs, programspeakers, speakers, exhibitors, sponsors, sponsortypes,
 *        professionalsarena_topics, locations, quizes, licititems (lang 1 = Hungarian, else English;
 *        an unknown event or type answers 404)
 *   POST /api/rate              event_id, token, program_id, device_id, rating (1-5)
 *   POST /api/question          event_id, token, question, program_id, device_id
 *   POST /api/vote              event_id, token, question_id, answer_id, device_id
 *   POST /api/licitsend         event_id, token, lang, eventuser_id, auction_item_id, amount
 *   POST /api/pushnotification  event_id, token, device_id, platform, push_token
 *   POST /api/reserve           event_id, token, time_id, mobileuser_id
 *   POST /api/unreserve         event_id, token, time_id, mobileuser_id
 *   POST /api/login             email, password
 *   POST /api/register          email, password
 *   POST /api/qrlogin           qrcode, device_id, push_token, platform, lang
 *   POST /api/logout            eventuser_id, device_id
 *   POST /api/quizvote          eventuser_id, quiz_id, answer (1-4)
 *   GET  /media/{name}          the images, pages and handouts that the data links to
 * The actions answer {"success": true|false, "error": "..."}; a login adds eventuser_id (and, for
 * a QR login, qrcode_string and eventuser); a quiz vote adds error_type.
 *
 * Data file conventions: a text given as {"hu": "...", "en": "..."} is answered in the asked
 * language; "@<days> HH:mm:ss" is a time on a day relative to the day the server is built
 * (yesterday is -1), "@+<hours>h" is that many hours after the server is built, "@now" is the
 * time of the answer, and "{base}" is this server's URL.
 */
package hu.caltelix.tbarhack.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The conference server on the loopback address: build it with a port (0 = a free one), start it, point the
 * app's Config.SERVER_URL at getUrl(), stop it when done. Each instance starts from the data file.
 */
public class ConferenceServer {

    private static final String DATA_FILE = "/conference-data.json";

    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static final Set<String> LIST_TYPES = new HashSet<>(Arrays.asList("menu", "conference", "rooms",
            "mobilesections", "programs", "programspeakers", "speakers", "exhibitors", "sponsors", "sponsortypes",
            "professionalsarena_topics", "locations", "quizes", "licititems"));

    private static final Pattern RELATIVE_DATE = Pattern.compile("@(-?\\d+)( \\d{2}:\\d{2}:\\d{2})");
    private static final Pattern HOURS_AFTER_START = Pattern.compile("@\\+(\\d+)h");

    private final Gson mGson = new Gson();
    private final int mPort;
    private final JsonObject mData;
    private volatile HttpServer mServer;
    private volatile int mBoundPort;

    /** program id -> device id -> rating */
    private final Map<Integer, Map<String, Integer>> mRatings = new HashMap<>();
    /** program id -> questions sent to its speakers */
    private final Map<Integer, List<String>> mOwnQuestions = new HashMap<>();
    /** poll question id -> device id -> answer id */
    private final Map<Integer, Map<String, Integer>> mPollVotes = new HashMap<>();
    /** "eventuser id/quiz id" -> answer number */
    private final Map<String, Integer> mQuizVotes = new HashMap<>();

    public ConferenceServer(int port) {
        mPort = port;
        mData = loadData();
    }

    /**
     * Not synchronized with the answers: stopping waits for the answer in progress, which needs
     * this object's lock.
     */
    public void start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), mPort), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                ConferenceServer.this.handle(exchange);
            }
        });
        server.start();
        mBoundPort = server.getAddress().getPort();
        mServer = server;
    }

    public void stop() {
        if (mServer != null) {
            mServer.stop(0);
            mServer = null;
        }
    }

    /**
     * The base URL to put into Config.SERVER_URL, e.g. "http://localhost:41234".
     */
    public String getUrl() {
        return "http://localhost:" + mBoundPort;
    }

    /**
     * Switches the conference's quiz on or off; while it is off, quiz votes are refused with
     * error_type "quiz_disabled". The conference list shows it as quiz_enabled.
     */
    public synchronized void setQuizEnabled(boolean enabled) {
        conference().addProperty("quiz_enabled", enabled ? 1 : 0);
    }

    public synchronized List<String> getOwnQuestions(int programId) {
        List<String> questions = mOwnQuestions.get(programId);
        return questions == null ? new ArrayList<String>() : new ArrayList<>(questions);
    }

    /**
     * The answer id that this device chose for the poll question, or null.
     */
    public synchronized Integer getPollVote(int questionId, String deviceId) {
        Map<String, Integer> votes = mPollVotes.get(questionId);
        return votes == null ? null : votes.get(deviceId);
    }

    /**
     * The answer number (1-4) that this event user chose in the quiz, or null.
     */
    public synchronized Integer getQuizVote(String eventUserId, int quizId) {
        return mQuizVotes.get(eventUserId + "/" + quizId);
    }

    // ---------------------------------------------------------------------------------------------
    // Data

    private JsonObject loadData() {
        InputStream in = ConferenceServer.class.getResourceAsStream(DATA_FILE);
        if (in == null) {
            throw new IllegalStateException(DATA_FILE + " is not on the class path");
        }
        JsonObject data;
        try {
            data = new JsonParser().parse(new InputStreamReader(in, "UTF-8")).getAsJsonObject();
            in.close();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + DATA_FILE, e);
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        resolveDates(data, today, new Date());
        orderPrograms(data);
        return data;
    }

    /**
     * Replaces every "@<days> HH:mm:ss" string with the real date, and every "@+<hours>h" with the
     * time that many hours after start.
     */
    private void resolveDates(JsonElement element, Calendar today, Date start) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
                    Matcher m = RELATIVE_DATE.matcher(value.getAsString());
                    if (m.matches()) {
                        Calendar c = (Calendar) today.clone();
                        c.add(Calendar.DATE, Integer.parseInt(m.group(1)));
                        entry.setValue(new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()) + m.group(2)));
                    }
                    Matcher h = HOURS_AFTER_START.matcher(value.getAsString());
                    if (h.matches()) {
                        entry.setValue(new JsonPrimitive(format(new Date(start.getTime() + Long.parseLong(h.group(1)) * 3600000L))));
                    }
                } else {
                    resolveDates(value, today, start);
                }
            }
        } else if (element.isJsonArray()) {
            for (JsonElement child : element.getAsJsonArray()) {
                resolveDates(child, today, start);
            }
        }
    }

    /**
     * Puts the programmes in start order and gives each the 0-based index of its date among the
     * conference's dates as day_id.
     */
    private void orderPrograms(JsonObject data) {
        List<JsonObject> programs = new ArrayList<>();
        for (JsonElement p : data.getAsJsonArray("programs")) {
            programs.add(p.getAsJsonObject());
        }
        Collections.sort(programs, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return a.get("start_date").getAsString().compareTo(b.get("start_date").getAsString());
            }
        });
        JsonArray ordered = new JsonArray();
        List<String> dates = new ArrayList<>();
        for (JsonObject p : programs) {
            String date = p.get("start_date").getAsString().substring(0, 10);
            if (!dates.contains(date)) {
                dates.add(date);
            }
            p.addProperty("day_id", dates.indexOf(date));
            ordered.add(p);
        }
        data.add("programs", ordered);
    }

    private JsonObject conference() {
        return mData.getAsJsonArray("conference").get(0).getAsJsonObject();
    }

    private static JsonObject findById(JsonArray rows, int id) {
        for (JsonElement row : rows) {
            if (row.getAsJsonObject().get("id").getAsInt() == id) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject findProgram(int id) {
        return findById(mData.getAsJsonArray("programs"), id);
    }

    private JsonObject findPollQuestion(int id) {
        for (JsonElement program : mData.getAsJsonArray("programs")) {
            JsonObject question = findById(program.getAsJsonObject().getAsJsonArray("questions"), id);
            if (question != null) {
                return question;
            }
        }
        return null;
    }

    private JsonObject findTime(int id) {
        for (JsonElement topic : mData.getAsJsonArray("professionalsarena_topics")) {
            JsonObject time = findById(topic.getAsJsonObject().getAsJsonArray("times"), id);
            if (time != null) {
                return time;
            }
        }
        return null;
    }

    /**
     * A copy of the element for an answer: texts in the language, "{base}" and "@now" filled in.
     */
    private JsonElement localize(JsonElement element, String lang) {
        if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if (object.entrySet().size() == 2 && object.has("hu") && object.has("en")) {
                return localize(object.get(lang), lang);
            }
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                copy.add(entry.getKey(), localize(entry.getValue(), lang));
            }
            return copy;
        } else if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement child : element.getAsJsonArray()) {
                copy.add(localize(child, lang));
            }
            return copy;
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            String value = element.getAsString();
            if (value.equals("@now")) {
                return new JsonPrimitive(format(new Date()));
            }
            return new JsonPrimitive(value.replace("{base}", getUrl()));
        }
        return element;
    }

    private static String format(Date date) {
        return new SimpleDateFormat(DATE_PATTERN).format(date);
    }

    private static Date parse(String date) {
        try {
            return new SimpleDateFormat(DATE_PATTERN).parse(date);
        } catch (ParseException e) {
            throw new IllegalStateException("Bad date in the data: " + date, e);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // HTTP

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if (path.startsWith("/media/") && method.equals("GET")) {
                serveMedia(exchange, path.substring("/media/".length()));
            } else if (path.startsWith("/api/") && method.equals("GET")) {
                serveList(exchange, path.substring("/api/".length()), parseParams(exchange.getRequestURI().getRawQuery()));
            } else if (path.startsWith("/api/") && method.equals("POST")) {
                String body = new String(readAll(exchange.getRequestBody()), "UTF-8");
                JsonObject answer = action(path.substring("/api/".length()), parseParams(body));
                if (answer == null) {
                    sendJson(exchange, 404, fail("Unknown call"));
                } else {
                    sendJson(exchange, 200, answer);
                }
            } else {
                sendJson(exchange, 404, fail("Unknown call"));
            }
        } catch (RuntimeException e) {
            sendJson(exchange, 500, fail("Server error: " + e));
        } finally {
            exchange.close();
        }
    }

    private void serveList(HttpExchange exchange, String type, Map<String, String> params) throws IOException {
        if (!LIST_TYPES.contains(type)) {
            sendJson(exchange, 404, fail("Unknown list: " + type));
        } else if (!isEvent(params)) {
            sendJson(exchange, 404, fail("Unknown event"));
        } else {
            sendJson(exchange, 200, localize(mData.getAsJsonArray(type), language(params)));
        }
    }

    private void serveMedia(HttpExchange exchange, String name) throws IOException {
        JsonObject media = mData.getAsJsonObject("media");
        if (!media.has(name)) {
            sendJson(exchange, 404, fail("Unknown file: " + name));
            return;
        }
        JsonObject file = media.getAsJsonObject(name);
        byte[] bytes = file.has("base64") ? Base64.getDecoder().decode(file.get("base64").getAsString())
                : file.get("text").getAsString().getBytes("UTF-8");
        send(exchange, 200, file.get("type").getAsString(), bytes);
    }

    private void sendJson(HttpExchange exchange, int status, JsonElement json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", mGson.toJson(json).getBytes("UTF-8"));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> parseParams(String encoded) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return params;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            params.put(key, value);
        }
        return params;
    }

    private boolean isEvent(Map<String, String> params) {
        return mData.get("event_id").getAsString().equals(params.get("event_id"));
    }

    private static String language(Map<String, String> params) {
        return "1".equals(params.get("lang")) ? "hu" : "en";
    }

    private static String text(String lang, String hu, String en) {
        return lang.equals("hu") ? hu : en;
    }

    private static int intParam(Map<String, String> params, String name) {
        try {
            return Integer.parseInt(params.get(name).trim());
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
    }

    private static String param(Map<String, String> params, String name) {
        String value = params.get(name);
        return value == null ? "" : value.trim();
    }

    private static JsonObject ok() {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        return answer;
    }

    private static JsonObject fail(String error) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.addProperty("error", error);
        return answer;
    }

    // ---------------------------------------------------------------------------------------------
    // Actions

    /**
     * The answer to the action, or null for an unknown one. The calls that carry an event id are
     * refused for any other event.
     */
    private JsonObject action(String name, Map<String, String> params) {
        if (params.containsKey("event_id") && !isEvent(params)) {
            return fail("Unknown event");
        }
        switch (name) {
            case "login":
                return login(params);
            case "register":
                return register(params);
            case "qrlogin":
                return qrlogin(params);
            case "logout":
                return logout(params);
            case "quizvote":
                return quizVote(params);
            case "rate":
                return rate(params);
            case "question":
                return question(params);
            case "vote":
                return vote(params);
            case "licitsend":
                return bid(params);
            case "pushnotification":
                return registerToken(params);
            case "reserve":
            case "unreserve":
                return reserve(name.equals("reserve"), params);
            default:
                return null;
        }
    }

    /**
     * A rating of 1 to 5 from a device for a programme that has started; the programme's rating
     * in later lists is the rounded average of its ratings.
     */
    private JsonObject rate(Map<String, String> params) {
        JsonObject program = findProgram(intParam(params, "program_id"));
        int rating = intParam(params, "rating");
        String deviceId = param(params, "device_id");
        if (program == null) {
            return fail("Unknown programme");
        }
        if (deviceId.isEmpty()) {
            return fail("Missing device id");
        }
        if (rating < 1 || rating > 5) {
            return fail("The rating must be between 1 and 5");
        }
        if (parse(program.get("start_date").getAsString()).after(new Date())) {
            return fail("The programme has not started yet");
        }
        int programId = program.get("id").getAsInt();
        if (!mRatings.containsKey(programId)) {
            mRatings.put(programId, new HashMap<String, Integer>());
        }
        mRatings.get(programId).put(deviceId, rating);
        int sum = 0;
        for (int r : mRatings.get(programId).values()) {
            sum += r;
        }
        program.addProperty("rating", Math.round((float) sum / mRatings.get(programId).size()));
        return ok();
    }

    /**
     * A question to the speakers of a programme that takes questions; an empty one is refused.
     */
    private JsonObject question(Map<String, String> params) {
        JsonObject program = findProgram(intParam(params, "program_id"));
        String question = param(params, "question");
        if (program == null) {
            return fail("Unknown programme");
        }
        if (!program.get("questions_enable").getAsString().equals("1")) {
            return fail("This programme takes no questions");
        }
        if (question.isEmpty()) {
            return fail("The question is empty");
        }
        int programId = program.get("id").getAsInt();
        if (!mOwnQuestions.containsKey(programId)) {
            mOwnQuestions.put(programId, new ArrayList<String>());
        }
        mOwnQuestions.get(programId).add(question);
        return ok();
    }

    /**
     * A device's answer to a poll question; a later vote of the same device replaces it.
     */
    private JsonObject vote(Map<String, String> params) {
        JsonObject question = findPollQuestion(intParam(params, "question_id"));
        String deviceId = param(params, "device_id");
        if (question == null) {
            return fail("Unknown question");
        }
        JsonObject answer = findById(question.getAsJsonArray("answers"), intParam(params, "answer_id"));
        if (answer == null) {
            return fail("Unknown answer");
        }
        if (deviceId.isEmpty()) {
            return fail("Missing device id");
        }
        int questionId = question.get("id").getAsInt();
        if (!mPollVotes.containsKey(questionId)) {
            mPollVotes.put(questionId, new HashMap<String, Integer>());
        }
        mPollVotes.get(questionId).put(deviceId, answer.get("id").getAsInt());
        return ok();
    }

    /**
     * A bid of an event user: before the end, exactly one licit step above the current price. It
     * makes the user the winner at that price.
     */
    private JsonObject bid(Map<String, String> params) {
        String lang = language(params);
        JsonObject user = findById(mData.getAsJsonArray("eventusers"), intParam(params, "eventuser_id"));
        JsonObject item = findById(mData.getAsJsonArray("licititems"), intParam(params, "auction_item_id"));
        int amount = intParam(params, "amount");
        if (user == null) {
            return fail(text(lang, "Ismeretlen résztvevő.", "Unknown participant."));
        }
        if (item == null) {
            return fail(text(lang, "Ismeretlen tétel.", "Unknown item."));
        }
        JsonObject state = item.getAsJsonObject("auctionItemState");
        if (new Date().after(parse(state.get("end_date").getAsString()))) {
            return fail(text(lang, "Az árverés lezárult.", "The auction is over."));
        }
        int next = state.get("actual_price").getAsInt() + item.get("licit_step").getAsInt();
        if (amount != next) {
            return fail(text(lang, "A licit csak egy licitlépcsővel lehet több a jelenlegi árnál: " + next + ".",
                    "A bid must be exactly one licit step above the current price: " + next + "."));
        }
        state.addProperty("actual_price", amount);
        state.addProperty("actual_winner_id", user.get("id").getAsInt());
        return ok();
    }

    /**
     * A device's push token; the app has none to send, so it is always refused here.
     */
    private JsonObject registerToken(Map<String, String> params) {
        if (param(params, "device_id").isEmpty()) {
            return fail("Missing device id");
        }
        if (param(params, "push_token").isEmpty()) {
            return fail("Missing push token");
        }
        return ok();
    }

    /**
     * Books a free arena time slot for a mobile user, or cancels the user's own booking. A slot
     * booked by another user is refused.
     */
    private JsonObject reserve(boolean reserve, Map<String, String> params) {
        JsonObject user = findById(mData.getAsJsonArray("mobileusers"), intParam(params, "mobileuser_id"));
        JsonObject time = findTime(intParam(params, "time_id"));
        if (user == null) {
            return fail("Unknown user");
        }
        if (time == null) {
            return fail("Unknown time slot");
        }
        int userId = user.get("id").getAsInt();
        boolean reserved = time.get("reserved").getAsBoolean();
        int holder = time.get("mobileuser_id").getAsInt();
        if (reserve) {
            if (reserved && holder != userId) {
                return fail("This time slot is already booked");
            }
            time.addProperty("reserved", true);
            time.addProperty("mobileuser_id", userId);
        } else {
            if (!reserved || holder != userId) {
                return fail("This time slot is not booked by you");
            }
            time.addProperty("reserved", false);
            time.addProperty("mobileuser_id", 0);
        }
        return ok();
    }

    /**
     * E-mail and password login of a mobile user (the professionals arena).
     */
    private JsonObject login(Map<String, String> params) {
        String email = param(params, "email");
        String password = params.get("password") == null ? "" : params.get("password");
        for (JsonElement row : mData.getAsJsonArray("mobileusers")) {
            JsonObject user = row.getAsJsonObject();
            if (user.get("email").getAsString().equalsIgnoreCase(email) && user.get("password").getAsString().equals(password)) {
                JsonObject answer = ok();
                answer.addProperty("eventuser_id", user.get("id").getAsString());
                return answer;
            }
        }
        return fail("Wrong e-mail address or password");
    }

    /**
     * A new mobile user, who can log in with these at once.
     */
    private JsonObject register(Map<String, String> params) {
        String email = param(params, "email");
        String password = params.get("password") == null ? "" : params.get("password");
        if (email.isEmpty() || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return fail("Invalid e-mail address");
        }
        if (password.isEmpty()) {
            return fail("The password is empty");
        }
        int maxId = 0;
        for (JsonElement row : mData.getAsJsonArray("mobileusers")) {
            if (row.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(email)) {
                return fail("This e-mail address is already registered");
            }
            maxId = Math.max(maxId, row.getAsJsonObject().get("id").getAsInt());
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", maxId + 1);
        user.addProperty("email", email);
        user.addProperty("password", password);
        mData.getAsJsonArray("mobileusers").add(user);
        return ok();
    }

    /**
     * Login of a conference participant with the QR code of their badge; answers their profile.
     */
    private JsonObject qrlogin(Map<String, String> params) {
        String lang = language(params);
        String qrcode = param(params, "qrcode");
        for (JsonElement row : mData.getAsJsonArray("eventusers")) {
            JsonObject user = row.getAsJsonObject();
            if (user.get("qrcode").getAsString().equals(qrcode)) {
                if (param(params, "device_id").isEmpty()) {
                    return fail(text(lang, "Hiányzó eszközazonosító.", "Missing device id."));
                }
                JsonObject profile = new JsonObject();
                for (String field : new String[]{"first_name", "last_name", "email", "company", "phone_number"}) {
                    profile.add(field, user.get(field));
                }
                JsonObject answer = ok();
                answer.addProperty("eventuser_id", user.get("id").getAsString());
                answer.addProperty("qrcode_string", qrcode);
                answer.add("eventuser", profile);
                return answer;
            }
        }
        return fail(text(lang, "Ismeretlen QR-kód.", "Unknown QR code."));
    }

    private JsonObject logout(Map<String, String> params) {
        if (findById(mData.getAsJsonArray("eventusers"), intParam(params, "eventuser_id")) == null) {
            return fail("Unknown participant");
        }
        return ok();
    }

    /**
     * A participant's quiz answer (1-4); refused with error_type "quiz_disabled" while the quiz
     * is switched off. A later vote replaces the earlier one.
     */
    private JsonObject quizVote(Map<String, String> params) {
        JsonObject answer;
        JsonObject user = findById(mData.getAsJsonArray("eventusers"), intParam(params, "eventuser_id"));
        JsonObject quiz = findById(mData.getAsJsonArray("quizes"), intParam(params, "quiz_id"));
        int number = intParam(params, "answer");
        if (conference().get("quiz_enabled").getAsInt() != 1) {
            answer = fail("The quiz is closed");
            answer.addProperty("error_type", "quiz_disabled");
        } else if (user == null) {
            answer = fail("Unknown participant");
            answer.addProperty("error_type", "unknown_user");
        } else if (quiz == null) {
            answer = fail("Unknown quiz");
            answer.addProperty("error_type", "unknown_quiz");
        } else if (number < 1 || number > 4 || localize(quiz.get("answer_" + number), "en").getAsString().isEmpty()) {
            answer = fail("Unknown answer");
            answer.addProperty("error_type", "invalid_answer");
        } else {
            mQuizVotes.put(user.get("id").getAsString() + "/" + quiz.get("id").getAsInt(), number);
            answer = ok();
        }
        return answer;
    }
}
