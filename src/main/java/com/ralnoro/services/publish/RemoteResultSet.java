package com.ralnoro.services.publish;

import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.rmi.server.UnicastRemoteObject;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Serves a result set through RMI ({@link RemoteResultSetInterface}); and on the other side,
 * {@link #getResultSet(DatasetEntryInterface)} turns the data set of an entry back into a result
 * set, whether the entry is local or remote.
 */
public class RemoteResultSet extends UnicastRemoteObject implements RemoteResultSetInterface
{
   private static final long serialVersionUID = 1L;

   private final transient ResultSet _resultSet;

   public RemoteResultSet(ResultSet resultSet) throws RemoteException
   {
      _resultSet = resultSet;
   }

   public Column[] getColumns() throws SQLException
   {
      ResultSetMetaData meta = _resultSet.getMetaData();
      Column[] columns = new Column[meta.getColumnCount()];
      for (int i = 0; i < columns.length; i++) {
         Column column = new Column();
         column.setName(meta.getColumnName(i + 1));
         column.setLabel(meta.getColumnLabel(i + 1));
         int type = meta.getColumnType(i + 1);
         column.setType(type == Types.VARCHAR || type == Types.CHAR ? Column.CHARACTER : Column.NUMERIC);
         columns[i] = column;
      }
      return columns;
   }

   public Object[] nextRow() throws SQLException
   {
      if (!_resultSet.next())
         return null;
      Object[] row = new Object[_resultSet.getMetaData().getColumnCount()];
      for (int i = 0; i < row.length; i++)
         row[i] = _resultSet.getObject(i + 1);
      return row;
   }

   public void close() throws SQLException
   {
      try {
         _resultSet.close();
      }
      finally {
         try {
            unexportObject(this, true);
         }
         catch (java.rmi.NoSuchObjectException e) {
            // already let go
         }
      }
   }

   /**
    * Returns the data set of the entry as a result set: the entry's own when it is in this JVM,
    * else one that reads its remote result set.
    */
   public static ResultSet getResultSet(DatasetEntryInterface entry)
      throws RemoteException, com.ralnoro.services.TransportException
   {
      try {
         entry.hasResultSet();
         return entry.getResultSet();
      }
      catch (UnmarshalException remote) {
         try {
            return new ServiceResultSet(entry.getRemoteResultSet());
         }
         catch (SQLException e) {
            throw new com.ralnoro.services.TransportException(e, e.getMessage());
         }
      }
   }
}
