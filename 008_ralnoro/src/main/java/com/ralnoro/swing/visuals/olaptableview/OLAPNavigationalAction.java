package com.ralnoro.swing.visuals.olaptableview;

import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.swing.visuals.tableview.NavigationalAction;
import com.ralnoro.swing.visuals.tableview.TableView;

/**
 * OLAPNavigationalAction is an action that can be applied to an OLAPTableView selection.
 */
public class OLAPNavigationalAction extends NavigationalAction {

    public OLAPNavigationalAction(int dx, int dy, boolean toggle, boolean extend, boolean inSelection) {
        super(dx, dy, toggle, extend, inSelection);
    }

    /**
     * Forces an integer value to fall between the two supplied bounds. If the value 
     * is less than the minimum value, the minimum value is returned. If the value is 
     * greater than the maximum value, the maximum value is returned. In all other cases,
     * the value is returned.
     */
    protected int clipToRange(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }
   
    /**
     * Moves the lead or the anchor selection coordinates by the given
     * x and y deltas subject to the constraint that they must lie within the range of
     * valid table view coordinates.
     */
    protected void moveWithinTableRange(TableView table, int dx, int dy, boolean changeLead) {
        int relativeRow;
        int relativeColumn;
             
        if (changeLead) {
            relativeRow = leadRow;
            relativeColumn = leadColumn;   
        }
        else {
            relativeRow = anchorRow;
            relativeColumn = anchorColumn;
        }
      
        // Minima start unbounded, and each region below narrows them.
        int minimumRow = Integer.MIN_VALUE;
        int minimumColumn = Integer.MIN_VALUE;
        int maximumRow = table.getRowCount()-1;
        int maximumColumn = table.getColumnCount()-1;
      
        try {
            // Negative rows address column header levels. Row -1 maps to level maxLevelCount-1 and
            // row -maxLevelCount to level 0.
            if (relativeRow < 0 && relativeColumn >= 0) {
                // In the column header.
                if (changeLead) {
                    // the lead may move no further than the first row
                    maximumRow = 0;
                }

                int maxLevelCount = ((OLAPColumnHeader)table.getColumnHeader()).getMaxLevelCount();
                int remainingLevels = maxLevelCount-1;
            
                // minimumRow is used to clip the final row.
                minimumRow = -maxLevelCount;
            
                remainingLevels -= Math.abs(relativeRow)-1;
                TupleElementInterface element = ((OLAPColumnHeader)table.getColumnHeader()).getTupleElementAt(relativeColumn, remainingLevels);
               
                if (dx == 1) {
                    // Jumps past the element's last covered column. For example, at column 4 with
                    // the element covering 3..6, dx becomes 3 and the target is column 7.
                    dx = element.getMaximumCoordinate()+dx-relativeColumn;
                }
                else if (dx == -1) {
                    int minimumCoordinate = element.getMinimumCoordinate();
                    dx = minimumCoordinate+dx-relativeColumn;
               
                    // Leaving the first column moves into the corner, so the row floor is lowered
                    // by one to allow the extra step.
                    if (minimumCoordinate == 0) {
                        minimumRow--;
                        dy--;
                    }       
                } 
            
                int elementSpan = element.getSpan();
               
                // With no horizontal move, dy is recomputed to reach the neighbouring element
                // level. For example, spans [1,2,1] at level 1 give target 3 and dy 2. With dy -1,
                // the target becomes 0 and dy -1.
                if (elementSpan > 1 && dx == 0) {
                    TupleElementInterface[] elements = ((OLAPColumnHeader)table.getColumnHeader()).getTupleElementsForCoordinate(relativeColumn);
               
                    int targetDrillLevel = 0;
                    for (int i = 0; i <= elements.length; i++) {
                        targetDrillLevel += elements[i].getSpan();
                        if (targetDrillLevel > remainingLevels) {
                            break;
                        }
                    }
               
                    if (dy == -1) {
                        targetDrillLevel -= elementSpan+1;
                    }
               
                    dy = targetDrillLevel-remainingLevels;
                }
            }
            else if (relativeColumn < 0 && relativeRow >= 0) {
                // In the row header.
                if (changeLead) {
                    // the lead may move no further than the first column
                    maximumColumn = 0;
                }

                int maxLevelCount = ((OLAPRowHeader)table.getRowHeader()).getMaxLevelCount();
                int remainingLevels = maxLevelCount-1;
           
                // minimumColumn is used to clip the final column.
                minimumColumn = -maxLevelCount;
            
                remainingLevels -= Math.abs(relativeColumn)-1;
                TupleElementInterface element = ((OLAPRowHeader)table.getRowHeader()).getTupleElementAt(relativeRow, remainingLevels);
            
                if (dy == 1) {
                    dy = element.getMaximumCoordinate()+dy-relativeRow;
                }
                else if (dy == -1) {
                    int minimumCoordinate = element.getMinimumCoordinate();
                    dy = minimumCoordinate+dy-relativeRow;
                } 
            
                int elementSpan = element.getSpan();
               
                if (elementSpan > 1 && dy == 0) {
                    TupleElementInterface[] elements = ((OLAPRowHeader)table.getRowHeader()).getTupleElementsForCoordinate(relativeRow);
               
               
                    int targetDrillLevel = 0;
                    for (int i = 0; i <= elements.length; i++) {
                        targetDrillLevel += elements[i].getSpan();
                        if (targetDrillLevel > remainingLevels) {
                            break;
                        }
                    }
               
                    if (dx == -1) {
                        targetDrillLevel -= elementSpan+1;
                    }
                   
                    dx = targetDrillLevel-remainingLevels;
               
                }            
            
            }
            else if (relativeRow < 0 && relativeColumn < 0) {
                // In the top left corner (intersections of headers)
                if (changeLead) {
                    // A lead in the corner cannot move: deltas are zeroed and it is clipped to its
                    // own negative position.
                    maximumRow = 0;
                    maximumColumn = 0;
                    dy = 0;
                    dx = 0;
                }
                else {
                    // The anchor may go one row beyond the column header levels, matching the
                    // extra corner row allowed from the column header.
                    minimumRow = -((OLAPColumnHeader)table.getColumnHeader()).getMaxLevelCount()-1;
                    minimumColumn = -((OLAPRowHeader)table.getRowHeader()).getMaxLevelCount();
                    
                    // Moving right from a corner row below -1 jumps straight to column 0 and one
                    // row down.
                    if (dx == 1 && relativeRow < -1) {
                        dx = -relativeColumn;
                        dy++;
                    }
                }
            }
         
            else {
                // In the content.
                if (changeLead) {
                    // The lead stays in content cells, while the anchor may move up into either
                    // header.
                    minimumRow = 0;
                    minimumColumn = 0;
                } else {
                    minimumRow = -((OLAPColumnHeader)table.getColumnHeader()).getMaxLevelCount();
                    minimumColumn = -((OLAPRowHeader)table.getRowHeader()).getMaxLevelCount();
                }
            }
        }
        catch (OLAPException olapExc) {
            // ignore.
        }
         
        // If an OLAPException interrupted the setup, the bounds and deltas assigned before it
        // still apply.
        relativeRow = clipToRange(relativeRow+dy, minimumRow, maximumRow);
        relativeColumn = clipToRange(relativeColumn+dx, minimumColumn, maximumColumn);
      
        if (changeLead) {
            leadRow = relativeRow;
            leadColumn = relativeColumn;
        }
        else {  
          anchorRow = relativeRow;
          anchorColumn = relativeColumn;
        }
    }
}
