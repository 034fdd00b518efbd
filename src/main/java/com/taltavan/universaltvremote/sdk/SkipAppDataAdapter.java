/*
 * Shows a list of AllHotlink entries as rows of logo and app name, and opens a tapped entry's
 * store page. RecyclerView calls onCreateViewHolder to inflate skip_appdata_list_row into a
 * MyViewHolder, then calls onBindViewHolder to fill it from appList at a position; getItemCount
 * sets the range of those positions. The constructor's ctx serves both image loading and the store
 * intents.
 */
package com.taltavan.universaltvremote.sdk;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taltavan.universaltvremote.R;
import com.sdk.ads.sdkData.AllHotlink;

import java.util.List;

public class SkipAppDataAdapter extends RecyclerView.Adapter<SkipAppDataAdapter.MyViewHolder> {
    Context ctx;
    /**
     * Holds the caller's list itself, so it must be non-null, and changes to it reach the screen
     * only through RecyclerView notify calls.
     */
    private List<AllHotlink> appList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView img_logo;
        public TextView txt_app_name;
        public LinearLayout main_click;

        public MyViewHolder(View view) {
            super(view);
            img_logo = view.findViewById(R.id.img_logo);
            txt_app_name = view.findViewById(R.id.txt_app_name);
            main_click = view.findViewById(R.id.main_click);
        }
    }

    public SkipAppDataAdapter(Context ctx, List<AllHotlink> appList) {
        this.ctx = ctx;
        this.appList = appList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false gives the row the parent's layout params without attaching it,
        // since RecyclerView attaches rows itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.skip_appdata_list_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final AllHotlink hotlink = appList.get(position);
       
        holder.txt_app_name.setText(hotlink.getAppName());
        holder.txt_app_name.setSelected(true);
        
        Glide.with(ctx).load(hotlink.getLogo()).into(holder.img_logo);

        holder.main_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The package name is read from appList when the row is tapped, not when it is
                // bound, so the tap uses the entry at this position at that moment.
                String appPackageName = appList.get(position).getPackageName();
                try {
                    // The market scheme needs an installed store app; if none handles it,
                    // ActivityNotFoundException falls back to the same id on the web details page.
                    ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException e) {
                    ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return appList.size();
    }
}
