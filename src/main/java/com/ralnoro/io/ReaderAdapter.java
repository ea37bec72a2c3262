package com.ralnoro.io;

import java.io.FilterReader;
import java.io.Reader;

/**
 * The reader that a provider hands out on its text: it reads the reader given and adds nothing,
 * so that callers see one reader type whatever the source.
 */
public class ReaderAdapter extends FilterReader
{
   public ReaderAdapter(Reader in)
   {
      super(in);
   }
}
