package com.ralnoro.services;

import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.MissingResourceException;

/**
 * A thread for shutting down a service.
 */
final public class ShutdownThread extends Thread
{
   private RemoteServiceInterface _service;
   private boolean _isDisabled;

   /**
    * A constructor that prevents the use of an empty argument list.
    */
   private ShutdownThread()
   {
      // This default name is kept when setService cannot build one that includes the entity key.
      super(RB.getStringResource("ShutdownThread.threadName.txt"));
   }

   /**
    * Registers this service as the service to shut down.
    *
    * @param service The service to shut down.
    */
   public ShutdownThread(RemoteServiceInterface service)
   {
      // The default name is set first, so setService only has to rename on success.
      this();
      setService(service);
   }

   /**
    * Registers this service as the service to shut down.
    *
    * @param service The service to shut down.
    */
   final void setService(RemoteServiceInterface service)
   {
      // Stored before naming, so a naming failure does not lose the service. A null service is
      // allowed, and run then does nothing.
      _service = service;
      try
      {
         if (service != null)
         {
            String threadName = Message.format(RB.getResources(),
               "ShutdownThread.threadNameEntityId.fmt.txt", service.getEntityKey());
            setName(threadName);
         }
      }
      catch (MissingResourceException e)
      {
         // Ignore - use default thread name!
      }
      catch (RemoteException e)
      {
         // Ignore - use default thread name!
      }
   }

   /**
    * Disables the shutdown of the service when this thread runs.
    */
   public final void disable()
   {
      _isDisabled = true;
   }

   /**
    * Enables the shutdown of the service when this thread runs.
    */
   public final void enable()
   {
      _isDisabled = false;
   }

   /**
    * This is the main part of the thread that actually shuts down the service.
    * Normally, you should not directly call this method.  Instead, you should
    * call <code>start()</code>.
    */
   public void run()
   {
      // Nothing is destroyed while disabled. disable and enable can switch this at any time until
      // the thread runs.
      try
      {
         // Destroy the service unless it is already deactivated.
         if ((!_isDisabled) && (_service != null))
         {
            // An already deactivated service is not destroyed again.
            if (!ServiceState.isStateDeactivated(_service.getServiceState()))
               _service.destroy();
         }
      }
      catch (ServiceException e)
      {
         // Ignore -- this is a quiet thread!!!
      }
      catch (RemoteException e)
      {
         // Ignore -- this is a quiet thread!!!
      }
      finally
      {
         // Cleared in every case, so the reference is released and a second run does nothing.
         _service = null;
      }
   }
}
