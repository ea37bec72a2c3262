/*
 * Shows a log file read-only, in a monospaced font, in a resizable dialog whose single OK button
 * disposes it. The constructor stores the fields, builds the widgets, then lays them out. The file
 * itself is read only when doDataExchange is called with false, so the text shows the file as it
 * was at that moment.
 */
package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAWizardDialog;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JScrollPane;

/**
 * Display promotion log.
 * 
 */
public class PromotionLogPanel extends WAStandardDialog
{
   private static final String NEW_LINE = "\n";

   private String _title;
   private File _logFile;

   private WATextArea _textArea;
   private JScrollPane _scrollPane;
   private JButton _okButton;

   public PromotionLogPanel(String title, File logFile, JDialog parent)
   {
      super(parent, true);

      _title = title;
      _logFile = logFile;

      // initialize must run before layoutWidgets, which adds the scroll pane and button that
      // initialize creates. _title must already be set, because initialize reads it.
      initialize();
      layoutWidgets();
   }

   public PromotionLogPanel(String title, File logFile, PromotionWizardInterface wizard)
   {
      // The wizard must be a WAWizardDialog, or the cast throws ClassCastException.
      this(title, logFile, (WAWizardDialog) wizard);
   }

   protected void initialize()
   {
      setTitle(_title);
      setResizable(true);

      _okButton = new JButton();
      Util.configureMnemonicForButton(_okButton, RB.getStringResource("Common.OK.txt"));
      _okButton.addActionListener(new ActionListener()
         {
            public void actionPerformed(ActionEvent e)
            {
               dispose();
            }
         }
      );

      _textArea = new WATextArea();
      _textArea.setEditable(false);
      _textArea.setAutoSelect(false);
      _textArea.setMargin( new Insets( 5, 5, 5, 5 ) );
      _textArea.setBehavior(WATextArea.NORMAL_BEHAVIOR);

      Font fnt = _textArea.getFont();
      // Keeps the default font's style and size but switches to Courier, so every character has
      // the same width.
      fnt = new Font("Courier", fnt.getStyle(), fnt.getSize());
      _textArea.setFont( fnt );

      _scrollPane = new JScrollPane(_textArea);
      _scrollPane.setPreferredSize(new Dimension(500,350));
   }

   protected void layoutWidgets()
   {
      WAPanel panel = new WAPanel();
      panel.setLayout(new GridBagLayout());

      // Spans two columns with both weights 1.0 and fill BOTH, so it takes all extra space when
      // the dialog is resized.
      panel.add( _scrollPane,
                 new GridBagConstraints( 0, 0, 2, 1, 1.0, 1.0,
                                         GridBagConstraints.NORTHWEST,
                                         GridBagConstraints.BOTH,
                                         LayoutConstants.EMPTY_INSETS, 0, 0 ) );
      // A y weight of 0 keeps the button at its natural height, centered below the text, with 10
      // pixels above and 5 below.
      panel.add( _okButton,
                 new GridBagConstraints( 0, 1, 1, 1, 1.0, 0.0,
                                         GridBagConstraints.CENTER,
                                         GridBagConstraints.NONE,
                                         new Insets(10,0,5,0),
                                         0, 0 ) );

      this.setMainPanel(panel);
   }

   public boolean doDataExchange(boolean bSaveToModel)
   {
      // Only the load direction reads the file. Saving to the model does nothing, and true is
      // returned either way.
      if (!bSaveToModel)
      {
         readLogFile();

         _okButton.requestFocus();
      }

      return true;
   }

   private void readLogFile()
   {
      try
      {
         // Any IOException, including a missing file, is swallowed and leaves the text area
         // unchanged.
         BufferedReader br = new BufferedReader(new FileReader(_logFile));
         String in;
         StringBuffer sb = new StringBuffer();

         // readLine drops each line terminator and one newline is added back, so CRLF files show
         // with LF breaks and the text always ends in a newline.
         while ((in = br.readLine()) != null)
         {
            sb.append(in);
            sb.append(NEW_LINE);
         }

         br.close();

         // An empty file leaves the text area as it was, which is blank on first load. Resetting
         // the caret to 0 scrolls the view to the top.
         if (sb.length() > 0)
         {
            _textArea.setText(sb.toString());
            _textArea.setCaretPosition(0);
         }
      }
      catch (IOException e)
      {
      }
   }
}
