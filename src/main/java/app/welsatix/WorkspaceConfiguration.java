/*
 * Holds every tool setting as one immutable value, with a default state, a bit-masked copy that
 * merges an existing state with new arguments, and value-based equals, hashCode and toString. The
 * first state comes from the two-int constructor and later states come from copy or copy$default;
 * both paths end in the primary constructor. Copy uses three int masks to decide, field by field,
 * whether to keep the source's value or take the argument. It then null-checks every reference
 * field of the merged result before building it. The primary constructor's parameter list, copy's
 * masks and the equals, hashCode and toString chains all walk the fields in the same order, so a
 * field change must be made in all of them together.
 */
package app.welsatix;

import kotlin.jvm.internal.Intrinsics;
import hashing.IntHashing;
import support.DataClassSupport;

/**
 * Snapshot of every tool setting. All fields are public final and set once in the primary
 * constructor, so a change means building a new instance, usually through copy. equals and
 * hashCode work by value over every field.
 */
public final class WorkspaceConfiguration {
    /**
     * The primary constructor null-checks this field first, so a null imageFormat throws before
     * any field is assigned. In copy it sits at mask1 bit 0 (value 1).
     */
    public final String imageFormat;
    /**
     * The default is "MP4". The primary constructor does not null-check this field, but copy does,
     * after choosing between the source's value (mask1 bit 2) and "MP4". A state derived from the
     * default through copy alone therefore holds "MP4" however bit 1 is set.
     */
    public final String videoFormat;
    /**
     * The default is "H264". Copy takes its videoCodec argument when mask1 bit 2 (value 4) is
     * clear.
     */
    public final String videoCodec;
    /**
     * The default is "FLAC", at mask1 bit 3 (value 8). The primary constructor null-checks it, so
     * every instance holds a non-null audioFormat.
     */
    public final String audioFormat;
    /**
     * The default state uses 0.9f. Neither constructor nor copy checks the range, so any float,
     * including NaN, is stored as given.
     */
    public final float quality;
    /**
     * The default is false, at mask1 bit 5 (value 32). Booleans are compared with == in equals and
     * folded in by hashBoolean in hashCode.
     */
    public final boolean preserveMetadata;
    /**
     * The default is true, at mask1 bit 6 (value 64).
     */
    public final boolean keepAudio;
    /**
     * The default is true, at mask1 bit 7 (value 128).
     */
    public final boolean networkOptimized;
    /**
     * hashCode dereferences this field, so it must be non-null for hashing. The default state uses
     * NormalizedRect(0.62f, 0.72f, 0.3f, 0.18f).
     */
    public final NormalizedRect removalRect;
    /**
     * The default is 36f, at mask1 bit 9 (value 512), and the default state pairs it with feather
     * 18f. Neither value is range-checked.
     */
    public final float removalRadius;
    /**
     * At mask1 bit 10 (value 1024).
     */
    public final float feather;
    /**
     * The default is RemovalMode.BALANCED, at mask1 bit 11 (value 2048). It is compared by
     * identity and dereferenced in hashCode. Copy null-checks it; the primary constructor does
     * not.
     */
    public final RemovalMode removalMode;
    /**
     * The default is true, at mask1 bit 12 (value 4096). This is the highest mask1 bit before the
     * two cutout fields, which copy always carries over.
     */
    public final boolean recognizesTextCandidates;
    /**
     * cutoutBackground and cutoutEdgeSoftness have no argument in copy. A state with new values
     * for them has to come from the primary constructor.
     */
    public final String cutoutBackground;
    /**
     * The default is 0.12f. Like cutoutBackground, copy takes it straight from the source, so only
     * the primary constructor can set it.
     */
    public final float cutoutEdgeSoftness;
    /**
     * Copy tests this field at mask1 bit 16 (value 65536), not bit 15. No line in copy tests bit
     * 15, and toString prints a cutoutShadow entry at that spot. From here through expansionRatio
     * at bit 31, each mask1 bit sits one above the field's index among the declared fields.
     */
    public final String watermarkText;
    /**
     * The default is Preset.BOTTOM_END, at mask1 bit 17 (value 131072).
     */
    public final Preset watermarkAnchor;

    /**
     * The default is 0.72f, at mask1 bit 18 (value 262144).
     */
    public final float watermarkOpacity;
    /**
     * The default is 1.0f, at mask1 bit 19 (value 524288).
     */
    public final float watermarkFontScale;
    /**
     * The default is 0f, at mask1 bit 20 (value 1048576). Because equals uses Float.compare, a
     * rotation of -0f does not equal the default 0f, even though both are zero.
     */
    public final float watermarkRotation;
    /**
     * The default is false, at mask1 bit 21 (value 2097152).
     */
    public final boolean watermarkRepeated;
    /**
     * The default is 2.6f, at mask1 bit 22 (value 4194304).
     */
    public final float watermarkSpacing;
    /**
     * The default is true, at mask1 bit 23 (value 8388608).
     */
    public final boolean watermarkUsesBackground;
    /**
     * The default is false, at mask1 bit 24 (value 16777216). This is the last watermark field
     * that copy can change.
     */
    public final boolean watermarkUsesDarkText;
    /**
     * The default is true, and the same holds for watermarkShadow. Copy has no argument for
     * either, so it always keeps the source's values.
     */
    public final boolean watermarkBold;
    public final boolean watermarkShadow;

    /**
     * Both are 0 in the default state. Nothing in this class rejects zero or negative sizes, so
     * callers reading these values must handle them.
     */
    public final int targetWidth;
    /**
     * The default is 0, at mask1 bit 28 (value 268435456). targetWidth sits just below it at bit
     * 27 (value 134217728).
     */
    public final int targetHeight;
    /**
     * The default is true, at mask1 bit 29 (value 536870912).
     */
    public final boolean keepAspectRatio;
    /**
     * The default is 0.15f, at mask1 bit 30 (value 1073741824).
     */
    public final float upscaleSharpness;
    /**
     * The default is "1:1". This is the last mask1 field, tested at the sign bit with
     * Integer.MIN_VALUE.
     */
    public final String expansionRatio;
    /**
     * The default is 0.65f. This is the first mask2 field, at bit 0 (value 1).
     */
    public final float expansionBlur;
    /**
     * The default is 0.76f, at mask2 bit 1 (value 2).
     */
    public final float expansionEdgeDetail;
    /**
     * The default is 0.72f, at mask2 bit 2 (value 4).
     */
    public final float expansionBlendExtent;
    /**
     * Copy always carries this field over from the source, and mask2 bit 3 (value 8) selects
     * nothing.
     */
    public final String expansionBackground;
    /**
     * The default is ClarityMode.GENERAL, at mask2 bit 4 (value 16). It is compared by identity in
     * equals and dereferenced in hashCode.
     */
    public final ClarityMode clarityMode;
    /**
     * The five clarity floats from here to clarityFadeCorrection default to 0.65f, 0.2f, 0.18f,
     * 0.12f and 0.2f in declaration order. In copy they use mask2 bits 5 to 9 (values 32 to 512).
     */
    public final float clarityDetail;
    public final float clarityDenoise;
    public final float clarityTextureSuppression;
    public final float claritySpotReduction;
    public final float clarityFadeCorrection;
    /**
     * The default is false, at mask2 bit 10 (value 1024).
     */
    public final boolean clarityMonochromeCleanup;
    /**
     * The default is 1.05f, at mask2 bit 11 (value 2048). It is the only clarity default above 1.
     */
    public final float clarityContrast;
    /**
     * Defaults are 120 for gifFrameMillis, 0 for gifLoopCount and 1200 for gifLongestEdge. All
     * three are stored without bounds checks.
     */
    public final int gifFrameMillis;
    /**
     * At mask2 bit 13 (value 8192). gifFrameMillis is bit 12 (value 4096) and gifLongestEdge is
     * bit 14 (value 16384).
     */
    public final int gifLoopCount;
    public final int gifLongestEdge;
    /**
     * Compared with == in equals, and its hashCode() is called directly, so it must be non-null
     * for hashing. The default is Font.FORWARD.
     */
    public final Font gifOrder;
    /**
     * gifCanvasRatio, gifContentMode, gifCanvasBackground and gifColorStrategy use mask2 bits 16
     * to 19 (values 65536 to 524288), and copy null-checks all four.
     */
    public final String gifCanvasRatio;
    public final String gifContentMode;
    public final String gifCanvasBackground;
    public final String gifColorStrategy;
    /**
     * 0 in the default state, and copy also resets it to 0 unless bit 20 of mask2 is set.
     */
    public final int compressionTargetKb;

    /**
     * The template strings from templateTitle to templateRatio use mask2 bits 21 to 25 (values
     * 2097152 to 33554432).
     */
    public final String templateTitle;
    public final String templateSubtitle;
    public final String templateBody;
    public final String templateStyle;
    public final String templateRatio;
    /**
     * Only the primary constructor sets this field, as it does templateFontScale, which the
     * default state sets to 1.0f.
     */
    public final String templateAlignment;
    public final float templateFontScale;
    /**
     * At mask2 bit 28 (value 268435456). generationStyle and generationRatio follow at bits 29 and
     * 30.
     */
    public final String prompt;
    public final String generationStyle;
    public final String generationRatio;
    /**
     * Copy keeps the source's value and then null-checks it. A source holding null here therefore
     * makes every copy call throw, whatever the masks.
     */
    public final String promptEnhancement;
    /**
     * This is the first mask3 field, at bit 0 (value 1). portraitStrength is bit 1 and
     * portraitRatio is bit 2.
     */
    public final String portraitStyle;
    public final float portraitStrength;
    /**
     * The primary constructor null-checks this field, one of only three it checks, so it is
     * non-null in every instance.
     */
    public final String portraitRatio;
    /**
     * At mask3 bit 3 (value 8).
     */
    public final String idPhotoMode;
    /**
     * At mask3 bit 4 (value 16). idPhotoBackground is bit 5, idPhotoRender is bit 6 and idPhotoDpi
     * is bit 7.
     */
    public final int idPhotoSpecId;
    public final String idPhotoBackground;
    public final int idPhotoRender;
    /**
     * The default state uses 300, with idPhotoSpecId 1 and idPhotoRender 0. No value is
     * range-checked here.
     */
    public final int idPhotoDpi;
    /**
     * The default is false, at mask3 bit 8 (value 256). idPhotoBeauty is bit 9 (value 512) and has
     * the same default.
     */
    public final boolean idPhotoHd;
    public final boolean idPhotoBeauty;
    /**
     * Compared with == in equals and dereferenced in hashCode. The default is Gravity.TXT.
     */
    public final Gravity textOutputFormat;
    /**
     * ocrLayout, videoResolution, audioChannels and flacCompressionLevel are always carried over
     * unchanged by copy. The default state gives flacCompressionLevel 5.
     */
    public final String ocrLayout;
    /**
     * Like ocrLayout, only the primary constructor sets this field. Copy keeps the source's value
     * and null-checks it.
     */
    public final String videoResolution;
    public final String audioChannels;
    /**
     * This int is not checked anywhere. Copy keeps it, so only the primary constructor can give it
     * a new value.
     */
    public final int flacCompressionLevel;

    /**
     * Takes every field positionally, in declaration order. That order is also the bit order copy
     * uses for its masks, so a field inserted here shifts the meaning of every later mask bit.
     */
    public WorkspaceConfiguration(String imageFormat, String videoFormat, String videoCodec, String audioFormat,
                             float quality, boolean preserveMetadata, boolean keepAudio, boolean networkOptimized,
                             NormalizedRect removalRect, float removalRadius, float feather, RemovalMode removalMode,
                             boolean recognizesTextCandidates, String cutoutBackground, float cutoutEdgeSoftness,
                             String watermarkText, Preset watermarkAnchor, float watermarkOpacity,
                             float watermarkFontScale, float watermarkRotation, boolean watermarkRepeated,
                             float watermarkSpacing, boolean watermarkUsesBackground, boolean watermarkUsesDarkText,
                             boolean watermarkBold, boolean watermarkShadow, int targetWidth, int targetHeight,
                             boolean keepAspectRatio, float upscaleSharpness, String expansionRatio,
                             float expansionBlur, float expansionEdgeDetail, float expansionBlendExtent,
                             String expansionBackground, ClarityMode clarityMode, float clarityDetail,
                             float clarityDenoise, float clarityTextureSuppression, float claritySpotReduction,
                             float clarityFadeCorrection, boolean clarityMonochromeCleanup, float clarityContrast,
                             int gifFrameMillis, int gifLoopCount, int gifLongestEdge, Font gifOrder,
                             String gifCanvasRatio, String gifContentMode, String gifCanvasBackground, String gifColorStrategy, int compressionTargetKb,  String templateTitle,
                             String templateSubtitle, String templateBody, String templateStyle, String templateRatio,
                             String templateAlignment, float templateFontScale, String prompt, String generationStyle,
                             String generationRatio, String promptEnhancement, String portraitStyle,
                             float portraitStrength, String portraitRatio, String idPhotoMode, int idPhotoSpecId,
                             String idPhotoBackground, int idPhotoRender, int idPhotoDpi, boolean idPhotoHd,
                             boolean idPhotoBeauty, Gravity textOutputFormat, String ocrLayout,
                             String videoResolution, String audioChannels, int flacCompressionLevel) {
        // Only these three parameters go through this call; every other reference is stored as
        // given. hashCode calls hashCode() directly on imageFormat, removalRect, removalMode,
        // watermarkAnchor, clarityMode, gifOrder and textOutputFormat. If any of those is null,
        // hashCode throws NullPointerException, while toString still prints "null" for it.
        Intrinsics.checkNotNullParameter(imageFormat, "imageFormat");
        Intrinsics.checkNotNullParameter(audioFormat, "audioFormat");
        Intrinsics.checkNotNullParameter(portraitRatio, "portraitRatio");
        // Every assignment comes after the three checks, so a failing check throws before any
        // field is written.
        this.imageFormat = imageFormat;
        this.videoFormat = videoFormat;
        this.videoCodec = videoCodec;
        this.audioFormat = audioFormat;
        this.quality = quality;
        this.preserveMetadata = preserveMetadata;
        this.keepAudio = keepAudio;
        this.networkOptimized = networkOptimized;
        // The rectangle is stored by reference. equals compares it through NormalizedRect's own
        // equals, and hashCode uses its own hashCode.
        this.removalRect = removalRect;
        this.removalRadius = removalRadius;
        this.feather = feather;
        this.removalMode = removalMode;
        this.recognizesTextCandidates = recognizesTextCandidates;
        this.cutoutBackground = cutoutBackground;
        this.cutoutEdgeSoftness = cutoutEdgeSoftness;
        this.watermarkText = watermarkText;
        this.watermarkAnchor = watermarkAnchor;
        this.watermarkOpacity = watermarkOpacity;
        this.watermarkFontScale = watermarkFontScale;
        this.watermarkRotation = watermarkRotation;
        this.watermarkRepeated = watermarkRepeated;
        this.watermarkSpacing = watermarkSpacing;
        this.watermarkUsesBackground = watermarkUsesBackground;
        this.watermarkUsesDarkText = watermarkUsesDarkText;
        this.watermarkBold = watermarkBold;
        this.watermarkShadow = watermarkShadow;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.keepAspectRatio = keepAspectRatio;
        this.upscaleSharpness = upscaleSharpness;
        this.expansionRatio = expansionRatio;
        this.expansionBlur = expansionBlur;
        this.expansionEdgeDetail = expansionEdgeDetail;
        this.expansionBlendExtent = expansionBlendExtent;
        this.expansionBackground = expansionBackground;
        this.clarityMode = clarityMode;
        this.clarityDetail = clarityDetail;
        this.clarityDenoise = clarityDenoise;
        this.clarityTextureSuppression = clarityTextureSuppression;
        this.claritySpotReduction = claritySpotReduction;
        this.clarityFadeCorrection = clarityFadeCorrection;
        this.clarityMonochromeCleanup = clarityMonochromeCleanup;
        this.clarityContrast = clarityContrast;
        this.gifFrameMillis = gifFrameMillis;
        this.gifLoopCount = gifLoopCount;
        this.gifLongestEdge = gifLongestEdge;
        this.gifOrder = gifOrder;
        this.gifCanvasRatio = gifCanvasRatio;
        this.gifContentMode = gifContentMode;
        this.gifCanvasBackground = gifCanvasBackground;
        this.gifColorStrategy = gifColorStrategy;
        // compressionTargetKb sits between the GIF fields and the template fields, which is why
        // copy tests it at mask2 bit 20.
        this.compressionTargetKb = compressionTargetKb;
        this.templateTitle = templateTitle;
        this.templateSubtitle = templateSubtitle;
        this.templateBody = templateBody;
        this.templateStyle = templateStyle;
        this.templateRatio = templateRatio;
        this.templateAlignment = templateAlignment;
        this.templateFontScale = templateFontScale;
        this.prompt = prompt;
        this.generationStyle = generationStyle;
        this.generationRatio = generationRatio;
        this.promptEnhancement = promptEnhancement;
        this.portraitStyle = portraitStyle;
        this.portraitStrength = portraitStrength;
        this.portraitRatio = portraitRatio;
        this.idPhotoMode = idPhotoMode;
        this.idPhotoSpecId = idPhotoSpecId;
        this.idPhotoBackground = idPhotoBackground;
        this.idPhotoRender = idPhotoRender;
        this.idPhotoDpi = idPhotoDpi;
        this.idPhotoHd = idPhotoHd;
        this.idPhotoBeauty = idPhotoBeauty;
        // textOutputFormat is the last field with a copy argument. The four fields assigned after
        // it can only be set here.
        this.textOutputFormat = textOutputFormat;
        this.ocrLayout = ocrLayout;
        this.videoResolution = videoResolution;
        this.audioChannels = audioChannels;
        this.flacCompressionLevel = flacCompressionLevel;
    }

    /**
     * Builds the default state. Only bit 0 of flags changes the result: flags 1 or 3 give
     * imageFormat "PNG", and flags 0 or 2 give the other literal. Every other field gets the same
     * literal on each call.
     */
    public WorkspaceConfiguration(int flags, int extraFlags) {
        // Positional, like every call to the primary constructor. Each literal lands on the
        // parameter at the same position, and many neighbours share a type. Adding or removing a
        // field means recounting this whole list; the end-of-line notes mark a few positions as
        // anchors.
        this(
                ((flags & 1) != 0) ? "PNG" : "\u4fdd\u7559\u539f\u683c\u5f0f",
                "MP4",
                "H264",
                "FLAC",
                0.9f,
                false,
                true,
                true,
                new NormalizedRect(0.62f, 0.72f, 0.3f, 0.18f),
                36f, 18f,
                RemovalMode.BALANCED,
                true,
                "\u900f\u660e",
                0.12f,
                "\u6c34\u94ed\u5370",
                Preset.BOTTOM_END,
                0.72f, 1.0f, 0f, false, 2.6f, true, false, true, true,
                0, 0, true, 0.15f,
                "1:1",
                0.65f, 0.76f, 0.72f,
                "\u67d4\u5316\u5ef6\u5c55",
                ClarityMode.GENERAL,
                0.65f, 0.2f, 0.18f, 0.12f, 0.2f, false, 1.05f,
                120, 0, 1200,
                Font.FORWARD,
                "\u81ea\u52a8",
                "\u5b8c\u6574\u663e\u793a",
                "\u900f\u660e",
                "\u81ea\u9002\u5e94\u8272\u5f69",
                0,
                "\u5728\u8fd9\u91cc\u586b\u5199\u4e3b\u6807\u9898",
                "\u8865\u5145\u4e00\u6761\u6e05\u6670\u7684\u8bf4\u660e",
                "",
                "\u81ea\u7136",
                "1:1",
                "\u5de6\u5bf9\u9f50",
                1.0f,
                "",
                "\u81ea\u7136",
                "1:1",
                "\u4e0d\u589e\u5f3a",
                "\u81ea\u7136",
                0.7f,
                "\u539f\u56fe",
                "transparent",
                1,                                    // idPhotoSpecId
                "#438CED",
                0,                                    // idPhotoRender
                300,                                  // idPhotoDpi
                false,                                // idPhotoHd
                false,                                // idPhotoBeauty
                Gravity.TXT,                          // textOutputFormat
                "\u4fdd\u7559\u6bb5\u843d",
                "\u539f\u59cb",
                "\u539f\u59cb\u58f0\u9053",
                5                                     // flacCompressionLevel
        );
    }

    /**
     * Builds a new state from an existing one. For each masked field, a set bit keeps the source's
     * value and a clear bit takes the matching argument. A caller clears the bits of the fields it
     * changes and sets the bits of everything it wants carried over. The bit index is the field's
     * position in declaration order, counted across three 32-bit masks: mask1 holds positions 0 to
     * 31, mask2 restarts at bit 0 for the next 32, and mask3 holds the rest. Fields with no
     * argument here are always taken from the source, whatever the masks hold.
     */
    public static WorkspaceConfiguration copy(
            WorkspaceConfiguration continuationState, String imageFormat,
            String videoCodec, String audioFormat, float quality, boolean preserveMetadata,
            boolean keepAudio, boolean networkOptimized, NormalizedRect removalRect,
            float removalRadius, float feather, RemovalMode removalMode,
            boolean recognizesTextCandidates,
            String watermarkText, Preset watermarkAnchor, float watermarkOpacity,
            float watermarkFontScale, float watermarkRotation, boolean watermarkRepeated,
            float watermarkSpacing, boolean watermarkUsesBackground, boolean watermarkUsesDarkText,
            int targetWidth, int targetHeight,
            boolean keepAspectRatio, float upscaleSharpness, String expansionRatio,
            float expansionBlur, float expansionEdgeDetail, float expansionBlendExtent,
            ClarityMode clarityMode, float clarityDetail,
            float clarityDenoise, float clarityTextureSuppression, float claritySpotReduction,
            float clarityFadeCorrection, boolean clarityMonochromeCleanup, float clarityContrast,
            int gifFrameMillis, int gifLoopCount, int gifLongestEdge, Font gifOrder,
            String gifCanvasRatio, String gifContentMode, String gifCanvasBackground,
            String gifColorStrategy,                            String templateTitle, String templateSubtitle,
            String templateBody, String templateStyle, String templateRatio,
            String prompt, String generationStyle, String generationRatio,
            String portraitStyle, float portraitStrength,
            String portraitRatio, String idPhotoMode, int idPhotoSpecId, String idPhotoBackground,
            int idPhotoRender, int idPhotoDpi, boolean idPhotoHd, boolean idPhotoBeauty,
            Gravity textOutputFormat, int mask1, int mask2, int mask3) {
        // Example: mask1 = 9 (bits 0 and 3) keeps the source's imageFormat and audioFormat and
        // takes every other mask1 field from the arguments. mask1 = -1 has all 32 bits set and
        // keeps every mask1 field.
        String imageFormat2 = (mask1 & 1) != 0 ? continuationState.imageFormat : imageFormat;
        // There is no videoFormat argument. With bit 1 clear the result gets the literal "MP4"
        // rather than the source's value, so a caller that wants to keep the source's videoFormat
        // must set bit 1.
        String videoFormat2 = (mask1 & 2) != 0 ? continuationState.videoFormat : "MP4";
        // Each line tests one bit and picks the source's field when that bit is set. The bit
        // values double field by field: videoCodec 4, audioFormat 8, quality 16, and so on up to
        // recognizesTextCandidates at 4096.
        String videoCodec2 = (mask1 & 4) != 0 ? continuationState.videoCodec : videoCodec;
        String audioFormat2 = (mask1 & 8) != 0 ? continuationState.audioFormat : audioFormat;
        float quality2 = (mask1 & 16) != 0 ? continuationState.quality : quality;
        boolean preserveMetadata2 = (mask1 & 32) != 0 ? continuationState.preserveMetadata : preserveMetadata;
        boolean keepAudio2 = (mask1 & 64) != 0 ? continuationState.keepAudio : keepAudio;
        boolean networkOptimized2 = (mask1 & 128) != 0 ? continuationState.networkOptimized : networkOptimized;
        // The chosen rectangle is passed on by reference. Copy creates no new NormalizedRect, so
        // source and result share the same rectangle when bit 8 (256) is set.
        NormalizedRect removalRect2 = (mask1 & 256) != 0 ? continuationState.removalRect : removalRect;
        float removalRadius2 = (mask1 & 512) != 0 ? continuationState.removalRadius : removalRadius;
        float feather2 = (mask1 & 1024) != 0 ? continuationState.feather : feather;
        RemovalMode removalMode2 = (mask1 & 2048) != 0 ? continuationState.removalMode : removalMode;
        boolean recognizesTextCandidates2 = (mask1 & 4096) != 0 ? continuationState.recognizesTextCandidates : recognizesTextCandidates;
        // Read from the source with no bit check, so bits 13 and 14 of mask1, at these fields'
        // positions, change nothing. The same holds for watermarkBold and watermarkShadow (mask1
        // bits 25, 26), expansionBackground (mask2 bit 3), templateAlignment and templateFontScale
        // (mask2 bits 26, 27), promptEnhancement (mask2 bit 31) and the four fields after
        // textOutputFormat. Copy therefore cannot give any of these a new value.
        String cutoutBackground2 = continuationState.cutoutBackground;
        float cutoutEdgeSoftness2 = continuationState.cutoutEdgeSoftness;
        // Example: to change only watermarkText, pass mask1 = ~65536 (that is, -65537), mask2 = -1
        // and mask3 = -1. Every other argument is then ignored, because the null checks run on
        // merged values, so placeholders such as null or 0 are enough for those arguments.
        String watermarkText2 = (mask1 & 65536) != 0 ? continuationState.watermarkText : watermarkText;
        Preset watermarkAnchor2 = (mask1 & 131072) != 0 ? continuationState.watermarkAnchor : watermarkAnchor;
        float watermarkOpacity2 = (mask1 & 262144) != 0 ? continuationState.watermarkOpacity : watermarkOpacity;
        float watermarkFontScale2 = (mask1 & 524288) != 0 ? continuationState.watermarkFontScale : watermarkFontScale;
        float watermarkRotation2 = (mask1 & 1048576) != 0 ? continuationState.watermarkRotation : watermarkRotation;
        boolean watermarkRepeated2 = (mask1 & 2097152) != 0 ? continuationState.watermarkRepeated : watermarkRepeated;
        float watermarkSpacing2 = (mask1 & 4194304) != 0 ? continuationState.watermarkSpacing : watermarkSpacing;
        boolean watermarkUsesBackground2 = (mask1 & 8388608) != 0 ? continuationState.watermarkUsesBackground : watermarkUsesBackground;
        boolean watermarkUsesDarkText2 = (mask1 & 16777216) != 0 ? continuationState.watermarkUsesDarkText : watermarkUsesDarkText;
        boolean watermarkBold2 = continuationState.watermarkBold;
        boolean watermarkShadow2 = continuationState.watermarkShadow;
        // Example: to change only the two target sizes, clear bits 27 and 28. That gives mask1 =
        // ~(134217728 | 268435456) = -402653185, with mask2 and mask3 left at -1.
        int targetWidth2 = (mask1 & 134217728) != 0 ? continuationState.targetWidth : targetWidth;
        int targetHeight2 = (mask1 & 268435456) != 0 ? continuationState.targetHeight : targetHeight;
        boolean keepAspectRatio2 = (mask1 & 536870912) != 0 ? continuationState.keepAspectRatio : keepAspectRatio;
        float upscaleSharpness2 = (mask1 & 1073741824) != 0 ? continuationState.upscaleSharpness : upscaleSharpness;
        // Integer.MIN_VALUE is 0x80000000, the sign bit, so this tests bit 31. The literal
        // 2147483648 would not compile as an int.
        String expansionRatio2 = (mask1 & Integer.MIN_VALUE) != 0 ? continuationState.expansionRatio : expansionRatio;
        // mask2 restarts at bit 0 with the field after expansionRatio. Its bit values repeat those
        // of mask1 but select different fields, so a constant built for one mask must not be
        // passed in the other.
        float expansionBlur2 = (mask2 & 1) != 0 ? continuationState.expansionBlur : expansionBlur;
        float expansionEdgeDetail2 = (mask2 & 2) != 0 ? continuationState.expansionEdgeDetail : expansionEdgeDetail;
        float expansionBlendExtent2 = (mask2 & 4) != 0 ? continuationState.expansionBlendExtent : expansionBlendExtent;
        String expansionBackground2 = continuationState.expansionBackground;
        // mask2 bit 3 is skipped because expansionBackground holds that position, so clarityMode
        // starts at value 16.
        ClarityMode clarityMode2 = (mask2 & 16) != 0 ? continuationState.clarityMode : clarityMode;
        float clarityDetail2 = (mask2 & 32) != 0 ? continuationState.clarityDetail : clarityDetail;
        float clarityDenoise2 = (mask2 & 64) != 0 ? continuationState.clarityDenoise : clarityDenoise;
        float clarityTextureSuppression2 = (mask2 & 128) != 0 ? continuationState.clarityTextureSuppression : clarityTextureSuppression;
        float claritySpotReduction2 = (mask2 & 256) != 0 ? continuationState.claritySpotReduction : claritySpotReduction;
        float clarityFadeCorrection2 = (mask2 & 512) != 0 ? continuationState.clarityFadeCorrection : clarityFadeCorrection;
        boolean clarityMonochromeCleanup2 = (mask2 & 1024) != 0 ? continuationState.clarityMonochromeCleanup : clarityMonochromeCleanup;
        float clarityContrast2 = (mask2 & 2048) != 0 ? continuationState.clarityContrast : clarityContrast;
        // gifFrameMillis uses 4096, the same value that selects recognizesTextCandidates in mask1.
        // This is a concrete case of one number meaning different fields in different masks.
        int gifFrameMillis2 = (mask2 & 4096) != 0 ? continuationState.gifFrameMillis : gifFrameMillis;
        int gifLoopCount2 = (mask2 & 8192) != 0 ? continuationState.gifLoopCount : gifLoopCount;
        int gifLongestEdge2 = (mask2 & 16384) != 0 ? continuationState.gifLongestEdge : gifLongestEdge;
        Font gifOrder2 = (mask2 & 32768) != 0 ? continuationState.gifOrder : gifOrder;
        String gifCanvasRatio2 = (mask2 & 65536) != 0 ? continuationState.gifCanvasRatio : gifCanvasRatio;
        String gifContentMode2 = (mask2 & 131072) != 0 ? continuationState.gifContentMode : gifContentMode;
        String gifCanvasBackground2 = (mask2 & 262144) != 0 ? continuationState.gifCanvasBackground : gifCanvasBackground;
        String gifColorStrategy2 = (mask2 & 524288) != 0 ? continuationState.gifColorStrategy : gifColorStrategy;
        // Like videoFormat, compressionTargetKb has no argument. With bit 20 of mask2 clear the
        // result gets 0, replacing whatever target the source held.
        int compressionTargetKb2 = (mask2 & 1048576) != 0 ? continuationState.compressionTargetKb : 0;
        // templateTitle at bit 21 (2097152) comes right after compressionTargetKb at bit 20.
        String templateTitle2 = (mask2 & 2097152) != 0 ? continuationState.templateTitle : templateTitle;
        String templateSubtitle2 = (mask2 & 4194304) != 0 ? continuationState.templateSubtitle : templateSubtitle;
        String templateBody2 = (mask2 & 8388608) != 0 ? continuationState.templateBody : templateBody;
        String templateStyle2 = (mask2 & 16777216) != 0 ? continuationState.templateStyle : templateStyle;
        String templateRatio2 = (mask2 & 33554432) != 0 ? continuationState.templateRatio : templateRatio;
        String templateAlignment2 = continuationState.templateAlignment;
        float templateFontScale2 = continuationState.templateFontScale;
        // prompt is at bit 28 (268435456). Bits 26 and 27 are not tested, but templateAlignment
        // and templateFontScale still occupy those positions.
        String prompt2 = (mask2 & 268435456) != 0 ? continuationState.prompt : prompt;
        String generationStyle2 = (mask2 & 536870912) != 0 ? continuationState.generationStyle : generationStyle;
        String generationRatio2 = (mask2 & 1073741824) != 0 ? continuationState.generationRatio : generationRatio;
        String promptEnhancement2 = continuationState.promptEnhancement;
        // mask3 covers portraitStyle through textOutputFormat at bits 0 to 10. No field here is
        // read under a higher mask3 bit.
        String portraitStyle2 = (mask3 & 1) != 0 ? continuationState.portraitStyle : portraitStyle;
        float portraitStrength2 = (mask3 & 2) != 0 ? continuationState.portraitStrength : portraitStrength;
        String portraitRatio2 = (mask3 & 4) != 0 ? continuationState.portraitRatio : portraitRatio;
        String idPhotoMode2 = (mask3 & 8) != 0 ? continuationState.idPhotoMode : idPhotoMode;
        int idPhotoSpecId2 = (mask3 & 16) != 0 ? continuationState.idPhotoSpecId : idPhotoSpecId;
        String idPhotoBackground2 = (mask3 & 32) != 0 ? continuationState.idPhotoBackground : idPhotoBackground;
        int idPhotoRender2 = (mask3 & 64) != 0 ? continuationState.idPhotoRender : idPhotoRender;
        int idPhotoDpi2 = (mask3 & 128) != 0 ? continuationState.idPhotoDpi : idPhotoDpi;
        boolean idPhotoHd2 = (mask3 & 256) != 0 ? continuationState.idPhotoHd : idPhotoHd;
        boolean idPhotoBeauty2 = (mask3 & 512) != 0 ? continuationState.idPhotoBeauty : idPhotoBeauty;
        // textOutputFormat is bit 10 (1024). So mask3 = 2047 (bits 0 to 10) keeps all eleven mask3
        // fields, and mask3 = 0 takes all eleven from the arguments.
        Gravity textOutputFormat2 = (mask3 & 1024) != 0 ? continuationState.textOutputFormat : textOutputFormat;
        // These four values come from the source unchanged. ocrLayout, videoResolution and
        // audioChannels are null-checked below; flacCompressionLevel is an int and needs no check.
        String ocrLayout2 = continuationState.ocrLayout;
        String videoResolution2 = continuationState.videoResolution;
        String audioChannels2 = continuationState.audioChannels;
        int flacCompressionLevel2 = continuationState.flacCompressionLevel;
        // These calls run on the merged values, after the mask choices, so a value carried over
        // from the source goes through the same call as one passed in. They cover far more fields
        // than the primary constructor, which makes only three such calls itself.
        Intrinsics.checkNotNullParameter(imageFormat2, "imageFormat");
        // The primary constructor does not check videoFormat, so a source built with null here can
        // be constructed without error. Copy then throws at this check whenever mask1 bit 1 is
        // set; with bit 1 clear the value is "MP4" and the check passes.
        Intrinsics.checkNotNullParameter(videoFormat2, "videoFormat");
        Intrinsics.checkNotNullParameter(videoCodec2, "videoCodec");
        Intrinsics.checkNotNullParameter(audioFormat2, "audioFormat");
        Intrinsics.checkNotNullParameter(removalRect2, "removalRect");
        Intrinsics.checkNotNullParameter(removalMode2, "removalMode");
        // cutoutBackground has no mask bit, so this check always runs on the source's value. A
        // source holding null here makes every copy call throw, whatever the masks. The same holds
        // for expansionBackground, templateAlignment, promptEnhancement and the three carried
        // strings at the end.
        Intrinsics.checkNotNullParameter(cutoutBackground2, "cutoutBackground");
        Intrinsics.checkNotNullParameter(watermarkText2, "watermarkText");
        Intrinsics.checkNotNullParameter(watermarkAnchor2, "watermarkAnchor");
        Intrinsics.checkNotNullParameter(expansionRatio2, "expansionRatio");
        Intrinsics.checkNotNullParameter(expansionBackground2, "expansionBackground");
        Intrinsics.checkNotNullParameter(clarityMode2, "clarityMode");
        Intrinsics.checkNotNullParameter(gifOrder2, "gifOrder");
        Intrinsics.checkNotNullParameter(gifCanvasRatio2, "gifCanvasRatio");
        Intrinsics.checkNotNullParameter(gifContentMode2, "gifContentMode");
        Intrinsics.checkNotNullParameter(gifCanvasBackground2, "gifCanvasBackground");
        Intrinsics.checkNotNullParameter(gifColorStrategy2, "gifColorStrategy");
        Intrinsics.checkNotNullParameter(templateTitle2, "templateTitle");
        Intrinsics.checkNotNullParameter(templateSubtitle2, "templateSubtitle");
        Intrinsics.checkNotNullParameter(templateBody2, "templateBody");
        Intrinsics.checkNotNullParameter(templateStyle2, "templateStyle");
        Intrinsics.checkNotNullParameter(templateRatio2, "templateRatio");
        Intrinsics.checkNotNullParameter(templateAlignment2, "templateAlignment");
        Intrinsics.checkNotNullParameter(prompt2, "prompt");
        Intrinsics.checkNotNullParameter(generationStyle2, "generationStyle");
        Intrinsics.checkNotNullParameter(generationRatio2, "generationRatio");
        Intrinsics.checkNotNullParameter(promptEnhancement2, "promptEnhancement");
        Intrinsics.checkNotNullParameter(portraitStyle2, "portraitStyle");
        Intrinsics.checkNotNullParameter(portraitRatio2, "portraitRatio");
        Intrinsics.checkNotNullParameter(idPhotoMode2, "idPhotoMode");
        Intrinsics.checkNotNullParameter(idPhotoBackground2, "idPhotoBackground");
        // After these checks the result has a non-null imageFormat, removalRect and all five enum
        // fields. hashCode's direct dereferences therefore cannot throw on an instance returned by
        // copy.
        Intrinsics.checkNotNullParameter(textOutputFormat2, "textOutputFormat");
        Intrinsics.checkNotNullParameter(ocrLayout2, "ocrLayout");
        Intrinsics.checkNotNullParameter(videoResolution2, "videoResolution");
        // There are 35 checks in all, one for each reference-typed field; primitive fields need
        // none.
        Intrinsics.checkNotNullParameter(audioChannels2, "audioChannels");
        // The argument order must match the primary constructor's parameter list exactly. There
        // are long runs of adjacent float and String parameters, so two swapped values still
        // compile and show up only as wrong settings.
        return new WorkspaceConfiguration(
                imageFormat2, videoFormat2, videoCodec2, audioFormat2, quality2,
                preserveMetadata2, keepAudio2, networkOptimized2, removalRect2, removalRadius2,
                feather2, removalMode2, recognizesTextCandidates2,
                cutoutBackground2,
                cutoutEdgeSoftness2,
                watermarkText2, watermarkAnchor2,
                watermarkOpacity2,
                watermarkFontScale2, watermarkRotation2,
                watermarkRepeated2, watermarkSpacing2, watermarkUsesBackground2,
                watermarkUsesDarkText2, watermarkBold2, watermarkShadow2,
                targetWidth2,
                targetHeight2,
                keepAspectRatio2,
                upscaleSharpness2,
                expansionRatio2,
                expansionBlur2,
                expansionEdgeDetail2,
                expansionBlendExtent2,
                expansionBackground2,
                clarityMode2,
                clarityDetail2,
                clarityDenoise2,
                clarityTextureSuppression2,
                claritySpotReduction2,
                clarityFadeCorrection2, clarityMonochromeCleanup2,
                clarityContrast2,
                gifFrameMillis2,
                gifLoopCount2,
                gifLongestEdge2, gifOrder2, gifCanvasRatio2,
                gifContentMode2, gifCanvasBackground2, gifColorStrategy2,
                compressionTargetKb2,
                templateTitle2,
                templateSubtitle2,
                templateBody2,
                templateStyle2,
                templateRatio2,
                templateAlignment2,
                templateFontScale2,
                prompt2,
                generationStyle2,
                generationRatio2,
                promptEnhancement2,
                portraitStyle2,
                portraitStrength2,
                portraitRatio2,
                idPhotoMode2,
                idPhotoSpecId2, idPhotoBackground2,
                idPhotoRender2,
                idPhotoDpi2,
                idPhotoHd2, idPhotoBeauty2, textOutputFormat2,
                ocrLayout2,
                videoResolution2,
                audioChannels2,
                flacCompressionLevel2
        );
    }

    /**
     * The name Kotlin gives a data class's copy with default masks. Callers use both names with the
     * same arguments and masks, so this forwards to copy.
     */
    public static WorkspaceConfiguration copy$default(
            WorkspaceConfiguration continuationState, String imageFormat, String videoCodec,
            String audioFormat, float quality, boolean preserveMetadata, boolean keepAudio,
            boolean networkOptimized, NormalizedRect removalRect, float removalRadius, float feather,
            RemovalMode removalMode, boolean recognizesTextCandidates, String watermarkText,
            Preset watermarkAnchor, float watermarkOpacity, float watermarkFontScale, float watermarkRotation,
            boolean watermarkRepeated, float watermarkSpacing, boolean watermarkUsesBackground,
            boolean watermarkUsesDarkText, int targetWidth, int targetHeight, boolean keepAspectRatio,
            float upscaleSharpness, String expansionRatio, float expansionBlur, float expansionEdgeDetail,
            float expansionBlendExtent, ClarityMode clarityMode, float clarityDetail, float clarityDenoise,
            float clarityTextureSuppression, float claritySpotReduction, float clarityFadeCorrection,
            boolean clarityMonochromeCleanup, float clarityContrast, int gifFrameMillis, int gifLoopCount,
            int gifLongestEdge, Font gifOrder, String gifCanvasRatio, String gifContentMode,
            String gifCanvasBackground, String gifColorStrategy, String templateTitle,
            String templateSubtitle, String templateBody, String templateStyle, String templateRatio,
            String prompt, String generationStyle, String generationRatio, String portraitStyle,
            float portraitStrength, String portraitRatio, String idPhotoMode, int idPhotoSpecId,
            String idPhotoBackground, int idPhotoRender, int idPhotoDpi, boolean idPhotoHd,
            boolean idPhotoBeauty, Gravity textOutputFormat, int mask1, int mask2, int mask3) {
        // Passes every argument through in the same order, masks included, so the two names give
        // identical results for identical calls.
        return copy(
                continuationState, imageFormat, videoCodec, audioFormat, quality, preserveMetadata, keepAudio,
                networkOptimized, removalRect, removalRadius, feather, removalMode, recognizesTextCandidates,
                watermarkText, watermarkAnchor, watermarkOpacity, watermarkFontScale, watermarkRotation,
                watermarkRepeated, watermarkSpacing, watermarkUsesBackground, watermarkUsesDarkText,
                targetWidth, targetHeight, keepAspectRatio, upscaleSharpness, expansionRatio, expansionBlur,
                expansionEdgeDetail, expansionBlendExtent, clarityMode, clarityDetail, clarityDenoise,
                clarityTextureSuppression, claritySpotReduction, clarityFadeCorrection,
                clarityMonochromeCleanup, clarityContrast, gifFrameMillis, gifLoopCount, gifLongestEdge,
                gifOrder, gifCanvasRatio, gifContentMode, gifCanvasBackground, gifColorStrategy,
                templateTitle, templateSubtitle, templateBody, templateStyle, templateRatio, prompt,
                generationStyle, generationRatio, portraitStyle, portraitStrength, portraitRatio, idPhotoMode,
                idPhotoSpecId, idPhotoBackground, idPhotoRender, idPhotoDpi, idPhotoHd, idPhotoBeauty,
                textOutputFormat, mask1, mask2, mask3);
    }

    /**
     * The getters return the public final fields unchanged and add no checks or conversions.
     */
    public final int getIdPhotoRender() {
        return this.idPhotoRender;
    }

    public final int getIdPhotoSpecId() {
        return this.idPhotoSpecId;
    }

    public final boolean getKeepAspectRatio() {
        return this.keepAspectRatio;
    }

    public final String getPortraitRatio() {
        // Never returns null, because the primary constructor null-checks portraitRatio.
        return this.portraitRatio;
    }

    public final float getPortraitStrength() {
        return this.portraitStrength;
    }

    public final String getPortraitStyle() {
        return this.portraitStyle;
    }

    public final boolean getRecognizesTextCandidates() {
        return this.recognizesTextCandidates;
    }

    public final RemovalMode getRemovalMode() {
        // May return null only for a state built directly by the primary constructor with a null
        // mode. Every state returned by copy has passed its null check.
        return this.removalMode;
    }

    public final float getRemovalRadius() {
        return this.removalRadius;
    }

    public final int getTargetHeight() {
        return this.targetHeight;
    }

    public final int getTargetWidth() {
        return this.targetWidth;
    }

    public final String getTemplateBody() {
        return this.templateBody;
    }

    public final String getTemplateRatio() {
        return this.templateRatio;
    }

    public final String getTemplateStyle() {
        return this.templateStyle;
    }

    public final String getTemplateSubtitle() {
        return this.templateSubtitle;
    }

    public final String getTemplateTitle() {
        return this.templateTitle;
    }

    public final Gravity getTextOutputFormat() {
        return this.textOutputFormat;
    }

    public final float getUpscaleSharpness() {
        return this.upscaleSharpness;
    }

    public final Preset getWatermarkAnchor() {
        return this.watermarkAnchor;
    }

    public final float getWatermarkFontScale() {
        return this.watermarkFontScale;
    }

    public final float getWatermarkOpacity() {
        return this.watermarkOpacity;
    }

    public final float getWatermarkRotation() {
        return this.watermarkRotation;
    }

    public final float getWatermarkSpacing() {
        return this.watermarkSpacing;
    }

    public final String getWatermarkText() {
        return this.watermarkText;
    }

    public final boolean getWatermarkUsesBackground() {
        return this.watermarkUsesBackground;
    }

    public final boolean getWatermarkUsesDarkText() {
        return this.watermarkUsesDarkText;
    }

    public final String getAudioFormat() {
        // Never returns null, because the primary constructor null-checks audioFormat.
        return this.audioFormat;
    }

    public final float getClarityContrast() {
        return this.clarityContrast;
    }

    public final float getClarityDenoise() {
        return this.clarityDenoise;
    }

    public final float getClarityDetail() {
        return this.clarityDetail;
    }

    public final float getClarityFadeCorrection() {
        return this.clarityFadeCorrection;
    }

    public final ClarityMode getClarityMode() {
        return this.clarityMode;
    }

    public final boolean getClarityMonochromeCleanup() {
        return this.clarityMonochromeCleanup;
    }

    public final float getClaritySpotReduction() {
        return this.claritySpotReduction;
    }

    public final float getClarityTextureSuppression() {
        return this.clarityTextureSuppression;
    }

    public final float getExpansionBlendExtent() {
        return this.expansionBlendExtent;
    }

    public final float getExpansionBlur() {
        return this.expansionBlur;
    }

    public final float getExpansionEdgeDetail() {
        return this.expansionEdgeDetail;
    }

    public final String getExpansionRatio() {
        return this.expansionRatio;
    }

    public final float getFeather() {
        return this.feather;
    }

    public final String getGenerationRatio() {
        return this.generationRatio;
    }

    public final String getGenerationStyle() {
        return this.generationStyle;
    }

    public final String getGifCanvasBackground() {
        return this.gifCanvasBackground;
    }

    public final String getGifCanvasRatio() {
        return this.gifCanvasRatio;
    }

    public final String getGifContentMode() {
        return this.gifContentMode;
    }

    public final int getGifFrameMillis() {
        return this.gifFrameMillis;
    }

    public final int getGifLoopCount() {
        return this.gifLoopCount;
    }

    public final String getIdPhotoBackground() {
        return this.idPhotoBackground;
    }

    public final boolean getIdPhotoBeauty() {
        return this.idPhotoBeauty;
    }

    public final int getIdPhotoDpi() {
        return this.idPhotoDpi;
    }

    public final boolean getIdPhotoHd() {
        return this.idPhotoHd;
    }

    @Override
    public final boolean equals(Object obj) {
        // A reference match returns at once and skips the field-by-field chain.
        if (this == obj) return true;
        // instanceof is false for null, so equals(null) returns false. Because the class is final,
        // no subclass can make equality asymmetric.
        if (!(obj instanceof WorkspaceConfiguration)) return false;
        WorkspaceConfiguration that = (WorkspaceConfiguration) obj;
        // Floats are compared with Float.compare, not ==, so NaN matches itself and 0.0f and -0.0f
        // count as different. Enum-typed fields use ==. Every field takes part, so a field added
        // to the class must also be added here, in hashCode and in toString.
        return Intrinsics.areEqual(this.imageFormat, that.imageFormat)
                && Intrinsics.areEqual(this.videoFormat, that.videoFormat)
                && Intrinsics.areEqual(this.videoCodec, that.videoCodec)
                && Intrinsics.areEqual(this.audioFormat, that.audioFormat)
                && Float.compare(this.quality, that.quality) == 0
                && this.preserveMetadata == that.preserveMetadata
                && this.keepAudio == that.keepAudio
                && this.networkOptimized == that.networkOptimized
                && Intrinsics.areEqual(this.removalRect, that.removalRect)
                && Float.compare(this.removalRadius, that.removalRadius) == 0
                && Float.compare(this.feather, that.feather) == 0
                && this.removalMode == that.removalMode
                && this.recognizesTextCandidates == that.recognizesTextCandidates
                && Intrinsics.areEqual(this.cutoutBackground, that.cutoutBackground)
                && Float.compare(this.cutoutEdgeSoftness, that.cutoutEdgeSoftness) == 0
                && Intrinsics.areEqual(this.watermarkText, that.watermarkText)
                && this.watermarkAnchor == that.watermarkAnchor
                && Float.compare(this.watermarkOpacity, that.watermarkOpacity) == 0
                && Float.compare(this.watermarkFontScale, that.watermarkFontScale) == 0
                && Float.compare(this.watermarkRotation, that.watermarkRotation) == 0
                && this.watermarkRepeated == that.watermarkRepeated
                && Float.compare(this.watermarkSpacing, that.watermarkSpacing) == 0
                && this.watermarkUsesBackground == that.watermarkUsesBackground
                && this.watermarkUsesDarkText == that.watermarkUsesDarkText
                && this.watermarkBold == that.watermarkBold
                && this.watermarkShadow == that.watermarkShadow
                && this.targetWidth == that.targetWidth
                && this.targetHeight == that.targetHeight
                && this.keepAspectRatio == that.keepAspectRatio
                && Float.compare(this.upscaleSharpness, that.upscaleSharpness) == 0
                && Intrinsics.areEqual(this.expansionRatio, that.expansionRatio)
                && Float.compare(this.expansionBlur, that.expansionBlur) == 0
                && Float.compare(this.expansionEdgeDetail, that.expansionEdgeDetail) == 0
                && Float.compare(this.expansionBlendExtent, that.expansionBlendExtent) == 0
                && Intrinsics.areEqual(this.expansionBackground, that.expansionBackground)
                && this.clarityMode == that.clarityMode
                && Float.compare(this.clarityDetail, that.clarityDetail) == 0
                && Float.compare(this.clarityDenoise, that.clarityDenoise) == 0
                && Float.compare(this.clarityTextureSuppression, that.clarityTextureSuppression) == 0
                && Float.compare(this.claritySpotReduction, that.claritySpotReduction) == 0
                && Float.compare(this.clarityFadeCorrection, that.clarityFadeCorrection) == 0
                && this.clarityMonochromeCleanup == that.clarityMonochromeCleanup
                && Float.compare(this.clarityContrast, that.clarityContrast) == 0
                && this.gifFrameMillis == that.gifFrameMillis
                && this.gifLoopCount == that.gifLoopCount
                && this.gifLongestEdge == that.gifLongestEdge
                && this.gifOrder == that.gifOrder
                && Intrinsics.areEqual(this.gifCanvasRatio, that.gifCanvasRatio)
                && Intrinsics.areEqual(this.gifContentMode, that.gifContentMode)
                && Intrinsics.areEqual(this.gifCanvasBackground, that.gifCanvasBackground)
                && Intrinsics.areEqual(this.gifColorStrategy, that.gifColorStrategy)
                && this.compressionTargetKb == that.compressionTargetKb
                && Intrinsics.areEqual(this.templateTitle, that.templateTitle)
                && Intrinsics.areEqual(this.templateSubtitle, that.templateSubtitle)
                && Intrinsics.areEqual(this.templateBody, that.templateBody)
                && Intrinsics.areEqual(this.templateStyle, that.templateStyle)
                && Intrinsics.areEqual(this.templateRatio, that.templateRatio)
                && Intrinsics.areEqual(this.templateAlignment, that.templateAlignment)
                && Float.compare(this.templateFontScale, that.templateFontScale) == 0
                && Intrinsics.areEqual(this.prompt, that.prompt)
                && Intrinsics.areEqual(this.generationStyle, that.generationStyle)
                && Intrinsics.areEqual(this.generationRatio, that.generationRatio)
                && Intrinsics.areEqual(this.promptEnhancement, that.promptEnhancement)
                && Intrinsics.areEqual(this.portraitStyle, that.portraitStyle)
                && Float.compare(this.portraitStrength, that.portraitStrength) == 0
                && Intrinsics.areEqual(this.portraitRatio, that.portraitRatio)
                && Intrinsics.areEqual(this.idPhotoMode, that.idPhotoMode)
                && this.idPhotoSpecId == that.idPhotoSpecId
                && Intrinsics.areEqual(this.idPhotoBackground, that.idPhotoBackground)
                && this.idPhotoRender == that.idPhotoRender
                && this.idPhotoDpi == that.idPhotoDpi
                && this.idPhotoHd == that.idPhotoHd
                && this.idPhotoBeauty == that.idPhotoBeauty
                && this.textOutputFormat == that.textOutputFormat
                && Intrinsics.areEqual(this.ocrLayout, that.ocrLayout)
                && Intrinsics.areEqual(this.videoResolution, that.videoResolution)
                && Intrinsics.areEqual(this.audioChannels, that.audioChannels)
                && this.flacCompressionLevel == that.flacCompressionLevel;
    }

    /**
     * The hash is recomputed on every call and never cached, so each call walks all fields again.
     */
    @Override
    public final int hashCode() {
        // Combines every field that equals compares, in declaration order, passing 31 as the
        // multiplier at each step. int arithmetic wraps silently on overflow, which does no harm
        // to a hash. The set of fields must stay the same as in equals so that equal states always
        // hash alike.
        int result = DataClassSupport.hashWith(DataClassSupport.hashWith(DataClassSupport.hashWith(this.imageFormat.hashCode() * 31, 31, this.videoFormat), 31, this.videoCodec), 31, this.audioFormat);
        // Argument order differs between helpers. hashFloat and IntHashing.combine take the value
        // first and the running result second, while hashWith and hashBoolean take the running
        // result first. Because an int widens to a float, a swapped hashFloat call still compiles.
        result = DataClassSupport.hashBoolean(DataClassSupport.hashBoolean(DataClassSupport.hashBoolean(DataClassSupport.hashFloat(this.quality, result, 31), 31, this.preserveMetadata), 31, this.keepAudio), 31, this.networkOptimized);
        // removalRect.hashCode() is called directly, so a null removalRect throws
        // NullPointerException here. The same applies below to removalMode, watermarkAnchor,
        // clarityMode, gifOrder and textOutputFormat, and to imageFormat in the first step.
        result = (this.removalRect.hashCode() + result) * 31;
        // removalRadius and then feather, each a separate step, in equals' order.
        result = DataClassSupport.hashFloat(this.removalRadius, result, 31);
        result = DataClassSupport.hashFloat(this.feather, result, 31);
        // The fixed false folded in after cutoutEdgeSoftness adds the same step to every instance.
        // It therefore cannot make two equal states hash differently.
        result = DataClassSupport.hashWith(DataClassSupport.hashBoolean((this.removalMode.hashCode() + result) * 31, 31, this.recognizesTextCandidates), 31, this.cutoutBackground);
        // the cutout shadow flag is always false
        result = DataClassSupport.hashWith(DataClassSupport.hashBoolean(DataClassSupport.hashFloat(this.cutoutEdgeSoftness, result, 31), 31, false), 31, this.watermarkText);
        // An enum step adds the constant's hashCode, which for a Java enum is identity-based. The
        // same state can therefore hash differently in another process run, so a hash must never
        // be stored or sent.
        result = (this.watermarkAnchor.hashCode() + result) * 31;
        result = DataClassSupport.hashFloat(this.watermarkOpacity, result, 31);
        result = DataClassSupport.hashFloat(this.watermarkFontScale, result, 31);
        result = DataClassSupport.hashBoolean(DataClassSupport.hashFloat(this.watermarkRotation, result, 31), 31, this.watermarkRepeated);
        result = DataClassSupport.hashBoolean(DataClassSupport.hashBoolean(DataClassSupport.hashBoolean(DataClassSupport.hashBoolean(DataClassSupport.hashFloat(this.watermarkSpacing, result, 31), 31, this.watermarkUsesBackground), 31, this.watermarkUsesDarkText), 31, this.watermarkBold), 31, this.watermarkShadow);
        // The two target sizes are folded in with IntHashing.combine, and keepAspectRatio follows
        // through hashBoolean.
        result = IntHashing.combine(this.targetWidth, result, 31);
        result = DataClassSupport.hashBoolean(IntHashing.combine(this.targetHeight, result, 31), 31, this.keepAspectRatio);
        // upscaleSharpness, then expansionRatio, the last mask1 field.
        result = DataClassSupport.hashWith(DataClassSupport.hashFloat(this.upscaleSharpness, result, 31), 31, this.expansionRatio);
        result = DataClassSupport.hashFloat(this.expansionBlur, result, 31);
        result = DataClassSupport.hashFloat(this.expansionEdgeDetail, result, 31);
        result = DataClassSupport.hashWith(DataClassSupport.hashFloat(this.expansionBlendExtent, result, 31), 31, this.expansionBackground);
        // clarityMode uses the same (hash + result) * 31 shape as removalRect and the other enum
        // steps.
        result = (this.clarityMode.hashCode() + result) * 31;
        result = DataClassSupport.hashFloat(this.clarityDetail, result, 31);
        result = DataClassSupport.hashFloat(this.clarityDenoise, result, 31);
        result = DataClassSupport.hashFloat(this.clarityTextureSuppression, result, 31);
        result = DataClassSupport.hashFloat(this.claritySpotReduction, result, 31);
        result = DataClassSupport.hashBoolean(DataClassSupport.hashFloat(this.clarityFadeCorrection, result, 31), 31, this.clarityMonochromeCleanup);
        result = DataClassSupport.hashFloat(this.clarityContrast, result, 31);
        // The three GIF ints, in declaration order, before gifOrder's enum step.
        result = IntHashing.combine(this.gifFrameMillis, result, 31);
        result = IntHashing.combine(this.gifLoopCount, result, 31);
        result = IntHashing.combine(this.gifLongestEdge, result, 31);
        result = DataClassSupport.hashWith(DataClassSupport.hashWith(DataClassSupport.hashWith(DataClassSupport.hashWith((this.gifOrder.hashCode() + result) * 31, 31, this.gifCanvasRatio), 31, this.gifContentMode), 31, this.gifCanvasBackground), 31, this.gifColorStrategy);
        // compressionTargetKb enters here, before the template strings, matching its place in
        // equals and in the constructor.
        result = DataClassSupport.hashWith(DataClassSupport.hashWith(DataClassSupport.hashWith(DataClassSupport.hashWith(DataClassSupport.hashWith(DataClassSupport.hashWith(IntHashing.combine(this.compressionTargetKb, result, 31), 31, this.templateTitle), 31, this.templateSubtitle), 31, this.templateBody),
                31, this.templateStyle), 31, this.templateRatio), 31, this.templateAlignment);
        // templateFontScale is the only float in this run; the four prompt strings and
        // portraitStyle follow it.
        result = DataClassSupport.hashWith(DataClassSupport.hashWith(DataClassSupport.hashWith(DataClassSupport.hashWith(DataClassSupport.hashWith(DataClassSupport.hashFloat(this.templateFontScale, result, 31), 31, this.prompt), 31, this.generationStyle), 31, this.generationRatio), 31, this.promptEnhancement),
                31, this.portraitStyle);
        // portraitStrength, portraitRatio and idPhotoMode, in equals' order.
        result = DataClassSupport.hashWith(DataClassSupport.hashWith(DataClassSupport.hashFloat(this.portraitStrength, result, 31), 31, this.portraitRatio), 31, this.idPhotoMode);
        // idPhotoSpecId and then idPhotoBackground.
        result = DataClassSupport.hashWith(IntHashing.combine(this.idPhotoSpecId, result, 31), 31, this.idPhotoBackground);
        result = IntHashing.combine(this.idPhotoRender, result, 31);
        // idPhotoDpi and then the two id photo booleans; textOutputFormat and the carried strings
        // come next.
        result = DataClassSupport.hashBoolean(DataClassSupport.hashBoolean(IntHashing.combine(this.idPhotoDpi, result, 31), 31, this.idPhotoHd), 31, this.idPhotoBeauty);
        // the audio normalize flag is always false
        result = DataClassSupport.hashBoolean(DataClassSupport.hashWith(DataClassSupport.hashWith(DataClassSupport.hashWith((this.textOutputFormat.hashCode() + result) * 31, 31, this.ocrLayout), 31, this.videoResolution), 31, this.audioChannels), 31, false);
        // Integer.hashCode(int) returns the value unchanged, and this term is added after the last
        // multiply. So two states that differ only in flacCompressionLevel, 5 versus 6, hash
        // exactly 1 apart.
        return Integer.hashCode(this.flacCompressionLevel) + result;
    }

    /**
     * Floats print through Java's float-to-string conversion, so quality 0.9f prints as 0.9. Enums
     * print their constant name, such as BOTTOM_END, not their label.
     */
    @Override
    public final String toString() {
        // The printed label is the class name, WorkspaceConfiguration, and cutoutShadow and
        // audioNormalize always print false because no field backs them. Text fields such as
        // prompt, watermarkText and the template strings are printed whole, so this output carries
        // whatever text they hold wherever it is logged.
        return "WorkspaceConfiguration(imageFormat=" + this.imageFormat + ", videoFormat=" + this.videoFormat + ", videoCodec=" + this.videoCodec + ", audioFormat=" + this.audioFormat + ", quality=" + this.quality + ", preserveMetadata=" + this.preserveMetadata + ", keepAudio=" + this.keepAudio + ", networkOptimized=" + this.networkOptimized + ", removalRect=" + this.removalRect + ", removalRadius=" + this.removalRadius + ", feather=" + this.feather + ", removalMode=" + this.removalMode + ", recognizesTextCandidates=" + this.recognizesTextCandidates + ", cutoutBackground=" + this.cutoutBackground + ", cutoutEdgeSoftness=" + this.cutoutEdgeSoftness + ", cutoutShadow=" + false + ", watermarkText=" + this.watermarkText + ", watermarkAnchor=" + this.watermarkAnchor + ", watermarkOpacity=" + this.watermarkOpacity + ", watermarkFontScale=" + this.watermarkFontScale + ", watermarkRotation=" + this.watermarkRotation + ", watermarkRepeated=" + this.watermarkRepeated + ", watermarkSpacing=" + this.watermarkSpacing + ", watermarkUsesBackground=" + this.watermarkUsesBackground + ", watermarkUsesDarkText=" + this.watermarkUsesDarkText + ", watermarkBold=" + this.watermarkBold + ", watermarkShadow=" + this.watermarkShadow + ", targetWidth=" + this.targetWidth + ", targetHeight=" + this.targetHeight + ", keepAspectRatio=" + this.keepAspectRatio + ", upscaleSharpness=" + this.upscaleSharpness + ", expansionRatio=" + this.expansionRatio + ", expansionBlur=" + this.expansionBlur + ", expansionEdgeDetail=" + this.expansionEdgeDetail + ", expansionBlendExtent=" + this.expansionBlendExtent + ", expansionBackground=" + this.expansionBackground + ", clarityMode=" + this.clarityMode + ", clarityDetail=" + this.clarityDetail + ", clarityDenoise=" + this.clarityDenoise + ", clarityTextureSuppression=" + this.clarityTextureSuppression + ", claritySpotReduction=" + this.claritySpotReduction + ", clarityFadeCorrection=" + this.clarityFadeCorrection + ", clarityMonochromeCleanup=" + this.clarityMonochromeCleanup + ", clarityContrast=" + this.clarityContrast + ", gifFrameMillis=" + this.gifFrameMillis + ", gifLoopCount=" + this.gifLoopCount + ", gifLongestEdge=" + this.gifLongestEdge + ", gifOrder=" + this.gifOrder + ", gifCanvasRatio=" + this.gifCanvasRatio + ", gifContentMode=" + this.gifContentMode + ", gifCanvasBackground=" + this.gifCanvasBackground + ", gifColorStrategy=" + this.gifColorStrategy + ", compressionTargetKb=" + this.compressionTargetKb + ", templateTitle=" + this.templateTitle + ", templateSubtitle=" + this.templateSubtitle + ", templateBody=" + this.templateBody + ", templateStyle=" + this.templateStyle + ", templateRatio=" + this.templateRatio + ", templateAlignment=" + this.templateAlignment + ", templateFontScale=" + this.templateFontScale + ", prompt=" + this.prompt + ", generationStyle=" + this.generationStyle + ", generationRatio=" + this.generationRatio + ", promptEnhancement=" + this.promptEnhancement + ", portraitStyle=" + this.portraitStyle + ", portraitStrength=" + this.portraitStrength + ", portraitRatio=" + this.portraitRatio + ", idPhotoMode=" + this.idPhotoMode + ", idPhotoSpecId=" + this.idPhotoSpecId + ", idPhotoBackground=" + this.idPhotoBackground + ", idPhotoRender=" + this.idPhotoRender + ", idPhotoDpi=" + this.idPhotoDpi + ", idPhotoHd=" + this.idPhotoHd + ", idPhotoBeauty=" + this.idPhotoBeauty + ", textOutputFormat=" + this.textOutputFormat + ", ocrLayout=" + this.ocrLayout + ", videoResolution=" + this.videoResolution + ", audioChannels=" + this.audioChannels + ", audioNormalize=" + false + ", flacCompressionLevel=" + this.flacCompressionLevel + ")";
    }

}
