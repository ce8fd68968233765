package com.teldario.fishfeedfarmer.domain.utils;

/**
 * Word-casing helpers. Both public methods call str.isEmpty() first, so a null string throws
 * NullPointerException.
 */
public class WordUtils {
    /**
     * <p>
     * Converts all the delimiter separated words in a String into capitalized words, that is each word is made up of a
     * titlecase character and then a series of lowercase characters.
     * </p>
     * <p/>
     * <p>Capitalization uses the Unicode title case, normally
     * equivalent to upper case. The delimiters represent a set of characters understood to separate words. The first
     * string character and the first non-delimiter character after a delimiter will be capitalized. <p/>
     * <p/>
     * <p>A <code>null</code> delimiter array resets to the
     * default set of delimiters (whitespace).</p>
     * <p/>
     * <pre>
     * WordUtils.capitalizeFully("", *)              = ""
     * WordUtils.capitalizeFully(*, new char[0])     = *
     * WordUtils.capitalizeFully("i am a POOR boy", null)              = "I Am A Poor Boy"
     * WordUtils.capitalizeFully("i aM.fInE", {'.'})   = "I am.Fine"
     * </pre>
     *
     * @param str The String to capitalize
     * @param delimiters Set of characters to determine capitalization, null means whitespace
     * @return capitalized String
     */
    public static String capitalizeFully(String str, char... delimiters) {
        // -1 marks a null array, meaning split on whitespace. An empty array means no delimiters
        // and returns the input unchanged.
        final int delimLen = (delimiters == null ? -1 : delimiters.length);
        if (str.isEmpty() || delimLen == 0) {
            return str;
        }
        // toLowerCase() uses the device's default locale, so the result can vary with the locale.
        str = str.toLowerCase();
        return capitalize(str, delimiters);
    }

    /**
     * <p>
     * Capitalizes all the delimiter separated words in a String. Only the first letter of each word is changed. To
     * convert the rest of each word to lowercase at the same time, use {@link #capitalizeFully}.
     * </p>
     * <p/>
     * <p>Capitalization uses the Unicode title case,
     * normally equivalent to upper case. The delimiters represent a set of characters understood to separate words. The
     * first string character and the first non-delimiter character after a delimiter will be capitalized. <p/>
     * <p/>
     * <p>A <code>null</code> delimiter array resets to the
     * default set of delimiters (whitespace).</p>
     * <p/>
     * <pre>
     * WordUtils.capitalize("", *)              = ""
     * WordUtils.capitalize(*, new char[0])     = *
     * WordUtils.capitalize("i am fine", null)           = "I Am Fine"
     * WordUtils.capitalize("i aM.fine", {'.'})   = "I aM.Fine"
     * </pre>
     *
     * @param str The String to capitalize
     * @param delimiters Set of characters to determine capitalization, null means whitespace
     * @return capitalized String
     */

    public static String capitalize(String str, char... delimiters) {
        final int delimLen = (delimiters == null ? -1 : delimiters.length);
        if (str.isEmpty() || delimLen == 0) {
            return str;
        }
        final char[] buffer = str.toCharArray();
        boolean capitalizeNext = true;
        for (int i = 0; i < buffer.length; i++) {
            final char ch = buffer[i];
            // A run of delimiters keeps the flag set, so only the first non-delimiter after the
            // run changes.
            if (isDelimiter(ch, delimiters)) {
                capitalizeNext = true;
            } else if (capitalizeNext) {
                buffer[i] = Character.toTitleCase(ch);
                capitalizeNext = false;
            }
        }
        return new String(buffer);
    }

    /**
     * <p>Is the character a delimiter.</p>
     *
     * @param ch the character to check
     * @param delimiters the delimiters
     * @return true if it is a delimiter
     */
    private static boolean isDelimiter(final char ch, final char[] delimiters) {
        // With a null array, any character Character.isWhitespace accepts separates words.
        if (delimiters == null) {
            return Character.isWhitespace(ch);
        }
        // Linear scan per character, so the cost is string length times delimiter count.
        for (final char delimiter : delimiters) {
            if (ch == delimiter) {
                return true;
            }
        }
        return false;
    }
}
