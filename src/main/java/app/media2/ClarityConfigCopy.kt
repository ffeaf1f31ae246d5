package app.media2

import app.welsatix.WorkspaceConfiguration

/**
 * The named-argument copy MediaProcessor.resizeImage calls: every field is kept but the six
 * clarity values, through WorkspaceConfiguration.copy with all other mask bits set.
 */
internal fun WorkspaceConfiguration.copy(
    clarityDetail: Float,
    clarityDenoise: Float,
    clarityTextureSuppression: Float,
    claritySpotReduction: Float,
    clarityFadeCorrection: Float,
    clarityContrast: Float,
): WorkspaceConfiguration = WorkspaceConfiguration.copy(
    this,
    null, null, null, 0f, false, false, false, null,
    0f, 0f, null, false, null, null, 0f, 0f,
    0f, false, 0f, false, false, 0, 0, false,
    0f, null, 0f, 0f, 0f, null, clarityDetail, clarityDenoise,
    clarityTextureSuppression, claritySpotReduction, clarityFadeCorrection, false, clarityContrast, 0, 0, 0,
    null, null, null, null, null, null, null, null,
    null, null, null, null, null, null, 0f, null,
    null, 0, null, 0, 0, false, false, null,
    -1, -3041, -1,
)
