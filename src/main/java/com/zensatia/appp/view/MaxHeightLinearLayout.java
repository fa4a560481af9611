package com.zensatia.appp.view;

import android.widget.LinearLayout;

public class MaxHeightLinearLayout extends LinearLayout
{
    public int maxHeight;

    protected MaxHeightLinearLayout() {
        super(null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // maxHeight 0 means no cap. Otherwise the height is measured AT_MOST maxHeight, in place
        // of the parent's spec.
        if(maxHeight == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));

    }

    public void setMaxHeight(int maxHeight)
    {
        this.maxHeight = maxHeight;
        // This only invalidates, so the new cap applies at the next layout pass.
        invalidate();
    }
}
