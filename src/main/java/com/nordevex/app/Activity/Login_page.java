/*
 * Sends a one-time code to an existing user's phone and, when the server answers with a body,
 * passes the country code and phone to the inherited showPhoneOtpDialog. The class reuses
 * Register_Page's Phone, CountryCodePicker and Submit fields, so the dialog that follows reads the
 * same fields the parent form would. A reply without a body is reported as an unregistered phone,
 * and a failed call is only logged.
 */
package com.nordevex.app.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.nordevex.app.Network.Webservice3;
import com.nordevex.app.POJO2.GetOtp.Valid;
import com.nordevex.app.R;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * A returning user's way in: a code is sent to the phone, then Register_Page's six-box dialog
 * verifies it, stores the user under the same keys and opens the home screen.
 */
public class Login_page extends Register_Page {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces any layout the parent set; the inherited fields are then bound to this layout's
        // views, so they must be assigned after this call.
        setContentView(R.layout.phone_page);
        Phone = findViewById(R.id.subjecteditText);
        CountryCodePicker = findViewById(R.id.countryCode_picker);
        Submit = findViewById(R.id.submit_area);

        Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(Phone.getText())) {
                    Phone.setError("Phone is required");
                    return;
                }
                String uphone = Phone.getText().toString();
                // Keeps the leading plus, e.g. "+91", which is the form both the send-code body
                // and the dialog receive.
                String ucountry = CountryCodePicker.getSelectedCountryCodeWithPlus();

                Webservice3.getClient3().PostSendOtp(new com.nordevex.app.POJO2.GetOtp.Root(uphone, ucountry)).enqueue(new Callback<Valid>() {
                    @Override
                    public void onResponse(Call<Valid> call, retrofit2.Response<Valid> response) {
                        if (response.body() == null) {
                            Toast.makeText(Login_page.this, "User not registered", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(Login_page.this, response.body().message, Toast.LENGTH_SHORT).show();
                            showPhoneOtpDialog(ucountry, uphone);
                        }
                    }

                    @Override
                    public void onFailure(Call<Valid> call, Throwable t) {
                        Log.d("TAG", "onFailure: " + t.getLocalizedMessage());
                    }
                });
            }
        });
    }
}
