/*
 * Holds one static logger, named after LogHolder, for shared use.
 */
package bridge.json;

import java.util.logging.Logger;

public abstract class LogHolder {
    public static final Logger log;
    static {
        log = Logger.getLogger(LogHolder.class.getName());
    }
}
