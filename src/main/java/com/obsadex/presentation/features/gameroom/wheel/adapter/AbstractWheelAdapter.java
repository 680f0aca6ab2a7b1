/*
 * Gives wheel adapters a default observer registry and no drop-down view; subclasses still supply
 * the item count and the item views.
 */
package com.obsadex.presentation.features.gameroom.wheel.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

/**
 * Abstract Wheel adapter.
 */
public abstract class AbstractWheelAdapter implements WheelSpinnerAdapter {
    // Registered data set observers, created on first registration
    private List<DataSetObserver> observers;

    @Override
    public View getDropDownView(View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // The list is created only on the first registration, so an early unregister does nothing;
        // duplicates are kept, and each remove drops one entry.
        if (observers == null) {
            observers = new LinkedList<DataSetObserver>();
        }
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (observers != null) {
            observers.remove(observer);
        }
    }
}
