/*
 * Buffers written text in a StringArrayWriter and hands it to the subclass's writeInternal once
 * more than 8192 chars are held, and on every flush. Every write overload funnels into
 * write(String, int, int), so that is the one place the threshold is checked.
 */
package com.calmetix.sas;

import java.io.IOException;
import java.io.Writer;
import java.nio.charset.Charset;
import java.text.MessageFormat;

public abstract class AbstractFilerefWriter extends Writer
{
	public static final boolean WRITING = false;
	public static final boolean APPENDING = true;
	
	public static String getDefaultEncoding()
	{
	    return Charset.defaultCharset().name();
	}

	protected static String getEncodingOption(String encoding) 
	{
	    // Returns null for a null or blank encoding; otherwise fills ENCODING_OPTION, so " UTF-8 "
	    // gives encoding="UTF-8".
	    encoding = getEncoding(encoding);
	    if (encoding == null) {
	        return null;
	    }
	    MessageFormat format = new MessageFormat(ENCODING_OPTION);
	    return format.format(new Object[] {encoding});
	}

    protected static String getEncoding(String encoding) 
    {
        if (encoding == null) {
            return null;
        }
        // Trims before testing, so whitespace-only names count as absent and map to null.
        encoding = encoding.trim();
        return (encoding.length() > 0) ? encoding : null;
    }
    
    private AbstractFilerefWriter() {}

    protected AbstractFilerefWriter(String encoding)
    {
        this();
        _encoding = getEncoding(encoding);
    }
	
    private String _encoding;
    public String getEncoding() 
    {
        return _encoding;
    }
    
    protected StringArrayWriter _delegate = new StringArrayWriter();
    
	@Override
	public final void write(int c) throws IOException {
		write(new char[] {(char) c});
	}

	@Override
	public final void write(char[] cbuf) throws IOException {
		write(cbuf, 0, cbuf.length);
	}

	@Override
	public final void write(char[] cbuf, int off, int len) throws IOException {
		write(new String(cbuf, off, len));
	}

	@Override
	public void write(String str) throws IOException {
		write(str, 0, str.length());
	}

	@Override
	public final void write(String str, int off, int len) throws IOException {
		_delegate.write(str, off, len);
		// The check comes after appending, so the buffer may briefly exceed 8192 by up to one
		// write's length.
		if (_delegate.length() > 8192) {
			writeInternal();
		}
	}

	@Override
	public final void flush() throws IOException {
		writeInternal();
	}
	
	protected abstract void writeInternal() throws IOException;
    
	protected static String ENCODING_OPTION = "encoding=\"{0}\"";
}
