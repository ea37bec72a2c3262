/*
 * List entry that wraps either a server component or a fixed placeholder text. toString gives the
 * text a list shows, and isRealServer tells selection code which kind of entry it is.
 */
package com.ralnoro.metadata.logical.visuals;

import com.ralnoro.metadata.remote.ServerComponent;

import java.rmi.RemoteException;

public class ServerComponentListElement
    implements ServerComponentListElementInterface
{

    /**
     * Placeholder element prompting the user to select a server.
     */
    public static ServerComponentListElement SELECT_A_SERVER = new ServerComponentListElement(RB.getStringResource("SCLE.SelSrvr.txt"));
    
    /**
     * Null for placeholder entries, so callers check isRealServer before using it.
     */
    protected ServerComponent _serverComponent;
    private boolean _isRealServer;
    private String _fakeName;
    
    public ServerComponentListElement(ServerComponent serverComponent) {
        _serverComponent = serverComponent;
        _isRealServer = true;
    }

    public ServerComponentListElement(String displayName) {
        _fakeName = displayName;
        _isRealServer = false;
    }

    @Override
    public String toString() {
    	
    	// Display the ServerComponent name, or its Desc if the name is blank, or the translated
    	// missing-name text if both are blank.
    	 
    	String listName;
        // Falls back from name to description to the missing-name text; a blank name with
        // description "Main" shows "Main".
        if (_isRealServer) {
            try {
	            listName = _serverComponent.getName();
	            
	            if (listName.length() == 0) {
	            	listName = _serverComponent.getDesc();
		            
		            if (listName.length() == 0) 
		            	listName = RB.getStringResource("COM.MissnAttrName.txt");
	            }
            } catch (RemoteException e) {
        		// The error dialog appears on every failing call, and the error text is returned
        		// so the list can still render.
        		UtilGui.displayRemoteException(e);
        		listName = RB.getStringResource("COM.REOccurd.txt");        		
        	}
        }
        else
        	listName = _fakeName;
        
        return listName;
    }

    @Override
    public boolean isRealServer() {
        return _isRealServer;
    }

    @Override
    public ServerComponent getServerComponent() {
        return _serverComponent;
    }
}
