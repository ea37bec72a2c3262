/*
 * Base wrapper for a content object. It holds the connection, the content component and, when
 * there is one, a navigation node. Subclasses make service calls through getWipConnection and
 * getContentComponent, and keep a per-object map of string attributes with setAttribute and
 * getAttribute. The path methods use the navigation node and return "" when the object was built
 * from a bare content component. getPathIDList walks up parent ids through the navigation service.
 */
package com.calmetix.sas.wip;

import com.calmetix.sas.v920.AbstractMetaBase;
import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.common.client.ObjectIdentityUtils;
import com.ralnoro.svcs.commons.Identifiable;
import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.framework.client.ContentComponent;
import com.ralnoro.svcs.content.navigation.client.NavigationNode;
import com.ralnoro.svcs.content.navigation.client.NavigationService;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WIPMetaBase extends AbstractMetaBase
{
	private WIPConnection m_WIP;
	/**
	 * Null when the object was built from a ContentComponent. In that case getPath and
	 * getParentPath return "", and getPathIDList starts from no node.
	 */
	private NavigationNode m_NavNode;
	private ContentComponent m_Content;
	/**
	 * Built on the first getObjectIdentity call and reused after that.
	 */
	private ObjectIdentity m_Identity;
	/**
	 * Created on the first setAttribute call.
	 */
	private Map <String, String> _attributes;
	
	public WIPMetaBase (WIPConnection wip, NavigationNode navNode)
	{
		m_WIP = wip;
		m_NavNode = navNode;
		m_Content = navNode.getContentObject ();
	}
	
	public WIPMetaBase (WIPConnection wip, ContentComponent content)
	{
		m_WIP = wip;
		m_NavNode = null;
		m_Content = content;
	}
	
	protected final WIPConnection getWipConnection ()
	{
		return m_WIP;
	}
	
	protected final NavigationNode getNavigationNode ()
	{
		return m_NavNode;
	}

	public final ContentComponent getContentComponent ()
	{
		return m_Content;
	}

	protected final void setAttribute (String attr, String value)
	{
		_attributes = (_attributes==null ? new HashMap <String, String> () : _attributes);
		_attributes.put (attr, value);
	}

	/**
	 * Answers only names stored earlier through setAttribute. Any other name throws
	 * UnsupportedOperationException, which WIPLibraryMeta catches.
	 */
	public String getAttribute (String attr) throws RemoteException, ServiceException
	{
		if (_attributes!=null && _attributes.containsKey (attr))
			return _attributes.get (attr);
		
		throw new UnsupportedOperationException ("getAttribute("+attr+")");
	}

	public String getId () throws RemoteException, ServiceException
	{
		String id = m_Content.getId ();
		
		// Strip the trailing segment after the last slash
		int offset = id.lastIndexOf ("/");
		// Example: "A/B/C" becomes "A/B". An id with no slash is returned whole.
		if (offset>-1) {
			id = id.substring (0, offset);
		}
		return id;
	}
	
	public String getName () throws RemoteException
	{
		return m_Content.getName ();
	}

	public String getPath () throws RemoteException, ServiceException
	{
		String retval = "";
		if (m_NavNode!=null)
			retval = m_NavNode.getNavigationPath ();
		
		return retval;
	}

	public String getParentPath () throws RemoteException, ServiceException
	{
		String retval = "";
		if (m_NavNode!=null) {
			String fullPath = getPath();
			int lastSlash = fullPath.lastIndexOf('/');
			// Example: "/Shared/Reports" gives "/Shared".
			retval = fullPath.substring(0, lastSlash);
		}
		return retval;
	}

	/**
	 * Ids run from the top ancestor down to this node, because each parent is inserted at index 0.
	 * Example: node C under B under A gives [A, B, C].
	 */
	public List getPathIDList () throws RemoteException, ServiceException
	{
		List<String> idlist = new ArrayList <String> ();
		NavigationNode child=m_NavNode;
		
		if (child!=null) idlist.add (child.getId ());
		NavigationNode parent = getParent (child);
		
		while (parent!=null)
		{
			idlist.add (0, parent.getId ());
			parent = getParent (parent);
		}
		
		return idlist;	
	}

	public String getTypeName ()
	{
		return getContentComponent ().getObjectTypeName ();
	}

	public ObjectIdentity getObjectIdentity ()
	{
		if (m_Identity==null)
		{
			// Uses the content component when it is set and falls back to the navigation node only
			// if it is null.
			m_Identity = ObjectIdentityUtils.createObjectIdentity (m_Content!=null ? (Identifiable) (Object) m_Content : (Identifiable) (Object) m_NavNode);
		}
		return m_Identity;
	}
	
	public String toString ()
	{
		try {
			return getName ();
			
		} catch (Exception e) {
			// Falls back to the default Object text if getName throws.
			return super.toString ();
		}
	}
	
	protected NavigationNode getParent (NavigationNode child)
	{
		if (child==null) return null;
		NavigationService ns = m_WIP.getNavService ();
		ObjectIdentity ident = child.getParentId ();
		// A node with no parent id ends the upward walk in getPathIDList.
		NavigationNode parent = (ident!=null ? ns.getObjectById (ident) : null);

		return parent;
	}
}
