/*
 * Drives Register_Page and Login_page under Robolectric against the backend that Host provides,
 * covering form checks, the six-box code dialog, code resend and the links. The helpers fill the
 * form, tap a button and wait for the reply's toast, type a code box by box, and verify a code
 * before checking what was stored. Each test uses a phone number that no other test uses, since a
 * registered phone is refused a second time.
 */
package com.nordevex.app.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.nordevex.app.Host;
import com.nordevex.app.MainActivity2;
import com.nordevex.app.R;
import com.nordevex.app.Termsofuse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterPageTest {
    /**
     * Ids of the six code boxes in typing order; type indexes this array, so a code passed to it
     * must be at most six characters, and the box after i is BOXES[i + 1].
     */
    static final int[] BOXES = {R.id.editTextNumber1, R.id.editTextNumber2, R.id.editTextNumber3,
            R.id.editTextNumber4, R.id.editTextNumber5, R.id.editTextNumber6};
    Register_Page page;

    @Before
    public void setUp() throws Exception {
        Host.backend();
        page = Robolectric.buildActivity(Register_Page.class).setup().get();
    }

    /** Fills the whole form, picks the country code, taps Register and waits for the reply's toast. */
    AlertDialog register(String phone, int code) throws Exception {
        page.Username.setText("Asha");
        page.Email.setText(phone + "@example.com");
        page.Phone.setText(phone);
        // Code 91 makes the dialog speak of the phone and 44 of the email, as the title checks
        // below show.
        page.CountryCodePicker.setCountryForPhoneCode(code);
        page.Checkbox_age.setChecked(true);
        page.Checkbox_terms.setChecked(true);
        return submit(page.Submit);
    }

    static AlertDialog submit(android.view.View button) throws Exception {
        // Clearing old toasts lets the wait end only on a toast raised after this click.
        ShadowToast.reset();
        button.performClick();
        Host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // Null when no dialog has ever opened, as for an unregistered login; otherwise the latest
        // dialog, which can be an older one that is still tracked.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Types the code box by box, checking that each digit moves focus to the next box. */
    static void type(AlertDialog dialog, String code) {
        for (int i = 0; i < code.length(); i++) {
            ((EditText) dialog.findViewById(BOXES[i])).setText(code.substring(i, i + 1));
            // No box follows the sixth, so focus is checked only for i below 5; typing "12345"
            // checks that boxes 2 to 5 gained focus.
            if (i < 5) assertTrue("box " + (i + 2) + " focused", dialog.findViewById(BOXES[i + 1]).isFocused());
        }
    }

    /** Taps Verify with the right code and checks the stored user and the home screen opening. */
    static void verifyOpensHome(android.app.Activity activity, AlertDialog dialog, String phone) throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("UserInfo", 0);
        // Cleared so that every value asserted below must have been written by this verification.
        prefs.edit().clear().commit();
        type(dialog, Host.backend().lastOtp(phone));
        dialog.findViewById(R.id.submit_area).performClick();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda store the started intent, since a lambda may only
        // capture effectively final locals.
        Host.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(MainActivity2.class.getName(), next[0].getComponent().getClassName());
        assertEquals("Asha", prefs.getString("name", null));
        assertEquals(phone, prefs.getString("phone", null));
        // This holds only when the user was registered or signed in with code 91.
        assertEquals("+91", prefs.getString("phonecode", null));
        assertEquals(phone + "@example.com", prefs.getString("email", null));
        // A newly made user has no membership, which is stored as the string "false".
        assertEquals("false", prefs.getString("hasActiveMembership", null));
        assertNotNull(prefs.getString("token", null));
    }

    @Test
    public void formStopsAtFirstMissingFieldAndSendsNothing() throws Exception {
        // Every field is empty, so only the first check, the one on the name, fires.
        page.Submit.performClick();
        assertEquals("Name is required", page.Username.getError());
        page.Username.setText("Asha");
        page.Submit.performClick();
        assertEquals("Email is required", page.Email.getError());
        page.Email.setText("9200000001@example.com");
        page.Submit.performClick();
        assertEquals("Phone is required", page.Phone.getError());
        page.Phone.setText("9200000001");
        page.Submit.performClick();
        assertEquals("Check is required", page.Checkbox_age.getError());
        page.Checkbox_age.setChecked(true);
        page.Submit.performClick();
        assertEquals("Check is required", page.Checkbox_terms.getError());
        // had any tap above been sent, the phone would be taken or the reply an error toast
        page.Checkbox_terms.setChecked(true);
        submit(page.Submit);
        assertEquals("Registered Asha, OTP sent to 9200000001", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registerOpensCodeDialogAndRefusesTakenPhone() throws Exception {
        AlertDialog dialog = register("9200000002", 44);
        assertEquals("Registered Asha, OTP sent to 9200000002", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals("Enter verification code sent on your email", text(dialog, R.id.titletextView));
        dialog.dismiss();
        // The same phone again: no new dialog opens, so the latest dialog is still the dismissed
        // one, and the toast reports the phone as taken.
        assertSame(dialog, submit(page.Submit));
        assertEquals("User all ready register", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void codeIsCheckedThenUserIsStoredAndHomeOpens() throws Exception {
        String phone = "9200000003";
        AlertDialog dialog = register(phone, 91);
        assertEquals("Enter verification code sent on your phone", text(dialog, R.id.titletextView));
        String otp = Host.backend().lastOtp(phone);
        type(dialog, otp.substring(0, 5));
        dialog.findViewById(R.id.submit_area).performClick();
        // Five filled boxes are refused locally, so the toast is already there without waiting.
        assertEquals("Please fill 6 digit otp", ShadowToast.getTextOfLatestToast());
        // Changes only the last digit by one, wrapping 9 to 0; e.g. a code ending in 3 is typed
        // ending in 4.
        type(dialog, otp.substring(0, 5) + (char) ('0' + (otp.charAt(5) - '0' + 1) % 10));
        submit(dialog.findViewById(R.id.submit_area));
        assertEquals("Try again", ShadowToast.getTextOfLatestToast());
        // The boxes are emptied so that typing the right code starts from a clean set.
        for (int id : BOXES) ((EditText) dialog.findViewById(id)).setText("");
        verifyOpensHome(page, dialog, phone);
    }

    @Test
    public void resendIssuesNewCodeInPhoneAndEmailDialogs() throws Exception {
        String[][] cases = {{"9200000004", "91"}, {"9200000005", "44"}};
        for (String[] c : cases) {
            String phone = c[0];
            AlertDialog dialog = register(phone, Integer.parseInt(c[1]));
            // Code 91 resends to the phone field and 44 to the email field, so the empty-field
            // check is tried on the field the dialog uses.
            EditText field = c[1].equals("91") ? page.Phone : page.Email;
            String value = field.getText().toString(), otp = Host.backend().lastOtp(phone);
            field.setText("");
            dialog.findViewById(R.id.ReSend).performClick();
            assertEquals("Filed is required", field.getError());
            field.setText(value);
            submit(dialog.findViewById(R.id.ReSend));
            assertEquals("OTP sent to " + value, ShadowToast.getTextOfLatestToast());
            // Each resend must issue a code different from the one sent at registration.
            assertNotEquals(otp, Host.backend().lastOtp(phone));
            // Dismissed so that the next case's dialog becomes the latest one.
            dialog.dismiss();
        }
    }

    @Test
    public void linksOpenLoginAndTerms() throws Exception {
        page.Login.performClick();
        assertEquals(Login_page.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        page.Term.performClick();
        Intent terms = shadowOf(page).getNextStartedActivity();
        assertEquals(Termsofuse.class.getName(), terms.getComponent().getClassName());
        // The started intent is fed to a real Termsofuse so the text it loads can be compared.
        TextView text = Robolectric.buildActivity(Termsofuse.class, terms).setup().get().findViewById(R.id.termsText);
        Host.waitFor(() -> text.getText().length() > 0);
        assertEquals("Accounts are personal. Paid titles need an active membership. Memberships are not refundable."
                + " Titles rated 18+ are for adults only.", text.getText().toString());
    }

    @Test
    public void loginSendsCodeToKnownPhoneOnlyAndSignsIn() throws Exception {
        String phone = "9200000006";
        Login_page login = Robolectric.buildActivity(Login_page.class).setup().get();
        login.Submit.performClick();
        assertEquals("Phone is required", login.Phone.getError());
        login.Phone.setText(phone);
        login.CountryCodePicker.setCountryForPhoneCode(91);
        // An unknown phone gets no dialog at all, hence null from submit.
        assertNull(submit(login.Submit));
        assertEquals("User not registered", ShadowToast.getTextOfLatestToast());
        // After this the phone is known, and verifyOpensHome's name and email checks require the
        // user made here to be Asha with the email derived from the phone.
        Host.signIn(phone);
        AlertDialog dialog = submit(login.Submit);
        assertEquals("OTP sent to " + phone, ShadowToast.getTextOfLatestToast());
        verifyOpensHome(login, dialog, phone);
    }
}
