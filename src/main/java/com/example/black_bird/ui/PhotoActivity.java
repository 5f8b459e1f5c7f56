package com.example.black_bird.ui;

import com.example.black_bird.Main3Activity;

/** The screen after the crop when "gotoAct" is 1. */
public class PhotoActivity extends Main3Activity {
}
