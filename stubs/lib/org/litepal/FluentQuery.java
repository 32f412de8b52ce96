package org.litepal;

import org.litepal.crud.LitePalDatabase;

import java.util.List;

/**
 * Stand-in for LitePal 3.x (not served): a query begun by LitePal.select() or LitePal.order().
 * where() takes the SQL condition with ? placeholders first and then the values for them.
 */
public class FluentQuery {

    String[] columns;
    String[] conditions;
    String orderBy;

    FluentQuery() {
    }

    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    /** The matching rows as objects; with select(), only the selected columns (and id) are filled. */
    public <T> List<T> find(Class<T> modelClass) {
        return LitePalDatabase.find(modelClass, columns, conditions, orderBy);
    }
}
