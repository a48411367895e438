/*
 * Opens the movie detail screen with a hand-built CategoryItem, checks the details it loads from
 * the backend, and checks where the play button leads. open serialises the item as the lists do.
 * playTarget waits for the title, which appears only once the details reply is in, then taps play
 * and returns the class of the started activity.
 */
package com.nordevex.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nordevex.app.POJO2.Home.CategoryItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoviesTest {
    @Before
    public void setUp() throws Exception {
        Host.backend();
    }

    private static Movies open(String name, String slug) {
        // content_type is set through Gson, and name and slug are assigned afterwards, so the
        // extra matches what the lists put.
        CategoryItem item = new Gson().fromJson("{\"content_type\":\"movies\"}", CategoryItem.class);
        item.name = name;
        item.slug = slug;
        return Robolectric.buildActivity(Movies.class, new Intent().putExtra("content", new Gson().toJson(item))).setup().get();
    }

    private static String text(Movies movie, int id) {
        return ((TextView) movie.findViewById(id)).getText().toString();
    }

    private static String playTarget(Movies movie) throws Exception {
        // Tapping before the title is filled would act on a screen that has not loaded its details
        // yet.
        Host.waitFor(() -> text(movie, R.id.text2).length() > 0);
        movie.findViewById(R.id.img5).performClick();
        return shadowOf(movie).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void freeMovieShowsItsDetailsAndPlays() throws Exception {
        Movies movie = open("Paper Boats", "paper-boats");
        Host.waitFor(() -> text(movie, R.id.text2).length() > 0);
        assertEquals("Paper Boats", text(movie, R.id.text2));
        assertEquals("Rated U", text(movie, R.id.text5));
        assertEquals("Tamil", text(movie, R.id.text22));
        assertEquals("Dev Patel, Anu Joseph", text(movie, R.id.text11));
        assertEquals("Sana Qureshi", text(movie, R.id.text13));

        // The movie is free, so play goes straight to the player with the movie's link and name.
        movie.findViewById(R.id.img5).performClick();
        Intent play = shadowOf(movie).getNextStartedActivity();
        assertEquals(MainPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("https://media.example/m/paper-boats.mp4", play.getStringExtra("link"));
        assertEquals("Paper Boats", play.getStringExtra("name"));
    }

    @Test
    public void paidMovieNeedsAnActiveMembership() throws Exception {
        // Without a signed-in member, tapping play on a paid movie leads to the plans screen.
        assertEquals(Subscribeplans.class.getName(), playTarget(open("Last Orbit", "last-orbit")));

        // signIn stores the token in the UserInfo preferences and makeMember pays plan 1 for it,
        // so a freshly opened screen sees an active membership.
        Host.makeMember(Host.signIn("9000000101"));
        Movies member = open("Last Orbit", "last-orbit");
        // The screen's active field is a string, and play is tapped only once it reads "true".
        Host.waitFor(() -> "true".equals(member.active));
        assertEquals(MainPlayerActivity.class.getName(), playTarget(member));
    }

    @Test
    public void unknownMovieShowsServerError() throws Exception {
        // The backend has no movie under this slug, so the screen reports "Server Error" in a
        // toast.
        open("Nothing Here", "nothing-here");
        Host.waitFor(() -> "Server Error".equals(ShadowToast.getTextOfLatestToast()));
    }
}
