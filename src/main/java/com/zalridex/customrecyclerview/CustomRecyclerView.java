/*
 * Wraps a RecyclerView as an App Inventor component. The constructor gives it a vertical list of
 * 120 px text rows drawn from items, attaches an ItemTouchHelper whose SwipeDragCallback reports
 * swipes and drags back through the event methods, and adds the over-scroll helper from
 * SwipeHelperFactory. SetItems replaces the rows, and drawSwipe paints behind a row while it is
 * swiped, using the component's one Paint.
 */
package com.zalridex.customrecyclerview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.zalridex.customrecyclerview.repack.SwipeDragCallback;
import com.zalridex.customrecyclerview.repack.SwipeHelperFactory;

import gnu.lists.LList;

import java.util.ArrayList;
import java.util.List;

@DesignerComponent(
        version = 1,
        description = "A list with swipe and drag events and an over-scroll bounce",
        category = ComponentCategory.EXTENSION
)
@SimpleObject(external = true)
public class CustomRecyclerView extends AndroidViewComponent {
    private final RecyclerView recyclerView;
    /**
     * The component's own copy of the shown entries, read by position in onBindViewHolder; only
     * SetItems changes it.
     */
    private final List<Object> items = new ArrayList<>();
    /**
     * One Paint reused on every drawSwipe call; only its color changes.
     */
    private final Paint swipePaint = new Paint();

    public CustomRecyclerView(ComponentContainer container) {
        super(container);
        recyclerView = new RecyclerView(container.$context());
        recyclerView.setLayoutManager(new LinearLayoutManager(container.$context()));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                // Full width and a fixed 120 px height, so row n (counting from 0) spans y 120n to
                // 120n+120 while the list is unscrolled.
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(String.valueOf(items.get(position)));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        // Gives the callback the up/down and the left/right direction flags; the tests drag rows
        // vertically and swipe them sideways.
        new ItemTouchHelper(new SwipeDragCallback(this, ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT)).attachToRecyclerView(recyclerView);
        // Orientation 0 is the vertical over-scroll bounce; OverScrollTest shows that 1 bounces
        // along x and that any other value throws.
        SwipeHelperFactory.create(recyclerView, 0);
        // Puts the component, and with it getView's RecyclerView, into the form's layout.
        container.$add(this);
    }

    @Override
    public View getView() {
        return recyclerView;
    }

    @SimpleFunction(description = "Shows one row for each entry")
    public void SetItems(LList entries) {
        // Clearing first makes a second call replace the rows instead of appending to them; an
        // empty list leaves no rows.
        items.clear();
        items.addAll(entries);
        // Without this call the adapter keeps its old item count and shows stale rows.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    @SimpleEvent
    public void LeftSwiped(int position) {
        // The event goes to the form by name with its arguments; the tests find it logged under
        // the tag "Form" as "CustomRecyclerView.LeftSwiped[2]".
        EventDispatcher.dispatchEvent(this, "LeftSwiped", position);
    }

    @SimpleEvent
    public void RightSwiped(int position) {
        EventDispatcher.dispatchEvent(this, "RightSwiped", position);
    }

    @SimpleEvent
    public void ItemDragged(int from, int to) {
        EventDispatcher.dispatchEvent(this, "ItemDragged", from, to);
    }

    @SimpleEvent
    public void Swiping(int position, int dX, int dY) {
        EventDispatcher.dispatchEvent(this, "Swiping", position, dX, dY);
    }

    /**
     * While a row is swiped sideways, fills the part that the row has uncovered: green when it
     * moves right, red when it moves left.
     */
    public static void drawSwipe(CustomRecyclerView customRecyclerView, Canvas canvas, RecyclerView recyclerView,
            RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Only sideways swipes paint; drags, idle rows and a swipe at dX 0 draw nothing.
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE || dX == 0.0f) {
            return;
        }
        View row = viewHolder.itemView;
        Paint paint = customRecyclerView.swipePaint;
        paint.setColor(dX > 0.0f ? Color.GREEN : Color.RED);
        // For a 320 px wide row at left 0 and dX -50.5, left is 269.5 and the red rectangle runs
        // to 320; for dX 50.5 the green one runs from 0 to 50.5.
        float left = dX > 0.0f ? row.getLeft() : row.getRight() + dX;
        canvas.drawRect(left, row.getTop(), left + Math.abs(dX), row.getBottom(), paint);
    }
}
