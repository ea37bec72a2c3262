package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.impl.PropertySetImpl;
import com.ralnoro.metadata.remote.impl.PropertySetImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Factory;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Wraps a remote PropertySet. Apart from the constructor, every method logs failures as warnings
 * and never throws. Methods that return a value return null on failure.
 */
public class OMRPropertySet
   extends com.ralnoro.services.information.metadata.Metadata
   implements com.ralnoro.services.information.metadata.PropertySetInterface {

   static Class cachedClass; 

   public OMRPropertySet() throws RemoteException {
      // construct object using the OMR class
      super((cachedClass == null?(cachedClass = classForName("com.ralnoro.services.information.metadata.OMRPropertySet")):cachedClass));
   }

   public OMRPropertySet(PropertySet obj) throws RemoteException {
      // construct object the MetadataObject with the passed in repository metadata object
      super(obj, (cachedClass == null?(cachedClass = classForName("com.ralnoro.services.information.metadata.OMRPropertySet")):cachedClass));
   }

   public OMRPropertySet(PropertySetImpl obj) throws RemoteException {
      // construct object the MetadataObject with the passed in repository metadata object
      super(obj, (cachedClass == null?(cachedClass = classForName("com.ralnoro.services.information.metadata.OMRPropertySet")):cachedClass));
   }

   public OMRPropertySet(PropertySetImpl_Stub obj) throws RemoteException {
      // construct object the MetadataObject with the passed in repository metadata object
      super(obj, (cachedClass == null?(cachedClass = classForName("com.ralnoro.services.information.metadata.OMRPropertySet")):cachedClass));
   }

   /**
    * Unlike the other constructors, creation failures here reach the caller as
    * IllegalArgumentException.
    */
   public OMRPropertySet(RepositoryInterface rep, String name, FolderInterface folder) throws RemoteException {
      super((cachedClass == null?(cachedClass = classForName("com.ralnoro.services.information.metadata.OMRPropertySet")):cachedClass));
      // A null folder is not checked here. It fails inside the folder try below and leaves the set
      // unfiled.
      if (rep == null || name == null) throw new IllegalArgumentException();
      OMIRepositoryInterface repository = null;
      PropertySet newobj = null;

      // Only OMI repositories can create metadata. Any other repository type is reported as an
      // invalid argument.
      try {
         repository = (com.ralnoro.services.information.OMIRepositoryInterface)rep;
      }
      catch(ClassCastException cce) {
         // the repository must be an OMI repository
         throw new IllegalArgumentException(RB.getStringResource("Metadata.wrongrepos.ex.txt"));
      }

      try {
         // create the object
         newobj = (com.ralnoro.metadata.remote.PropertySet)repository.createMetadata(name, "PropertySet");
      } catch (ServiceException e ) {
         // Only the ServiceException's message is carried into the IllegalArgumentException.
         String message = e.getMessage();
         throw new IllegalArgumentException(message);
      }

      // Bound before setRepository and addItem, so the folder receives an instance already linked
      // to its repository entry.
      _repositoryObject = newobj;
      _repositoryFlag = REPOSITORY_OMR;

      // make sure we associate with repository before making metadata object
      setRepository(rep);

      // add the new object to the folder
      try {
         folder.addItem((MetadataInterface)this);
      } catch (Exception ex) {
         // failure to add the object to the folder is ignored
      }
   }

   public String getType() throws RemoteException {
      return new String("PropertySet");
   }

   /**
    * Each entry is converted by Factory and bound to this set's repository. On failure the result
    * is null, not an empty list.
    */
   public List getSetProperties() throws ServiceException, RemoteException {
      try {
         List results = new ArrayList();
         PropertySet prop = (com.ralnoro.metadata.remote.PropertySet)_repositoryObject;
         AssociationList propList = prop.getSetProperties();
         Iterator it = propList.iterator();
         Factory factory = new Factory();

         while(it.hasNext()) {
            MetadataInterface mi  = factory.process(it.next());
            mi.setRepository(_repository);
            results.add(mi);
         }

         return results;
      } catch (Exception ex) {
         // get the userContext from the repository and check the logger. If it is not null, then ...
         UserContextInterface uc = _repository.getUserContext();
	 // Nothing is logged when the user context or its logger is missing. The failure then leaves
	 // no trace at all.
	 if (uc != null) {
            LoggerInterface logger = uc.getLogger();
	    if (logger != null)
               logger.warn( RB.getStringResource("Metadata.accessexcept.msg.txt"), 
                  "com.ralnoro.services.information.metadata.OMRProperty", ex);
         }
         return null;
      }

   }
  
   /**
    * Adds the property's repository entity to the live association list of the remote set.
    * Failures are only logged, and the caller gets no exception.
    */
   public void addSetProperty(PropertyInterface property) throws ServiceException, RemoteException {
      try { 
         PropertySet prop = (com.ralnoro.metadata.remote.PropertySet)_repositoryObject;
         AssociationList propList = prop.getSetProperties();
         propList.add(property.getRepositoryEntity());

      } catch (Exception ex) {
         // get the userContext from the repository and check the logger. If it is not null, then ...
         UserContextInterface uc = _repository.getUserContext();
	 if (uc != null) {
            LoggerInterface logger = uc.getLogger();
	    if (logger != null)
               logger.warn( RB.getStringResource("Metadata.accessexcept.msg.txt"), 
                  "com.ralnoro.services.information.metadata.OMRProperty", ex);
         }
      }
   }

   /**
    * Removes by the property's repository entity. A property that is not in the list leaves the
    * list unchanged.
    */
   public void removeSetProperty(PropertyInterface property) throws ServiceException, RemoteException {
      try {
         PropertySet prop = (com.ralnoro.metadata.remote.PropertySet)_repositoryObject;
         AssociationList propList = prop.getSetProperties();
         propList.remove(property.getRepositoryEntity());

      } catch (Exception ex) {
         // get the userContext from the repository and check the logger. If it is not null, then ...
         UserContextInterface uc = _repository.getUserContext();
	 if (uc != null) {
            LoggerInterface logger = uc.getLogger();
	    if (logger != null)
               logger.warn( RB.getStringResource("Metadata.accessexcept.msg.txt"), 
                  "com.ralnoro.services.information.metadata.OMRProperty", ex);
         }
      }
   }

   /**
    * Entries are added as given, without the getRepositoryEntity unwrapping that addSetProperty
    * applies, so the list must already hold repository entities.
    */
   public void  setSetProperties(List properties) throws ServiceException, RemoteException {
      try {
         PropertySet prop = (com.ralnoro.metadata.remote.PropertySet)_repositoryObject;
         AssociationList propList = prop.getSetProperties();
         // The list is cleared before addAll. If addAll fails, the set is left with no properties.
         propList.clear();
         propList.addAll(properties);

      } catch (Exception ex) {
         // get the userContext from the repository and check the logger. If it is not null, then ...
         UserContextInterface uc = _repository.getUserContext();
	 if (uc != null) {
            LoggerInterface logger = uc.getLogger();
	    if (logger != null) 
               logger.warn( RB.getStringResource("Metadata.accessexcept.msg.txt"), 
                  "com.ralnoro.services.information.metadata.OMRProperty", ex);
         }
      }
   }

   public void setOwningObject(MetadataInterface owner) throws ServiceException, RemoteException {
      try {
         PropertySet prop = (com.ralnoro.metadata.remote.PropertySet)_repositoryObject;
         // The owner's repository entity must be a Root. Anything else fails the cast and is only
         // logged.
         prop.setOwningObject((Root)owner.getRepositoryEntity());

      } catch (Exception ex) {
         // get the userContext from the repository and check the logger. If it is not null, then ...
         UserContextInterface uc = _repository.getUserContext();
	 if (uc != null) {
            LoggerInterface logger = uc.getLogger();
 	    if (logger != null)
               logger.warn( RB.getStringResource("Metadata.accessexcept.msg.txt"), 
                  "com.ralnoro.services.information.metadata.OMRProperty", ex);
         }
      }
   }

   /**
    * Returns null when the owner cannot be read or converted. The returned wrapper is bound to
    * this set's repository.
    */
   public MetadataInterface getOwningObject() throws ServiceException, RemoteException {
      try {
         PropertySet prop = (com.ralnoro.metadata.remote.PropertySet)_repositoryObject;
         Factory factory = new Factory();
         MetadataInterface mi = factory.process(prop.getOwningObject());
         mi.setRepository(_repository);

         return mi;
      } catch (Exception ex) {
         // get the userContext from the repository and check the logger. If it is not null, then ...
         UserContextInterface uc = _repository.getUserContext();
	 if (uc != null) {
            LoggerInterface logger = uc.getLogger();
 	    if (logger != null)
               logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
                  "com.ralnoro.services.information.metadata.OMRProperty", ex);
         }
         return null;
      }
   }

   public void setSetRole(String role) throws ServiceException, RemoteException {
      try {
         PropertySet prop = ( PropertySet)_repositoryObject;
         prop.setSetRole(role);
      } catch (Exception ex) {
         // get the userContext from the repository and check the logger. If it is not null, then ...
         UserContextInterface uc = _repository.getUserContext();
	 if (uc != null) {
            LoggerInterface logger = uc.getLogger();
 	    if (logger != null)
               logger.warn( RB.getStringResource("Metadata.accessexcept.msg.txt"), 
                  "com.ralnoro.services.information.metadata.OMRProperty", ex);
         }
      }
   }

   /**
    * A null result can mean either a stored null role or a logged failure.
    */
   public String getSetRole() throws ServiceException, RemoteException {
      try {
         PropertySet prop = (com.ralnoro.metadata.remote.PropertySet)_repositoryObject;
         return prop.getSetRole();
      } catch (Exception ex) {
         // get the userContext from the repository and check the logger. If it is not null, then ...
         UserContextInterface uc = _repository.getUserContext();
	 if (uc != null) {
            LoggerInterface logger = uc.getLogger();
 	    if (logger != null)
               logger.warn( RB.getStringResource("Metadata.accessexcept.msg.txt"), 
                  "com.ralnoro.services.information.metadata.OMRProperty", ex);
         }
         return null;
      }
   }

   /**
    * Turns the checked ClassNotFoundException into an Error so the lookup can be used inside
    * super(...) arguments.
    */
   static Class classForName(String s) {
        Class ret;
        try {
            ret = Class.forName(s);
        }
        catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
       }
      return ret;
   }


}
