package com.lornenix.eleganthouse.listener;

/**
 * Receives the replies LoadDataModel routes: most successes come with the entity alone, failures
 * (an HttpErrorModel) and the successes of tags 0, 2, 3 and 59 come with their tag.
 */
public interface ILoadDataListener {

    void onLoadComplete(Object data);

    void onLoadComplete(int code, Object data);
}
