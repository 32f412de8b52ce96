package org.litepal;

import android.content.ContentValues;
import android.content.Context;

import org.litepal.crud.LitePalDatabase;

/**
 * Stand-in for LitePal 3.x (not served): queries, updates and deletes over the tables of the
 * LitePalSupport beans. initialize() must run first, in the Application's onCreate. Conditions
 * take LitePal's form: the SQL condition with ? placeholders, then the values for them.
 */
public class LitePal {

    private LitePal() {
    }

    public static void initialize(Context context) {
        LitePalDatabase.init(context);
    }

    public static FluentQuery select(String... columns) {
        FluentQuery query = new FluentQuery();
        query.columns = columns;
        return query;
    }

    /** An SQL ORDER BY clause without the keywords, e.g. "date DESC". */
    public static FluentQuery order(String column) {
        FluentQuery query = new FluentQuery();
        query.orderBy = column;
        return query;
    }

    /** Deletes the matching rows (all rows without conditions) and returns their count. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return LitePalDatabase.delete(modelClass, conditions);
    }

    /** Sets the values on the matching rows (all rows without conditions) and returns their count. */
    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return LitePalDatabase.update(modelClass, values, conditions);
    }
}
