/*
 * Holds one poster banner record as plain strings, including the timestamps and the published
 * flag, which are not parsed into dates or booleans. The fields are public and can also be reached
 * through getters and setters, and toString prints every field for logging.
 */
package com.nordevex.app.POJO2.Banner;

public class PosterBanner {

    /**
     * Gson needs no constructor, so when it deserializes this class this constructor does not run
     * and fields missing from the JSON stay null.
     */
    public PosterBanner(String id, String created, String modified, String website_banner, String mobile_banner, String banner_type, String url, String url_type, String published, String content_type) {
        this.id = id;
        this.created = created;
        this.modified = modified;
        this.website_banner = website_banner;
        this.mobile_banner = mobile_banner;
        this.banner_type = banner_type;
        this.url = url;
        this.url_type = url_type;
        this.published = published;
        this.content_type = content_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getWebsite_banner() {
        return website_banner;
    }

    public void setWebsite_banner(String website_banner) {
        this.website_banner = website_banner;
    }

    public String getMobile_banner() {
        return mobile_banner;
    }

    public void setMobile_banner(String mobile_banner) {
        this.mobile_banner = mobile_banner;
    }

    public String getBanner_type() {
        return banner_type;
    }

    public void setBanner_type(String banner_type) {
        this.banner_type = banner_type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl_type() {
        return url_type;
    }

    public void setUrl_type(String url_type) {
        this.url_type = url_type;
    }

    /**
     * published is a string, so any check on it must compare text rather than test a boolean.
     */
    public String getPublished() {
        return published;
    }

    public void setPublished(String published) {
        this.published = published;
    }

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, and a null field prints as 'null', so it cannot
        // be told apart from the text null.
        return "PosterBanner{" +
                "id='" + id + '\'' +
                ", created='" + created + '\'' +
                ", modified='" + modified + '\'' +
                ", website_banner='" + website_banner + '\'' +
                ", mobile_banner='" + mobile_banner + '\'' +
                ", banner_type='" + banner_type + '\'' +
                ", url='" + url + '\'' +
                ", url_type='" + url_type + '\'' +
                ", published='" + published + '\'' +
                ", content_type='" + content_type + '\'' +
                '}';
    }

    /**
     * Gson maps JSON keys to these field names exactly as written, so the snake_case names must
     * match the server's keys; renaming a field breaks its mapping.
     */
    public String id;
    public String created;
    public String modified;
    public String website_banner;
    public String mobile_banner;
    public String banner_type;
    public String url;
    public String url_type;
    public String published;
    public String content_type;
}
