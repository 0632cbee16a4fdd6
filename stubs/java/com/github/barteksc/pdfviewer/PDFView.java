/*
 * Stand-in for AndroidPdfViewer's view (com.github.barteksc.pdfviewer.PDFView). Rendering PDF pages
 * needs the native pdfium library, so this view draws no page. Loading a file reads it and counts
 * its pages (the "/Type /Page" objects, not "/Pages"), then reports the default page and the page
 * count through the page-change listener on the main looper. A file that is missing, has no "%PDF"
 * header or holds no page is a load error; the load error listener is not among the calls the app
 * makes, so such an error is only logged, as the library does when no such listener is set.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {

    private static final String TAG = "PDFView";
    private static final Pattern PAGE_OBJECT = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    private int pageCount = 0;
    private int currentPage = 0;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    private void load(File file, final int defaultPage, final OnPageChangeListener onPageChangeListener) {
        final int count;
        try {
            count = countPages(file);
        } catch (IOException e) {
            Log.e(TAG, "load pdf error", e);
            return;
        }
        pageCount = count;
        currentPage = Math.max(0, Math.min(defaultPage, count - 1));
        if (onPageChangeListener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    onPageChangeListener.onPageChanged(currentPage, pageCount);
                }
            });
        }
    }

    private static int countPages(File file) throws IOException {
        if (file == null || !file.isFile()) {
            throw new IOException("File not found: " + file);
        }
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF")) {
            throw new IOException("Not a PDF file: " + file);
        }
        int count = 0;
        Matcher matcher = PAGE_OBJECT.matcher(text);
        while (matcher.find()) {
            count++;
        }
        if (count == 0) {
            throw new IOException("No page found in " + file);
        }
        return count;
    }

    public class Configurator {

        private final File file;
        private int defaultPage = 0;
        private OnPageChangeListener onPageChangeListener;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        /** Kept only for the call: no page is rendered, so there are no annotations to draw. */
        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        /** Kept only for the call: no page is laid out. */
        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            return this;
        }

        /** Kept only for the call: no page is laid out. */
        public Configurator spacing(int spacing) {
            return this;
        }

        /** Pages are not rendered, so no page can fail to render and this listener is not called. */
        public Configurator onPageError(OnPageErrorListener onPageErrorListener) {
            return this;
        }

        public void load() {
            PDFView.this.load(file, defaultPage, onPageChangeListener);
        }
    }
}
