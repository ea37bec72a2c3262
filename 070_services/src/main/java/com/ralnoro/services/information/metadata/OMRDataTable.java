package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.RelationalSchema;
import com.ralnoro.metadata.remote.impl.DataTableImpl;
import com.ralnoro.metadata.remote.impl.DataTableImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Factory;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;

/** Remote proxy for DataTable */
public class OMRDataTable
  extends OMRClassifier
  implements DataTableInterface
{
  /** Constructor */
  protected OMRDataTable(Class childclass)
    throws RemoteException
  { super(childclass); }

  /** Constructor */
  public OMRDataTable()
    throws RemoteException
  { super(omrDataTableClass == null ? (omrDataTableClass = classForName("com.ralnoro.services.information.metadata.OMRDataTable")) : omrDataTableClass); }

  /** Constructor */
  protected OMRDataTable(DataTable metaObject, Class childclass)
    throws RemoteException
  { super(metaObject, childclass); }

  /** Constructor */
  public OMRDataTable(DataTable metaObject)
    throws RemoteException
  { super(metaObject, omrDataTableClass == null ? (omrDataTableClass = classForName("com.ralnoro.services.information.metadata.OMRDataTable")) : omrDataTableClass); }

  /** Constructor */
  protected OMRDataTable(DataTableImpl metaObject, Class childclass)
    throws RemoteException
  { super(metaObject, childclass); }

  /** Constructor */
  public OMRDataTable(DataTableImpl metaObject)
    throws RemoteException
  { super(metaObject, omrDataTableClass == null ? (omrDataTableClass = classForName("com.ralnoro.services.information.metadata.OMRDataTable")) : omrDataTableClass); }

  /** Constructor */
  protected OMRDataTable(DataTableImpl_Stub metaObject, Class childclass)
    throws RemoteException
  { super(metaObject, childclass); }

  /** Constructor */
  public OMRDataTable(DataTableImpl_Stub metaObject)
    throws RemoteException
  { super(metaObject, omrDataTableClass == null ? (omrDataTableClass = classForName("com.ralnoro.services.information.metadata.OMRDataTable")) : omrDataTableClass); }

  /** Constructor */
  public OMRDataTable(RepositoryInterface repos, String name, FolderInterface folder)
    throws RemoteException
  {
    // The class is looked up once and cached in omrDataTableClass, the same lookup the no-argument
    // constructor uses.
    super(omrDataTableClass == null ? (omrDataTableClass = classForName("com.ralnoro.services.information.metadata.OMRDataTable")) : omrDataTableClass);

    // This check is outside the try, so bad arguments reach the caller instead of being logged.
    if (repos == null || name == null)
      throw new IllegalArgumentException();

    // Failures below are logged and rethrown as RemoteException, including a repository of
    // another type.
    try
    {
      // create through the repository
      OMIRepositoryInterface omirepos = (OMIRepositoryInterface)repos;
      _repositoryObject = (DataTable)omirepos.createMetadata(name, "DataTable");
      _repositoryFlag = REPOSITORY_OMR;
      setRepository(repos);
      
      // add the object to the target folder
      // note: errors here shall be absorbed.
      if (folder != null)
      {
        // Adding to the folder is best effort. The DataTable exists in the repository whether or
        // not this succeeds.
        try
        { folder.addItem(this); }
        catch(Exception e) { }
      }
    }
    catch (Throwable t)
    {
      logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRDataTable", t);
      throw new RemoteException(RB.getStringResource("Metadata.accessexcept.msg.txt"), t);
    }
  }  
 
  /** Gets the table name */
  public String getTableName()
    throws ServiceException, RemoteException
  {
    // These accessors cast _repositoryObject directly and have no try block, so remote exceptions
    // reach the caller unwrapped.
    DataTable dt = (DataTable)_repositoryObject;
    return dt.getTableName();
  }

  /** Sets the table name */
  public void setTableName(String name)
    throws ServiceException, RemoteException
  {
    DataTable dt = (DataTable)_repositoryObject;
    dt.setTableName(name);
  }

  /** Gets the number of rows */
  public double getNumRows()
    throws ServiceException, RemoteException
  {
    // The row count is held as a double, not an integer type.
    DataTable dt = (DataTable)_repositoryObject;
    return dt.getNumRows();
  }

  /** Sets the number of rows */
  public void setNumRows(double num)
    throws ServiceException, RemoteException
  {
    DataTable dt = (DataTable)_repositoryObject;
    dt.setNumRows(num);
  }

  /** Gets the list of columns for this DataTable.
   * @return List of OMR<type> proxy objects for Column entities.
   */
  public java.util.List getColumns()
    throws ServiceException, RemoteException
  {
    java.util.List colList = new ArrayList();
    DataTable dt = (DataTable)_repositoryObject;
    try
    {
      Factory factory = new Factory();
      // An empty column list gives an empty result list.
      java.util.List columns = dt.getColumns();
      Iterator iter = columns.iterator();
      while (iter.hasNext())
      {
        // Each Column is wrapped by the Factory and bound to this table's repository.
        MetadataInterface omrc = factory.process(iter.next());
        omrc.setRepository(_repository);
        colList.add(omrc);
      }
    }
    catch (MdException mdex)
    { throw new ServiceException(mdex, mdex.getMessage()); } 
    return colList;
  }

  /** Adds a column to the DataTable.
   * @param column Column proxy instance to be added. 
   */
  public void addColumn(ColumnInterface column)
    throws ServiceException, RemoteException
  {
    DataTable dt = (DataTable)_repositoryObject;
    try
    {
      Column c = (Column)column.getRepositoryEntity();
      // The column is added to the list the entity returns; no other call records the association.
      dt.getColumns().add(c);
    }
    catch (MdException mdex)
    { throw new ServiceException(mdex, mdex.getMessage()); } 
  }

  /** Removes a column from the DataTable.
   * @param column Column proxy instance to be removed. 
   */
  public void removeColumn(ColumnInterface column)
    throws ServiceException, RemoteException
  {
    DataTable dt = (DataTable)_repositoryObject;
    try
    {
      Column c = (Column)column.getRepositoryEntity();
      dt.getColumns().remove(c);
    }
    catch (MdException mdex)
    { throw new ServiceException(mdex, mdex.getMessage()); } 
  }

  /** Gets the RelationalSchema containing this DataTable
      or null if none exists
   */
  public RelationalSchemaInterface getSchema()
    throws ServiceException, RemoteException
  {
    DataTable dt = (DataTable)_repositoryObject;
    try
    {
      // The table package must be a RelationalSchema, and any other type fails this cast.
      RelationalSchema rs = dt.getTablePackage();
      // A table with no containing schema gives null rather than an exception.
      if (rs == null)
        return null;
      Factory factory = new Factory();
      RelationalSchemaInterface omr = (RelationalSchemaInterface)factory.process(rs);
      omr.setRepository(_repository);
      return omr;
    }
    catch (MdException mdex)
    { throw new ServiceException(mdex, mdex.getMessage()); } 
  }

  /** Sets the schema for this DataTable
   * @param proxy The RelationalSchema that is to contain this DataTable.
   */
  public void setSchema(RelationalSchemaInterface proxy)
    throws ServiceException, RemoteException
  {
    DataTable dt = (DataTable)_repositoryObject;
    // This method has no try block, so failures here are not converted to ServiceException.
    RelationalSchema rs = (RelationalSchema)proxy.getRepositoryEntity();
    dt.setTablePackage(rs);
  }

  static Class omrDataTableClass;
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }
}
