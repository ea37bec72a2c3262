package com.ralnoro.sasserver.treenodes;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.hlist.HList;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.sasserver.tree.ServerNodeDelegate;
import com.ralnoro.util.Util;

/**
 * Delegate for a system node that keeps a type filter.
 */
public class SystemNodeDelegate extends ServerNodeDelegate {

  protected transient String typeFilter;

  private SystemNodeInterface m_remoteObject;

  /**
   * Sets a remote delegate
   *
   * @param h remote delegate
   */
  public void _setRemoteHandle(Object h) {
    super._setRemoteHandle(h);
    // Throws ClassCastException unless the remote node is a SystemNodeInterface. setTypeFilter
    // needs this field set first.
    m_remoteObject = (SystemNodeInterface) remoteNode();
  }

  /**
   * Returns value of typeFilter
   */
  public String getTypeFilter() {
    return typeFilter;
  }

  /**
   * Sets value of typeFilter
   */
  public void setTypeFilter(String t1) {
    String t0 = typeFilter;
    // An unchanged value returns here, so no remote call is made and no events fire.
    if (Util.equal(t0, t1)) {
      return;
    }
    // The remote side is updated before the local field. If this call throws, typeFilter keeps its
    // old value and no events fire.
    m_remoteObject._setTypeFilter(t1);
    typeFilter = t1;

    fireContentsChanged(new ContentsChangedEvent(remoteNode()));
    // Listeners receive this change under the name "typeFilter".
    firePropertyChange("typeFilter", t0, t1);
  }

  /**
   * Returns root node
   * @return the initialized remote node, or null at design time or for a leaf node
   */
  public NodeInterface getRoot() {
     if (isDesignTime() || isLeafNode()) {
         return null;
     }
     HList params = new HList();
     params.setItem("TEXT","The SAS System");
     params.setItem("CLASS","sashelp.rsasmod.systemNode.class");
     params.setItem("EXPANDEDTEXT","Sas - Version 8");
     params.setItem("TYPE","System");
     params.setItem("LEAF",0.0);
     params.setItem("ICON",1009.0);
     params.setItem("EXPANDEDICON",1009.0);
     params.setItem("SELECTEDICON",1009.0);
     params.setItem("EXPANDEDSELECTEDICON",1009.0);
     // Sends the current local filter to the remote node when it is initialised.
     params.setItem("TYPEFILTER",getTypeFilter());
     parseParams(params);
     remoteNode()._initialize(params,0,0);
     return remoteNode();
  }
}
