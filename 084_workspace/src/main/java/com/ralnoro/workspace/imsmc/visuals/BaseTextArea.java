/*
 * A word-wrapping text area that can be editable or read-only and takes its font from a shared
 * combo box. It can wrap itself in a scroll pane whose border depends on whether it is editable.
 * Tab and Shift+Tab move focus instead of inserting a tab.
 */
package com.ralnoro.workspace.imsmc.visuals;

import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class BaseTextArea extends JTextArea
{
	private static final long serialVersionUID = 714680712275925455L;
	/**
	 * One combo box shared by every instance, used only as the source of the font applied in
	 * setStyle.
	 */
	private static com.ralnoro.workspace.imsmc.visuals.BaseComboBox m_baseCombo = new com.ralnoro.workspace.imsmc.visuals.BaseComboBox();
	
	public BaseTextArea(boolean editable, boolean focusable)
	{
		setStyle(editable, focusable);
	}

	public BaseTextArea(String label, boolean editable, boolean focusable)
	{
		super(label);
		setStyle(editable, focusable);
	}
	
	public void setStyle(boolean editable, boolean focusable)
	{
		setEditable(editable);
		setLineWrap(true);
		setWrapStyleWord(true);
		// Opaque only when editable, so read-only text shows the background of its container.
		setOpaque(editable);
		setFocusable(focusable);
		setFont(m_baseCombo.getFont());
		setBorder( BorderFactory.createEmptyBorder(0, 3, 0, 3));
		// A read-only area that can take focus shows its caret only while focused, so keyboard
		// users can see where they are.
		if ( !editable && focusable)
		{
			addFocusListener(new FocusListener() {
				public void focusGained(java.awt.event.FocusEvent focusEvent)
				{
					getCaret().setVisible(true);
				}
				public void focusLost(java.awt.event.FocusEvent focusEvent)
				{
					getCaret().setVisible(false);
				}	
				});
			
		}
		
	}
	public JScrollPane createScrollPane(int rows, boolean addBorder)
	{
		JScrollPane scrollPane = new JScrollPane(this);
		setRows(rows);
		// The scroll pane and both scroll bars stay out of the focus cycle, so Tab reaches the
		// text directly.
		scrollPane.setFocusable(false);
		scrollPane.getHorizontalScrollBar().setFocusable(false);
		scrollPane.getVerticalScrollBar().setFocusable(false);
		if (addBorder)
		{
			if (this.isEditable())
			{
				scrollPane.setBorder(BorderFactory.createLoweredBevelBorder());
			}
			else
			{
				scrollPane.setBorder(BorderFactory.createEtchedBorder());
			}
		}
		else
		{
			scrollPane.setBorder(BorderFactory.createEmptyBorder());
		}
		return scrollPane;
	}
	@Override
	public void processComponentKeyEvent(KeyEvent key)
	{
		// tab moves focus instead of inserting a tab character.
	    if (key.getKeyCode() == KeyEvent.VK_TAB || key.getKeyChar() == '\t')
	    {
	        // Focus moves once, on the typed event; the pressed and released events are consumed
	        // too, so no tab character reaches the text.
	        if ( key.getID() == KeyEvent.KEY_TYPED)
	        {
	            if ( (key.getModifiersEx() & InputEvent.SHIFT_DOWN_MASK) > 0)
	            {
	                super.transferFocusBackward();
	            }
	            else
	            {
	                super.transferFocus();
	            }
	        }
	        key.consume(); 
	        return;
	    }
	    	super.processComponentKeyEvent(key);
	}
}
