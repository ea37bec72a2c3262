/*
 * Keeps a Swing tree of metadata objects in step with change events from the server. The
 * constructor picks the default node factory, filter and comparator, gets the server from the user
 * context, and registers one listener with the metadata factory and one with the change manager;
 * dispose unregisters both. Create, modify and delete events pass through filterEventObjects and
 * then reach addNode, updateNode or removeChild. These look objects up with getSimpleBrowseObject
 * and insert nodes at sorted positions on the event dispatch thread. The nodes added or updated by
 * each event are then passed in one batch to the IconDecoratorListener instances held in the
 * inherited listener list.
 */
package com.ralnoro.workspace.models.tree;

import com.ralnoro.metadata.remote.MdFactoryEvent;
import com.ralnoro.metadata.remote.MdFactoryListener;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.changemanagement.CMEvent;
import com.ralnoro.workspace.changemanagement.CMEventListener;
import com.ralnoro.workspace.changemanagement.CMListenerManager;
import com.ralnoro.workspace.models.IMetadataTypeFilter;
import com.ralnoro.workspace.models.ISimpleObjectFilter;
import com.ralnoro.workspace.models.SimpleBrowseObject;
import com.ralnoro.workspace.models.SimpleObject;
import com.ralnoro.workspace.models.impl.SimpleBrowseObjectImpl;

import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public abstract class AbstractTreeModel
	extends DefaultTreeModel
	implements ITreeModel
{
	/**
	 * Shared by every instance and set up once when the class loads; getSimpleBrowseObject copies
	 * its template and flags into each per-id search filter and ORs extra flag bits onto the
	 * flags.
	 */
	protected static final Filter m_browseFilter = new Filter();
	
	static 
	{
		m_browseFilter.setOMRTemplate("<Templates><Root Name=\"\" PublicType=\"\" ChangeState=\"\" LockedBy=\"\" /></Templates>");
		m_browseFilter.setOMRFlags( -2147483628 );
	}
	
	private UserContextInterface m_userContext;
	private ITreeNodeFactory     m_nodeFactory;
	protected ISimpleObjectFilter  m_nodeFilter;  // used to validate current objects in model
	protected IMetadataTypeFilter  m_eventFilter; // used to filter event objects by metadata type
	/**
	 * Orders siblings under sorted parents in addChild; user-folder nodes are never passed to it.
	 */
	protected Comparator           m_comparator;
	/**
	 * Stays null when the constructor gets no user context, and then getSimpleBrowseObject returns
	 * null for every lookup.
	 */
	protected ServerInterface      m_server;
	/**
	 * True only while removeDeletedObjects runs its removal loop; isUpdateInProgress exposes it.
	 */
	protected boolean              m_bUpdateInProgress;
	
	/**
	 * Kept so that uninstallListeners unregisters the same instances that installListeners
	 * registered.
	 */
	private MdFactoryListener      m_mdFactoryListener;
	private CMEventListener        m_CMEventListener;
	
	/**
	 * The overridable create* methods run here, during construction, so a subclass override runs
	 * before the subclass's own field initializers. A ServiceException is shown to the user and a
	 * RemoteException is passed to Workspace. In both cases the model is still built, possibly
	 * with no server or no listeners.
	 */
	public AbstractTreeModel( UserContextInterface userContext, ITreeNode rootNode )
	{
		// The true flag makes the model ask each node's getAllowsChildren to decide whether it is
		// a leaf.
		super( rootNode, true );
		
		m_userContext = userContext;
		
		m_nodeFactory = createDefaultNodeFactory();
		m_nodeFilter  = createDefaultNodeFilter();
		m_comparator  = createDefaultComparator();
		
		try
		{
			if ( m_userContext != null )
			{
				m_server = m_userContext.getAuthServer();
			}
			
			installListeners();
		}
		catch ( ServiceException e )
		{
			MessageUtil.displayMessage( e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE );
		}
		catch ( RemoteException e )
		{
			Workspace.handleRemoteException( e );
		}
	}
	
	public UserContextInterface getUserContext()
	{
		return m_userContext;
	}
	
	protected ITreeNodeFactory createDefaultNodeFactory()
	{
		return new cDefaultTreeNodeFactory();
	}
	
	protected ISimpleObjectFilter createDefaultNodeFilter()
	{
		return new cDefaultTreeNodeFilter();
	}
	
	protected Comparator createDefaultComparator()
	{
		return new TreeNodeComparator( 0 );
	}
	
	protected MdFactoryListener createMdFactoryListener()
	{
		return new cMdFactoryListener();
	}
	
	public void addIconDecoratorListener( IconDecoratorListener l )
	{
		// Stored in the listenerList inherited from DefaultTreeModel, keyed by class, so
		// fireDecorateIcons can find these listeners.
		listenerList.add( IconDecoratorListener.class, l );
	}
	
	public void removeIconDecoratorListener( IconDecoratorListener l )
	{
		listenerList.remove( IconDecoratorListener.class, l );
	}
	
	/**
	 * Called from the constructor. Both listeners route their events into addCreatedObjects,
	 * updateModifiedObjects and removeDeletedObjects.
	 */
	protected void installListeners()
		throws RemoteException
	{
		m_mdFactoryListener = createMdFactoryListener();
		Workspace.getMdFactory().addMdFactoryListener( m_mdFactoryListener );
		
		m_CMEventListener = createCMEventListener();
		CMListenerManager.getInstance().addChangeListener( m_CMEventListener );
	}
	
	protected void uninstallListeners()
		throws RemoteException
	{
		Workspace.getMdFactory().removeMdFactoryListener( m_mdFactoryListener );

		CMListenerManager.getInstance().removeChangeListener( m_CMEventListener );
	}
	
	/**
	 * Until this is called, the model keeps receiving events through the registered listeners.
	 */
	public void dispose()
	{
		try
		{
			uninstallListeners();
		}
		catch ( RemoteException e )
		{
			Workspace.handleRemoteException( e );
		}
	}
	
	public boolean isUpdateInProgress()
	{
		return m_bUpdateInProgress;
	}
	
	protected CMEventListener createCMEventListener()
	{
		return new cCMEventListener();
	}
	
	public ITreeNodeFactory getNodeFactory()
	{
		return m_nodeFactory;
	}
	
	public void setNodeFactory( ITreeNodeFactory nodeFactory )
	{
		m_nodeFactory = nodeFactory;
	}
	
	public ISimpleObjectFilter getNodeFilter()
	{
		return m_nodeFilter;
	}
	
	public void setNodeFilter( ISimpleObjectFilter nodeFilter )
	{
		m_nodeFilter = nodeFilter;
	}
	
	public IMetadataTypeFilter getEventFilter()
	{
		return m_eventFilter;
	}
	
	public void setEventFilter( IMetadataTypeFilter eventFilter )
	{
		m_eventFilter = eventFilter;
	}
	
	
	public Comparator getNodeComparator()
	{
		return m_comparator;
	}

	public void setNodeComparator( Comparator comparator )
	{
		m_comparator = comparator;
	}

	/**
	 * Called after an in-place edit. The cast needs an IDataTreeNode and a String value. The node
	 * renames itself, and nodeChanged then tells the view to redraw it.
	 */
	public void valueForPathChanged( TreePath path, Object newValue )
	{
		IDataTreeNode node = (IDataTreeNode)path.getLastPathComponent();
		node.rename( (String)newValue );
		nodeChanged( node );
	}
	
	//////////////////////////////////////////////////////////////////////////////////////
	/////       implementation
	//////////////////////////////////////////////////////////////////////////////////////
	
	//--------- object validation, creation, addition, removal
	
	public boolean isValidObject( SimpleBrowseObject object )
	{
		// Folders pass without being checked by the node filter, so this method never rejects a
		// folder.
		if ( object.isAFolder() )
		{
			return true;
		}
		return m_nodeFilter.accept( object );
	}
	
	public ITreeNode createNode( Object o )
	{
		SimpleBrowseObject object;
		
		if ( o instanceof SimpleObject )
		{
			SimpleObject smplObject = (SimpleObject)o;
			if ( ! ( smplObject instanceof SimpleBrowseObject ) )
			{
				// A plain SimpleObject is looked up again on the server as a browse object. That
				// lookup can return null, which is then handed to the node factory.
				object = getSimpleBrowseObject( smplObject.getID(), smplObject.getMetadataType() );
			}
			else
			{
				object = (SimpleBrowseObject)smplObject;
			}
		}
		else
		{
			throw new IllegalArgumentException( "Argument must be a SimpleObject." );
		}
		
		return m_nodeFactory.createNode( object );
	}
	
	/**
	 * The model is only changed on the event dispatch thread. From any other thread the method
	 * calls itself through invokeAndWait, blocks until it finishes, and logs an interruption or
	 * failure. A data node whose id already appears among the parent's direct children is dropped
	 * without notice.
	 */
	public void addChild( final ITreeNode newNode, final ITreeNode parentNode )
	{
		if ( SwingUtilities.isEventDispatchThread() )
		{
			if ( newNode instanceof IDataTreeNode && doesDuplicateNodeExistInParent( (IDataTreeNode)newNode, parentNode ) )
			{
				return;
			}
			
			// By default the new node goes at the end.
			int index = parentNode.getChildCount();
			
			if ( newNode instanceof UserFolderTreeNode )
			{
				// user folders are always added first
				index = 0;
			}
			else
			{
				// For a sorted parent, the loop looks, skipping user folders, for the first child
				// that compares greater than the new node, and the new node goes in front of it.
				// If there is none, i reaches the child count. Example: children [UserFolder, A,
				// C] and new node B: i=0 is skipped, A is not greater, C is greater at i=2, so B
				// is inserted at 2.
				if ( parentNode.isSorted() )
				{
					int i;
					for ( i = 0; i < index; i++ )
					{
						ITreeNode child = (ITreeNode)parentNode.getChildAt( i );
						if ( child instanceof UserFolderTreeNode )
						{
							continue;
						}
						if ( m_comparator.compare( child, newNode ) > 0 )
						{
							break;
						}
					}
					index = i;
				}
			}
			// Linking the node to this model lets AbstractTreeNode.expand populate it later
			// through this model.
			newNode.setTreeModel( this );
			insertNodeInto( newNode, parentNode, index );
		}
		else
		{
			try
			{
				SwingUtilities.invokeAndWait( new Runnable()
				{
					public void run()
					{
						addChild( newNode, parentNode );
					}
				});
			}
			catch ( InterruptedException e )
			{
				Workspace.getDefaultLogger().error( "", e );
			}
			catch ( InvocationTargetException e )
			{
				Workspace.getDefaultLogger().error( "", e );
			}
		}
	}
	
	/**
	 * Uses the same thread rule as addChild. The node is detached, which fires the removal event,
	 * and only then disposed.
	 */
	public void removeChild( final ITreeNode childNode )
	{
		if ( SwingUtilities.isEventDispatchThread() )
		{
			removeNodeFromParent( childNode );
			childNode.dispose();
		}
		else
		{
			try
			{
				SwingUtilities.invokeAndWait( new Runnable()
				{
					public void run()
					{
						removeChild( childNode );
					}
				});
			}
			catch ( InterruptedException e )
			{
				Workspace.getDefaultLogger().error( "", e );
			}
			catch ( InvocationTargetException e )
			{
				Workspace.getDefaultLogger().error( "", e );
			}
		}
	}
	
	public void removeAllChildren( ITreeNode parent )
	{
		// Walks from the last index down, so removing a child does not shift the indexes still to
		// be visited.
		for ( int i = getChildCount( parent ) - 1; i >= 0; i-- )
		{
			removeChild( (ITreeNode)parent.getChildAt( i ) );
		}
	}
	
	public List findNodes( String id )
	{
		return findNodes( (DefaultMutableTreeNode)getRoot(), id );
	}
	
	/**
	 * Searches breadth-first from startNode, including startNode itself, and collects only
	 * IDataTreeNode entries with an equal id. One id can match several nodes when the object
	 * appears under several parents. A null id throws NullPointerException.
	 */
	public List findNodes( DefaultMutableTreeNode startNode, String id )
	{
		// search all nodes in hierarchy, looking for nodes with a matching id.
		List nodes = new ArrayList();
		Enumeration children = startNode.breadthFirstEnumeration();
		while ( children.hasMoreElements() )
		{
			// The cast requires every node in the subtree to be an ITreeNode.
			ITreeNode node = (ITreeNode)children.nextElement();
			if ( node instanceof IDataTreeNode )
			{
				IDataTreeNode dataNode = (IDataTreeNode)node;
				if ( id.equals( dataNode.getID() ) )
				{
					nodes.add( node );
				}
			}
		}
		return nodes;
	}
	
	
	//--------- CMEventListener, MdFactoryListener helpers
	
	protected void addCreatedObjects( Map eventObjects )
	{
		// Collects the nodes added for all ids, so decorator listeners get one call per event
		// instead of one call per object.
		List iconDecoratorList = new ArrayList();
		Map map = filterEventObjects( eventObjects );
		
		for ( Iterator iter = map.keySet().iterator(); iter.hasNext(); )
		{
			String id = (String)iter.next();
			iconDecoratorList.addAll( addNode( id, (String)map.get( id ) ) );
		}

		if ( ! iconDecoratorList.isEmpty() )
		{
			fireDecorateIcons( (ITreeNode[])iconDecoratorList.toArray( new ITreeNode[ iconDecoratorList.size() ] ) );
		}
	}
	
	protected void removeDeletedObjects( String[] deletedIds )
	{
		// The flag is set around the whole removal loop, so isUpdateInProgress reports true while
		// removals caused by the event are in progress.
		m_bUpdateInProgress = true;
		for ( int i = 0; i < deletedIds.length; i++ )
		{
			List list = findNodes( deletedIds[ i ] );
			for ( Iterator iter = list.iterator(); iter.hasNext(); )
			{
				ITreeNode node = (ITreeNode)iter.next();
				removeChild( node );
			}
		}
		m_bUpdateInProgress = false;
		// After all removals, one extra removal notice is fired on the root, with empty index and
		// child arrays.
		nodesWereRemoved( (TreeNode)getRoot(), new int[] {}, new Object[] {} );
	}
	
	/**
	 * For each id that passes the filter, every existing node with that id is refreshed. If no
	 * node has that id, the id is handled as a creation through addNode, so a modified object that
	 * now qualifies can appear in the tree.
	 */
	protected void updateModifiedObjects( Map eventObjects )
	{
		List iconDecoratorList = new ArrayList();
		Map map = filterEventObjects( eventObjects );
		
		for ( Iterator iter = map.keySet().iterator(); iter.hasNext(); )
		{
			String id = (String)iter.next();
			List list = findNodes( id );
			if ( ! list.isEmpty() )
			{
				for ( Iterator iter2 = list.iterator(); iter2.hasNext(); )
				{
					ITreeNode node = (ITreeNode)iter2.next();
					if ( node instanceof IDataTreeNode )
					{
						updateNode( (IDataTreeNode)node );
						iconDecoratorList.add( node );
					}
				}
			}
			else
			{
				iconDecoratorList.addAll( addNode( id, (String)map.get( id ) ) );
			}
		}
		
		if ( ! iconDecoratorList.isEmpty() )
		{
			fireDecorateIcons( (ITreeNode[])iconDecoratorList.toArray( new ITreeNode[ iconDecoratorList.size() ] ) );
		}
	}
	
	/**
	 * Event maps go from object id to metadata type. With no event filter, the caller's own map is
	 * returned. Otherwise a copy is pruned, so the caller's map is left unchanged.
	 */
	protected Map filterEventObjects( Map eventObjects )
	{
		if ( m_eventFilter == null )
		{
			return eventObjects;
		}
		
		Map hashMap = new HashMap( eventObjects );
		for ( Iterator iter = hashMap.entrySet().iterator(); iter.hasNext(); )
		{
			Map.Entry entry = (Map.Entry)iter.next();
			if ( ! m_eventFilter.accept( (String)entry.getValue() ) )
			{
				iter.remove();
			}
		}
		
		return hashMap;
	}
	
	/**
	 * Adds one node under each populated parent that findParentNodes returns. Unpopulated parents
	 * are skipped, since expand fills them later through the model. Returns an empty list when the
	 * lookup fails or isValidObject rejects the object.
	 */
	private List addNode( String inID, String inMetadataType )
	{
		// returns list of nodes added so can fire list of icons to decorate
		List list = new ArrayList();
		
		SimpleBrowseObject object = getSimpleBrowseObject( inID, inMetadataType );
		
		if ( object == null || ! isValidObject( object ) )
		{
			return list;
		}

		List parentNodes = findParentNodes( object );
		if ( parentNodes != null )
		{
			for ( Iterator iter = parentNodes.iterator(); iter.hasNext(); )
			{
				ITreeNode node = (ITreeNode)iter.next();

				if ( node.isPopulated() )
				{
					// Each parent gets a new node, because a Swing tree node can have only one
					// parent.
					ITreeNode newNode = createNode( object );
					addChild( newNode, node );
					list.add( newNode );
				}
			}
		}
		return list;
	}

	/**
	 * Only direct children are compared, and a node with a null id never counts as a duplicate.
	 */
	private boolean doesDuplicateNodeExistInParent( IDataTreeNode dataNode, ITreeNode parentNode )
	{
		String id = dataNode.getID();
		if ( id == null )
		{
			return false;
		}
		
		Enumeration children = parentNode.children();
		while ( children.hasMoreElements() )
		{
			ITreeNode node = (ITreeNode)children.nextElement();
			if ( node instanceof IDataTreeNode &&
				 id.equals( ( (IDataTreeNode)node ).getID() ) )
			{
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * The node first refreshes itself. If its name changed or isValidParent rejects its current
	 * parent, it is detached and passed to the one-argument addChild to be placed again. Otherwise
	 * reload refreshes its subtree in place. The root is never moved.
	 */
	private void updateNode( IDataTreeNode sourceNode )
	{
		String origName = sourceNode.getName();
		sourceNode.update();
		ITreeNode oldParentNode = (ITreeNode)sourceNode.getParent();
		
		if (  !sourceNode.equals( getRoot() ) && ( !sourceNode.getName().equals( origName ) || !isValidParent( oldParentNode, sourceNode ) ) )
		{
			if ( oldParentNode != null )
			{
				removeNodeFromParent( sourceNode );
			}
			addChild( sourceNode );
		}
		else
		{
			reload( sourceNode );
		}
		
	}
	
	//--------- event firers
	
	protected void fireDecorateIcons( ITreeNode[] nodes )
	{
		Object[] listeners = listenerList.getListeners( IconDecoratorListener.class );
		for ( int i = 0; i < listeners.length; i++ )
		{
		    ((IconDecoratorListener)listeners[ i ]).decorateIcons( nodes );
		}
	}
	
	/**
	 * Searches the server for one object by id and metadata type, using the shared template and
	 * flags with extra bits ORed in. Returns null when there is no server, no match, or a failed
	 * search whose error has already been reported. If there are several matches, the first one is
	 * used.
	 */
	protected SimpleBrowseObject getSimpleBrowseObject( String id, String metadataType )
	{
		try
		{
			Filter filter = new Filter( "Id", 0, id );
			filter.setType( metadataType );
			filter.setOMRTemplate( m_browseFilter.getOMRTemplate() );
			filter.setOMRFlags( m_browseFilter.getOMRFlags() | 0x80 | 0x100 | 0x2000 );
			
			if ( m_server == null )
			{
				return null;
			}
			List list = m_server.browseSearch( filter );
			if ( list.isEmpty() )
			{
				return null;
			}
			return new SimpleBrowseObjectImpl( (BrowseMetadataInterface)list.get( 0 ) );
		}
		catch ( ServiceException e )
		{
			MessageUtil.displayMessage( e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE );
		}
		catch ( RemoteException e )
		{
			Workspace.handleRemoteException( e );
		}
		return null;
	}
	
	
	//////////////////////////////////////////////////////////////////////////////////////
	/////       inner helper classes
	//////////////////////////////////////////////////////////////////////////////////////
	
	public class cDefaultTreeNodeFactory
		implements ITreeNodeFactory
	{
		/**
		 * The default factory wraps each browse object in a SimpleBrowseObjectTreeNode.
		 */
		public ITreeNode createNode( SimpleBrowseObject object )
		{
			return new SimpleBrowseObjectTreeNode( object );
		}
	}
	
	private class cDefaultTreeNodeFilter
		implements ISimpleObjectFilter
	{
        /**
         * Rejects objects whose metadata type is Tree, unless their public type is Folder;
         * everything else is accepted.
         */
        public boolean accept( SimpleObject object )
		{
        	if ( "Tree".equals( object.getMetadataType() ) && ! "Folder".equals( object.getPublicType() ) )
        	{
        		return false;
			}
			return true;
        }
	}
	
	/**
	 * Maps change-manager callbacks onto the shared update helpers. It uses only the objects of
	 * the primary repository and ignores null payloads.
	 */
	private class cCMEventListener
		implements CMEventListener
	{
		public void CMObjectsUpdated( CMEvent e )
		{
			Map eventObjects = e.getObjectMapForPrimaryRepository();
			if ( eventObjects != null )
			{
				updateModifiedObjects( eventObjects );
			}
		}
		
		public void CMObjectsDeleted( CMEvent e )
		{
			String[] deletedIDs = e.getArrayOfPrimaryIds();
			if ( deletedIDs != null )
			{
				removeDeletedObjects( deletedIDs );
			}
		}
		
		public void CMObjectsCreated( CMEvent e )
		{
			Map eventObjects = e.getObjectMapForPrimaryRepository();
			if ( eventObjects != null )
			{
				addCreatedObjects( eventObjects );
			}
		}
	}
	
	/**
	 * Routes metadata factory events to the same helpers, also ignoring null payloads.
	 */
	private class cMdFactoryListener
		implements MdFactoryListener
	{
		public void MdObjectsCreated( MdFactoryEvent e )
			throws RemoteException
		{
			Map eventObjects = e.getObjectMap();
			if ( eventObjects != null )
			{
				addCreatedObjects( eventObjects );
			}
		}
		
		public void MdObjectsDeleted( MdFactoryEvent e )
			throws RemoteException
		{
			String[] deletedIDs = e.getObjectIDs();
			if ( deletedIDs != null )
			{
				removeDeletedObjects( deletedIDs );
			}
		}
		
		public void MdObjectsModified( MdFactoryEvent e )
			throws RemoteException
		{
			Map eventObjects = e.getObjectMap();
			if ( eventObjects != null )
			{
				updateModifiedObjects( eventObjects );
			}
		}
	}
	
}
