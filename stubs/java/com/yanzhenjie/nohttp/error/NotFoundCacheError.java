// Stand-in for NoHttp 1.1.x (com.yanzhenjie.nohttp.error.NotFoundCacheError): a request failed because a cache entry that was asked for does not exist.
package com.yanzhenjie.nohttp.error;

public class NotFoundCacheError extends Exception {

    public NotFoundCacheError(String message, Throwable cause) {
        super(message, cause);
    }
}
