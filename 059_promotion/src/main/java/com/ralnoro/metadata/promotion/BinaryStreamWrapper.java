/*
 * Presents an IBinaryStream as an InputStream by fetching blocks of up to BLOCK_SIZE bytes into a
 * buffer and handing them out from there. Skip and every read variant go through read(byte[], int,
 * int), which calls getMore when the buffer is drained and sets eof once a fetch returns no bytes.
 * GenericError from the stream is rethrown as IOException.
 */
package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;

import java.io.IOException;
import java.io.InputStream;

/**
 * <p>
 * Used to parse SAS binary stream data as an input stream.
 */
@SASScope
class BinaryStreamWrapper extends InputStream {
	public static final int BLOCK_SIZE = 4096;
	private byte[] buffer = null;
	private int boffset = 0;
	private int blen = 0;
	private boolean eof = false;

	private IBinaryStream _inStream;

	public BinaryStreamWrapper(IBinaryStream inStream) {
		_inStream = inStream;
	}

	/*
	 * (non-Javadoc)
	 * @see java.io.InputStream#skip(long)
	 */
	@Override
	public long skip(long n) throws IOException {
		// A null array makes read consume bytes without copying them.
		return read(null, 0, (int) n);
	}

	/*
	 * (non-Javadoc)
	 * @see java.io.InputStream#read()
	 */
	@Override
	public int read() throws IOException {
		byte[] b = new byte[1];
		// Masking keeps the result in 0 to 255, so a byte of 0xFF is not taken for the -1 end
		// marker.
		if (read(b, 0, 1) > 0)
			return b[0] & 0xFF;
		else
			return -1;
	}

	/*
	 * (non-Javadoc)
	 * @see java.io.InputStream#read(byte[])
	 */
	@Override
	public int read(byte[] b) throws IOException {
		return read(b, 0, b.length);
	}

	/*
	 * (non-Javadoc)
	 * @see java.io.InputStream#read(byte[], int, int)
	 */
	@Override
	public int read(byte[] b, int off, int len) throws IOException {

		// at EOF?
		if (eof)
			return -1;

		int i = 0;
		for (i = 0; i < len; i++) {
			// need more data?
			if (boffset >= blen) {
				getMore();
				if (blen <= 0) {
					eof = true;
					// If fewer bytes remain than were asked for, the count read so far is
					// returned. For example, asking for 10 with 3 left returns 3, and the next
					// call returns -1 because eof is now set.
					if (i == 0)
						i = -1;
					return (i);
				}
			}
			if (b != null)
				b[i + off] = buffer[boffset];
			boffset++;
		}
		return (i);
	}

	/*
	 * (non-Javadoc)
	 * @see java.io.InputStream#available()
	 */
	@Override
	public int available() throws IOException {
		// Before the first read this fetches a block. Later calls report only what is left in the
		// current buffer, which can be 0 until the next fetch.
		if (buffer == null)
			getMore();
		return (blen - boffset);
	}

	/*
	 * (non-Javadoc)
	 * @see java.io.InputStream#close()
	 */
	@Override
	public void close() throws IOException {
		try {
			_inStream.Close();
		} catch (GenericError e) {
			throw new IOException(e.getMessage());
		}
	}

	private void getMore() throws IOException {
		OctetSeqHolder binIn = new OctetSeqHolder();

		if (eof) {
			blen = 0;
			boffset = 0;
			return;
		}
		try {
			_inStream.Read(BLOCK_SIZE, binIn);
		} catch (GenericError e) {
			throw new IOException(e.getMessage());
		}
		buffer = binIn.value;
		// The block may be shorter than BLOCK_SIZE, so the length comes from the returned array.
		blen = buffer.length;
		boffset = 0;
	}
}
