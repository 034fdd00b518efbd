package com.taltavan.universaltvremote;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A TV remote titled with the saved name; each key sends one NEC infrared frame.
 */
public class RemoteActivity extends AppCompatActivity {
    // One fixed NEC TV code set: one address, one command per key.
    public static final int ADDRESS = 0x04;
    public static final int POWER = 0x08;
    public static final int MUTE = 0x09;
    public static final int VOLUME_UP = 0x02;
    public static final int VOLUME_DOWN = 0x03;
    public static final int CHANNEL_UP = 0x00;
    public static final int CHANNEL_DOWN = 0x01;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote);
        ((TextView) findViewById(R.id.textview)).setText(getRemoteName());
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Each pair is a view id and its command byte. The loop variable is final so each listener
        // keeps its own pair.
        int[][] keys = {{R.id.power, POWER}, {R.id.mute, MUTE}, {R.id.volume_up, VOLUME_UP},
                {R.id.volume_down, VOLUME_DOWN}, {R.id.channel_up, CHANNEL_UP}, {R.id.channel_down, CHANNEL_DOWN}};
        for (final int[] key : keys) {
            findViewById(key[0]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendKey(RemoteActivity.this, key[1]);
                }
            });
        }
    }

    /**
     * The title; RemoteActivity1 reads it from the saved remotes instead.
     */
    protected String getRemoteName() {
        // Null when the extra is missing; the title then shows empty.
        return getIntent().getStringExtra("name");
    }

    /**
     * Sends the command's NEC frame at 38 kHz: 9000/4500 leader, address, ~address, command,
     * ~command (LSB first; 562 mark, then 562 space for 0 or 1687 for 1), closing 562 mark.
     * Without an IR emitter it only shows a short message.
     */
    public static void sendKey(Context context, int command) {
        // May be null on devices without the IR service, hence the null check before hasIrEmitter.
        ConsumerIrManager irManager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
        if (irManager == null || !irManager.hasIrEmitter()) {
            Toast.makeText(context, R.string.remote_no_ir, Toast.LENGTH_SHORT).show();
            return;
        }
        // Address, ~address, command and ~command in bytes 0 to 3. For POWER: 0x04 | 0xFB<<8 |
        // 0x08<<16 | 0xF7<<24 = 0xF708FB04. Command must fit in 0..255 or its high bits spill into
        // the next byte.
        int data = ADDRESS | (~ADDRESS & 0xFF) << 8 | command << 16 | (~command & 0xFF) << 24;
        // 67 = 2 leader entries + 32 bits × (mark, space) + 1 closing mark. Entries alternate on
        // and off in microseconds, starting with on.
        int[] pattern = new int[67];
        pattern[0] = 9000;
        pattern[1] = 4500;
        for (int i = 0; i < 32; i++) {
            pattern[2 + 2 * i] = 562;
            // >>> binds tighter than &, so this tests bit i; bit 0 goes out first.
            pattern[3 + 2 * i] = (data >>> i & 1) == 1 ? 1687 : 562;
        }
        // Without this closing mark, the last bit's space would never be ended by a mark, and that
        // bit could not be timed.
        pattern[66] = 562;
        // 38000 Hz carrier.
        irManager.transmit(38000, pattern);
    }
}
