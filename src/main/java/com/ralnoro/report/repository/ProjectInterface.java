package com.ralnoro.report.repository;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.rmi.RemoteException;

/**
 * A project, workbook, presentation or document of the SAS folders whose file is kept in a
 * report repository.
 */
public interface ProjectInterface
{
    String getName() throws RemoteException;

    /** The content of the project's file. */
    InputStream getInputStream() throws IOException, RepositoryException;

    /** Writes the content of the project's file; it is stored when the stream is closed. */
    OutputStream getOutputStream() throws IOException, RepositoryException;
}
