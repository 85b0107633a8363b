/*
 * Accepts files whose name begins with a given prefix; ContactsProvider.openFile uses it to find
 * the image file it just wrote.
 */
package com.evrizo.mobile.android.providers;

import java.io.File;
import java.io.FileFilter;

public final class FilenamePrefixFilter implements FileFilter {

    private final String prefix;

    public FilenamePrefixFilter(String prefix) {
        this.prefix = prefix;
    }

    public final boolean accept(File f) {
        if (f.getName().startsWith(prefix)){
            return true;
        }
        return false;
    }
}
