/*
 * Home screen that lists saved remotes in a three-column grid, with an add button that opens the
 * brand list. Saved remotes are read from TinyDB under "key_remote_save" into the static
 * saveRemotes list. onResume reloads them and rebuilds the adapter, so remotes saved on other
 * screens appear on return. onCreate requests storage and camera permissions through two separate
 * paths.
 */
package com.taltavan.universaltvremote;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    ImageView add;
    RecyclerView recyclerView;
    /**
     * Replaced on each load, so other classes reading it see whatever TinyDB returned last.
     */
    public static ArrayList<SaveRemote> saveRemotes = new ArrayList<>();
    SaveRemoteAdaptor adapter;
    TinyDB tinyDB;
    private String[] PERMISSIONS = new String[]{
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.CAMERA};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        AllCommonAds.NativeAdd(this, findViewById(R.id.adsContainer), findViewById(R.id.rlBanner));
        tinyDB = new TinyDB(this);
        // If any of the three permissions is missing, this requests all three with code 1;
        // PermissionCheck may then send a second request, code 124, for only those still missing.
        if (!hasPermissions(MainActivity.this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(MainActivity.this, PERMISSIONS,1);
        }
        PermissionCheck();
        add = findViewById(R.id.add);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(),BrandTvList.class));
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 3);
        // onResume follows onCreate, so on the first start storage is read twice.
        saveRemotes = tinyDB.getAdListObject_SaveModel("key_remote_save");
        adapter = new SaveRemoteAdaptor(MainActivity.this, saveRemotes);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh adapter and layout manager are built on each resume, so changes made while this
        // screen was hidden show up without any other notification.
        saveRemotes = tinyDB.getAdListObject_SaveModel("key_remote_save");
        adapter = new SaveRemoteAdaptor(MainActivity.this, saveRemotes);
        recyclerView.setAdapter(adapter);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        adapter.notifyDataSetChanged();

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Relies on onCreate having set adapter, which it always does before onPause.
        adapter.notifyDataSetChanged();
    }

    /**
     * Treats a null context or list and anything below API 23 as granted.
     */
    public boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Collects the permissions not yet granted and requests them together with code 124 on API 23
     * and above; permissionsNeeded gathers labels, but only permissionsList drives the request.
     */
    private void PermissionCheck() {
        List<String> permissionsList = new ArrayList<>();
        List<String> permissionsNeeded = new ArrayList<>();
        if (!addPermission(permissionsList, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
            permissionsNeeded.add("READ_EXTERNAL_STORAGE");
        }
        if (!addPermission(permissionsList, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            permissionsNeeded.add("Write Exteranal");
        }
        if (!addPermission(permissionsList, android.Manifest.permission.CAMERA)) {
            permissionsNeeded.add("CAMERA");
        }

        // An empty list means all three are granted or the device is below API 23, so no request
        // is made.
        if (permissionsList.size() > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), 124);
            }
        }
    }
    /**
     * On API 23 and above, adds the permission to the list whenever it is not granted. Returns
     * true if it is granted, if the API is below 23, or if a rationale should be shown, and false
     * for an ungranted permission with no rationale, as on a first request.
     */
    private boolean addPermission(List<String> permissionsList, String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        permissionsList.add(permission);
        if (shouldShowRequestPermissionRationale(permission)) {
            return true;
        }
        return false;
    }
}
