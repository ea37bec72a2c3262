/*
 * Collects characters written through the Writer API into a list of complete lines, holding any
 * unterminated tail in a buffer until a newline arrives. Each write appends to the buffer and then
 * splits off the finished lines, and flush does the same split. size and toArray count the pending
 * tail as one extra final element.
 */
package com.calmetix.sas;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StringArrayWriter extends Writer
{
	private List<String> _list = new ArrayList<String>();
	private StringBuilder _buffer = new StringBuilder();
	boolean _closed = false;
	/**
	 * Static, so one lock is shared by every instance and writes to different writers serialize
	 * against each other.
	 */
	private static final Object _lock = new Object();
	/**
	 * Offset in _buffer before which no newline was found, so the next scan starts there instead
	 * of rescanning the whole buffer.
	 */
	private int _fromIndex = 0;
	/**
	 * Sum of the lengths of the lines in _list, without terminators; length() adds the buffered
	 * tail to it.
	 */
	private int _length = 0;

	public void write(char[] cbuf, int off, int len) throws IOException
	{
		if (_closed)
			throw new IOException();
		
		synchronized(_lock)
		{
			_buffer.append(cbuf, off, len);
			
			append(_list, _buffer);
		}
	}
	
	/**
	 * Only splits off lines already ended by a newline; a partial last line stays in the buffer.
	 */
	public void flush() throws IOException
    {
		if (_closed)
			throw new IOException();

        synchronized (_lock)
        {
			append(_list, _buffer);
        }
    }

	public void close() throws IOException
	{
		if (_closed)
			return;
		try {
			// _closed is set in the finally block, so the writer ends up closed even if this flush
			// throws.
			flush();
		}
		finally
		{
			_closed = true;
		}
	}

	public final int size()
	{
		int size = _list.size();
		String remaining = _buffer.toString();
		if (remaining.length() > 0)
			size++;

		return size;
	}
	
	public final int length()
	{
		return _length + _buffer.length();
	}
	

	public final List<String> getList()
	{
		return Collections.<String>unmodifiableList(_list);
	}

	public final String[] getArray()
	{
		int size = _list.size(); 
		return _list.<String>toArray(new String[size]);
	}

	public final String getBuffer()
	{
		return _buffer.toString();
	}
	
	public final void clear() throws IOException
	{
		if (_closed)
			throw new IOException();

		synchronized(_lock)
		{
			_list.clear();
			_buffer.setLength(0);
			_fromIndex = 0;
			_length = 0;
		}
	}

	public final String[] toArray()
	{
		return toArray(null);
	}

	/**
	 * A supplied array at least as long as the result is filled in place, and slots past the
	 * result keep their old values. For example, two lines plus the tail "x" need three slots, and
	 * the tail goes to index 2.
	 */
	public final String[] toArray(String[] array)
	{
		if (!_closed)
		{
			try {
				flush();
			}
			catch (IOException ex) {
			}
		}

		int size = _list.size();
		String remaining = _buffer.toString();
		if (remaining.length() > 0)
			size++;

		if (array == null || array.length < size)
			array = new String[size];
		
		if (remaining.length() > 0)
			size--;
		
		for (int i = 0; i < size; i++)
			array[i] = _list.get(i);

		if (remaining.length() > 0)
			array[size] = remaining;

		return array;
	}
	
	// NOTE: avoid "append" as unsynchronized
	private void append(List<String> list, StringBuilder buffer)
	{
        // Example: buffer "ab\ncd" is read as the lines "ab" and "cd"; since the last char is 'd',
        // "cd" is taken back out as the new buffer, so only "ab" stays in the list and _length
        // grows by 2.
        int length = buffer.length();
        if (length == 0)
            return;
        
        if (buffer.indexOf("\n", _fromIndex) == -1)
        {
            _fromIndex = length;
            return;
        }

		// NOTE: The final line may or may not end with '\n'
        char lastChar = buffer.charAt(length - 1);
		
        StringReader stringReader = new StringReader(buffer.toString());
        BufferedReader reader = new BufferedReader(stringReader);
        try
        {
            String line;
            while ((line = reader.readLine()) != null)
            {
				_list.add(line);
                _length += line.length();
            }
    		buffer.setLength(0);
           
            if (lastChar != '\n')
            {
            	// The last line read had no trailing newline, so it is partial: remove it and its
            	// length, and keep it buffered for later writes.
            	line = _list.remove(_list.size() - 1);
                _length -= line.length();
            	buffer.append(line);
            
            }
            _fromIndex = buffer.length();
        }
        catch (IOException ex) // StringReader is not subject to this
        {
        }
	}
}
