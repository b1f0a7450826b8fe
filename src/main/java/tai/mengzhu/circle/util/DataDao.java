/*
 * Reads content rows from a bundled SQLite file, copying it out of the app assets into the
 * databases folder the first time it is needed. Both loaders open a fresh handle through
 * openDatabase and map the title, img, content and des columns onto DataModel fields. They close
 * the cursor and the database before returning. loadAllItems reads the whole beiyun table, while
 * loadItemPage reads a slice of the datamodel table.
 */
package tai.mengzhu.circle.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.entity.DataModel;

public class DataDao {

    /**
     * Opens a new database handle on every call and closes it and the cursor once read; the table
     * read here is beiyun, unlike the paged query.
     */
    public static List<DataModel> loadAllItems() {
        // 从assets拷贝数据库到本地
        SQLiteDatabase db = new DataDao().openDatabase(App.getContext());
        Cursor cursor =
                db.rawQuery("select * from beiyun ", null);
        List<DataModel> items = new ArrayList<DataModel>();
        if (cursor.moveToFirst()) {
            do {
                DataModel item = new DataModel();
                item.title = cursor.getString(cursor.getColumnIndex("title"));
                item.img = cursor.getString(cursor.getColumnIndex("img"));
                item.content = cursor.getString(cursor.getColumnIndex("content"));
                item.describe = cursor.getString(cursor.getColumnIndex("des"));
                items.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return items;
    }

    /**
     * SQLite's LIMIT a, b form treats a as an offset and b as a row count, so start 20 and count
     * 10 return the 21st to 30th rows; a start past the end gives an empty list.
     */
    public static List<DataModel> loadItemPage(int start, int count) {
        // 从assets拷贝数据库到本地
        SQLiteDatabase db = new DataDao().openDatabase(App.getContext());
        // The offset and count are passed as bound string arguments rather than joined into the
        // SQL text.
        Cursor cursor =
                db.rawQuery("select * from datamodel limit ? , ?", new String[]{start + "", count + ""});
        List<DataModel> items = new ArrayList<DataModel>();
        if (cursor.moveToFirst()) {
            do {
                DataModel item = new DataModel();
                item.title = cursor.getString(cursor.getColumnIndex("title"));
                item.img = cursor.getString(cursor.getColumnIndex("img"));
                item.content = cursor.getString(cursor.getColumnIndex("content"));
                item.describe = cursor.getString(cursor.getColumnIndex("des"));
                items.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return items;
    }

    /**
     * A copy that already exists is opened as it is and never replaced from the assets, so a
     * changed asset database reaches only devices that have no copy yet.
     */
    public SQLiteDatabase openDatabase(Context context) {
        String databaseFilename = "data.db";
        String dir = context.getDatabasePath(databaseFilename).getParent();
        String dbPath = dir + "/" + databaseFilename;
        File dbFile = new File(dbPath);
        if (dbFile.exists()) {
            Log.i("test", "存在数据库");
            return SQLiteDatabase.openOrCreateDatabase(dbFile, null);
        } else {
            dbFile = new File(dir);
            Log.i("test", "pathStr=" + dbFile);
            // mkdir returns false when the folder already exists, and the result is only logged,
            // so the copy goes ahead either way.
            boolean b = dbFile.mkdir();
            Log.i("test", b ? "创建成功" : "创建失败");
            try {
                AssetManager assetManager = context.getAssets();
                InputStream is = assetManager.open(databaseFilename);
                Log.i("test", is + "");
                FileOutputStream fos = new FileOutputStream(new File(dbPath));
                byte[] buffer = new byte[1024];
                int count = 0;
                // read returns -1 at the end of the stream, which ends the loop, and each pass
                // writes only the bytes actually read.
                while ((count = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, count);
                }
                fos.flush();
                fos.close();
                is.close();

            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            // After the copy the file exists, so this call takes the first branch and opens it; an
            // IOException during the copy returns null instead.
            return openDatabase(context);
        }
    }
}
