package com.lornenix.eleganthouse.listener;

/**
 * Asked by the paging helpers (initRefresh) to send the request for the current page.
 */
public interface OnRequestDataListener {

    void requestData();
}
