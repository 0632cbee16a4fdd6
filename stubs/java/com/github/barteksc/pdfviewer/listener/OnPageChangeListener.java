/*
 * Stand-in for AndroidPdfViewer's page-change listener
 * (com.github.barteksc.pdfviewer.listener.OnPageChangeListener).
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {

    /** page is zero-based; pageCount is the number of pages of the document. */
    void onPageChanged(int page, int pageCount);
}
