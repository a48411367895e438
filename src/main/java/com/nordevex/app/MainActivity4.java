package com.nordevex.app;

/**
 * The home screen that Upi's Paytm result returns to; it is MainActivity2.
 */
public class MainActivity4 extends MainActivity2 {
}
