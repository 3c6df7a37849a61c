/*
 * Callback with two signals: the photo count changed, or the list became empty.
 */
package com.pelsafen.witelectric.inter;

public interface OnPhotoNumChangedListener {

    void onNumChanged();

    void onListEmpty();
}
