/*
 * A text span that draws in a fixed color and typeface, and applies the same typeface when text is
 * measured so that layout and drawing agree.
 */
package com.obsadex.presentation.features.ranking;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Custom colored typeface span
 */
public class ColoredTypefaceSpan extends TypefaceSpan {
	private final Typeface typeface;
	private final int color;

	// Constructor
	public ColoredTypefaceSpan(String family, Typeface type, int color) {
		super(family);
		this.typeface = type;
		this.color = color;
	}

	@Override
	public int getSpanTypeId() {
		return super.getSpanTypeId();
	}

	@Override
	public void updateDrawState(TextPaint tp) {
		tp.setColor(color);

		applyTypefaceStyle(tp, this.typeface);
	}

	@Override
	public void updateMeasureState(TextPaint paint) {
		applyTypefaceStyle(paint, this.typeface);
	}

	private static void applyTypefaceStyle(Paint tp, Typeface typeface) {
		Typeface oldTypeface = tp.getTypeface();
		int oldStyle = oldTypeface == null ? 0 : oldTypeface.getStyle();
		// Style bits that the old paint typeface had but the new one lacks are faked. An old
		// bold-italic with a normal new typeface gives fake bold plus a -0.25 skew. An old bold
		// with a bold new typeface fakes nothing, and so does a null old typeface.
		int fake = oldStyle & ~typeface.getStyle();
		if ((fake & Typeface.BOLD) != 0) {
			tp.setFakeBoldText(true);
		}

		if ((fake & Typeface.ITALIC) != 0) {
			tp.setTextSkewX(-0.25F);
		}

		tp.setTypeface(typeface);
	}

}
