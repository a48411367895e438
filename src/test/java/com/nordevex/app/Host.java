package com.nordevex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevex.stub.Backend;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.function.BooleanSupplier;

/**
 * What the tests and the start share: the backend stand-in, started once with the app pointed at
 * it, and waiting on the main looper for replies that arrive from other threads.
 */
public final class Host {
    private static Backend backend;

    public static Backend backend() throws Exception {
        if (backend == null) {
            backend = Backend.start();
            System.setProperty("backend.url", backend.url());
        }
        // Robolectric creates no content providers; Picasso.get() needs its own
        Robolectric.setupContentProvider(PicassoProvider.class);
        return backend;
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The row of the list's item at that position, with the list laid out in full. */
    public static View row(Activity activity, int list, int position) {
        RecyclerView recycler = activity.findViewById(list);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        recycler.layout(0, 0, 1080, recycler.getMeasuredHeight());
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Registers and verifies a user on the backend and stores its token as the app does. */
    public static String signIn(String phone) throws Exception {
        post("api/users/register/", "{\"full_name\":\"Asha\",\"email\":\"" + phone + "@example.com\",\"phone\":\""
                + phone + "\",\"phone_code\":\"+91\",\"age_above_18\":\"true\",\"terms_conditions_agreed\":\"true\"}", "");
        String token = post("api/users/verify-otp/", "{\"otp\":\"" + backend().lastOtp(phone) + "\",\"phone\":\""
                + phone + "\",\"phone_code\":\"+91\",\"otp_type\":\"mobile\"}", "").getAsJsonObject("result").get("token").getAsString();
        RuntimeEnvironment.getApplication().getSharedPreferences("UserInfo", 0).edit().putString("token", token).commit();
        return token;
    }

    /** Pays plan 1 for the user of the token, as a completed UPI payment would. */
    public static void makeMember(String token) throws Exception {
        JsonObject order = post("api/payments/initiate_payments/", "{\"membership_id\":\"1\",\"gateway\":\"upi\"}", token)
                .getAsJsonObject("result");
        order.addProperty("status", "SUCCESS");
        post("api/payments/upi_payment_handler/", order.toString(), token);
    }

    private static JsonObject post(String path, String json, String token) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(backend().url() + path)).header("Authorization", "Token " + token)
                .POST(HttpRequest.BodyPublishers.ofString(json)).build();
        return JsonParser.parseString(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }
}
