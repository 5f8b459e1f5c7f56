/*
 * imgList names the photo path extra; gotoActivity names a string flag such as "1".
 */
package com.example.black_bird.util;

/** Keys of the intent extras. */
public class Const {
    public static final String imgList = "imgList";
    public static final String gotoActivity = "gotoActivity";
}
