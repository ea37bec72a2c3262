/*
 * Supplies report objects, their property tabs and their menu actions to the logical-metadata
 * layer. isReport gates every entry point that takes a Root. A Transformation passing it is
 * wrapped in a ReportLogicalObject tied to this factory's type and the shared Factory singleton.
 * getAllObjects queries a repository for report transformations through a temporary object store
 * and wraps each one the same way. The two getActions overloads build context-menu actions for one
 * selected object or for a multi-selection.
 */
package com.ralnoro.metadata.logical.report;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.FolderInterface;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.visuals.BIPTreeElementGeneralPropertyTab;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.ConfigGeneralPanel;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.wadmin.visuals.JOMANotesTab;
import com.ralnoro.wadmin.visuals.WAExtAttrPropertyTab;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.Workspace;

import java.awt.Frame;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Action;

public class ObjectFactory implements ObjectFactoryInterface {

  private static final Logger log = Logger.getLogger(ObjectFactory.class
      .getName());

  /**
   * Cached query options for getAllObjects. They are built on first use from this factory's type
   * and then reused for the factory's lifetime.
   */
  private String              _options;

  /**
   * Type descriptor handed to every created logical object and tab. getActions also checks its
   * public type.
   */
  protected TypeInterface     _type;

  protected ObjectFactory(TypeInterface type) {
    _type = type;
  }

  public LogicalObjectInterface createItemFromMetadataObject(Root root)
      throws RemoteException {

    // Rejecting non-reports before the cast keeps a non-Transformation root from surfacing as a
    // ClassCastException inside the constructor call.
    if (!isReport(root)) {
      throw new IllegalArgumentException("Internal logic error: Not an object of interest "
          + root.toString() + " .");
    }
    ReportLogicalObject report = new ReportLogicalObject(
        (Transformation) root, _type, Factory.getInstance());
    return report;
  }

  public LogicalObjectInterface createItemFromMetadataObject1(Root root)
      throws RemoteException {
    log.fine("entering");

    if (!isReport(root)) {
      throw new IllegalArgumentException("Internal logic error: Not an object of interest "
          + root.toString() + " .");
    }
    ReportLogicalObject report = new ReportLogicalObject(
        (Transformation) root, _type, Factory.getInstance());
    return report;
  }

  public List getPropertyTabs(LogicalObjectInterface logicalObject, Root complexRpt,
      Config config) throws MdException, RemoteException {

    log.fine("entering");
    if (!isReport(complexRpt)) {
      throw new IllegalArgumentException("Internal logic error: " + complexRpt.toString()
          + " is not an object of interest.");
    }
    // A null config is replaced with a fresh one. Help product and topic get defaults only when
    // the caller left them unset, so caller values win.
    if (config == null) config = new Config();
    if (config.getInitValue(ConfigGeneralPanel.HELP_PRODUCT, null) == null) {
      config.setInitValue(ConfigGeneralPanel.HELP_PRODUCT, "bimanager"); //$NON-NLS-1$
    }
    if (config.getInitValue(ConfigGeneralPanel.HELP_TOPIC, null) == null) {
      config.setInitValue(ConfigGeneralPanel.HELP_TOPIC, "bim_generaltab"); //$NON-NLS-1$
    }
    ArrayList list = new ArrayList();
    try {
      Transformation transformation = (Transformation) complexRpt;
      // Only the first tree of the transformation is used, so an empty tree list makes get(0)
      // throw.
      Tree tree = (Tree) transformation.getTrees().get(0);
      // Tabs are added in a fixed order: general, content, notes, extended attributes. Callers
      // receive them in that order.
      BIPTreeElementGeneralPropertyTab generalTab = new ReportGeneralPropertyTab(
          transformation, tree, 1, _type, config,
          transformation);
      list.add(generalTab);
      ReportContentPropertiesPanelTab contentTab = new ReportContentPropertiesPanelTab(
          transformation);
      list.add(contentTab);
      WAPropertyTab notesTab = new JOMANotesTab(transformation);
      notesTab.setName(RB.getStringResource("ObjectFactory.NotesTabName.txt"));
      list.add(notesTab);
      WAPropertyTab extAttrTab = new WAExtAttrPropertyTab(transformation);
      extAttrTab.setName(RB.getStringResource("ObjectFactory.ExtAttrTabName.txt"));
      list.add(extAttrTab);
    } catch (RemoteException e) {
      // A RemoteException is logged, not thrown, and the list is returned with whatever tabs were
      // already added, possibly none.
      Workspace.getDefaultLogger().error("", e);
    }
    return list;

  }

  @Override
  public Factory getFactory() {

    return Factory.getInstance();
  }

  public List getAllObjects(String reposID) throws MdException {
    log.fine("entering");
    if (reposID == null) {
      throw new IllegalArgumentException("logic error: no reposid specified");
    }

    if (_options == null) {
      // The XMLSELECT filter limits results to Transformations whose TransformRole is "Report".
      // The template asks the server for the attributes the Factory reports as required and needed
      // for this type.
      _options = "<XMLSELECT Search=\"*[@TransformRole='Report']\"/><Templates>" //$NON-NLS-1$
          + "<Transformation " //$NON-NLS-1$
          + getFactory().getTemplateFormOfRequiredAndNeededAttributes(
              _type) + "/>" //$NON-NLS-1$
          + "</Templates>"; //$NON-NLS-1$
    }
    List list = new ArrayList();
    MdObjectStore myStore = null;
    try {

      // A new store is created for each call and disposed in the finally block, even when the
      // query or wrapping fails. A dispose failure is only logged, so it never hides the original
      // exception.
      myStore = Workspace.getMdFactory().createObjectStore();
      List reports =
          Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(
              myStore, reposID,
              "Transformation", 388, //$NON-NLS-1$
              _options);

      Iterator it = reports.iterator();
      while (it.hasNext()) {
        Transformation trans = (Transformation) it.next();
        // Each result goes through createItemFromMetadataObject, so a returned Transformation that
        // fails isReport throws IllegalArgumentException out of this method.
        list.add(createItemFromMetadataObject(trans));
      }
    } catch (RemoteException e) {
      // Remote failures are rethrown as MdException, the only checked exception this method
      // declares.
      throw new MdException(e);
    } finally {
      try {
        if (myStore != null) myStore.dispose();
      } catch (RemoteException e) {
        Workspace.getDefaultLogger().error("", e);
      }
    }
    return list;
  }

  /**
   * Returns a List of Action Objects Menu for this Type of Object requested
   * 
   * @return A List of Action items This impl adds an exportreportcontent
   */
  public Action[] getActions(LogicalObjectInterface logicalObject, Root root,
      Config config) {
    if (log.isLoggable(Level.FINEST)) {
      log.finest(
          "logicalObject = " + logicalObject + ", root = " + root); //$NON-NLS-1$ //$NON-NLS-2$
    }
    Frame frame = getFactory().getFrame();
    java.util.List actionList = new ArrayList();
    Action actions[] = new Action[1];

    // A report gets the export-content action. Only when FINE logging is on does it also get the
    // test action.
    if (logicalObject instanceof ReportLogicalObject) {
      actionList.add(new ActionExportReportContent(frame, logicalObject, root, this, config));
      if (log.isLoggable(Level.FINE)) {
        actionList.add(new ActionTestReport(frame, logicalObject, root, this, config));
      }
    } else if (logicalObject instanceof FolderInterface) {
      FolderInterface fi = (FolderInterface) logicalObject;
      // Import is offered only for non-root, content-mapped folders, and only when this factory's
      // type is exactly "Report".
      if (!fi.isRoot() && fi.isContentMapped() &&
        _type.getPublicType().equals("Report")) { //$NON-NLS-1$
        try {
	        actionList.add(
	            new ActionImportReportContent(frame, logicalObject, root, this, config));
	        // On success the method returns a one-element array holding a separate import action
	        // whose enabled state follows isCreateChildAllowed. The action added to actionList
	        // above is not returned on this path.
	        actions[0] = new ActionImportReportContent(frame, logicalObject, root, this, config);
	        actions[0].setEnabled(((FolderInterface) logicalObject).isCreateChildAllowed());
	        return actions;  
    
        } catch (RemoteException e) {
          e.printStackTrace();
        } catch (LogicalTypeException e) {
          e.printStackTrace();
        }
        // This block runs only when one of the exceptions above was caught, since success has
        // already returned.
        if (log.isLoggable(Level.FINE)) {
        actionList.add(new ActionTestContent(frame, logicalObject, root, this, config));
          actionList.add(new ActionTestFolder(frame, logicalObject, root, 
            this, config));
        }
      }
      
    }

    return (Action[])actionList.toArray(
        new Action[actionList.size()]);
  }

  /**
   * Returns a List of Action Objects Menu for this Type of Object requested
   * 
   * @return A List of Action items
   */
  public Action[] getActions(LogicalObjectInterface[] logicalObjects, Root[] roots,
      Config config) {
    if (log.isLoggable(Level.FINEST)) {
      log.finest(
          "logicalObject count = " + logicalObjects.length); //$NON-NLS-1$

      for (int i = 0; i < logicalObjects.length; i++) {
        log.finest(
            "logicalObjects["+i+"] = " + logicalObjects[i]); //$NON-NLS-1$ //$NON-NLS-2$
      }
    }
    java.util.List actionList = new ArrayList();

    // The job action needs every selected object to be a "Report" report and this factory's type
    // to be "Report". An empty selection passes the first check, because the loop has nothing to
    // reject.
    if (allLogicalObjectsAreReports(logicalObjects) && 
        _type.getPublicType().equals("Report")) { //$NON-NLS-1$

      Frame frame = getFactory().getFrame();
      // Add the create job entry
      actionList.add(
          new ActionCreateJobEntry(frame, logicalObjects, roots, this, config));
    } 
    
    return (Action[])actionList.toArray(
        new Action[actionList.size()]);
  }
  
  
  /**
   * Determines whether the input logicalObjects are all reports.
   * @param logicalObjects The array to verify.
   * @return boolean true if all logicalObjects are instanceof
   * ReportLogicalObject and have the public type "Report".
   */
  private boolean allLogicalObjectsAreReports(LogicalObjectInterface[] logicalObjects) {

    // Returns false at the first object that is not a ReportLogicalObject or whose type's public
    // type is not exactly "Report", so a "Report.Component" object makes the whole selection fail.
    for (int i = 0; i < logicalObjects.length; i++) {
      if (!(logicalObjects[i] instanceof ReportLogicalObject)) {
        return false;
      }
      if (!logicalObjects[i].getTypeInterface().getPublicType().equals("Report")) //$NON-NLS-1$
        return false;
    }
    return true;
    
  }
  /**
   * Determines whether the input logicalObject is a report.
   * @param logicalObject The object to verify.
   * @return boolean true if logicalObject is instanceof
   * ReportLogicalObject and its name contains ".srx".
   */
  private boolean allLogicalObjectsAreReports(LogicalObjectInterface logicalObject) {

      // Single-object variant: it ignores the public type and instead requires the object's name
      // to contain ".srx", anywhere in the name.
      if (!(logicalObject instanceof ReportLogicalObject))
        return false;
      if (logicalObject.getName().indexOf(".srx") == -1) {
        return false;
      }
      return true;
    
  }
  /**
   * A root counts as a report only if it is a Transformation whose public type starts with
   * "Report", so "Report.Component" qualifies too, or whose transform role equals "Report"
   * ignoring case. Any other Root returns false without a remote call.
   */
  private boolean isReport(Root root) throws RemoteException {
    boolean isReport = false;

    if (root instanceof Transformation) {
      Transformation trans = (Transformation) root;
      String publicType = trans.getPublicType(); //ignore the subtype
      if (publicType.startsWith("Report")) { //$NON-NLS-1$
        isReport = true;
      } else if (trans.getTransformRole().equalsIgnoreCase("Report")) { //$NON-NLS-1$
        isReport = true;
      }
    }
    return isReport;
  }
}
