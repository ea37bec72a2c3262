/*
 * Provides a modal, fixed-size dialog that edits a LegendModel's background, border and shadow
 * styling, and applies each change to the model as soon as a control fires. The constructor builds
 * the check boxes, color editors and OK/Cancel buttons, then runs initControls and only afterwards
 * sets updateControls to true. Both style listeners return early while updateControls is false, so
 * events raised during construction or while initControls runs leave the model untouched. Cancel
 * calls the restoreChart hook before hiding the dialog. OK only hides it, keeping the edits
 * already written to the model.
 */
package com.ralnoro.graphics.util.componentsui.tilechart;

import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.util.componentsui.ColorEditorComponent;
import com.ralnoro.graphics.util.componentsui.GraphUtil;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class LegendStyleDialog extends JDialog {

    public static final String RB_KEY = "LegendStyleDialog."; //$NON-NLS-1$

    JButton cancelBtn;
    JButton okBtn;
    JCheckBox backgroundCbx;
    ColorEditorComponent backgroundEditor;
    JCheckBox borderCbx;
    JComboBox borderCombo;
    ColorEditorComponent lineEditor;
    ColorEditorComponent shadowEditor;
    LegendModel legendModel;

    /**
     * Stays false until createDialog has finished. initControls clears it while it runs and then
     * puts back the previous value, so the style listeners ignore events raised in those windows.
     */
    boolean updateControls = false;

    public LegendStyleDialog(Frame parent, LegendModel legendModel) {
        super(parent);
        createDialog(legendModel);
    }

    public LegendStyleDialog(Dialog parent, LegendModel legendModel) {
        super(parent);
        createDialog(legendModel);
    }

    @Override
    public void setVisible(boolean visible) {
        // Re-syncs the controls each time the dialog is shown, not only at construction. This
        // happens before the super call, which blocks because the dialog is modal.
        if (visible) initControls();
        super.setVisible(visible);
    }

    /**
     * Does nothing in this class. initControls calls it each time the dialog is shown, paired with
     * restoreChart on Cancel, so an override can snapshot the model here and put the snapshot back
     * there.
     */
    protected void saveChart() {}

    private void createDialog(LegendModel legendModel) {
        setResizable(false);
        setModal(true);
        setTitle(RB.getStringResource(RB_KEY, "LegendStyle.txt")); //$NON-NLS-1$
        this.legendModel = legendModel;

        // The BorderLayout gaps are 10 pixels. The top panel goes to the CENTER region by default
        // and the buttons go to SOUTH.
        getContentPane().setLayout(new BorderLayout(10, 10));
        JPanel buttonPanel = getButtonPanel();
        buttonPanel.setBorder(new EmptyBorder(0, 10, 10, 10));
        initTopPanel();
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        // Runs while updateControls is still false, so anything it triggers is ignored by the
        // listeners. The flag is turned on only on the next line.
        initControls();
        updateControls = true;
        pack();
    }


    protected void initTopPanel() {

        // Zero rows and two columns makes the grid grow row by row, pairing each check box or
        // label on the left with its editor on the right.
        JPanel topPanel = new JPanel(new GridLayout(0, 2,10, 10));
        topPanel.setBorder(new EmptyBorder(10, 10, 0, 10));
        String backgroundString = RB.getStringResource(RB_KEY, "Background.txt"); //$NON-NLS-1$
        backgroundCbx = new JCheckBox(Util.getLabelWithoutMnemonic(backgroundString));
        topPanel.add(backgroundCbx);
        GraphUtil.setMnemonic(backgroundCbx, backgroundString);
        backgroundCbx.addActionListener(new LegendStyleDialogCheckBoxListener());

        backgroundEditor = new ColorEditorComponent(null);
        topPanel.add(backgroundEditor);
        backgroundEditor.addActionListener(new LegendStyleDialogColorEditorListener());

        String borderString = RB.getStringResource(RB_KEY, "Border.txt");  //$NON-NLS-1$
        borderCbx = new JCheckBox(Util.getLabelWithoutMnemonic(borderString));
        topPanel.add(borderCbx);
        GraphUtil.setMnemonic(borderCbx, borderString);
        borderCbx.addActionListener(new LegendStyleDialogCheckBoxListener());

        borderCombo = new JComboBox();
        topPanel.add(borderCombo);

        String lineString = RB.getStringResource(RB_KEY, "Line.txt"); //$NON-NLS-1$
        JLabel lineLbl = new JLabel(Util.getLabelWithoutMnemonic(lineString));
        topPanel.add(lineLbl);
        GraphUtil.setMnemonic(lineLbl, lineString);

        lineEditor = new ColorEditorComponent(null);
        // Linking the label to the editor lets the label's mnemonic move focus to the color
        // editor.
        lineLbl.setLabelFor(lineEditor);
        lineEditor.addActionListener(new LegendStyleDialogColorEditorListener());
        topPanel.add(lineEditor);

        String shadowString = RB.getStringResource(RB_KEY, "Shadow.txt");  //$NON-NLS-1$
        JLabel shadowLbl = new JLabel(Util.getLabelWithoutMnemonic(shadowString));
        topPanel.add(shadowLbl);
        GraphUtil.setMnemonic(shadowLbl, shadowString);

        shadowEditor = new ColorEditorComponent(null);
        topPanel.add(shadowEditor);
        shadowLbl.setLabelFor(shadowEditor);
        shadowEditor.addActionListener(new LegendStyleDialogColorEditorListener());


        getContentPane().add(topPanel);
    }


    protected void initControls() {

        // Saves the flag instead of forcing it back to true, because during construction it is
        // still false and must stay false afterwards.
        boolean tempUpdate = updateControls;
        updateControls = false;

        saveChart();
        updateControls = tempUpdate;
    }

    private JPanel getButtonPanel() {
        JPanel buttonPanel = new JPanel(new BorderLayout(5, 5));

        cancelBtn = new JButton(RB.getStringResource(RB_KEY, "Cancel.txt")); //$NON-NLS-1$
        okBtn = new JButton(RB.getStringResource(RB_KEY, "OK.txt"));  //$NON-NLS-1$

        JPanel panel = new JPanel(new GridLayout(0, 2, 5, 5));
        panel.add(okBtn);
        panel.add(cancelBtn);
        buttonPanel.add(panel, BorderLayout.EAST);

        LegendStyleDialogButtonListener listener = new LegendStyleDialogButtonListener();
        okBtn.addActionListener(listener);
        cancelBtn.addActionListener(listener);

        return buttonPanel;
    }


    protected void restoreChart() {}


    class LegendStyleDialogCheckBoxListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent evt) {
            // Also blocks model updates before construction ends, because the flag starts as
            // false.
            if (!updateControls) return; // Ignore events when restoring

            Object source = evt.getSource();
            if (source == backgroundCbx) {
                boolean enabled = backgroundCbx.isSelected();
                // The color editor is enabled or disabled to match the background check box, and
                // the fill's visibility is set to the same value.
                backgroundEditor.setEnabled(enabled);
                legendModel.getBackgroundFillStyle().setVisible(enabled);
            } else if (source == borderCbx) {
                boolean enabled = borderCbx.isSelected();
                borderCombo.setEnabled(enabled);
                // The border check box maps onto a visibility policy rather than a boolean.
                // Checked gives ON and unchecked gives OFF.
                int policy = enabled ? GraphConstants.ON : GraphConstants.OFF;
                legendModel.getFrameLineStyle().setVisibilityPolicy(policy);
            }

        }
    }


    class LegendStyleDialogButtonListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent evt) {
            JButton source = (JButton)evt.getSource();
            // Both buttons end by hiding the dialog. Only Cancel calls restoreChart first, and OK
            // leaves the live edits in the model.
            if (source == cancelBtn) restoreChart();
            if (source == okBtn) { }
            setVisible(false);
        }
    }



    class LegendStyleDialogColorEditorListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent evt) {
            if (!updateControls) return; // Ignore events when restoring

            Object source = evt.getSource();
            if (source == backgroundEditor) {
                // Sets the fill type to solid color together with the color, so the background
                // uses the color just chosen.
                legendModel.getBackgroundFillStyle().setSolidFillColor(backgroundEditor.getColor());
                legendModel.getBackgroundFillStyle().setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
            } else if (source == lineEditor) {
                // The line editor recolors the legend's frame line style, the same style whose
                // visibility policy the border check box sets.
                legendModel.getFrameLineStyle().setColor(lineEditor.getColor());
            } else if (source == shadowEditor) {
                legendModel.getShadowStyle().setColor(shadowEditor.getColor());
            }
        }
    }

}
