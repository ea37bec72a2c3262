/*
 * Implements Repository with no usable behavior: calling any method fails at run time with
 * UnsupportedOperationException. Getters reach that throw through a test of the isImplemented
 * flag, while setters and lifecycle calls throw without any check, so no method returns normally.
 */
package com.ralnoro.metadata.mgmt.impl;

import com.ralnoro.metadata.mgmt.Repository;
import com.ralnoro.services.ServiceException;

/**
 * Placeholder repository; every operation throws
 * <code>UnsupportedOperationException</code>.
 */
public class RepositoryImpl implements Repository {
	/**
	 * Read only by the getter guards; nothing in this class ever sets it to true, so each getter
	 * throws before reaching its return null.
	 */
	private boolean isImplemented = false; 
 
   /**
    * Create, delete, register, unregister, update and initialize each throw as their only
    * statement, independent of isImplemented.
    */
   public void create() throws ServiceException { 
	   throw new UnsupportedOperationException();   
   } 
  
   public void delete() throws ServiceException { 
	   throw new UnsupportedOperationException(); 
   } 
  
   public Repository.Access getAccess() 
   throws ServiceException { 
	   if (!isImplemented) throw new UnsupportedOperationException(); 
	   return null;
   } 
   
   public String getDescription() 
   throws ServiceException { 
	   if (!isImplemented) throw new UnsupportedOperationException(); 
	   return null; 
   } 
  
   public String getName() 
   throws ServiceException { 
	   if (!isImplemented) throw new UnsupportedOperationException(); 
	   return null;		   
   }
   
   public String getPath() 
   throws ServiceException { 
	   if (!isImplemented) throw new UnsupportedOperationException(); 
	   return null;	 
   } 
  
   public Repository.Type getType() 
   throws ServiceException { 
	   if (!isImplemented) throw new UnsupportedOperationException(); 
	   return null;	 
   } 
  
   public void register() throws ServiceException {
       throw new UnsupportedOperationException(); 
   } 
  
   public String getId() 
   throws ServiceException { 
	   if (!isImplemented) throw new UnsupportedOperationException(); 
	   return null;	 
   } 
  
   /**
    * Setters ignore isImplemented and throw directly, so even with the flag true they would still
    * reject any value, including null.
    */
   public void setAccess(Repository.Access access) 
   throws ServiceException {
	   throw new UnsupportedOperationException();
   } 
  
   public void setDescription(String description) 
   throws ServiceException {
	   throw new UnsupportedOperationException();
   } 
  
   public void setName(String name) 
   throws ServiceException { 
	   throw new UnsupportedOperationException();
   } 
  
   public void setPath(String path)
   throws ServiceException { 
	   throw new UnsupportedOperationException();
   } 
  
   public void unregister() throws ServiceException {
	   throw new UnsupportedOperationException();
   } 
  
   public void update() throws ServiceException {
	   throw new UnsupportedOperationException();
   }
   
   public void initialize() throws ServiceException {
	   throw new UnsupportedOperationException();
   }

}
