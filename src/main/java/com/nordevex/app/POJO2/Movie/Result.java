/*
 * Holds the full record for one movie: identifiers, timestamps, text details, four poster image
 * references, video and trailer links, publish and membership flags, and a list of Genre objects.
 * The constructor takes all twenty values positionally. Afterwards each value can be read or
 * replaced through its getter and setter or through the public field. Every value except the genre
 * list is a String, and none is parsed, so dates, durations and flags stay in whatever textual
 * form they arrived.
 */
package com.nordevex.app.POJO2.Movie;

import java.util.List;

public class Result{

    /**
     * Kept as a String, so two ids compare with equals, not as numbers; "07" and "7" count as
     * different ids.
     */
    public String id;
    public String age_rating;
    public String language;
    /**
     * Typed as List of Genre, while Result1 keeps genres as plain strings; code that moves data
     * between the two classes must convert each element.
     */
    public List<Genre> genres;
    /**
     * Stored as raw text with no date parsing, so ordering by this field compares characters, not
     * points in time.
     */
    public String created;
    public String modified;
    public String name;
    public String description;
    public String poster_small_vertical_image;
    public String poster_large_vertical_image;
    public String poster_small_horizontal_image;
    public String poster_large_horizontal_image;
    public String duration;
    /**
     * Present here but absent from Result1, so a Result1 copy of the same movie has no video link.
     */
    public String video_link;
    public String director_name;
    public String star_cast;
    public String trailer_link;
    /**
     * Held as text rather than boolean; callers must decide which strings mean published, since
     * nothing here interprets them.
     */
    public String published;
    /**
     * Also text rather than boolean, so any check that gates playback on membership has to compare
     * the string value itself.
     */
    public String membership_required;
    /**
     * Returned unchanged by getSlug and printed unchanged by toString; nothing here checks
     * uniqueness or format.
     */
    public String slug;

    /**
     * Twenty positional parameters, nineteen of them String, so swapped neighbouring text
     * arguments compile without error. The order here differs from Result1, where video_link is
     * absent and every later parameter shifts up by one place.
     */
    public Result(String id, String age_rating, String language, List<Genre> genres, String created, String modified, String name, String description, String poster_small_vertical_image, String poster_large_vertical_image, String poster_small_horizontal_image, String poster_large_horizontal_image, String duration, String video_link, String director_name, String star_cast, String trailer_link, String published, String membership_required, String slug) {
        this.id = id;
        this.age_rating = age_rating;
        this.language = language;
        // Stores the list reference itself, so later edits to the caller's list are visible here,
        // and a null argument leaves genres null.
        this.genres = genres;
        this.created = created;
        this.modified = modified;
        this.name = name;
        this.description = description;
        this.poster_small_vertical_image = poster_small_vertical_image;
        this.poster_large_vertical_image = poster_large_vertical_image;
        this.poster_small_horizontal_image = poster_small_horizontal_image;
        this.poster_large_horizontal_image = poster_large_horizontal_image;
        this.duration = duration;
        this.video_link = video_link;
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
     * Returns the stored list itself, so edits made through the returned list change this object's
     * genres.
     */
    public List<Genre> getGenres() {
        return genres;
    }

    /**
     * Replaces the reference only; the previous list is neither copied nor cleared.
     */
    public void setGenres(List<Genre> genres) {
        this.genres = genres;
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

    public String getVideo_link() {
        return video_link;
    }

    public void setVideo_link(String video_link) {
        this.video_link = video_link;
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
        // All twenty fields are printed, each String value inside single quotes. A null value
        // prints as the word null, so a missing trailer shows as trailer_link='null'. The genre
        // list prints through its own toString, giving genres=[...] with each element rendered by
        // Genre's toString.
        return "Result{" +
                "id='" + id + '\'' +
                ", age_rating='" + age_rating + '\'' +
                ", language='" + language + '\'' +
                ", genres=" + genres +
                ", created='" + created + '\'' +
                ", modified='" + modified + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", poster_small_vertical_image='" + poster_small_vertical_image + '\'' +
                ", poster_large_vertical_image='" + poster_large_vertical_image + '\'' +
                ", poster_small_horizontal_image='" + poster_small_horizontal_image + '\'' +
                ", poster_large_horizontal_image='" + poster_large_horizontal_image + '\'' +
                ", duration='" + duration + '\'' +
                ", video_link='" + video_link + '\'' +
                ", director_name='" + director_name + '\'' +
                ", star_cast='" + star_cast + '\'' +
                ", trailer_link='" + trailer_link + '\'' +
                ", published='" + published + '\'' +
                ", membership_required='" + membership_required + '\'' +
                ", slug='" + slug + '\'' +
                '}';
    }
}
