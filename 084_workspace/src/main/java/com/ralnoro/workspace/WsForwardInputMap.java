package com.ralnoro.workspace;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

/**
 * Defines a mapping between KeyStrokes and some arbitrary object. This
 * class will bind to another input map (component) to make it responsive
 * to keystrokes.
 *
 */

public class WsForwardInputMap extends InputMap {

  private static final long serialVersionUID = 1L;
  private JComponent m_cmpTarget;

  /* ====================================================================================== */

  /** Forwards an input map to a target component. */
  public static void install(JComponent cmpSource, JComponent cmpTarget) {

    // The source's existing focused map becomes the parent. The source's own bindings win, and the
    // target's bindings fill in only for keys the source leaves unbound.
    InputMap imp = new WsForwardInputMap(cmpTarget);
    imp.setParent(cmpSource.getInputMap(JComponent.WHEN_FOCUSED));
    cmpSource.setInputMap(JComponent.WHEN_FOCUSED, imp);
    ActionMap amp = new cForwardActionMap(cmpTarget);
    amp.setParent(cmpSource.getActionMap());
    cmpSource.setActionMap(amp);

  }

  /* ====================================================================================== */

  private WsForwardInputMap(JComponent cmpTarget) {
    m_cmpTarget = cmpTarget;
  }

  /* ====================================================================================== */

  public Object get(KeyStroke ks) {

    // First, try the source's bindings
    Object objBinding = getParent().get(ks);
    if (objBinding != null) {
      return objBinding;
    }

    // Otherwise, try the target's bindings
    return m_cmpTarget.getInputMap(JComponent.WHEN_FOCUSED).get(ks);
  }

  /* ====================================================================================== */

  private static class cForwardActionMap extends ActionMap {

    private static final long serialVersionUID = 1L;
    protected JComponent m_cmpTarget;

    /* ====================================================================================== */

    public cForwardActionMap(JComponent cmpTarget) {
      m_cmpTarget = cmpTarget;
    }

    /* ====================================================================================== */

    /** Pull in the source component's binding and overlay target object. */
    public Action get(Object obj) {

      // First, try the source component.
      Action action = getParent().get(obj);
      if (action != null) {
        return action;
      }

      // Otherwise, try the target component.
      Action actionTarget = m_cmpTarget.getActionMap().get(obj);
      // A new wrapper is made on every lookup. Keys the target does not know give null.
      return actionTarget == null? null : new cForwardAction(m_cmpTarget, actionTarget);
    }
  }

  /* ====================================================================================== */

  private static class cForwardAction extends AbstractAction {

    private static final long serialVersionUID = 1L;
    protected Action m_actTarget;
    protected JComponent m_cmpTarget;
		
    /* ====================================================================================== */

    public cForwardAction(JComponent cmpTarget, Action actTarget) {
      m_cmpTarget = cmpTarget;
      m_actTarget = actTarget;
    }

    /* ====================================================================================== */

    /** The wrapper is enabled exactly when the target action is. */
    public boolean isEnabled() {
      return m_actTarget.isEnabled();
    }

    /* ====================================================================================== */

    /** Repackage the override action into a target action. */
    public void actionPerformed(ActionEvent evt) {
      // The event is re-issued with the target as source, keeping the ID, command, time and
      // modifiers. Actions that act on the event's source then work on the target.
      evt = new ActionEvent(m_cmpTarget, evt.getID(), evt.getActionCommand(), evt.getWhen(), evt.getModifiers());
      m_actTarget.actionPerformed(evt);
    }
  }
}
