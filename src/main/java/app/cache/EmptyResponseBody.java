/*
 * StringResources subtype that adds no fields or behaviour of its own.
 */
package app.cache;

import resources.StringResources;

public final class EmptyResponseBody extends StringResources {
}
