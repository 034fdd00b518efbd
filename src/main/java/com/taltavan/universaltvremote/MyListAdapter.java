/*
 * Adapter for the brand grid with live text filtering. It keeps a reference to the list the caller
 * passes in plus a private copy as the unfiltered source. The filter matches against the copy,
 * then clears and refills the caller's list in place, so the caller sees the filtered rows too.
 * Each cell is styled by its position modulo 6 and opens ConnectionMode with that position.
 */
package com.taltavan.universaltvremote;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyListAdapter extends RecyclerView.Adapter<MyListAdapter.ViewHolder> {
    public ArrayList<MyListData> exampleList = new ArrayList<>();
    Context ctx;
    public  List<MyListData> exampleListFull;
    MyListAdapter(Context context, ArrayList<MyListData> recyclerdata) {
        this.ctx = context;
        this.exampleList = recyclerdata;
        // The copy is taken only once here, so brands added to the caller's list later never show
        // up in search results.
        exampleListFull = new ArrayList<MyListData>(exampleList);
    }
    @Override
    public MyListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
        return new MyListAdapter.ViewHolder(v);
    }
    @Override
    public void onBindViewHolder(MyListAdapter.ViewHolder holder, final int position) {
        final MyListData myListData = exampleList.get(position);
        holder.textView.setText(myListData.getDescription());
        // Six styles cycle by row position, not by brand: position 7 gives 7 % 6 = 1, which is
        // storkecorner1 with color second, and position 5 falls into the last branch.
        int num = position % 6;
        if (num == 0) {
            holder.textView.setBackground(ctx.getResources().getDrawable(R.drawable.storkecorner));
            holder.textView.setTextColor(ctx.getResources().getColor(R.color.first));
        } else if (num == 1) {
            holder.textView.setBackground(ctx.getResources().getDrawable(R.drawable.storkecorner1));
            holder.textView.setTextColor(ctx.getResources().getColor(R.color.second));

        } else if (num == 2) {
            holder.textView.setBackground(ctx.getResources().getDrawable(R.drawable.storkecorner2));
            holder.textView.setTextColor(ctx.getResources().getColor(R.color.third));

        } else if (num == 3) {
            holder.textView.setBackground(ctx.getResources().getDrawable(R.drawable.storkecorner3));
            holder.textView.setTextColor(ctx.getResources().getColor(R.color.four));

        } else if (num == 4) {
            holder.textView.setBackground(ctx.getResources().getDrawable(R.drawable.storkecorner4));
            holder.textView.setTextColor(ctx.getResources().getColor(R.color.five));

        } else {
            holder.textView.setBackground(ctx.getResources().getDrawable(R.drawable.storkecorner5));
            holder.textView.setTextColor(ctx.getResources().getColor(R.color.six));


        }
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, ConnectionMode.class);
                // This is the position in the current, possibly filtered list, which
                // ConnectionMode looks up in that same shared list object.
                intent.putExtra("position", position);
                ctx.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return exampleList.size();
    }

    /**
     * Holds the single TextView that each grid cell shows.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        public TextView textView;
        public ViewHolder(View itemView) {
            super(itemView);

            this.textView= itemView.findViewById(R.id.textView);
        }
    }
    public Filter getFilter() {
        return exampleFilter;
    }

    private Filter exampleFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<MyListData> filteredList = new ArrayList<>();
            // A null or empty query returns every brand.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(exampleListFull);
            } else {
                // Case-insensitive substring match after trimming: the query " sam" matches
                // Samsung and Samsung Smart.
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (MyListData item : exampleListFull) {
                    if (item.getDescription().toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredList;

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // When the adapter was built by BrandTvList, clearing this list also shrinks
            // BrandTvList.exampleList, because both names refer to the same object.
            exampleList.clear();
            exampleList.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };

}
