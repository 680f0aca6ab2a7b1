package com.obsadex.presentation.features.gameroom.wheel.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wheel item adapter.
 */
public interface WheelSpinnerAdapter {
    /**
     * @return the number of items available
     */
    int getCount();

    /**
     * Gets a View that displays the item at the given index.
     *
     * @param index       the index of an item
     * @param cachedView  the old view to reuse, if possible
     * @param parent      the parent that this view will eventually be attached to
     * @return a View for the item at the given index
     */
    View getView(int index, View cachedView, ViewGroup parent);

    /**
     * Register an observer that is called when changes happen to the data used
     * by this adapter.
     *
     * @param observer
     *            the object that gets notified when the data set changes.
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * Unregister an observer that has previously been registered with this
     * adapter via {@link #registerDataSetObserver}.
     *
     * @param observer
     *            the object to unregister.
     */
    void unregisterDataSetObserver(DataSetObserver observer);

    /**
     * Gets a View that is not tied to an item index.
     *
     * @param cachedView
     *            the old view to reuse, if possible
     * @param parent
     *            the parent that this view will eventually be attached to
     * @return the view, or null
     */
    View getDropDownView(View cachedView, ViewGroup parent);
}
