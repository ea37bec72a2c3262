/*
 * Links one remote metadata object to the internal frame that shows it. setMetadata caches the
 * object's FQID, and setFrame then binds the frame. If metadata is already present at that point,
 * setFrame takes a lock keyed by that FQID and registers a listener that refreshes the frame's
 * icon and title on every modification. dispose undoes both steps and unbinds the frame, so
 * setMetadata must come before setFrame and dispose must come last. Subclasses can also collect
 * authorization property tabs supplied by plugins.
 */
package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.plugins.PluginLoader;
import com.ralnoro.workspace.plugins.PluginViewInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class WsOMAView
    implements WsBaseView {

    private static WAdminResource bundle = WAdminResource.getBundle(WsOMAView.class);

  protected WAInternalFrame m_frame;
  protected Root m_metadata;

  /**
   * The FQID of m_metadata, set in setMetadata, really just for convenience.
   */
  private String m_sFQID;

  protected MdObjectListener m_lsnrMetadata;


  public WAInternalFrame getFrame() {

    return m_frame;
  }

  public void setMetadata(
    Root metadata) {
    // A RemoteException from getFQID is printed and swallowed; m_metadata is assigned by then, but
    // m_sFQID keeps its previous value.
    try {
      m_metadata = metadata;
      m_sFQID = (m_metadata != null) ? m_metadata.getFQID() : null;
    } catch (RemoteException ex) {
      ex.printStackTrace();
    }
  }
  public Root getMetadata() {
    return m_metadata;
  }

  public String getID() {
    return m_sFQID;
  }

  public void setFrame(
    WAInternalFrame frame) {

    // dispose resets m_frame to null, so a view can get a new frame only after it has been
    // disposed.
    if (m_frame != null) {
      throw new UnsupportedOperationException("Can not change a view's frame once it has been set");
    }

    m_frame = frame;
    m_frame.setView(this);

    // The lock and listener are registered only if setMetadata ran earlier; metadata set after
    // this call gets neither.
    if (m_metadata != null) {
      WsLockManager lockManager = WsLockManager.getInstance();
    	lockManager.addLock(m_sFQID);


      // The listener is kept in a field so dispose can remove the same instance it added.
      m_lsnrMetadata = createMetadataListener();

      try {
        m_metadata.addMdObjectListener(m_lsnrMetadata);
        } catch (RemoteException ex) {
      ex.printStackTrace();
    }
    }

    m_frame.setDefaultsName(getClass().getName());
    m_frame.useDefaultSize(true);
    m_frame.setTitle(getFrameTitle());
    m_frame.setFrameIcon(getFrameIcon());
  }

    public void updateFrameTitle() {
    m_frame.setTitle(getFrameTitle());
  }

  public void dispose() {
    // The lock is released and the listener removed only when metadata is present; the frame must
    // have been set, since m_frame is dereferenced below without a check.
    if (m_metadata != null) {
      WsLockManager lockManager = WsLockManager.getInstance();
      lockManager.removeLock(m_sFQID);

      try {
        m_metadata.removeMdObjectListener(m_lsnrMetadata);
      } catch (RemoteException ex) {
        ex.printStackTrace();
      }
      m_lsnrMetadata = null;
      m_metadata = null;
    }

    m_frame.setView(null);
    m_frame = null;
  }


    protected String getFrameTitle() {
      String sName;

        try {
            // A remote failure falls back to an empty name, so a title is still formatted.
            sName = (m_metadata != null) ? m_metadata.getName() : "";
        } catch (RemoteException ex) {
            sName = "";
        }

        return bundle.formatString("Common.Properties.fmt", sName);
    }

    protected Icon getFrameIcon() {
        // With no metadata, getCMTypeIcon receives both a null metadata and a null icon.
        ImageIcon icon=(m_metadata != null) ? WAdminResource.getTypeIcon(m_metadata) : null;
        return WAdminResource.getCMTypeIcon(m_metadata,icon,false);
    }

    protected boolean getShouldShowAdvancedTabs() {
        // If the property is not set, the advanced tabs are shown.
        return Workspace.getWorkspace().getAppDefaultsFile()
                .getPropertyBoolean("Workspace.ShowAdvancedPropertyTabs",true);
    }

    protected void addAuthorizationTab(WAPropertyTabGroup tabGroup,CMetadata metadata) {
        // The tabs are added in the order the plugins return them; the same loop also appears in
        // the WATabbedPanel overload.
        ArrayList plugins = getAuthorizationPluginTabs(metadata);
        int count = plugins.size();
        for(int i=0; i<count; i++) {
            WAPropertyTab pluginTabView = (WAPropertyTab) plugins.get(i);
            tabGroup.addTab(pluginTabView.getTitle(),pluginTabView);
        }
    }

    protected void addAuthorizationTab(WATabbedPanel tabGroup,CMetadata metadata) {
        ArrayList plugins = getAuthorizationPluginTabs(metadata);
        int count = plugins.size();
        for(int i=0; i<count; i++) {
            WAPropertyTab pluginTabView = (WAPropertyTab) plugins.get(i);
            tabGroup.addTab(pluginTabView.getTitle(),pluginTabView);
        }
    }

    protected ArrayList getAuthorizationPluginTabs(CMetadata metadata) {
        ArrayList tabList = new ArrayList();
        PluginLoader loader = Workspace.getWorkspace().getPluginLoader();
        if (loader==null) {
            return tabList;  // no plugin loader: return an empty tab list
        }
        ArrayList plugins = loader.getPlugins("com.ralnoro.wadmin.plugins.authtab.AuthorizationTabPluginInterface",true);
        int pluginCount = plugins.size();
        for(int i=0; i<pluginCount; i++) {
            // Each plugin is cast to PluginViewInterface, and a null tab list from a plugin is
            // skipped rather than treated as empty.
            PluginViewInterface pluginView = (PluginViewInterface) plugins.get(i);
            ArrayList tabs = pluginView.getPropertyTabs(metadata);
            if (tabs!=null) {
                int count = tabs.size();
                for(int n=0; n<count; n++) {
                    tabList.add((WAPropertyTab)tabs.get(n));
                }
            }
        }
        return tabList;
    }


  protected MdObjectListener createMetadataListener() {
    return new cMetadataListener();
  }

  protected class cMetadataListener implements MdObjectListener {

    public void MdObjectModified(
      MdEvent evt) {
	  // Every modification event reloads both the icon and the title from the remote object.
	  m_frame.setFrameIcon(getFrameIcon());
      m_frame.setTitle(getFrameTitle());
    }
  }

}
