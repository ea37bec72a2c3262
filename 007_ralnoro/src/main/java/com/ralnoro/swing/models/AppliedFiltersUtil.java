/*
 * Turns the filters applied to a business query into localized, readable strings, optionally
 * wrapped in HTML span tags. getAppliedFilters picks a path from the query's structure. Relational
 * queries go through the filter tree built by BusinessQueryToAdvancedFilterModelAdapter and get a
 * nesting-aware layout. OLAP and ROLAP queries go through filter items, data item steps and row or
 * column steps, and each one is described on its own. All text comes from format strings keyed by
 * the public constants of this class; getFormatMap builds such a map for a locale, and callers may
 * pass their own map instead. Member names become labels through OLAP metadata queries, and
 * secured slicer members are described separately from slicer axis or hierarchy defaults.
 */
package com.ralnoro.swing.models;

import com.ralnoro.dataselectors.MetadataProvider;
import com.ralnoro.dataselectors.filterandrank.FilterAndRankModel;
import com.ralnoro.dataselectors.filterandrank.RankOrderEnum;
import com.ralnoro.dataselectors.filterandrank.RankTypeEnum;
import com.ralnoro.dataselectors.filters.BaseAdvancedFilterObjectFactory;
import com.ralnoro.dataselectors.filters.BusinessQueryToAdvancedFilterModelAdapter;
import com.ralnoro.dataselectors.filters.DefaultFilterItem;
import com.ralnoro.dataselectors.filters.FilterLogicTestNodeInterface;
import com.ralnoro.dataselectors.filters.FilterValueFormatter;
import com.ralnoro.dataselectors.filters.timebased.RelativeTimeFilterValueFormatter;
import com.ralnoro.dataselectors.filters.timebased.olap.OLAPTimeFilterUtil;
import com.ralnoro.iquery.dataretrieval.convenience.ByGroupCreator;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessItem;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.DataSourceCube;
import com.ralnoro.iquery.metadata.business.FilterItem;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.iquery.metadata.business.StructureOfDataItem;
import com.ralnoro.iquery.metadata.business.step.CompoundStep;
import com.ralnoro.iquery.metadata.business.step.StepInterface;
import com.ralnoro.iquery.metadata.business.step.olap.BusinessQueryDataBasedFilter;
import com.ralnoro.iquery.metadata.business.step.olap.BusinessQueryRankFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemDataBasedFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemMemberFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemMemberPropertiesFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemNavigationFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemTimeFirstLastPeriodsFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemTimeNParallelPeriodsFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemTimeNPeriodsFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemTimeRangeFilter;
import com.ralnoro.iquery.metadata.business.step.relational.DataItemRankFilter;
import com.ralnoro.iquery.metadata.expr.ComparisonOperator;
import com.ralnoro.iquery.metadata.expr.CompoundConditionalExpression;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.expr.FunctionCall;
import com.ralnoro.iquery.metadata.expr.StringExpression;
import com.ralnoro.iquery.metadata.expr.StringExpressionUtil;
import com.ralnoro.iquery.metadata.expr.olap.DataBasedFilterExpression;
import com.ralnoro.iquery.metadata.expr.olap.DataBasedFilterExpression_Between;
import com.ralnoro.iquery.metadata.expr.olap.MemberFilterExpression;
import com.ralnoro.iquery.metadata.expr.olap.TimeFilterFirstLastPeriodsExpression;
import com.ralnoro.iquery.metadata.expr.olap.TimeFilterNParallelPeriodsExpression;
import com.ralnoro.iquery.metadata.expr.olap.TimeFilterNPeriodsExpression;
import com.ralnoro.iquery.metadata.expr.olap.TimeRangeFilterExpression;
import com.ralnoro.iquery.metadata.expr.relational.DataItemFormattingExpression;
import com.ralnoro.iquery.metadata.expr.relational.SimpleConditionalExpression_Between;
import com.ralnoro.iquery.metadata.expr.relational.SimpleConditionalExpression_Comparison;
import com.ralnoro.iquery.metadata.expr.relational.SimpleConditionalExpression_In;
import com.ralnoro.iquery.metadata.serverprop.FunctionNameID;
import com.ralnoro.iquery.util.BusinessQueryOLAPUtil;
import com.ralnoro.storage.iquery.IQUeryUtil;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.HierarchyInterface;
import com.ralnoro.storage.olap.LevelInterface;
import com.ralnoro.storage.olap.MemberInterface;
import com.ralnoro.storage.olap.MemberLevelComparator;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.PropertyInterface;
import com.ralnoro.storage.olap.TupleInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.Log;
import com.ralnoro.util.Strings;

import java.text.Format;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Every member is static, and all methods read one shared StringExpressionUtil instance. Callers
 * choose the output through the locale, the condition format map, the span map and the output
 * type: 0 gives HTML spacing and escaping, any other value gives plain text.
 */
public class AppliedFiltersUtil {
	// RB
	public static final String RB_KEY = "AppliedFiltersUtil.";
	

	// Expression Util
	private static StringExpressionUtil expressionUtil = StringExpressionUtil.getInstance();
	
	/**
	 * Builds a new map on every call, from labelled symbol-style formats keyed by this class's
	 * condition constants. Most values come from RB under RB_KEY with the .SymbolFormat.txt
	 * suffix. The rank entries are read from the filterandrank RB under FilterAndRankModel., and
	 * the before/after entries from the filters RB under DefaultFilterCondition.
	 */
	private static Map getConditionSymbolFormats( Locale locale )
	{
		Map conditionSymbolMap = new HashMap();
		
		
		conditionSymbolMap.put( IS_EQUALS, RB.getStringResource( RB_KEY, "IS_EQUALS.SymbolFormat.txt",locale) );
		conditionSymbolMap.put( IS_NOT_EQUALS, RB.getStringResource( RB_KEY, "IS_NOT_EQUALS.SymbolFormat.txt",locale) );
		
		conditionSymbolMap.put( IS_IN_LIST, RB.getStringResource( RB_KEY, "IS_IN_LIST.SymbolFormat.txt",locale) );
		conditionSymbolMap.put( IS_NOT_IN_LIST, RB.getStringResource( RB_KEY, "IS_NOT_IN_LIST.SymbolFormat.txt",locale) );

	
		conditionSymbolMap.put( IS_LESS_THAN, RB.getStringResource( RB_KEY, "IS_LESS_THAN.SymbolFormat.txt",locale) );
		conditionSymbolMap.put( IS_LESS_THAN_OR_EQUAL, RB.getStringResource( RB_KEY,  "IS_LESS_THAN_OR_EQUAL.SymbolFormat.txt",locale) );
		conditionSymbolMap.put( IS_GREATER_THAN, RB.getStringResource( RB_KEY, "IS_GREATER_THAN.SymbolFormat.txt",locale) );
		conditionSymbolMap.put( IS_GREATER_THAN_OR_EQUAL, RB.getStringResource( RB_KEY, "IS_GREATER_THAN_OR_EQUAL.SymbolFormat.txt",locale) );
		
		
		conditionSymbolMap.put( IS_BETWEEN, RB.getStringResource( RB_KEY, "IS_BETWEEN.SymbolFormat.txt",locale) );
		conditionSymbolMap.put( IS_NOT_BETWEEN, RB.getStringResource( RB_KEY, "IS_NOT_BETWEEN.SymbolFormat.txt",locale) );
		
		
		conditionSymbolMap.put( IS_NULL, RB.getStringResource( RB_KEY, "IS_NULL.SymbolFormat.txt",locale) );
		conditionSymbolMap.put( IS_NOT_NULL, RB.getStringResource( RB_KEY, "IS_NOT_NULL.SymbolFormat.txt",locale) );
	
		conditionSymbolMap.put( IS_MISSING_VALUE, RB.getStringResource( RB_KEY, "IS_MISSING_VALUE.SymbolFormat.txt",locale) );
		conditionSymbolMap.put( IS_NOT_MISSING_VALUE, RB.getStringResource( RB_KEY, "IS_NOT_MISSING_VALUE.SymbolFormat.txt",locale) );
	  
		conditionSymbolMap.put( CONTAINS, RB.getStringResource( RB_KEY, "CONTAINS.SymbolFormat.txt",locale) );
		conditionSymbolMap.put( DOES_NOT_CONTAIN, RB.getStringResource( RB_KEY, "DOES_NOT_CONTAIN.SymbolFormat.txt",locale) );
		conditionSymbolMap.put( LIKE, RB.getStringResource( RB_KEY, "LIKE.SymbolFormat.txt",locale) );
		conditionSymbolMap.put( NOT_LIKE, RB.getStringResource( RB_KEY, "NOT_LIKE.SymbolFormat.txt",locale) );
		
		
		conditionSymbolMap.put( IS_IN_LIST_OR_EQUAL_TO, RB.getStringResource( RB_KEY, "IS_IN_LIST_OR_EQUAL_TO.SymbolFormat.txt",locale) );
		conditionSymbolMap.put( IS_NOT_IN_LIST_OR_EQUAL_TO, RB.getStringResource(RB_KEY, "IS_NOT_IN_LIST_OR_EQUAL_TO.SymbolFormat.txt",locale) );
	
		
		conditionSymbolMap.put( OLAP_EQUAL_TO, RB.getStringResource( RB_KEY, "OLAP_EQUAL_TO.SymbolFormat.txt",locale) );
		conditionSymbolMap.put( OLAP_IS_NOT_EQUAL_TO, RB.getStringResource( RB_KEY, "OLAP_IS_NOT_EQUAL_TO.SymbolFormat.txt",locale) );
		
		
		// ROW_COLUMN_FILTER and STEP_FILTER are layout formats rather than conditions.
		// getBusinessQueryStepFilterDescription passes ROW_COLUMN_FILTER a styled label and a
		// styled filter text. addLabelTextToFilterText and getRelationalStepFilters pass the same
		// pair to STEP_FILTER.
		conditionSymbolMap.put( ROW_COLUMN_FILTER, RB.getStringResource( RB_KEY, "ROW_COLUMN_FILTER.fmt.txt",locale) );
		conditionSymbolMap.put( STEP_FILTER, RB.getStringResource( RB_KEY, "STEP_FILTER.fmt.txt",locale) );
		
		// getRankStepText gives rank formats four arguments (order, value, type, member), or three
		// (order, value, member) for sum ranks. When a caller's map lacks one of these keys, it
		// falls back to the same FilterAndRankModel. resources read here.
		conditionSymbolMap.put( RANK_WITH_TIES, com.ralnoro.dataselectors.filterandrank.RB.getStringResource( "FilterAndRankModel.", "rankWithTiesFormat.txt.fmt",locale) );
		conditionSymbolMap.put( RANK_WITHOUT_TIES, com.ralnoro.dataselectors.filterandrank.RB.getStringResource( "FilterAndRankModel.", "rankWithoutTiesFormat.txt.fmt",locale) );
		conditionSymbolMap.put( RANK_SUM_WITH_TIES, com.ralnoro.dataselectors.filterandrank.RB.getStringResource( "FilterAndRankModel.", "rankSumWithTiesFormat.txt.fmt",locale) );
		conditionSymbolMap.put( RANK_SUM_WITHOUT_TIES, com.ralnoro.dataselectors.filterandrank.RB.getStringResource( "FilterAndRankModel.", "rankSumWithoutTiesFormat.txt.fmt",locale) );
		
		conditionSymbolMap.put( IS_BEFORE, com.ralnoro.dataselectors.filters.RB.getStringResource( "DefaultFilterCondition.", "IS_BEFORE.fmt.txt",locale) );
		conditionSymbolMap.put( IS_BEFORE_OR_EQUAL, com.ralnoro.dataselectors.filters.RB.getStringResource( "DefaultFilterCondition.", "IS_BEFORE_OR_EQUAL.fmt.txt",locale) );
		conditionSymbolMap.put( IS_AFTER, com.ralnoro.dataselectors.filters.RB.getStringResource( "DefaultFilterCondition.", "IS_AFTER.fmt.txt",locale) );
		conditionSymbolMap.put( IS_AFTER_OR_EQUAL, com.ralnoro.dataselectors.filters.RB.getStringResource( "DefaultFilterCondition.", "IS_AFTER_OR_EQUAL.fmt.txt",locale) );
		return conditionSymbolMap;
		
	}
	
	/**
	 * Uses the same keys as getConditionSymbolFormats, but every value is read from RB under
	 * RB_KEY using _NoLabel resource names, including the rank and before/after entries. The
	 * NoLabel family therefore does not read the filterandrank or filters resources.
	 */
	private static Map getConditionSymbolFormatsNoLabel( Locale locale )
	{
		Map conditionSymbolMap = new HashMap();
		
		
		conditionSymbolMap.put( IS_EQUALS, RB.getStringResource( RB_KEY, "IS_EQUALS.SymbolFormat_NoLabel.txt",locale) );
		conditionSymbolMap.put( IS_NOT_EQUALS, RB.getStringResource( RB_KEY, "IS_NOT_EQUALS.SymbolFormat_NoLabel.txt",locale) );
		
		conditionSymbolMap.put( IS_IN_LIST, RB.getStringResource( RB_KEY, "IS_IN_LIST.SymbolFormat_NoLabel.txt",locale) );
		conditionSymbolMap.put( IS_NOT_IN_LIST, RB.getStringResource( RB_KEY, "IS_NOT_IN_LIST.SymbolFormat_NoLabel.txt",locale) );

	
		conditionSymbolMap.put( IS_LESS_THAN, RB.getStringResource( RB_KEY, "IS_LESS_THAN.SymbolFormat_NoLabel.txt",locale) );
		conditionSymbolMap.put( IS_LESS_THAN_OR_EQUAL, RB.getStringResource( RB_KEY,  "IS_LESS_THAN_OR_EQUAL.SymbolFormat_NoLabel.txt",locale) );
		conditionSymbolMap.put( IS_GREATER_THAN, RB.getStringResource( RB_KEY, "IS_GREATER_THAN.SymbolFormat_NoLabel.txt",locale) );
		conditionSymbolMap.put( IS_GREATER_THAN_OR_EQUAL, RB.getStringResource( RB_KEY, "IS_GREATER_THAN_OR_EQUAL.SymbolFormat_NoLabel.txt",locale) );
		
		
		conditionSymbolMap.put( IS_BETWEEN, RB.getStringResource( RB_KEY, "IS_BETWEEN.SymbolFormat_NoLabel.txt",locale) );
		conditionSymbolMap.put( IS_NOT_BETWEEN, RB.getStringResource( RB_KEY, "IS_NOT_BETWEEN.SymbolFormat_NoLabel.txt",locale) );
		
		
		conditionSymbolMap.put( IS_NULL, RB.getStringResource( RB_KEY, "IS_NULL.SymbolFormat_NoLabel.txt",locale) );
		conditionSymbolMap.put( IS_NOT_NULL, RB.getStringResource( RB_KEY, "IS_NOT_NULL.SymbolFormat_NoLabel.txt",locale) );
	
		conditionSymbolMap.put( IS_MISSING_VALUE, RB.getStringResource( RB_KEY, "IS_MISSING_VALUE.SymbolFormat_NoLabel.txt",locale) );
		conditionSymbolMap.put( IS_NOT_MISSING_VALUE, RB.getStringResource( RB_KEY, "IS_NOT_MISSING_VALUE.SymbolFormat_NoLabel.txt",locale) );
	  
		conditionSymbolMap.put( CONTAINS, RB.getStringResource( RB_KEY, "CONTAINS.SymbolFormat_NoLabel.txt",locale) );
		conditionSymbolMap.put( DOES_NOT_CONTAIN, RB.getStringResource( RB_KEY, "DOES_NOT_CONTAIN.SymbolFormat_NoLabel.txt",locale) );
		conditionSymbolMap.put( LIKE, RB.getStringResource( RB_KEY, "LIKE.SymbolFormat_NoLabel.txt",locale) );
		conditionSymbolMap.put( NOT_LIKE, RB.getStringResource( RB_KEY, "NOT_LIKE.SymbolFormat_NoLabel.txt",locale) );
		
		
		conditionSymbolMap.put( IS_IN_LIST_OR_EQUAL_TO, RB.getStringResource( RB_KEY, "IS_IN_LIST_OR_EQUAL_TO.SymbolFormat_NoLabel.txt",locale) );
		conditionSymbolMap.put( IS_NOT_IN_LIST_OR_EQUAL_TO, RB.getStringResource(RB_KEY, "IS_NOT_IN_LIST_OR_EQUAL_TO.SymbolFormat_NoLabel.txt",locale) );
	
		
		conditionSymbolMap.put( OLAP_EQUAL_TO, RB.getStringResource( RB_KEY, "OLAP_EQUAL_TO.SymbolFormat_NoLabel.txt",locale) );
		conditionSymbolMap.put( OLAP_IS_NOT_EQUAL_TO, RB.getStringResource( RB_KEY, "OLAP_IS_NOT_EQUAL_TO.SymbolFormat_NoLabel.txt",locale) );
		
		
		conditionSymbolMap.put( ROW_COLUMN_FILTER, RB.getStringResource( RB_KEY, "ROW_COLUMN_FILTER.fmt_NoLabel.txt",locale) );
		conditionSymbolMap.put( STEP_FILTER, RB.getStringResource( RB_KEY, "STEP_FILTER.fmt_NoLabel.txt",locale) );
		
		conditionSymbolMap.put( RANK_WITH_TIES, RB.getStringResource( RB_KEY, "rankWithTiesFormat_NoLabel.txt.fmt",locale) );
		conditionSymbolMap.put( RANK_WITHOUT_TIES, RB.getStringResource( RB_KEY, "rankWithoutTiesFormat_NoLabel.txt.fmt",locale) );
		conditionSymbolMap.put( RANK_SUM_WITH_TIES, RB.getStringResource( RB_KEY, "rankSumWithTiesFormat_NoLabel.txt.fmt",locale) );
		conditionSymbolMap.put( RANK_SUM_WITHOUT_TIES, RB.getStringResource( RB_KEY, "rankSumWithoutTiesFormat_NoLabel.txt.fmt",locale) );
		
		conditionSymbolMap.put( IS_BEFORE, RB.getStringResource( RB_KEY, "IS_BEFORE_NoLabel.fmt.txt",locale) );
		conditionSymbolMap.put( IS_BEFORE_OR_EQUAL, RB.getStringResource( RB_KEY, "IS_BEFORE_OR_EQUAL_NoLabel.fmt.txt",locale) );
		conditionSymbolMap.put( IS_AFTER, RB.getStringResource( RB_KEY, "IS_AFTER_NoLabel.fmt.txt",locale) );
		conditionSymbolMap.put( IS_AFTER_OR_EQUAL, RB.getStringResource( RB_KEY, "IS_AFTER_OR_EQUAL_NoLabel.fmt.txt",locale) );
		return conditionSymbolMap;
		
	}
	
	
	/**
	 * Text-style counterpart of getConditionSymbolFormats. The comparison conditions use
	 * .TextFormat.txt resources. The layout, rank and before/after entries come from the same
	 * resources as the symbol map, so the two families differ only in the condition wording.
	 */
	private static Map getConditionTextFormats( Locale locale )
	{
		Map conditionTextMap = new HashMap();

		conditionTextMap.put( IS_EQUALS, RB.getStringResource( RB_KEY, "IS_EQUALS.TextFormat.txt",locale) );
		conditionTextMap.put( IS_NOT_EQUALS, RB.getStringResource( RB_KEY, "IS_NOT_EQUALS.TextFormat.txt",locale) );
		
		conditionTextMap.put( IS_IN_LIST, RB.getStringResource( RB_KEY, "IS_IN_LIST.TextFormat.txt",locale) );
		conditionTextMap.put( IS_NOT_IN_LIST, RB.getStringResource( RB_KEY, "IS_NOT_IN_LIST.TextFormat.txt",locale) );

	
		conditionTextMap.put( IS_LESS_THAN, RB.getStringResource( RB_KEY, "IS_LESS_THAN.TextFormat.txt",locale) );
		conditionTextMap.put( IS_LESS_THAN_OR_EQUAL, RB.getStringResource( RB_KEY,  "IS_LESS_THAN_OR_EQUAL.TextFormat.txt",locale) );
		conditionTextMap.put( IS_GREATER_THAN, RB.getStringResource( RB_KEY, "IS_GREATER_THAN.TextFormat.txt",locale) );
		conditionTextMap.put( IS_GREATER_THAN_OR_EQUAL, RB.getStringResource( RB_KEY, "IS_GREATER_THAN_OR_EQUAL.TextFormat.txt",locale) );
		
		
		conditionTextMap.put( IS_BETWEEN, RB.getStringResource( RB_KEY, "IS_BETWEEN.TextFormat.txt",locale) );
		conditionTextMap.put( IS_NOT_BETWEEN, RB.getStringResource( RB_KEY, "IS_NOT_BETWEEN.TextFormat.txt",locale) );
		
		
		conditionTextMap.put( IS_NULL, RB.getStringResource( RB_KEY, "IS_NULL.TextFormat.txt",locale) );
		conditionTextMap.put( IS_NOT_NULL, RB.getStringResource( RB_KEY, "IS_NOT_NULL.TextFormat.txt",locale) );
	
		conditionTextMap.put( IS_MISSING_VALUE, RB.getStringResource( RB_KEY, "IS_MISSING_VALUE.TextFormat.txt",locale) );
		conditionTextMap.put( IS_NOT_MISSING_VALUE, RB.getStringResource( RB_KEY, "IS_NOT_MISSING_VALUE.TextFormat.txt",locale) );
	  
		conditionTextMap.put( CONTAINS, RB.getStringResource( RB_KEY, "CONTAINS.TextFormat.txt",locale) );
		conditionTextMap.put( DOES_NOT_CONTAIN, RB.getStringResource( RB_KEY, "DOES_NOT_CONTAIN.TextFormat.txt",locale) );
		conditionTextMap.put( LIKE, RB.getStringResource( RB_KEY, "LIKE.TextFormat.txt",locale) );
		conditionTextMap.put( NOT_LIKE, RB.getStringResource( RB_KEY, "NOT_LIKE.TextFormat.txt",locale) );
		
		
		conditionTextMap.put( IS_IN_LIST_OR_EQUAL_TO, RB.getStringResource( RB_KEY, "IS_IN_LIST_OR_EQUAL_TO.TextFormat.txt",locale) );
		conditionTextMap.put( IS_NOT_IN_LIST_OR_EQUAL_TO, RB.getStringResource(RB_KEY, "IS_NOT_IN_LIST_OR_EQUAL_TO.TextFormat.txt",locale) );
	
		
		conditionTextMap.put( OLAP_EQUAL_TO, RB.getStringResource( RB_KEY, "OLAP_EQUAL_TO.TextFormat.txt",locale) );
		conditionTextMap.put( OLAP_IS_NOT_EQUAL_TO, RB.getStringResource( RB_KEY, "OLAP_IS_NOT_EQUAL_TO.TextFormat.txt",locale) );
		
		conditionTextMap.put( ROW_COLUMN_FILTER, RB.getStringResource( RB_KEY, "ROW_COLUMN_FILTER.fmt.txt",locale) );
		conditionTextMap.put( STEP_FILTER, RB.getStringResource( RB_KEY, "STEP_FILTER.fmt.txt",locale) );
		
		conditionTextMap.put( RANK_WITH_TIES, com.ralnoro.dataselectors.filterandrank.RB.getStringResource( "FilterAndRankModel.", "rankWithTiesFormat.txt.fmt",locale) );
		conditionTextMap.put( RANK_WITHOUT_TIES, com.ralnoro.dataselectors.filterandrank.RB.getStringResource( "FilterAndRankModel.", "rankWithoutTiesFormat.txt.fmt",locale) );
		conditionTextMap.put( RANK_SUM_WITH_TIES, com.ralnoro.dataselectors.filterandrank.RB.getStringResource( "FilterAndRankModel.", "rankSumWithTiesFormat.txt.fmt",locale) );
		conditionTextMap.put( RANK_SUM_WITHOUT_TIES, com.ralnoro.dataselectors.filterandrank.RB.getStringResource( "FilterAndRankModel.", "rankSumWithoutTiesFormat.txt.fmt",locale) );
		
		conditionTextMap.put( IS_BEFORE, com.ralnoro.dataselectors.filters.RB.getStringResource( "DefaultFilterCondition.", "IS_BEFORE.fmt.txt",locale) );
		conditionTextMap.put( IS_BEFORE_OR_EQUAL, com.ralnoro.dataselectors.filters.RB.getStringResource( "DefaultFilterCondition.", "IS_BEFORE_OR_EQUAL.fmt.txt",locale) );
		conditionTextMap.put( IS_AFTER, com.ralnoro.dataselectors.filters.RB.getStringResource( "DefaultFilterCondition.", "IS_AFTER.fmt.txt",locale) );
		conditionTextMap.put( IS_AFTER_OR_EQUAL, com.ralnoro.dataselectors.filters.RB.getStringResource( "DefaultFilterCondition.", "IS_AFTER_OR_EQUAL.fmt.txt",locale) );
		return conditionTextMap;
		
	}
	
	/**
	 * Text-style NoLabel family. Conditions use the .TextFormat_NoLabel.txt resources, and the
	 * layout, rank and before/after entries reuse the same _NoLabel resources as
	 * getConditionSymbolFormatsNoLabel.
	 */
	private static Map getConditionTextFormatsNoLabel( Locale locale )
	{
		Map conditionTextMap = new HashMap();

		conditionTextMap.put( IS_EQUALS, RB.getStringResource( RB_KEY, "IS_EQUALS.TextFormat_NoLabel.txt",locale) );
		conditionTextMap.put( IS_NOT_EQUALS, RB.getStringResource( RB_KEY, "IS_NOT_EQUALS.TextFormat_NoLabel.txt",locale) );
		
		conditionTextMap.put( IS_IN_LIST, RB.getStringResource( RB_KEY, "IS_IN_LIST.TextFormat_NoLabel.txt",locale) );
		conditionTextMap.put( IS_NOT_IN_LIST, RB.getStringResource( RB_KEY, "IS_NOT_IN_LIST.TextFormat_NoLabel.txt",locale) );

	
		conditionTextMap.put( IS_LESS_THAN, RB.getStringResource( RB_KEY, "IS_LESS_THAN.TextFormat_NoLabel.txt",locale) );
		conditionTextMap.put( IS_LESS_THAN_OR_EQUAL, RB.getStringResource( RB_KEY,  "IS_LESS_THAN_OR_EQUAL.TextFormat_NoLabel.txt",locale) );
		conditionTextMap.put( IS_GREATER_THAN, RB.getStringResource( RB_KEY, "IS_GREATER_THAN.TextFormat_NoLabel.txt",locale) );
		conditionTextMap.put( IS_GREATER_THAN_OR_EQUAL, RB.getStringResource( RB_KEY, "IS_GREATER_THAN_OR_EQUAL.TextFormat_NoLabel.txt",locale) );
		
		
		conditionTextMap.put( IS_BETWEEN, RB.getStringResource( RB_KEY, "IS_BETWEEN.TextFormat_NoLabel.txt",locale) );
		conditionTextMap.put( IS_NOT_BETWEEN, RB.getStringResource( RB_KEY, "IS_NOT_BETWEEN.TextFormat_NoLabel.txt",locale) );
		
		
		conditionTextMap.put( IS_NULL, RB.getStringResource( RB_KEY, "IS_NULL.TextFormat_NoLabel.txt",locale) );
		conditionTextMap.put( IS_NOT_NULL, RB.getStringResource( RB_KEY, "IS_NOT_NULL.TextFormat_NoLabel.txt",locale) );
	
		conditionTextMap.put( IS_MISSING_VALUE, RB.getStringResource( RB_KEY, "IS_MISSING_VALUE.TextFormat_NoLabel.txt",locale) );
		conditionTextMap.put( IS_NOT_MISSING_VALUE, RB.getStringResource( RB_KEY, "IS_NOT_MISSING_VALUE.TextFormat_NoLabel.txt",locale) );
	  
		conditionTextMap.put( CONTAINS, RB.getStringResource( RB_KEY, "CONTAINS.TextFormat_NoLabel.txt",locale) );
		conditionTextMap.put( DOES_NOT_CONTAIN, RB.getStringResource( RB_KEY, "DOES_NOT_CONTAIN.TextFormat_NoLabel.txt",locale) );
		conditionTextMap.put( LIKE, RB.getStringResource( RB_KEY, "LIKE.TextFormat_NoLabel.txt",locale) );
		conditionTextMap.put( NOT_LIKE, RB.getStringResource( RB_KEY, "NOT_LIKE.TextFormat_NoLabel.txt",locale) );
		
		
		conditionTextMap.put( IS_IN_LIST_OR_EQUAL_TO, RB.getStringResource( RB_KEY, "IS_IN_LIST_OR_EQUAL_TO.TextFormat_NoLabel.txt",locale) );
		conditionTextMap.put( IS_NOT_IN_LIST_OR_EQUAL_TO, RB.getStringResource(RB_KEY, "IS_NOT_IN_LIST_OR_EQUAL_TO.TextFormat_NoLabel.txt",locale) );
	
		
		conditionTextMap.put( OLAP_EQUAL_TO, RB.getStringResource( RB_KEY, "OLAP_EQUAL_TO.TextFormat_NoLabel.txt",locale) );
		conditionTextMap.put( OLAP_IS_NOT_EQUAL_TO, RB.getStringResource( RB_KEY, "OLAP_IS_NOT_EQUAL_TO.TextFormat_NoLabel.txt",locale) );
		
		conditionTextMap.put( ROW_COLUMN_FILTER, RB.getStringResource( RB_KEY, "ROW_COLUMN_FILTER.fmt_NoLabel.txt",locale) );
		conditionTextMap.put( STEP_FILTER, RB.getStringResource( RB_KEY, "STEP_FILTER.fmt_NoLabel.txt",locale) );
		
		conditionTextMap.put( RANK_WITH_TIES, RB.getStringResource( RB_KEY, "rankWithTiesFormat_NoLabel.txt.fmt",locale) );
		conditionTextMap.put( RANK_WITHOUT_TIES, RB.getStringResource( RB_KEY, "rankWithoutTiesFormat_NoLabel.txt.fmt",locale) );
		conditionTextMap.put( RANK_SUM_WITH_TIES, RB.getStringResource( RB_KEY, "rankSumWithTiesFormat_NoLabel.txt.fmt",locale) );
		conditionTextMap.put( RANK_SUM_WITHOUT_TIES, RB.getStringResource( RB_KEY, "rankSumWithoutTiesFormat_NoLabel.txt.fmt",locale) );
		
		conditionTextMap.put( IS_BEFORE, RB.getStringResource( RB_KEY, "IS_BEFORE_NoLabel.fmt.txt",locale) );
		conditionTextMap.put( IS_BEFORE_OR_EQUAL, RB.getStringResource( RB_KEY, "IS_BEFORE_OR_EQUAL_NoLabel.fmt.txt",locale) );
		conditionTextMap.put( IS_AFTER, RB.getStringResource( RB_KEY, "IS_AFTER_NoLabel.fmt.txt",locale) );
		conditionTextMap.put( IS_AFTER_OR_EQUAL, RB.getStringResource( RB_KEY, "IS_AFTER_OR_EQUAL_NoLabel.fmt.txt",locale) );
		return conditionTextMap;
		
	}
	
	/**
	 * Selectors for getFormatMap. getFormatMap compares them by reference, so pass these fields
	 * themselves or literals with identical text, which Java interns. A selector string built at
	 * runtime matches no branch.
	 */
	public static final String CONDITION_FORMAT_SYMBOL = "CONDITION_FORMAT_SYMBOL";
	public static final String CONDITION_FORMAT_TEXT = "CONDITION_FORMAT_TEXT";
	public static final String CONDITION_FORMAT_SYMBOL_NO_LABEL = "CONDITION_FORMAT_SYMBOL_NO_LABEL";
	public static final String CONDITION_FORMAT_TEXT_NO_LABEL = "CONDITION_FORMAT_TEXT_NO_LABEL";

	
	/**
	 * Returns a new map with the eight time-filter formats plus at most one family of condition
	 * formats, chosen by conditionFormatType. For example, CONDITION_FORMAT_TEXT yields the time
	 * formats plus getConditionTextFormats, while an unknown or null type yields only the time
	 * formats. Member, between and secured-slicer descriptions call toString on the OLAP_EQUAL_TO,
	 * OLAP_IS_NOT_EQUAL_TO, IS_BETWEEN or IS_NOT_BETWEEN entries without a null check, so those
	 * paths need one of the four selector types.
	 */
	public static Map getFormatMap( Locale locale, String conditionFormatType )
	{
		Map formatMap = new HashMap();
		
	
		
		// The time formats go in first, and no condition family uses a time key, so the putAll
		// calls below add entries without replacing any of these.
		formatMap.put( TIME_FIRST_PERIODS_FILTER, RB.getStringResource( RB_KEY, "TIME_FIRST_PERIODS_FILTER.fmt.txt", locale));
		formatMap.put( TIME_FIRST_PERIODS_RELATIVE_FILTER, RB.getStringResource( RB_KEY, "TIME_FIRST_PERIODS_RELATIVE_FILTER.fmt.txt", locale));
		formatMap.put( TIME_LAST_PERIODS_FILTER, RB.getStringResource( RB_KEY, "TIME_LAST_PERIODS_FILTER.fmt.txt",locale) );
		formatMap.put( TIME_LAST_PERIODS_RELATIVE_FILTER, RB.getStringResource( RB_KEY, "TIME_LAST_PERIODS_RELATIVE_FILTER.fmt.txt", locale) );

		
		formatMap.put( TIME_RANGE_ABSOLUTE_TO_ABSOLUTE_FILTER, RB.getStringResource( RB_KEY, "TIME_RANGE_ABSOLUTE_TO_ABSOLUTE_FILTER.fmt.txt",locale) );
		formatMap.put( TIME_RANGE_ABSOLUTE_TO_RELATIVE_FILTER, RB.getStringResource( RB_KEY, "TIME_RANGE_ABSOLUTE_TO_RELATIVE_FILTER.fmt.txt",locale) );
		formatMap.put( TIME_RANGE_RELATIVE_TO_ABSOLUTE_FILTER, RB.getStringResource( RB_KEY, "TIME_RANGE_RELATIVE_TO_ABSOLUTE_FILTER.fmt.txt",locale) );
		formatMap.put( TIME_RANGE_RELATIVE_TO_RELATIVE_FILTER, RB.getStringResource( RB_KEY, "TIME_RANGE_RELATIVE_TO_RELATIVE_FILTER.fmt.txt",locale) );

		
		// The two if/else chains are separate, but each selector constant matches only one branch
		// across both, so one family is added or none.
		if ( conditionFormatType == CONDITION_FORMAT_TEXT )
		{
			formatMap.putAll(getConditionTextFormats( locale ));
		}
		else if ( conditionFormatType == CONDITION_FORMAT_SYMBOL )
		{
		
			formatMap.putAll(getConditionSymbolFormats( locale  ));
		}
		
		if ( conditionFormatType == CONDITION_FORMAT_TEXT_NO_LABEL  )
		{
			formatMap.putAll(getConditionTextFormatsNoLabel( locale ));
		}
		else if ( conditionFormatType == CONDITION_FORMAT_SYMBOL_NO_LABEL )
		{
		
			formatMap.putAll(getConditionSymbolFormatsNoLabel( locale  ));
		}
		
		return formatMap;
	}
	
	
	
	
	  /**
	   * Returns a List describing the currently applied filters of the passed in model,
	   * using the default Locale and wrapped text.
	   * @param model a BusinessQueryProviderInterface or a DataSelection
	   * @return List of filter descriptions, never null
	   */
	  public static List getAppliedFilters( Object model )
	  {
		  // Delegates with the JVM default locale and wrapText true, so a group of relational
		  // filters comes out on one line.
		  return getAppliedFilters( model, Locale.getDefault(), true );
	  }
	  
	  /**
	   * Convenience method that calls getAppliedFilters(Object, Locale, boolean, Map, Map, Format, String)
	   * with the symbol format map and ":" as label separator.
	   * @param model
	   * @param locale
	   * @param wrapText
	   * @return
	   */
	public static List getAppliedFilters( Object model, Locale locale, boolean wrapText )
	{
		// With a null span map and a null value Format, no span tags are added and no user value
		// formatter is attached to relational filter items in getRelationalFilterMap.
		return getAppliedFilters( model, locale, wrapText, null, getFormatMap( locale, CONDITION_FORMAT_SYMBOL  ), null, ":" );
	}
	  
	/**
	   * Get a List of Strings that describe the applied filters of the model.
	   * Calls getAppliedFilters(Object, Locale, boolean, Map, Map, Format, String, int) with output type 0 (HTML).
	   * @param model a BusinessQueryProviderInterface or a DataSelection
	   * @param locale The Locale that determines the display locale.
	   * @param wrapText when <code>true</code> a group of relational filters is put on one line,
	   * when <code>false</code> line breaks and indentation are used between its parts.
	   * @param spanInfo Map containing style information for the spans that wrap
	   * the display sections. The keys are FILTER_TEXT_SPAN, LOGICAL_OPERATOR_SPAN and FILTER_LABEL_SPAN;
	   * a non empty String value is put into the opening span tag, for example "class=FilterDesc".
	   * @param conditionFormatMap Map of condition keys (the constants of this class) to message formats,
	   * see getFormatMap(Locale, String).
	   * @param relationalFilterValueFormat optional Format for the values of relational filters
	   * @param labelSeparator text appended to a filter label
	   * @return List of filter descriptions, never null
	   */
	  public static List getAppliedFilters( Object model, Locale locale, boolean wrapText, Map spanInfo,
			  Map conditionFormatMap, Format relationalFilterValueFormat, String labelSeparator  )
	  {
		  return getAppliedFilters ( model,  locale,  wrapText,  spanInfo,
				   conditionFormatMap,  relationalFilterValueFormat, labelSeparator, 0 );
	  }
	
		  
		  /**
		   * Get a List of Strings that describe the applied filters of the model.
		   * @param outputType 0 for HTML output, otherwise plain text
		   * @see AppliedFiltersUtil#getAppliedFilters(Object, Locale, boolean, Map, Map, Format, String)
		   */
	  public static List getAppliedFilters( Object model, Locale locale, boolean wrapText, Map spanInfo,
			  Map conditionFormatMap, Format relationalFilterValueFormat, String labelSeparator, int outputType  )
	{
		// Stays null when no branch applies, for example when a provider's query is OLAP but the
		// provider is not an OLAPDataSetInterface. The end of the method turns that null into an
		// empty list.
		List filters = null;
		if ( model instanceof BusinessQueryProviderInterface )
		{
			BusinessQuery bq = ((BusinessQueryProviderInterface)model).getBusinessQuery();
			if ( bq != null && bq.getBusinessModel() != null ) 
			{
				// Both flags are needed because ROLAP queries are relational underneath. isROLAP
				// is true only for relational input with a result item on the ROW or BACKGROUND
				// role, and such queries take the OLAP branch.
				boolean olap = bq.getBusinessModel().getStructure().isOLAP();
				boolean rolap=false;
				try
				{
				 // Any exception from isROLAP is swallowed and leaves rolap false, so the query is
				 // then routed by its structure alone.
				 rolap = isROLAP( bq );
				}catch(Exception ex)
				{
					//ignore
				}
				
				if ( !olap && !rolap )
				{
		
					filters = getAppliedRelationalFilters( bq, locale, wrapText, spanInfo, conditionFormatMap, relationalFilterValueFormat, outputType );
					
				
				}
				else
				{
					if ( rolap )
					{
							// The BusinessQuery, not the provider, is passed as the model.
							// getAppliedOLAPFilters handles it only when it is a
							// BusinessQueryProviderInterface or a DataSelection; otherwise it
							// returns an empty list.
							filters = getAppliedOLAPFilters( bq, locale, wrapText, spanInfo, conditionFormatMap,  labelSeparator, rolap, outputType  );
						
					}
					else  if ( model instanceof OLAPDataSetInterface )
					{
							// For pure OLAP the provider itself is passed, so
							// getAppliedOLAPFilters can read the cube name and the database
							// metadata through OLAPDataSetInterface.
							filters = getAppliedOLAPFilters( model, locale, wrapText, spanInfo, conditionFormatMap,  labelSeparator, rolap,outputType );
					}
					
				
				}
			}
		}
		else if ( model instanceof DataSelection )
		{
			DataSelection ds = (DataSelection)model;
			// A DataSelection takes the same decision from its own structure. It is passed to both
			// paths because it serves as both the query and the model.
			boolean olap = ds.getStructure().isOLAP();
			boolean rolap = false;
			try
			{
				rolap = isROLAP( ds );
			}catch(Exception ex)
			{
				//ignore
			}
			if ( !olap && !rolap )
			{
				filters = getAppliedRelationalFilters( ds, locale, wrapText, spanInfo, conditionFormatMap, relationalFilterValueFormat, outputType );
			}
			else
			{
				filters = getAppliedOLAPFilters( ds, locale, wrapText, spanInfo, conditionFormatMap,  labelSeparator, rolap, outputType  );
			}
		}
		// Gives the documented non-null result for unsupported models and for branches that
		// produced nothing.
		if ( filters == null)
		{
			filters = new ArrayList();
		}
		return filters;
	}
	  
	  
	  
	  /**
	   * Returns a single String that contains the filter description which includes the data item
	   * and applicable operator and condition contained in the filterItem parameter.
	   * @param bq The businessQuery the <code>filterItem</code> parameter came from.
	   * @param formatMap Map with keys from the format styling strings from getFormatMap(Locale,String)
	   * @param locale The Locale to use as part of the formatting.
	   * @param filterItem The FilterItem to analyze for the description.
	   * @return String description of the filter, or an empty String if it cannot be described.
	   */
	  public static String getFilterItemDescription( BusinessQuery bq, Map formatMap, Locale locale, FilterItem filterItem )
	  {
		    // Only MetadataException is caught and logged; any other runtime failure reaches the
		    // caller.
		    Log log =  Log.getInstance(AppliedFiltersUtil.class.getName());
			String description = "";
			// If bq, its business model or filterItem is null, the result is the empty string.
			if ( bq != null && bq.getBusinessModel() != null && filterItem != null )
			{
				boolean olap = bq.getBusinessModel().getStructure().isOLAP();
				boolean rolap = false;
				try
				{
					rolap = isROLAP( bq);
					if ( !olap && !rolap )
					{
						// Relational descriptions are produced only for a DataSelection; any other
						// relational BusinessQuery leaves the description empty.
						if ( bq instanceof DataSelection )
						{
							DataSelection ds = (DataSelection)bq;
							// setFilters runs on the object returned by ds.copy(), so the filter
							// tree built from it holds only this filterItem.
							DataSelection copy = (DataSelection)ds.copy();
							List filters = new ArrayList(1);
							filters.add(  filterItem );
							copy.setFilters( filters);
							// The formatter is bound to the copy and passed as the value Format,
							// so getRelationalFilterMap sets it as the user value formatter of
							// each understood filter item.
							FilterValueFormatter formatter = FilterValueFormatter.getInstance(locale);
							formatter.setBusinessQuery(copy);
							List list = getRelationalFilterMap(copy, formatMap, formatter, 1, locale);
							if ( list != null && list.size() > 0 )
							{
								// Output type 1 gives plain-text spacing, and wrapText true keeps
								// the group on one line. The range 0 to size-1 covers every entry
								// of the list.
								description = getFormattedExpressionString( list, 1, 0, list.size()-1, null, true );
							}
						}
					
						
						
					}
					else
					{
						if ( rolap )
						{
							List filters = new ArrayList(1);
							filters.add(filterItem);
							// ROLAP reuses the per-expression logic of the applied-filter list
							// with no span map and plain output. Only the first text is kept, and
							// an expression type that processRolapBusinessQueryFilters does not
							// handle leaves the description empty.
							List output =  processRolapBusinessQueryFilters(  bq, filters, locale, formatMap, null, 1 );
							if ( output != null && output.size() > 0 && output.get(0) != null )
							{
								description = output.get(0).toString();
							}
							
						}	
						else if ( bq instanceof DataSelection )
						{
							// OLAP: build the text from the filter expression and the first non-measure data item.
							
							String cubeName = "";
							// The cube name comes from the first DataSourceCube in the selection.
							// With none, it stays empty and member lookups run without a cube
							// name.
							List dataSources = ((DataSelection)bq).getObjects( true, DataSourceCube.class );
							if ( dataSources.size() > 0 )
							{
								cubeName = ((DataSourceCube)dataSources.get( 0)).getCube().getCubeName();	
							}
							
							MetadataInterface metadata = MetadataProvider.getMetadata( (BusinessModel)bq.getBusinessModel() );
							String expressionText = getTextForExpression( bq, cubeName, filterItem.getExpression(),metadata, locale, formatMap, 1 );
							List dataItems = filterItem.getDataItems(1);
							Iterator dataItemIter = dataItems.iterator();
							DataItem dataItem = null;
							// Labels the description with the first data item of the filter whose
							// structure is not a measure. If every data item is a measure, the
							// label stays null.
							while ( dataItemIter.hasNext() )
				            {
				                DataItem di  = (DataItem)dataItemIter.next();
				                
				                if ( di.getStructure() != StructureOfDataItem.STRUCTURE_MEASURE )
				                {
				                    dataItem = di;
				                    break;
				                }
				            }
				            
				            String dataItemLabel = dataItem != null? dataItem.getLabel() : null;

							
							// Passes an empty separator, so nothing is appended to the label, and
							// a null span map, so no span tags are added.
							description = addLabelTextToFilterText( expressionText, dataItemLabel, "", formatMap, null );
							
						}

					}
				}
				catch( MetadataException me )
				{
					log.error(me);
				}
				
			}
	        return description;
	  }
	  
	  
	  /**
	   * Returns a single String that describes the given axis step filter, labelled with the
	   * row or column axis of the role.
	   */
	  public static String getAxisFilterDescription( BusinessQuery bq, Map formatMap, Locale locale, Role role, StepInterface step)
	  {
		    // Queries that are not a DataSelection, and metadata failures (which are logged),
		    // yield the empty string.
		    Log log =  Log.getInstance(AppliedFiltersUtil.class.getName());
			String description = "";
					 if ( bq instanceof DataSelection )
						{
							
							try
							{
							String cubeName = "";
							List dataSources = ((DataSelection)bq).getObjects( true, DataSourceCube.class );
							if ( dataSources.size() > 0 )
							{
								cubeName = ((DataSourceCube)dataSources.get( 0)).getCube().getCubeName();	
							}
							MetadataInterface metadata = MetadataProvider.getMetadata( (BusinessModel)bq.getBusinessModel() );
							// The role chooses the label: ROW gets the rows text, COLUMN the
							// columns text, and any other role an empty label. Only
							// BusinessQueryDataBasedFilter and BusinessQueryRankFilter steps
							// produce text.
							description = getBusinessQueryStepFilterDescription(bq, cubeName, metadata, formatMap, locale, role, step, "", null);
							}
							catch( MetadataException me )
							{
								log.error(me);
							}
						}
					
	        return description;
	  }
	  
	  
	  
	  /**
	   * Returns a single String that describes the given data item step filter, labelled with the
	   * data item label.
	   */
	  public static String getDataItemStepFilterDescription( BusinessQuery bq, Map formatMap, Locale locale, DataItem dataItem, StepInterface step)
	  {
		    Log log =  Log.getInstance(AppliedFiltersUtil.class.getName());
			String description = "";
					 if ( bq instanceof DataSelection )
						{
							
							try
							{
								String cubeName = "";
								List dataSources = ((DataSelection)bq).getObjects( true, DataSourceCube.class );
								if ( dataSources.size() > 0 )
								{
									cubeName = ((DataSourceCube)dataSources.get( 0)).getCube().getCubeName();	
								}
	                          
								MetadataInterface metadata = MetadataProvider.getMetadata( (BusinessModel)bq.getBusinessModel() );
								// Any step type that getTextForStep handles works here. A step
								// that yields null text makes addLabelTextToFilterText return
								// null, so this method can return null as well as the empty
								// string.
								String stepText = getTextForStep( bq,cubeName, step, metadata, locale, formatMap);
								String dataItemLabel = dataItem != null? dataItem.getLabel(): null;
								description = addLabelTextToFilterText( stepText, dataItemLabel, "", formatMap, null );
							
							}
							catch( MetadataException me )
							{
								log.error(me);
							}
						}
					
	        return description;
	  }
	  
	  /**
	   * Describes a single filter item expression according to its type. Parallel-period time
	   * expressions, and types not listed here, leave the result null.
	   */
	  private static String getTextForExpression( Object model,  String cubeName, ExpressionInterface expression,
			  MetadataInterface metadata,Locale locale, Map conditionFormatMap, int outputType )
	  {
		  String text = null;
		  if ( expression instanceof MemberFilterExpression )
		  {
			  // Member names are turned into labels joined with ', ' and placed in the
			  // OLAP_EQUAL_TO or OLAP_IS_NOT_EQUAL_TO format. Both entries must be in the map,
			  // because toString is called on them directly.
			  List members =((MemberFilterExpression)expression).getMemberNames();
			  text = getReadableTextForMembers( model, cubeName, members, metadata, locale, ", " );
			
			  if (((MemberFilterExpression)expression).isNegated() )
			  {
				  String format = conditionFormatMap.get( OLAP_IS_NOT_EQUAL_TO ).toString();
				  text = Message.format( format, new Object[]{ text } );
			  }
			  else
			  {
				  String format = conditionFormatMap.get( OLAP_EQUAL_TO ).toString();
				  text = Message.format( format, new Object[]{ text } );
			  }
			
		  }
		  else if ( expression instanceof  DataBasedFilterExpression )
			{
				// Fallback format used only when the operator has no condition format. It takes
				// three arguments: the left text, the operator's toString and the right text.
				String defaultFormat = RB.getStringResource( RB_KEY, "textFormat.fmt.txt", locale);
			
				// The left-side members are joined with '.' into a path-like text, such as
				// Sales.East. The right-hand constants are joined with ', ' by getReadableText.
				String leftText = getReadableTextForMembers( model, cubeName, ((DataBasedFilterExpression)expression).getLeftExpression(), metadata, locale, ".");
				String rightText = getReadableText( ((DataBasedFilterExpression)expression).getRightExpression(),locale );
				ComparisonOperator operator = ((DataBasedFilterExpression)expression).getComparisonOperator();
				String operatorText = ((DataBasedFilterExpression)expression).getComparisonOperator().toString();
				String format = getFormatForOperator(operator, conditionFormatMap);
				if ( format != null  )
				{
					text = Message.format( format, new Object[]{leftText, rightText} );
				}
				else
				{
					text = Message.format( defaultFormat, new Object[]{leftText, operatorText, rightText} );
				}
			}
			else if ( expression instanceof DataBasedFilterExpression_Between )
			{
				String defaultFormat = RB.getStringResource( RB_KEY, "textFormat.fmt.txt", locale);
				
				String whatToFilterText = getReadableTextForMembers( model,  cubeName, ((DataBasedFilterExpression_Between)expression).getWhatToCompare(), metadata, locale, ".");
				((DataBasedFilterExpression_Between)expression).getLowerBound();
				String lowerBoundExpressionText =getReadableText( ((DataBasedFilterExpression_Between)expression).getLowerBound(), locale);
				String upperBoundExpressionText =getReadableText( ((DataBasedFilterExpression_Between)expression).getUpperBound(), locale);
				// Between formats get three arguments: what is compared, the lower bound and the
				// upper bound. The IS_BETWEEN or IS_NOT_BETWEEN entry must exist, since toString
				// is called on it.
				String format =((DataBasedFilterExpression_Between)expression).isNegated()?
						      conditionFormatMap.get( IS_NOT_BETWEEN).toString():
						      conditionFormatMap.get( IS_BETWEEN).toString();
				
				
										 
			    if ( format != null  )
			    {
					text = Message.format( format, new Object[]{whatToFilterText, lowerBoundExpressionText, upperBoundExpressionText} );
				}
				else
				{
					text = Message.format( defaultFormat, new Object[]{whatToFilterText, lowerBoundExpressionText, upperBoundExpressionText} );
				}

			}else if (expression instanceof TimeFilterNPeriodsExpression)
			{
				TimeFilterNPeriodsExpression timeFilter = (TimeFilterNPeriodsExpression)expression;
				// Reads n, the search direction and the anchor date member, and formats them the
				// same way as DataItemTimeNPeriodsFilter steps in getTextForStep.
				int n= timeFilter.getnPeriods();
				String searchDirection = timeFilter.getSearchDirection();
				String dateMember = timeFilter.getDateMember();
				
				text  = getOLAPTimeFilterNPeriodsText(model, cubeName, metadata, locale, conditionFormatMap, 
						n, searchDirection, dateMember);
				
			}else if (expression instanceof TimeFilterFirstLastPeriodsExpression)
			{
				// Same shape for first/last-periods expressions, except that a level name replaces
				// the anchor member.
				TimeFilterFirstLastPeriodsExpression timeFilter = (TimeFilterFirstLastPeriodsExpression)expression;
				int n= timeFilter.getnPeriods();
				String searchDirection = timeFilter.getSearchDirection();
				String levelName = timeFilter.getLevelName();
				
				text  = getOLAPTimeFilterFirstLastPeriodsText(model, cubeName, metadata, locale, conditionFormatMap, 
						n, searchDirection, levelName);
				
			}else if (expression instanceof TimeFilterNParallelPeriodsExpression)
			{
				// parallel period filters get no text
			}else if ( expression instanceof TimeRangeFilterExpression )
			{
				// A null start or end member marks that side as relative.
				// getOLAPTimeRangeFilterText picks one of four formats from that pair of flags.
				TimeRangeFilterExpression timeFilter = (TimeRangeFilterExpression)expression;
				String startDateMember = timeFilter.getStartDateMember();
				String endDateMember = timeFilter.getEndDateMember();
				String levelName = timeFilter.getLevel();
				
				text  = getOLAPTimeRangeFilterText(model, cubeName, metadata, locale, conditionFormatMap, 
						startDateMember, endDateMember,levelName);
			}
			
		  
		
		return text;
	  }  
	           
			
	 
	
	
	
	/**
	 * Public entry point for describing one OLAP or relational step. It calls itself for the
	 * children of compound steps, and getRelationalStepFilters calls it with a null cube and null
	 * metadata. It returns null for unhandled step types, for parallel-period filters and when the
	 * member-properties lookup fails, and callers use that null to skip the step.
	 */
	public static String getTextForStep( Object model,  String cubeName,  StepInterface step, MetadataInterface metadata, Locale locale, Map conditionFormatMap  )
	{
		Log log = Log.getInstance( AppliedFiltersUtil.class.getName());
		String text = null;		
		if ( step instanceof CompoundStep )
		{
			// Children are joined in order, each in parentheses when there is more than one, and
			// condition k is written after child k. Example with children A and B and conditions
			// [AND]: k=0 gives '(A) AND ', and k=1 appends '(B)' with no condition, because a
			// conditionSize of 1 is not greater than 1. A child with null text is dropped together
			// with its condition.
			List steps = ((CompoundStep)step).getSteps();
			List stepConditions = ((CompoundStep)step).getStepsConditions();
			int conditionSize = stepConditions.size();
			int kSize = steps.size();
			for ( int k=0; k< kSize; k++ )
			{
				StepInterface cStep = (StepInterface)steps.get( k );
				String newText = getTextForStep( model,  cubeName, cStep, metadata, locale, conditionFormatMap);
				if ( newText != null )
				{
					if ( kSize > 1 )
					{
						newText = "("+newText + ")";
					}
					if ( text == null  )
					{
						text = newText;
					}
					else{
						text  = text + newText;
					}
					
					if ( conditionSize > k)
					{
						
						text  = text + " "+stepConditions.get( k )+ " ";
						
						
					}	
				}
			}
	
		}
		else if ( step instanceof DataItemMemberFilter )
		{
			// Member steps list labels joined with ', ' inside the OLAP equal or not-equal format;
			// both entries must be present in the map.
			List members =((DataItemMemberFilter)step).getMemberNames();
			text = getReadableTextForMembers( model, cubeName, members, metadata, locale, ", ");
			
			if (((DataItemMemberFilter)step).isNegated() )
			{
				
				String format = conditionFormatMap.get( OLAP_IS_NOT_EQUAL_TO ).toString();
				text = Message.format( format, new Object[]{ text } );
			}
			else
			{
				String format = conditionFormatMap.get( OLAP_EQUAL_TO ).toString();
				text = Message.format( format, new Object[]{ text } );
			}
		}
		else if ( step instanceof DataItemRankFilter )
		{
			// The relational and OLAP DataItemRankFilter share a simple name, so the OLAP one is
			// written fully qualified. Each goes to its own getRankStepText overload, and neither
			// overload reads conditionFormatMap.
			text = getRankStepText( model, (DataItemRankFilter) step, locale);
		}
		else if ( step instanceof com.ralnoro.iquery.metadata.business.step.olap.DataItemRankFilter )
		{
			text = getRankStepText( model, (com.ralnoro.iquery.metadata.business.step.olap.DataItemRankFilter) step, locale);
		}
		
		else if ( step instanceof DataItemMemberPropertiesFilter )
		{
			// Shows the property's label rather than its name; the label is found through a Filter
			// that carries the property name and the cube.
			String propertyName = ((DataItemMemberPropertiesFilter) step).getmemberPropertyNameExpression();
			
			Filter filter = new Filter();
			filter.setPropertyName(propertyName);
			filter.setCubeName( cubeName);

			try
			{
				// Loads metadata from the business model only when none was passed and the model
				// is a BusinessQuery. If metadata is still null, the label stays empty.
				if ( metadata == null && model instanceof BusinessQuery )
				{
					metadata = MetadataProvider.getMetadata( (BusinessModel)((BusinessQuery) model).getBusinessModel() );
				}
				String propertyLabel = "";
				if ( metadata != null )
				{
					PropertyInterface[] properties= metadata.getProperties(filter);
					// Takes the label of the first property returned for the filter.
					propertyLabel = properties[0].getLabel();
				}
			
				String rightText = getReadableText( ((DataItemMemberPropertiesFilter)step).getRightExpression(),locale );
				ComparisonOperator operator = ((DataItemMemberPropertiesFilter)step).getOperator();
				String operatorText = ((DataItemMemberPropertiesFilter)step).getOperator().toString();
				String format = getFormatForOperator(operator, conditionFormatMap);
				if ( format != null  )
				{
					text = Message.format( format, new Object[]{propertyLabel, rightText} );
				}
				else
				{
					String defaultFormat = RB.getStringResource( RB_KEY, "textFormat.fmt.txt", locale);
					text= Message.format( defaultFormat, new Object[]{propertyLabel, operatorText, rightText} );
				}

			}
			catch( OLAPException oe )
			{
			  log.error(oe);	
			}
			catch( MetadataException me )
			{
				log.error(me);
			}
		}
		else if ( step instanceof  DataItemDataBasedFilter )
		{
			// Data-based steps follow the same rule as DataBasedFilterExpression: the operator's
			// format with two arguments, or the default format with three.
			String leftText = getReadableTextForMembers( model, cubeName, ((DataItemDataBasedFilter)step).getLeftExpression(), metadata, locale, ".");
			String rightText = getReadableText( ((DataItemDataBasedFilter)step).getRightExpression(),locale );
			ComparisonOperator operator = ((DataItemDataBasedFilter)step).getOperator();
			String operatorText = ((DataItemDataBasedFilter)step).getOperator().toString();
			String format = getFormatForOperator(operator, conditionFormatMap);
			if ( format != null  )
			{
				text = Message.format( format, new Object[]{leftText, rightText} );
			}
			else
			{
				String defaultFormat = RB.getStringResource( RB_KEY, "textFormat.fmt.txt", locale);
				text= Message.format( defaultFormat, new Object[]{leftText, operatorText, rightText} );
			}
		}else if (step instanceof DataItemTimeNPeriodsFilter)
		{
			DataItemTimeNPeriodsFilter timeFilter = (DataItemTimeNPeriodsFilter)step;
			int n= timeFilter.getnPeriods();
			String searchDirection = timeFilter.getSearchDirection();
			String dateMember = timeFilter.getDateMember();
		
			text  = getOLAPTimeFilterNPeriodsText(model, cubeName, metadata, locale, conditionFormatMap, 
					n, searchDirection, dateMember);
			
		}else if (step instanceof DataItemTimeFirstLastPeriodsFilter)
		{
			DataItemTimeFirstLastPeriodsFilter timeFilter = (DataItemTimeFirstLastPeriodsFilter)step;
			int n= timeFilter.getnPeriods();
			String searchDirection = timeFilter.getSearchDirection();
			String levelName = timeFilter.getLevelName();
			
			text  = getOLAPTimeFilterFirstLastPeriodsText(model, cubeName, metadata, locale, conditionFormatMap, 
					n, searchDirection, levelName);
		
			
		}else if (step instanceof DataItemTimeNParallelPeriodsFilter)
		{
			// parallel period filters get no text
		}else if ( step instanceof DataItemTimeRangeFilter )
		{
			DataItemTimeRangeFilter timeFilter = (DataItemTimeRangeFilter)step;
			String startDateMember = timeFilter.getStartDateMember();
			String endDateMember = timeFilter.getEndDateMember();
			String levelName = timeFilter.getLevel();
			
			text  = getOLAPTimeRangeFilterText(model, cubeName, metadata, locale, conditionFormatMap, 
					startDateMember, endDateMember,levelName);
		}
		
		
		
		return text;
	}
	
	
	/**
	 * Describes an N-periods filter anchored at a date member. OLAPTimeFilterUtil supplies the
	 * level's singular and plural names as a two-element list, and any other size leaves both
	 * empty. searchDirection 'BACKWARD' selects TIME_LAST_PERIODS_FILTER and any other value
	 * TIME_FIRST_PERIODS_FILTER; it must be non-null because equals is called on it.
	 */
	private static String getOLAPTimeFilterNPeriodsText(Object model, String cubeName, MetadataInterface metadata,
			Locale locale, Map conditionFormatMap, int n, String searchDirection, String dateMember)
	{
		String text = "";
		List memberList = new ArrayList(1);
		memberList.add(dateMember);
		String memberText =  getReadableTextForMembers( model, cubeName, memberList, metadata, locale, ",");
		List levelTextNames = OLAPTimeFilterUtil.getReadableTextForTimeLevel(model,
				metadata, cubeName, null, dateMember);
		String singularLevelName = "";
		String pluralLevelName = "";
		if (levelTextNames != null && levelTextNames.size() == 2)
		{
			singularLevelName = (String) levelTextNames.get(0);
			pluralLevelName = (String) levelTextNames.get(1);
		}
		Object format = searchDirection.equals("BACKWARD") ?
							   conditionFormatMap.get(TIME_LAST_PERIODS_FILTER):
							   conditionFormatMap.get(TIME_FIRST_PERIODS_FILTER);
		// Example: n=3 picks the plural name and formats ('3', plural name, member text). n=1, and
		// also 0 or a negative n, uses the singular name.
		String levelStringText = n > 1 ? pluralLevelName : singularLevelName;
		// Without a format in the map the result is the empty string, not null.
		if ( format != null )
		{
			text = Message.format(format.toString(), 
					new Object[]{String.valueOf(n), levelStringText, 
					memberText});
		}
		
		return text;
	}
	
	
	
	/**
	 * Describes the first or last N periods relative to the first or last member of a level. The
	 * boundary member is resolved by queryMetadataForRelativeMemberText in the same direction. The
	 * first/last wording for the level type comes from RelativeTimeFilterValueFormatter. Metadata
	 * and OLAP failures are logged and leave the empty string.
	 */
	private static String getOLAPTimeFilterFirstLastPeriodsText(Object model, String cubeName, MetadataInterface metadata,
			Locale locale, Map conditionFormatMap, int n, String searchDirection, String levelName)
	{
		 Log log = Log.getInstance( AppliedFiltersUtil.class.getName());
		String text = "";
		BusinessQuery bq = null;
		// The query is only needed by queryMetadataForRelativeMemberText, which reads its business
		// model when metadata is null.
		if (model instanceof BusinessQuery)
			bq = (BusinessQuery) model;
		else if (model instanceof BusinessQueryProviderInterface)
			bq = ((BusinessQueryProviderInterface) model).getBusinessQuery();

		try 
		{
			List levelTextNames = OLAPTimeFilterUtil.getReadableTextForTimeLevel(model,
				metadata, cubeName, levelName, null);
		
			String currentMemberText = queryMetadataForRelativeMemberText(bq,
				metadata, cubeName, levelName,
				searchDirection);
		
			String singularLevelName = "";
			String pluralLevelName = "";
			if (levelTextNames != null && levelTextNames.size() == 2)
			{
				singularLevelName = (String) levelTextNames.get(0);
				pluralLevelName = (String) levelTextNames.get(1);
			}
			LevelInterface level = OLAPTimeFilterUtil.getLevel(model, metadata,
				cubeName, levelName, null);
		
			// Default type passed to RelativeTimeFilterValueFormatter when there is no level or
			// its getType call fails.
			int type = 32768;
			if (level != null)
			{
				try
				{
					type = level.getType();
				} catch (OLAPException e)
				{
					// use default type if we cant get the type of the level
				}
			}
			// Index 0 gives the text used with the non-BACKWARD formats, and index 1 the text used
			// with BACKWARD.
			String firstLevelText = RelativeTimeFilterValueFormatter
				.getReadableTextForTimeLevel(type, 0);
			String lastLevelText = RelativeTimeFilterValueFormatter
				.getReadableTextForTimeLevel(type, 1);
			Object format = null;
			// BACKWARD formats get (n, level name, last text, boundary member). Other directions
			// get (n, level name, first text, boundary member). As above, n above 1 selects the
			// plural level name.
			String levelString1 = n > 1 ? pluralLevelName : singularLevelName;
			if ( searchDirection.equals("BACKWARD") )
			{
				format = conditionFormatMap.get(TIME_LAST_PERIODS_RELATIVE_FILTER);
				if ( format != null )
				{
					 text = Message.format(format.toString(), 
							 new Object[]{String.valueOf(n), levelString1, 
							 lastLevelText, currentMemberText});
				}
			}
			else
			{
				format = conditionFormatMap.get(TIME_FIRST_PERIODS_RELATIVE_FILTER);	
				if ( format != null )
				{
					 text = Message.format(format.toString(),
							 new Object[]{String.valueOf(n), levelString1, 
							 		firstLevelText, currentMemberText});
				}
			}
		
		
		} catch (MetadataException e)
		{
			log.error(e);
		} catch (OLAPException e)
		{
			log.error(e);
		}
		return text;
	}
	

	
	/**
	 * Describes a time range whose ends are fixed members or, when null, relative ends. A relative
	 * start resolves to the level's first member (FORWARD) and a relative end to its last
	 * (BACKWARD). The level comes from levelName when given, otherwise from whichever end member
	 * is non-null. Failures are logged and leave the empty string.
	 */
	private static String getOLAPTimeRangeFilterText(Object model, String cubeName,
			MetadataInterface metadata, Locale locale, Map conditionFormatMap,
			String startDateMember, String endDateMember,
			String levelName)
	{
		boolean isStartMemberRelative = startDateMember==null ;
		boolean isEndMemberRelative = endDateMember==null ;
		Log log = Log.getInstance( AppliedFiltersUtil.class.getName());
		String text = "";
		BusinessQuery bq = null;
		
		if (model instanceof BusinessQuery)
			bq = (BusinessQuery) model;
		else if (model instanceof BusinessQueryProviderInterface)
			bq = ((BusinessQueryProviderInterface) model).getBusinessQuery();
		
		  
		try
		{
			String singularLevelText = "";
			String pluralLevelText = "";
			List levelTextNames = null;
			LevelInterface level = null;
			if (levelName != null)
			{
				levelTextNames = OLAPTimeFilterUtil.getReadableTextForTimeLevel(
					model, metadata, cubeName, levelName, null);
				level = OLAPTimeFilterUtil.getLevel(model, metadata, cubeName,
					levelName, null);

			}
			else
			{
				// With no level name and both ends null, memberName is null, so the level lookups
				// run with neither a level nor a member.
				String memberName = startDateMember != null ? startDateMember
					: endDateMember;
				levelTextNames = OLAPTimeFilterUtil.getReadableTextForTimeLevel(
					model, metadata, cubeName, null, memberName);
				level = OLAPTimeFilterUtil.getLevel(model, metadata, cubeName,
					null, memberName);

			}
			if (levelTextNames != null && levelTextNames.size() == 2)
			{
				singularLevelText = levelTextNames.get(0).toString();
				pluralLevelText = levelTextNames.get(1).toString();
			}
			
			int type = 32768;
			if (level != null)
			{
				try
				{
					type = level.getType();
				} catch (OLAPException e)
				{
					// use default type if we cant get the type of the level
				}
			}
			String firstLevelText = RelativeTimeFilterValueFormatter
				.getReadableTextForTimeLevel(type, 0);
			String lastLevelText = RelativeTimeFilterValueFormatter
				.getReadableTextForTimeLevel(type, 1);
			
			String startDateMemberText = "";
			if ( isStartMemberRelative )
			{
				startDateMemberText = queryMetadataForRelativeMemberText(
					bq, metadata, cubeName, levelName, "FORWARD");
			}
			else
			{
				List startMemberList = new ArrayList(1);
				startMemberList.add(startDateMember);
				startDateMemberText =  getReadableTextForMembers( model, cubeName, startMemberList, metadata, locale, ",");
			}
			
			String endDateMemberText = "";
			if ( isEndMemberRelative )
			{
				endDateMemberText = queryMetadataForRelativeMemberText(
					bq, metadata, cubeName, levelName, "BACKWARD");
			}
			else
			{
				List endMemberList = new ArrayList(1);
				endMemberList.add(endDateMember);
				endDateMemberText =  getReadableTextForMembers( model, cubeName, endMemberList, metadata, locale, ",");
			}
			
			Object format = null;
			// Arguments by case: absolute-absolute gets (plural level, start, end);
			// relative-relative gets (plural level, first text, start, last text, end);
			// relative-absolute gets (plural level, first text, start, end); absolute-relative
			// gets (plural level, start, last text, end). A changed format resource must keep
			// these positions.
			if ( !isStartMemberRelative && !isEndMemberRelative )
			{
				format = conditionFormatMap.get(TIME_RANGE_ABSOLUTE_TO_ABSOLUTE_FILTER);
				if ( format != null )
				{
					text = Message.format(format.toString(), 
							new Object[]{pluralLevelText , 
							startDateMemberText,endDateMemberText  });
				}
			
			}
			else if ( isStartMemberRelative  && isEndMemberRelative  )
			{
				format = conditionFormatMap.get(TIME_RANGE_RELATIVE_TO_RELATIVE_FILTER);	
				if ( format != null )
				{
					text = Message.format(format.toString(), 
							new Object[]{pluralLevelText , firstLevelText, 
							startDateMemberText, lastLevelText,endDateMemberText });
				}
			}else if ( isStartMemberRelative  && !isEndMemberRelative )
			{
				format = conditionFormatMap.get(TIME_RANGE_RELATIVE_TO_ABSOLUTE_FILTER);	
				if ( format != null )
				{
					text = Message.format(format.toString(), 
							new Object[]{pluralLevelText , firstLevelText, 
							startDateMemberText,endDateMemberText});
				}
			}else if (  !isStartMemberRelative  && isEndMemberRelative )
			{
				format = conditionFormatMap.get(TIME_RANGE_ABSOLUTE_TO_RELATIVE_FILTER);	
				if ( format != null )
				{
					text = Message.format(format.toString(), 
							new Object[]{pluralLevelText , startDateMemberText,
							lastLevelText,
							endDateMemberText});
				}
			}
		}catch (MetadataException e)
		{
			log.error(e);
		} catch (OLAPException e)
		{
			log.error(e);
		}

		return text;
	}
	
	/**
	 * Returns at most one description for the role. The role's steps are tried in order, and the
	 * first one that yields non-empty text is returned at once. An empty list means no step
	 * produced text or the model yields no query.
	 */
	private static List getBusinessQueryFiltersForRole(Object model, String cubeName, Role role, MetadataInterface metadata, Locale locale, boolean wrapText, Map spanInfo, Map conditionFormatMap,String labelSeparator )
	{
		BusinessQuery bq = null;
		List filters = new ArrayList();
		if ( model instanceof BusinessQuery )
		{
			bq = (BusinessQuery)model;
		}
		else if ( model instanceof BusinessQueryProviderInterface  )
		{
			bq = ((BusinessQueryProviderInterface)model).getBusinessQuery();
		}	
		if ( bq != null )
		{
			List steps = bq.getSteps( role );
			int size = steps.size();
			for ( int i=0; i< size;i++ )
			{
				StepInterface step = (StepInterface) steps.get( i );
				String messageText = getBusinessQueryStepFilterDescription( bq, cubeName, metadata, conditionFormatMap, locale, role, step , labelSeparator, spanInfo);
				
				if ( messageText != null && messageText.length() > 0 )
				{
					filters.add( messageText);
					return filters;
				}
			}
		}
		
		return filters;
		
	}
	
	
	/**
	 * Describes one query-level step on an axis. Only BusinessQueryDataBasedFilter and
	 * BusinessQueryRankFilter steps produce text; every other step gives the empty string, never
	 * null.
	 */
	private static String getBusinessQueryStepFilterDescription(Object model, String cubeName, MetadataInterface metadata, Map conditionFormatMap, Locale locale, Role role, StepInterface step,
			 String labelSeparator, Map spanInfo  )
	{
		String defaultFormat = RB.getStringResource( RB_KEY, "textFormat.fmt.txt", locale);
		String messageText = null;
		String filterDescriptionText = "";
		if ( step instanceof BusinessQueryDataBasedFilter )
		{
			String leftText = getReadableTextForMembers( model, cubeName, ((BusinessQueryDataBasedFilter)step).getLeftExpression(), metadata, locale, ".");
			String rightText = getReadableText( ((BusinessQueryDataBasedFilter)step).getRightExpression(),locale );
			ComparisonOperator operator = ((BusinessQueryDataBasedFilter)step).getOperator();
			String operatorText = ((BusinessQueryDataBasedFilter)step).getOperator().toString();
			String format = getFormatForOperator(operator, conditionFormatMap);
	
			if ( format != null  )
			{
				messageText = Message.format( format, new Object[]{leftText, rightText} );
			}
			else
			{
				messageText = Message.format( defaultFormat, new Object[]{leftText, operatorText, rightText} );
			}	
		}
		else if ( step instanceof BusinessQueryRankFilter )
		{
			messageText = getRankStepText( model, cubeName, (BusinessQueryRankFilter) step, metadata, locale, conditionFormatMap);
		}
		
		if ( messageText  != null && messageText.length() > 0 ) 
		{
			// ROW and COLUMN are compared by identity. Any other role keeps an empty label, and
			// the separator is still appended to it.
			String label = "";
			if ( role ==Role.ROW )
			{
				label  = RB.getStringResource(RB_KEY, "rows.txt", locale);
				
			}
			else if ( role ==Role.COLUMN )
			{
				label = RB.getStringResource(RB_KEY, "columns.txt", locale);
			}
			
			if ( labelSeparator != null  )
			{
				label = label +labelSeparator;
			}

			// The label and the text are styled separately, so each can carry its own span.
			// ROW_COLUMN_FILTER then joins them, or a single space does when that format is
			// absent.
			label = addStyleInfo(label, spanInfo, FILTER_LABEL_SPAN);
			String filterText =addStyleInfo(messageText, spanInfo, FILTER_TEXT_SPAN);
			Object format =  conditionFormatMap.get(ROW_COLUMN_FILTER);	
			if ( format != null )
			{
				filterDescriptionText = Message.format(format.toString(), new Object[]{ label, filterText} );
			}
			else
			{
				filterDescriptionText = label+" "+filterText;
			}
			
			
		
		}
		
		
		return  filterDescriptionText;
		
	}
	
	/**
	 * Maps only the six plain comparison operators to their format entries. Any other operator, a
	 * null operator, a null map or a missing key gives null, and callers then use the
	 * three-argument default format. Example: COMPARE_GE with IS_GREATER_THAN_OR_EQUAL present
	 * returns that entry's text.
	 */
	private static String getFormatForOperator(ComparisonOperator operator, Map conditionFormatMap) 
	{
		String format = null;
		if (operator != null && conditionFormatMap != null)
		{
			if (operator == ComparisonOperator.COMPARE_EQ)
			{
				if (conditionFormatMap.containsKey(IS_EQUALS))
				{
					format = conditionFormatMap.get(IS_EQUALS).toString();
				}
			} else if (operator == ComparisonOperator.COMPARE_NEQ)
			{
				if (conditionFormatMap.containsKey(IS_NOT_EQUALS))
				{
					format = conditionFormatMap.get(IS_NOT_EQUALS).toString();
				}
			}
			else if (operator == ComparisonOperator.COMPARE_GT)
			{
				if (conditionFormatMap.containsKey(IS_GREATER_THAN))
				{
					format = conditionFormatMap.get(IS_GREATER_THAN).toString();
				}
			}
			else if (operator == ComparisonOperator.COMPARE_GE)
			{
				if (conditionFormatMap.containsKey(IS_GREATER_THAN_OR_EQUAL))
				{
					format = conditionFormatMap
						.get(IS_GREATER_THAN_OR_EQUAL).toString();
				}
			}
			else if (operator == ComparisonOperator.COMPARE_LT)
			{
				if (conditionFormatMap.containsKey(IS_LESS_THAN))
				{
					format = conditionFormatMap.get(IS_LESS_THAN).toString();
				}
			}
			else if (operator == ComparisonOperator.COMPARE_LE)
			{
				if (conditionFormatMap.containsKey(IS_LESS_THAN_OR_EQUAL))
				{
					format = conditionFormatMap.get(IS_LESS_THAN_OR_EQUAL)
						.toString();
				}
			}
		}
		return format;
	
	}
	
	
	/**
	 * Formats a query-level rank step. The order and type labels come from the enums
	 * FilterAndRankModel resolves, and stay null when no enum matches. Sum ranks use three
	 * arguments and other types four. With and without ties pick different formats, and each falls
	 * back to the FilterAndRankModel. resources when the map lacks its key.
	 */
	private static String getRankStepText( Object model, String cubeName, BusinessQueryRankFilter filter, MetadataInterface metadata,Locale locale, Map conditionFormatMap )
	{
		String text = null;
		String order =  null;
		String value = null;
		String type = null;
		String member = null;

		RankOrderEnum roe = FilterAndRankModel.getRankOrder(filter.getRankOrder());
		if (null != roe)
		{
			order = roe.getLabel(locale);
		}
		// Example: a value of 10 is passed as the string '10'.
		value = Integer.toString(filter.getValue());
		RankTypeEnum rte = FilterAndRankModel.getRankType(filter.getRankType());
		if ( null != rte)
		{
			type = rte.getLabel(locale);
		}
		// Rank qualifiers are joined with '.', like the left side of data-based filters.
		member = getReadableTextForMembers( model, cubeName, filter.getRankQualifiers(), metadata, locale, ".");
		String format;
		if ( RankTypeEnum.SUM == rte )
		{
			if (filter.isIncludeTies())
			{
				if ( conditionFormatMap.containsKey(RANK_SUM_WITH_TIES))
				{
					format  = conditionFormatMap.get(RANK_SUM_WITH_TIES).toString();
				}
				else
				{
					format = com.ralnoro.dataselectors.filterandrank.RB.getStringResource("FilterAndRankModel.", "rankSumWithTiesFormat.txt.fmt", locale);
				}
			}
			else
			{
				if ( conditionFormatMap.containsKey(RANK_SUM_WITHOUT_TIES))
				{
					format = conditionFormatMap.get(RANK_SUM_WITHOUT_TIES).toString();
				}
				else
				{
					format = com.ralnoro.dataselectors.filterandrank.RB.getStringResource("FilterAndRankModel.", "rankSumWithoutTiesFormat.txt.fmt", locale);
				}
			}
			text = Message.format(format, new Object[]{order,value,member});
		}
		else
		{
			if (filter.isIncludeTies())
			{
				if ( conditionFormatMap.containsKey(RANK_WITH_TIES))
				{	
					format  = conditionFormatMap.get(RANK_WITH_TIES).toString();
				}
				else
				{
					format = com.ralnoro.dataselectors.filterandrank.RB.getStringResource("FilterAndRankModel.", "rankWithTiesFormat.txt.fmt", locale);
				}
			}
			else
			{
				if ( conditionFormatMap.containsKey(RANK_WITHOUT_TIES))
				{
					format = conditionFormatMap.get(RANK_WITHOUT_TIES).toString();
				}
				else
				{
					format = com.ralnoro.dataselectors.filterandrank.RB.getStringResource("FilterAndRankModel.", "rankWithoutTiesFormat.txt.fmt", locale);
				}
			}
			text = Message.format(format, new Object[]{order,value,type,member});
		}
		return text;
	}
	
	/**
	 * Formats an OLAP data item rank. Rank order 0 reads topRadio.txt and 1 reads bottomRadio.txt.
	 * Rank type 0, 1 and 2 read count.txt, percent.txt and sum.txt. Other codes leave the label
	 * null. Ties are passed to localizeRankStatus as '1' or '0'.
	 */
	private static String getRankStepText( Object model,
			com.ralnoro.iquery.metadata.business.step.olap.DataItemRankFilter filter,
			Locale locale )
	{
		String order = null;
		String member = null;
		if (filter.getRankOrder() == 0)
		{
			order = com.ralnoro.swing.visuals.dataselectors.ranking.RB
					.getStringResource("RankingSelector.", "topRadio.txt",
										locale);
		} else if (filter.getRankOrder() == 1)
		{
			order = com.ralnoro.swing.visuals.dataselectors.ranking.RB
					.getStringResource("RankingSelector.", "bottomRadio.txt",
										locale);
		}
		int rankValue = filter.getValue();
		boolean isIncludeTies = filter.isIncludeTies();
		int rankType = filter.getRankType();
		String rankTypeString = null;
		if (rankType == 0)
		{
			rankTypeString = com.ralnoro.swing.visuals.dataselectors.ranking.RB.
						getStringResource("RankingSelector.", "count.txt",
															locale);
		} else if (rankType == 1)
		{
			rankTypeString = com.ralnoro.swing.visuals.dataselectors.ranking.RB.
						getStringResource("RankingSelector.", "percent.txt",
															locale);
		} else if (rankType == 2)
		{
			rankTypeString = com.ralnoro.swing.visuals.dataselectors.ranking.RB.
						getStringResource("RankingSelector.", "sum.txt", locale);
		}

		// No cube or metadata is passed, so member labels are looked up through the business model
		// of the query the model yields; without a query, each member text is empty.
		member = getReadableTextForMembers(model, null, filter.getRankQualifiers(),
										null, locale, ".");

		String text = com.ralnoro.swing.visuals.dataselectors.Util
						.localizeRankStatus(order, rankValue, rankTypeString,
											isIncludeTies ? "1" : "0", member,
											locale);

		return text;
	}
	
	/**
	 * Relational rank: uses the same order mapping, but the type text is always count.txt and no
	 * member text is passed.
	 */
	private static String getRankStepText(Object model,
			DataItemRankFilter filter,
			Locale locale)
	{
		
		String order = null;
		if (filter.getRankOrder() == 0)
		{
			order = com.ralnoro.swing.visuals.dataselectors.ranking.RB
					.getStringResource("RankingSelector.", "topRadio.txt", locale);
		} else if (filter.getRankOrder() == 1)
		{
			order = com.ralnoro.swing.visuals.dataselectors.ranking.RB
					.getStringResource("RankingSelector.", "bottomRadio.txt", locale);
		}
		int rankValue = filter.getValue();
		boolean isIncludeTies = filter.isIncludeTies();
		
		
		String text = com.ralnoro.swing.visuals.dataselectors.Util
				.localizeRankStatus(order, rankValue, com.ralnoro.swing.visuals.dataselectors.ranking.RB
						.getStringResource("RankingSelector.", "count.txt", locale),
							isIncludeTies ? "1" : "0", null, locale);

		return text;
	}

	
	/**
	 * Turns a list of member references into one string joined by separator. StringExpression
	 * items are resolved through metadata, or for ROLAP cut from their bracketed text. DataItem
	 * items give their label, and non-empty String items are treated as unique member names. Items
	 * that give no text are skipped, and a lookup failure is logged and skips only that item.
	 */
	private static String getReadableTextForMembers( Object model,  String cubeName, List list, MetadataInterface metadata,Locale locale,String separator )
	{
		Log log = Log.getInstance( AppliedFiltersUtil.class.getName());
		String text = "";
		BusinessQuery bq = null;
		if ( model instanceof BusinessQuery )
		{
			bq = (BusinessQuery)model;
		}
		else if ( model instanceof BusinessQueryProviderInterface  )
		{
			bq = ((BusinessQueryProviderInterface)model).getBusinessQuery();
		}	
		boolean isRolap = false;
		try
		{
			// ROLAP is decided from the model's query here, so a model that yields no query counts
			// as not ROLAP.
			isRolap = isROLAP(bq);
		}catch( MetadataException me)
		{
			//ignore
		}
		
		if ( list != null )
		{
			int kSize = list.size();
			for ( int k=0; k< kSize; k++ )
			{
				try
				{
					String memberText = null;
					Object obj = list.get( k );
					if ( obj instanceof StringExpression )
					{
						// For ROLAP take the text inside the last pair of brackets
						// and drop a leading "&T" or "&S" marker.
						if ( isRolap )
						{
							String expressionText = ((StringExpression)obj).getText();
							if ( expressionText != null )
							{
								// Example: '[Region].[East]' gives 'East', because the last '['
								// and the last ']' enclose it.
								int startIndex = expressionText.lastIndexOf("[");
								int endIndex = expressionText.lastIndexOf("]");
								
								if ( startIndex != -1 && endIndex != -1  )
								{
									memberText  = expressionText.substring( startIndex+1, endIndex ).trim();
									if ( memberText.length() >=2 && (memberText.startsWith("&T") || memberText.startsWith("&S") ) )
									{
										memberText = memberText.substring( 2);
									}
								}
							}
						}
						else
						{
							String readableText = expressionUtil.getReadableText( (StringExpression)obj );
							memberText = queryMetadataForMemberText( bq, metadata, cubeName, readableText);
						}
					}
					else if (obj instanceof DataItem)
					{
						memberText = ((DataItem)obj).getLabel();
					
					}
					else if ( obj instanceof String )
					{
						String uniqueMemberName = (String)obj;
						if ( uniqueMemberName.length() > 0  )
						{
							memberText = queryMetadataForMemberText( bq, metadata, cubeName, uniqueMemberName);	
						}	
					}
					if ( memberText != null && memberText.length() > 0  )
					{	
						// The separator goes before every item after the first list position that
						// produces text.
						if ( k  != 0  )
						{
							text += separator;
						}
						
						text += memberText;
					}
				}
				catch( MetadataException me )
				{
					log.error(me);
				}
				catch( OLAPException oe)
				{
					log.error(oe);
				}
				
					
			}
		}
		
		return text;
	}
	
	
	
	/**
	 * Builds a dotted label path for a unique member name. The filter asks for the member and its
	 * ancestors, the result is sorted with MemberLevelComparator.defaultInstance, and the trimmed
	 * labels are joined with '.'. Metadata is loaded from bq's business model when it is not
	 * passed; with neither, the result is empty. Exceptions from the metadata calls propagate.
	 */
	private static String queryMetadataForMemberText( BusinessQuery bq, MetadataInterface metadata,
                                                 String cubeName, String uniqueMemberName  ) throws MetadataException, OLAPException
	{
		String memberText = "";
		Filter filter = new Filter();
		filter.setTreeOperator( Filter.ANCESTORS_TREE_OPERATOR | Filter.SELF_TREE_OPERATOR );
		
		filter.setUniqueMemberName(uniqueMemberName);
		filter.setCubeName( cubeName );
		
		if ( metadata == null && bq != null )
		{
			metadata = MetadataProvider.getMetadata( (BusinessModel)bq.getBusinessModel() );	
		}
		
		if ( metadata != null )
		{
			
			MemberInterface[] members = metadata.getMembers( filter, 0, -1  );

            Arrays.sort( members, MemberLevelComparator.defaultInstance );
            
			for ( int i=0; i<members.length; i++ )
			{
				// member type 2 is skipped
				if ( members[i].getType() != 2 )
				{
				  String label = members[i].getLabel().trim();
				
				  if(  memberText != null )
				  {
					if (memberText.length() > 0 )
					{
						memberText += ".";
					}
					memberText += label;
				   }
				   else
				   {
					memberText = label;
				   }
				}
			}
        }
                
            
		 return memberText;
	}
	
	
	
	/**
	 * Finds the first member of a level (any direction other than BACKWARD) or its last member
	 * (BACKWARD), and returns its label path through queryMetadataForMemberText. When the member
	 * count or the member fetch throws, the unique name comes from
	 * IQUeryUtil.getFirstLastMemberUniqueNameViaMDX, called with false for BACKWARD and true
	 * otherwise. When metadata is null, bq must be non-null because its business model is read.
	 */
	private static String queryMetadataForRelativeMemberText( BusinessQuery bq, MetadataInterface metadata,
			                                         String cubeName, String uniqueLevelName, String direction  ) throws MetadataException, OLAPException
	{
		String memberText = "";
		String memberUniqueName = null;
		MemberInterface member = null;
		Filter filter = new Filter();
		filter.setUniqueLevelName(uniqueLevelName);
		filter.setCubeName( cubeName );
		
		if ( metadata == null )
		{
			metadata = MetadataProvider.getMetadata( (BusinessModel)bq.getBusinessModel() );	
		}
		
		if ( metadata != null )
		{
			LevelInterface level = metadata.getLevel(filter);
			if (level != null && direction != null)
			{
				MemberInterface[] members = null;
				int index = 0;
				if (direction.equals("BACKWARD"))
				{
					try
					{
						// Example: a level with 12 members gives index 11, and getMembers(filter,
						// 11, 1) then fetches that last member.
						index =level.getMemberCount()-1;
						
					} catch (OLAPException e)
					{
					   //it is valid for level not return member count
						index = -1;
						// An index of -1 skips the member fetch below, so this MDX name is the one
						// used.
						memberUniqueName = IQUeryUtil.getFirstLastMemberUniqueNameViaMDX(false, cubeName, 
								uniqueLevelName, metadata.getConnection() );
						
				   }
				}
					
				if ( index >=0 )
				{
					try
					{
						members = metadata.getMembers(filter, index, 1);
						
					}catch( OLAPException oe)
					{
						memberUniqueName = direction.equals("BACKWARD")?
								IQUeryUtil.getFirstLastMemberUniqueNameViaMDX(false, cubeName, 
										uniqueLevelName, metadata.getConnection() ) :
								IQUeryUtil.getFirstLastMemberUniqueNameViaMDX(true, cubeName, 
												uniqueLevelName, metadata.getConnection());
					}
				}
				
				// A successful fetch replaces any name obtained from the MDX fallback.
				if ( members != null &&  members.length > 0 )
				{
					memberUniqueName = members[0].getUniqueName();	
				}
				
			}
		}
        
		if ( memberUniqueName != null )
		{
			memberText = queryMetadataForMemberText( bq, metadata, cubeName, memberUniqueName); 
		}
		
            
		 return memberText;
	}
	
	
	/**
	 * Joins the readable text of each expression with ', ', skipping null texts and items whose
	 * conversion throws. The list must be non-null, and every element must be an
	 * ExpressionInterface.
	 */
	private static String getReadableText( List list ,Locale locale )
	{
		Log log = Log.getInstance( AppliedFiltersUtil.class.getName());
		String text = "";

		int kSize = list.size();
		for ( int k=0; k< kSize; k++ )
		{
			try
			{
				ExpressionInterface stringExpression = (ExpressionInterface) list.get( k );
				String readableText = expressionUtil.getReadableText( stringExpression );
				if ( readableText != null )
				{

					if ( k != 0 )
					{
						text += ", ";
					}
					text += readableText;
				}
			}
			catch( MetadataException me )
			{
				log.error(me);
			}			
		}
		return text;
	}
	  
	
	/**
	 * Builds the OLAP and ROLAP description list. Entries come in this order: ROLAP filter items
	 * first, then for each result data item either its filter item's text or the texts of its
	 * steps, then at most one COLUMN and one ROW step description. An OLAPDataSetInterface model
	 * supplies the cube name and metadata. A DataSelection supplies only the cube name, and member
	 * lookups then load metadata from its business model.
	 */
	private static List getAppliedOLAPFilters( Object model, Locale locale, boolean wrapText, Map spanInfo,
			                              Map conditionFormatMap,String labelSeparator, boolean isRolap, int outputType )
	{
		Log log = Log.getInstance( AppliedFiltersUtil.class.getName());
		List filters = new ArrayList();
		BusinessQuery bq = null;
		String cubeName = "";
		MetadataInterface metadata = null;

		if ( model instanceof BusinessQueryProviderInterface )
		{
			bq = ((BusinessQueryProviderInterface)model).getBusinessQuery();
			if ( model instanceof OLAPDataSetInterface )
			{
              // Failures while reading the cube or the metadata are logged, and leave the cube
              // name empty and the metadata null.
              try
              {
		        cubeName = ((OLAPDataSetInterface)model).getCubeName( );
                metadata = ((OLAPDataSetInterface)model).getDatabaseMetadata();
                
              }catch( OLAPException e)
              {
                log.error(e);
              }
			}
		}
		else if ( model instanceof DataSelection )
		{
			bq = (DataSelection) model;
			try
			{
				List dataSources = ((DataSelection)bq).getObjects( true, DataSourceCube.class );
				if ( dataSources.size() > 0 )
				{
					 cubeName = ((DataSourceCube)dataSources.get( 0)).getCube().getCubeName();	
				}
			}catch( MetadataException e)
			   {
				log.error(e);
				}
		}
		if ( bq != null )
		{
			if ( isRolap )
			{
				//Lets try our best effort to do a relational style representation
				filters.addAll( processRolapBusinessQueryFilters( bq, bq.getFilters(), locale, conditionFormatMap,spanInfo, outputType ));
			}
			List items = bq.getResultItems();
			
			// Maps each data item used by a non-ByGroup filter to that filter; a data item used by
			// several filters keeps the last one. For ROLAP the map stays empty, because those
			// filters were already described above.
			Map filterItemsMap = new HashMap(5);
			if ( !isRolap )
			{
			    List filterItems = bq.getFilters();

			    Iterator iterator = filterItems.iterator();
			    while ( iterator.hasNext() )
			    {
				FilterItem filter = (FilterItem)iterator.next();
				if ( !ByGroupCreator.isByGroupFilter( bq, filter.getExpression()) )
				{
					List dataItems = filter.getDataItems(1);
					Iterator dataItemIter = dataItems.iterator();
					while ( dataItemIter.hasNext() )
					{
						filterItemsMap.put( dataItemIter.next(), filter );
					}	 
				}
			    }
			}	
			int size = items.size();
			
			for ( int i=0; i< size; i++ )
			{
				BusinessItem bi = (BusinessItem)items.get(i);
				if ( bi instanceof DataItem )
				{
					DataItem di = (DataItem)bi;
					String text = null;
					// A data item takes the step path when no filter covers it, and measures
					// always take that path even when a filter covers them.
					if ( !filterItemsMap.containsKey( di ) || di.getStructure() ==  StructureOfDataItem.STRUCTURE_MEASURE )
					{
						List diSteps =  di.getSteps();
						List stepTypesList = new ArrayList(4);			
						// Steps are scanned from last to first, and only the first step of each
						// class met is described, so of two steps of one class only the later one
						// in the list appears. Navigation filters are never described.
						for ( int  j=diSteps.size()-1; j>=0; j-- )
						{
							StepInterface step = (StepInterface)diSteps.get( j );
							Class stepClass = step.getClass();
							if ( !stepTypesList.contains( stepClass ) && ! ( step instanceof DataItemNavigationFilter) )
							{
								stepTypesList.add( stepClass );
								text = getTextForStep( model, cubeName, step, metadata, locale, conditionFormatMap);	
								String dataItemLabel = di != null? di.getLabel(): null;
								// Each described step becomes its own entry labelled with the data
								// item. Null step text makes completeText null, and nothing is
								// added.
								String completeText = addLabelTextToFilterText( text, dataItemLabel, labelSeparator, conditionFormatMap, spanInfo );
			                    if ( completeText != null )
			                    {
			                        filters.add( completeText );	
			                    }
							}
						}
					}
					else
					{
						FilterItem filter = (FilterItem)filterItemsMap.get(di);
						text = getTextForExpression( model, cubeName, filter.getExpression(), metadata, locale, conditionFormatMap, outputType);	        
						String dataItemLabel = di != null? di.getLabel(): null;

						String completeText = addLabelTextToFilterText( text, dataItemLabel, labelSeparator, conditionFormatMap, spanInfo );
						if ( completeText != null )
						{
							filters.add( completeText );	
						}
					}
					
				}
	            
	            
			}
			// Column steps are added before row steps, each as at most one entry.
			filters.addAll( getBusinessQueryFiltersForRole( model,cubeName, Role.COLUMN, metadata, locale, wrapText, spanInfo, conditionFormatMap, labelSeparator) );
			filters.addAll( getBusinessQueryFiltersForRole( model,cubeName, Role.ROW, metadata, locale, wrapText, spanInfo, conditionFormatMap, labelSeparator ) );
			
		}
		
		
		return filters;
	}
	

	
    /**
     * Works out which hierarchies are on the slicer without being chosen by the query, and the
     * member shown for each. Without a data set the map starts with every hierarchy of the cube,
     * each with a null member. With a data set it starts with the slicer axis hierarchies and the
     * labels from the first tuple. Hierarchies of result items and of each effective filter's
     * first data item are then removed, and resolveTopMembers converts the rest. On an
     * OLAPException or MetadataException the map is returned as built so far.
     */
    private static  Map getSecuredSlicerInfo(BusinessQuery bq, OLAPDataSetInterface dsi, MetadataInterface metadata, String cubeName)
    {
        Map map = new HashMap();
        List ri = new ArrayList();
        try
        {
            
            if (dsi == null)
            {

                // use the metadata and cube passed in 
                Filter f = new Filter();
                f.setCubeName(cubeName);

                HierarchyInterface[] hiers = metadata.getHierarchies(f);

                for (int k = 0; k < hiers.length; k++)
                {
                    // A null value makes resolveTopMembers use the default
                    // member of the hierarchy.
                    map.put(hiers[k].getUniqueName(), null);

                }

                // without a dsi, use the result items to see if
                // the hierarchy is present in these      
                ri = bq.getResultItems(); 
                
            }
            else
            {

                // Reads the axis with index -1 (held as slicerAxis), and pairs the hierarchy name
                // at position k with element k of its first tuple.
                AxisInterface slicerAxis = dsi.getResultSetMetadata().getAxis(-1);

                String[] hierNames = slicerAxis.getHierarchyNames();

                // set the tuples for each hier in HashMap.
                
                TupleInterface[] tuples = slicerAxis.getTuples(0, -1);
                for (int k = 0; k < hierNames.length; k++)
                {
                    map.put(hierNames[k], tuples[0].getElement(k).getLabel()
                            .trim());
                }
                // set the background and any hidden items 
                ri = bq.getResultItems(com.ralnoro.iquery.metadata.business.Role.BACKGROUND);
                
                List hiddenItems = bq.getResultItems(com.ralnoro.iquery.metadata.business.Role.HIDDEN);
                
                Iterator iter = hiddenItems.iterator();
                while ( iter.hasNext() )
                {
                    
                    ri.add(iter.next() );
                    
                }
                
            }
                // add to set the filter items as well 
                
                List filterList =   bq.getEffectiveFilters();
                
                Iterator iter = filterList.iterator();
                while ( iter.hasNext() )
                {
                        FilterItem fi = (FilterItem)iter.next();
                        
                        List diList = fi.getDataItems(0);
                        
                        Iterator iter2 = diList.iterator();
                        
                        ri.add( (DataItem)iter2.next()  );
                        
                       
                }
        
            int size = ri.size();
            
            // use the list of resultItems to remove the hierarchy 
            
            for ( int i=0; i< size; i++ )
            {
                
                // Hierarchies are matched by the name BusinessQueryOLAPUtil derives for each item;
                // names not in the map are ignored.
                String riName = BusinessQueryOLAPUtil.getHierarchyName(bq.getBusinessModel(), (DataItem)ri.get(i) );
                
                if ( map.containsKey( riName ) )
                {
                    
                    map.remove(riName);
                    
                }
                
            }
            
            // When no metadata was passed in, both the metadata and the cube name are taken from
            // the data set.
            if ( metadata == null )
            {
                metadata = dsi.getDatabaseMetadata();
                cubeName = dsi.getCubeName();
            }
            // check to see if the map contains no preselection, then set the default member 
            map = resolveTopMembers(metadata, cubeName,map);            
            
        }catch ( OLAPException oe){
            
            // ignored.
        }catch ( MetadataException me )
            {
            // ignored 
            }
        return map;
    }
    
    
    /**
     * Builds the final map, keyed by hierarchy label. For each hierarchy name it looks up the
     * hierarchy, and adds an entry only when getTopMember throws. The value is then the member
     * name from hierMap or, when that is null, the trimmed label of the hierarchy's default
     * member. Hierarchies not found, or whose getTopMember returns normally, are left out.
     */
    private static Map resolveTopMembers( MetadataInterface metadata, String cubeName, Map hierMap ) throws OLAPException
    {
    	Map returnMap = new HashMap();
    	Iterator iter = hierMap.keySet().iterator(); 
    
    	while ( iter.hasNext() )
    	{
    		String hierName =  (String)iter.next();
    		Filter f = new Filter();
    		f.setCubeName(cubeName);
    		f.setUniqueHierarchyName( hierName);
    		HierarchyInterface hier = metadata.getHierarchy( f );
    		if ( hier != null )
    		{
    			try
    			{
    				MemberInterface member = hier.getTopMember();
    			}catch ( Exception me)
    			{
    				Object memName = hierMap.get( hierName );
    				if ( memName == null )
    				{
    					MemberInterface member = hier.getDefaultMember();
    					memName = member.getLabel().trim();
    				}
    				
    				returnMap.put( hier.getLabel(), memName );
    			}
    		}
    	}
    	
    	return returnMap;
    	
    }
  
    
    /**
     * Lists one labelled entry per secured slicer hierarchy returned by getSecuredSlicerInfo.
     * Non-OLAP input gives an empty list at once. The metadata and cube name come from the data
     * set when one is given, otherwise from the query's business model and its first
     * DataSourceCube.
     */
    public static List getSecuredSlicerMembersFilters(BusinessQuery bq, OLAPDataSetInterface dsi, Map spanInfo , Map conditionFormatMap,String labelSeparator )
    {
    
        // A null bq passes this check, so a data set on its own is enough.
        if ( bq != null && !bq.getInputStructure().isOLAP() )
        {
            return new ArrayList();
            
        }
        Log log = Log.getInstance( AppliedFiltersUtil.class.getName());
        List filters = new ArrayList();
        MetadataInterface metadata = null;        
        String cubeName = null;
        if (dsi != null)
        {
           
            try
            {
                metadata = dsi.getDatabaseMetadata();
                cubeName = dsi.getCubeName();
            }catch ( OLAPException oe)
            {
                log.error(oe);   
            }

        }
        else if ( bq != null )
        {
            try
            {
                metadata = MetadataProvider.getMetadata( (BusinessModel) bq.getBusinessModel() );

            if ( bq instanceof DataSelection )
            {
                List dataSources = ((DataSelection) bq).getObjects(true,
                        DataSourceCube.class);
                if (dataSources.size() > 0)
                {
                    cubeName = ((DataSourceCube) dataSources.get(0)).getCube()
                            .getCubeName();
                }
                
                
                
            }
            
            }catch(MetadataException me)
            {
                log.error( me );
            }
            
            
        }
       
        // getSecuredSlicerInfo is called even when the metadata or the cube name could not be
        // found.
        Map securedMap = getSecuredSlicerInfo( bq, dsi,metadata,cubeName);
        
        if ( securedMap != null && securedMap.size() > 0 )
        {
            Iterator iterator = securedMap.keySet().iterator();
            while ( iterator.hasNext() )
            {
                
                String dimensionLabel = (String) iterator.next();
                
                String memberName = (String)securedMap.get(dimensionLabel);
                
                // Needs OLAP_EQUAL_TO in conditionFormatMap; the member name is its only argument.
                String format = conditionFormatMap.get(OLAP_EQUAL_TO).toString();
                String memberText = Message.format( format, new Object[]{ memberName } );
                
                String completeText = addLabelTextToFilterText( memberText, dimensionLabel, labelSeparator, conditionFormatMap, spanInfo );
                
                if ( completeText != null )
                {
                    filters.add( completeText);
                    
                }
                
            }
            
        }
        
        return filters;
        
    }
    
  
	
	
	
	
	
	/**
	 * Joins a data item or dimension label with a filter text, and returns null only when
	 * filterText is null. The separator is appended only to a non-empty label. Example with no
	 * STEP_FILTER format and no span map: label 'Region', separator ':' and text 'is East' give
	 * 'Region: is East'; with an empty label the text stands alone.
	 */
	private static String addLabelTextToFilterText( String filterText, String label, String labelSeparator, Map conditionFormatMap, Map spanInfo )
	{
		String completeText = null;
		 if( filterText != null  )
         {
			 
			 if ( label != null && label.length()> 0 &&  labelSeparator != null  )
		     {
		    	label += labelSeparator;
		     } 
			 // STEP_FILTER receives the styled label and the styled text as its two arguments.
			 Object format =  conditionFormatMap.get(STEP_FILTER);	
			 String labelText= addStyleInfo(label, spanInfo, FILTER_LABEL_SPAN);
			 String filterDescriptionText = addStyleInfo(filterText, spanInfo, FILTER_TEXT_SPAN);
			 if ( format != null )
			 {
			      completeText = Message.format(format.toString(), new Object[]{ labelText , filterDescriptionText} );	
			 }
			 else
			 {
				 
				 	if (labelText != null  && labelText.length() > 0)
					 {
						 completeText =  labelText ;
					 }
				 	if (filterDescriptionText != null  && filterDescriptionText.length() > 0)
					 {
					 	if ( completeText != null && completeText.length() > 0  )
					 	{
					 		completeText = completeText + " ";
					 	}
						 completeText = completeText != null ? completeText + filterDescriptionText : filterDescriptionText;
					 }
			 }
		 }
		 return completeText;
	}
	
	
	

	/**
	 * Wraps text in a span whose attributes are the map's value for type. For example,
	 * 'class=FilterDesc' under FILTER_TEXT_SPAN turns 'x' into '<span class=FilterDesc>x</span>'.
	 * A null text or map, or a value that is missing, not a String or empty, returns the text
	 * unchanged.
	 */
	static private String addStyleInfo(String text, Map spanInfoMap, String type)
	{
			String newText = text;
		if (text == null || spanInfoMap == null)
		{
			return newText;
		}
		boolean addSpan = false;
		StringBuffer sb = new StringBuffer();
		Object s = spanInfoMap.get(type);
		if (s instanceof String && ((String) s).length() > 0)
		{
			addSpan = true;
			sb.append("<span ").append(s).append(">");
		}
		sb.append(text);
		if ( addSpan )
		{
			sb.append("</span>");
		}
			
		newText = sb.toString();
		return newText;
	}
	
	
	/**
	 * Condition keys shared by the format maps, getFormatForOperator and
	 * setConditionMessageFormats. A caller's own condition map must use these constants as its
	 * keys.
	 */
	public static final String OLAP_EQUAL_TO = "OLAP_EQUAL_TO";
	public static final String OLAP_IS_NOT_EQUAL_TO = "OLAP_IS_NOT_EQUAL_TO";
	
	public static final String IS_EQUALS = "IS_EQUALS";
	public static final String IS_NOT_EQUALS = "IS_NOT_EQUALS";
	
	public static final String IS_IN_LIST = "IS_IN_LIST";
	public static final String IS_NOT_IN_LIST = "IS_NOT_IN_LIST";
	
	public static final String IS_LESS_THAN = "IS_LESS_THAN";
	public static final String IS_LESS_THAN_OR_EQUAL = "IS_LESS_THAN_OR_EQUAL";
	public static final String IS_GREATER_THAN = "IS_GREATER_THAN";
	public static final String IS_GREATER_THAN_OR_EQUAL = "IS_GREATER_THAN_OR_EQUAL";

	/**
	 * These before/after keys reach only the relational filter factory through
	 * setConditionMessageFormats; the OLAP descriptions do not read them.
	 */
	public static final String IS_BEFORE = "IS_BEFORE";
	public static final String IS_BEFORE_OR_EQUAL = "IS_BEFORE_OR_EQUAL";
	public static final String IS_AFTER = "IS_AFTER";
	public static final String IS_AFTER_OR_EQUAL = "IS_AFTER_OR_EQUAL";

	  /** Key for the format of a condition where a data item's value is between two values. **/
	public static final String IS_BETWEEN = "IS_BETWEEN";
	  /** Key for the format of a condition where a data item's value is not between two values. **/
	  
	public static final String IS_NOT_BETWEEN = "IS_NOT_BETWEEN";

	  /** Key for the format of a condition where a data item's value is NULL. **/
	public static final String IS_NULL = "IS_NULL";
	  /** Key for the format of a condition where a data item's value is not NULL. **/
	public static final String IS_NOT_NULL = "IS_NOT_NULL";
	  /** Key for the format of a condition where a data item's value is the missing value. **/
	public static final String IS_MISSING_VALUE = "IS_MISSING_VALUE";
	  /** Key for the format of a condition where a data item's value is not the missing value. **/
	  
	public static final String IS_NOT_MISSING_VALUE = "IS_NOT_MISSING_VALUE";

	/**
	 * These keys, and the list-or-equal pair below, are pushed into the relational filter factory.
	 * IS_IN_LIST_OR_EQUAL_TO also formats ROLAP In-expressions in
	 * processRolapBusinessQueryFilters.
	 */
	public static final String CONTAINS = "CONTAINS";
	public static final String DOES_NOT_CONTAIN = "DOES_NOT_CONTAIN";
	public static final String LIKE = "LIKE";
	public static final String NOT_LIKE = "NOT_LIKE";

	public static final String IS_IN_LIST_OR_EQUAL_TO = "IS_IN_LIST_OR_EQUAL_TO";
	public static final String IS_NOT_IN_LIST_OR_EQUAL_TO = "IS_NOT_IN_LIST_OR_EQUAL_TO";

	  /**
	   * Key for the format of a rank that includes ties.
	   */
	  public static final String RANK_WITH_TIES = "RANK_WITH_TIES";
	  /**
	   * Key for the format of a rank that excludes ties.
	   */
	  public static final String RANK_WITHOUT_TIES = "RANK_WITHOUT_TIES";	
	  /**
	   * Key for the format of a rank based on sum that includes ties.
	   */
	  public static final String RANK_SUM_WITH_TIES = "RANK_SUM_WITH_TIES";
	  /**
	   * Key for the format of a rank based on sum that excludes ties.
	   */
	  public static final String RANK_SUM_WITHOUT_TIES = "RANK_SUM_WITHOUT_TIES";
	  
	  
	  /**
	   * Two-argument layout formats taking a label and a filter text: ROW_COLUMN_FILTER for row or
	   * column steps, and STEP_FILTER for data item steps and labelled filters.
	   */
	  public static final String ROW_COLUMN_FILTER = "ROW_COLUMN_FILTER";
	  public static final String STEP_FILTER = "STEP_FILTER";
	  
	  /**
	   * Keys into the spanInfo map. addStyleInfo and getFormattedExpressionString insert their
	   * values verbatim into opening span tags.
	   */
	  public static final String FILTER_TEXT_SPAN = "Filter_Text_Span";
	  public static final String LOGICAL_OPERATOR_SPAN = "Logical_Operator_Span";
	  public static final String FILTER_LABEL_SPAN = "Filter_Label_Span";
	  
	  /**
	   * Keys for the N-periods and first/last-periods formats. getFormatMap fills them from RB
	   * resources named after the uppercase constant names.
	   */
	  public static final String TIME_LAST_PERIODS_RELATIVE_FILTER = "Time_Last_Periods_Relative_Filter";
	  public static final String TIME_FIRST_PERIODS_RELATIVE_FILTER = "Time_First_Periods_Relative_Filter";
	  public static final String TIME_LAST_PERIODS_FILTER = "Time_Last_Periods_Filter";
	  public static final String TIME_FIRST_PERIODS_FILTER = "Time_First_Periods_Filter";
	  public static final String TIME_PARALLEL_PERIODS_ABSOLUTE_TO_ABSOLUTE_FILTER = "Time_Parallel_Periods_Asolute_To_Absolute_Filter"; 
	  public static final String TIME_PARALLEL_PERIODS_RELATIVE_TO_RELATIVE_FILTER = "Time_Parallel_Periods_Relative_To_Relative_Filter";
	  public static final String TIME_PARALLEL_PERIODS_RELATIVE_TO_ABSOLUTE_FILTER = "Time_Parallel_Periods_Relative_To_Absolute_Filter";
	  public static final String TIME_PARALLEL_PERIODS_ABSOLUTE_TO_RELATIVE_FILTER = "Time_Parallel_Periods_Asolute_To_Relative_Filter";

	  /**
	   * Keys for the four time range formats, one per absolute or relative combination of the two
	   * ends; getOLAPTimeRangeFilterText reads them.
	   */
	  public static final String TIME_RANGE_ABSOLUTE_TO_ABSOLUTE_FILTER = "Time_Range_Absolute_To_Absolute_Filter";
	  public static final String TIME_RANGE_RELATIVE_TO_RELATIVE_FILTER = "Time_Range_Relative_To_Relative_Filter";
	  public static final String TIME_RANGE_RELATIVE_TO_ABSOLUTE_FILTER = "Time_Range_Relative_To_Absolute_Filter";
	  public static final String TIME_RANGE_ABSOLUTE_TO_RELATIVE_FILTER = "Time_Range_Absolute_To_Relative_Filter";
	
	
	/**
	 * Gets a List of Strings that represent the filters and the logical operators
	 * between them, such as "DataItem A == 2", "AND", "DataItem B IS NULL",
	 * for all filters of the BusinessQuery passed in.
	 * @param bq the BusinessQuery to get the filter list from
	 * @param locale the Locale used for formatting
	 * @param spanInfo optional style information, keyed by FILTER_TEXT_SPAN,
	 * LOGICAL_OPERATOR_SPAN and FILTER_LABEL_SPAN
	 * @param conditionFormatMap condition format overrides, see getFormatMap(Locale, String)
	 * @param valueFormat optional Format for the values of relational filters
	 * @param labelSeparator separates a filter label from the filter text
	 * @return List of filter and operator texts
	 */
	public static List getAppliedFiltersAndOperatorsList(BusinessQuery bq,
			Locale locale,Map spanInfo,
			Map conditionFormatMap, Format valueFormat, String labelSeparator)
		{

		List filters = new ArrayList();
		
		 
			// A null query, or one without a business model, gives an empty list.
			if ( bq != null && bq.getBusinessModel() != null )
			{
		            boolean isRolap = false;
		            try
	                {
		                isRolap = isROLAP(bq);
	                } catch (MetadataException e)
	                {
		                // do nothing
	                }
		            
		            // ROLAP and OLAP queries get the OLAP description list, built with wrapText
		            // false and output type 1. An AND entry is placed between consecutive
		            // non-empty strings, so [A, B] becomes [A, AND, B].
		            if (isRolap || bq.getBusinessModel().getStructure()
		                .isOLAP())
		            {
				          List olapFilters= getAppliedOLAPFilters( bq, locale, false, spanInfo, conditionFormatMap,  labelSeparator, isRolap, 1  );
			

				          // The AND text is read once and styled with LOGICAL_OPERATOR_SPAN.
				          String andString = com.ralnoro.dataselectors.filters.RB.getStringResource( "Util.", "Boolean.AND.Label.txt", locale);
			
				          andString=addStyleInfo( andString,  spanInfo, LOGICAL_OPERATOR_SPAN );
			
				          int size = olapFilters.size();
				          for(int i=0; i< size; i++)
				          {
								Object obj = olapFilters.get( i );
								if ( obj instanceof String && ((String)obj).length() > 0 )
								{
									if ( filters.size() > 0  )
									{
										filters.add(andString);
									}
									filters.add( obj );	
								}
				          }
			
		            }
		            else 
		            {
				// Relational queries interleave the logical operators that the filter tree itself
				// carries, using output type 1.
				filters = getAppliedRelationalFilterAndOperatorList(bq, locale, spanInfo,
						conditionFormatMap,valueFormat, 1);	
		            }        
		}
		
		return filters;
	}
	
	
	
	
	
	
	/**
	 * Builds filter and operator entries in order. Each relational expression's text is followed
	 * by its own 'Cond' value when that is non-empty. Then each data item step filter is added,
	 * with AND inserted before it whenever the list already has entries.
	 */
	private static List getAppliedRelationalFilterAndOperatorList(BusinessQuery bq, Locale locale, Map spanInfo,
		    												 Map conditionFormatMap, Format valueFormat, int outputType)
	{
		List filters = new ArrayList();
		// Build the sequence of filter text and logical operator entries
		if ( bq != null )
		{
			List list = getRelationalFilterMap(bq, conditionFormatMap,valueFormat, outputType, locale);
			if ( list != null )
			{
				int size = list.size();
				for ( int i=0; i<size; i++ )
				{
					
					Map currentFilter = (Map)list.get( i );
					// Entries from getRelationalFilterMap are maps read through the keys 'Text',
					// 'Cond' and 'Nest'; only the first two are used here.
					String expText = (String)currentFilter.get("Text");
					//Lets span this expText.
				        expText =    addStyleInfo( expText,  spanInfo, FILTER_TEXT_SPAN );
			
					filters.add( expText );
					
			
					String logicalOperator = (String)currentFilter.get("Cond");
				        logicalOperator= addStyleInfo( logicalOperator,  spanInfo, LOGICAL_OPERATOR_SPAN );

					if ( logicalOperator != null && logicalOperator.length()  > 0 )
					{
						filters.add( logicalOperator );
					}
					
				}
			}
			 
			List stepFilters = getRelationalStepFilters(bq, locale, spanInfo, conditionFormatMap );
			if ( stepFilters != null )
			{
				String andString = com.ralnoro.dataselectors.filters.RB.getStringResource( "Util.", "Boolean.AND.Label.txt", locale);
				andString=addStyleInfo( andString,  spanInfo, LOGICAL_OPERATOR_SPAN );
				int stepsSize = stepFilters.size();
				for(int i=0; i< stepsSize; i++)
				{

					String currStepFilter = (String) stepFilters.get( i );
					if ( currStepFilter != null && currStepFilter.length() > 0 )
					{
			 			if ( filters.size() > 0  )
			 			{
							filters.add(andString);
			 			}
						filters.add( currStepFilter );  
					}
				}
			}	
		}
		
		return filters;
	}
	
	
	/**
	 * Converts the query's filter tree into the list of entry maps that
	 * getFormattedExpressionString and the operator list consume. A query whose only filter is a
	 * ByGroup filter gives an empty list. When valueFormat is set, it becomes the user value
	 * formatter of each DefaultFilterItem among the tree's understood test nodes. The condition
	 * formats are pushed into the adapter's filter object factory before getExpressionInfo builds
	 * the list.
	 */
	private static List getRelationalFilterMap(BusinessQuery bq, Map conditionFormatMap, Format valueFormat, int outputType, Locale locale)
	{
		List list = new ArrayList();
		if ( bq != null )
		{
			//If we have a by Group filter only continue if there is more filtering beyond the ByGroup filter.
			
			List currFilters = bq.getFilters();
			// Only the case of exactly one filter is checked for ByGroup; zero filters or several
			// always go on to the adapter.
			if ( ((List)currFilters).size() == 1 )
			{
				ExpressionInterface exp = ((FilterItem)((List)currFilters).get(0)).getExpression();
				if ( ByGroupCreator.isByGroupFilter(bq, exp))
				{
					return list;
				}
			}
			BusinessQueryToAdvancedFilterModelAdapter adapter = new BusinessQueryToAdvancedFilterModelAdapter(bq);
			adapter.setLocale(locale);
			
			if ( valueFormat != null )
			{
				Iterator filtersItems =   adapter.getSelectionTree().getUnderstoodTestNodeList().iterator();
				while ( filtersItems.hasNext() )
				{
					FilterLogicTestNodeInterface filterNode = (FilterLogicTestNodeInterface)filtersItems.next();
					Object filterItem = filterNode.getFilterItem();
					if ( filterItem instanceof DefaultFilterItem )
					{
					  ((DefaultFilterItem) filterItem).setUserValueFormatter(valueFormat);
					}
				}
			}
		    Object obj = adapter.getFilterObjectFactory();
		    
		    if ( obj instanceof  BaseAdvancedFilterObjectFactory )
		    {
		    	BaseAdvancedFilterObjectFactory filterObjectFactory = (BaseAdvancedFilterObjectFactory)obj;
		    	setConditionMessageFormats(filterObjectFactory,  conditionFormatMap );
		    }
		    
			list = com.ralnoro.dataselectors.filters.Util.  getExpressionInfo(adapter.getSelectionTree(), outputType, locale, false);
		}
		
		
		return list;
	}
	
	
	
	

	/**
	 * Relational path of getAppliedFilters. The whole filter tree becomes one formatted string
	 * when it has entries, followed by one entry per data item step filter from
	 * getRelationalStepFilters.
	 */
	private static List getAppliedRelationalFilters(BusinessQuery bq,  Locale locale, boolean wrapText, Map spanInfo,
			  Map conditionFormatMap, Format relationalFilterValueFormatter, int outputType )
	{
		  List filters = new ArrayList();

			List list = getRelationalFilterMap(bq, conditionFormatMap, relationalFilterValueFormatter, outputType, locale);
			if ( list != null && list.size()> 0  )
			{
				String formattedText = getFormattedExpressionString( list, outputType, 0, list.size()- 1, spanInfo, wrapText );
				filters.add(formattedText );
			}
			List stepFilters = getRelationalStepFilters(bq, locale, spanInfo, conditionFormatMap );
			filters.addAll( stepFilters);
		
		return filters;
	}
	
	/**
	 * For each result data item, scans its steps from last to first and describes only the first
	 * one that getTextForStep turns into text; items with no such step add nothing. With a
	 * STEP_FILTER format each entry is a String. Without one it is a two-element String[] of label
	 * and text, so consumers must handle both types.
	 */
	public static  List getRelationalStepFilters(BusinessQuery bq, Locale locale, Map spanInfo, Map conditionFormatMap )
	{
			  List filters = new ArrayList();
			
			  if ( bq != null )
			  {
				  List items = bq.getResultItems();
				  int size = items.size();
				  for ( int i=0; i< size; i++ )
				  {
					  BusinessItem bi = (BusinessItem)items.get(i);
					  if ( bi instanceof DataItem )
					  {
					  	DataItem di = (DataItem)bi;
					  	String text = null;
					  	List diSteps =  di.getSteps();
					  	for (int j=diSteps.size()-1; j>= 0; j--)
					  	{
					  		StepInterface step = (StepInterface)diSteps.get(j);
					  		// Relational steps are described with no cube name and no metadata.
					  		text = getTextForStep(bq, null, step, null, locale, conditionFormatMap);
								if (text != null)
								{
									// The label gets a trailing space, and both the label and the
									// text are styled with FILTER_TEXT_SPAN.
									String label = addStyleInfo( di.getLabel()+" " ,
										                                      spanInfo, FILTER_TEXT_SPAN);
									String   filterText =  addStyleInfo(text,
								                                     spanInfo, FILTER_TEXT_SPAN);
									Object format = conditionFormatMap.get(STEP_FILTER);
									if (format != null)
									{
										text = Message.format(format.toString(),
														new Object[]
														{ label,
														filterText });
										filters.add(text);
									} else
									{
										filters.add(new String[]
													{ label + " ",
																			text });
									}
									break;
								}
					  	}
					  }
				  }
				  
			  }		  
			return filters;
	}
	
	  /**
	   * A query counts as ROLAP when its input is relational and at least one result item has the
	   * ROW or BACKGROUND role. Null or non-relational input gives false. Every result item is
	   * cast to DataItem.
	   */
	  private static boolean isROLAP(BusinessQuery model) throws MetadataException
	  {
		   if(model != null && model.getInputStructure().isRelational())
		   {
			 List dataItems = model.getResultItems();
			 Iterator dataItemsIter = dataItems.iterator();
			 while(dataItemsIter.hasNext()){
			   DataItem dataItem = (DataItem) dataItemsIter.next();
			   if(_isRolapRole(model.getResultItemRole(dataItem)))
			     return true;
			 }
		   }
		   return false;
    }
	  
	  /**
	   * A null role never counts as ROLAP.
	   */
	  private static boolean _isRolapRole(Role role)
	  {
		  if(role != null)
		    return role.equals(Role.ROW) || role.equals(Role.BACKGROUND);
		  return false;
      }
	  
	  
	  
	  /**
	   * Describes ROLAP filter items one by one, at most one string each. Data-based expressions
	   * get label-prefixed member text with a comparison, and In-expressions use
	   * IS_IN_LIST_OR_EQUAL_TO. Between, comparison and compound expressions are rendered through
	   * the relational machinery on a single-filter copy of a DataSelection. Other expression
	   * types are skipped.
	   */
	  private static List processRolapBusinessQueryFilters(BusinessQuery bq, 
			                                 List bqFilters, Locale locale,
			                                 Map conditionFormatMap, Map spanInfo, int outputType )
	  {
		  List filters = new ArrayList();
		  if ( bq != null &&  bqFilters != null )
		  {
			
			  Iterator iter= bqFilters.iterator();
			  while ( iter.hasNext() )
			  {
				  String text= null;
				  FilterItem filter = (FilterItem)iter.next();
				  ExpressionInterface exp = filter.getExpression();
				   
				  if ( exp instanceof DataBasedFilterExpression )
				  {
					    text = null;
					  	ExpressionInterface whatToFilterExpression = ((DataBasedFilterExpression)exp).getWhatToFilter();
						
					  	String defaultFormat = RB.getStringResource( RB_KEY, "textFormat.fmt.txt", locale);
						
						String leftText = getReadableTextForMembers( bq, null, ((DataBasedFilterExpression)exp).getLeftExpression(), null, locale, ".");
						if ( whatToFilterExpression instanceof DataItem )
						{
							// Prefixes the filtered data item's label, so 'Sales' and 'East' give
							// 'Sales.East'.
							leftText=( (DataItem)whatToFilterExpression).getLabel() + "."+ leftText;  
						}
						String rightText = getReadableText( ((DataBasedFilterExpression)exp).getRightExpression(),locale );
						ComparisonOperator operator = ((DataBasedFilterExpression)exp).getComparisonOperator();
						String operatorText = ((DataBasedFilterExpression)exp).getComparisonOperator().toString();
						String format = getFormatForOperator(operator, conditionFormatMap);
						if ( format != null  )
						{
							text = Message.format( format, new Object[]{leftText, rightText} );
						}
						else
						{
							text = Message.format( defaultFormat, new Object[]{leftText, operatorText, rightText} );
						}
						text = addStyleInfo( text, spanInfo, FILTER_TEXT_SPAN );
						filters.add(text);
					
				  }
				  else if ( exp instanceof SimpleConditionalExpression_In )
				  {
						text = null;
						
						String leftText = "";
						ExpressionInterface whatToCompareExpression = ((SimpleConditionalExpression_In)exp).getWhatToCompare();
						if ( whatToCompareExpression instanceof DataItem )
						{
							leftText = ((DataItem)whatToCompareExpression).getLabel();
						}
						else if ( whatToCompareExpression instanceof FunctionCall )
						{
						    FunctionCall fCall = (FunctionCall) whatToCompareExpression;
						    FunctionNameID fName = fCall.getFunction().getFunctionNameID();
						    List args = fCall.getArguments();
						    // A STRIP call around a data item formatting expression shows that
						    // data item's label. Any other function call shows its readable text
						    // plus ' <FunctionCall>', with < and > escaped for HTML output.
						    if ( FunctionNameID.STRIP == fName && args.get(0) instanceof DataItemFormattingExpression  )
						    {
							DataItem dataItem = ((DataItemFormattingExpression)args.get(0)).getDataItem();
							leftText = dataItem.getLabel();
						    }
						    else
						    {
								try
								{
								leftText = expressionUtil.getReadableText( whatToCompareExpression );
								leftText += " <FunctionCall>";
								if ( outputType == 0  )
								{
									leftText = replaceSpecialChars( leftText );
								}
								}catch ( MetadataException me )
								{
									//ignore
								}
						    }
						}
						else
						{
						     try
						     {
							leftText = expressionUtil.getReadableText( whatToCompareExpression );
						     }catch ( MetadataException me )
						     {
							//ignore
						     }
						}
						String rightText = getReadableText( ((SimpleConditionalExpression_In)exp).getComparisonList(),locale );
						String format = (String)conditionFormatMap.get( IS_IN_LIST_OR_EQUAL_TO );
						if ( format != null )
						{
							text = Message.format( format, new Object[]{leftText, rightText} );
						}
						else
						{
							String defaultFormat = RB.getStringResource( RB_KEY, "textFormat.fmt.txt", locale);	
							// The default format gets an empty string in the operator position.
							text = Message.format( defaultFormat, new Object[]{leftText, "", rightText} );
						}
						text = addStyleInfo( text, spanInfo, FILTER_TEXT_SPAN );
						filters.add(text);
						
					
				  }	
				  else if ( exp instanceof SimpleConditionalExpression_Between ||
						  exp instanceof  SimpleConditionalExpression_Comparison  ||
						 exp instanceof  CompoundConditionalExpression )
				  {
					    text= null;
					    if ( text == null  )
						{
						  try
						  {
							// Only a DataSelection is copied here. Other queries leave text null,
							// and the filter is skipped; any exception is swallowed with the same
							// result.
							if ( bq instanceof DataSelection )
							{
								DataSelection ds = (DataSelection)bq;
								DataSelection copy = (DataSelection)ds.copy();
								List filterList = new ArrayList(1);
								filterList.add( filter );
								copy.setFilters( filterList);
								FilterValueFormatter formatter = FilterValueFormatter.getInstance( locale);
								formatter.setBusinessQuery( copy );
								List list = getRelationalFilterMap(copy, conditionFormatMap, formatter, 1, locale);
								if ( list != null && list.size() > 0 )
								{
									text = getFormattedExpressionString( list, 1, 0, list.size()- 1, null, true );	
								}
								
							}
						  }catch ( Exception e )
						  {
							  //ignored.
						  }
						}
					    if ( text != null && text.length() > 0  )
					    {
							filters.add(text);    
					    }
					    
				  }
				  
			  }
		  	
		  }
		  
		  
		  return filters;			
	  }
		

	  
	/**
	 * Copies each condition format found in the map into the matching condition object of the
	 * factory; keys absent from the map leave the factory's format as it is. CONTAINS,
	 * DOES_NOT_CONTAIN and LIKE also set their ALT_ counterparts, and NOT_LIKE sets ALT_NOT_LIKE.
	 * The map must be non-null whenever the factory is.
	 */
	private static void setConditionMessageFormats(
		BaseAdvancedFilterObjectFactory filterObjectFactory,
		Map conditionMessageFormats)
	{
		if (filterObjectFactory != null)
		{
			if (conditionMessageFormats.containsKey(IS_EQUALS))
			{
				filterObjectFactory.IS_EQUALS
					.setConditionMessageFormat(conditionMessageFormats.
								get(IS_EQUALS).toString());
			}

			if (conditionMessageFormats.containsKey(IS_NOT_EQUALS))
			{
				filterObjectFactory.IS_NOT_EQUALS
					.setConditionMessageFormat(conditionMessageFormats.
						get(IS_NOT_EQUALS).toString());
			}

			if (conditionMessageFormats.containsKey(IS_IN_LIST))
			{
				filterObjectFactory.IS_IN_LIST
					.setConditionMessageFormat(conditionMessageFormats.
						get(IS_IN_LIST).toString());
			}

			if (conditionMessageFormats.containsKey(IS_NOT_IN_LIST))
			{
				filterObjectFactory.IS_NOT_IN_LIST
					.setConditionMessageFormat(conditionMessageFormats.
						get(IS_NOT_IN_LIST).toString());
			}

			if (conditionMessageFormats.containsKey(IS_LESS_THAN))
			{
				filterObjectFactory.IS_LESS_THAN
					.setConditionMessageFormat(conditionMessageFormats.
									get(IS_LESS_THAN).toString());
			}

			if (conditionMessageFormats.containsKey(IS_LESS_THAN_OR_EQUAL))
			{
				filterObjectFactory.IS_LESS_THAN_OR_EQUAL
					.setConditionMessageFormat(conditionMessageFormats.
									get(IS_LESS_THAN_OR_EQUAL).toString());
			}

			if (conditionMessageFormats.containsKey(IS_GREATER_THAN))
			{
				filterObjectFactory.IS_GREATER_THAN
					.setConditionMessageFormat(conditionMessageFormats.
						get(IS_GREATER_THAN).toString());
			}
			if (conditionMessageFormats.containsKey(IS_GREATER_THAN_OR_EQUAL))
			{
				filterObjectFactory.IS_GREATER_THAN_OR_EQUAL
					.setConditionMessageFormat(conditionMessageFormats.
						get(IS_GREATER_THAN_OR_EQUAL).toString()); 
			}

			if (conditionMessageFormats
				.containsKey(IS_BEFORE))
			{
				filterObjectFactory.IS_BEFORE
					.setConditionMessageFormat(conditionMessageFormats.
	get(IS_BEFORE).toString());
			}

			if (conditionMessageFormats
				.containsKey(IS_BEFORE_OR_EQUAL))
			{
				filterObjectFactory.IS_BEFORE_OR_EQUAL
					.setConditionMessageFormat(conditionMessageFormats.
		get(IS_BEFORE_OR_EQUAL)
						.toString());
			}

			if (conditionMessageFormats
				.containsKey(IS_AFTER))
			{
				filterObjectFactory.IS_AFTER
					.setConditionMessageFormat(conditionMessageFormats.
get(IS_AFTER).toString());
			}

			if (conditionMessageFormats
				.containsKey(IS_AFTER_OR_EQUAL))
			{
				filterObjectFactory.IS_AFTER_OR_EQUAL
					.setConditionMessageFormat(conditionMessageFormats.
	get(IS_AFTER_OR_EQUAL).toString());
			}

			if (conditionMessageFormats.containsKey(IS_BETWEEN))
			{
				filterObjectFactory.IS_BETWEEN
					.setConditionMessageFormat(conditionMessageFormats.
					get(IS_BETWEEN).toString());
			}
			if (conditionMessageFormats.containsKey(IS_NOT_BETWEEN))
			{
				filterObjectFactory.IS_NOT_BETWEEN
					.setConditionMessageFormat(conditionMessageFormats.
					get(IS_NOT_BETWEEN).toString());
			}
			if(conditionMessageFormats.containsKey(IS_NULL))
			{
				filterObjectFactory.IS_NULL
					.setConditionMessageFormat(conditionMessageFormats.
					get(IS_NULL).toString());
			}
			if(conditionMessageFormats.containsKey(IS_NOT_NULL))
			{
				filterObjectFactory.IS_NOT_NULL
					.setConditionMessageFormat(conditionMessageFormats.
					get(IS_NOT_NULL).toString());
			}
			if (conditionMessageFormats.containsKey(CONTAINS))
			{
				filterObjectFactory.CONTAINS
					.setConditionMessageFormat(conditionMessageFormats.
					get(CONTAINS).toString());
				filterObjectFactory.ALT_CONTAINS
					.setConditionMessageFormat(conditionMessageFormats.
					get(CONTAINS).toString());
			}
			if (conditionMessageFormats.containsKey(DOES_NOT_CONTAIN))
			{
				filterObjectFactory.DOES_NOT_CONTAIN
					.setConditionMessageFormat(conditionMessageFormats.
					get(DOES_NOT_CONTAIN).toString());
				filterObjectFactory.ALT_NOT_CONTAINS
					.setConditionMessageFormat(conditionMessageFormats.
					get(DOES_NOT_CONTAIN).toString());
			}
			if (conditionMessageFormats.containsKey(LIKE))
			{
				filterObjectFactory.LIKE
					.setConditionMessageFormat(conditionMessageFormats.get(LIKE)
						.toString());
				filterObjectFactory.ALT_LIKE
					.setConditionMessageFormat(conditionMessageFormats.get(LIKE)
						.toString());
			}
			if (conditionMessageFormats.containsKey(NOT_LIKE))
			{
				filterObjectFactory.ALT_NOT_LIKE
					.setConditionMessageFormat(conditionMessageFormats.
						get(NOT_LIKE).toString());
			}

			if (conditionMessageFormats.containsKey(IS_NOT_IN_LIST_OR_EQUAL_TO))
			{
				filterObjectFactory.IS_NOT_IN_LIST_OR_EQUAL_TO
					.setConditionMessageFormat(conditionMessageFormats.
		get(IS_NOT_IN_LIST_OR_EQUAL_TO).toString());
			}

			if (conditionMessageFormats.containsKey(IS_IN_LIST_OR_EQUAL_TO))
			{
				filterObjectFactory.IS_IN_LIST_OR_EQUAL_TO
					.setConditionMessageFormat(conditionMessageFormats.
		get(IS_IN_LIST_OR_EQUAL_TO).toString());
			} 
		}
	}
	  
	  
	/**
	 * Lays out a range of filter-tree entries as one string. Each entry map holds 'Text', 'Cond'
	 * (the operator that follows it) and 'Nest' (an Integer depth). The range is clamped, swapped
	 * if reversed and widened so it does not start or end inside a nested group. With wrapText
	 * false each text and operator gets its own line, indented two spaces per level; otherwise
	 * single spaces separate them. Callers in this class pass only non-empty lists.
	 */
	private static String getFormattedExpressionString(List expressionList,
			int outputType, int startSelection, int endSelection,
			Map spanInfoMap, boolean wrapText)
	{
		String space;
		String newline;
		if (expressionList == null) {return "";}
		StringBuffer sb = new StringBuffer();
		if ( outputType == 0 )
		{
			space = com.ralnoro.dataselectors.filters.Util.HTML_NBSP;
			newline =com.ralnoro.dataselectors.filters.Util.HTML_BREAK; 
		}
		else
		{
			space = com.ralnoro.dataselectors.filters.Util.TEXT_SPACE;
			newline = com.ralnoro.dataselectors.filters.Util.TEXT_NEWLINE;
		}
		Map currentFilter;
		int currentIndent;
		int prevIndent = 0;
		int nextIndent;

		int max =expressionList.size() - 1;
		int start = startSelection;
		int end = endSelection;
		// Example: a list of size 4 gives max 3. A start of -2 becomes 0 and an end of 9 becomes
		// 3, while a start of 3 with an end of 1 is swapped to 1 and 3.
		if (start < 0)
		{
			start = 0;
		}
		if (start > max)
		{
			start = max;
		}
		if (end < 0)
		{
			end = max;
		}
		if (end > max)
		{
			end = max;
		}
		if (start > end)
		{
			int swap = start;
			start = end;
			end = swap;
		}

		// if the first item in our current range has
		// nestness, then we scan backwards until we find a 0 nestness. This
		// makes it possible to split a fragment into left and right halves
		// without
		// encountering unbound parentheses.
		Map startMap = (Map) expressionList.get(start);
		int startIndent = ((Integer) startMap.get("Nest")).intValue();
		// Example with Nest [0,1,1,0] and start 2: the scan reaches index 0, whose nest is 0, and
		// steps forward to start 1, the first entry of the group. If index 0 is reached while its
		// nest is above 0, start stays 0.
		if (startIndent > 0)
		{
			while (start > 0)
			{
				--start;
				startMap = (Map) expressionList.get(start);
				startIndent = ((Integer) startMap.get(
							 "Nest")).intValue();
				if (startIndent == 0)
				{
					start++;
					break;
				}
			}
		}

		// same, scanning forward from the last element of the range.
		Map endMap = (Map) expressionList.get(end);
		int endIndent = ((Integer) endMap.get("Nest")).intValue();
		// Mirror of the start scan. With Nest [0,1,1,0] and end 1, end moves to 3 (nest 0) and
		// then back to 2, the group's last entry; reaching max without a 0 keeps end at max.
		if (endIndent > 0)
		{
			while (end < max)
			{
				end++;
				endMap = (Map) expressionList.get(end);
				endIndent = ((Integer) endMap.get("Nest")).intValue();
				if (endIndent == 0)
				{
					end--;
					break;
				}
			}
		}

		// append every element but the last, each followed by its logical operator.
		for (int i = start; i < end; i++)
		{
			currentFilter = (Map) expressionList.get(i);
			currentIndent = ((Integer) currentFilter.get("Nest")).intValue();
			
			// The indent is the smaller of this entry's depth and the previous entry's depth, so
			// an entry that opens a deeper level is printed at the outer indent.
			int indent = (currentIndent>prevIndent?prevIndent:currentIndent);
			
			if (!wrapText)
			{
				// Each level adds two space units, which are HTML non-breaking spaces when the
				// output type is 0.
				for (int j = 0; j < indent; j++)
				{
					sb.append(space);
					sb.append(space);
				}
			}

			boolean addSpan = false;
			if (spanInfoMap != null)
			{
				if (spanInfoMap.containsKey(FILTER_TEXT_SPAN))
				{
					Object s = spanInfoMap.get(FILTER_TEXT_SPAN);
					if (s instanceof String && ((String) s).length() > 0)
					{
						addSpan = true;
						sb.append("<").append("span ").append(s).append(">");
					}
				}
			}

			String expText = (String) currentFilter.get("Text");
			
			if ( outputType == 0 )
			{
				expText = replaceSpecialChars( expText );
			}
			
			
			sb.append(expText.trim());

			if (addSpan)
			{
				sb.append("</span>");
				addSpan = false;
			}
			if (!wrapText)
			{
				sb.append(newline);
			}
			if (i <= end - 1)
			{
				Map nextFilter = (Map) expressionList.get(i + 1);
				nextIndent = ((Integer) nextFilter.get("Nest"))
							.intValue();
				// The operator is indented by the smaller depth of the entries on either side of
				// it. Example with Nest [0,1,1]: text 0 at indent 0, operator 0 at 0, text 1 at
				// min(1,0)=0, operator 1 at 1, text 2 at min(1,1)=1.
				int indent1 = (currentIndent>nextIndent?nextIndent:currentIndent);
				
				if (!wrapText)
				{
					for (int j = 0; j < indent1; j++)
					{
						sb.append(space);
						sb.append(space);
					}
				}
				else
				{
					// With wrapText the operator is framed by single spaces, which gives 'A AND B'
					// on one line.
					sb.append(space);
				}
				if (spanInfoMap != null)
				{
					if (spanInfoMap.containsKey(LOGICAL_OPERATOR_SPAN))
					{
						Object s = spanInfoMap.get(LOGICAL_OPERATOR_SPAN);
						if (s instanceof String && ((String) s).length() > 0)
						{
							addSpan = true;
							sb.append("<").append("span ").append(s).append(
									">");
						}
					}
				}
				String condText = (String) currentFilter.get("Cond");
				sb.append(condText);

				if (addSpan)
				{
					sb.append("</span>");
					addSpan = false;
				}
				if (!wrapText)
				{
					sb.append(newline);
				}
				else
				{
					sb.append(space);
				}
				
			}

			// prevIndent sets the indent of the next text.
			prevIndent = currentIndent;

		} // end for.

		// append the last element without an operator.
		Map lastFilter = (Map) expressionList.get(
					 end);
		int lastIndent = ((Integer) lastFilter.get("Nest")).intValue();
		
		// The last entry never gets an operator, even if its Cond is set.
		int indent = (lastIndent>prevIndent?prevIndent:lastIndent);
		if (!wrapText)
		{
			for (int j = 0; j < indent; j++)
			{
				sb.append(space);
				sb.append(space);
			}
		}

		boolean addSpan = false;
		if (spanInfoMap != null)
		{
			if (spanInfoMap.containsKey(FILTER_TEXT_SPAN))
			{
				Object s = spanInfoMap.get(FILTER_TEXT_SPAN);
				if (s instanceof String && ((String) s).length() > 0)
				{
					addSpan = true;
					sb.append("<").append("span ").append(s).append(">");
				}
			}
		}
		String lastExpText = (String) lastFilter.get("Text");
		
		if ( outputType == 0 )
		{
			lastExpText = replaceSpecialChars( lastExpText );
			
		}
		
		sb.append(lastExpText.trim());
		if (addSpan)
		{
			sb.append("</span>");
		}

		return sb.toString();
	}
	
	/*
	 * Replace < and > with &lt; and &gt;.
	 */
	private static String replaceSpecialChars(String inputString )		
	{
		char[] chars = new char[]{ '<', '>' };
		String[] strings = new String[]{ "&lt;", "&gt;" };
		
		// Escaping is applied to the filter texts only, and only for output type 0. Span tags are
		// appended separately, so their markup is not escaped.
		return Strings.replace( inputString, chars,  strings);
	}
}
