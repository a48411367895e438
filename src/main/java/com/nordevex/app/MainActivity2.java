/*
 * Builds the home screen from two independent requests started together, whose replies can arrive
 * in either order. The home reply's categories are merged into one poster grid, and the upcoming
 * reply fills a vertical list. Each list gets its layout manager and adapter only when its own
 * reply has a body. The register button opens Register_Page.
 */
package com.nordevex.app;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevex.app.Activity.Register_Page;
import com.nordevex.app.Network.Webservice3;
import com.nordevex.app.POJO2.Home.Category;
import com.nordevex.app.POJO2.Home.CategoryItem;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home screen and the app's start: every home category's posters, then the upcoming titles.
 */
public class MainActivity2 extends AppCompatActivity {
    private static final String TAG = "TAG";
    RecyclerView homeList;
    RecyclerView upcomingList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        homeList = findViewById(R.id.homeList);
        upcomingList = findViewById(R.id.upcomingList);

        findViewById(R.id.register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), Register_Page.class));
            }
        });

        Webservice3.getClient3().GetHome().enqueue(new Callback<com.nordevex.app.POJO2.Home.Root>() {
            @Override
            public void onResponse(Call<com.nordevex.app.POJO2.Home.Root> call, Response<com.nordevex.app.POJO2.Home.Root> response) {
                if (response.body() == null) {
                    // A reply without a body, such as an error status, shows a toast and leaves
                    // the grid unset.
                    Toast.makeText(MainActivity2.this, "Internal server Error", Toast.LENGTH_SHORT).show();
                } else {
                    // Flattens the categories in reply order: categories of 4 and 2 items give 6
                    // posters, with the first category's items first.
                    List<CategoryItem> items = new ArrayList<>();
                    for (Category category : response.body().result.categories) {
                        items.addAll(category.data);
                    }
                    // Three columns, so those 6 posters fill two rows; the manager is set only
                    // here, so a reply without a body or a failed call leaves the grid without
                    // one.
                    homeList.setLayoutManager(new GridLayoutManager(MainActivity2.this, 3));
                    homeList.setAdapter(new AdapterWatchnext(MainActivity2.this, items));
                }
            }

            @Override
            public void onFailure(Call<com.nordevex.app.POJO2.Home.Root> call, Throwable t) {
                // A failed call is only logged; the grid stays empty and no toast is shown.
                Log.d(TAG, "onFailure: " + t.getLocalizedMessage());
            }
        });

        Webservice3.getClient3().GetUpcoming().enqueue(new Callback<com.nordevex.app.POJO2.Upcoming.Root>() {
            @Override
            public void onResponse(Call<com.nordevex.app.POJO2.Upcoming.Root> call, Response<com.nordevex.app.POJO2.Upcoming.Root> response) {
                if (response.body() == null) {
                    Toast.makeText(MainActivity2.this, "Internal server Error", Toast.LENGTH_SHORT).show();
                } else {
                    // The whole result list goes to AdapterUpcoming as received, with rows stacked
                    // vertically.
                    upcomingList.setLayoutManager(new LinearLayoutManager(MainActivity2.this));
                    upcomingList.setAdapter(new AdapterUpcoming(MainActivity2.this, response.body().result));
                }
            }

            @Override
            public void onFailure(Call<com.nordevex.app.POJO2.Upcoming.Root> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.getLocalizedMessage());
            }
        });
    }
}
