// Stand-in for NoHttp 1.1.x (com.yanzhenjie.nohttp.error.NetworkError): a request failed because the connection failed (refused, reset, or another I/O failure).
package com.yanzhenjie.nohttp.error;

public class NetworkError extends Exception {

    public NetworkError(String message, Throwable cause) {
        super(message, cause);
    }
}
