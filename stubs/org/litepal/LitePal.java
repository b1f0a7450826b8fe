package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for LitePal, which no registry here serves: keeps objects in the app's own SQLite
 * database, a table a class, made on first use from its public fields; id is the row id.
 */
public class LitePal {
    private static SQLiteDatabase db;

    public static void initialize(Context context) {
        // Opens a fixed database at once, whereas LitePal keeps only the context and takes the
        // database name from litepal.xml.
        db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
    }

    /** Every saved row of the class, in id order. */
    public static <T> List<T> findAll(Class<T> cls) {
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = table(cls).query(cls.getSimpleName(), null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                T row = cls.getConstructor().newInstance();
                for (Field field : cls.getFields()) {
                    int column = cursor.getColumnIndex(field.getName());
                    if (column < 0) {
                        continue;
                    }
                    if (field.getType() == int.class) {
                        field.setInt(row, cursor.getInt(column));
                    } else if (field.getType() == long.class) {
                        field.setLong(row, cursor.getLong(column));
                    } else {
                        field.set(row, cursor.getString(column));
                    }
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }

    public static int update(Class<?> cls, ContentValues values, long id) {
        return table(cls).update(cls.getSimpleName(), values, "id = ?", new String[]{String.valueOf(id)});
    }

    /** The database, with the class's table made if it isn't yet. */
    public static SQLiteDatabase table(Class<?> cls) {
        StringBuilder sql = new StringBuilder("create table if not exists ")
                .append(cls.getSimpleName()).append(" (id integer primary key autoincrement");
        for (Field field : columns(cls)) {
            sql.append(", ").append(field.getName()).append(field.getType() == String.class ? " text" : " integer");
        }
        db.execSQL(sql.append(")").toString());
        return db;
    }

    /** The public fields kept as columns: all but id and the static ones. */
    public static List<Field> columns(Class<?> cls) {
        List<Field> fields = new ArrayList<>();
        for (Field field : cls.getFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.getName().equals("id")) {
                fields.add(field);
            }
        }
        return fields;
    }
}
