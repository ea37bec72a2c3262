/*
 * Adapts a server binary stream to java.io.InputStream: reads fetch blocks of up to 65536 bytes
 * through readBytes and hand them out from a buffer, and close destroys the server stream.
 */
package com.ralnoro.svcs.streaming.client;

import com.ralnoro.svcs.streaming.client.types.ReadBytes;

import java.io.IOException;

/**
 * Reads a binary stream of the server, a block at a time; closing it destroys the stream.
 */
public class InputStream extends java.io.InputStream {

	private static final int BLOCK_SIZE = 0x10000;

	private BinaryStreamServiceInterface stream;

	private byte[] block = new byte[0];

	private int position;

	public InputStream(BinaryStreamServiceInterface stream) {
		this.stream = stream;
	}

	public int read() throws IOException {
		byte[] b = new byte[1];
		// The mask makes byte 0xFF return 255, not -1, which would mean end of stream.
		return read(b, 0, 1) == -1 ? -1 : b[0] & 0xff;
	}

	public int read(byte[] b, int off, int len) throws IOException {
		if (len == 0) {
			return 0;
		}
		// Fetches only when the buffer is used up; an empty block means end of stream.
		if (position == block.length && !fill()) {
			return -1;
		}
		// A read may return fewer bytes than asked: with 10 left and len 100 it returns 10.
		int n = Math.min(len, block.length - position);
		System.arraycopy(block, position, b, off, n);
		position += n;
		return n;
	}

	/**
	 * @return false at the end of the stream
	 */
	private boolean fill() throws IOException {
		// After close, reads report end of stream without calling the server.
		if (stream == null) {
			return false;
		}
		ReadBytes request = new ReadBytes();
		request.setRequestedLength(BLOCK_SIZE);
		try {
			block = stream.readBytes(request).getBinaryData();
		} catch (GeneralServiceExceptionHolder e) {
			throw new IOException(e.getMessage(), e);
		}
		position = 0;
		return block.length > 0;
	}

	public void close() throws IOException {
		if (stream != null) {
			try {
				stream.destroy();
			} catch (GeneralServiceExceptionHolder e) {
				throw new IOException(e.getMessage(), e);
			} finally {
				// Cleared even if destroy fails, so a second close does nothing.
				stream = null;
			}
		}
	}
}
