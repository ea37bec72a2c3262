/*
 * Lets the user pick metadata objects from a tabbed tree and copy them into a target list inside a
 * property tab. The selection-type code given at construction decides which types can be picked,
 * which are shown and which are inventoried. initialize builds the tree panel and a dual list
 * selector around it, then configureSelectionType applies per-type filters, an extra hierarchy
 * model and duplicate comparators. Every transfer into the target list goes through the inner
 * selector, which rejects the whole batch on a disallowed object, strips duplicates and enforces
 * the maximum count. doDataExchange loads m_aSelectedObjects into the list only once, but copies
 * the list back into that array on every save.
 */
package com.ralnoro.workspace.visuals.objectselector;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.swing.visuals.dualselector.DualSelectorInterface;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAbstractIconFactory;
import com.ralnoro.workspace.models.IPublicTypeFilter;
import com.ralnoro.workspace.models.ISimpleObjectFilter;
import com.ralnoro.workspace.models.ISimpleObjectHierarchyModel;
import com.ralnoro.workspace.models.SimpleBrowseObject;
import com.ralnoro.workspace.models.SimpleObject;
import com.ralnoro.workspace.models.impl.SimpleObjectHierarchyModel;
import com.ralnoro.workspace.models.tree.inventory.ColumnElement;
import com.ralnoro.workspace.models.tree.inventory.LibraryElement;
import com.ralnoro.workspace.models.tree.inventory.TableElement;
import com.ralnoro.workspace.visuals.dualselector.PanelListSelector;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class ObjectsSelectorPanel extends WAPropertyTab {
   private static final WAdminResource bundle = WAdminResource.getBundle(ObjectsSelectorPanel.class);
   /**
    * Selection-type codes passed to the constructor. configureSelectionType switches on these same
    * values, and any code outside 0 to 6 is handled the same way as CUSTOM.
    */
   public static final int CUSTOM = -1;
   public static final int FOLDER = 0;
   public static final int JOB = 1;
   public static final int LIBRARY = 2;
   public static final int TABLE = 3;
   public static final int COLUMN = 4;
   public static final int NOTE = 5;
   public static final int DOCUMENT = 6;
   private UserContextInterface m_userContext;
   private TabbedTreePanel m_treePanel;
   private PanelListSelector m_selectorPanel;
   /**
    * One of the selection-type codes above. Only read during initialize, so changing it later has
    * no effect.
    */
   private int m_iSelectionType;
   /**
    * Lower bound checked by validateData against the target list size. It is never allowed above
    * the selector's maximum count.
    */
   private int m_iMinSelectionCount;
   private String m_sDescription;
   /**
    * Objects loaded into the target list by moveDataToView, and replaced with a fresh array of the
    * list contents by moveDataToStore.
    */
   private SimpleObject[] m_aSelectedObjects;
   private boolean m_bUpdateDataChanged;
   /**
    * Decides which objects may enter the target list; filterObjects consults it on every
    * source-to-target transfer.
    */
   private ISimpleObjectFilter m_selectableObjectsFilter;
   /**
    * Fallback duplicate test for types with no entry in m_mapComparators; IDComparator unless
    * replaced.
    */
   private Comparator m_defaultComparator;
   /**
    * Public type string to Comparator, so duplicate detection can differ per object type.
    */
   private Map m_mapComparators;
   /**
    * Set by the first load in doDataExchange so later loads do not add the selected objects to the
    * list a second time.
    */
   private boolean m_bDoDataExchanged;

   public ObjectsSelectorPanel(UserContextInterface uc, int selectionType) {
      this(uc, selectionType, (String)null);
   }

   public ObjectsSelectorPanel(UserContextInterface uc, int selectionType, String description) {
      this.m_userContext = uc;
      this.m_iSelectionType = selectionType;
      this.m_sDescription = description;
      this.initialize();
   }

   protected void initialize() {
      // Comparators must exist before configureSelectionType, because the column case registers a
      // comparator in the map.
      this.m_defaultComparator = new ObjectsSelectorPanel.IDComparator();
      this.m_mapComparators = new HashMap();
      JPanel descriptionPanel = null;
      WATextArea description;
      if (this.m_sDescription != null) {
         description = new WATextArea(this.m_sDescription);
         description.setColumns(30);
         description.setBehavior(1);
         description.setAutosize(true);
         description.setBorder(new EmptyBorder(0, 0, 5, 0));
         descriptionPanel = new JPanel(new BorderLayout());
         descriptionPanel.setBorder(new EmptyBorder(0, 0, 10, 0));
         descriptionPanel.add(description, "Center");
         descriptionPanel.add(new JSeparator(), "South");
      }

      // The boolean is true only for the COLUMN code (4).
      this.m_treePanel = new TabbedTreePanel(this.m_userContext, this.m_iSelectionType == 4, true);
      this.m_selectorPanel = new ObjectsSelectorPanel.cPanelListSelector(this.m_treePanel);
      this.m_selectorPanel.setTargetCellRenderer(new ObjectsSelectorPanel.cListCellRenderer());
      this.m_selectorPanel.getTargetModel().addListDataListener(new ObjectsSelectorPanel.cTargetListListener());
      // Copy mode keeps items in the tree after transfer, and removing from the target does not
      // put them back in the source.
      this.m_selectorPanel.setCopyModeEnabled(true);
      this.m_selectorPanel.setCopyModeDuplicatesAllowed(false);
      this.m_selectorPanel.setDragAndDropEnabled(false);
      this.m_selectorPanel.setTransferAllControlsVisible(false);
      this.m_treePanel.setDefaultAction(new AbstractAction() {
         @Override
         public void actionPerformed(ActionEvent e) {
            ObjectsSelectorPanel.this.m_selectorPanel.transferSourceItems();
         }
      });
      // The maximum is set before the minimum because setMinSelectionCount checks against the
      // current maximum.
      this.setMaxSelectionCount(Integer.MAX_VALUE);
      this.setMinSelectionCount(0);
      // Runs after the selector settings above, so the column case's
      // setReorderControlsVisible(true) is not overridden by them.
      this.configureSelectionType();
      this.setPreferredSize(new Dimension(450, 300));
      this.setLayout(new BorderLayout());
      if (descriptionPanel != null) {
         this.add(descriptionPanel, "North");
      }

      this.add(this.m_selectorPanel, "Center");
   }

   private void configureSelectionType() {
      switch(this.m_iSelectionType) {
      // CUSTOM and unknown codes only clear the extra hierarchy model; the caller must set filters
      // itself.
      case -1:
      default:
         this.setAdditionalHierarchyModel((ISimpleObjectHierarchyModel)null);
         break;
      case 0:
         String[] folderTypes = new String[]{"Folder"};
         this.setSelectableTypes(folderTypes);
         this.setVisibleTypes(folderTypes);
         this.setInventoryTypes(folderTypes);
         break;
      case 1:
         String[] jobTypes = new String[]{"Job"};
         this.setSelectableTypes(jobTypes);
         this.setVisibleTypes(jobTypes);
         this.setInventoryTypes(jobTypes);
         break;
      case 2:
         String[] libraryTypes = new String[]{"Library"};
         this.setSelectableTypes(libraryTypes);
         this.setVisibleTypes(libraryTypes);
         this.setInventoryTypes(libraryTypes);
         this.setAdditionalHierarchyModel((ISimpleObjectHierarchyModel)null);
         break;
      case 3:
         String[] tableTypes = new String[]{"Table"};
         // Libraries are shown and inventoried so tables can be reached under them, but only
         // tables are selectable.
         String[] tableInventoryTypes = new String[]{"Table", "Library"};
         this.setSelectableTypes(tableTypes);
         this.setVisibleTypes(tableInventoryTypes);
         this.setInventoryTypes(tableInventoryTypes);
         break;
      case 4:
         String[] columnTypes = new String[]{"Column"};
         String[] columnParentTypes = new String[]{"Table", "ExternalFile"};
         String[] visibleTypes = new String[]{"Column", "Table", "ExternalFile", "Library"};
         String[] inventoryTypes = new String[]{"Table", "ExternalFile", "Library"};
         this.setSelectableTypes(columnTypes);
         this.setSelectableParentTypes(columnParentTypes);
         this.setVisibleTypes(visibleTypes);
         this.setInventoryTypes(inventoryTypes);
         SimpleObjectHierarchyModel ihm;
         // Builds a Library, Table/ExternalFile, Column hierarchy; one TableElement instance
         // serves both Table and ExternalFile.
         try {
            ihm = new SimpleObjectHierarchyModel(this.m_userContext.getAuthServer());
            ihm.addElement(new LibraryElement(), "Library");
            TableElement te = new TableElement(true);
            ihm.addElement(te, "Table");
            ihm.addElement(te, "ExternalFile");
            ihm.addElement(new ColumnElement(), "Column");
            this.setAdditionalHierarchyModel(ihm);
         } catch (RemoteException e) {
            Workspace.handleRemoteException(e);
         } catch (ServiceException e) {
            MessageUtil.displayMessage(e.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE);
         }

         // Columns count as duplicates by column name rather than by ID, so the same column
         // reached twice is caught.
         this.addDuplicateComparatorForType(new ObjectsSelectorPanel.ColumnComparator(), "Column");
         this.setReorderControlsVisible(true);
         break;
      case 5:
         String[] noteTypes = new String[]{"Note"};
         this.setSelectableTypes(noteTypes);
         this.setVisibleTypes(noteTypes);
         this.setInventoryTypes(noteTypes);
         break;
      case 6:
         String[] documentTypes = new String[]{"Document"};
         this.setSelectableTypes(documentTypes);
         this.setVisibleTypes(documentTypes);
         this.setInventoryTypes(documentTypes);
      }

   }

   public void setSelectableTypes(String[] types) {
      this.setSelectableObjectsFilter(ObjectSelectorFilterFactory.createObjectFilter(types));
   }

   public void setSelectableParentTypes(String[] types) {
      this.m_treePanel.setSelectableParentTypes(types);
   }

   public void setSelectableObjectsFilter(ISimpleObjectFilter filter) {
      this.m_selectableObjectsFilter = filter;
   }

   public void setVisibleTypes(String[] types) {
      this.setVisibleObjectsFilter(ObjectSelectorFilterFactory.createObjectFilter(types));
   }

   /**
    * Changes to visibility filters refresh the trees at once only after the inherited
    * m_bHasBeenShown flag is set; before that the first refresh in moveDataToView picks them up.
    */
   public void setVisibleObjectsFilter(ISimpleObjectFilter filter) {
      this.m_treePanel.setNodeFilter(filter);
      if (this.m_bHasBeenShown) {
         this.m_treePanel.refreshTrees();
      }

   }

   public void setInventoryTypes(String[] types) {
      this.setInventoryTypesFilter(ObjectSelectorFilterFactory.createTypeFilter(types));
   }

   public void setInventoryTypesFilter(IPublicTypeFilter filter) {
      this.m_treePanel.setInventoryTypesFilter(filter);
      if (this.m_bHasBeenShown) {
         this.m_treePanel.refreshTrees();
      }

   }

   /**
    * Passing null clears any extra hierarchy model, which the CUSTOM and LIBRARY cases rely on.
    */
   public void setAdditionalHierarchyModel(ISimpleObjectHierarchyModel model) {
      this.m_treePanel.setAdditionalHierarchyModel(model);
      if (this.m_bHasBeenShown) {
         this.m_treePanel.refreshTrees();
      }

   }

   public void setDefaultDuplicateComparator(Comparator comparator) {
      this.m_defaultComparator = comparator;
   }

   /**
    * A later call for the same type replaces the earlier comparator.
    */
   public void addDuplicateComparatorForType(Comparator comparator, String publicType) {
      this.m_mapComparators.put(publicType, comparator);
   }

   public void setSelectedObjects(SimpleObject[] objects) {
      this.m_aSelectedObjects = objects;
   }

   public SimpleObject[] getSelectedObjects() {
      return this.m_aSelectedObjects;
   }

   public void setTreeModelComparator(Comparator comparator) {
      this.m_treePanel.setTreeModelComparator(comparator);
      if (this.m_bHasBeenShown) {
         this.m_treePanel.refreshTrees();
      }

   }

   /**
    * Assumes the selector's source label component is a JLabel; the cast fails otherwise.
    */
   public void setSourceLabel(String text, char keyboardMnemonic) {
      JLabel label = (JLabel)this.m_selectorPanel.getSourceLabelComponent();
      label.setText(text);
      label.setDisplayedMnemonic(keyboardMnemonic);
   }

   public void setTargetLabel(String text, char keyboardMnemonic) {
      JLabel label = (JLabel)this.m_selectorPanel.getTargetLabelComponent();
      label.setText(text);
      label.setDisplayedMnemonic(keyboardMnemonic);
   }

   public void setReorderControlsVisible(boolean visible) {
      this.m_selectorPanel.setTargetControlsVisible(visible);
   }

   public boolean isReorderControlsVisible() {
      return this.m_selectorPanel.isTargetControlsVisible();
   }

   /**
    * A limit of 1 hides the reorder controls, since ordering one item is pointless; a larger value
    * does not show them again.
    */
   public void setMaxSelectionCount(int iMaxSelectionCount) {
      this.m_selectorPanel.setTargetMaximumCount(iMaxSelectionCount);
      if (iMaxSelectionCount == 1) {
         this.m_selectorPanel.setTargetControlsVisible(false);
      }

   }

   public int getMaxSelectionCount() {
      return this.m_selectorPanel.getTargetMaximumCount();
   }

   /**
    * For example, with maximum 1, a minimum of 2 throws. A later lower maximum is not checked
    * against the minimum.
    */
   public void setMinSelectionCount(int iMinSelectionCount) {
      if (iMinSelectionCount > this.getMaxSelectionCount()) {
         throw new IllegalArgumentException("Minimum selection count is greater than maximum selection count.");
      } else {
         this.m_iMinSelectionCount = iMinSelectionCount;
      }
   }

   public int getMinSelectionCount() {
      return this.m_iMinSelectionCount;
   }

   public void setUpdateDataChanged(boolean bUpdate) {
      this.m_bUpdateDataChanged = bUpdate;
   }

   public boolean isUpdatingDataChanged() {
      return this.m_bUpdateDataChanged;
   }

   public void setEditable(boolean bEditable) {
      super.setEditable(bEditable);
      this.m_selectorPanel.setEnabled(bEditable);
   }

   /**
    * Example: minimum 3 with 2 items in the list shows the plural message formatted with 3 and
    * returns false. A minimum of 1 uses the singular text.
    */
   public boolean validateData() {
      if (this.m_selectorPanel.getTargetModel().getSize() < this.m_iMinSelectionCount) {
         String strMessage;
         if (this.m_iMinSelectionCount == 1) {
            strMessage = bundle.getString("ObjectsSelectorPanel.NotEnoughSingular.txt");
         } else {
            strMessage = bundle.formatString("ObjectsSelectorPanel.NotEnoughPlural.fmt.txt", new Integer(this.m_iMinSelectionCount));
         }

         MessageUtil.displayMessage(strMessage, MessageUtil.ERROR_MESSAGE);
         return false;
      } else {
         return true;
      }
   }

   /**
    * Nothing is fetched here; the call only sets the populated flag.
    */
   public void populateStore() throws MdException, RemoteException {
      if (!this.isStorePopulated()) {
         this.setStorePopulated(true);
      }
   }

   /**
    * Trees are refreshed first so pending filter and model changes apply before objects are
    * selected in them.
    */
   public void moveDataToView() throws MdException, RemoteException {
      this.m_treePanel.refreshTrees();
      if (this.m_aSelectedObjects != null) {
         // Listening is turned off so adding the stored objects does not make cTargetListListener
         // mark the tab as changed; finally restores it even if adding fails.
         this.setListeningForChanges(false);

         try {
            this.m_treePanel.setSelectedObjects(this.m_aSelectedObjects);

            for(int i = 0; i < this.m_aSelectedObjects.length; ++i) {
               ((DefaultListModel)this.m_selectorPanel.getTargetModel()).addElement(this.m_aSelectedObjects[i]);
            }
         } finally {
            this.setListeningForChanges(true);
         }

      }
   }

   /**
    * Copies the list into a new SimpleObject array, so later list edits do not alter the returned
    * selection, then clears the changed flag.
    */
   public void moveDataToStore() throws MdException, RemoteException {
      Object[] objects = ((DefaultListModel)this.m_selectorPanel.getTargetModel()).toArray();
      this.m_aSelectedObjects = new SimpleObject[objects.length];
      System.arraycopy(objects, 0, this.m_aSelectedObjects, 0, objects.length);
      this.setDataChanged(false);
   }

   /**
    * false loads the view and runs at most once; true saves and runs every time. Always returns
    * true because validation is left to validateData.
    */
   public boolean doDataExchange(boolean bSaveAndValidate) throws MdException, RemoteException {
      if (!bSaveAndValidate) {
         if (!this.m_bDoDataExchanged) {
            this.m_bDoDataExchanged = true;
            this.moveDataToView();
            this.populateStore();
         }
      } else {
         this.moveDataToStore();
      }

      return true;
   }

   public void updateWorkspaceUIComponents(boolean bIsMultiSelect) {
   }

   /**
    * Saves the current list into m_aSelectedObjects, reporting metadata and remote failures
    * instead of throwing.
    */
   public void onNext() {
      try {
         this.moveDataToStore();
      } catch (MdException e) {
         MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
      } catch (RemoteException e) {
         Workspace.handleRemoteException(e);
      }

   }

   public void saveSettingsAndCleanUp() {
      this.m_treePanel.dispose();
   }

   /**
    * Any add, removal or change in the target list marks the tab changed, except while
    * moveDataToView has listening turned off.
    */
   protected class cTargetListListener implements ListDataListener {
      public void intervalAdded(ListDataEvent e) {
         if (ObjectsSelectorPanel.this.isListeningForChanges()) {
            ObjectsSelectorPanel.this.setDataChanged(true);
         }

      }

      public void intervalRemoved(ListDataEvent e) {
         if (ObjectsSelectorPanel.this.isListeningForChanges()) {
            ObjectsSelectorPanel.this.setDataChanged(true);
         }

      }

      public void contentsChanged(ListDataEvent e) {
         if (ObjectsSelectorPanel.this.isListeningForChanges()) {
            ObjectsSelectorPanel.this.setDataChanged(true);
         }

      }
   }

   /**
    * SimpleObjects show their name and decorated icon; other values keep the default text.
    */
   public class cListCellRenderer extends DefaultListCellRenderer {
      public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
         super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
         if (value instanceof SimpleObject) {
            SimpleObject so = (SimpleObject)value;
            this.setIcon(WsAbstractIconFactory.getInstance().getDecoratedIconForSimpleObject(so));
            this.setText(so.getName());
         }

         return this;
      }
   }

   protected class cPanelListSelector extends PanelListSelector {
      public cPanelListSelector(JPanel sourcePanel) {
         super(sourcePanel);
      }

      /**
       * Source-to-target transfers run filterObjects, then filterDuplicates, then the maximum
       * check. Each step may empty the list, and an empty list means nothing moves.
       */
      protected synchronized void transferItems(DualSelectorInterface fromAdapter, DualSelectorInterface toAdapter, List items) {
         // null means transfer whatever is selected in the source adapter.
         if (items == null) {
            items = fromAdapter.getSelectedItems();
         }

         if (items.size() > 0) {
            synchronized(fromAdapter) {
               synchronized(toAdapter) {
                  List toItems;
                  if (fromAdapter == this.sourceAdapter) {
                     toItems = toAdapter.getAllItems();
                     this.filterObjects(items, toItems);
                     if (items.isEmpty()) {
                        // A rejected batch returns before the property changes fire, since nothing
                        // moved.
                        return;
                     }

                     this.filterDuplicates(items, toItems);
                     // All or nothing: with maximum 5, 4 items in the target and 2 new items, 6
                     // exceeds 5, so an error shows and neither item is added.
                     if (items.size() + toItems.size() > ObjectsSelectorPanel.this.m_selectorPanel.getTargetMaximumCount()) {
                        MessageUtil.displayMessage(ObjectsSelectorPanel.bundle.getString("ObjectsSelectorPanel.TooManySelected.txt"), MessageUtil.ERROR_MESSAGE);
                        items.clear();
                     }

                     if (items.size() > 0) {
                        if (!this.copyModeEnabled) {
                           fromAdapter.removeItems(items);
                        }

                        toAdapter.addItems(items);
                     }
                  } else {
                     fromAdapter.removeItems(items);
                     if (!this.copyModeEnabled) {
                        toAdapter.addItems(items);
                     }
                  }

                  this.ensureButtonsEnabled();
                  this.firePropertyChange("sourceItems", (Object)null, (Object)null);
                  this.firePropertyChange("targetItems", (Object)null, (Object)null);
                  // Clears the cached selection so the next transfer reads the current one.
                  this.selectedItems = null;
               }
            }
         }

      }

      /**
       * One disallowed object clears the whole batch and only the first rejection is reported. A
       * feedback filter's non-empty reason is used, otherwise a generic incorrect-type message.
       */
      protected void filterObjects(List objectsToTransfer, List targetObjects) {
         for(int j = 0; j < objectsToTransfer.size(); ++j) {
            SimpleObject so = (SimpleObject)objectsToTransfer.get(j);
            if (!ObjectsSelectorPanel.this.m_selectableObjectsFilter.accept(so)) {
               objectsToTransfer.clear();
               String vitriol = null;
               String reason;
               if (ObjectsSelectorPanel.this.m_selectableObjectsFilter instanceof ISelectorFeedbackFilter) {
                  reason = ((ISelectorFeedbackFilter)ObjectsSelectorPanel.this.m_selectableObjectsFilter).getReasonForRejection(so);
                  if (reason != null && reason.length() > 0) {
                     vitriol = ObjectsSelectorPanel.bundle.formatString("ObjectsSelectorPanel.Rejected.fmt.txt", so.getName(), reason);
                  }
               }

               if (vitriol == null) {
                  vitriol = ObjectsSelectorPanel.bundle.formatString("ObjectsSelectorPanel.IncorrectType.fmt.txt", so.getName());
               }

               MessageUtil.displayMessage(vitriol, MessageUtil.ERROR_MESSAGE);
               return;
            }
         }

         // A complex filter then judges the batch as a whole against the current target contents,
         // and clears all of it if rejected.
         if (ObjectsSelectorPanel.this.m_selectableObjectsFilter instanceof ISelectorComplexFilter) {
            ISelectorComplexFilter filter = (ISelectorComplexFilter)ObjectsSelectorPanel.this.m_selectableObjectsFilter;
            if (!filter.accept(objectsToTransfer, targetObjects)) {
               MessageUtil.displayMessage(filter.getReasonForRejection(objectsToTransfer, targetObjects), MessageUtil.ERROR_MESSAGE);
               objectsToTransfer.clear();
            }
         }

      }

      /**
       * Removes objects from the transfer list in place and reports every dropped name in one
       * message.
       */
      protected void filterDuplicates(List objectsToTransfer, List targetObjects) {
         List duplicateNames = new ArrayList();

         // Drop duplicates within the objects being transferred
         for(int j = 0; j < objectsToTransfer.size(); ++j) {
            SimpleObject so = (SimpleObject)objectsToTransfer.get(j);

            for(int i = 0; i < objectsToTransfer.size(); ++i) {
               if (j != i && this.objectsAreDuplicates(so, (SimpleObject)objectsToTransfer.get(i))) {
                  duplicateNames.add(so.getName());
                  // j is stepped back so the element that shifts into slot j is examined. For [A,
                  // A2, B] with A and A2 duplicates, A is dropped and the result is [A2, B], so
                  // the last of each group stays.
                  objectsToTransfer.remove(j--);
                  break;
               }
            }
         }

         // Drop objects already present in the target list
         Iterator iterator = objectsToTransfer.iterator();

         while(iterator.hasNext()) {
            SimpleObject so = (SimpleObject)iterator.next();

            for(int i = 0; i < targetObjects.size(); ++i) {
               if (this.objectsAreDuplicates(so, (SimpleObject)targetObjects.get(i))) {
                  duplicateNames.add(so.getName());
                  // The iterator's remove is used because removing through the list while
                  // iterating would break the iterator.
                  iterator.remove();
                  break;
               }
            }
         }

         if (duplicateNames.size() > 0) {
            MessageUtil.displayListMessage(ObjectsSelectorPanel.bundle.getString("ObjectsSelectorPanel.DuplicatesError.txt"), duplicateNames, 0);
         }
      }

      /**
       * Objects of different or null public types are never duplicates; same-type objects use that
       * type's comparator, or the default.
       */
      private boolean objectsAreDuplicates(SimpleObject obj1, SimpleObject obj2) {
         String type = obj1.getPublicType();
         if (type != null && type.equals(obj2.getPublicType())) {
            Comparator comparator = (Comparator)ObjectsSelectorPanel.this.m_mapComparators.get(type);
            if (comparator == null) {
               comparator = ObjectsSelectorPanel.this.m_defaultComparator;
            }

            return comparator.compare(obj1, obj2) == 0;
         } else {
            return false;
         }
      }
   }

   /**
    * Compares the browse object's SASColumnName entries ignoring case, so "Age" and "AGE" count as
    * the same column. Both arguments must be SimpleBrowseObjects.
    */
   public static class ColumnComparator implements Comparator {
      public int compare(Object o1, Object o2) {
         SimpleBrowseObject sbo1 = (SimpleBrowseObject)o1;
         SimpleBrowseObject sbo2 = (SimpleBrowseObject)o2;
         return ((String)sbo1.getBrowseObject().get("SASColumnName")).compareToIgnoreCase((String)sbo2.getBrowseObject().get("SASColumnName"));
      }
   }

   /**
    * Exact, case-sensitive comparison of object IDs, so only the same object counts as a
    * duplicate.
    */
   public static class IDComparator implements Comparator {
      public int compare(Object o1, Object o2) {
         SimpleObject so1 = (SimpleObject)o1;
         SimpleObject so2 = (SimpleObject)o2;
         return so1.getID().compareTo(so2.getID());
      }
   }
}
