// Stand-in for NoHttp 1.1.x (com.yanzhenjie.nohttp.rest.CacheMode): the one cache mode the app sets.
// A request with no mode set never touches the cache.
package com.yanzhenjie.nohttp.rest;

public enum CacheMode {
    /** Ask the network; keep successful replies; when the network fails, deliver the kept reply. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
