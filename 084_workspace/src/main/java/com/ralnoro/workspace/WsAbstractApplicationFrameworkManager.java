/*
 * Declares the framework manager that the application shares. getInstance returns whichever
 * instance was constructed or passed to setInstance last. Subclasses supply selection-provider
 * wiring, folder searches for one or many objects, saving and restoring the layout, and showing or
 * hiding named elements.
 */
package com.ralnoro.workspace;

import com.ralnoro.workspace.models.SimpleObject;

public abstract class WsAbstractApplicationFrameworkManager {
  static private WsAbstractApplicationFrameworkManager s_instance;

  static public void setInstance(WsAbstractApplicationFrameworkManager instance) {
    s_instance = instance;
  }

  static public WsAbstractApplicationFrameworkManager getInstance() {
    return s_instance;
  }

  protected WsAbstractApplicationFrameworkManager() {
    s_instance =this;
  }

  public abstract void setSelectionProvider(WsSelectionProvider provider);

  public abstract void findInFolders(SimpleObject object);
  
  public abstract void findInFolders(SimpleObject[] objArray);
  
  public abstract void saveLayout();

  public abstract void restoreLayout();

  public abstract void setVisible(String strElement, boolean bVisible);
}
