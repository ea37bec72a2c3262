package com.ralnoro.ibiomatics.pacman.server;

import com.ralnoro.ibiomatics.common.CodedMessage;
import com.ralnoro.ibiomatics.selector.fileinfo.FileInfo;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * An item of the log of a job that PaCMan ran: a node of the log's tree with a label, an id, its
 * messages and the files it names (the file of the item, the file the server received and the
 * server's own copy).
 */
public class LogItem extends DefaultMutableTreeNode {

    private static final long serialVersionUID = 1L;

    private String label;

    private String id;

    private final List messages = new ArrayList();

    private FileInfo itemFileInfo;

    private FileInfo receivedFileInfo;

    private FileInfo serverFileInfo;

    public LogItem(String id, String label) {
        this.id = id;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getID() {
        return id;
    }

    public void addMessage(CodedMessage message) {
        messages.add(message);
    }

    /**
     * The messages of this item, and with recurse those of all items below it too; null when
     * there are none.
     */
    public CodedMessage[] getMessages(boolean recurse) {
        List all = new ArrayList(messages);
        if (recurse) {
            for (Enumeration e = children(); e.hasMoreElements();) {
                CodedMessage[] m = ((LogItem) e.nextElement()).getMessages(true);
                for (int i = 0; m != null && i < m.length; i++) {
                    all.add(m[i]);
                }
            }
        }
        return all.isEmpty() ? null : (CodedMessage[]) all.toArray(new CodedMessage[all.size()]);
    }

    public FileInfo getItemFileInfo() {
        return itemFileInfo;
    }

    public void setItemFileInfo(FileInfo itemFileInfo) {
        this.itemFileInfo = itemFileInfo;
    }

    public FileInfo getReceivedFileInfo() {
        return receivedFileInfo;
    }

    public void setReceivedFileInfo(FileInfo receivedFileInfo) {
        this.receivedFileInfo = receivedFileInfo;
    }

    public FileInfo getServerFileInfo() {
        return serverFileInfo;
    }

    public void setServerFileInfo(FileInfo serverFileInfo) {
        this.serverFileInfo = serverFileInfo;
    }

    public String toString() {
        return label;
    }
}
