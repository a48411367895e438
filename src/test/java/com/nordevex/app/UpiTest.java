/*
 * Drives the Upi payment screen under Robolectric and checks how a UPI payment can end: no UPI
 * app, cancelled, succeeded or failed. Tests that go through pay() sign in a fresh phone, open Upi
 * for plan 1 and wait for its toast. They then check that toast, the activity started next and,
 * for completed payments, the backend's membership flag. The outcome is preset with
 * EasyUpiPayment.completeNextWith; the stub consumes it in startPayment and reports a cancel when
 * none is set.
 */
package com.nordevex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;

import com.google.gson.JsonParser;
import com.nordevex.app.Activity.PaymentGetWay.Upi;

import dev.shreyaspatil.easyupipayment.EasyUpiPayment;
import dev.shreyaspatil.easyupipayment.model.TransactionDetails;
import dev.shreyaspatil.easyupipayment.model.TransactionStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

@RunWith(RobolectricTestRunner.class)
public class UpiTest {
    /**
     * Its getNextStartedActivity gives the intents the screen launched, or null if none.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() throws Exception {
        Host.backend();
    }

    private static void installUpiApp() throws Exception {
        ComponentName pay = new ComponentName("in.example.upi", "in.example.upi.Pay");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("upi");
        filter.addDataAuthority("pay", null);
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(pay);
        pm.addIntentFilterForActivity(pay, filter);
    }

    /** Pays plan 1 ("Basic", 199) on the Upi screen and waits for the toast that ends it. */
    private String pay(String phone) throws Exception {
        String token = Host.signIn(phone);
        Robolectric.buildActivity(Upi.class, new Intent().putExtra("id", "1").putExtra("name", "Basic")
                .putExtra("price", "199")).setup();
        // These flows end in a toast, so waiting for one marks that the screen is done.
        Host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return token;
    }

    /**
     * Reads membership from the backend with the session token; Backend.flag sends it as the
     * string "true" or "false", hence getAsString.
     */
    private static String member(String token) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(Host.backend().url() + "api/users/get_user_info/"))
                .header("Authorization", "Token " + token).build();
        String body = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("result").get("has_active_membership").getAsString();
    }

    @Test
    public void withoutUpiAppTheOrderStopsAtAToast() throws Exception {
        // Each test uses its own phone so that users and memberships stay apart in the backend's
        // memory.
        pay("9300000011");
        assertEquals("No UPI application exists in the phone", ShadowToast.getTextOfLatestToast());
        assertNull(app.getNextStartedActivity());
    }

    @Test
    public void cancelledPaymentFailsAndReturnsToPlans() throws Exception {
        installUpiApp();
        pay("9300000012");
        // Nothing is preset here, so the stub calls onTransactionCancelled.
        assertEquals("FAILED PAYMENT", ShadowToast.getTextOfLatestToast());
        assertEquals(Subscribeplans.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void successfulPaymentMakesTheUserAMemberAndOpensHome() throws Exception {
        installUpiApp();
        // Must be set before pay(): the stub hands on the order's own id, reference and amount,
        // which upi_payment_handler checks against the order before making the user a member.
        EasyUpiPayment.completeNextWith(TransactionStatus.SUCCESS, "0");
        String token = pay("9300000013");
        assertEquals("Payment successful, membership active", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity2.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        assertEquals("true", member(token));
    }

    @Test
    public void failedPaymentShowsFailureAndOpensNothing() throws Exception {
        installUpiApp();
        EasyUpiPayment.completeNextWith(TransactionStatus.FAILURE, "ZD");
        String token = pay("9300000014");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("FAILED"));
        assertNull(app.getNextStartedActivity());
        // The backend grants membership only on a SUCCESS status, so the flag stays "false".
        assertEquals("false", member(token));
    }

    @Test
    public void failedPaymentWithoutAReferenceIsStillShown() throws Exception {
        // Calls the listener directly with a null transactionRefId; a failure without a reference
        // must still give the FAILED toast.
        Upi upi = Robolectric.buildActivity(Upi.class, new Intent().putExtra("id", "1").putExtra("price", "199")).setup().get();
        upi.onTransactionCompleted(new TransactionDetails("TID1", "ZD", TransactionStatus.FAILURE, null, "199.00"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("FAILED"));
    }
}
