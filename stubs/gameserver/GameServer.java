package gameserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Clock;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in game server, for tests and local runs only: NOT the real backend.
 *
 * A plain in-memory HTTP server (JDK com.sun.net.httpserver, Gson for JSON) on a free loopback
 * port. It serves the calls the app's Retrofit clients make (see shared notes api.md) and computes
 * every answer from the requests it has seen. Auth is "Authorization: Token &lt;token&gt;"; a missing
 * or unknown token answers 401, a call it can't do answers 400 {"detail": "..."}.
 *
 * Prices, timings and starting values are the stand-in's own choice (constants below).
 */
public final class GameServer {

    // Starting state of a new account.
    static final int START_COINS = 100;
    static final int START_AVATAR = 25;
    static final int ADS_PER_ACCOUNT = 5;
    // Miners: a miner works WORK_SECONDS, then stops until maintained.
    static final long WORK_SECONDS = 4 * 3600;
    static final int MINER_PRICE_STEP = 50;   // add_cost = 50 x miners owned
    static final int MAX_MINERS = 24;         // the client shows no add tile at 24
    static final int[][] BOOSTS = {           // {id, seconds, multiplier, coins}
            {1, 1800, 2, 10}, {2, 1800, 3, 20}, {3, 1800, 5, 40}};
    // Fortune chest: ready after FORTUNE_SECONDS, opening earlier costs up to FORTUNE_MAX_PRICE coins.
    static final long FORTUNE_SECONDS = 4 * 3600;
    static final int FORTUNE_MAX_PRICE = 50;
    static final int[] FORTUNE_POWERUP = {4, 600, 10, 0};
    // Rankings: "new users" are accounts younger than this.
    static final long NEW_USER_SECONDS = 7 * 24 * 3600;
    // Slot machine: symbol 1 is the main symbol, reels show 1..7.
    static final float[] BETS = {1f, 5f, 10f};
    static final float ONE_MAIN = 2f, TWO_MAIN = 3f, ALL_MAIN = 50f, ALL_SAME = 10f;
    static final float BUY_BTC = 10f;
    static final int BUY_BTC_COST = 50;
    static final double BTC_TO_FIRST_PLAY = 10.0;

    /** A player. Fields are read by tests; change them only while holding the server's lock. */
    public static final class Account {
        public int id;
        public String token;
        public String username;
        public String country;
        public int avatarId = START_AVATAR;
        public int coins = START_COINS;
        public double btc;
        public String pushToken;
        public int adsToWatch = ADS_PER_ACCOUNT;
        public int addCost;
        public long createdAt;
        public long fortuneStart, fortuneEnd;
        public final List<Miner> miners = new ArrayList<>();
        long settledAt;
        int lastSeenAnnouncement;
        long lastVisit;
        final Set<String> purchaseTokens = new HashSet<>();
    }

    public static final class Miner {
        public int id;
        /** How many of BOOSTS a working miner offers (tests may lower it). */
        public int boostsOffered = BOOSTS.length;
        /** Timeline: states.get(0) is current; each ends where the next starts; the last is "stop". */
        public final List<State> states = new ArrayList<>();
    }

    public static final class State {
        public String type;   // work | boost | upgrade | stop
        public long start;    // epoch seconds
        public Long end;      // null for stop
        public int level;
        public int multiplier = 1;

        State(String type, long start, Long end, int level) {
            this.type = type;
            this.start = start;
            this.end = end;
            this.level = level;
        }
    }

    public static final class Announcement {
        public final int id;
        public final long createdAt;
        public final String message;

        Announcement(int id, long createdAt, String message) {
            this.id = id;
            this.createdAt = createdAt;
            this.message = message;
        }
    }

    /** A refused call: answered with its status (400, or 401 for the token) and {"detail": message}. */
    private static final class Refused extends RuntimeException {
        final int status;

        Refused(String message) {
            this(400, message);
        }

        Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final Pattern MINER_ACTION =
            Pattern.compile("miners/(\\d+)/(upgrade/start|upgrade/finish|maintain|boost/(\\d+))/");

    private final Gson gson = new Gson();
    private final List<Account> accounts = new ArrayList<>();
    private final List<Announcement> announcements = new ArrayList<>();
    private Random random;
    private Clock clock = Clock.systemUTC();
    private int nextMinerId = 1;
    private HttpServer http;
    private ExecutorService executor;

    public GameServer() {
        this(new Random());
    }

    public GameServer(Random random) {
        this.random = random;
    }

    /** Starts a new server with an unseeded Random. */
    public static GameServer start() {
        return new GameServer().listen();
    }

    /** Binds 127.0.0.1 on a free port and starts serving. */
    public synchronized GameServer listen() {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "gameserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    /** e.g. http://127.0.0.1:PORT (no trailing slash). */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    // ---- accessors for tests ----

    public synchronized void setRandom(Random random) {
        this.random = random;
    }

    public synchronized void setClock(Clock clock) {
        this.clock = clock;
    }

    public synchronized Account account(String token) {
        for (Account a : accounts) {
            if (a.token.equals(token)) {
                return a;
            }
        }
        return null;
    }

    public synchronized List<Account> accounts() {
        return new ArrayList<>(accounts);
    }

    public synchronized Announcement addAnnouncement(String message) {
        Announcement a = new Announcement(announcements.size() + 1, now(), message);
        announcements.add(a);
        return a;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        int status;
        Object body;
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject json = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            synchronized (this) {
                body = route(ex.getRequestMethod(), path, query(ex, "country"), token(ex), json);
            }
            status = body == null ? 404 : 200;
            if (body == null) {
                body = map("detail", "Not found.");
            }
        } catch (Refused e) {
            status = e.status;
            body = map("detail", e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            body = map("detail", String.valueOf(e));
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String token(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        return h != null && h.startsWith("Token ") ? h.substring(6).trim() : null;
    }

    private static String query(HttpExchange ex, String name) {
        String q = ex.getRequestURI().getRawQuery();
        if (q == null) {
            return null;
        }
        for (String pair : q.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals(name) && kv.length == 2) {
                return URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /** Returns the response body, or null for an unknown route. */
    private Object route(String method, String path, String country, String token, JsonObject body) {
        if (method.equals("POST") && path.equals("users/create/")) {
            return createAccount(str(body, "country"));
        }
        Account me = account(token);
        if (me == null) {
            throw new Refused(401, "Invalid token.");
        }
        long now = now();
        for (Account a : accounts) {
            settle(a, now);
        }
        Matcher m = MINER_ACTION.matcher(path);
        if (method.equals("POST") && m.matches()) {
            Miner miner = miner(me, Integer.parseInt(m.group(1)));
            String action = m.group(2);
            if (action.equals("upgrade/start")) {
                upgradeStart(me, miner, now);
            } else if (action.equals("upgrade/finish")) {
                upgradeFinish(me, miner, now);
            } else if (action.equals("maintain")) {
                setWorking(miner, currentLevel(miner), now);
            } else {
                boost(me, miner, Integer.parseInt(m.group(3)), now);
            }
            return minerJson(miner);
        }
        switch (method + " " + path) {
            case "GET users/dashboard/": return dashboard(me, now);
            case "PUT users/profile/":
            case "PATCH users/profile/": return editProfile(me, body);
            case "POST users/device/":
                me.pushToken = str(body, "registration_id");
                return body;
            case "GET miners/": return mine(me);
            case "POST miners/add/": return buyMiner(me, now);
            case "GET fortunes/": return fortuneJson(me);
            case "POST fortunes/open/": return openFortune(me, now);
            case "GET rankings/":
                return ranking(a -> country == null || country.equals(a.country));
            case "GET rankings/trial/": return ranking(a -> isNew(a, now));
            case "GET announcements/": return announcements(me, now);
            case "GET ads/": return map("can_watch", me.adsToWatch > 0);
            case "POST iap/buy/android/": return purchase(me, body);
            case "GET games/bandit/info/": return machineInfo();
            case "POST games/bandit/play/": return play(me, body);
            case "POST games/bandit/buy/": return buyBtc(me);
            default: return null;
        }
    }

    // ---- users ----

    private Object createAccount(String country) {
        Account a = new Account();
        a.id = accounts.size() + 1;
        a.token = UUID.randomUUID().toString().replace("-", "");
        a.username = "player" + a.id;
        a.country = country == null ? "" : country;
        a.createdAt = a.settledAt = a.lastVisit = a.fortuneStart = now();
        a.fortuneEnd = a.fortuneStart + FORTUNE_SECONDS;
        accounts.add(a);
        addMiner(a, a.createdAt);
        return map("token", a.token);
    }

    private Object dashboard(Account me, long now) {
        Map<String, Object> positions = new LinkedHashMap<>();
        positions.put("position_global", position(me, a -> true));
        positions.put("position_local", position(me, a -> a.country.equals(me.country)));
        positions.put("position_trial", isNew(me, now) ? position(me, a -> isNew(a, now)) : 0);
        int unread = 0;
        for (Announcement n : announcements) {
            if (n.id > me.lastSeenAnnouncement) {
                unread++;
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("user", userJson(me));
        d.put("pocket", pocket(me));
        d.put("positions", positions);
        d.put("ads_to_watch", me.adsToWatch);
        d.put("notification_count", map("announcements", unread));
        d.put("bandit", map("can_play", me.btc >= BTC_TO_FIRST_PLAY, "btc_to_first_play", BTC_TO_FIRST_PLAY));
        return d;
    }

    private Object editProfile(Account me, JsonObject body) {
        if (body.has("username") && !body.get("username").isJsonNull()) {
            me.username = body.get("username").getAsString();
        }
        if (body.has("country") && !body.get("country").isJsonNull()) {
            me.country = body.get("country").getAsString();
        }
        if (body.has("avatar_id")) {
            me.avatarId = body.get("avatar_id").getAsInt();
        }
        return userJson(me);
    }

    private static Object userJson(Account a) {
        return map("id", a.id, "avatar_id", a.avatarId, "username", a.username, "country", a.country);
    }

    private static Object pocket(Account a) {
        return map("coins", a.coins, "btc", (float) a.btc);
    }

    // ---- miners ----

    static double power(int level) {
        return 5.0 * level;             // BTC per hour
    }

    static float upgradeCost(int level) {
        return 2f * level;              // BTC
    }

    static int upgradeTime(int level) {
        return 60 * level;              // seconds
    }

    static int finishUpgradeCost(int level) {
        return 10 * level;              // coins for the whole upgrade time
    }

    static final float POWER_DELTA = 5f;

    private void addMiner(Account a, long now) {
        Miner m = new Miner();
        m.id = nextMinerId++;
        setWorking(m, 1, now);
        a.miners.add(m);
        a.addCost = MINER_PRICE_STEP * a.miners.size();
    }

    private static void setWorking(Miner m, int level, long now) {
        m.states.clear();
        m.states.add(new State("work", now, now + WORK_SECONDS, level));
        m.states.add(new State("stop", now + WORK_SECONDS, null, level));
    }

    private static int currentLevel(Miner m) {
        return m.states.get(0).level;
    }

    private static Miner miner(Account a, int id) {
        for (Miner m : a.miners) {
            if (m.id == id) {
                return m;
            }
        }
        throw new Refused("Unknown miner.");
    }

    private Object buyMiner(Account me, long now) {
        if (me.miners.size() >= MAX_MINERS) {
            throw new Refused("No room for another miner.");
        }
        pay(me, me.addCost);
        addMiner(me, now);
        return map("add_cost", me.addCost, "miner", minerJson(me.miners.get(me.miners.size() - 1)));
    }

    private static void upgradeStart(Account me, Miner m, long now) {
        State cur = m.states.get(0);
        if (cur.type.equals("upgrade")) {
            throw new Refused("The miner is already upgrading.");
        }
        if (me.btc < upgradeCost(cur.level)) {
            throw new Refused("Not enough bitcoins.");
        }
        me.btc -= upgradeCost(cur.level);
        long end = now + upgradeTime(cur.level);
        m.states.clear();
        m.states.add(new State("upgrade", now, end, cur.level));
        m.states.add(new State("work", end, end + WORK_SECONDS, cur.level + 1));
        m.states.add(new State("stop", end + WORK_SECONDS, null, cur.level + 1));
    }

    private static void upgradeFinish(Account me, Miner m, long now) {
        State cur = m.states.get(0);
        if (!cur.type.equals("upgrade")) {
            throw new Refused("The miner is not upgrading.");
        }
        long total = Math.max(1, cur.end - cur.start);
        pay(me, (int) Math.ceil((double) (cur.end - now) * finishUpgradeCost(cur.level) / total));
        setWorking(m, cur.level + 1, now);
    }

    private static void boost(Account me, Miner m, int boostId, long now) {
        int[] b = null;
        for (int[] offered : BOOSTS) {
            if (offered[0] == boostId) {
                b = offered;
            }
        }
        if (b == null) {
            throw new Refused("Unknown boost.");
        }
        if (!m.states.get(0).type.equals("work")) {
            throw new Refused("Only a working miner can be boosted.");
        }
        pay(me, b[3]);
        applyBoost(m, b, now);
    }

    /** boost(now, now+time) -> work for the rest of the work time -> stop. */
    private static void applyBoost(Miner m, int[] b, long now) {
        State work = m.states.get(0);
        long left = work.end - now;
        long boostEnd = now + b[1];
        State boost = new State("boost", now, boostEnd, work.level);
        boost.multiplier = b[2];
        m.states.clear();
        m.states.add(boost);
        m.states.add(new State("work", boostEnd, boostEnd + left, work.level));
        m.states.add(new State("stop", boostEnd + left, null, work.level));
    }

    /** Credits the BTC mined since the last settle and drops the states that have ended. */
    private static void settle(Account a, long now) {
        for (Miner m : a.miners) {
            for (State s : m.states) {
                if (s.type.equals("work") || s.type.equals("boost")) {
                    long from = Math.max(s.start, a.settledAt);
                    long to = Math.min(s.end, now);
                    if (to > from) {
                        a.btc += power(s.level) * s.multiplier * (to - from) / 3600.0;
                    }
                }
            }
            while (m.states.size() > 1 && m.states.get(0).end != null && m.states.get(0).end <= now) {
                m.states.remove(0);
            }
        }
        a.settledAt = Math.max(a.settledAt, now);
    }

    private Object mine(Account me) {
        List<Object> miners = new ArrayList<>();
        for (Miner m : me.miners) {
            miners.add(minerJson(m));
        }
        return map("add_cost", me.addCost, "miners", miners);
    }

    private Object minerJson(Miner m) {
        List<Object> states = new ArrayList<>();
        for (State s : m.states) {
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("type", s.type);
            j.put("started_at", utc(s.start));
            j.put("ending_at", s.end == null ? null : utc(s.end));
            j.put("multiplier", s.type.equals("boost") ? s.multiplier : null);
            j.put("power", (float) (power(s.level) * s.multiplier));
            j.put("level", s.level);
            j.put("finish_upgrade_cost", finishUpgradeCost(s.level));
            j.put("upgrade_cost", upgradeCost(s.level));
            j.put("power_delta", POWER_DELTA);
            j.put("upgrade_time", upgradeTime(s.level));
            List<Object> boosts = new ArrayList<>();
            if (s.type.equals("work")) {
                for (int i = 0; i < m.boostsOffered; i++) {
                    boosts.add(boostJson(BOOSTS[i]));
                }
            }
            j.put("boosts", boosts);
            states.add(j);
        }
        return map("id", m.id, "states", states);
    }

    private static Object boostJson(int[] b) {
        return map("id", b[0], "time", b[1], "multiplier", b[2], "cost", b[3]);
    }

    // ---- fortune ----

    private Object fortuneJson(Account me) {
        return map("started_at", utc(me.fortuneStart), "ending_at", utc(me.fortuneEnd), "max_price", FORTUNE_MAX_PRICE);
    }

    private Object openFortune(Account me, long now) {
        long total = Math.max(1, me.fortuneEnd - me.fortuneStart);
        int price = now >= me.fortuneEnd ? 0
                : (int) Math.ceil((double) (me.fortuneEnd - now) * FORTUNE_MAX_PRICE / total);
        pay(me, price);
        Map<String, Object> reward = new LinkedHashMap<>();
        List<Object> miners = new ArrayList<>();
        String type = new String[]{"powerup", "+btc", "-btc", "+coins"}[random.nextInt(4)];
        if (type.equals("powerup")) {
            for (Miner m : me.miners) {
                if (m.states.get(0).type.equals("work")) {
                    applyBoost(m, FORTUNE_POWERUP, now);
                }
                miners.add(minerJson(m));
            }
            reward.put("boost", boostJson(FORTUNE_POWERUP));
        } else if (type.equals("+btc")) {
            float btc = 1 + random.nextInt(5);
            me.btc += btc;
            reward.put("btc", btc);
        } else if (type.equals("-btc")) {
            float btc = (float) Math.min(me.btc, 1 + random.nextInt(3));
            me.btc -= btc;
            reward.put("btc", btc);
        } else {
            int coins = 10 * (1 + random.nextInt(10));
            me.coins += coins;
            reward.put("coins", coins);
        }
        reward.put("miners", miners);
        me.fortuneStart = now;
        me.fortuneEnd = now + FORTUNE_SECONDS;
        return map("reward_type", type, "pocket", pocket(me), "reward", reward, "fortune_cost", fortuneJson(me));
    }

    // ---- rankings and announcements ----

    private static boolean isNew(Account a, long now) {
        return now - a.createdAt < NEW_USER_SECONDS;
    }

    private List<Account> ranked(Predicate<Account> filter) {
        List<Account> list = new ArrayList<>();
        for (Account a : accounts) {
            if (filter.test(a)) {
                list.add(a);
            }
        }
        list.sort(Comparator.comparingDouble((Account a) -> -a.btc).thenComparingInt(a -> a.id));
        return list;
    }

    private int position(Account me, Predicate<Account> filter) {
        return ranked(filter).indexOf(me) + 1;
    }

    private Object ranking(Predicate<Account> filter) {
        List<Object> rows = new ArrayList<>();
        List<Account> list = ranked(filter);
        for (int i = 0; i < list.size(); i++) {
            Account a = list.get(i);
            rows.add(map("position", i + 1, "username", a.username, "avatar_id", a.avatarId,
                    "country", a.country, "btc", a.btc));
        }
        return rows;
    }

    private Object announcements(Account me, long now) {
        List<Object> list = new ArrayList<>();
        SimpleDateFormat local = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);  // client reads device zone
        for (int i = announcements.size() - 1; i >= 0; i--) {
            Announcement n = announcements.get(i);
            list.add(map("id", n.id, "created_at", local.format(new Date(n.createdAt * 1000)), "message", n.message));
        }
        Object result = map("last_visit", utc(me.lastVisit), "announcements", list);
        me.lastVisit = now;
        me.lastSeenAnnouncement = announcements.size();
        return result;
    }

    // ---- purchases and slot machine ----

    private Object purchase(Account me, JsonObject body) {
        String product = str(body, "product_id");
        String digits = product == null ? "" : product.replaceAll("\\D.*$", "");
        if (digits.isEmpty()) {
            throw new Refused("Unknown product.");
        }
        if (me.purchaseTokens.add(String.valueOf(str(body, "purchase_token")))) {
            me.coins += Integer.parseInt(digits);
        }
        return map("total_charms", me.coins);
    }

    private Object machineInfo() {
        List<Float> bets = new ArrayList<>();
        for (float b : BETS) {
            bets.add(b);
        }
        return map("bets", bets,
                "win_multipliers", map("one_main", ONE_MAIN, "two_main", TWO_MAIN, "all_main", ALL_MAIN, "all_same", ALL_SAME),
                "buy_btc", map("btc", BUY_BTC, "cost", BUY_BTC_COST));
    }

    private Object play(Account me, JsonObject body) {
        float bet = body.has("bet") ? body.get("bet").getAsFloat() : 0;
        boolean offered = false;
        for (float b : BETS) {
            offered |= b == bet;
        }
        if (!offered) {
            throw new Refused("Unknown bet.");
        }
        if (me.btc < bet) {
            throw new Refused("Not enough bitcoins.");
        }
        me.btc -= bet;
        List<Integer> reels = new ArrayList<>();
        int mains = 0;
        for (int i = 0; i < 3; i++) {
            reels.add(1 + random.nextInt(7));
            mains += reels.get(i) == 1 ? 1 : 0;
        }
        boolean same = reels.get(0).equals(reels.get(1)) && reels.get(1).equals(reels.get(2));
        String code;
        float multiplier;
        if (mains == 3) {
            code = "all_main";
            multiplier = ALL_MAIN;
        } else if (same) {
            code = "all_same";
            multiplier = ALL_SAME;
        } else if (mains == 2) {
            code = "two_main";
            multiplier = TWO_MAIN;
        } else if (mains == 1) {
            code = "one_main";
            multiplier = ONE_MAIN;
        } else {
            code = "lost";
            multiplier = 0;
        }
        float won = bet * multiplier;
        me.btc += won;
        return map("result", reels, "code", code, "won", won);
    }

    private Object buyBtc(Account me) {
        pay(me, BUY_BTC_COST);
        me.btc += BUY_BTC;
        return pocket(me);
    }

    // ---- helpers ----

    private static void pay(Account a, int coins) {
        if (a.coins < coins) {
            throw new Refused("Not enough coins.");
        }
        a.coins -= coins;
    }

    private long now() {
        return clock.millis() / 1000;
    }

    private static String utc(long seconds) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(seconds * 1000));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** map("k1", v1, "k2", v2, ...), keeping order; null values are left out by Gson. */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** Runs a server until the process is stopped; prints its URL. */
    public static void main(String[] args) throws InterruptedException {
        GameServer server = start();
        System.out.println(server.url());
        Thread.currentThread().join();
    }
}
