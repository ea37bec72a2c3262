package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScopeExtension;
import com.ralnoro.metadata.logical.TransportableTypeInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This implementation provides a default implementation for a PromotionListener
 * instance.  Extensions of the com.ralnoro.metadata.promotion package may use
 * this class as a base class in order to minimize the number of methods
 * that are implemented on bulk.
 * 
 * @see PromotionListener
 */
@SASScopeExtension ("sas")
public abstract class AbstractPromotionListener implements PromotionListener
{
   private TransportableTypeInterface _typeInterface;
   // Raw list that allows duplicates: a listener added twice gets each message twice, and one
   // remove drops only its first occurrence.
   private List _messageListenerList = new ArrayList();
   
   /**
    * Creates an instance of <code>AbstractPromotionListener</code> with the given
    * <code>TransportableTypeInterface</code> instance that represents the type of items
    * handled by this listener.
    * 
    * @param type the <code>TransportableTypeInterface</code> instances registered to
    *        to this listener.
    */
   public AbstractPromotionListener (TransportableTypeInterface type)
   {
      _typeInterface = type;
   }
   
   /**
    * Returns the type interface given at construction.
    */
   public TransportableTypeInterface getTypeInterface ()
   {
      return _typeInterface;
   }
   
   /**
    * This method returns <code>null</code>.  If subclasses need to expose connections
    * they must implement this method.
    */
   public Class[] getConnectionTypes ()
   {
      // Returns null rather than an empty array, so callers must check.
      return null;
   }
   
   /**
    * This method returns <code>null</code>.  If subclasses have substitution types
    * they must implement this method.
    */
   public Class[] getSubstitutionTypes ()
   {
      return null;
   }
   
   /**
    * Registers the given message listener.
    */
   public final void addMessageListener (MessageListener listener)
   {
      _messageListenerList.add(listener);
   }
   
   /**
    * Unregisters the given message listener.
    */
   public final void removeMessageListener (MessageListener listener)
   {
      _messageListenerList.remove(listener);
   }
   
   /**
    * Notifies a message to all the listeners registered to this instance.
    * @param message the message to send.
    */
   public final void fireDisplayMessage (String message)
   {
      if (_messageListenerList.size() > 0)
      {
         // Listeners run in registration order on the caller's thread; an exception from one stops
         // the rest, and adding or removing a listener from displayMessage makes the iterator
         // throw ConcurrentModificationException.
         Iterator iter = _messageListenerList.iterator();
         while (iter.hasNext())
         {
            MessageListener listener = (MessageListener) iter.next();
            listener.displayMessage(message);
         }
      }
   }
}
