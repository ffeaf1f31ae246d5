/*
 * Runs AuthClient.request against a local HttpServer that answers every path with HTTP 429 and an
 * error code in JSON. It checks that the SyncException that comes back carries both the code and
 * that code's message.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.data.ResponseParser;
import app.data.SyncException;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

public class AuthClientRequestTest {
    /** A server error code becomes the app's message, and the code travels with it. */
    @Test
    public void serverErrorCodeIsMappedToItsMessage() throws Exception {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            byte[] body = "{\"error\":\"rate_limit_exceeded\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(429, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        http.start();
        // ResponseParser.baseUrl is static and shared, so the old value is saved here and restored
        // in finally.
        String saved = ResponseParser.baseUrl;
        ResponseParser.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        try {
            AuthClient client = new AuthClient(12, (Object) null);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> client.request("/auth/v1/verification", "POST", null, null, continuation));
            // fail throws an AssertionError, which catch (Exception) does not catch, so a call
            // that returns normally still fails the test.
            fail("no exception");
        } catch (Exception e) {
            // Kotlin throws the checked SyncException without declaring it
            assertEquals("rate_limit_exceeded", ((SyncException) e).code);
            // The text is the one tied to the rate_limit_exceeded code, not the generic message
            // for status 429.
            assertEquals("验证码发送过于频繁，请至少等待 60 秒后再试。", e.getMessage());
        } finally {
            ResponseParser.baseUrl = saved;
            http.stop(0);
        }
    }
}
