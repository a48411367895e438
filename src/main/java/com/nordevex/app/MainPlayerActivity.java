/*
 * Builds one ExoPlayer for the screen, queues the chosen video and the later entries of an
 * optional playlist, and starts playback at once; the player is released when the screen is
 * destroyed.
 */
package com.nordevex.app;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.List;

/**
 * Plays "link", titled "name" (after the series name "series" where given), then the entries of
 * "links" that follow "link" in turn.
 */
public class MainPlayerActivity extends AppCompatActivity {
    ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);

        Intent intent = getIntent();
        String link = intent.getStringExtra("link");
        String name = intent.getStringExtra("name");
        String series = intent.getStringExtra("series");
        TextView title = findViewById(R.id.title);
        // With series "S" and name "E1" the title reads "S : E1"; without a series only the name
        // is shown.
        title.setText(series == null ? name : series + " : " + name);

        player = new ExoPlayer.Builder(this).build();
        PlayerView playerView = findViewById(R.id.player);
        playerView.setPlayer(player);
        player.addMediaItem(MediaItem.fromUri(link));
        List<String> links = intent.getStringArrayListExtra("links");
        if (links != null) {
            // Only entries after link are queued: links [a, b, c] with link b gives index 1, so
            // only c follows b.
            for (String next : links.subList(links.indexOf(link) + 1, links.size())) {
                player.addMediaItem(MediaItem.fromUri(next));
            }
        }
        player.prepare();
        player.play();
    }

    @Override
    protected void onDestroy() {
        // Frees the player built in onCreate.
        player.release();
        super.onDestroy();
    }
}
