/*
 * Binds AllHotlink entries to thank_appdata_list_row rows that show a logo and an app name, and
 * sends a tapped row to that app's store page. RecyclerView creates holders through
 * onCreateViewHolder, fills them through onBindViewHolder using appList and position, and limits
 * positions by getItemCount. The Context from the constructor is shared by Glide and by the store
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

public class ThankAppDataAdapter extends RecyclerView.Adapter<ThankAppDataAdapter.MyViewHolder> {

    /**
     * Glide uses this as its lifecycle owner and the click handler uses it to start activities, so
     * it must be able to launch an activity.
     */
    Context ctx;
    /**
     * This is the list passed in, not a copy; a null list fails at the first getItemCount.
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

    public ThankAppDataAdapter(Context ctx, List<AllHotlink> appList) {
        this.ctx = ctx;
        this.appList = appList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.thank_appdata_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final AllHotlink hotlink = appList.get(position);
       
        holder.txt_app_name.setText(hotlink.getAppName());
        // Selecting the TextView is what starts marquee scrolling when the row layout gives it
        // marquee ellipsizing.
        holder.txt_app_name.setSelected(true);
        
        Glide.with(ctx).load(hotlink.getLogo()).into(holder.img_logo);

        holder.main_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The package name is looked up again on click through the captured position.
                String appPackageName = appList.get(position).getPackageName();
                try {
                    // If no installed app handles the market scheme, the catch opens the web
                    // details page for the same id.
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
