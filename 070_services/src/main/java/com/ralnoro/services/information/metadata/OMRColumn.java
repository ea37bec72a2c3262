/*
 * Wraps a remote Column metadata entity so callers can read and change it through ColumnInterface.
 * Construction either wraps an existing Column, ColumnImpl or stub, or asks an
 * OMIRepositoryInterface to create a new "Column" and optionally files it in a folder. Attribute
 * access copies twenty column fields between the entity and a ColumnAttributes value in one call.
 * Related QueryClause and DataTable entities are returned through a new Factory and given this
 * proxy's _repository, so the proxies they yield work against the same repository.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.QueryClause;
import com.ralnoro.metadata.remote.impl.ColumnImpl;
import com.ralnoro.metadata.remote.impl.ColumnImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Factory;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;

/** Remote proxy for Column */
public class OMRColumn
  extends Metadata
  implements ColumnInterface
{
  /** The usage version that new columns are stamped with. */
  public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

  /** Constructor */
  public OMRColumn()
    throws RemoteException
  { super(omrColumnClass == null ? (omrColumnClass = classForName("com.ralnoro.services.information.metadata.OMRColumn")) : omrColumnClass); }

  /** Constructor */
  public OMRColumn(Column object)
    throws RemoteException
  { super(object, omrColumnClass == null ? (omrColumnClass = classForName("com.ralnoro.services.information.metadata.OMRColumn")) : omrColumnClass); }

  /** Constructor */
  public OMRColumn(ColumnImpl object)
    throws RemoteException
  { super(object, omrColumnClass == null ? (omrColumnClass = classForName("com.ralnoro.services.information.metadata.OMRColumn")) : omrColumnClass); }

  /** Constructor */
  public OMRColumn(ColumnImpl_Stub object)
    throws RemoteException
  { super(object, omrColumnClass == null ? (omrColumnClass = classForName("com.ralnoro.services.information.metadata.OMRColumn")) : omrColumnClass); }

  /** Constructor */
  public OMRColumn(RepositoryInterface repos, String name, FolderInterface folder)
    throws RemoteException
  {
    // The class literal is looked up once and cached in omrColumnClass; later constructions reuse
    // the cached value.
    super(omrColumnClass == null ? (omrColumnClass = classForName("com.ralnoro.services.information.metadata.OMRColumn")) : omrColumnClass);

    // This check sits outside the try, so a null argument surfaces as IllegalArgumentException
    // rather than being wrapped in RemoteException.
    if (repos == null || name == null)
      throw new IllegalArgumentException();

    // From here on, any failure is logged and rethrown as RemoteException, including a repository
    // that is not an OMIRepositoryInterface.
    try
    {
      // create through the repository
      OMIRepositoryInterface omirepos = (OMIRepositoryInterface)repos;
      // A repository that is not an OMIRepositoryInterface, or a created object that is not a
      // Column, fails with ClassCastException, which the outer catch turns into RemoteException.
      _repositoryObject = (Column)omirepos.createMetadata(name, "Column");
      // The flag and repository are set before the folder call so that this object is already
      // bound to its repository when it is passed to addItem.
      _repositoryFlag = REPOSITORY_OMR;
      setRepository(repos);
      
      // add the object to the target folder
      // note: errors here shall be absorbed.
      if (folder != null)
      {
        // Only Exception is swallowed here, so the column still exists when filing fails; an Error
        // from addItem reaches the outer Throwable handler instead.
        try
        { folder.addItem(this); }
        catch(Exception e) { }
      }
    }
    catch (Throwable t)
    {
      // The same resource message is used both for the log entry and for the RemoteException, with
      // the original throwable kept as the cause.
      logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRColumn", t);
      throw new RemoteException(RB.getStringResource("Metadata.accessexcept.msg.txt"), t);
    }
  }  
 
  /** Gets the ColumnAttributes for this Column */
  public ColumnAttributes getColumnAttributes()
    throws ServiceException, RemoteException
  {
    // Fetched outside the try, so a failure from getRepositoryEntity propagates as declared
    // instead of becoming a ServiceException.
    Column entity = (Column)getRepositoryEntity();
    try
    {
      // Arguments are positional and must follow the ColumnAttributes constructor order; the
      // integer flags become booleans by != 0, so a stored 2 reads as true, just like 1.
      return new ColumnAttributes(entity.getDesc(), 
                                  entity.getSortOrder(), 
                                  entity.getIsNullable() != 0, 
                                  entity.getIsDiscrete() != 0, 
                                  entity.getSASColumnLength(), 
                                  entity.getSummaryRole(), 
                                  entity.getSASColumnType(), 
                                  entity.getSASColumnName(), 
                                  entity.getSASExtendedColumnType(), 
                                  entity.getSASAttribute(), 
                                  entity.getSASPrecision(), 
                                  entity.getSASScale(), 
                                  entity.getSASExtendedLength(), 
                                  entity.getBeginPosition(), 
                                  entity.getEndPosition(), 
                                  entity.getSASInformat(), 
                                  entity.getSASFormat(), 
                                  entity.getColumnLength(), 
                                  entity.getColumnType(), 
                                  entity.getColumnName());
    }
    catch (Exception ex) { throw new ServiceException(ex, ex.getMessage());}
  }

  /** Sets the ColumnAttributes for this Column */
  public void setColumnAttributes(ColumnAttributes attributes)
    throws ServiceException, RemoteException
  {
    // Any failure leaves the fields already set before it in place, since nothing here reverts
    // earlier setters.
    Column entity = (Column)getRepositoryEntity();
    try
    {
      entity.setDesc(attributes.getDescription());
      entity.setSortOrder(attributes.getSortOrder());
      // Booleans are stored as integers, true as 1 and false as 0, the inverse of the != 0 test in
      // getColumnAttributes.
      entity.setIsNullable(attributes.isNullable() ? 1 : 0 );
      entity.setIsDiscrete(attributes.isDiscrete() ? 1 : 0 );
      entity.setSASColumnLength(attributes.getSasColumnLength());
      entity.setSummaryRole(attributes.getSummaryRole());
      entity.setSASColumnType(attributes.getSasColumnType());
      entity.setSASColumnName(attributes.getSasColumnName());
      entity.setSASExtendedColumnType(attributes.getSasExtendedColumnType());
      entity.setSASAttribute(attributes.getSasAttribute());
      entity.setSASPrecision(attributes.getSasPrecision());
      entity.setSASScale(attributes.getSasScale());
      entity.setSASExtendedLength(attributes.getSasExtendedLength());
      entity.setBeginPosition(attributes.getBeginPosition());
      entity.setEndPosition(attributes.getEndPosition());
      entity.setSASFormat(attributes.getSasFormat());
      entity.setSASInformat(attributes.getSasInformat());
      entity.setColumnLength(attributes.getColumnLength());
      entity.setColumnType(attributes.getColumnType());
      entity.setColumnName(attributes.getColumnName());
    }
    catch (Exception ex) { throw new ServiceException(ex, ex.getMessage());}
  }

  /** Gets the QueryClauses for this Column.
   * @return List of QueryClause proxy objects
   */
  public java.util.List getQueryClauses()
    throws ServiceException, RemoteException
  {
    // A fresh list is returned on each call, empty when the entity has no query clauses.
    java.util.List omrList = new ArrayList();
    Column entity = (Column)getRepositoryEntity();
    try
    {
      Factory factory = new Factory();
      java.util.List mdList = entity.getQueryClauses();
      Iterator iter = mdList.iterator();
      while (iter.hasNext())
      {
        QueryClause qc = (QueryClause)iter.next();
        // Each raw QueryClause becomes a MetadataInterface proxy, which then receives this
        // column's repository so it can be used directly.
        MetadataInterface md = factory.process(qc);
        md.setRepository(_repository);
        omrList.add(md);
      }
    }
    catch (MdException mdex)
    { throw new ServiceException(mdex, mdex.getMessage()); }
    // Only MdException is translated; other exceptions from the loop propagate unchanged.
    return omrList;
  }

  /** Adds a QueryClause to this Column 
   * @param proxy The QueryClause proxy instance to be added. 
   */
  public void addQueryClause(QueryClauseInterface proxy)
    throws ServiceException, RemoteException
  {
    Column entity = (Column)getRepositoryEntity();
    try
    {
      // The proxy is unwrapped to its underlying entity, and the addition is made through the list
      // from getQueryClauses, with no separate setter.
      QueryClause qc = (QueryClause)proxy.getRepositoryEntity();
      entity.getQueryClauses().add(qc);
    }
    catch (MdException mdex)
    { throw new ServiceException(mdex, mdex.getMessage()); }
  }

  /** Removes a QueryClause from this Column 
   * @param proxy The QueryClause proxy instance to be removed. 
   */
  public void removeQueryClause(QueryClauseInterface proxy)
    throws ServiceException, RemoteException
  {
    Column entity = (Column)getRepositoryEntity();
    try
    {
      // Removal likewise goes through the entity's query-clause list, using the unwrapped
      // QueryClause as the element to remove.
      QueryClause qc = (QueryClause)proxy.getRepositoryEntity();
      entity.getQueryClauses().remove(qc);
    }
    catch (MdException mdex)
    { throw new ServiceException(mdex, mdex.getMessage()); }
  }

  /** Gets the DataTable to which this Column belongs */
  public DataTableInterface getTable()
    throws ServiceException, RemoteException
  {
    Column entity = (Column)getRepositoryEntity();
    try
    {
      Factory factory = new Factory();
      // The owning table is turned into a proxy through a new Factory and bound to this column's
      // repository before being returned.
      DataTable dt = entity.getTable();
      DataTableInterface omr = (DataTableInterface)factory.process(dt);
      omr.setRepository(_repository);
      return omr;
    }
    catch (MdException mdex)
    { throw new ServiceException(mdex, mdex.getMessage()); }
  }

  /** Sets the DataTable to which this Column belongs
   */
  public void setTable(DataTableInterface proxy)
    throws ServiceException, RemoteException
  {
    Column entity = (Column)getRepositoryEntity();
    try
    {
      DataTable dt = (DataTable)proxy.getRepositoryEntity();
      entity.setTable(dt);
    }
    catch (Exception mdex)
    { throw new ServiceException(mdex, mdex.getMessage()); }
  }

  /**
   * Starts as null and is filled by the first constructor call through classForName.
   */
  static Class omrColumnClass;
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      // A missing class is reported as NoClassDefFoundError carrying the original message, so
      // constructors need not declare ClassNotFoundException.
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }
}
