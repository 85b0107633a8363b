package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The folder of files the app hands to other apps (through its file provider's "exchange" path).
 */
public final class FileStorage {
    public static FileStorage instance;

    public final File exchangeDir;

    public FileStorage(Context context) {
        this.exchangeDir = new File(context.getCacheDir(), "exchange");
    }

    public static FileStorage getInstance(Context context) {
        if (instance == null) {
            instance = new FileStorage(context.getApplicationContext());
        }
        return instance;
    }

    /** Writes the text as UTF-8 into the named file of the folder, replacing it. */
    public File writeFile(String fileName, String content) throws FileNotFoundException {
        exchangeDir.mkdirs();
        File file = new File(exchangeDir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (FileNotFoundException e) {
            throw e;
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
        return file;
    }

    /** Deletes the named file of the folder, if it is there. */
    public boolean deleteFile(String fileName) {
        return new File(exchangeDir, fileName).delete();
    }
}
