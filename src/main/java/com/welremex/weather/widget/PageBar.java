package com.welremex.weather.widget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of page dots: one per page, the selected one drawn with its own drawable.
 */
public class PageBar {

    private final Context context;

    private final int dotSize;

    private final int dotGap;

    private int defaultRes;

    private int selectedRes;

    private LinearLayout container;

    /** dotSizeDp and dotGapDp are the dot's size and the gap between dots, in dp. */
    public PageBar(Context context, int dotSizeDp, int dotGapDp) {
        this.context = context;
        float density = context.getResources().getDisplayMetrics().density;
        this.dotSize = Math.round(dotSizeDp * density);
        this.dotGap = Math.round(dotGapDp * density);
    }

    /** The default and the selected dot's drawables. */
    public void setDotDrawables(int defaultRes, int selectedRes) {
        this.defaultRes = defaultRes;
        this.selectedRes = selectedRes;
    }

    public void setContainer(LinearLayout container) {
        this.container = container;
    }

    /** Adds count dots to the container. */
    public void addDots(int count) {
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(context);
            dot.setImageResource(defaultRes);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
            if (container.getChildCount() > 0) {
                params.leftMargin = dotGap;
            }
            container.addView(dot, params);
        }
    }

    /** Marks the dot at position selected and the others default. */
    public void select(int position) {
        for (int i = 0; i < container.getChildCount(); i++) {
            ((ImageView) container.getChildAt(i)).setImageResource(i == position ? selectedRes : defaultRes);
        }
    }
}
