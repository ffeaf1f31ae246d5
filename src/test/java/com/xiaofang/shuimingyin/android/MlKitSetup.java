package com.xiaofang.shuimingyin.android;

import com.google.mlkit.common.internal.CommonComponentRegistrar;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.common.internal.VisionCommonRegistrar;
import java.util.Arrays;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/**
 * ML Kit's InputImage needs MlKitContext. On a device, MlKitInitProvider (from the ML Kit AARs'
 * manifests) sets it up at start with the registrars those manifests list; Robolectric reads only
 * the app's manifest and makes providers lazily, so tests that reach InputImage set it up here
 * with the same two registrars. Use as a rule: {@code @get:Rule val mlKit = MlKitSetup()}.
 */
public final class MlKitSetup extends ExternalResource {
    @Override
    protected void before() {
        try {
            MlKitContext.getInstance();
        } catch (IllegalStateException notYet) {
            MlKitContext.initialize(RuntimeEnvironment.getApplication(),
                    Arrays.asList(new CommonComponentRegistrar(), new VisionCommonRegistrar()));
        }
    }
}
