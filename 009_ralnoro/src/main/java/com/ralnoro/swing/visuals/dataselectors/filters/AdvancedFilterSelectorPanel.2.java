package com.ralnoro.swing.visuals.dataselectors.filters;

import com.ralnoro.swing.visuals.CheckBoxList;
import com.ralnoro.swing.visuals.LabelView;
import com.ralnoro.swing.visuals.LimitedTextField;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.Resources;
import com.ralnoro.visuals.adapters.ProportionalSpacePartitioner;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ComponentListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeListener;
import java.util.List;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.text.View;

/*
 * Panel for defining advanced filters.
 */
public class AdvancedFilterSelectorPanel extends JComponent implements  
                                                            LayoutConstants,
                                                            PropertyChangeListener,
                                                            ComponentListener {

    
    /**
     * Loaded once when the class initializes and shared by both value edit buttons.
     */
    private static final String editValueToolTipText  = RB.getStringResource(
                                    "AdvancedFilterSelectorPanel.", "editValueToolTip.txt" );
    
     
    private JLabel nameLabel;
	private JLabel descriptionLabel;
    private JLabel itemLabel;
    private JLabel value1Label;
    private JLabel value2Label;
    private JPanel value2LabelPanel;
    private JPanel itemSelectorPanel;
    private JPanel conditionSelectorPanel;
    private JPanel qualifierSelectorPanel;
    private JCheckBox enableQualifiersChoice;
    private JComboBox qualifierSelecter;
    private JLabel conditionLabel;
    private JComboBox conditionSelecter;
    private JComboBox itemSelecter;
    private JLabel filterItemLabel;
    private JTextArea expressionTextArea;
    private JPanel value1LabelPanel;

    private JLabel buttonGroupLabel;
	private boolean isNameDescVisible;
	private boolean isNameDescEditable;
	protected LimitedTextField nameTextField;
    protected LimitedTextField descriptionTextField;
    
    /**
     * multi-line description text area
     */
    protected JTextArea descriptionTextArea;
    
    private JButton qualifierEditButton;
    private JButton itemEditButton;
    private JButton value1EditButton;
    private JButton value2EditButton;
   
    private AutoSizingGridLayout upperPanelLayout;

    private AutoSizingGridLayout value1PickerLayout;
    private AutoSizingGridLayout value2PickerLayout;
    
    private JPanel value1SelectionPanel;
    private JPanel value2SelectionPanel;
    private JPanel value1PickerPanel;
    private JPanel value2PickerPanel;
    
    private List valuePickers;      // to hold valuePickers (children)      
    
    private CheckBoxList checkBoxListPicker;    // list of possible values
    private JScrollPane valuePickerScroller;
    
    private JComboBox value1ComboBox;
    private JComboBox value2ComboBox;
        
    private int valuePickerPreferredHeight;

    //the panel for the combination controls
    private AdvancedFilterCombinationPanel combinationsPanel;
    
    /**
     * split pane to hold the top half of filter constructor,
     * which is itself a split pane
     */
    private JSplitPane upperSplitPane;
    
    /**
     * split pane to hold the lower half of filter constructor
     */
    private JSplitPane lowerSplitPane;
    
    /**
     * upper split pane panel
     */
    private JPanel upperSplitPanePanel;   
    
    private JButton expressionTextAreaButton;
    private Icon collapseIcon;
    private Icon expandIcon;
    private JPanel expressionPanel;    // to contain expressionTextArea and associated label
    private JPanel lowerExpressionPanel;   //the panel to contain the validation warning and above
    
    /**
     * the validation message for grouping 
     */
    private JPanel groupMessagePanel;
    private JLabel betweenLabel;
    
    
    private boolean useExternalValueProviders;
    
    
    private AutoSizingGridLayout conditionSelectorPanelLayout;
    private AutoSizingGridLayout valuePickerOuterPanelLayout;
    private AutoSizingGridLayout value1SelectionPanelLayout;
    private AutoSizingGridLayout value2SelectionPanelLayout;

    
    private JComboBox value1ValueSelectionTypeCombo;
    private JComboBox value2ValueSelectionTypeCombo;
  
    private JLabel valuesTitleBorderLabel;
    
    private JPanel value1ComboBoxPanel;
    private JPanel value2ComboBoxPanel;
   
    private JScrollPane upperScrollPane;
    private JPanel filterDefinitionPanel;
    private JScrollPane descriptionScroller;
    private JPanel name_descriptionPanel;
    
    
 
 
  
    /**
     * used for title border on the value panel
     */
    public static class ValuePanelTitleBorder extends EtchedBorder {
        
        private final AdvancedFilterSelectorPanel outerPanel;
        
        public ValuePanelTitleBorder(AdvancedFilterSelectorPanel outerPanel){
            super();
            this.outerPanel=outerPanel;
        }
        
        public void paintBorder( Component c, Graphics g, int x, int y,
                                    int width, int height ){
            int w = width;
            int h = height;
            
            // The origin is moved to the border's corner and moved back at the end. The Graphics
            // object is shared with the rest of the paint, so skipping the restore would shift
            // everything painted after it.
            g.translate( x, y );

            // A lowered etch draws the outer frame in the shadow color and the inner lines in the
            // highlight color; a raised etch swaps the two colors.
            g.setColor( etchType == EtchedBorder.LOWERED ? 
			getShadowColor( c ) : getHighlightColor( c ));
            // The frame starts 10 pixels below the top instead of at the edge. With a height of
            // 100 it spans y 10 to 98.
            g.drawRect(0, 10, w-2, h-2-10);
            
            g.setColor( etchType == EtchedBorder.LOWERED ? 
			getHighlightColor( c ) : getShadowColor( c ));
            
            g.drawLine( 1, h-3, 1, 11 );
            g.drawLine( 1, 11, w-3, 11);
            g.drawLine( 0, h-1, w-1, h-1 );
            g.drawLine( w-1, h+9, w-1, 10 );

	    g.translate( -x, -y );
        }
    }
  

	/**
	 * Builds every child component and lays them out in one of two arrangements, chosen by
	 * useExternalValueProviders. Each call adds another name panel and split pane to this
	 * component, so it must run only once. Several fields used below are not assigned here and
	 * must be set beforehand.
	 */
	protected void createComponents() {	
        //	filter name label
        filterItemLabel = new JLabel();

		this.nameTextField = new LimitedTextField();
		nameTextField.setName("nameTextField");
		// The name and description flags are read once, here. Setting isNameDescEditable or
		// isNameDescVisible later does not affect these components unless it is applied to them
		// again.
		nameTextField.setEditable(isNameDescEditable);
		nameTextField.setVisible(isNameDescVisible);

		this.nameLabel = new JLabel();
		nameLabel.setName("nameLabel");
		nameLabel.setLabelFor(nameTextField);
		setComponentMnemonics(RB.getStringResource("AdvancedFilterSelectorPanel.", "filterNameLabel.txt"), 
		                           nameLabel);
		nameLabel.setVisible(isNameDescVisible);

		descriptionTextField = new LimitedTextField();
		
		descriptionTextField.setName("descriptionTextField");
		descriptionTextField.setEditable(isNameDescEditable);
		descriptionTextField.setVisible(isNameDescVisible);
		
		//text area sharing the text field's document
		descriptionTextArea = new JTextArea(1, 40);
		descriptionTextArea.setFont(descriptionTextField.getFont());
		// The area and the field share one Document, so text typed in either one shows in both.
		// The font is copied so the two render alike.
		descriptionTextArea.setDocument(descriptionTextField.getDocument());
		descriptionTextArea.setName("descriptionTextField");
		descriptionTextArea.setEditable(isNameDescEditable);
		descriptionTextArea.setVisible(isNameDescVisible);
		
		//permit the description to be multi-line
		descriptionTextArea.setLineWrap(true);
		descriptionTextArea.setWrapStyleWord(true);
		
		descriptionScroller = new JScrollPane();
		descriptionScroller.setViewportView(descriptionTextArea);
		descriptionScroller.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		descriptionScroller.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

		this.descriptionLabel= new JLabel();
        descriptionLabel.setVerticalAlignment(SwingConstants.TOP);
		descriptionLabel.setName("descriptionLabel");
		// The label is linked to the single-line field, so its mnemonic moves focus to the field,
		// not to the text area.
		descriptionLabel.setLabelFor(descriptionTextField);
		setComponentMnemonics(RB.getStringResource("AdvancedFilterSelectorPanel.", "descriptionLabel.txt"), 
		                           descriptionLabel);
		descriptionLabel.setVisible(isNameDescVisible);

        //	item selection area	
        itemSelecter = new SeparatorComboBox(this);
        itemSelecter.setName("itemSelecter");
        itemSelecter.setToolTipText(RB.getStringResource(
                            "AdvancedFilterSelectorPanel.", "pickItemToolTip.txt" ));
        itemSelecter.setRenderer(new HintCellRenderer(this, 
                                    RB.getStringResource("AdvancedFilterSelectorPanel.", "pickItemDefault.txt"),
                                    itemSelecter));

        itemLabel = new JLabel();
        itemLabel.setLabelFor( itemSelecter );
        itemLabel.setName("itemLabel");
		setComponentMnemonics( RB.getStringResource( "AdvancedFilterSelectorPanel.", "subsetLabel.txt" ), 
                                   itemLabel);

        itemEditButton = new JButton();
		setComponentMnemonics(RB.getStringResource("AdvancedFilterSelectorPanel.", "edit1.txt"), 
                                  itemEditButton );
        itemEditButton.setToolTipText(RB.getStringResource("AdvancedFilterSelectorPanel.", "editSubsetToolTip.txt" ));
        // The item edit button starts disabled, as does the qualifier edit button, while both
        // value edit buttons start enabled.
        itemEditButton.setEnabled(false);
        
        //	qualifier selection area and labels     
        enableQualifiersChoice = new JCheckBox(RB.getStringResource("AdvancedFilterSelectorPanel.", "basedOnLabel.txt")); //$NON-NLS-1$
        enableQualifiersChoice.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        enableQualifiersChoice.setHorizontalAlignment(SwingConstants.LEFT);
        enableQualifiersChoice.setName("enableQualifiersChoice");
        enableQualifiersChoice.setSelected(false);
        enableQualifiersChoice.setVisible(false);

        qualifierSelecter = new JComboBox();

        qualifierSelecter.setName("qualifierSelecter");
        qualifierSelecter.setEnabled(false);

        qualifierEditButton = new JButton();
        qualifierEditButton.setToolTipText(RB.getStringResource("AdvancedFilterSelectorPanel.", "editQualifierToolTip.txt" ));
		setComponentMnemonics(RB.getStringResource("AdvancedFilterSelectorPanel.", "edit1.txt"), qualifierEditButton);
        qualifierEditButton.setEnabled(false);
        
        //	condition selection area and label
	        
        conditionSelecter = new SeparatorComboBox(this);
        conditionSelecter.setName("conditionSelecter");
        conditionLabel = new JLabel();
		conditionLabel.setName("conditionLabel");

        conditionLabel.setLabelFor( conditionSelecter );
		setComponentMnemonics(RB.getStringResource( "AdvancedFilterSelectorPanel.", "conditionLabel.txt" ), 
                                   conditionLabel);
        
        //invisible button that keeps the condition row aligned with the edit buttons
        JButton fakeButton = new JButton( //
        		Util.getLabelWithoutMnemonic(RB.getStringResource("AdvancedFilterSelectorPanel.", "edit1.txt")));
        fakeButton.setVisible(false);
        
	 	//	button area and label
        buttonGroupLabel = new JLabel();
        setComponentMnemonics(RB.getStringResource("AdvancedFilterSelectorPanel.", "valueLabel.txt"), buttonGroupLabel);
                
        value1EditButton = new JButton();
        value1EditButton.setToolTipText( editValueToolTipText );
		setComponentMnemonics(RB.getStringResource("AdvancedFilterSelectorPanel.", "value1edit.txt"), value1EditButton);
        
        value2EditButton = new JButton();
        value2EditButton.setToolTipText( editValueToolTipText );
        setComponentMnemonics(RB.getStringResource("AdvancedFilterSelectorPanel.", "value2edit.txt"), value2EditButton);
        

        value1EditButton.setEnabled(true);
        value2EditButton.setEnabled(true);
            
        // expression preview text area
        JScrollPane scroller = new JScrollPane();
        // Enabling or disabling the preview does the same to its scroll pane, so both change state
        // together. The anonymous class captures scroller, which must stay effectively final.
        expressionTextArea = new JTextArea() {      
            public void setEnabled(boolean b) {
                    super.setEnabled(b);
                    scroller.setEnabled(b);
            }
    	}; 	
        // Style 0 is Font.PLAIN.
        expressionTextArea.setFont(new Font("Dialog", 0, 12));
        expressionTextArea.setEnabled(true);
        expressionTextArea.setLineWrap(true);
        expressionTextArea.setWrapStyleWord(true);
        // The panel's background, together with setEditable(false), presents the preview as
        // read-only output.
        expressionTextArea.setBackground(getBackground());
        expressionTextArea.setEditable(false);
        expressionTextArea.setName("expressionTextArea");
        
        FocusAdapter focusAdapter = new FocusAdapter(){
                    // Gaining focus re-enables both the preview and its scroll pane.
                    public void focusGained(FocusEvent fe){
                        scroller.setEnabled(true);
                        expressionTextArea.setEnabled(true);
                    }
        };
        expressionTextArea.addFocusListener(focusAdapter);
        
        
        collapseIcon = Resources.getImageIcon("Collapse");
        expandIcon = Resources.getImageIcon("Expand");
        expressionTextAreaButton = new JButton();
		setComponentMnemonics(RB.getStringResource("AdvancedFilterSelectorPanel.", "expressionPanelLabel.txt"), 
                                   expressionTextAreaButton);
        expressionTextAreaButton.setContentAreaFilled(false);
        expressionTextAreaButton.setHorizontalTextPosition(SwingConstants.TRAILING);
        expressionTextAreaButton.setIcon(expandIcon);
        expressionTextAreaButton.setFocusPainted(false);                        
        expressionTextAreaButton.setFocusable(false);
        expressionTextAreaButton.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        expressionTextAreaButton.setBorderPainted(false);
        
        
        
        scroller.setViewportView(expressionTextArea);
        scroller.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        scroller.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scroller.setPreferredSize(new Dimension(100, 50));

        
        //at this point, the combinationsPanel gets created and configured,
        //but not yet placed
        combinationsPanel = new AdvancedFilterCombinationPanel(this);

        //////////
        // outer panel
 
        setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        AutoSizingGridLayout mainLayout = 	new AutoSizingGridLayout(2, 1, 5, 5, true, true, true);
        // The remainder row takes all the height the name and description row does not use. It
        // relies on the add order: name panel first, split pane second.
        mainLayout.setRemainderRow(2);
        mainLayout.setIgnoreSizeOfNonVisibleComponents( true );
        setLayout(mainLayout);

        //name_descriptionPanel
		name_descriptionPanel = new JPanel();
        name_descriptionPanel.setOpaque(false);
        AutoSizingGridLayout name_descriptionPanelLayout = new AutoSizingGridLayout( 2, 2, 5, 5, true, true, true );
        name_descriptionPanelLayout.setIgnoreSizeOfNonVisibleComponents( true );
        name_descriptionPanel.setLayout(name_descriptionPanelLayout);
		
		//itemSelectorPanel
        itemSelectorPanel = new JPanel();
        itemSelectorPanel.setOpaque(false);
        AutoSizingGridLayout itemSelectorPanelLayout = new AutoSizingGridLayout( 1, 2, 5, 5, true, false, true );
        itemSelectorPanelLayout.setIgnoreSizeOfNonVisibleComponents( true );
        itemSelectorPanelLayout.setRemainderColumn( 1 );
        itemSelectorPanel.setLayout( itemSelectorPanelLayout );
        
        //conditionSelectorPanel
        conditionSelectorPanel = new JPanel();
        conditionSelectorPanel.setOpaque(false);
        conditionSelectorPanelLayout = new AutoSizingGridLayout( 1, 2, 5, 5, true, false, true );
        conditionSelectorPanelLayout.setRemainderColumn( 1 );
        conditionSelectorPanelLayout.setIgnoreSizeOfNonVisibleComponents( true );
        conditionSelectorPanel.setLayout( conditionSelectorPanelLayout );
        
        //qualifierSelectorPanel
        qualifierSelectorPanel = new JPanel();
        qualifierSelectorPanel.setOpaque(false);
        AutoSizingGridLayout qualifierSelectorPanelLayout = new AutoSizingGridLayout( 1, 2, 5, 5, true, true, true );
        qualifierSelectorPanelLayout.setIgnoreSizeOfNonVisibleComponents(true );
        qualifierSelectorPanelLayout.setRemainderColumn( 1 );
        qualifierSelectorPanel.setLayout( qualifierSelectorPanelLayout );
        
        //value1ValueSelectionTypeCombo
        value1ValueSelectionTypeCombo = new SeparatorComboBox(this);
        value1ValueSelectionTypeCombo.setRenderer( new HintCellRenderer( this,
            RB.getStringResource("AdvancedFilterSelectorPanel.", "selectValueDefault.txt"), 
            value1ValueSelectionTypeCombo));
        
        //value2ValueSelectionTypeCombo
        value2ValueSelectionTypeCombo = new SeparatorComboBox(this);
        value2ValueSelectionTypeCombo.setRenderer( new HintCellRenderer( this, 
            RB.getStringResource("AdvancedFilterSelectorPanel.", "selectValueDefault.txt"), 
            value2ValueSelectionTypeCombo));
        
        //value1PickerPanel
        value1PickerPanel = new JPanel();
        value1PickerPanel.setOpaque(false);
        // The preferred size is fixed here from valuePickerPreferredHeight as it stands now and
        // from the width of the still empty panel. Changing the field afterwards does not resize
        // the panel.
        value1PickerPanel.setPreferredSize( 
                new Dimension( value1PickerPanel.getPreferredSize().width,
                                    valuePickerPreferredHeight ));
        value1PickerLayout = new AutoSizingGridLayout( 1, 2, 5, 5, true, true, true );
        value1PickerLayout.setIgnoreSizeOfNonVisibleComponents( true );
        value1PickerLayout.setRemainderColumn( 1 );
        value1PickerPanel.setLayout(value1PickerLayout );        
                
        //value1LabelPanel      
        value1LabelPanel = new JPanel();
        value1LabelPanel.setOpaque(false);
        AutoSizingGridLayout value1LabelPanelLayout = new AutoSizingGridLayout(1, 1, 0, 0, false, false, false );
        value1LabelPanelLayout.setIgnoreSizeOfNonVisibleComponents( true );
        value1LabelPanel.setLayout(value1LabelPanelLayout );
        
        //value1EditButtonPanel
        JPanel value1EditButtonPanel = new JPanel();
        value1EditButtonPanel.setOpaque(false);
        
        AutoSizingGridLayout value1EditButtonPanelLayout = new AutoSizingGridLayout(1,1,0,0,false,false,true);
        value1EditButtonPanelLayout.setIgnoreSizeOfNonVisibleComponents( true );
        value1EditButtonPanel.setLayout(value1EditButtonPanelLayout);
        
        //value2 components
        //value2PickerPanel
        value2PickerPanel = new JPanel();
        value2PickerPanel.setOpaque(false);
        value2PickerPanel.setPreferredSize( 
                new Dimension( value2PickerPanel.getPreferredSize().width,
                                    valuePickerPreferredHeight ));
        value2PickerLayout = new AutoSizingGridLayout( 1, 2, 5, 5, true, false, true );
        value2PickerLayout.setIgnoreSizeOfNonVisibleComponents( true );
        value2PickerLayout.setRemainderColumn( 1 );
        value2PickerPanel.setLayout(value2PickerLayout);
        // The second value row starts hidden, like value2LabelPanel, and takes no room while
        // hidden.
        value2PickerPanel.setVisible(false);

        // The two value picker panels share column widths, so the second value row aligns with the
        // first. The stacked branch below sets value2PickerLayout's list again with more panels.
        value2PickerLayout.setInterlockedColumnContainers(
            new Container[]{value1PickerPanel, value2PickerPanel } );
        value1PickerLayout.setInterlockedColumnContainers(
            new Container[]{value1PickerPanel, value2PickerPanel } );
        
        //button label panel
        JPanel labelPanel = new JPanel();
        labelPanel.setOpaque(false);
        AutoSizingGridLayout labelPanelLayout = new AutoSizingGridLayout(1, 1, 0, 0, false, false, false );
        labelPanel.setLayout(labelPanelLayout);
 
        //expressionPanel
        expressionPanel = new JPanel();
        expressionPanel.setOpaque(false);
        expressionPanel.setBorder(BorderFactory.createEmptyBorder(2, 0, 0, 0));
        
        
        AutoSizingGridLayout expressionLayout = 
            new AutoSizingGridLayout(2, 1, 5,5, true, true, true   );
        expressionLayout.setRemainderRow(2);
        expressionPanel.setLayout(expressionLayout);
       
        lowerExpressionPanel = new JPanel();
        lowerExpressionPanel.setOpaque(false);
        
        AutoSizingGridLayout lowerExpressionLayout = new AutoSizingGridLayout(2,1,5,5,true,true,true);
        lowerExpressionLayout.setRemainderRow(1);
        lowerExpressionPanel.setLayout(lowerExpressionLayout);
        

        // layout handler panels
        JPanel panel1 = new JPanel();
        // This one layout instance is shared by panel1, panel2, value1ComboBoxPanel and
        // value2ComboBoxPanel. Changing any of its settings changes the wrapping of all four.
        AutoSizingGridLayout wrapperPanelLayout = new AutoSizingGridLayout( 1, 1, 0, 0, false, false, true );
        wrapperPanelLayout.setGridGravity( 256 );
        panel1.setLayout( wrapperPanelLayout );
        panel1.add(itemSelecter );    
        
        itemSelectorPanel.add( panel1 );      
        itemSelectorPanel.add( itemEditButton );
 
        // The layout ignores non-visible components, so the hidden qualifier controls take no room
        // until they are shown.
        qualifierSelecter.setVisible(false);
        qualifierEditButton.setVisible(false);
        qualifierSelectorPanel.add(qualifierSelecter);
        qualifierSelectorPanel.add(qualifierEditButton);
        
        JPanel panel2 = new JPanel();
        panel2.setLayout(wrapperPanelLayout);  
        panel2.add( conditionSelecter );
         
        conditionSelectorPanel.add( panel2 );
        
        //throwaway combo box; the instance is not kept
        new JComboBox() {
        };
        
        //invisible placeholder label
        JLabel emptyLabel = new JLabel( "" );
        emptyLabel.setVisible(false);
        
        conditionSelectorPanel.add( fakeButton );

        
        
        valuesTitleBorderLabel = new JLabel();
        setComponentMnemonics(RB.getStringResource("AdvancedFilterSelectorPanel.", "valueLabel.txt"), valuesTitleBorderLabel);
        
        
        // value1ComboBox, value2ComboBox, value1Label, value2Label, valuePickers,
        // checkBoxListPicker and valuePickerScroller are not assigned in this method. They must
        // already be set when it runs, because adding a null component to a Container, or calling
        // add on a null list, throws NullPointerException.
        value1ComboBoxPanel = new JPanel();
        value1ComboBoxPanel.setLayout(wrapperPanelLayout);
        value1ComboBoxPanel.add(value1ComboBox);
        
        value2ComboBoxPanel = new JPanel();
        value2ComboBoxPanel.setLayout(wrapperPanelLayout);
        value2ComboBoxPanel.add(value2ComboBox);
        
        value1LabelPanel.add( value1Label );

        valuePickers.add(checkBoxListPicker);
        value1PickerPanel.add( valuePickerScroller );
        value1EditButtonPanel.add( value1EditButton );
        value1PickerPanel.add( value1EditButtonPanel );
        
        value2PickerPanel.add( value2ComboBoxPanel );
        JPanel value2EditButtonPanel = new JPanel();
        value2EditButtonPanel.setOpaque(false);
        
        AutoSizingGridLayout value2EditButtonPanelLayout = new AutoSizingGridLayout(1,1,0,0,true,true,true);
        value2EditButtonPanel.setLayout(value2EditButtonPanelLayout);
        value2EditButtonPanelLayout.setIgnoreSizeOfNonVisibleComponents(true);
        value2EditButtonPanel.add( value2EditButton );
        
        value2PickerPanel.add( value2EditButtonPanel );
        
        labelPanel.add( expressionTextAreaButton );
        
        
        //create displays to show validation messages
        LabelView groupingWarningMessage = new LabelView(){
            //the grouping warning message is wrapped into
            //lines instead of ellipsizing the ending
            public Dimension getPreferredSpan(int axis) {
                // On the X axis the fixed span set below, 450 wide, is returned, so the width
                // never grows with the text and the message wraps into lines.
                if (axis == View.X_AXIS) {
                    if (preferredSpanSize != null)
                        return preferredSpanSize;
                    return super.getPreferredSpan(axis);
                }
                // On the other axis the height from the superclass is cut to a fifth, and the
                // compound assignment truncates it to an int: a height of 63 becomes 12.
                Dimension span = (Dimension) super.getPreferredSpan(axis);
                span.height /= 5.0;
                return span;
            }
            
        };

        groupingWarningMessage.setPreferredSpanSize(new Dimension(450, -1));
 
        //for localized message
        groupingWarningMessage.setText(RB.getStringResource("AdvancedFilterSelectorPanel.", "groupingWarningMessage.txt"));
        groupingWarningMessage.setToolTipText(RB.getStringResource("AdvancedFilterSelectorPanel.", "groupingWarningToolTipMessage.txt"));
        groupingWarningMessage.setFont( groupingWarningMessage.getFont().deriveFont( Font.ITALIC ) );
        groupingWarningMessage.setBorder(BorderFactory.createEmptyBorder(0,0,3,0));

        this.groupMessagePanel = new JPanel();
        this.groupMessagePanel.setOpaque(false);
        this.groupMessagePanel.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
        AutoSizingGridLayout groupMessagePanelLayout = new AutoSizingGridLayout(1,1,0,0,true,true,true);
        groupMessagePanelLayout.setIgnoreSizeOfNonVisibleComponents( true );
        groupMessagePanel.setLayout(groupMessagePanelLayout);
        groupMessagePanel.add(groupingWarningMessage);
         
        lowerExpressionPanel.add( scroller );
        lowerExpressionPanel.add(groupMessagePanel);       
        expressionPanel.add( labelPanel );
        
        
        //name_description
        name_descriptionPanel.add( nameLabel );
        name_descriptionPanel.add( nameTextField );
        
        name_descriptionPanel.add( descriptionLabel );
		name_descriptionPanel.add( descriptionTextField );
		
        //value2LabelPanel       
        value2LabelPanel = new JPanel();
        value2LabelPanel.setOpaque(false);
        
        AutoSizingGridLayout value2LabelPanelLayout = new AutoSizingGridLayout(1, 1, 0, 0, true, false, false );
        value2LabelPanelLayout.setIgnoreSizeOfNonVisibleComponents( true );
        value2LabelPanel.setLayout(value2LabelPanelLayout);

        value2LabelPanel.add( value2Label );
        value2LabelPanel.setVisible(false);

        
        // create the split pane
        lowerSplitPane = new SelectorSplitPane( this, JSplitPane.VERTICAL_SPLIT );
        lowerSplitPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
         
        // All extra height goes to the top component, so the expression preview keeps its size
        // when the window is enlarged.
        lowerSplitPane.setResizeWeight(1.0);
        lowerSplitPane.setDividerSize(3);
        // JSplitPane keeps each side at least at its minimum size, so the divider can shrink the
        // expression area to 21 pixels and no further.
        expressionPanel.setMinimumSize(new Dimension(expressionPanel.getPreferredSize().width,21));
       
        
        JPanel upperPanel = new JPanel();
        upperPanel.setOpaque(false);
 
        // useExternalValueProviders is read only here, so it must be set before this method runs.
        // betweenLabel is created only in this branch. upperSplitPane, upperScrollPane,
        // filterDefinitionPanel, value1SelectionPanel, value2SelectionPanel and their layouts are
        // created only in the other branch, and the fields not created stay null.
        if( useExternalValueProviders ){
            
            conditionSelectorPanelLayout.setIgnoreSizeOfNonVisibleComponents( true        );
            upperPanelLayout = new AutoSizingGridLayout( 1, 5, 5,5,true,true,true);
            
            // Columns follow the add order below: itemSelecter, conditionSelecter, value1ComboBox,
            // betweenLabel, value2ComboBox. The item column and both value columns each get a
            // third of the width, and the first three columns have a 100-pixel minimum.
            final double[] percentages = new double[]{ .333, -2, .333, -2, .333  };
            final int[] mins = new int[]{ 100, 100, 100, -1, -1 };
            final int[] max = new int[]{ -1, -1, -1, -1, -1 };

            upperPanelLayout.setColumnSpacePartitioner(new ProportionalSpacePartitioner( percentages, mins, max ) );
            upperPanelLayout.setIgnoreSizeOfNonVisibleComponents(true);
            upperPanel.setLayout(upperPanelLayout);
            
            final JPanel definitionPanel = new JPanel();
            AutoSizingGridLayout definitionPanelLayout = new AutoSizingGridLayout( 1, 2, 5, 5,true,true,true);
            definitionPanelLayout.setRemainderColumn(2);
            definitionPanelLayout.setIgnoreSizeOfNonVisibleComponents(true);
            definitionPanel.setLayout(definitionPanelLayout );
            
            // Both layouts interlock the same two containers so that the item label column lines
            // up with the name and description labels above it.
            name_descriptionPanelLayout.setInterlockedColumnContainers(
               new Container[]{definitionPanel, name_descriptionPanel} );
            definitionPanelLayout.setInterlockedColumnContainers(
               new Container[]{definitionPanel, name_descriptionPanel} );

            definitionPanel.add( itemLabel );
            definitionPanel.add( upperPanel );

            // A Swing component has only one parent, so adding itemSelecter here removes it from
            // panel1, where it was placed earlier. The same happens to conditionSelecter, taken
            // from panel2, and to value1ComboBox and value2ComboBox, taken from their combo box
            // panels. In this branch these controls end up only in upperPanel.
            upperPanel.add( itemSelecter );     
            upperPanel.add( conditionSelecter);
            
            upperPanel.add( value1ComboBox );
            betweenLabel = new JLabel();
       
            upperPanel.add( betweenLabel);
         
            upperPanel.add( value2ComboBox );
            upperSplitPanePanel = new JPanel();
            
            AutoSizingGridLayout panelLayout = new AutoSizingGridLayout( 3, 1, 5,5,true,true,true);
            
            panelLayout.setIgnoreSizeOfNonVisibleComponents( true );
            upperSplitPanePanel.setLayout(panelLayout);
            panelLayout.setRemainderRow( 3 );
            // Add order sets the rows: definition row, combination buttons, then the combinations
            // panel, which as remainder row takes the extra height.
            upperSplitPanePanel.add( definitionPanel );
            upperSplitPanePanel.add( combinationsPanel.getCombinationsButtonPanel() );
            upperSplitPanePanel.add( combinationsPanel );
         
            lowerSplitPane.setTopComponent( upperSplitPanePanel );
            lowerSplitPane.setBottomComponent( expressionPanel );
            add( name_descriptionPanel );
            add( lowerSplitPane );
            
        } else {
            // With a one-character prototype these combo boxes compute their preferred width from
            // "A" instead of from their longest item, so long item names do not widen the panel.
            value1ComboBox.setPrototypeDisplayValue("A");
            value2ComboBox.setPrototypeDisplayValue("A");
            itemSelecter.setPrototypeDisplayValue("A");
            
            filterDefinitionPanel = new JPanel();
            AutoSizingGridLayout outerUpperPanelLayout = //
                new AutoSizingGridLayout(2, 1, 5,0,true,true,true);
            outerUpperPanelLayout.setRemainderRow(2);
            outerUpperPanelLayout.setIgnoreSizeOfNonVisibleComponents(true);
            filterDefinitionPanel.setLayout(outerUpperPanelLayout );
          
            upperPanelLayout = new AutoSizingGridLayout( 3, 2, 5,5, true, false, true );
            upperPanelLayout.setIgnoreSizeOfNonVisibleComponents(true);
            upperPanel.setLayout(upperPanelLayout);
            
            // The name and description labels share one column width with the item, qualifier and
            // condition labels, so all the fields start at the same x.
            name_descriptionPanelLayout.setInterlockedColumnContainers(
               new Container[]{upperPanel, name_descriptionPanel} );
            upperPanelLayout.setInterlockedColumnContainers(
               new Container[]{upperPanel, name_descriptionPanel} );

            upperPanel.add( itemLabel );
            upperPanel.add( itemSelectorPanel );

            upperPanel.add( enableQualifiersChoice );
            upperPanel.add( qualifierSelectorPanel );


            upperPanel.add( conditionLabel );

            upperPanel.add( conditionSelectorPanel );
            
            JPanel valuePickerOuterPanel = new JPanel();
            // Rows in add order: the first value's label and selection type, then a spacer and the
            // first picker grid, then the same two rows for the second value.
            valuePickerOuterPanelLayout = new AutoSizingGridLayout(4, 2, 5,5,true,true,true );
            valuePickerOuterPanelLayout.setRemainderRow(3);
            valuePickerOuterPanelLayout.setIgnoreSizeOfNonVisibleComponents(true);
            valuePickerOuterPanel.setLayout(valuePickerOuterPanelLayout);
            valuePickerOuterPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 1));  
            //right border is 1 pixel wide to allow for border around value panel to be the right size when bottom component visible in split pane
            //the rest of the bottom border handled in ValuePanelTitleBorder class paintBorder method
            
            value1SelectionPanel = new JPanel();
            value1SelectionPanelLayout = new AutoSizingGridLayout( 1, 2, 5, 5, 
                                                        true, true, true );
            value1SelectionPanelLayout.setIgnoreSizeOfNonVisibleComponents( true );
            value1SelectionPanelLayout.setRemainderColumn( 1 );
            value1SelectionPanel.setLayout(value1SelectionPanelLayout);
            value1SelectionPanel.add(value1ValueSelectionTypeCombo);
            value1SelectionPanel.add(new JLabel(""));
            valuePickerOuterPanel.add(value1LabelPanel);
            valuePickerOuterPanel.add(value1SelectionPanel);
            valuePickerOuterPanel.add( new JLabel( "" ));  //space
            valuePickerOuterPanel.add(value1PickerPanel);  //value picker grid
          
            value2SelectionPanel = new JPanel();
            value2SelectionPanelLayout = new AutoSizingGridLayout(  1, 2, 5, 5, 
                                                        true, true, true );
            value2SelectionPanelLayout.setIgnoreSizeOfNonVisibleComponents( true );
            value2SelectionPanelLayout.setRemainderColumn( 1 );
            value2SelectionPanel.setLayout(value2SelectionPanelLayout);
            value2SelectionPanel.add(value2ValueSelectionTypeCombo);
            value2SelectionPanel.add(new JLabel(""));
            
      
            // Each of these panels lists the others, so their columns keep equal widths and the
            // selectors, pickers and edit buttons line up vertically. A new panel that should
            // align has to be added to every list, not just its own.
            value1SelectionPanelLayout.setInterlockedColumnContainers(
               new Container[]{itemSelectorPanel, value2SelectionPanel, value1PickerPanel, 
                                    value2PickerPanel, conditionSelectorPanel } );
               
            value2SelectionPanelLayout.setInterlockedColumnContainers(
               new Container[]{value1SelectionPanel, itemSelectorPanel, value1PickerPanel,//
                                value2PickerPanel, conditionSelectorPanel } );
               
            itemSelectorPanelLayout.setInterlockedColumnContainers(
               new Container[]{value1SelectionPanel, value2SelectionPanel, value1PickerPanel, //
                                    value2PickerPanel, conditionSelectorPanel } );
               
            value2PickerLayout.setInterlockedColumnContainers(
               new Container[]{value1SelectionPanel, itemSelectorPanel,//
                                value2SelectionPanel,  value1PickerPanel, conditionSelectorPanel } );
            
            interlockValue1PickerLayout( 1, true );
            
            conditionSelectorPanelLayout.setInterlockedColumnContainers(
               new Container[]{value1SelectionPanel, itemSelectorPanel, value2SelectionPanel, //
                                    value1PickerPanel, value2PickerPanel } );
            
            //value 2 rows of valuePickerOuterPanel
            valuePickerOuterPanel.add(value2LabelPanel);
            valuePickerOuterPanel.add(value2SelectionPanel);
            valuePickerOuterPanel.add( new JLabel( "" ));  //space
            valuePickerOuterPanel.add(value2PickerPanel);   

            JPanel lowerUpperPanel = new JPanel();
            AutoSizingGridLayout lowerUpperPanelLayout = 
                new AutoSizingGridLayout( 2, 1, 5, 5, 
                                            true, true, true);
            lowerUpperPanelLayout.setRemainderRow(2);
            lowerUpperPanelLayout.setIgnoreSizeOfNonVisibleComponents(true);        
            lowerUpperPanel.setLayout(lowerUpperPanelLayout);

            lowerUpperPanel.setBorder(new ValuePanelTitleBorder(this));
            
            // The values label's mnemonic moves focus to the first value's selection-type combo.
            valuesTitleBorderLabel.setLabelFor( value1ValueSelectionTypeCombo );
            valuesTitleBorderLabel.setBorder(//
                    BorderFactory.createEmptyBorder(//
                                   0, 2, 0, 2 ));

            JPanel valuesTitleBorderLabelPanel = new JPanel();

            valuesTitleBorderLabelPanel.setOpaque(false);
            
            AutoSizingGridLayout myLabelLayout = //
                new AutoSizingGridLayout( 1,2,5,5,false,true,true );
            myLabelLayout.setRemainderColumn(2);
            valuesTitleBorderLabelPanel.setLayout(myLabelLayout);
            valuesTitleBorderLabelPanel.add( valuesTitleBorderLabel );  
            valuesTitleBorderLabelPanel.add( new JLabel( "" ));  //space
            // The label is opaque, so its own background is painted over the frame line drawn by
            // ValuePanelTitleBorder wherever the two overlap.
            valuesTitleBorderLabel.setOpaque(true);  
            
            lowerUpperPanel.add( valuesTitleBorderLabelPanel );
            lowerUpperPanel.add( valuePickerOuterPanel);
            
            filterDefinitionPanel.add(upperPanel);
            filterDefinitionPanel.add(lowerUpperPanel);

            // create the split pane
            upperSplitPane = new SelectorSplitPane( this, JSplitPane.VERTICAL_SPLIT );
            upperSplitPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
           
            upperSplitPane.setResizeWeight(1.0);
            upperSplitPane.setDividerSize(3);
            // The preferred width is pinned at 100 while the current preferred height is kept, so
            // the form does not demand a wide window inside a scroll pane that never scrolls
            // horizontally. The height is captured once here; later changes to upperPanel's
            // content do not update it.
            upperPanel.setPreferredSize(new Dimension(100, //
                    upperPanel.getPreferredSize().height));
 
            // The form scrolls vertically only, so its content must fit the viewport width.
            upperScrollPane = new JScrollPane(filterDefinitionPanel, 
                                    JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                    JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            upperScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 2, 0));
            
            upperSplitPanePanel = new JPanel();
            AutoSizingGridLayout panelLayout = new AutoSizingGridLayout( 2, 1, 5,5,
                                                                    true,true,true);
            panelLayout.setIgnoreSizeOfNonVisibleComponents( true );
            
            upperSplitPanePanel.setLayout(panelLayout);
            // The scrolling definition form takes the extra height; the combination buttons keep
            // their preferred height.
            panelLayout.setRemainderRow(1);
            upperSplitPanePanel.add( upperScrollPane );
            upperSplitPanePanel.add( combinationsPanel.getCombinationsButtonPanel() );
            
            // The divider cannot make the definition area shorter than 64 pixels.
            int minHeight = 64;
            upperSplitPanePanel.setMinimumSize( new Dimension( //
                    upperPanel.getPreferredSize().width, minHeight ) );

            upperSplitPane.setTopComponent( upperSplitPanePanel );
            upperSplitPane.setBottomComponent( combinationsPanel );
         
            // The lower split holds the upper split on top, and the upper split holds the
            // definition form above the combinations panel, so the expression preview is always
            // the bottom pane.
            lowerSplitPane.setTopComponent( upperSplitPane );
            lowerSplitPane.setBottomComponent( expressionPanel );
            
            add( name_descriptionPanel );
            add( lowerSplitPane );
        }
	}
  
}
