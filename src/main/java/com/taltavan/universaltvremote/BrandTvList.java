/*
 * Shows a searchable three-column grid of TV brand names. onCreate rebuilds the static brand list,
 * hands that same list object to MyListAdapter, and wires the search box to the adapter's filter.
 * The filter clears and refills the list it was given, so the static exampleList always holds
 * exactly the rows on screen, and ConnectionMode later reads it by the tapped position. The ad
 * calls run before the list and grid are built.
 */
package com.taltavan.universaltvremote;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

import java.util.ArrayList;

public class BrandTvList extends AppCompatActivity {

    /**
     * Shared with ConnectionMode, which indexes it with the position from the intent;
     * fillExampleList replaces it on each onCreate, and the adapter filter narrows it in place.
     */
    public static ArrayList<MyListData> exampleList = new ArrayList<>();
    /**
     * Never assigned; setUpRecyclerView uses a local variable of the same name instead.
     */
    RecyclerView recyclerView;
    private MyListAdapter adapter;
    SearchView search;
    ImageView back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_tv_list);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        AllCommonAds.NativeBannerAds(this, findViewById(R.id.adsContainer), findViewById(R.id.bannerLayout));
        // fillExampleList must run before setUpRecyclerView, because the adapter keeps a reference
        // to whatever list exampleList points to at that moment and copies it as its unfiltered
        // source.
        fillExampleList();
        setUpRecyclerView();
        search = findViewById(R.id.search);
        back = findViewById(R.id.back);
        // Goes through onBackPressed, so any behaviour added there also applies to this arrow.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // search
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting does nothing extra, since the list is already filtered as the user
                // types.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Runs on every keystroke, and an empty query restores the full list; Filter works
                // asynchronously, so the grid updates after this returns.
                adapter.getFilter().filter(newText);
                return false;
            }
        });

    }

    private void setUpRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // The grid shows three brands per row, and adapter changes are not allowed to resize the
        // RecyclerView itself.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager =  new GridLayoutManager(getApplicationContext(),3);
        adapter = new MyListAdapter(this,exampleList);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void fillExampleList() {
        // A new list is assigned rather than the old one cleared, so narrowing left by an earlier
        // filter is dropped and the 75 brands below are listed again in order.
        exampleList = new ArrayList<>();
        // Entries are alphabetical, so with no filter active position 0 is Acer and position 74 is
        // Zenith; MyListAdapter passes these indices on to ConnectionMode.
        exampleList.add(new MyListData("Acer"  ));
        exampleList.add(new MyListData("Aiwa"  ));
        exampleList.add(new MyListData("Akai"  ));
        exampleList.add(new MyListData("Aoc"  ));
        exampleList.add(new MyListData("Audiovox"  ));
        exampleList.add(new MyListData("Bose"  ));
        exampleList.add(new MyListData("Bush"  ));
        exampleList.add(new MyListData("Coby"  ));
        exampleList.add(new MyListData("Colby"  ));
        exampleList.add(new MyListData("Condor"  ));
        exampleList.add(new MyListData("Dynex"  ));
        exampleList.add(new MyListData("Element"  ));
        exampleList.add(new MyListData("Emerson"  ));
        exampleList.add(new MyListData("Haier"  ));
        exampleList.add(new MyListData("Hisense"  ));
        exampleList.add(new MyListData("Hitachi"  ));
        exampleList.add(new MyListData("Hyundai"  ));
        exampleList.add(new MyListData("Insignia"  ));
        exampleList.add(new MyListData("JVC"  ));
        exampleList.add(new MyListData("Jensen"  ));
        exampleList.add(new MyListData("Kenwood"  ));
        exampleList.add(new MyListData("LG"  ));
        exampleList.add(new MyListData("Logik"  ));
        exampleList.add(new MyListData("Mediaset Premium"  ));
        exampleList.add(new MyListData("Medion"  ));
        exampleList.add(new MyListData("Micromax"  ));
        exampleList.add(new MyListData("Mitsai"  ));
        exampleList.add(new MyListData("Mitsubishi"  ));
        exampleList.add(new MyListData("Multi TV"  ));
        exampleList.add(new MyListData("Mystery"  ));
        exampleList.add(new MyListData("NEC"  ));
        exampleList.add(new MyListData("Nexus"  ));
        exampleList.add(new MyListData("Nikai"  ));
        exampleList.add(new MyListData("Niko"  ));
        exampleList.add(new MyListData("Noblex"  ));
        exampleList.add(new MyListData("Olevia"  ));
        exampleList.add(new MyListData("Onida"  ));
        exampleList.add(new MyListData("Orion"  ));
        exampleList.add(new MyListData("Palsonic"  ));
        exampleList.add(new MyListData("Panasonic"  ));
        exampleList.add(new MyListData("Philco"  ));
        exampleList.add(new MyListData("Philips"  ));
        exampleList.add(new MyListData("Pioneer"  ));
        exampleList.add(new MyListData("Polaroid"  ));
        exampleList.add(new MyListData("Polytron"  ));
        exampleList.add(new MyListData("Prima"  ));
        exampleList.add(new MyListData("Promac"  ));
        exampleList.add(new MyListData("Proscan"  ));
        exampleList.add(new MyListData("Proton"  ));
        exampleList.add(new MyListData("Samsung"  ));
        exampleList.add(new MyListData("Samsung Smart"  ));
        exampleList.add(new MyListData("Sansui"  ));
        exampleList.add(new MyListData("Sanyo"  ));
        exampleList.add(new MyListData("Scott"  ));
        exampleList.add(new MyListData("Seiki"  ));
        exampleList.add(new MyListData("Sharp"  ));
        exampleList.add(new MyListData("Skyworth"  ));
        exampleList.add(new MyListData("Sony"  ));
        exampleList.add(new MyListData("Swisstec"  ));
        exampleList.add(new MyListData("Symphonic"  ));
        exampleList.add(new MyListData("TCL"  ));
        exampleList.add(new MyListData("Technical"  ));
        exampleList.add(new MyListData("Telefunken"  ));
        exampleList.add(new MyListData("Thomson"  ));
        exampleList.add(new MyListData("Tokai"  ));
        exampleList.add(new MyListData("Toshiba"  ));
        exampleList.add(new MyListData("Total Play"  ));
        exampleList.add(new MyListData("Trend"  ));
        exampleList.add(new MyListData("TurboX"  ));
        exampleList.add(new MyListData("Upstar"  ));
        exampleList.add(new MyListData("Venturer"  ));
        exampleList.add(new MyListData("Veon"  ));
        exampleList.add(new MyListData("Videocon"  ));
        exampleList.add(new MyListData("Vizio"  ));
        exampleList.add(new MyListData("Zenith"  ));



    }
    @Override
    public void onBackPressed() {
        // Defers to the default back handling, which finishes this screen.
        super.onBackPressed();

    }
}
