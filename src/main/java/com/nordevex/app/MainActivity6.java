/*
 * Shows the detail screen for one series and routes the user to its trailer, its episodes or a
 * subscription screen. onCreate decodes the item passed in the intent, then starts three
 * asynchronous calls: user info, which fills active and Phone; the series, looked up by a slug of
 * its name, whose response fills the views, the episode list and the button handlers; and home
 * categories, which feed a shuffled horizontal row. The user-info and series calls share one
 * header map carrying the stored token. The play handler reads active and Phone only when tapped,
 * so its route depends on whether the user-info answer has arrived by then. A static INSTANCE lets
 * other classes reach the live activity and its membership and series-name getters.
 */
package com.nordevex.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevex.app.Activity.UpdatePhoneNumber;
import com.nordevex.app.Network.Webservice3;
import com.nordevex.app.POJO2.GetUserInfo.Root;
import com.nordevex.app.POJO2.Home.CategoryItem;
import com.nordevex.app.POJO2.Series.EpisodesSet;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity6 extends AppCompatActivity {
/**
 * Every Log call in this class uses this tag.
 */
private static final String TAG = "TAG";
RecyclerView recyclerView;
RecyclerView recyclerView1;
/**
 * Set by showEpisodes, which builds a new one for each episode list it shows.
 */
AdapterNextEpisode adapter;
ImageView trailersPlay;
RelativeLayout relativeLayout;
LinearLayoutManager layoutManager;
ImageView imageView,img1,img2;
TabLayout tab;
TabItem t1,t2;

TextView Title;
ImageView play;
TextView Age;
TextView language;
TextView genres;
TextView Dec;
TextView desc;
TextView starring;
TextView directors;
TextView dates;
TextView text15;
TextView text17;
ImageView moretrailers;
TextView Season;
ImageView Up;
TextView textView;
TextView textTr;
/**
 * Genre text built by prepending in the series callback; it is never reset, so it must start empty
 * for a single response to read right.
 */
String store="";
static MainActivity6 INSTANCE ;
/**
 * Raw has_active_membership text from the user-info call; empty until that call answers, and the
 * play handler treats only the exact string "true" as an active membership.
 */
String active="";
ImageView TrailerPlay;
ImageView Share;
/**
 * Stays null until the user-info call succeeds; while null, a membership-gated play sends the user
 * to UpdatePhoneNumber.
 */
String Phone;
/**
 * Null until the series response arrives; getSeriesName returns it as is.
 */
String seriesName;
private String s;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only the most recently created instance is kept here, until it is destroyed.
        // getActivityInstance returns it to other classes.
        INSTANCE = MainActivity6.this;
        // setSystemUiVisibility replaces the whole flag set, so on KitKat and later the call below
        // leaves only the stable and fullscreen layout flags.
        this.getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of this window and blanks it in the
        // recent-apps view.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
setContentView(R.layout.activity_main6);

        try {
            // Only API 19 and 20 take the translucent-status flag; setStatusBarColor does not
            // exist before Lollipop.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }

            // From Lollipop on, the translucent flag is cleared and transparent bar colors are
            // used, so content drawn under the bars shows through without the system scrim.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
                getWindow().setNavigationBarColor(Color.TRANSPARENT);
            }
        }
        catch (Exception | Error e) {
            // A failure while styling the window is only logged; the screen goes on with the
            // default bars.
            e.printStackTrace();
        }


        // The token defaults to empty, in which case the header below is just "Token " with
        // nothing after it.
        String token = getSharedPreferences("UserInfo", MODE_PRIVATE).getString("token", "");
        // Logs only whether a token exists, never its value.
        Log.d(TAG, "Token series : " + (token.isEmpty() ? "missing" : "present"));

        // The same map is passed to GetUserInfo and GetSeries, so both requests carry the same
        // Authorization header.
        Map<String,String> headers=new HashMap<>();
        headers.put("Accept","*/*");
        headers.put("User-Agent","Thunder Client (https://www.thunderclient.com)");

        // Authorization uses the scheme "Token <value>".
        headers.put("Authorization","Token "+token);
        Call<Root> call3 = Webservice3.getClient3().GetUserInfo(headers);


        // enqueue returns at once, and Retrofit on Android delivers the callback on the main
        // thread, so the fields set inside are ready only some time after onCreate ends.
        call3.enqueue(new Callback<Root>() {
            @Override
            public void onResponse(Call<Root> call, Response<Root> response) {

                // Retrofit gives a null body for a non-2xx status as well as for an empty one;
                // here that only shows a toast, and active stays "" while Phone stays null.
                if (response.body() == null){

                    Toast.makeText(MainActivity6.this, "Error", Toast.LENGTH_SHORT).show();

                }else {

                    // The membership flag and phone are cached in fields and read later by the
                    // play button and by getActiveMembership.
                    active=response.body().result.has_active_membership;
                    Phone=response.body().result.phone;

                    Log.d(TAG, "onResponse: "+response.body().result);
                    Log.d(TAG, "onResponse: active  "+active);




                }



            }

            @Override
            public void onFailure(Call<Root> call, Throwable t) {
                // After a network failure, a tap on a membership-gated play finds Phone null and
                // goes to UpdatePhoneNumber.
                Log.d(TAG, "onFailure: "+ t.getLocalizedMessage());

            }
        });









        // img2 and play below are both found by R.id.img5, so they refer to the same view.
        imageView=findViewById(R.id.img1);
        img2=findViewById(R.id.img5);
        img1= findViewById(R.id.img3);
        recyclerView=findViewById(R.id.seasons);
        Title=findViewById(R.id.text2);
        Age=findViewById(R.id.text5);
        language=findViewById(R.id.text22);
        genres=findViewById(R.id.text20);
        Dec=findViewById(R.id.text9);
        starring=findViewById(R.id.text11);
        directors=findViewById(R.id.text13);

        dates=findViewById(R.id.text4);
        play=findViewById(R.id.img5);
        TrailerPlay=findViewById(R.id.trailersPlay);

        Share=findViewById(R.id.share);


        // The view bound to R.id.img1 acts as the back button.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
               back();
            }
        });





        Intent intent = getIntent();

            // The launching screen passes the item as a JSON string under "content", and Gson maps
            // it back onto CategoryItem.
            String jsonResp = intent.getStringExtra("content");
            Gson gson = new Gson();
            CategoryItem content = gson.fromJson(jsonResp,  CategoryItem.class);

        Log.d(TAG, "onCreate: poster_size  "+intent.getStringExtra("poster_small_vertical_image"));
        Log.d(TAG, "onCreate names contents: "+content.name);
        Log.d(TAG, "onCreate names banner : "+intent.getStringExtra("name"));
        String name="";

        // The decoded item's name is preferred; the separate "name" extra is used only when that
        // name is null.
        if (content.name == null){
            name=intent.getStringExtra("name");
        }else {
            name=content.name;

        };

        try {

            // Builds the lookup slug by lowercasing with Locale.ROOT, which avoids locale-specific
            // casing such as Turkish dotless i, and replacing each space with a hyphen: "The Dark
            // Hour" becomes "the-dark-hour". Other punctuation is kept as is.
            Call<com.nordevex.app.POJO2.Series.Root> call = Webservice3.getClient3().GetSeries(name.toLowerCase(Locale.ROOT).replace(" ","-"),headers);






            call.enqueue(new Callback<com.nordevex.app.POJO2.Series.Root>() {
                @Override
                public void onResponse(Call<com.nordevex.app.POJO2.Series.Root> call, Response<com.nordevex.app.POJO2.Series.Root> response) {

                    // Null for a non-success status or an empty body; in that case no views are
                    // filled and no button listeners are set.
                    com.nordevex.app.POJO2.Series.Root datas=response.body();

                    if (datas==null){

                        Toast.makeText(getApplicationContext(), "Server Error", Toast.LENGTH_SHORT).show();

                    }else {
                        Log.d(TAG, "onResponse    : "+response.body().result);

                        // The poster path from the server is relative and is joined to the media
                        // host; Picasso loads the image in the background and sets it into img1
                        // when done.
                        Picasso.get().load("https://www.media-host.example"+datas.result.poster_large_horizontal_image).into(img1);
                        Title.setText(datas.result.name);
                        // The rating is shown with a prefix, so "13+" reads "Rated 13+".
                        Age.setText("Rated " +datas.result.age_rating);
                        language.setText(datas.result.language);
                        seriesName= datas.result.name;

                        // Each genre is put in front of the text built so far, which reverses the
                        // order and leaves a trailing separator: for Drama then Crime, store goes
                        // "Drama . " and then "Crime . Drama . ".
                        for (int i = 0; i < datas.result.genres.size(); i++) {
                            store= datas.result.genres.get(i).name+" . "+store;

                        }


                        genres.setText(store);

                        // The release date comes from the first genre's created value, read from its
                        // leading "yyyy-MM-dd"; parse ignores the time after it. "2021-03-05T10:00"
                        // becomes "Mar 2021". With no genre or no such date none is shown.
                        String created= datas.result.genres.isEmpty() ? "" : datas.result.genres.get(0).created;
                        // Output format, with English month abbreviations whatever the device
                        // locale.
                        SimpleDateFormat f = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);

                        // Input pattern; only the leading date digits are read.
                        SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd");
                        Date d = null;

                        try {
                            // An empty string throws ParseException, so a series without genres
                            // leaves d null.
                            d = sdformat.parse(created);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        String releaseDate = d == null ? "" : f.format(d);

                        dates.setText(releaseDate);
                        Dec.setText(datas.result.description);
                        starring.setText(datas.result.star_cast);
                        directors.setText(datas.result.director_name);


                        // Builds the vertical episode list from the response.
                        showEpisodes(datas.result.episodes_set);





                        // The trailer listener is set only once the series has loaded. An "18+"
                        // series first shows a confirmation popup; any other series opens
                        // MainActivity7 at once, with the trailer link under "link" and the series
                        // name under "name".
                        TrailerPlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {


                                try {

                                    // Objects.equals is null-safe, and only the exact text "18+"
                                    // counts; a null or other rating skips the popup.
                                    if (Objects.equals(datas.result.age_rating, "18+")) {


                                        try {
                                            // Both the trailer and play popups inflate
                                            // R.layout.popups, where b1 confirms and b2 cancels.
                                            AlertDialog.Builder dialog = new AlertDialog.Builder(MainActivity6.this);
                                            LayoutInflater inflater = MainActivity6.this.getLayoutInflater();
                                            View dialogLayout = inflater.inflate(R.layout.popups, null);
                                            TextView b1 = dialogLayout.findViewById(R.id.b1);
                                            TextView b2 = dialogLayout.findViewById(R.id.b2);

                                            dialog.setView(dialogLayout);
                                            AlertDialog alertDialog = dialog.create();
                                            // Touching outside does not close the popup, so the
                                            // user has to pick b1 or b2.
                                            alertDialog.setCanceledOnTouchOutside(false);
                                            // A transparent window background lets the layout's
                                            // own shape show without the default dialog frame.
                                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                            Window window = alertDialog.getWindow();
                                            WindowManager.LayoutParams wlp = window.getAttributes();
                                            // Centers the popup horizontally, and clearing
                                            // FLAG_DIM_BEHIND keeps the screen behind it from
                                            // being darkened.
                                            wlp.gravity = Gravity.CENTER_HORIZONTAL;
                                            wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                                            // Changes to the attributes take effect on the window
                                            // only once they are set back here.
                                            window.setAttributes(wlp);


                                            b1.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {


                                                    Intent i = new Intent(getApplicationContext(), MainActivity7.class);

                                            i.putExtra("link", datas.result.trailer_link);
                                            i.putExtra("name", datas.result.name);
                                            startActivity(i);
                                            // The popup is dismissed after the launch, so it is
                                            // not still showing when the user comes back.
                                            alertDialog.dismiss();
                                        }
                                    });
                                            b2.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    alertDialog.dismiss();

                                                }
                                            });

                                            alertDialog.show();
                                        }catch (Exception | Error e){e.printStackTrace();}


                                    } else {


                                        Intent i = new Intent(getApplicationContext(), MainActivity7.class);

                                        i.putExtra("link", datas.result.trailer_link);
                                        i.putExtra("name", datas.result.name);
                                        startActivity(i);


                                    }

                                } catch (Exception | Error e) {
                                    e.printStackTrace();
                                }




                                }
                        });






                        Log.d(TAG, "Phone: "+Phone);


                        // The play listener chooses a route at tap time. If the first episode does
                        // not require membership, it plays, with a confirmation popup for "18+".
                        // If it does, a null Phone leads to phone update, an active value of
                        // "true" plays the same way, and any other value opens the plans screen.
                        play.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                try {

                                    // Only the first episode's flag decides the route for the
                                    // whole series, and only the exact string "true" marks it as
                                    // gated; null or any other value counts as free.
                                    if (!Objects.equals(datas.result.episodes_set.get(0).membership_required, "true")){


                                        if (Objects.equals(datas.result.age_rating, "18+")) {


                                            try {
                                                AlertDialog.Builder dialog = new AlertDialog.Builder(MainActivity6.this);
                                                LayoutInflater inflater = MainActivity6.this.getLayoutInflater();
                                                View dialogLayout = inflater.inflate(R.layout.popups, null);
                                                TextView b1 = dialogLayout.findViewById(R.id.b1);
                                                TextView b2 = dialogLayout.findViewById(R.id.b2);

                                                dialog.setView(dialogLayout);
                                                AlertDialog alertDialog = dialog.create();
                                                alertDialog.setCanceledOnTouchOutside(false);
                                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                Window window = alertDialog.getWindow();
                                                WindowManager.LayoutParams wlp = window.getAttributes();
                                                wlp.gravity = Gravity.CENTER_HORIZONTAL;
                                                wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                                                window.setAttributes(wlp);


                                                b1.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        // The player gets the first episode under "link" and
                                                        // "name", the series name under "series", and every
                                                        // episode's video link, in list order, under "links".
                                                        Intent i = new Intent(getApplicationContext(), MainPlayerActivity.class);

                                                        // The player starts on the first episode whichever
                                                        // episode the user may have in mind.
                                                        i.putExtra("link", datas.result.episodes_set.get(0).video_link);
                                                        i.putExtra("name", datas.result.episodes_set.get(0).name);
                                                        i.putExtra("series", datas.result.name);
                                                // Logs the whole decoded intent item as JSON.
                                                Log.d(TAG, "onClickddddassdsds: "+ new Gson().toJson(content));


                                                        ArrayList<String> links = new ArrayList<>();

                                                        // Links keep the episode list order, so index 0
                                                        // matches the "link" extra: with three episodes,
                                                        // "links" holds their three video links in the order
                                                        // the server sent them.
                                                        for (int j = 0; j < datas.result.episodes_set.size(); j++) {
                                                            links.add(datas.result.episodes_set.get(j).video_link);
                                                        }

                                                        i.putStringArrayListExtra("links",links);




                                            startActivity(i);
                                            alertDialog.dismiss();

                                        }
                                    });
                                            b2.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    alertDialog.dismiss();

                                                }
                                            });

                                            alertDialog.show();
                                        }catch (Exception | Error e){e.printStackTrace();}


                                    } else {

                                        // A free series without the "18+" rating opens the player
                                        // straight away with the same extras as the confirmed
                                        // popup path.
                                        Intent i = new Intent(getApplicationContext(), MainPlayerActivity.class);

                                        i.putExtra("link", datas.result.episodes_set.get(0).video_link);
                                        i.putExtra("name", datas.result.episodes_set.get(0).name);
                                        i.putExtra("series", datas.result.name);
                                        Log.d(TAG, "onClickddddassdsds: "+ new Gson().toJson(content));


                                        ArrayList<String> links = new ArrayList<>();

                                        for (int j = 0; j < datas.result.episodes_set.size(); j++) {
                                            links.add(datas.result.episodes_set.get(j).video_link);
                                        }

                                        i.putStringArrayListExtra("links",links);


                                        startActivity(i);



                                    }}
                                    //series subscribe cases
                                    else {

                                        // Phone is read when the button is tapped, so a tap before
                                        // the user-info call answers takes this branch's else path
                                        // even when the account has a phone.
                                        if (Phone!=null){

                                            // Compared as a string: only "true" lets a gated
                                            // series play, and "false", "" or null falls through
                                            // to showPlans.
                                            if (Objects.equals(active, "true")) {

                                                if (Objects.equals(datas.result.age_rating, "18+")) {


                                                    try {
                                                        AlertDialog.Builder dialog = new AlertDialog.Builder(MainActivity6.this);
                                                        LayoutInflater inflater = MainActivity6.this.getLayoutInflater();
                                                        View dialogLayout = inflater.inflate(R.layout.popups, null);
                                                        TextView b1 = dialogLayout.findViewById(R.id.b1);
                                                        TextView b2 = dialogLayout.findViewById(R.id.b2);

                                                        dialog.setView(dialogLayout);
                                                        AlertDialog alertDialog = dialog.create();
                                                        alertDialog.setCanceledOnTouchOutside(false);
                                                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                        Window window = alertDialog.getWindow();
                                                        WindowManager.LayoutParams wlp = window.getAttributes();
                                                        wlp.gravity = Gravity.CENTER_HORIZONTAL;
                                                        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                                                        window.setAttributes(wlp);


                                                        b1.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                Intent i = new Intent(getApplicationContext(), MainPlayerActivity.class);

                                                                i.putExtra("link", datas.result.episodes_set.get(0).video_link);
                                                                i.putExtra("name", datas.result.episodes_set.get(0).name);
                                                                i.putExtra("series", datas.result.name);
                                                                Log.d(TAG, "onClickddddassdsds: "+ new Gson().toJson(content));


                                                                ArrayList<String> links = new ArrayList<>();

                                                                for (int j = 0; j < datas.result.episodes_set.size(); j++) {
                                                                    links.add(datas.result.episodes_set.get(j).video_link);
                                                                }

                                                                i.putStringArrayListExtra("links",links);


                                                                startActivity(i);
                                                                alertDialog.dismiss();

                                                            }
                                                        });
                                                        b2.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                alertDialog.dismiss();

                                                            }
                                                        });

                                                        alertDialog.show();
                                                    }catch (Exception | Error e){e.printStackTrace();}


                                                } else {


                                                    Intent i = new Intent(getApplicationContext(), MainPlayerActivity.class);

                                                    i.putExtra("link", datas.result.episodes_set.get(0).video_link);
                                                    i.putExtra("name", datas.result.episodes_set.get(0).name);
                                                    i.putExtra("series", datas.result.name);
                                                    Log.d(TAG, "onClickddddassdsds: "+ new Gson().toJson(content));


                                                    ArrayList<String> links = new ArrayList<>();

                                                    for (int j = 0; j < datas.result.episodes_set.size(); j++) {
                                                        links.add(datas.result.episodes_set.get(j).video_link);
                                                    }

                                                    i.putStringArrayListExtra("links",links);


                                                    startActivity(i);

                                                }




                                            }
                                            else {

                                                // A gated series with no active membership opens the
                                                // subscription plans screen instead of playing.
                                                showPlans();
                                            }

                                        }else{

                                            // The user is told why and sent to UpdatePhoneNumber;
                                            // this screen stays in the back stack.
                                            Toast.makeText(MainActivity6.this, "Please update your phone number before subscription.", Toast.LENGTH_SHORT).show();

                                            Intent i = new Intent(getApplicationContext(), UpdatePhoneNumber.class);
                                            startActivity(i);



                                        }

                                    }


                                } catch (Exception | Error e) {
                                    // Any exception in the handler is caught and logged, so the
                                    // tap then does nothing visible: for example, get(0) on an
                                    // empty episode list throws before any intent is sent.
                                    e.printStackTrace();
                                }
                            }
                        });

                        Log.d(TAG, "Series: "+response.body().result);
                        Log.d(TAG, "Series: "+response.body().result.episodes_set);
                  // Share sends fixed text/plain content through the system chooser; the text does
                  // not include this series' name.
                  Share.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View view) {
                          try {
                              Intent intent = new Intent(Intent.ACTION_SEND);
                              intent.setType("text/plain");
                              intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                              String app_url = "Hey I'm watching Check it out now on StreamHub.\nhttps://play.google.com/store/apps/details?id=com.example.streamhub";
                              intent.putExtra(Intent.EXTRA_TEXT, app_url);
                              startActivity(Intent.createChooser(intent, "Share via"));
                          }catch (Exception | Error e){e.printStackTrace();}
                      }
                  });
                    }
                }
                @Override
                public void onFailure(Call<com.nordevex.app.POJO2.Series.Root> call, Throwable t) {
                    // On network failure the views stay empty and the trailer, play and share
                    // buttons get no listeners from this code.
                    Log.d(TAG, "Series: "+ t.getLocalizedMessage());

                }
            });}
        catch (Exception | Error e) {
            // Catches errors thrown while building or enqueueing the series call: if both the
            // decoded name and the "name" extra are null, toLowerCase throws here and the series
            // request is never sent.
            e.printStackTrace();
        }
        // The home-categories request is sent without the shared header map.
        Call<com.nordevex.app.POJO2.Home.Root> call2 = Webservice3.getClient3().GetSearchs();

        call2.enqueue(new Callback<com.nordevex.app.POJO2.Home.Root>() {
            @Override
            public void onResponse(retrofit2.Call<com.nordevex.app.POJO2.Home.Root> call, Response<com.nordevex.app.POJO2.Home.Root> response) {
                if (response.body() == null){

                    Toast.makeText(MainActivity6.this, "Internal server Error", Toast.LENGTH_SHORT).show();


                }
                else {
                    List<com.nordevex.app.POJO2.Home.CategoryItem> datas= new ArrayList<>();
                    // i runs from 1 to size and the index is size - i, so the categories are read
                    // from last to first: with three categories the indices are 2, 1 and 0.
                    for (int i=1;i<=response.body().result.categories.size();i++){
                        Log.d(TAG, "onResponse: "+ response.body().result.categories.size());
                        Log.d(TAG, "onResponsei: "+ i);
                        datas.addAll(response.body().result.categories.get(response.body().result.categories.size()-i).data);
                        // showWatchNext is called after each category is added, and since it
                        // shuffles the same list in place, each later category is appended to an
                        // already shuffled list. The row ends up showing every item of every
                        // category in shuffled order.
                        showWatchNext(datas);
                        System.out.println("datassssssss"+datas);
                        Log.d(TAG, "onResponsesize: "+ response.body().result.categories.get(response.body().result.categories.size()-i).data);

                    }




                }
            }
            @Override
            public void onFailure(Call<com.nordevex.app.POJO2.Home.Root> call, Throwable t) {
                Log.d(TAG, "onFailure: "+ t.getLocalizedMessage());


            }
        });




    }
/**
 * Shows the given episodes in a vertical list. A failure while setting up the list is logged and
 * leaves the list as it was.
 */
public void showEpisodes(List<EpisodesSet> datas){


    try {
        // recyclerView and layoutManager are shared with showWatchNext, so after both calls they
        // refer to whichever view was set up last.
        recyclerView = findViewById(R.id.seasons);
        // Vertical and not reversed, so episodes appear in the order the list holds them.
        layoutManager= new LinearLayoutManager(MainActivity6.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // A fresh adapter replaces any earlier one on each call.
        adapter = new AdapterNextEpisode(datas, MainActivity6.this);
        recyclerView.setAdapter(adapter);
    }
catch (Exception | Error e){
    e.printStackTrace();
}

}

    /**
     * Shows the given items in a horizontal row in random order; a failure is logged and leaves
     * the row as it was.
     */
    public void showWatchNext(List<com.nordevex.app.POJO2.Home.CategoryItem> datas1){


        try {
            // This reassigns the same recyclerView and layoutManager fields that showEpisodes uses
            // for the episode list.
            recyclerView = findViewById(R.id.watchNextMovie);
            layoutManager = new LinearLayoutManager(MainActivity6.this, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            // Shuffles in place, so the caller's list is reordered too.
            Collections.shuffle(datas1);
            // Each call builds a new adapter; note that its arguments come as context first, then
            // list, the reverse of AdapterNextEpisode.
            AdapterWatchnext adapterWatchnext = new AdapterWatchnext(MainActivity6.this, datas1);
            recyclerView.setAdapter(adapterWatchnext);

        }catch (Exception | Error e){
            e.printStackTrace();
        }


    }


/**
 * Opens MainActivity2 without finishing this screen, so it stays in the back stack under the new
 * one.
 */
public void back() {

        try {
            Intent back = new Intent(MainActivity6.this, MainActivity2.class);
            startActivity(back);
        }
        catch (Exception | Error e) {
            e.printStackTrace();
        }
}

    /**
     * Builds the same confirmation popup as the play paths but places it at the bottom, and its
     * confirm button starts MainPlayerActivity with no extras.
     */
    public void showPlayerPopup(){



        try {

            AlertDialog.Builder dialog = new AlertDialog.Builder(MainActivity6.this);
            LayoutInflater inflater = MainActivity6.this.getLayoutInflater();
            View dialogLayout = inflater.inflate(R.layout.popups, null);
            TextView b1 = dialogLayout.findViewById(R.id.b1);
            TextView b2 = dialogLayout.findViewById(R.id.b2);

            dialog.setView(dialogLayout);
            AlertDialog alertDialog = dialog.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Window window = alertDialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            // Bottom gravity here, unlike the horizontally centered popups in onCreate.
            wlp.gravity = Gravity.BOTTOM;
            wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(wlp);


            b1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(MainActivity6.this, MainPlayerActivity.class);


                    startActivity(i);
                    alertDialog.dismiss();

                }
            });
            b2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();

                }
            });

            alertDialog.show();
        }catch (Exception | Error e){e.printStackTrace();}


    }



    /**
     * Opens the subscription plans screen; the play handler calls it when a gated series finds no
     * active membership.
     */
    public void showPlans(){
        try {
            startActivity(new Intent(getApplicationContext(), Subscribeplans.class));
        }catch (Exception | Error e){e.printStackTrace();}

    }

    /**
     * Returns null when no instance has been created yet or the stored one has been destroyed.
     */
    public static MainActivity6 getActivityInstance(){
        return INSTANCE;
    }

    /**
     * Returns "" until the user-info call succeeds, and afterwards the server's raw text.
     */
    public String getActiveMembership(){
        return active;
    }
    /**
     * Returns null until the series response has been handled.
     */
    public String getSeriesName(){
        return seriesName;
    }

    @Override
    protected void onDestroy() {
        // Clears the reference only if it still points here, so destroying an older instance after
        // a newer one was created does not erase the newer reference.
        if (INSTANCE == this) {
            INSTANCE = null;
        }
        super.onDestroy();
    }


    /**
     * Sets or clears the given bits in the window flags and leaves all other flags unchanged: with
     * flags 0b0100 and bits 0b0001, on gives 0b0101 and off gives 0b0100 again.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        // The edited attributes apply to the window only once they are set back.
        win.setAttributes(winParams);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back does not finish this screen; it starts
        // MainActivity2 on top of it, as back() does.
        Intent back = new Intent(MainActivity6.this, MainActivity2.class);
        startActivity(back);
    }


}
