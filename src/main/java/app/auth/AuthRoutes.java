package app.auth;

import app.welsatix.ToolCatalog;
import app.welsatix.ToolDefinition;
import app.welsatix.ToolId;

/** Labels the app shows for its tools. */
public final class AuthRoutes {
    private AuthRoutes() {
    }

    /** The catalog title of the tool. */
    public static String labelFor(ToolId toolId) {
        return ((ToolDefinition) ToolCatalog.toolsById.get(toolId)).title;
    }
}
