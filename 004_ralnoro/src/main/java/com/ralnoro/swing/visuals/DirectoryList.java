package com.ralnoro.swing.visuals;

import com.ralnoro.Component;
import com.ralnoro.io.FileSystemList;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.TreeInterface;

import java.io.File;
import java.util.Enumeration;
import java.util.StringTokenizer;

class DirectoryList extends com.ralnoro.Component implements TreeInterface {

   protected DirNode _root;
   protected DirNode _lastDirectoryNode;

	//--------------------------------------------------------------------------
	/**
	 * Construct a drive and directory tree based on a relative path, a drive,
    * or a root path.
	 * @param TheDirectory Input directory
	 * @param ShowAllDirectories Show all directories if true, or just to TheDirectory
	 * @param IsDrive input is a drive letter
    * 
	 */
	public void setStartingDirectory(String TheDirectory, boolean ShowAllDirectories, boolean IsDrive)	{
		DirNode oCurrentNode = null, oNewNode = null;
      
		File sf = null, file = null;  

      StringTokenizer st = new StringTokenizer(TheDirectory, File.separator);
      StringBuffer  path = new StringBuffer(TheDirectory.startsWith(File.separator) ? File.separator : "");
      
      String s = null;
      int numTokens = st.countTokens();
      
		for (int tokenCount = 0; tokenCount < numTokens; tokenCount++ ) {
         s = st.nextToken();
         
         path.append(s);
         
         oNewNode = new DirNode(s, path.toString());
         path.append(File.separator);

			if (tokenCount == 0) {
            // if starting location is windows 
				if (System.getProperty("os.name").toLowerCase().indexOf("windows") >= 0) {
					int loc = s.indexOf(":");
               
					if (loc != -1) {
      					_root = new DirNode("My Computer", "My Computer");  
                  _root.setDefaultIcon("MyComputer");
                  _root.setExpandedIcon("MyComputer");
      				
      				oCurrentNode = _root;

						DirNode startPath = null;
      				FileSystemList list = new FileSystemList();
      				
      				Enumeration e = list.getItems();
                  
      				while (e.hasMoreElements()) {
                     String temp = new String((String) e.nextElement());
      						
      					DirNode nodeTemp = new DirNode(temp, temp + File.separator);						
                  	
                     nodeTemp.setDefaultIcon("Drive");
                     nodeTemp.setExpandedIcon("Drive");
      					
                     oCurrentNode.addNodeChild(nodeTemp, tokenCount);
      
      					// The first path token is matched to a listed drive ignoring case and
      					// surrounding spaces.
      					if (s.trim().toUpperCase().equals(temp.trim().toUpperCase()))
      						startPath = nodeTemp;
                  
                     // Advancing tokenCount gives each drive the next insertion index, and raising
                     // numTokens by the same amount leaves the number of remaining path tokens
                     // unchanged. After this loop tokenCount is no longer zero, so later tokens
                     // take the directory branch.
                     tokenCount++;
                     numTokens++;
      				}
      				
      				// If no listed drive matches, the path walk continues from the "My Computer"
      				// node itself.
      				if (startPath != null)	
      					oNewNode = startPath;
      				else
      					oNewNode = oCurrentNode;
						
					}
					
				} else { // non Windows OS
					_root = oNewNode;
					_root.setNodeText(_root.getNodeText() + File.separator);
				}
			} else {                      
				oCurrentNode.addNodeChild(oNewNode, 0);
				oCurrentNode.setNodeType("Directory");
			}
					 
         file = new File(path.toString());
			
			// The walk stops at the first prefix that is not an existing directory; file then
			// names that prefix and later tokens get no nodes.
			if (!file.isDirectory())
				break;
			else
				oCurrentNode = oNewNode;
		}
		
      // file stays null only when TheDirectory yields no tokens, such as a string of separators
      // alone.
      if (file == null) {
			return;
		} else if (!(ShowAllDirectories || IsDrive)) {
			// Without either flag only the chain of path nodes is built, and the last node created
			// is kept even if it is not a directory.
			_lastDirectoryNode = oNewNode;
			return;
		} else {
         // List the directories on the last level of the path
			String[]	    dirlist = file.list();
			int				Child = 0;
			
         // File.list returns null when the path is not a directory or cannot be read.
         if (dirlist == null)
				return;

			for (int i = 0; i < dirlist.length; i++) {			
            
				if (IsDrive)
					sf = new File(file.getAbsolutePath() + dirlist[i]);
				else
					sf = new File(file.getAbsolutePath() + File.separator + dirlist[i]);
				
				if (sf.isDirectory()) {                    
                  oNewNode = new DirNode(dirlist[i], sf.getAbsolutePath());
					oCurrentNode.addNodeChild(oNewNode, Child++);
				}
			}
		}

      // This is the node for the path itself, not any subdirectory listed under it.
      _lastDirectoryNode = oCurrentNode;
	}
	
	//--------------------------------------------------------------------
	/**
	 * Get the root of the tree, or null if the root has no children.
	 *
	 */
	public NodeInterface getRoot() {
		// An empty root is dropped for good, so later calls also return null and getRootText
		// returns "".
		if (_root != null) {
			if (_root.getNodeChildCount() == 0)
				_root = null;
		}
		
      return _root;
	}
	
   //--------------------------------------------------------------------
	/**
	 * Get the expanded text of the root of the tree
	 *
	 */
	public String getRootText()	{
		NodeInterface node = getRoot();
		
      if (node != null)
			return ((DirNode)node).getNodeExpandedText();
		else
			return "";
	}

   //--------------------------------------------------------------------
	/**
	 * Get the name of the directory from which the FileTree was created
	 *
	 */
	public String getLastDirectoryName() {
		return _lastDirectoryNode != null ? _lastDirectoryNode.getNodeExpandedText() : "";
	}

}
