package com.zensatia.appp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MaxHeightRelativeLayout extends RelativeLayout {
    /**
     * 0 means no cap.
     */
    public int maxHeight = 0;

    public MaxHeightRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public final void init(Context context) {
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int sizeSpec = heightMeasureSpec;
        if(maxHeight != 0) {
            // The parent's height spec is replaced entirely. With maxHeight 600 under a parent
            // offering 400, the child may still measure up to 600.
            sizeSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }

        super.onMeasure(widthMeasureSpec, sizeSpec);

    }

    public void setMaxHeight(int maxHeight)
    {
        this.maxHeight = maxHeight;

        invalidate();
        // requestLayout makes the new cap get measured; invalidate alone only redraws.
        requestLayout();
    }
}
