/*
 * Collects a name, email, phone and country code, along with two required checkboxes, and posts
 * them as a sign-up request. When the reply has a body, it opens a six-box one-time-code dialog,
 * chosen by the country code. The Submit handler in onCreate checks the fields in a fixed order
 * and calls PostRegister through Webservice3.getClient3(). Its callback passes the country code
 * and phone captured at submit time to showPhoneOtpDialog or showEmailOtpDialog. Each dialog joins
 * the six boxes into one code and sends it with PostVerifyOtp. On a reply with a body, it stores
 * the returned user fields in the "UserInfo" preferences and starts MainActivity2, while the
 * resend buttons re-read the live form fields.
 */
package com.nordevex.app.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.nordevex.app.MainActivity2;
import com.nordevex.app.Network.Webservice3;
import com.nordevex.app.POJO2.GetOtp.Valid;
import com.nordevex.app.POJO2.SignUp.Response;
import com.nordevex.app.POJO2.SignUp.Root;
import com.nordevex.app.R;
import com.nordevex.app.Termsofuse;
import com.hbb20.CountryCodePicker;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;

public class Register_Page extends AppCompatActivity {
    TextView Login;
    /**
     * A Class object rather than an instance; the Login click handler passes it straight to the
     * Intent constructor as the screen to open.
     */
    Class LoginPage = Login_page.class;
    /**
     * Username, Email and Phone are read when Submit is pressed. Email and Phone are also read
     * again by the resend handlers inside the dialogs, so edits made after submitting change what
     * a resend uses but not what a verify sends.
     */
    EditText Username,Email,Phone;
    CheckBox Checkbox_age,Checkbox_terms;
    Button Submit;
    /**
     * The picker's selected code with a leading plus, such as "+91", is read once at submit and
     * again on every resend click.
     */
    CountryCodePicker CountryCodePicker;
    TextView Term;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE tells the system to treat the window content as secure, which blocks
        // screenshots and showing it on non-secure displays; it is set before the layout is
        // attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.register_page);


        // The catch covers both Exception and Error, so any failure in this window setup is only
        // printed and onCreate still goes on to bind the views below.
        try {
            // Only on API 19 and 20 is the translucent-status flag turned on; from Lollipop up the
            // block further down clears it again and paints the bars transparent instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                View decorView = getWindow().getDecorView();
                // These layout flags let the content draw behind the status bar while keeping the
                // layout insets stable. They apply from API 19, so on Lollipop and above both this
                // block and the next one run.
                int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(uiOptions);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Translucent status has to be off before setStatusBarColor takes effect, so the
                // flag is cleared first and the transparent colours are applied after.
                setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
                getWindow().setNavigationBarColor(Color.TRANSPARENT);
            }
        }catch (Exception | Error e){
            e.printStackTrace();
        }



        // The lookups must come after setContentView, since they search the register_page layout
        // just attached; a lookup run earlier would return null.
        Login = findViewById(R.id.Login);
        Username = findViewById(R.id.fullnameEditText);
        Email = findViewById(R.id.emaileditText);
        Phone = findViewById(R.id.subjecteditText);
        Submit = findViewById(R.id.submit_area);
        Checkbox_age = findViewById(R.id.checkbox_cheese);
        Checkbox_terms = findViewById(R.id.checkbox22);
        CountryCodePicker = findViewById(R.id.countryCode_picker);
        Term = findViewById(R.id.terms);


        Login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // LoginPage holds Login_page.class, so this opens the login screen, and the
                // register screen stays underneath it.
                Intent intent = new Intent(getApplicationContext(),LoginPage);
                startActivity(intent);
            }
        });

        Term.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the terms screen on top of this one; nothing is sent back, and the form
                // keeps its input underneath.
                Intent intent = new Intent(getApplicationContext(), Termsofuse.class);
                startActivity(intent);
            }
        });

        Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // Both checkbox states become the strings "true" or "false" before any
                    // checking, because the same two strings are tested below and then sent
                    // unchanged in the sign-up body.
                    String Checkbox1 = checkbox_clicked(Checkbox_age);
                    String Checkbox2 = checkbox_clicked2(Checkbox_terms);

                    // Checks run in this order: name, email, phone, age box, terms box. Only the
                    // first failure gets an error and nothing is sent. For example, with both name
                    // and email empty, only the name field shows an error. isEmpty counts
                    // characters only, so a field holding two spaces has length 2 and passes.
                    if (TextUtils.isEmpty(Username.getText())) {
                        Username.setError("Name is required");
                    } else if (TextUtils.isEmpty(Email.getText())) {
                        Email.setError("Email is required");
                    } else if (TextUtils.isEmpty(Phone.getText())) {
                        Phone.setError("Phone is required");
                    } else if (Objects.equals(Checkbox1, "false")) {
                        Checkbox_age.setError("Check is required");
                    } else if (Objects.equals(Checkbox2, "false")) {
                        Checkbox_terms.setError("Check is required");
                    } else {


                        // The values are copied into locals at this point so the anonymous
                        // callback below can use them later. The callback sees the values from the
                        // moment of the click, even if the fields change while the request is in
                        // flight.
                        String uname = Username.getText().toString();
                        String uphone = Phone.getText().toString();
                        // The picker value arrives with the plus sign, for example "+91". The
                        // response callback compares against that exact string.
                        String ucountry = CountryCodePicker.getSelectedCountryCodeWithPlus();
                        String email = Email.getText().toString();

                        Log.d("TAG", "onClick: " + uname + " " + ucountry + " " + uphone + " " + Checkbox1 + " " + Checkbox2 + " " + email);


                        // Root takes six Strings by position in this order: age flag, email, name,
                        // phone, country code, terms flag. Because every argument is a String,
                        // swapping two of them still compiles. enqueue returns at once, and the
                        // request runs asynchronously; Retrofit on Android delivers the callback
                        // on the main thread, so it may touch views.
                        com.nordevex.app.Network.Webservice3.getClient3().PostRegister(new Root(Checkbox1, email, uname, uphone, ucountry, Checkbox2)).enqueue(new Callback<Response>() {
                            @Override
                            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {

                                // Retrofit leaves the body null for any unsuccessful HTTP status
                                // as well as for an empty reply. Every such case shows this same
                                // toast, and no code dialog opens.
                                if (response.body() == null) {

                                    Toast.makeText(Register_Page.this, "User all ready register", Toast.LENGTH_SHORT).show();

                                    Log.d("TAG", "onResponse: " + response.body());

                                } else {

                                    // The server's message is shown as given before either dialog
                                    // opens, so the toast and the dialog appear together.
                                    Toast.makeText(Register_Page.this, response.body().message, Toast.LENGTH_SHORT).show();
                                    Log.d("TAG", "onResponse: " + response.body());

                                    // Indian numbers verify by SMS, all others by email
                                    if (ucountry.equals("+91")) {

                                        // Reached only when the picker returned exactly "+91"; any
                                        // other code goes to showEmailOtpDialog().
                                        showPhoneOtpDialog(ucountry, uphone);

                                    } else {

                                       showEmailOtpDialog(ucountry, uphone);
                                    }

                                }
                            }

                            @Override
                            public void onFailure(Call<Response> call, Throwable t) {

                                // A network or parsing failure is only logged. The user sees
                                // nothing and can press Submit again, which sends a new sign-up
                                // request.
                                Log.d("TAG", "onFailure: " + t.getLocalizedMessage());
                            }
                        });


                    }
                }catch (Exception | Error e){
                    // Any exception raised while reading the fields or building the request ends
                    // here. It is printed, and the screen gives the user no notice.
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Returns "true" or "false" for Checkbox_age. The view argument is not read.
     */
    public String checkbox_clicked(View view) {
        String result;
        if (Checkbox_age.isChecked())
            result = "true";

        else {
            result = "false";
        }
        return result;


    }

    /**
     * Returns "true" or "false" for Checkbox_terms. The view argument is not read.
     */
    public String checkbox_clicked2(View view2) {
        String result2;
        if (Checkbox_terms.isChecked())
            result2 = "true";

        else {
            result2 = "false";
        }
        return result2;
    }


    /**
     * Builds the code-entry dialog for the phone path. ucountry and uphone are the values captured
     * at submit time, and they are sent with the verify request. The six boxes are chained so
     * focus moves forward on a typed digit and back on a cleared box. Submit joins and verifies
     * the code, and ReSend asks the server for a new one.
     */
    public void showPhoneOtpDialog(String ucountry, String uphone) {
        try {
            AlertDialog.Builder build = new AlertDialog.Builder(this);
            LayoutInflater inflater = getLayoutInflater();
            // The layout is inflated with no parent because the AlertDialog supplies the
            // container. The root's own layout parameters are therefore not applied.
            View dialogView = inflater.inflate(R.layout.otpverificationpopup, null);

            EditText edittext1, edittext2, edittext3, edittext4, edittext5, edittext6;

            edittext1 = dialogView.findViewById(R.id.editTextNumber1);
            edittext2 = dialogView.findViewById(R.id.editTextNumber2);
            edittext3 = dialogView.findViewById(R.id.editTextNumber3);
            edittext4 = dialogView.findViewById(R.id.editTextNumber4);
            edittext5 = dialogView.findViewById(R.id.editTextNumber5);
            edittext6 = dialogView.findViewById(R.id.editTextNumber6);

            // Focus starts on the first box so typing can begin at once without a tap.
            edittext1.requestFocus();

            // The first box has only a forward step: once it holds one character, focus jumps to
            // box 2. There is no earlier box to return to, so its afterTextChanged does nothing.
            edittext1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    // The text has already changed when onTextChanged runs, so the length here
                    // includes the new character. Exactly one character moves focus; any other
                    // length leaves it in place.
                    if (edittext1.getText().toString().length() == 1)
                    {
                        edittext2.requestFocus();
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });


            // Boxes 2 to 5 each pair a forward step in onTextChanged with a backward step in
            // afterTextChanged. For example, typing into box 3 moves focus to box 4, and clearing
            // box 3 with backspace moves focus back to box 2.
            edittext2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                    if (edittext2.getText().toString().length() == 1)
                    {
                        edittext3.requestFocus();
                    }

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    // The backward step fires when the box becomes empty, so deleting its only
                    // digit lets the next backspace act on the previous box.
                    if (edittext2.getText().toString().length() == 0) {
                        edittext1.requestFocus();

                    }

                }
            });


            edittext3.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    if (edittext3.getText().toString().length() == 1)
                    {
                        edittext4.requestFocus();
                    }

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (edittext3.getText().toString().length() == 0) {
                        edittext2.requestFocus();

                    }

                }

            });


            edittext4.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    if (edittext4.getText().toString().length() == 1)
                    {
                        edittext5.requestFocus();
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                    if (edittext4.getText().toString().length() == 0) {
                        edittext3.requestFocus();

                    }
                }
            });


            edittext5.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    if (edittext5.getText().toString().length() == 1)
                    {
                        edittext6.requestFocus();
                    }

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    if (edittext5.getText().toString().length() == 0) {
                        edittext4.requestFocus();

                    }
                }
            });

            // Box 6 is the last one, so a typed character keeps focus where it is. Clearing it
            // still steps back to box 5 like the others.
            edittext6.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    if (edittext6.getText().toString().length() == 1)
                    {
                        edittext6.requestFocus();
                    }

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (edittext6.getText().toString().length() == 0) {
                        edittext5.requestFocus();

                    }
                }
            });


            // Both buttons are looked up on dialogView. submit_area here is the dialog's own
            // button, even though the activity's Submit uses the same id in its own layout.
            Button submit_area = dialogView.findViewById(R.id.submit_area);

            Button ReSend = dialogView.findViewById(R.id.ReSend);

            build.setView(dialogView);
            final AlertDialog dialog = build.create();
            // Taps outside the dialog do not close it. The AlertDialog stays cancelable by
            // default, so the back button still can.
            dialog.setCanceledOnTouchOutside(false);
            // A transparent window background lets the inflated layout's own background and shape
            // show without the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            Window window = dialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            // The dialog is centred horizontally. Clearing FLAG_DIM_BEHIND keeps the registration
            // form behind it undarkened.
            wlp.gravity = Gravity.CENTER_HORIZONTAL;
            wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(wlp);

            submit_area.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String one = edittext1.getText().toString();
                    String two = edittext2.getText().toString();
                    String three = edittext3.getText().toString();
                    String four = edittext4.getText().toString();
                    String five = edittext5.getText().toString();
                    String six = edittext6.getText().toString();

                    // Each of the six boxes must hold at least one character before anything is
                    // sent.
                    if (one.length() >= 1 && two.length() >= 1 && three.length() >= 1 && four.length() >= 1 && five.length() >= 1 && six.length() >= 1) {

                        // The boxes are joined in order from 1 to 6. For example, boxes holding 4,
                        // 8, 1, 5, 9, 2 give "481592".
                        String realotp = one + two + three + four + five + six;

                        Log.d("TAG", "onClick: otp submitted");

                        // The verify body carries the code, the submit-time phone and country
                        // code, and the fixed channel string "mobile". A successful reply
                        // deserializes into the UserInfo Root.
                        com.nordevex.app.Network.Webservice3.getClient3().PostVerifyOtp(new com.nordevex.app.POJO2.SetOtp.Root(realotp, uphone, ucountry,"mobile")).enqueue(new Callback<com.nordevex.app.POJO2.UserInfo.Root>() {
                            @Override
                            public void onResponse(Call<com.nordevex.app.POJO2.UserInfo.Root> call, retrofit2.Response<com.nordevex.app.POJO2.UserInfo.Root> response) {

                                // A null body covers any unsuccessful status. The dialog stays
                                // open with the boxes filled, so the user can edit and submit
                                // again.
                                if (response.body() == null) {

                                    Toast.makeText(Register_Page.this, "Try again", Toast.LENGTH_SHORT).show();
                                } else {

                                    com.nordevex.app.POJO2.UserInfo.Root root = response.body();

                                    // Every field is read from root.result into a local here,
                                    // because the timer task below runs later and can only use
                                    // values it captures.
                                    String name = root.result.full_name;
                                    String phone = root.result.phone;
                                    String code = root.result.phone_code;
                                    String ptv = root.result.phone_verified;
                                    String emc = root.result.email_verified;
                                    String em = root.result.email;
                                    String has = root.result.has_active_membership;
                                    String token = root.result.token;

                                    Log.d("TAG", "onResponse:  name: " + name + " phone: " + phone + " phoneCode: " + code + " phoneVerified: " + ptv + "  emailVerified: " + emc + " email: " + em + " hasActiveMembership: " + has);

                                    // The success toast is raised on the main thread now. The
                                    // screen change follows 1500 ms later from the timer.
                                    Toast.makeText(getApplicationContext(), "Successfully register", Toast.LENGTH_SHORT).show();


                                    // The task runs on the Timer's own background thread 1500 ms
                                    // after the success toast, so preferences are written and
                                    // MainActivity2 is started from that thread, not the main
                                    // thread. It then closes the dialog, finishes this activity and
                                    // ends the Timer's thread.
                                    Timer timer = new Timer();
                                    timer.schedule(new TimerTask() {
                                        @Override
                                        public void run() {
                                            Intent intent = new Intent(getApplicationContext(), MainActivity2.class);
                                            // The values go into the private "UserInfo"
                                            // preferences file under fixed keys. Passing null to
                                            // putString is the same as removing that key, so a
                                            // field missing from the reply leaves no entry.
                                            SharedPreferences userInfo = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                                            SharedPreferences.Editor editor = userInfo.edit();
                                            editor.putString("name", name);
                                            editor.putString("phone", phone);
                                            editor.putString("phonecode", code);
                                            editor.putString("phoneVerified", ptv);
                                            editor.putString("emailVerified", emc);
                                            editor.putString("email", em);
                                            editor.putString("hasActiveMembership", has);
                                            editor.putString("token", token);
                                            editor.apply();
                                            editor.commit();
                                            // MainActivity2 is started before this activity
                                            // finishes, so the registration screen leaves the back
                                            // stack once the new screen takes over.
                                            startActivity(intent);
                                            dialog.dismiss();
                                            finish();
                                            timer.cancel();
                                        }
                                    }, 1500);

                                }
                            }

                            @Override
                            public void onFailure(Call<com.nordevex.app.POJO2.UserInfo.Root> call, Throwable t) {

                                // A failed verify call is only logged. The dialog stays open and
                                // the user may press Submit again.
                                Log.d("TAG", "onFailure: " + t.getLocalizedMessage());

                            }
                        });
                    } else {

                        // Shown when any box is empty; no request is made and the boxes keep their
                        // contents.
                        Toast.makeText(Register_Page.this, "Please fill 6 digit otp", Toast.LENGTH_SHORT).show();
                    }
                }
            });


            // Resend reads the Phone field and the picker at click time, not the values captured
            // at submit. If the number was edited after submitting, the new code goes to the
            // edited number, while verify still sends the original uphone.
            ReSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (TextUtils.isEmpty(Phone.getText())) {
                        // The error is set on the activity's Phone field, which sits behind the
                        // open dialog.
                        Phone.setError("Filed is required");
                    } else {
                        String userphonenumber = Phone.getText().toString();
                        String countrycode = CountryCodePicker.getSelectedCountryCodeWithPlus();

                        // The send-code body takes the phone number first and the country code
                        // second. The reply deserializes into Valid, whose message is shown.
                        Webservice3.getClient3().PostSendOtp(new com.nordevex.app.POJO2.GetOtp.Root(userphonenumber, countrycode)).enqueue(new Callback<Valid>() {
                            @Override
                            public void onResponse(Call<Valid> call, retrofit2.Response<Valid> response) {

                                // A null body shows a generic server-error toast; otherwise the
                                // server's own message is shown.
                                if (response.body() == null) {
                                    Toast.makeText(Register_Page.this, "Server Error", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(Register_Page.this, response.body().message, Toast.LENGTH_SHORT).show();
                                }

                            }

                            @Override
                            public void onFailure(Call<Valid> call, Throwable t) {
                                Log.d("TAG", "onFailure: " + t.getLocalizedMessage());
                            }
                        });

                    }
                }
            });

            // The dialog is shown only after every view and listener is wired. If any step above
            // throws, the catch prints it and no dialog appears at all.
            dialog.show();

        }catch (Exception | Error e){
            e.printStackTrace();
        }
    }


    /**
     * Email variant of showPhoneOtpDialog(). It uses the same six-box layout and flow, with a new
     * title and a resend that reads the Email field instead of Phone.
     */
    public void showEmailOtpDialog( String ucountry, String uphone) {
        try {
            AlertDialog.Builder build = new AlertDialog.Builder(this);
            LayoutInflater inflater = getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.otpverificationpopup, null);

            TextView titletextView = dialogView.findViewById(R.id.titletextView);
            // The layout's title is replaced here. The phone dialog leaves the layout's own title
            // in place.
            titletextView.setText("Enter verification code sent on your email");


            EditText edittext1, edittext2, edittext3, edittext4, edittext5, edittext6;

            edittext1 = dialogView.findViewById(R.id.editTextNumber1);
            edittext2 = dialogView.findViewById(R.id.editTextNumber2);
            edittext3 = dialogView.findViewById(R.id.editTextNumber3);
            edittext4 = dialogView.findViewById(R.id.editTextNumber4);
            edittext5 = dialogView.findViewById(R.id.editTextNumber5);
            edittext6 = dialogView.findViewById(R.id.editTextNumber6);

            // As on the phone path, focus starts on the first box.
            edittext1.requestFocus();

            // The same focus chain as the phone dialog: box 1 only steps forward to box 2 when it
            // holds one character.
            edittext1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    if (edittext1.getText().toString().length() == 1)
                    {
                        edittext2.requestFocus();
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });


            // Box 2 moves on to box 3 after one character and back to box 1 when emptied.
            edittext2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                    if (edittext2.getText().toString().length() == 1)
                    {
                        edittext3.requestFocus();
                    }

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    if (edittext2.getText().toString().length() == 0) {
                        edittext1.requestFocus();

                    }

                }
            });


            // Box 3 moves on to box 4 after one character and back to box 2 when emptied.
            edittext3.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    if (edittext3.getText().toString().length() == 1)
                    {
                        edittext4.requestFocus();
                    }

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (edittext3.getText().toString().length() == 0) {
                        edittext2.requestFocus();

                    }

                }

            });


            // Box 4 moves on to box 5 after one character and back to box 3 when emptied.
            edittext4.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    if (edittext4.getText().toString().length() == 1)
                    {
                        edittext5.requestFocus();
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                    if (edittext4.getText().toString().length() == 0) {
                        edittext3.requestFocus();

                    }
                }
            });


            // Box 5 moves on to box 6 after one character and back to box 4 when emptied.
            edittext5.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    if (edittext5.getText().toString().length() == 1)
                    {
                        edittext6.requestFocus();
                    }

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    if (edittext5.getText().toString().length() == 0) {
                        edittext4.requestFocus();

                    }
                }
            });

            // The last box keeps focus on itself after a character and returns to box 5 when
            // cleared.
            edittext6.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    if (edittext6.getText().toString().length() == 1)
                    {
                        edittext6.requestFocus();
                    }

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (edittext6.getText().toString().length() == 0) {
                        edittext5.requestFocus();

                    }
                }
            });


            Button submit_area = dialogView.findViewById(R.id.submit_area);

            Button ReSend = dialogView.findViewById(R.id.ReSend);

            build.setView(dialogView);
            final AlertDialog dialog = build.create();
            // The window settings match the phone dialog: no close on outside touch, a transparent
            // background, horizontal centring and no dimming.
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            Window window = dialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.CENTER_HORIZONTAL;
            wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(wlp);

            submit_area.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String one = edittext1.getText().toString();
                    String two = edittext2.getText().toString();
                    String three = edittext3.getText().toString();
                    String four = edittext4.getText().toString();
                    String five = edittext5.getText().toString();
                    String six = edittext6.getText().toString();

                    // The same all-boxes-filled check as the phone dialog; an empty box leads to
                    // the toast further down.
                    if (one.length() >= 1 && two.length() >= 1 && three.length() >= 1 && four.length() >= 1 && five.length() >= 1 && six.length() >= 1) {

                        String realotp = one + two + three + four + five + six;

                        Log.d("TAG", "onClick: otp submitted");

                        // The verify body here holds the same fields as on the phone path: the
                        // joined code, the phone and country code passed in, and "mobile".
                        com.nordevex.app.Network.Webservice3.getClient3().PostVerifyOtp(new com.nordevex.app.POJO2.SetOtp.Root(realotp, uphone, ucountry,"mobile")).enqueue(new Callback<com.nordevex.app.POJO2.UserInfo.Root>() {
                            @Override
                            public void onResponse(Call<com.nordevex.app.POJO2.UserInfo.Root> call, retrofit2.Response<com.nordevex.app.POJO2.UserInfo.Root> response) {

                                // A null body shows "Try again" and leaves the dialog open for
                                // another attempt.
                                if (response.body() == null) {

                                    Toast.makeText(Register_Page.this, "Try again", Toast.LENGTH_SHORT).show();
                                } else {

                                    com.nordevex.app.POJO2.UserInfo.Root root = response.body();

                                    // The reply fields are copied into locals so the delayed timer
                                    // task can capture them.
                                    String name = root.result.full_name;
                                    String phone = root.result.phone;
                                    String code = root.result.phone_code;
                                    String ptv = root.result.phone_verified;
                                    String emc = root.result.email_verified;
                                    String em = root.result.email;
                                    String has = root.result.has_active_membership;
                                    String token = root.result.token;

                                    Log.d("TAG", "onResponse:  name: " + name + " phone: " + phone + " phoneCode: " + code + " phoneVerified: " + ptv + "  emailVerified: " + emc + " email: " + em + " hasActiveMembership: " + has);

                                    Toast.makeText(getApplicationContext(), "Successfully register", Toast.LENGTH_SHORT).show();


                                    // As on the phone path, the task runs 1500 ms later on the
                                    // Timer's own thread. It stores the user fields, opens
                                    // MainActivity2, closes the dialog, finishes this activity and
                                    // stops the Timer.
                                    Timer timer = new Timer();
                                    timer.schedule(new TimerTask() {
                                        @Override
                                        public void run() {
                                            Intent intent = new Intent(getApplicationContext(), MainActivity2.class);
                                            SharedPreferences userInfo = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                                            SharedPreferences.Editor editor = userInfo.edit();
                                            editor.putString("name", name);
                                            editor.putString("phone", phone);
                                            editor.putString("phonecode", code);
                                            editor.putString("phoneVerified", ptv);
                                            editor.putString("emailVerified", emc);
                                            editor.putString("email", em);
                                            editor.putString("hasActiveMembership", has);
                                            editor.putString("token", token);
                                            editor.apply();
                                            editor.commit();
                                            startActivity(intent);
                                            dialog.dismiss();
                                            finish();
                                            timer.cancel();
                                        }
                                    }, 1500);

                                }
                            }

                            @Override
                            public void onFailure(Call<com.nordevex.app.POJO2.UserInfo.Root> call, Throwable t) {

                                // A failed call is only logged, and the dialog stays open.
                                Log.d("TAG", "onFailure: " + t.getLocalizedMessage());

                            }
                        });
                    } else {

                        Toast.makeText(Register_Page.this, "Please fill 6 digit otp", Toast.LENGTH_SHORT).show();
                    }
                }
            });


            ReSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Resend reads the activity's Email field at click time. An empty field gets
                    // an error, and no request is sent.
                    if (TextUtils.isEmpty(Email.getText())) {
                        Email.setError("Filed is required");
                    } else {
                        String useremail = Email.getText().toString();
                        String countrycode = CountryCodePicker.getSelectedCountryCodeWithPlus();

                        // The email is placed in the first slot of the same GetOtp Root used for
                        // phone resends, followed by the current country code.
                        Webservice3.getClient3().PostSendOtp(new com.nordevex.app.POJO2.GetOtp.Root(useremail, countrycode)).enqueue(new Callback<Valid>() {
                            @Override
                            public void onResponse(Call<Valid> call, retrofit2.Response<Valid> response) {

                                // A null body shows "Server Error"; otherwise the server's message
                                // is shown.
                                if (response.body() == null) {
                                    Toast.makeText(Register_Page.this, "Server Error", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(Register_Page.this, response.body().message, Toast.LENGTH_SHORT).show();
                                }

                            }

                            @Override
                            public void onFailure(Call<Valid> call, Throwable t) {
                                Log.d("TAG", "onFailure: " + t.getLocalizedMessage());
                            }
                        });

                    }

                }
            });
            // The dialog is shown only once all listeners are attached. An exception before this
            // point is printed and leaves no dialog.
            dialog.show();
        }catch (Exception | Error e){
            e.printStackTrace();
        }
    }


    /**
     * Sets or clears the given bits in the window's layout flags and leaves every other flag as it
     * was. For example, with on true the bits are ORed in; with on false they are ANDed out using
     * their complement.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        // Changing the parameters object alone does not change the window; setAttributes must be
        // called to apply the new flags.
        win.setAttributes(winParams);
    }


}
