package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

import java.lang.reflect.Field;

/**
 * Stand-in for LitePal's base of kept classes: save() inserts the object as a row of its class's
 * table and sets its id.
 */
public class LitePalSupport {
    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : LitePal.columns(getClass())) {
                Object value = field.get(this);
                values.put(field.getName(), value == null ? null : value.toString());
            }
            // Always inserts; LitePal updates an already-saved object instead.
            long id = LitePal.table(getClass()).insert(getClass().getSimpleName(), null, values);
            getClass().getField("id").setLong(this, id);
            return id != -1;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
