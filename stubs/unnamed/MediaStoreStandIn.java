package unnamed;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stands in for Android's media provider (MediaStore, authority "media"), which the system runs and Robolectric does
 * not: an inserted entry is a file named by its _display_name in the public folder its relative_path names (Download
 * when none), " (1)" and on added as Android does when the name is taken; its content URI opens that file; update keeps
 * the entry's new values (is_pending), delete removes the entry and its file, query gives its values, size and path.
 */
public final class MediaStoreStandIn extends ContentProvider {
    private final Map<Long, ContentValues> entries = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(1);

    @Override
    public boolean onCreate() {
        return true;
    }

    private File fileOf(Uri uri) throws FileNotFoundException {
        ContentValues entry = entries.get(ContentUris.parseId(uri));
        if (entry == null) throw new FileNotFoundException("no media entry " + uri);
        return new File(entry.getAsString("_data"));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String folder = values.containsKey("relative_path") ? values.getAsString("relative_path") : Environment.DIRECTORY_DOWNLOADS;
        String name = values.containsKey("_display_name") ? values.getAsString("_display_name") : "file";
        File dir = Environment.getExternalStoragePublicDirectory(folder);
        dir.mkdirs();
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        File file = new File(dir, name);
        try {
            for (int i = 1; !file.createNewFile(); i++) file = new File(dir, base + " (" + i + ")" + ext);
        } catch (IOException e) {
            return null;
        }
        ContentValues entry = new ContentValues(values);
        entry.put("_data", file.getAbsolutePath());
        entry.put("_display_name", file.getName());
        long id = nextId.getAndIncrement();
        entries.put(id, entry);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        ContentValues entry = entries.get(ContentUris.parseId(uri));
        if (entry == null) return 0;
        entry.putAll(values);
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        ContentValues entry = entries.remove(ContentUris.parseId(uri));
        if (entry == null) return 0;
        new File(entry.getAsString("_data")).delete();
        return 1;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        ContentValues entry = entries.get(ContentUris.parseId(uri));
        String[] columns = projection != null ? projection : new String[]{"_display_name", "_size", "mime_type", "_data"};
        MatrixCursor cursor = new MatrixCursor(columns);
        if (entry == null) return cursor;
        Object[] row = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            row[i] = "_size".equals(columns[i]) ? new File(entry.getAsString("_data")).length() : entry.get(columns[i]);
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        ContentValues entry = entries.get(ContentUris.parseId(uri));
        return entry != null ? entry.getAsString("mime_type") : null;
    }
}
