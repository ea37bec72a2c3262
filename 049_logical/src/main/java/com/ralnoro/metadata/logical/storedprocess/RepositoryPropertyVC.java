/*
 * Builds a two-row form: a labelled path field, then a labelled, word-wrapping description area
 * inside a scroll pane, placed on a GridBagLayout. The constructor stores the mode, creates the
 * widgets, then lays them out. Subclasses read and write the protected fields. Mode 1 picks the
 * add help topic; any other value picks the modify topic.
 */
package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.metadata.logical.visuals.MetadataDialogPanel;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WATextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JScrollPane;

/**
 * The view controller class for the Source Code Repository add/modify wizard panel.
 * <br>
 * Maintains the path and description of a Source Code Repository.
 **/
class RepositoryPropertyVC extends MetadataDialogPanel
{
protected JLabel          _lblLocation;
protected WATextField     _txtLocation;
protected JLabel          _lblDescription;
private JScrollPane       _scrDescription;
protected WATextArea      _txtDescription;
protected final int       _context;


/**
 * Constructor
 */
RepositoryPropertyVC (int context)
{
  // _context is set first because initialize reads it to choose the help topic.
  _context = context;
  // This must run before layoutWidgets, which would otherwise call setPreferredSize on a null
  // _scrDescription.
  initialize ();
  layoutWidgets ();
}


/**
 * Initialize each widget.
 */
public void initialize ()
{
  setHelpProduct ("storedprocess");
  setHelpTopic (_context == 1 ? "stp_addscrepwin" : "stp_modifyscrepwin");

  // Path
  _txtLocation = new WATextField ();
  _txtLocation.setMaxCharacters (256);
  _txtLocation.setToolTipText (RB.getStringResource ("RPVC.Tooltip.Loc.txt"));
  _lblLocation = UtilGui.createLabelForComponent (
    _txtLocation,
    RB.getStringResource ("RPVC.Lbl.Path.txt"));

  // Description
  _txtDescription = new WATextArea ();
  _txtDescription.setMaxCharacters (200);
  _txtDescription.setLineWrap (true);
  _txtDescription.setWrapStyleWord (true);
  _txtDescription.setToolTipText (RB.getStringResource ("COM.Tooltip.Desc.txt"));
  // The scroll pane, not the text area itself, is what gets placed in the layout.
  _scrDescription = new JScrollPane (_txtDescription);
  _lblDescription = UtilGui.createLabelForComponent (
    _txtDescription,
    RB.getStringResource ("COM.Lbl.Desc0.txt"));
}


/**
 * Construct the GUI layout.
 */
public void layoutWidgets ()
{
  setLayout (new GridBagLayout ());
  // y is the grid row: 0 for the path, and it is pre-incremented to 1 for the description.
  int y = 0;

  _scrDescription.setPreferredSize(DESCRIPTION_SCROLLWINDOW_SIZE);
  
  // Location
  add (_lblLocation,
    new GridBagConstraints (0, y,
      1, 1,
      0.0, 0.0,
      GridBagConstraints.NORTHWEST,
      GridBagConstraints.NONE,
      FIRST_INSETS_IN_TOP_ROW, 0, 0));
  // The field spans columns 1 and 2 with weightx 1.0, so it takes all extra width while the label
  // keeps its size.
  add (_txtLocation,
    new GridBagConstraints (1, y,
      2, 1,
      1.0, 0.0,
      GridBagConstraints.NORTHWEST,
      GridBagConstraints.HORIZONTAL,
      NEXT_INSETS_IN_TOP_ROW, 0, 0));
  
  // Description
  add(_lblDescription,
    new GridBagConstraints (0, ++y,
      1, 1,
      0.0, 0.0,
      GridBagConstraints.NORTHWEST,
      GridBagConstraints.NONE,
      FIRST_INSETS_IN_ROW, 0, 0));
  // With weighty 0.5 and BOTH fill, the description grows in height too; the path row has weighty
  // 0 and keeps its height.
  add (_scrDescription,
    new GridBagConstraints (1, y,
      2, 1,
      1.0, 0.5,
      GridBagConstraints.NORTHWEST,
      GridBagConstraints.BOTH,
      NEXT_INSETS_IN_ROW, 0, 0));
}
}
