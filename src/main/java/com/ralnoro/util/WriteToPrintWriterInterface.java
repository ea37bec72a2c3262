package com.ralnoro.util;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * An object that can write itself to a print writer.
 */
public interface WriteToPrintWriterInterface {
   void write(PrintWriter writer) throws IOException;
}
