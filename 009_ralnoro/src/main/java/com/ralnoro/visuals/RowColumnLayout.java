/*
 * Arranges a container's children in a grid of equal cells, each as large as the biggest preferred
 * width and height among the children. preferredLayoutSize uses the configured row and column
 * counts directly. In layoutContainer those counts only cap the actual counts, which come from how
 * many cells fit in the container's inner area, and zero means no cap. The fill setting picks
 * column-by-column or row-by-row placement, and autoSpacing spreads leftover space evenly around
 * the cells. Every method reads the children fresh from the parent under its tree lock, so the add
 * and remove hooks keep no state.
 */
package com.ralnoro.visuals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Point;
import java.io.Serializable;

/**
 * RowColumnLayout is a layout manager that lets you specify the number
 * of rows or columns. One of the dimensions may be zero, in which case
 * as much space as necessary is allocated in that direction.
 * <p>A non-zero pixel value may be specified for the horizontal and
 * vertical spacing between components, yielding a uniform grid between
 * components. Alternatively this spacing can be determined dynamically
 * (<CODE>autoSpacing = true</CODE>) such that components are arranged within their
 * allotted space to ideally distribute the leftover space.
 */
public class RowColumnLayout implements LayoutManager, java.io.Serializable {
   static final long   serialVersionUID    = -8871844715171542514L;

   /**
    * Pixel gaps between neighbouring cells; they are counted between cells only, never after the
    * last one.
    */
   int                 hgap;
   int                 vgap;
   /**
    * Requested row and column counts; zero leaves that direction unbounded.
    */
   int                 rows;
   int                 cols;
   /**
    * 0 places children down each column before moving right; any other value places them across
    * each row. The constructors store the value as given, while setFill accepts only 0 or 1.
    */
   int                 fill;
   /**
    * When true, layoutContainer divides the leftover inner space into equal padding per cell and
    * centres the grid.
    */
   boolean             autoSpacing;

   public RowColumnLayout( ) { this( 0, 0, 0, 0, 0, false ); }

   public RowColumnLayout( int rows, int cols, int fill ) { this( rows, cols, fill, 0, 0, false ); }

   public RowColumnLayout( int rows, int cols, int fill, int hgap, int vgap ) { this( rows, cols, fill, hgap, vgap, false ); }

   public RowColumnLayout( int rows, int cols, int fill, int hgap, int vgap, boolean spacing ) {
      this.rows = rows;
      this.cols = cols;
      this.hgap = hgap;
      this.vgap = vgap;
      this.fill = fill;
      autoSpacing = spacing;
   }

   /**
    * Two layouts are equal when all six settings match; objects that are not RowColumnLayout
    * instances never are.
    */
   @Override
public boolean equals( Object obj ) {
      if( obj instanceof RowColumnLayout ) {
         RowColumnLayout tempLayout = (RowColumnLayout) obj;
         int tRows = tempLayout.getRows();
         int tCols = tempLayout.getColumns();
         int tHGap = tempLayout.getHgap();
         int tVGap = tempLayout.getVgap();
         int tFill = tempLayout.getFill();
         boolean tAutoSpacing = tempLayout.isAutoSpacing();
         return( ( tRows == rows ) && ( tCols == cols ) && ( hgap == tHGap ) && ( vgap == tVGap ) && ( fill == tFill ) && ( autoSpacing == tAutoSpacing ) );
      }
      else return( false );
   }

   public boolean isAutoSpacing( ) { return autoSpacing; }
   public void setAutoSpacing( boolean s ) { autoSpacing = s; }

   public int getRows( ) { return rows; }
   public void setRows( int rows ) { this.rows = rows; }

   public int getColumns( ) { return cols; }
   public void setColumns( int cols ) { this.cols = cols; }

   public int getHgap( ) { return hgap; }
   public void setHgap( int hgap ) { this.hgap = hgap; }

   public int getVgap( ) { return vgap; }
   public void setVgap( int vgap ) { this.vgap = vgap; }

   public int getFill( ) { return fill; }

   // Only 0 (fill columns first) and 1 (fill rows first) are accepted.
   public void setFill( int fillFirst ) {
      if( ( fillFirst == 0 ) || ( fillFirst == 1 ) )
         fill = fillFirst;
   }

   /**
    * addLayoutComponent(String, Component)
    *
    * @param  name  Unused.
    *
    * @param  comp  Unused.
    *
    */
   @Override
public void addLayoutComponent( String name, Component comp ) { }

   /**
    * removeLayoutComponent(Component)
    *
    * @param  comp  Unused.
    *
    */
   @Override
public void removeLayoutComponent( Component comp ) { }

   @Override
public Dimension preferredLayoutSize( Container parent ) {
      // Holding the tree lock keeps the child list stable while it is counted and walked.
      synchronized( parent.getTreeLock() ) {
         Insets insets        = parent.getInsets();
         int    ncomponents   = parent.getComponentCount();
         int    nrows         = rows;
         int    ncols         = cols;
         Component comp;
         Dimension d;
         int    i, maxW, maxH;

         // With neither count set, the preferred shape is a single column holding every child.
         // Otherwise the missing count is rounded up so all children fit: 7 children with 3
         // columns gives (7 + 2) / 3 = 3 rows.
         if(( nrows == 0 ) && ( ncols == 0 ) ) {
            nrows = ncomponents;
            ncols = 1;
         }
         else if( nrows == 0 )
            nrows = ( ncomponents + ncols - 1 ) / ncols;
         else if( ncols == 0 )
            ncols = ( ncomponents + nrows - 1 ) / nrows;

         // Every cell is sized to the largest preferred width and the largest preferred height,
         // even when those come from different children.
         for( i = maxW = maxH = 0; i < ncomponents; i ++ ) {
            comp = parent.getComponent( i );
            d    = comp.getPreferredSize();
            if( maxW < d.width )
               maxW = d.width;

            if( maxH < d.height )
               maxH = d.height;

         }

         // The total is the insets plus the cells plus one gap fewer than cells in each direction:
         // 3 columns of width 50 with hgap 10 give 3*50 + 2*10 = 170, plus the side insets.
         return( new Dimension(insets.left + insets.right  + ( ncols * maxW ) + ( hgap * ( ncols - 1 ) ),
                               insets.top  + insets.bottom + ( nrows * maxH ) + ( vgap * ( nrows - 1 ) ) ) );

      }
   }

   @Override
public Dimension minimumLayoutSize( Container parent ) {
      synchronized( parent.getTreeLock() ) {
         Insets insets        = parent.getInsets();
         int    ncomponents   = parent.getComponentCount();
         int    nrows         = rows;
         int    ncols         = cols;
         Component comp;
         Dimension d;
         int    i, maxW, maxH;

         // Unlike preferredLayoutSize, an unset count is taken as one, so the minimum is a single
         // cell in that direction. Cell sizes still come from the preferred sizes.
         if( nrows == 0 ) nrows = 1;
         if( ncols == 0 ) ncols = 1;

         for( i = maxW = maxH = 0; i < ncomponents; i ++ ) {
            comp = parent.getComponent( i );
            d    = comp.getPreferredSize();

            if( maxW < d.width )
               maxW = d.width;

            if( maxH < d.height )
               maxH = d.height;

         }

         return( new Dimension( insets.left + insets.right  + ( ncols * maxW ) + ( hgap * ( ncols - 1 ) ),
                                insets.top  + insets.bottom + ( nrows * maxH ) + ( vgap * ( nrows - 1 ) ) ) );

      }
   }

   @Override
public void layoutContainer( Container parent ) {
      synchronized( parent.getTreeLock() ) {
         Insets insets        = parent.getInsets();
         int    ncomponents   = parent.getComponentCount();
         int    nrows         = rows;
         int    ncols         = cols;

         // Nothing to place when there are no children.
         if( ncomponents == 0 ) return;

         Component comp;
         int    i;
         int    availWidth     = parent.getSize().width  - insets.left - insets.right;
         int    availHeight    = parent.getSize().height - insets.top  - insets.bottom;
         Point  pos            = new Point( insets.left, insets.top );
         Dimension d;
         int    maxH, maxW;
         for( i = maxH = maxW = 0; i < ncomponents; i++ ) {
            comp = parent.getComponent( i );
            d    = comp.getPreferredSize();
            if( maxW < d.width  ) maxW = d.width;
            if( maxH < d.height ) maxH = d.height;
         }

         // If the largest preferred width or height is zero, no child is moved. This also stops
         // the divisions below from dividing by zero when the gaps are zero.
         if( ( maxW == 0 ) || ( maxH == 0 ) ) return;

         // Counts how many cells fit: each full cell-plus-gap step, plus one more when the
         // remainder still holds a cell without its trailing gap. With availWidth 230, maxW 50 and
         // hgap 10, 230 / 60 = 3 with remainder 50, so there are 4 columns, filling exactly 4*50 +
         // 3*10 = 230.
         int    numCols = availWidth  / ( maxW + hgap );
         int    numRows = availHeight / ( maxH + vgap );
         if( ( availWidth  % ( maxW + hgap ) ) >= maxW ) numCols ++;
         if( ( availHeight % ( maxH + vgap ) ) >= maxH ) numRows ++;

         // A positive configured count caps what fits. At least one row and one column are always
         // kept, so a container that is too small still shows one cell, which overflows its
         // bounds.
         if( ( nrows < numRows ) && ( nrows > 0 ) ) numRows = nrows;
         if( ( ncols < numCols ) && ( ncols > 0 ) ) numCols = ncols;
         if( numRows == 0 ) numRows = 1;
         if( numCols == 0 ) numCols = 1;

         int    topPos = 0, leftPos;
         int    bufferVert  = 0, bufferHorz = 0;
         // Column-major placement: children go down the first column, then down the next.
         if( fill == 0 ) {
            if( autoSpacing ) {
               // Drops the columns the children don't need, using the fitted row count before the
               // rows are trimmed: 5 children in 4 rows need (5 + 3) / 4 = 2 columns even if 3
               // fit. The leftover per cell is then, for availHeight 200, maxH 40, vgap 0 and 4
               // rows, (200 - 160) / 4 = 10.
               int numColsNeeded = ( ncomponents + numRows - 1 ) / numRows;
               if( numColsNeeded < numCols ) numCols = numColsNeeded;
               if( ncomponents < numRows   ) numRows = ncomponents;
               bufferVert = ( availHeight - ( maxH * numRows + vgap * ( numRows - 1 ) ) ) / numRows;
               bufferHorz = ( availWidth  - ( maxW * numCols + hgap * ( numCols - 1 ) ) ) / numCols;;
            }
            // Half a buffer before the first cell and a full buffer between cells centres the
            // grid. In the example above the rows start at 5, 55, 105 and 155, which leaves 5
            // pixels below the last one.
            pos.x += bufferHorz / 2;
            pos.y += bufferVert / 2;
            topPos = pos.y;
            int j;
            for( i = j = 0; j < numCols; j++ ) {
               for( int k = 0; k < numRows; k++ ) {
                  // The column loop always runs to numCols; once the children run out, this test
                  // just skips the remaining cells.
                  if( i < ncomponents ) {
                     comp = parent.getComponent( i );
                     // Placed children are made visible again, since an earlier layout with fewer
                     // cells may have hidden them.
                     comp.setVisible( true );
                     i ++;
                     comp.setBounds( pos.x, pos.y, maxW, maxH );
                     pos.y = pos.y + maxH + bufferVert + vgap;
                  }
               }
               pos.y  = topPos;
               pos.x += maxW + bufferHorz + hgap;
            }
            // Children that did not fit in the grid are hidden rather than left at stale
            // positions.
            for( int x = i; x < ncomponents; x++ )
               parent.getComponent( x ).setVisible( false );
         }
         else {
            // Row-major counterpart of the branch above, with the roles of rows and columns
            // swapped; any fill other than 0 lands here.
            if( autoSpacing ) {
               int numRowsNeeded = ( ncomponents + numCols - 1 ) / numCols;
               if( numRowsNeeded < numRows ) numRows = numRowsNeeded;
               if( ncomponents   < numCols ) numCols = ncomponents;
               bufferVert = ( availHeight - ( maxH * numRows + vgap * ( numRows - 1 ) ) ) / numRows;
               bufferHorz = ( availWidth  - ( maxW * numCols + hgap * ( numCols - 1 ) ) ) / numCols;;
            }

            pos.x += bufferHorz / 2;
            pos.y += bufferVert / 2;
            leftPos = pos.x;
            int j;
            for( i = j = 0; j < numRows; j++ ) {
               for( int k = 0; k < numCols; k++ ) {
                  if( i < ncomponents ) {
                     comp = parent.getComponent( i );
                     comp.setVisible( true );
                     i ++;
                     comp.setBounds( pos.x, pos.y, maxW, maxH );
                     pos.x += maxW + bufferHorz + hgap;
                  }
               }
               pos.x  = leftPos;
               pos.y += maxH + bufferVert + vgap;
            }
            for( int x = i; x < ncomponents; x++ )
               parent.getComponent( x ).setVisible( false );
         }
      }
   }

   /**
    * toString()
    *
    * @return String
    */
   @Override
public String toString( ) {
      return( getClass().getName()   +
               "[hgap="  + hgap  +
               ",vgap="  + vgap  +
               ",rows="  + rows  +
               ",cols="  + cols  +
               "]" );
   }

}
