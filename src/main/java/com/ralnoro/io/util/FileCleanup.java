/*
 * Hands out one shared instance that creates empty temporary files, and asks the JVM to delete a
 * file at exit only when its lifetime is UNTIL_EXIT.
 */
package com.ralnoro.io.util;

import java.io.File;
import java.io.IOException;

/**
 * Makes temporary files in the system's temporary folder.
 */
public class FileCleanup implements FileCleanupInterface
{
    private static final FileCleanup INSTANCE = new FileCleanup();

    public static FileCleanupInterface getInstance()
    {
        return INSTANCE;
    }

    public File newTemporaryFile(int lifetime) throws IOException
    {
        File file = File.createTempFile("ralnoro", ".tmp");
        if (lifetime == UNTIL_EXIT)
            file.deleteOnExit();
        return file;
    }
}
