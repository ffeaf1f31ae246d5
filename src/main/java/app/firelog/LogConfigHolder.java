/*
 * Holds the LogConfig taken from a ConfigBuilder at construction; the cast throws
 * ClassCastException if the builder's config is another type.
 */
package app.firelog;

import app.config.ConfigBuilder;

public final class LogConfigHolder {

    public final LogConfig config;

    public LogConfigHolder(ConfigBuilder builder) {
        this.config = (LogConfig) builder.config;
    }
}
