/*
 * Applies SubtitleStyleEdit with each row's string and kind to a default WorkspaceConfiguration.
 * It then compares all public instance fields by reflection. A kind passes only when its one field
 * gets the expected value and every other field keeps its default.
 */
package app.account;

import static org.junit.Assert.assertEquals;

import app.welsatix.ClarityMode;
import app.welsatix.Font;
import app.welsatix.Gravity;
import app.welsatix.Preset;
import app.welsatix.RemovalMode;
import app.welsatix.WorkspaceConfiguration;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Objects;
import org.junit.Test;

/**
 * Several rows expect a conversion rather than a copy. Kind 13 maps "JSON" to Gravity.JSON, 16
 * parses "600" to an int, 21 stores "H265" for "HEVC", 22 trims the prompt while 19 keeps its
 * spaces, 23 maps a size label to 2, and 29 maps its label to "transparent". Kinds 1, 18 and 20
 * all write imageFormat.
 */
public class SubtitleStyleEditTest {
    // kind, value, field, expected value (kind 5 writes semantics, not settings)
    private static final Object[][] KINDS = {
        {0, "background", "idPhotoMode", "background"},
        {1, "WEBP", "imageFormat", "WEBP"},
        {2, Preset.TOP_START.label, "watermarkAnchor", Preset.TOP_START},
        {3, ClarityMode.OLD_PHOTO.label, "clarityMode", ClarityMode.OLD_PHOTO},
        {4, "MP3", "audioFormat", "MP3"},
        {6, "body", "templateBody", "body"},
        {7, "16:9", "generationRatio", "16:9"},
        {8, Font.REVERSE.label, "gifOrder", Font.REVERSE},
        {9, "3:4", "templateRatio", "3:4"},
        {10, "fill", "gifContentMode", "fill"},
        {11, "anime", "portraitStyle", "anime"},
        {12, RemovalMode.FLAT.label, "removalMode", RemovalMode.FLAT},
        {13, "JSON", "textOutputFormat", Gravity.JSON},
        {14, "4:3", "gifCanvasRatio", "4:3"},
        {15, "title", "templateTitle", "title"},
        {16, "600", "idPhotoDpi", 600},
        {17, "sub", "templateSubtitle", "sub"},
        {18, "JPEG", "imageFormat", "JPEG"},
        {19, " cat ", "prompt", " cat "},
        {20, "PNG", "imageFormat", "PNG"},
        {21, "HEVC", "videoCodec", "H265"},
        {22, " cat ", "prompt", "cat"},
        {23, "二寸 (413 × 579)", "idPhotoSpecId", 2},
        {24, "white", "gifCanvasBackground", "white"},
        {25, "bold", "templateStyle", "bold"},
        {26, "16:9", "expansionRatio", "16:9"},
        {27, "3:4", "portraitRatio", "3:4"},
        {28, "mark", "watermarkText", "mark"},
        {29, "透明抠图", "idPhotoMode", "transparent"},
    };

    @Test
    public void eachKindSetsOnlyItsFieldFromTheString() throws Exception {
        WorkspaceConfiguration base = new WorkspaceConfiguration(0, 0);
        for (Object[] row : KINDS) {
            // The constructor takes the string first and the kind second, so row[1] comes before
            // row[0].
            WorkspaceConfiguration edited =
                    (WorkspaceConfiguration) new SubtitleStyleEdit((String) row[1], (Integer) row[0]).invoke(base);
            for (Field f : WorkspaceConfiguration.class.getFields()) {
                // Static fields belong to the class, not to an instance, so they are skipped.
                if (Modifier.isStatic(f.getModifiers())) continue;
                // row[2] names the field and row[3] its expected value. Any other field must still
                // equal its value in base.
                Object want = f.getName().equals(row[2]) ? row[3] : f.get(base);
                // Objects.equals needs row[3] to have the field's boxed type. 600 is an Integer
                // and the enum values are the constants themselves.
                if (!Objects.equals(want, f.get(edited))) {
                    throw new AssertionError("kind " + row[0] + ": " + f.getName() + " = " + f.get(edited) + ", want " + want);
                }
            }
        }
    }
}
