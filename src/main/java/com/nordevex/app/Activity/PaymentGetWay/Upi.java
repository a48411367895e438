package com.nordevex.app.Activity.PaymentGetWay;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevex.app.MainActivity2;
import com.nordevex.app.MainActivity4;
import com.nordevex.app.Network.Webservice3;
import com.nordevex.app.POJO2.OrderRequest;
import com.nordevex.app.R;
import com.nordevex.app.Subscribeplans;
import com.nordevex.app.utils.TaakUtils;

import dev.shreyaspatil.easyupipayment.EasyUpiPayment;
import dev.shreyaspatil.easyupipayment.listener.PaymentStatusListener;
import dev.shreyaspatil.easyupipayment.model.PaymentApp;
import dev.shreyaspatil.easyupipayment.model.TransactionDetails;
import dev.shreyaspatil.easyupipayment.model.TransactionStatus;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementing PaymentStatusListener lets the EasyUpiPayment built in onResponse report back
 * through onTransactionCompleted and onTransactionCancelled on this same instance.
 */
public class Upi extends AppCompatActivity implements PaymentStatusListener {

    private RecyclerView recyclerView = null;
    private ImageView Logos = null;
    /**
     * onActivityResult parses a returned intent only when it carries this request code.
     */
    private static final int PAYTM_TRANSACTION_REQ_CODE = 1000;

    /**
     * Filled only after the payment-info response arrives; the reference id and amount are stored
     * as text through String.valueOf.
     */
    String transactionId;
    String payeeVpa,transactionRefId,amount;

    /**
     * Taken from the launching intent; price is later copied into OrderRequest.amount by both
     * update methods, and id goes into the payment-info request.
     */
    String name,price,id;

    private ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of this window and blanks it in the
        // recent-apps view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.splash);

        Intent intent = getIntent();
        // getStringExtra yields null when the extra is absent, and that null is passed on
        // unchanged into the request body.
        id = intent.getStringExtra("id");
        name = intent.getStringExtra("name");
        price = intent.getStringExtra("price");
        Log.d("TAG", "onCreate UPI : " + id +" "+name + " " + price);


        // The token defaults to an empty string, so a missing login still sends the header as
        // "Token " with nothing after it; the log records only presence, not the value.
        SharedPreferences userInfo = getSharedPreferences("UserInfo", MODE_PRIVATE);
        String token = userInfo.getString("token", "");
        Log.d("TAG", "Token series : " + (token != null && !token.isEmpty() ? "present" : "missing"));


        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Accept", "*/*");
        headerMap.put("User-Agent", "Thunder Client (https://www.thunderclient.com)");
        headerMap.put("Authorization", "Token " + token);


        // The request body pairs the plan id with the literal gateway "upi"; enqueue runs the call
        // asynchronously, and Retrofit on Android delivers the callbacks on the main thread.
        Call<com.nordevex.app.POJO2.Upi.Root> call = Webservice3.getClient3().PostUpi(headerMap,new com.nordevex.app.POJO2.GetwayPost.Root(id,"upi"));
        call.enqueue(new Callback<com.nordevex.app.POJO2.Upi.Root>() {
            @Override
            public void onResponse(Call<com.nordevex.app.POJO2.Upi.Root> call, Response<com.nordevex.app.POJO2.Upi.Root> response) {

                // Retrofit leaves body() null for non-2xx responses as well as empty ones; in that
                // case only a toast is shown and no payment starts.
                if (response.body() == null) {
                    Toast.makeText(Upi.this,"Server Error",Toast.LENGTH_SHORT).show();
                }
                else {
                    payeeVpa = response.body().result.PayeeVpa;
                    transactionId = response.body().result.transactionId;
                    transactionRefId = String.valueOf(response.body().result.TransactionRefId);
                    amount = String.valueOf(response.body().result.Amount);
                    Log.d("TAG", "onResponse: "+response.body().result);
                    Log.d("TAG", "onResponse: "+payeeVpa+" "+transactionId+" "+transactionRefId+" "+amount);



                    try {
                   SharedPreferences.Editor preferences = PreferenceManager.getDefaultSharedPreferences(Upi.this).edit();
                   // The callbacks run much later, after the UPI app returns, so the server
                   // transaction id is persisted here for them to report as orderId.
                   preferences.putString("current_order", transactionId);
                    preferences.apply();

                  Intent intent = new Intent(Intent.ACTION_VIEW);
                  Uri uri = new Uri.Builder().scheme("upi").authority("pay").build();
                   intent.setData(uri);
                  List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, 0);
                  if (resInfoList == null || resInfoList.size() <= 0) {
                     Toast.makeText(Upi.this, "No UPI application exists in the phone", Toast.LENGTH_SHORT).show();
                   return;
               }


                       // Forces two decimals, e.g. an amount of 99.5 becomes "99.50" and 1234.567
                       // rounds to "1234.57".
                       DecimalFormat df = new DecimalFormat("#0.00");

                   // PaymentApp.ALL leaves the choice of UPI app to the user; payee and
                   // transaction id come straight from the response, while the reference uses the
                   // text form stored above.
                   EasyUpiPayment easyUpiPayment = new EasyUpiPayment.Builder(Upi.this)
                         .with(PaymentApp.ALL)
                        .setPayeeVpa(response.body().result.PayeeVpa)
                           .setPayeeName(getString(R.string.merchant_name))
                               .setTransactionId(response.body().result.transactionId)
                                       .setTransactionRefId(transactionRefId)
                                       .setPayeeMerchantCode("")
                                       .setDescription("User Id" + response.body().result.transactionId)
                                       .setAmount(df.format(response.body().result.Amount))
                                       .build();
                                                                // The listener must be registered before
                                                                // startPayment, otherwise the outcome has nowhere to
                                                                // be delivered.
                                                                easyUpiPayment.setPaymentStatusListener(Upi.this);
                                                                easyUpiPayment.startPayment();

                } catch (Exception e) {
                    // Any failure from the preferences, the package query or the builder is only
                    // printed; the user gets no message.
                    e.printStackTrace();
                }

                }

            }

            @Override
            public void onFailure(Call<com.nordevex.app.POJO2.Upi.Root> call, Throwable t) {
                // A network failure is only logged, and the screen stays on the splash layout.
                Log.d("TAG", "onFailure: "+t.getLocalizedMessage());

            }
        });

    }

    /**
     * Runs the same launch sequence as onResponse but from literal values; the transaction id is
     * "TID" plus the current epoch milliseconds, so each call gets a new one, and the amount 1 is
     * formatted as "1.00".
     */
    private void createUPIOrder() {
        try {


            SharedPreferences.Editor preferences = PreferenceManager.getDefaultSharedPreferences(Upi.this).edit();
            // Overwrites whatever order id onResponse stored, so later callbacks would report this
            // literal instead.
            preferences.putString("current_order", "13");
            preferences.apply();

            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = new Uri.Builder().scheme("upi").authority("pay").build();
            intent.setData(uri);
            List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, 0);
            if (resInfoList == null || resInfoList.size() <= 0) {
                Toast.makeText(Upi.this, "No UPI application exists in the phone", Toast.LENGTH_SHORT).show();
                return;
            }

            DecimalFormat df = new DecimalFormat("#0.00");
            long currentTimeMillis = System.currentTimeMillis();

            EasyUpiPayment easyUpiPayment = new EasyUpiPayment.Builder(Upi.this)
                    .with(PaymentApp.ALL)
                    .setPayeeVpa("samplemerchant@kotak")
                    .setPayeeName(getString(R.string.merchant_name))
                    .setTransactionId("TID" + currentTimeMillis)
                    .setTransactionRefId("12")
                    .setPayeeMerchantCode("")
                    .setDescription("User Id" + 1 )
                    .setAmount(df.format(1))
                    .build();
            easyUpiPayment.setPaymentStatusListener(Upi.this);
            easyUpiPayment.startPayment();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onTransactionCancelled() {
        JSONObject resp = new JSONObject();
        SharedPreferences st = PreferenceManager.getDefaultSharedPreferences(Upi.this);
        try {
            resp.put("orderId", st.getString("current_order", ""));
            resp.put("message", "user canceled");
            resp.put("gateway", "upi");
            resp.put("status", "FAILED");
            // updateUPIOrder runs synchronously before the toast and the jump to Subscribeplans.
            updateUPIOrder(resp);
            Toast.makeText(this, "FAILED PAYMENT", Toast.LENGTH_SHORT).show();
            Intent home = new Intent(getApplicationContext(), Subscribeplans.class);
            startActivity(home);
        } catch (Exception ejson) {
            ejson.printStackTrace();
        }
    }

    @Override
    public void onTransactionCompleted(@NonNull TransactionDetails transactionDetails) {
        String tId = transactionDetails.getTransactionId();
        String responseCode = transactionDetails.getResponseCode();
        String TransactionRefId = transactionDetails.getTransactionRefId();
        // A failed payment may come back without a numeric reference; 0 stands for none.
        int TransactionRef = 0;
        try {
            // Integer.parseInt throws NumberFormatException for null, non-numeric or out-of-range
            // text (e.g. "3000000000"), leaving the reference at 0.
            TransactionRef = Integer.parseInt(TransactionRefId);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        String Amount = transactionDetails.getAmount();
        double Amountitems = Double.parseDouble(Amount);

        TransactionStatus transactionStatus = transactionDetails.getTransactionStatus();
        // String.valueOf on the enum gives its constant name, e.g. "SUCCESS", which is the status
        // text sent to the backend.
        String transactionStatusitems = String.valueOf(transactionStatus);

        Log.d("TAG", "onTransactionCompleted: " + transactionDetails);
        Log.d("TAG", "onTransactionCompleted: " + transactionStatusitems);
        Log.d("TAG", "onTransactionCompleted: " + tId);
        Log.d("TAG", "onTransactionCompleted: " + responseCode);



        // Concatenating with "" turns a null code into the key "null", so the lookup itself never
        // receives null; an unmatched code leaves errorMsg null.
        String errorMsg = TaakUtils.upiErrorCodes.get("" + responseCode);
        SharedPreferences st = PreferenceManager.getDefaultSharedPreferences(Upi.this);

        // Only SUCCESS reaches the backend post; every other status takes the else branch.
        if (transactionStatus == TransactionStatus.SUCCESS) {
            JSONObject resp = new JSONObject();
            try {
                resp.put("orderId", st.getString("current_order", ""));
                resp.put("gateway_transaction_id", tId);
                resp.put("gateway", "upi");
                resp.put("status", "SUCCESS");
                resp.put("message", "Success");

                //Token Path
                SharedPreferences userInfo = getSharedPreferences("UserInfo", MODE_PRIVATE);
                String token = userInfo.getString("token", "");
                Log.d("TAG", "Token series : " + (token != null && !token.isEmpty() ? "present" : "missing"));

                Map<String, String> headerMap = new HashMap<>();
                headerMap.put("Accept", "*/*");
                headerMap.put("User-Agent", "Thunder Client (https://www.thunderclient.com)");
                headerMap.put("Authorization", "Token " + token);


                // The body carries the app's transaction id, the parsed reference (0 when
                // unparseable), the amount as a double and the status name.
                Call<com.nordevex.app.POJO2.Upi.PostData.upi.Response.Root> call = Webservice3.getClient3().PostUpiDataResponseOnSuccess(headerMap,new com.nordevex.app.POJO2.Upi.PostData.upi.Root(tId,TransactionRef,Amountitems,transactionStatusitems));
                call.enqueue(new Callback<com.nordevex.app.POJO2.Upi.PostData.upi.Response.Root>() {
                    @Override
                    public void onResponse(Call<com.nordevex.app.POJO2.Upi.PostData.upi.Response.Root> call, Response<com.nordevex.app.POJO2.Upi.PostData.upi.Response.Root> response) {

                        // With no body the user stays on this screen; only a parsed response moves
                        // on to MainActivity2 after showing the server's message.
                        if (response.body() == null) {
                            Toast.makeText(Upi.this,"Srever Error",Toast.LENGTH_SHORT).show();
                        }
                        else {
                            Toast.makeText(Upi.this, ""+ response.body().message, Toast.LENGTH_SHORT).show();
                            Intent home = new Intent(getApplicationContext(), MainActivity2.class);
                            startActivity(home);

                        }

                    }

                    @Override
                    public void onFailure(Call<com.nordevex.app.POJO2.Upi.PostData.upi.Response.Root> call, Throwable t) {
                        // A network failure here is only logged, so the user is not navigated
                        // anywhere.
                        Log.d("TAG", "onFailure: "+t.getLocalizedMessage());

                    }
                });


            } catch (Exception ejson) {
                ejson.printStackTrace();
            }
        } else {
            JSONObject resp = new JSONObject();
            try {
                resp.put("orderId", st.getString("current_order", ""));
                // A response code missing from the error table is reported as "Error not listed".
                resp.put("message", errorMsg != null ? errorMsg : "Error not listed");
                resp.put("gateway", "upi");
                resp.put("status", "FAILED");
                Toast.makeText(this, "FAILED arjun: "+"transactionDetails:  "+transactionDetails+" transactionStatus:  "+transactionStatusitems+" transactionId:  "+tId+" responseCode:  "+responseCode+" TransactionRefId: "+TransactionRef+" Amount: "+Amountitems, Toast.LENGTH_SHORT).show();
                // Called after the toast, so a JSON failure above skips both the update and the
                // toast.
                updateUPIOrder(resp);
            } catch (Exception ejson) {
                ejson.printStackTrace();
            }
        }
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    /**
     * getString throws JSONException when message, status, gateway or orderId is missing; both
     * callers always put those four, while gateway_transaction_id is read only if present.
     */
    private void updateUPIOrder(JSONObject update_object) {
        try {

            OrderRequest update_orderobj = new OrderRequest();
            update_orderobj.amount = price;
            update_orderobj.message = update_object.getString("message");
            update_orderobj.status = update_object.getString("status");
            update_orderobj.gateway_name = update_object.getString("gateway");
            update_orderobj.client_transaction_id = update_object.getString("orderId");
            if (update_object.has("gateway_transaction_id")) {
                update_orderobj.gateway_transaction_id = update_object.getString("gateway_transaction_id");
            }

            //Token Path Add
            SharedPreferences userInfo = getSharedPreferences("Token", MODE_PRIVATE);
            String token = userInfo.getString("value", "");

            Map<String, String> headerMap = new HashMap<>();
            headerMap.put("Accept", "application/json; version=1");
            headerMap.put("User-Agent", "Thunder Client (https://www.thunderclient.com)");
            headerMap.put("Authorization", "Token " + token);



        } catch (Exception update) {
            update.printStackTrace();
        }

    }


    // PAYTM Part Start from Here

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with another request code, or with null data, are ignored entirely.
        if (requestCode == PAYTM_TRANSACTION_REQ_CODE) {
            if (data != null) {
                Map<String, String> hm = new HashMap<>();
                hm.put("gateway", "paytm");
                SharedPreferences st = PreferenceManager.getDefaultSharedPreferences(Upi.this);
                // The stored order id acts as a fallback; it is replaced by ORDERID only if
                // parsing gets that far.
                hm.put("orderId", st.getString("current_order", ""));

                try {
                    String body_str = "";
                    // When a "body" extra exists, its "txnInfo" member becomes the text to parse,
                    // but a "response" extra takes precedence over it.
                    if (data.getStringExtra("body") != null) {
                        body_str = data.getStringExtra("body");
                        JSONObject body = new JSONObject(body_str);
                        body_str = body.get("txnInfo").toString();
                    }
                    String resp = data.getStringExtra("response") != null ?
                            data.getStringExtra("response") : body_str;
                    JSONObject resp_obj = new JSONObject(resp);
                    String status = resp_obj.getString("STATUS");
                    String resp_code = resp_obj.getString("RESPCODE");
                    hm.put("orderId", resp_obj.getString("ORDERID"));
                    // Success needs both STATUS "TXN_SUCCESS" and RESPCODE "01"; only then are the
                    // checksum and gateway transaction id recorded.
                    if (status != null && status.equals("TXN_SUCCESS")
                            && resp_code != null && resp_code.equals("01")) {
                        hm.put("signature", resp_obj.getString("CHECKSUMHASH"));
                        hm.put("gateway_transaction_id", resp_obj.getString("TXNID"));
                        hm.put("status", status);
                        hm.put("bankCode", resp_obj.getString("BANKTXNID"));
                        hm.put("message", "Transaction Succcesful");
                    } else {
                        // The original status is passed through unchanged, with the gateway's
                        // RESPMSG as the message.
                        hm.put("status", status);
                        hm.put("bankCode", resp_obj.getString("BANKTXNID"));
                        hm.put("message", resp_obj.getString("RESPMSG"));
                    }
                    updatePaytmOrder(hm);

                } catch (Exception e) {
                    e.printStackTrace();
                    // The map is still reported with an "error" key, but it may lack status; e.g.
                    // if the response text is not JSON, status is never set, updatePaytmStatus
                    // throws on it and MainActivity4 does not open.
                    hm.put("error", "error during parsing response");
                    updatePaytmOrder(hm);
                }

            }
        }
    }

    /**
     * Copies every map entry into a JSONObject so updatePaytmStatus can read them with has and
     * getString.
     */
    private void updatePaytmOrder(Map<String, String> hm) {
        try {
            JSONObject obj = new JSONObject();
            for (String key : hm.keySet()) {
                obj.put(key, hm.get(key));
            }
            updatePaytmStatus(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updatePaytmStatus(JSONObject update_object) {
        try {

            OrderRequest update_orderobj = new OrderRequest();
            update_orderobj.amount = price;
            // message is optional here because the parse-error path in onActivityResult may not
            // set it; status, gateway and orderId are required and throw if absent.
            if (update_object.has("message")) {
                update_orderobj.message = update_object.getString("message");
            }

            update_orderobj.status = update_object.getString("status");
            update_orderobj.gateway_name = update_object.getString("gateway");
            update_orderobj.client_transaction_id = update_object.getString("orderId");
            if (update_object.has("gateway_transaction_id")) {
                update_orderobj.gateway_transaction_id =
                        update_object.getString("gateway_transaction_id");
            }

            //Add Token Here
            SharedPreferences userInfo = getSharedPreferences("Token", MODE_PRIVATE);
            String token = userInfo.getString("value", "");

            Map<String, String> headerMap = new HashMap<>();
            headerMap.put("Accept", "application/json; version=1");
            headerMap.put("User-Agent", "Thunder Client (https://www.thunderclient.com)");
            headerMap.put("Authorization", "Token " + token);


            Intent home = new Intent(getApplicationContext(), MainActivity4.class);
            // If MainActivity4 is already in the back stack, activities above it are cleared and
            // the existing instance receives the intent through onNewIntent instead of being
            // recreated.
            home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(home);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
