/*
 * Image view that can darken everything outside one rectangle with a translucent black overlay.
 * createDimmedLayer stores the rectangle and turns the overlay on, and removeDimmedLayer turns it
 * off. Both trigger a redraw so that onDraw applies the change.
 */
package com.lormevel.picsy.productList.editingFlow.view.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public class CustomImageView extends ImageView {


    RectF rectF = new RectF();
    boolean wantDimmedLayer = false;

    public CustomImageView(Context context) {
        super(context);
    }

    public CustomImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (wantDimmedLayer) {
            // Clipping with DIFFERENCE restricts the fill to the area outside rectF, so the image
            // inside the rectangle stays undimmed. #80000000 is black at about half alpha.
            canvas.clipRect(rectF, Region.Op.DIFFERENCE);
            canvas.drawColor(Color.parseColor("#80000000"));
        } else {
            canvas.clipRect(rectF, Region.Op.DIFFERENCE);
            // Drawing transparent over the image leaves it unchanged, so nothing appears dimmed.
            canvas.drawColor(Color.TRANSPARENT);
        }
    }

    public void createDimmedLayer(RectF rectF) {
        wantDimmedLayer = true;
        // The values are copied into the view's own rect, so later changes to the argument do not
        // move the clear area.
        this.rectF.set(rectF);
        invalidate();
    }

    public void removeDimmedLayer() {
        wantDimmedLayer = false;
        invalidate();
    }
}
