package com.ralnoro.metadata.promotion.visuals.connections;

import com.ralnoro.metadata.promotion.ConnectionTypeInterface;

/**
 * The page of a connection type; made by the import wizard with the constructor
 * (ImportOperationInterface, ConnectionTypeInterface), or for a dependent type
 * (ImportOperationInterface, DependentConnectionTypeInterface, Integer).
 */
public interface ConnectionPanelInterface extends PromptingPanelInterface
{
   ConnectionTypeInterface getConnectionType();
}
