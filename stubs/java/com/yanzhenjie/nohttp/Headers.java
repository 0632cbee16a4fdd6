// Stand-in for NoHttp 1.1.x (com.yanzhenjie.nohttp.Headers): the response headers handed to
// DownloadListener.onStart. The app only names the type and reads nothing from it, so it carries nothing.
package com.yanzhenjie.nohttp;

public class Headers {
}
