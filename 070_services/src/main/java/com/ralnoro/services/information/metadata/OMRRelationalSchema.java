/*
 * Wraps a remote relational schema entity as a deployed-data-package service object and exposes
 * its tables and its database catalog as interface objects. Reads pass each remote entity through
 * a new Factory and bind the resulting wrapper to this object's repository. Writes unwrap the
 * argument with getRepositoryEntity and change the remote schema. Table access converts
 * MdException to ServiceException. Each public constructor resolves this class once into
 * metadataClass and delegates to a protected constructor that takes the type explicitly. The
 * repository constructor instead creates a new RelationalSchema and tries to file it in a parent
 * folder.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.DatabaseCatalog;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.RelationalSchema;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Factory;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OMRRelationalSchema extends OMRDeployedDataPackage implements RelationalSchemaInterface {
  /**
   * Resolved on the first constructor call that needs it, then reused by every later one.
   */
  static Class metadataClass;

  /**
   * Protected constructors take the type explicitly so a subclass can pass its own class. The
   * public ones pass this class's metadataClass.
   */
  protected OMRRelationalSchema(Class type) throws RemoteException {
    super(type);
  }

  public OMRRelationalSchema() throws RemoteException {
    this((metadataClass == null) ? metadataClass = classForName("com.ralnoro.services.information.metadata.OMRRelationalSchema") : metadataClass);
  }

  protected OMRRelationalSchema(com.ralnoro.metadata.remote.RelationalSchema relationalSchema, Class type) throws RemoteException {
    super(relationalSchema, type);
  }

  public OMRRelationalSchema(com.ralnoro.metadata.remote.RelationalSchema relationalSchema) throws RemoteException {
    this(relationalSchema, (metadataClass == null) ? metadataClass = classForName("com.ralnoro.services.information.metadata.OMRRelationalSchema") : metadataClass);
  }

  protected OMRRelationalSchema(com.ralnoro.metadata.remote.impl.RelationalSchemaImpl relationalSchema, Class type) throws RemoteException {
    super(relationalSchema, type);
  }

  public OMRRelationalSchema(com.ralnoro.metadata.remote.impl.RelationalSchemaImpl relationalSchema) throws RemoteException {
    this(relationalSchema, (metadataClass == null) ? metadataClass = classForName("com.ralnoro.services.information.metadata.OMRRelationalSchema") : metadataClass);
  }

  protected OMRRelationalSchema(com.ralnoro.metadata.remote.impl.RelationalSchemaImpl_Stub relationalSchema, Class type) throws RemoteException {
    super(relationalSchema, type);
  }

  public OMRRelationalSchema(com.ralnoro.metadata.remote.impl.RelationalSchemaImpl_Stub relationalSchema) throws RemoteException {
    this(relationalSchema, (metadataClass == null) ? metadataClass = classForName("com.ralnoro.services.information.metadata.OMRRelationalSchema") : metadataClass);
  }
  
  public OMRRelationalSchema(RepositoryInterface repos, String name, FolderInterface parent) throws RemoteException {
	// Calls the superclass directly instead of this(Class), which gives the same result of passing
	// metadataClass.
	super((metadataClass == null) ? metadataClass = classForName("com.ralnoro.services.information.metadata.OMRRelationalSchema") : metadataClass);
	if (repos == null || name == null) throw new IllegalArgumentException();

	try {
	  OMIRepositoryInterface omirepository = (OMIRepositoryInterface)repos;
	  // The created entity is cast to RelationalSchema, so a repository returning another type
	  // throws ClassCastException here, and the catch below reports it.
	  RelationalSchema relationalSchema = (RelationalSchema)omirepository.createMetadata(name, "RelationalSchema");
	  _repositoryObject = relationalSchema;
	  _repositoryFlag = REPOSITORY_OMR;

	  setRepository(repos);

	  // Try to add to parent but ignore if we fail
	  try {
		if (parent != null) parent.addItem(this);
	  }
	  catch (Exception ex) {
		// ignore
	  }
	}
	catch (Throwable t) {
	  // Creation failures, including a repos that is not an OMIRepositoryInterface, are logged
	  // with code 30000 and thrown as RemoteException.
	  logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRRelationalSchema", t);
	  throw new RemoteException(RB.getStringResource("Metadata.accessexcept.msg.txt"), t);
	}
  }

  public List getTables() throws ServiceException, RemoteException {
	// A fresh list is built on each call, so adding to or removing from it does not change the
	// schema. Use addTable and removeTable for that.
	List result = new ArrayList();
	RelationalSchema rs = (RelationalSchema)_repositoryObject;
	try {
	  Factory factory = new Factory();
	  List list = rs.getTables();
	  Iterator it = list.iterator();
	  while (it.hasNext()) {
		// The result is not cast. The factory decides the wrapper type for each table entity.
		MetadataInterface mi = factory.process(it.next());
		mi.setRepository(_repository);
		result.add(mi);
	  }
	}
	catch (MdException mdex) {
	  throw new ServiceException (mdex, mdex.getMessage());
	}
	return result;
  }

  public void addTable(DataTableInterface table) throws ServiceException, RemoteException {
	RelationalSchema rs = (RelationalSchema)_repositoryObject;
	try {
	  DataTable dt = (DataTable)table.getRepositoryEntity();
	  // The table entity is added directly to the list returned by getTables.
	  rs.getTables().add(dt);
	}
	catch (MdException mdex) {
	  throw new ServiceException (mdex, mdex.getMessage());
	}
  }

  public void removeTable(DataTableInterface table) throws ServiceException, RemoteException {
	RelationalSchema rs = (RelationalSchema)_repositoryObject;
	try {
	  DataTable dt = (DataTable)table.getRepositoryEntity();
	  // Removes the first equal entry. An absent table leaves the list unchanged.
	  rs.getTables().remove(dt);
	}
	catch (MdException mdex) {
	  throw new ServiceException (mdex, mdex.getMessage());
	}
  }

  public DatabaseCatalogInterface getDatabaseCatalog() throws ServiceException, RemoteException {
	RelationalSchema rs = (RelationalSchema)_repositoryObject;
	try {
	  Factory factory = new Factory();
	  // The catalog is stored as the schema package. When there is none, the method returns null
	  // before the factory is used.
	  DatabaseCatalog dc = rs.getSchemaPackage();
	  if (dc == null) return null; // nothing there
	  
	  DatabaseCatalogInterface dci = (DatabaseCatalogInterface)factory.process(dc);
	  dci.setRepository(_repository);
	  return dci;
	}
	catch (MdException mdex) {
	  throw new ServiceException (mdex, mdex.getMessage());
	}
  }

  public void setDatabaseCatalog(DatabaseCatalogInterface catalog) throws ServiceException, RemoteException {
	RelationalSchema rs = (RelationalSchema)_repositoryObject;
	
	// Special case null
	if (catalog == null) {
	  // A null catalog clears the link without calling getRepositoryEntity on it.
	  rs.setSchemaPackage(null);
	  return;
	}
	  
	// Unlike the table methods, nothing here is caught, so exceptions from getRepositoryEntity or
	// setSchemaPackage propagate unchanged.
	DatabaseCatalog dc = (DatabaseCatalog)catalog.getRepositoryEntity();
    rs.setSchemaPackage(dc);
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
