/*
 * Holds a shared java.util.logging Logger registered under the name okio.Okio.
 */
package io.bytes;

import java.util.logging.Logger;

public abstract class IoUtil {
    public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}
