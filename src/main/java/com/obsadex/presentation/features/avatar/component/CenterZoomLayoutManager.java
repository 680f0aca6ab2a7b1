/*
 * Rescales each visible row after the normal linear layout has placed it, both on a full layout
 * and after every horizontal scroll. scaleChildren finds each row's centre from its decorated
 * edges and sets scaleX and scaleY. These change how a row is drawn, not where it is laid out.
 */
package com.obsadex.presentation.features.avatar.component;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A horizontal list whose rows shrink with their distance from the centre: the centred row is
 * full size, a row half the width away or farther is at 70%.
 */
public final class CenterZoomLayoutManager extends LinearLayoutManager {
   private static final float MIN_SCALE = 0.7f;

   public CenterZoomLayoutManager(Context context, int orientation, boolean reverseLayout) {
      super(context, orientation, reverseLayout);
   }

   @Override
   public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
      super.onLayoutChildren(recycler, state);
      this.scaleChildren();
   }

   @Override
   public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
      int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
      this.scaleChildren();
      return scrolled;
   }

   private void scaleChildren() {
      float center = this.getWidth() / 2f;
      // Width is 0 before the first measure; returning here avoids dividing by zero.
      if (center <= 0f) {
         return;
      }

      for (int i = 0; i < this.getChildCount(); i++) {
         View child = this.getChildAt(i);
         float childCenter = (this.getDecoratedLeft(child) + this.getDecoratedRight(child)) / 2f;
         // Example: width 1000 gives center 500. A row centred at 750 has distance 0.5 and scale 1
         // - 0.3 × 0.5 = 0.85. A row centred at 1100 has distance capped at 1, giving 0.7.
         float distance = Math.min(1f, Math.abs(center - childCenter) / center);
         float scale = 1f - (1f - MIN_SCALE) * distance;
         child.setScaleX(scale);
         child.setScaleY(scale);
      }
   }
}
