/*
 * Reuses SkipAppDataAdapter for a list of AllHotlink entries and changes only the row layout it
 * inflates, so binding and item count stay with the parent.
 */
package com.taltavan.universaltvremote.sdk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.taltavan.universaltvremote.R;
import com.sdk.ads.sdkData.AllHotlink;

import java.util.List;

/**
 * Same behavior as SkipAppDataAdapter but inflates the exit row layout.
 */
public class ExitAppDataAdapter extends SkipAppDataAdapter {

    public ExitAppDataAdapter(Context ctx, List<AllHotlink> appList) {
        super(ctx, appList);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.exit_appdata_list_row, parent, false));
    }
}
