// Stand-in for NoHttp 1.1.x (com.yanzhenjie.nohttp.Binary): a file part of a multipart/form-data body.
package com.yanzhenjie.nohttp;

import java.io.IOException;
import java.io.InputStream;

public interface Binary {

    /** The file name sent in the part's Content-Disposition. */
    String getFileName();

    /** The part's Content-Type. */
    String getMimeType();

    /** Opens the bytes of the part; the caller closes the stream. */
    InputStream openStream() throws IOException;
}
