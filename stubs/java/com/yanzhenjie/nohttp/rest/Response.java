// Stand-in for NoHttp 1.1.x (com.yanzhenjie.nohttp.rest.Response): the parsed reply, or the failure.
package com.yanzhenjie.nohttp.rest;

public class Response<T> {

    private final T result;
    private final Exception exception;

    Response(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** The parsed body; null when the request failed. */
    public T get() {
        return result;
    }

    /** The failure, one of the classes in com.yanzhenjie.nohttp.error for transport failures; null on success. */
    public Exception getException() {
        return exception;
    }
}
