/*
 * Keeps a client-side tree cache of remote directory listings under a single server-name node,
 * built from path elements supplied by the owning RemoteFileServerModel. initialize resets the
 * tree and rebuilds the chain of nodes for a starting path. addToCacheModel stores a listing under
 * a path's node, and readFromCacheModel returns that node's children as metadata. Both locate the
 * node through findCurrentCacheNode, which records the walked route in currentTreePath for
 * getCurrentTreePath. Path elements are taken from last to first, so the last element sits
 * directly under the server node.
 */
package com.ralnoro.swing.models.remotefileselector;

import com.ralnoro.swing.visuals.remotefileselector.RB;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class CacheModel extends DefaultTreeModel
{
    public static final String RB_KEY="CacheModel.";
    /**
     * Route from the server node to the last node found by findCurrentCacheNode; it stays null
     * until that method runs.
     */
    private TreePath currentTreePath;
    private String currentPath;
    private RemoteFileServerModel parentClass;
    private boolean showDirectoriesOnly;

	/**
	 * The parentClass argument must be a RemoteFileServerModel, or the cast throws
	 * ClassCastException; null leaves the field unset.
	 */
	public CacheModel( TreeNode rootNode, boolean asksAllowsChildren,Object parentClass,boolean showDirectoriesOnly )
	{
		super(rootNode,asksAllowsChildren);
		this.showDirectoriesOnly=showDirectoriesOnly;
		if (parentClass!=null){ this.parentClass = (RemoteFileServerModel)parentClass; }
	}
   
	
	public void initialize(String path){	
        currentPath=path;
        DefaultMutableTreeNode rootNode=(DefaultMutableTreeNode)getRoot();
        
        // Clear everything out
		rootNode.removeAllChildren();
		// Notifies listeners that the subtree was emptied, because removeAllChildren itself fires
		// no events.
		reload(rootNode);
             
		/* Insert the server name */
		String serverName=parentClass.getServerName();
		
		// This folder image is given to every node built for the path, and each is marked
		// drillable.
		String imageName=RB.getStringResource(RB_KEY,"folderImage.image");
		DefaultMutableTreeNode currentWorkspaceNode = new DefaultMutableTreeNode(serverName);
		// The server node's user object is the plain server-name string, which
		// findCurrentCacheNode later matches by toString().
		insertNodeInto(currentWorkspaceNode,rootNode,0);   
           
		if( ! "".equals(path) ) {
			DefaultMutableTreeNode parentNode = currentWorkspaceNode;
            List arrayList = parentClass.parseIntoPathElements(path);
            int size = arrayList.size();
			// Walks from the last element to the first, nesting each new node as the first child
			// of the one before, so for elements [c, b, a] the tree becomes server > a > b > c.
			for( int i = size-1; i >= 0; i-- ){
                RemoteFileMetadataInterface node = null;
				node = new BaseRemoteFileMetadata((String)arrayList.get(i),imageName,true,path);				
				DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(node);
				insertNodeInto(newNode,parentNode,0);
			    
				parentNode = newNode;
			}
		}
    }
        
    public TreePath getCurrentTreePath(){
       return currentTreePath;    
    }

	public void addToCacheModel(List fileList,String path){
		if (fileList != null)
		{
			DefaultMutableTreeNode parentNode=findCurrentCacheNode(path);
			// With caching off, an already filled node is emptied so a fresh listing replaces the
			// old one; with caching on, the new entries are added next to any existing children.
			if( !parentClass.isCacheEnabled() && parentNode.getChildCount() > 0 ){
				parentNode.removeAllChildren();
				// removeAllChildren sends no model events, so listeners are told before the inserts.
				reload(parentNode);
			}
			for(int i=0;i < fileList.size(); i++){
                if (showDirectoriesOnly){
                    RemoteFileMetadataInterface tempNode=(RemoteFileMetadataInterface)fileList.get(i);
                    if (tempNode.isDrillable()){
                        // Only drillable entries are kept here, and each is appended at the end,
                        // since the list index no longer matches the child position.
                        insertNodeInto( new DefaultMutableTreeNode((RemoteFileMetadataInterface)fileList.get(i)),parentNode,parentNode.getChildCount());
                    }
                }else{
                    // Inserts at list index i, so a node that already has two children and gets a
                    // three-item list ends up with the new items at positions 0 to 2, ahead of the
                    // old ones.
                    insertNodeInto( new DefaultMutableTreeNode((RemoteFileMetadataInterface)fileList.get(i)),parentNode,i);
                }
			}
		}
	}

    /**
     * Returns the user objects of the path node's children in child order, and an empty list when
     * that node has no children.
     */
    protected List readFromCacheModel(String path){
       List returnList=new ArrayList();
       
        DefaultMutableTreeNode parentNode=findCurrentCacheNode(path);
        int childCount = parentNode.getChildCount();
        
        if(childCount > 0){
            for(int i = 0; i < childCount; i++){
                DefaultMutableTreeNode node = (DefaultMutableTreeNode)parentNode.getChildAt(i);
                returnList.add((RemoteFileMetadataInterface)node.getUserObject());
            }    
        }else{
            return returnList;    
        }
        return returnList;
    }

	/**
	 * Finds the server node by its name, then walks down one path element at a time, matching each
	 * element with a child's toString(). Each matched node is appended to currentTreePath as a
	 * side effect.
	 */
	public DefaultMutableTreeNode findCurrentCacheNode(String path){
		DefaultMutableTreeNode parent=null;
		DefaultMutableTreeNode rootNode=(DefaultMutableTreeNode)getRoot();
		boolean notInTree = true;
		List piecesList = parentClass.parseIntoPathElements(path);
		String serverName=parentClass.getServerName();      	   
		for(Enumeration rootChildren = rootNode.children();rootChildren.hasMoreElements() && notInTree;){
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) rootChildren.nextElement();
			if(serverName.equals(node.toString()) ){
				parent = node;
		        notInTree = false;
			}
		}

        currentTreePath=new TreePath(parent);
        
		// Uses the same last-to-first order as initialize, so the same element list gives the same
		// route.
		for(int i = piecesList.size()-1; i >= 0; i--){
			notInTree = true;
			String name = (String)piecesList.get(i);
			DefaultMutableTreeNode lastComponent=(DefaultMutableTreeNode)currentTreePath.getLastPathComponent( );
		                   
			for(Enumeration childEnumeration = lastComponent.children();childEnumeration.hasMoreElements() && notInTree;){
				DefaultMutableTreeNode child = (DefaultMutableTreeNode) childEnumeration.nextElement();
				if(name.equals(child.toString())){
					parent = child;
					notInTree = false;
				}
			}
			currentTreePath=currentTreePath.pathByAddingChild(parent);						
		}
		return (DefaultMutableTreeNode)currentTreePath.getLastPathComponent( );
	}

}
