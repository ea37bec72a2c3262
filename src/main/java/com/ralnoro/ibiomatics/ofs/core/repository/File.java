/*
 * Declares an entity with contents. The contents can be read as a stream or written to a local
 * path, replaced from a stream or a local path, and checked out and back in.
 */
package com.ralnoro.ibiomatics.ofs.core.repository;

import java.io.InputStream;

/**
 * An entity with contents.
 */
public interface File extends Entity {

    /**
     * Length of the contents as a long.
     */
    public long getContentLength() throws Exception;

    public InputStream getContents() throws Exception;

    public void getContentsToFile(String filepath) throws Exception;

    /**
     * Replaces the contents, from a stream or from a local file path.
     */
    public void save(InputStream stream) throws Exception;

    public void save(String filepath) throws Exception;

    /**
     * checkIn may carry a comment. checkOut is ended by checkIn or undoCheckOut, and isCheckedOut
     * and getCheckedOutBy report its state.
     */
    public void checkIn() throws Exception;

    public void checkIn(String checkinComment) throws Exception;

    public void checkOut() throws Exception;

    public void undoCheckOut() throws Exception;

    public boolean isCheckedOut() throws Exception;

    public String getCheckedOutBy() throws Exception;
}
