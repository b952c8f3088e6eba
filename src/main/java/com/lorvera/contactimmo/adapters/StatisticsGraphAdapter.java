/*
 * Draws a simple vertical bar chart as a list, one bar per DataModelStats item. Each row shows the
 * progress value as a label, the title, and a bar whose height scales with the progress. The
 * item's tag decides which of three marker views is visible. Every view the row touches is set on
 * each bind, so recycled rows carry nothing over.
 */
package com.lorvera.contactimmo.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.databinding.LayoutStatisticsListBinding;
import com.lorvera.contactimmo.models.DataModelStats;
import com.lorvera.contactimmo.utils.Utils;

import java.util.List;

public class StatisticsGraphAdapter extends RecyclerView.Adapter<StatisticsGraphAdapter.ViewHolder> {

    private List<DataModelStats> listdata;
    private Activity context;

    public StatisticsGraphAdapter(Activity context, List<DataModelStats> listdata) {
        this.listdata = listdata;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This inflates through the Activity passed to the constructor rather than through the
        // parent's context.
        LayoutInflater layoutInflater = context.getLayoutInflater();
        LayoutStatisticsListBinding listItemBinding = DataBindingUtil.bind(layoutInflater.inflate(R.layout.layout_statistics_list, parent, false));
        return new ViewHolder(listItemBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // A progress of zero leaves the label empty instead of showing 0.
        String progress = listdata.get(position).getProgress() != 0 ? String.valueOf(listdata.get(position).getProgress()) : "";
        holder.listBinding.textView002.setText(progress);
        holder.listBinding.textView2.setText(String.valueOf(listdata.get(position).getTitle()));
        // The height is progress × 20 dp converted to pixels. For example, a progress of 3 gives
        // 60 dp.
        holder.listBinding.view6.getLayoutParams().height = Utils.convertDpToPixel(listdata.get(position).getProgress()*20, context);
        // Zero progress hides the bar entirely with GONE.
        holder.listBinding.view6.setVisibility(listdata.get(position).getProgress() != 0 ? View.VISIBLE : View.GONE);
        // Tag 0 shows the start space, 1 shows the actual view, and 2 shows the end space. Any
        // other tag hides all three.
        holder.listBinding.viewStartSpace.setVisibility(listdata.get(position).getTag() == 0 ? View.VISIBLE : View.GONE);
        holder.listBinding.viewActual.setVisibility(listdata.get(position).getTag() == 1 ? View.VISIBLE : View.GONE);
        holder.listBinding.viewEndSpace.setVisibility(listdata.get(position).getTag() == 2 ? View.VISIBLE : View.GONE);
    }


    @Override
    public int getItemCount() {
        return listdata.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets its own view type, so a holder is only ever reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LayoutStatisticsListBinding listBinding;

        public ViewHolder(LayoutStatisticsListBinding listItemBinding) {
            super(listItemBinding.getRoot());
            listBinding = listItemBinding;
        }
    }
}
