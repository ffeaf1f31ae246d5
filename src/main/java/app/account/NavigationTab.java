/*
 * Declaration order determines the ordinals, DASHBOARD 0 through QUEUE 3.
 */
package app.account;

public enum NavigationTab {
    DASHBOARD,
    TOOL,
    ACCOUNT,
    QUEUE;

    NavigationTab() {
    }
}
