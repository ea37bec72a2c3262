/*
 * Keeps, as one shared instance, the maps that record which objects a change-management operation
 * created, updated or deleted, and passes events about them to registered listeners. Most populate
 * methods take a response Document and read the children of the root's first child, stepping into
 * an UpdatedObjects wrapper when it comes first. They file each element that has an Id attribute
 * under that Id, with the element name as its type. Each populate call clears maps before filling
 * them, so the getters reflect only the last response parsed; callers populate first and then fire
 * an event or read the getters. checkInDeletedObject runs the whole chain for one object: it sends
 * a request, fills the deleted map and fires the deleted event.
 */
package com.ralnoro.workspace.changemanagement;

import com.ralnoro.metadata.Util;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.models.SimpleObject;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

public class CMListenerManager
{
	/**
	 * Created on the first call to getInstance; every caller after that shares the same maps and
	 * listener list.
	 */
	private static CMListenerManager s_instance = null;
	/**
	 * Each of the six change maps goes from an object Id to its metadata type, which is the
	 * element name; LinkedHashMap keeps the order in which the response listed the objects.
	 */
	private Map m_mapPrimaryObjectsCreated = new LinkedHashMap( 10 );
	private Map m_mapPrimaryObjectsUpdated = new LinkedHashMap( 10 );
	private Map m_mapPrimaryObjectsDeleted = new LinkedHashMap( 10 );
	private Map m_mapProjectObjectsCreated = new LinkedHashMap( 10 );
	private Map m_mapProjectObjectsUpdated = new LinkedHashMap( 10 );
	private Map m_mapProjectObjectsDeleted = new LinkedHashMap( 10 );
	/**
	 * Filled only by populateCheckOutMaps, and in both directions (primary Id to project Id and
	 * project Id to primary Id), so one lookup works either way; clearAllMaps leaves it alone, so
	 * it survives the other populate calls.
	 */
	private Map m_mapPrimayToProjectOnCheckout = new LinkedHashMap( 10 );
	/**
	 * Listeners in registration order; the fire methods walk it backwards.
	 */
	private List m_lListeners = new ArrayList();

	/**
	 * Returns the single instance of this class.
	 */
	public static CMListenerManager getInstance()
	{
		if ( s_instance == null )
		{
			s_instance = new CMListenerManager();
		}
		return s_instance;
	}

	private CMListenerManager()
	{
	}

	public void populateCheckOutMaps( Document doc )
	{
		// The checkout map is not part of clearAllMaps, so it is reset here as well.
		clearAllMaps();
		m_mapPrimayToProjectOnCheckout.clear();
		// Objects are read from the children of the root element's first child.
		NodeList childrenlist = doc.getFirstChild().getFirstChild()
				.getChildNodes();
		if ( childrenlist.getLength() == 0 )
			return;

		// check if the the Deleted objects or Updated objects node exist
		NodeList childrenlistpermutable = childrenlist;
		// A leading UpdatedObjects wrapper is stepped into. A leading DeletedObjects wrapper means
		// nothing is recorded here, so the method stops with all maps empty.
		if ( childrenlistpermutable.item( 0 ).getNodeName().equals(
				"UpdatedObjects" ) )
		{
			childrenlist = childrenlistpermutable.item( 0 ).getChildNodes();
		}
		else if ( childrenlistpermutable.item( 0 ).getNodeName().equals(
				"DeletedObjects" ) )
		{
			return;
		}
		
		int childrencount = childrenlist.getLength();
		for ( int i = 0; i < childrencount; i++ )
		{
			String type = childrenlist.item( i ).getNodeName();
			NamedNodeMap attributes = childrenlist.item( i ).getAttributes();
			if ( attributes.getNamedItem( "Id" ) == null )
				continue;

			String id = attributes.getNamedItem( "Id" ).getNodeValue();
			// add the project objects even they didn't change
			m_mapProjectObjectsCreated.put( id, type );

			// The project entry is recorded before the ChangeState check, so it stays in the
			// created map even when that check fails.
			String primaryid = null;
			try
			{
				// A missing ChangeState makes getNamedItem return null and the chained call
				// throws; the catch only logs, so the loop goes on to the next element.
				String changedétat = attributes.getNamedItem( "ChangeState" )
						.getNodeValue();
				if ( changedétat.startsWith( "Checkout" ) )
				{
					// The primary Id is whatever follows the colon and one more character: for
					// ChangeState "Checkout: A5B.C1" the colon is at index 8, so the substring
					// starts at 10 and gives "A5B.C1".
					primaryid = changedétat.substring( changedétat
							.indexOf( ":" ) + 2 );
					m_mapPrimaryObjectsUpdated.put( primaryid, type );
					m_mapPrimayToProjectOnCheckout.put( primaryid, id );
					m_mapPrimayToProjectOnCheckout.put( id, primaryid );
				}
			}
			catch ( Exception ex )
			{
				Workspace.getDefaultLogger().error( "Missing changestate on checkout" );
			}
		}
	}

	/**
	 * Files each listed object as updated when its Id is in lCheckinIDs and as created otherwise.
	 * The selected object goes into the project deleted map before the loop, but only when the
	 * response is not empty and does not lead with DeletedObjects.
	 */
	public void populateCheckInMaps( Document doc, List lCheckinIDs,
			String sSelectedID, String sSelectedType )
	{
		clearAllMaps();
		NodeList childrenlist = doc.getFirstChild().getFirstChild()
				.getChildNodes();
		if ( childrenlist.getLength() == 0 )
			return;
		// check if the the Deleted objects or Updated objects node exist
		NodeList childrenlistpermutable = childrenlist;
		if ( childrenlistpermutable.item( 0 ).getNodeName().equals(
				"UpdatedObjects" ) )
		{
			childrenlist = childrenlistpermutable.item( 0 ).getChildNodes();
		}
		else if ( childrenlistpermutable.item( 0 ).getNodeName().equals(
				"DeletedObjects" ) )
		{
			return;
		}
		int childrencount = childrenlist.getLength();
		// special case for the selected input object
		m_mapProjectObjectsDeleted.put( sSelectedID, sSelectedType );
		for ( int i = 0; i < childrencount; i++ )
		{
			String type = childrenlist.item( i ).getNodeName();
			NamedNodeMap attributes = childrenlist.item( i ).getAttributes();
			if ( attributes.getNamedItem( "Id" ) == null )
				continue;

			String id = attributes.getNamedItem( "Id" ).getNodeValue();
			// look for ID in checkin list
			if ( lCheckinIDs.contains( id ) )
				m_mapPrimaryObjectsUpdated.put( id, type );
			else
				m_mapPrimaryObjectsCreated.put( id, type );
		}
	}

	/**
	 * Works like the single-object version, except that every selected object goes into the
	 * project deleted map; an empty array leaves that map empty.
	 */
	public void populateCheckInMaps( Document doc, List lCheckinIDs,
			SimpleObject[] aSelectedObjects )
	{
		clearAllMaps();
		NodeList childrenlist = doc.getFirstChild().getFirstChild()
				.getChildNodes();
		if ( childrenlist.getLength() == 0 )
			return;
		// check if the the Deleted objects or Updated objects node exist
		NodeList childrenlistpermutable = childrenlist;
		if ( childrenlistpermutable.item( 0 ).getNodeName().equals(
				"UpdatedObjects" ) )
		{
			childrenlist = childrenlistpermutable.item( 0 ).getChildNodes();
		}
		else if ( childrenlistpermutable.item( 0 ).getNodeName().equals(
				"DeletedObjects" ) )
		{
			return;
		}
		int childrencount = childrenlist.getLength();
		// id and type are reused: first for the selected objects, then overwritten for each
		// response element.
		String id = "";
		String type = "";
		// special case for the selected input objects
		for ( int i = 0; i < aSelectedObjects.length; i++ )
		{
			SimpleObject so = aSelectedObjects[i];
			id = so.getID();
			type = so.getMetadataType();
			m_mapProjectObjectsDeleted.put( id, type );
		}

		for ( int i = 0; i < childrencount; i++ )
		{
			type = childrenlist.item( i ).getNodeName();
			NamedNodeMap attributes = childrenlist.item( i ).getAttributes();
			if ( attributes.getNamedItem( "Id" ) == null )
				continue;

			id = attributes.getNamedItem( "Id" ).getNodeValue();
			// look for ID in checkin list
			if ( lCheckinIDs.contains( id ) )
				m_mapPrimaryObjectsUpdated.put( id, type );
			else
				m_mapPrimaryObjectsCreated.put( id, type );
		}
	}

	/**
	 * Unlike the other populate methods, this one clears only the primary deleted map and scans
	 * every root child rather than just the first, collecting objects from each DeletedObjects
	 * wrapper; created and updated maps from an earlier call are kept.
	 */
	public void populateCheckInDeleteMaps( Document doc )
	{
		m_mapPrimaryObjectsDeleted.clear();
		NodeList childrenlist = doc.getFirstChild().getFirstChild()
				.getChildNodes();
		int rootcount = childrenlist.getLength();
		if ( rootcount == 0 )
			return;

		NodeList childrenlistpermutable = childrenlist;
		for ( int i = 0; i < rootcount; i++ )
		{
			if ( childrenlistpermutable.item( i ).getNodeName().equals(
					"DeletedObjects" ) )
			{
				NodeList objectlist = childrenlistpermutable.item( i )
						.getChildNodes();
				int count = objectlist.getLength();
				for ( int j = 0; j < count; j++ )
				{
					String type = objectlist.item( j ).getNodeName();
					NamedNodeMap attributes = objectlist.item( j )
							.getAttributes();
					if ( attributes.getNamedItem( "Id" ) == null )
						continue;

					String id = attributes.getNamedItem( "Id" ).getNodeValue();
					m_mapPrimaryObjectsDeleted.put( id, type );
				}
			}
		}
	}

	/**
	 * Follows the same steps as populateCheckOutMaps, but records each project object as deleted
	 * and the primary Id from a Checkout ChangeState as updated, and it leaves the
	 * primary-to-project map as it was.
	 */
	public void populateUndoCheckOutMaps( Document doc )
	{
		clearAllMaps();
		NodeList childrenlist = doc.getFirstChild().getFirstChild()
				.getChildNodes();
		if ( childrenlist.getLength() == 0 )
			return;

		// check if the the Deleted objects or Updated objects node exist
		NodeList childrenlistpermutable = childrenlist;
		if ( childrenlistpermutable.item( 0 ).getNodeName().equals(
				"UpdatedObjects" ) )
		{
			childrenlist = childrenlistpermutable.item( 0 ).getChildNodes();
		}
		else if ( childrenlistpermutable.item( 0 ).getNodeName().equals(
				"DeletedObjects" ) )
		{
			return;
		}
		int childrencount = childrenlist.getLength();
		for ( int i = 0; i < childrencount; i++ )
		{
			String type = childrenlist.item( i ).getNodeName();
			NamedNodeMap attributes = childrenlist.item( i ).getAttributes();
			if ( attributes.getNamedItem( "Id" ) == null )
				continue;

			String id = attributes.getNamedItem( "Id" ).getNodeValue();
			// add the project objects even they didn't change
			m_mapProjectObjectsDeleted.put( id, type );
			
			String primaryid = null;
			try
			{
				String changedétat = attributes.getNamedItem( "ChangeState" )
						.getNodeValue();
				if ( changedétat.startsWith( "Checkout" ) )
				{
					primaryid = changedétat.substring( changedétat
							.indexOf( ":" ) + 2 );
					m_mapPrimaryObjectsUpdated.put( primaryid, type );
				}
			}
			catch ( Exception ex )
			{
				Workspace.getDefaultLogger().error( "Missing changestate from undocheckout" );
			}
			
		}
	}

	/**
	 * Records each listed object as an updated primary object; no ChangeState is read.
	 */
	public void populateClearDeletedProjectMaps( Document doc )
	{
		clearAllMaps();
		NodeList childrenlist = doc.getFirstChild().getFirstChild()
				.getChildNodes();
		if ( childrenlist.getLength() == 0 )
			return;

		// check if the the Deleted objects or Updated objects node exist
		NodeList childrenlistpermutable = childrenlist;
		if ( childrenlistpermutable.item( 0 ).getNodeName().equals(
				"UpdatedObjects" ) )
		{
			childrenlist = childrenlistpermutable.item( 0 ).getChildNodes();
		}
		else if ( childrenlistpermutable.item( 0 ).getNodeName().equals(
				"DeletedObjects" ) )
		{
			return;
		}
		int childrencount = childrenlist.getLength();
		for ( int i = 0; i < childrencount; i++ )
		{
			String type = childrenlist.item( i ).getNodeName();
			NamedNodeMap attributes = childrenlist.item( i ).getAttributes();
			if ( attributes.getNamedItem( "Id" ) == null )
				continue;

			String id = attributes.getNamedItem( "Id" ).getNodeValue();
			m_mapPrimaryObjectsUpdated.put( id, type );
		}
	}

	/**
	 * Empties the six change maps before a new response is parsed.
	 */
	private void clearAllMaps()
	{
		m_mapPrimaryObjectsCreated.clear();
		m_mapPrimaryObjectsUpdated.clear();
		m_mapPrimaryObjectsDeleted.clear();
		m_mapProjectObjectsCreated.clear();
		m_mapProjectObjectsUpdated.clear();
		m_mapProjectObjectsDeleted.clear();
	}

	/**
	 * The getters hand out the live maps, not copies, so a later populate call clears and refills
	 * what a caller is holding.
	 */
	public Map getPrimaryObjectsCreated()
	{
		return m_mapPrimaryObjectsCreated;
	}

	public Map getPrimaryObjectsUpdated()
	{
		return m_mapPrimaryObjectsUpdated;
	}

	public Map getPrimaryObjectsDeleted()
	{
		return m_mapPrimaryObjectsDeleted;
	}

	public Map getProjectObjectsCreated()
	{
		return m_mapProjectObjectsCreated;
	}

	public Map getProjectObjectsUpdated()
	{
		return m_mapProjectObjectsUpdated;
	}

	public Map getProjectObjectsDeleted()
	{
		return m_mapProjectObjectsDeleted;
	}

	public Map getPrimaryToProjectMap()
	{
		return m_mapPrimayToProjectOnCheckout;
	}

	/**
	 * Adding the same listener twice means it is notified twice; removeChangeListener drops only
	 * the first match.
	 */
	public void addChangeListener( CMEventListener cmeli )
	{
		m_lListeners.add( cmeli );
	}

	public void removeChangeListener( CMEventListener cmeli )
	{
		m_lListeners.remove( cmeli );
	}

	/**
	 * With listeners A then B registered, B receives the event before A.
	 */
	public void fireCMObjectsCreated( CMEvent e )
	{
		// listeners are notified starting from the end of the list
		for ( int i = m_lListeners.size() - 1; i >= 0; i-- )
		{
			( ( CMEventListener ) m_lListeners.get( i ) ).CMObjectsCreated( e );
		}
	}

	public void fireCMObjectsUpdated( CMEvent e )
	{
		// listeners are notified starting from the end of the list
		for ( int i = m_lListeners.size() - 1; i >= 0; i-- )
		{
			( ( CMEventListener ) m_lListeners.get( i ) ).CMObjectsUpdated( e );
		}
	}

	public void fireCMObjectsDeleted( CMEvent e )
	{
		// listeners are notified starting from the end of the list
		for ( int i = m_lListeners.size() - 1; i >= 0; i-- )
		{
			( ( CMEventListener ) m_lListeners.get( i ) ).CMObjectsDeleted( e );
		}
	}

	/**
	 * Builds a CheckinLogical request for one object and sends it through DoRequest. It then
	 * parses the reply into the primary deleted map and fires a CHECKIN deleted event carrying
	 * that map.
	 */
	public void checkInDeletedObject( String sID, String sMetadataType )
	{
		try
		{
			StringBuffer sb = new StringBuffer();
			int iFlags = 1032;

			sb.append( "<CheckinLogical><Metadata>" );
			sb.append( "<" ).append( sMetadataType );
			sb.append( " ID=\"" ).append( sID ).append( "\"/>" );
			sb.append( "</Metadata>" );
			sb.append( "<ProjectReposid>" ).append(
					Workspace.getWorkspace().getProjectRepository().getFQID() )
			.append( "</ProjectReposid>" );
			
			sb.append( "<ChangeName>" ).append( "CheckInDeleted" ).append(
			"</ChangeName>" );
			sb.append( "<ChangeDesc>" ).append( "" ).append( "</ChangeDesc>" );
			sb.append( "<Ns>" ).append( "SAS" ).append( "</Ns>" );
			sb.append( "<Flags>" ).append( iFlags ).append( "</Flags>" );
			sb.append( "<Options/>" );
			sb.append( "</CheckinLogical>" );

			Util.printLogln( "Checkin XML: " + sb.toString() );
			try
			{
				// An MdException from the request is shown to the user and no event is fired. A
				// RemoteException anywhere in the outer block, including fetching the project
				// repository, goes to Workspace.handleRemoteException.
				Document xml = Workspace.getMdFactory().getOMIUtil().DoRequest(
						sb.toString(), false );

				// do all the maps
				populateCheckInDeleteMaps( xml );
				// fire the change event
				fireCMObjectsDeleted( new CMEvent( xml,
						getPrimaryObjectsDeleted(), null, "CHECKIN" ) );
			}
			catch ( MdException mde )
			{
				MessageUtil.displayMetadataExceptionMessage( mde, "Checkingin" );
			}
		}
		catch( RemoteException e )
		{
			Workspace.handleRemoteException( e );
		}
	}
}
