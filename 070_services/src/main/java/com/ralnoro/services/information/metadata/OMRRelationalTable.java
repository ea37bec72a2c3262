/*
 * Wraps a remote relational table entity as a data-table service object and adds only
 * constructors. Each public constructor resolves this class once into metadataClass and passes it,
 * with the entity, to the matching protected constructor. That constructor casts the entity to the
 * data-table type that OMRDataTable accepts.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.impl.DataTableImpl;

import java.rmi.RemoteException;

public class OMRRelationalTable extends OMRDataTable implements RelationalTableInterface {
  static Class metadataClass;

  protected OMRRelationalTable(Class type) throws RemoteException {
    super(type);
  }

  public OMRRelationalTable() throws RemoteException {
    this((metadataClass == null) ? metadataClass = classForName("com.ralnoro.services.information.metadata.OMRRelationalTable") : metadataClass);
  }

  protected OMRRelationalTable(com.ralnoro.metadata.remote.RelationalTable relationalTable, Class type) throws RemoteException {
    // The cast selects the OMRDataTable constructor that takes a DataTable.
    super((DataTable)relationalTable, type);
  }

  public OMRRelationalTable(com.ralnoro.metadata.remote.RelationalTable relationalTable) throws RemoteException {
    this(relationalTable, (metadataClass == null) ? metadataClass = classForName("com.ralnoro.services.information.metadata.OMRRelationalTable") : metadataClass);
  }

  protected OMRRelationalTable(com.ralnoro.metadata.remote.impl.RelationalTableImpl relationalTable, Class type) throws RemoteException {
    // Casting through Object lets the compiler accept this conversion. At run time it succeeds
    // only if the object is also a DataTableImpl, and otherwise it throws ClassCastException.
    super((DataTableImpl)(Object)relationalTable, type);
  }

  public OMRRelationalTable(com.ralnoro.metadata.remote.impl.RelationalTableImpl relationalTable) throws RemoteException {
    this(relationalTable, (metadataClass == null) ? metadataClass = classForName("com.ralnoro.services.information.metadata.OMRRelationalTable") : metadataClass);
  }

  protected OMRRelationalTable(com.ralnoro.metadata.remote.impl.RelationalTableImpl_Stub relationalTable, Class type) throws RemoteException {
    // The stub is passed as a DataTable, reaching the same superclass constructor as the
    // RelationalTable form.
    super((DataTable)relationalTable, type);
  }

  public OMRRelationalTable(com.ralnoro.metadata.remote.impl.RelationalTableImpl_Stub relationalTable) throws RemoteException {
    this(relationalTable, (metadataClass == null) ? metadataClass = classForName("com.ralnoro.services.information.metadata.OMRRelationalTable") : metadataClass);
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
