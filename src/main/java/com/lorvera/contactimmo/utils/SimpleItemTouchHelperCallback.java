/*
 * Bridges ItemTouchHelper and RapplesListMainAdapter. getMovementFlags allows only vertical drags,
 * and each drag step hands the dragged and target positions to the adapter's onItemMove. The
 * adapter owns the list order; this callback keeps no state except that adapter.
 */
package com.lorvera.contactimmo.utils;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.contactimmo.adapters.RapplesListMainAdapter;

/**
 * Lets the reminder sections be reordered by long-press and drag, up or down. Swiping is not
 * offered.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private final RapplesListMainAdapter adapter;

    public SimpleItemTouchHelperCallback(RapplesListMainAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The second argument, 0, is the swipe flags, so no swipe direction is enabled.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // ItemTouchHelper counts the step as done only when this returns true, so the adapter's
        // answer decides whether the drag goes on from the new slot. getAdapterPosition returns
        // RecyclerView.NO_POSITION when the holder's position is not known at that moment.
        return adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }
}
