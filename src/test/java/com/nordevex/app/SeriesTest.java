/*
 * Opens the series detail screen, MainActivity6, against the backend and checks its details, the
 * trailer and play paths for free, 18+ and paid series, sharing, back navigation, and phone
 * update. open waits until the title shows the requested name, which happens once the details
 * reply is in. openSignedIn also waits for the user info, which fills Phone. tap, tapEpisode and
 * popupButton return what a click started or which dialog button to press next.
 */
package com.nordevex.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordevex.app.Activity.UpdatePhoneNumber;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SeriesTest {
    @Before
    public void setUp() throws Exception {
        Host.backend();
    }

    /** The "content" extra, as the app's lists put a CategoryItem. */
    static Intent content(String name) {
        // Built by string concatenation, so the name must not contain a quote or a backslash.
        return new Intent().putExtra("content", "{\"name\":\"" + name + "\",\"content_type\":\"series\"}");
    }

    static MainActivity6 open(String name) throws Exception {
        MainActivity6 a = Robolectric.buildActivity(MainActivity6.class, content(name)).setup().get();
        // The title matches only after the details reply has been applied.
        Host.waitFor(() -> name.equals(((TextView) a.findViewById(R.id.text2)).getText().toString()));
        return a;
    }

    /** Opens a series as a signed-in user and waits for the user info too. */
    static MainActivity6 openSignedIn(String name, String phone, boolean member) throws Exception {
        String token = Host.signIn(phone);
        // makeMember runs only when a member is requested, so the user otherwise stays signed in
        // without an active plan.
        if (member) Host.makeMember(token);
        MainActivity6 a = open(name);
        // Phone stays null until the user info reply arrives, so this also makes active readable.
        Host.waitFor(() -> a.Phone != null);
        return a;
    }

    static String text(MainActivity6 a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns null when the click started nothing, which is how the tests detect that a popup was
     * shown instead.
     */
    static Intent tap(MainActivity6 a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Fails unless the latest dialog is still showing, then returns the view with that id from it.
     */
    static View popupButton(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d.findViewById(id);
    }

    /**
     * Checks that the intent targets the player and carries the episode link, episode name and
     * series name.
     */
    static void assertPlays(Intent i, String link, String name, String series) {
        assertEquals(MainPlayerActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(link, i.getStringExtra("link"));
        assertEquals(name, i.getStringExtra("name"));
        assertEquals(series, i.getStringExtra("series"));
    }

    @Test
    public void detailsShowTheSeriesAndTheUser() throws Exception {
        MainActivity6 a = openSignedIn("Night Shift", "9100000001", false);
        assertEquals("9100000001", a.Phone);
        assertEquals("false", a.active);
        assertEquals("Rated U/A 13+", text(a, R.id.text5));
        assertEquals("Hindi", text(a, R.id.text22));
        // Each genre is followed by " . ", including the last one.
        assertEquals("Medical . Drama . ", text(a, R.id.text20));
        // The month and year are shown as "Mar 2021" for this series.
        assertEquals("Mar 2021", text(a, R.id.text4));
        assertEquals("Nurses on a hospital night shift.", text(a, R.id.text9));
        assertEquals("Ravi Kumar, Meera Iyer", text(a, R.id.text11));
        assertEquals("Asha Menon", text(a, R.id.text13));
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.seasons)).getAdapter().getItemCount());
        RecyclerView next = a.findViewById(R.id.watchNextMovie);
        // The watch-next list loads through its own request, so it is polled until its 7 items are
        // in.
        Host.waitFor(() -> next.getAdapter() != null && next.getAdapter().getItemCount() == 7);
    }

    @Test
    public void unknownSeriesShowsServerError() throws Exception {
        // The backend has no series under this name, so only the error toast appears.
        Robolectric.buildActivity(MainActivity6.class, content("No Such Show")).setup();
        Host.waitFor(() -> ShadowToast.showedToast("Server Error"));
    }

    @Test
    public void seriesWithoutGenresShowsNoGenreOrDate() throws Exception {
        MainActivity6 a = open("Quiet Hours");
        assertEquals("", text(a, R.id.text20));
        assertEquals("", text(a, R.id.text4));
        assertEquals("Dev Anand", text(a, R.id.text11));
    }

    @Test
    public void trailerOpensAtOnceOrAfterThe18PlusPopup() throws Exception {
        // Night Shift needs no age check, so the trailer opens at once. Velvet Room shows the 18+
        // popup first.
        Intent i = tap(open("Night Shift"), R.id.trailersPlay);
        assertEquals(MainActivity7.class.getName(), i.getComponent().getClassName());
        assertEquals("https://media.example/t/night-shift.mp4", i.getStringExtra("link"));
        assertEquals("Night Shift", i.getStringExtra("name"));

        MainActivity6 a = open("Velvet Room");
        assertNull(tap(a, R.id.trailersPlay));
        // b2 closes the popup without starting anything; the check below confirms that no start
        // was queued.
        popupButton(R.id.b2).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
        a.findViewById(R.id.trailersPlay).performClick();
        // b1 on a new popup goes on to the trailer.
        popupButton(R.id.b1).performClick();
        i = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity7.class.getName(), i.getComponent().getClassName());
        assertEquals("https://media.example/t/velvet-room.mp4", i.getStringExtra("link"));
    }

    @Test
    public void freeSeriesPlaysTheFirstEpisode() throws Exception {
        Intent i = tap(open("Monsoon Diaries"), R.id.img5);
        assertPlays(i, "https://media.example/md/e1.mp4", "First Rain", "Monsoon Diaries");
        // This free series has one episode, so the links list holds only its link.
        assertEquals(Arrays.asList("https://media.example/md/e1.mp4"), i.getStringArrayListExtra("links"));
    }

    @Test
    public void adultSeriesPlaysAfterThePopup() throws Exception {
        MainActivity6 a = open("Velvet Room");
        // The 18+ popup blocks play until b1 confirms it, and then both episode links are queued.
        assertNull(tap(a, R.id.img5));
        popupButton(R.id.b1).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertPlays(i, "https://media.example/vr/e1.mp4", "Opening Night", "Velvet Room");
        assertEquals(Arrays.asList("https://media.example/vr/e1.mp4", "https://media.example/vr/e2.mp4"),
                i.getStringArrayListExtra("links"));
    }

    @Test
    public void paidSeriesWithoutPhoneAsksForIt() throws Exception {
        MainActivity6 a = open("Night Shift");
        // Nobody is signed in, so the user info request is refused with an "Error" toast and Phone
        // stays null. The paid series then sends the user to UpdatePhoneNumber with a reminder
        // toast.
        Host.waitFor(() -> "Error".equals(ShadowToast.getTextOfLatestToast())); // user info refused
        Intent i = tap(a, R.id.img5);
        assertEquals(UpdatePhoneNumber.class.getName(), i.getComponent().getClassName());
        assertEquals("Please update your phone number before subscription.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Relays out the seasons list and clicks the video1 view of the episode row at that position.
     */
    static Intent tapEpisode(MainActivity6 a, int position) {
        // Rows read the membership flag when bound: bind them again now that the user info is in
        ((RecyclerView) a.findViewById(R.id.seasons)).getAdapter().notifyDataSetChanged();
        Host.row(a, R.id.seasons, position).findViewById(R.id.video1).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void nonMemberIsSentToPlans() throws Exception {
        MainActivity6 a = openSignedIn("Night Shift", "9100000002", false);
        // A signed-in non-member reaches the plans screen from both the main play button and an
        // episode row.
        assertEquals(Subscribeplans.class.getName(), tap(a, R.id.img5).getComponent().getClassName());
        assertEquals(Subscribeplans.class.getName(), tapEpisode(a, 1).getComponent().getClassName());
    }

    @Test
    public void memberPlaysTheSeriesAndEachEpisode() throws Exception {
        MainActivity6 a = openSignedIn("Night Shift", "9100000003", true);
        Intent i = tap(a, R.id.img5);
        assertPlays(i, "https://media.example/ns/e1.mp4", "Intake", "Night Shift");
        assertEquals(Arrays.asList("https://media.example/ns/e1.mp4", "https://media.example/ns/e2.mp4"),
                i.getStringArrayListExtra("links"));
        // Tapping episode row 1 plays that episode's own link and name.
        assertPlays(tapEpisode(a, 1), "https://media.example/ns/e2.mp4", "Code Blue", "Night Shift");
    }

    @Test
    public void shareAndBack() throws Exception {
        MainActivity6 a = open("Monsoon Diaries");
        Intent i = tap(a, R.id.share);
        // Share wraps an ACTION_SEND text intent in a chooser.
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        Intent send = i.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hey I'm watching"));
        // Both the img1 button and back lead to the home screen, MainActivity2.
        assertEquals(MainActivity2.class.getName(), tap(a, R.id.img1).getComponent().getClassName());
        a.onBackPressed();
        assertEquals(MainActivity2.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void updatedPhoneIsVerifiedByCode() throws Exception {
        Host.signIn("9100000004");
        UpdatePhoneNumber u = Robolectric.buildActivity(UpdatePhoneNumber.class).setup().get();
        ((TextView) u.findViewById(R.id.subjecteditText)).setText("9100000005");
        // Submitting the new number asks the backend for a code, and the verify button becomes
        // visible once that reply arrives.
        u.findViewById(R.id.submit_area).performClick();
        View verify = u.findViewById(R.id.verify);
        Host.waitFor(() -> verify.getVisibility() == View.VISIBLE);
        TextView otp = u.findViewById(R.id.otpEditText);
        String code = Host.backend().lastOtp("9100000005");
        // Changes the first digit to '2' if it is '1', and to '1' otherwise, so the entered code
        // always differs from the real one.
        otp.setText(code.charAt(0) == '1' ? "2" + code.substring(1) : "1" + code.substring(1));
        verify.performClick();
        // A wrong code yields a "Try again" toast and leaves the screen open.
        Host.waitFor(() -> "Try again".equals(ShadowToast.getTextOfLatestToast()));
        otp.setText(code);
        verify.performClick();
        // The right code finishes the screen with a confirmation toast.
        Host.waitFor(u::isFinishing);
        assertEquals("Phone number updated", ShadowToast.getTextOfLatestToast());
        MainActivity6 a = open("Night Shift");
        // A freshly opened series screen reads the updated number from the user info.
        Host.waitFor(() -> "9100000005".equals(a.Phone));
    }
}
