package com.ralnoro.workspace.imsmc.visuals;

import java.awt.Dialog;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

//------------------------------------------------------------------------------
/**
 * Subclass the JComboBox component allowing for some key event handling.  This 
 * component exists so that when the ESC key event is fired on the JComboBox, it
 * can propagate up to the dialog it is hosted on.
 */
//------------------------------------------------------------------------------
public class BaseComboBox extends JComboBox
{
	private static final long serialVersionUID = 1323147120099317975L;

	//------------------------------------------------------------------------------
	public BaseComboBox()
	{
		super();
	}

	//------------------------------------------------------------------------------
	public BaseComboBox(Object [] items)
	{
		super(items);
	}

	//------------------------------------------------------------------------------
	public BaseComboBox(Vector items)
	{
		super(items);
	}

	//------------------------------------------------------------------------------
	public BaseComboBox(ComboBoxModel aModel)
	{
		super(aModel);
	}

	//------------------------------------------------------------------------------
	public void processComponentKeyEvent(KeyEvent evt)
	{
		if (evt.getID() == KeyEvent.KEY_PRESSED)
		{
			// Space toggles the popup and is consumed so the default handling does not act on it.
			if (evt.getKeyCode() == KeyEvent.VK_SPACE)
			{
				setPopupVisible(!isPopupVisible());
				evt.consume();
				return;
			}

			// If the down key is pressed, then show the popup menu
			if (evt.getKeyCode() == KeyEvent.VK_DOWN && !isPopupVisible())
			{
				// Returning here keeps the default handling from also acting on the key.
				setPopupVisible(true);
				return;
			}

			// If Alt-Up is pressed then hide the popup menu
			if (evt.getKeyCode() == KeyEvent.VK_UP && 
				(evt.getModifiers() & KeyEvent.ALT_MASK) > 0 && isPopupVisible())
			{
				setPopupVisible(false);
				return;
			}

			// If ESC is pressed and the popup menu isn't up, then pass the event
			//  on to the key listeners of the parent dialog.
			if (evt.getKeyCode() == KeyEvent.VK_ESCAPE && !isPopupVisible())
			{
				// ESC is forwarded only while the popup is closed. With the popup open, the
				// default handling receives it, and without a parent dialog the same applies.
				Dialog dlg = WindowUtil.getParentDialog(this);
				if (dlg != null)
				{
					KeyListener keyListeners[] = dlg.getKeyListeners();
					for (int i=0; i<keyListeners.length; i++)
					{
						// Listeners receive the KEY_PRESSED event through keyTyped, so its id is
						// KEY_PRESSED and its key code is set.
						keyListeners[i].keyTyped(evt);
					}
					
					return;
				}
			}
		}

		super.processComponentKeyEvent(evt);
	}
} // end class
