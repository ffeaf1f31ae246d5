/*
 * Kinds of input a tool accepts, as held in ToolDefinition.inputKind.
 */
package app.welsatix;

public enum InputKind {
    IMAGE,
    VIDEO,
    IMAGE_COLLECTION,
    LINK,
    PROMPT,
    TEMPLATE
}
