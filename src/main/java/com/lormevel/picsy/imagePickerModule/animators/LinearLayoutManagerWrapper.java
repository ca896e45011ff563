/*
 * A grid layout manager that passes its constructor arguments straight to GridLayoutManager and
 * changes one behaviour: predictive item animations are turned off.
 */
package com.lormevel.picsy.imagePickerModule.animators;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class LinearLayoutManagerWrapper extends GridLayoutManager {

    public LinearLayoutManagerWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public LinearLayoutManagerWrapper(Context context, int largeGraphTabCount) {
        super(context, largeGraphTabCount);
    }

    /**
     * Returning false makes RecyclerView skip predictive animations when the adapter changes.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
