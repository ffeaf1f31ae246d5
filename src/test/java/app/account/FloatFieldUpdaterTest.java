/*
 * Runs FloatFieldUpdater once per variant on a default WorkspaceConfiguration and compares every
 * public instance field with the default by reflection. A variant passes only when the field named
 * for it becomes 0.42 and nothing else changes.
 */
package app.account;

import app.welsatix.WorkspaceConfiguration;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Objects;
import org.junit.Test;

public class FloatFieldUpdaterTest {
    /**
     * Lists the field each variant index must write, by position. quality appears at indexes 3, 6
     * and 15, so three variants write the same field.
     */
    private static final String[] FIELDS = {
        "watermarkFontScale", "watermarkOpacity", "removalRadius", "quality", "clarityContrast",
        "expansionBlur", "quality", "watermarkRotation", "expansionEdgeDetail", "claritySpotReduction",
        "feather", "portraitStrength", "clarityFadeCorrection", "clarityDenoise",
        "clarityTextureSuppression", "quality", "clarityDetail", "watermarkSpacing",
        "expansionBlendExtent", "upscaleSharpness",
    };

    @Test
    public void eachVariantWritesOnlyItsFloatField() throws Exception {
        WorkspaceConfiguration base = new WorkspaceConfiguration(0, 0);
        for (int variant = 0; variant < FIELDS.length; variant++) {
            WorkspaceConfiguration edited = (WorkspaceConfiguration) new FloatFieldUpdater(variant, 0.42f).invoke(base);
            // getFields returns only public fields, including inherited ones.
            for (Field f : WorkspaceConfiguration.class.getFields()) {
                if (Modifier.isStatic(f.getModifiers())) continue;
                // The boxed 0.42f matches through Objects.equals only a Float field holding
                // exactly that value.
                Object want = f.getName().equals(FIELDS[variant]) ? (Object) 0.42f : f.get(base);
                if (!Objects.equals(want, f.get(edited))) {
                    throw new AssertionError("variant " + variant + ": " + f.getName() + " = " + f.get(edited) + ", want " + want);
                }
            }
        }
    }
}
