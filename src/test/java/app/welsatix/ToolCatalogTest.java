/*
 * Checks that ToolCatalog.tools holds exactly one definition per ToolId, in enum declaration
 * order. It also checks that toolsById maps each id to that same instance, with its keys iterating
 * in the same order.
 */
package app.welsatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ToolCatalogTest {

    @Test
    public void catalogListsOneToolPerIdInEnumOrderAndLooksThemUpById() {
        List<ToolId> ids = new ArrayList<>();
        for (Object tool : ToolCatalog.tools) {
            ids.add(((ToolDefinition) tool).id);
            assertSame(tool, ToolCatalog.toolsById.get(((ToolDefinition) tool).id));
        }
        assertEquals(Arrays.asList(ToolId.values()), ids);
        assertEquals(ids, new ArrayList<>(ToolCatalog.toolsById.keySet()));
    }
}
