package com.ralnoro.sasserver.treenodes;

import com.ralnoro.sasserver.tree.RemoteServerNodeInterface;

/**
 * Remote side of a system node, giving access to its type filter.
 */
public interface RemoteSystemNodeInterface extends RemoteServerNodeInterface {
  /**
   * Underscore accessors carry the filter value to and from the remote side.
   */
  String _getTypeFilter();

  void _setTypeFilter(String typeFilter);
}
