/*
 * One series episode; all of its fields, even the episode number and the membership flag, are
 * strings.
 */
package com.nordevex.app.POJO2.Series;

public class EpisodesSet {
    public String name;
    public String episode_number;
    public String duration;
    public String description;
    public String video_link;
    public String membership_required;
    public String poster_small_horizontal_image;
}
