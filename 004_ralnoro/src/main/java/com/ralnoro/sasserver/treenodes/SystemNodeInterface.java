package com.ralnoro.sasserver.treenodes;

import com.ralnoro.sasserver.tree.ServerNodeInterface;

/**
 * Server node for the SAS system, with a type filter.
 */
public interface SystemNodeInterface extends ServerNodeInterface, RemoteSystemNodeInterface {
  /**
   * Same catalog entry the design-time proxy constructor sets.
   */
  String contextClasspath = "SASHELP.RSASMOD.SYSTEMNODE.CLASS";

  String getTypeFilter();

  void setTypeFilter(String typeFilter);
}
