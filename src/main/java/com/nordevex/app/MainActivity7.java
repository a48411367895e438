package com.nordevex.app;

/**
 * Trailer player: the same player as MainPlayerActivity, with extras "link" and "name".
 */
public class MainActivity7 extends MainPlayerActivity {
}
