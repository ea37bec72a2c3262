/*
 * Event for an object-list model change, carrying its source and one affected object; toString
 * appends that object to the EventObject text.
 */
package com.ralnoro.workspace;

import java.util.EventObject;

public class WsObjectListModelEvent
    extends EventObject {
    private static final long serialVersionUID = 1L;
    protected Object m_obj;

  public WsObjectListModelEvent(
    Object source,
    Object obj) {

    super(source);
    m_obj = obj;
  }

  public Object getObject() {
    return m_obj;
  }

  public String toString() {
    return super.toString() + ", object=" + m_obj;
  }
}
