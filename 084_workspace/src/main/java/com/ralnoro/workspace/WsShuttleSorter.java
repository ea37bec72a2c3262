/*
 * Sorts a table of rows by several columns and returns a permutation of row indexes rather than
 * moving rows. sort fills two arrays with the identity order and runs a recursive merge sort that
 * swaps the two arrays' roles at each level. compareRows decides order from the inherited columns,
 * comparators and directions, which must be the same length.
 */
package com.ralnoro.workspace;

public class WsShuttleSorter
    extends WsAbstractSorter
{
    protected int m_nColumns;
    protected Object[][] m_aaValues;

    public int[] sort(Object[][] p_aaValues)
    {
        m_aaValues = p_aaValues;
        m_nColumns = m_aColumns.length;
        if ( m_nColumns != m_aComparators.length || m_nColumns != m_aDirections.length )
        {
            throw new UnsupportedOperationException("Sort arrays of different length.");
        }
        int nRows = m_aaValues.length;
        int[] anIndex = new int[nRows];
        for ( int iCntr = 0; iCntr < nRows; iCntr++ )
        {
            anIndex[iCntr] = iCntr;
        }
        // Both arrays start as the identity so that either one can be the source at any depth. The
        // top call writes into anResult.
        int[] anResult = anIndex.clone();
        shuttlesort(anIndex, anResult, 0, nRows);

        return anResult;
    }

    protected void shuttlesort(int[] src, int[] dest, int low, int high)
    {
        if ( high - low < 2 )
        {
            return;
        }
        int iMiddle = (low + high) / 2;
        // The halves are sorted into src by passing the arrays swapped, so the merge below reads
        // two sorted halves from src.
        shuttlesort(dest, src, low, iMiddle);
        shuttlesort(dest, src, iMiddle, high);

        // For ranges of four or more, if the left half's last row is not after the right half's
        // first row, the halves are already in order and are simply copied.
        if ( ((high - low) >= 4) && (compareRows(src[iMiddle - 1], src[iMiddle]) <= 0) )
        {
            for ( int iCntr = low; iCntr < high; iCntr++ )
            {
                dest[iCntr] = src[iCntr];
            }
            return;
        }
        // Merge the two sorted halves of src into dest
        for ( int iCntr = low, iCntrLeft = low, iCntrRight = iMiddle; iCntr < high; iCntr++ )
        {
            // The right row is taken only when the left row is strictly greater, so equal rows
            // keep their original order and the sort is stable.
            if ( (iCntrRight < high) && ((iCntrLeft >= iMiddle) || (compareRows(src[iCntrLeft], src[iCntrRight]) > 0)) )
            {
                dest[iCntr] = src[iCntrRight++];
            }
            else
            {
                dest[iCntr] = src[iCntrLeft++];
            }
        }
    }

    protected int compareRows(int p_iRow1, int p_iRow2)
    {
        // Columns are tried in key order and the first nonzero result decides. Rows equal in every
        // key column compare as 0.
        for ( int iCntr = 0; iCntr < m_nColumns; iCntr++ )
        {
            int iCol = m_aColumns[iCntr];
            int iResult = m_aComparators[iCntr].compare(m_aaValues[p_iRow1][iCol], m_aaValues[p_iRow2][iCol]);
            if ( iResult != 0 )
            {
                // direction 1 keeps the comparator's order, any other reverses it
                return (m_aDirections[iCntr] == 1) ? iResult : -iResult;
            }
        }
        return 0;
    }
}
