/*
 * Opens the home screens against the backend that Host starts, then checks what the poster and
 * upcoming lists show and where taps lead. openHome builds an activity and polls the main looper
 * until both RecyclerViews have rows, because the lists fill from replies that arrive on other
 * threads. The tests then use Host.row to lay a list out and reach one row's views, and read each
 * started intent from the activity's shadow.
 */
package com.nordevex.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordevex.app.Activity.Register_Page;
import com.nordevex.app.POJO2.Home.CategoryItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Before
    public void setUp() throws Exception {
        // Starts the backend once per JVM and points the app at it through the backend.url
        // property; this must happen before any screen makes its first request.
        Host.backend();
    }

    /**
     * Generic so that MainActivity2 subclasses such as MainActivity4 can reuse it and get back
     * their own type.
     */
    static <T extends MainActivity2> T openHome(Class<T> screen, Intent intent) throws Exception {
        T home = Robolectric.buildActivity(screen, intent).setup().get();
        RecyclerView posters = home.findViewById(R.id.homeList);
        RecyclerView upcoming = home.findViewById(R.id.upcomingList);
        // Child counts are checked rather than adapters alone, so rows exist as well as data.
        Host.waitFor(() -> posters.getChildCount() > 0 && upcoming.getChildCount() > 0);
        return home;
    }

    /**
     * A linear search by exact name. There is no bound, so a name that no poster has ends in get
     * throwing IndexOutOfBoundsException.
     */
    private static int position(MainActivity2 home, String name) {
        AdapterWatchnext posters = (AdapterWatchnext) ((RecyclerView) home.findViewById(R.id.homeList)).getAdapter();
        for (int i = 0; ; i++) {
            if (posters.watchnextmovies.get(i).name.equals(name)) {
                return i;
            }
        }
    }

    @Test
    public void launcherOpensHomeWithEveryCategorysPostersAndTheRegisterLink() throws Exception {
        // Uses the same intent the launcher would send for the package.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.nordevex.app");
        MainActivity2 home = openHome(MainActivity2.class, launch);
        // The backend's home data serves 7 posters across its categories and 2 upcoming titles.
        assertEquals(7, ((RecyclerView) home.findViewById(R.id.homeList)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.upcomingList)).getAdapter().getItemCount());

        home.findViewById(R.id.register).performClick();
        assertEquals(Register_Page.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void paytmResultHomeIsAHomeScreenToo() throws Exception {
        // MainActivity4 shares MainActivity2's layout and loading, so the same 7 posters must
        // appear.
        MainActivity4 home = openHome(MainActivity4.class, new Intent());
        assertEquals(7, ((RecyclerView) home.findViewById(R.id.homeList)).getAdapter().getItemCount());
    }

    @Test
    public void seriesPosterOpensSeriesScreenAndMoviePosterOpensMovieScreen() throws Exception {
        MainActivity2 home = openHome(MainActivity2.class, new Intent());

        // The poster's position comes from the backend's order, so it is looked up by name rather
        // than hard-coded.
        Host.row(home, R.id.homeList, position(home, "Monsoon Diaries")).findViewById(R.id.img).performClick();
        Intent series = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity6.class.getName(), series.getComponent().getClassName());
        // The content extra is a CategoryItem serialised with Gson; the series screen receives the
        // slug intact.
        assertEquals("monsoon-diaries", new com.google.gson.Gson().fromJson(series.getStringExtra("content"), CategoryItem.class).slug);

        Host.row(home, R.id.homeList, position(home, "Paper Boats")).findViewById(R.id.img).performClick();
        Intent movie = shadowOf(home).getNextStartedActivity();
        assertEquals(Movies.class.getName(), movie.getComponent().getClassName());
        assertEquals("Paper Boats", new com.google.gson.Gson().fromJson(movie.getStringExtra("content"), CategoryItem.class).name);
    }

    @Test
    public void upcomingRowsShowComingSoonOrTheReleaseDayAndOpenTheTrailer() throws Exception {
        MainActivity2 home = openHome(MainActivity2.class, new Intent());

        // Row 0 has no release date, so it reads "Coming Soon", leaves text3 empty and shows a
        // trailer button that opens MainActivity7.
        View comingSoon = Host.row(home, R.id.upcomingList, 0);
        assertEquals("Salt Road", ((TextView) comingSoon.findViewById(R.id.upName)).getText().toString());
        assertEquals("Coming Soon", ((TextView) comingSoon.findViewById(R.id.text444)).getText().toString());
        assertEquals("", ((TextView) comingSoon.findViewById(R.id.text3)).getText().toString());
        comingSoon.findViewById(R.id.img34).performClick();
        Intent trailer = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity7.class.getName(), trailer.getComponent().getClassName());
        assertEquals("Salt Road", trailer.getStringExtra("name"));
        assertEquals("https://media.example/t/salt-road.mp4", trailer.getStringExtra("link"));

        View dated = Host.row(home, R.id.upcomingList, 1);
        assertEquals("24 Dec", ((TextView) dated.findViewById(R.id.text444)).getText().toString());
        // A row with a release date hides its trailer button.
        assertEquals(View.GONE, dated.findViewById(R.id.img34).getVisibility());
    }

    @Test
    public void aReboundUpcomingRowShowsItsOwnLabelTrailerAndUnreadableDate() throws Exception {
        RecyclerView list = openHome(MainActivity2.class, new Intent()).findViewById(R.id.upcomingList);
        AdapterUpcoming adapter = (AdapterUpcoming) list.getAdapter();
        // A single holder is bound to row 1 and then to row 0, as recycling would do, to check
        // that binding row 0 makes the play button visible again.
        AdapterUpcoming.ViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 1);
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.play.getVisibility());

        // Changes the adapter's own data so that the next bind sees an unreadable date, no genres
        // and an empty created value. The row then shows the raw "TBA" under "Release on" and
        // blank genres.
        adapter.upcomings.get(1).release_date_time = "TBA";
        adapter.upcomings.get(1).genres.clear();
        adapter.upcomings.get(1).created = "";
        adapter.onBindViewHolder(row, 1);
        assertEquals("Release on", row.ReleaseOn.getText().toString());
        assertEquals("TBA", row.date.getText().toString());
        assertEquals("", row.genres.getText().toString());
    }
}
