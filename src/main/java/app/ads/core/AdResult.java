/*
 * Outcomes an ad passes to its caller's callback: shown, closed, clicked or failed.
 */
package app.ads.core;

public enum AdResult {
    SHOW, CLOSE, CLICK, ERROR
}
