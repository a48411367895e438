/*
 * An empty type: it declares no fields, constructors or methods.
 */
package com.nordevex.app.POJO2.Movie;

public class Genre {}
