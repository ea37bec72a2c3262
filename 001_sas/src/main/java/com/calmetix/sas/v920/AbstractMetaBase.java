package com.calmetix.sas.v920;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.text.Collator;
import java.util.Comparator;

/**
 * 
 *         Allows META folder contents to be sorted.
 */
public abstract class AbstractMetaBase implements MetaBase
{
  // This uses the SAS NLS collator if it is available.
  // Otherwise (if the SAS jar is not available), the Java Collator is used.
  private final static Comparator  _comparator;
  /**
   * The collator is chosen once, when the class loads. Reflection lets this class load without the
   * SAS jar. Any failure, including a missing class, falls back to the default-locale Java
   * Collator.
   */
  static
  {
    Comparator c;
    try
    {
      String instanceClass = "com.ralnoro.nls.collator.SASCollatorFactory";
      Class cls = AbstractMetaBase.class.getClassLoader().loadClass(instanceClass);
      Method m = cls.getDeclaredMethod("createCollator");
      c = (Comparator) m.invoke(null,null);
    }
    catch(Exception e)
    {
      c = Collator.getInstance();
    }
    _comparator = c;
  }

  @Override
  public int compareTo(Object obj)
  {
    MetaBase other = (MetaBase)obj;
    try
    {
      String s1 = getName();
      String s2 = other.getName();
      int compare;
      // One comparator is shared by every instance, so compare calls are serialized on it.
      synchronized(_comparator) { compare = _comparator.compare(s1,s2); }
      return compare;
    } 
    catch (RemoteException e)
    {
      // getName can only throw RemoteException, so that is the one checked exception to wrap.
      throw new RuntimeException(e);
    }
  }
}
