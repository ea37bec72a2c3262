/*
 * Declares the callbacks a listener receives when objects of a project repository are checked in
 * or out, have a checkout undone, or are fetched, copied, destroyed, locked, unlocked or newly
 * added; each passes a Swing ChangeEvent with the affected objects.
 */
package com.ralnoro.workspace;

import java.util.ArrayList;
import java.util.EventListener;
import java.util.Vector;

import javax.swing.event.ChangeEvent;

/**
 * Told what happens to the objects of a project repository.
 */
public interface ProjectEventListener extends EventListener
{
    void objectsCheckedIn(ChangeEvent e, Vector objects);

    void objectsCheckedOut(ChangeEvent e, Vector objects);

    void objectsUndoCheckout(ChangeEvent e, Vector objects);

    void objectsFetched(ChangeEvent e, Vector objects);

    void objectsCopied(ChangeEvent e, Vector objects);

    void objectsDestroyed(ChangeEvent e, Vector objects);

    void objectsLocked(ChangeEvent e, Vector objects);

    void objectsUnLocked(ChangeEvent e, Vector objects);

    /**
     * Unlike the other callbacks, this one receives the new objects as an ArrayList rather than a
     * Vector.
     */
    void objectsNewAdded(ChangeEvent e, ArrayList objects);
}
