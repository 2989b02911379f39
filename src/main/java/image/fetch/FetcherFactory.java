package image.fetch;

import request.LogoutCoroutine;

/**
 * Builds a Fetcher for one data object and its request options.
 */
public interface FetcherFactory {
    Fetcher create(Object data, LogoutCoroutine options);
}
