/*
 * Application subclass that keeps a static handle to itself and a static AppPrefrence, both set in
 * onCreate, plus three empty AllHotlink lists for other code to fill. MaintanceDialog shows a
 * blocking dialog whose button opens the URL read from that preference, so it relies on onCreate
 * having already run.
 */
package com.taltavan.universaltvremote;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sdk.ads.SdkController;
import com.sdk.ads.databinding.SdkDigRdBinding;
import com.sdk.ads.sdkData.AllHotlink;
import com.sdk.ads.sdkData.AppPrefrence;

import java.util.ArrayList;

public class AppController extends SdkController {
    static AppPrefrence appPrefrence;
    private static AppController mInstance;
    public ArrayList<AllHotlink> accountwiseAppArrayList;
    public ArrayList<AllHotlink> crossPlatformDatumList;
    public ArrayList<AllHotlink> hotlinkArrayList;
    @Override
    public void onCreate() {
        super.onCreate();
        // Until this line runs, getInstance returns null.
        mInstance = this;
        appPrefrence = new AppPrefrence(this);

        this.accountwiseAppArrayList = new ArrayList<>();
        this.crossPlatformDatumList = new ArrayList<>();

        this.hotlinkArrayList = new ArrayList<>();

    }
    public static synchronized AppController getInstance() {
        return mInstance;
    }



    /**
     * Back and outside touches cannot dismiss the dialog, and the click handler opens the link
     * without closing it.
     */
    public static void MaintanceDialog(final Activity activity) {
        final Dialog dialog = new Dialog(activity, R.style.SDKTheme_Dialog);
        SdkDigRdBinding sdkDigRdBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.sdk_dig_rd, null, false);
        dialog.setContentView(sdkDigRdBinding.getRoot());
        dialog.setCancelable(false);
        sdkDigRdBinding.imageView.setImageResource(R.drawable.logo);
        // The lookup goes through the dialog, so it has to come after setContentView above.
        dialog.findViewById(R.id.down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(appPrefrence.getCURL()));
                activity.startActivity(intent);
            }
        });
        dialog.show();
    }
}
