/*
 * Shows a movie's details, fetched by the slug of the poster passed as JSON in "content", and
 * decides on each play tap whether to play or to show the plans. Two requests start together with
 * the same token header: one records the user's membership flag in active, the other fills the
 * views and wires the play button. The play choice reads active at tap time, so it uses whatever
 * the membership reply has set by then.
 */
package com.nordevex.app;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.nordevex.app.Network.Webservice3;
import com.nordevex.app.POJO2.GetUserInfo.Root;
import com.nordevex.app.POJO2.Home.CategoryItem;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Movie detail screen, opened from a poster with the "content" extra. Paid movies play for
 * members only; others are sent to the plans screen.
 */
public class Movies extends AppCompatActivity {
    private static final String TAG = "TAG";
    /**
     * Membership flag from the user-info reply; it stays empty until that reply arrives with a
     * body, and only the exact string "true" counts as a member.
     */
    String active = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movies);
        CategoryItem content = new Gson().fromJson(getIntent().getStringExtra("content"), CategoryItem.class);

        String token = getSharedPreferences("UserInfo", MODE_PRIVATE).getString("token", "");
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "*/*");
        headers.put("User-Agent", "Thunder Client (https://www.thunderclient.com)");
        // Both requests below carry this map, so both are sent with the same stored token.
        headers.put("Authorization", "Token " + token);

        Webservice3.getClient3().GetUserInfo(headers).enqueue(new Callback<Root>() {
            @Override
            public void onResponse(Call<Root> call, Response<Root> response) {
                if (response.body() != null) {
                    active = response.body().result.has_active_membership;
                }
            }

            @Override
            public void onFailure(Call<Root> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.getLocalizedMessage());
            }
        });

        findViewById(R.id.img1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The slug from the poster selects which movie is fetched.
        Webservice3.getClient3().GetMovieData(content.slug, headers).enqueue(new Callback<com.nordevex.app.POJO2.Movie.Root>() {
            @Override
            public void onResponse(Call<com.nordevex.app.POJO2.Movie.Root> call, Response<com.nordevex.app.POJO2.Movie.Root> response) {
                if (response.body() == null) {
                    Toast.makeText(getApplicationContext(), "Server Error", Toast.LENGTH_SHORT).show();
                    // Without a body the views keep their layout contents and the play button gets
                    // no listener.
                    return;
                }
                com.nordevex.app.POJO2.Movie.Result movie = response.body().result;
                // The reply's image path is joined directly to a fixed host string, with no
                // separator added.
                Picasso.get().load("https://www.media-host.example" + movie.poster_large_horizontal_image).into((ImageView) findViewById(R.id.img3));
                ((TextView) findViewById(R.id.text2)).setText(movie.name);
                ((TextView) findViewById(R.id.text5)).setText("Rated " + movie.age_rating);
                ((TextView) findViewById(R.id.text22)).setText(movie.language);
                ((TextView) findViewById(R.id.text9)).setText(movie.description);
                ((TextView) findViewById(R.id.text11)).setText(movie.star_cast);
                ((TextView) findViewById(R.id.text13)).setText(movie.director_name);

                findViewById(R.id.img5).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the exact string "true" counts, as on the series screen
                        if (Objects.equals(movie.membership_required, "true") && !Objects.equals(active, "true")) {
                            // Reached only when the movie needs membership and active is not
                            // "true", including while the membership reply is still pending.
                            startActivity(new Intent(getApplicationContext(), Subscribeplans.class));
                        } else {
                            // Plays this one video under the movie's name; no series or playlist
                            // extras are passed.
                            Intent i = new Intent(getApplicationContext(), MainPlayerActivity.class);
                            i.putExtra("link", movie.video_link);
                            i.putExtra("name", movie.name);
                            startActivity(i);
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<com.nordevex.app.POJO2.Movie.Root> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.getLocalizedMessage());
            }
        });
    }
}
