/*
 * Gives a buffered stream random access by keeping the mark set in the constructor at offset 0.
 * Before each read moves past marklimit, the limit is pushed forward, so that pos stays equal to
 * the absolute stream offset. seek goes back by calling reset and then skipping forward. The
 * multi-byte reads are big-endian and are built from single unsigned bytes.
 */
package com.ralnoro.visuals.image.decoder;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class BufferRandomAccessor 
extends BufferedInputStream
implements RandomAccessor {

    public BufferRandomAccessor(InputStream iStrm) throws IOException {
        super(iStrm);
	mark(buf.length);
    }

    public void finalize() throws IOException { close(); }

    // RandomAccessor methods

    public void seek(long sPos) throws IOException {
        int bufLength = buf.length;
	int iPos = (int)sPos;
	if (iPos >= marklimit) {
	    renewMark(iPos);
	}
	// A target behind pos goes back to offset 0 and skips the full target, so with pos 100,
	// seek(40) skips 40. Otherwise only the difference is skipped: seek(150) skips 50.
	if (iPos < pos) {
	    reset();
	} else {
	    iPos -= pos;
	}
	
	long skippedBytes;
	while (iPos != 0) {
	    // skip() may skip fewer bytes than requested
	    skippedBytes = skip(iPos);
	    // When skip makes no progress, a single read either advances one byte or reports end of
	    // stream as EOFException.
	    if (skippedBytes == 0) {
		// skip() returned 0, try to block for 1-byte
		int input = read();
		if (input == -1)
		    throw new EOFException();
		iPos--;
	    } else {
		iPos -= skippedBytes;
	    }
	}
    }

    public long getFilePointer() throws IOException {
         return (long)(pos);
    }

    // InputStream and DataInput methods
    public int read(byte[] b, int off, int len) throws IOException {
	// The limit is raised before the bulk read so that a read ending past marklimit does not lose
	// the mark.
	if (pos+len >= marklimit) {
	    renewMark(pos+len);
	}
        return super.read(b, off, len);
    }

    public byte readByte() throws IOException {
	if (pos >= marklimit) {
	    renewMark(pos);
	}
	int tmp = read();
	if (tmp == -1)
	    throw new EOFException();
	return (byte) ((int) tmp & 0xff);
    }

    public int readUnsignedByte() throws IOException {
	if (pos >= marklimit) {
	    renewMark(pos);
	}
	int tmp = read();
	if (tmp == -1)
	    throw new EOFException();
	return tmp;
    }

    public short readShort() throws IOException {
	int byte1 = readUnsignedByte();
	int byte2 = readUnsignedByte();
	// The high byte comes first: the bytes 0x12 0x34 give 0x1234.
	return (short) ((byte1<<8) + byte2);
    }

    public int readUnsignedShort() throws IOException {
	int byte1 = readUnsignedByte();
	int byte2 = readUnsignedByte();
	return ((byte1<<8) + byte2);
    }

    public char readChar() throws IOException {
	int byte1 = readUnsignedByte();
	int byte2 = readUnsignedByte();
	return (char) ((byte1<<8) + byte2);
    }

    public int readInt() throws IOException {
	return readUnsignedShort()<<16|readUnsignedShort();
    }

    public long readUnsignedInt() throws IOException {
	return 0xFFFFFFFFL&readInt();
    }

    public long readLong() throws IOException {
	// The low word is masked so that its sign bit cannot carry into the high 32 bits.
	return ((long) readInt()<<32)+(0xFFFFFFFFL&readInt());
    }

    public float readFloat() throws IOException {
	return Float.intBitsToFloat(readInt());
    }

    public double readDouble() throws IOException {
	return Double.longBitsToDouble(readLong());
    }

    /**
     * Keeps the mark valid for 2048 bytes beyond mPos.
     */
    private final void renewMark(int mPos) {
	marklimit = mPos + MARK_INCREMENT;
    }
    
    static final int MARK_INCREMENT = 2048;
}
