/*
 * Finds https links in text and turns a raw media address into a java.net.URI. resolveMediaUri
 * trims the value and percent-encodes characters outside ASCII letters, digits and URL marks,
 * keeping existing %XX escapes. It then parses the result and resolves it against the base when
 * one is given. Failures surface as SyncException with code invalid_media_url.
 */
package app.data;

import java.net.URI;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class MediaUrls {
    public static final Regex URL_PATTERN;

    static {
        // Flag 66 is CASE_INSENSITIVE (2) plus UNICODE_CASE (64). A match stops at whitespace,
        // angle brackets, quotes and the listed full-width punctuation.
        Pattern compile = Pattern.compile("https://[^\\s<>\\\"'，。；：！？）】》」』]+", 66);
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        URL_PATTERN = new Regex(compile);
    }

    public static boolean isUrlSafeChar(char c) {
        // True only for 0-9, a-f and A-F, the hex digits of a percent escape.
        return '0' <= c && c < ':' || 'a' <= c && c < 'g' || 'A' <= c && c < 'G';
    }

    /**
     * Encodes the value and resolves it against uri when uri is non-null. An empty string after
     * trimming, or an unparsable result, throws SyncException with code invalid_media_url.
     */
    public static URI resolveMediaUri(String value, URI uri) throws SyncException {
        URI resolve;
        Intrinsics.checkNotNullParameter(value, "value");
        String trimmed = StringsKt.trim(value).toString();
        if (trimmed.length() == 0) {
            throw new SyncException("解析服务返回的媒体地址无效，请重新处理。", "invalid_media_url");
        }
        int length = trimmed.length();
        StringBuilder sb = new StringBuilder(length);
        int i = 0;
        while (i < trimmed.length()) {
            int codePointAt = Character.codePointAt(trimmed, i);
            int charCount = Character.charCount(codePointAt);
            // keep existing %XX escapes, percent-encode everything else that is not allowed
            if (codePointAt != 37 || i + 2 >= trimmed.length() || !isUrlSafeChar(trimmed.charAt(i + 1)) || !isUrlSafeChar(trimmed.charAt(i + 2))) {
                // ASCII letters, digits and the listed URL marks are kept as they are. Any other
                // code point, including every non-ASCII one, is encoded as its UTF-8 bytes.
                if (codePointAt < 128) {
                    char ch = (char) codePointAt;
                    if (Character.isLetterOrDigit(ch) || StringsKt.contains("-._~:/?#[]@!$&'()*+,;=", ch, false)) {
                        sb.append(ch);
                        i += charCount;
                        continue;
                    }
                }
                char[] chars = Character.toChars(codePointAt);
                Intrinsics.checkNotNullExpressionValue(chars, "toChars(...)");
                String str = new String(chars);
                Charset charset = StandardCharsets.UTF_8;
                Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                byte[] bytes = str.getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                // Each byte becomes %XX in upper-case hex, and the shift and mask keep negative
                // bytes in range. For example, é is bytes C3 A9 and becomes %C3%A9, and a % not
                // followed by two hex digits becomes %25.
                for (byte b : bytes) {
                    sb.append('%');
                    sb.append("0123456789ABCDEF".charAt((b >>> 4) & 15));
                    sb.append("0123456789ABCDEF".charAt(b & 15));
                }
                i += charCount;
            } else {
                sb.append((CharSequence) trimmed, i, i + 3);
                i += 3;
            }
        }
        String encoded = sb.toString();
        try {
            URI parsed = new URI(encoded);
            // With a null base the parsed URI is returned as is; otherwise the resolved form is
            // returned.
            return (uri == null || (resolve = uri.resolve(parsed)) == null) ? parsed : resolve;
        } catch (Exception e) {
            throw new SyncException("解析服务返回的媒体地址格式异常，请重新处理。", "invalid_media_url");
        }
    }
}
