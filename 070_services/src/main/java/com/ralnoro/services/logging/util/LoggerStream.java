package com.ralnoro.services.logging.util;

import com.ralnoro.services.logging.LoggerInterface;

import java.io.OutputStream;

/**
 * Replacement for System.out and System.err which will forward output
 * to a Logging Service.  Place an instance of this class as
 * the value of System.err or System.out and any prints which
 * are called on that stream will be delayed until a
 * newline character (\n) is sent.  Then, a single log request
 * is forwarded to the logging service for all writes between
 * the newlines.
 */

public class LoggerStream extends OutputStream
{
  /**
   * Size of buffer to use as default.
   */
  public final static int DEFAULT_BUFFER_SIZE = 640;
  private String _context;
  private int _priority;

  private LoggerInterface _logger;
  private StringBuffer _buffer;
  private int _bufferSize = DEFAULT_BUFFER_SIZE;

  /**
   * Constructor requires a logger object to forward requests to as well as
   * the priority (see LoggerInterface) and context to use when 
   * forwarding.
   */
  public LoggerStream(LoggerInterface log, String context, int priority)
  {
    _logger = log;
    _priority = priority;
    _context = context;
    _buffer = new StringBuffer();
  }

  public void close() 
  {
    flush();
  }

  public void flush()
  {
    flush(false);
  }
    
  public void write(byte[] b)
  {
    write(b, 0, b.length);
  }

  public void write(byte[] b, int offset, int length)
  {
    // The bound on b.length makes an over-long length stop at the array's end instead of throwing.
    for (int i = offset; i < offset + length && i < b.length; i++)
      write(b[i]);
  }

  public void write(int i)
  {
    // Each newline always logs, so "\n\n" sends an empty message. A '\r' before the newline stays
    // in the logged text.
    if (i == '\n')
      flush(true);
    else {
      // Each byte becomes one char, so multibyte characters are not decoded.
      _buffer.append((char) i);
      // A line longer than the buffer size is split across several log requests.
      if (_buffer.length() >= _bufferSize)
	flush();
    }
  }

  public int getBufferSize() { return _bufferSize; }
  public void setBufferSize(int bufferSize) 
  {
    _bufferSize = bufferSize;
    // Shrinking the size below the buffered length logs the buffered text at once.
    if (_buffer.length() >= _bufferSize)
      flush();
  }

  /**
   * Logs the buffered text and clears the buffer; a hard flush logs even
   * when the buffer is empty.
   */
  private void flush(boolean hard)
  {
    if (hard || _buffer.length() > 0) {
      _logger.log(_priority, _buffer.toString(), _context);
      _buffer.setLength(0);
    }
  }
}
