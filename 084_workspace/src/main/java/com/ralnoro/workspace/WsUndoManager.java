package com.ralnoro.workspace;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.undo.UndoManager;
import javax.swing.undo.UndoableEdit;

/**
 * This is a subclass of the Java SDK's UndoManager that notifies
 * ChangeListeners. All methods just call super's and then fire a
 * ChangeEvent.
 */
public class WsUndoManager extends UndoManager
{
   private static final long serialVersionUID = 1L;

   /**
    * Listeners are kept in the order added. Duplicates are allowed and each copy gets its own
    * event.
    */
   private List m_lListeners;

   public WsUndoManager()
   {
      m_lListeners = new ArrayList();
   }


   /**
    * Adds a ChangeListener to the UndoManager.
    *
    * @param listener The listener to be added.
    */
   public void addChangeListener(ChangeListener listener)
   {
      m_lListeners.add(listener);
   }


   /**
    * Removes ChangeListener from the UndoManager.
    *
    * @param listener The listener to be removed.
    */
   public void removeChangeListener(ChangeListener listener)
   {
      // Removes one occurrence only.
      m_lListeners.remove(listener);
   }


   /**
    * Fire a ChangeEvent to all ChangeListeners of the UndoManager.
    */
   private void fireStateChangedEvent()
   {
      ChangeEvent event = new ChangeEvent(this);
      // The size is read on every pass, so a listener added during dispatch is called in the same
      // pass.
      for (int i = 0; i < m_lListeners.size(); i++)
         ((ChangeListener)m_lListeners.get(i)).stateChanged(event);
   }


   /**
    * Add the given edit to the undo manager, if it is able to
    * take it.
    *
    * @param anEdit the edit to be added
    */
   public boolean addEdit(UndoableEdit anEdit)
   {
      boolean bEditAdded = super.addEdit(anEdit);
      // Listeners are notified even when super refuses the edit.
      fireStateChangedEvent();
      return bEditAdded;
   }


   /**
    * Undo an edit if possible.
    */
   public void undo()
   {
      // If super throws because there is nothing to undo, no event is fired.
      super.undo();
      fireStateChangedEvent();
   }


   /**
    * Redo the last edit undone if possible.
    */
   public void redo()
   {
      super.redo();
      fireStateChangedEvent();
   }


   /**
    * Empty the undo manager.
    */
   public void discardAllEdits()
   {
      super.discardAllEdits();
      fireStateChangedEvent();
   }

}
