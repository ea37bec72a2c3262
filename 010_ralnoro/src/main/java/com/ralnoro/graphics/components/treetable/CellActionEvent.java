package com.ralnoro.graphics.components.treetable;

import java.awt.event.ActionEvent;

/**
 * Class <code>CellActionEvent</code> contains information about the row and column in the table.
 * Extends <code>ActionEvent</code>.
 */
public class CellActionEvent extends ActionEvent {
	

    /**
     * construct CellActionEvent.
     * @param s
     * @param i
     * @param st
     * @param r
     * @param c
     */
	public CellActionEvent(Object s, int i,String st,int r,int c) { super(s,i,st); row=r; col=c; }

    /**
     * construct CellActionEvent.
     * @param s
     * @param i
     * @param st
     * @param mods
     * @param r
     * @param c
     */  
	public CellActionEvent(Object s,int i,String st,int mods,int r,int c) { super(s,i,st,mods); row=r; col=c; }
    /**
     * construct CellActionEvent.
     * @param source
     * @param id
     * @param command
     * @param when
     * @param modifiers
     * @param r
     * @param c
     */
	public CellActionEvent(Object source,int id,String command,long when,int modifiers,int r,int c) { super(source,id,command,when,modifiers); row=r; col=c; }
	
	/**
	 * Stored as given, with no range check, so a consumer such as CellAction receives whatever row
	 * and column the sender used.
	 */
	protected int row;
	protected int col;
	
	/**
	 * Get row.
	 *@return <code>int</code>
	 */
	
	public int getRow() { return row; }
	/**
	 * Get column.
	 *@return <code>int</code>
	 */
	public int getColumn() { return col; }
}
