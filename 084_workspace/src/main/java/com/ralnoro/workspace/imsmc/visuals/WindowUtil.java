/*
 * Static helpers for Swing windows: they walk component trees to add or remove key listeners and
 * to enable or disable, find the enclosing Frame, Window or Dialog, and place windows and popup
 * menus so they stay on screen. The busyOn and busyOff overloads share one map of per-window
 * counters that decides when the wait cursor is shown and when it is cleared. The Component and
 * JComponent overloads first find a target window, and the Frame and JDialog overloads then update
 * the counter for that target. Other helpers size windows and buttons, style borders and set
 * button labels and mnemonics.
 */
package com.ralnoro.workspace.imsmc.visuals;

import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.WsUIUtilities;
import com.ralnoro.workspace.imsmc.ApplicationResource;
import com.ralnoro.workspace.imsmc.Logger;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.KeyAdapter;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.border.BevelBorder;

/**
 * Declared abstract and holds only static members, so it serves as a namespace rather than a base
 * type.
 */
public abstract class WindowUtil
{
    /**
     * When false, every busyOn sets the wait cursor and every busyOff restores the default,
     * however deeply the calls nest. When true, the wait cursor appears only on the first busyOn
     * and is cleared only when the count returns to zero. For example, two busyOn calls give a
     * count of 2, and after one busyOff the cursor stays busy.
     */
    static boolean referenceCountEnabled = false;

    /**
     * Initialisers run in textual order, and windowUtilClass has no initialiser, so the Class
     * cached here is not reset to null when its own declaration is reached.
     */
    protected static ApplicationResource bundle = new ApplicationResource(
            WindowUtil.windowUtilClass == null ? WindowUtil.windowUtilClass = loadClass("com.ralnoro.workspace.imsmc.visuals.WindowUtil") : WindowUtil.windowUtilClass);

    /**
     * Maps a window or top-level container to its Integer busy count. The entry is removed when a
     * busyOff brings the count to zero.
     */
    protected static java.util.HashMap usageCountHashMap = new java.util.HashMap();

    /**
     * Attaches the adapter to every descendant, but not to c itself. Each nested container's
     * children are reached by recursion.
     */
    public static void addKeyListenersToAll(Container c, KeyAdapter adapter)
    {
        Component comps[] = c.getComponents();
        for (int i = 0; i < comps.length; i++) {
            comps[i].addKeyListener(adapter);
            if (comps[i] instanceof Container) {
                addKeyListenersToAll((Container)comps[i],adapter);
            }
        }
        return;
    }
    /**
     * Mirrors addKeyListenersToAll over the same descendants, leaving c itself untouched.
     */
    public static void removeKeyListenersToAll(Container c, KeyAdapter adapter)
    {
        Component comps[] = c.getComponents();
        for (int i = 0; i < comps.length; i++) {
            comps[i].removeKeyListener(adapter);
            if (comps[i] instanceof Container) {
                removeKeyListenersToAll((Container)comps[i],adapter);
            }
        }
        return;
    }

    /**
     * Shows the menu first so its real bounds can be measured, then shows it again if it would
     * extend past the screen. Because getLocationOnScreen is used, parent must be showing.
     */
    public static void smartPopMenuShow(JPopupMenu menu, JComponent parent, int xx, int yy)
    {
        menu.pack();
        if (menu != null && menu.getSubElements().length != 0) {
            parent.add(menu);
            menu.setLocation(xx,yy);
            menu.show(parent,xx,yy);
            Rectangle rx = menu.getBounds();
            Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
            Point lx = parent.getLocationOnScreen();
            boolean move = false;
            // An overflow flips the menu to open leftward from the click point. Example: parent at
            // screen x 1800, xx 50, menu width 200 on a 1920-wide screen gives 2050, so xx becomes
            // -150.
            if (lx.x+rx.width+xx > screen.width) {
                move = true;
                xx -= rx.width;
            }
            if (lx.y+rx.height+yy > screen.height) {
                move = true;
                yy -= rx.height;
            }
            if (move) {
                menu.show(parent,xx,yy);
            }
            menu.requestFocus();
        }
    }

    public static void fixupDialogIcons()
    {
        // Make a new dialog and set the icon on its shared owner frame, so that
        // every unowned dialog shows this icon.
        ImageIcon im = ImageHandler.getImageIcon(bundle,"iq.image");
        // Calling JDialog with no owner gives it Swing's shared hidden frame as parent. The dialog
        // is only used to reach that frame and is never shown.
        JDialog jdialog = new JDialog();
        ((Frame) jdialog.getParent()).setIconImage(im.getImage()); // Frame is hacky, but it works brilliantly
    }
    /**
     * Both fixup methods build the lowered bevel from SystemColor values, so the border follows
     * the desktop colour scheme.
     */
    public static void fixupJScrollPane(JScrollPane scrollPane) {

        scrollPane.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED,
            SystemColor.controlLtHighlight, SystemColor.controlHighlight, SystemColor.controlDkShadow,  SystemColor.controlShadow));
    }

    public static void fixupJPanel(JPanel panel) {

        panel.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED,
            SystemColor.controlLtHighlight, SystemColor.controlHighlight, SystemColor.controlDkShadow,  SystemColor.controlShadow));
    }


    /**
     * getParentFrame returns a Frame, so this forwards to the Frame overload. If no Frame encloses
     * the component, nothing happens.
     */
    public final static void busyOn(Component component)
    {
        if (getParentFrame(component) != null)
        {
            busyOn(getParentFrame(component));
        }
    }

    public final static void busyOff(Component component)
    {
        if (getParentFrame(component) != null)
        {
            busyOff(getParentFrame(component));
        }
    }

    /**
     * Targets the top-level ancestor, so all components in one window share a counter. A missing
     * entry counts as zero.
     */
    public final static void busyOn(JComponent _jx)
    {
        Container cx = _jx.getTopLevelAncestor();
        if (cx != null)
        {
            int count = 0;
            if (usageCountHashMap.containsKey(cx))
            {
                count = ((Integer) usageCountHashMap.get(cx)).intValue();
            }
            count++;
            usageCountHashMap.put(cx,new Integer(count));
            if (count == 1 || ! referenceCountEnabled)
            {
                cx.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            }
        }
    }

    /**
     * Cleanup for the JComponent overload. The map entry is dropped only when the count is exactly
     * zero.
     */
    public final static void busyOff(JComponent _jx)
    {
        Container cx = _jx.getTopLevelAncestor();
        if (cx != null)
        {
            int count = 0;
            if (usageCountHashMap.containsKey(cx))
            {
                count = ((Integer) usageCountHashMap.get(cx)).intValue();
            }
            count--;
            usageCountHashMap.put(cx,new Integer(count));
            if (count == 0 || ! referenceCountEnabled)
            {
                cx.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                if (count == 0)
                {
                    usageCountHashMap.remove(cx);
                }
            }
        }
    }

    /**
     * Unlike busyOff, this overload does not check for null.
     */
    public final static void busyOn(JDialog _jd)
    {
        int count = 0;
        if (usageCountHashMap.containsKey(_jd))
        {
            count = ((Integer) usageCountHashMap.get(_jd)).intValue();
        }
        count++;
        usageCountHashMap.put(_jd,new Integer(count));
        if (count == 1 || ! referenceCountEnabled)
        {
            _jd.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        }
    }

    public final static void busyOff(JDialog _jd)
    {
        if (_jd != null)
        {
            int count = 0;
            if (usageCountHashMap.containsKey(_jd))
            {
                count = ((Integer) usageCountHashMap.get(_jd)).intValue();
            }
            count--;
            usageCountHashMap.put(_jd,new Integer(count));
            // When reference counting is disabled, the cursor resets on every call, even while the
            // stored count is still above zero.
            if (count == 0 || ! referenceCountEnabled)
            {
                if (count == 0)
                {
                    usageCountHashMap.remove(_jd);
                }
                _jd.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        }
    }

    public final static void busyOn(Frame _jf)
    {
        int count = 0;
        if (usageCountHashMap.containsKey(_jf))
        {
            count = ((Integer) usageCountHashMap.get(_jf)).intValue();
        }
        count++;
        usageCountHashMap.put(_jf,new Integer(count));
        if (count == 1 || ! referenceCountEnabled)
        {
            _jf.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        }
    }

    public final static void busyOff(Frame _jf)
    {
        if (_jf != null)
        {
            int count = 0;
            if (usageCountHashMap.containsKey(_jf))
            {
                count = ((Integer) usageCountHashMap.get(_jf)).intValue();
            }
            count--;
            usageCountHashMap.put(_jf,new Integer(count));
            if (count == 0 || ! referenceCountEnabled)
            {
                if (count == 0)
                {
                    usageCountHashMap.remove(_jf);
                }
                _jf.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        }
    }

    /**
     * An interruption ends the wait early and is swallowed, so the caller cannot tell whether the
     * full time passed.
     */
    public final static void sleep(int millis)
    {
        try
        {
            Thread.sleep(millis);
        }
        catch (InterruptedException iex)
        {
        }
    }


    /**
     * Uses the window's current size, so the window must be sized (for example packed) before the
     * call. Example: a 400x300 window on a 1920x1080 screen is placed at (760, 390).
     */
    public static void center(Window component)
    {
        Dimension dc = component.getSize();
        Dimension ds = component.getToolkit().getScreenSize();
        component.setLocation(ds.width/2-dc.width/2,ds.height/2-dc.height/2);
    }

    public static void centerOver(Window window, Component c)
    {
        // These defaults are the screen origin and screen size, so a null or hidden component
        // falls back to centring on the whole screen.
        Point point = new Point(0, 0);
        Dimension dimension = window.getToolkit().getScreenSize();
        if (c == null)
        {
            System.err.println("CenterOver: Component is null while trying to "
                + "center= " + window);
        }
        else if (!c.isShowing())
        {
            System.err.println("CenterOver: Component not showing= " + c);
            System.err.println("CenterOver: Cannot center= " + window);
        }
        else
        {
            point = c.getLocationOnScreen();
            // A component partly off the top or left is treated as starting at the edge before its
            // centre is computed.
            if (point.x < 0)
            {
                point.x = 0;
            }
            if (point.y < 0)
            {
                point.y = 0;
            }
            dimension = c.getSize();
        }
        point.x += dimension.width / 2;
        point.y += dimension.height / 2;
        Dimension dimension1 = window.getSize();

        int newXLocation =  point.x - dimension1.width / 2;
        int newYLocation =  point.y - dimension1.height / 2;
        Rectangle virtualScreen = WsUIUtilities.getVirtualScreenExtent();
        // Check if the new location is off the screen and if so pull it back
        if ((newXLocation + dimension1.width) > virtualScreen.width) // off the right edge
        {
            int virtualScreenBorder = (newXLocation + dimension1.width) - virtualScreen.width;
            if ((virtualScreenBorder > 0) && (newXLocation - virtualScreenBorder > 0))
                newXLocation = newXLocation - virtualScreenBorder;
        }
        if ((newYLocation + dimension1.height) > virtualScreen.height) // off the bottom edge
        {
            int virtualScreenBottomBorder = (newYLocation + dimension1.height) - virtualScreen.height;
            if (virtualScreenBottomBorder > 0 && (newYLocation - virtualScreenBottomBorder > 0))
                newYLocation = newYLocation - virtualScreenBottomBorder;
        }
        // A last clamp keeps the top-left corner visible, even if the right or bottom edge then
        // stays off screen.
        if (newXLocation < 0) //off left edge left
        {
            newXLocation = 0;
        }
        if (newYLocation < 0) //off the top edge
        {
            newYLocation = 0;
        }

        window.setLocation(newXLocation,newYLocation);
    }

    public static void centerOverWindow(Window aDialog, Component c)
    {
        // Walks up to the nearest Window ancestor, which is c itself if c is already a Window.
        while (c != null && !(c instanceof Window))
        {
            c = c.getParent();
        }

        // Center over the window if we find it and it is showing.
        if (c != null && c.isShowing())
        {
            centerOver(aDialog, c);
        }
        // We now know the window was null or was not showing.
        else
        {
            // This branch logs only the hidden-window case. A missing window falls through
            // silently to centring on the screen.
            if (c != null && !c.isShowing())
            {
                //The component was not showing.  Let me know what component so can fix up the code.
                Logger.debug("attempt to center over component that is not showing:" +c,windowUtilClass == null ?
                    windowUtilClass = WindowUtil.loadClass("com.ralnoro.workspace.imsmc.visuals.WindowUtil") : windowUtilClass);
            }
            //We can't find the component so just center it
            WindowUtil.center(aDialog);
        }

    }

    // Proper way to get the parent
    public static Frame getParentFrame(Component component) {
        // Includes component itself in the search and returns null when no Frame is found.
        Frame parent = null;
        Component c = component;
        while (c != null) {
            if (c instanceof Frame) {
                parent = (Frame) c;
                c = null;
            }
            else {
                //added to support component that does not have a parent yet
                if (c.getParent() == null) {
                    if (c instanceof JComponent) {
                        c = ((JComponent) c).getRootPane();
                    }
                    else {
                        c = c.getParent();
                    }
                }
                else {
                    c = c.getParent();
                }
            }
        }
        return parent;
    }

    // Proper way to get the parent
    public static Window getParentWindow(Component component) {
        // Stops at the first Window of any kind, so a Dialog is returned ahead of its owning
        // Frame.
        Window parent = null;
        Component c = component;
        while (c != null) {
            if (c instanceof Window) {
                parent = (Window) c;
                c = null;
            }
            else {
                c = c.getParent();
            }
        }
        return parent;
    }

    // Proper way to get the parent
    public static Dialog getParentDialog(Component component) {
        // Returns null when no Dialog encloses the component, including when it lives directly in
        // a Frame.
        Dialog parent = null;
        Component c = component;
        while (c != null) {
            if (c instanceof Dialog) {
                parent = (Dialog) c;
                c = null;
            }
            else {
                c = c.getParent();
            }
        }
        return parent;
    }

    /**
     * Given the preferred size of a window, return it unchanged if it fits on the
     * screen.  If it is larger than the screen in either direction, the screen
     * size is returned instead.
     */
    public static Dimension getBestWindowSize(Dimension preferredSize) {
        Dimension screen = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        Dimension bestSize = new Dimension(preferredSize);
        // If either side overflows, both sides become the screen size. Example: 800x1200 on a
        // 1920x1080 screen returns 1920x1080. A copy is returned in every case, so the caller's
        // Dimension is never changed.
        if (preferredSize.height > screen.height || preferredSize.width > screen.width) {
            bestSize.height = screen.height;
            bestSize.width = screen.width;
        }
        return bestSize;
    }

    /**
     * Makes a set of buttons uniform size.  This is based on the largest height
     * and width of the passed buttons.
     */
    public static void makeButtonsUniform(javax.swing.JButton[] buttons)
    {
       java.awt.Dimension maxSize = new java.awt.Dimension(0,0);

       for (int i = 0; i < buttons.length; i++)
       {
          // buttons already set to same size should not be considered
          buttons[i].setPreferredSize(null);

          java.awt.Dimension dim = buttons[i].getPreferredSize();

          // Width and height are maximised separately. Example: 80x25 and 120x22 give 120x25 for
          // every button.
          maxSize.width = Math.max(maxSize.width, dim.width);
          maxSize.height = Math.max(maxSize.height, dim.height);
       }

       for (int i = 0; i < buttons.length; i++)
       {
          // All buttons share the same Dimension instance.
          buttons[i].setPreferredSize(maxSize);
       }
    }

    public static MinimumResizeListener newMinimumResizeListener(Window w,Dimension min) {
        return new MinimumResizeListener(w,min);
    }

    public static MinimumResizeListener newMinimumResizeListener(Window w) {
        return new MinimumResizeListener(w);
    }

    // Set both the button label and mnemonic.
    public static void setButtonLabelandMnem(JButton button, String label)
    {
        int mnemonicPosition;
        // The stripped text is used for both the visible text and the accessible name. A mnemonic
        // is applied only when getDisplayedMnemonicIndex reports a position, that is, a value
        // greater than -1.
        String labelWithoutMnemonic = Util.getLabelWithoutMnemonic(label);

        button.setText(labelWithoutMnemonic);
        button.getAccessibleContext().setAccessibleName(labelWithoutMnemonic);

        mnemonicPosition = com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(label);
        if(mnemonicPosition > -1)
        {
            button.setMnemonic( Util.getDisplayedMnemonic(label) );
            button.setDisplayedMnemonicIndex(mnemonicPosition);
        }

    }

    /**
     * Recursively set the "enabled" property of a component and all child components.
     */
    public static void setDeepEnabled(Component c, boolean enabled) {

        // Unlike addKeyListenersToAll, this also changes c itself before recursing into its
        // children.
        c.setEnabled(enabled);

        if (c instanceof Container) {

            Component[] cc = ((Container) c).getComponents();

            for (int i = 0; i < cc.length; i++) {
                setDeepEnabled(cc[i], enabled);
            }
        }
    }
    // Resolves a class by name.
    static Class loadClass(String className) {
        // Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError that
        // keeps the cause, so the method can be used inside field initialisers.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
    /**
     * Lazily filled cache of this class's Class object, shared by the bundle initialiser and the
     * logging call in centerOverWindow.
     */
    static Class windowUtilClass;
}
