/*
 * A Swing component that stands in for another component as an action provider view: the action
 * methods are stubs (every action reports visible, lists and support type return null), the unique
 * id starts as the view itself, and getParent answers with the wrapped component's parent.
 */
package com.ralnoro.graphics.util.cell;

import com.ralnoro.actionprovider.ActionProviderViewInterface;

import java.awt.Container;
import java.util.Collection;

import javax.swing.JComponent;

public class GenericActionProviderView extends JComponent
        implements ActionProviderViewInterface
{
  /**
   * Starts as this instance, so each view has a distinct id until setUniqueId replaces it.
   */
  private Object uid = this;
  private JComponent parentedComponent;

  public GenericActionProviderView(JComponent parentComp) {
    parentedComponent = parentComp;
  }

  // Add code below if necessary. These are empty methods.
  public void setActionVisible(String actionType, String areaType, boolean visible){}
  public boolean isActionVisible(String actionType, String areaType){ return true; }
  public Collection listAreaTypes(){ return null; }
  public Collection listActionTypes(String areaType) { return null; }
  public void setActionSupportType(String actionSupportType) {}
  public String getActionSupportType(){ return null; }
  
  public Object getUniqueId(){ return uid; }
  public void setUniqueId(Object obj){ uid = obj; } 

  // Reports the parent of the wrapped component as this view's parent.
  public Container getParent(){ 
    // Without a wrapped component the view reports no parent, even if it was itself added to a
    // container.
    if (parentedComponent != null){
      return parentedComponent.getParent();
    }else{
      return null;
    }
  }

}
