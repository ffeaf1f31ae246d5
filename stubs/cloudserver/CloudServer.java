/*
 * Stand-in of the app's cloud server, for tests and the start command. The real server (CloudBase
 * functions and account API) can't be had here, so this is a small HTTP server on 127.0.0.1 that
 * keeps its data in memory and does the real work of each endpoint the app calls:
 *
 *   /auth/v1/...                                accounts keyed by phone (app/auth/AuthClient.kt)
 *   /v1/rdb/rest/rpc/shuimingyin_membership     membership, trial, devices (androidx/lifecycle/d0_2.kt)
 *   /v1/functions/shuimingyin-play-billing      Play purchase verification (app/auth/PurchaseSyncManager.kt)
 *   /v1/functions/studio-image-generation       text to image (app/data/ImageGenerator.kt)
 *   /v1/functions/shuimingyin-link-parser       share link -> media URLs served here (MediaToolkit.resolveShareLink)
 *   /v1/functions/shuimingyin-id-photo          ID-photo cut-out (MediaToolkit.createIdPhoto)
 *   /files/ID                                   media and images this server serves (GET, HEAD)
 *
 * Tokens come in "Authorization: Bearer ..." or, for the functions, the body's "accessToken".
 * Errors answer {"error": code, "message": text} with the codes the app maps to messages.
 * SMS codes are random per request, printed to System.out and readable by lastVerificationCode.
 */
package cloudserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * An in-process HTTP server whose endpoint handlers share one set of in-memory maps. The maps are
 * guarded by the instance monitor, because requests run on a thread pool. Every request enters
 * through handle. Handle streams /files/ directly; for any other path it parses a JSON body and
 * dispatches on method plus path in route.
 */
public final class CloudServer {
    static final long HOUR_MS = 3_600_000L;
    /**
     * 86,400,000 ms. Used for product periods and the refresh lifetime, and as the divisor that
     * turns a timestamp into the quota day number.
     */
    static final long DAY_MS = 24 * HOUR_MS;
    /** The one free trial lasts 1 hour (d0_2.kt: "一次性的 1 小时免费体验"). */
    static final long TRIAL_MS = HOUR_MS;
    /** d0_2.kt: "该手机号已经绑定 3 台设备". */
    static final int MAX_DEVICES = 3;
    /**
     * Lifetime of an SMS challenge and of a reauthenticate code. Callers multiply it by 1000L
     * before comparing it with millisecond clocks, for example now + 300,000.
     */
    static final int CODE_TTL_S = 300;
    /**
     * Verification tokens issued by verifyCode expire 600 s later, so sign-up, SMS sign-in or
     * reset must follow within ten minutes.
     */
    static final int VERIFICATION_TOKEN_TTL_S = 600;
    /**
     * 30 days is 2,592,000,000 ms, which is above the int range. The sum stays in long arithmetic
     * because HOUR_MS is a long.
     */
    static final long REFRESH_TTL_MS = 30 * DAY_MS;
    /** Cloud tool calls per account and day (text to image, share links, ID photos together). */
    static final int DAILY_QUOTA = 100;

    /** Google Play subscription products (app/billing2/BillingModule.java) and their periods. */
    static final Map<String, Long> PRODUCT_PERIOD_MS = Map.of(
            "membership_one_month", 30 * DAY_MS,
            "membership_three_months", 90 * DAY_MS,
            "membership_six_months", 180 * DAY_MS,
            "membership_one_year", 365 * DAY_MS);

    /** ID-photo sizes by spec id (app/welsatix/IdPhotoSpecCatalog.java). */
    static final Map<Integer, int[]> ID_PHOTO_SPECS = Map.of(
            1, new int[] {295, 413}, 2, new int[] {413, 579}, 3, new int[] {413, 531},
            4, new int[] {390, 567}, 6, new int[] {260, 378}, 9, new int[] {600, 600},
            23, new int[] {480, 640}, 32, new int[] {390, 567});

    /**
     * Matches http or https, in any case, up to whitespace, angle brackets, quotes or full-width
     * punctuation. A link pasted into Chinese text therefore stops before a trailing full-width
     * comma or bracket.
     */
    private static final Pattern URL = Pattern.compile("https?://[^\\s<>\"'，。；：！？）】》」』]+",
            Pattern.CASE_INSENSITIVE);

    /**
     * Bound to the loopback address only, so only processes on this machine can reach it.
     */
    private final HttpServer http;
    /**
     * Requests run concurrently on these threads, which is why the handlers synchronize on this.
     */
    private final ExecutorService executor;
    /**
     * Prefix of every file URL this server hands out, set once in the constructor.
     */
    private final String baseUrl;
    /**
     * Source of SMS codes, tokens, ids and password salts.
     */
    private final SecureRandom random = new SecureRandom();

    // All state below is guarded by this.
    private final Map<String, Account> accountsByPhone = new HashMap<>();
    /**
     * Kept in step with accountsByPhone: signUp adds to both maps and deleteAccount removes from
     * both.
     */
    private final Map<String, Account> accountsById = new HashMap<>();
    /**
     * verification_id to pending SMS challenge. An entry is removed only when its code is
     * verified.
     */
    private final Map<String, Challenge> challenges = new HashMap<>();
    /**
     * Single-use proof that a phone passed SMS verification. It is consumed by signUp,
     * resetPassword and the SMS branch of signIn.
     */
    private final Map<String, VerifiedPhone> verificationTokens = new HashMap<>();
    /**
     * Latest code per normalized phone, including codes sent by reauthenticate;
     * lastVerificationCode reads it.
     */
    private final Map<String, String> lastCodes = new HashMap<>();
    /**
     * Send time of the last code per phone. This is the only basis of the rate limit in sendCode.
     */
    private final Map<String, Long> lastSentAtMs = new HashMap<>();
    /**
     * Each Session is stored under both of its tokens, so endSession has to remove it from both
     * maps.
     */
    private final Map<String, Session> sessionsByAccess = new HashMap<>();
    private final Map<String, Session> sessionsByRefresh = new HashMap<>();
    /** Device id -> id of the account whose trial the device claimed; survives account deletion. */
    private final Map<String, String> trialDevices = new HashMap<>();
    /**
     * Purchase token to purchase. registerPlayPurchase fills it, and playBilling binds an entry to
     * an account.
     */
    private final Map<String, PlayPurchase> playPurchases = new HashMap<>();
    /**
     * Trimmed share link to the file URLs registered for it, in registration order.
     */
    private final Map<String, List<String>> shareLinks = new LinkedHashMap<>();
    private final Map<String, String> shareTitles = new HashMap<>();
    /**
     * File id (the last path segment of a /files/ URL) to stored bytes.
     */
    private final Map<String, Media> files = new HashMap<>();
    /** While set, a file's body waits until the latch opens (a test cancels a download meanwhile). */
    public volatile java.util.concurrent.CountDownLatch fileGate;
    /** The body of the last text-to-image request (prompt, canvasRatio, style, referenceImageBase64). */
    public volatile Map<String, Object> lastImageRequest;
    /**
     * Written only through setCodeIntervalMs and read in sendCode, both under the lock.
     */
    private long codeIntervalMs = 60_000L;
    /**
     * 7200 s is two hours. It applies only to sessions created after a change.
     */
    private int accessTokenLifetimeS = 7200;

    /**
     * Binds the socket but serves nothing until start calls http.start.
     */
    private CloudServer(int port) throws IOException {
        // Port 0 makes the system pick a free port. A backlog of 0 leaves the queue length to the
        // system default.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // Daemon threads, so a running server does not keep the JVM alive after main or a test
        // finishes.
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "cloudserver");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        // One context on "/" sends every path to handle, which does its own routing.
        http.createContext("/", this::handle);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static CloudServer start(int port) throws IOException {
        CloudServer server = new CloudServer(port);
        server.http.start();
        System.out.println("[cloudserver] listening on " + server.baseUrl);
        return server;
    }

    public static void main(String[] args) throws IOException {
        // Port 8787 when no argument is given. A non-numeric argument throws NumberFormatException
        // before anything is bound.
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8787);
    }

    /** "http://127.0.0.1:PORT", without a trailing slash. */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        // A delay of 0 closes at once without waiting for open exchanges; shutdownNow then
        // interrupts the worker threads.
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last SMS code sent to the phone (any form: "13912345678", "+86 13912345678"), or null. */
    public synchronized String lastVerificationCode(String phone) {
        // Normalizing first lets "13912345678" and "+86 13912345678" find the same entry. An
        // unparseable phone gives null instead of an error.
        String normalized = normalizePhone(phone);
        return normalized == null ? null : lastCodes.get(normalized);
    }

    /** Makes "Play" know a purchase token of the product; the period follows from the product id. */
    public void registerPlayPurchase(String purchaseToken, String productId) {
        // An unknown product is rejected before any state changes.
        Long period = PRODUCT_PERIOD_MS.get(productId);
        if (period == null) {
            throw new IllegalArgumentException("unknown product " + productId);
        }
        // Expiry is the current time plus the product period. For membership_one_month that is now
        // + 2,592,000,000 ms. The synchronized overload does the storing.
        registerPlayPurchase(purchaseToken, productId, System.currentTimeMillis() + period);
    }

    /** Makes "Play" know a purchase token of the product, paid until expiresAtMs. */
    public synchronized void registerPlayPurchase(String purchaseToken, String productId, long expiresAtMs) {
        // Registering the same token again replaces the purchase, and the fresh entry starts with
        // no account bound.
        playPurchases.put(purchaseToken, new PlayPurchase(productId, expiresAtMs));
    }

    /**
     * Adds a media file to a share link the server then resolves (a link may hold several files);
     * returns the URL at which this server serves the file.
     */
    public synchronized String registerShareMedia(String shareLink, String title, String contentType, byte[] data) {
        // storeFile takes the same monitor; Java locks are reentrant, so this nested call does not
        // block.
        String url = storeFile(contentType, data);
        // The key is trimmed so that the whitespace-free text the URL pattern extracts in
        // resolveShareLink finds it.
        shareLinks.computeIfAbsent(shareLink.trim(), key -> new ArrayList<>()).add(url);
        if (title != null) {
            // A later title for the same link overwrites the earlier one; a null title keeps the
            // earlier one.
            shareTitles.put(shareLink.trim(), title);
        }
        return url;
    }

    /** Minimum time between two SMS codes to one phone (60 s as the app says; tests may lower it). */
    public synchronized void setCodeIntervalMs(long intervalMs) {
        codeIntervalMs = intervalMs;
    }

    /** Lifetime of new access tokens in seconds (7200 by default). */
    public synchronized void setAccessTokenLifetimeSeconds(int seconds) {
        accessTokenLifetimeS = seconds;
    }

    // ---- HTTP plumbing ------------------------------------------------------------------------

    private static final class ApiError extends Exception {
        final int status;
        final Map<String, Object> body;

        ApiError(int status, String code, String message) {
            // The plain error shape {"error", "message"} used by the auth endpoints.
            this(status, Json.obj("error", code, "message", message));
        }

        ApiError(int status, Map<String, Object> body) {
            super((String) body.get("message"));
            this.status = status;
            this.body = body;
        }
    }

    /** An answer {"ok": false, "error": code, "message": text} with the given status. */
    private static ApiError notOk(int status, String code, String message) {
        // Used with status 200 by the membership and tool endpoints, where the app reads failure
        // from ok=false rather than from the HTTP status.
        return new ApiError(status, Json.obj("ok", false, "error", code, "message", message));
    }

    /**
     * A request after method override, body parsing and bearer extraction, handed to route.
     */
    private static final class Request {
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, Object> body;
        final String bearer;

        Request(String method, String path, Map<String, String> query, Map<String, Object> body, String bearer) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.bearer = bearer;
        }

        /**
         * A missing key gives null. Values that are not strings come back as their toString form.
         */
        String str(String key) {
            Object value = body.get(key);
            return value == null ? null : value.toString();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            // An X-HTTP-Method-Override header, when present, replaces the real method.
            // Upper-casing lets an override of "patch" route as PATCH.
            String method = java.util.Objects.requireNonNullElse(exchange.getRequestHeaders().getFirst("X-HTTP-Method-Override"), exchange.getRequestMethod()).toUpperCase(Locale.ROOT);
            String path = exchange.getRequestURI().getPath();
            // Files are served before any body parsing. Other methods on /files/ fall through to
            // route and get 404.
            if (path.startsWith("/files/") && (method.equals("GET") || method.equals("HEAD"))) {
                serveFile(exchange, path.substring("/files/".length()), method.equals("HEAD"));
                return;
            }
            Map<String, Object> body;
            Request request;
            try {
                byte[] raw = readAll(exchange.getRequestBody());
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                // An empty or blank body becomes an empty map, so body-less GET and DELETE
                // requests still reach route.
                Object parsed = text.isEmpty() ? new LinkedHashMap<String, Object>() : Json.parse(text);
                // JSON that parses to something other than an object, such as an array or a
                // number, is answered with 400 like malformed JSON.
                if (!(parsed instanceof Map)) {
                    throw new IllegalArgumentException("not an object");
                }
                @SuppressWarnings("unchecked")
                Map<String, Object> map = (Map<String, Object>) parsed;
                body = map;
                String authorization = exchange.getRequestHeaders().getFirst("Authorization");
                // The scheme is matched case-insensitively over its 7 characters ("bearer xyz"
                // works). Any other scheme leaves bearer null, which later reads as not signed in.
                String bearer = authorization != null && authorization.regionMatches(true, 0, "Bearer ", 0, 7)
                        ? authorization.substring(7).trim() : null;
                request = new Request(method, path, query(exchange.getRequestURI().getRawQuery()), body, bearer);
            } catch (RuntimeException e) {
                sendJson(exchange, 400, Json.obj("error", "invalid_request", "message", "请求不是有效的 JSON。"));
                return;
            }
            try {
                sendJson(exchange, 200, route(request));
            } catch (ApiError e) {
                // Expected failures carry their own status and body. Only exceptions of other
                // types reach the 500 branch below.
                sendJson(exchange, e.status, e.body);
            }
        } catch (Exception e) {
            // Unexpected failures are logged to System.out and reported with status 500, putting
            // the exception text into the message.
            e.printStackTrace(System.out);
            sendJson(exchange, 500, Json.obj("error", "internal", "message", "服务器内部错误：" + e));
        } finally {
            // Closing in finally releases the exchange on every path, including the early returns
            // above.
            exchange.close();
        }
    }

    /**
     * The dispatch key is the method, a space and the path without the query, for example "DELETE
     * /auth/v1/user/me"; anything else gets 404.
     */
    private Map<String, Object> route(Request r) throws Exception {
        String key = r.method + " " + r.path;
        switch (key) {
            case "POST /auth/v1/verification": return sendVerification(r);
            case "POST /auth/v1/verification/verify": return verifyCode(r);
            case "POST /auth/v1/signup": return signUp(r);
            case "POST /auth/v1/signin": return signIn(r);
            case "POST /auth/v1/reset": return resetPassword(r);
            case "POST /auth/v1/token": return refreshToken(r);
            case "GET /auth/v1/user/me": return getUser(r);
            case "DELETE /auth/v1/user/me": return deleteAccount(r);
            case "POST /auth/v1/user/signout": return signOut(r);
            case "PATCH /auth/v1/user/password": return changePassword(r);
            case "POST /auth/v1/user/reauthenticate": return reauthenticate(r);
            case "POST /v1/rdb/rest/rpc/shuimingyin_membership": return membership(r);
            case "POST /v1/functions/shuimingyin-play-billing": return playBilling(r);
            case "POST /v1/functions/studio-image-generation": return generateImage(r);
            case "POST /v1/functions/shuimingyin-link-parser": return resolveShareLink(r);
            case "POST /v1/functions/shuimingyin-id-photo": return createIdPhoto(r);
            default: throw new ApiError(404, "not_found", "没有这个接口：" + key);
        }
    }

    // ---- accounts ------------------------------------------------------------------------------

    private static final class Account {
        final String id;
        final String phone;
        final String username;
        /**
         * salt and passwordHash are always replaced together by setPassword.
         */
        byte[] salt;
        byte[] passwordHash;
        final long createdAtMs;
        /** Code sent by reauthenticate, asked for by password change and account deletion. */
        String sudoCode;
        long sudoCodeExpiresAtMs;
        /**
         * Null until start_trial first succeeds; it is never cleared afterwards, so an account has
         * one trial.
         */
        Long trialStartedAtMs;
        /**
         * Only playBilling sets this, and only to a later expiry.
         */
        Long premiumExpiresAtMs;
        /**
         * Keyed by deviceKey; insertion order is bind order, which is the order membership lists
         * them in.
         */
        final Map<String, Device> devices = new LinkedHashMap<>();
        /**
         * String form of the day number from entitle; a different day resets quotaUsed to 0.
         */
        String quotaDay;
        int quotaUsed;

        Account(String id, String phone, String username, long createdAtMs) {
            this.id = id;
            this.phone = phone;
            this.username = username;
            this.createdAtMs = createdAtMs;
        }
    }

    private static final class Challenge {
        final String phone;
        final String code;
        final long expiresAtMs;

        Challenge(String phone, String code, long expiresAtMs) {
            this.phone = phone;
            this.code = code;
            this.expiresAtMs = expiresAtMs;
        }
    }

    private static final class VerifiedPhone {
        final String phone;
        final long expiresAtMs;

        VerifiedPhone(String phone, long expiresAtMs) {
            this.phone = phone;
            this.expiresAtMs = expiresAtMs;
        }
    }

    /**
     * One sign-in: a pair of tokens. Refreshing replaces the whole session.
     */
    private static final class Session {
        final String accountId;
        final String accessToken;
        final String refreshToken;
        final long accessExpiresAtMs;
        final long refreshExpiresAtMs;

        Session(String accountId, String accessToken, String refreshToken, long accessExpiresAtMs, long refreshExpiresAtMs) {
            this.accountId = accountId;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.accessExpiresAtMs = accessExpiresAtMs;
            this.refreshExpiresAtMs = refreshExpiresAtMs;
        }
    }

    /** "+86 1xxxxxxxxxx" from any form the app or a test uses, or null when it is no mainland mobile. */
    static String normalizePhone(String value) {
        if (value == null) {
            return null;
        }
        String digits = value.replaceAll("[^0-9]", "");
        if (digits.startsWith("0086") && digits.length() == 15) {
            digits = digits.substring(4);
        } else if (digits.startsWith("86") && digits.length() == 13) {
            digits = digits.substring(2);
        }
        return digits.matches("1[3-9][0-9]{9}") ? "+86 " + digits : null;
    }

    private static String requirePhone(String value) throws ApiError {
        String phone = normalizePhone(value);
        if (phone == null) {
            throw new ApiError(400, "invalid_phone", "请输入有效的中国大陆 11 位手机号码。");
        }
        return phone;
    }

    /**
     * URL-safe Base64 without padding: 12 bytes give 16 characters, 16 give 22, 24 give 32 and 32
     * give 43.
     */
    private String randomToken(int bytes) {
        byte[] data = new byte[bytes];
        random.nextBytes(data);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(data);
    }

    /** Sends a fresh random 6-digit SMS code to the phone: stores it and prints it to the log. */
    private String sendCode(String phone, long now) throws ApiError {
        // The limit is per phone and shared by verification and reauthenticate, since both send
        // through here.
        Long last = lastSentAtMs.get(phone);
        // With the default 60,000 ms, a second request 59,999 ms later is refused and one at
        // 60,000 ms passes. The message names 60 seconds even when tests lower the interval.
        if (last != null && now - last < codeIntervalMs) {
            throw new ApiError(429, "rate_limit_exceeded", "验证码发送过于频繁，请至少等待 60 秒后再试。");
        }
        // Zero-padded to six digits, so 4721 becomes "004721".
        String code = String.format("%06d", random.nextInt(1_000_000));
        // The send time is recorded only when a code is actually issued, so refused requests do
        // not extend the wait.
        lastSentAtMs.put(phone, now);
        lastCodes.put(phone, code);
        System.out.println("[cloudserver] SMS to " + phone + ": verification code " + code);
        return code;
    }

    private synchronized Map<String, Object> sendVerification(Request r) throws ApiError {
        String phone = requirePhone(r.str("phone_number"));
        // Looked up before sending; the answer's is_user lets the app choose between sign-up and
        // sign-in.
        boolean isUser = accountsByPhone.containsKey(phone);
        // target USER limits the code to registered numbers; ANY sends to every number.
        if ("USER".equals(r.str("target")) && !isUser) {
            throw new ApiError(404, "user_not_found", "该手机号尚未注册。");
        }
        long now = System.currentTimeMillis();
        String code = sendCode(phone, now);
        String id = randomToken(16);
        // The challenge expires 300,000 ms after sending; verifyCode checks that deadline.
        challenges.put(id, new Challenge(phone, code, now + CODE_TTL_S * 1000L));
        return Json.obj("verification_id", id, "expires_in", CODE_TTL_S, "is_user", isUser);
    }

    private synchronized Map<String, Object> verifyCode(Request r) throws ApiError {
        String id = r.str("verification_id");
        Challenge challenge = id == null ? null : challenges.get(id);
        long now = System.currentTimeMillis();
        // Unknown, missing and expired ids all give verification_expired. A wrong code leaves the
        // challenge in place, so the user can retry until it expires.
        if (challenge == null || challenge.expiresAtMs < now) {
            throw new ApiError(400, "verification_expired", "验证码不正确或已经失效。");
        }
        if (!challenge.code.equals(r.str("verification_code"))) {
            throw new ApiError(400, "invalid_verification_code", "验证码不正确或已经失效。");
        }
        // Removed only after a match, so each code yields at most one token.
        challenges.remove(id);
        String token = randomToken(24);
        // The token remembers the challenge's phone; consumeVerificationToken compares against it.
        verificationTokens.put(token, new VerifiedPhone(challenge.phone, now + VERIFICATION_TOKEN_TTL_S * 1000L));
        return Json.obj("verification_token", token, "expires_in", VERIFICATION_TOKEN_TTL_S);
    }

    /** Uses up a verification token; phone, when given, must be the one it was issued for. */
    private String consumeVerificationToken(String token, String phone) throws ApiError {
        // The token is removed before the checks, so it is used up even when expiry or a phone
        // mismatch then rejects the request.
        VerifiedPhone verified = token == null ? null : verificationTokens.remove(token);
        if (verified == null || verified.expiresAtMs < System.currentTimeMillis()) {
            throw new ApiError(400, "verification_expired", "验证码不正确或已经失效。");
        }
        // A null phone, as in SMS sign-in, accepts the token for whatever phone it was issued for.
        if (phone != null && !phone.equals(verified.phone)) {
            throw new ApiError(400, "invalid_verification_code", "验证码不正确或已经失效。");
        }
        return verified.phone;
    }

    private static void checkPassword(String password) throws ApiError {
        // The app sends its wrapped form ("Sm!" + password + "9#"); the server only asks for length.
        if (password == null || password.length() < 8) {
            throw new ApiError(400, "weak_password", "密码必须至少 8 位，并包含至少一个英文字母和一个数字。");
        }
    }

    private void setPassword(Account account, String password) {
        // A fresh 16-byte salt on every change, so setting the same password again still gives a
        // new hash.
        account.salt = new byte[16];
        random.nextBytes(account.salt);
        account.passwordHash = hash(password, account.salt);
    }

    private static byte[] hash(String password, byte[] salt) {
        try {
            // PBKDF2 with HMAC-SHA256, 10,000 iterations and a 256-bit key, giving a 32-byte hash.
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10_000, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Registers the session under both tokens and returns the token answer; expires_in repeats the
     * lifetime in seconds.
     */
    private Map<String, Object> newSession(Account account) {
        long now = System.currentTimeMillis();
        Session session = new Session(account.id, randomToken(32), randomToken(32),
                now + accessTokenLifetimeS * 1000L, now + REFRESH_TTL_MS);
        sessionsByAccess.put(session.accessToken, session);
        sessionsByRefresh.put(session.refreshToken, session);
        return Json.obj("token_type", "Bearer", "access_token", session.accessToken,
                "refresh_token", session.refreshToken, "expires_in", accessTokenLifetimeS, "sub", account.id);
    }

    private void endSession(Session session) {
        sessionsByAccess.remove(session.accessToken);
        sessionsByRefresh.remove(session.refreshToken);
    }

    private void endAllSessions(Account account) {
        // removeIf on the values views deletes the matching entries from the maps themselves.
        sessionsByAccess.values().removeIf(s -> s.accountId.equals(account.id));
        sessionsByRefresh.values().removeIf(s -> s.accountId.equals(account.id));
    }

    /**
     * Every check runs before the verification token is consumed, so a request rejected for its
     * phone, username or password leaves the token usable for a corrected retry.
     */
    private synchronized Map<String, Object> signUp(Request r) throws ApiError {
        String phone = requirePhone(r.str("phone_number"));
        if (accountsByPhone.containsKey(phone)) {
            throw new ApiError(409, "phone_number_already_exists", "该手机号已注册，请直接登录。");
        }
        String username = r.str("username");
        if (username == null || username.isBlank()) {
            // phone.substring(4) skips "+86 ", so "+86 13912345678" gets the default username
            // "p_13912345678".
            username = "p_" + phone.substring(4);
        }
        for (Account other : accountsById.values()) {
            if (other.username.equals(username)) {
                throw new ApiError(409, "username_already_exists", "该手机号已注册，请直接登录。");
            }
        }
        String password = r.str("password");
        checkPassword(password);
        consumeVerificationToken(r.str("verification_token"), phone);
        // Id is "u_" plus 16 random URL-safe characters.
        Account account = new Account("u_" + randomToken(12), phone, username, System.currentTimeMillis());
        setPassword(account, password);
        accountsByPhone.put(phone, account);
        accountsById.put(account.id, account);
        return newSession(account);
    }

    private synchronized Map<String, Object> signIn(Request r) throws ApiError {
        // One endpoint for both sign-ins: a verification_token means SMS sign-in, else password.
        String verificationToken = r.str("verification_token");
        if (verificationToken != null) {
            // Any verified phone is accepted; an unregistered one gets user_not_found after the
            // token is already used up.
            String phone = consumeVerificationToken(verificationToken, null);
            Account account = accountsByPhone.get(phone);
            if (account == null) {
                throw new ApiError(404, "user_not_found", "该手机号尚未注册。");
            }
            return newSession(account);
        }
        // Password sign-in looks the account up by username, not by phone, with a linear scan over
        // all accounts.
        String username = r.str("username");
        Account account = null;
        for (Account candidate : accountsById.values()) {
            if (candidate.username.equals(username)) {
                account = candidate;
            }
        }
        if (account == null) {
            throw new ApiError(404, "user_not_found", "该手机号尚未注册。");
        }
        String password = r.str("password");
        // MessageDigest.isEqual compares in time independent of where the bytes differ. A missing
        // password is rejected without hashing.
        if (password == null || !MessageDigest.isEqual(hash(password, account.salt), account.passwordHash)) {
            // The app has no code of its own for a wrong password; invalid_password is the one it maps.
            throw new ApiError(400, "invalid_password", "手机号或密码不正确。");
        }
        return newSession(account);
    }

    private synchronized Map<String, Object> resetPassword(Request r) throws ApiError {
        String phone = requirePhone(r.str("phone_number"));
        Account account = accountsByPhone.get(phone);
        if (account == null) {
            throw new ApiError(404, "user_not_found", "该手机号尚未注册。");
        }
        String password = r.str("new_password");
        checkPassword(password);
        // The token must have been issued for this same phone, and it is consumed only after the
        // password passed its check.
        consumeVerificationToken(r.str("verification_token"), phone);
        setPassword(account, password);
        // Every session of the account ends, so tokens issued before the reset stop working.
        endAllSessions(account);
        return Json.obj();
    }

    private synchronized Map<String, Object> refreshToken(Request r) throws ApiError {
        if (!"refresh_token".equals(r.str("grant_type"))) {
            throw new ApiError(400, "unsupported_grant_type", "不支持的授权方式。");
        }
        String refresh = r.str("refresh_token");
        Session session = refresh == null ? null : sessionsByRefresh.get(refresh);
        // A session whose account was deleted is refused like an unknown token.
        Account account = session == null ? null : accountsById.get(session.accountId);
        if (session == null || account == null || session.refreshExpiresAtMs < System.currentTimeMillis()) {
            throw new ApiError(400, "invalid_grant", "登录状态已失效，请重新登录。");
        }
        // The refresh token is used up: the answer carries a new pair.
        endSession(session);
        return newSession(account);
    }

    /** The account of a live access token, or null. */
    private Account accountFor(String accessToken) {
        // An expired access token gives null while its session stays stored, so its refresh token
        // still works until its own expiry.
        Session session = accessToken == null ? null : sessionsByAccess.get(accessToken);
        if (session == null || session.accessExpiresAtMs < System.currentTimeMillis()) {
            return null;
        }
        return accountsById.get(session.accountId);
    }

    private Account requireAccount(Request r) throws ApiError {
        Account account = accountFor(r.bearer);
        if (account == null) {
            throw new ApiError(401, "not_authenticated", "登录状态已失效，请重新登录。");
        }
        return account;
    }

    private synchronized Map<String, Object> getUser(Request r) throws ApiError {
        Account account = requireAccount(r);
        return Json.obj("sub", account.id, "username", account.username, "phone_number", account.phone,
                "status", "ACTIVE", "has_password", account.passwordHash != null);
    }

    /**
     * Ends only the session of the token in the header; other sign-ins of the account stay live.
     */
    private synchronized Map<String, Object> signOut(Request r) throws ApiError {
        requireAccount(r);
        endSession(sessionsByAccess.get(r.bearer));
        return Json.obj();
    }

    /**
     * The code goes through sendCode, so the phone's rate limit applies and lastVerificationCode
     * returns it too. A new code replaces any earlier sudo code.
     */
    private synchronized Map<String, Object> reauthenticate(Request r) throws ApiError {
        Account account = requireAccount(r);
        if (!"phone_code".equals(r.str("verify_opt"))) {
            throw new ApiError(400, "invalid_argument", "不支持的验证方式。");
        }
        long now = System.currentTimeMillis();
        account.sudoCode = sendCode(account.phone, now);
        account.sudoCodeExpiresAtMs = now + CODE_TTL_S * 1000L;
        return Json.obj("expires_in", CODE_TTL_S);
    }

    /** Uses up the code reauthenticate sent. */
    private static void consumeSudoCode(Account account, String code) throws ApiError {
        // The sudo code expires 300 s after reauthenticate; a missing or expired one gives
        // verification_expired.
        if (account.sudoCode == null || account.sudoCodeExpiresAtMs < System.currentTimeMillis()) {
            throw new ApiError(400, "verification_expired", "验证码不正确或已经失效。");
        }
        // The submitted code is trimmed before comparing. A wrong code leaves the stored one valid
        // until expiry.
        if (!account.sudoCode.equals(code == null ? null : code.trim())) {
            throw new ApiError(400, "invalid_verification_code", "验证码不正确或已经失效。");
        }
        // Cleared after success, so one reauthenticate allows one sensitive change.
        account.sudoCode = null;
    }

    private synchronized Map<String, Object> changePassword(Request r) throws ApiError {
        Account account = requireAccount(r);
        String password = r.str("new_password");
        // A missing password or a confirmation that differs is rejected before the length check
        // and before the sudo code is touched.
        if (password == null || !password.equals(r.str("confirm_password"))) {
            throw new ApiError(400, "password_mismatch", "两次输入的密码不一致。");
        }
        checkPassword(password);
        consumeSudoCode(account, r.str("verify_code"));
        setPassword(account, password);
        return Json.obj();
    }

    private synchronized Map<String, Object> deleteAccount(Request r) throws ApiError {
        Account account = requireAccount(r);
        // The code comes from the query string, as in ?verify_code=123456, not from the body.
        consumeSudoCode(account, r.query.get("verify_code"));
        endAllSessions(account);
        accountsByPhone.remove(account.phone);
        accountsById.remove(account.id);
        // Its Play purchases are free to be synced to another account; device trial claims stay,
        // so a new account on the same device gets no second trial.
        for (PlayPurchase purchase : playPurchases.values()) {
            if (account.id.equals(purchase.accountId)) {
                purchase.accountId = null;
            }
        }
        return Json.obj();
    }

    // ---- membership ----------------------------------------------------------------------------

    private static final class Device {
        final String key;
        String name;
        final long boundAtMs;
        long lastSeenAtMs;

        Device(String key, String name, long boundAtMs) {
            this.key = key;
            this.name = name;
            this.boundAtMs = boundAtMs;
            this.lastSeenAtMs = boundAtMs;
        }
    }

    /** A stable key for a device id that does not show the id itself. */
    static String deviceKey(String deviceId) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(deviceId.getBytes(StandardCharsets.UTF_8));
            StringBuilder key = new StringBuilder("dev_");
            for (int i = 0; i < 8; i++) {
                key.append(String.format("%02x", digest[i]));
            }
            return key.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Binds the device to the account or updates it; false when it is unbound and the account is full. */
    private static boolean touchDevice(Account account, String deviceId, String deviceName, long now) {
        // An existing device is always updated. A new one is added only while fewer than 3 are
        // bound, so a fourth distinct device returns false and is not stored.
        String key = deviceKey(deviceId);
        Device device = account.devices.get(key);
        if (device == null) {
            if (account.devices.size() >= MAX_DEVICES) {
                return false;
            }
            // Placeholder name until a non-blank device name arrives in this or a later call.
            device = new Device(key, "Android 设备", now);
            account.devices.put(key, device);
        }
        device.lastSeenAtMs = now;
        if (deviceName != null && !deviceName.isBlank()) {
            device.name = deviceName;
        }
        return true;
    }

    /**
     * Precedence is deviceLimit, then premium, then the trial. For a trial started at t, t +
     * 3,599,999 ms gives trialActive and t + 3,600,000 gives trialExpired.
     */
    private String state(Account account, String deviceId, boolean bound, long now) {
        if (!bound) {
            return "deviceLimit";
        }
        if (account.premiumExpiresAtMs != null && account.premiumExpiresAtMs > now) {
            return "premium";
        }
        if (account.trialStartedAtMs != null) {
            return account.trialStartedAtMs + TRIAL_MS > now ? "trialActive" : "trialExpired";
        }
        // trialDevices is keyed by the raw device id, not by deviceKey. A device that claimed the
        // trial for another account shows trialUnavailable.
        String claimedBy = trialDevices.get(deviceId);
        return claimedBy != null && !claimedBy.equals(account.id) ? "trialUnavailable" : "trialAvailable";
    }

    /**
     * Membership failures are answered as ok=false with HTTP 200; see notOk.
     */
    private synchronized Map<String, Object> membership(Request r) throws ApiError {
        Account account = accountFor(r.bearer);
        if (account == null) {
            throw notOk(200, "not_authenticated", "请先注册或登录水铭印账户。");
        }
        String deviceId = r.str("p_device_id");
        if (deviceId == null || deviceId.isBlank()) {
            throw notOk(200, "invalid_device", "缺少设备标识。");
        }
        String deviceName = r.str("p_device_name");
        String action = r.str("p_action");
        long now = System.currentTimeMillis();
        boolean bound;
        // A missing action becomes "", which falls to invalid_action.
        switch (action == null ? "" : action) {
            case "status":
                bound = touchDevice(account, deviceId, deviceName, now);
                break;
            case "start_trial":
                bound = touchDevice(account, deviceId, deviceName, now);
                if (!bound) {
                    throw notOk(200, "device_limit", "该手机号已经绑定 3 台设备。");
                }
                // Only the first start_trial on an account checks the device's earlier claims and
                // records the claim.
                if (account.trialStartedAtMs == null) {
                    String claimedBy = trialDevices.get(deviceId);
                    if (claimedBy != null && !claimedBy.equals(account.id)) {
                        throw notOk(200, "trial_unavailable", "这台设备已经领取过免费体验。");
                    }
                    account.trialStartedAtMs = now;
                    trialDevices.put(deviceId, account.id);
                } else if (account.trialStartedAtMs + TRIAL_MS <= now) {
                    throw notOk(200, "trial_expired", "一次性的 1 小时免费体验已经结束。");
                }
                break;
            case "revoke_device":
                String target = r.str("p_target_device_key");
                // Revoking needs the device key from the listing, not the raw device id; an
                // unknown key is an error.
                if (target == null || account.devices.remove(target) == null) {
                    throw notOk(200, "device_not_found", "该设备已解除或不存在。");
                }
                // A freed place binds the calling device when it was the one left out.
                bound = touchDevice(account, deviceId, deviceName, now);
                break;
            default:
                throw notOk(200, "invalid_action", "不支持的会员操作：" + action);
        }
        // Computed even for an unbound device, in which case no listed device has isCurrent true.
        String currentKey = deviceKey(deviceId);
        List<Object> devices = new ArrayList<>();
        for (Device device : account.devices.values()) {
            devices.add(Json.obj("key", device.key, "name", device.name, "platform", "Android",
                    "boundAtMs", device.boundAtMs, "lastSeenAtMs", device.lastSeenAtMs,
                    "isCurrent", device.key.equals(currentKey)));
        }
        // Null when no trial has started; otherwise the start time plus 3,600,000 ms.
        Long trialExpires = account.trialStartedAtMs == null ? null : account.trialStartedAtMs + TRIAL_MS;
        Map<String, Object> status = Json.obj("state", state(account, deviceId, bound, now), "serverTimeMs", now,
                "trialStartedAtMs", account.trialStartedAtMs, "trialExpiresAtMs", trialExpires,
                "premiumExpiresAtMs", account.premiumExpiresAtMs, "currentDeviceKey", currentKey,
                "maxDevices", MAX_DEVICES, "devices", devices);
        return Json.obj("ok", true, "status", status);
    }

    // ---- Play purchase verification ------------------------------------------------------------

    private static final class PlayPurchase {
        final String productId;
        final long expiresAtMs;
        /**
         * Null while the purchase is unclaimed; deleteAccount sets it back to null.
         */
        String accountId;

        PlayPurchase(String productId, long expiresAtMs) {
            this.productId = productId;
            this.expiresAtMs = expiresAtMs;
        }
    }

    /** The account of the Authorization header, else of the body's accessToken; 401 when none. */
    private Account requireFunctionAccount(Request r) throws ApiError {
        Account account = accountFor(r.bearer);
        if (account == null) {
            // Falls back to the body's accessToken, so function calls work without an
            // Authorization header.
            account = accountFor(r.str("accessToken"));
        }
        if (account == null) {
            throw new ApiError(401, Json.obj("ok", false, "error", "not_authenticated", "message", "登录状态已失效，请重新登录。"));
        }
        return account;
    }

    private synchronized Map<String, Object> playBilling(Request r) throws ApiError {
        Account account = requireFunctionAccount(r);
        String action = r.str("action");
        // A status request needs a signed-in account but no purchase.
        if ("status".equals(action)) {
            // Verification is ready whenever this server runs.
            return Json.obj("ok", true, "ready", true);
        }
        if (!"sync".equals(action)) {
            throw notOk(400, "invalid_action", "不支持的交易操作：" + action);
        }
        String token = r.str("purchaseToken");
        PlayPurchase purchase = token == null ? null : playPurchases.get(token);
        if (purchase == null) {
            throw notOk(400, "purchase_not_found", "Google Play 没有这笔交易，无法验证。");
        }
        Object products = r.body.get("products");
        // The check applies only when products is a non-empty list; when it is absent or empty,
        // any product passes.
        if (products instanceof List && !((List<?>) products).isEmpty() && !((List<?>) products).contains(purchase.productId)) {
            throw notOk(400, "product_mismatch", "交易的商品与订阅不符。");
        }
        // A purchase bound to another account is refused with 409; syncing it again to the same
        // account is allowed.
        if (purchase.accountId != null && !purchase.accountId.equals(account.id)) {
            throw notOk(409, "purchase_in_use", "这笔订阅已经绑定到另一个账户。");
        }
        long now = System.currentTimeMillis();
        if (purchase.expiresAtMs <= now) {
            throw notOk(400, "purchase_expired", "这笔订阅已经过期。");
        }
        purchase.accountId = account.id;
        // Premium is only ever extended. Syncing a 30-day purchase after a 365-day one leaves the
        // later expiry in place.
        if (account.premiumExpiresAtMs == null || account.premiumExpiresAtMs < purchase.expiresAtMs) {
            account.premiumExpiresAtMs = purchase.expiresAtMs;
        }
        return Json.obj("ok", true, "productId", purchase.productId, "premiumExpiresAtMs", account.premiumExpiresAtMs);
    }

    // ---- cloud tools ---------------------------------------------------------------------------

    /**
     * Checks a cloud tool call: signed in, device bound, premium or trial running and quota left;
     * returns the account. Call under the lock.
     */
    private Account entitle(Request r) throws ApiError {
        // Checks entitlement but does not consume quota; callers call useQuota only after the work
        // has succeeded.
        Account account = requireFunctionAccount(r);
        long now = System.currentTimeMillis();
        String deviceId = r.str("deviceID");
        // The device is optional here; when one is given, it is bound or refreshed exactly as
        // membership does.
        if (deviceId != null && !deviceId.isBlank() && !touchDevice(account, deviceId, r.str("deviceName"), now)) {
            throw notOk(200, "device_limit", "该手机号已经绑定 3 台设备。");
        }
        boolean premium = account.premiumExpiresAtMs != null && account.premiumExpiresAtMs > now;
        boolean trial = account.trialStartedAtMs != null && account.trialStartedAtMs + TRIAL_MS > now;
        if (!premium && !trial) {
            // An account whose trial has run out gets trial_expired; one that never started a
            // trial gets membership_required.
            throw notOk(200, account.trialStartedAtMs != null ? "trial_expired" : "membership_required",
                    "请开通会员或领取 1 小时免费体验后使用云端功能。");
        }
        // A day number in UTC counted from the epoch, so the quota resets at UTC midnight. For
        // example 1,700,000,000,000 ms gives day 19675.
        String day = String.valueOf(now / DAY_MS);
        if (!day.equals(account.quotaDay)) {
            account.quotaDay = day;
            account.quotaUsed = 0;
        }
        // After 100 counted calls on one day, further calls that day are refused.
        if (account.quotaUsed >= DAILY_QUOTA) {
            throw notOk(200, "quota_exhausted", "今日云端处理次数已用完，请明天再试。");
        }
        return account;
    }

    /** Counts one successful cloud call; returns the calls left today. */
    private synchronized int useQuota(Account account) {
        // The first counted call of a day returns 99 and the hundredth returns 0.
        account.quotaUsed++;
        return DAILY_QUOTA - account.quotaUsed;
    }

    private synchronized String storeFile(String contentType, byte[] data) {
        String id = randomToken(12);
        files.put(id, new Media(contentType, data));
        // The URL is baseUrl + "/files/" + a 16-character id, served by serveFile.
        return baseUrl + "/files/" + id;
    }

    /**
     * The MIME decoder accepts Base64 broken into lines. A value that is not a string, or is
     * blank, gives null rather than an error.
     */
    private static byte[] decodeBase64(Object value) throws ApiError {
        if (!(value instanceof String) || ((String) value).isBlank()) {
            return null;
        }
        try {
            return Base64.getMimeDecoder().decode((String) value);
        } catch (IllegalArgumentException e) {
            throw notOk(400, "invalid_image", "图片数据不是有效的 Base64。");
        }
    }

    private Map<String, Object> generateImage(Request r) throws ApiError, IOException {
        Account account;
        // Only the entitlement check holds the lock. The drawing below runs outside it, so a slow
        // render does not stall other requests.
        synchronized (this) {
            account = entitle(r);
        }
        String prompt = r.str("prompt") == null ? "" : r.str("prompt").trim();
        String ratio = r.str("canvasRatio");
        String style = r.str("style") == null ? "" : r.str("style");
        // The prompt must be 2 to 2000 characters after trimming. The ratio must be two numbers
        // from 1 to 99, as in "16:9"; "0:1" and "100:1" are refused.
        if (prompt.length() < 2 || prompt.length() > 2000 || ratio == null || !ratio.matches("[1-9][0-9]?:[1-9][0-9]?")) {
            throw notOk(200, "invalid_prompt", "请输入 2 至 2000 个字符的画面描述，并选择有效风格和比例。");
        }
        // Recorded only after validation, so a rejected request leaves the previous one in place.
        lastImageRequest = r.body;
        byte[] reference = decodeBase64(r.body.get("referenceImageBase64"));
        int[] size = Images.sizeForRatio(ratio);
        byte[] png;
        try {
            png = Images.drawPrompt(prompt, style, size[0], size[1], reference);
        } catch (IOException e) {
            throw notOk(200, "invalid_reference", "参考图片无法读取。");
        }
        String url = storeFile("image/png", png);
        String pixelSize = size[0] + "*" + size[1];
        return Json.obj("ok", true, "requestID", r.str("requestID"),
                "generation", Json.obj("imageURL", url, "size", pixelSize), "quotaRemaining", useQuota(account));
    }

    /**
     * Synchronized as a whole, since lookup and counting touch only in-memory maps.
     */
    private synchronized Map<String, Object> resolveShareLink(Request r) throws ApiError {
        Account account = entitle(r);
        String text = r.str("shareText");
        // shareText is preferred; url is read only when shareText is absent.
        if (text == null) {
            text = r.str("url");
        }
        // The first link in the shared text that this server knows.
        Matcher matcher = URL.matcher(text == null ? "" : text);
        String link = null;
        List<String> urls = null;
        // Tries each link in the text in order and stops at the first registered one; link then
        // holds that match.
        while (urls == null && matcher.find()) {
            link = matcher.group();
            urls = shareLinks.get(link);
        }
        if (urls == null) {
            throw notOk(200, "unsupported_link", "暂时无法解析这个分享链接。");
        }
        String cover = null;
        for (String url : urls) {
            // The file id is the part after the last '/'. The first image among the files becomes
            // the cover; with no image, coverUrl is null.
            Media media = files.get(url.substring(url.lastIndexOf('/') + 1));
            if (cover == null && media != null && media.contentType.startsWith("image/")) {
                cover = url;
            }
        }
        return Json.obj("ok", true, "requestID", r.str("requestID"), "title", shareTitles.get(link), "coverUrl", cover,
                "mediaUrls", new ArrayList<Object>(urls), "quotaRemaining", useQuota(account));
    }

    private Map<String, Object> createIdPhoto(Request r) throws ApiError, IOException {
        Account account;
        synchronized (this) {
            account = entitle(r);
        }
        // A missing portrait is checked before the spec, so a request lacking both reports
        // invalid_image.
        byte[] portrait = decodeBase64(r.body.get("imageBase64"));
        if (portrait == null) {
            throw notOk(400, "invalid_image", "缺少人像照片。");
        }
        Object specValue = r.body.get("specId");
        // specId must be a JSON number: 2 gives 413 × 579, while an unlisted id such as 5, or a
        // string, gives invalid_spec.
        int[] size = specValue instanceof Number ? ID_PHOTO_SPECS.get(((Number) specValue).intValue()) : null;
        if (size == null) {
            throw notOk(400, "invalid_spec", "不支持的证件照规格。");
        }
        // In background mode the colour is only validated here; a missing colour is taken as
        // #FFFFFF.
        if ("background".equals(r.str("mode"))) {
            String hex = r.str("background");
            try {
                Color.decode(hex == null ? "#FFFFFF" : hex);
            } catch (NumberFormatException e) {
                throw notOk(400, "invalid_background", "背景颜色无效。");
            }
        }
        // Only the cut-out is done here, at the portrait's own size and transparent: the app applies
        // the standard size and the background colour on the device.
        byte[] png;
        try {
            java.awt.image.BufferedImage source = Images.read(portrait);
            // The cut-out keeps the source's width and height; the spec size only goes into
            // pixelSize in the answer.
            png = Images.idPhoto(portrait, source.getWidth(), source.getHeight(), null);
        } catch (IOException e) {
            throw notOk(400, "invalid_image", "人像照片无法读取。");
        }
        // A null result means no subject was found, which is reported with HTTP 200 and ok=false.
        if (png == null) {
            throw notOk(200, "no_subject", "没有在照片中找到人像，请换一张纯色背景的照片。");
        }
        String url = storeFile("image/png", png);
        return Json.obj("ok", true, "requestID", r.str("requestID"), "imageBase64",
                Base64.getEncoder().encodeToString(png), "imageURL", url,
                "pixelSize", size[0] + " × " + size[1], "quotaRemaining", useQuota(account));
    }

    // ---- files ---------------------------------------------------------------------------------

    private static final class Media {
        final String contentType;
        final byte[] data;

        Media(String contentType, byte[] data) {
            this.contentType = contentType;
            this.data = data;
        }
    }

    private void serveFile(HttpExchange exchange, String id, boolean head) throws IOException {
        Media media;
        // Only the lookup holds the lock; the bytes are written outside it, so slow clients and
        // the gate do not block other requests.
        synchronized (this) {
            media = files.get(id);
        }
        if (media == null) {
            byte[] text = "not found".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            // The content length is fixed before writing, and then the body is written.
            exchange.sendResponseHeaders(404, text.length);
            exchange.getResponseBody().write(text);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", media.contentType);
        if (head) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(media.data.length));
            // A length of -1 tells HttpExchange to send no body, so Content-Length is set by hand
            // to report the file size.
            exchange.sendResponseHeaders(200, -1);
            return;
        }
        // Read once per request. A test sets the latch before the download and counts it down
        // after cancelling, while this thread waits.
        java.util.concurrent.CountDownLatch gate = fileGate;
        try {
            if (gate != null) gate.await();
        } catch (InterruptedException e) {
            // On interrupt the flag is restored and the body is still sent.
            Thread.currentThread().interrupt();
        }
        exchange.sendResponseHeaders(200, media.data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(media.data);
        }
    }

    private static void sendJson(HttpExchange exchange, int status, Map<String, Object> body) throws IOException {
        byte[] bytes = Json.write(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[64 * 1024];
        int read;
        // Reads until end of stream; the buffer is 64 KiB and grows the output as needed.
        while ((read = in.read(buffer)) >= 0) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    /**
     * Splits on '&' and URL-decodes each part. A pair without '=' maps to "", and a repeated key
     * keeps its last value: "verify_code=123456&x" gives verify_code "123456" and x "".
     */
    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.put(key, value);
        }
        return map;
    }
}
