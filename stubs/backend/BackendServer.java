// Stand-in for the app's REST backend (not reachable here): an in-memory HTTP server on 127.0.0.1 serving every endpoint of data/remote/*Services.java, seeded from seed.json.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static backend.Json.*;

/**
 * The whole backend: state is one Gson tree (see {@link #state()}), loaded from seed.json; each endpoint is a
 * handler computing its answer from the request and that state. Business errors are HTTP 200 with State != 100.
 * Conventions this stand-in defines (the app leaves them open): off days 1=Sunday..7=Saturday, time slots every
 * 30 minutes, wallet PaymentTypeId 5, wallet InOutFlag 1=in 2=out, page numbers 0-based.
 */
public class BackendServer {
    public static final int DEFAULT_PORT = 8765;
    static final int OK = 100, FAIL = 102, NOT_REGISTERED = 109, UNDER_DEVELOPMENT = 111;
    static final int WALLET_PAYMENT = 5;
    static final Set<Integer> ONLINE_PAYMENTS = new HashSet<>(Arrays.asList(2, 12, 14, 16));
    static final Set<Integer> CANCELLABLE = new HashSet<>(Arrays.asList(0, 1, 6, 20));
    static final Map<Integer, String> STATUS = new LinkedHashMap<>();
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final int SLOT_MINUTES = 30;

    static {
        Object[] names = {-1, "Cancelled", 0, "Unconfirmed", 1, "Confirmed", 2, "Arrived", 3, "Completed", 4, "Survey completed",
                5, "Did not show", 6, "Waiting for payment", 20, "Auto confirmed"};
        for (int n = 0; n < names.length; n += 2) STATUS.put((Integer) names[n], (String) names[n + 1]);
    }

    private static final Map<Integer, BackendServer> RUNNING = new HashMap<>();

    private final int port;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Random random = new Random();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private HttpServer http;
    private JsonObject state;

    interface Handler { JsonObject handle(Call c); }

    /** Thrown by handlers to answer at once (a business error), caught by the dispatcher. */
    static final class Reply extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final JsonObject body;

        Reply(JsonObject body) {
            super(null, null, false, false);
            this.body = body;
        }
    }

    /** One request: its JSON body, query parameters and bearer token. */
    final class Call {
        final JsonObject body;
        final Map<String, String> query;
        final String token;

        Call(JsonObject body, Map<String, String> query, String token) {
            this.body = body;
            this.query = query;
            this.token = token;
        }

        int i(String key) { return Json.i(body, key); }
        String s(String key) { return text(body, key); }
        double d(String key) { return num(body, key, 0); }
        boolean b(String key) { return bool(body, key); }
        boolean has(String key) { return Json.has(body, key); }

        /** The user: from the bearer token, else from ClientId / UserId (or the extra id keys) in the body; null if none. */
        JsonObject client(String... idKeys) {
            if (token != null) {
                JsonElement id = state.getAsJsonObject("sessions").get(token);
                JsonObject c = id == null ? null : clientById(id.getAsInt());
                if (c != null) return c;
            }
            for (String k : idKeys) {
                JsonObject c = clientById(i(k));
                if (c != null) return c;
            }
            JsonObject c = clientById(i("ClientId"));
            return c != null ? c : clientByUserId(i("UserId"));
        }

        JsonObject me(String... idKeys) {
            JsonObject c = client(idKeys);
            if (c == null) throw new Reply(fail("Please sign in first"));
            return c;
        }
    }

    // ------------------------------------------------------------------ public API

    private BackendServer(int port) {
        this.port = port;
        registerRoutes();
        reset();
    }

    /** Starts the server on 127.0.0.1:port once per JVM; returns the running instance if already started. */
    public static synchronized BackendServer start(int port) {
        BackendServer s = RUNNING.get(port);
        if (s != null) return s;
        s = new BackendServer(port);
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("backend: cannot listen on 127.0.0.1:" + port, e);
        }
        s.http.createContext("/", s::serve);
        s.http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-" + port);
            t.setDaemon(true);
            return t;
        }));
        s.http.start();
        RUNNING.put(port, s);
        return s;
    }

    public void stop() {
        synchronized (BackendServer.class) {
            if (http != null) http.stop(0);
            http = null;
            RUNNING.remove(port);
        }
    }

    /** Drops all state and reloads seed.json. */
    public synchronized void reset() {
        state = loadSeed();
        for (JsonObject p : list("providers")) updateRank(p);
        for (JsonObject b : list("bookings")) recompute(b);
    }

    /** The last verification code "sent" to this number (national or with country code), or null. */
    public synchronized String codeFor(String mobileNumber) {
        JsonObject v = pending(mobileNumber);
        return v == null ? null : str(v, "Code");
    }

    /** Billing stand-in: marks a checkout (from Payment/PrepareCheckout) as paid by the customer. */
    public synchronized void markCheckoutPaid(String checkoutId) {
        JsonObject co = checkout(checkoutId);
        if (co == null) throw new IllegalArgumentException("backend: no checkout " + checkoutId);
        co.addProperty("Paid", true);
    }

    /** The id of the latest checkout prepared (null if none); a test marks it paid with {@link #markCheckoutPaid}. */
    public synchronized String lastCheckoutId() {
        JsonArray all = state.getAsJsonArray("checkouts");
        return all.size() == 0 ? null : str(all.get(all.size() - 1).getAsJsonObject(), "id");
    }

    /** Opens a session for a known client, as a verified sign-in does; returns the User object the app stores. */
    public synchronized JsonObject signIn(String countryCode, String mobileNumber) {
        JsonObject client = clientByPhone(countryCode, mobileNumber);
        if (client == null) throw new IllegalArgumentException("backend: no client " + countryCode + mobileNumber);
        return login(client);
    }

    /** Turns the "app under development" answer (State 111 from v2/Providers/GetProvidersAddresses) on or off. */
    public synchronized void setUnderDevelopment(boolean on) { state.getAsJsonObject("settings").addProperty("UnderDevelopment", on); }

    /**
     * The live state root: clients, sessions (token to ClientId), verifications, devices, addresses,
     * favouriteProviders, favouriteServices, bookings, invoices, wallet, checkouts, reports, contactMessages,
     * providers (with Reviews, RankScore), ads (NoOfClicks), settings... Synchronize on this server to read it
     * while requests may run.
     */
    public JsonObject state() { return state; }
    public int port() { return port; }
    public String baseUrl() { return "http://127.0.0.1:" + port + "/"; }

    /** Start command: [port] [--under-development]. */
    public static void main(String[] args) {
        int port = DEFAULT_PORT;
        boolean underDevelopment = false;
        for (String a : args) {
            if (a.equals("--under-development")) underDevelopment = true;
            else port = Integer.parseInt(a);
        }
        BackendServer s = start(port);
        if (underDevelopment) s.setUnderDevelopment(true);
        System.out.println("[backend] listening on http://127.0.0.1:" + port + "/");
    }

    // ------------------------------------------------------------------ HTTP plumbing

    private void route(String path, Handler h) { routes.put(path.toLowerCase(Locale.ROOT), h); }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        String out;
        String path = ex.getRequestURI().getPath();
        String key = path.replaceAll("^/+|/+$", "").toLowerCase(Locale.ROOT);
        try {
            if (key.startsWith("img/")) {
                send(ex, 200, "image/png", png(key));
                return;
            }
            Handler h = routes.get(key);
            JsonObject body = h == null ? null : parse(readAll(ex.getRequestBody()));
            if (h == null) {
                code = 404;
                out = gson.toJson(reply(404, "No such endpoint: " + path));
            } else if (body == null) {
                code = 400;
                out = gson.toJson(reply(400, "The request body is not a JSON object"));
            } else {
                Call call = new Call(body, query(ex.getRequestURI().getRawQuery()), bearer(ex));
                JsonObject res;
                synchronized (this) {
                    try {
                        res = h.handle(call);
                    } catch (Reply r) {
                        res = r.body;
                    }
                    out = gson.toJson(res);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            out = gson.toJson(reply(500, "Internal error: " + e));
        }
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null || host.isEmpty()) host = "127.0.0.1:" + port;
        // image links in the seed are written "{base}img/..." and point at whatever host the app called
        send(ex, code, "application/json; charset=utf-8", out.replace("{base}", "http://" + host + "/").getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static JsonObject parse(String raw) {
        if (raw.trim().isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(raw);
            return e.isJsonObject() ? e.getAsJsonObject() : e.isJsonNull() ? new JsonObject() : null;
        } catch (JsonParseException e) {
            return null;
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                q.put(k.toLowerCase(Locale.ROOT), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException ignored) {
                // UTF-8 is always there
            }
        }
        return q;
    }

    private static String bearer(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        if (h == null) return null;
        h = h.trim();
        if (h.regionMatches(true, 0, "Bearer ", 0, 7)) h = h.substring(7).trim();
        return h.isEmpty() || h.equals("null") ? null : h;
    }

    /** A small solid-colour PNG (colour from the name) so image links in the data can be loaded. */
    private static byte[] png(String name) throws IOException {
        int size = 64, rgb = name.hashCode() & 0x7f7f7f | 0x404040;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < size; y++) {
                z.write(0);
                for (int x = 0; x < size; x++) z.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(ihdr);
        d.writeInt(size);
        d.writeInt(size);
        d.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }

    private static JsonObject loadSeed() {
        try {
            InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json");
            if (in == null) {
                Path f = Paths.get("stubs", "backend", "seed.json");
                if (!Files.exists(f)) throw new FileNotFoundException("backend: seed.json neither on the class path nor at " + f.toAbsolutePath());
                in = Files.newInputStream(f);
            }
            String raw;
            try (InputStream i = in) {
                raw = readAll(i);
            }
            // dates in the seed are written relative to today: {today}, {today+3}, {today-10}
            Matcher m = Pattern.compile("\\{today([+-]\\d+)?}").matcher(raw);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                long days = m.group(1) == null ? 0 : Long.parseLong(m.group(1).replace("+", ""));
                m.appendReplacement(sb, LocalDate.now().plusDays(days).toString());
            }
            m.appendTail(sb);
            return JsonParser.parseString(sb.toString()).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ------------------------------------------------------------------ routes (67 paths, 70 app methods)

    private void registerRoutes() {
        // AddressesServices
        route("ClientAddress/Get", this::addresses);
        route("ClientAddress/Create", this::addAddress);
        route("ClientAddress/Delete", this::deleteAddress);
        // AuthServices (logOut and pushDeviceToken share UpdateLoginStatus)
        route("Account/Auth", this::signIn);
        route("v2/Account/Create", this::createAccount);
        route("v2/account/addorget", this::addOrGet);
        route("v2/Account/RegisterGlameraUser", this::registerUser);
        route("v2/account/VerifyPhoneNumber", this::verifyPhone);
        route("v2/Account/ResendVerifyCode", this::resendCode);
        route("v2/Account/GlameraSetAccountInfo", this::setAccountInfo);
        route("v2/client/GlameraClientProfile", c -> ok("Result", profileView(c.me("Id"))));
        route("Account/EditClientProfile", this::editProfile);
        route("UserAndBranchHandleForMobile/DeleteMyAccount", this::deleteAccount);
        route("GalemeraUsersToken/UpdateLoginStatus", this::loginStatus);
        // BlogServices, ExploreServices (RecentBlogs is declared by both)
        route("BlogPost/RecentBlogs", this::blogs);
        route("BlogPost/GetBasicBlog", this::blog);
        route("BlogType/GetLookups", c -> ok("Result", L("blogTypes")));
        route("Tag/GetStories", c -> ok("Result", obj("ProviderStories", L("stories"))));
        route("getTrending", c -> ok("Result", L("trending")));
        // BookingDetailsServices
        route("v2/Booking/GetBookingList", this::bookingList);
        route("v2/Booking/GlameraBookingDetail", c -> ok("Booking", ownBooking(c, c.i("Id"))));
        route("Booking/GlameraBookingProblems", this::reportBooking);
        route("SystemCodes/GetGlameraReportingReasons", c -> ok("Result", L("reportReasons")));
        route("v2/Ranks/Create", this::rateBooking);
        route("v2/BookingService/Delete", this::deleteBookingLine);
        route("Transactions/GetInvoices", this::invoices);
        route("Transactions/GetOne", this::invoice);
        route("SystemCodes/GetGlameraCancellationReasons", c -> ok("Result", L("cancellationReasons")));
        route("Booking/UpdateBookingStatus", this::updateBookingStatus);
        route("GlameraHome/PopUpData", this::popUpData);
        route("Booking/CheckCancel", this::checkCancel);
        // CreateBookingServices
        route("Employee/GetBasicEmployee", this::employees);
        route("WorkingHours/GetAccountOffDays", c -> ok("Result", offDays(provider(c.i("AccountSetupId")))));
        route("v2/BookingService/GetEmployeeTimeSlots", this::timeSlots);
        route("v2/Booking/GlameraCreateWithPayment", this::createBooking);
        route("v2/Booking/Update", this::updateBooking);
        route("v2/OffersSetting/CheckPromocodeValidation", this::checkPromo);
        route("Payment/PrepareCheckout", this::prepareCheckout);
        route("Payment/GetPaymentStatus", this::paymentStatus);
        // FavouriteServices
        route("ClientFavorites/Create", c -> favourite(c, true, true));
        route("ClientFavorites/delete", c -> favourite(c, true, false));
        route("Service/AddToFavorite", c -> favourite(c, false, true));
        route("Service/DeleteFromFavorite", c -> favourite(c, false, false));
        // GeneralServices
        route("SystemCodes/GetCities", this::cities);
        route("Tag/GetTopTags", c -> ok("Result", obj("List", L("serviceTags"))));
        route("v2/SystemCodes/GetClassifications", c -> ok("DetailCodes", L("classifications")));
        route("V2/SystemCodes/GetBasicBusinessTypes", c -> ok("Result", L("businessTypes")));
        route("SystemCodes/GetDetailCodes", this::countries);
        route("v2/Providers/GetProvidersAddresses", this::branches);
        route("client/UpdateProfileSMS", this::notificationSettings);
        route("v2/GlameraHome/GetResource", this::resource);
        route("Account/ContactUs", this::contactUs);
        route("Ads/get", this::ad);
        route("Ads/UpgradeNoOfClicks", this::adClick);
        route("Ads/GetSliders", c -> ok("Result", filter(list("ads"), ad -> bool(ad, "Active") && bool(ad, "Slider"))));
        // NotificationServices
        route("v2/ClientNotification/GetClientNotifications", this::notifications);
        // ProviderServices (GetBasicServices serves both getServices and getFavouriteServices)
        route("v2/AccountSetup/GetBasicProviders", this::providers);
        route("AccountSetup/GetProviderDetails", this::providerDetails);
        route("AccountSetup/GetProviderWorkingData", this::workingData);
        route("OffersSetting/GetPackageById", this::packages);
        route("Service/GetBasicServices", this::services);
        route("Service/GetDetailedService", this::serviceDetails);
        route("OffersSetting/GetAllOffers", this::allOffers);
        route("v2/Ranks/GetAccountRankDetail", this::rankDetail);
        route("v2/Category/GlameraCategoriesAndOffers", this::categoriesAndOffers);
        route("OffersSetting/GetOfferCategories", c -> ok("Result", obj("Categories", L("offerCategories"))));
        // WalletServices
        route("ClientWallet/Get", this::wallet);
    }

    // ------------------------------------------------------------------ replies and state access

    static JsonObject reply(int state, String message, Object... kv) {
        JsonObject o = obj("State", state, "Message", message);
        JsonObject rest = obj(kv);
        for (Map.Entry<String, JsonElement> e : rest.entrySet()) o.add(e.getKey(), e.getValue());
        return o;
    }

    static JsonObject ok(Object... kv) { return reply(OK, "Success", kv); }
    static JsonObject done(String message, Object... kv) { return reply(OK, message, kv); }
    static JsonObject fail(String message) { return reply(FAIL, message); }

    static void require(boolean condition, String message) {
        if (!condition) throw new Reply(fail(message));
    }

    private JsonArray L(String name) {
        JsonArray a = state.getAsJsonArray(name);
        if (a == null) state.add(name, a = new JsonArray());
        return a;
    }

    private List<JsonObject> list(String name) { return objs(L(name)); }

    interface Test { boolean ok(JsonObject o); }

    private static List<JsonObject> filter(List<JsonObject> in, Test t) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : in) if (t.ok(o)) out.add(o);
        return out;
    }

    private JsonObject find(String listName, String key, int id) {
        for (JsonObject o : list(listName)) if (Json.i(o, key, Integer.MIN_VALUE) == id) return o;
        return null;
    }

    private int nextId() {
        int n = state.get("NextId").getAsInt();
        state.addProperty("NextId", n + 1);
        return n;
    }

    static String now() { return LocalDateTime.now().withNano(0).format(DATE_TIME); }

    /** Page pageNumber (0-based) of pageSize items. */
    static <T> List<T> page(List<T> all, int pageNumber, int pageSize) {
        int from = Math.max(0, pageNumber) * pageSize;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    // ------------------------------------------------------------------ clients, sign-in

    private JsonObject clientById(int id) {
        if (id <= 0) return null;
        JsonObject c = find("clients", "ClientId", id);
        return c == null || bool(c, "Deleted") ? null : c;
    }

    private JsonObject clientByUserId(int id) {
        if (id <= 0) return null;
        JsonObject c = find("clients", "UserId", id);
        return c == null || bool(c, "Deleted") ? null : c;
    }

    private JsonObject clientByPhone(String countryCode, String mobile) {
        for (JsonObject c : list("clients")) {
            if (!bool(c, "Deleted") && national(str(c, "MobileNumber")).equals(national(mobile))
                    && national(str(c, "CountryCode")).equals(national(countryCode))) return c;
        }
        return null;
    }

    /** The pending verification for a number given with or without its country code (latest one wins). */
    private JsonObject pending(String phone) {
        String n = national(phone);
        JsonObject all = state.getAsJsonObject("verifications");
        if (n.isEmpty()) return null;
        if (all.has(n)) return all.getAsJsonObject(n);
        JsonObject best = null;
        for (Map.Entry<String, JsonElement> e : all.entrySet()) {
            JsonObject v = e.getValue().getAsJsonObject();
            if (n.equals(str(v, "MobileNumber")) && (best == null || text(v, "SentAt").compareTo(text(best, "SentAt")) >= 0)) best = v;
        }
        return best;
    }

    private JsonObject sendCode(String countryCode, String mobile) {
        String cc = national(countryCode), m = national(mobile);
        String code = String.format("%04d", random.nextInt(10000));
        JsonObject v = obj("CountryCode", "+" + cc, "MobileNumber", m, "Code", code, "SentAt", now(), "Verified", false, "Used", false);
        state.getAsJsonObject("verifications").add(cc + m, v);
        System.out.println("[backend] SMS to +" + cc + m + ": " + code);
        return v;
    }

    private JsonObject country(String dialCode) {
        for (JsonObject c : list("countries")) if (national(str(c, "FieldTwoValue")).equals(national(dialCode))) return c;
        return null;
    }

    /** Opens a session: a new token mapped to the client, returned inside a User object. */
    private JsonObject login(JsonObject client) {
        String token = UUID.randomUUID().toString().replace("-", "") + Long.toHexString(random.nextLong());
        state.getAsJsonObject("sessions").addProperty(token, Json.i(client, "ClientId"));
        client.addProperty("LastLogin", now());
        return obj("UserId", Json.i(client, "UserId"), "ClientId", Json.i(client, "ClientId"), "CompanyId", 0, "AccountSetupId", 0,
                "UserName", str(client, "UserName"), "Name", str(client, "Name"), "Token", token, "ImagePath", text(client, "ImagePath"),
                "CityId", Json.i(client, "CityId"), "CountryId", Json.i(client, "CountryId"));
    }

    private JsonObject newClient(String countryCode, String mobile, Call c) {
        String first = c.s("fristName"), last = c.s("lastName");
        String name = c.s("UserName").isEmpty() || c.s("UserName").equals("null null") ? (first + " " + last).trim() : c.s("UserName");
        require(!name.isEmpty(), "Please enter your name");
        JsonObject country = country(countryCode);
        int countryId = country == null ? 0 : Json.i(country, "Id"), cityId = 0;
        for (JsonObject city : list("cities")) if (cityId == 0 && Json.i(city, "CountryId") == countryId) cityId = Json.i(city, "Id");
        JsonObject client = obj("ClientId", nextId(), "UserId", nextId(), "CountryCode", "+" + national(countryCode), "MobileNumber", national(mobile),
                "Name", name, "FirstName", first, "LastName", last, "UserName", name, "Email", "", "ImagePath", "", "Birthday", c.s("Birthday"),
                "Password", "", "CountryId", countryId, "CityId", cityId, "AddedDate", now(), "Deleted", false,
                "ReceiveEmails", 1, "ReceiveNotifications", 1, "ReceiveSMS", 1);
        L("clients").add(client);
        return client;
    }

    private JsonObject addOrGet(Call c) {
        String cc = national(c.s("CountryCode")), mobile = national(c.s("MobileNumber"));
        require(!cc.isEmpty() && cc.length() <= 4, "Please choose your country code");
        require(mobile.length() >= 7 && mobile.length() <= 12 && c.s("MobileNumber").matches("[+\\d\\s-]+"), "Please enter a valid mobile number");
        sendCode(cc, mobile);
        return done("A verification code has been sent to +" + cc + " " + mobile);
    }

    private JsonObject verifyPhone(Call c) {
        JsonObject v = pending(c.s("PhoneNumber"));
        require(v != null, "Please request a verification code first");
        require(!bool(v, "Used") && c.s("Code").equals(str(v, "Code")), "The verification code is not correct");
        long minutes = Duration.between(LocalDateTime.parse(str(v, "SentAt"), DATE_TIME), LocalDateTime.now()).toMinutes();
        require(minutes < Json.i(state.getAsJsonObject("settings"), "VerificationCodeMinutes", 10), "The verification code has expired, please ask for a new one");
        v.addProperty("Verified", true);
        v.addProperty("Used", true);
        JsonObject client = clientByPhone(str(v, "CountryCode"), str(v, "MobileNumber"));
        if (client == null) return reply(NOT_REGISTERED, "Your number is verified, please complete your registration");
        return done("Welcome back", "Result", login(client));
    }

    private JsonObject resendCode(Call c) {
        JsonObject v = pending(c.s("PhoneNumber"));
        if (v == null) {
            String n = national(c.s("PhoneNumber"));
            for (JsonObject cl : list("clients")) {
                if (!bool(cl, "Deleted") && (n.equals(str(cl, "MobileNumber")) || n.equals(national(str(cl, "CountryCode")) + str(cl, "MobileNumber")))) {
                    v = obj("CountryCode", str(cl, "CountryCode"), "MobileNumber", str(cl, "MobileNumber"));
                }
            }
        }
        require(v != null, "Please enter your mobile number first");
        sendCode(str(v, "CountryCode"), str(v, "MobileNumber"));
        return done("A new verification code has been sent");
    }

    private JsonObject createAccount(Call c) {
        JsonObject v = pending(c.s("MobileNumber"));
        require(v != null && bool(v, "Verified"), "Please verify your mobile number first");
        require(clientByPhone(str(v, "CountryCode"), str(v, "MobileNumber")) == null, "An account with this mobile number already exists");
        JsonObject client = newClient(str(v, "CountryCode"), str(v, "MobileNumber"), c);
        return done("Your account has been created", "Result", login(client));
    }

    private JsonObject registerUser(Call c) {
        String cc = national(c.s("CountryCode")), mobile = national(c.s("MobileNumber"));
        require(!cc.isEmpty() && mobile.length() >= 7 && mobile.length() <= 12, "Please enter a valid mobile number");
        require(clientByPhone(cc, mobile) == null, "An account with this mobile number already exists");
        JsonObject client = newClient(cc, mobile, c);
        return done("Your account has been registered", "Result", login(client));
    }

    private JsonObject setAccountInfo(Call c) {
        JsonObject client = c.me();
        require(!c.s("UserName").isEmpty(), "Please enter a user name");
        require(c.s("Password").length() >= 6, "The password needs at least 6 characters");
        client.addProperty("UserName", c.s("UserName"));
        client.addProperty("Password", c.s("Password"));
        return done("Your account is ready", "Result", login(client));
    }

    private JsonObject signIn(Call c) {
        String user = c.s("Username"), password = str(c.body, "Password");
        for (JsonObject cl : list("clients")) {
            boolean same = user.equalsIgnoreCase(text(cl, "UserName")) || (!national(user).isEmpty()
                    && (national(user).equals(str(cl, "MobileNumber")) || national(user).equals(national(str(cl, "CountryCode")) + str(cl, "MobileNumber"))));
            if (same && !bool(cl, "Deleted") && !text(cl, "Password").isEmpty() && text(cl, "Password").equals(password)) return done("Welcome back", "Result", login(cl));
        }
        return fail("The user name or password is not correct");
    }

    private static JsonObject profileView(JsonObject client) {
        return obj("Id", Json.i(client, "ClientId"), "CountryCode", str(client, "CountryCode"), "Email", text(client, "Email"),
                "MobileNumber", str(client, "MobileNumber"), "Name", str(client, "Name"), "ImagePath", text(client, "ImagePath"));
    }

    private JsonObject editProfile(Call c) {
        JsonObject client = c.me();
        String name = c.s("UserName"), email = c.s("Email"), image = c.s("Image");
        require(!name.isEmpty(), "Please enter your name");
        require(email.isEmpty() || email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), "Please enter a valid email");
        client.addProperty("Name", name);
        client.addProperty("UserName", name);
        client.addProperty("Email", email);
        if (!image.isEmpty()) {
            // the picture itself is not kept; the profile points at a generated image instead
            client.addProperty("ImagePath", image.startsWith("http") ? image : "{base}img/clients/" + Json.i(client, "ClientId") + "-" + nextId() + ".png");
        }
        return done("Your profile has been updated", "Result", profileView(client));
    }

    private JsonObject deleteAccount(Call c) {
        JsonObject client = c.me();
        client.addProperty("Deleted", true);
        int id = Json.i(client, "ClientId");
        JsonObject sessions = state.getAsJsonObject("sessions");
        for (String token : new ArrayList<>(sessions.keySet())) if (sessions.get(token).getAsInt() == id) sessions.remove(token);
        return done("Your account has been deleted");
    }

    /** One path, two bodies: with Token (or VersionCode) a push-token upsert, without it a logout. */
    private JsonObject loginStatus(Call c) {
        String deviceId = c.s("DeviceId");
        JsonObject device = null;
        for (JsonObject d : list("devices")) if (!deviceId.isEmpty() && deviceId.equals(str(d, "DeviceId"))) device = d;
        if (c.has("Token") || c.has("VersionCode")) {
            require(!deviceId.isEmpty(), "The device id is missing");
            if (device == null) L("devices").add(device = obj("DeviceId", deviceId));
            JsonObject client = c.client();
            device.add("UserId", client == null ? JsonNull.INSTANCE : el(Json.i(client, "UserId")));
            device.addProperty("Token", c.s("Token"));
            device.addProperty("DeviceType", c.s("DeviceType"));
            device.addProperty("DeviceVersion", c.s("DeviceVersion"));
            device.addProperty("VersionCode", c.i("VersionCode"));
            device.addProperty("UpdatedAt", now());
            return done("The device has been registered");
        }
        if (device != null) device.add("UserId", JsonNull.INSTANCE);
        if (c.token != null) state.getAsJsonObject("sessions").remove(c.token);
        return done("You have been logged out");
    }

    // ------------------------------------------------------------------ general

    private JsonObject countries(Call c) {
        List<JsonObject> all = list("countries");
        String dial = c.s("FieldTwoValue");
        if (!dial.isEmpty()) {
            JsonObject match = country(dial);
            require(match != null, "This country is not supported yet");
            List<JsonObject> ordered = new ArrayList<>();
            ordered.add(match);
            for (JsonObject o : all) if (o != match) ordered.add(o);
            return ok("DetailCodes", ordered);
        }
        String master = c.s("masterCodeId");
        return ok("DetailCodes", master.isEmpty() || master.equals("4") ? all : new ArrayList<JsonObject>());
    }

    private JsonObject cities(Call c) {
        String name = c.s("CountryName");
        for (JsonObject country : list("countries")) {
            if (name.equalsIgnoreCase(text(country, "Name")) || name.equalsIgnoreCase(text(country, "NameCultureVariant")) || name.equalsIgnoreCase(text(country, "FieldOneValue"))) {
                int id = Json.i(country, "Id");
                return ok("Result", filter(list("cities"), city -> Json.i(city, "CountryId") == id));
            }
        }
        return fail("Unknown country: " + name);
    }

    private JsonObject branches(Call c) {
        JsonObject settings = state.getAsJsonObject("settings");
        if (bool(settings, "UnderDevelopment")) return reply(UNDER_DEVELOPMENT, text(settings, "UnderDevelopmentMessage"));
        int type = c.i("BusinessTypeId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : list("providers")) {
            if (type > 0 && Json.i(p, "BusinessTypeId") != type) continue;
            out.add(obj("Id", String.valueOf(Json.i(p, "Id")), "Latitude", num(p, "Latitude", 0), "Longitude", num(p, "Longitude", 0), "DetailedAddress", str(p, "Address")));
        }
        if (c.b("PagingEnabled") && c.i("PageSize") > 0) out = page(out, c.i("PageNumber"), c.i("PageSize"));
        return ok("Result", out);
    }

    private JsonObject resource(Call c) {
        JsonObject r = o(state.getAsJsonObject("resources"), c.s("key"));
        require(r != null, "Unknown resource: " + c.s("key"));
        return ok("Result", r);
    }

    private JsonObject contactUs(Call c) {
        require(!c.s("message").isEmpty(), "Please write your message");
        JsonObject client = c.client();
        L("contactMessages").add(obj("Id", nextId(), "ClientId", client == null ? 0 : Json.i(client, "ClientId"), "subject", c.s("subject"),
                "deptEmail", c.s("deptEmail"), "message", c.s("message"), "mobileNumber", c.s("mobileNumber"), "senderName", c.s("senderName"), "AddedDate", now()));
        return done("Thank you, we have received your message");
    }

    private JsonObject notificationSettings(Call c) {
        JsonObject client = c.me();
        for (String k : new String[]{"ReceiveEmails", "ReceiveNotifications", "ReceiveSMS"}) client.addProperty(k, c.i(k));
        return done("Your notification settings have been saved");
    }

    private JsonObject ad(Call c) {
        int location = c.i("AdLocationType"), type = c.i("BusinessTypeId");
        for (JsonObject ad : list("ads")) {
            if (bool(ad, "Active") && !bool(ad, "Slider") && Json.i(ad, "AdLocationType") == location
                    && (type <= 0 || Json.i(ad, "BusinessTypeId") == 0 || Json.i(ad, "BusinessTypeId") == type)) return ok("Result", ad);
        }
        return fail("No ad here");
    }

    private JsonObject adClick(Call c) {
        JsonObject ad = find("ads", "Id", c.i("Id"));
        require(ad != null, "Unknown ad");
        ad.addProperty("NoOfClicks", Json.i(ad, "NoOfClicks") + 1);
        JsonObject client = c.client();
        L("adClicks").add(obj("AdId", c.i("Id"), "ClientId", client == null ? 0 : Json.i(client, "ClientId"), "AddedDate", now()));
        return done("Thank you");
    }

    private JsonObject notifications(Call c) {
        int id = Json.i(c.me(), "ClientId");
        List<JsonObject> out = filter(list("notifications"), n -> Json.i(n, "ClientId") == id);
        out.sort(Comparator.comparing((JsonObject n) -> text(n, "AddedDate")).reversed());
        return ok("Result", out);
    }

    private void notify(JsonObject booking, String title, String message) {
        L("notifications").add(obj("Id", nextId(), "ClientId", Json.i(booking, "ClientId"), "IsRead", false, "Image", str(booking, "ImagePath"),
                "Title", title, "Message", message, "AddedDate", now(), "BookingId", Json.i(booking, "Id"), "AccountSetupId", Json.i(booking, "AccountSetupId")));
    }

    private JsonObject blogs(Call c) {
        int type = c.i("BlogTypeId");
        List<JsonObject> out = filter(list("blogs"), b -> type <= 0 || Json.i(b, "BlogTypeId") == type);
        if (c.b("PagingEnabled") && c.i("PageSize") > 0) out = page(out, c.i("PageNumber"), c.i("PageSize"));
        return ok("Result", out);
    }

    private JsonObject blog(Call c) {
        JsonObject b = find("blogs", "Id", c.i("Id"));
        require(b != null, "This article does not exist");
        b.addProperty("NumberOfViews", String.valueOf(Json.i(b, "NumberOfViews") + 1));
        return ok("Result", b);
    }

    // ------------------------------------------------------------------ providers and services

    private JsonObject provider(int id) {
        JsonObject p = find("providers", "Id", id);
        require(p != null, "This provider does not exist");
        return p;
    }

    private static List<JsonObject> services(JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject cat : objs(a(p, "Categories"))) out.addAll(objs(a(cat, "Services")));
        return out;
    }

    private static JsonObject service(JsonObject p, int id) {
        for (JsonObject s : services(p)) if (Json.i(s, "Id") == id) return s;
        return null;
    }

    private JsonObject providerOfService(int serviceId) {
        for (JsonObject p : list("providers")) if (service(p, serviceId) != null) return p;
        return null;
    }

    private static JsonObject item(JsonObject p, String listKey, int id) {
        for (JsonObject o : objs(a(p, listKey))) if (Json.i(o, "Id") == id) return o;
        return null;
    }

    private static boolean atHome(JsonObject p, JsonObject s) { return bool(p, "ServesHome") && num(s, "HomePrice", 0) > 0; }
    private static double price(JsonObject s, boolean home) { return num(s, home ? "HomePrice" : "CurrentPrice", 0); }
    private static double discounted(double price, JsonObject offer) { return round2(price * (100 - num(offer, "Value", 0)) / 100); }

    /** The first offer of the provider that includes the service. */
    private static JsonObject offerOf(JsonObject p, int serviceId) {
        for (JsonObject of : objs(a(p, "Offers"))) if (ints(a(of, "ServiceIds")).contains(serviceId)) return of;
        return null;
    }

    private static String currency(JsonObject p) {
        JsonObject cur = o(p, "DefaultCurrency");
        return cur == null ? "" : text(cur, "Name");
    }

    private boolean isFavourite(JsonObject client, String listName, String key, int id) {
        if (client == null) return false;
        int cid = Json.i(client, "ClientId");
        for (JsonObject f : list(listName)) if (Json.i(f, "ClientId") == cid && Json.i(f, key) == id) return true;
        return false;
    }

    private int soldCount(int serviceId) {
        int n = 0;
        for (JsonObject b : list("bookings")) {
            if (Json.i(b, "BookingStatus") == -1) continue;
            for (JsonObject line : objs(a(b, "Lines"))) if (Json.i(line, "ServiceId") == serviceId) n++;
        }
        return n;
    }

    /** A Service as the app reads it; offer != null gives its offer price and OffersSettingId. */
    private JsonObject serviceView(JsonObject p, JsonObject s, JsonObject client, JsonObject offer) {
        JsonObject best = offer != null ? offer : offerOf(p, Json.i(s, "Id"));
        double salon = price(s, false), home = price(s, true);
        JsonArray images = a(s, "ServiceImages");
        if (images.size() == 0) images.add(obj("MainFlag", true, "ImagePath", text(s, "ImagePath"), "ImageSort", 1));
        return obj("Id", Json.i(s, "Id"), "Name", str(s, "Name"), "NameAr", str(s, "NameAr"), "NameEn", str(s, "NameEn"), "Description", text(s, "Description"),
                "MinDeposit", num(s, "MinDeposit", 0), "Favorite", isFavourite(client, "favouriteServices", "ServiceId", Json.i(s, "Id")),
                "HasOffer", best != null, "CurrentPrice", salon, "PriceAfterDiscount", best == null ? salon : discounted(salon, best),
                "HomePrice", home, "HomePriceAfterDiscount", best == null ? home : discounted(home, best), "ServiceImages", images,
                "BookingMinutes", String.valueOf(Json.i(s, "BookingMinutes")), "ProcessingMinutes", "0", "DoneInHome", atHome(p, s) ? 1 : 0,
                "AccountSetupId", Json.i(p, "Id"), "EmployeeName", "", "SiteName", str(p, "Name"), "RankScore", num(p, "RankScore", 0),
                "RanksCount", Json.i(p, "RanksCount"), "ImagePath", text(s, "ImagePath"), "Image", text(s, "ImagePath"), "Address", str(p, "Address"),
                "ServiceTaxRate", Json.i(p, "SalesTaxRate"), "BookingServiceId", 0, "OffersSettingId", offer == null ? 0 : Json.i(offer, "Id"),
                "CurrencyId", Json.i(o(p, "DefaultCurrency"), "Id"), "CurrencyName", currency(p), "TagId", Json.i(s, "TagId"));
    }

    private JsonObject packageView(JsonObject p, JsonObject pk, boolean home) {
        JsonArray services = new JsonArray();
        double before = 0, homeBefore = 0;
        int minutes = 0;
        for (int sid : ints(a(pk, "ServiceIds"))) {
            JsonObject s = service(p, sid);
            if (s == null) continue;
            before += price(s, false);
            homeBefore += price(s, true);
            minutes += Json.i(s, "BookingMinutes");
            services.add(obj("Price", price(s, home), "NameEn", str(s, "NameEn"), "NameAr", str(s, "NameAr"), "PackageId", Json.i(pk, "Id"),
                    "Id", sid, "BookingMinutes", Json.i(s, "BookingMinutes"), "OffersSettingId", Json.i(pk, "Id")));
        }
        JsonObject v = without(pk, "ServiceIds");
        v.add("Services", services);
        v.addProperty("PriceBefore", round2(before));
        v.addProperty("HomePriceBefore", round2(homeBefore));
        v.addProperty("BookingMinutes", String.valueOf(minutes));
        v.addProperty("DoneInHome", home ? 1 : 0);
        v.addProperty("CurrencyName", currency(p));
        v.addProperty("TotalNetPrice", num(pk, home ? "HomeValue" : "Value", 0));
        v.addProperty("TotalCharges", 0);
        v.addProperty("AccountSetupId", Json.i(p, "Id"));
        return v;
    }

    private static JsonObject hoursOn(JsonObject p, LocalDate date) {
        String day = date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
        for (JsonObject wt : objs(a(p, "WorkingTimes"))) {
            if (day.equalsIgnoreCase(text(wt, "day"))) return text(wt, "StartTime").isEmpty() ? null : wt;
        }
        return null;
    }

    /** Days without hours, numbered 1=Sunday .. 7=Saturday. */
    private static List<Integer> offDays(JsonObject p) {
        List<Integer> out = new ArrayList<>();
        for (JsonObject wt : objs(a(p, "WorkingTimes"))) {
            if (text(wt, "StartTime").isEmpty()) out.add(DayOfWeek.valueOf(text(wt, "day").toUpperCase(Locale.ROOT)).getValue() % 7 + 1);
        }
        return out;
    }

    private static boolean isOpenNow(JsonObject p) {
        JsonObject h = hoursOn(p, LocalDate.now());
        LocalTime t = LocalTime.now();
        return h != null && !t.isBefore(LocalTime.parse(text(h, "StartTime"))) && t.isBefore(LocalTime.parse(text(h, "EndTime")));
    }

    private JsonObject providerView(JsonObject p, JsonObject client) {
        JsonObject v = without(p, "Categories", "Offers", "Packages", "Employees", "WorkingTimes", "Reviews");
        int id = Json.i(p, "Id");
        JsonObject offer = a(p, "Offers").size() > 0 ? a(p, "Offers").get(0).getAsJsonObject() : null;
        v.addProperty("Favorite", isFavourite(client, "favouriteProviders", "AccountSetupId", id));
        v.addProperty("HasOffer", offer != null);
        v.addProperty("offer_na", offer == null ? "" : Json.i(offer, "Value") + "% off");
        v.addProperty("IsOpen", isOpenNow(p));
        v.addProperty("RankScore", String.format(Locale.ROOT, "%.1f", num(p, "RankScore", 0)));
        v.addProperty("RanksCount", String.valueOf(Json.i(p, "RanksCount")));
        v.addProperty("NumberOfViews", String.valueOf(Json.i(p, "NumberOfViews")));
        JsonObject today = hoursOn(p, LocalDate.now());
        v.add("WorkingTime", today != null ? today : obj("day", LocalDate.now().getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH), "StartTime", "", "EndTime", ""));
        JsonArray employees = new JsonArray();
        for (JsonObject e : objs(a(p, "Employees"))) employees.add(without(e, "ServiceIds"));
        v.add("EmployeeList", employees);
        return v;
    }

    private JsonObject providers(Call c) {
        JsonObject client = c.client();
        boolean favourites = c.b("FavoritesAccounts");
        if (favourites) require(client != null, "Please sign in first");
        String text = c.s("FreeText").toLowerCase(Locale.ROOT);
        List<Integer> features = ints(a(c.body, "AppFeatureCodes"));
        double from = c.has("PriceFrom") ? c.d("PriceFrom") : 0, to = c.has("PriceTo") ? c.d("PriceTo") : Double.MAX_VALUE;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : list("providers")) {
            int id = Json.i(p, "Id");
            if (favourites && !isFavourite(client, "favouriteProviders", "AccountSetupId", id)) continue;
            if (c.i("BusinessTypeId") > 0 && Json.i(p, "BusinessTypeId") != c.i("BusinessTypeId")) continue;
            if (c.i("DoneInHome") == 1 && !bool(p, "ServesHome")) continue;
            if (c.i("AreaId") > 0 && Json.i(p, "CityId") != c.i("AreaId")) continue;
            if (!ints(a(p, "FeatureCodes")).containsAll(features)) continue;
            if (c.b("AllowCreditCard") && Json.i(p, "AcceptPaymentOnline") != 1) continue;
            if ((c.b("Parking") && !bool(p, "Parking")) || (c.b("KidsArea") && !bool(p, "KidsArea")) || (c.b("VeiledEquipped") && !bool(p, "VeiledEquipped"))) continue;
            boolean priced = false, tagged = c.i("AppTagId") <= 0, named = text.isEmpty()
                    || text(p, "Name").toLowerCase(Locale.ROOT).contains(text) || text(p, "Address").toLowerCase(Locale.ROOT).contains(text);
            for (JsonObject s : services(p)) {
                priced |= price(s, false) >= from && price(s, false) <= to;
                tagged |= Json.i(s, "TagId") == c.i("AppTagId");
                named |= text(s, "Name").toLowerCase(Locale.ROOT).contains(text);
            }
            if (priced && tagged && named) out.add(p);
        }
        double lat = c.d("Latitude"), lng = c.d("Longitude");
        if (c.b("SortByTopReview")) out.sort(Comparator.comparingDouble((JsonObject p) -> -num(p, "RankScore", 0)));
        else if (c.b("SortByRecommended") || c.b("IsMostPopular")) out.sort(Comparator.comparingInt((JsonObject p) -> -Json.i(p, "NumberOfViews")));
        else if (lat != 0 || lng != 0) out.sort(Comparator.comparingDouble((JsonObject p) -> Math.hypot(num(p, "Latitude", 0) - lat, num(p, "Longitude", 0) - lng)));
        if (c.b("PagingEnabled") && c.i("PageSize") > 0) out = page(out, c.i("PageNumber"), c.i("PageSize"));
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject p : out) views.add(providerView(p, client));
        return ok("AccountSetupBasic", views);
    }

    private JsonObject providerDetails(Call c) {
        JsonObject p = provider(c.i("Id"));
        p.addProperty("NumberOfViews", Json.i(p, "NumberOfViews") + 1);
        return ok("AccountSetupBasic", Arrays.asList(providerView(p, c.client())));
    }

    private JsonObject workingData(Call c) {
        JsonObject p = provider(c.i("Id"));
        JsonObject client = c.client();
        JsonArray branches = new JsonArray();
        for (JsonObject b : list("providers")) {
            if (Json.i(b, "CompanyId") != Json.i(p, "CompanyId")) continue;
            JsonObject city = find("cities", "Id", Json.i(b, "CityId"));
            branches.add(obj("Id", Json.i(b, "Id"), "SiteName", str(b, "Name"), "AddedDate", str(b, "AddedDate"), "CityName", city == null ? "" : str(city, "Name"),
                    "HasOffer", a(b, "Offers").size() > 0, "HasFlashSale", bool(b, "HasFlashSale"), "NumberOfViews", Json.i(b, "NumberOfViews"),
                    "RankingCity", Json.i(b, "RankingCity"), "Favorite", isFavourite(client, "favouriteProviders", "AccountSetupId", Json.i(b, "Id")),
                    "AllowDeposit", bool(b, "AllowDeposit"), "IsOpen", isOpenNow(b), "AcceptPaymentOnline", Json.i(b, "AcceptPaymentOnline"),
                    "Longitude", num(b, "Longitude", 0), "Latitude", num(b, "Latitude", 0)));
        }
        // the app names the seven entries by position, Sunday first
        List<JsonObject> week = objs(a(p, "WorkingTimes"));
        week.sort(Comparator.comparingInt(wt -> DayOfWeek.valueOf(text(wt, "day").toUpperCase(Locale.ROOT)).getValue() % 7));
        return ok("Result", obj("Branches", branches, "WorkingTime", week));
    }

    private JsonObject packages(Call c) {
        JsonObject p = provider(c.i("AccountSetupId"));
        boolean home = c.i("DoneInHome") == 1;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject pk : objs(a(p, "Packages"))) {
            if (!home || (bool(p, "ServesHome") && num(pk, "HomeValue", 0) > 0)) out.add(packageView(p, pk, home));
        }
        return ok("Packages", out);
    }

    private JsonObject categoriesAndOffers(Call c) {
        JsonObject p = provider(c.i("AccountSetupId"));
        JsonObject client = c.client();
        boolean home = c.i("DoneInHome") == 1;
        JsonArray categories = new JsonArray(), offers = new JsonArray();
        for (JsonObject cat : objs(a(p, "Categories"))) {
            JsonArray services = new JsonArray();
            for (JsonObject s : objs(a(cat, "Services"))) if (!home || atHome(p, s)) services.add(serviceView(p, s, client, offerOf(p, Json.i(s, "Id"))));
            if (services.size() > 0) categories.add(obj("Id", Json.i(cat, "Id"), "Name", str(cat, "Name"), "NameAr", str(cat, "NameAr"), "NameEn", str(cat, "NameEn"), "Services", services));
        }
        for (JsonObject of : objs(a(p, "Offers"))) {
            JsonArray services = new JsonArray();
            for (int sid : ints(a(of, "ServiceIds"))) {
                JsonObject s = service(p, sid);
                if (s != null && (!home || atHome(p, s))) services.add(serviceView(p, s, client, of));
            }
            if (services.size() == 0) continue;
            JsonObject v = without(of, "ServiceIds");
            v.add("Services", services);
            v.addProperty("desc", Json.i(of, "Value") + "% off");
            offers.add(v);
        }
        return ok("Result", obj("Offers", offers, "Services", categories));
    }

    private JsonObject services(Call c) {
        JsonObject client = c.client();
        List<JsonObject[]> found = new ArrayList<>();
        if (c.b("Favorite")) {
            require(client != null, "Please sign in first");
            for (JsonObject f : list("favouriteServices")) {
                JsonObject p = Json.i(f, "ClientId") == Json.i(client, "ClientId") ? providerOfService(Json.i(f, "ServiceId")) : null;
                if (p != null) found.add(new JsonObject[]{p, service(p, Json.i(f, "ServiceId"))});
            }
        } else {
            String text = c.s("FreeText").toLowerCase(Locale.ROOT);
            for (JsonObject p : list("providers")) {
                if (c.i("AreaId") > 0 && Json.i(p, "CityId") != c.i("AreaId")) continue;
                for (JsonObject s : services(p)) {
                    if (c.i("ServiceTagId") > 0 && Json.i(s, "TagId") != c.i("ServiceTagId")) continue;
                    if (c.i("DoneInHome") == 1 && !atHome(p, s)) continue;
                    if (!text.isEmpty() && !text(s, "Name").toLowerCase(Locale.ROOT).contains(text) && !text(p, "Name").toLowerCase(Locale.ROOT).contains(text)) continue;
                    found.add(new JsonObject[]{p, s});
                }
            }
            int sort = c.i("SortBy");
            if (sort == 7) found.sort(Comparator.comparingInt((JsonObject[] ps) -> -soldCount(Json.i(ps[1], "Id"))));
            else if (sort == 2) found.sort(Comparator.comparingDouble((JsonObject[] ps) -> price(ps[1], false)));
            else if (sort == 3) found.sort(Comparator.comparingDouble((JsonObject[] ps) -> -price(ps[1], false)));
            else if (sort == 4) found.sort(Comparator.comparingDouble((JsonObject[] ps) -> -num(ps[0], "RankScore", 0)));
            if (c.b("PagingEnabled") && found.size() > 10) found = found.subList(0, 10);
        }
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject[] ps : found) views.add(serviceView(ps[0], ps[1], client, null));
        return ok("Services", views);
    }

    private JsonObject serviceDetails(Call c) {
        JsonObject p = providerOfService(c.i("Id"));
        require(p != null, "This service does not exist");
        return ok("Result", serviceView(p, service(p, c.i("Id")), c.client(), null));
    }

    private JsonObject allOffers(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : list("providers")) {
            List<JsonObject> items = new ArrayList<>(objs(a(p, "Offers")));
            items.addAll(objs(a(p, "Packages")));
            for (JsonObject it : items) {
                boolean isPackage = a(p, "Packages").contains(it);
                if (c.i("OfferCategoryId") > 0 && Json.i(it, "OfferCategoryId") != c.i("OfferCategoryId")) continue;
                if (c.i("OfferType") > 0 && Json.i(it, "OfferType") != c.i("OfferType")) continue;
                // the offers screen's tags are the offer classifications, which share their ids with the offer categories
                if (c.i("TagId") > 0 && Json.i(it, "OfferCategoryId") != c.i("TagId")) continue;
                double before = 0;
                for (int sid : ints(a(it, "ServiceIds"))) {
                    JsonObject s = service(p, sid);
                    if (s == null) continue;
                    before += price(s, false);
                }
                String percent = isPackage ? Math.round(before <= 0 ? 0 : 100 - num(it, "Value", 0) * 100 / before) + "%" : Json.i(it, "Value") + "%";
                JsonArray images = a(it, "PackageImages");
                out.add(obj("Id", Json.i(it, "Id"), "DoneInHome", Json.i(it, "DoneInHome"), "desc", text(it, isPackage ? "Description" : "DescriptionEn"),
                        "image", images.size() > 0 ? text(images.get(0).getAsJsonObject(), "ImagePath") : text(it, "image"), "na", percent,
                        "salon_na", str(p, "Name"), "CompanyId", Json.i(p, "CompanyId"), "AccountSetupId", Json.i(p, "Id"), "IsPackage", isPackage,
                        "OfferType", Json.i(it, "OfferType"), "OfferSubType", Json.i(it, "OfferSubType")));
            }
        }
        if (c.b("PagingEnabled") && c.i("PageSize") > 0) out = page(out, c.i("PageNumber"), c.i("PageSize"));
        return ok("Result", obj("BasicOfferList", out));
    }

    /** Recomputes RankScore / RanksCount of a provider from its reviews. */
    private static void updateRank(JsonObject p) {
        double sum = 0;
        List<JsonObject> reviews = objs(a(p, "Reviews"));
        for (JsonObject r : reviews) sum += num(r, "RankVaue", 0);
        p.addProperty("RankScore", reviews.isEmpty() ? 0 : Math.round(sum / reviews.size() * 10) / 10.0);
        p.addProperty("RanksCount", reviews.size());
    }

    private JsonObject rankDetail(Call c) {
        JsonObject p = provider(c.i("AccountSetupId"));
        JsonObject client = c.client();
        int[] counts = new int[6];
        List<JsonObject> reviews = objs(a(p, "Reviews"));
        for (JsonObject r : reviews) counts[Math.max(1, Math.min(5, (int) Math.round(num(r, "RankVaue", 0))))]++;
        JsonObject summary = obj("NoUsers", reviews.size(), "RankCount1", counts[1], "RankCount2", counts[2], "RankCount3", counts[3],
                "RankCount4", counts[4], "RankCount5", counts[5], "OverallRank", num(p, "RankScore", 0));
        boolean allow = client != null && latestUnrated(Json.i(client, "ClientId"), Json.i(p, "Id")) != null;
        reviews.sort(Comparator.comparing((JsonObject r) -> text(r, "AddedDate")).reversed());
        List<JsonObject> comments = new ArrayList<>();
        for (JsonObject r : reviews) comments.add(without(r, "BookingId"));
        return ok("RankingSummary", summary, "AllowRank", allow, "ClientComments", comments);
    }

    private JsonObject favourite(Call c, boolean ofProvider, boolean add) {
        JsonObject client = c.me();
        String listName = ofProvider ? "favouriteProviders" : "favouriteServices", key = ofProvider ? "AccountSetupId" : "ServiceId";
        int id = c.i(key);
        if (ofProvider) provider(id);
        else require(providerOfService(id) != null, "This service does not exist");
        JsonObject existing = null;
        for (JsonObject f : list(listName)) if (Json.i(f, "ClientId") == Json.i(client, "ClientId") && Json.i(f, key) == id) existing = f;
        if (add && existing == null) L(listName).add(obj("ClientId", Json.i(client, "ClientId"), key, id, "AddedDate", now()));
        if (!add && existing != null) remove(L(listName), existing);
        return done(add ? "Added to your favourites" : "Removed from your favourites");
    }

    // ------------------------------------------------------------------ booking: staff, slots, promo

    private JsonObject employees(Call c) {
        JsonObject p = provider(c.i("AccountSetupId"));
        int service = c.i("ServiceId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : objs(a(p, "Employees"))) {
            List<Integer> can = ints(a(e, "ServiceIds"));
            if (service <= 0 || can.isEmpty() || can.contains(service)) out.add(without(e, "ServiceIds"));
        }
        return ok("Employees", out);
    }

    static LocalDate parseDate(String s) {
        try {
            return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static LocalTime parseTime(String s) {
        for (String f : new String[]{"H:mm:ss", "H:mm", "h:mm a", "hh:mm a"}) {
            try {
                return LocalTime.parse(s.trim().toUpperCase(Locale.ROOT), DateTimeFormatter.ofPattern(f, Locale.ENGLISH));
            } catch (RuntimeException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    /** True when the employee has no active booking overlapping [start, start+minutes) that day. */
    private boolean free(int employeeId, LocalDate date, LocalTime start, int minutes, int exceptBookingId) {
        LocalDateTime from = date.atTime(start), to = from.plusMinutes(minutes);
        for (JsonObject b : list("bookings")) {
            if (Json.i(b, "EmployeeId") != employeeId || Json.i(b, "BookingStatus") == -1 || Json.i(b, "Id") == exceptBookingId) continue;
            LocalDate d = parseDate(text(b, "Date"));
            LocalTime t = parseTime(text(b, "Time"));
            if (d == null || t == null || !d.equals(date)) continue;
            LocalDateTime bFrom = d.atTime(t), bTo = bFrom.plusMinutes(Math.max(SLOT_MINUTES, Json.i(b, "TotalTime")));
            if (from.isBefore(bTo) && bFrom.isBefore(to)) return false;
        }
        return true;
    }

    /** The employee who can take the slot: the one asked for if free, else the first free one; 0 if none (-1: provider has no staff). */
    private int staffFor(JsonObject p, int employeeId, LocalDate date, LocalTime start, int minutes, int exceptBookingId) {
        List<JsonObject> staff = objs(a(p, "Employees"));
        if (staff.isEmpty()) return -1;
        for (JsonObject e : staff) {
            int id = Json.i(e, "Id");
            if ((employeeId <= 0 || employeeId == id) && free(id, date, start, minutes, exceptBookingId)) return id;
        }
        return 0;
    }

    private JsonObject timeSlots(Call c) {
        JsonObject p = provider(c.i("AccountSetupId"));
        LocalDate date = parseDate(c.s("DateFrom"));
        require(date != null, "Please choose a day");
        int employee = c.i("EmployeeId");
        require(employee <= 0 || item(p, "Employees", employee) != null, "This staff member does not work here");
        JsonArray slots = new JsonArray();
        JsonObject hours = hoursOn(p, date);
        if (hours != null) {
            LocalTime end = LocalTime.parse(text(hours, "EndTime"));
            LocalDateTime now = LocalDateTime.now();
            for (LocalTime t = LocalTime.parse(text(hours, "StartTime")); !t.plusMinutes(SLOT_MINUTES).isAfter(end) && t.plusMinutes(SLOT_MINUTES).isAfter(t); t = t.plusMinutes(SLOT_MINUTES)) {
                if (!date.atTime(t).isAfter(now)) continue;
                if (staffFor(p, employee, date, t, SLOT_MINUTES, 0) != 0) {
                    slots.add(obj("Hour", t.format(DateTimeFormatter.ofPattern("HH:mm")), "Time", t.format(DateTimeFormatter.ofPattern("HH:mm:ss"))));
                }
            }
        }
        return ok("SingleHourSlots", slots, "IsEmployeeRequired", bool(p, "IsEmployeeRequired"));
    }

    private JsonObject promo(String code) {
        for (JsonObject pr : list("promoCodes")) if (text(pr, "Code").equalsIgnoreCase(code.trim())) return pr;
        return null;
    }

    /** Why the promo code cannot be used (null when it can). */
    private static String promoError(JsonObject promo, double amount, int providerId) {
        if (promo == null || !bool(promo, "Active")) return "This promo code is not valid";
        LocalDate expires = parseDate(text(promo, "ExpiresAt"));
        if (expires != null && LocalDate.now().isAfter(expires)) return "This promo code has expired";
        List<Integer> providers = ints(a(promo, "AccountSetupIds"));
        if (!providers.isEmpty() && !providers.contains(providerId)) return "This promo code cannot be used with this provider";
        if (amount < num(promo, "MinAmount", 0)) return "This promo code needs a total of at least " + money(num(promo, "MinAmount", 0));
        return null;
    }

    private static double promoDiscount(JsonObject promo, double amount) {
        double d = num(promo, "Percentage", 0) > 0 ? amount * num(promo, "Percentage", 0) / 100 : num(promo, "FixedValue", 0);
        if (num(promo, "MaxDiscount", 0) > 0) d = Math.min(d, num(promo, "MaxDiscount", 0));
        return round2(Math.min(d, amount));
    }

    private JsonObject checkPromo(Call c) {
        JsonObject promo = promo(c.s("Promocode"));
        double amount = c.d("Amount");
        String error = promoError(promo, amount, c.i("AccountsetupId"));
        if (error != null) return fail(error);
        double discount = promoDiscount(promo, amount);
        return done("The promo code has been applied", "Result", obj("DiscountValue", discount, "RequestedAmount", round2(amount - discount)));
    }

    // ------------------------------------------------------------------ booking: create, update, totals

    private double walletBalance(int clientId) {
        double sum = 0;
        for (JsonObject t : list("wallet")) {
            if (Json.i(t, "ClientId") == clientId) sum += (Json.i(t, "InOutFlag") == 1 ? 1 : -1) * num(t, "Amount", 0);
        }
        return round2(sum);
    }

    private void walletTransaction(int clientId, double amount, int type, String description, JsonObject booking) {
        JsonObject p = booking == null ? null : find("providers", "Id", Json.i(booking, "AccountSetupId"));
        String at = now();
        L("wallet").add(obj("Id", nextId(), "ClientId", clientId, "Amount", round2(Math.abs(amount)), "InOutFlag", amount >= 0 ? 1 : 2,
                "TransType", type, "TransTypeDesc", description, "TransDate", at, "AddedDate", at,
                "ExpirationDate", LocalDate.now().plusYears(1) + "T00:00:00", "BookingId", booking == null ? 0 : Json.i(booking, "Id"),
                "ProviderName", p == null ? "" : str(p, "Name")));
    }

    private JsonObject clientCurrency(JsonObject client) {
        JsonObject country = find("countries", "Id", Json.i(client, "CountryId"));
        JsonObject cur = country == null ? null : o(country, "Currency");
        return cur != null ? cur : obj("Id", 1, "Name", "EGP");
    }

    /** Fills lines, packages, schedule, staff, address and promo of b from the request; validates before it changes b. */
    private void fillBooking(JsonObject b, Call c, JsonObject client, JsonObject p) {
        boolean home = c.i("DoneInHome") == 1;
        require(!home || bool(p, "ServesHome"), "This provider does not serve at home");
        JsonObject address = null;
        if (home) {
            address = find("addresses", "Id", c.i("ClientAddressId"));
            require(address != null && Json.i(address, "ClientId") == Json.i(client, "ClientId") && Json.i(address, "Status") == 1, "Please choose your address");
        }
        Map<Integer, Integer> oldLines = new HashMap<>();
        for (JsonObject l : objs(a(b, "Lines"))) oldLines.put(Json.i(l, "Id"), Json.i(l, "ServiceId"));
        JsonArray lines = new JsonArray();
        double items = 0;
        int minutes = 0;
        for (JsonObject bs : objs(a(c.body, "BookingServices"))) {
            int sid = Json.i(bs, "ServiceId"), offerId = Json.i(bs, "OfferSettingsId");
            JsonObject s = service(p, sid);
            require(s != null, "A chosen service is not offered by this provider");
            require(!home || atHome(p, s), text(s, "Name") + " is not available at home");
            JsonObject offer = offerId > 0 ? item(p, "Offers", offerId) : null;
            require(offerId <= 0 || (offer != null && ints(a(offer, "ServiceIds")).contains(sid)), "The offer on " + text(s, "Name") + " is no longer available");
            int lineId = Json.i(bs, "Id");
            lines.add(obj("Id", oldLines.containsKey(lineId) && oldLines.get(lineId) == sid ? lineId : 0, "ServiceId", sid, "OfferSettingsId", offer == null ? 0 : offerId));
            items += offer == null ? price(s, home) : discounted(price(s, home), offer);
            minutes += Json.i(s, "BookingMinutes");
        }
        List<Integer> packageIds = ints(a(c.body, "PackageIds"));
        for (int id : packageIds) {
            JsonObject pk = item(p, "Packages", id);
            require(pk != null && (!home || num(pk, "HomeValue", 0) > 0), "A chosen package is not available");
            items += num(pk, home ? "HomeValue" : "Value", 0);
            for (int sid : ints(a(pk, "ServiceIds"))) minutes += service(p, sid) == null ? 0 : Json.i(service(p, sid), "BookingMinutes");
        }
        require(lines.size() + packageIds.size() > 0, "Please choose at least one service");
        require(num(p, "MinAcceptedOrderValue", 0) <= items, "The minimum order at this provider is " + money(num(p, "MinAcceptedOrderValue", 0)) + " " + currency(p));
        LocalDate date = parseDate(c.s("Date"));
        LocalTime time = parseTime(c.s("Time"));
        require(date != null && time != null, "Please choose a day and a time");
        JsonObject hours = hoursOn(p, date);
        require(hours != null, "The provider is closed on that day");
        require(date.atTime(time).isAfter(LocalDateTime.now()), "Please choose a time in the future");
        LocalTime open = LocalTime.parse(text(hours, "StartTime")), close = LocalTime.parse(text(hours, "EndTime"));
        int length = Math.max(SLOT_MINUTES, minutes);
        require(!time.isBefore(open) && !time.plusMinutes(length).isAfter(close) && time.plusMinutes(length).isAfter(time),
                "Please choose a time between " + open + " and " + close);
        int wanted = c.i("EmployeeId");
        require(wanted <= 0 || item(p, "Employees", wanted) != null, "This staff member does not work here");
        int employee = staffFor(p, wanted, date, time, length, Json.i(b, "Id"));
        require(employee != 0, "This time is no longer available, please choose another one");
        String code = c.s("PromoCode");
        JsonObject promo = code.isEmpty() ? null : promo(code);
        if (!code.isEmpty()) require(promoError(promo, items, Json.i(p, "Id")) == null, promoError(promo, items, Json.i(p, "Id")));
        // valid: now change the booking
        for (JsonObject l : objs(lines)) if (Json.i(l, "Id") == 0) l.addProperty("Id", nextId());
        b.add("Lines", lines);
        b.add("PackageIds", arr(packageIds));
        b.addProperty("DoneInHome", home ? 1 : 0);
        b.addProperty("ClientAddressId", address == null ? 0 : Json.i(address, "Id"));
        b.addProperty("Date", date + "T00:00:00");
        b.addProperty("Time", time.format(DateTimeFormatter.ofPattern("HH:mm:ss")));
        b.addProperty("EmployeeId", Math.max(0, employee));
        b.addProperty("Comment", c.s("Comment"));
        b.addProperty("PromoCode", promo == null ? "" : text(promo, "Code"));
        b.addProperty("IsVirusFree", c.b("IsVirusFree"));
        b.addProperty("RefNumber", c.s("RefNumber"));
        b.addProperty("CustomeDate", c.s("CustomeDate"));
    }

    /** Records the payment lines; wallet parts are taken from the wallet now. Returns true when an online payment is due. */
    private boolean takePayments(JsonObject b, Call c, JsonObject client, JsonObject p) {
        double wallet = 0;
        boolean online = false;
        List<JsonObject> payments = objs(a(c.body, "TransactionsPayments"));
        for (JsonObject pay : payments) {
            int type = Json.i(pay, "PaymentTypeId");
            if (num(pay, "Amount", 0) <= 0) continue;
            if (type == WALLET_PAYMENT) wallet += num(pay, "Amount", 0);
            online |= ONLINE_PAYMENTS.contains(type);
        }
        require(!online || Json.i(p, "AcceptPaymentOnline") == 1, "This provider does not accept online payment");
        require(wallet <= walletBalance(Json.i(client, "ClientId")) + 0.001, "Your wallet balance is not enough");
        JsonArray lines = a(b, "Payments");
        for (JsonObject pay : payments) {
            int type = Json.i(pay, "PaymentTypeId");
            double amount = round2(num(pay, "Amount", 0));
            if (amount <= 0) continue;
            lines.add(obj("PaymentTypeId", type, "Amount", amount, "Paid", type == WALLET_PAYMENT, "AddedDate", now()));
            if (type == WALLET_PAYMENT) walletTransaction(Json.i(client, "ClientId"), -amount, 3, "Payment for booking #" + Json.i(b, "Id"), b);
        }
        b.add("Payments", lines);
        return online;
    }

    /** Rebuilds the Booking fields the app reads (Services, Packages, totals, provider data) from lines and payments. */
    private void recompute(JsonObject b) {
        JsonObject p = find("providers", "Id", Json.i(b, "AccountSetupId"));
        if (p == null) return;
        boolean home = Json.i(b, "DoneInHome") == 1;
        JsonArray services = new JsonArray(), packages = new JsonArray();
        double items = 0;
        int minutes = 0;
        JsonObject employee = item(p, "Employees", Json.i(b, "EmployeeId"));
        for (JsonObject line : objs(a(b, "Lines"))) {
            JsonObject s = service(p, Json.i(line, "ServiceId"));
            if (s == null) continue;
            JsonObject offer = item(p, "Offers", Json.i(line, "OfferSettingsId"));
            JsonObject v = serviceView(p, s, null, offer);
            double linePrice = offer == null ? price(s, home) : discounted(price(s, home), offer);
            v.addProperty("BookingServiceId", Json.i(line, "Id"));
            v.addProperty("EmployeeName", employee == null ? "" : str(employee, "Name"));
            v.addProperty("Price", linePrice);
            services.add(v);
            items += linePrice;
            minutes += Json.i(s, "BookingMinutes");
        }
        for (int id : ints(a(b, "PackageIds"))) {
            JsonObject pk = item(p, "Packages", id);
            if (pk == null) continue;
            JsonObject v = packageView(p, pk, home);
            packages.add(v);
            items += num(pk, home ? "HomeValue" : "Value", 0);
            minutes += Integer.parseInt(text(v, "BookingMinutes"));
        }
        JsonObject promo = text(b, "PromoCode").isEmpty() ? null : promo(text(b, "PromoCode"));
        double discount = promo == null ? 0 : promoDiscount(promo, items);
        // prices include tax, as the app shows them: the tax is the part of the discounted price above price / (1 + rate)
        double tax = round2((items - discount) - (items - discount) / (1 + num(p, "SalesTaxRate", 0) / 100));
        double delivery = home ? num(p, "DeliveryFees", 0) : 0;
        double net = round2(items - discount + delivery);
        int status = Json.i(b, "BookingStatus");
        double paid = 0;
        boolean paidOnline = false;
        for (JsonObject pay : objs(a(b, "Payments"))) {
            if (!bool(pay, "Paid") || bool(pay, "Refunded")) continue;
            paid += num(pay, "Amount", 0);
            paidOnline |= has(pay, "CheckoutId");
        }
        if (status == 2 || status == 3 || status == 4) paid = net; // the rest was collected at the visit
        paid = round2(Math.min(paid, net));
        JsonObject address = find("addresses", "Id", Json.i(b, "ClientAddressId"));
        b.add("Services", services);
        b.add("Packages", packages);
        b.addProperty("BookingStatusDesc", STATUS.getOrDefault(status, "Unknown"));
        b.addProperty("SiteName", str(p, "Name"));
        b.addProperty("ImagePath", str(p, "Image"));
        b.addProperty("Address", home && address != null ? text(address, "Location") + ", " + text(address, "Street") : str(p, "Address"));
        b.add("ClientAddress", home && address != null ? address : JsonNull.INSTANCE);
        b.addProperty("Latitude", home && address != null ? num(address, "Latitude", 0) : num(p, "Latitude", 0));
        b.addProperty("Longitude", home && address != null ? num(address, "Longitude", 0) : num(p, "Longitude", 0));
        b.addProperty("CompanyId", Json.i(p, "CompanyId"));
        b.addProperty("Currency", currency(p));
        b.addProperty("CurrencyName", currency(p));
        b.addProperty("SalesTaxRate", Json.i(p, "SalesTaxRate"));
        b.addProperty("MinAcceptedOrderValue", num(p, "MinAcceptedOrderValue", 0));
        b.addProperty("NoOfDigitsToRound", Json.i(p, "NoOfDigitsToRound"));
        b.addProperty("AcceptPaymentOnline", Json.i(p, "AcceptPaymentOnline"));
        b.addProperty("PrivacyAndPolicy", "Cancellations are free while a booking is not yet completed; paid amounts return to your wallet.");
        b.addProperty("TotalTime", minutes);
        b.addProperty("TotalPrice", round2(net - tax));
        b.addProperty("TotalDiscountValue", discount);
        b.addProperty("HasPromo", promo == null ? 0 : 1);
        b.add("PromoCodeData", promo == null ? JsonNull.INSTANCE
                : obj("Promocode", text(promo, "Code"), "Value", discount, "PercentageDiscountValue", num(promo, "Percentage", 0)));
        b.addProperty("TotalTaxValue", tax);
        b.addProperty("ProviderDeliveryFees", delivery);
        b.addProperty("TotalChargesValue", round2(tax + delivery));
        b.addProperty("TotalNetPrice", net);
        b.addProperty("TotalPayedValue", paid);
        b.addProperty("PaidValue", paid);
        b.addProperty("TotalRemainigValue", round2(net - paid));
        b.addProperty("IsPaid", net > 0 && (paid >= net || paidOnline) ? 1 : 0);
    }

    private JsonObject createBooking(Call c) {
        JsonObject client = c.me();
        JsonObject p = provider(c.i("AccountSetupId"));
        JsonObject b = obj("Id", nextId(), "ClientId", Json.i(client, "ClientId"), "AccountSetupId", Json.i(p, "Id"), "BookingStatus", 0,
                "AddedDate", now(), "SlotId", 0, "IsRatedByClient", 0, "RankScore", 0, "CancelledBy", 0, "IsPaid", 0, "Payments", new JsonArray());
        fillBooking(b, c, client, p);
        recompute(b);
        boolean online = takePayments(b, c, client, p);
        b.addProperty("BookingStatus", online ? 6 : 0);
        recompute(b);
        L("bookings").add(b);
        L("invoices").add(obj("Id", nextId(), "BookingId", Json.i(b, "Id"), "ClientId", Json.i(client, "ClientId"), "AddedDate", now()));
        notify(b, "Booking received", "Your booking at " + str(p, "Name") + " is waiting for confirmation");
        return done(online ? "Your booking is waiting for payment" : "Your booking has been received", "Result", b);
    }

    private JsonObject updateBooking(Call c) {
        JsonObject client = c.me();
        JsonObject old = ownBooking(c, c.i("Id"));
        require(CANCELLABLE.contains(Json.i(old, "BookingStatus")), "This booking can no longer be changed");
        JsonObject p = provider(Json.i(old, "AccountSetupId"));
        JsonObject b = old.deepCopy();
        fillBooking(b, c, client, p);
        recompute(b);
        if (takePayments(b, c, client, p) && num(b, "TotalRemainigValue", 0) > 0) b.addProperty("BookingStatus", 6);
        recompute(b);
        JsonArray all = L("bookings");
        for (int n = 0; n < all.size(); n++) if (all.get(n) == old) all.set(n, b);
        notify(b, "Booking updated", "Your booking at " + str(p, "Name") + " has been updated");
        return done("Your booking has been updated", "Result", b);
    }

    /** The booking with this id if it belongs to the signed-in client. */
    private JsonObject ownBooking(Call c, int id) {
        JsonObject client = c.me();
        JsonObject b = find("bookings", "Id", id);
        require(b != null && Json.i(b, "ClientId") == Json.i(client, "ClientId"), "This booking does not exist");
        return b;
    }

    private JsonObject deleteBookingLine(Call c) {
        int lineId = c.i("Id");
        JsonObject client = c.me();
        for (JsonObject b : list("bookings")) {
            for (JsonObject line : objs(a(b, "Lines"))) {
                if (Json.i(line, "Id") != lineId || Json.i(b, "ClientId") != Json.i(client, "ClientId")) continue;
                require(CANCELLABLE.contains(Json.i(b, "BookingStatus")), "This booking can no longer be changed");
                require(a(b, "Lines").size() + a(b, "PackageIds").size() > 1, "A booking needs at least one service");
                remove(a(b, "Lines"), line);
                recompute(b);
                return done("The service has been removed from your booking");
            }
        }
        return fail("This service is not in your bookings");
    }

    // ------------------------------------------------------------------ booking: payment checkout (billing stand-in)

    private JsonObject checkout(String id) {
        for (JsonObject co : list("checkouts")) if (text(co, "id").equals(id)) return co;
        return null;
    }

    private JsonObject prepareCheckout(Call c) {
        JsonObject b = ownBooking(c, c.i("BookingId"));
        require(c.d("amount") > 0, "The amount to pay is missing");
        require(Json.i(b, "BookingStatus") != -1, "This booking has been cancelled");
        String id = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT);
        L("checkouts").add(obj("id", id, "BookingId", Json.i(b, "Id"), "Amount", round2(c.d("amount")), "Currency", c.s("currency"),
                "PaymentMethod", c.i("paymentMethod"), "Paid", false, "Applied", false, "AddedDate", now()));
        return ok("Result", obj("id", id));
    }

    private JsonObject paymentStatus(Call c) {
        JsonObject co = checkout(c.s("Id"));
        require(co != null, "This payment does not exist");
        require(bool(co, "Paid"), "The payment has not been completed");
        if (!bool(co, "Applied")) {
            JsonObject b = find("bookings", "Id", Json.i(co, "BookingId"));
            JsonArray payments = a(b, "Payments");
            for (JsonObject pay : objs(payments)) if (ONLINE_PAYMENTS.contains(Json.i(pay, "PaymentTypeId")) && !bool(pay, "Paid")) remove(payments, pay);
            int method = Json.i(co, "PaymentMethod");
            payments.add(obj("PaymentTypeId", ONLINE_PAYMENTS.contains(method) ? method : 14, "Amount", num(co, "Amount", 0), "Paid", true, "CheckoutId", text(co, "id"), "AddedDate", now()));
            b.add("Payments", payments);
            if (Json.i(b, "BookingStatus") == 6) b.addProperty("BookingStatus", 0);
            recompute(b);
            co.addProperty("Applied", true);
        }
        return done("The payment was successful");
    }

    // ------------------------------------------------------------------ booking: lists, cancel, rate, report

    private JsonObject bookingList(Call c) {
        int id = Json.i(c.me(), "ClientId"), tab = c.i("bookingStatus");
        List<Integer> statuses = tab == 0 ? Arrays.asList(0, 6) : tab == 1 ? Arrays.asList(1, 20) : tab == 21 ? Arrays.asList(3, -1, 5, 4, 2) : null;
        require(statuses != null, "Unknown booking list");
        List<JsonObject> out = filter(list("bookings"), b -> Json.i(b, "ClientId") == id && statuses.contains(Json.i(b, "BookingStatus")));
        Comparator<JsonObject> byTime = Comparator.comparing((JsonObject b) -> text(b, "Date").substring(0, 10) + text(b, "Time"));
        out.sort(tab == 21 ? byTime.reversed() : byTime);
        int size = c.i("PageSize") > 0 ? c.i("PageSize") : 10;
        if (!c.has("PagingEnabled") || c.b("PagingEnabled")) out = page(out, c.i("PageNumber"), size);
        JsonArray empty = new JsonArray();
        return ok("PendingList", tab == 0 ? out : empty, "UpcomingList", tab == 1 ? out : empty, "HistoryList", tab == 21 ? out : empty);
    }

    private JsonObject checkCancel(Call c) {
        String raw = c.query.containsKey("bookingid") ? c.query.get("bookingid") : c.s("bookingId");
        int id;
        try {
            id = Integer.parseInt(raw.trim());
        } catch (RuntimeException e) {
            return fail("The booking id is missing");
        }
        JsonObject b = ownBooking(c, id);
        int status = Json.i(b, "BookingStatus");
        require(CANCELLABLE.contains(status), "This booking is " + STATUS.getOrDefault(status, "closed").toLowerCase(Locale.ROOT) + " and can no longer be cancelled");
        double paid = num(b, "TotalPayedValue", 0);
        return done(paid > 0 ? "You can cancel this booking; " + money(paid) + " " + text(b, "CurrencyName") + " will be returned to your wallet"
                : "You can cancel this booking free of charge");
    }

    private JsonObject updateBookingStatus(Call c) {
        boolean byClient = c.s("ClassType").isEmpty() || c.s("ClassType").equalsIgnoreCase("Glamera_User");
        JsonObject b = byClient ? ownBooking(c, c.i("Id")) : find("bookings", "Id", c.i("Id"));
        require(b != null, "This booking does not exist");
        require(c.has("bookingStatus") && STATUS.containsKey(c.i("bookingStatus")), "Unknown booking status");
        int to = c.i("bookingStatus"), from = Json.i(b, "BookingStatus");
        require(!byClient || to == -1, "You can only cancel a booking");
        if (to == -1) {
            require(CANCELLABLE.contains(from), "This booking can no longer be cancelled");
            int reason = c.i("CancellationReasonId");
            require(reason > 0 ? find("cancellationReasons", "dbId", reason) != null : !c.s("CancellationComment").isEmpty(), "Please choose a cancellation reason");
            double refund = num(b, "TotalPayedValue", 0);
            if (refund > 0) walletTransaction(Json.i(b, "ClientId"), refund, 2, "Refund for cancelled booking #" + Json.i(b, "Id"), b);
            for (JsonObject pay : objs(a(b, "Payments"))) if (bool(pay, "Paid")) pay.addProperty("Refunded", true);
            b.addProperty("RefundedValue", refund);
            b.addProperty("CancellationReasonId", reason);
            b.addProperty("CancellationComment", c.s("CancellationComment"));
            b.addProperty("CancelledBy", byClient ? 1 : 2);
        }
        b.addProperty("BookingStatus", to);
        recompute(b);
        notify(b, "Booking " + STATUS.get(to).toLowerCase(Locale.ROOT), "Your booking #" + Json.i(b, "Id") + " at " + text(b, "SiteName") + " is " + STATUS.get(to).toLowerCase(Locale.ROOT));
        return done(to == -1 ? "Your booking has been cancelled" : "The booking status has been updated");
    }

    /** The client's latest completed (status 3) booking not rated yet, optionally at one provider. */
    private JsonObject latestUnrated(int clientId, int providerId) {
        JsonObject best = null;
        for (JsonObject b : list("bookings")) {
            if (Json.i(b, "ClientId") != clientId || Json.i(b, "BookingStatus") != 3 || Json.i(b, "IsRatedByClient") == 1) continue;
            if (providerId > 0 && Json.i(b, "AccountSetupId") != providerId) continue;
            if (best == null || (text(b, "Date") + text(b, "Time")).compareTo(text(best, "Date") + text(best, "Time")) > 0) best = b;
        }
        return best;
    }

    private JsonObject popUpData(Call c) {
        JsonObject client = c.client("Id");
        JsonObject b = client == null ? null : latestUnrated(Json.i(client, "ClientId"), 0);
        return ok("Result", obj("NotRatedBooking", b));
    }

    private JsonObject rateBooking(Call c) {
        JsonObject client = c.me();
        JsonObject b = ownBooking(c, c.i("BookingId"));
        require(Json.i(b, "IsRatedByClient") != 1, "You have already rated this booking");
        require(Json.i(b, "BookingStatus") == 3 || Json.i(b, "BookingStatus") == 4, "You can rate a booking once it is completed");
        double rank = c.d("RankVaue");
        require(rank >= 1 && rank <= 5, "Please choose a rating from 1 to 5");
        JsonObject p = provider(Json.i(b, "AccountSetupId"));
        JsonArray reviews = a(p, "Reviews");
        p.add("Reviews", reviews);
        reviews.add(obj("Comment", c.s("Comment"), "AddedDate", now(), "ClientId", Json.i(client, "ClientId"), "ClientName", str(client, "Name"),
                "ClientImageUrl", text(client, "ImagePath"), "RankVaue", rank, "BookingId", Json.i(b, "Id")));
        updateRank(p);
        b.addProperty("IsRatedByClient", 1);
        b.addProperty("RankScore", rank);
        return done("Thank you for your rating");
    }

    private JsonObject reportBooking(Call c) {
        JsonObject client = c.me();
        JsonObject b = ownBooking(c, c.i("Id"));
        int reason = c.i("ReportProblemId");
        require(reason > 0 ? find("reportReasons", "dbId", reason) != null : !c.s("ReportComment").isEmpty(), "Please choose what went wrong");
        L("reports").add(obj("Id", nextId(), "BookingId", Json.i(b, "Id"), "ClientId", Json.i(client, "ClientId"), "ReportProblemId", reason,
                "ReportComment", c.s("ReportComment"), "AddedDate", now()));
        return done("Thank you, your report has been sent and we will contact you soon");
    }

    // ------------------------------------------------------------------ wallet and invoices

    private JsonObject wallet(Call c) {
        JsonObject client = c.me();
        int id = Json.i(client, "ClientId");
        JsonObject cur = clientCurrency(client);
        List<JsonObject> txs = filter(list("wallet"), t -> Json.i(t, "ClientId") == id);
        txs.sort(Comparator.comparing((JsonObject t) -> text(t, "TransDate")).reversed());
        Map<String, JsonArray> months = new LinkedHashMap<>();
        if (!c.b("GetCurrentBalanceOnly")) {
            for (JsonObject t : txs) {
                LocalDate d = parseDate(text(t, "TransDate"));
                String month = d == null ? "" : d.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + d.getYear();
                JsonObject v = t.deepCopy();
                v.addProperty("Amount", money(num(t, "Amount", 0)));
                v.addProperty("AddedDate", text(t, "AddedDate") + ".00");
                v.addProperty("CurrencyName", text(cur, "Name"));
                months.computeIfAbsent(month, k -> new JsonArray()).add(v);
            }
        }
        List<JsonObject> result = new ArrayList<>();
        for (Map.Entry<String, JsonArray> e : months.entrySet()) result.add(obj("Month", e.getKey(), "Transactions", e.getValue()));
        return ok("CurrentBalance", money(walletBalance(id)), "BalanceCurrency", text(cur, "Name"), "BalanceCurrencyId", Json.i(cur, "Id"),
                "TotalCount", txs.size(), "Result", result);
    }

    private static String paidStatus(JsonObject b) {
        if (Json.i(b, "BookingStatus") == -1) return num(b, "RefundedValue", 0) > 0 ? "Refunded" : "Cancelled";
        return Json.i(b, "IsPaid") == 1 ? "Paid" : num(b, "TotalPayedValue", 0) > 0 ? "Partly paid" : "Unpaid";
    }

    private JsonObject invoices(Call c) {
        int id = Json.i(c.me(), "ClientId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject inv : list("invoices")) {
            JsonObject b = find("bookings", "Id", Json.i(inv, "BookingId"));
            if (Json.i(inv, "ClientId") != id || b == null) continue;
            rows.add(obj("Id", Json.i(inv, "Id"), "BookingId", Json.i(b, "Id"), "Amount", money(num(b, "TotalNetPrice", 0)), "TransType", 3,
                    "TransTypeDesc", "Booking #" + Json.i(b, "Id"), "TransDate", text(inv, "AddedDate"), "InOutFlag", 2, "ExpirationDate", "",
                    "CurrencyName", text(b, "CurrencyName"), "ProviderName", text(b, "SiteName"), "TotalPrice", num(b, "TotalNetPrice", 0),
                    "AddedDate", text(inv, "AddedDate") + ".00", "IsPaid", Json.i(b, "IsPaid"), "PaidStatusDesc", paidStatus(b)));
        }
        rows.sort(Comparator.comparing((JsonObject r) -> text(r, "TransDate")).reversed());
        return ok("Transactions", rows);
    }

    private JsonObject invoice(Call c) {
        JsonObject client = c.me();
        JsonObject inv = find("invoices", "Id", c.i("Id"));
        require(inv != null && Json.i(inv, "ClientId") == Json.i(client, "ClientId"), "This invoice does not exist");
        JsonObject b = find("bookings", "Id", Json.i(inv, "BookingId"));
        JsonArray lines = new JsonArray();
        for (JsonObject s : objs(a(b, "Services"))) {
            lines.add(obj("Id", Json.i(s, "Id"), "Name", str(s, "Name"), "PriceBefore", price(s, Json.i(b, "DoneInHome") == 1),
                    "PriceAfterDiscount", num(s, "Price", 0), "OffersSettingId", Json.i(s, "OffersSettingId"), "currencyName", text(b, "CurrencyName")));
        }
        for (JsonObject pk : objs(a(b, "Packages"))) {
            lines.add(obj("Id", Json.i(pk, "Id"), "Name", str(pk, "Name"), "PriceBefore", num(pk, Json.i(b, "DoneInHome") == 1 ? "HomePriceBefore" : "PriceBefore", 0),
                    "PriceAfterDiscount", num(pk, "TotalNetPrice", 0), "OffersSettingId", Json.i(pk, "Id"), "currencyName", text(b, "CurrencyName")));
        }
        return ok("Result", obj("Id", Json.i(inv, "Id"), "BookingId", Json.i(b, "Id"), "ProviderName", text(b, "SiteName"),
                "AddedDate", text(inv, "AddedDate") + ".00", "TaxValue", num(b, "TotalTaxValue", 0), "TotalPrice", num(b, "TotalNetPrice", 0),
                "TotalDiscounts", num(b, "TotalDiscountValue", 0), "TotalBeforeTaxesAndDiscounts", round2(num(b, "TotalPrice", 0) + num(b, "TotalDiscountValue", 0)),
                "PaidStatusDesc", paidStatus(b), "IsPaid", Json.i(b, "IsPaid"), "AccountSetupId", Json.i(b, "AccountSetupId"),
                "Booking", obj("Id", Json.i(b, "Id"), "SiteName", text(b, "SiteName"), "CurrencyName", text(b, "CurrencyName"), "Services", lines)));
    }

    // ------------------------------------------------------------------ addresses

    private JsonObject addresses(Call c) {
        int id = Json.i(c.me(), "ClientId");
        return ok("ClientAddresses", filter(list("addresses"), ad -> Json.i(ad, "ClientId") == id && Json.i(ad, "Status") == 1));
    }

    private JsonObject addAddress(Call c) {
        JsonObject client = c.me();
        require(!c.s("Location").isEmpty(), "Please choose the location");
        JsonObject ad = obj("Id", nextId(), "ClientId", Json.i(client, "ClientId"), "Location", c.s("Location"), "Street", c.s("Street"),
                "BuildingNo", c.s("BuildingNo"), "FloorNo", c.s("FloorNo"), "ApartmentNo", c.s("ApartmentNo"),
                "Mobile", c.s("Mobile").isEmpty() ? str(client, "MobileNumber") : c.s("Mobile"), "Latitude", c.d("Latitude"), "Longitude", c.d("Longitude"),
                "Status", 1, "AddedDate", now(), "AddUserId", String.valueOf(Json.i(client, "UserId")));
        L("addresses").add(ad);
        return done("Your address has been added", "Result", ad);
    }

    private JsonObject deleteAddress(Call c) {
        JsonObject client = c.me();
        JsonObject ad = find("addresses", "Id", c.i("Id"));
        require(ad != null && Json.i(ad, "ClientId") == Json.i(client, "ClientId") && Json.i(ad, "Status") == 1, "This address does not exist");
        ad.addProperty("Status", 0);
        return done("Your address has been deleted");
    }
}
