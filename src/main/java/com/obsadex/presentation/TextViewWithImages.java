/*
 * A TextView that turns inline tags of the form [img src=name/] into pictures. Every setText call
 * sends the text through ImageSpanner, which wraps it in a Spannable and replaces each tag with an
 * ImageSpan of the drawable resource of that name, sized to the current line height. The text is
 * then stored as SPANNABLE so the spans stay attached. All views share one static
 * Spannable.Factory and one ImageSpanner.
 */
package com.obsadex.presentation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TextViewWithImages extends TextView {
  public static final ImageSpanner Companion = new ImageSpanner(null);
  private static final Spannable.Factory spannableFactory = Spannable.Factory.getInstance();
  
  public TextViewWithImages(Context context) {
    super(context);
    Intrinsics.checkParameterIsNotNull(context, "context");
  }
  
  public TextViewWithImages(Context context, AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkParameterIsNotNull(context, "context");

      Intrinsics.checkParameterIsNotNull(attrs, "attrs");
  }
  
  public TextViewWithImages(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(attrs, "attrs");
  }

  public static final Spannable.Factory getSpannableFactory() {
    return spannableFactory;
  }

  @Override
  public void setText(CharSequence text, TextView.BufferType bufferType) {
      // A null text throws here rather than clearing the view.
      Intrinsics.checkParameterIsNotNull(text, "text");
    Intrinsics.checkParameterIsNotNull(bufferType, "type");
    ImageSpanner spanner = Companion;
    Context context = getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "context");
    // The line height in pixels becomes each image's width and height, so a picture fills one line
    // of text.
    super.setText(ImageSpanner.createSpannable(spanner, context, text, getLineHeight()), TextView.BufferType.SPANNABLE);
  }
  
  public static final class ImageSpanner {
    private ImageSpanner() {}

    public ImageSpanner(DefaultConstructorMarker marker) {
      this();
    }
    
    private final Spannable buildSpannable(Context context, CharSequence text, float sizeImageTextSize) {
      // Tags are replaced in place on this new Spannable, and the same object is returned.
      Spannable spannable = TextViewWithImages.getSpannableFactory().newSpannable(text);
        Intrinsics.checkExpressionValueIsNotNull(spannable, "spannable");
      ImageSpanner.this.replaceImageTags(context, spannable, sizeImageTextSize);
      return spannable;
    }

    public static final Spannable createSpannable(ImageSpanner spanner, Context context, CharSequence text, float sizeImageTextSize) {
      return spanner.buildSpannable(context, text, sizeImageTextSize);
    }
    
    // Replaces every "[img src=name/]" tag with an ImageSpan of the drawable of that name
    private final boolean replaceImageTags(Context context, Spannable spannable, float factor) {
      // The \Q...\E quoting makes the brackets literal, so the pattern matches [img src= followed
      // by one or more letters, digits or underscores and then /], with the name as group 1.
      // Example: in "a [img src=coin/] b" the match runs from offset 2 to 17 and group 1 is
      // "coin".
      Matcher matcher = Pattern.compile("\\Q[img src=\\E([a-zA-Z0-9_]+?)\\Q/]\\E").matcher(spannable);
      boolean hasChanges = false;
      while (matcher.find()) {
        // Existing image spans touching this match are checked. Spans lying wholly inside the
        // match are removed so a new span can replace them, while any span reaching outside the
        // match blocks a new span for this tag.
        ImageSpan[] spans = spannable.getSpans(matcher.start(), matcher.end(), ImageSpan.class);
        boolean canSetSpan = true;

          for (ImageSpan imageSpan : spans) {
            if ((spannable.getSpanStart(imageSpan) >= matcher.start()) && (spannable.getSpanEnd(imageSpan) <= matcher.end())) {
              spannable.removeSpan(imageSpan);
            } else {
                canSetSpan = false;
                break;
            }
        }

        // Strips characters up to ' ' from both ends of the image name
        CharSequence name = spannable.subSequence(matcher.start(1), matcher.end(1)).toString();
        int end = name.length() - 1;
        int start = 0;
        boolean startFound = false;
        while (start <= end) {
          boolean isBlank = name.charAt(startFound ? end : start) <= ' ';
          if (!startFound) {
            if (!isBlank) {
              startFound = true;
              continue;
            }
            start++;
            continue;
          }
          if (!isBlank) {
            break;
          }
          end--;
        }
        // Example: for a name of " coin " the loop ends with start 1 and end 4, so imageName is
        // "coin".
        String imageName = name.subSequence(start, end + 1).toString();
        // getIdentifier looks the drawable up by name in the app's own package and returns 0 when
        // no such resource exists. getDrawable then throws for that id.
        int id = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
        Drawable drawable = context.getResources().getDrawable(id);
        // Example: a line height of 42.0 gives bounds from 0,0 to 42,42; the int cast drops any
        // fraction.
        int size = (int)factor;
        drawable.setBounds(0, 0, size, size);
        if (canSetSpan) {
          // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the tag outside the image
          // span.
          spannable.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          hasChanges = true;
        }
      }

      // True only if at least one tag received a new span.
      return hasChanges;
    }
  }
}
