package com.ralnoro.workspace;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JButton;
import javax.swing.JRootPane;

/**
 * Root pane that remembers a "real" default button and restores it as the
 * default whenever another default button loses focus.
 *
 */
public class WARootPane
	extends JRootPane
	implements FocusListener
{
	private static final long serialVersionUID = 1L;
	protected JButton m_btnRealDefault;

	public WARootPane()
	{
		super();
	}

	/**
	 * Sets the button to restore as the default whenever a different default
	 * button loses focus, and makes it the current default button.
	 *
	 */
	public void setRealDefaultButton(JButton button)
	{
		m_btnRealDefault = button;
		setDefaultButton(button);
	}

	/**
	 * Returns the component marked as the one that we restore as the default
	 * button if some other button gains focus.
	 *
	 */
	public JButton getRealDefaultButton()
	{
		return m_btnRealDefault;
	}

	/**
	 * Only the current default button carries this focus listener. Switching buttons moves the
	 * listener, and setting the same button again does not add it twice.
	 */
	public void setDefaultButton(JButton newButton)
	{
		// move the focus listener only when the default button actually changes
		if (newButton != super.getDefaultButton()) {
			if (super.getDefaultButton() != null)
				super.getDefaultButton().removeFocusListener(this);
			if (newButton != null)
				newButton.addFocusListener(this);
		}
		super.setDefaultButton(newButton);
	}

	public void focusGained(FocusEvent e)
	{
		// Do nothing.
	}

	public void focusLost(FocusEvent e)
	{
		// When a temporary default button loses focus, the remembered button becomes the default
		// again. If none was remembered, the default is cleared.
		if ((e.getSource() == getDefaultButton()) && (getDefaultButton() != m_btnRealDefault)) {
			setDefaultButton(m_btnRealDefault);
		}

	}

}
