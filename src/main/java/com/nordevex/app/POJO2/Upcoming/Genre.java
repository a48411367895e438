/*
 * A genre of an upcoming title, holding only its name.
 */
package com.nordevex.app.POJO2.Upcoming;

public class Genre {
    public String name;
}
