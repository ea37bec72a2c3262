/*
 * Drag-and-drop payload holding an ordered list of objects. A receiver can read it as the list
 * itself, as the list's string form, or through a DNDObjectFlavor that hands back this DNDObject.
 * The shared flavors are built once per class, while each instance creates its own DNDObjectFlavor
 * in its constructor.
 */
package com.ralnoro.workspace;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.List;
import java.util.Vector;

public class DNDObject
  implements Transferable
{
  Vector dnd_data = null;

  private DataFlavor[] m_supportedFlavors;
  public static DataFlavor dndObjectDataFlavor = new DataFlavor(DNDObject.dndObjectClass == null ? (DNDObject.dndObjectClass = loadClass("com.ralnoro.workspace.DNDObject")) : DNDObject.dndObjectClass, "DNDObject");
  /**
   * This public array lists two flavors, while each instance reports three through
   * m_supportedFlavors.
   */
  public static DataFlavor supportedFlavors[] = { dndObjectDataFlavor, DataFlavor.stringFlavor };
  static Class dndObjectClass;

  public DNDObject()
  {
    this(null);
  }

  public DNDObject(Object obj) {
    dnd_data = new Vector();
    if (obj != null)
      dnd_data.add(obj);
    // The third flavor is bound to this instance, so a receiver can reach it through getData.
    m_supportedFlavors = new DataFlavor[] { dndObjectDataFlavor, DataFlavor.stringFlavor, new DNDObjectFlavor() };
  }

  public void add(Object obj)
  {
    dnd_data.add(obj);
  }
  public Object get(int index) {
    // Out-of-range indexes, negative ones included, give null instead of an exception; remove
    // behaves the same way.
    if ((index < dnd_data.size()) && (index >= 0))
    {
      try {
        return dnd_data.get(index);
      }
      catch (ArrayIndexOutOfBoundsException ari) {
        return null;
      }
    }
    return null;
  }

  public Object remove(int index) {
    if ((index < 0) || (index >= dnd_data.size())) {
      return null;
    }
    try
    {
      return dnd_data.remove(index);
    }
    catch (ArrayIndexOutOfBoundsException ari) {
      return null;
    }
  }

  public int size() {
    return dnd_data.size();
  }

  public Object getTransferData(DataFlavor flavor) {
    // The live list is returned, not a copy, so a receiver's changes show up here; unsupported
    // flavors give null rather than an UnsupportedFlavorException.
    if (flavor.equals(dndObjectDataFlavor))
      return dnd_data;
    if (flavor.equals(DataFlavor.stringFlavor)) {
      return dnd_data.toString();
    }

    return null;
  }

  public DataFlavor[] getTransferDataFlavors()
  {
    // Returns a copy, so callers cannot change the stored array.
    return m_supportedFlavors.clone();
  }

  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    for (int i = 0; i < m_supportedFlavors.length; i++) {
      if (flavor.equals(m_supportedFlavors[i]))
        return true;
    }
    return false;
  }
  public List getObjects() {
    // Shallow copy: the list is new, but its elements are shared.
    return (List)dnd_data.clone();
  }
  static Class loadClass(String className) {
    try {
      try {
        return Class.forName(className);
      }
      catch (ClassNotFoundException e)
      {
        throw new NoClassDefFoundError().initCause(e);
      }
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }
  // Rethrows any throwable without declaring it as checked
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }

  public class DNDObjectFlavor extends DataFlavor {
    private static final long serialVersionUID = 1L;

    public DNDObjectFlavor() {
      // Uses the same representation class as dndObjectDataFlavor but a different human-readable
      // name.
      super(dndObjectClass == null ? (dndObjectClass = DNDObject.loadClass("com.ralnoro.workspace.DNDObject")) : dndObjectClass, "DNDObjectAccess");
    }

    public DNDObject getData() {
      return DNDObject.this;
    }
  }
}
