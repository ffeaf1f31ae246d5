package app.welsatix;

/**
 * Output format of recognised text (the settings field textOutputFormat). The settings panel looks
 * a format up by constant name with valueOf; OcrExporter writes .txt, .md or .json for it.
 */
public enum Gravity {
    TXT,
    MARKDOWN,
    JSON
}
