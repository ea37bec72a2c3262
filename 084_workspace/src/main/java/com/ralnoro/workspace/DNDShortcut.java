/*
 * Drag-and-drop payload carrying a single name. A receiver can take the DNDShortcut itself through
 * dndShortcutDataFlavor or only the name as a string.
 */
package com.ralnoro.workspace;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

public class DNDShortcut
  implements Transferable
{
  String strName = null;
  public static DataFlavor dndShortcutDataFlavor = new DataFlavor(DNDShortcut.dndShortcutClass == null ? (DNDShortcut.dndShortcutClass = loadClass("com.ralnoro.workspace.DNDShortcut")) : DNDShortcut.dndShortcutClass, "DNDShortcut");

  public static DataFlavor supportedFlavors[] = { dndShortcutDataFlavor, DataFlavor.stringFlavor };
  static Class dndShortcutClass;

  public DNDShortcut(String name)
  {
    strName = name;
  }

  public String getName() {
    return strName;
  }

  /**
   * Any other flavor yields null rather than an UnsupportedFlavorException.
   */
  public Object getTransferData(DataFlavor flavor) {
    if (flavor.equals(dndShortcutDataFlavor))
      return this;
    if (flavor.equals(DataFlavor.stringFlavor)) {
      return strName;
    }

    return null;
  }

  public DataFlavor[] getTransferDataFlavors()
  {
    // Cloned, so callers cannot alter the shared static array through the returned value.
    return supportedFlavors.clone();
  }

  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    return (flavor.equals(dndShortcutDataFlavor)) || (flavor.equals(DataFlavor.stringFlavor));
  }

  /**
   * Resolves the class behind dndShortcutDataFlavor; a missing class is rethrown unchecked as
   * NoClassDefFoundError.
   */
  static Class loadClass(String className)
  {
    try
    {
      try
      {
        return Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError().initCause(e);
      }
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }

  // Rethrows any throwable without declaring it as checked
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
  {
    throw (T) t;
  }
}
