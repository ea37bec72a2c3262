/*
 * Wraps a remote query clause entity held in _repositoryObject and exposes its source-code text
 * store and its column list as service-layer interface objects. Reads pass each remote entity
 * through a new Factory, which returns a wrapper that is then bound to this object's repository.
 * Writes unwrap the argument with getRepositoryEntity and apply it to the remote clause.
 * MdException from the remote calls is rethrown as ServiceException. The constructors either wrap
 * an existing entity or, given a repository and a name, create a new QueryClause there and try to
 * file it in a parent folder.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.QueryClause;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.impl.QueryClauseImpl;
import com.ralnoro.metadata.remote.impl.QueryClauseImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Factory;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class OMRQueryClause extends Metadata implements QueryClauseInterface {
  /**
   * Class object for this type. The first constructor call resolves it through classForName, and
   * later calls reuse it. It is handed to the superclass as the wrapper's metadata type.
   */
  static Class metadataClass;

  public OMRQueryClause() throws RemoteException {
    super((metadataClass == null) ? metadataClass = classForName("com.ralnoro.services.information.metadata.OMRQueryClause") : metadataClass);
  }

  public OMRQueryClause(QueryClause queryClause) throws RemoteException {
    super(queryClause, (metadataClass == null) ? metadataClass = classForName("com.ralnoro.services.information.metadata.OMRQueryClause") : metadataClass);
  }

  public OMRQueryClause(QueryClauseImpl queryClause) throws RemoteException {
    super(queryClause, (metadataClass == null) ? metadataClass = classForName("com.ralnoro.services.information.metadata.OMRQueryClause") : metadataClass);
  }

  public OMRQueryClause(QueryClauseImpl_Stub queryClause) throws RemoteException {
    super(queryClause, (metadataClass == null) ? metadataClass = classForName("com.ralnoro.services.information.metadata.OMRQueryClause") : metadataClass);
  }

  /**
   * Creates a new QueryClause entity instead of wrapping an existing one. repos must also be an
   * OMIRepositoryInterface. If adding to parent fails, construction still completes.
   */
  public OMRQueryClause(RepositoryInterface repos, String name, FolderInterface parent) throws RemoteException {
	super((metadataClass == null) ? metadataClass = classForName("com.ralnoro.services.information.metadata.OMRQueryClause") 
	  : metadataClass);
	
	if (repos == null || name == null) throw new IllegalArgumentException();

	try {
	  OMIRepositoryInterface omirepository = (OMIRepositoryInterface)repos;
	  QueryClause clause = (QueryClause)omirepository.createMetadata(name, "QueryClause");
	  // The entity and flag are set before setRepository and addItem, so the parent folder
	  // receives an object that already holds its entity.
	  _repositoryObject = clause;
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
      // Any failure here, including a repos that is not an OMIRepositoryInterface, is logged
      // with code 30000 and rethrown as a RemoteException.
      logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRPerson", t);
      throw new RemoteException(RB.getStringResource("Metadata.accessexcept.msg.txt"), t);
	}
  }

  public TextStoreInterface getSourceCode() throws ServiceException, RemoteException {
    QueryClause qc = (QueryClause)_repositoryObject;
    try {
      Factory factory = new Factory();
      TextStore ts = (TextStore)qc.getSourceCode();
	  if (ts == null) return null; // nothing there
	  
      // Factory.process picks the wrapper for the text store, and setRepository ties that wrapper
      // to this clause's repository.
      TextStoreInterface result = (TextStoreInterface)factory.process(ts);
      result.setRepository(_repository);
      return result;
    }
    catch (MdException mdex) {
      throw new ServiceException(mdex, mdex.getMessage());
    }
  }
  
  public void setSourceCode(TextStoreInterface text) throws ServiceException, RemoteException {
    QueryClause qc = (QueryClause)_repositoryObject;
    try {
      // This catches any Exception, so a null text or a remote failure also surfaces as
      // ServiceException.
      TextStore ts = (TextStore)text.getRepositoryEntity();
	  qc.setSourceCode(ts);
	}
	catch (Exception mdex) {
	  throw new ServiceException(mdex, mdex.getMessage());
	}
  }

  public List getColumns() throws ServiceException, RemoteException {
	List result = Collections.EMPTY_LIST;
	QueryClause qc = (QueryClause)_repositoryObject;
	try {
	  Factory factory = new Factory();
	  // Each remote Column is wrapped and bound to this repository in the clause's order. An empty
	  // column list yields an empty ArrayList.
	  List mColumns = qc.getColumns();
	  result = new ArrayList(mColumns.size());
	  Iterator it = mColumns.iterator();
	  while (it.hasNext()) {
		Column col = (Column)it.next();
		ColumnInterface ci = (ColumnInterface)factory.process(col);
		ci.setRepository(_repository);
		result.add(ci);
	  }
	  return result;
	}
	catch (MdException mdex) {
      throw new ServiceException(mdex, mdex.getMessage());
	}
  }

  public void addColumn(ColumnInterface column) throws ServiceException, RemoteException {
	QueryClause qc = (QueryClause)_repositoryObject;
	try {
	  List mColumns = qc.getColumns();
	  Column col = (Column)column.getRepositoryEntity();
	  // The column is added to the list that getColumns returned, and no setter is called
	  // afterwards.
	  mColumns.add(col);
	}
	catch (MdException mdex) {
      throw new ServiceException(mdex, mdex.getMessage());
	}
  }

  public void removeColumn(ColumnInterface column) throws ServiceException, RemoteException {
	QueryClause qc = (QueryClause)_repositoryObject;
	try {
	  List mColumns = qc.getColumns();
	  Column col = (Column)column.getRepositoryEntity();
	  // List.remove drops the first equal element and does nothing if the column is absent.
	  mColumns.remove(col);
	}
	catch (MdException mdex) {
      throw new ServiceException(mdex, mdex.getMessage());
	}
  }

  public void setColumns(List columns) throws ServiceException, RemoteException {
	QueryClause qc = (QueryClause)_repositoryObject;
	try {
	  List mColumns = qc.getColumns();
	  // The clear comes first. A null columns therefore throws after the list is already empty,
	  // and a non-ColumnInterface element stops the loop with only the entries before it added.
	  mColumns.clear();
	  Iterator it = columns.iterator();
	  while (it.hasNext()) {
		ColumnInterface column = (ColumnInterface)it.next();
		Column col = (Column)column.getRepositoryEntity();
		mColumns.add(col);
	  }
	}
	catch (MdException mdex) {
      throw new ServiceException(mdex, mdex.getMessage());
	}
  }

  /**
   * Turns a missing class into NoClassDefFoundError, which is unchecked, so the lookup can sit
   * inside the constructors' super calls.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
