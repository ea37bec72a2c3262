package com.calmetix.sas.wip;

import com.ralnoro.svcs.streaming.client.BinaryStreamServiceInterface;
import com.ralnoro.svcs.streaming.client.GeneralServiceExceptionHolder;
import com.ralnoro.svcs.streaming.client.TextStreamServiceInterface;
import com.ralnoro.svcs.streaming.client.types.ReadCharacters;
import com.ralnoro.svcs.streaming.client.types.ReadCharactersResponse;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.io.UnsupportedEncodingException;

/**
 * A convenience class that provides utility methods for creating InputStream and Reader instances
 * over a Text/Binary stream.
 */
public final class StreamBaseUtil {

    /**
     * A Reader object over a TextStreamServiceInterface.
     */
    public static class Reader extends java.io.Reader {
        
        /**
         * Constructs a Reader over the specified TextStreamServiceInterface.
         * @param ts A TextStreamServiceInteface instance.
         */
        public Reader(TextStreamServiceInterface ts) {
            _ts = ts;
        }

        /**
         * Reads characters into a portion of an array.
         *
         * <p> Until the first characters have been read from the stream, the read is
         * repeated for up to 15 seconds. A \0 character ends the current read. It returns
         * the number of characters actually read or <code>-1</code> if no characters
         * were read.
         *
         * @param cbuf Destination buffer
         * @param off  Offset at which to start storing characters
         * @param len  Maximum number of characters to read
         *
         * @return The number of characters read, or -1
         *         if the end of the stream has been reached
         *
         * @throws IOException If an I/O error occurs
         */
        public synchronized int read(char cbuf[], int off, int len) throws IOException {
            int length = -1;

            try {
                ReadCharacters read = new ReadCharacters();

                if (cbuf != null) {
                    // len is cut to the room left in cbuf after off. With a null cbuf, characters
                    // are counted but not stored.
                    len = Math.min(cbuf.length - off, len);
                }
                // The 15000 ms retry applies only until some characters have first been read.
                // After _ready is set, each call sends a single request.
                long timeout = 15000;   // Set a timeout in case 'len' characters aren't read
                long start = System.currentTimeMillis();

                // Repeat the read until characters have been read or the timeout has been exceeded.
                do {
                    read.setNumCharsRequested(len);
                    ReadCharactersResponse response = _ts.readCharacters(read);
                    String text = response.getText();

                    length = text.length();
                    int size = 0;
                    if (length > 0) {
                        for (int i = 0; i < length; i++) {
                            // Any \0 terminates the current read.
                            char c = text.charAt(i);
                            // A \0 stops copying. Characters after it in this response are
                            // dropped, not kept for the next read.
                            if (c == (char)0)
                                break;
                            size++;
                            if (cbuf != null)
                                cbuf[i + off] = c;
                        }
                        length = size;
                        if (length > 0)
                            _ready = (_ready == null) ? Boolean.TRUE : _ready;
                    }
                } while (_ready == null && (System.currentTimeMillis() - start) < timeout);
            } catch (Exception e) {
                // Non-IO exceptions keep only their message. The original exception is not
                // attached as the cause.
                throw (e instanceof IOException) ? (IOException)e : new IOException(e.getMessage());
            }

            // Zero characters is reported as -1. Once data has been seen, an empty response
            // therefore ends the stream.
            return length == 0 ? -1 : length;
        }

        public void close() throws IOException {
            if (_ts != null) {
                try {
                    _ts.destroy();
                } catch (GeneralServiceExceptionHolder e) {
                    throw new IOException(e.getMessage());
                } finally {
                    // _ts is cleared even when destroy fails, so a second close does nothing.
                    _ts = null;
                }
            }
        }

        private TextStreamServiceInterface _ts;
        private Boolean _ready;
    }

    /**
     * An InputStream over a Reader, e.g., one over a TextStreamServiceInterface.
     */
    public static class InputStream extends java.io.InputStream {

        /**
         * Constructs a new InputStream over an existing Reader instance using the
         * specified encoding.
         * @param reader A Java Reader instance.
         * @param encoding A character encoding name.
         */
        public InputStream(java.io.Reader reader, String encoding) throws UnsupportedEncodingException {
            // A BufferedReader is needed for the readLine calls in ensureCapacity.
            _reader = reader instanceof BufferedReader ? (BufferedReader)reader : new BufferedReader(reader);
            // The encoding is only used when ensureCapacity builds its PrintStream, so an unknown
            // name fails there.
            _encoding = encoding;
        }

        /**
         * Constructs a new InputStream over an existing Reader instance.
         * @param reader A Java Reader instance.
         */
        public InputStream(java.io.Reader reader) {
            _reader = reader instanceof BufferedReader ? (BufferedReader)reader : new BufferedReader(reader);
        }

        /**
         * Returns the number of bytes it can read without blocking.
         * @return the number of bytes that can be read without blocking
         */
        public int available() throws IOException {
            if (_sis == null)
                ensureCapacity(512);
            return _sis == null ? 0 : _sis.available();
        }

        /**
         * Closes the underlying Reader.
         */
        public void close() throws IOException {
            _reader.close();
            _reader = null;
            _sis = null;
        }

        /**
         * Method mark.
         * @see InputStream#mark(int)
         */
        public void mark(int readAheadLimit) {
            try {
                _reader.mark(readAheadLimit);
            } catch (IOException e) {
            }
        }

        /**
         * Method markSupported.
         * @see java.io.InputStream#markSupported()
         */
        public boolean markSupported() {
            return false;
        }

        /**
         * Method read.
         * See java.io.InputStream#read()
         * @return -1 when there is no more data, because the end of
         * the stream has been reached.
         */
        public int read() throws IOException {
            byte[] b = new byte[1];
            return read(b, 0, 1) == 1 ? (b[0] & 0xFF) : -1;
        }

        /**
         * Method read.
         * @param b
         * @return int
         * @see java.io.InputStream#read(byte[])
         */
        public int read(byte[] b) throws IOException {
            int len = b != null ? b.length : 0;
            return read(b, 0, len);
        }

        /**
         * Method read.
         * @param b
         * @param off
         * @param len
         * @return int
         * @see java.io.InputStream#read(byte[], int, int)
         */
        public int read(byte[] b, int off, int len) throws IOException {
            return (int)read(b, off, (long)len);
        }

        /**
         * Method reset.
         * @see java.io.InputStream#reset()
         */
        public void reset() throws IOException {
            _reader.reset();
        }

        /**
         * Method skip.
         * @param n
         * @return long
         * @see java.io.InputStream#skip(long)
         */
        public long skip(long n) throws IOException {
            // A null buffer makes read skip the buffered bytes instead of copying them.
            return read(null, 0, n);
        }

        protected long read(byte[] b, int off, long len) throws IOException {
            long length = 0;
            // Buffers at least len bytes first, unless the reader ends sooner. Fewer bytes may
            // then be returned.
            ensureCapacity(len);

            // Nothing has been buffered: the reader is at its end.
            if (_sis == null)
                return b != null ? -1 : 0;

            if (b != null) {
                len = Math.min(b.length, len);
                length = _sis.read(b, off, (int)len);
            } else {
                length = _sis.skip(len);
            }

            return length;
        }

        protected void ensureCapacity(long capacity) throws IOException {
            // Starts from the bytes still unread, so only the shortfall is pulled from the reader.
            int size = _sis == null ? 0 : _sis.available();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            PrintStream ps = _encoding != null ? new PrintStream(baos, false, _encoding) : new PrintStream(baos, false);

            while (size < capacity) {
                String line;
                if ((line = _reader.readLine()) != null) {
                    // readLine drops line terminators, and println adds the platform separator.
                    // "\r\n" input may therefore come out as "\n".
                    ps.println(line);
                    ps.flush();
                    size += baos.size();
                }
                if (line == null) // EOF
                    break;
            }

            if (baos.size() > 0) {
                java.io.InputStream is = new ByteArrayInputStream(baos.toByteArray());
                // New bytes go after any still unread, so order is kept. The first chain gets an
                // empty second stream because SequenceInputStream needs two streams.
                _sis = _sis != null ? new SequenceInputStream(_sis, is)
                        : new SequenceInputStream(is, new ByteArrayInputStream(new byte[0]));
            }
        }

        private BufferedReader _reader;
        private String _encoding;
        private SequenceInputStream _sis;
    }

    /**
     * Returns an InputStream object over a BinaryStreamServiceInterface instance.
     * @param bs A BinaryStreamServiceInterface.
     * @return A Java InputSteam object.
     */
    public static final java.io.InputStream getInputStream(BinaryStreamServiceInterface bs) {
        // Binary streams need no character conversion, so the library stream is used directly.
        return new com.ralnoro.svcs.streaming.client.InputStream(bs);
    }

    /**
     * Returns a Reader object over a TextStreamServiceInterface instance.
     * @param ts A Workspace, TextStreamServiceInterface
     * @return A Java Reader object.
     */
    public static final java.io.Reader getReader(TextStreamServiceInterface ts) {
        return new Reader(ts);
    }

    /**
     * Returns an InputSteam over a TextStreamServiceInterface instance.
     * @param ts
     * @return a Java InputStream object.
     */
    public static final java.io.InputStream getInputStream(TextStreamServiceInterface ts) {
        // Without an encoding, the PrintStream uses the platform default charset.
        return new InputStream(getReader(ts));
    }
}
