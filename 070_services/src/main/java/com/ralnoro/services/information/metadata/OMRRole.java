package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;

/**
 * A role is stored as an IdentityGroup whose group type is "role". getType reports "Role" for
 * every instance.
 */
public class OMRRole extends OMRIdentityGroup implements RoleInterface {
  static Class metadataClass;

  public OMRRole() throws RemoteException {
    super((metadataClass == null) ? metadataClass = classForName("com.ralnoro.services.information.metadata.OMRRole") : metadataClass);
  }

  public OMRRole(com.ralnoro.metadata.remote.IdentityGroup identityGroup) throws RemoteException {
    super(identityGroup, (metadataClass == null) ? metadataClass = classForName("com.ralnoro.services.information.metadata.OMRRole") : metadataClass);
  }

  public OMRRole(com.ralnoro.metadata.remote.impl.IdentityGroupImpl identityGroup) throws RemoteException {
    super(identityGroup, (metadataClass == null) ? metadataClass = classForName("com.ralnoro.services.information.metadata.OMRRole") : metadataClass);
  }

  public OMRRole(com.ralnoro.metadata.remote.impl.IdentityGroupImpl_Stub identityGroup) throws RemoteException {
    super(identityGroup, (metadataClass == null) ? metadataClass = classForName("com.ralnoro.services.information.metadata.OMRRole") : metadataClass);
  }

  public OMRRole(RepositoryInterface repos, String name, FolderInterface parent) throws RemoteException {
	super((metadataClass == null) ? metadataClass = classForName("com.ralnoro.services.information.metadata.OMRRole") 
	  : metadataClass);
	
	// Check parameters
	if (repos == null || name == null) throw new IllegalArgumentException();
	
	try {
	  OMIRepositoryInterface omirepository = (OMIRepositoryInterface)repos;
	  IdentityGroup idGroup = (IdentityGroup)omirepository.createMetadata(name, "IdentityGroup");
	  // If setting the type fails, the outer catch logs and rethrows. The created group is then not
	  // stored on this instance.
	  idGroup.setGroupType("role"); // Role instead of Group
	  _repositoryObject = idGroup;
	  _repositoryFlag = REPOSITORY_OMR;
	  
	  setRepository(repos);
	  
	  // Try to add to parent, logging a warning if we fail
	  try {
	    // A parent that refuses the item only produces a warning; the role stays created.
	    if (parent != null) parent.addItem(this);
	  }
	  catch (Exception ex) {
		UserContextInterface uc = _repository.getUserContext();
		if (uc != null) {
		  LoggerInterface logger = uc.getLogger();
		  if (logger != null) logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRPerson", ex);
		}
	  }
	}
	catch (Throwable t) {
	  // get common logger
	  UserContextInterface uc = repos.getUserContext();
	  // The catch uses repos, since the failure may come before setRepository. With no user
	  // context or no logger, the failure is not logged, but it is still thrown.
	  if (uc != null) {
		LoggerInterface logger = uc.getLogger();
		if (logger != null) logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRPerson", t);
	  }
	  if (t instanceof RemoteException) throw (RemoteException)t;
	  if (t instanceof RuntimeException) throw (RuntimeException)t;
	  if (t instanceof Error) throw (Error)t;
	  throw new RemoteException(t.getMessage(), t);
	}
  }

  /**
   * Constant, whatever group type the underlying object holds.
   */
  public String getType() throws RemoteException {
    return "Role";
  }

  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
