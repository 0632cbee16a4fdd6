// Stand-in for NoHttp 1.1.x (com.yanzhenjie.nohttp.rest.OnResponseListener): called on the main looper
// as onStart, then onSucceed or onFailed, then onFinish. A cancelled request gets no further call.
package com.yanzhenjie.nohttp.rest;

public interface OnResponseListener<T> {

    void onStart(int what);

    void onSucceed(int what, Response<T> response);

    void onFailed(int what, Response<T> response);

    void onFinish(int what);
}
