/*
 * Lets the user name a remote for the brand at the passed list position, saves that name, and
 * opens RemoteActivity with it. The text field starts filled with the brand description, so
 * tapping next without editing saves the description itself. Each tap reads the list stored under
 * "key_remote_save" through TinyDB, appends one entry and writes the whole list back.
 */
package com.taltavan.universaltvremote;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

import java.util.ArrayList;

public class RenameActivity extends AppCompatActivity {
    TextView textview;
    TextView next;
    ImageView back;
    EditText edittext;
    TinyDB tinyDB;
    public int position;

    ArrayList<SaveRemote> saveRemotes = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rename);

        //-------------------------------------------------------------------
        //Ads
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        AllCommonAds.NativeBannerAds(this, findViewById(R.id.adsContainer), findViewById(R.id.bannerLayout));

        //-------------------------------------------------------------------
        tinyDB  =new TinyDB(this);
        textview = findViewById(R.id.textview);
        edittext =findViewById(R.id.edittext);
        next = findViewById(R.id.next);
        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The "position" extra must index BrandTvList.exampleList; a missing key reads as 0.
        position = getIntent().getExtras().getInt("position");
        textview.setText(BrandTvList.exampleList.get(position).getDescription());
        edittext.setText(BrandTvList.exampleList.get(position).getDescription());
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String name=edittext.getText().toString();
                // The stored list is reloaded on every tap and replaces the field, so entries
                // saved earlier are kept rather than overwritten by the empty initial list.
                saveRemotes=tinyDB.getAdListObject_SaveModel("key_remote_save");
                // Only the company name is set, so remote_id stays null for entries saved here.
                SaveRemote saveRemote=new SaveRemote();
                saveRemote.setCompany_name(name);
                // Names are not checked for duplicates, so two taps with the same text store two
                // entries with that name.
                saveRemotes.add(saveRemote);
                tinyDB.putAdListObject("key_remote_save",saveRemotes);
                Intent intent = new Intent(RenameActivity.this, RemoteActivity.class);
                // RemoteActivity receives the typed name under "name", not the brand position.
                intent.putExtra("name",name);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
