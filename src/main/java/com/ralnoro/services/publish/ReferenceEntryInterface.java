package com.ralnoro.services.publish;

import com.ralnoro.services.TransportException;

import java.rmi.RemoteException;

/**
 * An entry of a result package that refers to content elsewhere: a URL, or a piece of HTML.
 */
public interface ReferenceEntryInterface {
    /** The URL or the HTML. */
    String getReference() throws RemoteException, TransportException, IllegalStateException;

    /** "URL" or "HTML". */
    String getReferenceType() throws RemoteException, IllegalStateException;
}
