package app.welsatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class WorkspaceConfigurationTest {

    // Sets watermarkOpacity (mask1 bit 18) and keeps every other field of c.
    private static WorkspaceConfiguration withOpacity(WorkspaceConfiguration c, float opacity) {
        return WorkspaceConfiguration.copy$default(c, null, null, null, 0f, false, false, false, null, 0f, 0f, null, false,
                null, null, opacity, 0f, 0f, false, 0f, false, false, 0, 0, false, 0f, null, 0f, 0f, 0f, null, 0f, 0f, 0f,
                0f, 0f, false, 0f, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, 0f, null, null, 0, null, 0, 0, false, false, null, ~(1 << 18), -1, 65535);
    }

    @Test
    public void copyDefaultSetsTheClearedFieldAndKeepsTheRest() {
        WorkspaceConfiguration defaults = new WorkspaceConfiguration(1, 0);
        WorkspaceConfiguration changed = withOpacity(defaults, 0.5f);
        assertEquals(0.5f, changed.watermarkOpacity, 0f);
        assertNotEquals(defaults, changed);
        // equals covers every field, so setting the old value back gives the defaults again.
        assertEquals(defaults, withOpacity(changed, defaults.watermarkOpacity));
    }
}
