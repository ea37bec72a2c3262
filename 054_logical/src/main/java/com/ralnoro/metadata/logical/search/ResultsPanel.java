/*
 * Shows a modal, resizable dialog that lists a set of public objects as plain text. The
 * constructor stores the title and the list, then initialize builds the OK button, the read-only
 * text area and the scroll pane, and layoutWidgets places them, so initialize must run first. When
 * the dialog loads its data, doDataExchange fills the text area from getSearchResults, which
 * formats one block per object. The OK button only disposes the dialog, and nothing is written
 * back.
 */
package com.ralnoro.metadata.logical.search;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.DetailsProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WATextArea;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JScrollPane;

public class ResultsPanel extends WAStandardDialog
 {
  private final static long serialVersionUID = 9200000001L;
  private String _title;
  private List<PublicObjectInterface> _searchResults;
  private WATextArea _textArea;
  private JScrollPane _scrollPane;
  private JButton _okButton;

  public ResultsPanel(String title,
                      List<PublicObjectInterface> searchResults,
                      Dialog dlgOwner)
  {
    super(dlgOwner, true);
    _title = title;
    _searchResults = searchResults;
    initialize();
    layoutWidgets();
  }

  protected void initialize()
  {
    setTitle(_title);
    setResizable(true);

    _okButton = new JButton();
    Util.configureMnemonicForButton(_okButton, RB.getStringResource("ResultsPanel.OKButton.txt"));
    _okButton.addActionListener(new ActionListener()
                                {
                                  public void actionPerformed(ActionEvent e)
                                  {
                                    ResultsPanel.this.dispose();
                                  }
                                });

    _textArea = new WATextArea();
    _textArea.setEditable(false);
    _textArea.setAutoSelect(false);
    _textArea.setMargin(new Insets(5, 5, 5, 5));
    _textArea.setBehavior(WATextArea.NORMAL_BEHAVIOR);

    Font fnt = _textArea.getFont();
    // Keeps the default font's style and size but switches the family to Courier, so the label and
    // value lines line up in fixed-width columns.
    fnt = new Font("Courier", fnt.getStyle(), fnt.getSize());
    _textArea.setFont(fnt);

    _scrollPane = new JScrollPane(_textArea);
    _scrollPane.setPreferredSize(new Dimension(500, 350));
  }

  protected void layoutWidgets()
  {
    WAPanel panel = new WAPanel();
    panel.setLayout(new GridBagLayout());

    // The scroll pane spans both grid columns and takes all extra width and height, so resizing
    // the dialog enlarges only the text. The button row below has zero vertical weight and keeps
    // its natural size.
    panel.add(_scrollPane, new GridBagConstraints(0, 0, 2, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, LayoutConstants.EMPTY_INSETS, 0, 0));
    panel.add(_okButton, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 0, 5, 0), 0, 0));
    setMainPanel(panel);
  }

  public boolean doDataExchange(boolean bSaveToModel)
  {
    // Only the load direction fills the text; saving has nothing to write back, and true is
    // returned either way.
    if( !bSaveToModel )
    {
      try
      {
        _textArea.setText(getSearchResults());
        // Moves the caret back to the start so the view shows the first result instead of the end
        // of the inserted text.
        _textArea.setCaretPosition(0);
      }
      catch (ServiceException e)
      {
        _textArea.setText(Message.format(RB.getResources(),"SearchCriteriaTab.SearchResultsDialog.DisplayError.txt",e.getMessage()));
      }
      catch (RemoteException e)
      {
        _textArea.setText(Message.format(RB.getResources(),"SearchCriteriaTab.SearchResultsDialog.DisplayError.txt",e.getMessage()));
      }
      _okButton.requestFocus();
    }
    return true;
  }

  public String getSearchResults() throws ServiceException,RemoteException
  {   
    // Null means no block has been written yet, so the first object assigns instead of appending
    // and the text does not start with the word null. For example, two objects give Type, Name, Id
    // and Desc lines for the first, a blank line, then the same four lines for the second.
    String searchResultsSummary = null;
    try
    {
      for(PublicObjectInterface sobj: _searchResults)
      {        
     	String ObjectId = sobj.getIdentifier();
	    String ObjectName = sobj.getName();
        String ObjectType = sobj.getTypeDescriptor().getTypeName();
        DetailsProcessorInterface sobjDetails = (DetailsProcessorInterface)sobj.getProcessorInterface("com.ralnoro.services.information.publicobject.DetailsProcessorInterface");

        if (searchResultsSummary == null)
        {
          searchResultsSummary = "Type: " + ObjectType + "\n";
        }
        else
        {
           searchResultsSummary += "Type: " + ObjectType + "\n";
        }        
        searchResultsSummary += "Name: " + ObjectName + "\n";
        searchResultsSummary += "Id: " + ObjectId + "\n";
        searchResultsSummary += "Desc: " + sobjDetails.getDescription() + "\n";
        searchResultsSummary += "\n";
      }
    }
    catch (Exception e)
    {
      // Any failure while reading an object ends the loop. The message goes to standard error and
      // the blocks built so far are still returned, so the caller gets a partial list instead of
      // an exception.
      String errmsg = Message.format(RB.getStringResource("ResultsPanel.exception.message.fmt"), e.getMessage());
      System.err.println(errmsg);
    }

    // An empty list, or a failure on the first object, leaves null here, so a single space is
    // returned and setText always receives a non-null string.
    if (searchResultsSummary == null)
    {
       searchResultsSummary = " ";
    }        
      
    return searchResultsSummary;
  }
}
