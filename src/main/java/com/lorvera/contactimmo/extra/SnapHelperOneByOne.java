package com.lorvera.contactimmo.extra;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Centres one item at a time: a fling moves at most one item forward or back.
 */
public class SnapHelperOneByOne extends LinearSnapHelper {

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        View currentView = findSnapView(layoutManager);
        if (currentView == null) {
            return RecyclerView.NO_POSITION;
        }
        int currentPosition = layoutManager.getPosition(currentView);
        int velocity = layoutManager.canScrollHorizontally() ? velocityX : velocityY;
        if (velocity > 0) {
            return Math.min(currentPosition + 1, layoutManager.getItemCount() - 1);
        } else if (velocity < 0) {
            return Math.max(currentPosition - 1, 0);
        }
        return currentPosition;
    }
}
