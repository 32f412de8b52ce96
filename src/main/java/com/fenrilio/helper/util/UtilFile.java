/*
 * Empties a directory depth-first, so each subdirectory is already empty when its own delete runs.
 */
package com.fenrilio.helper.util;

import java.io.File;

public class UtilFile {

    /**
     * 删除目录下的所有文件和子目录，目录本身保留
     */
    public static void deleteAllFile(String path) {
        File[] files = new File(path).listFiles();
        // listFiles returns null for a missing path or a plain file, and then nothing is deleted.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteAllFile(file.getPath());
            }
            file.delete();
        }
    }
}
