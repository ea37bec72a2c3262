/*
 * Resolves the dynamic values and attributes that remote-file actions read from an
 * ActionSupportFilter. The filter's "model" attribute is the shared input: it is read directly as
 * the toolbar's server model, or unwrapped from a SortableTableModelAdapter for table views.
 * Node-based values (path, name, file or folder name, folder flag, fully qualified path) all go
 * through getNode, which returns null in this class. getDisabledIfUpRestricted adjusts an action's
 * status bits when the model restricts upward navigation.
 */
package com.ralnoro.actionprovider.util.remotefile;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.swing.models.remotefileselector.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface;

////////////////////////////////////////////////////////////////////////
/**
 *
 * Contains utility methods for RemoteFile actions
 *
 */
public class RemoteFileActionUtil
    implements com.ralnoro.actionprovider.support.remotefileselector.RemoteFileSelectorAreaInterface,
               com.ralnoro.actionprovider.util.remotefile.RemoteFileDynamicValueKeys,
			   com.ralnoro.actionprovider.ActionStatusKeysInterface
{
  ////////////////////////////////////////////////////////////////////////
  static final String	RB_KEY = "RemoteFileActionUtil.";

  ////////////////////////////////////////////////////////////////////////
  ///////////////////////////////////////////////////////// DYNAMIC VALUES
  ////////////////////////////////////////////////////////////////////////

  public Object
	getSortModel( ActionSupportFilter f )
	  { return f.getAttribute( "model" ); }

  public Object
	getRemoteFileServerModel( ActionSupportFilter actionFilter )
  {
  	// Here the "model" attribute must be a SortableTableModelAdapter; any other type throws
  	// ClassCastException. The value returned is the model it wraps, not the adapter.
  	return ((com.ralnoro.swing.models.SortableTableModelAdapter)actionFilter.getAttribute("model")).getModel();
  }
  	
  /**
   * Unlike getRemoteFileServerModel, the toolbar filter holds the server model itself, so no
   * unwrapping is done.
   */
  public Object
	getRemoteFileServerModelFromToolBarFilter( ActionSupportFilter actionFilter )
	  { return actionFilter.getAttribute("model"); }

  public Object
	getRemoteFileServerModelPath( ActionSupportFilter actionFilter )
  {
  	// Throws ClassCastException if the toolbar "model" attribute is not a
  	// RemoteFileServerModelInterface.
  	RemoteFileServerModelInterface rfsm = ( RemoteFileServerModelInterface )getRemoteFileServerModelFromToolBarFilter(actionFilter);
	return rfsm.getPath();
  }

  public Object
    getPath( ActionSupportFilter f )
        { return getNode(f).getPath(); }

  public Object
    getNodeName( ActionSupportFilter f )
        { return getNode(f).getName(); }

  public Object
    getFileName( ActionSupportFilter f )
        {
	  // isFolder only ever returns the Boolean.TRUE or Boolean.FALSE constants, so the identity
	  // comparison is reliable. Folders give null, and anything else gives the node name.
	  Object isFolder = isFolder(f);
	  if ( isFolder==Boolean.TRUE )
	      return null;
	  return getNodeName(f);
	}

  public Object
    getFolderName( ActionSupportFilter f )
    {
      	Object isFolder = isFolder(f);
      	// This is the mirror of getFileName: files give null, and folders give the node name.
      	if ( isFolder==Boolean.FALSE )
          	return null;
      	return getNodeName(f);
    }

  public Object
    isFolder( ActionSupportFilter f )
    {
	  	RemoteFileMetadataInterface node = getNode(f);
		// A drillable node counts as a folder.
		return node.isDrillable()
		      ? Boolean.TRUE
			  : Boolean.FALSE;
	}

  public RemoteFileMetadataInterface
    getNode( ActionSupportFilter f )
    { return null; }

  public Object
	getFullyQualifiedPath( ActionSupportFilter f) {
		// The Log name comes from this class, loaded by name once and cached in
		// remoteFileActionUtilClass.
		com.ralnoro.util.Log log = com.ralnoro.util.Log.getInstance((remoteFileActionUtilClass == null ? (remoteFileActionUtilClass = classForName("com.ralnoro.actionprovider.util.remotefile.RemoteFileActionUtil")) : remoteFileActionUtilClass).getName());
		String path = null;
		
		RemoteFileMetadataInterface node = getNode(f);
		// Only InformationServicesFileMetadata nodes give a URL path. Any other node type, or a
		// null node, yields null.
		if ( node instanceof com.ralnoro.swing.models.remotefileselector.informationservices.InformationServicesFileMetadata ) {
			try {
				com.ralnoro.swing.models.remotefileselector.informationservices.InformationServicesFileMetadata isfm =
					(com.ralnoro.swing.models.remotefileselector.informationservices.InformationServicesFileMetadata)node;
				path = isfm.getPathUrl().toString();
			}catch(IllegalStateException ise) {
				log.error(ise);
				path = null;
			}
		}
		return path;
  }
  
  public static Object
	  getAreaValue( ActionSupportFilter f )
	{
	  return null;
	}

  ////////////////////////////////////////////////////////////////////////
  ///////////////////////////////////////////////////// DYNAMIC ATTRIBUTES
  ////////////////////////////////////////////////////////////////////////

  public int
    getDisabledIfUpRestricted( ActionSupportFilter f, int status )
	  {
		Object model = f.getAttribute("model");
		// The code ORs in bit 2 and leaves every other bit as it is. For example, status 1 becomes
		// 3 and status 2 stays 2. If the model is missing or not a RemoteFileServerModelInterface,
		// the status is returned unchanged.
		if ( model!=null					&&
			 model instanceof RemoteFileServerModelInterface	&&
			 ((RemoteFileServerModelInterface)model).isUpwardPathRestricted() )
		{
		  // set the disabled status bit
		  status |= 2;
		}
		
		return status;
	  }

	  private static Class remoteFileActionUtilClass;
	  
	  
	  /**
	   * A ClassNotFoundException is rethrown as the unchecked NoClassDefFoundError, so callers
	   * such as the static initializers need no checked handling.
	   */
	  static Class classForName( String paramString ) {
	  	try {
	  		return Class.forName( paramString );
	  	}catch(ClassNotFoundException cnfe) {
	  		throw new NoClassDefFoundError( cnfe.getMessage() );
	  	}
	  }
	  
}
