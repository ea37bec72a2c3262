/*
 * Runs a Runnable under an OpRequestUI progress request built over the wizard, titled and worded
 * by the subclass, with an optional cancel button and message prefix. While the Runnable runs,
 * this object registers with the export or import listeners of the handler's transportable types.
 * Each launch first builds a fresh request and return code in initialize, then executes. A finally
 * block then unregisters the listeners and clears the message, so the listeners do not stay
 * attached after launch returns, even on interruption.
 */
package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.promotion.AbstractPromotionListener;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.MessageListener;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.workspace.OpRequestUI;

import java.awt.Dimension;
import java.util.Iterator;
import java.util.Map;

/**
 * Superclass for launching a progress dialog.
 */
public abstract class ProgressBarLauncher implements MessageListener
{
   /**
    * Handed to the request on each launch, so a change here affects only later launches.
    */
   protected Dimension _preferredSize = new Dimension (340,20);
   protected int _waitTime = 1500;

   protected PromotionWizardInterface _wizard;
   /**
    * Null until the first launch; each launch replaces it with a new code set to 0.
    */
   protected ProgressReturnCode _rc;
   protected PromotionInterface _promotionHandler;
   protected OpRequestUI _request;
   protected Log _log;

   /**
    * The handler must be non-null, since its logger is fetched here. The wizard must be an
    * AbstractPromotionWizard, or launch fails on the cast in initialize.
    */
   public ProgressBarLauncher (PromotionWizardInterface wizard, PromotionInterface handler)
   {
      _promotionHandler = handler;
      _log = handler.getLogger();
      _wizard = wizard;
   }

   /**
    * Takes effect the next time listeners are added or removed, because setMessageListeners reads
    * this field on every call.
    */
   public void setPromotionHandler (PromotionInterface handler)
   {
      _promotionHandler = handler;
   }

   public PromotionInterface getPromotionHandler()
   {
      return _promotionHandler;
   }

   public void setPreferredSize (Dimension preferredSize)
   {
      _preferredSize = preferredSize;
   }

   public ProgressReturnCode getReturnCode()
   {
      return _rc;
   }

   /**
    * Returns the message displayed in the dialog.
    */
   public abstract String getMessage();

   /**
    * Returns the title of the dialog.
    */
   public abstract String getTitle();

   /**
    * <p>Return true if the progress dialog should show a Cancel button.</p>
    */
   public boolean getDisplayCancelButton()
   {
      return false;
   }

   /**
    * Defines the delay in launching the modal progress bar in milliseconds.
    * By default, we wait 1500 milliseconds.
    */
   public void setWaitTime(int waitTime)
   {
      _waitTime = waitTime;
   }

   /**
    * Displays the progress dialog
    */
   public void launch (Runnable runnable)
   {
      initialize();

      try
      {
         if (getDisplayCancelButton())
            _request.executeWithCancel(runnable);
         else
            _request.execute(runnable);

      }
      catch (InterruptedException e)
      {
         // The finally block still runs on this early return, so the listeners are removed and the
         // message is cleared even when execution is interrupted.
         return;
      }
      finally
      {
         removeMessageListeners();

         // Clear the message display
         displayMessage(null);
      }
   }

   protected String getMessagePrefix()
   {
      return null;
   }

   /**
    * A null message clears the text. Otherwise any subclass prefix is prepended: for example,
    * prefix "Exporting: " with message "Table1" gives "Exporting: Table1". This needs _request,
    * which exists only after the first launch.
    */
   public void displayMessage(String message)
   {
      if (message == null)
      {
         _request.setMessage("");
         return;
      }

      final String prefix = getMessagePrefix();

      _request.setMessage( prefix == null ? message : prefix + message);
   }

   private void initialize()
   {
      // The request is built before addMessageListeners runs at the end, so this object is never
      // registered while there is no request to write to.
      _request = new OpRequestUI((AbstractPromotionWizard)_wizard, getMessage(), getTitle());
      _rc = new ProgressReturnCode();
      _rc.setReturnCode(0);
      _request.setMessage(getMessage());
      _request.setDelayBeforeProgressCancelDialog(_waitTime);
      _request.setProgressShownOnStatusBar(false);
      _request.setMessagePreferredSize(_preferredSize);
      addMessageListeners();
   }

   public void addMessageListeners()
   {
      setMessageListeners(true);
   }

   public void removeMessageListeners()
   {
      setMessageListeners(false);
   }

   /**
    * <p>Add/Remove Message listener on all promotion types</p>
    */
   private void setMessageListeners(boolean add)
   {
      final Map types = _promotionHandler.getTypes();

      // Iterate over all types.
      for (final Iterator iterator = types.entrySet().iterator(); iterator.hasNext();)
      {
         final Map.Entry entry = (Map.Entry) iterator.next();
         final TypeInterface pt = (TypeInterface) entry.getValue();

         if (pt instanceof TransportableTypeInterface)
         {
            Object obj = null;
            // Export takes precedence: a handler implementing both interfaces uses only export
            // listeners, and one implementing neither leaves obj null, so nothing is registered.
            if (_promotionHandler instanceof ExportOperationInterface)
               obj = ((TransportableTypeInterface)pt).getExportListener();

            else if (_promotionHandler instanceof ImportOperationInterface)
               obj = ((TransportableTypeInterface)pt).getImportListener();

            // Non-transportable types and listeners that are not AbstractPromotionListener
            // instances are skipped.
            if (obj != null && obj instanceof AbstractPromotionListener)
            {
               final AbstractPromotionListener listener = (AbstractPromotionListener) obj;
               if (add)
                  listener.addMessageListener(this);
               else
                  listener.removeMessageListener(this);
            }
         }
      }
   }
}
