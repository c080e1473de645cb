/*
 * Maps a list position to an item type and tells whether that type is a floater view.
 */
package com.ixsalia.fap.utils;

public interface FloaterExtension {
    public int getItemType(int position);
    public boolean isFloaterView(int itemType);
}
