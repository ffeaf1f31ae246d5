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

/**
 * The named-argument copy of the portrait-style path (MediaJobContinuation kind 0): every field is
 * kept but expansionRatio, so that expandCanvas fits the portrait ratio.
 */
internal fun WorkspaceConfiguration.copy(expansionRatio: String): WorkspaceConfiguration = WorkspaceConfiguration.copy(
    this,
    null, null, null, 0f, false, false, false, null,
    0f, 0f, null, false, null, null, 0f, 0f,
    0f, false, 0f, false, false, 0, 0, false,
    0f, expansionRatio, 0f, 0f, 0f, null, 0f, 0f,
    0f, 0f, 0f, false, 0f, 0, 0, 0,
    null, null, null, null, null, null, null, null,
    null, null, null, null, null, null, 0f, null,
    null, 0, null, 0, 0, false, false, null,
    Int.MAX_VALUE, -1, -1,
)
