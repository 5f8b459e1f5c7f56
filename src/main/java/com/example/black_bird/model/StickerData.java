package com.example.black_bird.model;

/** A sticker on a photo; the crop screen only keeps a list of them. */
public class StickerData {
}
