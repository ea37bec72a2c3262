package com.ralnoro.metadata.promotion;

import java.util.List;

/**
 * A parent source connection and the child connections that depend on it.
 */
public interface DependentConnectionInterface
{
   SourceConnectionInterface getDependentConnection();

   List getChildConnections();

   void addChildConnection(SourceConnectionInterface child);

   void addChildConnections(List children);

   boolean containsChild(SourceConnectionInterface child);
}
