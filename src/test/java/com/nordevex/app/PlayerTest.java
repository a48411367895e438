/*
 * Starts the two player screens with the extras that the detail screens send, then reads back the
 * title and the player's queue. queue joins every media item's URI in playlist order with single
 * spaces, so a whole queue can be compared as one string.
 */
package com.nordevex.app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * Accepts MainActivity7 too, so that screen is a MainPlayerActivity; the player field must
     * already exist after setup.
     */
    static String queue(MainPlayerActivity p) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < p.player.getMediaItemCount(); i++) {
            s.append(p.player.getMediaItemAt(i).localConfiguration.uri).append(' ');
        }
        return s.toString().trim();
    }

    @Test
    public void episodePlaysFromItsLinkOnward() {
        Intent i = new Intent().putExtra("link", "https://m.example/e2.m3u8").putExtra("name", "Code Blue")
                .putExtra("series", "Night Shift").putStringArrayListExtra("links", new ArrayList<>(Arrays.asList(
                        "https://m.example/e1.m3u8", "https://m.example/e2.m3u8", "https://m.example/e3.m3u8")));
        MainPlayerActivity p = Robolectric.buildActivity(MainPlayerActivity.class, i).setup().get();
        // The title joins the series and the episode name with " : ".
        assertEquals("Night Shift : Code Blue", ((TextView) p.findViewById(R.id.title)).getText().toString());
        // The link is the second of three links, so the queue starts there and leaves the first
        // link out.
        assertEquals("https://m.example/e2.m3u8 https://m.example/e3.m3u8", queue(p));
    }

    @Test
    public void trailerPlaysItsLinkAlone() {
        Intent i = new Intent().putExtra("link", "https://m.example/t.mp4").putExtra("name", "Velvet Room");
        MainActivity7 p = Robolectric.buildActivity(MainActivity7.class, i).setup().get();
        assertEquals("Velvet Room", ((TextView) p.findViewById(R.id.title)).getText().toString());
        // With no links extra, the queue holds only the link.
        assertEquals("https://m.example/t.mp4", queue(p));
    }
}
