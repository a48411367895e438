package com.nordevex.app;

import static org.junit.Assert.assertEquals;


import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Before
    public void setUp() throws Exception {
        Host.backend();
    }

    @Test
    public void launcherOpensHomeWithItsLists() throws Exception {
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class).setup().get();
        RecyclerView posters = home.findViewById(R.id.homeList);
        RecyclerView upcoming = home.findViewById(R.id.upcomingList);
        Host.waitFor(() -> posters.getAdapter() != null && upcoming.getAdapter() != null);
        assertEquals(2, upcoming.getAdapter().getItemCount());
    }
}
