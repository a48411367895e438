/*
 * Signs a user in, opens the plans screen, and checks each plan card and the path from Buy through
 * the payment screen to the UPI screen. openPlans waits for the adapter and lays out both cards
 * with Host.row. Each test signs in with its own phone number, because the backend is shared by
 * every test in the JVM and keeps the users registered before.
 */
package com.nordevex.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordevex.app.Activity.PaymentGetWay.Upi;
import com.nordevex.app.Activity.PaymentGetwayShow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlansTest {
    // Feature icons in the adapter's feature order
    static final int[] MARKS = {R.id.img12, R.id.img13, R.id.img14, R.id.img17, R.id.img15, R.id.img16};

    @Before
    public void setUp() throws Exception {
        Host.backend();
    }

    // Both catalogue plans as cards; the null-body branch is not reachable: the plans endpoint cannot fail
    private View[] openPlans(String phone) throws Exception {
        // Stores the token that the plans screen sends with its request.
        Host.signIn(phone);
        Subscribeplans screen = Robolectric.buildActivity(Subscribeplans.class).setup().get();
        RecyclerView plans = screen.findViewById(R.id.plans);
        Host.waitFor(() -> plans.getAdapter() != null);
        // Host.row lays the list out 1080 wide with unbounded height, so both cards have view
        // holders.
        return new View[] {Host.row(screen, R.id.plans, 0), Host.row(screen, R.id.plans, 1)};
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    @Test
    public void plansShowNamePriceValidityAndFeatureMarks() throws Exception {
        View[] cards = openPlans("9300000001");
        assertEquals("Basic", text(cards[0], R.id.month));
        assertEquals("199", text(cards[0], R.id.price));
        assertEquals("valid for 30 days", text(cards[0], R.id.numberOfDays));
        assertEquals("Premium", text(cards[1], R.id.month));
        // Basic's price is shown as a bare number, while Premium's carries a "$ " prefix.
        assertEquals("$ 4.99", text(cards[1], R.id.price));
        for (int i = 0; i < MARKS.length; i++) {
            // Basic has the first three features, Premium all six
            assertEquals(i < 3 ? R.drawable.ic_baseline_add_task_24 : R.drawable.ic_baseline_wrong, mark(cards[0], i));
            assertEquals(R.drawable.ic_baseline_add_task_24, mark(cards[1], i));
        }
    }

    private static int mark(View card, int i) {
        // getCreatedFromResId gives the drawable resource the icon was set from, either the tick
        // or the cross drawable.
        return shadowOf(((ImageView) card.findViewById(MARKS[i])).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void buyOpensPaymentScreenWhoseUpiButtonOpensUpiWithThePlan() throws Exception {
        View[] cards = openPlans("9300000002");
        cards[1].findViewById(R.id.buy).performClick();
        // The start is read from the application's shadow rather than the plans activity's.
        Intent show = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PaymentGetwayShow.class.getName(), show.getComponent().getClassName());

        // Building the payment screen from the captured intent stands in for the system starting
        // it.
        PaymentGetwayShow payment = Robolectric.buildActivity(PaymentGetwayShow.class, show).setup().get();
        assertEquals("Premium", ((TextView) payment.findViewById(R.id.planName)).getText().toString());
        payment.findViewById(R.id.upi).performClick();
        Intent upi = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Upi.class.getName(), upi.getComponent().getClassName());
        // The UPI screen receives the plan id, its name and the price without the currency prefix.
        assertEquals("2", upi.getStringExtra("id"));
        assertEquals("Premium", upi.getStringExtra("name"));
        assertEquals("4.99", upi.getStringExtra("price"));
    }
}
