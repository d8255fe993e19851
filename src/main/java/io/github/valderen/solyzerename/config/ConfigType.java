/*
 * Value kinds that ConfigManager.setDefaults uses to pick each constant's default.
 */
package io.github.valderen.solyzerename.config;

public enum ConfigType {

    BOOLEAN, INTEGER, STRING, DOUBLE, LIST;

}
