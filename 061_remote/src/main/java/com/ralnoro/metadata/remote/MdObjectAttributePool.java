/*
 * Pools MdObjectAttribute instances in a singleton capped at MAX_SIZE. Borrowing and returning go
 * through the inherited getObj and returnObj, and this class supplies how pooled objects are
 * created, blanked and accepted.
 */
package com.ralnoro.metadata.remote;

import java.util.Iterator;
import java.util.Map;

public class MdObjectAttributePool extends AbstractPool
{
  private static MdObjectAttributePool _instance = new MdObjectAttributePool();
  public static final int MAX_SIZE = 50;
  private int _entriesCleared = 0;

  private MdObjectAttributePool()
  {
    super("MdObjectAttributePool");
    setMaxSize(MAX_SIZE);
  }

  public static MdObjectAttributePool instance()
  {
    // Creates the singleton again if the static field is ever null; the check itself takes no
    // lock.
    if (_instance == null) {
      _instance = new MdObjectAttributePool();
    }
    return _instance;
  }

  public MdObjectAttribute getMdObjectAttribute()
  {
    return (MdObjectAttribute)instance().getObj();
  }

  public void returnMapOfMdObjectAttributes(Map attrMap)
  {
    // Locks the map while returning its values and then empties it, so the caller's map keeps no
    // reference to pooled objects. A value of another type has its ClassCastException printed and
    // is skipped, and the loop goes on.
    synchronized (attrMap) {
      Iterator iter = attrMap.values().iterator();
      while (iter.hasNext())
        try {
          returnMdObjectAttribute((MdObjectAttribute)iter.next());
        } catch (ClassCastException cce) {
          cce.printStackTrace(System.out);
        }
      attrMap.clear();
    }
  }

  public void returnMdObjectAttribute(MdObjectAttribute mdObjAttr)
  {
    MdObjectAttributePool.instance().returnObj(mdObjAttr);
  }

  protected void sanitize(Object obj)
  {
    MdObjectAttribute mdObjAttr = (MdObjectAttribute)obj;
    // Counts each instance passed through sanitize, then blanks it with clear.
    this._entriesCleared += 1;
    mdObjAttr.clear();
  }

  protected Object createNewObj()
  {
    return new MdObjectAttribute();
  }

  protected boolean isClassAcceptable(Object obj)
  {
    // Accepts only objects whose class is exactly MdObjectAttribute, so null and subclasses are
    // refused; the Class is looked up once and cached in mdObjectAttributeClass.
    return (obj != null) && (obj.getClass() == (mdObjectAttributeClass==null ? (mdObjectAttributeClass = loadClass("com.ralnoro.metadata.remote.MdObjectAttribute")) : mdObjectAttributeClass));
  }

  static Class loadClass(String className){
	   try{
	    return Class.forName(className);
	   }
	   catch(ClassNotFoundException classnotfoundexception){
	    // A missing class is reported as NoClassDefFoundError, keeping the lookup failure as its
	    // cause.
	    throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(classnotfoundexception);
	   }
	  }
	  static Class mdObjectAttributeClass;

}
