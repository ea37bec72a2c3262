/*
 * Describes one HTML file that an HTML entry hands out, either as its main file through getFile or
 * as a companion: its name, URL, MIME type, encoding, entity key and role, plus a stream on its
 * bytes. It is an RMI remote type.
 */
package com.ralnoro.services.publish;

import com.ralnoro.io.InputStreamProviderInterface;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The HTML file: the members its callers use.
 */
public interface HTMLFileInterface extends Remote, InputStreamProviderInterface {
    String getEncoding() throws IllegalStateException, RemoteException;
    String getEntityKey() throws IllegalStateException, RemoteException;
    InputStream getInputStream() throws IOException, IllegalStateException;
    String getMIMEType() throws IllegalStateException, RemoteException;
    String getName() throws IllegalStateException, RemoteException;
    int getRole() throws IllegalStateException, RemoteException;
    String getURL() throws IllegalStateException, RemoteException;
}
