// Stand-in for NoHttp 1.1.x (com.yanzhenjie.nohttp.rest.StringRequest): a request whose reply body is
// decoded as text, in the charset of the reply's Content-Type (UTF-8 when it names none).
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.RequestMethod;

import java.nio.charset.Charset;

public class StringRequest extends Request<String> {

    public StringRequest(String url, RequestMethod method) {
        super(url, method);
    }

    @Override
    protected String parseResponse(byte[] body, Charset charset) {
        return new String(body, charset);
    }
}
