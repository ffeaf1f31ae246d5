/*
 * Checks MediaUrls: cleaning and percent-encoding a pasted URL, resolving a relative one against a
 * base, refusing a blank one, and where URL_PATTERN ends a match in running text.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.net.URI;

import org.junit.Test;

public class MediaUrlsTest {
    @Test
    public void encodesDisallowedCharsAndKeepsValidEscapes() throws Exception {
        // space and é are percent-encoded per UTF-8 byte, %41 stays, a '%' without two hex digits becomes %25
        assertEquals("https://v.cn/a%20b/%C3%A9%41%25zz",
                MediaUrls.resolveMediaUri("  https://v.cn/a b/é%41%zz ", null).toString());
    }

    @Test
    public void resolvesRelativeUrlAgainstBase() throws Exception {
        // From the base path /v/p/list the last segment is dropped, and .. climbs from /v/p/ to
        // /v/, giving /v/b.mp4.
        assertEquals("https://v.cn/v/b.mp4",
                MediaUrls.resolveMediaUri("../b.mp4", new URI("https://v.cn/v/p/list")).toString());
    }

    @Test
    public void blankUrlIsRejected() {
        try {
            // Only whitespace counts as blank and is refused with invalid_media_url.
            MediaUrls.resolveMediaUri("   ", null);
            fail();
        } catch (SyncException e) {
            assertEquals("invalid_media_url", e.code);
        }
    }

    @Test
    public void urlPatternStopsAtFullWidthPunctuation() {
        // The match ends before the full-width comma, so the text that follows stays out of the
        // URL.
        assertEquals("https://v.cn/abc", MediaUrls.URL_PATTERN.find("复制 https://v.cn/abc，打开", 0).getValue());
    }
}
