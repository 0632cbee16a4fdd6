package com.lornenix.eleganthouse.listener;

/**
 * Told by a video player view when its video starts playing, with the id of the item the player
 * was set up for.
 */
public interface PlayerRecordListener {

    void playerRecordListener(Object id);
}
