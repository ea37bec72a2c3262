package com.ralnoro.storage.olap;

import com.ralnoro.storage.olap.sasmdx.Axis;
import com.ralnoro.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Static helpers for OLAP result set metadata and tuple arrays; the private constructor keeps it
 * from being instantiated.
 */
public class OLAPUtil
{
	public final static String[] EMPTY_STRING_ARRAY = new String[0];
	public final static Object[] EMPTY_OBJECT_ARRAY = new Object[0];
	public final static boolean[] EMPTY_BOOLEAN_ARRAY = new boolean[0];
	public final static TupleInterface[] EMPTY_TUPLE_ARRAY = new TupleInterface[0];

	private OLAPUtil()
	{}

	/**
	 * Maps per-axis tuple coordinates to one cell ordinal, with axis 0 varying fastest. With axis
	 * tuple counts 3 and 4, coordinates {2, 1} give 2 + 1 * 3 = 5. Only the tuple counts of the
	 * first coordinates.length - 1 axes are used, and the sum is not checked for int overflow.
	 */
	public static int calculateCellOrdinal(ResultSetMetadataInterface resultSetMetadata, int[] coordinates)
			throws OLAPException
	{
		AxisInterface[] axes = resultSetMetadata.getAxes(0, -1);
		int cellOrdinal = coordinates[0];
		int multiplier = 1;
		for (int i = 1; i < coordinates.length; i++)
		{
			
			multiplier *= axes[i-1].getTupleCount();
			cellOrdinal += coordinates[i] * multiplier;		
		}
		return cellOrdinal;
	}

	/**
	 * Inverse of calculateCellOrdinal. With tuple counts 3 and 4, axisSizes is {1, 3}, and ordinal
	 * 5 gives coordinates[1] = 5 / 3 = 1 and coordinates[0] = 5 % 3 = 2. At least one axis is
	 * required, because the last axis is read before any length check.
	 */
	public static int[] calculateTupleCoordinates(ResultSetMetadataInterface resultSetMetadata, int cellOrdinal)
			throws OLAPException
	{
		AxisInterface[] axes = resultSetMetadata.getAxes(0, -1);
		int numAxes = axes.length;
		
		// an absent last axis reports axis number -1 and is left out,
		// unless it is the only axis
        if (axes[numAxes - 1].getAxisNumber() == -1 && numAxes > 1 )
        {
        	numAxes--;
        }

		int[] coordinates = new int[numAxes];
		int[] axisSizes = new int[numAxes];
		if (numAxes > 0)
		{
			axisSizes[0] = 1;
			for (int i = 1; i < numAxes; i++)
			{
				// axisSizes[i] is the number of cells one step along axis i covers, the product of
				// the tuple counts of all lower axes.
				axisSizes[i] = axisSizes[i - 1] * axes[i - 1].getTupleCount();
			}
		}

		int computedOrdinal = cellOrdinal;
		// Axes are peeled off from the highest down. An axis with zero tuples makes every higher
		// divisor zero, and the division throws ArithmeticException.
		for (int i = numAxes - 1; i > 0; i--)
		{
			coordinates[i] = computedOrdinal / axisSizes[i];
			computedOrdinal %= axisSizes[i];
		}
		coordinates[0] = computedOrdinal;
		return coordinates;
	}

	/**
	 * Get the maximum depth of an array of tuples
	 */
	public static int getMaximumTupleDepth(TupleInterface[] tuples) throws OLAPException
	{
		// An empty array gives 0.
		int maximumTupleDepth = 0;
		for (int i = 0; i < tuples.length; i++)
		{
			if ( tuples[i].getTupleDepth() > maximumTupleDepth )
			{
				maximumTupleDepth = tuples[i].getTupleDepth();
			}
		}
		return maximumTupleDepth;
	}

	/**
	 * This method returns an initial set of headers for an array of member
	 * tuples. The null return indicates that the initial values of all header elements are
	 * \"null\".
	 */
	public static String[] getInitialHeaders(TupleInterface[] tuples) throws OLAPException
	{
		return null;
	}

	/**
	 * Calculate the minimum and maximum ranges spanned by elements in a tuple
	 * array. Minimum ranges are leftmost in coordinates and maximum ranges are
	 * rightmost in coordinates.
	 * 
	 * @param tuples
	 *            an array of tuples
	 */
	public static void calculateMinMaxCoordinates(TupleInterface[] tuples) throws OLAPException
	{
		if ( tuples == null || tuples.length <= 0 )
		{
			return;
		}
		// Tuples are taken to be consecutive on one axis, because tuple index minus tuples[0]'s
		// index is used as the array position below. The depth starts from the axis and grows to
		// the deepest tuple, so minimumCoordinates has a slot for every depth.
		AxisInterface axis = tuples[0].getAxis();
		int tupleDepth = axis.getMaximumTupleDepth();
		if ( axis instanceof Axis )
		{
			tupleDepth = ((Axis) axis).getTupleDepth();
		}

		for (int i = 0; i < tuples.length; i++)
		{
			tupleDepth = Math.max(tupleDepth, tuples[i].getTupleDepth());
		}

		// Handle the coordinate ranges for these elements.
		// default minimum range for all elements starts at the index of the first tuple.
		int[] minimumCoordinates = new int[tupleDepth];
		// -1 marks a range still open at this tuple. A later tuple that closes the run overwrites
		// it.
		int maximumCoordinate = -1; /* default to -1 */
		for (int j = 0; j < tupleDepth; j++)
		{
			minimumCoordinates[j] = tuples[0].getTupleIndex();
		}
		TupleElementInterface[][] tupleElements = new TupleElementInterface[tuples.length][];

		for (int i = 0; i < tuples.length; i++)
		{
			tupleElements[i] = tuples[i].getElements(0, -1);
			tupleDepth = tupleElements[i].length;
			for (int j = 0; j < tupleDepth; j++)
			{

				String prevName = null;
				if ( i > 0 && j < tupleElements[i - 1].length )
				{
					prevName = tupleElements[i - 1][j].getName();
				}
				String currentName = tupleElements[i][j].getName();
				// A new run starts at depth j in these cases: on the first tuple, when the
				// previous tuple does not reach depth j, when the name changes (ignoring case),
				// when the span differs, or when the previous tuple's element at j was its
				// deepest.
				if ( prevName == null
						|| (i > 0 && !currentName.equalsIgnoreCase(prevName))
						|| (currentName.equalsIgnoreCase(prevName) && tupleElements[i][j].getSpan() != tupleElements[i - 1][j].getSpan())
						|| (currentName.equalsIgnoreCase(prevName) && j == tupleElements[i - 1].length - 1) )
				{
					// close the range of the previous run of elements at this depth
					for (int k = minimumCoordinates[j]; k < tuples[i].getTupleIndex(); k++)
					{
						int l = k - tuples[0].getTupleIndex();
						if ( j == 0 )
						{
							// Depth 0 has no parent, so the run simply ends at the previous tuple.
							tupleElements[l][j].setMaximumCoordinate(tuples[i - 1].getTupleIndex());
						}
						else if ( j < tupleElements[l].length )
						{
							int previousMaximumCoordinate = tupleElements[l][j - 1].getMaximumCoordinate();
							// A parent maximum of -1 is still open and does not clamp. Otherwise
							// the child may not extend past its parent: a parent maximum of 4 and
							// a previous tuple index of 6 give 4.
							int newMaximumCoordinate = (previousMaximumCoordinate != -1 && previousMaximumCoordinate < tuples[i - 1]
									.getTupleIndex()) ? previousMaximumCoordinate : tuples[i - 1].getTupleIndex();
							tupleElements[l][j].setMaximumCoordinate(newMaximumCoordinate);
							// if parent has larger min coordinate then use it
							int previousMinimumCoordinate = tupleElements[l][j - 1].getMinimumCoordinate();
							if ( previousMinimumCoordinate > tupleElements[l][j].getMinimumCoordinate() )
							{
								tupleElements[l][j].setMinimumCoordinate(previousMinimumCoordinate);
							}
						}
					}
					minimumCoordinates[j] = tuples[i].getTupleIndex();
				}

				// The run also ends when this is the last tuple or the next tuple does not reach
				// depth j. Every element of the run, this one included, then gets this tuple's
				// index as its maximum, clamped to its parent as above.
				if ( i == tuples.length - 1 || j >= tuples[i + 1].getTupleDepth() ) // tree leaf or subtree root
				{
					if ( minimumCoordinates[j] != tuples[i].getTupleIndex() ) // span more than one coordinate
					{
						for (int k = minimumCoordinates[j]; k <= tuples[i].getTupleIndex(); k++)
						{
							int l = k - tuples[0].getTupleIndex();
							if ( j == 0 )
							{
								tupleElements[l][j].setMaximumCoordinate(tuples[i].getTupleIndex());
							}
							else
							{
								int previousMaximumCoordinate = tupleElements[l][j - 1].getMaximumCoordinate();
								int newMaximumCoordinate = (previousMaximumCoordinate != -1 && previousMaximumCoordinate < tuples[i].getTupleIndex()) ? previousMaximumCoordinate
										: tuples[i].getTupleIndex();
								tupleElements[l][j].setMaximumCoordinate(newMaximumCoordinate);
								int previousMinimumCoordinate = tupleElements[l][j - 1].getMinimumCoordinate();
								// if parent has larger min coordinate then use it
								if ( previousMinimumCoordinate > tupleElements[l][j].getMinimumCoordinate() )
								{
									tupleElements[l][j].setMinimumCoordinate(previousMinimumCoordinate);
								}
							}
						}
					}
				}

				// Only the tuple that closes a run keeps a real maximum. The others stay -1 until
				// a later close overwrites them.
				maximumCoordinate = -1;
				if ( i == tuples.length - 1 || j >= tuples[i + 1].getTupleDepth() ) // tree leaf or open subtree
				{
					maximumCoordinate = tuples[i].getTupleIndex();
					// if parent has larger min coordinate then use it
					if ( j > 0 && minimumCoordinates[j - 1] > minimumCoordinates[j] )
					{
						minimumCoordinates[j] = minimumCoordinates[j - 1];
					}
				}
				tupleElements[i][j].setMinimumCoordinate(minimumCoordinates[j]);
				tupleElements[i][j].setMaximumCoordinate(maximumCoordinate);
			}
		}

		// if parent has smaller max coordinate then set it
		for (int i = 0; i < tuples.length; i++)
		{
			for (int j = 0; j < tuples[i].getTupleDepth(); j++)
			{
				// The element array length, not the reported tuple depth, keeps j + 1 inside the
				// array.
				if (j < tupleElements[i].length - 1)
				{

					int nextMaxCoordinate = tupleElements[i][j + 1].getMaximumCoordinate();
					int maxCoordinate = tupleElements[i][j].getMaximumCoordinate();
					if ( maxCoordinate < nextMaxCoordinate )
					{
						tupleElements[i][j + 1].setMaximumCoordinate(maxCoordinate);
					}

					// if parent has larger min coordinate then use it
					if ( tupleElements[i][j].getMinimumCoordinate() > tupleElements[i][j + 1].getMinimumCoordinate() )
					{
						tupleElements[i][j + 1].setMinimumCoordinate(tupleElements[i][j].getMinimumCoordinate());
					}
				}
			}
		}
	}

	/**
	 * Falls back to toString when the message is null, so a non-null exception never yields null.
	 */
	public static String getExceptionMessage(Throwable exception)
	{
		String msg = exception.getMessage();
		return msg == null  ? exception.toString() : msg;
	}

	/**
	 * Returns the tuple elements for the level requested as an array.
	 * The counting of levels start at 0.
	 * 
	 * @param level
	 *            the level for which the elements are being requested
	 * @param tuples
	 *            the member tuples
	 */
	public static Object[] getTupleElementsForLevel(int level, TupleInterface[] tuples) throws OLAPException
	{
		int nTuples = tuples.length;
		List elements = new ArrayList(nTuples); // nTuples is more than needed,
												// but is safe
		TupleElementInterface[] tupleElements;
		int nElements;
		int relativeIndex;
		int oldSpan;
		if ( level == 0 ) // special optimized case for level 0
		{
			for (int i = 0; i < nTuples; i++)
			{
				elements.add(tuples[i].getElement(0));
			}
			return elements.toArray();
		}
		// Each element's level is a running sum: its spanDepth plus the part of the previous
		// element's span beyond that element's spanDepth. The element matches when the sum equals
		// level + 1. Example: (span, spanDepth) pairs (1,1), (2,1), (1,1) put the elements at
		// levels 0, 1 and 3, so level 2 yields nothing from that tuple. At most one element is
		// taken per tuple.
		for (int i = 0; i < nTuples; i++)
		{
			tupleElements = tuples[i].getElements(0, -1);
			nElements = tupleElements.length;
			relativeIndex = 0;
			oldSpan = 0;

			for (int index = 0; index < nElements; index++)
			{
				// calculate position of element in relative to first
				relativeIndex += oldSpan + tupleElements[index].getSpanDepth();
				oldSpan = tupleElements[index].getSpan() - tupleElements[index].getSpanDepth();
				if ( relativeIndex == level + 1 )
				{
					// element is valid to collect
					elements.add(tupleElements[index]);
					break;
				}
				else if ( relativeIndex > level )
				{
					// go to next tuple
					break;
				}
			} // end for
		} // end for

		return elements.toArray();
	}

	/**
	 * Returns the tuple elements for the level requested as an array.
	 * Duplicates are detected by element name.
	 *
	 * @param level
	 *            the level for which the elements are being requested
	 * @param tuples
	 *            the member tuples
	 * @param includeDuplicates
	 *            indicates if elements with an already collected name are included
	 * @param count
	 *            limit on the number of tuples examined (-1 for no limit)
	 * @return the tuple elements of the level
	 * @throws OLAPException
	 */
	public static TupleElementInterface[] getTupleElementsForLevel(int level, TupleInterface[] tuples,
			boolean includeDuplicates, int count) throws OLAPException
	{
		int nTuples = tuples.length;
		List elements = new ArrayList(nTuples); // nTuples is more than needed,
												// but is safe
		TupleElementInterface[] tupleElements = new TupleElementInterface[nTuples];
		List elemNames = new ArrayList(nTuples); // names already collected, for the duplicate check
		
		int nElements;
		int relativeIndex;
		int oldSpan;
		
		if ( level == 0 ) // special optimized case for level 0
		{
			// At level 0, count caps the number of tuples read, so count 0 returns an empty array.
			if (  count != -1 && count < nTuples )
				nTuples = count;
			for (int i = 0; i < nTuples; i++)
			{
				TupleElementInterface tElement = tuples[i].getElement(0);
				// Duplicates are matched with String.equals, so case matters here, unlike the
				// equalsIgnoreCase checks in calculateMinMaxCoordinates. The first element with a
				// given name is kept.
				if ( includeDuplicates || ( !includeDuplicates && !elemNames.contains(tElement.getName())))
				{
					elements.add(tElement);
					elemNames.add(tElement.getName());
				}
			}
			tupleElements = new TupleElementInterface[elements.size()];
			System.arraycopy(elements.toArray(), 0, tupleElements, 0, elements.size());
			return tupleElements;
		}
		// With count -1 the counter starts at -nTuples and rises at most once per tuple, so the
		// test against -1 never stops the scan. Otherwise it counts tuples that have an element at
		// the level, before the duplicate filter. Once it passes count, the remaining tuples are
		// skipped.
		int currentCount = (count == -1)?(nTuples * -1):0;
		
		for (int i = 0; i < nTuples; i++)
		{
			tupleElements = tuples[i].getElements(0, -1);
			nElements = tupleElements.length;
			relativeIndex = 0;
			oldSpan = 0;

			for (int index = 0; index < nElements && currentCount <= count; index++)
			{
				// calculate position of element in relative to first
				relativeIndex += oldSpan + tupleElements[index].getSpanDepth();
				oldSpan = tupleElements[index].getSpan() - tupleElements[index].getSpanDepth();
				if ( relativeIndex == level + 1 )
				{
					// element is valid to collect
					if ( includeDuplicates || ( !includeDuplicates && !elemNames.contains(tupleElements[index].getName())))
					{					
						elements.add(tupleElements[index]);
						elemNames.add(tupleElements[index].getName());
					}
					//element added, hit the count
					currentCount++;					
					break;
				}
				else if ( relativeIndex > level )
				{
					// go to next tuple
					break;
				}
			} // end for
		} // end for
		tupleElements = new TupleElementInterface[elements.size()];
		System.arraycopy((TupleElementInterface[]) elements.toArray(new TupleElementInterface[0]), 0, tupleElements, 0, elements.size());
		return tupleElements;
	}

	/**
	 * Return true if this is the "all" level of the hierarchy
	 * 
	 * @return boolean
	 */
	public static boolean isAllLevel(LevelInterface level) throws OLAPException
	{
		// A null level gives false.
		if ( level != null )
		{
			int memberCount = level.getMemberCount();
			int depth = level.getDepth();
			int type = level.getType();
			if ( memberCount == 1 && depth == 0 && type == 2 )
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Calculates the span for tuplemember elements. This routine assumes
	 * tuples[0].getAxis() is valid.
	 * 
	 * @param tuples
	 */
	public static void calculateSpan(TupleInterface[] tuples) throws OLAPException
	{

		if ( tuples == null || tuples.length == 0 )
		{
			return;
		}

        // Level positions come from the axis's unique level names, and hierarchyNames is read at
        // the same positions, so the two arrays must line up. An axis with no level names leaves
        // every span unchanged.
        AxisInterface axis = tuples[0].getAxis();
        final String[] uniqueLevelNames = axis.getUniqueLevelNames();
		if(uniqueLevelNames == null)
		    return;
        final List levelHeaders = Arrays.asList(uniqueLevelNames); 
		if(levelHeaders.isEmpty())
		    return;

        final String[] hierarchyNames = axis.getHierarchyNames();
		for (int row = 0; row < tuples.length; row++)
		{
			TupleInterface tuple = tuples[row];
			int depth = tuple.getTupleDepth();
			for (int col = 0; col < depth; col++)
			{
				TupleElementInterface element = tuple.getElement(col);
				String uniqueLevelName = element.getUniqueLevelName();
				// Elements without a level name keep whatever span they already have.
				if ( uniqueLevelName == null || uniqueLevelName.equals("") )
				{
					continue;
				}
				int index = levelHeaders.indexOf(uniqueLevelName);
				// A total or subtotal whose level is not listed borrows the position of the
				// nearest earlier row in the same column that has a listed level. If no earlier
				// row reaches this column, the element's own tuple element index is kept. If
				// earlier rows reach it but none is listed, the position ends as -1 and the
				// element is skipped.
				if ( index < 0 && ( element.getType() == TupleElementType.TOTAL || element.getType() == TupleElementType.SUBTOTAL))
				{
					index = element.getTupleElementIndex();
					int tempRow = row;
					while (tempRow > 0)
					{
						tempRow--;
						TupleInterface prevTuple = tuples[tempRow];
						if(col < prevTuple.getTupleDepth())
						{
							uniqueLevelName = prevTuple.getElement(col).getUniqueLevelName();
							index = levelHeaders.indexOf(uniqueLevelName);
							if ( index >= 0 )
							{
								break;
							}
						}
					}
				}
				if ( index >= 0 )
				{
					String hierarchyName = hierarchyNames[index];
					int span = 1;
					int spanDepth = 1;
					if ( col > 0 )
					{
						TupleElementInterface prevElement = tuple.getElement(col - 1);
						String prevUniqueLevelName = prevElement.getUniqueLevelName();
						String prevHierarchyName = null;
						if ( prevUniqueLevelName != null )
						{
							int prevIndex = levelHeaders.indexOf(prevUniqueLevelName);
							if ( prevIndex < 0 && (prevElement.getType() == TupleElementType.TOTAL || prevElement.getType() == TupleElementType.SUBTOTAL))
							{
								prevIndex = prevElement.getTupleElementIndex();
								int tempRow = row;
								while (tempRow > 0)
								{
									tempRow--;
									TupleInterface prevTuple = tuples[tempRow];
									if(col > 0 && col < prevTuple.getTupleDepth())
									{
										uniqueLevelName = prevTuple.getElement(col - 1).getUniqueLevelName();
										prevIndex = levelHeaders.indexOf(uniqueLevelName);
										if ( prevIndex >= 0 )
										{
											break;
										}
									}
								}
							}
							if ( prevIndex >= 0 )
							{
								prevHierarchyName = hierarchyNames[prevIndex];
								// span is the number of level positions from the previous element to
								// this one: prevIndex 1 and index 3 give 2.
								span = index - prevIndex;
								if ( Util.equal(prevHierarchyName, hierarchyName) )
								{
									spanDepth = index - prevIndex;
								}
							}
						}
						// When the previous element is in another hierarchy, the gap is added to
						// that element's span instead: a previous span of 1 becomes 2 + 1 - 1 = 2.
						// Columns run left to right, so the previous element already holds its own
						// adjustments. Within one hierarchy, the current element takes the span
						// and spanDepth.
						if ( Util.unequal(prevHierarchyName, hierarchyName) )
						{
							span = span + prevElement.getSpan() - 1;
							prevElement.setSpan(span);
						}
						else
						{
							element.setSpan(span);
							element.setSpanDepth(spanDepth);
						}
					}
					if ( col == depth - 1 )
					{
						// The last column stretches to the end of the level list. With 5 level
						// names, index 3 and spanDepth 1, the span is 5 - 3 + 1 - 1 = 2.
						span = levelHeaders.size() - index + spanDepth - 1;
						element.setSpan(span);
					}
				}
			}
		}
	}
}
