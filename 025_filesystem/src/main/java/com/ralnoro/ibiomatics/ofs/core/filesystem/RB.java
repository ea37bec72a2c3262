/*
 * Builds Swing menus, menu items and action properties from string resources whose keys are formed
 * by appending a key name to a resource class prefix with no separator between them. Each static
 * method delegates string lookups to one shared RBBase instance. getKeyStrokeResource and
 * getMnemonicKeyResource turn resource values into key codes by reading java.awt.event fields by
 * reflection. The makeMenu… helpers and setActionPropertiesFromResource combine these lookups, and
 * createImage loads icons from the class path.
 */
package com.ralnoro.ibiomatics.ofs.core.filesystem;

import com.ralnoro.ibiomatics.nls.RBBase;

import java.net.URL;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Provides access to the <code>.properties</code> files associated with this Java Package.
 * 
 * @ingroup    private_classes
 * @ingroup    filesystem
 */
public final class RB extends RBBase
{
    /**
     * The single shared instance that every static lookup in this class goes through.
     */
    static private RB rb = new RB();
    
    public static String getStringResource(String aResourceClass, String aStringName)
    {
        // The two parts are joined as given, so callers put any separator into the name
        // themselves, as in ".mnunem" further down.
        return rb._getStringResource(aResourceClass + aStringName);
    }
    
    public static String getStringResource(String aResourceClass,
                                           String aStringName,
                                           Locale aLocale)
    {
        return rb._getStringResource(aResourceClass + aStringName, aLocale);
    }
    
    public static String getStringResource(String aStringName)
    {
        return rb._getStringResource(aStringName);
    }
    
    public static String getStringResource(String aStringName, Locale aLocale)
    {
        return rb._getStringResource(aStringName, aLocale);
    }
    
    public static ResourceBundle getResources()
    {
        return rb._getResources();
    }
    
    /**
     * Returns null when the key is missing, the value is empty or any named field does not exist,
     * so callers must check before using the result.
     */
    public static KeyStroke getKeyStrokeResource(String aResourceClass, String aKeyName)
    {
        try {
            String keys = getStringResource(aResourceClass, aKeyName);
            
            StringTokenizer st = new StringTokenizer(keys, ",", false);
            
            String keyName = null;
            String mod;
            int intK    = 0;
            int intMods = 0;
            // The first comma-separated token names a KeyEvent constant; for a value of "VK_O,
            // CTRL_MASK", "VK_O" is the key and "CTRL_MASK" a modifier.
            if (st.hasMoreTokens()) keyName = st.nextToken().trim();
            while (st.hasMoreTokens()) {
                mod = st.nextToken().trim();
                // Each remaining token is read as an ActionEvent mask field and OR'd into the
                // modifiers, so "CTRL_MASK, SHIFT_MASK" yields both masks together.
                intMods |= Class.forName("java.awt.event.ActionEvent").getField(mod).getInt(null);
            }
            
            intK = Class.forName("java.awt.event.KeyEvent").getField(keyName).getInt(null);
            return KeyStroke.getKeyStroke(intK, intMods);
        } catch (Exception ex) { return null; }
    }
    
    public static int getMnemonicKeyResource(String aResourceClass, String aStringName)
    {
        try {
            // The resource value must be the exact name of a KeyEvent field such as "VK_F"; any
            // failure gives VK_UNDEFINED rather than an exception.
            return Class.forName("java.awt.event.KeyEvent").getField(getStringResource(aResourceClass, aStringName)).getInt(null);
        } catch (Exception ex) { return java.awt.event.KeyEvent.VK_UNDEFINED; }
    }
    
    public static javax.swing.JMenu makeMenu(String aResourceClass, String aTitle, String aDesc, String aMnemonic)
    {
        try {
            JMenu menu = new JMenu(getStringResource(aResourceClass, aTitle));
            // An unresolved mnemonic sets VK_UNDEFINED, leaving the menu without a mnemonic while
            // the title and description lookups still throw if missing.
            menu.setMnemonic(getMnemonicKeyResource(aResourceClass, aMnemonic));
            menu.getAccessibleContext().setAccessibleDescription(getStringResource(aResourceClass, aDesc));
            return menu;
        }
        catch (MissingResourceException ex) { throw ex; } 
    }
    
    public static JMenuItem makeMenuItemFromStrings(Action aAction, String aResourceClass,
       String aTitle, String aDesc, String aMnemonic, String aAccelKey)
    {
        try {
            JMenuItem menuItem = null;
            if (aAction != null) {
                // Title and description are used as literal text here, while the mnemonic and
                // accelerator arguments are still resource key names.
                aAction.putValue("Name", aTitle);
                aAction.putValue(Action.SHORT_DESCRIPTION, aDesc);
                aAction.putValue(Action.MNEMONIC_KEY, new Integer(getMnemonicKeyResource(aResourceClass, aMnemonic)));

                menuItem = new JMenuItem(aAction);
            }
            else {
                // Without an action the item gets placeholder text, and the title, description and
                // mnemonic are not applied.
                menuItem = new JMenuItem("<no action>");
            }
            
            // An accelerator is set only for a non-empty key name; an unresolved one sets null.
            if ((aAccelKey != null) && (aAccelKey.length() > 0)) {
                menuItem.setAccelerator(getKeyStrokeResource(aResourceClass, aAccelKey));
            }

            return menuItem;
        }
        catch (MissingResourceException ex) { throw ex; } 
    }
    
    public static JMenuItem makeMenuItem(Action aAction, String aResourceClass,
       String aTitle, String aDesc, String aMnemonic, String aAccelKey)
    {
        try {
            String titleText = getStringResource(aResourceClass, aTitle);
            String descText  = getStringResource(aResourceClass, aDesc);
            return makeMenuItemFromStrings( aAction, aResourceClass, titleText, descText, aMnemonic,
              aAccelKey);
        }
        catch (MissingResourceException ex) { throw ex; } 
    }
    
    public static void setActionPropertiesFromResource(Action aAction, 
      String aResourceClass, 
      String aBaseResourceKey) 
      throws MissingResourceException
    { 
        // For class "Foo" and base key "Open", the name key is "Foo.mnuOpen.txt", the short
        // description key "Foo.mnudescOpen.txt" and the mnemonic key "Foo.mnunemOpen.txt".
        String strResPrefix = aResourceClass + ".mnu";
        String strResSuffix = aBaseResourceKey +".txt";
        String strValue = "";

        // Get NAME
        try {
            // A missing name resource is rethrown, so the name is the one required entry; other
            // exceptions fall back to the base key.
            strValue = getStringResource( strResPrefix + strResSuffix );
        }
        catch (MissingResourceException ex) { throw ex; } 
        catch (Exception e) { strValue = aBaseResourceKey; }
        aAction.putValue(Action.NAME, strValue);

        // Get SHORT DESCRIPTION
        try {
            // The short description falls back to the name, and the long description below falls
            // back to the short one.
            strValue = getStringResource( strResPrefix + "desc" + strResSuffix );
        }
        catch (Exception e)  { strValue = (String)aAction.getValue(Action.NAME); }
        aAction.putValue(Action.SHORT_DESCRIPTION, strValue);

        // Get LONG DESCRIPTION
        try {
            strValue = getStringResource( strResPrefix + "longdesc" + strResSuffix );
        }
        catch (Exception e) { strValue = (String)aAction.getValue(Action.SHORT_DESCRIPTION); }
        aAction.putValue(Action.LONG_DESCRIPTION, strValue);

        // Get SMALL ICON
        try {
            // The icon is optional; a missing entry or an image that cannot be loaded leaves
            // SMALL_ICON untouched.
            strValue = getStringResource( strResPrefix + "image" + strResSuffix );
            ImageIcon icon = createImage( strValue );
            if (icon != null) { aAction.putValue(Action.SMALL_ICON, icon); }
        }
        catch (Exception e) { }

        // Get ACTION COMMAND
        try {
            strValue = getStringResource( strResPrefix + "actioncommand" + strResSuffix );
        }
        catch (Exception e) { strValue = aBaseResourceKey; }

        // Get MNEMONIC
        Integer mnemonic;
        // Appended to the resource class with no extra separator, giving "Foo.mnunemOpen.txt" for
        // the example above.
        mnemonic = new Integer(getMnemonicKeyResource(aResourceClass, ".mnunem" + strResSuffix));
        if (mnemonic != null) { aAction.putValue(Action.MNEMONIC_KEY, mnemonic); }

        // Get ACCELERATOR
        KeyStroke keyStroke;
        // Null means no usable accelerator was found, so ACCELERATOR_KEY is left unset.
        keyStroke = getKeyStrokeResource(aResourceClass, ".mnuacc" + strResSuffix);
        if (keyStroke != null) { aAction.putValue(Action.ACCELERATOR_KEY, keyStroke); }
    }
    
    
    public static ImageIcon createImage(String aFilePath)
    {
        ImageIcon image = null;
        try {
            // The path is resolved through the class loader, so it is relative to the class path
            // root rather than to this package; any exception is printed and null returned.
            URL url = RB.class.getClassLoader().getResource(aFilePath);
            image = new ImageIcon(url);
        }
        catch (Exception ioe) { System.out.println("RB.createImage() Error: " + ioe); }
        return image;
    }
    
} // class
