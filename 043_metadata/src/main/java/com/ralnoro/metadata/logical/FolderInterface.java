package com.ralnoro.metadata.logical;

import com.ralnoro.metadata.remote.Root;

import java.rmi.RemoteException;

/**
 * An object of this type represents a folder which is part of the logical
 * display of the server. This includes repositories themselves and trees.
 * */

public interface FolderInterface
   extends LogicalObjectInterface
   {
   /**
    * Codes distinguishing a free child name from an existing child the user can or cannot access.
    */
   int CHILD_UNIQUE               = 0;
   int CHILD_EXISTS_HAS_PERMISSION   = 1;
   int CHILD_EXISTS_NO_PERMISSION    = 2;

boolean isCustomRepositoryRoot();
/**
 * Returns a value indicating whether the object represents a top level
 * folder or repository.
 */
boolean isTopLevel();

/**
 * Returns a value indicating whether the object represents a repository
 * folder which is the defaultObject family of repositories.
 */
boolean isRoot();

/**
 * Returns a value indicating whether the object represents a system
 * repository folder.
 */
boolean isSystem();


/**
 * Returns true if the folder represented by this object is mapped to
 * custom content.
 **/
boolean isContentMapped();

/**
 * Returns true if this folder is at present mapped to a backing storage.
 * */
boolean isContentBacked()
        throws LogicalTypeException, RemoteException;

/**
 * Reloads this object's state from the given current proxy.
 */
@Override
void refresh(Root currentProxy)
                throws LogicalTypeException, RemoteException;

/**
 * Returns one of the CHILD_ codes above for the given child name.
 */
int childFolderExists(String name)
   throws LogicalTypeException, RemoteException;

/**
 * Answers whether or not the given folder is empty.
 * <p>
 * Empty means having zero child objects.
 * Folders (repositories and trees) are considered empty if they don't have any
 * child objects whether they are folders or not. We don't take into account
 * child objects' security settings (to avoid revealing information the user
 * is not supposed to have access to).
 * <p>
 * @return <code>true</code> if the folder represented by this object is
 * empty, <code>false</code> otherwise.
 * @throws LogicalTypeException is thrown if any internal error occurs.
 */
boolean isEmpty()
        throws LogicalTypeException, RemoteException;

@Override
void move(FolderInterface target)
   throws LogicalTypeException, RemoteException;

@Override
void rename(String newName, OperationUserInteractionInterface userInteractor)
        throws LogicalTypeException, RemoteException;

/**
 * Asks whether a child may be created in this folder. Errors are reported as LogicalTypeException.
 */
boolean isCreateChildAllowed()
        throws LogicalTypeException, RemoteException;
   }
