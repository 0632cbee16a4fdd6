// Stand-in for NoHttp 1.1.x (com.yanzhenjie.nohttp.error.UnKnownHostError): a request failed because the host name could not be resolved.
package com.yanzhenjie.nohttp.error;

public class UnKnownHostError extends Exception {

    public UnKnownHostError(String message, Throwable cause) {
        super(message, cause);
    }
}
