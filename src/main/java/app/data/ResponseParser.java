/*
 * Shared HTTP helpers. request fills in defaults for omitted arguments and runs HttpRequestBlock
 * on the IO dispatcher. parseResponse turns a response body into its payload JSONObject, and
 * errorMessage builds on it to pick message text for a status code, from the body's message field
 * or a fixed text. baseUrl is a mutable static, set once at class load from a system property or
 * its local default.
 */
package app.data;

import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ResponseParser {
    // The server the relative request paths go to; the system property points it elsewhere (tests, the start command).
    public static String baseUrl = System.getProperty("shuimingyin.baseUrl", "http://127.0.0.1:8787");

    // Unwraps the payload from the usual response envelopes ("result", "data" or a nested JSON string).
    public static JSONObject parseResponse(byte[] bytes) throws JSONException {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        // An empty body yields an empty object instead of a parse error.
        if (bytes.length == 0) {
            return new JSONObject();
        }
        // The bytes decode as UTF-8; text that is not a JSON object makes the constructor throw
        // JSONException.
        JSONObject json = new JSONObject(StringsKt.decodeToString(bytes));
        // A body carrying "ok", or both "error" and "message", is the payload itself and returns
        // unchanged; otherwise result, then data, then the string keys are tried, e.g.
        // {"data":{"a":1}} returns {"a":1}.
        if (!json.has("ok") && (!json.has("error") || !json.has("message"))) {
            // optJSONObject gives null for a missing key or a non-object value, so a string
            // "result" falls through to data.
            JSONObject resultObject = json.optJSONObject("result");
            if (resultObject != null) {
                return resultObject;
            }
            JSONObject dataObject = json.optJSONObject("data");
            if (dataObject != null) {
                return dataObject;
            }
            String[] keys = {"resp_data", "respData", "response_data"};
            Iterator iterator = java.util.Arrays.asList(keys).iterator();
            String nested;
            // Take the first key whose value is not blank.
            do {
                if (!iterator.hasNext()) {
                    nested = null;
                    break;
                }
                nested = json.optString((String) iterator.next());
            } while (StringsKt.isBlank(nested));
            // The found string must itself be a JSON object, e.g. {"resp_data":"{\"a\":1}"} gives
            // {"a":1}; with no such key the outer object comes back as is.
            if (nested != null) {
                json = new JSONObject(nested);
            }
            return json;
        }
        return json;
    }

    /**
     * A parse failure or missing message counts as blank. 401 always returns its fixed text and
     * 404 always returns fallback, whatever the body says; 403, 429, 5xx and any other code return
     * the trimmed body message when present, else a fixed text.
     */
    public static String errorMessage(int statusCode, byte[] bytes, String fallback) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        Object message;
        try {
            message = parseResponse(bytes).optString("message");
        } catch (Throwable e) {
            message = ResultKt.createFailure(e);
        }
        // A Result.Failure from the catch becomes null here and then the empty string, just like a
        // missing key.
        String text = (String) (message instanceof Result.Failure ? null : message);
        String trimmed = StringsKt.trim(text == null ? "" : text).toString();
        if (statusCode == 401) {
            fallback = "\u767b\u5f55\u72b6\u6001\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55\u3002";
        } else {
            if (statusCode == 403) {
                if (StringsKt.isBlank(trimmed)) {
                    fallback = "\u5f53\u524d\u8d26\u6237\u6216\u8bbe\u5907\u65e0\u6743\u6267\u884c\u6b64\u64cd\u4f5c\u3002";
                    return fallback;
                }
            } else {
                if (statusCode == 404) {
                    return fallback;
                }
                if (statusCode == 429) {
                    if (StringsKt.isBlank(trimmed)) {
                        fallback = "\u8bf7\u6c42\u8fc7\u4e8e\u9891\u7e41\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002";
                        return fallback;
                    }
                } else if (500 <= statusCode && statusCode < 600) {
                    if (StringsKt.isBlank(trimmed)) {
                        fallback = "\u670d\u52a1\u5668\u6682\u65f6\u4e0d\u53ef\u7528\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002";
                        return fallback;
                    }
                } else if (StringsKt.isBlank(trimmed)) {
                    // e.g. status 418 with an empty body gives a text containing "HTTP 418".
                    fallback = "\u8bf7\u6c42\u5931\u8d25\uff08HTTP " + statusCode + "\uff09\u3002";
                    return fallback;
                }
            }
            fallback = trimmed;
        }
        return fallback;
    }

    // Bits of defaults select the default value for each omitted argument.
    public static Object request(String path, String method, JSONObject body, String token, int timeoutMs, int readTimeoutMs,
            int maxResponseBytes, Set acceptedResultTypes, kotlin.coroutines.Continuation continuation, int defaults) {
        // Bit 2 makes method POST; 4 and 8 null body and token; 0x10 and 0x20 set the timeouts to
        // 20,000 and 30,000; 0x40 sets 16,777,216 (16 MiB); 0x80 nulls the accepted types; path is
        // never defaulted.
        String resolvedMethod = (defaults & 2) != 0 ? "POST" : method;
        JSONObject resolvedBody = (defaults & 4) != 0 ? null : body;
        String resolvedToken = (defaults & 8) != 0 ? null : token;
        int resolvedTimeoutMs = (defaults & 0x10) != 0 ? 20000 : timeoutMs;
        int resolvedReadTimeoutMs = (defaults & 0x20) != 0 ? 30000 : readTimeoutMs;
        int resolvedMaxResponseBytes = (defaults & 0x40) != 0 ? 16777216 : maxResponseBytes;
        Set resolvedResultTypes = (defaults & 0x80) != 0 ? null : acceptedResultTypes;
        // withContext suspends the caller while HttpRequestBlock runs on the IO dispatcher, so
        // this returns either that block's result or the coroutine suspension marker.
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        return BuildersKt.withContext(ioDispatcher, new HttpRequestBlock(path, resolvedResultTypes, resolvedMaxResponseBytes, resolvedMethod,
                resolvedTimeoutMs, resolvedReadTimeoutMs, resolvedToken, resolvedBody, null), continuation);
    }
}
