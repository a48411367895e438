/*
 * One upcoming title as MainActivity2's list receives it: details, release time, coming-soon and
 * trailer flags and the trailer link, all strings, plus its genres.
 */
package com.nordevex.app.POJO2.Upcoming;

import java.util.List;

public class Result {
    public String name;
    public String age_rating;
    public String language;
    public String description;
    public String star_cast;
    public String director_name;
    public String created;
    public String release_date_time;
    public String coming_soon_flag;
    public String show_trailer_flag;
    public String trailer_link;
    public String poster_large_horizontal_image;
    public List<Genre> genres;
}
