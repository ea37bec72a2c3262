/*
 * Resolves dynamic values and attributes for remote-file actions against the remotefile2 model
 * interfaces. The filter's "model" attribute serves both as the toolbar's
 * BaseRemoteFileModelInterface and, wrapped in a SortableTableModelAdapter, as the table model.
 * Locations come from getLocation, and the parent location comes from the model's own parsing of
 * the current location. Node-based values rely on getNode, which returns null in this class.
 */
package com.ralnoro.actionprovider.util.remotefile2;

import com.ralnoro.actionprovider.ActionStatusKeysInterface;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.support.remotefileselector2.RemoteFileSelectorAreaInterface;
import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileNavigationModelInterface;

////////////////////////////////////////////////////////////////////////
/**
 *
 * Contains utility methods for RemoteFile actions
 *
 */
public class RemoteFileActionUtil
    implements RemoteFileSelectorAreaInterface,
               RemoteFileDynamicValueKeys,
			   ActionStatusKeysInterface
{
  static final String	RB_KEY = "RemoteFileActionUtil.";

  //// DYNAMIC VALUES ////

  public Object getSortModel( ActionSupportFilter f )
	  { return f.getAttribute( "model" ); }

  public Object getRemoteFileServerModel( ActionSupportFilter actionFilter )
  {
  	// The "model" attribute must be a SortableTableModelAdapter, or the cast throws. The value
  	// returned is the model it wraps.
  	return ((SortableTableModelAdapter)actionFilter.getAttribute("model")).getModel();
  }
  	
  public Object
	getRemoteFileServerModelFromToolBarFilter( ActionSupportFilter actionFilter )
	  { return actionFilter.getAttribute("model"); }

  public Object
	getRemoteFileServerModelPath( ActionSupportFilter actionFilter )
  {
  	BaseRemoteFileModelInterface rfsm =
	  (BaseRemoteFileModelInterface)getRemoteFileServerModelFromToolBarFilter(actionFilter);
	// The location string serves as the path value for this model.
	return rfsm.getLocation();
  }

  public Object
	getRemoteFileServerModelParentPath( ActionSupportFilter actionFilter )
  {
    // The empty string is returned when the parse yields no parent entry.
    String parentPath = "";
    
  	BaseRemoteFileModelInterface rfsm =
	  (BaseRemoteFileModelInterface)getRemoteFileServerModelFromToolBarFilter(actionFilter);
	String currentLocation = rfsm.getLocation();
	
	// The code takes row 1, column 0 of the parsed result as the parent location. With one row or
	// none, parentPath stays "".
	String[][] locParts = rfsm.parseIntoFoldersAndLocations(currentLocation);
	
	if( locParts.length > 1 )
	    parentPath = locParts[1][0];
	    
	return parentPath;
  }

  public Object
    isFolder( ActionSupportFilter f )
    {
	  	RemoteFileMetadataInterface node = getNode(f);
		// The folder flag comes from the node's isFolder, and is returned as the Boolean
		// constants.
		return node.isFolder() ? Boolean.TRUE : Boolean.FALSE;
	}

  public RemoteFileMetadataInterface
    getNode( ActionSupportFilter f )
    { return null; }

  public Object
	getFullyQualifiedLocation( ActionSupportFilter f)
  {
    // The location already contains the fully qualified path
    return getNode(f).getLocation();
  }
  
  public static Object
	  getAreaValue( ActionSupportFilter f )
	{
	  return null;
	}

  //// DYNAMIC ATTRIBUTES ////

  public int
    getDisabledIfUpRestricted( ActionSupportFilter f, int status )
	  {
		Object model = f.getAttribute("model");
		// If the model is a RemoteFileNavigationModelInterface that restricts upward navigation,
		// bit 2 is ORed into the status; for example, 0 becomes 2. In every other case the status
		// is returned unchanged.
		if ( model!=null && model instanceof RemoteFileNavigationModelInterface
		     && ((RemoteFileNavigationModelInterface)model).isUpwardPathRestricted() )
		{
		  // set the disabled status bit
		  status |= 2;
		}
		
		return status;
	  }
	  
}
