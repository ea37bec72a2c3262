package com.ralnoro.dataselectors.filters.timebased.olap;

import com.ralnoro.dataselectors.MetadataProvider;
import com.ralnoro.dataselectors.filters.OLAPMemberTreeModel;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataSourceCube;
import com.ralnoro.storage.iquery.IQUeryUtil;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.LevelInterface;
import com.ralnoro.storage.olap.MemberInterface;
import com.ralnoro.storage.olap.MemberLevelComparator;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.util.ListFactory;
import com.ralnoro.util.Log;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;

/**
 * The OLAPTimeBasedFilterAdapterDataSource holds the data for the
 * OLAP time-based filter.
 */
public class OLAPTimeBasedFilterAdapterDataSource implements OLAPTimeBasedFilterAdapterDataSourceInterface {
    //cached lists
    private List periodTypeLabels;
    private List periodTypeList;
    //level unique name to level
    private Map periodTypeMap;
    BusinessModel businessModel;

    BusinessQueryProviderInterface model;
    String cubeName;
    MetadataInterface metadata;
    DataItem dataItem;
    private String periodType;
    private int periodDepth;
    //start/end date tree models
    private DefaultTreeModel startTreeModel;
    private DefaultTreeModel endTreeModel;
    //levels for the current data item
    LevelInterface[] levels;
    private Log log = null;

    /**
     * Creates the data source for the time-based filter
     *
     * @param model - The query provider required to find the dimension data.
     */

    public OLAPTimeBasedFilterAdapterDataSource(BusinessQueryProviderInterface model) {
        super();
        log = Log.getInstance(OLAPTimeBasedFilterAdapterDataSource.class.getName());
        this.model = model;

        periodTypeList = ListFactory.newList();
        periodTypeMap = new LinkedHashMap();

        // Stays -1 until setPeriodType finds the chosen level in periodTypeMap; tree models built
        // before that receive -1.
        periodDepth = -1;

        cubeName = "";
        setMetadata(model);
    }

    /**
     * Creates the data source for the time-based filter
     *
     * @param model - The business model required to find the dimension data.
     */

    public OLAPTimeBasedFilterAdapterDataSource(BusinessModel model) {
        super();
        log = Log.getInstance(OLAPTimeBasedFilterAdapterDataSource.class.getName());
        // Must be assigned before setMetadata, which reads this field rather than its argument.
        this.businessModel = model;

        periodTypeList = ListFactory.newList();
        periodTypeMap = new LinkedHashMap();

        periodDepth = -1;

        cubeName = "";
        setMetadata(model);
    }

    /**
     * Sets the metadata
     *
     * @param model - The model.
     */
    private void setMetadata(Object model) {
        // Only a BusinessModel or an OLAPDataSetInterface sets anything; any other model leaves
        // metadata null and cubeName empty. Any exception resets both to those values.
        try {
            if (model instanceof BusinessModel) {
                this.metadata = MetadataProvider.getMetadata(businessModel);
                List dataSources = businessModel.getObjects(true, DataSourceCube.class);
                int dsLength = dataSources.size();
                if (dsLength > 0) {
                    // Only the first cube of the model is used; a model without cubes keeps the
                    // empty cube name.
                    this.cubeName = ((DataSourceCube) dataSources.get(0)).getCube().getCubeName();
                }
            } else if (model instanceof OLAPDataSetInterface) {
                this.metadata = ((OLAPDataSetInterface) model).getDatabaseMetadata();
                this.cubeName = ((OLAPDataSetInterface) model).getCubeName();
            }
        } catch (Exception e) {
            this.metadata = null;
            this.cubeName = "";
        }
    }

    /**
     * @see OLAPTimeBasedFilterAdapterDataSourceInterface#setDataItem(Object)
     */
    public void setDataItem(Object dataItem) {
        if (dataItem instanceof DataItem) {
            this.dataItem = (DataItem) dataItem;

            setDefaultPeriodType();
        }
    }

    /**
     * Sets the default time period type to use in the filter.
     */
    private void setDefaultPeriodType() {
        // Levels are read on the first call only; later data items reuse them and add to the same
        // periodTypeMap.
        if (levels == null) {
            levels = IQUeryUtil.getLevels(dataItem);
        }

        String periodType = null;
        for (int i = 0; i < levels.length; i++) {
            //Based on the order of the dimension, add the levels to the map
            try {
                // Levels of type 2 are not offered as period types; getLabel skips type-2 members
                // the same way.
                if (levels[i].getType() != 2) {
                    periodType = levels[i].getUniqueName();
                    // The LinkedHashMap keeps dimension order, so getPeriodTypes lists levels in
                    // that order.
                    periodTypeMap.put(periodType, levels[i]);

                    // Only the first kept level becomes the default; a period type chosen earlier
                    // is left alone.
                    if (getPeriodType() == null) {
                        setPeriodType(periodType);
                    }
                }
            } catch (OLAPException e) {
            }
        }
    }

    /**
     * Gets the first period string for the current period type.
     *
     * @return The first period string.
     */
    public String getCurrentFirstPeriod() {
        // Index 0 asks getPeriod for the first member of the level.
        return (periodType == null ? null : getPeriod(0));
    }

    /**
     * Gets the last period string for the current period type.
     *
     * @return The last period string.
     */
    public String getCurrentLastPeriod() {
        // Index -1 asks getPeriod for the last member of the level.
        return (periodType == null ? null : getPeriod(-1));
    }

    /**
     * Gets the readable text of the first period string for the current period type.
     *
     * @return The readable text of the first period string.
     */
    public String getCurrentFirstPeriodLabel() {
        return getLabel(getCurrentFirstPeriod());
    }

    /**
     * Gets the readable text of the last period string for the current period type.
     *
     * @return The readable text of the last period string.
     */
    public String getCurrentLastPeriodLabel() {
        return getLabel(getCurrentLastPeriod());
    }

    /**
     * Sets the period type.
     *
     * @param periodType - The period type.
     */
    public void setPeriodType(String periodType) {
        // The label cache is cleared on every call, even when the type is unchanged.
        this.periodTypeLabels = null;

        // Tree models are dropped only on a real change; setting null keeps the current ones.
        if (periodType != null && !periodType.equals(this.periodType)) {
            //reset the tree model
            this.startTreeModel = null;
            this.endTreeModel = null;
        }

        this.periodType = periodType;
        try {
            LevelInterface level = (LevelInterface) this.periodTypeMap.get(periodType);
            // An unknown type, or a failing depth lookup, leaves periodDepth at its previous
            // value.
            if (level != null) {
                this.periodDepth = level.getDepth();
            }
        } catch (OLAPException oe) {
        }
    }

    /**
     * Gets the period type.
     *
     * @return The period type.
     */
    public String getPeriodType() {
        return this.periodType;
    }

    /**
     * Gets the period type.
     *
     * @param uniqueDateMemberName - The unique member name of the time.
     * @return The period type.
     */
    public String getPeriodType(String uniqueDateMemberName) {
        String periodType = null;

        if (uniqueDateMemberName != null && dataItem != null && cubeName != null) {
            LevelInterface level = OLAPTimeFilterUtil.getLevel(dataItem.getBusinessModel(), metadata, cubeName, null, uniqueDateMemberName);

            if (level != null) {
                try {
                    periodType = level.getUniqueName();
                } catch (OLAPException e) {
                }
            }
        }

        return periodType;
    }

    /**
     * Gets the level type of the time period.
     *
     * @param uniqueDateLevelName - The unique level name of the time.
     * @return The level type.
     */
    public int getPeriodLevelType(String uniqueDateLevelName) {
        // Returns 0 when the level cannot be found or its type cannot be read.
        int periodLevelType = 0;

        if (uniqueDateLevelName != null && dataItem != null && cubeName != null) {
            LevelInterface level = OLAPTimeFilterUtil.getLevel(dataItem.getBusinessModel(), metadata, cubeName, uniqueDateLevelName, null);

            if (level != null) {
                try {
                    periodLevelType = level.getType();
                } catch (OLAPException e) {
                }
            }
        }

        return periodLevelType;
    }

    /**
     * Gets the list of period types. This is used to populate a combo box with
     * period types in the UI.
     *
     * @return A list of name/value pairs.
     * @see #getPair
     */
    public List getPeriodTypes() {
        // The list is filled once. Later calls return the same list even if periodTypeMap has
        // grown since.
        if (periodTypeList.isEmpty()) {
            //If values have not been set on the list or the data item has not yet been
            //set, then don't do all the necessary work
            if (dataItem == null) {
                // The same empty list is returned, so it can still be filled once a data item is
                // set.
                return periodTypeList;
            }

            Iterator iter = this.periodTypeMap.values().iterator();
            while (iter.hasNext()) {
                try {
                    LevelInterface level = (LevelInterface) iter.next();
                    periodTypeList.add(getPair(level.getLabel(), level.getUniqueName()));
                } catch (OLAPException e) {
                }
            }
        }

        return periodTypeList;
    }

    /**
     * Gets a tree model of the universe structured for selecting the first
     * period.
     *
     * @return The start tree model.
     */
    public TreeModel getStartTreeModel() {
        // Built lazily for the current period type. A failure falls back to the empty tree, which
        // is cached too and not retried until setPeriodType changes the type.
        if (dataItem != null && this.startTreeModel == null) {
            try {
                this.startTreeModel = new OLAPMemberTreeModel(dataItem, metadata, periodDepth);
            }
            //lots to catch, but none of them are reason enough to stop
            catch (Exception e) {
                this.startTreeModel = null;
            }
        }

        //return a dummy tree model if the real tree model cannot be generated
        if (this.startTreeModel == null) {
            this.startTreeModel = getDummyTreeModel();
        }

        return this.startTreeModel;
    }

    /**
     * Gets a tree model of the universe structured for selecting the last
     * period.
     *
     * @return The end tree model.
     */
    public TreeModel getEndTreeModel() {
        // Kept separate from the start tree model and rebuilt under the same rules.
        if (dataItem != null && this.endTreeModel == null) {
            try {
                this.endTreeModel = new OLAPMemberTreeModel(dataItem, metadata, periodDepth);
            }
            //lots to catch, but none of them are reason enough to stop
            catch (Exception e) {
                this.endTreeModel = null;
            }
        }

        //return a dummy tree model if the real tree model cannot be generated
        if (this.endTreeModel == null) {
            this.endTreeModel = getDummyTreeModel();
        }

        return this.endTreeModel;
    }

    /**
     * Gets a dummy tree model in order to avoid any NullPointerExceptions
     *
     * @return an empty DefaultTreeModel
     */
    private DefaultTreeModel getDummyTreeModel() {
        // A childless root, so views show an empty tree instead of receiving null.
        TreeNode root = new DefaultMutableTreeNode();
        DefaultTreeModel model = new DefaultTreeModel(root);
        return model;
    }

    /**
     * Gets a name/value pair.
     *
     * @param text - The name of the pair.
     * @param value - The value of the pair.
     * @return The name/value pair as an array.
     */
    private String[] getPair(String text, String value) {
        String[] pair = new String[2];

        pair[0] = text;
        pair[1] = value;

        return pair;
    }

    /**
     * List of labels for period type to be used in the period type combo box.
     * Get the "label" value of any of the period types
     *
     * @return The list of labels.
     */
    public List getPeriodTypeLabels() {
        // Cached until the next setPeriodType call; stays null while no data item is set.
        if (periodTypeLabels == null && dataItem != null && cubeName != null) {
            periodTypeLabels = OLAPTimeFilterUtil.getReadableTextForTimeLevel(dataItem.getBusinessModel(), metadata, cubeName, getPeriodType(), null);
        }

        return periodTypeLabels;
    }

    /**
     * Gets the period string based on the index. Uses the period type.
     *
     * @param index - The index.
     * @return The period string.
     */
    private String getPeriod(int index) {
        // Returns null when there is no period type, when the member is null, or when the level
        // lookup or the MDX fallback throws.
        try {
            if (periodType == null) {
                return null;
            } else {
                Filter filter = new Filter();
                filter.setCubeName(cubeName);

                filter.setUniqueLevelName(periodType);
                // -1 becomes the last index; for a level with 5 members it becomes 4.
                if (index == -1) {
                    LevelInterface level = metadata.getLevel(filter);
                    if (level.getMemberCount() > 0) {
                        index = level.getMemberCount() - 1;
                    }
                }
                try {
                    // Reads exactly one member at the resolved index.
                    MemberInterface member = metadata.getMembers(filter, index, 1)[0];

                    if (member != null) {
                        return member.getUniqueName();
                    }
                } catch (OLAPException e) {
                    // Fall back to building the first/last member name via MDX.
                    if (index == 0)
                        return IQUeryUtil.getFirstLastMemberUniqueNameViaMDX(true, this.cubeName, periodType, metadata.getConnection());
                    else
                        return IQUeryUtil.getFirstLastMemberUniqueNameViaMDX(false, this.cubeName, periodType, metadata.getConnection());
                }
            }
        } catch (OLAPException oe) {
        }

        return null;
    }

    /**
     * Gets a specified text's readable text label.
     *
     * @param uniqueMemberName - A unique member name.
     * @return The readable text for the unique member name.
     */
    public String getLabel(String uniqueMemberName) {
        // Joins the labels of the member and its ancestors with dots, in the order
        // MemberLevelComparator gives. Labels " 2005 " and "Q1" in that order give "2005.Q1". A
        // null name or null metadata gives "".
        StringBuffer label = new StringBuffer();

        if (uniqueMemberName != null) {
            Filter filter = new Filter();
            filter.setTreeOperator(Filter.ANCESTORS_TREE_OPERATOR | Filter.SELF_TREE_OPERATOR);
            filter.setUniqueMemberName(uniqueMemberName);

            if (metadata != null) {
                try {
                    filter.setCubeName(cubeName);

                    MemberInterface[] members = metadata.getMembers(filter, 0, -1);

                    Arrays.sort(members, MemberLevelComparator.defaultInstance);

                    for (int i = 0; i < members.length; i++) {
                        if (members[i].getType() != 2) {
                            String text = members[i].getLabel().trim();

                            if (label.length() > 0) {
                                label.append(".");
                            }

                            label.append(text);
                        }
                    }
                } catch (OLAPException oe) {
                    // On failure the unique member name itself is returned as the label.
                    label = new StringBuffer(uniqueMemberName);
                }
            }
        }

        return label.toString();
    }

    /**
     * Returns an object that is the clone of the current instance.
     *
     * @return the clone, or null if cloning is not supported.
     */
    public Object clone() {
        try {
            // The copy is shallow: it shares the cached lists, map, levels and tree models with
            // this instance.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
