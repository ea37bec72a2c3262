package com.ralnoro.metadata.remote;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Event fired by an MdFactory for a set of metadata objects.
 */

public class MdFactoryEvent extends java.util.EventObject
       implements Cloneable
{
    /**
     * Stores the objects map in the factory listener
     */
    protected Map _objectMap;

    /**
     * Constructor for creating an MdFactoryEvent object.
     * The given ids become the keys of a new object map.
     */
    public MdFactoryEvent(MdFactory theFactory, String [] theObjMap)
    {
        // EventObject rejects a null source with IllegalArgumentException, so a factory is
        // required.
        super(theFactory);
        _objectMap = new HashMap();
        // Duplicate ids collapse into one key, so getObjectCount can be smaller than the array
        // length. Every value is null, and the order of getObjectIDs follows HashMap iteration,
        // not the order of the array.
        for (int i=0; i < theObjMap.length; i++) {
          _objectMap.put ( theObjMap[i], null);
        }
    }

    /**
     * Constructor for creating an MdFactoryEvent object.
     */
    public MdFactoryEvent(MdFactory theFactory, Map theObjMap)
    {
        super(theFactory);
        // The map is kept by reference. Later changes the caller makes to it show through
        // getObjectMap and getObjectIDs.
        _objectMap = theObjMap;
    }

    /**
     * Returns the mdFactory
     */
    public MdFactory getFactory()
    {
        return (MdFactory)super.getSource();
    }

   /**
    * Returns this objectmap (Map) object.
    *
    */

   public Map getObjectMap()
   {
       return _objectMap;
   }

   public String [] getObjectIDs()
   {
        if(_objectMap == null)
        {
            return null;
        }

        Set keys = _objectMap.keySet();
        return (String [])keys.toArray(new String[keys.size()]);
   }

   /**
    * Returns the count of objects
    */
   public int getObjectCount()
   {
        return _objectMap.size();
   }

  /**
   * Sets this map of objs
   *
   */
    protected void setObjectMap(Map theMap)
    {
        _objectMap = theMap;
    }


 /**
  * Creates and returns a clone of this event object.
  * The object map is copied into a new HashMap; its keys and values are shared
  * with the original map.
  *
  *@return An object that is identical to this MdFactoryEvent object.
  */
  public synchronized Object clone()
  {
      try {
          MdFactoryEvent myMdFactoryEvent = (MdFactoryEvent)super.clone();
          // The clone always holds a HashMap, whatever map type the original used.
          myMdFactoryEvent.setObjectMap(new HashMap(this.getObjectMap()));
          return myMdFactoryEvent;

      } catch(CloneNotSupportedException e) {
          return new InternalError(); // won't happen if the parent class is clonable.
      }
  }


}
