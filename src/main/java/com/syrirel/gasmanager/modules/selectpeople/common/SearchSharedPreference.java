/*
 * Reads and writes one string set under a fixed key in a private preferences file; as a set, it
 * keeps no order and no duplicates.
 */
package com.syrirel.gasmanager.modules.selectpeople.common;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/** The people picker's search history, kept in shared preferences. */
public class SearchSharedPreference {
    private static final String NAME = "select_people_search";
    private static final String KEY = "history";

    public static HashSet<String> getSelectPeopleSearch(Context context) {
        Set<String> set = context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getStringSet(KEY, null);
        // A missing key gives a new empty set; otherwise a copy is returned, so callers can change
        // it without touching the stored set.
        return set == null ? new HashSet<String>() : new HashSet<>(set);
    }

    public static void saveSelectPeopleSearch(Context context, HashSet<String> list) {
        // Replaces the whole stored set and writes it asynchronously through apply.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putStringSet(KEY, list).apply();
    }
}
