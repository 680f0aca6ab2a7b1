/*
 * Draws a vertical reel of adapter item views straight onto its canvas and animates it from item
 * to item. scroll() runs a ValueAnimator over the number of items to move. Each update splits the
 * animated position into a whole item, stored in currentItem, and a fraction. onDraw lays out
 * slots from two above to three below currentItem, shifted up by that fraction. Item views are
 * reused through cachedViews, which is emptied whenever the adapter reports a change.
 */
package com.obsadex.presentation.features.gameroom.wheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import com.obsadex.presentation.features.gameroom.wheel.adapter.WheelSpinnerAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * A reel of adapter items stacked vertically, the current item in the middle. It is moved only by
 * scroll(), which spins it by a number of items and tells the listeners when it starts and stops.
 */
public class WheelView extends View {
    // Items drawn above and below the current one
    private static final int ITEMS_AROUND = 2;

    /**
     * Null means there are no items: itemCount returns 0 and onDraw draws nothing.
     */
    private WheelSpinnerAdapter viewAdapter;
    private int currentItem;
    private boolean cyclic;
    // The part of an item the reel has moved past currentItem during a spin, 0 when it stands
    private float scrollFraction;
    private ValueAnimator spinAnimator;
    private final List<WheelListener> wheelListeners = new LinkedList<WheelListener>();

    // The adapter gets this as the parent of its item views; it is never attached to a window
    private LinearLayout itemsLayout;
    // Item views handed back to the adapter for reuse, one per drawn slot
    private final List<View> cachedViews = new ArrayList<View>();

    /**
     * Cached item views were built for the old data, so they are dropped and the reel is redrawn
     * with fresh ones.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            cachedViews.clear();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            cachedViews.clear();
            invalidate();
        }
    };

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setViewAdapter(WheelSpinnerAdapter viewAdapter) {
        // Unregistered first, so changes in the old adapter no longer clear this wheel's cache.
        if (this.viewAdapter != null) {
            this.viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        this.viewAdapter = viewAdapter;
        if (this.viewAdapter != null) {
            this.viewAdapter.registerDataSetObserver(dataObserver);
        }
        cachedViews.clear();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Out-of-range indexes wrap round on a cyclic wheel and are clamped on another.
     */
    public void setCurrentItem(int index) {
        currentItem = normalize(index);
        scrollFraction = 0f;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void addWheelListener(WheelListener listener) {
        wheelListeners.add(listener);
    }

    /**
     * Spins the reel by itemsToScroll items (negative ones run backwards) in time milliseconds and
     * leaves it on currentItem + itemsToScroll. A spin still running is ended first.
     */
    public void scroll(int itemsToScroll, int time) {
        // end() jumps the old spin to its last value and runs its onAnimationEnd, so currentItem
        // is already at its target when startItem is read below.
        if (spinAnimator != null) {
            spinAnimator.end();
        }

        final int startItem = currentItem;
        int endItem = startItem + itemsToScroll;
        // A cyclic target stays unwrapped so the reel runs the full distance. With 10 items, start
        // 8 and a scroll of 5, it animates 5 items and ends on 3. A non-cyclic target is clamped
        // first, so the same call animates just 1 item and ends on 9.
        if (!cyclic) {
            endItem = normalize(endItem);
        }
        final int target = endItem;

        spinAnimator = ValueAnimator.ofFloat(0f, target - startItem);
        spinAnimator.setDuration(time);
        spinAnimator.setInterpolator(new DecelerateInterpolator());
        spinAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float position = startItem + (Float) animation.getAnimatedValue();
                // floor, not an int cast, keeps the fraction between 0 and 1 when running
                // backwards. Position -1.25 gives item -2 and fraction 0.75; on a 10-item cyclic
                // wheel, currentItem becomes 8.
                int item = (int) Math.floor(position);
                currentItem = normalize(item);
                scrollFraction = position - item;
                invalidate();
            }
        });
        spinAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared first, so a scroll() started from an onSpinEnd callback finds no spin to
                // end.
                spinAnimator = null;
                // Resets scrollFraction to 0 and wraps a cyclic target back into range; for
                // example, 13 on 10 items becomes 3.
                setCurrentItem(target);
                // Iterates over a copy, so a listener may add listeners during the callback
                // without breaking the loop.
                for (WheelListener listener : new ArrayList<WheelListener>(wheelListeners)) {
                    listener.onSpinEnd(WheelView.this);
                }
            }
        });

        for (WheelListener listener : new ArrayList<WheelListener>(wheelListeners)) {
            listener.onSpinStart(this);
        }
        spinAnimator.start();
    }

    private int itemCount() {
        return viewAdapter == null ? 0 : viewAdapter.getCount();
    }

    private int normalize(int index) {
        int count = itemCount();
        if (count == 0) {
            return index;
        }
        if (cyclic) {
            // Java's % keeps the sign of index, so adding count folds negatives in: -3 on 10 items
            // gives -3, then 7.
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(index, count - 1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = itemCount();
        int width = getWidth();
        // Width doubles as the item width and the default item height.
        if (count == 0 || width == 0) {
            return;
        }
        if (itemsLayout == null) {
            itemsLayout = new LinearLayout(getContext());
            itemsLayout.setOrientation(LinearLayout.VERTICAL);
        }

        float center = getHeight() / 2f;
        // Slots run from -2 to 3, one more below than above, to fill the gap at the bottom while
        // the reel moves up by a fraction.
        for (int slot = -ITEMS_AROUND; slot <= ITEMS_AROUND + 1; slot++) {
            int cacheIndex = slot + ITEMS_AROUND;
            View cached = cacheIndex < cachedViews.size() ? cachedViews.get(cacheIndex) : null;
            int index = currentItem + slot;
            View view;
            if (cyclic || (index >= 0 && index < count)) {
                view = viewAdapter.getView(normalize(index), cached, itemsLayout);
            } else {
                // Beyond the ends of a non-cyclic wheel the adapter may give an empty view
                view = viewAdapter.getDropDownView(cached, itemsLayout);
            }
            // Grows the cache with nulls so that set() has a slot. The view is stored even when it
            // is null.
            while (cachedViews.size() <= cacheIndex) {
                cachedViews.add(null);
            }
            cachedViews.set(cacheIndex, view);
            if (view == null) {
                continue;
            }

            // Items are as wide as the wheel; one without a fixed height is square
            ViewGroup.LayoutParams params = view.getLayoutParams();
            int itemHeight = params != null && params.height > 0 ? params.height : width;
            view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
            view.layout(0, 0, width, itemHeight);

            canvas.save();
            // Centres slot 0 and moves every slot up by the fraction. With height 300, item height
            // 100, slot 1 and fraction 0.25, the top is 150 - 50 + 75 = 175.
            canvas.translate(0f, center - itemHeight / 2f + (slot - scrollFraction) * itemHeight);
            view.draw(canvas);
            canvas.restore();
        }
    }
}
