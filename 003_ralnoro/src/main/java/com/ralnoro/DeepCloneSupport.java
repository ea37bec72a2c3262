package com.ralnoro;

import com.ralnoro.collection.LongKeyDictionary;

import java.text.MessageFormat;

/**
 * Used to implement {@link DeepClonable}. Passed in to clone when cloning
 * objects.  Note that this class is <b> not synchronized </b>
 */
public class DeepCloneSupport
{
   /** Class to implement {@link DeepClonable}. */
   public DeepCloneSupport()
   {
      super();
      // Keys are identity hash codes, so lookups follow object identity rather than equals.
      table = new LongKeyDictionary();
   }
    /** Map from an orignal to a copy, used to enforce identity preservation. */
   protected LongKeyDictionary table;
   
   /**
    * Register "object" as having been cloned and the result
    * stored in copy
    * @param object the original
    * @param copy   the result of cloning the original
    */
   public void register(Object object, Object copy)
   {
      // Uses the same key derivation as registered; changing one without the other breaks every
      // lookup. A second register for the same object replaces the earlier copy.
      long key = java.lang.System.identityHashCode(object);
      Object prior = table.get(key, table.NO_SUCH_ELEMENT);
      table.set(key, new Object[] { object, copy, prior == table.NO_SUCH_ELEMENT ? null : prior });
   }

   /**
    * Return a clone of "object".
    * @pre object.clone.signature == MethodSignature("clone")
    * @post (object instanceOf PublicClonable) => 
    * @post    result == public object.clone()
    * @post (object instanceOf Cloneable) => 
    * @post    result == protected object.clone()
    * @post !(object instanceOf Cloneable) => 
    * @post    result == null
    */
   static public Object clone(Object object) throws CloneNotSupportedException
   {
      // Objects that are not Cloneable yield null rather than an exception.
      if (object instanceof Cloneable)
      {
         if (object instanceof PublicClonable) 
            return ((PublicClonable) object).clone();
         
         else 
         {
            Object result = null;
            try
            {
               // clone() is normally protected, so it is found and invoked through the security
               // support instead of being called directly.
               java.lang.reflect.Method clon = com.ralnoro.security.BaseSecuritySupport.securitySupport.getMethod(object.getClass(),
                  "clone", null);
               if (clon != null)
                  result = com.ralnoro.security.BaseSecuritySupport.securitySupport.invokeMethod(clon, object, null);
               else
               {
                  String mess = RB.getStringResource("DeepCloneSupport.noCloneMethod.ex.txt");
                  throw new CloneNotSupportedException(MessageFormat.format(mess, 
                     new Object[] { object.getClass().getName() }));
               }
            }
            catch (Exception e)
            {
               String mess = RB.getStringResource("DeepCloneSupport.cloneException.ex.txt");
               throw new CloneNotSupportedException(MessageFormat.format(mess,
                  new Object[] { object.getClass().getName() }));
            }
            return result;
         }
      }
      else
         return null;
   }
   
   /**
    * Clone the "object", direct or deep. 
    * @param object the object to be cloned
    * @param deep   should this be a deep clone
    * @return      a clone of the object
    * @throws  CloneNotSupportedException if the object cannot be cloned
    */
   public Object clone(Object object, boolean deep) throws CloneNotSupportedException
   {
      // DeepClonable objects do their own lookup and registration in the overload below, so this
      // path must not register them as well.
      if (object instanceof DeepClonable) 
         return clone((DeepClonable) object, deep);
      
      else if (!(registered(object) == null)) 
         return registered(object);
      
      else
      {
         Object result = clone(object);
         register(object, result);
         return result;
      }
   }

   /**
    * Clone the "object" if need be, direct or deep. 
    * @param object the {@link DeepClonable} object to be cloned
    * @param deep   should this be a deep clone
    * @return       a clone of the object
    * @throws  CloneNotSupportedException 
    */
   public Object clone(DeepClonable object, boolean deep) throws CloneNotSupportedException
   {
      Object result = registered(object);
      
      if (result == null)
      {
         // The object receives this support instance so its fields are cloned through the same
         // table, keeping shared references shared in the copy.
         result = object.clone(this, deep);
         register(object, result);
      }
      return result;
   }
   
   /**
    * Has the "original" been cloned
    * @param original  the original object
    * @return      the clone of the original, if it has been cloned, or else null
    */
   public Object registered(Object original)
   {
      Object lookup;
      long key = java.lang.System.identityHashCode(original);
      // The NO_SUCH_ELEMENT sentinel tells an absent key apart from a stored value.
      lookup = table.get(key, table.NO_SUCH_ELEMENT);
      if (lookup == table.NO_SUCH_ELEMENT) 
         return null;
      for (Object[] entry = (Object[]) lookup; entry != null; entry = (Object[]) entry[2])
         if (entry[0] == original)
            return entry[1];
      return null;
   }
}
