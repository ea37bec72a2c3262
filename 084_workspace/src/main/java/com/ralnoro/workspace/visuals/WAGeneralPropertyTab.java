package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAdminResource;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.rmi.RemoteException;

import javax.swing.text.JTextComponent;

/**
 *   Property tab that hosts a WAGeneralPanel for the general attributes of a metadata object.
 */

public class WAGeneralPropertyTab extends WAPropertyTab {
  private static final long serialVersionUID = 1L;

  WAGeneralPanel   m_pnlGeneral;
  private static WAdminResource bundle       = WAdminResource.getBundle(WAGeneralPropertyTab.class);

  /**
   * create new general property tab panel.
   *
   * @param mdObject contains the IOM CMObject being edited
   */
  public WAGeneralPropertyTab(CMetadata mdObject) {
    // A null title is passed straight on to WAGeneralPanel.
    this(mdObject, null);
  }

  /**
   * create new general property tab panel with title.
   *
   * @param mdObject contains the IOM CMObject being edited
   * @param title    title for the panel
   */
  public WAGeneralPropertyTab(CMetadata mdObject, String title) {
    // The panel must exist before initialize and layoutWidgets, because both use it.
    m_pnlGeneral = new WAGeneralPanel(mdObject, title);
    initialize();
    layoutWidgets();
  }

  /**
   * create new general property tab panel with title.
   *
   * @param mdObject contains the IOM CMObject being edited
   * @param title    title for the panel
   * @param showGroupField  show the Tree browser in the panel
   * @param showStatus  show the status of the object in the panel
   * @param showToStore show the archive location of the object in the panel
   * @param useDataOnOpen populate the store and move the data on open
   */
  public WAGeneralPropertyTab(
      CMetadata mdObject,
      String title,
      boolean showGroupField,
      boolean showStatus,
      boolean showToStore,
      boolean useDataOnOpen) {

    m_pnlGeneral = new WAGeneralPanel(mdObject, title, showGroupField, showStatus, showToStore, useDataOnOpen);

    // turn name validation while saving on
    if(mdObject != null && useDataOnOpen) {
      m_pnlGeneral.enableNameValidation(true);
    }

    // initialize
    initialize();
    layoutWidgets();
  }

  /**
   * return model name component.
   *
   * @return name's component
   */
  public JTextComponent getNameComponent() {
    return  m_pnlGeneral.getNameComponent();
  }

  /**
   * return model description component.
   *
   * @return description's component
   */
  public JTextComponent getDescriptionComponent() {
    return m_pnlGeneral.getDescriptionComponent();
  }

  /**
   * return model's general components.
   *
   * @return  WAGeneralPanel containing the general components
   */
  public WAGeneralPanel getGeneralPanel() {
    return m_pnlGeneral;
  }

  /**
   * Is the data in the store.
   *
   * @return true if the store is populated
   */
  public boolean isStorePopulated() {
    // This and the store methods below only delegate to the general panel.
    return m_pnlGeneral.isStorePopulated();
  }
  
  /**
   * Set the data in the store.
   *
   * @param value set the data in the store
   */
  public void setStorePopulated(boolean value) {
    m_pnlGeneral.setStorePopulated(value);
  }

  /**
   * populate the store.
   *
   * @throws MdException
   * @throws RemoteException
   */
  public void populateStore() throws MdException, RemoteException {
    m_pnlGeneral.populateStore();
  }

  /**
   * move data from store to components
   *
   * @throws MdException
   * @throws RemoteException
   */
  public void moveDataToView() throws MdException, RemoteException {
    m_pnlGeneral.moveDataToView();
  }

  /**
   * validate the data in the components
   *
   * @return  true if data is valid
   */
  public boolean validateData() {
        return m_pnlGeneral.validateData();
  }

  /**
   * move the data in the components to the store
   *
   * @throws MdException
   * @throws RemoteException
   */
  public void moveDataToStore() throws MdException, RemoteException {
    m_pnlGeneral.moveDataToStore();
    // The changed flag is cleared only after the store update returns. If moveDataToStore throws,
    // the flag stays set.
    setDataChanged(false);
  }

  /**
   * Sets whether the components are editable.
   *
   * @param value set the component to be editable
   */
  public void setEditable(boolean value) {
    m_pnlGeneral.setEditable(value);
  }

  /**
   * update state of user interaction controls
   * @param value updates the GUI depending on whether the object is editable
   */
  public void updateWorkspaceUIComponents(boolean value) {
    m_pnlGeneral.updateWorkspaceUIComponents(value);
  }

  /**
   * Cleanup any objects that may have been used this class.  Release any
   * objects that are eligible for garbage collection.
   */
  public void saveSettingsAndCleanUp() {
    m_pnlGeneral.saveSettingsAndCleanUp();
  }

  /**
   * initialize the class
   */
  protected void initialize() {

    // add listeners
    super.listenForDataChangesTo(m_pnlGeneral);
    // share this tab's undo manager with the panel
    m_pnlGeneral.setWAUndoManager(getWAUndoManager());

    // add help info
    this.setHelpTopic(m_pnlGeneral.getHelpTopic());
    this.setHelpProduct(m_pnlGeneral.getHelpProduct());

    // set tab's name
    this.setName(bundle.getString("WAGeneralPropertyTab.Title.txt"));
  }

  /**
   * lay out widgets
   */
  protected void layoutWidgets() {

    //add general tab to property dialog
    this.setLayout(new BorderLayout());
    this.add(m_pnlGeneral, BorderLayout.CENTER);
    // The preferred size is fixed at 350 by 400, whatever the panel's content.
    m_pnlGeneral.setPreferredSize(new Dimension(350,400));
  }
}
