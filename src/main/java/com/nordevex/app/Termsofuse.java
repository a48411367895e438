/*
 * Fetches the terms text without any headers and puts the reply's single value string into one
 * TextView. A reply without a body shows a toast and a failed call is only logged; in both cases
 * the text view keeps its layout contents.
 */
package com.nordevex.app;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.nordevex.app.Network.Webservice3;
import com.nordevex.app.POJO2.terms_and_conditions.Root;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the terms and conditions text from the backend.
 */
public class Termsofuse extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_termsofuse);
        TextView terms = findViewById(R.id.termsText);

        Webservice3.getClient3().GetTerms_Conditions().enqueue(new Callback<Root>() {
            @Override
            public void onResponse(Call<Root> call, Response<Root> response) {
                if (response.body() == null) {
                    Toast.makeText(Termsofuse.this, "Server Error", Toast.LENGTH_SHORT).show();
                } else {
                    // The whole terms text arrives as one string and is shown as it came, with no
                    // formatting applied.
                    terms.setText(response.body().result.value);
                }
            }

            @Override
            public void onFailure(Call<Root> call, Throwable t) {
                Log.d("TAG", "onFailure: " + t.getLocalizedMessage());
            }
        });
    }
}
