/*
 * A series genre, holding its name and created value as strings.
 */
package com.nordevex.app.POJO2.Series;

public class Genre {
    public String name;
    public String created;
}
