/*
 * Kinds of result a tool produces, as held in ToolDefinition.outputKind. In ToolCatalog, MIXED is
 * used only by the link media extraction tool.
 */
package app.welsatix;

public enum OutputKind {
    IMAGE,
    VIDEO,
    AUDIO,
    GIF,
    TEXT,
    MIXED
}
