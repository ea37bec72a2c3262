package com.ralnoro.workspace;

import java.io.OutputStream;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

/**
 * Output stream that writes each line of text to a log4j logger.
 */
public class WsLoggerStream extends OutputStream {
	
	/**
	 * The default logging buffer size
	 */
	public static final int DEFAULT_BUFFER_SIZE = 640;
	
	
	private String _context;
	private int _priority;
	private Logger _logger;
	private StringBuffer _buffer;
	private int _bufferSize = DEFAULT_BUFFER_SIZE;
	
	/**
	 * Create a logger stream
	 * @param logger
	 * @param context
	 * @param priority
	 */
	public WsLoggerStream(Logger logger,String context,int priority) {
		_logger=logger;
		_priority=priority;
		_context=context;
		_buffer=new StringBuffer(DEFAULT_BUFFER_SIZE);
	} 
	
	/* (non-Javadoc)
	 * @see java.io.OutputStream#close()
	 */
	public void close() {
		flush();
	}
	
	/* (non-Javadoc)
	 * @see java.io.OutputStream#flush()
	 */
	public void flush() {
		flush(false);
	}
	
	/* (non-Javadoc)
	 * @see java.io.OutputStream#write(byte[])
	 */
	public void write(byte[] b) {
		write(b,0,b.length);
	}

	/* (non-Javadoc)
	 * @see java.io.OutputStream#write(byte[], int, int)
	 */
	public void write(byte[] b,int off,int len) {
		// A range running past the end of b is cut short rather than rejected.
		for (int i=off;(i<off+len) && (i<b.length);i++) {
			write(b[i]);
		}
	}

	/* (non-Javadoc)
	 * @see java.io.OutputStream#write(int)
	 */
	public void write(int b) {
		// CR (13) is dropped, so CRLF and LF line ends both give one event per line. Every other
		// byte becomes one char with no charset decoding.
		if (b==13) {
			// ignore
		}
		else {
			if (b==10) {
				flush(true);
			}
			else {
				_buffer.append((char)b);
				// A line longer than _bufferSize is split. With 640, a 1500-char line logs as 640,
				// then 640, then 220 at the newline.
				if (_buffer.length()>=_bufferSize) {
					flush();
				}
			}
		}
	}
	
	
	/**
	 * @return the logging buffer size
	 */
	public int getBufferSize() {
		return _bufferSize;
	}
	
	/**
	 * Set the logging buffer size
	 * @param bufferSize
	 */
	public void setBufferSize(int bufferSize) {
		_bufferSize=bufferSize;
		if (_buffer.length()>=bufferSize) {
			flush();
		}
	}
	
	
	private void flush(boolean eol) {
		// A newline always logs, so a blank line becomes an empty event; a plain flush skips an
		// empty buffer.
		if (eol || (_buffer.length()>0)) {
			// Priority values that are not log4j's fall back to FATAL.
			_logger.log(Priority.toPriority(_priority, Priority.FATAL),_buffer.toString());
			_buffer.setLength(0);
		}
	}
	
}
