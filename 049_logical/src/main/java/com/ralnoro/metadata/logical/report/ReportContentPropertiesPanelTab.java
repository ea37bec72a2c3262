/*
 * Builds the Content tab of a report properties dialog, showing how much storage a report and its
 * caches use. The constructor looks the report up from the given root item and always calls
 * layoutWidgets afterwards, even when the lookup fails. On failure, the failure is kept in _error,
 * and the tree's root node shows its message instead of a size. On success, layoutWidgets builds a
 * tree with the report at the root, one child per cache and one grandchild per cache item. Each
 * node is labelled with its name and a human-readable size, and a grand total is shown under the
 * tree.
 */
package com.ralnoro.metadata.logical.report;

import com.ralnoro.metadata.logical.visuals.SmartWsDescriptionWizardTab;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.report.repository.CacheInterface;
import com.ralnoro.report.repository.CacheItemInterface;
import com.ralnoro.report.repository.CacheSetInterface;
import com.ralnoro.report.repository.EntryInterface;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * ReportContentPropertiesPanelTab represents the Content tab for the properties
 * dialog for reports.  It shows how much space a particular report and
 * its caches take.
 */    
public class ReportContentPropertiesPanelTab extends SmartWsDescriptionWizardTab
{
    /**
     * The Log for this class.
     */
    private static final Logger log = Logger.getLogger(ReportContentPropertiesPanelTab.class.getName());

    /**
     * Report entry resolved in the constructor; stays null when the lookup throws or returns
     * nothing, and layoutWidgets then skips all size and cache work.
     */
    private EntryInterface _report;
    /**
     * Set when the report lookup throws or finds nothing; its message becomes the tree's root label.
     */
    private Exception _error;

    /**
     *  Constructor
     */
    public ReportContentPropertiesPanelTab(Root rootItem)
    {
        super(RB.getStringResource("ReportContentPropertiesPanel.PanelName.txt"));
        String name = null;    
        setHelpProduct("report");
        setHelpTopic("wrs_properties_contenttab");
        
        // A null result is turned into an exception so both failure kinds share the same catch and
        // end with _error set.
        try { 
            name = rootItem.getName();
            UtilReportServices rs = UtilReportServices.getInstance();
            _report = rs.getReport(rootItem);
            if (_report == null) {
                throw new Exception(RBUtil.getStringResource("ReportContentPropertiesPanel.ConstructorFailure.fmt.txt",
                                                             name));
            }
           
        } catch(Exception e) {
            // name is still null here if rootItem.getName() itself threw, so the formatted message
            // is built from a null argument.
            String msg = RBUtil.getStringResource("ReportContentPropertiesPanel.ConstructorFailure.fmt.txt",
                                                  name);
            log.log(Level.WARNING, msg, e);
            _error = e;
        } finally { 
            // Running layout in finally ensures the tab always gets its components, showing either
            // the report sizes or the error message at the root.
            layoutWidgets();
        }
    }

    
    protected void layoutWidgets()
    {
        try {
            setLayout( new GridBagLayout());
            setName(RB.getStringResource("ReportContentPropertiesPanel.TabName.txt"));
        
            // get content from the report
            String reportName = "";

            // totalSizeOfContent starts at the report's own content size and grows by every cache
            // item's size; it stays 0 when there is no report.
            long sizeOfContent = 0;
            long totalSizeOfContent = 0;
            DefaultMutableTreeNode topNode;
            if (_report != null) {
                reportName = _report.getName();
                sizeOfContent = _report.getSizeOfContent();
                totalSizeOfContent = sizeOfContent;
                topNode = new DefaultMutableTreeNode(getSizeStr(reportName, sizeOfContent));
            } else{
                // On the constructor path, _error is always set whenever _report is null, so this
                // branch shows the lookup failure's message.
                topNode = new DefaultMutableTreeNode(_error.getLocalizedMessage());
            }

            // make 'tree'
            
            JTree tree = new JTree(topNode); 

            JLabel label = new JLabel(RB.getStringResource("ReportContentPropertiesPanel.ContentHeading.txt"));
            add(label,
                new GridBagConstraints(
                    0,0,
                    1,1,
                    0.0,0.0,
                    GridBagConstraints.WEST,
                    GridBagConstraints.NONE,
                    new Insets(8,4,3,2),
                    0,0)
                );
            
            // Cache nodes carry only their name; sizes appear on the report root and on each cache
            // item.
            if (_report != null) {
                CacheSetInterface cs = _report.getCacheSetInterface();
                List cacheList = cs.list(null);
                Iterator cacheItor = cacheList.iterator();

                while (cacheItor.hasNext()) {
                    CacheInterface cache = (CacheInterface)cacheItor.next();
                    String cacheName = cache.getName();
                    log.fine("cache: " + cacheName);
                    DefaultMutableTreeNode cacheNode = new DefaultMutableTreeNode(cacheName);
                    topNode.add(cacheNode);

                    List cacheItemList = cache.list(null);
                    Iterator cacheItemItor = cacheItemList.iterator();

                    while (cacheItemItor.hasNext()) {
                        CacheItemInterface cacheItem = (CacheItemInterface)cacheItemItor.next();
                        String cacheItemName = cacheItem.getName();
                        long cacheItemSize = cacheItem.getSizeOfContent();
                        // Only item sizes are summed, e.g. report 2000 plus items 500 and 1500
                        // gives a total of 4000, shown as 4 followed by the KB unit text.
                        totalSizeOfContent += cacheItemSize;
                        
                        String text = getSizeStr(cacheItemName, cacheItemSize);
                        log.fine("cacheItem: " + text);
                        
                        DefaultMutableTreeNode cacheItemNode = new DefaultMutableTreeNode(text);
                        cacheNode.add(cacheItemNode);
                    }
                }
            }
            // Expanding the root reveals the cache nodes, while their item lists stay collapsed
            // until the user opens them.
            tree.expandPath(new TreePath(topNode.getPath()));
            JScrollPane treeScrollPane = new JScrollPane(tree);
            // The tree spans both columns and takes all extra space through its 1.0 weights, so it
            // grows with the dialog.
            add(treeScrollPane,
                new GridBagConstraints(
                    0,1,
                    2,1,
                    1.0,1.0,
                    GridBagConstraints.WEST,
                    GridBagConstraints.BOTH,
                    new Insets(8,4,3,2),
                    0,0)
            );

            label = new JLabel(RB.getStringResource("ReportContentPropertiesPanel.TotalSizeOfContent.txt"));
            // Grid rows 2 to 9 hold nothing, so GridBagLayout places this row directly below the
            // tree.
            add(label,
                new GridBagConstraints(
                    0,10,
                    1,1,
                    0.0,0.0,
                    GridBagConstraints.WEST,
                    GridBagConstraints.NONE,
                    new Insets(8,4,3,2),
                    0,0)
            );

            label = new JLabel(getSizeStr(totalSizeOfContent));
            add(label,
                new GridBagConstraints(
                    1,10,
                    1,1,
                    0.0,0.0,
                    GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL,
                    new Insets(8,4,3,2),
                    0,0)
            );
        } catch (Exception e) {
            // Any failure part way leaves the components already added in place and only logs a
            // warning.
            String msg = RBUtil.getStringResource("ReportContentPropertiesPanel.WidgetLayoutFailure.fmt.txt",
                                                  _report != null ? _report.getName() : "");
            log.log(Level.WARNING, msg, e);
        }
    }

    
    /**
     * Produces labels such as the name, four spaces, and the formatted size in parentheses.
     */
    private String getSizeStr(String name, long size)
    {
        StringBuffer buf = new StringBuffer();
        buf.append(name);
        buf.append("    (");
        addSize(buf, size);
        buf.append(')');

        return buf.toString();
    }

    
    private String getSizeStr(long size)
    {
        StringBuffer buf = new StringBuffer();
        addSize(buf, size);
        return buf.toString();
    }

    
    /**
     * Uses decimal thresholds with truncating division: 999 gives 999 bytes, 1999 gives 1 KB and
     * 1500000 gives 1 MB; negative sizes fall into the bytes branch.
     */
    private void addSize(StringBuffer buf, long size)
    {
        if(size < 1000) {
            buf.append(Long.toString(size));
            buf.append(' ');
            buf.append(RB.getStringResource("COM.Size.Bytes.txt"));
        } else if(size < 1000000) {
            buf.append(Long.toString(size / 1000));
            buf.append(' ');
            buf.append(RB.getStringResource("COM.Size.KB.txt"));
        } else {
            buf.append(Long.toString(size / 1000000));
            buf.append(' ');
            buf.append(RB.getStringResource("COM.Size.MB.txt"));
        }
    }
}
