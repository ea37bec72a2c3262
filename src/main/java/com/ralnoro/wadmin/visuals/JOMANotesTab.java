/*
 * Builds a read-only view of an object's notes: the note names in a single-selection list and,
 * beside them in a split pane, the stored text of the chosen note. Names and texts are read once,
 * in the constructor, so later changes to the notes are not shown.
 */
package com.ralnoro.wadmin.visuals;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.workspace.WAPropertyTab;

import java.awt.BorderLayout;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;

/**
 * The property tab of the notes of a metadata object (its Notes: TextStores): the names of the
 * notes, and the text of the one selected.
 */
public class JOMANotesTab extends WAPropertyTab
{
    private static final long serialVersionUID = 1L;

    private final JList _names;
    private final JTextArea _text = new JTextArea();
    /**
     * Holds the stored texts in the same order as the list's names, so a list index also indexes
     * this list.
     */
    private final java.util.List _texts = new java.util.ArrayList();

    public JOMANotesTab(Root object) throws RemoteException, MdException
    {
        ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.wadmin.visuals.Resources");
        DefaultListModel names = new DefaultListModel();
        for (Iterator it = object.getNotes().iterator(); it.hasNext();)
        {
            TextStore note = (TextStore) it.next();
            names.addElement(note.getName());
            _texts.add(note.getStoredText());
        }
        _names = new JList(names);
        _names.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Every selection change, the initial one below included, refreshes the text area.
        _names.addListSelectionListener(e -> showSelected());
        _text.setEditable(false);
        _text.setLineWrap(true);
        _text.setWrapStyleWord(true);
        setLayout(new BorderLayout(4, 4));
        add(new JLabel(rb.getString("JOMANotesTab.Notes.txt")), BorderLayout.NORTH);
        add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(_names), new JScrollPane(_text)), BorderLayout.CENTER);
        // Selecting the first note fires the listener, so a nonempty tab opens showing it; with no
        // notes the area stays blank.
        if (!names.isEmpty())
            _names.setSelectedIndex(0);
    }

    private void showSelected()
    {
        int index = _names.getSelectedIndex();
        // Index -1 means no selection; both that and a null text show an empty area, and the caret
        // reset scrolls back to the top.
        String text = index < 0 ? null : (String) _texts.get(index);
        _text.setText(text == null ? "" : text);
        _text.setCaretPosition(0);
    }
}
