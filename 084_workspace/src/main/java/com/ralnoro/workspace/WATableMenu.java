package com.ralnoro.workspace;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.table.TableColumn;

/**
 * This is the popup menu for the WATable.
 *
 */

public class WATableMenu extends JPopupMenu implements ActionListener, MouseListener {

	private static final long serialVersionUID = 1L;
	private static WAdminResource bundle = WAdminResource
            .getBundle(com.ralnoro.workspace.WATableMenu.class);
    JMenu subMenu = null;

    JLabel hideLabel = null;

    JLabel menuLabel = null;

    TableMenuItem cb = null;

    JLabel sortLabel = null;

    Point currentPoint = null;

    WATable parent = null;

    @SuppressWarnings("unused")
	boolean hide = true;

    ArrayList<Integer> hidden = null;

    

    /**
     * Constructor. Define the menu.
     *
     * @param par WATable
     */

    public WATableMenu(final WATable par) {

	super(bundle.getString("WATable.tableactions.txt"));

	/* hide */
	cb = new TableMenuItem(bundle.getString("WATable.hideSel.txt"));
	// The mnemonic is the first char of the bundle string, so an empty string throws.
	cb.setMnemonic(bundle.getString("WATable.hideSel.mnem").charAt(0));
	cb.setActionCommand("hideCol");
	cb.addActionListener(this);
	// This item must stay component 0, because hiding is enabled and disabled through
	// getComponent(0).
	add(cb);

	/* show */
	subMenu = new JMenu(bundle.getString("WATableMenu.show.txt"));
	subMenu.setMnemonic(bundle.getString("WATableMenu.show.mnem").charAt(0));
	add(subMenu);
	this.addSeparator();
	// Hidden-column entries are always inserted at index 0, so this "show all" item stays the last
	// item of the submenu. The other methods reach it as getItemCount() - 1.
	cb = new TableMenuItem(bundle.getString("WATable.showAll.txt"));
	cb.setMnemonic(bundle.getString("WATable.showAll.mnem").charAt(0));
	cb.setActionCommand("showAll");
	cb.addActionListener(this);
	cb.setEnabled(false);
	subMenu.add(cb);

	cb = new TableMenuItem(bundle.getString("WATable.ascend.txt"));
	cb.setMnemonic(bundle.getString("WATable.ascend.mnem").charAt(0));
	cb.setActionCommand("sortAscend");
	cb.addActionListener(this);
	add(cb);

	cb = new TableMenuItem(bundle.getString("WATable.descend.txt"));
	cb.setMnemonic(bundle.getString("WATable.descend.mnem").charAt(0));
	cb.setActionCommand("sortDescend");
	cb.addActionListener(this);
	add(cb);

	cb = new TableMenuItem(bundle.getString("WATable.original.txt"));
	cb.setMnemonic(bundle.getString("WATable.original.mnem").charAt(0));
	cb.setActionCommand("revert");
	cb.addActionListener(this);
	add(cb);

	/* set parent */
	parent = par;

    }

    

    /**
     * Remembers the x and y location (used later to find the column the
     * menu pertains to) and shows the popup menu, over the column header
     * if there is one.
     *
     * @param x The x coordinate for the location of this popup.
     * @param y The y coordinate for the location of this popup.
     */
    public void postPopup(int x, int y) {
	/* remember the click location */
	currentPoint = new Point(x, y);

	/* show it */
	/* check if inside the header panel */
	JViewport jvp = null;
	// Assumes the table sits in a JViewport inside a JScrollPane, otherwise the casts throw. A
	// null column header fails instanceof, so the menu is shown over the table instead.
	jvp = ((JScrollPane) ((JViewport) ((WATable) parent).getParent())
		.getParent()).getColumnHeader();
	if (jvp instanceof JViewport) {
	    // toViewCoordinates adds the view position, so deltaX works out to the absolute value of
	    // x. With the view at 200 and x at 250, this gives 450 - 200 = 250.
	    Point viewPosition = ((JViewport) jvp).getViewPosition();
	    // figure out where we clicked on the table header
	    Point indexedPosition = ((JViewport) jvp)
		    .toViewCoordinates(currentPoint);
	    // calculate error distance between component and mouse click pos
	    int deltaX = Math.abs(indexedPosition.x - viewPosition.x);
	    // potentially strip off the offset
	    show(jvp, deltaX, currentPoint.y);
	} else
	    show(parent, x, y);

    }


    /* ===============================================================================
     * Implementation of ActionListener: responds to the menus being selected.
     * =============================================================================== */
    public void actionPerformed(ActionEvent e) {
        // Relies on postPopup having set currentPoint first, in table coordinates.
        int menuColumn = -1;

        /* using currentPoint, get the column clicked on */
        menuColumn = ((WATable) parent).getColumnModel().getColumnIndexAtX(
                currentPoint.x);
        // menuColumn is a view index and columnToUse is the model index. Hiding and sorting take
        // the model index, which also becomes the submenu entry's id. getColumnIndexAtX returns -1
        // when x lies past the last column, and getColumn(-1) then throws.
        int columnToUse = ((WATable) parent).getColumnModel().getColumn(
                menuColumn).getModelIndex();

        /* find and execute the command for that column */
        if (e.getActionCommand().equals("hideCol")) {
            /* hide column */
            /* add to submenu */
            cb = new TableMenuItem((String) ((WATable) parent)
                    .getColumnModel().getColumn(menuColumn).getHeaderValue());
            ((WATable) parent).hideColumn(columnToUse);
            cb.setActionCommand("unhideCol");
            cb.addActionListener(this);
            cb.setId(columnToUse);
            /* at the top of the submenu */
            subMenu.add(cb, 0);
            /* 'show all' is now selectable */
            subMenu.getItem(subMenu.getItemCount() - 1).setEnabled(true);
            // Once one visible column is left, hiding is disabled so this menu never empties the
            // table.
            if (parent.getColumnCount() == 1) {
                /* only one column left */
                ((TableMenuItem) getComponent(0)).setEnabled(false);
            }
            
        } else if (e.getActionCommand().equals("unhideCol")) {
            
            // The source is the submenu entry. Its id is the model index set when it was added,
            // and idx is its current place in the submenu.
            TableMenuItem tmi = (TableMenuItem) e.getSource();
            int pos = tmi.getId();
            int idx = this.subMenu.getPopupMenu().getComponentIndex(tmi);

            // do action
            ((WATable) parent).unhideColumn(pos, menuColumn);

            // enable the ability to hide columns
            ((TableMenuItem) this.getComponent(0)).setEnabled(true);

            // remove from this->subMenu
            subMenu.remove(idx);

            // check if there are no more
            if (subMenu.getItemCount() == 1) {
                // A count of 1 means only "show all" is left, so it is disabled.
                subMenu.getItem(subMenu.getItemCount() - 1).setEnabled(false);
            }
            
        } else if (e.getActionCommand().equals("showAll")) {
            /* do for each menu item */
            TableMenuItem tmi;
            int pos;
            int idx;

            // Starts one above the last item because "show all" is always last. Walking down means
            // each removal only shifts items that were already handled.
            for (int i = subMenu.getItemCount() - 2; i >= 0; i--) {

                tmi = (TableMenuItem) subMenu.getItem(i);
                pos = tmi.getId();
                idx = this.subMenu.getPopupMenu().getComponentIndex(tmi);

                // do action
                ((WATable) parent).unhideColumn(pos);

                // remove from this->subMenu
                subMenu.remove(idx);
            }
            
            // disable 'show all' as the hidden column list is now empty
            subMenu.getItem(0).setEnabled(false);            
            // enable the ability to hide columns
            ((TableMenuItem) this.getComponent(0)).setEnabled(true);
            
        } else if (e.getActionCommand().equals("sortAscend")) {
            ((WATable) parent).sort(columnToUse, true);
            
        } else if (e.getActionCommand().equals("sortDescend")) {
            ((WATable) parent).sort(columnToUse, false);
            
        } else if (e.getActionCommand().equals("revert")) {
            ((WATable) parent).revert();
        }
        
    } /* actionPerformed */

    
    
    /**
     * Adds a column to the 'hidden columns' menu with the specified id
     * @param tc
     * @param position
     */
    public void addHiddenColumn(TableColumn tc, int position) {
    	// Builds the same entry as the hide action but does not hide the column itself. position
    	// becomes the id passed back on unhide, and the header value must be a String.
    	cb = new TableMenuItem((String) tc.getHeaderValue());
        cb.setActionCommand("unhideCol");
        cb.addActionListener(this);
        cb.setId(position);
      
        // add it and enable 'show all'
        subMenu.add(cb,0);
        subMenu.getItem(subMenu.getItemCount() - 1).setEnabled(true);

        if (parent.getColumnCount() == 1) {
      
            // disable the ability to hide columns
            ((TableMenuItem) this.getComponent(0)).setEnabled(false);
        }
        
    }

    
    
    /* ===================================================================================
     * Implementation of MouseListener: only the mouse release is handled.
     * =================================================================================== */
    public void mouseClicked(MouseEvent arg0) {
    }


    public void mouseEntered(MouseEvent arg0) {
    }


    public void mouseExited(MouseEvent arg0) {
    }


    public void mousePressed(MouseEvent arg0) {
    }


    public void mouseReleased(MouseEvent e) {
        // isPopupTrigger is platform dependent. Only the release is checked, so a trigger reported
        // on press alone posts nothing.
        if (e.isPopupTrigger()) {
            postPopup(e.getX(), e.getY());
        }
    }

    
    
	class TableMenuItem extends JMenuItem {

        private static final long serialVersionUID = 1L;

        /**
         * Stays -1 until setId is called.
         */
        int u_id = -1; // id of the hidden column
                       
        int pos = -1; // position of the column

        public TableMenuItem(String s) {
            super(s);
        }
        
        public int getPos() {
        	return pos;
        }
        
        public void setPos(int pos) {
        	this.pos = pos;
        }

        
        public int getId() {
        	return u_id;
        }
        
        public void setId(int id) {
        	this.u_id = id;
        }

    }

} /* WATableMenu */
