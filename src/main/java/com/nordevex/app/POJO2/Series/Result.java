/*
 * A series reply's body: text details, trailer link and poster path, followed by its genres and
 * its episodes as EpisodesSet entries.
 */
package com.nordevex.app.POJO2.Series;

import java.util.List;

public class Result {
    public String name;
    public String age_rating;
    public String language;
    public String description;
    public String director_name;
    public String star_cast;
    public String trailer_link;
    public String poster_large_horizontal_image;
    public List<Genre> genres;
    public List<EpisodesSet> episodes_set;
}
