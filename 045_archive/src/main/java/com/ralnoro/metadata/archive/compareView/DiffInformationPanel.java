/*
 * Two-column grid that places localized titles in column 0 and the file, author and date values in
 * column 1. setInformation replaces only the value texts, taking them in the order file, date,
 * author, while the rows show file, author, date.
 */
package com.ralnoro.metadata.archive.compareView;

import com.ralnoro.workspace.WAdminResource;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class DiffInformationPanel extends JPanel {
	private static WAdminResource bundle = new WAdminResource(DiffInformationPanel.class);
	
	private JLabel fileLabel;
	private JLabel dateLabel;
	private JLabel  authorLabel;
	
	
	public DiffInformationPanel() {
		setBorder(BorderFactory.createEmptyBorder(0,5,0,0));
		
		fileLabel = new JLabel();
		dateLabel = new JLabel();
		authorLabel = new JLabel();
		
		initLayout();
	}
	
	public void setInformation(String fileName, String date, String author) {
		fileLabel.setText(fileName);
		dateLabel.setText(date);
		authorLabel.setText(author);

	}
	
	private void initLayout() {
		setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		
		c.fill = GridBagConstraints.BOTH;

		// The value column gets weightx 1 so it absorbs extra width, while the title column keeps
		// its natural width.
		c.weightx = 1;
		c.gridx = 1;
		c.gridy = 0;
		add(fileLabel, c);

		c.gridy = 1;
		add(authorLabel, c);

		c.gridy = 2;
		add(dateLabel ,c);

		// The same constraints object is reused, so weightx and gridx are reset before the title
		// column is added.
		c.weightx = 0;
		c.gridx = 0;
		c.gridy = 0;
		add(new JLabel(bundle.getString("DiffInformationPane.FileTitle.txt")), c);
		c.gridy = 1;
		add(new JLabel(bundle.getString("DiffInformationPane.AuthorTitle.txt")), c);
		c.gridy = 2;
		add(new JLabel(bundle.getString("DiffInformationPane.DateTitle.txt")), c);		
		
	}
}
