/*
 * Changes the signed-in user's phone in two requests that share one header map carrying the stored
 * token. The first tap sends a code to the typed number with the chosen country code; a reply with
 * a body reveals the code box and the Verify button. Verify sends the number, country code and
 * code together, and a reply with a body closes the screen. A reply without a body only shows a
 * toast, and network failures are only logged.
 */
package com.nordevex.app.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.nordevex.app.Network.Webservice3;
import com.nordevex.app.POJO2.UpdatePhone.Response;
import com.nordevex.app.R;
import com.hbb20.CountryCodePicker;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Sets the signed-in user's phone: a code is sent to the new phone, then the six-digit code
 * confirms it.
 */
public class UpdatePhoneNumber extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_page);
        EditText phone = findViewById(R.id.subjecteditText);
        CountryCodePicker countryCodePicker = findViewById(R.id.countryCode_picker);
        EditText otp = findViewById(R.id.otpEditText);
        Button verify = findViewById(R.id.verify);

        // Read once at creation, so a token saved later is not seen until the screen is rebuilt.
        String token = getSharedPreferences("UserInfo", MODE_PRIVATE).getString("token", "");
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "*/*");
        headers.put("User-Agent", "Thunder Client (https://www.thunderclient.com)");
        // The same map goes with both requests below, so any header change applies to sending and
        // to confirming alike.
        headers.put("Authorization", "Token " + token);

        findViewById(R.id.submit_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(phone.getText())) {
                    phone.setError("Phone is required");
                    return;
                }
                // Uses the phone and country code as they are at tap time; the third body field is
                // always "mobile".
                Webservice3.getClient3().PostUpdateSendOtp(new com.nordevex.app.POJO2.UpdatePhoneNumber.Root(phone.getText().toString(),
                        countryCodePicker.getSelectedCountryCodeWithPlus(), "mobile"), headers).enqueue(new Callback<com.nordevex.app.POJO2.UpdatePhoneNumber.Update.Root>() {
                    @Override
                    public void onResponse(Call<com.nordevex.app.POJO2.UpdatePhoneNumber.Update.Root> call, retrofit2.Response<com.nordevex.app.POJO2.UpdatePhoneNumber.Update.Root> response) {
                        if (response.body() == null) {
                            Toast.makeText(UpdatePhoneNumber.this, "Server Error", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(UpdatePhoneNumber.this, response.body().message, Toast.LENGTH_SHORT).show();
                            // Code entry is offered only after the server answered with a body, so
                            // Verify is meant to follow a successful send.
                            otp.setVisibility(View.VISIBLE);
                            verify.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<com.nordevex.app.POJO2.UpdatePhoneNumber.Update.Root> call, Throwable t) {
                        Log.d("TAG", "onFailure: " + t.getLocalizedMessage());
                    }
                });
            }
        });

        verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Counts characters, not digits: "12345" is refused here without a request, and
                // any six characters pass.
                if (otp.getText().length() != 6) {
                    Toast.makeText(UpdatePhoneNumber.this, "Please fill 6 digit otp", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Phone and country code are read again at this tap, so editing the number after
                // the send makes this request carry the edited number with the code.
                Webservice3.getClient3().PostUpdatePhone(new com.nordevex.app.POJO2.UpdatePhone.Root(phone.getText().toString(),
                        countryCodePicker.getSelectedCountryCodeWithPlus(), otp.getText().toString()), headers).enqueue(new Callback<Response>() {
                    @Override
                    public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                        if (response.body() == null) {
                            Toast.makeText(UpdatePhoneNumber.this, "Try again", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(UpdatePhoneNumber.this, response.body().message, Toast.LENGTH_SHORT).show();
                            // Success ends the screen and returns to whichever screen opened it.
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<Response> call, Throwable t) {
                        Log.d("TAG", "onFailure: " + t.getLocalizedMessage());
                    }
                });
            }
        });
    }
}
