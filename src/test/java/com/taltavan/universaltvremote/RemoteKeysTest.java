/*
 * Robolectric tests that each remote key sends the expected infrared frame through
 * ConsumerIrManager. ShadowIrEmitter replaces the manager in the tests that name it, reports an
 * emitter present and records each frame as "frequency [pattern]" text. frame() builds the
 * expected text for a command from RemoteActivity's ADDRESS and command constants, so tests
 * compare strings. Without the shadow, a key press shows a toast instead.
 */
package com.taltavan.universaltvremote;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.hardware.ConsumerIrManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemoteKeysTest {
    /** Test-only IR service (Robolectric has none): an emitter that records each frame sent. */
    @Implements(ConsumerIrManager.class)
    public static class ShadowIrEmitter {
        /**
         * Static, so it outlives each test's activities; setUp clears it before every test.
         */
        static final List<String> sent = new ArrayList<>();

        @Implementation
        protected void __constructor__(Context context) {
        }

        @Implementation
        protected boolean hasIrEmitter() {
            return true;
        }

        @Implementation
        protected void transmit(int carrierFrequency, int[] pattern) {
            // Arrays.toString gives "[a, b, ...]", the same shape as the List text frame() builds,
            // so the strings compare equal.
            sent.add(carrierFrequency + " " + Arrays.toString(pattern));
        }
    }

    @Before
    public void setUp() {
        TestSupport.reset();
        ShadowIrEmitter.sent.clear();
    }

    /** The NEC frame for a command of the table: leader, then address, ~address, command, ~command LSB first. */
    private static String frame(int command) {
        // Leader: 9000 µs on, then 4500 µs off.
        List<Integer> pattern = new ArrayList<>(Arrays.asList(9000, 4500));
        // Each byte is inverted and masked to its low 8 bits, so a command of 0x08 is followed by
        // 0xF7.
        for (int b : new int[]{RemoteActivity.ADDRESS, ~RemoteActivity.ADDRESS & 0xFF, command, ~command & 0xFF}) {
            for (int bit = 0; bit < 8; bit++) {
                pattern.add(562);
                // Each bit is a 562 µs mark and then a 1687 µs space for a 1 or a 562 µs space for
                // a 0, lowest bit first: 0x05 begins 1687, 562, 1687.
                pattern.add((b >> bit & 1) == 1 ? 1687 : 562);
            }
        }
        // Final 562 µs mark ends the frame, making 2 + 64 + 1 = 67 timings.
        pattern.add(562);
        // The expected text starts with the 38000 Hz carrier.
        return "38000 " + pattern;
    }

    private static RemoteActivity remote(Class<? extends RemoteActivity> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    @Config(shadows = ShadowIrEmitter.class)
    public void eachRemoteKeySendsItsNecFrame() {
        RemoteActivity remote = remote(RemoteActivity.class, new Intent().putExtra("name", "Living room"));
        // Pairs of view id and command; pressing each key must send that command's frame.
        int[][] keys = {{R.id.power, RemoteActivity.POWER}, {R.id.mute, RemoteActivity.MUTE},
                {R.id.volume_up, RemoteActivity.VOLUME_UP}, {R.id.volume_down, RemoteActivity.VOLUME_DOWN},
                {R.id.channel_up, RemoteActivity.CHANNEL_UP}, {R.id.channel_down, RemoteActivity.CHANNEL_DOWN}};
        List<String> expected = new ArrayList<>();
        for (int[] key : keys) {
            remote.findViewById(key[0]).performClick();
            expected.add(frame(key[1]));
        }
        // Order and count must match, one frame per click in click order.
        assertEquals(expected, ShadowIrEmitter.sent);
    }

    @Test
    @Config(shadows = ShadowIrEmitter.class)
    public void pairingTestAndSavedRemotePowerKeysSendThePowerFrame() {
        Robolectric.buildActivity(BrandTvList.class).setup();
        Robolectric.buildActivity(TestRemote.class, new Intent().putExtra("position", 0)).setup().get()
                .findViewById(R.id.power).performClick();
        SaveRemote saved = new SaveRemote();
        saved.setCompany_name("Bedroom");
        new TinyDB(RuntimeEnvironment.getApplication())
                .putAdListObject("key_remote_save", new ArrayList<>(Arrays.asList(saved)));
        remote(RemoteActivity1.class, new Intent().putExtra("position", 0)).findViewById(R.id.power).performClick();
        // The test screen and the saved remote both send the same power frame.
        assertEquals(Arrays.asList(frame(RemoteActivity.POWER), frame(RemoteActivity.POWER)), ShadowIrEmitter.sent);
    }

    @Test
    public void withoutAnIrEmitterAKeyShowsAMessage() {
        RemoteActivity remote = remote(RemoteActivity.class, new Intent().putExtra("name", "Living room"));
        remote.findViewById(R.id.volume_up).performClick();
        assertEquals(remote.getString(R.string.remote_no_ir), ShadowToast.getTextOfLatestToast());
    }
}
