/*
 * Connects ItemTouchHelper's swipe and drag events to a CustomRecyclerView and passes positions as
 * adapter position plus one. The first item is therefore reported as 1, and a holder with no
 * position (-1) as 0. Each draw frame reports the swipe offsets and lets
 * CustomRecyclerView.drawSwipe paint before the default drawing. Drags report their source and
 * target, and swipes are reported by direction.
 */
package com.zalridex.customrecyclerview.repack;

import android.graphics.Canvas;
import android.util.Log;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zalridex.customrecyclerview.CustomRecyclerView;

public final class SwipeDragCallback extends ItemTouchHelper.SimpleCallback {
    private CustomRecyclerView customRecyclerView;

    public SwipeDragCallback(CustomRecyclerView customRecyclerView, int dragDirs, int swipeDirs) {
        super(dragDirs, swipeDirs);
        this.customRecyclerView = customRecyclerView;
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // The offsets are cast to int, which truncates toward zero, so dX -12.7 is reported as
        // -12.
        this.customRecyclerView.Swiping(viewHolder.getAdapterPosition() + 1, (int) dX, (int) dY);
        CustomRecyclerView.drawSwipe(this.customRecyclerView, canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // super still applies ItemTouchHelper's default translation of the item after the custom
        // drawing.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // The positions are read before returning, so they are the ones from before any reorder.
        this.customRecyclerView.ItemDragged(viewHolder.getAdapterPosition() + 1, target.getAdapterPosition() + 1);
        Log.i("Custom Recycler View", "onMove: Item Dragged");
        // Returning false tells ItemTouchHelper the item was not moved, so this callback never
        // reorders anything itself.
        return false;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Log.i("Custom Recycler View", "onSwiped: Item Swiped");
        // Any other direction, such as START or END, is ignored.
        switch (direction) {
            case ItemTouchHelper.LEFT:
                this.customRecyclerView.LeftSwiped(viewHolder.getAdapterPosition() + 1);
                return;
            case ItemTouchHelper.RIGHT:
                this.customRecyclerView.RightSwiped(viewHolder.getAdapterPosition() + 1);
                return;
            default:
                return;
        }
    }
}
