/*
 * Wraps a remote DatabaseCatalog entity behind DatabaseCatalogInterface and manages the relational
 * schemas it holds. Construction either wraps an existing catalog object or has an
 * OMIRepositoryInterface create a "DatabaseCatalog" and files it in an optional folder, swallowing
 * folder errors. Schema listing turns each raw entity into a proxy through a new Factory and binds
 * it to this catalog's _repository. Adding and removing unwrap the given proxy and change the list
 * returned by getSchemas on the entity.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.DatabaseCatalog;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.RelationalSchema;
import com.ralnoro.metadata.remote.impl.DatabaseCatalogImpl;
import com.ralnoro.metadata.remote.impl.DatabaseCatalogImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Factory;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;

/** Remote proxy for DatabaseCatalog */
public class OMRDatabaseCatalog
  extends OMRDeployedDataPackage
  implements DatabaseCatalogInterface
{
  /** Constructor */
  protected OMRDatabaseCatalog(Class childclass)
    throws RemoteException
  { super(childclass); }

  /** Constructor */
  public OMRDatabaseCatalog()
    throws RemoteException
  { super(omrDatabaseCatalogClass == null ? (omrDatabaseCatalogClass = classForName("com.ralnoro.services.information.metadata.OMRDatabaseCatalog")) : omrDatabaseCatalogClass); }

  /** Constructor */
  protected OMRDatabaseCatalog(DatabaseCatalog metaObject, Class childclass)
    throws RemoteException
  { super(metaObject, childclass); }

  /** Constructor */
  public OMRDatabaseCatalog(DatabaseCatalog metaObject)
    throws RemoteException
  { super(metaObject, omrDatabaseCatalogClass == null ? (omrDatabaseCatalogClass = classForName("com.ralnoro.services.information.metadata.OMRDatabaseCatalog")) : omrDatabaseCatalogClass); }

  /** Constructor */
  protected OMRDatabaseCatalog(DatabaseCatalogImpl metaObject, Class childclass)
    throws RemoteException
  { super(metaObject, childclass); }

  /** Constructor */
  public OMRDatabaseCatalog(DatabaseCatalogImpl metaObject)
    throws RemoteException
  { super(metaObject, omrDatabaseCatalogClass == null ? (omrDatabaseCatalogClass = classForName("com.ralnoro.services.information.metadata.OMRDatabaseCatalog")) : omrDatabaseCatalogClass); }

  /** Constructor */
  protected OMRDatabaseCatalog(DatabaseCatalogImpl_Stub metaObject, Class childclass)
    throws RemoteException
  { super(metaObject, childclass); }

  /** Constructor */
  public OMRDatabaseCatalog(DatabaseCatalogImpl_Stub metaObject)
    throws RemoteException
  { super(metaObject, omrDatabaseCatalogClass == null ? (omrDatabaseCatalogClass = classForName("com.ralnoro.services.information.metadata.OMRDatabaseCatalog")) : omrDatabaseCatalogClass); }

  /** Constructor */
  public OMRDatabaseCatalog(RepositoryInterface repos, String name, FolderInterface folder)
    throws RemoteException
  {
    // The class literal is cached in omrDatabaseCatalogClass after the first lookup.
    super(omrDatabaseCatalogClass == null ? (omrDatabaseCatalogClass = classForName("com.ralnoro.services.information.metadata.OMRDatabaseCatalog")) : omrDatabaseCatalogClass);

    // Checked before the try, so null arguments raise IllegalArgumentException directly.
    if (repos == null || name == null)
      throw new IllegalArgumentException();

    // Everything below logs a failure and rethrows it as RemoteException.
    try
    {
      // create through the repository
      OMIRepositoryInterface omirepos = (OMIRepositoryInterface)repos;
      // A repository of another type, or a created object that is not a DatabaseCatalog, throws
      // ClassCastException, logged and rethrown as RemoteException below.
      _repositoryObject = (DatabaseCatalog)omirepos.createMetadata(name, "DatabaseCatalog");
      _repositoryFlag = REPOSITORY_OMR;
      // Binding happens before addItem so the folder receives an object already tied to its
      // repository.
      setRepository(repos);
      
      // add the object to the target folder
      // note: errors here shall be absorbed.
      if (folder != null)
      {
        // Exceptions from filing are ignored and the catalog is kept; an Error still reaches the
        // outer handler.
        try
        { folder.addItem(this); }
        catch(Exception e) { }
      }
    }
    catch (Throwable t)
    {
      // Logs with code 30000 and the shared access message, then rethrows with the original
      // throwable as cause.
      logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRDatabaseCatalog", t);
      throw new RemoteException(RB.getStringResource("Metadata.accessexcept.msg.txt"), t);
    }
  }  
 
  /** Gets the list of RelationalSchema objects for this DatabaseCatalog.
   * @return List of OMR<type> proxy objects for RelationalSchema entities.
   */
  public java.util.List getSchemas()
    throws ServiceException, RemoteException
  {
    // A new list per call, empty when the catalog has no schemas.
    java.util.List list = new ArrayList();
    DatabaseCatalog dc = (DatabaseCatalog)_repositoryObject;
    try
    {
      Factory factory = new Factory();
      java.util.List schemas = dc.getSchemas();
      Iterator iter = schemas.iterator();
      while (iter.hasNext())
      {
        // Each raw schema becomes a MetadataInterface proxy that is given this catalog's
        // repository.
        MetadataInterface omrc = factory.process(iter.next());
        omrc.setRepository(_repository);
        list.add(omrc);
      }
    }
    catch (MdException mdex)
    { throw new ServiceException(mdex, mdex.getMessage()); } 
    // Only MdException is converted to ServiceException; anything else from the loop propagates.
    return list;
  }

  /** Adds a RelationalSchema to the DatabaseCatalog.
   * @param proxy RelationalSchema proxy instance to add. 
   */
  public void addSchema(RelationalSchemaInterface proxy)
    throws ServiceException, RemoteException
  {
    DatabaseCatalog dc = (DatabaseCatalog)_repositoryObject;
    // Unwrapping happens outside the try, so a failure here is not turned into ServiceException.
    RelationalSchema rs = (RelationalSchema)proxy.getRepositoryEntity();
    // The schema is added through the list the entity returns, with no separate setter.
    try
    { dc.getSchemas().add(rs); }
    catch (MdException mdex)
    { throw new ServiceException(mdex, mdex.getMessage()); } 
  }

  /** Removes a RelationalSchema from the DatabaseCatalog.
   * @param proxy RelationalSchema proxy instance to remove. 
   */
  public void removeSchema(RelationalSchemaInterface proxy)
    throws ServiceException, RemoteException
  {
    DatabaseCatalog dc = (DatabaseCatalog)_repositoryObject;
    // As in addSchema, the proxy is unwrapped before the try.
    RelationalSchema rs = (RelationalSchema)proxy.getRepositoryEntity();
    // Removal goes through the entity's schema list using the unwrapped RelationalSchema.
    try
    { dc.getSchemas().remove(rs); }
    catch (MdException mdex)
    { throw new ServiceException(mdex, mdex.getMessage()); } 
  }

  /**
   * Null until the first constructor call sets it through classForName.
   */
  static Class omrDatabaseCatalogClass;
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      // A ClassNotFoundException becomes NoClassDefFoundError with the same message, so
      // constructors need no checked exception for it.
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }
}
