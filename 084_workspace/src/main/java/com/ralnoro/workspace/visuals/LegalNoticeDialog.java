/*
 * A modal, fixed 400x300 dialog, centred on its parent, that shows legal text in a wrapping text
 * area with only a vertical scroll bar. The OK button disposes of the dialog. The constructor
 * stores both strings before _initialize, because _initialize builds the text from them.
 * _layoutWidgets then places the components that _initialize created.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAdminResource;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JScrollPane;

public class LegalNoticeDialog extends JDialog
{
	private static final long serialVersionUID = 1L;
	private JButton m_okButton;
	private JScrollPane m_textScrollPane;
	private String m_copyright;
	private String m_thirdPartyInfo;
	
	private static WAdminResource bundle = WAdminResource.getBundle(LegalNoticeDialog.class);
	/**
	 * Separator placed between sections: CR LF then LF, which leaves a blank line between them.
	 */
	private static String m_lineSeparator = "\r\n\n";
	
	public LegalNoticeDialog(JDialog parent, String copyright, String thirdPartyInfo)
	{
		super(parent, true);
		this.setTitle(bundle.getString("Common.LegalNotices.txt"));
		this.setResizable(false);
		this.setSize(400,300);
		m_copyright = copyright;
		m_thirdPartyInfo = thirdPartyInfo;
		
		_initialize();
		_layoutWidgets();
		this.setLocationRelativeTo(parent);
	}
	
	protected void _initialize()
	{
		m_okButton = new JButton(bundle.getString("Common.OK.txt"));
		m_okButton.setPreferredSize(new Dimension(80,24));
		
		m_okButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				LegalNoticeDialog.this.dispose();
			}
		});
		
		String textToDisplay = m_copyright.concat(m_lineSeparator);
		textToDisplay = textToDisplay.concat(bundle.getString("LegalNotices.GeneralProtection.txt"))
			.concat(m_lineSeparator);
		textToDisplay = textToDisplay.concat(bundle.getString("LegalNotices.GovtRestrictedRights.Title.txt")).concat("\n")
			.concat(bundle.getString("LegalNotices.GovtRestrictedRights.Desc.txt"));
		if ( m_thirdPartyInfo != null )
		{
			textToDisplay = textToDisplay.concat(m_lineSeparator).concat(m_thirdPartyInfo);
		}
		
		WATextArea textArea = new WATextArea();
		textArea.setBehavior(1);
		textArea.setText(textToDisplay);
		textArea.setSize(350,280);
		textArea.setWrapStyleWord(true);
		textArea.setLineWrap(true);
		
		// Scrolling is vertical only; with line and word wrapping on, long lines wrap instead of
		// scrolling sideways.
		m_textScrollPane = new JScrollPane(textArea,
			JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
			JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
	}
	
	/**
	 * Row 0 is the scroll pane, which fills all extra space with 12-pixel margins on the top and
	 * sides. Row 1 is the OK button, centred with 12-pixel margins and no weight, so it keeps its
	 * 80x24 preferred size.
	 */
	protected void _layoutWidgets()
	{
		GridBagLayout gbl = new GridBagLayout();
		Container dialogPane = this.getContentPane();
		dialogPane.setLayout(gbl);
		
		GridBagConstraints gbc = new GridBagConstraints();
		
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(12, 12, 0, 12);
		gbl.setConstraints(m_textScrollPane, gbc);
		dialogPane.add(m_textScrollPane);
		
		GridBagConstraints gbcButtons = new GridBagConstraints();
		
		gbcButtons.gridx = 0;
		gbcButtons.gridy = 1;
		gbcButtons.anchor = GridBagConstraints.CENTER;
		gbcButtons.insets = new Insets(12, 12, 12, 12);
		gbl.setConstraints(m_okButton, gbcButtons);
		dialogPane.add(m_okButton);
	}
}
