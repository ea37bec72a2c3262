/*
 * Modal Swing dialog that edits a tile chart's highlight list. Each control change is applied to
 * the chart's graph model at once, and Cancel puts back a snapshot. Showing the dialog runs
 * initControls, which rebuilds the controls from the chart's current highlights or from a default
 * template; saveChart then copies those highlights so restoreChart can restore them. The first
 * array entry, highlightModel[0], is a template: numeric mode adds it to the chart itself, while
 * category mode adds one copy per ticked tile value, named after that value. Every listener checks
 * the shared updateControls flag, and code that sets controls itself clears the flag and then
 * restores its old value, so those changes are not written back to the chart.
 */
package com.ralnoro.graphics.util.componentsui.tilechart;

import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.tilechart.TileChart;
import com.ralnoro.graphics.components.tilechart.TileChartHighlightModel;
import com.ralnoro.graphics.util.componentsui.GraphUtil;
import com.ralnoro.graphics.util.componentsui.JCheckBoxEditableRenderer;
import com.ralnoro.measures.BaseLength;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Inner listener classes read and write the dialog's fields directly, so every control must exist
 * before updateControls becomes true.
 */
public class HighlightDialog extends JDialog {

        /**
         * Both constructors only pick the owner window and build the component tree through
         * createDialog; the controls are filled later, when the dialog is shown.
         */
        public HighlightDialog(Frame parentFrame, TileChart tileChart ) {
                super(parentFrame);
                createDialog( tileChart );
        }
        
        public HighlightDialog(Dialog parentDialog, TileChart tileChart ) {
                super(parentDialog);
                createDialog( tileChart );
        }
        
        /**
         * Refreshing on every show means the controls and the Cancel snapshot match the chart as
         * it is at that moment. Because the dialog is modal, super.setVisible(true) returns only
         * after OK or Cancel hides it.
         */
        public void setVisible(boolean visible) {
                if ( visible ) {
                        initControls();
                }
                super.setVisible(visible);
        }
        
    /**
     * Each chart highlight is applied onto a new TileChartHighlightModel, so the snapshot holds
     * its own objects rather than references to the chart's entries. An empty chart list gives an
     * empty snapshot.
     */
    protected void saveChart() {
                //store off a copy of the model incase the user cancels
                TileChartHighlightModel[] highlights = tileChart.getGraphModel().getHighlightModelList();
                savedHighlights = new TileChartHighlightModel[highlights.length];
                for (int i = 0; i < savedHighlights.length; i++) {
                    savedHighlights[i] = new TileChartHighlightModel();
                    savedHighlights[i].apply( highlights[i] );
                }
    }

        /**
         * The button group is formed last because numericBtn is created in initTopPanel and
         * categoryBtn in initCategoryPanel, and ButtonGroup.add needs both to exist.
         * updateControls turns true only at the end, so listeners ignore any events fired while
         * components are created.
         */
        private void createDialog(TileChart tileChart) {
                 // Create the  dialog and its components
                 setResizable(false);
                 setModal(true);
                 setTitle(RB.getStringResource(RB_KEY, "Highlight.txt"));
                 
                 this.tileChart = tileChart;
                
                 getContentPane().setLayout(new BorderLayout(5,5));
                
                 JPanel buttonPanel = getButtonPanel();
 
                 JPanel topPanel = new JPanel(new BorderLayout(5,5));
                 
                 // Adding the highlight controls to the topPanel
                 initTopPanel(topPanel);
                
                 // Adding the categoryTable pane to the catPanel
                 initCategoryPanel(topPanel);
                 // Added without a constraint, the top panel takes the centre of the BorderLayout
                 // and absorbs spare height, while the buttons stay in the south.
                 getContentPane().add(topPanel);
                 getContentPane().add(buttonPanel, BorderLayout.SOUTH);
                 
                 // Grouping Category/Numeric buttons so they are mutually exclusive
                 ButtonGroup categoryGroup = new ButtonGroup();
                 categoryGroup.add(categoryBtn);
                 categoryGroup.add(numericBtn);
                         
                 // Fixed at 300 by 400 and not resizable, so a long list of tile values scrolls
                 // inside the table instead of growing the dialog.
                 setSize(300, 400);

                 updateControls=true;
        }       
        
        /**
         * Builds the category radio, a one-column table of check boxes and the Indicators button.
         * initControls later replaces the table model made here with one whose boxes are ticked
         * for tile values that are already highlighted.
         */
        protected void initCategoryPanel(JPanel topPanel) {
                                
                JPanel catPanel = new JPanel(new BorderLayout(5,5));
                catPanel.setBorder(new EmptyBorder(5, 5, 5, 5 ));
                
                JPanel categoryPanel = new JPanel(new BorderLayout(10, 10));
                String tempString;
                tempString = RB.getStringResource(RB_KEY, "Category.txt");
                categoryBtn = new JRadioButton(Util.getLabelWithoutMnemonic(tempString));
                categoryPanel.add(categoryBtn, BorderLayout.WEST);
                categoryBtn.addActionListener(new HighlightDialogRadioButtonListener());
                // A Swing component has only one parent, so this add places the radio button at
                // the top of catPanel.
                catPanel.add(categoryBtn, BorderLayout.NORTH);
                
                categoryTable = new JTable();
                DefaultTableModel tmodel2 = new DefaultTableModel();
                tmodel2.setColumnCount(1);
        
                String[] tileValues = tileChart.getTileValues();

                if (tileValues != null) {
                    // filling Table with one check box per tile value
                    for (int i=0; i<tileValues.length; i++) {
                        JCheckBox chkbx = new JCheckBox( tileValues[i] );
                        
                        // Each cell value is the JCheckBox itself; its text later becomes the
                        // highlight's find string and name.
                        tmodel2.addRow( new JCheckBox[] { chkbx } );

                    }
                }                        
                                
                categoryTable.setModel(tmodel2);
                JCheckBoxEditableRenderer jcheckboxerend = new JCheckBoxEditableRenderer();
                // Only this editor instance carries the listener, so box changes reach
                // HighlightDialogRendererListener through cell editing; the separate renderer
                // instance below only paints.
                jcheckboxerend.addActionListener(new HighlightDialogRendererListener());
                // The editor and renderer are registered for Object because DefaultTableModel
                // reports Object as the class of every column. objectClass caches the Class it
                // looks up, so Class.forName runs only the first time.
                categoryTable.setDefaultEditor((objectClass==null) ? (objectClass=classForName("java.lang.Object")) : objectClass, jcheckboxerend);
                categoryTable.setDefaultRenderer((objectClass==null) ? (objectClass=classForName("java.lang.Object")) : objectClass, new JCheckBoxEditableRenderer());
                categoryTable.setShowGrid(false);
                categoryTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
                categoryTable.setTableHeader(null);
                JScrollPane jscrpne = new JScrollPane(categoryTable);
                jscrpne.setBorder(new CompoundBorder(new EmptyBorder(5, 15, 5, 5), new BevelBorder(BevelBorder.LOWERED)));
                // The key and focus listeners together let the table act as a single keyboard stop
                // that shows a row while focused.
                categoryTable.addKeyListener(new HighlightDialogKeyListener(this));
                categoryTable.addFocusListener(new HighlightDialogFocusListener());
                // Giving the viewport the list background makes the empty area below the last row
                // match the rows rather than the panel colour.
                jscrpne.getViewport().setBackground(UIManager.getColor("List.background"));
                catPanel.add(jscrpne);
                
        
                JPanel indicPanel = new JPanel(new BorderLayout());
                tempString = RB.getStringResource(RB_KEY, "Indicators.txt");
                indicatorsBtn = new JButton(Util.getLabelWithoutMnemonic(tempString));
                GraphUtil.setMnemonic(indicatorsBtn, tempString);
                indicPanel.add(indicatorsBtn, BorderLayout.EAST);
                indicatorsBtn.addActionListener(new HighlightDialogButtonListener());
                catPanel.add(indicPanel, BorderLayout.SOUTH);
                
                topPanel.add(catPanel);
        }
        
        /**
         * Lays out four grid rows: the show check box alone, then the numeric radio with the
         * response combo, the condition label with its combo, and the value label with its field.
         * Cells using c1 take their natural width, and cells using c2 take all spare width
         * (weightx 1) and end the row.
         */
        protected void initTopPanel(JPanel topPanel) {
                topPanel.setBorder(new EmptyBorder(5, 5, 0, 5 ));
                
                GridBagLayout gridbag = new GridBagLayout();
                JPanel contentPanel = new JPanel(gridbag);
                String tempString;
                
                tempString = RB.getStringResource(RB_KEY, "ShowHighlights.txt");
                showHighlightsCbx = new JCheckBox(Util.getLabelWithoutMnemonic(tempString));
                GraphUtil.setMnemonic(showHighlightsCbx, tempString);
                showHighlightsCbx.addActionListener(new HighlightDialogCheckBoxListener());
                GridBagConstraints c = new GridBagConstraints();
                c.gridwidth = GridBagConstraints.REMAINDER;             //end row
                c.anchor = GridBagConstraints.WEST;
                c.insets = new Insets(5, 5, 5, 5 );
                gridbag.setConstraints(showHighlightsCbx, c);
                contentPanel.add(showHighlightsCbx);
                
                tempString = RB.getStringResource(RB_KEY, "Numeric.txt");
                numericBtn = new JRadioButton(Util.getLabelWithoutMnemonic(tempString));
                GraphUtil.setMnemonic(numericBtn, tempString);
                numericBtn.addActionListener(new HighlightDialogRadioButtonListener());
                GridBagConstraints c1 = new GridBagConstraints();
                c1.fill = GridBagConstraints.HORIZONTAL;
                c1.insets = new Insets(5, 5, 5, 5 );
                gridbag.setConstraints(numericBtn, c1);
                contentPanel.add(numericBtn);
                
                GridBagConstraints c2 = new GridBagConstraints();
                c2.fill = GridBagConstraints.HORIZONTAL;
                c2.weightx = 1;
                c2.gridwidth = GridBagConstraints.REMAINDER;
                c2.insets = new Insets(5, 5, 5, 5 );
                numericalCombo = new JComboBox();
                
                // initControls compares these ids with the model's response code, and the
                // listeners write them back into the model. An id that matches no code is never
                // preselected.
                numericalCombo.addItem( new ComboItem( RB.getStringResource(RB_KEY, "Color.txt"), 20 ));
                numericalCombo.addItem( new ComboItem( RB.getStringResource(RB_KEY, "Size.txt"), 21 ));
                gridbag.setConstraints(numericalCombo, c2);
                contentPanel.add(numericalCombo);
                // The listener is attached after the items, so the first-item selection that
                // addItem makes on an empty combo happens before any listener exists;
                // updateControls would block it in any case.
                numericalCombo.addActionListener(new HighlightDialogComboListener());
                
                tempString = RB.getStringResource(RB_KEY, "Condition.txt");
                conditionLbl = new JLabel( Util.getLabelWithoutMnemonic(tempString));
                conditionLbl.setBorder(new EmptyBorder( 0, 15, 0, 0 ));
                GraphUtil.setMnemonic(conditionLbl, tempString);
                gridbag.setConstraints(conditionLbl, c1);
                contentPanel.add(conditionLbl);
                
                conditionCombo = new JComboBox();
                conditionCombo.addItem(new ComboItem(RB.getStringResource(RB_KEY, "Highest.txt"), 10));
                conditionCombo.addItem(new ComboItem(RB.getStringResource(RB_KEY, "Lowest.txt"), 11));
                conditionCombo.addItem(new ComboItem(RB.getStringResource(RB_KEY, "GreaterThan.txt"), 13));
                conditionCombo.addItem(new ComboItem(RB.getStringResource(RB_KEY, "LessThan.txt"), 14));
                conditionCombo.addItem(new ComboItem(RB.getStringResource(RB_KEY, "EqualTo.txt"), 12));     
                conditionLbl.setLabelFor(conditionCombo);
                gridbag.setConstraints(conditionCombo, c2);
                contentPanel.add(conditionCombo);
                conditionCombo.addActionListener(new HighlightDialogComboListener());
                
                tempString = RB.getStringResource(RB_KEY, "Value.txt");
                valueLbl = new JLabel( Util.getLabelWithoutMnemonic(tempString));
                valueLbl.setBorder(new EmptyBorder( 0, 15, 0, 0 ));
                GraphUtil.setMnemonic(valueLbl, tempString);
                gridbag.setConstraints(valueLbl, c1);
                contentPanel.add(valueLbl);
                valueTxt = new JTextField();
                valueLbl.setLabelFor(valueTxt);
                // The document is installed before setText, so the initial text also passes its
                // parse check. From then on the field accepts only insertions that leave text
                // parseable as a double.
                valueTxt.setDocument( new DoubleDocument(this) );
                valueTxt.setText("10");
                // Registered as both the action and the focus listener, so pressing Enter and
                // leaving the field each store the value in highlightModel[0].
                valueTxt.addActionListener(new HighlightDialogTextListener());
                valueTxt.addFocusListener(new HighlightDialogTextListener());
                gridbag.setConstraints(valueTxt, c2);
                contentPanel.add(valueTxt);
                
                topPanel.add(contentPanel, BorderLayout.NORTH);
        }
        
        /**
         * Rebuilds every control from the chart. updateControls is cleared so that the selection
         * changes made here fire listeners that return at once; it is then restored, which leaves
         * it true after createDialog.
         */
        protected void initControls() {
                boolean oldUpdate = updateControls;
                updateControls = false;
                
                highlightModel = tileChart.getGraphModel().getHighlightModelList();

                // The box shows whether the chart has any highlight at all; a null list counts as
                // none.
                showHighlightsCbx.setSelected(highlightModel != null && highlightModel.length > 0);
                
                // With no chart highlights, a local template stands in: type HIGHLIGHT_NUMERIC,
                // condition CONDITION_HIGHEST, response RESPONSE_COLOR, value 10. It is not added to
                // the chart here; the check box above is left unchecked.
                if (highlightModel == null
                        || highlightModel.length < 1) {
                        highlightModel = new TileChartHighlightModel[1];
                        highlightModel[0] = new TileChartHighlightModel();
                        highlightModel[0].setType(TileChartHighlightModel.HIGHLIGHT_NUMERIC);
                        highlightModel[0].setValue(10);
                        highlightModel[0].setCondition(TileChartHighlightModel.CONDITION_HIGHEST);
                        highlightModel[0].setResponse(TileChartHighlightModel.RESPONSE_COLOR);
                        highlightModel[0].setExactMatch(true);
                        // A visible, black, 9-pixel marker is attached and the style is set to
                        // marker, so category copies made from the template inherit them.
                        MarkerStyle markerStyle = new MarkerStyle();
                        markerStyle.setVisible(true);
                        markerStyle.setColor(Color.black);
                        markerStyle.setSize(new BaseLength(9.0, "px"));
                        markerStyle.setSymbol(6);                       
                        highlightModel[0].setMarkerStyle(markerStyle);
                        highlightModel[0].setStyle(TileChartHighlightModel.STYLE_MARKER);
                }
                                
                // HIGHLIGHT_NUMERIC means numeric and HIGHLIGHT_STRING means category, matching the
                // radio listener. The
                // category radio is not set here; the ButtonGroup only clears it when numeric
                // becomes selected.
                numericBtn.setSelected(highlightModel[0].getType() == TileChartHighlightModel.HIGHLIGHT_NUMERIC);
                
                // A new model replaces the previous one, so the ticked state follows highlights
                // added or removed since the last showing.
                DefaultTableModel tmodel2 = new DefaultTableModel();
                tmodel2.setColumnCount(1);
        
                String[] tileValues = tileChart.getTileValues();
                
                if (tileValues != null) {
                        // filling Table with one check box per tile value, checked if highlighted
                        for (int i=0; i<tileValues.length; i++) {
                            JCheckBox chkbx = new JCheckBox( tileValues[i] );
                            // Both names are trimmed before comparing, so a tile value " A" still
                            // matches a highlight named "A". Any matching entry in the list ticks
                            // the box.
                            for ( int j=0; j < highlightModel.length; j++ ) {
                                if ( tileValues[i].trim().equals( highlightModel[j].getName().trim()) ) {
                                    chkbx.setSelected(true);
                                }
                            }

                            tmodel2.addRow( new JCheckBox[] { chkbx } );
                        }
                }                        
                
                categoryTable.setModel(tmodel2);
                
                int rspns = highlightModel[0].getResponse();
                
                int cond = highlightModel[0].getCondition();
                
                // Selects the condition entry whose id equals the model's condition code; with no
                // match the combo keeps its earlier selection. The response loop below follows the
                // same rule.
                for (int i=0; i<conditionCombo.getItemCount(); i++) {
                        if (((ComboItem)conditionCombo.getItemAt(i)).getId() == cond) {
                                conditionCombo.setSelectedIndex(i);
                                break;
                        }
                }
                
                for (int i=0; i<numericalCombo.getItemCount(); i++) {
                        if (((ComboItem)numericalCombo.getItemAt(i)).getId() == rspns) {
                                numericalCombo.setSelectedIndex(i);
                                break;
                        }
                }
                
                double value = highlightModel[0].getValue();
                
                // The double is shown in Java's default form, so a stored 10 appears as 10.0,
                // which DoubleDocument accepts.
                valueTxt.setText( value + "" );
                
                // Enabling follows the check box, not the model type. When the template stands in,
                // the box is unticked and every mode control stays disabled until the box is
                // ticked.
                enableDialogControls(showHighlightsCbx.isSelected());
                
                // The snapshot is taken from the chart list as it is now. An empty chart list
                // gives an empty snapshot, so Cancel then leaves the chart without highlights.
                saveChart();
                
                updateControls= oldUpdate;
        }

        /**
         * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so the
         * caching expressions in initCategoryPanel need no try block.
         */
        static Class classForName(String className) {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
        }
        
    /**
     * OK and Cancel share one listener, which tells them apart by event source. They sit in a
     * two-column grid, which gives them equal width, placed on the east side.
     */
    private JPanel getButtonPanel() {

                JPanel buttonPanel = new JPanel();
                BorderLayout layout = new BorderLayout();
                layout.setHgap(5);
                layout.setVgap(5);
                buttonPanel.setLayout(layout);
                buttonPanel.setBorder(new EmptyBorder(0, 10, 10, 10));
                        
                cancelBtn = new JButton(RB.getStringResource(RB_KEY, "Cancel.txt"));
                okBtn = new JButton(RB.getStringResource(RB_KEY, "OK.txt"));
                
                JPanel comboPanel = new JPanel(new GridLayout(0, 2, 5, 5));
                comboPanel.add(okBtn);
                comboPanel.add(cancelBtn);
                buttonPanel.add(comboPanel, BorderLayout.EAST);

                HighlightDialogButtonListener buttonListener = new HighlightDialogButtonListener();
                okBtn.addActionListener(buttonListener);
                cancelBtn.addActionListener(buttonListener);

                return buttonPanel;
    }
    
    /**
     * Clears the chart's highlights, then re-adds each snapshot entry in the saved order. A null
     * snapshot leaves the chart with none.
     */
    protected void restoreChart() {
        tileChart.getGraphModel().resetHighlightModel();
        if ( savedHighlights == null
                || savedHighlights.length < 0 ) {
                //do nothing
        } else {
            for (int i = 0; i < savedHighlights.length; i++) {
                tileChart.getGraphModel().addHighlightModel( savedHighlights[i] );
            }
        }
    }
    
    /**
     * The radios are enabled first because enableCategoryControls and enableNumericalControls read
     * categoryBtn.isEnabled and numericBtn.isEnabled. Indicators needs both the box ticked and at
     * least one highlight on the chart.
     */
    public void enableDialogControls(boolean showHighlights) {
                boolean oldUpdate = updateControls;
                updateControls = false;
                categoryBtn.setEnabled(showHighlights);
                numericBtn.setEnabled(showHighlights);
                indicatorsBtn.setEnabled(showHighlights && tileChart.getGraphModel().getHighlightModelList().length > 0);
                enableCategoryControls();
                enableNumericalControls();
                updateControls = oldUpdate;
    }
    
    /**
     * The table is usable only while the category radio is both enabled and selected; for example,
     * it stays disabled while the show box is unticked, even if category is selected.
     */
    public void enableCategoryControls() {
                boolean oldUpdate = updateControls;
                updateControls = false;
                boolean enabled = (categoryBtn.isEnabled() && categoryBtn.isSelected());
                categoryTable.setEnabled(enabled);
                updateControls = oldUpdate;
    }
    
    /**
     * Applies the same enabled-and-selected rule as the category side to the response combo, the
     * condition label and combo, and the value label and field.
     */
    public void enableNumericalControls() {
                boolean oldUpdate = updateControls;
                updateControls = false;
                boolean enabled = (numericBtn.isEnabled() && numericBtn.isSelected());
                numericalCombo.setEnabled(enabled);
                conditionLbl.setEnabled(enabled);
                conditionCombo.setEnabled(enabled);
                valueLbl.setEnabled(enabled);
                valueTxt.setEnabled(enabled);
                updateControls = oldUpdate;
    }
    
    JButton cancelBtn;
    JButton okBtn;
    JCheckBox showHighlightsCbx;
    JRadioButton categoryBtn;
    JTable categoryTable;
    JRadioButton numericBtn;
    JComboBox numericalCombo;
    JLabel conditionLbl; 
    JComboBox conditionCombo;
    JLabel valueLbl;
    JTextField valueTxt;
    JButton indicatorsBtn;
    IndicatorsDialog indicatorsDialog;
    /**
     * Every listener checks this gate first. It is false during construction and while controls
     * are set by code, and true the rest of the time once the dialog is built.
     */
    boolean updateControls = false;
    
    /**
     * Entry 0 is the working template whose type, condition, response and value the controls edit.
     * After Indicators is pressed, the array holds the chart's full list.
     */
    TileChartHighlightModel[] highlightModel;
    /**
     * Separate copies made by saveChart at each showing and put back by restoreChart on Cancel.
     */
    TileChartHighlightModel[] savedHighlights;
    TileChart tileChart;
    
    /**
     * Passed with every resource key, for example Cancel.txt, when the dialog's strings are looked
     * up.
     */
    public static final String RB_KEY = "HighlightDialog.";
    
    /**
     * Lazily filled cache of the Class for java.lang.Object, shared by every dialog instance.
     */
    static Class objectClass;
    
    /**
     * Selecting row 0 when focus arrives gives the table a visible cursor; clearing the selection
     * when focus leaves removes it.
     */
    class HighlightDialogFocusListener implements FocusListener {
        public void focusGained(FocusEvent fe)   {
                if ( !updateControls ) return;
                                categoryTable.getSelectionModel().addSelectionInterval(0, 0);
        }
                
        public void focusLost(FocusEvent fe) {
                if ( !updateControls ) return;
                                categoryTable.clearSelection();
        }       
    }
    
    /**
     * Any typed key clears the table's selection and moves focus to the next component, or to the
     * previous one when Shift is held. updateControls is lowered during this work so listeners
     * reached by these calls stay idle, then put back.
     */
    static class HighlightDialogKeyListener extends KeyAdapter {
                private final HighlightDialog dialog;
                
                HighlightDialogKeyListener(HighlightDialog dialog) {
                        this.dialog = dialog;
                }
                
                public void keyTyped(KeyEvent ke) {
                        if ( !dialog.updateControls ) return;
                        boolean oldUpdate = dialog.updateControls;
                        dialog.updateControls = false;
                        dialog.categoryTable.clearSelection();
                        if ( ke.isShiftDown() ) {
                                dialog.categoryTable.transferFocusBackward();
                        } else {
                                dialog.categoryTable.transferFocus();
                        }
                        dialog.updateControls=oldUpdate;
                }
    }
    
    /**
     * A mode switch rebuilds the chart's highlight list from scratch. Numeric mode copies both
     * combo ids and the field value into highlightModel[0] and adds that single object. Category
     * mode adds a copy of the template for each ticked row, with the find string and name set to
     * the row text.
     */
    class HighlightDialogRadioButtonListener implements ActionListener {
        public void actionPerformed(ActionEvent ae)   {
                if ( !updateControls ) return;
                
            Object obj = ae.getSource();
            
                        if (obj == categoryBtn || obj == numericBtn) {
                          boolean isNumeric;
                          enableCategoryControls();
                          enableNumericalControls();
                          
                          isNumeric = numericBtn.isSelected();
                          
                          highlightModel[0].setType( (isNumeric) ? TileChartHighlightModel.HIGHLIGHT_NUMERIC : TileChartHighlightModel.HIGHLIGHT_STRING );
                          
                          tileChart.getGraphModel().resetHighlightModel();
                          
                          if ( isNumeric ) {
                              
                            Object item = conditionCombo.getSelectedItem();
                            if (item != null
                                && item instanceof ComboItem) {
                                highlightModel[0].setCondition(((ComboItem)item).getId());
                            }
                            
                            item = numericalCombo.getSelectedItem();
                            if (item != null
                                && item instanceof ComboItem) {
                                highlightModel[0].setResponse(((ComboItem)item).getId());
                            }
                            
                            // The value is truncated to an int before it is stored; for example,
                            // text 12.7 gives 12.
                            int value = new Double( valueTxt.getText() ).intValue();        
                            
                            highlightModel[0].setValue(value);
                            
                            tileChart.getGraphModel().addHighlightModel( highlightModel[0] );
                          } else {
                              // For example, rows A, B and C with A and C ticked add two
                              // highlights named A and C, each carrying the template's other
                              // settings.
                              for ( int i = 0; i < categoryTable.getRowCount(); i++ ) {
                                  Object cell = categoryTable.getValueAt( i, 0 );
                                  if ( cell instanceof JCheckBox ) {
                                        JCheckBox cbox = (JCheckBox) cell;
                                      if ( cbox.isSelected() ) {
                                          TileChartHighlightModel model = new TileChartHighlightModel();
                                          model.apply( highlightModel[0] );
                                          model.setFindStr(cbox.getText());
                                          model.setName( cbox.getText() );
                                          tileChart.getGraphModel().addHighlightModel(model );
                                      }
                                  }
                              }
                          }
                          // Indicators follows whether the rebuilt list is non-empty; for example,
                          // category mode with nothing ticked disables it.
                          indicatorsBtn.setEnabled( tileChart.getGraphModel().getHighlightModelList().length > 0 );
                        }
        }
    }
    
    /**
     * Writes the chosen id into highlightModel[0] only. The chart list is not rebuilt here, and a
     * selection that is not a ComboItem is ignored.
     */
    class HighlightDialogComboListener implements ActionListener {
        public void actionPerformed(ActionEvent ae)   {
                if ( !updateControls ) return;
                
            Object obj = ae.getSource();
                        if (obj == numericalCombo) {
                                obj = numericalCombo.getSelectedItem();
                                if (obj != null
                                        && obj instanceof ComboItem) {
                                        highlightModel[0].setResponse(((ComboItem)obj).getId());
                                }
                        } else if (obj == conditionCombo) {
                                obj = conditionCombo.getSelectedItem();
                                if (obj != null
                                        && obj instanceof ComboItem) {
                                        highlightModel[0].setCondition(((ComboItem)obj).getId());
                                }
                        }
        }
    }
    
    /**
     * Unticking empties the chart's highlights. Ticking re-adds highlightModel[0] alone, whatever
     * the mode, and then enables the controls to match.
     */
    class HighlightDialogCheckBoxListener implements ActionListener {
        public void actionPerformed(ActionEvent ae)   {
            if ( !updateControls ) return;
                
            JCheckBox jcheckbox = (JCheckBox) ae.getSource();
            
            if ( jcheckbox == showHighlightsCbx ) {
                boolean oldUpdate = updateControls;
                updateControls = false;
                
                tileChart.getGraphModel().resetHighlightModel();
                
                if ( highlightModel != null && showHighlightsCbx.isSelected() ) {
                   tileChart.getGraphModel().addHighlightModel( highlightModel[0] );
                }
                
                enableDialogControls( (jcheckbox.isSelected()) );
                updateControls = oldUpdate;
            }
        }
    }
    
    /**
     * Enter stores the parsed double unchanged, while leaving the field stores only its integer
     * part, so 7.9 becomes 7.0.
     */
    class HighlightDialogTextListener implements ActionListener, FocusListener {
        public void actionPerformed(ActionEvent ae)   {
            if ( !updateControls ) return;
                
            Object source = ae.getSource();
            
            if ( source == valueTxt ) {
                // DoubleDocument does not check removals, so deleting can leave empty text or a
                // lone dot, neither of which new Double accepts; both are replaced with 0 before
                // parsing.
                if ( valueTxt.getText().equals("")
                        || valueTxt.getText().equals(".") ) {
                       valueTxt.setText( "0" );
                    
                }
                highlightModel[0].setValue( new Double(valueTxt.getText()).doubleValue() );
            
            }
        }
        
        public void focusGained(FocusEvent fe)   {
        }
                
        public void focusLost(FocusEvent fe) {
            if ( !updateControls ) return;
                
            Object source = fe.getSource();
            
            if ( source == valueTxt ) {
                if ( valueTxt.getText().equals("")
                        || valueTxt.getText().equals(".") ) {
                       valueTxt.setText( "0" );
                    
                }
                highlightModel[0].setValue( new Double(valueTxt.getText()).intValue() );
            
            }
        }       
    }
    
    /**
     * OK only hides the dialog, because every change was already applied to the chart; Cancel
     * restores the snapshot first. Indicators opens a single lazily created IndicatorsDialog that
     * is reused afterwards, and passes it the chart's current list, which also replaces
     * highlightModel.
     */
    class HighlightDialogButtonListener implements ActionListener {
        public void actionPerformed(ActionEvent ae)   {
                if ( !updateControls ) return;
        
            JButton jbutton = (JButton) ae.getSource();
                        
                        if ( jbutton == cancelBtn
                                || jbutton == okBtn) {
                                if ( jbutton == cancelBtn) {
                                    restoreChart();
                                }
                                HighlightDialog.this.setVisible(false);
                                return;
                        } 

            if ( jbutton == indicatorsBtn) {
             
                if ( indicatorsDialog == null ) {
                    indicatorsDialog = new IndicatorsDialog( HighlightDialog.this );
                }
                HighlightDialog.this.highlightModel = HighlightDialog.this.tileChart.getGraphModel().getHighlightModelList();
                indicatorsDialog.setHighlightModel(HighlightDialog.this.highlightModel);
                indicatorsDialog.setLocationRelativeTo(HighlightDialog.this);
                indicatorsDialog.setVisible(true);
                return;
            }
                }
    }
    
    /**
     * Handles live category edits. Ticking adds a copy of the template named after the box text,
     * and unticking removes the chart entry by that same text, so these names act as keys.
     */
    class HighlightDialogRendererListener implements ActionListener {
        public void actionPerformed(ActionEvent ae)   {
                if ( !updateControls ) return;
                
                Object obj = ae.getSource();
                if ( obj instanceof JCheckBox ) {
                       JCheckBox jcheckbox = (JCheckBox) obj;
                       //add or remove the highlight for this JCheckBox
                       if ( jcheckbox.isSelected() ) {
                           TileChartHighlightModel highlightModel = new TileChartHighlightModel();
                           highlightModel.apply( HighlightDialog.this.highlightModel[0] );
                           highlightModel.setFindStr( jcheckbox.getText() );
                           highlightModel.setName( jcheckbox.getText() );
                            
                           tileChart.getGraphModel().addHighlightModel( highlightModel );
                       } else {
                           tileChart.getGraphModel().removeHighlightModel( jcheckbox.getText() );
                       }
                       
                       indicatorsBtn.setEnabled( tileChart.getGraphModel().getHighlightModelList().length > 0 );
                }
        }
    }
    
    /**
     * Vets each insertion by parsing the text it would produce. With field text 10, typing 5 at
     * offset 2 tests 105 and is accepted, while typing x tests 10x, fails, beeps and is dropped.
     */
    static class DoubleDocument extends PlainDocument {
        
        private final HighlightDialog dialog;
        
        DoubleDocument( HighlightDialog dialog ) {
                this.dialog = dialog;
            }
            public void insertString( int offs, String str, AttributeSet a ) throws BadLocationException {
                try {
                    String text = getText( 0, getLength() );
                    // Any exception, including the NumberFormatException from parsing, rejects the
                    // insert. Double's syntax also admits forms such as 1e3.
                    new Double( text.substring( 0, offs ) + str + text.substring( offs ) ).doubleValue();
                } catch (Exception e) {
                    Toolkit.getDefaultToolkit().beep();
                    return;
                }
                super.insertString( offs, str, a );
            }
    }
    
    /**
     * Combo entry that shows its label through toString and carries the numeric id written into
     * the highlight model.
     */
    class ComboItem {
        String type;
        int id;
        
        public ComboItem( String type, int id ) {
                this.type = type;
                this.id = id;
        }
        
        public String toString() {
                return type;
        }
        
        public int getId() {
                return id;
        }
    }
    
        /**
         * Draws a horizontal etched line: a brighter line one pixel below a darker one, centred
         * between the vertical insets.
         */
        static class SeparatorComponent extends JComponent {
           private final HighlightDialog dialog;
       
           public SeparatorComponent(HighlightDialog dialog) {
                           this.dialog = dialog;
                           setBorder(new EmptyBorder( 10, 10, 10, 10 ));
                           setOpaque(true);
           }
          
           public Dimension getPreferredSize() {
                   return new Dimension(1, 30);
           }
          
           /**
            * With the 10-pixel border and a size of 100 by 30, w is 80, h is 10 and y is 15, so
            * the light line runs from x 10 to 79 at y 16 and the dark one from x 11 to 80 at y 15.
            */
           public void paint(Graphics g) {
                       Dimension d = getSize();
                       Insets i = getInsets();
                       int w = d.width - i.left - i.right;
                       int h = d.height - i.top - i.bottom;
                       int y = h / 2 + i.top;
                       int left = getInsets().left;

                       Color c = getBackground();
                       g.setColor(c.brighter());
                       g.drawLine(left , y + 1, w - 1, y + 1);
                       g.setColor(c.darker());
                       g.drawLine(left  + 1, y, w, y );
           }  
        }
}
