/*
 * Checks the helpers the dialogs and selectors build on. The first test covers mnemonic markers in
 * label text and the key codes taken from them. The second lays out four fixed-size labels in an
 * AutoSizingGridLayout and checks sizes and positions by hand-worked sums. The third checks and
 * unchecks nodes of a small CheckBoxTree and reads the checked states that propagate up and down
 * the tree.
 */
package com.ralnoro.swing.visuals.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ralnoro.swing.visuals.CheckBoxTree;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Dimension;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

/** The rules the dialogs and selectors rest on: mnemonic markers, the grid layout, check box trees. */
class VisualsRulesTest {

    @Test
    void mnemonicMarkersAreStrippedAndPointAtTheirCharacter() {
        // An & marks the next character as the mnemonic and is dropped. The index counts in the
        // stripped text, so "Save &As" gives 5, where A sits in "Save As".
        assertEquals("Save As", Util.getLabelWithoutMnemonic("Save &As"));
        assertEquals(5, Util.getDisplayedMnemonicIndex("Save &As"));
        assertEquals(KeyEvent.VK_A, Util.getDisplayedMnemonic("Save &As"));
        // A doubled && stands for one literal ampersand and marks no mnemonic, so the index is -1.
        // In "R&&D &x" the stripped text is "R&D x", and x is at 4.
        assertEquals("R&D", Util.getLabelWithoutMnemonic("R&&D"));
        assertEquals(-1, Util.getDisplayedMnemonicIndex("R&&D"));
        assertEquals(4, Util.getDisplayedMnemonicIndex("R&&D &x"));
        JButton b = new JButton();
        // Sets both the stripped text and the mnemonic key on the button from one marked label.
        Util.configureMnemonicForButton(b, "&Open");
        assertEquals("Open", b.getText());
        assertEquals(KeyEvent.VK_O, b.getMnemonic());
        // Maps the name of a KeyEvent constant to that constant's value.
        assertEquals(KeyEvent.VK_F, Util.getKeyMapping("VK_F"));
    }

    @Test
    void remainderColumnTakesTheSpareWidthAndHiddenCellsTakeNone() {
        JPanel panel = new JPanel();
        AutoSizingGridLayout layout = new AutoSizingGridLayout(2, 2, 5, 5, false, true, false);
        // Column 2 gets whatever width is left over. At a width of 300 it starts after column 1
        // (70 wide) and the 5 gap, so b sits at 75 and is 225 wide.
        layout.setRemainderColumn(2);
        layout.setIgnoreSizeOfNonVisibleComponents(true);
        panel.setLayout(layout);
        JLabel a = fixed(40, 10);
        JLabel b = fixed(60, 10);
        JLabel c = fixed(70, 20);
        JLabel d = fixed(10, 30);
        d.setVisible(false);
        panel.add(a);
        panel.add(b);
        panel.add(c);
        panel.add(d);
        // Preferred size: the columns are 70 (the wider of a and c) and 60 (b, with hidden d
        // ignored), and the rows are 10 and 20 (d's 30 ignored), plus one gap of 5 each way.
        assertEquals(new Dimension(70 + 5 + 60, 10 + 5 + 20), layout.preferredLayoutSize(panel));
        panel.setSize(300, 100);
        layout.layoutContainer(panel);
        assertEquals(75, b.getX());
        assertEquals(300 - 75, b.getWidth());
        // The label a keeps its own preferred width of 40 instead of filling its 70-wide column.
        assertEquals(40, a.getWidth());
        // The label c starts below row one's height of 10 plus the gap of 5.
        assertEquals(15, c.getY());
    }

    @Test
    void checkingAFolderChecksItsChildrenAndTellsHowMuchIsChecked() {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("root");
        DefaultMutableTreeNode folder = new DefaultMutableTreeNode("folder");
        DefaultMutableTreeNode one = new DefaultMutableTreeNode("one");
        DefaultMutableTreeNode two = new DefaultMutableTreeNode("two");
        root.add(folder);
        folder.add(one);
        folder.add(two);
        CheckBoxTree tree = new CheckBoxTree();
        tree.setModel(new DefaultTreeModel(root));
        tree.setCheckBoxShouldCheckChildren(true);
        TreePath folderPath = new TreePath(new Object[] { root, folder });
        // With child checking on, checking the folder also checks the nodes under it.
        tree.checkPath(folderPath, true, true);
        assertEquals(CheckBoxTree.CHECKED_ALL_CHILDREN, tree.getCheckedState(folderPath));
        assertEquals(3, tree.getCheckedObjects().length);
        tree.checkPath(folderPath.pathByAddingChild(two), false, true);
        // Unchecking one child turns the folder into some-children-checked and its parent into
        // partially checked, so the states propagate upward.
        assertEquals(CheckBoxTree.CHECKED_SOME_CHILDREN, tree.getCheckedState(folderPath));
        assertEquals(CheckBoxTree.PARTIALLY_CHECKED, tree.getCheckedState(new TreePath(root)));
        assertEquals(CheckBoxTree.NOT_CHECKED, tree.getCheckedState(folderPath.pathByAddingChild(two)));
    }

    /**
     * Makes a label whose preferred size alone decides how the layout treats it.
     */
    private static JLabel fixed(int w, int h) {
        JLabel l = new JLabel();
        l.setPreferredSize(new Dimension(w, h));
        return l;
    }
}
