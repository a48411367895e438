/*
 * Holds two banner lists, welcome and poster, under field names that Gson matches to JSON keys.
 */
package com.nordevex.app.POJO2.Banner;

import java.util.List;

public class Result {

    public Result(List<WelcomeBanner> welcome_banner, List<PosterBanner> poster_banner) {
        this.welcome_banner = welcome_banner;
        this.poster_banner = poster_banner;
    }

    public List<WelcomeBanner> getWelcome_banner() {
        return welcome_banner;
    }

    public void setWelcome_banner(List<WelcomeBanner> welcome_banner) {
        this.welcome_banner = welcome_banner;
    }

    public List<PosterBanner> getPoster_banner() {
        return poster_banner;
    }

    public void setPoster_banner(List<PosterBanner> poster_banner) {
        this.poster_banner = poster_banner;
    }

    /**
     * A key absent from the JSON leaves its list null rather than empty, so callers must check
     * before iterating.
     */
    public List<WelcomeBanner> welcome_banner;
    public List<PosterBanner> poster_banner;
}
