/*
 * Converts time filter values to query expressions and back again. Going toward expressions, Date
 * values and RelativeTimeFilterData become absolute time values or shift expressions, and
 * newFilterExpression wraps the first two in a BETWEEN. Going back, newTestNode takes a comparison
 * or BETWEEN expression and decodes each bound through generateValuesFromExpressions and
 * generateDataFromExpression. It then builds a DefaultFilterLogicTestNode with a matched filter
 * item and condition. Integer expression type 6 selects the timestamp-shaped branches throughout,
 * and other codes take date-shaped ones. Calls share one formatter instance, the
 * StringExpressionUtil singleton whose locale is swapped under a lock, and two lazily filled maps
 * between shift units and period types.
 */
package com.ralnoro.dataselectors.filters.timebased;

import com.ralnoro.dataselectors.filters.BaseFilterObjectFactory;
import com.ralnoro.dataselectors.filters.DateAndTimeUtil;
import com.ralnoro.dataselectors.filters.DefaultFilterLogicTestNode;
import com.ralnoro.dataselectors.filters.DefaultFilterValue;
import com.ralnoro.dataselectors.filters.FilterConditionInterface;
import com.ralnoro.dataselectors.filters.FilterItemInterface;
import com.ralnoro.dataselectors.filters.FilterItemListInterface;
import com.ralnoro.dataselectors.filters.FilterLogicTestNodeInterface;
import com.ralnoro.dataselectors.filters.FilterValueInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.expr.AbstractTimeValueExpression;
import com.ralnoro.iquery.metadata.expr.ConditionalExpression;
import com.ralnoro.iquery.metadata.expr.DateValueExpression;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.expr.StringExpressionUtil;
import com.ralnoro.iquery.metadata.expr.TimeValueExpression;
import com.ralnoro.iquery.metadata.expr.TimestampValueExpression;
import com.ralnoro.iquery.metadata.expr.relational.AbstractRelativeTimeValueExpression;
import com.ralnoro.iquery.metadata.expr.relational.DataItemFormattingExpression;
import com.ralnoro.iquery.metadata.expr.relational.RelativeDateValueExpression;
import com.ralnoro.iquery.metadata.expr.relational.RelativeTimestampValueExpression;
import com.ralnoro.iquery.metadata.expr.relational.SimpleConditionalExpression_Between;
import com.ralnoro.iquery.metadata.expr.relational.SimpleConditionalExpression_Comparison;
import com.ralnoro.iquery.metadata.expr.relational.TimeShiftAlignment;
import com.ralnoro.iquery.metadata.expr.relational.TimeShiftDirection;
import com.ralnoro.iquery.metadata.expr.relational.TimeShiftUnit;

import java.text.Format;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class IQRelativeTimeFilterUtil
{
	
	/**
	 * One formatter instance is handed out by getRelativeTimeFilterValueFormatter, which resets
	 * its locale and condition on every call, so any holder sees the settings of the latest call.
	 */
	private static final RelativeTimeFilterValueFormatter _relativeTimeFilterFormatter = new RelativeTimeFilterValueFormatter();

	/**
	 * Walks the filter values in order and returns only those that end up as expressions, so the
	 * result can be shorter than the input. A Date whose type code has no case, or relative data
	 * that generateDataFromExpression-style matching cannot express, simply drops out.
	 */
	private static List generateExpressionsFromValues(List filterValues, long itemType)
	{
		List exprList;
		if (filterValues != null)


		{
			exprList = new ArrayList(filterValues.size());


			for (Iterator iterator = filterValues.iterator(); iterator.hasNext();)


			{
				Object valObj = iterator.next();
				// Filter value wrappers are unwrapped to their data first, so the checks below see
				// the raw Date, RelativeTimeFilterData or expression.
				if (valObj instanceof FilterValueInterface)


				{
					valObj = ((FilterValueInterface) valObj).getData();
				}


				ExpressionInterface valueExpr;
				// The converted expression replaces valObj so that the final instanceof check
				// decides whether it is kept; a null result fails that check and the value is
				// skipped.
				if (valObj instanceof Date)


				{
					valueExpr = generateExpressionFromValue((Date) valObj, (int) itemType);


					valObj = valueExpr;
				}


				// Relative data goes through the public converter; a period it does not handle
				// yields null and is skipped the same way.
				if (valObj instanceof RelativeTimeFilterData)


				{
					valueExpr = generateExpressionFromValue((RelativeTimeFilterData) valObj, (int) itemType);


					valObj = valueExpr;
				}


				// Values that were already expressions pass through unchanged, which lets callers
				// mix prebuilt expressions with raw values.
				if (valObj instanceof ExpressionInterface)


				{
					exprList.add(valObj);
				}
			}
		} else
		{
			// A null list gives null rather than an empty list, so callers must check before
			// calling size().
			exprList = null;
		}

		return exprList;
	}

	/**
	 * Maps the type code to a concrete absolute value expression: 5 gives a time value, 6 a
	 * timestamp and 4 a date. Any other code, or a null date, returns null.
	 */
	private static ExpressionInterface generateExpressionFromValue(Date date, int type)
	{
		AbstractTimeValueExpression expression;
		if (date != null)
		{
			switch (type)
			{


			case 5: // '\005'
				expression = new TimeValueExpression(date);
				break;


			case 6: // '\006'
				expression = new TimestampValueExpression(date);
				break;


			case 4: // '\004'
				expression = new DateValueExpression(date);
				break;


			default:
				expression = null;
				break;
			}
		} else
		{
			expression = null;
		}

		return (ExpressionInterface) (expression);
	}

	/**
	 * Builds the relative expression for one RelativeTimeFilterData. Type 6 produces
	 * RelativeTimestampValueExpression trees rooted at DATETIME; every other type produces
	 * RelativeDateValueExpression trees rooted at TODAY. Null data, or a period not listed below,
	 * returns null.
	 */
	public static ExpressionInterface generateExpressionFromValue(RelativeTimeFilterData data, int type)
	{
		ExpressionInterface expr = null;
		if (data != null)
		{
			TimePeriod period = data.getPeriod();


			// getDaySelectedInTimePeriod 1 aligns to the start of the period and 2 to its end; any
			// other value leaves the shift unaligned.
			TimeShiftAlignment alignment = TimeShiftAlignment.NONE;


			if (data.getDaySelectedInTimePeriod() == 1)
				alignment = TimeShiftAlignment.BEGINNING_OF;
			else if (data.getDaySelectedInTimePeriod() == 2)
				alignment = TimeShiftAlignment.END_OF;
			// For a timestamp with no alignment, the plain DATETIME constant is reused. An aligned
			// request becomes a zero-day CURRENT shift that carries the alignment, while the date
			// form ignores alignment entirely.
			if (TimePeriod.PERIOD_TODAY == period)
			{
				if (type == 6)
				{
					if (alignment == TimeShiftAlignment.NONE)
						expr = RelativeTimestampValueExpression.DATETIME;
					else
						expr = new RelativeTimestampValueExpression(RelativeTimestampValueExpression.DATETIME, TimeShiftUnit.DAY, TimeShiftDirection.CURRENT, 0, alignment);
				} else
				{
					expr = RelativeDateValueExpression.TODAY;
				}


			} else if (TimePeriod.PERIOD_YESTERDAY == period)
			{
				if (type == 6)
				{
					expr = new RelativeTimestampValueExpression(RelativeTimestampValueExpression.DATETIME, TimeShiftUnit.DAY, TimeShiftDirection.PREVIOUS, 1, alignment);
				} else
				{
					expr = RelativeDateValueExpression.YESTERDAY;
				}


			} else if (TimePeriod.PERIOD_TOMORROW == period)
			{
				if (type == 6)
				{
					expr = new RelativeTimestampValueExpression(RelativeTimestampValueExpression.DATETIME, TimeShiftUnit.DAY, TimeShiftDirection.NEXT, 1, alignment);
				} else
				{
					expr = RelativeDateValueExpression.TOMORROW;
				}


			} else if (TimePeriod.PERIOD_CURRENT_DATETIME == period)
			{
				// Both current-datetime periods ignore the type and always build timestamp
				// expressions, and neither uses the alignment.
				expr = RelativeTimestampValueExpression.DATETIME;
			} else if (TimePeriod.PERIOD_CURRENT_DATETIME_LAST_YEAR == period)
			{
				expr = new RelativeTimestampValueExpression(RelativeTimestampValueExpression.DATETIME, TimeShiftUnit.YEAR, TimeShiftDirection.PREVIOUS, 1, TimeShiftAlignment.NONE);
			} else if (TimePeriod.PERIOD_CURRENT_HOUR == period)
			{
				// Current-period cases use a zero-multiplier CURRENT shift; see
				// getCurrentPeriodExpression.
				expr = getCurrentPeriodExpression(type, TimeShiftUnit.HOUR, alignment);
			} else if (TimePeriod.PERIOD_CURRENT_WEEK == period)
			{
				expr = getCurrentPeriodExpression(type, TimeShiftUnit.WEEK, alignment);
			} else if (TimePeriod.PERIOD_CURRENT_MONTH == period)
			{
				expr = getCurrentPeriodExpression(type, TimeShiftUnit.MONTH, alignment);
			} else if (TimePeriod.PERIOD_CURRENT_QUARTER == period)
			{
				expr = getCurrentPeriodExpression(type, TimeShiftUnit.QUARTER, alignment);
			} else if (TimePeriod.PERIOD_CURRENT_YEAR == period)
			{
				expr = getCurrentPeriodExpression(type, TimeShiftUnit.YEAR, alignment);
			} else if (TimePeriod.PERIOD_CURRENT_DAY_LAST_YEAR == period)
			{
				// There is no current-hour-last-year case, so that combination falls through to a
				// null result.
				expr = getCurrentPeriodLastYearExpression(type, TimeShiftUnit.DAY, alignment);
			} else if (TimePeriod.PERIOD_CURRENT_WEEK_LAST_YEAR == period)
			{
				expr = getCurrentPeriodLastYearExpression(type, TimeShiftUnit.WEEK, alignment);
			} else if (TimePeriod.PERIOD_CURRENT_MONTH_LAST_YEAR == period)
			{
				expr = getCurrentPeriodLastYearExpression(type, TimeShiftUnit.MONTH, alignment);
			} else if (TimePeriod.PERIOD_CURRENT_QUARTER_LAST_YEAR == period)
			{
				expr = getCurrentPeriodLastYearExpression(type, TimeShiftUnit.QUARTER, alignment);
			} else if (TimePeriod.PERIOD_LAST_HOUR == period)
			{
				// Last-period cases shift the current period back by one unit; there is no
				// last-day case here.
				expr = getLastPeriodExpression(type, TimeShiftUnit.HOUR, alignment);
			} else if (TimePeriod.PERIOD_LAST_WEEK == period)
			{
				expr = getLastPeriodExpression(type, TimeShiftUnit.WEEK, alignment);
			} else if (TimePeriod.PERIOD_LAST_MONTH == period)
			{
				expr = getLastPeriodExpression(type, TimeShiftUnit.MONTH, alignment);
			} else if (TimePeriod.PERIOD_LAST_QUARTER == period)
			{
				expr = getLastPeriodExpression(type, TimeShiftUnit.QUARTER, alignment);
			} else if (TimePeriod.PERIOD_LAST_YEAR == period)
			{
				expr = getLastPeriodExpression(type, TimeShiftUnit.YEAR, alignment);
			} else if (TimePeriod.PERIOD_N_PERIODS_AGO == period)
			{
				// The period type is mapped to a shift unit through shiftUnitMap. The multiplier
				// is used as given, and alignment is always NONE for N-periods shapes, whatever
				// getDaySelectedInTimePeriod says.
				TimeShiftUnit timeShiftUnit = getShiftUnit(data.getPeriodType());
				if (type == 6)
				{
					expr = new RelativeTimestampValueExpression(RelativeTimestampValueExpression.DATETIME, timeShiftUnit, TimeShiftDirection.PREVIOUS, data.getMultiplier(), TimeShiftAlignment.NONE);
				} else
				{
					expr = new RelativeDateValueExpression(RelativeDateValueExpression.TODAY, timeShiftUnit, TimeShiftDirection.PREVIOUS, data.getMultiplier(), TimeShiftAlignment.NONE);
				}


			} else if (TimePeriod.PERIOD_N_PERIODS_FROM_NOW == period)
			{
				TimeShiftUnit timeShiftUnit = getShiftUnit(data.getPeriodType());
				if (type == 6)
				{
					expr = new RelativeTimestampValueExpression(RelativeTimestampValueExpression.DATETIME, timeShiftUnit, TimeShiftDirection.NEXT, data.getMultiplier(), TimeShiftAlignment.NONE);
				} else
				{
					expr = new RelativeDateValueExpression(RelativeDateValueExpression.TODAY, timeShiftUnit, TimeShiftDirection.NEXT, data.getMultiplier(), TimeShiftAlignment.NONE);
				}


			}
		}
		return expr;
	}

	/**
	 * The zero-multiplier CURRENT shift expresses the period that contains now. Its alignment
	 * moves the value to the start or end of that period.
	 */
	protected static ExpressionInterface getCurrentPeriodExpression(int type, TimeShiftUnit timeShiftUnit, TimeShiftAlignment alignment)
	{
		if (type == 6)
		{
			return new RelativeTimestampValueExpression(RelativeTimestampValueExpression.DATETIME, timeShiftUnit, TimeShiftDirection.CURRENT, 0, alignment);
		} else
		{
			return new RelativeDateValueExpression(RelativeDateValueExpression.TODAY, timeShiftUnit, TimeShiftDirection.CURRENT, 0, alignment);
		}

	}

	/**
	 * The two type branches nest in opposite orders. Timestamps align to the current period first
	 * and then shift back one year. Dates shift TODAY back one year first and then align within
	 * that day's period. For DAY on a date, the aligned wrapper is skipped and the requested
	 * alignment is ignored.
	 */
	protected static ExpressionInterface getCurrentPeriodLastYearExpression(int type, TimeShiftUnit timeShiftUnit, TimeShiftAlignment alignment)
	{
		if (type == 6)
		{
			ExpressionInterface alignedUnit = new RelativeTimestampValueExpression(RelativeTimestampValueExpression.DATETIME, timeShiftUnit, TimeShiftDirection.CURRENT, 0, alignment);


			return new RelativeTimestampValueExpression(alignedUnit, TimeShiftUnit.YEAR, TimeShiftDirection.PREVIOUS, 1, TimeShiftAlignment.NONE);


		} else
		{
			ExpressionInterface currentDayLastYear = new RelativeDateValueExpression(RelativeDateValueExpression.TODAY, TimeShiftUnit.YEAR, TimeShiftDirection.PREVIOUS, 1, TimeShiftAlignment.NONE);


			if (timeShiftUnit == TimeShiftUnit.DAY)


				return currentDayLastYear;


			return new RelativeDateValueExpression(currentDayLastYear, timeShiftUnit, TimeShiftDirection.CURRENT, 0, alignment);
		}


	}

	/**
	 * Wraps the current-period expression in a one-unit PREVIOUS shift of the same unit. For
	 * example, MONTH with BEGINNING_OF on a date builds TODAY aligned to the start of its month,
	 * then one month back, which gives the start of the previous month.
	 */
	protected static ExpressionInterface getLastPeriodExpression(int type, TimeShiftUnit timeShiftUnit, TimeShiftAlignment alignment)
	{
		ExpressionInterface currentPeriod = getCurrentPeriodExpression(type, timeShiftUnit, alignment);


		if (type == 6)
		{
			return new RelativeTimestampValueExpression(currentPeriod, timeShiftUnit, TimeShiftDirection.PREVIOUS, 1, TimeShiftAlignment.NONE);
		} else
		{
			return new RelativeDateValueExpression(currentPeriod, timeShiftUnit, TimeShiftDirection.PREVIOUS, 1, TimeShiftAlignment.NONE);
		}

	}

	/**
	 * Only simple comparison and BETWEEN expressions can become test nodes; anything else,
	 * including null, returns null.
	 */
	public static FilterLogicTestNodeInterface newTestNode(ExpressionInterface expression, BaseFilterObjectFactory factory,


			FilterItemListInterface filterItemList)
	{
		FilterLogicTestNodeInterface testNode;



		if (expression instanceof SimpleConditionalExpression_Comparison)
		{
			SimpleConditionalExpression_Comparison comparison = (SimpleConditionalExpression_Comparison) expression;
			testNode = newTestNodeFromComparison(comparison, factory, filterItemList);
		}
		else if (expression instanceof SimpleConditionalExpression_Between)
		{
			SimpleConditionalExpression_Between between = (SimpleConditionalExpression_Between) expression;
			testNode = newTestNodeFromBetween(between, factory, filterItemList);
		}
		else
		{
			testNode = null;
		}

		return testNode;
	}

	/**
	 * Rebuilds a filter test node from a BETWEEN over a date or timestamp item. It picks a
	 * TimeCondition by recognising which bound is the TODAY or DATETIME constant and what shape
	 * the other bound has. It returns null when the item, its values or a matching condition
	 * cannot be found.
	 */
	private static FilterLogicTestNodeInterface newTestNodeFromBetween(SimpleConditionalExpression_Between between, BaseFilterObjectFactory factory,


			FilterItemListInterface filterItemList)
	{
		DefaultFilterLogicTestNode testNode = null;
		if (between != null && between.getWhatToCompare() != null)
		{
			ExpressionInterface whatToCompare = between.getWhatToCompare();


			// A formatting wrapper is replaced by its underlying data item, so the type check and
			// the filter item lookup both work on the item itself.
			if (whatToCompare instanceof DataItemFormattingExpression)


			{
				DataItem dataItem = ((DataItemFormattingExpression) whatToCompare).getDataItem();
				whatToCompare = dataItem;
			}


			int type = whatToCompare.getExpressionType();
			// Only expression types 4 and 6 are handled; others leave testNode null.
			if (type == 4 || type == 6)
			{
				// Left then right order matters: index 0 is read later as the lower bound and
				// index 1 as the upper bound.
				List exprValues = new ArrayList(2);
				exprValues.add(between.getLeftExpression());
				exprValues.add(between.getRightExpression());


				// generateValuesFromExpressions returns null if either bound is neither an
				// absolute time value nor a decodable relative shape, and that stops the whole
				// node.
				List dateTimeValues = generateValuesFromExpressions(exprValues, whatToCompare);
				if (dateTimeValues != null)
				{
					// An existing filter item for this data item is reused before a new one is
					// converted, so repeated filters on one item share it.
					FilterItemInterface item = factory.findMatchingFilterItem(filterItemList, whatToCompare);
					if (item == null)
					{
						item = factory.convertToFilterItem(whatToCompare, null, filterItemList);
					}

					if (item != null)
					{
						testNode = new DefaultFilterLogicTestNode();
						testNode.setFilterItem(item);
						// RANGE is the fallback whenever neither bound matches one of the patterns
						// below.
						Object condObj = TimeCondition.CONDITION_RANGE;


						// TODAY as the lower bound with any relative upper bound reads as a
						// next-N-periods filter.
						if (RelativeDateValueExpression.TODAY.equals(between.getLeftExpression()))
						{
							ExpressionInterface rightExpr = between.getRightExpression();
							if (rightExpr instanceof AbstractRelativeTimeValueExpression)
								condObj = TimeCondition.CONDITION_NEXT_N_PERIODS;
							else
								condObj = TimeCondition.CONDITION_RANGE;
						} else if (RelativeTimestampValueExpression.DATETIME.equals(between.getLeftExpression()))
						{
							ExpressionInterface rightExpr = between.getRightExpression();
							if (rightExpr instanceof AbstractRelativeTimeValueExpression)
							{
								AbstractRelativeTimeValueExpression rtv = (AbstractRelativeTimeValueExpression) rightExpr;


								if (rtv.getShiftDirection() == TimeShiftDirection.NEXT && dateTimeValues.size() > 1)
								{
									RelativeTimeFilterData rtfd = getRelativeTimeFilterDataFromValue(dateTimeValues.get(1));
									if (rtfd != null && rtfd.getPeriod() == TimePeriod.PERIOD_N_PERIODS_FROM_NOW)
									{
										condObj = TimeCondition.CONDITION_NEXT_N_PERIODS;
									} else condObj = TimeCondition.CONDITION_NEXT_N_PERIODS;
								} else condObj = TimeCondition.CONDITION_NEXT_N_PERIODS;
							} else
							{
								condObj = TimeCondition.CONDITION_RANGE;
							}
						} else if (RelativeDateValueExpression.TODAY.equals(between.getRightExpression()))
						{
							ExpressionInterface leftExpr = between.getLeftExpression();
							if (leftExpr instanceof AbstractRelativeTimeValueExpression)
							{


								AbstractRelativeTimeValueExpression rtv = (AbstractRelativeTimeValueExpression) leftExpr;
								if (rtv.getShiftDirection() == TimeShiftDirection.PREVIOUS)
								{
									condObj = TimeCondition.CONDITION_LAST_N_PERIODS;


									if (dateTimeValues.size() > 0)
									{
										RelativeTimeFilterData rtfd = getRelativeTimeFilterDataFromValue(dateTimeValues.get(0));


										// TODAY shifted back one year decodes as
										// CURRENT_DAY_LAST_YEAR. In this last-N context it is
										// relabelled in place as 1 YEARS ago, and its display text
										// is rebuilt. The cast is sound because
										// getRelativeTimeFilterDataFromValue only returns data
										// taken from a DefaultFilterValue.
										if (rtfd != null && rtfd.getPeriod() == TimePeriod.PERIOD_CURRENT_DAY_LAST_YEAR)
										{
											rtfd.setPeriod(TimePeriod.PERIOD_N_PERIODS_AGO);
											rtfd.setMultiplier(1);
											rtfd.setPeriodType(TimePeriodType.YEARS);
											DefaultFilterValue dfv = (DefaultFilterValue) dateTimeValues.get(0);
											Format formatter = getRelativeTimeFilterValueFormatter(exprValues, locale);
											dfv.setFormattedValue(formatter.format(rtfd));
										}


									}
								} else if (rtv.getShiftDirection() == TimeShiftDirection.CURRENT)


								{
									// A CURRENT shift with any other unit, or with no beginning
									// alignment, keeps RANGE.
									if (rtv.getShiftMultiplier() == 0 && rtv.getAlignment() == TimeShiftAlignment.BEGINNING_OF)
									{
										if (rtv.getShiftUnit() == TimeShiftUnit.YEAR)
											condObj = TimeCondition.CONDITION_YEAR_TO_DATE;
										else if (rtv.getShiftUnit() == TimeShiftUnit.MONTH)
											condObj = TimeCondition.CONDITION_MONTH_TO_DATE;
									}
								}
							}
						} else if (RelativeTimestampValueExpression.DATETIME.equals(between.getRightExpression()))
						{
							// With DATETIME as the upper bound, a backward shift counts as last N
							// periods only when its decoded data is N_PERIODS_AGO. Other backward
							// shapes, such as last month, stay RANGE.
							ExpressionInterface leftExpr = between.getLeftExpression();
							if (leftExpr instanceof AbstractRelativeTimeValueExpression)
							{
								AbstractRelativeTimeValueExpression rtv = (AbstractRelativeTimeValueExpression) leftExpr;


								if (rtv.getShiftDirection() == TimeShiftDirection.PREVIOUS)
								{
									if (dateTimeValues.size() > 0)
									{
										RelativeTimeFilterData rtfd = getRelativeTimeFilterDataFromValue(dateTimeValues.get(0));
										if (rtfd != null && rtfd.getPeriod() == TimePeriod.PERIOD_N_PERIODS_AGO)
											condObj = TimeCondition.CONDITION_LAST_N_PERIODS;
									}
								} else if (rtv.getShiftDirection() == TimeShiftDirection.CURRENT)
								{
									if (rtv.getShiftMultiplier() == 0 && rtv.getAlignment() == TimeShiftAlignment.BEGINNING_OF)
									{
										if (rtv.getShiftUnit() == TimeShiftUnit.YEAR)
											condObj = TimeCondition.CONDITION_YEAR_TO_DATE;
										else if (rtv.getShiftUnit() == TimeShiftUnit.MONTH)
											condObj = TimeCondition.CONDITION_MONTH_TO_DATE;
									}
								}
							}
						} else
						{
							condObj = TimeCondition.CONDITION_RANGE;
						}

						// Conditions are always looked up non-negated for BETWEEN. If the item has
						// no matching condition, null is returned even though a node was already
						// built.
						FilterConditionInterface condition = factory.findMatchingConditionObject(item, condObj, false);


						if (condition == null)
						{
							return null;
						}

						testNode.setCondition(condition);
						testNode.setTestValuesList(dateTimeValues);
					}
				}
			}
		}
		return testNode;
	}

	/**
	 * Returns the relative data held as a DefaultFilterValue's unformatted value, or null for
	 * absolute values and other objects.
	 */
	protected static RelativeTimeFilterData getRelativeTimeFilterDataFromValue(Object value)
	{
		if (value instanceof DefaultFilterValue)
		{
			DefaultFilterValue dfv = (DefaultFilterValue) value;
			if (dfv.getUnformattedValue() instanceof RelativeTimeFilterData)
				return (RelativeTimeFilterData) (dfv.getUnformattedValue());
		}

		return null;
	}

	/**
	 * Treats the comparison's left side as the filtered item and its right side as the single test
	 * value. The operator and its negation flag select the condition, and a missing condition
	 * leaves the result null.
	 */
	private static FilterLogicTestNodeInterface newTestNodeFromComparison(SimpleConditionalExpression_Comparison comparison, BaseFilterObjectFactory factory,


			FilterItemListInterface filterItemList)
	{
		DefaultFilterLogicTestNode testNode = null;
		if (comparison != null)
		{
			ExpressionInterface whatToCompare = comparison.getLeftExpression();


			List exprValues = new ArrayList(1);
			exprValues.add(comparison.getRightExpression());


			List dateTimeValues = generateValuesFromExpressions(exprValues, whatToCompare);
			if (dateTimeValues != null)
			{
				FilterItemInterface item = factory.findMatchingFilterItem(filterItemList, whatToCompare);
				if (item == null)
				{
					item = factory.convertToFilterItem(whatToCompare, null, filterItemList);
				}

				if (item != null)
				{
					Object condObject = comparison.getComparisonOperator();
					boolean isNegated = comparison.isNegated();
					FilterConditionInterface condition = factory.findMatchingConditionObject(item, condObject, isNegated);


					if (condition != null)
					{
						testNode = new DefaultFilterLogicTestNode();
						testNode.setFilterItem(item);
						testNode.setCondition(condition);
						testNode.setTestValuesList(dateTimeValues);
					}
				}
			}
		}
		return testNode;
	}

	/**
	 * The singleton's format locale is changed temporarily in generateValuesFromExpressions; the
	 * lock on this object keeps the set-and-restore pair together.
	 */
	private static StringExpressionUtil _stringExpressionUtil = StringExpressionUtil.getInstance();
	/**
	 * Read once when the class loads, so later changes to the JVM default locale do not reach this
	 * class.
	 */
	private static Locale locale = Locale.getDefault();

	/**
	 * Turns each bound expression into a DefaultFilterValue holding the expression, display text,
	 * data type, expression class and unformatted value. Absolute time values are formatted with
	 * the item's format text, and relative shapes are decoded to RelativeTimeFilterData. A null
	 * list or item gives null, and so does any expression that cannot be decoded.
	 */
	public static List generateValuesFromExpressions(List exprList, ExpressionInterface dataExpr)
	{
		List values;


		if (exprList != null && dataExpr != null)
		{
			int dataType = dataExpr.getExpressionType();



			values = new ArrayList(exprList.size());


			for (Iterator iter = exprList.iterator(); iter.hasNext();)


			{
				ExpressionInterface expr = (ExpressionInterface) iter.next();


				if (expr instanceof AbstractTimeValueExpression)
				{
					AbstractTimeValueExpression abstractTimeValue = (AbstractTimeValueExpression) expr;
					Object unformattedValue;
					// An explicit double value, when present, is kept as the unformatted value in
					// place of the value itself.
					if (abstractTimeValue.getExplicitDoubleValue() != null)
						unformattedValue = abstractTimeValue.getExplicitDoubleValue();
					else
						unformattedValue = abstractTimeValue.getValue();
					String formattedValue;
					// The shared util's locale is saved, set to this class's locale, and restored
					// in finally, so other users of the singleton get their own locale back even
					// after an exception.
					synchronized (_stringExpressionUtil)
					{
						Locale saveLocale = _stringExpressionUtil.getFormatLocale();
						_stringExpressionUtil.setFormatLocale(locale);
						// Falls back to the default format text for the data type when the item
						// supplies none.
						String sasFormatText = DateAndTimeUtil.getFilterItemSASFormatText(dataExpr);


						if (sasFormatText == null)
							sasFormatText = StringExpressionUtil.getDefaultSASFormatText(dataType);


						try
						{
							formattedValue = _stringExpressionUtil.getReadableText(expr, sasFormatText);
						} catch (MetadataException e)
						{

							// If readable text cannot be produced, the expression's own toString
							// becomes the display text rather than failing the whole conversion.
							formattedValue = expr.toString();
						}

						finally
						{

							_stringExpressionUtil.setFormatLocale(saveLocale);
						}
					}



					FilterValueInterface newValue = new DefaultFilterValue(expr, formattedValue, dataType, expr.getClass(), unformattedValue);


					values.add(newValue);
				} else
				{
					// Any expression that is not an absolute time value must decode to relative
					// data; one failure makes the whole result null, not just a shorter list.
					RelativeTimeFilterData data = generateDataFromExpression(expr);


					if (data == null)
						return null;


					// The formatter is configured from the whole expression list. For a two-bound
					// list, each value's text therefore depends on the pair, for example TODAY on
					// the right with a backward shift on the left.
					Format formatter = getRelativeTimeFilterValueFormatter(exprList, locale);


					String formattedValue = formatter.format(data);


					FilterValueInterface newValue = new DefaultFilterValue(expr, formattedValue, dataType, expr.getClass(), data);


					values.add(newValue);
				}
			}


		} else
		{
			values = null;
		}


		return values;
	}

	/**
	 * Resets the shared formatter to RANGE on every call and switches it only for two-element
	 * lists. TODAY first with a relative second gives NEXT_N_PERIODS, and a backward relative
	 * first with TODAY second gives LAST_N_PERIODS. Lists of any other size keep RANGE.
	 */
	public static Format getRelativeTimeFilterValueFormatter(List expressions, Locale locale)
	{
		_relativeTimeFilterFormatter.setLocale(locale);
		_relativeTimeFilterFormatter.setFilterCondition(TimeCondition.CONDITION_RANGE);
		if (expressions != null && expressions.size() == 2)


		{
			Object leftExpression = expressions.get(0);
			Object rightExpression = expressions.get(1);
			if (RelativeDateValueExpression.TODAY.equals(leftExpression))
			{
				if (rightExpression instanceof AbstractRelativeTimeValueExpression)
					_relativeTimeFilterFormatter.setFilterCondition(TimeCondition.CONDITION_NEXT_N_PERIODS);
			} else if (RelativeDateValueExpression.TODAY.equals(rightExpression))
			{
				if (leftExpression instanceof AbstractRelativeTimeValueExpression)
				{
					AbstractRelativeTimeValueExpression rtv = (AbstractRelativeTimeValueExpression) leftExpression;
					if (rtv.getShiftDirection() == TimeShiftDirection.PREVIOUS)
						_relativeTimeFilterFormatter.setFilterCondition(TimeCondition.CONDITION_LAST_N_PERIODS);
				}
			}
		}
		return _relativeTimeFilterFormatter;
	}

	/**
	 * Recognises the expression shapes that generateExpressionFromValue builds and returns the
	 * matching RelativeTimeFilterData, or null. The four constants are checked first. Then, in
	 * order, come shifts directly from the root, shifts of a recursively decoded inner expression,
	 * and finally generic N-periods-ago or from-now shifts from the root.
	 */
	public static RelativeTimeFilterData generateDataFromExpression(ExpressionInterface expr)
	{
		if (expr != null)
		{
			if (RelativeDateValueExpression.TODAY.equals(expr))
				return new RelativeTimeFilterData(TimePeriod.PERIOD_TODAY);
			if (RelativeDateValueExpression.TOMORROW.equals(expr))
				return new RelativeTimeFilterData(TimePeriod.PERIOD_TOMORROW);
			if (RelativeDateValueExpression.YESTERDAY.equals(expr))
				return new RelativeTimeFilterData(TimePeriod.PERIOD_YESTERDAY);
			if (RelativeTimestampValueExpression.DATETIME.equals(expr))
				return new RelativeTimeFilterData(TimePeriod.PERIOD_CURRENT_DATETIME);
			if (expr instanceof RelativeDateValueExpression)
			{
				RelativeDateValueExpression rdv = (RelativeDateValueExpression) expr;


				ExpressionInterface shiftFrom = rdv.getShiftingFrom();


				TimeShiftUnit shiftUnit = rdv.getShiftUnit();


				TimeShiftDirection shiftDirection = rdv.getShiftDirection();


				int shiftMultiplier = rdv.getShiftMultiplier();


				TimeShiftAlignment alignment = rdv.getAlignment();
				// Patterns shifted directly from TODAY; the CURRENT case ignores alignment, so a
				// start-aligned and an end-aligned current month both decode as CURRENT_MONTH.
				if (shiftFrom.equals(RelativeDateValueExpression.TODAY))
				{
					// Only an unaligned one-year backward shift is a day last year; an aligned one
					// falls through to the later checks.
					if (shiftUnit == TimeShiftUnit.YEAR && shiftDirection == TimeShiftDirection.PREVIOUS && shiftMultiplier == 1)


					{
						if (alignment == TimeShiftAlignment.NONE)


							return new RelativeTimeFilterData(TimePeriod.PERIOD_CURRENT_DAY_LAST_YEAR);
					}


					if (shiftDirection == TimeShiftDirection.CURRENT && shiftMultiplier == 0)
					{
						if (shiftUnit == TimeShiftUnit.YEAR)


							return new RelativeTimeFilterData(TimePeriod.PERIOD_CURRENT_YEAR);
						if (shiftUnit == TimeShiftUnit.QUARTER)


							return new RelativeTimeFilterData(TimePeriod.PERIOD_CURRENT_QUARTER);
						if (shiftUnit == TimeShiftUnit.MONTH)


							return new RelativeTimeFilterData(TimePeriod.PERIOD_CURRENT_MONTH);
						if (shiftUnit == TimeShiftUnit.WEEK)


							return new RelativeTimeFilterData(TimePeriod.PERIOD_CURRENT_WEEK);
					}
				}
				// Decoding the inner expression is what recognises nested shapes. For example,
				// LAST_MONTH on a date is TODAY with CURRENT 0 MONTH, wrapped in PREVIOUS 1 MONTH.
				// The inner part decodes to CURRENT_MONTH, and the outer check below turns that
				// into LAST_MONTH with MONTHS and 1.
				RelativeTimeFilterData shiftData = generateDataFromExpression(shiftFrom);


				if (shiftData != null)
				{
					TimePeriod shiftTimePeriod = shiftData.getPeriod();
					// This matches the date form from getCurrentPeriodLastYearExpression, where
					// the one-year shift sits inside and the unit wrapper outside; only the unit
					// is checked here.
					if (shiftTimePeriod == TimePeriod.PERIOD_CURRENT_DAY_LAST_YEAR)
					{
						if (shiftUnit == TimeShiftUnit.QUARTER)


							return new RelativeTimeFilterData(TimePeriod.PERIOD_CURRENT_QUARTER_LAST_YEAR);
						if (shiftUnit == TimeShiftUnit.MONTH)


							return new RelativeTimeFilterData(TimePeriod.PERIOD_CURRENT_MONTH_LAST_YEAR);
						if (shiftUnit == TimeShiftUnit.WEEK)


							return new RelativeTimeFilterData(TimePeriod.PERIOD_CURRENT_WEEK_LAST_YEAR);
					}


					// Date last-period results carry their period type and a multiplier of 1,
					// unlike the timestamp branch below.
					if (shiftDirection == TimeShiftDirection.PREVIOUS && shiftMultiplier == 1)


					{
						if (shiftTimePeriod == TimePeriod.PERIOD_CURRENT_YEAR && shiftUnit == TimeShiftUnit.YEAR)


							return new RelativeTimeFilterData(TimePeriod.PERIOD_LAST_YEAR, TimePeriodType.YEARS, 1);
						if (shiftTimePeriod == TimePeriod.PERIOD_CURRENT_QUARTER && shiftUnit == TimeShiftUnit.QUARTER)


							return new RelativeTimeFilterData(TimePeriod.PERIOD_LAST_QUARTER, TimePeriodType.QUARTERS, 1);
						if (shiftTimePeriod == TimePeriod.PERIOD_CURRENT_MONTH && shiftUnit == TimeShiftUnit.MONTH)


							return new RelativeTimeFilterData(TimePeriod.PERIOD_LAST_MONTH, TimePeriodType.MONTHS, 1);
						if (shiftTimePeriod == TimePeriod.PERIOD_CURRENT_WEEK && shiftUnit == TimeShiftUnit.WEEK)


							return new RelativeTimeFilterData(TimePeriod.PERIOD_LAST_WEEK, TimePeriodType.WEEKS, 1);
					}
				}
				// The generic fallback applies only to shifts taken directly from TODAY. A unit
				// missing from periodTypeMap would give a null period type, and a CURRENT shift
				// with an unlisted unit returns null.
				if (shiftFrom.equals(RelativeDateValueExpression.TODAY))
				{
					if (shiftDirection == TimeShiftDirection.PREVIOUS)


						return new RelativeTimeFilterData(TimePeriod.PERIOD_N_PERIODS_AGO, getPeriodType(shiftUnit), shiftMultiplier);
					if (shiftDirection == TimeShiftDirection.NEXT)


						return new RelativeTimeFilterData(TimePeriod.PERIOD_N_PERIODS_FROM_NOW, getPeriodType(shiftUnit), shiftMultiplier);
				}
			} else if (expr instanceof RelativeTimestampValueExpression)
			{
				// Same approach for timestamps, rooted at DATETIME, with HOUR added among the
				// current periods.
				RelativeTimestampValueExpression rtv = (RelativeTimestampValueExpression) expr;


				ExpressionInterface shiftFrom = rtv.getShiftingFrom();


				TimeShiftUnit shiftUnit = rtv.getShiftUnit();


				TimeShiftDirection shiftDirection = rtv.getShiftDirection();


				int shiftMultiplier = rtv.getShiftMultiplier();


				TimeShiftAlignment alignment = rtv.getAlignment();


				if (shiftFrom.equals(RelativeTimestampValueExpression.DATETIME))
				{
					// Any zero-multiplier day shift from DATETIME decodes as TODAY, whatever its
					// direction or alignment, matching the aligned today form built above.
					if (shiftUnit == TimeShiftUnit.DAY && shiftMultiplier == 0)


						return new RelativeTimeFilterData(TimePeriod.PERIOD_TODAY);
					if (shiftUnit == TimeShiftUnit.DAY && shiftMultiplier == 1 && shiftDirection == TimeShiftDirection.PREVIOUS)


						return new RelativeTimeFilterData(TimePeriod.PERIOD_YESTERDAY);
					if (shiftUnit == TimeShiftUnit.DAY && shiftMultiplier == 1 && shiftDirection == TimeShiftDirection.NEXT)


						return new RelativeTimeFilterData(TimePeriod.PERIOD_TOMORROW);
					// Only the unaligned form counts as the current datetime last year.
					if (shiftUnit == TimeShiftUnit.YEAR && shiftDirection == TimeShiftDirection.PREVIOUS && shiftMultiplier == 1)


					{
						if (alignment == TimeShiftAlignment.NONE)


							return new RelativeTimeFilterData(TimePeriod.PERIOD_CURRENT_DATETIME_LAST_YEAR);
					}
					if (shiftDirection == TimeShiftDirection.CURRENT && shiftMultiplier == 0)
					{
						if (shiftUnit == TimeShiftUnit.YEAR)
							return new RelativeTimeFilterData(TimePeriod.PERIOD_CURRENT_YEAR);


						if (shiftUnit == TimeShiftUnit.QUARTER)


							return new RelativeTimeFilterData(TimePeriod.PERIOD_CURRENT_QUARTER);
						if (shiftUnit == TimeShiftUnit.MONTH)


							return new RelativeTimeFilterData(TimePeriod.PERIOD_CURRENT_MONTH);
						if (shiftUnit == TimeShiftUnit.WEEK)


							return new RelativeTimeFilterData(TimePeriod.PERIOD_CURRENT_WEEK);
						if (shiftUnit == TimeShiftUnit.HOUR)


							return new RelativeTimeFilterData(TimePeriod.PERIOD_CURRENT_HOUR);
					}
				}
				// Timestamp last-year shapes put the aligned current period inside and the
				// one-year shift outside. For example, CURRENT_WEEK shifted back one year decodes
				// to CURRENT_WEEK_LAST_YEAR, and an aligned today shifted back one year decodes to
				// CURRENT_DAY_LAST_YEAR.
				RelativeTimeFilterData shiftData = generateDataFromExpression(shiftFrom);


				if (shiftData != null)
				{
					TimePeriod shiftTimePeriod = shiftData.getPeriod();
					// A CURRENT_YEAR inner value matches none of these, so it reaches the YEAR
					// test below and becomes LAST_YEAR.
					if (shiftDirection == TimeShiftDirection.PREVIOUS && shiftMultiplier == 1 && shiftUnit == TimeShiftUnit.YEAR)


					{
						if (shiftTimePeriod == TimePeriod.PERIOD_TODAY)


							return new RelativeTimeFilterData(TimePeriod.PERIOD_CURRENT_DAY_LAST_YEAR);
						if (shiftTimePeriod == TimePeriod.PERIOD_CURRENT_WEEK)


							return new RelativeTimeFilterData(TimePeriod.PERIOD_CURRENT_WEEK_LAST_YEAR);
						if (shiftTimePeriod == TimePeriod.PERIOD_CURRENT_MONTH)


							return new RelativeTimeFilterData(TimePeriod.PERIOD_CURRENT_MONTH_LAST_YEAR);
						if (shiftTimePeriod == TimePeriod.PERIOD_CURRENT_QUARTER)


							return new RelativeTimeFilterData(TimePeriod.PERIOD_CURRENT_QUARTER_LAST_YEAR);
					}
					// Timestamp last-period results are built without a period type or multiplier.
					if (shiftDirection == TimeShiftDirection.PREVIOUS && shiftMultiplier == 1)


					{
						if (shiftTimePeriod == TimePeriod.PERIOD_CURRENT_HOUR && shiftUnit == TimeShiftUnit.HOUR)


							return new RelativeTimeFilterData(TimePeriod.PERIOD_LAST_HOUR);
						if (shiftTimePeriod == TimePeriod.PERIOD_CURRENT_WEEK && shiftUnit == TimeShiftUnit.WEEK)


							return new RelativeTimeFilterData(TimePeriod.PERIOD_LAST_WEEK);
						if (shiftTimePeriod == TimePeriod.PERIOD_CURRENT_MONTH && shiftUnit == TimeShiftUnit.MONTH)


							return new RelativeTimeFilterData(TimePeriod.PERIOD_LAST_MONTH);
						if (shiftTimePeriod == TimePeriod.PERIOD_CURRENT_QUARTER && shiftUnit == TimeShiftUnit.QUARTER)


							return new RelativeTimeFilterData(TimePeriod.PERIOD_LAST_QUARTER);
						if (shiftTimePeriod == TimePeriod.PERIOD_CURRENT_YEAR && shiftUnit == TimeShiftUnit.YEAR)


							return new RelativeTimeFilterData(TimePeriod.PERIOD_LAST_YEAR);
					}
				}
				// The generic fallback for timestamps applies only to shifts taken directly from
				// DATETIME.
				if (shiftFrom.equals(RelativeTimestampValueExpression.DATETIME))
				{
					if (shiftDirection == TimeShiftDirection.PREVIOUS)


						return new RelativeTimeFilterData(TimePeriod.PERIOD_N_PERIODS_AGO, getPeriodType(shiftUnit), shiftMultiplier);
					if (shiftDirection == TimeShiftDirection.NEXT)


						return new RelativeTimeFilterData(TimePeriod.PERIOD_N_PERIODS_FROM_NOW, getPeriodType(shiftUnit), shiftMultiplier);
				}
			}
		}
		return null;
	}

	/**
	 * Filled on the first getPeriodTypeMap call; the synchronized getter makes the fill happen
	 * once.
	 */
	private static Map periodTypeMap = new HashMap();

	private static synchronized Map getPeriodTypeMap()
	{
		if (periodTypeMap.isEmpty())
		{
			periodTypeMap.put(TimeShiftUnit.DAY, TimePeriodType.DAYS);


			periodTypeMap.put(TimeShiftUnit.HOUR, TimePeriodType.HOURS);


			periodTypeMap.put(TimeShiftUnit.MINUTE, TimePeriodType.MINUTES);


			periodTypeMap.put(TimeShiftUnit.MONTH, TimePeriodType.MONTHS);


			periodTypeMap.put(TimeShiftUnit.QUARTER, TimePeriodType.QUARTERS);


			periodTypeMap.put(TimeShiftUnit.SECOND, TimePeriodType.SECONDS);


			periodTypeMap.put(TimeShiftUnit.WEEK, TimePeriodType.WEEKS);


			periodTypeMap.put(TimeShiftUnit.YEAR, TimePeriodType.YEARS);
		}

		return periodTypeMap;
	}

	/**
	 * Returns null for any shift unit that was not put into the map.
	 */
	public static TimePeriodType getPeriodType(TimeShiftUnit shiftUnit)
	{
		return (TimePeriodType) getPeriodTypeMap().get(shiftUnit);
	}

	/**
	 * Holds the inverse of periodTypeMap and is filled lazily by getShiftUnitMap in the same way.
	 */
	private static Map shiftUnitMap = new HashMap();

	private static synchronized Map getShiftUnitMap()
	{
		if (shiftUnitMap.isEmpty())
		{
			shiftUnitMap.put(TimePeriodType.DAYS, TimeShiftUnit.DAY);


			shiftUnitMap.put(TimePeriodType.HOURS, TimeShiftUnit.HOUR);


			shiftUnitMap.put(TimePeriodType.MINUTES, TimeShiftUnit.MINUTE);


			shiftUnitMap.put(TimePeriodType.MONTHS, TimeShiftUnit.MONTH);


			shiftUnitMap.put(TimePeriodType.QUARTERS, TimeShiftUnit.QUARTER);


			shiftUnitMap.put(TimePeriodType.SECONDS, TimeShiftUnit.SECOND);


			shiftUnitMap.put(TimePeriodType.WEEKS, TimeShiftUnit.WEEK);


			shiftUnitMap.put(TimePeriodType.YEARS, TimeShiftUnit.YEAR);
		}

		return shiftUnitMap;
	}

	/**
	 * Returns null for an unmapped or null period type, and the N-periods branches pass that into
	 * the shift expression as given.
	 */
	public static TimeShiftUnit getShiftUnit(TimePeriodType periodType)
	{
		return (TimeShiftUnit) getShiftUnitMap().get(periodType);
	}

	/**
	 * Builds a BETWEEN from the first two values that convert to expressions, and any further
	 * values are ignored. The test node and condition are only checked for null. Fewer than two
	 * input values, or fewer than two that convert, give null.
	 */
	public static ConditionalExpression newFilterExpression(FilterLogicTestNodeInterface testNode, ExpressionInterface itemExpr, TimeCondition condition, List valueObjects, int exprType)
	{
		ConditionalExpression expression = null;
		if ((testNode != null) && (condition != null) && (itemExpr != null)&&(valueObjects!=null)&& (valueObjects.size() >= 2 ))
		{
			List valueExpressions = generateExpressionsFromValues(valueObjects, exprType);
			if (valueExpressions.size() < 2)
				return null;
			SimpleConditionalExpression_Between between = new SimpleConditionalExpression_Between();
			between.setWhatToCompare(itemExpr);
			between.setLeftExpression((ExpressionInterface) (valueExpressions.get(0)));
			between.setRightExpression((ExpressionInterface) (valueExpressions.get(1)));
			if (itemExpr instanceof DataItem)
			{
				DataItem di = (DataItem)itemExpr;
				// When the data item forces its formatting, the BETWEEN overrides that with false,
				// so the comparison does not use the forced formatting.
				if (di.isFormattingForced())
				{
					between.setFormattingForcedOverridden(true);
					between.setFormattingForcedOverrideValue(false);
				}

			}
			expression = between;
		}

		return expression;
	}
}
