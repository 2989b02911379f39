/*
 * StringResources subtype that carries one integer code, fixed at construction.
 */
package app.cache;

import resources.StringResources;

public final class StatusResult extends StringResources {
    public final int code;

    public StatusResult(int code) {
        this.code = code;
    }
}
