package com.ralnoro.workspace;

import com.ralnoro.swing.visuals.util.Util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.JViewport;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class WsUIUtilities
{
   private static final int AUTOSCROLL_MOUSE_DISTANCE = 10;

   private static final WAdminResource bundle = WAdminResource.getBundle(WsUIUtilities.class);
   public static final FocusListener BUTTON_FOCUS_LISTENER = new ButtonFocusListener();
   /**
    * Shared by every flat button; it holds no state. It casts the event source to AbstractButton,
    * so attach it only to buttons.
    */
   private static Font SYSTEM_DEFAULT_FONT = null;
   /**
    * Both dialog units are filled in by initializeSystemDefaultFont together with the font. A null
    * font is the only sign that they are not yet set.
    */
   private static double X_DIALOG_UNIT;
   private static double Y_DIALOG_UNIT;

   private static class ButtonFocusListener implements FocusListener
   {
      /**
       * Turning rollover on while the button has keyboard focus gives a focused flat button the
       * same highlight as one under the mouse.
       */
      public void focusGained(FocusEvent e)
      {
         ((AbstractButton)e.getComponent()).getModel().setRollover(true);
      }

      public void focusLost(FocusEvent e)
      {
         ((AbstractButton)e.getComponent()).getModel().setRollover(false);
      }
   }
   
   /**
    * Runs after the current event has finished, so that closing the popup does not strip actions
    * from items that may still be in use.
    */
   protected static class cCleanPopupRunnable implements Runnable
   {
   	protected JPopupMenu m_menuPopup;
   	
   	public cCleanPopupRunnable(JPopupMenu menuPopup)
   	{
   		m_menuPopup = menuPopup;
   	}
   	
   	public void run()
   	{
   		removeActionsFromPopupMenu(m_menuPopup);
   	}
   }
   
   protected static class cPopupMenuListener implements PopupMenuListener
   {
   	public void popupMenuWillBecomeVisible(PopupMenuEvent event)
   	{
   	}

   	public void popupMenuWillBecomeInvisible(PopupMenuEvent event)
   	{
   		// Cleanup is deferred rather than done here. The click that closes a menu can still be on
   		// its way to the chosen item's action, and removing the action now could drop that click.
   		SwingUtilities.invokeLater(new cCleanPopupRunnable((JPopupMenu)event.getSource()));
   	}

   	public void popupMenuCanceled(PopupMenuEvent event)
   	{
   	}
   }

   private WsUIUtilities()
   {
   }

   /**
    * Get the System Default Font.
    *
    * @return The Default Font.
    */
   public static Font getSystemDefaultFont()
   {
      if(SYSTEM_DEFAULT_FONT == null)
      {
         initializeSystemDefaultFont();
      }

      return SYSTEM_DEFAULT_FONT;
   }

   /**
    * Get the X direction Dialog Unit for the system default font.
    *
    * @return The X Dialog Unit.
    */
   public static double getXDialogUnit()
   {
      // Any of the three getters triggers initialization, so the units are valid even if the font
      // getter was never called.
      if(SYSTEM_DEFAULT_FONT == null)
      {
         initializeSystemDefaultFont();
      }

      return X_DIALOG_UNIT;
   }

   /**
    * Get the Y direction Dialog Unit for the system default font.
    *
    * @return The y Dialog Unit.
    */
   public static double getYDialogUnit()
   {
      if(SYSTEM_DEFAULT_FONT == null)
      {
         initializeSystemDefaultFont();
      }

      return Y_DIALOG_UNIT;
   }

   /**
    * Initialize the System Default Font and Dialog Units.
    *
    */
   private static void initializeSystemDefaultFont()
   {
      // A throwaway label gives the font and metrics of the current look and feel.
      JLabel _labelDummy = new JLabel();

      SYSTEM_DEFAULT_FONT = _labelDummy.getFont();

      FontMetrics _fontmetrics = _labelDummy.getFontMetrics(SYSTEM_DEFAULT_FONT);

      // One horizontal unit is a quarter of the width of "x", and one vertical unit is an eighth
      // of the line height. For example, an "x" 8 pixels wide and a 16-pixel line give 2.0 and
      // 2.0.
      X_DIALOG_UNIT = (_fontmetrics.stringWidth("x") * 0.250);
      Y_DIALOG_UNIT = (_fontmetrics.getHeight() * 0.125);
   }

   /**
    * Get the bounds of the virtual screen.
    * Convenience method for multi-screen systems.
    *
    * @return The bounds of the virtual screen.
    */
   public static Rectangle getVirtualScreenExtent()
   {
      // The start is a zero-size rectangle at the origin. Union does not discard zero sizes, so
      // the result always contains the point (0,0).
      Rectangle _rectScreen = new Rectangle();
      GraphicsDevice[] devices = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();

      for (int _nDeviceIndex = 0; _nDeviceIndex < devices.length; _nDeviceIndex++)
      {
         GraphicsConfiguration[] devConfig = devices[_nDeviceIndex].getConfigurations();

         for (int i = 0; i < devConfig.length; i++)
         {
            // Every configuration of every device is merged, so screens left of or above the
            // primary one extend the result into negative coordinates.
            _rectScreen =  _rectScreen.union(devConfig[i].getBounds());
         }
      }

      return _rectScreen;
   }

   /**
    * Get if the XP Theme is active.
    *
    * @return True if the XP Theme is active, false otherwise.
   */
   public static boolean isXPThemeActive()
   {
      // On toolkits that do not publish this property the value is null, which is reported as
      // false.
      Boolean _boolean = (Boolean)Toolkit.getDefaultToolkit().getDesktopProperty("win.xpstyle.themeActive");

      return ((_boolean != null) && _boolean.booleanValue());
   }

   /**
    * Places the window in the middle of its owner, or of the screen when it has none.
    */
   public static void center(java.awt.Window window)
   {
      window.setLocationRelativeTo(window.getOwner());
   }

   /**
    * Scroll the view widget if needed.
    *
    * @param dtde DnD Event.
    */
   public static void autoscrollForDragEvent(DropTargetDragEvent dtde)
   {
      // Acts only when the drop target sits directly in a JViewport inside a JScrollPane;
      // otherwise the event is ignored.
      Component component = dtde.getDropTargetContext().getComponent();
      Container container = component.getParent();

      if(container instanceof JViewport)
      {
         Container scrollContainer = container.getParent();

         if(scrollContainer instanceof JScrollPane)
         {
            // The location is in the dragged-over component's coordinates, so the visible top edge
            // sits at the scroll bar value. With value 200 and a 300-pixel viewport, the view
            // scrolls up below y 210 and down above y 490.
            Point pt = dtde.getLocation();
            JScrollPane scrollpane = (JScrollPane) scrollContainer;
            JScrollBar hBar = scrollpane.getHorizontalScrollBar();
            JScrollBar vBar = scrollpane.getVerticalScrollBar();

            // if we are interested in vertical scrolling
            if(vBar != null)
            {
               int iValue = vBar.getValue();

               // if the mouse pointer is v close to top, drag it up
               if(pt.y < (iValue + AUTOSCROLL_MOUSE_DISTANCE))
               {
                  // Both edge tests use the value read before either change. A viewport under 20
                  // pixels tall can match both, and then the later call wins.
                  vBar.setValue(iValue - vBar.getUnitIncrement(-1));
               }

               // if the mouse pointer is v close to bottom, drag it down
               if(pt.y > (iValue + container.getBounds().height - AUTOSCROLL_MOUSE_DISTANCE))
               {
                  vBar.setValue(iValue + vBar.getUnitIncrement(1));
               }
            }

            // if we are interested in horizontal scrolling
            if(hBar != null)
            {
               int iValue = hBar.getValue();

               // if the mouse pointer is v close to left, drag it left
               if(pt.x < (iValue + AUTOSCROLL_MOUSE_DISTANCE))
               {
                  hBar.setValue(iValue - hBar.getUnitIncrement(-1));
               }

               // if the mouse pointer is v close to right, drag it right
               if(pt.x > (iValue + container.getBounds().width -
                          AUTOSCROLL_MOUSE_DISTANCE))
               {
                  hBar.setValue(iValue + hBar.getUnitIncrement(1));
               }
            }
         }
      }
   }

   /**
    * Method that fixes a JScrollPane that has hidden scrollbars without being
    * resized first. We just go ahead and set the proper preferred size.
    *
    * @param scrollpane A ScrollPane.
    */
   public static void adjustScrollPanePreferredSize(JScrollPane scrollpane)
   {
      // The bar sizes are added whether or not the bars are currently shown, so room is reserved
      // for them. The result is fixed as the preferred size, so a second call adds the bar sizes
      // again.
      Dimension _dimPreferred = scrollpane.getPreferredSize();

      // Only the NEVER policy leaves out the vertical bar's width.
      if(scrollpane.getVerticalScrollBarPolicy() != JScrollPane.VERTICAL_SCROLLBAR_NEVER)
      {
         _dimPreferred.width += scrollpane.getVerticalScrollBar().getPreferredSize().width;
      }

      if(scrollpane.getHorizontalScrollBarPolicy() != JScrollPane.HORIZONTAL_SCROLLBAR_NEVER)
      {
         _dimPreferred.height += scrollpane.getHorizontalScrollBar().getPreferredSize().height;
      }

      scrollpane.setPreferredSize(_dimPreferred);
   }

   /**
    * Create a WsAbstractAction JButton configured for text only.
    *
    * @param action The WsAbstractAction.
    * @return The JButton.
    */
   public static JButton createTextButton(WsAbstractAction action)
   {
      JButton _button = new JButton(action);

      _button.setIcon(null);

      // The action's "MnemonicIndex" value picks which character is underlined. Null or -1 keeps
      // the default choice.
      Integer _MnemonicIndex = (Integer)action.getValue("MnemonicIndex");

      if(_MnemonicIndex != null && _MnemonicIndex.intValue() != -1)
      {
         _button.setDisplayedMnemonicIndex(_MnemonicIndex.intValue());
      }

      return _button;
   }

   /**
    * Create a WsAbstractAction JButton configured for the Tool Bar.
    *
    * @param action The WsAbstractAction.
    * @return The JButton.
    */
   public static JButton createToolButton(WsAbstractAction action)
   {
      JButton _button = new JButton(action);

      _button.setText(null);
      // The action's mnemonic is cleared because a tool button shows no text to underline.
      _button.setMnemonic(KeyEvent.VK_UNDEFINED);

      Insets margin = _button.getMargin();

      // The margin is made square around the icon. A margin of top 2, left 14, bottom 2, right 14
      // becomes 2 on every side.
      margin.left = margin.top;
      margin.right = margin.bottom;

      _button.setMargin(margin);

      return _button;
   }

   /**
    * Create a WsAbstractAction JButton configured for text only with the flat
    * style active.
    * If the Windows XP Theme Style is active, created a normal Button for render
    * using Windows.
    *
    * @param action The WsAbstractAction.
    * @return The JButton.
    */
   public static JButton createFlatTextButton(WsAbstractAction action)
   {
      JButton _button;

      // With the XP theme active, a plain JButton is used so the platform look draws it. Otherwise
      // a WsFlatButton is used.
      if(isXPThemeActive())
      {
         _button = new JButton(action);
      }
      else
      {
         _button = new WsFlatButton(action);
      }

      // Icons from the action are cleared so only text shows.
      _button.setIcon(null);

      Integer _MnemonicIndex = (Integer)action.getValue("MnemonicIndex");

      if(_MnemonicIndex != null && _MnemonicIndex.intValue() != -1)
      {
         _button.setDisplayedMnemonicIndex(_MnemonicIndex.intValue());
      }

      _button.addFocusListener(BUTTON_FOCUS_LISTENER);

      return _button;
   }

   /**
    * Create a WsAbstractAction JButton configured for the Tool Bar with the flat
    * style active.
    * If the Windows XP Theme Style is active, created a normal Button for render
    * using Windows.
    *
    * @param action The WsAbstractAction.
    * @return The JButton.
    */
   public static JButton createFlatToolButton(WsAbstractAction action)
   {
      JButton _button;

      if(isXPThemeActive())
      {
         _button = new JButton(action);
      }
      else
      {
         _button = new WsFlatButton(action);
      }

      _button.setText(null);
      _button.setMnemonic(KeyEvent.VK_UNDEFINED);

      Insets insets = _button.getMargin();

      insets.left = insets.top;
      insets.right = insets.bottom;

      _button.setMargin(insets);
      _button.addFocusListener(BUTTON_FOCUS_LISTENER);

      return _button;
   }

   /**
    * Create a WsAbstractAction JButton configured for text and icon only.
    * The flat style active.
    * If the Windows XP Theme Style is active, created a normal Button for render
    * using Windows.
    *
    * @param action The WsAbstractAction.
    * @return The JButton.
    */
   public static JButton createFlatTextIconButton(WsAbstractAction action)
   {
      JButton _button;

      if(isXPThemeActive())
      {
         _button = new JButton(action);
      }
      else
      {
         _button = new WsFlatButton(action);
      }

      Integer _MnemonicIndex = (Integer)action.getValue("MnemonicIndex");

      if(_MnemonicIndex != null && _MnemonicIndex.intValue() != -1)
      {
         _button.setDisplayedMnemonicIndex(_MnemonicIndex.intValue());
      }

      _button.addFocusListener(BUTTON_FOCUS_LISTENER);

      return _button;
   }

   /**
    * Create a Flat style Toggle Text Button.
    *
    * @param action A Toggle Action.
    * @return The button.
    */
   public static JButton createFlatToggleTextButton(WsAbstractToggleAction action)
   {
      // A WsFlatButton can switch to toggle behaviour itself. A plain JButton needs a toggle model
      // instead.
      JButton _button = createFlatTextButton(action);

      if(_button instanceof WsFlatButton)
      {
         ((WsFlatButton)_button).setToggleStyle(true);
      }
      else
      {
         changeButtonToToggleStyle(_button);
      }

      // The button is registered with the action only after its style is final.
      action.addButton(_button);

      return _button;
   }

   /**
    * Create a Flat style Toggle Tool Button.
    *
    * @param action A Toggle Action.
    * @return The button.
    */
   public static JButton createFlatToggleToolButton(WsAbstractToggleAction action)
   {
      JButton _button = createFlatToolButton(action);

      if(_button instanceof WsFlatButton)
      {
         ((WsFlatButton)_button).setToggleStyle(true);
      }
      else
      {
         changeButtonToToggleStyle(_button);
      }

      action.addButton(_button);

      return _button;
   }

   /**
    * Create a Flat style Toggle Text Icon Button.
    *
    * @param action A Toggle Action.
    * @return The button.
    */
   public static JButton createFlatToggleTextIconButton(WsAbstractToggleAction action)
   {
      JButton _button = createFlatTextIconButton(action);

      if(_button instanceof WsFlatButton)
      {
         ((WsFlatButton)_button).setToggleStyle(true);
      }
      else
      {
         changeButtonToToggleStyle(_button);
      }

      action.addButton(_button);

      return _button;
   }

   /**
    * Change a Button model to ToggleButtonModel.
    *
    * @param button A Button.
    */
   private static void changeButtonToToggleStyle(JButton button)
   {
      // Only the selected, enabled and mnemonic states carry over. Armed, pressed and rollover
      // start fresh on the new model.
      ButtonModel bm = new JToggleButton.ToggleButtonModel();

      bm.setSelected(button.isSelected());
      bm.setEnabled(button.isEnabled());
      bm.setMnemonic(button.getMnemonic());

      button.setModel(bm);
   }

   /**
    * Create a Browse button with the height of a text field.
    *
    * @return The Button.
    */
   public static JButton createBrowseButton()
   {
      JButton _button = new JButton(bundle.getString("WsUIUtilities.Browse.txt"));
      // The height set below replaces the one these margins produce, so the margins only affect
      // the width.
      _button.setMargin(new Insets(2, 2, 8, 2));

      Dimension _dimButton = _button.getPreferredSize();

      // Taking the height of a fresh text field makes the button line up with a text field in the
      // same row.
      _dimButton.height = (new JTextField()).getPreferredSize().height;

      _button.setPreferredSize(_dimButton);

      return _button;
   }

   /**
    * Create A Drop Menu Jbutton.
    *
    * @return The Button.
    */
   public static JButton createDropMenuButton()
   {
      JButton _button = new JButton(bundle.getImageIcon("WsUIUtilities.DropMenu.image"));
      _button.setMargin(new Insets(2, 2, 2, 2));
      // The size is fixed whatever the icon size.
      _button.setPreferredSize(new Dimension(15, 15));

      return _button;
   }

   /**
    * Create a Drop Menu Button with text and icon.
    *
    * @param action The WsDropMenuAction for the button.
    * @return The Button.
    */
   public static JButton createDropMenuButton(WsDropMenuAction action)
   {
      JButton _button = createFlatTextIconButton(action);
      _button.setHorizontalTextPosition(SwingConstants.LEFT);

      return _button;
   }

   /**
    * Create a Drop Menu Button with text and icon, for use when it pops up menu options.
    *
    * @param menuPopup The Popup Menu.
    * @param textAndIconInModel Not used.
    * @return The Button.
    */
   public static JButton createOptionsDropMenuButton(JPopupMenu menuPopup, boolean textAndIconInModel)
   {
      OptionsAction action = new OptionsAction(menuPopup);
      JButton _button = createFlatTextButton(action);

      // The icon is set back because createFlatTextButton removes it. With text on the left, the
      // icon follows the text.
      _button.setIcon(action.getIcon());
      _button.setHorizontalTextPosition(SwingConstants.LEFT);

      return _button;
   }

   /**
    * Create a JLabel for a component.
    *
    * @param component The component.
    * @param bundle A Resource bundle.
    * @param sBaseKey The base key for the .txt and .mnem keys.
    * @return The Label.
    */
   public static JLabel createLabelForComponent(JComponent component, WAdminResource bundle,
                                                String sBaseKey)
   {
      JLabel _label;

      // Reads the keys base + ".txt" and base + ".mnem". Only the first character of the mnemonic
      // entry is used, and an empty entry throws.
      StringBuffer _sbKey = new StringBuffer().append(sBaseKey).append(".txt");
      _label = new JLabel(bundle.getString(_sbKey.toString()));
      _label.setDisplayedMnemonic((bundle.getString(sBaseKey + ".mnem")).charAt(0));
      _label.setLabelFor(component);

      return _label;
   }

   /**
    * Create a JLabel for a component.
    *
    * @param component The component.
    * @param sLabel The Label containing the mnemonic.
    * @return The Label.
    */
   public static JLabel createLabelForComponent(JComponent component, String sLabel)
   {
      int            _nMnemonic      = Util.getDisplayedMnemonic(sLabel);
      int            _nMnemonicIndex = Util.getDisplayedMnemonicIndex(sLabel);
      String         _sLabel         = Util.getLabelWithoutMnemonic(sLabel);
      JLabel         _label          = new JLabel(_sLabel);

      _label.setDisplayedMnemonic(_nMnemonic);
      _label.setDisplayedMnemonicIndex(_nMnemonicIndex);
      _label.setLabelFor(component);

      return _label;
   }

   /**
    * Create a JLabel for a component that has a ToolTip.
    *
    * @param component The component.
    * @param bundle A Resource bundle.
    * @param sBaseKey The base key for the .txt, .mnem and .ToolTip.txt keys.
    * @return The Label.
    */
   public static JLabel createLabelAndToolTipForComponent(JComponent component,
                                                          WAdminResource bundle,
                                                          String sBaseKey)
   {
      // Reads the ".ToolTip.txt" key here; createLabelForComponent then reads the text and
      // mnemonic keys.
      component.setToolTipText(bundle.getString(sBaseKey + ".ToolTip.txt"));

      return (createLabelForComponent(component, bundle, sBaseKey));
   }

   /**
    * Create a JMenu from a WsAbstractAction; the displayed mnemonic index
    * will be set.
    *
    * @param action The WsAbstractAction.
    * @return The JMenu.
    */
   public static JMenu createMenu(WsAbstractAction action)
   {
      JMenu _menu = new JMenu(action);

      // Menus show no tooltip even when the action supplies one.
      _menu.setToolTipText(null);

      Integer _MnemonicIndex = (Integer)action.getValue("MnemonicIndex");

      if(_MnemonicIndex != null && _MnemonicIndex.intValue() != -1)
      {
         _menu.setDisplayedMnemonicIndex(_MnemonicIndex.intValue());
      }

      return _menu;
   }

   /**
    * Create a JMenuItem from a WsAbstractAction; the displayed mnemonic index
    * will be set.
    *
    * @param action The WsAbstractAction.
    * @return The JMenuItem.
    */
   public static JMenuItem createMenuItem(WsAbstractAction action)
   {
      JMenuItem _menuitem = new JMenuItem(action);

      _menuitem.setToolTipText(null);

      Integer _MnemonicIndex = (Integer)action.getValue("MnemonicIndex");

      if(_MnemonicIndex != null && _MnemonicIndex.intValue() != -1)
      {
         _menuitem.setDisplayedMnemonicIndex(_MnemonicIndex.intValue());
      }

      return _menuitem;
   }

   /**
    * Create a JCheckBoxMenuItem from a WsAbstractToggleAction; the displayed
    * mnemonic index will be set.
    *
    * @param action The WsAbstractToggleAction.
    * @return The JMenuItem.
    */
   public static JCheckBoxMenuItem createCheckBoxMenuItem(WsAbstractToggleAction action)
   {
      JCheckBoxMenuItem _checkboxmenuitem = new JCheckBoxMenuItem(action);

      _checkboxmenuitem.setToolTipText(null);

      Integer _MnemonicIndex = (Integer)action.getValue("MnemonicIndex");

      if(_MnemonicIndex != null && _MnemonicIndex.intValue() != -1)
      {
         _checkboxmenuitem.setDisplayedMnemonicIndex(_MnemonicIndex.intValue());
      }

      // The action keeps the item so it can keep its selection in step with the action.
      action.addButton(_checkboxmenuitem);

      return _checkboxmenuitem;
   }

   /**
    * Create a JRadioButtonMenuItem from a WsAbstractToggleAction; the displayed
    * mnemonic index will be set.
    *
    * @param action The WsAbstractToggleAction.
    * @return The JRadioButtonMenuItem.
    */
   public static JRadioButtonMenuItem createRadioButtonMenuItem(WsAbstractToggleAction action)
   {
      JRadioButtonMenuItem _menuitem = new JRadioButtonMenuItem(action);

      _menuitem.setToolTipText(null);

      Integer _MnemonicIndex = (Integer)action.getValue("MnemonicIndex");

      if(_MnemonicIndex != null && _MnemonicIndex.intValue() != -1)
      {
         _menuitem.setDisplayedMnemonicIndex(_MnemonicIndex.intValue());
      }

      action.addButton(_menuitem);

      return _menuitem;
   }

   /**
    * Set the text, mnemonic and displayed mnemonic index of a menu item
    * from a label containing the mnemonic.
    */
   public static void updateMenuItemText(JMenuItem menuItem, String text)
   {
   	final int       _nMnemonic      = Util.getDisplayedMnemonic(text);
      final int       _nMnemonicIndex = Util.getDisplayedMnemonicIndex(text);

		menuItem.setText(Util.getLabelWithoutMnemonic(text));
		menuItem.setMnemonic(_nMnemonic);
      menuItem.setDisplayedMnemonicIndex(_nMnemonicIndex);
   }
   
   /**
    * Create a JCheckBox and configure mnemonic and tooltip.
    *
    * @param bundle The Resource bundle.
    * @param sBaseKey The base key for the mnemonic and text.
    *        Looks for .txt, .mnem and .tip.
    * @return The JCheckBox.
    */
   public static JCheckBox createCheckBox(WAdminResource bundle, String sBaseKey)
   {
      JCheckBox   _onOffJCheckBox = new JCheckBox(bundle.getString(sBaseKey + ".txt"));

      _onOffJCheckBox.setMnemonic((bundle.getString(sBaseKey + ".mnem")).charAt(0));
      _onOffJCheckBox.setToolTipText(bundle.getString(sBaseKey + ".tip"));
      
      return _onOffJCheckBox;
   }

   /**
    * Create a JCheckBox and configure with options.
    *
    * @param bundle The Resource bundle.
    * @param sBaseKey The base key Ex. WsAdminPreferensesWizard.EventWarnings.
    *        The key contains ".txt", ".image", ".tip"
    *        Passing null for bundle with no options is OK.
    * @param nOptions Option ex. HAS_TEXT | HAS_TIP.
    * @return The JCheckBox and tooltip.
    */
   public static JCheckBox createCheckBox(WAdminResource bundle, String sBaseKey, int nOptions)
   {
      JCheckBox _checkBox = new JCheckBox();

      // Each part is read only when its bit is set. With nOptions 0, the bundle and key are never
      // used.
      if((nOptions & HAS_TEXT) != 0)
      {
         String       _sTextWithMnemonic = bundle.getString(sBaseKey + ".txt");
         final int    _nMnemonic         = Util.getDisplayedMnemonic(_sTextWithMnemonic);
         final int    _nMnemonicIndex    = Util.getDisplayedMnemonicIndex(_sTextWithMnemonic);
         String       _sTextNoMnemonic   = Util.getLabelWithoutMnemonic(_sTextWithMnemonic);

         _checkBox.setText(_sTextNoMnemonic);
         _checkBox.setMnemonic(_nMnemonic);
         _checkBox.setDisplayedMnemonicIndex(_nMnemonicIndex);
      }

      if((nOptions & HAS_ICON) != 0)
      {
         // HAS_ICON reads base + ".image" through getIcon.
         _checkBox.setIcon(bundle.getIcon(sBaseKey + ".image"));
      }

      if((nOptions & HAS_TIP) != 0)
      {
         _checkBox.setToolTipText(bundle.getString(sBaseKey + ".tip"));
      }

      return _checkBox;
   }

   /**
    * Create a JCheckBox.
    *
    * @param action WsAbstractToggleAction.
    * @return The JCheckBox.
    */
   public static JCheckBox createCheckBox(WsAbstractToggleAction action)
   {
      JCheckBox _checkBox = new JCheckBox(action);

      action.addButton(_checkBox);

      int _nMnemonicIndex = action.getMnemonicIndex();

      if(_nMnemonicIndex != -1)
      {
         _checkBox.setDisplayedMnemonicIndex(_nMnemonicIndex);
      }

      return _checkBox;
   }

   /**
    * Create a JRadioButton and configure with mnemonic and tooltip.
    *
    * @param bundle The Resource bundle.
    * @param sBaseKey The base key for the mnemonic and text.
    *        Looks for .txt, .mnem and .tip.
    * @return The JRadioButton.
    */
   public static JRadioButton createRadioButton(WAdminResource bundle, String sBaseKey)
   {
      JRadioButton _onOffJRadioButton = new JRadioButton(bundle.getString(sBaseKey + ".txt"));

      _onOffJRadioButton.setMnemonic((bundle.getString(sBaseKey + ".mnem")).charAt(0));
      _onOffJRadioButton.setToolTipText(bundle.getString(sBaseKey + ".tip"));
      
      return _onOffJRadioButton;
   }

   /**
    * Create a JRadioButton and configure with options.
    *
    * @param bundle The Resource bundle.
    * @param sBaseKey The base key Ex. WsAdminPreferensesWizard.EventWarnings.
    *        The key contains ".txt", ".image", ".tip"
    *        Passing null for bundle with no options is OK.
    * @param nOptions Option ex. HAS_TEXT | HAS_TIP.
    * @return The JRadioButton and tooltip.
    */
   public static JRadioButton createRadioButton(WAdminResource bundle, String sBaseKey, int nOptions)
   {
      JRadioButton _radioButton = new JRadioButton();

      if((nOptions & HAS_TEXT) != 0)
      {
         String       _sTextWithMnemonic = bundle.getString(sBaseKey + ".txt");
         final int    _nMnemonic         = Util.getDisplayedMnemonic(_sTextWithMnemonic);
         final int    _nMnemonicIndex    = Util.getDisplayedMnemonicIndex(_sTextWithMnemonic);
         String       _sTextNoMnemonic   = Util.getLabelWithoutMnemonic(_sTextWithMnemonic);

         _radioButton.setText(_sTextNoMnemonic);
         _radioButton.setMnemonic(_nMnemonic);
         _radioButton.setDisplayedMnemonicIndex(_nMnemonicIndex);
      }

      if((nOptions & HAS_ICON) != 0)
      {
         _radioButton.setIcon(bundle.getIcon(sBaseKey + ".image"));
      }

      if((nOptions & HAS_TIP) != 0)
      {
         _radioButton.setToolTipText(bundle.getString(sBaseKey + ".tip"));
      }

      return _radioButton;
   }

   /**
    * Create a JRadioButton.
    *
    * @param action WsAbstractToggleAction.
    * @return The JRadioButton.
    */
   public static JRadioButton createRadioButton(WsAbstractToggleAction action)
   {
      JRadioButton _radioButton = new JRadioButton(action);

      action.addButton(_radioButton);

      int _nMnemonicIndex = action.getMnemonicIndex();

      if(_nMnemonicIndex != -1)
      {
         _radioButton.setDisplayedMnemonicIndex(_nMnemonicIndex);
      }

      return _radioButton;
   }

   /**
    * Create a TitledBorder whose title is padded with two spaces on each side.
    *
    * @param sTitle The title.
    * @return The TitledBorder.
    */
   public static TitledBorder createTitledBorder(String sTitle)
   {
      // Room for the title plus two spaces on each side. A null title throws here.
      StringBuffer   _sbTitle        = new StringBuffer(sTitle.length() + 4);
      TitledBorder   borderCategory = null;

      _sbTitle.append("  ");
      _sbTitle.append(sTitle);
      _sbTitle.append("  ");

      borderCategory =  BorderFactory.createTitledBorder(_sbTitle.toString());

      return borderCategory;
   }

   /**
    * Configure a JToolBar with standard settings;
    * rollover and not floatable.
    *
    * @return The JToolBar.
    */
   public static JToolBar createToolBar()
   {
      JToolBar _toolbar = new JToolBar();

      // The toolbar cannot be dragged out, and its buttons highlight under the mouse.
      _toolbar.setFloatable(false);
      _toolbar.setRollover(true);

      return _toolbar;
   }

   /**
    * Add Space icon to all JMenuItems that don't have an icon.
    *
    * @param menuPopup The PopupMenu containing JMenuItems.
    */
   public static void addSpaceIconToPopupMenu(JPopupMenu menuPopup)
   {
      // Items without an icon get an empty one so their text lines up with items that have icons.
      ImageIcon   _iconsze = bundle.getImageIcon("Common.EmptyIcon.image");

      Component component = null;

      for (int _nIndex = 0, _nnMax = menuPopup.getComponentCount();
           _nIndex < _nnMax;
           _nIndex++)
      {
         component = menuPopup.getComponent(_nIndex);

         // Separators and other non-item children are skipped. Existing icons are kept.
         if(component instanceof JMenuItem)
         {
            JMenuItem menuItem = (JMenuItem) component;

            if(menuItem.getIcon() == null)
            {
               menuItem.setIcon(_iconsze);
            }

            if(menuItem instanceof JMenu)
            {
               // Submenus are handled recursively, so nested items line up too.
               addSpaceIconToPopupMenu(((JMenu) menuItem).getPopupMenu());
            }
         }
      }
   }
   
   /**
    * Utility method to optimize popup menus.
    * Set up a popup menu so that it cleans itself up when it is closed.
    * Cleaning the popup menu removes any actions that it may contain.
    */
   public static void preparePopupMenuForCleanUp(JPopupMenu menuPopup)
   {
   	// Each call adds another listener, so call it only once per popup.
   	menuPopup.addPopupMenuListener(new cPopupMenuListener());
   }
   
   /**
    * Utility method to optimize popup menus.
    * Removes the actions from all menu items, including those of sub menus.
    */
   public static void removeActionsFromPopupMenu(JPopupMenu popupMenu)
   {
   	int iComponentCount = popupMenu.getComponentCount();
   	
   	for(int iComponentIndex = 0;iComponentIndex < iComponentCount;iComponentIndex++)
   	{
   		Component component = popupMenu.getComponent(iComponentIndex);
   		
   		if(component instanceof JMenuItem)
   		{
   			JMenuItem menuItem = (JMenuItem)component;
   			
   			// Clearing the action drops the item's link to it. Items stay in the menu but do
   			// nothing afterwards, so a cleaned popup must be refilled before it is shown again.
   			menuItem.setAction(null);
   			
   			if(menuItem instanceof JMenu)
   			{
   				removeActionsFromPopupMenu(((JMenu)menuItem).getPopupMenu());
   			}
   		}
   	}
   }

   private static class OptionsAction extends WsAbstractAction
   {
   	private static final long serialVersionUID = 1L;

   	private JPopupMenu m_menuPopup;

      public OptionsAction(JPopupMenu menuPopup)
      {
         // The bundle and key prefix name the action's text, icon and mnemonic resources.
         super(WsUIUtilities.bundle, "WsUIUtilities.Action.Options", 258);
         m_menuPopup = menuPopup;
      }
      
      public void actionPerformed(ActionEvent event)
      {
      	Component component = (Component)event.getSource();

      	// The popup opens directly below the button, its top edge at the button's height.
      	m_menuPopup.show(component, 0, component.getHeight());
      }
   }

	/**
	 * Bit flags for the createCheckBox and createRadioButton options; combine them with |, as in
	 * HAS_TEXT | HAS_TIP.
	 */
	public static final int HAS_TEXT = 1;
   public static final int HAS_ICON = 2;
   public static final int HAS_TIP  = 4;
}
