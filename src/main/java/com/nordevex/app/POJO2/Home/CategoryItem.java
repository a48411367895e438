/*
 * Holds one item shown in a home-screen category: display text, four poster image references, a
 * genre list and rating, language, ranking, type and slug values. The constructor sets all fifteen
 * fields at once. Afterwards each field can be read or replaced through its getter and setter or
 * through the public field itself. Nothing is validated, so null or empty values pass straight
 * through to whatever displays the item.
 */
package com.nordevex.app.POJO2.Home;

import java.util.List;

public class CategoryItem{
    public String name;
    public String description;
    /**
     * Stored as text, not as a number of minutes or seconds, so any formatting or arithmetic must
     * be done by the caller.
     */
    public String duration;
    public String director_name;
    public String star_cast;
    public String poster_small_vertical_image;
    public String poster_large_vertical_image;
    public String poster_small_horizontal_image;
    public String poster_large_horizontal_image;
    /**
     * Holds the caller's list itself, not a copy, so changes made to that list later show up
     * through this object too.
     */
    public List<Genre> genres;
    public String age_rating;
    public String language;
    /**
     * Kept as a String even though it may hold a number; sorting by it compares text, so "10"
     * sorts before "9" unless it is parsed first.
     */
    public String rankings;
    public String content_type;
    /**
     * Both getSlug and toString return the raw value; nothing here checks it for uniqueness or for
     * a particular format.
     */
    public String slug;



    /**
     * Fifteen positional parameters, thirteen of them String, so swapping two neighbouring text
     * arguments compiles silently. The genre list is the one argument whose type the compiler
     * checks against the others.
     */
    public CategoryItem(String name, String description, String duration, String director_name, String star_cast, String poster_small_vertical_image, String poster_large_vertical_image, String poster_small_horizontal_image, String poster_large_horizontal_image, List<Genre> genres, String age_rating, String language, String rankings, String content_type, String slug) {
        this.name = name;
        this.description = description;
        this.duration = duration;
        this.director_name = director_name;
        this.star_cast = star_cast;
        this.poster_small_vertical_image = poster_small_vertical_image;
        this.poster_large_vertical_image = poster_large_vertical_image;
        this.poster_small_horizontal_image = poster_small_horizontal_image;
        this.poster_large_horizontal_image = poster_large_horizontal_image;
        // Assigns the reference only: a null list stays null, and getGenres will then return null
        // rather than an empty list.
        this.genres = genres;
        this.age_rating = age_rating;
        this.language = language;
        this.rankings = rankings;
        this.content_type = content_type;
        this.slug = slug;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDirector_name() {
        return director_name;
    }

    public void setDirector_name(String director_name) {
        this.director_name = director_name;
    }

    public String getStar_cast() {
        return star_cast;
    }

    public void setStar_cast(String star_cast) {
        this.star_cast = star_cast;
    }

    public String getPoster_small_vertical_image() {
        return poster_small_vertical_image;
    }

    public void setPoster_small_vertical_image(String poster_small_vertical_image) {
        this.poster_small_vertical_image = poster_small_vertical_image;
    }

    public String getPoster_large_vertical_image() {
        return poster_large_vertical_image;
    }

    public void setPoster_large_vertical_image(String poster_large_vertical_image) {
        this.poster_large_vertical_image = poster_large_vertical_image;
    }

    public String getPoster_small_horizontal_image() {
        return poster_small_horizontal_image;
    }

    public void setPoster_small_horizontal_image(String poster_small_horizontal_image) {
        this.poster_small_horizontal_image = poster_small_horizontal_image;
    }

    public String getPoster_large_horizontal_image() {
        return poster_large_horizontal_image;
    }

    public void setPoster_large_horizontal_image(String poster_large_horizontal_image) {
        this.poster_large_horizontal_image = poster_large_horizontal_image;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes genres changes this item's
     * list in place.
     */
    public List<Genre> getGenres() {
        return genres;
    }

    /**
     * Replaces the whole list reference; the old list is not copied or cleared.
     */
    public void setGenres(List<Genre> genres) {
        this.genres = genres;
    }

    public String getAge_rating() {
        return age_rating;
    }

    public void setAge_rating(String age_rating) {
        this.age_rating = age_rating;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getRankings() {
        return rankings;
    }

    public void setRankings(String rankings) {
        this.rankings = rankings;
    }

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    @Override
    public String toString() {
        // The labels here are literal strings, so renaming a field does not update them. Duration,
        // director_name, star_cast and slug print without quotes, so a duration of "120" appears
        // as duration=120, while a name of "Film" appears as name='Film'.
        return "CategoryItem{" +
                "name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", duration=" + duration +
                ", director_name=" + director_name +
                ", star_cast=" + star_cast +
                ", poster_small_vertical_image='" + poster_small_vertical_image + '\'' +
                ", poster_large_vertical_image='" + poster_large_vertical_image + '\'' +
                ", poster_small_horizontal_image='" + poster_small_horizontal_image + '\'' +
                ", poster_large_horizontal_image='" + poster_large_horizontal_image + '\'' +
                ", genres=" + genres +
                ", age_rating='" + age_rating + '\'' +
                ", language='" + language + '\'' +
                ", rankings='" + rankings + '\'' +
                ", content_type='" + content_type + '\'' +
                ", slug=" + slug +
                '}';
    }
}
