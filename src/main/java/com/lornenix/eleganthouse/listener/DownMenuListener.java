package com.lornenix.eleganthouse.listener;

/**
 * Told by DownMenuLookViewUtil when its drop-down menu opens (isOpen true) or closes (isOpen
 * false). isChanged is true when the current position differs from the one the menu opened with.
 */
public interface DownMenuListener {

    void callback(boolean isOpen, boolean isChanged, int curPosition);
}
