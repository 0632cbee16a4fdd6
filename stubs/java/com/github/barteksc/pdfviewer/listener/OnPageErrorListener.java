/*
 * Stand-in for AndroidPdfViewer's page-error listener
 * (com.github.barteksc.pdfviewer.listener.OnPageErrorListener).
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {

    /** Called when a page cannot be shown; page is zero-based. */
    void onPageError(int page, Throwable t);
}
