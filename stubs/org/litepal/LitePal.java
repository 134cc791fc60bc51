package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for LitePal (org.litepal:core is not served): a small ORM over android.database.sqlite.
 * Each model class gets a table named after it, made on first use, with an "id" row id and one
 * column per non-static field (String, int, long, boolean, Date). A model field named id holds the
 * row id; other models keep it in LitePalSupport. Values always go in as parameters.
 */
public class LitePal {
    /**
     * The file name is fixed here; LitePal takes the database name from litepal.xml.
     */
    private static final String DB_NAME = "litepal.db";
    private static Context appContext;
    private static SQLiteDatabase database;
    private static final Set<String> tables = new HashSet<>();

    public static synchronized void initialize(Context context) {
        appContext = context.getApplicationContext();
        // a new application context may hold another database file
        if (database != null) {
            database.close();
            database = null;
        }
        tables.clear();
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        FluentQuery query = new FluentQuery();
        if (ids.length > 0) {
            StringBuilder in = new StringBuilder("id in (");
            String[] conditions = new String[ids.length + 1];
            for (int i = 0; i < ids.length; i++) {
                in.append(i == 0 ? "?" : ",?");
                conditions[i + 1] = String.valueOf(ids[i]);
            }
            conditions[0] = in.append(")").toString();
            query.where(conditions);
        }
        return query(modelClass, query);
    }

    public static int delete(Class<?> modelClass, long id) {
        return db(modelClass).delete(table(modelClass), "id=?", new String[]{String.valueOf(id)});
    }

    /** Saves every model in one transaction. */
    public static void saveAll(Collection<? extends LitePalSupport> models) {
        SQLiteDatabase db = db(null);
        db.beginTransaction();
        try {
            for (LitePalSupport model : models) {
                save(model);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** LitePalSupport.save(): updates the model's row when it has an id, else inserts one. */
    public static boolean save(LitePalSupport model) {
        Class<?> type = model.getClass();
        SQLiteDatabase db = db(type);
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(type)) {
                put(values, field.getName(), field.get(model));
            }
            Field idField = idField(type);
            long id = ((Number) idField.get(model)).longValue();
            if (id > 0 && db.update(table(type), values, "id=?", new String[]{String.valueOf(id)}) > 0) {
                return true;
            }
            if (id > 0) {
                values.put("id", id);
            }
            id = db.insert(table(type), null, values);
            if (id == -1) {
                return false;
            }
            setId(idField, model, id);
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static <T> List<T> query(Class<T> type, FluentQuery query) {
        String selection = null;
        String[] args = null;
        if (query.conditions != null && query.conditions.length > 0) {
            selection = query.conditions[0];
            args = Arrays.copyOfRange(query.conditions, 1, query.conditions.length);
        }
        List<T> list = new ArrayList<>();
        try (Cursor cursor = db(type).query(table(type), null, selection, args, null, null, query.orderBy)) {
            List<Field> fields = columns(type);
            Field idField = idField(type);
            while (cursor.moveToNext()) {
                T model = type.getDeclaredConstructor().newInstance();
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0 && !cursor.isNull(index)) {
                        field.set(model, read(cursor, index, field.getType()));
                    }
                }
                setId(idField, model, cursor.getLong(cursor.getColumnIndex("id")));
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    private static synchronized SQLiteDatabase db(Class<?> type) {
        if (database == null) {
            database = appContext.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
        }
        // Each table is made only once, with CREATE TABLE IF NOT EXISTS, so an existing table
        // never gains columns for fields added later; LitePal alters the schema when the version
        // in litepal.xml rises.
        if (type != null && tables.add(table(type))) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table(type)
                    + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(type)) {
                Class<?> t = field.getType();
                sql.append(", \"").append(field.getName()).append(t == String.class ? "\" TEXT" : "\" INTEGER");
            }
            database.execSQL(sql.append(")").toString());
        }
        return database;
    }

    private static String table(Class<?> type) {
        return type.getSimpleName().toLowerCase();
    }

    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                Class<?> t = field.getType();
                // Only String, int, long, boolean and Date fields get columns here; LitePal also
                // maps types such as float and double, and fields that link to other models.
                boolean stored = t == String.class || t == int.class || t == long.class || t == boolean.class
                        || t == Date.class;
                if (stored && !Modifier.isStatic(mod) && !Modifier.isTransient(mod)
                        && !field.getName().equalsIgnoreCase("id")) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Field idField(Class<?> type) {
        for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                boolean own = field.getName().equalsIgnoreCase("id") && c != LitePalSupport.class;
                if (!Modifier.isStatic(field.getModifiers()) && (own || field.getName().equals("rowId"))) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        throw new IllegalStateException("no id field in " + type);
    }

    private static void setId(Field idField, Object model, long id) throws IllegalAccessException {
        if (idField.getType() == int.class) {
            idField.setInt(model, (int) id);
        } else {
            idField.setLong(model, id);
        }
    }

    private static void put(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof String) {
            values.put(column, (String) value);
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Date) {
            values.put(column, ((Date) value).getTime());
        } else {
            values.put(column, ((Number) value).longValue());
        }
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (type == String.class) {
            return cursor.getString(index);
        } else if (type == int.class) {
            return cursor.getInt(index);
        } else if (type == boolean.class) {
            return cursor.getInt(index) != 0;
        } else if (type == Date.class) {
            return new Date(cursor.getLong(index));
        }
        return cursor.getLong(index);
    }
}
