/*
 * Builds a summary panel for a node selected in the comparison tree. Construction creates the
 * reusable title label and panels, and buildSummary then clears the panel and refills it from a
 * ComparisonTreeNode. Only association nodes produce content. They get a title with the item
 * count, and column associations also get their child names grouped by import state into new,
 * modified and deleted sections. buildSummary may be called again on the same instance, since each
 * call removes the old components first.
 */
package com.ralnoro.metadata.logical.comparison.visual;

import com.ralnoro.metadata.logical.comparison.ComparisonResultNodeInterface;
import com.ralnoro.metadata.tools.tablecomparator.PromotionComparisonNodeInterface;
import com.ralnoro.swing.visuals.LabelView;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.workspace.WAPanel;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.SwingConstants;

public class NodeSummaryPanel extends WAPanel {

    /**
     * Title row reused across builds; its text is replaced on each buildSummary call.
     */
    private LabelView _titleLabel;
    /**
     * Holds the grouped new, modified and deleted sections for column associations; it is emptied
     * and refilled on each build.
     */
    private WAPanel _infoPanel;
    /**
     * Added as the last row of every association summary, below the title and any sections.
     */
    private WAPanel _fillerPanel;

    public  NodeSummaryPanel() {
        super();
        initialize();
    }

    /**
     * Chains to the no-argument constructor so the label and panels exist before buildSummary uses
     * them.
     */
    public  NodeSummaryPanel(ComparisonTreeNode ctn) {
        this();
        buildSummary(ctn);
    }


    /**
     * Calls the superclass setup first, then creates the components that buildSummary adds and
     * reuses.
     */
    @Override
    protected void initialize() {
        super.initialize();
        _titleLabel = getNewLabelViewObject();
        _infoPanel = new WAPanel();
        _fillerPanel = new WAPanel();
    }
    
    /**
     * Every label in this panel comes from here, so all of them wrap at word boundaries with text
     * placed left and top.
     */
    private LabelView getNewLabelViewObject() {
        LabelView labelView = new LabelView();
        labelView.setLineWrap(true);
        labelView.setWrapStyleWord(true);
        labelView.setHorizontalTextPosition(SwingConstants.LEFT);
        labelView.setVerticalTextPosition(SwingConstants.TOP);
        return labelView;
    }
    
    public void buildSummary(ComparisonTreeNode ctn) {
        // Clears components from any earlier build so repeated calls do not stack rows.
        removeAll();

        AutoSizingGridLayout layout = new AutoSizingGridLayout(0, 1, 5, 10, true, true, true);
        
        setLayout(layout);
        
        setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));

        // Nodes of any other type leave the panel empty after the clear above.
        if (ctn.isNodeTypeAssociation()) {
            
            Enumeration<ComparisonTreeNode> childNodes = ctn.children();
            // hasMoreElements does not consume a child, so the loop below still sees the first
            // one.
            if (childNodes != null && childNodes.hasMoreElements()) {
                
                // The count comes from getChildCount rather than the enumeration; for example, an
                // association named "Columns" with three children passes "Columns" and 3 as the
                // format arguments.
                _titleLabel.setText(Message.format(RB.getStringResource("NodeSummaryPanel.Total.Number.Of.Items.fmt.txt"), new Object[]{ctn.getName(), Integer.valueOf(ctn.getChildCount())}));

                add(_titleLabel);
                
                // Case-sensitive substring test, so "Columns" matches but "columns" does not;
                // other associations show only the title and the filler.
                if (ctn.getName().contains("Column")) {
                
                    List<String> lstAdded = new ArrayList<String>();
                    List<String> lstModified = new ArrayList<String>();
                    List<String> lstDeleted = new ArrayList<String>();
                    
                    // Children that are not logical objects or not promotion comparison nodes are
                    // skipped and appear in no list.
                    while(childNodes.hasMoreElements()) {
                        ComparisonTreeNode child = (ComparisonTreeNode)childNodes.nextElement();
                        if (child.isNodeTypeLogicalObject()) {
                            ComparisonResultNodeInterface childCrn = (ComparisonResultNodeInterface) child.getComparisonResultNode();
                            if (childCrn instanceof PromotionComparisonNodeInterface) {
                                PromotionComparisonNodeInterface childPcn = (PromotionComparisonNodeInterface) childCrn;
                                PromotionComparisonNodeInterface.ImportState importState = childPcn.getImportstate();
                                String name = childPcn.getObjectName();
                                // A child without an import state is logged and left out of all
                                // three lists, though it is still counted in the title.
                                if (importState != null) {
                                    int state = importState.getImportState();
                                    // 1 = new, 2 = modified, anything else counts as deleted
                                    if(state == 1) {
                                        lstAdded.add(name);
                                    } else if (state == 2) {
                                        lstModified.add(name);
                                    } else {
                                        lstDeleted.add(name);
                                    }
                                } else {
                                    ComparisonMainPanel.LOGGER.info(Message.format(RB.getStringResource("NodeSummaryPanel.ImportStateNull.fmt.txt"), name));
                                }
                            }
                        }
                        
                    }
                    
                    // Drops sections from an earlier build before adding the new ones.
                    _infoPanel.removeAll();
                    
                    AutoSizingGridLayout level1Layout = new AutoSizingGridLayout(0, 1, 0, 0, true, true, true);
                    _infoPanel.setLayout(level1Layout);
                    
                    // This one layout object is set on every sub-category panel built below.
                    AutoSizingGridLayout level2Layout = new AutoSizingGridLayout(0, 1, 0, 0, true, true, true);
                    // Section headers are added in the order new, modified, deleted, and only for
                    // non-empty lists; for example, with only modified and deleted items, the
                    // modified header gets top margin 0 and the deleted header 10.
                    int iMarginLabelTop = 0; // start the first label without margin top
                    int iMarginLevel1 = 20;
                    int iMarginLevel2 = 50;
                    
                    if (!lstAdded.isEmpty()) {
                        LabelView lblViewInfo = getNewLabelViewObject();
                        lblViewInfo.setText(RB.getStringResource("NodeSummaryPanel.New.Items.txt"));
                        lblViewInfo.setBorder(BorderFactory.createEmptyBorder(iMarginLabelTop, iMarginLevel1, 0, 0));
                        lblViewInfo.setPreferredSpanSize(new Dimension(40,40));
                        _infoPanel.add(lblViewInfo);
                        // Set after the first header so any later header is spaced from the
                        // section above it.
                        iMarginLabelTop = 10; // following label will have margin top
                        
                        // Names go in their own panel so each is indented by iMarginLevel2 under a
                        // header indented by iMarginLevel1.
                        WAPanel pnlSubCategory = new WAPanel();
                        pnlSubCategory.setLayout(level2Layout);
                        
                        Iterator<String> it = lstAdded.iterator();
                        while (it.hasNext()) {
                            LabelView lblName = getNewLabelViewObject();
                            lblName.setText(Message.format(RB.getStringResource("NodeSummaryPanel.Dashed.Item.fmt.txt"), it.next()));
                            lblName.setBorder(BorderFactory.createEmptyBorder(0, iMarginLevel2, 0, 0));
                            pnlSubCategory.add(lblName);
                        }
                        
                        // An empty label after the names adds a blank row at the end of the
                        // section.
                        LabelView lblName = getNewLabelViewObject();
                        pnlSubCategory.add(lblName);
                        
                        _infoPanel.add(pnlSubCategory);
                    }
                    
                    
                    if (!lstModified.isEmpty()) {
                        LabelView lblViewInfo = getNewLabelViewObject();
                        lblViewInfo.setText(RB.getStringResource("NodeSummaryPanel.Modified.Items.txt"));
                        lblViewInfo.setBorder(BorderFactory.createEmptyBorder(iMarginLabelTop, iMarginLevel1, 0, 0));
                        lblViewInfo.setPreferredSpanSize(new Dimension(40,40));
                        _infoPanel.add(lblViewInfo);
                        iMarginLabelTop = 10; // following label will have margin top
                        
                        WAPanel pnlSubCategory = new WAPanel();
                        pnlSubCategory.setLayout(level2Layout);
                        
                        Iterator<String> it = lstModified.iterator();
                        while (it.hasNext()) {
                            LabelView lblName = getNewLabelViewObject();
                            lblName.setText(Message.format(RB.getStringResource("NodeSummaryPanel.Dashed.Item.fmt.txt"), it.next()));
                            lblName.setBorder(BorderFactory.createEmptyBorder(0, iMarginLevel2, 0, 0));
                            pnlSubCategory.add(lblName);
                        }

                        LabelView lblName = getNewLabelViewObject();
                        pnlSubCategory.add(lblName);
                        
                        _infoPanel.add(pnlSubCategory);
                    }
                    
                    
                    // As the last section, this one does not update the top margin.
                    if (!lstDeleted.isEmpty()) {
                        LabelView lblViewInfo = getNewLabelViewObject();
                        lblViewInfo.setText(RB.getStringResource("NodeSummaryPanel.Deleted.Items.txt"));
                        lblViewInfo.setBorder(BorderFactory.createEmptyBorder(iMarginLabelTop, iMarginLevel1, 0, 0));
                        lblViewInfo.setPreferredSpanSize(new Dimension(40,40));
                        _infoPanel.add(lblViewInfo);
                        
                        WAPanel pnlSubCategory = new WAPanel();
                        pnlSubCategory.setLayout(level2Layout);
                        
                        Iterator<String> it = lstDeleted.iterator();
                        while (it.hasNext()) {
                            LabelView lblName = getNewLabelViewObject();
                            lblName.setText(Message.format(RB.getStringResource("NodeSummaryPanel.Dashed.Item.fmt.txt"), it.next()));
                            lblName.setBorder(BorderFactory.createEmptyBorder(0, iMarginLevel2, 0, 0));
                            pnlSubCategory.add(lblName);
                        }

                        LabelView lblName = getNewLabelViewObject();
                        pnlSubCategory.add(lblName);
                        
                        _infoPanel.add(pnlSubCategory);
                    }

                    // Added only for column associations that have children.
                    add(_infoPanel);
                }
            } else {
                // An association without children gets a message formatted with its parent node as
                // the argument.
                _titleLabel.setText(Message.format(RB.getStringResource("NodeSummaryPanel.No.Items.To.Summerize.fmt.txt"), ctn.getParent()));
                add(_titleLabel);                
            }
            // Added for association nodes whether or not they have children.
            add(_fillerPanel);
        }
    }    
}
