/*
 * Loads the membership plans with the stored token and lists them vertically through AdapterPlans.
 * A reply without a body shows a toast and a failed call is only logged; in both cases the list
 * gets no adapter.
 */
package com.nordevex.app;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevex.app.Network.Webservice3;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Membership plans, one AdapterPlans card each.
 */
public class Subscribeplans extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribeplans);
        RecyclerView plans = findViewById(R.id.plans);

        // Read once when the screen is created and sent as "Token " followed by the value.
        String token = getSharedPreferences("UserInfo", MODE_PRIVATE).getString("token", "");
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "*/*");
        headers.put("User-Agent", "Thunder Client (https://www.thunderclient.com)");
        headers.put("Authorization", "Token " + token);

        Webservice3.getClient3().GetPlan(headers).enqueue(new Callback<com.nordevex.app.POJO2.Plan.Root>() {
            @Override
            public void onResponse(Call<com.nordevex.app.POJO2.Plan.Root> call, Response<com.nordevex.app.POJO2.Plan.Root> response) {
                // This also covers error statuses, whose Retrofit replies carry no body.
                if (response.body() == null) {
                    Toast.makeText(Subscribeplans.this, "Server Error", Toast.LENGTH_SHORT).show();
                } else {
                    plans.setLayoutManager(new LinearLayoutManager(Subscribeplans.this));
                    // The plan list is passed as received, and the layout manager is set in the
                    // same branch, so the list never gets one without data.
                    plans.setAdapter(new AdapterPlans(Subscribeplans.this, response.body().result));
                }
            }

            @Override
            public void onFailure(Call<com.nordevex.app.POJO2.Plan.Root> call, Throwable t) {
                Log.d("TAG", "onFailure: " + t.getLocalizedMessage());
            }
        });
    }
}
