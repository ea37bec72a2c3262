package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.Directory;

import java.rmi.RemoteException;

/** 
 * This class represents the set of data added (and/or modified) to the table
 * widget which holds 'Source Code Repository' for the selected server context.
 */
@SASScope
class SourceCodeRepositoryElement implements SourceCodeRepositoryElementInterface
{
  /** repository directory */
  Directory _directory;

  /**
   * Constructor.
   */
  SourceCodeRepositoryElement(Directory directory)
  {
    // Keeps a reference to the directory object. The getters read from it on every call.
    _directory=directory;
  }
  
  //-- implement interface to report on the repository directory value in the repository directory object --//

  /**
   * @see com.ralnoro.metadata.logical.storedprocess.SourceCodeRepositoryElementInterface#getDirectory()
   */
  public String getDirectory() throws RemoteException
  {
     // Each call reads from the directory metadata object and can throw RemoteException.
     return _directory.getDirectoryName();
  }

  /**
   * @see com.ralnoro.metadata.logical.storedprocess.SourceCodeRepositoryElementInterface#getDescription()
   */
  public String getDescription() throws RemoteException
  {
    // Reads the description from the same directory object and can also throw RemoteException.
    return _directory.getDesc();
  }
}
