/*
 * Lets a row ask its host to begin dragging that row.
 */
package com.lormevel.picsy.imagePickerModule.helper;

import androidx.recyclerview.widget.RecyclerView;

public interface OnStartDragListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
