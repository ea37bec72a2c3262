package com.ralnoro.workspace.visuals;

import java.awt.BorderLayout;
import java.io.IOException;

import com.ralnoro.editor.CodeEditorDefaults;
import com.ralnoro.editor.LogListHolder;
import com.ralnoro.editor.LogListViewer;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceOMAView;

/**
 * A property tab that shows a SAS log (LOG_TAB) or listing (OUTPUT_TAB) in a LogListViewer:
 * appendText adds the lines of a LogListHolder, clear empties it, scrollToTop shows its start.
 */
public class WsLogPropertyTab extends WAPropertyTab
{
    private static final long serialVersionUID = 1L;

    /** The tab types: the log, the listing. */
    public static final int LOG_TAB = 1;
    public static final int OUTPUT_TAB = 2;

    private final int m_iType;
    private final LogListViewer m_viewer;
    private WorkspaceOMAView m_view;

    /** @param type LOG_TAB or OUTPUT_TAB */
    public WsLogPropertyTab(int type)
    {
        m_iType = type;
        setLayout(new BorderLayout());
        m_viewer = new LogListViewer(type == OUTPUT_TAB ? LogListViewer.OUTPUT_TYPE : LogListViewer.LOG_TYPE, null,
                editorDefaults());
        add(m_viewer, BorderLayout.CENTER);
    }

    private static CodeEditorDefaults editorDefaults()
    {
        Workspace ws = Workspace.getWorkspace();
        return ws == null ? null : ws.getCodeEditorDefaults();
    }

    public int getType()
    {
        return m_iType;
    }

    /** Adds the lines of the holder at the end. */
    public void appendText(LogListHolder lines)
    {
        m_viewer.append(lines);
    }

    /** Removes all lines. */
    public void clear()
    {
        m_viewer.clear();
    }

    /** Shows the first line. */
    public void scrollToTop()
    {
        m_viewer.getEditorPane().setCaretPosition(0);
    }

    /** The text shown. */
    public String getText()
    {
        return m_viewer.getText();
    }

    /** The viewer of the lines. */
    public LogListViewer getViewer()
    {
        return m_viewer;
    }

    /** Writes the text to a file. */
    public void saveFile(String fileName) throws IOException
    {
        m_viewer.saveFile(fileName);
    }

    /** The view that shows the tab (the editor view whose submits it logs). */
    public void setOwningView(WorkspaceOMAView view)
    {
        m_view = view;
    }

    public WorkspaceOMAView getOwningView()
    {
        return m_view;
    }
}
