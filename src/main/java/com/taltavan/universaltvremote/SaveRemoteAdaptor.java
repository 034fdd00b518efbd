/*
 * Binds a list of saved remotes to a RecyclerView, one list_item row per entry showing its company
 * name. Rows cycle through six drawable and text color pairs chosen by position modulo 6. Tapping
 * a row starts RemoteActivity1 with that row's position as the "position" extra. The adapter keeps
 * the list it is given rather than a copy, so later changes to that list show once the adapter is
 * notified.
 */
package com.taltavan.universaltvremote;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class SaveRemoteAdaptor extends RecyclerView.Adapter<SaveRemoteAdaptor.ViewHolder> {
    /**
     * Used both for drawable and color lookups and to start RemoteActivity1 when a row is tapped.
     */
    Context ctx;
    public ArrayList<SaveRemote> exampleList;
    SaveRemoteAdaptor(Context ctx, ArrayList<SaveRemote> exampleList){
        this.ctx=ctx;
        this.exampleList=exampleList;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        final SaveRemote example= exampleList.get(position);
        holder.textView.setText(example.getCompany_name());
        // Cycle through six background/text color styles
        int num = position%6;

        // For example position 7 gives 7 % 6 = 1, the storkecorner1 and second style, while
        // positions 0, 6 and 12 share the first style.
        if(num == 0){
            holder.textView.setBackground(ctx.getResources().getDrawable(R.drawable.storkecorner));
            holder.textView.setTextColor(ctx.getResources().getColor(R.color.first));
        }else  if(num == 1){
            holder.textView.setBackground(ctx.getResources().getDrawable(R.drawable.storkecorner1));
            holder.textView.setTextColor(ctx.getResources().getColor(R.color.second));
        }else  if(num == 2){

            holder.textView.setBackground(ctx.getResources().getDrawable(R.drawable.storkecorner2));
            holder.textView.setTextColor(ctx.getResources().getColor(R.color.third));
        }else  if(num == 3){

            holder.textView.setBackground(ctx.getResources().getDrawable(R.drawable.storkecorner3));
            holder.textView.setTextColor(ctx.getResources().getColor(R.color.four));
        }else  if(num == 4){

            holder.textView.setBackground(ctx.getResources().getDrawable(R.drawable.storkecorner4));
            holder.textView.setTextColor(ctx.getResources().getColor(R.color.five));
        }else{

            holder.textView.setBackground(ctx.getResources().getDrawable(R.drawable.storkecorner5));
            holder.textView.setTextColor(ctx.getResources().getColor(R.color.six));
        }

        // The listener captures the position passed to this bind; a holder rebound to another row
        // gets a new listener with its new position.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ctx, RemoteActivity1.class);
                intent.putExtra("position",position);
                ctx.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        // The count follows the shared list's size, so it matches whatever the list holds when the
        // RecyclerView asks.
        return exampleList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public ViewHolder(View v) {
            super(v);
            // The inflated row layout must contain a view with id textView.
            textView = v.findViewById(R.id.textView);

        }
    }
}
