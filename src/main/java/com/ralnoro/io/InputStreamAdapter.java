package com.ralnoro.io;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * The stream that a provider hands out on its contents: it reads the stream given and adds
 * nothing, so that callers see one stream type whatever the source.
 */
public class InputStreamAdapter extends FilterInputStream
{
   public InputStreamAdapter(InputStream in)
   {
      super(in);
   }
}
