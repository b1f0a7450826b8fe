/*
 * Wraps one named private SharedPreferences file for reading and writing string values, looking
 * the file up through the stored context on every call.
 */
package tai.mengzhu.circle.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
    private final Context context;
    private final String prefsName;

    public PrefsHelper(Context context, String prefsName) {
        this.context = context;
        this.prefsName = prefsName;
    }

    private SharedPreferences.Editor getEditor() {
        return getPreferences().edit();
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences(prefsName,
                Context.MODE_PRIVATE);
    }

    public String getString(String key,
                            String defaultValue) {
        return getPreferences().getString(key,
                defaultValue);
    }

    public void putString(String key,
                          String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read straight after sees the new value.
        getEditor().putString(key, value).apply();
    }
}
