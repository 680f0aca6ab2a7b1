/*
 * Draws a translucent filled wedge that shrinks as currentTime rises from 0 to 80. The constructor
 * picks the fill colour and setCurrentTime stores the step. Each onDraw pass rebuilds one reused
 * Path from that step: from the centre to a moving border point, through the corners still ahead,
 * and back to the centre. onMeasure takes the sizes the parent offers.
 */
package com.obsadex.presentation.features.dashboard.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class UpgradeTimerIndicatorView extends View {
    /**
     * Only 0 to 80 places the moving border point; at 80 and above the path encloses no area.
     */
    private int currentTime;
    private Paint fillPaint = new Paint();
    /**
     * Reused across draws, so onDraw resets it first to keep segments from earlier frames from
     * piling up.
     */
    private Path path = new Path();

    public UpgradeTimerIndicatorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attributeSet, "attrs");
        this.fillPaint.setStyle(Paint.Style.FILL);
        // The theme is fixed, and each colour branch also needs equals against its own name, so
        // only the weed colour can be applied; if no branch matches, the paint keeps its default
        // colour.
        String theme = "weed";
        int hashCode = theme.hashCode();
        if (hashCode != -102703842) {
            if (hashCode != 3645421) {
                if (hashCode == 109204045 && theme.equals("santa")) {
                    this.fillPaint.setColor(Color.parseColor("#73a6cbde"));
                    return;
                }
                return;
            } else {
                if (theme.equals("weed")) {
                    this.fillPaint.setColor(Color.parseColor("#7373d886"));
                }
                return;
            }
        } else if (!theme.equals("bitcoin")) {
            return;
        }
        this.fillPaint.setColor(Color.parseColor("#66d0d0ff"));
    }

    public final int getCurrentTime() {
        return this.currentTime;
    }

    // Fills the part of the view not yet swept; the sweep runs clockwise from the top centre over 80 steps.
    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkParameterIsNotNull(canvas, "canvas");
        super.onDraw(canvas);
        this.path.reset();
        // Each tenth of the range moves the border point along one half-edge. Integer division
        // makes it move in whole pixels: with width 200 and time 5, x = 5*100/10 + 100 = 150 on
        // the top edge.
        this.path.moveTo(((float) getWidth()) / 2.0f, ((float) getHeight()) / 2.0f);
        int time = this.currentTime;
        if (time < 0 || 10 < time) {
            if (10 > time || 20 < time) {
                if (20 > time || 30 < time) {
                    if (30 > time || 40 < time) {
                        if (40 > time || 50 < time) {
                            if (50 > time || 60 < time) {
                                if (60 > time || 70 < time) {
                                    if (70 <= time && 80 >= time) {
                                        this.path.lineTo((float) ((this.currentTime - 70) * getWidth() / 2 / 10), 0.0f);
                                    }
                                } else {
                                    this.path.lineTo(0.0f, ((float) (getHeight() / 2)) - ((float) (((this.currentTime - 60) * (getHeight() / 2)) / 10)));
                                }
                            } else {
                                this.path.lineTo(0.0f, ((float) getHeight()) - ((float) (((this.currentTime - 50) * (getHeight() / 2)) / 10)));
                            }
                        } else {
                            this.path.lineTo(((float) (getWidth() / 2)) - ((float) (((this.currentTime - 40) * (getWidth() / 2)) / 10)), (float) getHeight());
                        }
                    } else {
                        this.path.lineTo(((float) getWidth()) - ((float) (((this.currentTime - 30) * (getWidth() / 2)) / 10)), (float) getHeight());
                    }
                } else {
                    this.path.lineTo((float) getWidth(), ((float) (getHeight() / 2)) + ((float) (((this.currentTime - 20) * (getHeight() / 2)) / 10)));
                }
            } else {
                this.path.lineTo((float) getWidth(), (float) (((this.currentTime - 10) * (getHeight() / 2)) / 10));
            }
        } else {
            this.path.lineTo((float) ((this.currentTime * (getWidth() / 2)) / 10 + (getWidth() / 2)), 0.0f);
        }
        // Each corner is added only while the sweep has not passed it (10, 30, 50, 70), and the
        // top centre is added only below 80. At time 0 all five points are added, so the whole
        // rectangle is filled.
        if (this.currentTime < 10) {
            this.path.lineTo((float) getWidth(), 0.0f);
        }
        if (this.currentTime < 30) {
            this.path.lineTo((float) getWidth(), (float) getHeight());
        }
        if (this.currentTime < 50) {
            this.path.lineTo(0.0f, (float) getHeight());
        }
        if (this.currentTime < 70) {
            this.path.lineTo(0.0f, 0.0f);
        }
        if (this.currentTime < 80) {
            this.path.lineTo(((float) getWidth()) / 2.0f, 0.0f);
        }
        // Closing at the centre makes the points a pie-shaped region for the fill.
        this.path.lineTo(((float) getWidth()) / 2.0f, ((float) getHeight()) / 2.0f);
        canvas.drawPath(this.path, this.fillPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the spec mode and takes each offered size as it is.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    /**
     * Only stores the step; onDraw reads it on the next draw pass.
     */
    public final void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
    }
}
