/*
 * Shows the brand at the given position of BrandTvList's shared list, and sends the POWER frame
 * through RemoteActivity.sendKey when power is tapped. Next passes the same position on to
 * RenameActivity.
 */
package com.taltavan.universaltvremote;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lets the user try the power key for the chosen brand, then goes on to RenameActivity with the
 * same position.
 */
public class TestRemote extends AppCompatActivity {
    public int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_remote);
        // A missing "position" extra gives 0 from getInt, and a missing extras bundle throws. The
        // value must be a valid index into BrandTvList.exampleList, or the get on the next line
        // throws.
        position = getIntent().getExtras().getInt("position");
        ((TextView) findViewById(R.id.textview)).setText(BrandTvList.exampleList.get(position).getDescription());
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.power).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses RemoteActivity's fixed address and POWER command; the chosen brand does not
                // change the frame.
                RemoteActivity.sendKey(TestRemote.this, RemoteActivity.POWER);
            }
        });
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TestRemote.this, RenameActivity.class);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }
}
