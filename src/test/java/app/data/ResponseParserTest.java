/*
 * Checks how ResponseParser unwraps response envelopes and how it maps HTTP status codes and error
 * bodies to user messages.
 */
package app.data;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class ResponseParserTest {
    private static byte[] b(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    @Test
    public void envelopeIsUnwrapped() throws Exception {
        // When both are present, result is taken over data.
        assertEquals("{\"x\":1}", ResponseParser.parseResponse(b("{\"result\":{\"x\":1},\"data\":{\"x\":2}}")).toString());
        assertEquals("{\"x\":2}", ResponseParser.parseResponse(b("{\"data\":{\"x\":2}}")).toString());
        // A blank resp_data is skipped, and respData, a string holding JSON, is parsed.
        assertEquals("{\"x\":3}", ResponseParser.parseResponse(b("{\"resp_data\":\" \",\"respData\":\"{\\\"x\\\":3}\"}")).toString());
        // a body with "ok" stays whole
        assertEquals("{\"ok\":true,\"data\":{\"x\":2}}", ResponseParser.parseResponse(b("{\"ok\":true,\"data\":{\"x\":2}}")).toString());
        // An empty body yields an empty object, not an error.
        assertEquals("{}", ResponseParser.parseResponse(new byte[0]).toString());
    }

    @Test
    public void statusCodesMapToMessages() {
        byte[] busy = b("{\"message\":\" busy \"}");
        byte[] blank = b("{}");
        // 401 and 403 give fixed messages even when the body has a message or is not JSON, and 404
        // falls back to the caller's text. A 502 shows the server's trimmed message, or a generic
        // one when there is none. 429 has its own generic message, and any other status names its
        // number.
        assertEquals("登录状态已失效，请重新登录。", ResponseParser.errorMessage(401, busy, "fb"));
        assertEquals("fb", ResponseParser.errorMessage(404, busy, "fb"));
        assertEquals("busy", ResponseParser.errorMessage(502, busy, "fb"));
        assertEquals("服务器暂时不可用，请稍后重试。", ResponseParser.errorMessage(502, blank, "fb"));
        assertEquals("当前账户或设备无权执行此操作。", ResponseParser.errorMessage(403, b("not json"), "fb"));
        assertEquals("请求过于频繁，请稍后重试。", ResponseParser.errorMessage(429, blank, "fb"));
        assertEquals("请求失败（HTTP 418）。", ResponseParser.errorMessage(418, blank, "fb"));
    }
}
