package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Stand-in for LitePal 3.x (not served): the storage behind LitePal and LitePalSupport, over the
 * platform's SQLite in "litepal.db". A bean class gets the table of its simple name, made on first
 * use, with "id" INTEGER PRIMARY KEY and a column for each non-static, non-transient field of type
 * String, int, long, boolean, double or float (or their boxes); columns for new fields are added.
 * A field named "id" is not a column of its own: it mirrors the row id. Values always go in as
 * bound arguments.
 */
public final class LitePalDatabase {

    private static SQLiteOpenHelper helper;
    private static Context appContext;
    private static final Set<Class<?>> ready = new HashSet<>();

    private LitePalDatabase() {
    }

    public static synchronized void init(Context context) {
        // a new application (e.g. the app started again) opens its own database
        if (helper == null || appContext != context.getApplicationContext()) {
            appContext = context.getApplicationContext();
            ready.clear();
            // The file name and version 1 are fixed, and onCreate and onUpgrade do nothing.
            // LitePal instead reads the database name and version from litepal.xml and upgrades
            // its tables when that version goes up.
            helper = new SQLiteOpenHelper(appContext, "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
    }

    public static synchronized <T> List<T> find(Class<T> type, String[] columns, String[] conditions,
                                                String orderBy) {
        SQLiteDatabase db = open(type);
        String[] selected = null;
        if (columns != null && columns.length > 0) {
            Set<String> names = new LinkedHashSet<>();
            names.add("id");
            for (String column : columns) {
                names.add(column);
            }
            selected = names.toArray(new String[0]);
        }
        List<T> result = new ArrayList<>();
        try (Cursor cursor = db.query(quote(table(type)), selected, where(conditions), args(conditions),
                null, null, orderBy)) {
            while (cursor.moveToNext()) {
                result.add(read(type, cursor));
            }
        }
        return result;
    }

    public static synchronized int delete(Class<?> type, String[] conditions) {
        return open(type).delete(quote(table(type)), where(conditions), args(conditions));
    }

    public static synchronized int update(Class<?> type, ContentValues values, String[] conditions) {
        return open(type).update(quote(table(type)), values, where(conditions), args(conditions));
    }

    static synchronized void save(LitePalSupport bean) {
        Class<?> type = bean.getClass();
        SQLiteDatabase db = open(type);
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(type)) {
                put(values, field.getName(), field.get(bean));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        String table = quote(table(type));
        if (bean.id > 0 && db.update(table, values, "id = ?", new String[]{String.valueOf(bean.id)}) > 0) {
            return;
        }
        setId(bean, db.insertOrThrow(table, "id", values));
    }

    /** Opens the database and makes sure the table of the class has all its columns. */
    private static SQLiteDatabase open(Class<?> type) {
        if (helper == null) {
            throw new IllegalStateException("LitePal.initialize(Context) was not called");
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        // A bean class gets its table, and a column for each field that is new, the first time it
        // is used after init. LitePal instead creates tables only for the classes mapped in
        // litepal.xml, and changes their columns only when that file's version goes up.
        if (!ready.contains(type)) {
            String table = quote(table(type));
            db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT)");
            Set<String> existing = new HashSet<>();
            try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
                while (cursor.moveToNext()) {
                    existing.add(cursor.getString(1).toLowerCase(Locale.ROOT));
                }
            }
            for (Field field : fields(type)) {
                if (!existing.contains(field.getName().toLowerCase(Locale.ROOT))) {
                    db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + quote(field.getName()) + " "
                            + sqlType(field.getType()));
                }
            }
            ready.add(type);
        }
        return db;
    }

    private static String table(Class<?> type) {
        return type.getSimpleName();
    }

    private static String quote(String name) {
        return "\"" + name + "\"";
    }

    private static String where(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] args(String[] conditions) {
        if (conditions == null || conditions.length < 2) {
            return null;
        }
        String[] args = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, args, 0, args.length);
        return args;
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || field.getName().equalsIgnoreCase("id") || sqlType(field.getType()) == null) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class) {
            return "TEXT";
        }
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == boolean.class || t == Boolean.class) {
            return "INTEGER";
        }
        if (t == double.class || t == Double.class || t == float.class || t == Float.class) {
            return "REAL";
        }
        return null;
    }

    private static void put(ContentValues values, String key, Object value) {
        if (value == null) {
            values.putNull(key);
        } else if (value instanceof String) {
            values.put(key, (String) value);
        } else if (value instanceof Integer) {
            values.put(key, (Integer) value);
        } else if (value instanceof Long) {
            values.put(key, (Long) value);
        } else if (value instanceof Boolean) {
            values.put(key, (Boolean) value ? 1 : 0);
        } else if (value instanceof Double) {
            values.put(key, (Double) value);
        } else if (value instanceof Float) {
            values.put(key, (Float) value);
        }
    }

    private static <T> T read(Class<T> type, Cursor cursor) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T bean = constructor.newInstance();
            for (Field field : fields(type)) {
                int index = cursor.getColumnIndex(field.getName());
                if (index < 0 || cursor.isNull(index) && field.getType().isPrimitive()) {
                    continue;
                }
                Class<?> t = field.getType();
                Object value;
                if (cursor.isNull(index)) {
                    value = null;
                } else if (t == String.class) {
                    value = cursor.getString(index);
                } else if (t == int.class || t == Integer.class) {
                    value = cursor.getInt(index);
                } else if (t == long.class || t == Long.class) {
                    value = cursor.getLong(index);
                } else if (t == boolean.class || t == Boolean.class) {
                    value = cursor.getInt(index) != 0;
                } else if (t == double.class || t == Double.class) {
                    value = cursor.getDouble(index);
                } else {
                    value = cursor.getFloat(index);
                }
                field.set(bean, value);
            }
            setId(bean, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot load " + type.getName(), e);
        }
    }

    /** Sets the row id on the LitePalSupport part and on a numeric "id" field of the bean. */
    private static void setId(Object bean, long id) {
        if (bean instanceof LitePalSupport) {
            ((LitePalSupport) bean).id = id;
        }
        for (Class<?> c = bean.getClass(); c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || !field.getName().equalsIgnoreCase("id")) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Class<?> t = field.getType();
                    if (t == long.class || t == Long.class) {
                        field.set(bean, id);
                    } else if (t == int.class || t == Integer.class) {
                        field.set(bean, (int) id);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
        }
    }
}
