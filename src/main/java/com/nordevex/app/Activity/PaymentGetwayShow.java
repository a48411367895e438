/*
 * Shows the name of the plan passed in as JSON under "planInfo" and, when the UPI option is
 * tapped, opens the Upi screen with that plan's id, name and price as separate extras.
 */
package com.nordevex.app.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.nordevex.app.Activity.PaymentGetWay.Upi;
import com.nordevex.app.POJO2.Plan.Plan;
import com.nordevex.app.R;
import com.google.gson.Gson;

/**
 * The chosen plan ("planInfo") and the app's one payment gateway, UPI.
 */
public class PaymentGetwayShow extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_getway_show);
        Plan plan = new Gson().fromJson(getIntent().getStringExtra("planInfo"), Plan.class);
        ((TextView) findViewById(R.id.planName)).setText(plan.getName());

        findViewById(R.id.upi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), Upi.class);
                intent.putExtra("id", plan.id);
                intent.putExtra("name", plan.getName());
                // The INR price wins whenever it is present; the dollar price is sent only when
                // the INR field is null, e.g. a plan with only price_in_dollar set passes that
                // value.
                intent.putExtra("price", plan.price_in_inr != null ? plan.price_in_inr : plan.price_in_dollar);
                startActivity(intent);
            }
        });
    }
}
