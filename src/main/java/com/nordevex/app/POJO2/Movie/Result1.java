/*
 * Holds a movie record in the same shape as Result, except that genres are plain strings in
 * get_genres and there is no video link. The constructor takes nineteen values positionally and
 * stores each one unchanged. Afterwards each value can be read or replaced through its getter and
 * setter or through the public field. Every value but the genre list is a String, so dates,
 * durations and flags are never parsed or checked here.
 */
package com.nordevex.app.POJO2.Movie;

import java.util.List;

public class Result1{

    public String id;
    public String age_rating;
    public String language;
    /**
     * Holds genre names as strings rather than Genre objects; the getter is named getGet_genres
     * because the field name already begins with get_.
     */
    public List<String> get_genres;
    /**
     * Raw text with no date handling, so comparing two records by this field compares characters,
     * not times.
     */
    public String created;
    public String modified;
    public String name;
    public String description;
    public String poster_small_vertical_image;
    public String poster_large_vertical_image;
    public String poster_small_horizontal_image;
    public String poster_large_horizontal_image;
    /**
     * Text, not a number; for example, "90" stays a string, and any total runtime must be computed
     * by parsing it first.
     */
    public String duration;
    public String director_name;
    public String star_cast;
    public String trailer_link;
    public String published;
    /**
     * Kept as text like every other flag here; which values require a membership is decided by the
     * code that reads it.
     */
    public String membership_required;
    public String slug;

    /**
     * Nineteen positional parameters, eighteen of them String. Because video_link is absent,
     * director_name comes straight after duration, so argument lists copied from Result must drop
     * that value or every later field shifts by one.
     */
    public Result1(String id, String age_rating, String language, List<String> get_genres, String created, String modified, String name, String description, String poster_small_vertical_image, String poster_large_vertical_image, String poster_small_horizontal_image, String poster_large_horizontal_image, String duration, String director_name, String star_cast, String trailer_link, String published, String membership_required, String slug) {
        this.id = id;
        this.age_rating = age_rating;
        this.language = language;
        // Stores the caller's list reference; a null argument leaves get_genres null, and later
        // changes to that list are visible here.
        this.get_genres = get_genres;
        this.created = created;
        this.modified = modified;
        this.name = name;
        this.description = description;
        this.poster_small_vertical_image = poster_small_vertical_image;
        this.poster_large_vertical_image = poster_large_vertical_image;
        this.poster_small_horizontal_image = poster_small_horizontal_image;
        this.poster_large_horizontal_image = poster_large_horizontal_image;
        this.duration = duration;
        this.director_name = director_name;
        this.star_cast = star_cast;
        this.trailer_link = trailer_link;
        this.published = published;
        this.membership_required = membership_required;
        this.slug = slug;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    /**
     * Returns the stored list itself, so adding or removing names through it changes this record's
     * genres in place.
     */
    public List<String> getGet_genres() {
        return get_genres;
    }

    /**
     * Swaps in the new list reference without copying it or touching the old one.
     */
    public void setGet_genres(List<String> get_genres) {
        this.get_genres = get_genres;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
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

    public String getTrailer_link() {
        return trailer_link;
    }

    public void setTrailer_link(String trailer_link) {
        this.trailer_link = trailer_link;
    }

    public String getPublished() {
        return published;
    }

    public void setPublished(String published) {
        this.published = published;
    }

    public String getMembership_required() {
        return membership_required;
    }

    public void setMembership_required(String membership_required) {
        this.membership_required = membership_required;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    @Override
    public String toString() {
        // Created and modified print without quotes, so a created value of "2020" shows as
        // created=2020, while every other String field is quoted. The genre list prints through
        // List's toString as get_genres=[a, b].
        return "Result1{" +
                "id='" + id + '\'' +
                ", age_rating='" + age_rating + '\'' +
                ", language='" + language + '\'' +
                ", get_genres=" + get_genres +
                ", created=" + created +
                ", modified=" + modified +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", poster_small_vertical_image='" + poster_small_vertical_image + '\'' +
                ", poster_large_vertical_image='" + poster_large_vertical_image + '\'' +
                ", poster_small_horizontal_image='" + poster_small_horizontal_image + '\'' +
                ", poster_large_horizontal_image='" + poster_large_horizontal_image + '\'' +
                ", duration='" + duration + '\'' +
                ", director_name='" + director_name + '\'' +
                ", star_cast='" + star_cast + '\'' +
                ", trailer_link='" + trailer_link + '\'' +
                ", published='" + published + '\'' +
                ", membership_required='" + membership_required + '\'' +
                ", slug='" + slug + '\'' +
                '}';
    }
}
