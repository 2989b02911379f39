/*
 * Contract for building a Coil Fetcher from a data object and request options.
 */
package image.fetch;

import coil.fetch.Fetcher;
import coil.request.Options;

public interface FetcherFactory {
    Fetcher create(Object data, Options options);
}
