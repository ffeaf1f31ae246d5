/*
 * Asserts that a tool's offline status is decided apart from isCloud: text recognition is neither
 * cloud nor offline, the ID photo tool is not offline, and image removal is.
 */
package app.welsatix;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ToolDefinitionTest {

    @Test
    public void offlineIsAFixedListNotTheCloudFlag() {
        ToolDefinition ocr = (ToolDefinition) ToolCatalog.toolsById.get(ToolId.IMAGE_TEXT_RECOGNITION);
        assertFalse(ocr.isCloud);
        assertFalse(ocr.isOffline());
        assertFalse(((ToolDefinition) ToolCatalog.toolsById.get(ToolId.ID_PHOTO)).isOffline());
        assertTrue(((ToolDefinition) ToolCatalog.toolsById.get(ToolId.IMAGE_REMOVAL)).isOffline());
    }
}
