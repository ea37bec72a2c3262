/*
 * Collects context commands from registered producers and turns command arrays into AWT or Swing
 * menus. Each instance keeps an ordered list of producers, and getContextCommands polls them in
 * turn, joining their non-empty results into one array with optional separator commands between
 * groups. The static addCommand and addCommands overloads map each command to a separator, a
 * recursively filled submenu, a checkbox item or a plain item, and wire listeners that execute the
 * command with a shared parameter. Empty results come back as shared zero-length arrays rather
 * than null. Because the class implements ContextCommandsInterface itself, one manager can be
 * registered as a producer in another.
 */
package com.ralnoro.util;

import java.awt.CheckboxMenuItem;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class CommandManager implements ContextCommandsConsumerInterface,
        ContextCommandsInterface
{
    //=========================================================================
    // Data Members
    //=========================================================================
    private static com.ralnoro.util.Command[] m_emptyCommandArray;
    /**
     * These zero-length arrays, like the command array above, are created on first request by the
     * matching getEmpty method and then returned to every caller.
     */
    private static com.ralnoro.util.CommandsInterface[] 
            m_emptyCommandsInterfaceArray;
    private static com.ralnoro.util.ContextCommandsInterface[]
            m_emptyContextCommandsInterfaceArray;

    /**
     * This stays null until the first producer is added, and then holds each producer once, in
     * registration order.
     */
    private transient Vector m_contextCommandsProducers;
    /**
     * Scratch list reused by getContextCommands, which creates it on first use and clears it once
     * its contents are copied out.
     */
    private transient Vector m_workVector;
    /**
     * Separators between producer groups are on unless turned off with setSeparatorsAdded.
     */
    private transient boolean m_separatorsAdded = true;
    
    
    //=========================================================================
    // Instance Methods
    //=========================================================================
    public synchronized 
    com.ralnoro.util.ContextCommandsInterface[] getContextCommandsProducers()
    {
        com.ralnoro.util.ContextCommandsInterface[] cci;

        // A null or empty producer list yields the shared empty array, so callers never receive
        // null.
        if (m_contextCommandsProducers == null
                || m_contextCommandsProducers.size() == 0) {
            cci = getEmptyContextCommandsInterfaceArray();
        }
        else {
            // A new array is filled, so a caller can loop over it while producers are added or
            // removed.
            cci = new com.ralnoro.util.ContextCommandsInterface[
                    m_contextCommandsProducers.size()];
            m_contextCommandsProducers.copyInto(cci);
        }
        return cci;
    }   //=== EOM ===//
    
    
    /**
     * Null is rejected with IllegalArgumentException, and a producer already present by equals is
     * not added again.
     */
    public synchronized void addContextCommandsProducer(
            com.ralnoro.util.ContextCommandsInterface producer)
    {
        if (producer == null) {
            throw new IllegalArgumentException();
        }
        if (m_contextCommandsProducers == null) {
            // Capacity 1 with increment 1 grows the list by one slot for each new producer.
            m_contextCommandsProducers 
                    = new Vector<com.ralnoro.util.ContextCommandsInterface>(1, 1);
        }
        if (!m_contextCommandsProducers.contains(producer)) {
            m_contextCommandsProducers.addElement(producer);
        }
    }   //=== EOM ===//

    
    public synchronized
    void removeContextCommandsProducer(
            com.ralnoro.util.ContextCommandsInterface producer)
    {
        // A null producer, or one that was never added, is ignored without error, and
        // removeElement drops only the first equal entry.
        if (m_contextCommandsProducers != null && producer != null) {
            m_contextCommandsProducers.removeElement(producer);
        }
    }   //=== EOM ===//
    
    
    /**
     * Producers are polled in registration order. For example, if A returns [a1, a2], B returns
     * null and C returns [c1], the result is [a1, a2, separator, c1]. Null or empty results add
     * nothing and never cause a separator.
     */
    public synchronized
    com.ralnoro.util.Command[] getContextCommands(Object object, int x, int y)
    {
        //---------------------------------------------------------------------
        // poll all commands producers that are registered and produce
        // context commands.
        //---------------------------------------------------------------------
        com.ralnoro.util.ContextCommandsInterface[] ccp
                = getContextCommandsProducers();
        com.ralnoro.util.Command[] cmds;

        if (m_workVector == null) {
            m_workVector = new Vector<com.ralnoro.util.Command>();
        } 
        
        for (int i = 0; i < ccp.length; ++i) {
            cmds = ccp[i].getContextCommands(object, x, y);
            if (cmds != null && cmds.length != 0) {
                // A separator goes in only when earlier commands are already present, so the
                // result never starts with one and empty groups never produce two in a row.
                if (m_workVector.size() != 0 && isSeparatorsAdded()) {
                    m_workVector.addElement(
                            com.ralnoro.util.MenuSeparatorCommand.instance());
                } 
                for (int j = 0; j < cmds.length; ++j) {
                    m_workVector.addElement(cmds[j]);
                } 
            } 
        } 
        // When nothing was collected the work list is already empty, so the shared empty array can
        // be returned without clearing it.
        if (m_workVector.size() == 0) {
            cmds = getEmptyCommandArray();
        } 
        else {
            cmds = new com.ralnoro.util.Command[m_workVector.size()];
            m_workVector.copyInto(cmds);
            // Clearing the list lets the next call start empty, since the same list is reused on
            // each call.
            m_workVector.removeAllElements();
        } 
        return cmds;
    }   //=== EOM ===//
    
    
    public boolean isSeparatorsAdded()
    {
        return m_separatorsAdded;
    }

    public void setSeparatorsAdded(boolean newValue)
    {
        m_separatorsAdded = newValue;
    }

    
    //=========================================================================
    // Static Methods
    //=========================================================================
    public static void addCommand(
            Menu menu, final com.ralnoro.util.Command command, 
            final Object executeParm)
    {
        MenuItem menuItem;
        Menu subMenu = null;
        CheckboxMenuItem checkBox = null;

        // MenuCommand is checked first, so a command that is also a BooleanDataInterface still
        // becomes a submenu.
        if (command instanceof com.ralnoro.util.MenuCommand) {
            // A separator is added and the method returns at once, so isExecutable and getText are
            // never consulted for it.
            if (((com.ralnoro.util.MenuCommand)command).isSeparator()) {
                menu.addSeparator();
                return;
            }
            subMenu = new Menu(command.getText());
            // AWT Menu is a subclass of MenuItem, which lets the submenu share the add and disable
            // steps below.
            menuItem = subMenu;
        } 
        else if (command instanceof 
                    com.ralnoro.lang.BooleanDataInterface) {
            checkBox = new CheckboxMenuItem(command.getText(),
                ((com.ralnoro.lang.BooleanDataInterface)command).getBooleanData());
            menuItem = checkBox;
        } 
        else {
            menuItem = new MenuItem(command.getText());
        } 
        // A command that is not executable is added disabled. For a submenu this also means its
        // child commands are never added.
        if (command.isExecutable()) {
            if (subMenu != null) {
                // Recursion goes through the Menu overload, so nested MenuCommands build nested
                // submenus to any depth.
                addCommands(subMenu,
                    ((com.ralnoro.util.MenuCommand)command).getCommands(),
                        executeParm);
            } 
            else if (checkBox != null) {
                // AWT checkboxes report toggles through ItemListener, firing on both select and
                // deselect. The command receives executeParm, not the new state.
                checkBox.addItemListener(new ItemListener() {
                        public void itemStateChanged(ItemEvent event) {
                            command.execute(executeParm);
                        } 
                    });
            } 
            else {
                menuItem.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent event) {
                            command.execute(executeParm);
                        } 
                    });
            } 
        } 
        else {
            menuItem.setEnabled(false);
        } 
        // The item is attached only after its children and listeners are in place.
        menu.add(menuItem);
    }   //=== EOM ===//

    
    /**
     * A null array adds nothing. Each element must be non-null, because addCommand calls getText
     * on every non-separator command.
     */
    public static void addCommands(Menu menu,  
            com.ralnoro.util.Command[] commands,
            Object executeParm)
    {
        if (commands == null) {
            return;
        } 
        for (int i = 0; i < commands.length; ++i) {
            addCommand(menu, commands[i], executeParm);
        } 
    }   //=== EOM ===//
    
    
    /**
     * Swing version for popup menus. Submenus are JMenu, so their children go through the JMenu
     * overload.
     */
    public static void addCommand(
            JPopupMenu menu, final com.ralnoro.util.Command command, 
            final Object executeParm)
    {
        JMenuItem menuItem;
        JMenu subMenu = null;
        JCheckBoxMenuItem checkBox = null;

        if (command instanceof com.ralnoro.util.MenuCommand) {
            if (((com.ralnoro.util.MenuCommand)command).isSeparator()) {
                menu.addSeparator();
                return;
            }
            subMenu = new JMenu(command.getText());
            menuItem = subMenu;
        } 
        else if (command instanceof 
                    com.ralnoro.lang.BooleanDataInterface) {
            checkBox = new JCheckBoxMenuItem(command.getText(),
                ((com.ralnoro.lang.BooleanDataInterface)command).getBooleanData());
            menuItem = checkBox;
        } 
        else {
            menuItem = new JMenuItem(command.getText());
        } 
        if (command.isExecutable()) {
            if (subMenu != null) {
                // subMenu is a JMenu, so this call resolves to addCommands(JMenu, ...) and not to
                // the popup overload.
                addCommands(subMenu,
                    ((com.ralnoro.util.MenuCommand)command).getCommands(),
                        executeParm);
            } 
            else if (checkBox != null) {
                // A Swing checkbox item toggles its own selected state when clicked and fires an
                // ActionEvent, so an ActionListener is used here instead of an ItemListener.
                checkBox.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent event) {
                            command.execute(executeParm);
                        } 
                    });
            } 
            else {
                menuItem.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent event) {
                            command.execute(executeParm);
                        } 
                    });
            } 
        } 
        else {
            menuItem.setEnabled(false);
        } 
        menu.add(menuItem);
    }   //=== EOM ===//

    
    public static void addCommands(JPopupMenu menu,  
            com.ralnoro.util.Command[] commands,
                Object executeParm)
    {
        if (commands == null) {
            return;
        } 
        for (int i = 0; i < commands.length; ++i) {
            addCommand(menu, commands[i], executeParm);
        } 
    }   //=== EOM ===//
    
    
    /**
     * Same mapping as the popup version, for items placed in a JMenu, which also serves as the
     * target for nested submenus.
     */
    public static void addCommand(
            JMenu menu, final com.ralnoro.util.Command command, 
            final Object executeParm)
    {
        JMenuItem menuItem;
        JMenu subMenu = null;
        JCheckBoxMenuItem checkBox = null;

        if (command instanceof com.ralnoro.util.MenuCommand) {
            if (((com.ralnoro.util.MenuCommand)command).isSeparator()) {
                menu.addSeparator();
                return;
            }
            subMenu = new JMenu(command.getText());
            menuItem = subMenu;
        } 
        else if (command instanceof 
                    com.ralnoro.lang.BooleanDataInterface) {
            checkBox = new JCheckBoxMenuItem(command.getText(),
                ((com.ralnoro.lang.BooleanDataInterface)command).getBooleanData());
            menuItem = checkBox;
        } 
        else {
            menuItem = new JMenuItem(command.getText());
        } 
        if (command.isExecutable()) {
            if (subMenu != null) {
                addCommands(subMenu,
                    ((com.ralnoro.util.MenuCommand)command).getCommands(),
                        executeParm);
            } 
            else if (checkBox != null) {
                checkBox.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent event) {
                            command.execute(executeParm);
                        } 
                    });
            } 
            else {
                menuItem.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent event) {
                            command.execute(executeParm);
                        } 
                    });
            } 
        } 
        else {
            menuItem.setEnabled(false);
        } 
        menu.add(menuItem);
    }   //=== EOM ===//

    
    public static void addCommands(JMenu menu,  
            com.ralnoro.util.Command[] commands,
                Object executeParm)
    {
        if (commands == null) {
            return;
        } 
        for (int i = 0; i < commands.length; ++i) {
            addCommand(menu, commands[i], executeParm);
        } 
    }   //=== EOM ===//
    
    
    /**
     * A zero-length array has no elements to change, so one instance can be handed to every
     * caller.
     */
    public static com.ralnoro.util.Command[] getEmptyCommandArray()
    {
        if (m_emptyCommandArray == null) {
            m_emptyCommandArray = new com.ralnoro.util.Command[0];
        }
        return m_emptyCommandArray;
    }   //=== EOM ===//
    
    
    public static com.ralnoro.util.CommandsInterface[] getEmptyCommandsInterfaceArray()
    {
        if (m_emptyCommandsInterfaceArray == null) {
            m_emptyCommandsInterfaceArray =
                    new com.ralnoro.util.CommandsInterface[0];
        }
        return m_emptyCommandsInterfaceArray;
    }   //=== EOM ===//
    
    
    /**
     * getContextCommandsProducers returns this array when no producers are registered.
     */
    public static com.ralnoro.util.ContextCommandsInterface[] 
        getEmptyContextCommandsInterfaceArray()
    {
        if (m_emptyContextCommandsInterfaceArray == null) {
            m_emptyContextCommandsInterfaceArray 
                    = new com.ralnoro.util.ContextCommandsInterface[0];
        }
        return m_emptyContextCommandsInterfaceArray;
    }   //=== EOM ===//
    
}   //=== EOC ===//
