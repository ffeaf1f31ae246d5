/*
 * Checks AuthClient's static input rules: password validation and wrapping, phone normalisation,
 * the username taken from a phone, and reading a session from a token reply. Each rejection must
 * be a SyncException with the expected code.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.data.AuthTokens;
import app.data.SyncException;

import org.json.JSONObject;
import org.junit.Test;

public class AuthClientRulesTest {
    /**
     * Unlike Runnable, this lets the lambdas throw checked exceptions.
     */
    private interface Call { void run() throws Exception; }

    /**
     * Passes only on a SyncException with the given code; fail's AssertionError and any other
     * exception escape and fail the test.
     */
    private static void rejects(String code, Call call) throws Exception {
        try {
            call.run();
            fail("accepted");
        } catch (SyncException e) {
            assertEquals(code, e.code);
        }
    }

    @Test
    public void passwordNeedsEightPrintableAsciiWithLetterAndDigitAndIsWrapped() throws Exception {
        // A valid password comes back wrapped, with Sm! before it and 9# after it.
        assertEquals("Sm!abc123459#", AuthClient.validatePassword("abc12345"));
        // Rejected in turn: only seven characters, no digit, no letter, and a space inside.
        rejects("invalid_password", () -> AuthClient.validatePassword("abc1234"));
        rejects("invalid_password", () -> AuthClient.validatePassword("abcdefgh"));
        rejects("invalid_password", () -> AuthClient.validatePassword("12345678"));
        rejects("invalid_password", () -> AuthClient.validatePassword("abc 12345"));
    }

    @Test
    public void phoneIsNormalizedToMainlandElevenDigits() throws Exception {
        // Surrounding spaces, dashes and a +86 or 0086 prefix are stripped. Another country code,
        // or eleven digits starting with 12, is refused.
        assertEquals("+86 13912345678", AuthClient.normalizePhone(" +86 139-1234-5678 "));
        assertEquals("+86 13912345678", AuthClient.normalizePhone("008613912345678"));
        assertEquals("+86 13912345678", AuthClient.normalizePhone("13912345678"));
        rejects("invalid_phone", () -> AuthClient.normalizePhone("+1 13912345678"));
        rejects("invalid_phone", () -> AuthClient.normalizePhone("12912345678"));
    }

    @Test
    public void usernameIsTheLastElevenDigits() {
        assertEquals("p_13912345678", AuthClient.usernameFromPhone("+86 13912345678"));
    }

    @Test
    public void sessionIsReadFromTheTokenReplyAndStampedWithTheLocalClock() throws Exception {
        long before = System.currentTimeMillis();
        AuthTokens tokens = AuthClient.parseSession(new JSONObject()
                .put("token_type", "Bearer").put("access_token", "a").put("refresh_token", "r")
                .put("expires_in", 7200).put("sub", "u1"));
        // The expected value copies issuedAtMs from the result, so this equality checks only the
        // other five fields. The timestamp is checked next against the clock readings taken around
        // the call.
        assertEquals(new AuthTokens("Bearer", "a", "r", 7200, "u1", tokens.issuedAtMs), tokens);
        assertTrue(tokens.issuedAtMs >= before && tokens.issuedAtMs <= System.currentTimeMillis());
    }
}
