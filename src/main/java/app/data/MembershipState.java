/*
 * The six membership states, covering the trial phases, premium and the device limit.
 */
package app.data;

public enum MembershipState {
    TRIAL_AVAILABLE,
    TRIAL_ACTIVE,
    TRIAL_EXPIRED,
    TRIAL_UNAVAILABLE,
    PREMIUM,
    DEVICE_LIMIT,
}
