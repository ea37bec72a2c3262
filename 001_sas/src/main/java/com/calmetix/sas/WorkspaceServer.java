/*
 * Workspace server handle that can disconnect, report its version and attach or detach events.
 */
package com.calmetix.sas;

public interface WorkspaceServer extends Finalizable
{
	public void Disconnect();
	public String getSASVersionString();
	
	void connectEvents(int category, boolean enableAsync);
	void disconnectEvents();
}
