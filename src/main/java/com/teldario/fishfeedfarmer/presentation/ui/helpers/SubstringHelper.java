/*
 * Makes the first occurrence of a substring bold inside a spannable copy of the full text.
 */
package com.teldario.fishfeedfarmer.presentation.ui.helpers;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

public class SubstringHelper {

    public static SpannableStringBuilder getBoldOweText(String fullText, String substring) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(fullText);
        // Only the first match is styled, and the substring must appear in fullText, because a -1
        // start is not a valid span position.
        int start = fullText.indexOf(substring);
        int end = start + substring.length();
        spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

}
