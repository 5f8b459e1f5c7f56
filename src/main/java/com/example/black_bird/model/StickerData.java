package com.example.black_bird.model;

/** A sticker on a photo. */
public class StickerData {
}
