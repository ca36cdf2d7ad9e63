/*
 * Shared interface constants: a flag set to true and an integer delay of 375.
 */
package app.common;

public interface AppConstants {
    boolean enabled = true;
    int delayMs = 375;
}
