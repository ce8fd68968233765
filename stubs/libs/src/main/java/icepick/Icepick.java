package icepick;

import android.os.Bundle;

/**
 * Stand-in for the Icepick library, which saves and restores a target's annotated fields. No
 * field of this app carries an Icepick annotation, so both methods do nothing.
 */
public class Icepick {

    public static void restoreInstanceState(Object target, Bundle state) {
    }

    public static void saveInstanceState(Object target, Bundle state) {
    }
}
