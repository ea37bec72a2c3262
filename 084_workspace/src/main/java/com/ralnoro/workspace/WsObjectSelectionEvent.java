/*
 * Event telling listeners that an object was selected or deselected; it carries the source, the
 * object, and a flag that is true for selection, all fixed at construction.
 */
package com.ralnoro.workspace;

import java.util.EventObject;

public class WsObjectSelectionEvent
    extends EventObject {
    private static final long serialVersionUID = 1L;
    protected Object m_obj;
    protected boolean m_bSelected;

  public WsObjectSelectionEvent(
    Object source,
    Object obj,
    boolean bSelected) {

    super(source);
    m_obj = obj;
    m_bSelected = bSelected;
  }

  public Object getObject() {
    return m_obj;
  }

  public boolean isObjectSelected() {
    return m_bSelected;
  }

  public String toString() {
    return super.toString() + ", object=" + m_obj + ", selected=" + m_bSelected;
  }
}
