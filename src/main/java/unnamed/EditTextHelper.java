package unnamed;

import android.widget.EditText;

/**
 * Reads an EditText's text with leading and trailing spaces and control characters removed, so
 * "  72 " gives "72" and a blank field gives "".
 */
public final class EditTextHelper {
    public static String getText(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static String getString(EditText editText) {
        return getText(editText);
    }
}
