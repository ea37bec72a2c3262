/*
 * Provides a modal Swing dialog for editing a legend's title (visibility, text, font and colour)
 * and the font, colour and layout choice of its value labels. The constructor path builds a button
 * row and two bordered input panels. Each time the dialog is shown, the controls are reloaded from
 * the legend. Check box and font button changes are written into the legend's text styles as soon
 * as they happen, while the title text is copied into the legend only when OK or Apply notifies
 * the registered layout listeners. A shared chartChanged flag is cleared while the controls are
 * loaded, so the inner listeners ignore events caused by that loading.
 */
package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.TextStyle;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.EventListenerList;

/**
 * The LayoutOptionsDialog lets the user edit the title and the value labels
 * (layout and font) of a legend.
 */
public class LayoutOptionsDialog extends JDialog 
{
    /**
     * Passed as the first argument of every string resource lookup in this dialog, together with
     * the individual key such as "OK.txt".
     */
    public static final String RB_KEY = "LayoutOptionsDialog.";

    JButton cancelBtn;
    JButton okBtn;
    JButton applyBtn;

    JCheckBox showTitleCbx;

    JTextField titleTxt;
    FontButton titleFontBtn;

    JComboBox labelsLayoutCombo;
    FontButton labelsFontBtn;
    JSpinner numberSbx;

    /**
     * Legend being edited; the listeners write into its label and value text styles directly, so
     * it must be set before any control event arrives.
     */
    LegendModel legend;

    /**
     * Gate checked first by every inner listener: while false, control events are ignored. It
     * stays false until construction finishes, and initControls clears it temporarily while it
     * loads the controls.
     */
    boolean chartChanged = false;

    /**
     * Holds the layout listeners; they are notified only by fireLayoutActionPerformed, which runs
     * on OK or Apply.
     */
    protected EventListenerList listenerList = new EventListenerList();

    public LayoutOptionsDialog(Dialog newParent, LegendModel newLegend)
    {
        super(newParent);
        createDialog(newLegend);
    }

    public LayoutOptionsDialog(Frame newParent, LegendModel newLegend)
    {
        super(newParent);
        createDialog(newLegend);
    }

    /**
     * Shared by both constructors: fixes the size at 400 by 345, makes the dialog modal and builds
     * the buttons (south) and inputs (centre). The gate is switched on only at the end, after
     * every control and listener exists.
     */
    private void createDialog(LegendModel newLegend)
    {
        setSize(400, 345);
        setResizable(false);

        legend = newLegend;

        setTitle(RB.getStringResource(RB_KEY, "LayoutOptions.txt"));
        setModal(true);
        getContentPane().setLayout(new BorderLayout(5, 5));
        addButtonPanel();
        addInputPanels();
        chartChanged = true;
    }

    /**
     * Reloads every control from the legend before showing, so the dialog reflects the current
     * legend state each time it opens. Because the dialog is modal, the call to
     * super.setVisible(true) blocks until the dialog is hidden again.
     */
    public void setVisible(boolean visible)
    {
        if (visible)
        {
            initControls();


        }

        super.setVisible(visible);
    }

    /**
     * Places the OK, Cancel and Apply buttons in a one-row grid, so they share an equal width. The
     * grid is put in the EAST of a wrapper panel, so the row keeps its preferred width and sits at
     * the right edge. A single listener instance handles all three buttons and tells them apart by
     * event source.
     */
    protected void addButtonPanel()
    {
        JPanel buttonPanel = new JPanel();
        GridLayout gridLayout = new GridLayout(1, 3, 5, 5);

        buttonPanel.setLayout(gridLayout);
        buttonPanel.setBorder(new EmptyBorder(5, 10, 10, 10));

        cancelBtn = new JButton(RB.getStringResource(RB_KEY, "Cancel.txt"));
        okBtn = new JButton(RB.getStringResource(RB_KEY, "OK.txt"));
        applyBtn = new JButton(RB.getStringResource(RB_KEY, "Apply.txt"));

        buttonPanel.add(okBtn);
        buttonPanel.add(cancelBtn);
        buttonPanel.add(applyBtn);

        LayoutOptionsActionListener listener = new LayoutOptionsActionListener();

        okBtn.addActionListener(listener);
        cancelBtn.addActionListener(listener);
        applyBtn.addActionListener(listener);

        JPanel panel = new JPanel(new BorderLayout());

        panel.add(buttonPanel, BorderLayout.EAST);

        getContentPane().add(panel, BorderLayout.SOUTH);
    }


    /**
     * Stacks the title panel above the labels panel. REMAINDER ends the row after each panel, and
     * the equal weights with BOTH fill split spare height and width evenly between the two panels.
     */
    protected void addInputPanels()
    {
        JPanel panel = new JPanel();
        GridBagLayout layout = new GridBagLayout();

        panel.setLayout(layout);

        //Define left and right gutters.
        panel.setBorder(new EmptyBorder(10, 10, 0, 10));

        //Create title panel.
        JPanel titlePanel = getTitlePanel();

        //Create labels panel.
        JPanel labelsPanel = getLabelsPanel();

        GridBagConstraints constraints = new GridBagConstraints();

        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.weighty = 1.0f;
        constraints.weightx = 1.0f;

        layout.setConstraints(titlePanel, constraints);
        panel.add(titlePanel);

        layout.setConstraints(labelsPanel, constraints);
        panel.add(labelsPanel);
        getContentPane().add(panel);
    }

    /**
     * Builds a one-column grid with three rows: the show-title check box, the title text field,
     * and a two-column subpanel. The subpanel puts a blank label first, so the font button lands
     * in the right half of the row.
     */
    protected JPanel getTitlePanel()
    {
        JPanel bPanel = new JPanel();
        TitledBorder titleBorder = new TitledBorder(new EtchedBorder(), RB.getStringResource(RB_KEY, "Title.txt"));
        CompoundBorder border = new CompoundBorder(titleBorder, new EmptyBorder(5, 5, 5, 5));

        bPanel.setBorder(border);

        GridLayout layout = new GridLayout(0, 1, 10, 10);
        bPanel.setLayout(layout);

        //Add check box.
        showTitleCbx = new JCheckBox(RB.getStringResource(RB_KEY, "ShowTitle.txt"));
        bPanel.add(showTitleCbx);

        // Toggling the box enables or disables the text field and font button, and writes the
        // visibility into the legend at once.
        showTitleCbx.addActionListener(new LayoutOptionsCheckboxListener());

        //Create titleTxt.
        titleTxt = new JTextField();
        bPanel.add(titleTxt);

        JPanel newPanel = new JPanel();

        newPanel.setLayout(new GridLayout(0, 2, 5, 5));
        newPanel.add(new JLabel(""));

        //Add font button.
        titleFontBtn = new FontButton();
        newPanel.add(titleFontBtn);
        titleFontBtn.addFontListener(new LayoutOptionsFontListener());
        bPanel.add(newPanel);
        return bPanel;
    }

    /**
     * Builds a two-column grid filled row by row: the layout label and combo, then a blank cell
     * and the number label with its spinner, then a blank cell and the font button. The blank
     * labels keep the right-hand controls aligned in the second column.
     */
    protected JPanel getLabelsPanel()
    {
        JPanel bPanel = new JPanel();
        TitledBorder titleBorder = new TitledBorder(new EtchedBorder(), RB.getStringResource(RB_KEY, "Labels.txt"));
        CompoundBorder border = new CompoundBorder(titleBorder, new EmptyBorder(5, 5, 5, 5));

        bPanel.setBorder(border);

        GridLayout layout = new GridLayout(0, 2, 5, 5);
        bPanel.setLayout(layout);

        //Add layout label.
        JLabel layoutLbl = new JLabel(RB.getStringResource(RB_KEY, "Layout.txt"));
        bPanel.add(layoutLbl);

        //Add layout combobox.
        labelsLayoutCombo = new JComboBox();
        // Each entry pairs a displayed label with an integer policy id; toString returns the
        // label, so the combo shows only the text.
        labelsLayoutCombo.addItem(new ValueLayoutPair(RB.getStringResource(RB_KEY, "Automatic.txt"), 10200));
        labelsLayoutCombo.addItem(new ValueLayoutPair(RB.getStringResource(RB_KEY, "Rows.txt"), 11002));
        labelsLayoutCombo.addItem(new ValueLayoutPair(RB.getStringResource(RB_KEY, "Columns.txt"), 11001));
        bPanel.add(labelsLayoutCombo);
        labelsLayoutCombo.addActionListener(new LayoutOptionsComboListener());

        bPanel.add(new JLabel(""));

        //Add number spinner.
        JPanel newPanel = new JPanel(new GridLayout(0, 2, 5, 5));

        JLabel numberLbl = new JLabel(RB.getStringResource(RB_KEY, "Number.txt"));
        newPanel.add(numberLbl);

        //Set number spinner.
        numberSbx = new JSpinner();

        Integer value = new Integer(5);
        Integer min = new Integer(1);
        Integer max = new Integer(20);
        Integer step = new Integer(1);
        // Spinner starts at 5 and is limited to 1 through 20 in steps of 1.
        SpinnerNumberModel model = new SpinnerNumberModel(value, min, max, step);
        numberSbx.setModel(model);
        newPanel.add(numberSbx);
        bPanel.add(newPanel);
        bPanel.add(new JLabel());

        //Add font button.
        labelsFontBtn = new FontButton();
        bPanel.add(labelsFontBtn);
        labelsFontBtn.addFontListener(new LayoutOptionsFontListener());
        return bPanel;
    }

    public boolean getTitleVisible()
    {
        return showTitleCbx.isSelected();
    }

    public String getTitleText()
    {
        return titleTxt.getText();
    }

    public Font getTitleFont()
    {
        return titleFontBtn.getCurrentFont();
    }

    public Font getLabelsFont()
    {
        return labelsFontBtn.getCurrentFont();
    }

    /**
     * Saves the gate, clears it while the title and label controls are loaded from the legend,
     * then restores it. Combo selection changes made here fire events, and those events must not
     * be treated as user edits.
     */
    private void initControls()
    {
    	boolean tempChanged = chartChanged;
        chartChanged = false;
        initTitleControls();
        initLabelsControls();
        chartChanged = tempChanged;
    }

    protected void setTitleSectionEnabled(boolean state)
    {
        titleTxt.setEnabled(state);
        titleFontBtn.setEnabled(state);
    }

    private void initTitleControls()
    {
        // The title check box mirrors the visibility of the legend's label text style, and the
        // title text field and font button are enabled only when that style is visible.
        boolean enabled = legend.getLabelTextStyle().isVisible();
        showTitleCbx.setSelected(enabled);
        setTitleSectionEnabled(enabled);
        String titleString = legend.getLabel();
        titleTxt.setText(titleString); 
        titleFontBtn.setCurrentFont(legend.getLabelTextStyle().getFont());
        titleFontBtn.setColor(legend.getLabelTextStyle().getColor());
    }

    /**
     * Selects the first combo entry whose policy id equals policyID and leaves the current
     * selection unchanged if none matches. It then loads the value text style's font and colour
     * into the labels font button.
     */
    private void initLabelsControls()
    {
        int policyID = -1;

        for (int i = 0; i < labelsLayoutCombo.getItemCount(); i++)
        {
            if (((ValueLayoutPair)labelsLayoutCombo.getItemAt(i)).getPolicyID() == policyID)
            {
                labelsLayoutCombo.setSelectedIndex(i);
                break;
            }
        }
        
        labelsFontBtn.setCurrentFont(legend.getValueTextStyle().getFont());
        labelsFontBtn.setColor(legend.getValueTextStyle().getColor());
    }

    public void addLayoutListener(ActionListener listener)
    {
        listenerList.add(ActionListener.class, listener);
    }

    public void removeLayoutListener(ActionListener listener)
    {
        listenerList.remove(ActionListener.class, listener);
    }

    /**
     * Copies the text field into the legend label before notifying, so listeners see the updated
     * title. getListenerList returns class objects and listeners in alternating order. The
     * instanceof test skips the class entries and calls every registered ActionListener in list
     * order.
     */
    protected void fireLayoutActionPerformed(ActionEvent event)
    {
        legend.setLabel(titleTxt.getText());
        
        Object[] listeners = listenerList.getListenerList();

        for (int i=0; i<listeners.length; i++)
        {
            if (!(listeners[i] instanceof ActionListener))
            {
                continue;
            }
            ((ActionListener)listeners[i]).actionPerformed(event);
        }
    }

    /**
     * Combo item that carries a layout policy id alongside the text shown to the user.
     */
    class ValueLayoutPair
    {
        String label;
        int policyID;

        public ValueLayoutPair(String newLabel, int id)
        {
            label = newLabel;
            policyID = id;
        }

        public int getPolicyID()
        {
            return policyID;
        }

        public String toString()
        {
            return label;
        }
    };

    /**
     * LayoutOptionsComboListener listens to events from the labels layout combo box.
     */
    class LayoutOptionsComboListener implements ActionListener
    {
        /**
         * The selected entry's policy id is read here, but the shown code does not store it
         * anywhere.
         */
        public void actionPerformed(ActionEvent evt)
        {
            if (!chartChanged)
            {
                return;
            }

            ValueLayoutPair pair = (ValueLayoutPair)labelsLayoutCombo.getSelectedItem();
            int policyID = pair.getPolicyID();
        }
    }

    class LayoutOptionsCheckboxListener implements ActionListener
    {
        public void actionPerformed(ActionEvent evt)
        {
            if (!chartChanged)
            {
                return;
            }

            boolean enabled = showTitleCbx.isSelected();
            setTitleSectionEnabled(enabled); 
            legend.getLabelTextStyle().setVisible(enabled);
        }
    }

    class LayoutOptionsFontListener implements ActionListener
    {
        /**
         * Only this listener serves both font buttons, so the event source decides which legend
         * style receives the font and colour: the title button updates the label style, and the
         * labels button updates the value style.
         */
        public void actionPerformed(ActionEvent evt)
        {
            if (!chartChanged)
            {
                return;
            }

            Object source = evt.getSource();

            if (source == titleFontBtn)
            {
                TextStyle textStyle = legend.getLabelTextStyle();
                textStyle.setFont(titleFontBtn.getCurrentFont());
                textStyle.setColor(titleFontBtn.getColor());
            }
            else if (source == labelsFontBtn)
            {
                TextStyle textStyle = legend.getValueTextStyle();
                textStyle.setFont(labelsFontBtn.getCurrentFont());
                textStyle.setColor(labelsFontBtn.getColor());
            }
        }
    }
    class LayoutOptionsActionListener implements ActionListener
    {
        /**
         * OK notifies the layout listeners and then hides the dialog, and Apply notifies them and
         * keeps the dialog open. Cancel only hides the dialog, so the title text is not copied,
         * but check box and font changes already written into the legend remain. Each event uses
         * this dialog as source, id 0 and a null command.
         */
        public void actionPerformed(ActionEvent evt)
        {
            if (!chartChanged)
            {
                return;
            }

            Object source = evt.getSource();

            if (source == okBtn)
            {
                fireLayoutActionPerformed(new ActionEvent(LayoutOptionsDialog.this, 0, null));
                setVisible(false);
            }

            else if (source == cancelBtn)
            {
                setVisible(false);
            }

            else if (source == applyBtn)
            {
                fireLayoutActionPerformed(new ActionEvent(LayoutOptionsDialog.this, 0, null));
            }
        }
    }
}
