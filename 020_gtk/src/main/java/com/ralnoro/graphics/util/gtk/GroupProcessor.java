/*
 * Groups observations into a tree keyed by the values of the group variables, then makes every
 * variable read grouped values through replacement pipes. process() numbers the variable entries
 * by type and builds the tree: each observation's group values form a path, and the path ends in a
 * node of response buckets. It then optionally computes running totals, sorts the levels and turns
 * each leaf's buckets into final statistic values. Finally it installs pipes that answer
 * getValue(i) for grouped index i through valueIndexToLeafNode, so the grouped value count is the
 * number of leaves. The pipes read valueCount, totals and valueIndexToLeafNode, so process() must
 * run before any pipe is queried.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.gtk.Statistic.Bucket;
import com.ralnoro.graphics.util.gtk.VariableProcessor.VEntry;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeGroupNode;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeInfo;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeResponseNode;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeUtil;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

class GroupProcessor
{
	/**
	 * Scratch list returned by getValueIndices; it is cleared and refilled on each call, so a
	 * caller must finish with it before calling again.
	 */
	private List tempValueIndices = new ArrayList();
	/**
	 * Scratch list returned by computeSelectedIndices, reused in the same way.
	 */
	private List tempSelectedIndices = new ArrayList();

	/**
	 * Pipe that reports the grouped value count and maps every index to 0.
	 */
	public final CategoryPipe category = new CategoryPipe();

	/**
	 * Grand totals, one per response variable in response order. Numeric values always accumulate
	 * here with SUM, whatever the entry's statistic. The running fields hold cumulative totals,
	 * and sum and count are passed to Statistic when leaf values are computed.
	 */
	private Bucket[] totals;

	private Vector variables;
	/**
	 * Positions in variables of the type 0 entries, in entry order; element i supplies path level
	 * i.
	 */
	private int[] groupVariableIndices;
	private int groupVariableCount;
	/**
	 * Positions of the type 1 entries, in entry order; slot resp matches VEntry.responseIndex.
	 */
	private int[] responseVariableIndices;
	private int responseVariableCount;
	/**
	 * Last type 2 entry seen by createVariableIndices; its pre-grouping pipe decides which
	 * observations count as selected.
	 */
	private VEntry selectionVariableEntry;

	private List groupIndices = new ArrayList();
	private List responseIndices = new ArrayList();
	private List selectPercenageIndices = new ArrayList();
	private List selectIndices = new ArrayList();

	/**
	 * Observation count on entry to process; once the tree is built it becomes the leaf count,
	 * which is what the group pipes report.
	 */
	private int valueCount;

	/**
	 * Stays null when no grouping has been done, and getTree then returns null.
	 */
	private DataTreeGroupNode root = null;
	private DefaultMutableTreeNode[] valueIndexToLeafNode; //Mapping between datum index and leaf nodes.

	//When true, cummulative statistics will be performed as subgroupstyle
	//When false, cummulative statistics will be performed by observation
	private boolean subgroupStyleCumulativeStatistics = false;
	
	public GroupProcessor()
	{
	}

	/**
	 * Returns aValueCount unchanged, with no tree and no pipes replaced, when there is no group
	 * variable; otherwise returns the leaf count. Example: 10 observations grouped by a variable
	 * with values A and B give 2. createVariableIndices captures the selection pipe before
	 * redirect replaces every processed pipe.
	 */
	public int process(Vector allVariables, int aValueCount)
	{
		variables = allVariables;
		valueCount = aValueCount;
		createVariableIndices();
		root = null; //Clear any previous structures
		if (groupVariableCount == 0)
			return aValueCount;
		
		// Fresh totals on every call, so sums from an earlier process() do not carry over.
		totals = new Bucket[responseVariableCount];
		for (int i=0; i<responseVariableCount; i++) totals[i] = new Bucket();
		
		valueCount = createTree(allVariables);
		redirect();
		forceGroupUVCalculation();
		return valueCount;
	}

	private int createTree(Vector allVariables)
	{
		root = new DataTreeGroupNode();

		//Set preliminary information about group and response variables to the root node...
		List groupVariables = new ArrayList();
		List responseVariables = new ArrayList();
		for (int i=0; i<allVariables.size(); i++)
		{
			VEntry ve = (VEntry) variables.elementAt(i);
			if (ve.type == 0)
				groupVariables.add(ve.variable);
			else if (ve.type == 1)
				responseVariables.add(ve.variable);
		}
		// Group and response variables in entry order, stored as the root's value.
		DataTreeInfo info = new DataTreeInfo(groupVariables, responseVariables);
		root.setValue(info);
		
		// One node per level, reused for every observation; each pass overwrites its value, label,
		// level and single value index before addGroupPath merges the path.
		List path = new ArrayList(groupVariableCount);
		for (int j=0; j<groupVariableCount; j++) //Build path list
			path.add(new DataTreeGroupNode()); //Blank path...
		
		
		for (int valueIndex=0; valueIndex<valueCount; valueIndex++)
		{
			for (int i=0; i<groupVariableCount; i++)
			{
				VEntry ve = (VEntry) variables.get(groupVariableIndices[i]); 
				Object value;
				String formattedValue;
				try 
				{
					if (ve.variable instanceof NumericVariable)
					{
							NumericVariable nv = (NumericVariable) ve.variable;
							value = new Double(nv.value.getValue(valueIndex));
							formattedValue = nv.formattedValue.getValue(valueIndex);
					}
					else
					{
							StringVariable sv = (StringVariable) ve.variable;
							value = sv.value.getValue(valueIndex);
							formattedValue = sv.formattedValue.getValue(valueIndex);
					}
				} catch (MissingValueException mve)
				{
					// A missing group value still forms a group, keyed by the missing value with
					// its default label.
					value = mve.getMissingValue();
					formattedValue = ValueMap.getDefaultMissingValueLabel(mve.getMissingValue());
				}
				DataTreeGroupNode pe = (DataTreeGroupNode) path.get(i);
				pe.setValue(value);
				pe.setFormattedValue(formattedValue);
				pe.clearValueIndices();
				pe.addValueIndex(valueIndex);
				pe.setLevelIndex(i);
			}
			
			//Add the path...
			DataTreeGroupNode lastGroupNode = DataTreeUtil.addGroupPath(root, path, 
					true);
			
			// The summarization node is the last group node's only child: the group's first
			// observation creates it, and later observations reuse it.
			DataTreeSummarizationResponseNode srn;
			if (lastGroupNode.getChildCount() == 0)
			{
				srn = new DataTreeSummarizationResponseNode(this, responseVariableCount);
				lastGroupNode.add(srn);
			}
			else
			{
				srn = (DataTreeSummarizationResponseNode) lastGroupNode.getChildAt(0);
			}

			//Summarize the response variables... 
			Bucket[] responseArray = srn.getResponseArray();
			for (int resp=0; resp<responseVariableCount; resp++)
			{
				VEntry ve = (VEntry) variables.elementAt(responseVariableIndices[resp]);
				NumericVariable nv = null;
				StringVariable sv = null;
				boolean isNumeric;
				if (ve.variable instanceof NumericVariable)
				{
					isNumeric = true;
					nv = (NumericVariable) ve.variable;
				}
				else
				{
					isNumeric = false;
					sv = (StringVariable) ve.variable;
				}
				Bucket bucket = responseArray[resp];
				try
				{
					if (isNumeric)
					{
						double doubleValue = nv.value.getValue(valueIndex);
						// Totals always accumulate with Statistic.SUM, while the group's bucket
						// uses the entry's own statistic.
						totals[resp].accumulate(doubleValue,Statistic.SUM);
						bucket.accumulate(doubleValue, ve.statistic);
					}
					else
					{
						String stringValue = sv.value.getValue(valueIndex);
						totals[resp].accumulate(stringValue);
						bucket.accumulate(stringValue);
					}
				} catch (MissingValueException e)
				{
					// A missing response is recorded only in the totals; the group's bucket is
					// left untouched, so its count excludes it.
					totals[resp].accumulateMissing(e.getMissingValue());
				}
			}
		}
		
		// Subgroup-style running totals are taken before sorting, walking first-level groups in
		// insertion order.
		if (isCummulativeStatisticsNeeded() && isSubgroupStyleCumulativeStatisticsNeeded())
			calculateCummulativeStatisticsSubgroupStyle();
		
		sort();
		// Leaf order after sorting defines the grouped indices: leaf i is grouped value i.
		valueIndexToLeafNode = DataTreeUtil.createLeafNodeArray(root);

		//Cummulative statistics by observation
		if (isCummulativeStatisticsNeeded() && !isSubgroupStyleCumulativeStatisticsNeeded())
			calculateCummulativeStatisticsByObservation();
		
		// After this call the array holds DataTreeResponseNode leaves, which the pipes and
		// getValueIndices cast to.
		postProcessLeafNodes();
		return valueIndexToLeafNode.length;
	}
	
	/**
	 * Replaces each summarization node with a DataTreeResponseNode that holds one computed value
	 * per response, using that response's statistic and grand totals. A MissingValueException from
	 * the statistic stores the missing value itself. removeAllChildren drops only the
	 * summarization node, which is the parent's sole child.
	 */
	private void postProcessLeafNodes()
	{
		int n = valueIndexToLeafNode.length;
		for (int i=0; i<n; i++)
		{
			DataTreeSummarizationResponseNode srn = (DataTreeSummarizationResponseNode) valueIndexToLeafNode[i];
			Bucket[] ra = srn.getResponseArray();
			
			DataTreeResponseNode rn = new DataTreeResponseNode(ra.length);
			for (int j=0; j<ra.length; j++)
			{
				VEntry ve = (VEntry) variables.elementAt(responseVariableIndices[j]);
				Bucket bucket = ra[j];
				Object v;
				try
				{
					if (ve.variable instanceof NumericVariable)
					{
						double d = Statistic.getValue(bucket, ve.statistic, totals[ve.responseIndex].sum, totals[ve.responseIndex].count);
						v = new Double(d);
					}
					else
					{
						v = Statistic.getStringValue(bucket, ve.statistic, totals[ve.responseIndex].sum, totals[ve.responseIndex].count);
					}
				}
				catch (MissingValueException mve)
				{
					v = mve.getMissingValue();
				}
				rn.setValue(v, j);
			}
			DataTreeGroupNode parent = (DataTreeGroupNode) srn.getParent();
			parent.removeAllChildren();
			parent.add(rn);
			valueIndexToLeafNode[i] = rn;
		}
	}

	public DataTreeGroupNode getTree()
	{
		if (root == null) return null;
		
		// Works on a copy built from the leaves, not on the working tree. The working tree keeps
		// original observation indices, and the pipes and getValueIndices rely on those.
		DataTreeGroupNode root = DataTreeUtil.copyTree(valueIndexToLeafNode);

		Enumeration enumeration = root.depthFirstEnumeration();
		while (enumeration.hasMoreElements())
		{
			DefaultMutableTreeNode n = (DefaultMutableTreeNode) enumeration.nextElement();
			if (n instanceof DataTreeGroupNode)
			{
				DataTreeGroupNode gn = (DataTreeGroupNode) n;
				gn.clearValueIndices();
			}
		}

		// Leaf i adds grouped index i to its parent and every ancestor up to the root. Example:
		// leaves 0 and 1 under A and leaf 2 under B give A {0,1}, B {2} and root {0,1,2}.
		DefaultMutableTreeNode[] leaves = DataTreeUtil.createLeafNodeArray(root);
		for (int i=0; i<leaves.length; i++)
		{
			Integer valueIndex = new Integer(i);
			DataTreeResponseNode rn = (DataTreeResponseNode) leaves[i];
			DataTreeGroupNode gn = (DataTreeGroupNode) rn.getParent();
			while (gn != null)
			{
				gn.addValueIndex(valueIndex);
				gn = (DataTreeGroupNode) gn.getParent();
			}
		}
		return root;
	}

	/**
	 * Reached only with exactly two group variables. Walks first-level groups in order; each group
	 * receives, ahead of its own subgroups, every subgroup of the previous group in that group's
	 * order. Subgroups it lacks are added empty. Example: A has x (count 2) and y (count 1) and B
	 * has only y (count 3); B becomes x, y with running counts 2 and 4.
	 */
	private void calculateCummulativeStatisticsSubgroupStyle()
	{
		int cat=0;
		HashMap subgroupToCumm = new HashMap();

		List children = new ArrayList();
		DataTreeGroupNode cn;
		DataTreeGroupNode lcn = null; //lagged...
		cn = (DataTreeGroupNode) root.getFirstChild(); //Current node
		while (cn != null)
		{
			//If there is a previous...
			children.clear();
			//If there is a previous level, then there aught to be at least 1 group node...
			if (lcn != null)
			{
				int n = lcn.getChildCount();
				for (int i=0; i<n; i++)
				{
					DataTreeGroupNode sn1 = (DataTreeGroupNode) lcn.getChildAt(i);
					DataTreeSummarizationResponseNode rn1 = (DataTreeSummarizationResponseNode) sn1.getChildAt(0);
					DataTreeGroupNode sn2 = cn.findGroupNodeChild(sn1);
					DataTreeSummarizationResponseNode rn2;
					if (sn2 != null)
					{
						cn.remove(sn2);
						rn2 = (DataTreeSummarizationResponseNode) sn2.getChildAt(0);
					}
					else
					{
						sn2 = new DataTreeGroupNode(sn1);
						rn2 = new DataTreeSummarizationResponseNode(this,
								rn1.getResponseCount());
						sn2.add(rn2);
					}
					children.add(sn2);
				}

				// Subgroups new to this first-level group follow the carried-over ones.
				for (int i=0; i<cn.getChildCount(); i++)
					children.add(cn.getChildAt(i));
				cn.removeAllChildren();
				for (int i=0; i<children.size(); i++)
					cn.add((DataTreeGroupNode) children.get(i));
			}
			for (int i=0; i<cn.getChildCount(); i++)
			{
				DataTreeGroupNode sn2 = (DataTreeGroupNode) cn.getChildAt(i);
				DataTreeSummarizationResponseNode rn2 = (DataTreeSummarizationResponseNode) sn2.getChildAt(0);
				Bucket[] ra = rn2.getResponseArray();
				for (int resp=0; resp<ra.length; resp++)
				{
					Bucket bucket = ra[resp];
					// Keyed by formatted value, so subgroups with the same label in different
					// first-level groups share one running total.
					CummulativeByResponseValues cumm = (CummulativeByResponseValues) subgroupToCumm.get(sn2.getFormattedValue());
					if (cumm == null)
					{
						cumm = new CummulativeByResponseValues(responseVariableCount);
						subgroupToCumm.put(sn2.getFormattedValue(), cumm);
					}
					
					cumm.sum[resp] += bucket.sum;
					cumm.freq[resp] += bucket.count;
					
					// The grand running totals add every bucket, while the bucket itself receives
					// only its subgroup's running value.
					totals[resp].runningCount += bucket.count;
					totals[resp].runningSum += bucket.sum;

					bucket.runningCount = cumm.freq[resp];
					bucket.runningSum = cumm.sum[resp];
				}
			}
			lcn = cn;
			cn = (DataTreeGroupNode) cn.getNextSibling();
			cat++;
		}
	}
	
	/**
	 * Running totals across the whole tree in sorted leaf order. Example: leaf counts 2, 3 and 1
	 * give running counts 2, 5 and 6, and sums accumulate the same way. It reads summarization
	 * nodes, so it must run before postProcessLeafNodes.
	 */
	private void calculateCummulativeStatisticsByObservation()
	{
		int n = valueIndexToLeafNode.length;
		for (int i=0; i<n; i++)
		{
			DataTreeSummarizationResponseNode rn = (DataTreeSummarizationResponseNode) valueIndexToLeafNode[i];
			Bucket[] ra = rn.getResponseArray();
			for (int resp=0; resp<responseVariableCount; resp++)
			{
				Bucket bucket = ra[resp];
				totals[resp].runningCount += bucket.count;
				totals[resp].runningSum += bucket.sum;
				bucket.runningCount = totals[resp].runningCount;
				bucket.runningSum = totals[resp].runningSum;
			}
		}
	}
	
	/**
	 * Numbers each entry within its type. Type 0 and type 1 entries also have their positions
	 * recorded. Type 2 entries take a selection-percentage index from the list shared with type 3,
	 * and keep their current processed pipe as numericValuePriorToGrouping; the cast requires a
	 * selection variable to be numeric. Entries of any other type get no index.
	 */
	private void createVariableIndices()
	{
		VEntry ve;
		int n = variables.size();

		groupIndices.clear();
		responseIndices.clear();
		selectPercenageIndices.clear();
		selectIndices.clear();

		for (int i=0; i<n; i++)
		{
			ve = (VEntry) variables.get(i);
			if (ve.type == 0) //group
			{
				ve.groupIndex = groupIndices.size();
				groupIndices.add(new Integer(i));
				ve.category = ve.variable.getCategory();
			}
			else if (ve.type == 1) //response
			{
				ve.responseIndex = responseIndices.size();
				responseIndices.add(new Integer(i));
			}
			else if (ve.type == 3) //selection percentage
			{
				ve.selectPercentageIndex = selectPercenageIndices.size();
				selectPercenageIndices.add(new Integer(i));
			}
			else if (ve.type == 2) //selection
			{
				ve.selectPercentageIndex = selectPercenageIndices.size();
				selectPercenageIndices.add(new Integer(i));
				selectionVariableEntry = ve;
				ve.numericValuePriorToGrouping = 
					((NumericVariable) ve.variable).getProcessedValuePipe();
			}
		}
		groupVariableIndices = bigIntegerListToArray(groupIndices);
		groupVariableCount = groupVariableIndices.length;
		responseVariableIndices = bigIntegerListToArray(responseIndices);
		responseVariableCount = responseVariableIndices.length;
	}

	private int[] bigIntegerListToArray(List list)
	{
		int[] result = new int[list.size()];
		for (int i=0; i<result.length; i++)
			result[i] = ((Integer) list.get(i)).intValue();
		return result;
	}

	/**
	 * True as soon as one response uses any of the four cumulative statistics; otherwise both
	 * cumulative passes are skipped.
	 */
	private boolean isCummulativeStatisticsNeeded()
	{
		boolean result = false;
		for (int resp=0; resp<responseVariableCount;resp++)
		{
			VEntry ve = (VEntry) variables.elementAt(responseVariableIndices[resp]);
			if 	(
				(ve.statistic == Statistic.CUMULATIVE_FREQUENCY) ||
				(ve.statistic == Statistic.CUMULATIVE_PERCENT) ||
				(ve.statistic == Statistic.CUMULATIVE_SUM) ||
				(ve.statistic == Statistic.CUMULATIVE_PERCENT_OF_SUM))
			{
				result = true;
				break;
			}
		}
		return result;
	}
	
	/**
	 * With any other number of group variables the by-observation pass runs even when the flag is
	 * set.
	 */
	private boolean isSubgroupStyleCumulativeStatisticsNeeded()
	{
		boolean result = false;
		//Check to see if value of subgroupStyleCumulativeStatistics is set to true,
		//and that there are exactly two group variables
		if (subgroupStyleCumulativeStatistics && groupVariableCount == 2) 
		{
			result = true;
		}
		return result;
	}

	/**
	 * Installs a group pipe on every variable, including the selection types, sized to the grouped
	 * value count; any variable that is not numeric is cast to StringVariable.
	 */
	private void redirect()
	{
		int n = variables.size();
		for (int i=0; i<n; i++)
		{
			VEntry ve = (VEntry) variables.elementAt(i);
			if (ve.variable instanceof NumericVariable)
			{
				NumericVariable nv = (NumericVariable)ve.variable;
				NumericGroupPipe p = new NumericGroupPipe(this, ve);
				nv.setProcessedValuePipe(p, valueCount);
			}
			else
			{
				StringVariable sv = (StringVariable)ve.variable;
				StringGroupPipe p = new StringGroupPipe(this, ve);
				sv.setProcessedValuePipe(p, valueCount);
			}
		}
	}

	/**
	 * The returned counts are discarded; these calls happen after redirect has installed the group
	 * pipes.
	 */
	private void forceGroupUVCalculation()
	{
		VEntry ve;
		for (int i=0; i<groupVariableCount; i++)
		{
			ve = (VEntry) variables.elementAt(groupVariableIndices[i]);
			ve.variable.getUniqueValueCount();
		}
	}

	private void sort()
	{
		// Group variables in level order, so gv[i] decides how level i is sorted.
		Variable[] gv = new Variable[groupVariableCount];
		for (int i=0; i<groupVariableCount; i++)
		{
			VEntry ve = (VEntry) variables.elementAt(groupVariableIndices[i]);
			gv[i] = ve.variable;
		}
		sort(root, gv);
	}

	/**
	 * Level 0 sorts the root's children. Deeper levels sort the child list of every node at the
	 * level above. Levels whose sort is 0 keep insertion order.
	 */
	static void sort(DataTreeGroupNode root, Variable[] groupVariables)
	{
		if (root == null || groupVariables == null)
			return;
		
		// Scratch list shared by every sortChildren call.
		ArrayList tempList = new ArrayList();
		for (int i=0; i<groupVariables.length; i++)
		{
			Variable v = groupVariables[i];
			if (v.getUniqueValueSort() != Variable.SORT_NONE)
			{
				// Only the depth of this node's parent is used. If the parent is the root, only
				// the root's children are sorted; otherwise every node at that depth sorts its own
				// children.
				DataTreeGroupNode parent = DataTreeUtil.getLeftMostNodeAtLevel(root, i);
				if (parent != null)
				{
					parent = (DataTreeGroupNode) parent.getParent();
					int sortOrder = v.getUniqueValueSort();
					boolean sortByFormattedValue = v.getSortByFormattedValues();
					boolean isNumeric = v instanceof NumericVariable;
					if (parent == root)
						parent.sortChildren(sortOrder, sortByFormattedValue, isNumeric, tempList);
					else
					{
						int depth = parent.getLevel();
						List parents = new ArrayList();
						Enumeration e = root.breadthFirstEnumeration();
						while (e.hasMoreElements())
						{
							DefaultMutableTreeNode n = (DefaultMutableTreeNode) e.nextElement();
							if (n.getLevel() == depth)
								parents.add(n);
						}
						for (int j=0; j<parents.size(); j++)
						{
							parent = (DataTreeGroupNode) parents.get(j);
							parent.sortChildren(sortOrder, sortByFormattedValue, isNumeric, tempList);
						}
					}					
				}
			}
		}
	}

	/**
	 * Base for the pipes installed by redirect. init reports the container's grouped valueCount,
	 * so indices passed to these pipes run from 0 to the leaf count minus one.
	 */
	private static class GroupPipe implements Pipe
	{
		protected GroupProcessor container;
		protected VEntry ve;

		public GroupPipe(GroupProcessor gp, VEntry ve)
		{
			this.container = gp;
			this.ve = ve;
		}

		public void init(AInitAction initAction)
		{
			initAction.setValueCount(container.valueCount);
		}

		public void reset(AResetAction resetAction)
		{
		}

		public Formatter getFormatter()
		{
			return null;
		}
	}

	private static class NumericGroupPipe extends GroupPipe implements NumericPipe
	{
		public NumericGroupPipe(GroupProcessor gp, VEntry ve)
		{
			super (gp, ve);
		}

		/**
		 * Maps grouped index i to leaf i. Type 0 returns the value of the group node at the
		 * entry's level above that leaf, and type 1 returns the computed response value. Type 2
		 * gives 1.0 when any observation in the leaf's group has a selection value above zero.
		 * Type 3 gives the fraction of the group's observations so selected: values 1, 0, 2 and
		 * missing give 2/4 = 0.5. Any other type throws a missing value.
		 */
		public double getValue(int i) throws MissingValueException
		{
			// An out-of-range index is reported as a RuntimeException, not as a missing value.
			if (i < 0 || i > container.valueCount-1)
				throw new RuntimeException("valueIndex out of range: " + i + " > " + (container.valueCount -1));
			double numericValue = 0.0;
			if (ve.type == 0)
			{
				DataTreeGroupNode gn = DataTreeUtil.
					findGroupAtLevel(
							(DataTreeResponseNode) container.valueIndexToLeafNode[i],
							ve.groupIndex);
				numericValue = gn.getNumericValue();
			}
			else if (ve.type == 1)
			{
				DataTreeResponseNode rn = (DataTreeResponseNode)
					container.valueIndexToLeafNode[i];
				numericValue = rn.getDoubleValue(ve.responseIndex);
			}
			else if (ve.type == 2)
			{
				DataTreeResponseNode rn = (DataTreeResponseNode)
					container.valueIndexToLeafNode[i];
				DataTreeGroupNode gn = (DataTreeGroupNode) rn.getParent();
				List selectedIndices = container.computeSelectedIndices(ve, gn);
				numericValue = (selectedIndices.size() > 0) ? 1.0 : 0.0;
			}
			else if (ve.type == 3)
			{
				DataTreeResponseNode rn = (DataTreeResponseNode)
					container.valueIndexToLeafNode[i];
				DataTreeGroupNode gn = (DataTreeGroupNode) rn.getParent();

				numericValue = 0.0;
				VEntry sve = container.getSelectionVariableEntry();
				int valueIndexCount = gn.getValueIndexCount();
				// With no selection variable or an empty group the fraction stays 0.0 instead of
				// dividing by zero.
				if (sve != null && valueIndexCount > 0)
				{
					List selectedIndices = container.computeSelectedIndices(sve, gn);
					numericValue = (double) selectedIndices.size() / (double) valueIndexCount;
				}
			}
			else
				throw MissingValueException.getDefaultMissingValueExeption();
			return numericValue;
		}
	}

	/**
	 * Reads each observation index stored on the group node through the pre-grouping selection
	 * pipe. Values above zero count as selected; zero, negative and missing values do not. Returns
	 * the shared tempSelectedIndices list.
	 */
	private List computeSelectedIndices(VEntry selectionVariableEntry, 
			DataTreeGroupNode gn)
	{
		Iterator iter = gn.getValueIndexIterator();
		tempSelectedIndices.clear();
		while (iter.hasNext())
		{
			int i = ((Integer) iter.next()).intValue();
			try
			{
				double d = selectionVariableEntry.numericValuePriorToGrouping.getValue(i);
				if (d > 0.0)
					tempSelectedIndices.add(new Integer(i));
			}
			catch (MissingValueException mve)
			{
			}
		}
		return tempSelectedIndices;
	}

	private static class StringGroupPipe extends GroupPipe implements StringPipe
	{
		public StringGroupPipe(GroupProcessor gp, VEntry ve)
		{
			super(gp, ve);
		}

		/**
		 * Only group and response entries have string values here; every other type throws a
		 * missing value.
		 */
		public String getValue(int i) throws MissingValueException
		{
			if (i < 0 || i > container.valueCount-1)
				throw new RuntimeException("valueIndex out of range: " + i + " > " + (container.valueCount -1));
			String stringValue;
			if (ve.type == 0)
			{
				DataTreeGroupNode gn = DataTreeUtil.
					findGroupAtLevel(
							(DataTreeResponseNode) container.valueIndexToLeafNode[i],
							ve.groupIndex);
				stringValue = gn.getStringValue();
			}
			else if (ve.type == 1)
			{
				DataTreeResponseNode rn = (DataTreeResponseNode)
					container.valueIndexToLeafNode[i];
				stringValue = rn.getStringValue(ve.responseIndex);
			}
			else
				throw MissingValueException.getDefaultMissingValueExeption();
			return stringValue;
		}
	}
	
	private class CategoryPipe implements IntegerPipe
	{

		public void init(AInitAction initAction)
		{
			initAction.setValueCount(valueCount);
		}

		public void reset(AResetAction resetAction)
		{
		}

		public int getValue(int valueIndex) 
		{
			return 0;
		}

		public Formatter getFormatter() 
		{
			return null;
		}
	}
	
	/**
	 * Per-subgroup running sum and frequency for subgroup-style accumulation, one slot per
	 * response variable.
	 */
	private class CummulativeByResponseValues
	{
		public double[] sum;
		public int[] freq;
		
		public CummulativeByResponseValues(int responseCount)
		{
			sum = new double[responseCount];
			freq = new int[responseCount];
		}
	}
	
	/**
	 * Temporary leaf used while the tree is built, holding one Bucket per response until
	 * postProcessLeafNodes replaces it.
	 */
	public static class DataTreeSummarizationResponseNode extends DefaultMutableTreeNode
	{
		private Bucket[] responseArray;
		private final GroupProcessor processor;
		public DataTreeSummarizationResponseNode(GroupProcessor processor, int responseArrayLength)
		{
			this.processor = processor;
			this.responseArray = new Bucket[responseArrayLength];
			for (int i=0; i<responseArrayLength; i++)
				responseArray[i] = new Bucket();
		}

		/**
		 * Builds new Bucket objects from rn's buckets through Bucket(Bucket).
		 */
		public DataTreeSummarizationResponseNode(GroupProcessor processor, DataTreeSummarizationResponseNode rn)
		{
			this.processor = processor;
			Bucket[] ra = rn.getResponseArray();
			this.responseArray = new Bucket[ra.length];
			for (int i=0; i<ra.length; i++)
				responseArray[i] = new Bucket(ra[i]);
		}
		
		public Bucket[] getResponseArray()
		{
			return responseArray;
		}

		public int getResponseCount()
		{
			return responseArray.length;
		}
		

	}

	/**
	 * Returns the original observation indices behind grouped index valueIndex, read from the
	 * working tree's group node; without grouping, the index stands for itself. Indices above
	 * valueCount - 1 are rejected. The returned list is shared and is overwritten by the next
	 * call.
	 */
	public List getValueIndices(int valueIndex)
	{
		tempValueIndices.clear();
		
		if (valueIndex > valueCount - 1)
			throw new IllegalArgumentException("Value index out of range.");
		
		if (groupVariableCount > 0)
		{
			DataTreeResponseNode rn = (DataTreeResponseNode)
			valueIndexToLeafNode[valueIndex];
			DataTreeGroupNode gn = (DataTreeGroupNode) rn.getParent();
			Iterator iter = gn.getValueIndexIterator();
			while (iter.hasNext())
				tempValueIndices.add(iter.next());
		}
		else
		{
			tempValueIndices.add(new Integer(valueIndex));
		}
		
		return tempValueIndices;
	}
	

	
	//Returns true when cummulative statistics are performed subgroup style
	public boolean isPerformCumulativeStatsByObservation()
	{
		return subgroupStyleCumulativeStatistics;
	}

	//Sets whether cummulative statistics are performed subgroup style
	public void setPerformCumulativeStatsByObservation(boolean trueOrFalse)
	{
		subgroupStyleCumulativeStatistics = trueOrFalse;
	}
	//Return the VEntry of the selection variable
	private VEntry getSelectionVariableEntry()
	{
		return selectionVariableEntry;
	}
}
