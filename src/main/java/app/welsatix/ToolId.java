/*
 * Identifies each tool. ToolCatalog holds one definition per value in this same order, and
 * ToolDefinition.isOffline names fourteen of them.
 */
package app.welsatix;

public enum ToolId {
    IMAGE_REMOVAL,
    VIDEO_REMOVAL,
    SUBJECT_CUTOUT,
    IMAGE_CLARITY,
    IMAGE_UPSCALE,
    IMAGE_EXPANSION,
    IMAGE_WATERMARK,
    VIDEO_WATERMARK,
    LINK_MEDIA_EXTRACTION,
    IMAGE_CONVERSION,
    VIDEO_CONVERSION,
    AUDIO_EXTRACTION,
    IMAGE_TEXT_RECOGNITION,
    GIF_COMPOSER,
    IMAGE_COMPRESSION,
    TEMPLATE_DESIGN,
    TEXT_TO_IMAGE,
    PORTRAIT_STYLE,
    ID_PHOTO
}
