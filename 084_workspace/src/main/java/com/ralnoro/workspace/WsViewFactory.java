package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.plugins.PluginLoader;
import com.ralnoro.workspace.plugins.MetadataVisualsPluginInterface;

import java.awt.Cursor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;

/**
 * The WsViewFactory is a static factory which supports the creation of views and the
 * manipulation of existing views.
 */
public class WsViewFactory
{
   /**
    * This constructor is private so that the factory cannot be instantiated.
    */
   private WsViewFactory()
   {
   }

   /**
    * This method looks for an existing view. A view is matched if it has the same
    * class as and an ID which is equal to the supplied class and ID.
    * @param sID The ID to match.
    * @param sClass The classname to match.
    * @param userData The user data to match for views of type <code>WsView</code>.
    * @return The view if one is found; otherwise <code>null</code>.
    */
   private static WsBaseView findExistingView(String sID, String sClass, Object userData)
   {
      WsBaseView view;
      // Only WAInternalFrame frames with a non-null view are considered. The first match in
      // desktop frame order is returned.
      JInternalFrame[] frames = Workspace.getWorkspace().getDesktopWindowHandle().getAllFrames();


      for (int nIter = 0; nIter < frames.length; nIter++)
      {
         if (frames[nIter] instanceof WAInternalFrame)
         {
            view = ((WAInternalFrame)frames[nIter]).getView();
            if (view == null) continue;

            // Check the classname.
            if (view.getClass().getName().equals(sClass))
            {
               // Check the ID.
               if (view.getID().equals(sID))
               {
                  // User data is compared only for WsView instances. Any other view matches on
                  // class and ID alone.
                  if (view instanceof WsView)
                  {
                     // Check the user data.
                     Object viewData = ((WsView)view).getUserData();
                     // A match needs both user data values null, or two equal objects. One null
                     // and one not never matches.
                     if (viewData == null && userData == null)
                        return view;
                     if (viewData != null && userData != null && viewData.equals(userData))
                        return view;
                  }
                  else return view;
               }
            }
         }
      }
      return null;
   }

   /**
    * This method looks for an existing view within the workspace for the supplied
    * metadata object.
    * @param md The metadata object.
    * @param theClass The view class of the object to show.
    * @throws java.rmi.RemoteException If there is a problem trying to retrieve
    *                                  the FQID of the metadata object.
    */
   public static WsOMAView findExistingView(CMetadata md, Class theClass)
      throws RemoteException
   {
      return findExistingView(md, theClass.getName());
   }

   /**
    * This method looks for an existing view within the workspace for the supplied
    * metadata object.
    * @param md The metadata object.
    * @param sClass The classname of the view class of the object to show.
    */
   public static WsOMAView findExistingView(CMetadata md, String sClass)
   {
      try
      {
         // Passes null user data, so a WsView with user data set is never matched here. The cast
         // throws ClassCastException if the matched view is not a WsOMAView.
         return (WsOMAView)findExistingView(md.getFQID(), sClass, null);
      }
      catch (RemoteException rx)
      {
         // A failure to read the FQID is reported and treated as no view found.
         Workspace.handleRemoteException(rx);
         return null;
      }
   }

   /**
    * This method looks for an existing view within the workspace for the supplied
    * metadata object.
    * @param md The metadata object.
    * @param sClass The classname of the view class of the object to show.
    * @throws java.rmi.RemoteException If there is a problem trying to retrieve
    *                                  the FQID of the metadata object.
    */
   public static List findExistingViews(CMetadata md, String sClass)
      throws RemoteException
   {
      // The list holds at most one view and is empty when none is open.
      List list = new ArrayList(1);
      WsOMAView view = findExistingView(md, sClass);
      if (view != null) list.add(view);
      return list;
   }

   /**
    * This method looks for an existing property view with a view whose name is
    * either the prefix plus the metadata type of the metadata object plus the passed
    * <code>suffix</code>, or the prefix plus <code>Root</code> plus the passed
    * <code>suffix</code>.
    * @param md The metadata object.
    * @param sPropertyClassPrefix The prefix for the property class.
    * @param sPropertyClassSuffix The suffix for the property class.
    * @return The view if one is found; otherwise <code>null</code>.
    * @throws java.rmi.RemoteException If there is a problem trying to retrieve
    *                                  the metadata type of the metadata object.
    */
   protected static WsOMAView findExistingView(CMetadata md, String sPropertyClassPrefix,
                                               String sPropertyClassSuffix)
      throws RemoteException
   {
      // Search for the view for the object's metadata type.
      String sMdType = md.getCMetadataType();
      // The type-specific class is tried first, then the Root fallback. Example: prefix "p.", type
      // "Table", suffix "Props" tries "p.TableProps", then "p.RootProps".
      WsOMAView view = findExistingView(md, sPropertyClassPrefix + sMdType + sPropertyClassSuffix);
      if (view == null)
      {
         // Try for the Root.
         view = findExistingView(md, sPropertyClassPrefix + "Root" + sPropertyClassSuffix);
      }
      return view;
   }

   /**
    * This method shows the view and also activates the window.
    * @param view The view to show.
    */
   public static void showExistingView(WsOMAView view)
   {
      // Activate the view window.
      Workspace.getWorkspace().getDesktopWindowHandle().activateFrame(view.getFrame());
   }

   /**
    * This method creates an instance of the passed classname. It does not associate
    * a frame with the view.
    * @param sClassName The fully qualified class name of the view to create.
    * @param loader The class loader to load the class from.
    */
   protected static WsOMAView createWorkspaceView(String sClassName, ClassLoader loader)
   {
      try
      {
         // Passing true to Class.forName runs static initializers. newInstance needs an accessible
         // no-argument constructor.
         return (WsOMAView)Class.forName(sClassName, true, loader).newInstance();
      }
      // Not found.
      catch (Exception noclass)
      {
         return null;
      }
   }

   /**
    * This method creates a new property view with the supplied metadata object
    * attached to it. This method uses the MEAD metadata type (as derived from
    * <code>CMetadata.getCMetadataType()</code>) of the supplied metadata object to
    * match the property view class name. The default property view class name is
    * <code>sPropertyClassPrefix + CMetadataType + sPropertyClassSuffix</code>.
    * If no view is found for this class, then a property view of class
    * sPropertyClassPrefix + <code>Root</code> + sPropertyClassSuffix is used.
    * If a property view is found or cannot be created, then this method returns.
    *<br>
    * @param md The metadata object to display in the property view.
    * @param sPropertyClassPrefix The prefix for the property class.
    * @param sPropertyClassSuffix The suffix for the property class.
    * @return The WsOMAView object that was created.
    */
   public static WsOMAView createPropertyView(CMetadata md, String sPropertyClassPrefix,
                                              String sPropertyClassSuffix)
   {
      // Uses the system class loader, so view classes visible only to another loader are not found
      // here.
      return createPropertyView(md, sPropertyClassPrefix, sPropertyClassSuffix,
         ClassLoader.getSystemClassLoader());
   }

   /**
    * This method creates a new property view with the supplied metadata object
    * attached to it. This method uses the MEAD metadata type (as derived from
    * <code>CMetadata.getCMetadataType()</code>) of the supplied metadata object to
    * match the property view class name. The default property view class name is
    * <code>sPropertyClassPrefix + CMetadataType + sPropertyClassSuffix</code>.
    * If no view is found for this class, then a property view of class
    * sPropertyClassPrefix + <code>Root</code> + sPropertyClassSuffix is used.
    * If a property view is found or cannot be created, then this method returns.
    *<br>
    * @param md The metadata object to display in the property view.
    * @param sPropertyClassPrefix The prefix for the property class.
    * @param sPropertyClassSuffix The suffix for the property class.
    * @param loader The class loader to load the class from.
    * @return The WsOMAView object that was created.
    */
   public static WsOMAView createPropertyView(CMetadata md, String sPropertyClassPrefix,
                                              String sPropertyClassSuffix, ClassLoader loader)
   {
      // Get the MEAD metadata type of this object.
      String sMdType;
      try
      {
         sMdType = md.getCMetadataType();
      }
      catch (java.rmi.RemoteException rx)
      {
         Workspace.getDefaultLogger().error("WsViewFactory.createPropertyView", rx);
         // After a remote failure the name built below is already the Root class, so the retry
         // loads Root a second time.
         sMdType = "Root";
      }
      String sClassName = sPropertyClassPrefix + sMdType + sPropertyClassSuffix;

      // Load the property class.
      WsOMAView wsView = createWorkspaceView(sClassName, loader);
      if (wsView == null)
      {
         // Retry with the Root class.
         wsView = createWorkspaceView(sPropertyClassPrefix + "Root" +
            sPropertyClassSuffix, loader);
         // Null when neither the type-specific nor the Root class can be created. No frame is made
         // in that case.
         if (wsView == null) return null;
      }

      // Attach the view to a property frame.
      attachViewToFrame(md, (WorkspaceOMAView)wsView, createPropertyFrame(md));

      return wsView;
   }

   /**
    * This method creates a new property view, attached to a new frame, using the
    * supplied metadata object. The class of the view is resolved using the
    * sClassName and loader parameters.
    * @param md The metadata object for the view.
    * @param sClassName The name of the class for the view.
    * @param loader The class loader to load the class from.
    */
   public static WsOMAView createPropertyView(CMetadata md, String sClassName,
                                              ClassLoader loader)
   {
      // Load the property class.
      WsOMAView wsView = createWorkspaceView(sClassName, loader);
      // A failed load returns null without creating a frame.
      if (wsView != null)
      {
         // Attach the view to a property frame.
         attachViewToFrame(md, (WorkspaceOMAView)wsView, createPropertyFrame(md));
      }

      return wsView;
   }

   /**
    * This method attaches a view to a new property frame.
    * @param md The metadata object for the view.
    * @param wsView The view to attach.
    */
   protected static void createPropertyViewFrame(CMetadata md, WsOMAView wsView)
   {
      // Attach the view to a property frame.
      attachViewToFrame(md, (WorkspaceOMAView)wsView, createPropertyFrame(md));
   }

   /**
    * This method creates the frame within which the view will be placed.
    * @param md The metadata object for the view.
    * @return The new property frame to contain the view.
    */
   protected static WAPropertyFrame createPropertyFrame(CMetadata md)
   {
      // Each call creates a new frame with an empty title.
      return new WAPropertyFrame(md, "");
   }

   /**
    * This method attaches the supplied view to the supplied frame.
    * @param md The metadata object which this property view is for.
    * @param wsView The property view object.
    * @param propFrame The frame to attach the view to.
    */
   public static void attachViewToFrame(CMetadata md, WorkspaceOMAView wsView,
                                        WAPropertyFrame propFrame)
   {
      Workspace workspace = Workspace.getWorkspace();
      // md must be a Root. Metadata is set before createView, which builds the tab group from it.
      wsView.setMetadata((Root)md);
      WAPropertyTabGroup screen = wsView.createView();
      // A null tab group leaves the frame off the desktop and hidden, and the view gets no frame.
      if (screen != null)
      {
         // Add the view to the frame and display the frame.
         propFrame.addTabGroup(screen);
         // Add tabs from any plugins.
         addPluginPropertyTabsToFrame(propFrame, md);
         // The view gets its frame before the frame is added to the desktop and shown.
         wsView.setFrame(propFrame);
         workspace.getDesktopWindowHandle().addCascaded(propFrame);
         propFrame.show();
      }
      // No screen built, not implemented yet.
      else
      {
         Workspace.getDefaultLogger().debug("Properties not yet implemented for this object type.");
      }
   }

   /**
    * This method adds tabs for plugins to a property frame.
    * @param frame The frame onto which the plugin tabs should be placed.
    * @param md The metadata object which this property view is for.
    */
   public static void addPluginPropertyTabsToFrame(WAPropertyFrame frame, CMetadata md)
   {
      PluginLoader pluginLoader = Workspace.getWorkspace().getPluginLoader();
      // Without a plugin loader no plugin tabs are added.
      if (pluginLoader == null) return;
      ArrayList plugins = pluginLoader.getPlugins("com.ralnoro.workspace.plugins.MetadataVisualsPluginInterface", true);
      int nPlugins = plugins.size();
      for (int n = 0; n < nPlugins; n++)
      {
         MetadataVisualsPluginInterface plugin = (MetadataVisualsPluginInterface)plugins.get(n);
         ArrayList propTabs = plugin.getPropertyTabs(md);
         // A plugin returning null adds nothing. Tabs are added in plugin order, then in list
         // order.
         if (propTabs == null) continue;
         for (int nTabs = 0, nNumTabs = propTabs.size(); nTabs < nNumTabs; nTabs++)
         {
            // Each element must be a WAPropertyTab, or this throws ClassCastException.
            WAPropertyTab tab = (WAPropertyTab)propTabs.get(nTabs);
            frame.addTab(tab.getTitle(), tab.getIcon(), tab, tab.getToolTipText());
         }
      }
   }

   /**
    * This method shows an existing property view with a view whose name is
    * either the prefix plus the metadata type of the metadata object plus the passed
    * <code>suffix</code>, or the prefix plus <code>Root</code> plus the passed
    * <code>suffix</code>. If no view is found, then a new view is created.<br>
    * This method uses the MEAD metadata type (as derived from <code>CMetadata.getCMetadataType()</code>)
    * of the supplied metadata object to match the property view class name.
    * @param md The metadata object.
    * @param sPropertyClassPrefix The prefix for the property class.
    * @param sPropertyClassSuffix The suffix for the property class.
    */
   public static WsOMAView showPropertyView(CMetadata md, String sPropertyClassPrefix,
                                            String sPropertyClassSuffix)
   {
      return showPropertyView(md, sPropertyClassPrefix, sPropertyClassSuffix,
         ClassLoader.getSystemClassLoader());
   }

   /**
    * This method shows an existing property view of the supplied class for the
    * metadata object. If no view is found, then a new view is created.
    * @param md The metadata object.
    * @param sClassName The name of the class for the view.
    * @param loader The class loader to load the class from.
    */
   public static WsOMAView showPropertyView(CMetadata md, String sClassName,
                                            ClassLoader loader)
   {
      WsOMAView wsView = null;
      try
      {
         // See if a view already exists.
         wsView = findExistingView(md, sClassName);
         if (wsView != null)
         {
            // Show the view.
            showExistingView(wsView);
            // On this path md is not attached to any view. Its object store is disposed, then
            // dumpDetailHashMap is called.
            md.getObjectStore().dispose();

            Workspace.getWorkspace().getMdObjectFactory().dumpDetailHashMap();
         }
         else
         {
            // No view yet so create a new property view for this class.
            wsView = (WsOMAView)Class.forName(sClassName, true, loader).newInstance();
            if (wsView != null)
            {
               // Attach the view to a property frame.
               attachViewToFrame(md, (WorkspaceOMAView)wsView, createPropertyFrame(md));
            }
         }
      }
      catch (ClassNotFoundException cnf)
      {
         // All four handlers only print a trace. The return value is null unless an existing view
         // had already been found.
         cnf.printStackTrace();
      }
      catch (IllegalAccessException iax)
      {
         iax.printStackTrace();
      }
      catch (InstantiationException ix)
      {
         ix.printStackTrace();
      }
      catch (RemoteException rx)
      {
         rx.printStackTrace();
      }

      return wsView;
   }

   /**
    * This method shows an existing property view with a view whose name is
    * either the prefix plus the metadata type of the metadata object plus the passed
    * <code>suffix</code>, or the prefix plus <code>Root</code> plus the passed
    * <code>suffix</code>. If no view is found, then a new view is created.<br>
    * This method uses the MEAD metadata type (as derived from <code>CMetadata.getCMetadataType()</code>)
    * of the supplied metadata object to match the property view class name.
    * @param md The metadata object.
    * @param sPropertyClassPrefix The prefix for the property class.
    * @param sPropertyClassSuffix The suffix for the property class.
    * @param loader The class loader to load the class from.
    */
   public static WsOMAView showPropertyView(CMetadata md, String sPropertyClassPrefix,
                                            String sPropertyClassSuffix, ClassLoader loader)
   {
      // The wait cursor is set before the try, and the finally restores the default cursor on
      // every path.
      Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));

      WsOMAView wsView = null;
      try
      {
         // See if a view already exists (either for MEAD metadata type, or Root).
         wsView = findExistingView(md, sPropertyClassPrefix, sPropertyClassSuffix);
         if (wsView != null)
         {
            // Show the view.
            showExistingView(wsView);
            md.getObjectStore().dispose();

            Workspace.getWorkspace().getMdObjectFactory().dumpDetailHashMap();
         }
         else
         {
            // No view yet so create a new property view for this class.
            wsView = createPropertyView(md, sPropertyClassPrefix, 
                                        sPropertyClassSuffix, loader);
         }
      }
      catch (Exception ex)
      {
         // Any failure is printed. The result is null if it happened before a view was found or
         // created.
         ex.printStackTrace();
      }
      finally
      {
         Workspace.getWorkspace().setCursor((Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR)));
      }

      return wsView;
   }

   /**
    * This method shows the view for this object. It will construct a property view
    * for the object, and if invoked multiple times, will find and activate an existing one.
    * @param md The metadata object to find a view for.
    * @param pkg The Java package to look for a view in.
    */
   public static WsOMAView showPropertyView(CMetadata md, Package pkg)
   {
      // Uses the system class loader.
      return showPropertyView(md, pkg, ClassLoader.getSystemClassLoader());
   }

   /**
    * This method shows the view for this object. It will construct a property view
    * for the object, and if invoked multiple times, will find and activate an existing one.
    * @param name The name of the metadata object to find a view for.
    * @param type The type of the metadata object to find a view for.
    * @param fqid The fqid of the metadata object to find a view for.
    * @param pkg The Java package to look for a view in.
    */
   public static WsOMAView showPropertyView(String name, String type, String fqid, Package pkg)
   {
      return showPropertyView(name, type, fqid, pkg, ClassLoader.getSystemClassLoader());
   }

   /**
    * This method shows the view for this object. It will construct a property view
    * for the object, and if invoked multiple times, will find and activate an existing one.
    * @param md The metadata object to find a view for.
    * @param pkg The Java package to look for a view in.
    * @param loader The class loader to load the class from.
    */
   public static WsOMAView showPropertyView(CMetadata md, Package pkg,
                                            ClassLoader loader)
   {
      try
      {
         // Name, type and FQID are read before any class lookup. A remote failure is logged and
         // gives null.
         return showPropertyView(md.getName(), md.getCMetadataType(),
            md.getFQID(), pkg, loader);
      }
      catch (RemoteException rx)
      {
         Workspace.getDefaultLogger().error("WsViewFactory showPropertyView", rx);
         return null;
      }
   }

   /**
    * This method shows the view for this object. It will construct a property view
    * for the object, and if invoked multiple times, will find and activate an existing one.
    * @param sName The name of the metadata object to find a view for.
    * @param sType The type of the metadata object to find a view for.
    * @param sFQID The fqid of the metadata object to find a view for.
    * @param pkg The Java package to look for a view in.
    * @param loader The class loader to load the class from.
    */
   public static WsOMAView showPropertyView(String sName, String sType, String sFQID,
                                            Package pkg, ClassLoader loader)
   {
      try
      {
         Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(
            java.awt.Cursor.WAIT_CURSOR));

         // The class name is package + "." + type + "View". For package "p.q" and type "Table"
         // this is "p.q.TableView", with "p.q.RootView" as the fallback.
         StringBuffer buf = new StringBuffer(100);
         buf.append(pkg.getName());
         buf.append('.');
         buf.append(sType);
         buf.append("View");

         Class theClass = loadClass(buf.toString(), loader);
         if (theClass == null)
         {
            // Try for Root.
            buf.setLength(0);
            buf.append(pkg.getName());
            buf.append('.');
            buf.append("RootView");

            theClass = loadClass(buf.toString(), loader);
            // Null when neither class exists. The finally still restores the cursor.
            if (theClass == null) return null;
         }

         return showView(sName, sType, sFQID, theClass);
      }
      finally
      {
         Workspace.getWorkspace().setCursor(Cursor.getDefaultCursor());
      }
   }

   /**
    * This method attempts to load the supplied class using the supplied class loader.
    * @param sClass The name of the class to load.
    * @param loader The class loader to load the class from.
    */
   private static Class loadClass(String sClass, ClassLoader loader)
   {
      try
      {
         // Only ClassNotFoundException gives null. Linkage errors and static initializer failures
         // propagate.
         return Class.forName(sClass, true, loader);
      }
      catch (ClassNotFoundException cnf)
      {
         return null;
      }
   }

   /**
    * This method displays the supplied metadata object using the supplied view class,
    * creating a new view if necessary.
    * @param md The metadata object to display.
    * @param theClass The Class of the view to show.<br>
    *                 This is used to determine if a view is already available.
    */
   public static WsOMAView showView(CMetadata md, Class theClass)
   {
      return showView(md, theClass, null);
   }

   /**
    * This method displays the supplied metadata object using the supplied view class,
    * creating a new view if necessary.
    * @param md The metadata object to display.
    * @param theClass The Class of the view to show.<br>
    *                 This is used to determine if a view is already available.
    * @param userData User data to store against the view.
    */
   public static WsOMAView showView(CMetadata md, Class theClass, Object userData)
   {
      return showView(md, theClass, userData, null);
   }

   /**
    * This method displays the supplied metadata object using the supplied view class,
    * creating a new view if necessary.
    * @param md The metadata object to display.
    * @param theClass The Class of the view to show.<br>
    *                 This is used to determine if a view is already available.
    * @param userData User data to store against the view.
    * @param mdStore The MdStore to load metadata from.
    *                If <code>null</code>,  then the default one will be used.
    */
   public static WsOMAView showView(CMetadata md, Class theClass, Object userData,
                                    MdStore mdStore)
   {
      try
      {
         // A remote failure while reading name, type or FQID is logged and gives null.
         return showView(md.getName(), md.getCMetadataType(), md.getFQID(),
            theClass, userData, mdStore);
      }
      catch (RemoteException rx)
      {
         Workspace.getDefaultLogger().error("WsViewFactory showView", rx);
         return null;
      }
   }

   /**
    * This method displays a metadata object with the supplied name, type and fQID,
    * using the supplied view class.
    * @param sName The name of the metadata object to display.
    * @param sType The type of the metadata object to display.
    * @param sFQID The fQID of the metadata object to display.
    * @param theClass The Class of the view to show.<br>
    *                 This is used to determine if a view is already available.
    */
   public static WsOMAView showView(String sName, String sType, String sFQID,
                                    Class theClass)
   {
      return showView(sName, sType, sFQID, theClass, null);
   }

   /**
    * This method displays a metadata object with the supplied name, type and fQID,
    * using the supplied view class.
    * @param sName The name of the metadata object to display.
    * @param sType The type of the metadata object to display.
    * @param sFQID The fQID of the metadata object to display.
    * @param theClass The Class of the view to show.<br>
    *                 This is used to determine if a view is already available.
    * @param userData User data to store against the view.
    */
   public static WsOMAView showView(String sName, String sType, String sFQID,
                                  Class theClass, Object userData)
   {
      return showView(sName, sType, sFQID, theClass, userData, null);
   }

   /**
    * This method displays a metadata object with the supplied name, type and fQID,
    * using the supplied view class.
    * @param sName The name of the metadata object to display.
    * @param sType The type of the metadata object to display.
    * @param sFQID The fQID of the metadata object to display.
    * @param theClass The Class of the view to show.<br>
    *                 This is used to determine if a view is already available.
    * @param userData User data to store against the view.
    * @param mdStore The MdStore to load metadata from.
    *                If <code>null</code>,  then the default one will be used.
    */
   public static WsOMAView showView(String sName, String sType, String sFQID,
                                    Class theClass, Object userData, MdStore mdStore)
   {
      // Construct a unique objectstore name, based on the className and fqid.
      StringBuffer buf = new StringBuffer(100);
      // The store name is class name + "-" + FQID, for example "p.q.TableView-X". The same view
      // class and object always give the same name.
      buf.append(theClass.getName());
      buf.append('-');
      buf.append(sFQID);

      // Create objectstore.
      try
      {
         // If this throws, the cursor has not been changed yet, and the outer catch handles it.
         MdObjectStore objstore = Workspace.getMdFactory().createObjectStore(mdStore,
            buf.toString());

         try
         {
            Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
            // Build a metadata object using the objectstore.
            Root md = (Root)Workspace.getMdFactory().createComplexMetadataObject(objstore,
               sName, sType, sFQID);
            // Matches on class and FQID with null user data, so userData takes no part in finding
            // an existing view.
            WsOMAView view = findExistingView(md, theClass);
            if (view != null)
            {
               showExistingView(view);
               // Returns before objstore is cleared, so the finally disposes the store built only
               // for this lookup.
               return view;
            }

            // If no view is available, then create one.
            view = (WsOMAView)theClass.newInstance();
            // A WsAbstractOMAView gets a bare frame, with no createView and no plugin tabs.
            // Metadata and user data are set before the frame. Any other view must be a
            // WorkspaceOMAView, and userData is not stored on it.
            if (view instanceof WsAbstractOMAView)
            {
               // An Exemplar view.
               WAPropertyFrame frame = createPropertyFrame(md);
               view.setMetadata(md);
               ((WsAbstractOMAView)view).setUserData(userData);
               view.setFrame(frame);
               Workspace.getWorkspace().getDesktopWindowHandle().addCascaded(frame);
               frame.show();
            }
            // A metadata view.
            else attachViewToFrame(md, (WorkspaceOMAView)view,
               createPropertyFrame(md));

            // Clearing objstore hands the store to the new view, so the finally leaves it alone.
            // Every other exit, including exceptions, disposes it.
            objstore = null;
            return view;
         }
         // Can't access the default constructor.
         catch (IllegalAccessException iax)
         {
            // Instantiation failures print a trace and return null. The finally disposes the store
            // and restores the cursor.
            iax.printStackTrace();
            return null;
         }
         // Can't instantiate.
         catch (InstantiationException ix)
         {
            ix.printStackTrace();
            return null;
         }
         finally
         {
            if (objstore != null)
            {
               objstore.dispose();
               Workspace.getWorkspace().getMdObjectFactory().dumpDetailHashMap();
            }

            Workspace.getWorkspace().setCursor((Cursor.getDefaultCursor()));
         }
      }
      catch (RemoteException rx)
      {
         // Remote failures from the store, the metadata object or the lookup end here. The inner
         // finally has already disposed any created store.
         Workspace.handleRemoteException(rx);
         return null;
      }
   }

   /**
    * This method looks for an existing view within the workspace for the supplied
    * metadata object.
    * @param md The metadata object to find a view for.
    * @param theClass The view class of the object to show.
    * @param userData User data to store against the view.
    * @throws java.rmi.RemoteException If there is a problem trying to retrieve
    *                                  the FQID of the metadata object.
    */
   public static WsOMAView findExistingView(Root md, Class theClass, Object userData)
      throws RemoteException
   {
      // Unlike the CMetadata overloads, userData takes part in matching WsView instances.
      return (WsOMAView)findExistingView(md.getFQID(), theClass.getName(), userData);
   }

   /**
    * This method shows the supplied view. If a view is found, then it is activated;
    * otherwise a new view is shown.
    * @param theClass The Class of the view to show.<br>
    *                 This is used to determine if a view is already available.
    * @return The view if one is found or was created; otherwise <code>null</code>.
    */
   public static WsView showView(Class theClass)
   {
      return showView(theClass, null);
   }

   /**
    * This method shows the supplied view. If a view is found, then it is activated;
    * otherwise a new view is shown.
    * @param theClass The Class of the view to show.<br>
    *                 This is used to determine if a view is already available.
    * @param userData User data to store against the view.
    * @return The view if one is found or was created; otherwise <code>null</code>.
    */
   public static WsView showView(Class theClass, Object userData)
   {
      try
      {
         Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));

         // Try to find an existing view of this class.
         WsView view = findExistingView(theClass, userData);
         if (view != null)
         {
            showExistingView(view);
            return view;
         }

         // No view yet, so create a new view for this class.
         // The view is not associated with any metadata.
         WAStandardInternalFrame frame = new WAStandardInternalFrame("");

         // Load the view class.
         view = (WsView)theClass.newInstance();
         view.setUserData(userData);
         view.setFrame(frame);
         Workspace.getWorkspace().getDesktopWindowHandle().addCascaded(frame);
         frame.show();

         return view;
      }
      catch (IllegalAccessException iax)
      {
         // Failures are logged and give null. The finally restores the cursor.
         Workspace.getDefaultLogger().error(iax);
         return null;
      }
      // Can't instantiate.
      catch (InstantiationException ix)
      {
         Workspace.getDefaultLogger().error(ix);
         return null;
      }
      finally
      {
         Workspace.getWorkspace().setCursor((Cursor.getDefaultCursor()));
      }
   }

   /**
    * This method shows the supplied view.
    * @param view The view to show.
    */
   private static void showExistingView(WsView view)
   {
      // Activate the view window.
      Workspace.getWorkspace().getDesktopWindowHandle().activateFrame(view.getFrame());
   }

   /**
    * This method looks for an existing view within the workspace of the supplied
    * view class.
    * @param theClass The view class of the object to show.
    * @param userData User data to store against the view.
    */
   public static WsView findExistingView(Class theClass, Object userData)
   {
      // The class name is used both as the ID and as the class to match.
      return (WsView)findExistingView(theClass.getName(), theClass.getName(), userData);
   }

   /**
    * This method shows a view which is a <code>WsNewView</code>. If a
    * view already exists against the specified metadata object, then that existing
    * view is activated.
    * @param sName The name of the metadata object for the view.
    * @param sType The metadata type of the object for the view.
    * @param sFQID The FQID of the metadata object for the view.
    * @param theClass The class of the view to show.
    * @return The existing or newly created WsNewView.
    */
   public static WsNewView showNewView(String sName, String sType, String sFQID,
                                       Class theClass)
   {
      // See if a view already exists for this object.
      WsNewView view = (WsNewView)findExistingView(sName, theClass.getName(), null);
      // A match here is a view whose ID equals sName, not sFQID, and whose user data is null. It
      // is only activated, not rebuilt.
      if (view != null)
      {
         // Show the view.
         Workspace.getWorkspace().getDesktopWindowHandle().activateFrame(view.getFrame());
         return view;
      }

      // createInstance must be a public static method of theClass that takes three Strings and
      // returns a WsNewView. It is invoked with a null target.
      try
      {
         // If not, create a new view for this class.
         // CreateInstance will set up the frames.
         Method methodCreate = theClass.getMethod("createInstance", new Class[]
            {
               String.class, String.class, String.class
            });
         WsNewView newView = (WsNewView)methodCreate.invoke(null, new Object[]
            {
               sName, sType, sFQID
            });

         // Show the view.
         Workspace.getWorkspace().getDesktopWindowHandle().addCascaded(newView.getFrame());
         // Display the view later on the event thread.
         SwingUtilities.invokeLater(new ShowViewRunnable(newView));

         // The frame is already on the desktop, but the view is shown later on the event thread,
         // after this method returns.
         return newView;
      }
      catch (NoSuchMethodException nsx)
      {
         // Every reflection failure, including an exception thrown inside createInstance, is
         // rethrown as UnsupportedOperationException with its cause kept.
         throw new UnsupportedOperationException(nsx);
      }
      catch (IllegalArgumentException iax)
      {
         throw new UnsupportedOperationException(iax);
      }
      catch (IllegalAccessException iaxx)
      {
         throw new UnsupportedOperationException(iaxx);
      }
      catch (InvocationTargetException ix)
      {
         throw new UnsupportedOperationException(ix);
      }
      catch (SecurityException sx)
      {
         throw new UnsupportedOperationException(sx);
      }
   }

   /**
    * This class is a Runnable which displays a view when executed by the swing event
    * handler thread.
    */
   private static class ShowViewRunnable implements Runnable
   {
      /**
       * Holds the view from scheduling until run.
       */
      private WsNewView m_view;

      /**
       * This constructor stores the view which is to be shown when this run method
       * is invoked.
       * @param view The view to show when this run method is invoked.
       */
      public ShowViewRunnable(WsNewView view)
      {
         m_view = view;
      }

      /**
       * {@inheritDoc}
       */
      public void run()
      {
         // Runs on the Swing event thread, scheduled through invokeLater.
         m_view.show();
      }
   }
}
