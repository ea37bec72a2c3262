/*
 * Declares a read view of a comment: author, text, timestamp as a long, privacy flag and
 * attachments. isPrivate is the only member that cannot throw RemoteException.
 */
package com.ralnoro.services.information.metadata;

import java.rmi.RemoteException;
import java.util.List;

/**
 * The comment: the members its callers use.
 */
public interface CommentInterface {
    List getAttachments() throws RemoteException;
    String getAuthor() throws RemoteException;
    String getText() throws RemoteException;
    long getTimestamp() throws RemoteException;
    boolean hasAttachments() throws RemoteException;
    boolean isPrivate();
}
