package com.ralnoro.io.util;

import java.io.File;
import java.io.IOException;

/**
 * Makes temporary files and deletes them when their lifetime ends.
 */
public interface FileCleanupInterface
{
    /** Temporary files kept until the program ends. */
    int UNTIL_EXIT = 1;

    /**
     * A new, empty temporary file, deleted when its lifetime (such as UNTIL_EXIT) ends.
     */
    File newTemporaryFile(int lifetime) throws IOException;
}
