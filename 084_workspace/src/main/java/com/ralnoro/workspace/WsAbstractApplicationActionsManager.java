/*
 * Keeps the application's named Swing actions in one registry and builds menus, tool bars and
 * buttons from them by command key. A subclass fills the registry in createActions, which the
 * constructor calls before registering itself as the shared instance. The menu bar and tool bar
 * are then built on first request and cached. Actions that implement SelectionAction are also kept
 * in a list, so one setSelectionProvider call reaches all of them. Attach placeholders stay
 * disabled until attachAction plugs a concrete action in; they then mirror its enabled state (and,
 * for toggles, its selected state) and forward events to it.
 */
package com.ralnoro.workspace;

import com.ralnoro.services.logging.LoggerInterface;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JToolBar;

public abstract class WsAbstractApplicationActionsManager {
  /**
   * Shared instance, written by the constructor and by setInstance, so whichever of the two ran
   * last decides what getInstance returns.
   */
  private static WsAbstractApplicationActionsManager s_instance;

  public static void setInstance(WsAbstractApplicationActionsManager instance) {
    s_instance = instance;
  }

  public static WsAbstractApplicationActionsManager getInstance() {
    return s_instance;
  }

  // Common actions
  public static final String NEWFOLDER_ACTION = "Common:NewFolder"; 
  public static final String SAVE_ACTION = "Common:Save";
  public static final String PRINT_ACTION = "Common:Print";
  public static final String EXPAND_ACTION = "Common:Expand";
  public static final String COLLAPSE_ACTION = "Common:Collapse";
  public static final String UNDO_ACTION = "Common:Undo";
  public static final String REDO_ACTION = "Common:Redo";
  public static final String CUT_ACTION = "Common:Cut";
  public static final String COPY_ACTION = "Common:Copy";
  public static final String PASTE_ACTION = "Common:Paste";
  public static final String PASTESPECIAL_ACTION = "Common:PasteSpecial";
  public static final String RENAME_ACTION = "Common:Rename";
  public static final String DELETE_ACTION = "Common:Delete";
  public static final String FIND_ACTION = "Common:Find";
  public static final String PROPERTIES_ACTION = "Common:Properties";
  public static final String REFRESH_ACTION = "Common:Refresh";
  public static final String RUN_ACTION = "Common:Run";
  public static final String CASCADE_ACTION = "Common:Cascade";
  public static final String ARRANGE_ACTION = "Common:Arrange";
  public static final String CLOSEALL_ACTION = "Common:CloseAll";
  public static final String IMPORT_ACTION = "Common:Import";
  public static final String EXPORT_ACTION = "Common:Export";
  public static final String HELP_ACTION = "Common:Help";

  // Application specific actions
  public static final String APPLICATION_PROPERTIES_ACTION = "Application:Properties";
  public static final String APPLICATION_RUN_ACTION = "Application:Run";

  //
  // Parameter flags used for all create action methods
  protected static final int NO_TEXT   = 0x0010;

  /**
   * The flag bits are distinct and are meant to be OR-ed. NO_ICON and HAS_TIP are zero, so
   * including them changes nothing and only spells out the default: NO_TEXT | HAS_ICON | HAS_TIP
   * is 0x0012.
   */
  protected static final int NO_ICON   = 0x0000;
  protected static final int HAS_ICON  = 0x0002;
  protected static final int BLANK_ICON= 0x0001;  

  protected static final int NO_TIP    = 0x0100;
  protected static final int HAS_TIP   = 0x0000;

  // 
  // Internal Data 
  private Map                                 m_mapActions = new HashMap();
  /**
   * Holds every registered action that implements SelectionAction. setSelectionProvider walks this
   * list, not the map.
   */
  private List                                m_lSelectionActions = new ArrayList();
  /**
   * The tool bar and menu bar are created lazily and then cached, so createToolBar and
   * createMenuBar run at most once per manager.
   */
  private JToolBar                            m_tools;
  private JMenuBar                            m_menu;
  /**
   * The last provider passed to setSelectionProvider, compared by reference to skip repeated
   * updates.
   */
  private WsSelectionProvider                 m_provider;
  
  
  /**
   * This class's field initializers have run by this point, so the map and list exist. Subclass
   * field initializers and constructor bodies have not, so a subclass's createActions must not
   * rely on its own instance fields.
   */
  protected WsAbstractApplicationActionsManager() {
    // Create all the actions - calls createActions implemented by inherited class.
    createActions();
    
    // Register as the instance.
    s_instance = this;
  }
  
  // Application Support
  public JToolBar getToolBar() {
    if (m_tools == null) {
      m_tools = createToolBar();
    }
    return m_tools;
  }

  public JMenuBar getMenuBar() {
    if (m_menu == null) {
      m_menu = createMenuBar();
    }
    return m_menu;
  }

  // Callback routines for application specific actions
  protected abstract void createActions();
  protected abstract JMenuBar createMenuBar();
  protected abstract JToolBar createToolBar();
  public abstract JPopupMenu createPopupMenuFor(WsActionContextInterface context);
  public abstract void performDefaultActionFor(Object causeOfEvent, Object positionOfEvent, WsActionContextInterface context);

  // Routine to set our selection provider - used by action objects that need it 
  public void setSelectionProvider(WsSelectionProvider provider) {

    // If we already have this provider then we do not need to reset the actions again.
    if (m_provider == provider) {
      // Passing the same provider object again is a no-op. A different one, including null, is
      // pushed to every listed action.
      return;
    }

    //  Set the selection provider for all of our registered SelectionActions
    m_provider = provider;
    // Only actions already in the list are updated. registerAction does not hand over the current
    // provider, so selection actions need to be registered before a provider is set.
    for (int i=0; i < m_lSelectionActions.size(); i++) {
      ((SelectionAction)m_lSelectionActions.get(i)).setSelectionProvider(m_provider);
    }
  }

  public WsSelectionProvider getSelectionProvider() {
    return m_provider;
  }

  //
  // Generic routines used to for creating, mapping and retrieving actions from the map
  // that contains all the actions
  protected void registerAction(String commandKey, WsAbstractAction action) {
    // A second registration under the same key replaces the map entry. The earlier action stays in
    // the selection list if it was a SelectionAction.
    m_mapActions.put(commandKey, action);
    if (action instanceof WsAbstractApplicationActionsManager.SelectionAction) {
      m_lSelectionActions.add(action);
    }
  }

  /**
   * For selection actions that are not registered under a key; registerAction already lists the
   * ones it registers.
   */
  protected void addToSelectionActionsList(SelectionAction action) {
    m_lSelectionActions.add(action);
  }

  /**
   * Returns null for an unknown key. registerAction is the only writer of the map, so every stored
   * value is a WsAbstractAction.
   */
  public WsAbstractAction getAction(String commandKey) {
    return (WsAbstractAction)m_mapActions.get(commandKey);
  }

  /**
   * Throws ClassCastException if the key maps to a non-toggle action, and returns null for an
   * unknown key.
   */
  protected WsAbstractToggleAction getToggleAction(String commandKey) {
    return (WsAbstractToggleAction)getAction(commandKey);
  }

  /**
   * Null when the key is unknown or when the action has no icon to return.
   */
  public Icon getActionIcon(String commandKey) {
    Icon               icon = null;
    WsAbstractAction   action = getAction(commandKey);
    
    if (action != null) {
      icon = action.getIcon();
    }
    return icon;
  }


  /**
   * Does nothing when the key is unknown or its action is not attachable. Otherwise bAttach picks
   * attach or detach, and either can throw UnsupportedOperationException: already attached, wrong
   * action type, or detaching an action that is not the attached one.
   */
  public void attachAction(String commandKey, WsAbstractAction action, boolean bAttach) {
    Object  obAttachable = m_mapActions.get(commandKey);

    if ((obAttachable != null) && (obAttachable instanceof WsAbstractApplicationActionsManager.AttachableAction)) {
      AttachableAction attach = (WsAbstractApplicationActionsManager.AttachableAction)obAttachable;
      if (bAttach) {
        attach.attach(action);
      } else {
        attach.detach(action);
      }
    }
  }

  //
  // create the empty action object based on the flags passed... The other action methods are used by all inherited classes.
  protected WsAbstractAction createEmptyAction(String commandKey, WAdminResource bundle, String strResource, int flags) {
    // The action is registered before it is returned, so getAction(commandKey) finds it straight
    // away. The action's constructor receives strResource, not commandKey.
    EmptyAction action = new EmptyAction(bundle, strResource, flags);
  
    registerAction(commandKey, action);
    return action;
  }
   
  protected WsAbstractAction createAttachAction(String commandKey, WAdminResource bundle, String strResource, int flags) {
    // The action starts disabled and becomes usable only after a concrete action is attached
    // through attachAction.
    AttachAction action = new AttachAction(bundle, strResource, flags);

    registerAction(commandKey, action);
    return action;
  }
  
  protected WsAbstractToggleAction createAttachToggleAction(String commandKey, WAdminResource bundle, String strResource, int flags) {
    // This placeholder accepts only a WsAbstractToggleAction when something is attached later.
    AttachToggleAction action = new AttachToggleAction(bundle, strResource, flags);

    registerAction(commandKey, action);
    return action;
  }

  //  Simplified call to pull out the action and then call WsUIUtilities's createMenu variant.
  protected JMenu createMenu(String commandKey) {
    // Each create helper looks the action up by key and hands it to WsUIUtilities, so an
    // unregistered key passes null along.
    return WsUIUtilities.createMenu(getAction(commandKey));
  }
  
  protected JMenuItem createMenuItem(String commandKey) {
    return WsUIUtilities.createMenuItem(getAction(commandKey));

  }

  protected JCheckBoxMenuItem createCheckBoxMenuItem(String commandKey) {
    // The toggle variants cast the looked-up action, so a key registered with a plain action
    // throws ClassCastException here.
    return WsUIUtilities.createCheckBoxMenuItem((WsAbstractToggleAction)getAction(commandKey));

  }
    
  protected JRadioButtonMenuItem createRadioButtonMenuItem(String commandKey) {
    return WsUIUtilities.createRadioButtonMenuItem((WsAbstractToggleAction)getAction(commandKey));
  }

  protected JButton createToolButton(String commandKey) {
    return WsUIUtilities.createFlatToolButton(getAction(commandKey));

  }
  
  protected JButton createToggleToolButton(String commandKey) {
    return WsUIUtilities.createFlatToggleToolButton((WsAbstractToggleAction)getAction(commandKey));

  }
  
  protected JButton createTextIconButton(String commandKey) {
    return WsUIUtilities.createFlatTextIconButton(getAction(commandKey));

  }

  protected JButton createToggleTextIconButton(String commandKey) {
    return WsUIUtilities.createFlatToggleTextIconButton((WsAbstractToggleAction)getAction(commandKey));
  }

  //
  // This routine is used to verify that there are no duplicate mnemonics assigned
  // for the menu items 
  protected void verifyMnemonics(JComponent parent, String strPopupName) {
    // Groups the direct JMenuItem children of parent by mnemonic and logs every group with more
    // than one item. It recurses into each JMenu, so each submenu level is checked on its own and
    // duplicates across levels are not compared.
    int                       ic, im;
    JMenuItem                 menuItem;
    JMenuItem[]               aItems;

    MnemonicTracker           mnem;
    List                      lMnem = new ArrayList();

    for (ic = 0; ic < parent.getComponentCount(); ic++) {
      Component  child = parent.getComponent(ic);

      //  Only care about menus and menu items
      if (!(child instanceof JMenuItem)) {
        // Separators and other components are skipped. A JMenu still counts at this level because
        // it extends JMenuItem.
        continue;
      }

      menuItem = (JMenuItem)child;

      boolean    bFound = false;
      // Swing reports 0 for an item with no mnemonic set, so all such items land in one group and
      // are reported together as duplicates.
      char       cMnem = (char)menuItem.getMnemonic();
      for (im = 0; im < lMnem.size(); im++) {
        mnem = (MnemonicTracker)lMnem.get(im);
        if (mnem.getMnemonic() == cMnem) {
          bFound = true;
          mnem.add(menuItem);
          break;
        }
      }
      if (!bFound) {
        lMnem.add(new MnemonicTracker((JMenuItem)child));
      }

      //  Check sub menus if this is a menu
      if (child instanceof JMenu) {
        // Recurses into the submenu's popup with a longer path name, e.g. "Main" plus menu text
        // "Edit" gives "Main.Edit".
        verifyMnemonics(((JMenu)menuItem).getPopupMenu(), strPopupName + "." + menuItem.getText());
      }
    }

    //  Report back on all duplicate mnemonics including the popup name
    for (ic = 0; ic < lMnem.size(); ic++) {
      mnem = (MnemonicTracker)lMnem.get(ic);
      aItems = mnem.getMenuItems();

      // A group with a single item is a unique mnemonic and is not reported.
      if (aItems.length <= 1) {
        continue;
      }

      // Without a default logger, duplicates are found but nothing is reported. The method returns
      // nothing either way.
      LoggerInterface     logger = Workspace.getDefaultLogger();
      if (logger != null) {
        StringBuilder       sb = new StringBuilder("Duplicate Mnemonics found in ");
        sb.append(strPopupName);
        sb.append(" :");
        // Example: Copy and Close both with mnemonic C under "File" produce "Duplicate Mnemonics
        // found in File :C: List contains[Copy,Close]".
        sb.append(mnem.getMnemonic());
        sb.append(": List contains[");
        // A comma goes between items only, never after the last one.
        for (im = 0; im < aItems.length; im++) {
          sb.append(aItems[im].getText());
          if (im < aItems.length - 1) {
            sb.append(",");
          }
        }
        sb.append("]");
        logger.debug(sb.toString());
      }
    }
  }

  //
  // Internal class used by verifyMnemonics to track mnemonics and duplicate mnemonics
  private static class MnemonicTracker {
    /**
     * Kept as the int key code from getMnemonic and narrowed to char only when read, matching the
     * char comparison in verifyMnemonics.
     */
    private int     m_mnem;
    /**
     * Initial capacity 1, since a tracker starts with exactly one item and grows only on a
     * duplicate.
     */
    private List    m_lItems = new ArrayList(1);

    public MnemonicTracker(JMenuItem item) {
      m_lItems.add(item);
      m_mnem = item.getMnemonic();
    }

    public char getMnemonic() {
      return (char)m_mnem;
    }
    
    public void add(JMenuItem item) {
      m_lItems.add(item);
    }

    public JMenuItem[] getMenuItems() {
      return (JMenuItem[])m_lItems.toArray(new JMenuItem[m_lItems.size()]);
    }
  }


  //
  //
  // Public Classes needed by the application actions implementation
  //
  //

  // Generic interface used to identify SelectionAction object
  public interface SelectionAction {
    /**
     * registerAction picks out implementers of this interface, and setSelectionProvider passes
     * each of them the new provider.
     */
    public abstract void setSelectionProvider(WsSelectionProvider provider);
  }

  // Generic interface used to identify Action objects that are dependant on the current context
  public interface ContextualAction extends Action {
    /**
     * AttachAction and AttachToggleAction answer this by asking their attached action, and return
     * false when nothing is attached or the attached action is not contextual.
     */
    public abstract boolean isValidForContext(WsActionContextInterface context);
  }

  // Generic interface used to identify AttachableAction objects
  public interface AttachableAction extends Action {
    /**
     * attachAction calls these methods on whatever action is mapped under the given key, if it
     * implements this interface.
     */
    public abstract void attach(WsAbstractAction action);
    public abstract void detach(WsAbstractAction action);
  }
    
  // 
  // Inner class used to create empty actions
  private static class EmptyAction extends WsAbstractAction {
    private static final long serialVersionUID = 1L;
    //
    // Creates an empty action.
    public EmptyAction(WAdminResource bundle, String commandKey, int flags) {
      //  Default behavior - this will be used to create an empty action
      super(bundle, commandKey, flags);
    }
    
    /**
     * Events are ignored. The object only carries what the WsAbstractAction constructor sets up
     * from the bundle, resource key and flags.
     */
    public void actionPerformed(ActionEvent event) {
      // Nothing to do - never suppose to happen
    }
  }


  // 
  // Inner class used by the attach action classes to listen to properties changes on the action being listened to
  private static class ActionPropertyChangeListener implements PropertyChangeListener {
    /**
     * The owning attach action, whose enabled state follows the action being watched.
     */
    private WsAbstractAction        m_actNormal;
    /**
     * Set only by the toggle constructor. While it is null, "Selected" changes are ignored.
     */
    private WsAbstractToggleAction  m_actToggle;

    public ActionPropertyChangeListener(WsAbstractAction action) {
      m_actNormal = action;
    }

    /**
     * Java picks this overload when the argument's static type is WsAbstractToggleAction, as in
     * AttachToggleAction.attach, so only that class gets selected-state syncing.
     */
    public ActionPropertyChangeListener(WsAbstractToggleAction action) {
      m_actNormal = action;
      m_actToggle = action;
    }

    public void propertyChange(PropertyChangeEvent evt) {
      String    strProp = evt.getPropertyName();

      // sync the enable state of the attached action with our current action
      if ("enabled".equals(strProp)) {
        // Matches the "enabled" property that AbstractAction fires. The new value is cast to
        // Boolean, so the watched action must send Boolean values.
        m_actNormal.setEnabled(((Boolean)evt.getNewValue()).booleanValue());

      // sync the selected state of our toggle actions    
      } else  if ("Selected".equals(strProp) && (m_actToggle != null)) {
        // Reacts only to a property named exactly "Selected", as spelled here.
        m_actToggle.setSelected(((Boolean)evt.getNewValue()).booleanValue());
      }
    }
  }
  
  //
  // AttachAction class which can be attached/detach to other action objects 
  private static class AttachAction extends WsAbstractAction implements AttachableAction, ContextualAction {
    private static final long serialVersionUID = 1L;
    /**
     * At most one action is attached at a time; null means nothing is attached.
     */
    private WsAbstractAction            m_actAttached;
    /**
     * Created on the first attach and reused afterwards, so the remove in detach always matches
     * the add in attach.
     */
    private PropertyChangeListener      m_lsnrProperties;
    
    public AttachAction(WAdminResource bundle, String strResource, int flags) {
      super(bundle, strResource, flags);
      // Disabled until something is attached, so Swing components built from it start disabled.
      setEnabled(false);
    }    

    public void attach(WsAbstractAction action) {
      // Attaching while another action is attached throws rather than replacing it, so detach must
      // come first.
      if (m_actAttached != null) {
        throw new UnsupportedOperationException("Only one action can be attached to " + getText() + 
                        " at a time: " + action.getText());
      }
      
      if (m_lsnrProperties == null) {
        m_lsnrProperties = new ActionPropertyChangeListener(this);
      }

      m_actAttached = action;
      // Copies the current enabled state now, because the listener reports only changes made after
      // it is added.
      setEnabled(m_actAttached.isEnabled());
      m_actAttached.addPropertyChangeListener(m_lsnrProperties);
    }
    
    public void detach(WsAbstractAction action) {
      // Reference check: the argument must be the very instance that was attached, so any non-null
      // action throws when nothing is attached.
      if (m_actAttached != action) {
        throw new UnsupportedOperationException("Only current action can be detached from + " + 
                          getText() + ": " + action.getText());
      }
      // Stops listening before clearing the field, so later changes on the old action no longer
      // reach this one.
      m_actAttached.removePropertyChangeListener(m_lsnrProperties);
      m_actAttached = null;
      setEnabled(false);
 	
    }
     
    public void actionPerformed(ActionEvent event) {
      // The event is forwarded unchanged to the attached action. With nothing attached, this
      // throws UnsupportedOperationException.
      if (m_actAttached == null) {
        throw new UnsupportedOperationException("Action performed occurred when no action is attached");
      }
      m_actAttached.actionPerformed(event);
    }
  
    public boolean isValidForContext(WsActionContextInterface context) {
      boolean       bIsValid = false;
      
      // instanceof is false for null, so a detached action answers false without a separate null
      // check.
      if (m_actAttached instanceof ContextualAction) {
       bIsValid = ((ContextualAction)m_actAttached).isValidForContext(context);
      }
      return bIsValid; 
    }
  }

  //
  // AttachToggleAction class which can be attached to other action objects.
  // Selected state automatically sync'ed with the attached object
  private static class AttachToggleAction extends WsAbstractToggleAction implements AttachableAction, ContextualAction {
    private static final long serialVersionUID = 1L;
    private WsAbstractToggleAction      m_actAttached;
    private PropertyChangeListener      m_lsnrProperties;
    
    public AttachToggleAction(WAdminResource bundle, String strResource, int flags) {
      super(bundle, strResource, flags);
      setEnabled(false);
    }

    public void attach(WsAbstractAction action) {
      if (m_actAttached != null) {
        throw new UnsupportedOperationException("Only one action can be attached to " + getText() + 
                        " at a time: " + action.getText());
      }

      // The type check runs after the one-attachment rule, so an occupied placeholder reports that
      // error even for a non-toggle argument.
      if (!(action instanceof WsAbstractToggleAction)) {
        throw new UnsupportedOperationException("Only a WsAbstractToggleAction can be attached to " + 
                        getText() + ": " + action.getText());
      }
  
      if (m_lsnrProperties == null) {
      m_lsnrProperties = new ActionPropertyChangeListener(this);
      }

      m_actAttached = (WsAbstractToggleAction)action;
      setEnabled(m_actAttached.isEnabled());
      // Because m_actAttached is already set, the setSelected override also writes this value back
      // to the attached action; it is the value just read from it.
      setSelected(m_actAttached.isSelected());
      m_actAttached.addPropertyChangeListener(m_lsnrProperties);
    }
   
    public void detach(WsAbstractAction action) {
      if (m_actAttached != action) {
        throw new UnsupportedOperationException("Only current action can be detached from + " + 
                          getText() + ": " + action.getText());
      }
      m_actAttached.removePropertyChangeListener(m_lsnrProperties);
      m_actAttached = null;
      // Clearing the selection after m_actAttached is null keeps the override from pushing false
      // onto the detached action.
      setEnabled(false);	
      setSelected(false);
    }

    public void actionPerformed(ActionEvent event) {
      if (m_actAttached == null) {
        throw new UnsupportedOperationException("Action performed occurred when no action is attached");
      }
      // Copies this action's selected state to the attached action so both agree when the attached
      // action handles the event.
      m_actAttached.setSelected(isSelected());
      m_actAttached.actionPerformed(event);
    }
  
    public boolean isValidForContext(WsActionContextInterface context) {
      boolean       bIsValid = false;
      
      if (m_actAttached instanceof ContextualAction) {
       bIsValid = ((ContextualAction)m_actAttached).isValidForContext(context);
      }
      return bIsValid ;
    }

    /**
     * Each selection change, whether from a component, code or the listener, is passed on to the
     * attached action. The null check covers calls made while nothing is attached.
     */
    public void setSelected(boolean isSelected) {
      // Sync up selected state with the attached action when the selected state is set
      super.setSelected(isSelected);
      if (m_actAttached != null) {
        m_actAttached.setSelected(isSelected);
      }
    }
  }
}
