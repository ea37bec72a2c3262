package com.ralnoro.report.models.graph;

/**
 * Corresponds to the waterfall chart element in the Report Template
 */
public class Waterfall extends Chart
{
   /**
    * Gets the Bar Shape
    * @return The Bar Shape
    */
   public String getBarShape() {
      return _barShape;
   }

   /**
    * Sets the Bar Shape
    * @param barShape The Bar Shape
    */
   public void setBarShape(String barShape) {
      _barShape = barShape;
   }

   /**
    * Gets the Bar Space
    * @return The Bar Space
    */
   public String getBarSpace() {
      return _barSpace;
   }

   /**
    * Sets the Bar Space
    * @param barSpace The Bar Space
    */
   public void setBarSpace(String barSpace) {
      _barSpace = barSpace;
   }

   /**
    * Gets the style by
    * @return The style by
    */
   public String getStyleBy() {
      return _styleBy;
   }

   /**
    * Sets the Style By
    * @param styleBy The Style By
    */
   public void setStyleBy(String styleBy) {
      _styleBy = styleBy;
   }

   /**
    * Gets the Bar Width
    * @return The Bar Width
    */
   public String getBarWidth() {
      return _barWidth;
   }

   /**
    * Sets the Bar Width
    * @param barWidth The Bar Width
    */
   public void setBarWidth(String barWidth) {
      _barWidth = barWidth;
   }

   /**
    * Gets the Category Axis
    * @return The Category Axis
    */
   public String getCategoryAxis() {
      return _categoryAxis;
   }

   /**
    * Sets the Category Axis
    * @param categoryAxis The Category Axis
    */
   public void setCategoryAxis(String categoryAxis) {
      this._categoryAxis = categoryAxis;
   }

   /**
    * Gets the Include Zero Height Bars
    * @return The Include Zero Height Bars
    */
   public boolean getIncludeZeroHeightBars() {
      // Defaults to true when never set.
      return _includeZeroHeightBars;
   }

   /**
    * Sets the Include Zero Height Bars
    * @param includeZeroHeightBars The Include Zero Height Bars
    */
   public void setIncludeZeroHeightBars(boolean includeZeroHeightBars) {
      _includeZeroHeightBars = includeZeroHeightBars;
   }

   /**
    * Gets the Label Position
    * @return The Label Position
    */
   public String getLabelPosition() {
      // Defaults to "Outside" when never set. The other String properties default to null.
      return _labelPosition;
   }

   /**
    * Sets the Label Position
    * @param labelPosition The Label Position
    */
   public void setLabelPosition(String labelPosition) {
      _labelPosition = labelPosition;
   }

   /**
    * Gets the Label Statistic
    * @return The Label Statistic
    */
   public String getLabelStatistic() {
      return _labelStatistic;
   }

   /**
    * Sets the Label Statistic
    * @param labelStatistic The Label Statistic
    */
   public void setLabelStatistic(String labelStatistic) {
      _labelStatistic = labelStatistic;
   }

   /**
    * Gets the Response Axis
    * @return The Response Axis
    */
   public String getResponseAxis() {
      return _responseAxis;
   }

   /**
    * Sets the Response Axis
    * @param responseAxis The Response Axis
    */
   public void setResponseAxis(String responseAxis) {
      this._responseAxis = responseAxis;
   }

   /**
    * Gets the Show Base Line
    * @return The Show Base Line
    */
   public boolean getShowBaseLine() {
      // Defaults to true, unlike the transparent and final-bar flags, which default to false.
      return _showBaseLine;
   }

   /**
    * Sets the Show Base Line
    * @param showBaseLine The Show Base Line
    */
   public void setShowBaseLine(boolean showBaseLine) {
      _showBaseLine = showBaseLine;
   }

   /**
    * Gets the Is Transparent
    * @return The Is Transparent
    */
   public boolean isTransparent() {
      return _isTransparent;
   }

   /**
    * Sets the Is Transparent
    * @param isTransparent The Is Transparent
    */
   public void setTransparent(boolean isTransparent) {
      this._isTransparent = isTransparent;
   }

   /**
    * Gets the Initial Bar Value
    * @return The Initial Bar Value
    */
   public double getInitialBarValue() {
      // Defaults to Double.NaN until set. Test it with Double.isNaN(), because NaN == NaN is
      // false.
      return _initialBarValue;
   }

   /**
    * Sets the Initial Bar Value
    * @param initialBarValue The Initial Bar Value
    */
   public void setInitialBarValue(double initialBarValue) {
      _initialBarValue = initialBarValue;
   }
   
   /**
    * Gets the Show final Bar
    * @return The Show Final Bar
    */
   public boolean isShowFinalBar() {
      // Defaults to false, so the final bar is off until set.
      return _showFinalBar;
   }

   /**
    * Sets the Show Final Bar
    * @param showFinalBar The Show final Bar
    */
   public void setShowFinalBar(boolean showFinalBar) {
      _showFinalBar = showFinalBar;
   }

   /**
    * Gets the Trendline Type
    * @return The Trendline Type
    */
   public String getTrendlineType() {
      return _trendlineType;
   }

   /**
    * Sets the Trendline Type
    * @param trendlineType The Trendline Type
    */
   public void setTrendlineType(String trendlineType) {
      this._trendlineType = trendlineType;
   }

   
   /** Gets the Fill
    * @return The Fill
    */
   public Fill getFill() {
      return _fill;
   }

   /**
    * Sets the Fill
    * @param fill The Fill
    */
   public void setFill(Fill fill) {
      // Clear the old fill's parent link before replacing it, so a detached fill no longer points
      // at this chart. If the same fill is passed again, it is cleared and then reattached.
      if (_fill != null) {
         _fill.setParent(null);         
      }
      // A null argument removes the fill. The chart then has no fill and nothing is reparented.
      _fill = fill;
      if (_fill != null) {
         // The new fill takes this chart as its parent. The initial- and final-bar fills, the
         // labels and the outline follow the same detach-then-attach order.
         _fill.setParent(this);         
      }
   }
   
   /**
    * Gets the Initial Bar Fill
    * @return The Initial Bar Fill
    */
   public Fill getInitialBarFill() {
      return _initialBarFill;
   }

   /**
    * Sets the Initial Bar Fill
    * @param initialBarFill The Initial Bar Fill
    */
   public void setInitialBarFill(Fill initialBarFill) {
      // The initial-bar fill is held apart from the main fill. Setting one never changes the
      // other's value or parent.
      if (_initialBarFill != null) {
         _initialBarFill.setParent(null);         
      }
      _initialBarFill = initialBarFill;
      if (_initialBarFill != null) {
         _initialBarFill.setParent(this);         
      }
   }
   
   /**
    * Gets the Final Bar Fill
    * @return The Final Bar Fill
    */
   public Fill getFinalBarFill() {
      return _finalBarFill;
   }

   /**
    * Sets the Final Bar Fill
    * @param finalBarFill The Final Bar Fill
    */
   public void setFinalBarFill(Fill finalBarFill) {
      // The final-bar fill is held apart from the main and initial-bar fills, with the same
      // detach-then-attach rule.
      if (_finalBarFill != null) {
         _finalBarFill.setParent(null);         
      }
      _finalBarFill = finalBarFill;
      if (_finalBarFill != null) {
         _finalBarFill.setParent(this);         
      }
   }
   
   /**
    * Gets the Labels
    * @return The Labels
    */
   public Text getLabels() {
      return _labels;
   }

   /**
    * Sets the Labels
    * @param labels The Labels
    */
   public void setLabels(Text labels) {
      // Labels, initial-bar label and final-bar label are three separate Text children. Each is
      // reparented only through its own setter.
      if (_labels != null) {
         _labels.setParent(null);         
      }
      _labels = labels;
      if (_labels != null) {
         _labels.setParent(this);         
      }
   }

   /** Gets the Outline
    * @return The Outline
    */
   public Line getOutline() {
      return _outline;
   }

   /**
    * Sets the Outline
    * @param outline The Outline
    */
   public void setOutline(Line outline) {
      // The outline follows the same rule: the old Line loses this parent before the new one gains
      // it.
      if (_outline != null) {
         _outline.setParent(null);         
      }
      _outline = outline;
      if (_outline != null) {
         _outline.setParent(this);         
      }
   }

   
   /**Gets the Initial Bar Label
    * @return The Initial Bar Label
    */
   public Text getInitialBarLabel() {
      return _initialBarLabel;
   }

   /**
    * Sets the Initial Bar Label
    * @param initialBarLabel The Initial Bar Label
    */
   public void setInitialBarLabel(Text initialBarLabel) {
      if (_initialBarLabel != null) {
         _initialBarLabel.setParent(null);         
      }
      _initialBarLabel = initialBarLabel;
      if (_initialBarLabel != null) {
         _initialBarLabel.setParent(this);         
      }
   }
   
   /**
    * Gets the Final Bar Label
    * @return The Final Bar Label
    */
   public Text getFinalBarLabel() {
      return _finalBarLabel;
   }

   /**
    * Sets the Final Bar Label
    * @param finalBarLabel The Final Bar Label
    */
   public void setFinalBarLabel(Text finalBarLabel) {
      if (_finalBarLabel != null) {
         _finalBarLabel.setParent(null);         
      }
      _finalBarLabel = finalBarLabel;
      if (_finalBarLabel != null) {
         _finalBarLabel.setParent(this);         
      }
   }

   /** Bar shape. */
   private String _barShape;

   /** Bar space. */
   private String _barSpace;

   /** Style by. */
   private String _styleBy;

   /** Bar width. */
   private String _barWidth;

   /** Category axis. */
   private String _categoryAxis;

   /** Include zero height bars. */
   private boolean _includeZeroHeightBars = true;

   /** Label position. */
   private String _labelPosition = "Outside";

   /** Label statistic. */
   private String _labelStatistic;

   /** Response axis. */
   private String _responseAxis;

   /** Show base line. */
   private boolean _showBaseLine = true;

   /** Is transparent. */
   private boolean _isTransparent;
   
   /** Initial bar value. */
   private double _initialBarValue = Double.NaN;

   /** Show Final bar  */
   private boolean _showFinalBar;
   
   /** Trendline Type */
   private String _trendlineType;
   
   /** Fill */
   private Fill _fill;
   
   /**Labels */
   private Text _labels;
   
   /** outline */
   private Line _outline;
   
   /** Inital Bar Fill */
   private Fill _initialBarFill;
   
   /** Final Bar Fill */
   private Fill _finalBarFill;
   
   /**Inital Bar Label */
   private Text _initialBarLabel;
   
   /** Final bar label*/
   private Text _finalBarLabel;
   
}
