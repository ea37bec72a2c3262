package com.ralnoro.ibiomatics.framework.server;

/**
 * Base of the server applications that clients call through a remote interface; the subclass
 * names that interface.
 */
public abstract class RemoteResourceServerAdapter extends ResourceServerAdapter implements RemoteResourceServerInterface {

    public abstract String getRemotedInterface() throws Exception;

    /**
     * Up to length bytes of the file of the server, from the offset on; an empty array at its end.
     */
    public byte[] fileRead(String filename, long offset, int length) throws Exception {
        setLastUsed();
        java.io.RandomAccessFile in = new java.io.RandomAccessFile(filename, "r");
        try {
            in.seek(offset);
            byte[] buff = new byte[length];
            int n = Math.max(in.read(buff), 0);
            byte[] ret = new byte[n];
            System.arraycopy(buff, 0, ret, 0, n);
            return ret;
        } finally {
            in.close();
        }
    }

    /**
     * Writes the bytes to the file of the server, replacing it or appending to it.
     */
    public void fileWrite(String filename, byte[] buffer, boolean append) throws Exception {
        setLastUsed();
        java.io.FileOutputStream out = new java.io.FileOutputStream(filename, append);
        try {
            out.write(buffer);
        } finally {
            out.close();
        }
    }
}
