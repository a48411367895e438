package com.nordevex.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start, not a test: starts the backend stand-in on this machine, opens the launcher
 * screen in its host (Robolectric) as a user would, waits for its lists and prints what it shows.
 * Run it with the README's start command; the test command leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("Backend stand-in at " + Host.backend().url());
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class).setup().get();
        RecyclerView posters = home.findViewById(R.id.homeList);
        RecyclerView upcoming = home.findViewById(R.id.upcomingList);
        Host.waitFor(() -> posters.getAdapter() != null && upcoming.getAdapter() != null);
        home.getWindow().getDecorView().measure(0, 0);

        System.out.println("== Home: posters");
        for (com.nordevex.app.POJO2.Home.CategoryItem item : ((AdapterWatchnext) posters.getAdapter()).watchnextmovies) {
            System.out.println("  [" + item.content_type + "] " + item.name);
        }
        System.out.println("== Home: upcoming");
        print(upcoming);
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
