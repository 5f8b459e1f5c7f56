/*
 * Maps a fixed set of display names to font files under the app's "fonts/" asset folder and hands
 * out Typefaces for them. Each Typeface is created from assets on its first request and then
 * reused from a per-instance cache. The list of display names is built once in the constructor
 * from the map's keys.
 */
package com.example.black_bird.stickerview;

import android.content.res.Resources;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FontProvider {
  /**
   * "Helvetica" is not a key in the font map, so passing this name to getTypeface returns
   * Typeface.DEFAULT.
   */
  private static final String DEFAULT_FONT_NAME= "Helvetica";

  private final Resources resources;
  private final Map<String, String> fontNameToTypefaceFile = new HashMap<>();
  private final List<String> fontNames;
  /**
   * Filled lazily by getTypeface and keyed by the same display names as fontNameToTypefaceFile.
   */
  private final Map<String, Typeface> typefaces = new HashMap<>();

  public FontProvider(final Resources resources) {
    this.resources = resources;
    fontNameToTypefaceFile.put("Text1"          , "font1.ttf");
    fontNameToTypefaceFile.put("Text2"       , "font2.ttf");
    fontNameToTypefaceFile.put("Text3"     ,     "font3.ttf");
    fontNameToTypefaceFile.put("Text4"        , "font4.ttf");
    fontNameToTypefaceFile.put("Text6"      , "font6.ttf");
    fontNameToTypefaceFile.put("Text9"        ,  "font9.ttf");
    fontNameToTypefaceFile.put("Text11"      ,"font11.ttf");
    fontNameToTypefaceFile.put("Text12"       ,"font12.ttf");
    fontNameToTypefaceFile.put("Text14" , "font14.TTF");
    fontNameToTypefaceFile.put("Text16" , "font16.TTF");
    fontNameToTypefaceFile.put("Text20"         ,"font20.ttf");
    fontNameToTypefaceFile.put("Text22" , "font22.ttf");
    // Copied once from a HashMap key set, so the list does not follow the order of the put calls
    // above.
    fontNames = new ArrayList<>(fontNameToTypefaceFile.keySet());
  }

  /**
   * An empty, null or unknown name gives the platform default. Any other name is loaded from
   * assets on first request and reused after that.
   */
  public Typeface getTypeface(String fontName) {
    if (!fontNameToTypefaceFile.containsKey(fontName)) {
      return Typeface.DEFAULT;
    }
    if (typefaces.get(fontName) == null) {
      // The mapped file names are relative to the assets "fonts/" folder, and their case is kept;
      // for example, "Text14" becomes "fonts/font14.TTF".
      String typefaceFileName = "fonts/" + fontNameToTypefaceFile.get(fontName);
      typefaces.put(fontName, Typeface.createFromAsset(resources.getAssets(), typefaceFileName));
    }
    return typefaces.get(fontName);
  }

  /**
   * Returns the same list instance on every call.
   */
  public List<String> getFontNames() {
    return fontNames;
  }

  public String getDefaultFontName() {
    return DEFAULT_FONT_NAME;
  }
}
