package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.swing.visuals.WideComboBox;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * Defines a dialog for searching a JTextComponent. The dialog can be
 * configured for different search options, such as case and direction.
 * 
 */
public class FindDialog extends JDialog
{
   /** Generated serialVersionUID. */
   private static final long serialVersionUID = 8054818560940218934L;
   
   /** 
    * Define a constant integer which will be used to indicate
    * that the dialog has finished searching.
    */
   private static int FINISHED_SEARCHING = -10;
   
   /** Label for the string to find. */
   private JLabel _findLabel = new JLabel();
   
   /** 
    * Editable combination box which allows the user to specify the text
    * string to find, either by typing it or by picking a previous one.
    */
   private JComboBox _findComboBox = new WideComboBox();
   
   /** Button which is clicked to search for the text. */
   private JButton _findButton = new JButton();
   
   /** Button which is clicked to close the dialog. */
   private JButton _closeButton = new JButton();
   
   /** Checkbox which, if checked, indicates to match the case of the text. */
   private JCheckBox _matchCaseCheckbox = new JCheckBox();
   
   /** Checkbox which, if checked, indicates to match the whole word. */
   private JCheckBox _matchWholeWordCheckbox = new JCheckBox();
   
   /** Radio button to indicate that text should be searched forwards. */
   private JRadioButton _searchForwardOption = new JRadioButton();
   
   /** Radio button to indicate that text should be searched backwards. */
   private JRadioButton _searchBackwardOption = new JRadioButton();
   
   /** Button group for the search options. */
   private ButtonGroup _searchDirectionGroup = new ButtonGroup();
   
   /** Boolean indicating if the search is case sensitive. */
   private static boolean _matchCase = false;
   
   /** Boolean indicating if the entire word should be matched. */
   private static boolean _matchWholeWord = false;
   
   /** Component that the find dialog will search through. */
   private JTextComponent _searchableComponent;
   
   /** String used for keeping track of the current search. */
   private static String _currentSearchString = null;
   
   /** String array used to save the previous search strings. */
   private static String[] _historySearchStrings = null;
   
   /** Boolean indicating if we are searching forwards. */
   private boolean _searchForwards = true;
   
   /** Integer for saving the first occurrence found by a search operation. */
   private int _firstOccurrenceIndex = -1;
   
   /** Boolean indicating previous search value. */
   private boolean _previousMatchCase = false;
   
   /** Boolean indicating previous search value. */
   private boolean _previousMatchWholeWord = false;
   
   /** Boolean indicating previous search direction. */
   private boolean _previousSearchForward = false;
   
   /** String indicating previous search text. */
   private String _previousSearchString = null;
   
   /** Integer for saving the occurrence of the previous search. */
   private int _previousOccurrenceIndex = -1;
   
   
    /**
     * Creates a new instance of the find dialog.
     * 
     * @param parentComponent The component that will serve as the parent
     *                        of the dialog.  It must either be a frame or
     *                        a dialog.
     * 
     * @param searchArea The text area that will be searched. 
     */
   public static FindDialog createDialog(Component parentComponent, JTextComponent searchArea)
   {
      // Only a Frame or a Dialog owner is accepted; any other component, including null, makes
      // this return null instead of a dialog.
      if (parentComponent instanceof Frame)
      {
         return new FindDialog((Frame)parentComponent, searchArea);
      }
      else if (parentComponent instanceof Dialog)
      {
         return new FindDialog((Dialog)parentComponent, searchArea);
      }
      return null;
   }
   
   /**
    * Creates a new instance of the find dialog.
    *  
    * @param parent The parent of this dialog.
    * 
    * @param searchArea The text area to search.
    */
   private FindDialog(Frame parent, JTextComponent searchArea)
   {
      super(parent);
      _searchableComponent = searchArea;
      initialize();
      layoutWidgets();
   }
   
   /**
    * Creates a new instance of the find dialog.
    *  
    * @param parent The parent of this dialog.
    * 
    * @param searchArea The text area to search.
    */
   private FindDialog(Dialog parent, JTextComponent searchArea)
   {
      super(parent);
      _searchableComponent = searchArea;
      initialize();
      layoutWidgets();
   }
   
   /**
    * Initialize the size, labels and default values for the dialog.
    */
   private void initialize()
   {
      // Setup some default properties.
      setSize(400,175);
      setTitle(RB.getStringResource("FindDialog.Title.txt"));
      // Runs after setSize so the fixed 400x175 size is used when centering on the parent.
      setLocationRelativeTo(getParent());
      setResizable(false);
      
      // Setup the labels, buttons and options.
      configureComponent(_findLabel, RB.getStringResource("FindDialog.FindTextLabel.txt"));
      configureComponent(_findButton, RB.getStringResource("FindDialog.FindNextLabel.txt"));
      configureComponent(_closeButton, RB.getStringResource("FindDialog.Close.txt"));
      configureComponent(_searchForwardOption, RB.getStringResource("FindDialog.SearchForwardLabel.txt"));
      configureComponent(_searchBackwardOption, RB.getStringResource("FindDialog.SearchBackwardLabel.txt"));
      configureComponent(_matchCaseCheckbox, RB.getStringResource("FindDialog.MatchCaseLabel.txt"));
      configureComponent(_matchWholeWordCheckbox, RB.getStringResource("FindDialog.MatchWholeWordLabel.txt"));
      
      // Set the search combo box as editable.
      _findComboBox.requestFocus();
      // Making the combo editable before the accessibility step below adds the editor component,
      // which the last-child lookup relies on.
      _findComboBox.setEditable(true);
      
      // Add the different listeners.
      initializeListeners();
      
      // Update the accessible names.
      Component[] comps = _findComboBox.getComponents();
      if (comps.length > 0)
      {
         // The label points at the last child of the combo box, which is expected to be the
         // editor, so the label's mnemonic and accessible name reach the text field.
         _findLabel.setLabelFor(comps[comps.length - 1]);
      }
      
      // Treat the search combo box similar to the search text box.
      // First, fill the box with old search values.
      if (_historySearchStrings != null)
      {
         // The history array is static, so every dialog opened in this JVM starts with the strings
         // saved by earlier Find calls.
         for (int i = 0; i < _historySearchStrings.length; i++)
         {
            _findComboBox.addItem(_historySearchStrings[i]);
         }
      }
      
      // Next, set the current search value (if it exists).
      if (_currentSearchString != null && _currentSearchString.length() != 0)
      {
         // The last text typed before a close is restored only when it is non-empty. Otherwise
         // Find Next and Match Whole Word stay disabled until text is typed.
         setSearchText(_currentSearchString);
         enableFields(true);
      }
      else
      {
         enableFields(false);
      }
      
      // Update the checkboxes for match case and match whole word.
      _matchCaseCheckbox.setSelected(_matchCase);
      // Both option flags are static, so ticking a box in one dialog carries over to the next. The
      // direction flag is per instance and always starts as forward.
      _matchWholeWordCheckbox.setSelected(_matchWholeWord);
      
      // Select the search direction button.
      if (_searchForwards)
         _searchForwardOption.setSelected(true);
      else
         _searchBackwardOption.setSelected(true);
      
   }
   
   /**
    * Layout each of the widgets for the find dialog.
    * The dialog is broken up into three sections.
    * 
    * The first section has the find text label and
    * combo box.
    * 
    * The second section does two things.  First it
    * applies a border to separate this information
    * from other information.  The section contains 
    * the search options (matchcase, match whole word),
    * and the search direction (forward, backward) information.
    * 
    * The third set contains the two buttons - Find and Close.
    */
   private void layoutWidgets()
   {
      // Create a panel and layout manager for the text search information.
      JPanel searchFieldPanel = new JPanel();
      AutoSizingGridLayout searchFieldLayout = new AutoSizingGridLayout(1, 2, 5, 5, true, false, true);
      searchFieldLayout.setRemainderColumn(2);
      searchFieldPanel.setLayout(searchFieldLayout);
      searchFieldPanel.add(_findLabel);
      searchFieldPanel.add(_findComboBox);
      
      // Create a panel and layout manager for the search options portion of the panel.
      // This panel will have a titled border to separate search information from other
      // pieces of the overall dialog.
      JPanel optionsPanel = new JPanel();
      String searchOptionsLabel = RB.getStringResource("FindDialog.OptionsLabel.txt");
      TitledBorder optionsBorder = new TitledBorder(searchOptionsLabel);
      optionsPanel.setBorder(optionsBorder);
      AutoSizingGridLayout optionsLayout = new AutoSizingGridLayout(2, 1, 0, 0, true, false, false);
      optionsPanel.setLayout(optionsLayout);
      optionsPanel.add(_matchCaseCheckbox);
      optionsPanel.add(_matchWholeWordCheckbox);
      
      // Create a button group and panel for the direction options.
      _searchDirectionGroup.add(_searchForwardOption);
      // The group makes the two direction buttons exclusive, so exactly one is selected and
      // searchForward in onFind follows it.
      _searchDirectionGroup.add(_searchBackwardOption);
      JPanel directionPanel = new JPanel();
      String searchDirectionLabel = RB.getStringResource("FindDialog.DirectionLabel.txt");
      TitledBorder directionBorder = new TitledBorder(searchDirectionLabel);
      directionPanel.setBorder(directionBorder);
      AutoSizingGridLayout directionLayout = new AutoSizingGridLayout(2, 1, 0, 0, true, false, false);
      directionPanel.setLayout(directionLayout);
      directionPanel.add(_searchForwardOption);
      directionPanel.add(_searchBackwardOption);
      
      // Combine the search options and direction options into a single panel.
      JPanel settingsPanel = new JPanel();
      AutoSizingGridLayout settingsLayout = new AutoSizingGridLayout(1, 2, 5, 0, true, false, true);
      settingsPanel.setLayout(settingsLayout);
      settingsPanel.add(optionsPanel);
      settingsPanel.add(directionPanel);
      
      // Combine the search field panel and the settings panel into a single panel.
      JPanel controlPanel = new JPanel();
      AutoSizingGridLayout controlLayout = new AutoSizingGridLayout(2, 1, 0, 15, true, false, true);
      controlPanel.setLayout(controlLayout);
      controlPanel.add(searchFieldPanel);
      controlPanel.add(settingsPanel);
      
      // Create the button panel.
      JPanel buttonPanel = new JPanel();
      AutoSizingGridLayout buttonLayout = new AutoSizingGridLayout(2 /*rows */, 
                                                                   1 /*columns */,
                                                                   0 /* horizontal gap */,
                                                                   5 /* vertical gap */,
                                                                   true,
                                                                   false,
                                                                   false);
      buttonPanel.setLayout(buttonLayout);
      buttonPanel.add(_findButton);
      buttonPanel.add(_closeButton);
      
      // Create the main panel and set its border to a default size.
      JPanel mainPanel = new JPanel();
      EmptyBorder border = new EmptyBorder(15, 10, 10, 10);
      mainPanel.setBorder(border);
      AutoSizingGridLayout mainLayout = new AutoSizingGridLayout(1, 2, 10, 0, true, true, true);
      mainLayout.setRemainderColumn(1);
      mainPanel.setLayout(mainLayout);
      mainPanel.add(controlPanel);
      mainPanel.add(buttonPanel);
      
      getContentPane().add(mainPanel); 
   }
   
   /**
    * Add the appropriate listeners to the various widgets found
    * in the dialog so that appropriate actions can be performed
    * when the user takes an action.
    */
   private void initializeListeners()
   {
      // Create the search direction and options listeners.
      SearchDirectionAction directionAction = new SearchDirectionAction();
      SearchOptionsAction optionsAction = new SearchOptionsAction();
      
      // Add the listeners to the various direction and option checkboxes.
      _searchForwardOption.addActionListener(directionAction);
      _searchBackwardOption.addActionListener(directionAction);
      _matchCaseCheckbox.addActionListener(optionsAction);
      _matchWholeWordCheckbox.addActionListener(optionsAction);
      
      // Add listeners for the close and find button.
      _closeButton.addActionListener(new CloseAction());
      _findButton.addActionListener(new FindNextAction());  
      
      // Add a document listener to the find field.
      // The editor component of the combo box contains a
      // JTextField component.  
      Component editorComp = _findComboBox.getEditor().getEditorComponent();
      // The document listener is attached only when the editor is a JTextField. Otherwise the
      // buttons are never re-enabled by typing.
      if(editorComp instanceof JTextField)
      {
         JTextField textField = (JTextField)editorComp;
         textField.getDocument().addDocumentListener(new SearchFieldListener());
      }
      editorComp.addKeyListener(new KeyAdapter()
            {
               public void keyPressed(KeyEvent e)
               {
                  final int key = e.getKeyCode();
                  // Enter in the find field runs the same path as the Find Next button. Other keys
                  // keep their default handling.
                  if (key == KeyEvent.VK_ENTER)
                  {
                     onFind();
                  }
                  else
                     super.keyPressed(e);
               }
            });
      
      // Listen for closing of the window.
      addWindowListener(new DialogWindowListener());
   }
   
   /**
    * Enabled/disables components on the panel, depending on whether there 
    * is a find option that is ready to be searched.
    * 
    * @param enabled True if the components should be enabled.
    */
   private void enableFields(boolean enabled)
   {
      // Match Case is left enabled whatever the text, and only Find Next and Match Whole Word
      // follow whether there is text to find.
      _findButton.setEnabled(enabled);
      _matchWholeWordCheckbox.setEnabled(enabled);
   }
   
   /**
    * Method which sets the search text to be found by the dialog.
    * 
    * @param text The text to be searched.
    */
   protected void setSearchText(String text)
   {
      // A null text leaves the editor unchanged.
      if(text == null)
         return;
      
      // Set the text value of the combo box editor component.
      _findComboBox.configureEditor(_findComboBox.getEditor(), text);
      
      // Highlight the text.
      _findComboBox.getEditor().selectAll();
   }
   
   /**
    * Method called when the Find action button is performed.
    * The method does some pre-processing of the various settings and
    * passes them to the performSearch() method so that a search can be made.
    */
   protected void onFind()
   {  
      _findButton.requestFocus();
      // Get the current search string.
      String text = (String)_findComboBox.getEditor().getItem();
      // Empty or null text returns before the wait cursor is set, so the cursor never gets stuck
      // on wait.
      if(text == null || text.length() == 0)
         return;
      
      // Change the cursor to a wait cursor.
      setWaitCursor();
      
      // selected match case, match whole word
      boolean matchCase = _matchCaseCheckbox.isSelected();
      boolean matchWholeWord = _matchWholeWordCheckbox.isSelected();
      
      // Boolean indicating the search direction.
      boolean searchForward = _searchForwardOption.isSelected();
      
      // Save the search string off as an old search string.
      addToSearchHistory(text);
      // History is copied to the static array on every search, not only on close, so a later
      // dialog sees it even if this one is not closed normally.
      saveSearchHistory();
      
      // Perform the search on the searchable component. 
      int offset = 0;
      // This check must run before performSearch, because performSearch overwrites the previous
      // values with the current ones.
      if (_previousOccurrenceIndex == FINISHED_SEARCHING && !didSearchValuesChange(text, matchCase, matchWholeWord, searchForward))
      {
         // FINISHED_SEARCHING means that we have finished searching the document.  If the search terms are the
         // same as the last time through, we should automatically go back to the beginning of the search.  So we
         // move our offset to the start (or, when searching backwards, the end) of the document.
         offset = (searchForward)? 0: _searchableComponent.getText().length();
      }
      else
      {
         // A forward search starts at the caret, which sits at the end of the highlighted match,
         // so the same match is not found again. A backward search starts one before the selection
         // start for the same reason. Example: a match selected at 5 to 8 gives offset 8 forward
         // and 4 backward. A selection start of 0 gives -1, and lastIndexOf then finds nothing.
         offset = (searchForward)? _searchableComponent.getCaretPosition(): _searchableComponent.getSelectionStart() - 1;
      }
      
      int index = performSearch(text, offset, matchCase, matchWholeWord, searchForward);
      
      // Save off the value for the next time around.
      _previousOccurrenceIndex = index;
      
      // Change the cursor back to a default cursor.
      setDefaultCursor();

      // If the index == FINISHED_SEARCHING, the search term was found but then we had to reset.
      
      if (index == FINISHED_SEARCHING)
      {
         Toolkit.getDefaultToolkit().beep();
         // FINISHED_SEARCHING only means the pass is over. The next Find with unchanged terms
         // starts again from the start or end of the document.
         String msg = Message.format(RB.getResources(),  "FindDialog.FinishedSearching.fmt.txt", text);
         displayMessage(msg);
      }
      else if (index > -1)
      {
         String s = _searchableComponent.getText().substring(index, index + text.length());
         
         System.err.println("Found text: " + s + " Index: " + index);

         // Highlight the text that was found.
         _searchableComponent.setSelectionStart(index);
         // The selection length comes from the search text, so it matches the found text only
         // while the search covers the same number of characters in the document.
         _searchableComponent.setSelectionEnd(index + text.length());
         
      }
      else
      {
         // The index == -1, the searchValue was not found anywhere in the document.
         // Beep to indicate nothing was found, and display a message.
         Toolkit.getDefaultToolkit().beep();
         String msg = Message.format(RB.getResources(),  "FindDialog.StringNotFound.fmt.txt", text);
         displayMessage(msg);
      }
   }

   /**
    * Perform the actual search in the <code>JTextComponent</code>.
    * 
    * @param searchString String to find
    * 
    * @param offset  Offset in text document to start search
    * 
    * @param matchCase Flag indicating that the search case-sensitive
    * 
    * @return        Integer representing the index of the search string.
    *                   -1 indicates nothing was found.
    */
   private int performSearch(String searchString, int offset, boolean matchCase, boolean matchWholeWord, boolean searchForward)
   {
      // If any of the search values have changed, we should reset the current search.
      // Otherwise, strange behaviour results.
      if ( didSearchValuesChange(searchString, matchCase, matchWholeWord, searchForward) == true )
         resetSearch();
      
      // Save the current search values so that we can test them when the search again executes.
      _previousSearchString = searchString;
      _previousMatchCase = matchCase;
      _previousMatchWholeWord = matchWholeWord;
      _previousSearchForward = searchForward;
     
      // Perform the search.
      int index = runSearch(searchString, offset, matchCase, matchWholeWord, searchForward);
      
      // Do some clean-up and post processing.
      //
      // If the first occurrence index is -1, that means we haven't yet performed a search.
      // Set the first occurrence index to the index value we just found, and continue.  This is
      // the first value we will use for comparison in determining when we are finished searching.
      if (_firstOccurrenceIndex < 0)
      {
         // The first hit of a pass is recorded and is the marker for its end. A first search that
         // finds nothing wraps once to the start (or end) of the document; if that also finds
         // nothing, it records -1 and returns -1, which onFind reports as not found.
         if (index < 0)
            index = runSearch(searchString, (searchForward)? 0: _searchableComponent.getText().length(), matchCase, matchWholeWord, searchForward);
         _firstOccurrenceIndex = index;
      }
      // If the first occurrence index is equal to the index we just found (or -1, meaning nothing was
      // found in the entire document), we have reached the end of the search.  Reset the search and 
      // return the "FINISHED_SEARCHING" value.
      else if (_firstOccurrenceIndex == index || index == -1)
      {
         resetSearch();
         return FINISHED_SEARCHING;
      }
      return index;
   }
   
   /**
    * Perform the search through a JTextComponent using the specified parameters.
    * 
    * @param searchString Text to search for.
    * 
    * @param offset Position to start the search.
    * 
    * @param matchCase Flag indicating if the search should be case sensitive.
    * 
    * @return Integer representing the index in the text string.
    *         -1 indicates nothing was found.
    */
   private int runSearch(String searchString, int offset, boolean matchCase, boolean matchWholeWord, boolean searchForwards)
   {
      final int NOT_FOUND = -1;
      int foundPosition = NOT_FOUND;
      String documentText = _searchableComponent.getText();
      
      // An empty or null document is reported as not found before any case folding.
      if (documentText == null || documentText.length() == 0)
         return NOT_FOUND;
      
      // Case is ignored by upper-casing both the pattern and the document one character at a
      // time, so the copy keeps the document's length and the returned index fits the document.
      if (!matchCase)
      {
         searchString = toUpperCaseSameLength(searchString);
         documentText = toUpperCaseSameLength(documentText);
      }
      
      // Keep looking until a match is found that satisfies the whole word option,
      // or until there are no more occurrences.
      while (true)
      {
         if (searchForwards)
         {
            foundPosition = documentText.indexOf(searchString, offset);
         }
         else
         {
            foundPosition = documentText.lastIndexOf(searchString, offset);
         }
         
         // A negative result ends the loop. This includes a backward offset of -1.
         if (foundPosition < 0)
         {
            return NOT_FOUND;
         }
         
         if (!matchWholeWord) 
         {
            return foundPosition;
         }
         
         if (isMatchingWord(searchString, documentText, foundPosition))
         {
            return foundPosition;
         }
         
         // Moving one character past a rejected candidate lets overlapping occurrences be tested.
         // Going backward, a candidate at 0 gives offset -1, which ends the search.
         offset = (searchForwards)? foundPosition + 1: foundPosition - 1;  
      }
   }
   
   /**
    * String searching methods found in String or StringBuffer only find the first occurrence 
    * in the target text, they do not check for matching whole work requirements.  Since we have
    * to check for the occurrence of whole words, we have to do that after indexOf() or lastIndexOf()
    * finds a possible match.  This method checks that possibility.
    * 
    * @param searchString String for which we are searching.
    * @param text String in which we are searching.
    * @param index Location in the text string where the matching string was found.
    * @return True if the string found starting at the specified index is not part of some larger String.
    *         A match will be found if the substring is surronded by whitespace in the text string.
    */
   private boolean isMatchingWord(String searchString, String text, int index)
   {
      // If index == 0, we're at the beginning of the string so we're definitely at the beginning of a word.
      // Otherwise, if the character before the index is any white space, we have found a matching beginning 
      // of word.
      //
      // If index + searchString.length() == text.length, we're at the end of the string so we're definitely at the
      // end of a word.  Otherwise, if the character following the index is any white space, we have found a 
      // matching end of word.
      if ( (index == 0 || Character.isWhitespace(text.charAt(index - 1)) ) &&
           
           (index + searchString.length() == text.length() || Character.isWhitespace(text.charAt(index + searchString.length()))))
      {
         return true;
      }
      
      return false;
   }
   
   /**
    * Method that test is any (or all) of the search values have changed.  If any have changed,
    * a new search must take place.
    * 
    * @param searchString   String being searched for.
    * @param matchCase      Flag indicating if the search is case-sensitive.
    * @param matchWholeWord Flag indicating if a full word is being searched for.
    * @param searchForward  Flag indicating if we are searching forwards.
    * 
    * @return True if at least one of the search parameters has a new/different value.
    */
   private boolean didSearchValuesChange(String searchString, boolean matchCase, boolean matchWholeWord, boolean searchForward)
   {
      // A null search string never counts as a change of text. Only the flags can then report a
      // change.
      if ( (searchString != null && !searchString.equals(_previousSearchString)) ||
            matchCase != _previousMatchCase ||
            matchWholeWord != _previousMatchWholeWord ||
            searchForward != _previousSearchForward)
      {
         return true;
      }
      else
         return false;
   }
   
   /**
    * Upper-cases each character on its own, keeping the length of the text.
    */
   private static String toUpperCaseSameLength(String text)
   {
      char[] chars = text.toCharArray();
      for (int i = 0; i < chars.length; i++)
         chars[i] = Character.toUpperCase(chars[i]);
      return new String(chars);
   }
   
   /**
    * Resets the search criteria so that a new search will "start-over".
    */
   private void resetSearch()
   {         
      // Reset the first occurrence index.
      _firstOccurrenceIndex = -1;
   }
   
   /**
    * Method to save the options used so that if the dialog is called again, it contains the previous search options.
    */
   private void saveSearchHistory()
   {
      // The combo items are copied in display order, so the most recent search is first and at
      // most 10 strings are kept.
      List historyList = new ArrayList();
      for (int i = 0; i < _findComboBox.getItemCount(); i++)
      {
         historyList.add(_findComboBox.getItemAt(i));
      }
      _historySearchStrings = (String[])historyList.toArray(new String[0]);
   }
   
   /**
    * Method that allows the old values to be stored 
    * and restored next time the dialog is displayed.
    * 
    * @param searchString String being searched for.
    */
   private void addToSearchHistory(String searchString)
   {
      // Loop through the combo box items and if the search string value
      // is found, remove it.
      for (int i = 0; i < _findComboBox.getItemCount(); i++)
      {
         String existingItem = (String)_findComboBox.getItemAt(i);
         // An existing equal entry is removed first, so a repeated search moves to the top instead
         // of appearing twice.
         if (existingItem.equals(searchString))
         {
            _findComboBox.removeItemAt(i);
            break;
         }
      }
      
      // Add the new search string to the list.
      _findComboBox.insertItemAt(searchString, 0);
      
      // Limit the size of the search history to a set amount.
      // That way old values at the bottom of the list eventually get
      // bumped off as new ones are entered.
      final int historyMaxSize = 10;
      while (_findComboBox.getItemCount() > historyMaxSize)
      {
         // Index 10 is always the oldest item beyond the limit. Removing it until 10 remain trims
         // the tail. Example: 11 items lose the one at index 10.
         _findComboBox.removeItemAt(historyMaxSize);
      }
      // The text is put back into the editor because removing and inserting items may change what
      // the editable combo shows.
      setSearchText(searchString);
   }
   
   /**
    * Method that performs the clean up when a dialog is closed.
    */
   protected void onClose()
   {   
      // Save off the current search value for the next time around.
      _currentSearchString = (String)_findComboBox.getEditor().getItem();
      
      // Clean up resources.
      dispose();
   }
   
   /**
    * Configure the text and mnemonics of the labels.
    */
   protected void configureComponent(JLabel lbl, String text)
   {
      String lblText = Util.getLabelWithoutMnemonic(text);
      lbl.setText(lblText);
      int index = Util.getDisplayedMnemonicIndex(text);
      // A mnemonic is set only when the resource text marks one. Otherwise the label shows the
      // plain text.
      if (index > -1)
      {
         lbl.setDisplayedMnemonic(Util.getDisplayedMnemonic(text));
         lbl.setDisplayedMnemonicIndex(index);
      }
   }
   
   /**
    * Configure the text and mnemonics of the buttons.
    */
   protected void configureComponent(AbstractButton btn, String text)
   {
      String buttonText = Util.getLabelWithoutMnemonic(text);
      btn.setText(buttonText);
      int index = Util.getDisplayedMnemonicIndex(text);
      // A mnemonic is set only when the resource text marks one. Otherwise the button shows the
      // plain text.
      if (index > -1)
      {
         btn.setMnemonic(Util.getDisplayedMnemonic(text));
         btn.setDisplayedMnemonicIndex(index);
      }
   }
   
   /**
    * Sets the cursor for a WAIT_CURSOR cursor for the find dialog.
    */
   private void setWaitCursor()
   {
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
   }
   
   /**
    * Sets the cursor back to a DEFAULT_CURSOR for the find dialog.
    */
   private void setDefaultCursor()
   {
      setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
   }
   
   /**
    * Displays a message to the user in a dialog box with an OK button.
    * 
    * @param message String containing the message text to be displayed.
    */
   private void displayMessage(String message)
   {
      JOptionPane.showMessageDialog(this, 
                                    message, 
                                    RB.getStringResource("FindDialog.Title.txt"),
                                    JOptionPane.INFORMATION_MESSAGE);
   }
   
   /**
    * Implementation of the search direction listener.
    */
   protected class SearchDirectionAction implements ActionListener
   {
      public void actionPerformed(ActionEvent e)
      {
         Object source = e.getSource();
         if (source == _searchForwardOption)
            _searchForwards = true;
         else if (source == _searchBackwardOption)
            _searchForwards = false;
      }
   }
   
   /**
    * Implementation of the search options listener.
    */
   protected class SearchOptionsAction implements ActionListener
   {
      public void actionPerformed(ActionEvent e)
      {
         Object source = e.getSource();
         if (source == _matchCaseCheckbox)
         {
            // Writing to the static flag is what lets later dialogs open with the same Match Case
            // setting.
            _matchCase = _matchCaseCheckbox.isSelected();
         }
         else if (source == _matchWholeWordCheckbox)
         {
            _matchWholeWord = _matchWholeWordCheckbox.isSelected();
         }
      }
   }
   
   /**
    * Implementation of the Find action button listener.
    */
   protected class FindNextAction implements ActionListener
   {
      public void actionPerformed(ActionEvent e)
      {
         onFind();
      }
   }
   
   /**
    * Implementation of the Close action button listener.
    */
   protected class CloseAction implements ActionListener
   {
      public void actionPerformed(ActionEvent e)
      {
         onClose();
      }
   }
   
   /**
    * Listener on the search field which will update other buttons
    * in the dialog when information is entered into the box.
    * 
    */
   protected class SearchFieldListener implements DocumentListener
   {    
      public void changedUpdate(DocumentEvent e)
      {
      }
      
      public void insertUpdate(DocumentEvent e)
      {
         String text = (String)_findComboBox.getEditor().getItem();
         // Typing only ever enables the fields. Disabling is left to removeUpdate, which runs when
         // the text becomes empty.
         if(text != null && text.length() > 0)
            enableFields(true);
      }
      
      public void removeUpdate(DocumentEvent e)
      {
         String text = (String)_findComboBox.getEditor().getItem();
         // Fields are disabled only when a removal leaves the field empty. Removing part of the
         // text keeps them enabled.
         if(text == null || text.length() == 0)
            enableFields(false);
      }
   }
   
   /**
    * Handler for when the dialog is closed.
    */
   protected class DialogWindowListener extends WindowAdapter
   {
      public void windowClosing(WindowEvent e)
      {
         // Closing the window goes through onClose just as the Close button does, so the current
         // search text is kept either way.
         onClose();
      }
   }
}
