package com.ralnoro.dataselectors.filters.tree;

import com.ralnoro.dataselectors.filters.AbstractFilterLogicBaseNode;
import com.ralnoro.dataselectors.filters.BaseFilterObjectFactory;
import com.ralnoro.dataselectors.filters.ConditionalRelationType;
import com.ralnoro.dataselectors.filters.DefaultFilterLogicTestNode;
import com.ralnoro.dataselectors.filters.DefaultFilterLogicTree;
import com.ralnoro.dataselectors.filters.FilterItemListInterface;
import com.ralnoro.dataselectors.filters.FilterLogicBaseNodeInterface;
import com.ralnoro.dataselectors.filters.FilterLogicTestNodeInterface;
import com.ralnoro.dataselectors.filters.FilterObjectFactoryInterface;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.step.CompoundStep;
import com.ralnoro.iquery.metadata.business.step.StepInterface;
import com.ralnoro.util.Log;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StepModelToLogicTreeTransform implements TransformInterface {

  FilterObjectFactoryInterface factory;
  FilterItemListInterface filterItemList;
  DataItem dataItem;

  private Log log = null;

  public StepModelToLogicTreeTransform() {
    this(null, null);
  }
  
  public StepModelToLogicTreeTransform(FilterObjectFactoryInterface factory) {
    this(factory, null);
  }

  public StepModelToLogicTreeTransform(FilterObjectFactoryInterface factory, FilterItemListInterface filterItemList) {
    this.log = Log.getInstance(StepModelToLogicTreeTransform.class.getName());
    this.factory = factory; 
    this.filterItemList = filterItemList;
  }
  
  public FilterObjectFactoryInterface getFactory() {
    return factory;
  }

  public void setFactory(FilterObjectFactoryInterface factory) {
    this.factory = factory;
  }

  public DataItem getDataItem() {
    return this.dataItem;
  }

  public void setDataItem(DataItem dataItem) {
    this.dataItem = dataItem;
  }

  /**
   * Transforms the given StepInterface into a FilterLogicTree.
   *
   * @param obj
   *            The StepInterface instance that will be transformed.
   *
   * @return A FilterLogicTree instance.
   */
  @SuppressWarnings("unchecked")
  @Override
  public Object transform(Object obj) throws TransformException {

    DefaultFilterLogicTree tree = null;

    if (obj != null) {
      
      if (obj instanceof DataItem) {
        setDataItem((DataItem)obj);
        // A DataItem argument is swapped for its filter step and also remembered for building test
        // nodes, so the factory must be a BaseFilterObjectFactory here or the cast fails.
        obj = ((BaseFilterObjectFactory)factory).getFilterStep((DataItem)obj);
      }
      
      // A null step from the factory passes this check, so the tree is still built but with a null
      // root.
      if (obj != null && (!(obj instanceof StepInterface))) {
        throw new IllegalArgumentException("Invalid class type! You must specify a StepInterface.");
      }
      
      StepInterface step = (StepInterface) obj;

      log.debug("_DEBUG_: Beginning transform of StepInterface");
      FilterLogicBaseNodeInterface root = transformStep(step);
      log.debug("_DEBUG_: Transform complete, constructing tree...");

      boolean modifiable = true;
      // The tree is always built as modifiable.
      tree = new DefaultFilterLogicTree(root, modifiable);
    }

    return tree;
  }

  /*
   * Transforms a StepInterface to a BaseNode.
   *
   * @param step The StepInterface.
   *
   * @return The BaseNode.
   */
  protected AbstractFilterLogicBaseNode transformStep(StepInterface step) {
    AbstractFilterLogicBaseNode newNode = null;

    if (step instanceof CompoundStep) {
      // Nested compound steps always come through this path, so they get explicitlyCreated false.
      newNode = transformStep((CompoundStep) step);
    }
    else if (step != null) {
      // Uses whatever DataItem was last set, which may be left over from an earlier transform
      // call.
      FilterLogicTestNodeInterface testNode = factory.newTestNode(this.dataItem, step, this.filterItemList);
      DefaultFilterLogicTestNode node = new DefaultFilterLogicTestNode(testNode);
      newNode = node;
    }

    return newNode;
  }

  /*
   * Transforms a CompoundStep to a BaseNode.
   *
   * @param step The CompoundStep.
   *
   * @return The BaseNode.
   */
  protected AbstractFilterLogicBaseNode transformStep(CompoundStep step) {
    // Compound steps reached without a flag are treated as not explicitly created by the user.
    return transformStep(step, false);
  }
  
  /*
   * Transforms a CompoundStep to a BaseNode.
   *
   * @param step The CompoundStep.
   * @param explicitlyCreated If the step was explicitly created by the user.
   *
   * @return The BaseNode.
   */
  protected AbstractFilterLogicBaseNode transformStep(CompoundStep step, boolean explicitlyCreated) {
    AbstractFilterLogicBaseNode newNode = null;

    if (step != null) {
      boolean isNegated = step.isNegated();
      List stepRelationTypes = step.getStepsConditions();
      List steps = step.getSteps();

      // AND is the default when the step lists no conditions.
      ConditionalRelationType condType = ConditionalRelationType.AND;

      // Determine the type of conditional relation.
      if (stepRelationTypes != null && stepRelationTypes.size() > 0) {
        // Only the first condition is read, so every child is joined by that one relation type.
        String typeText = stepRelationTypes.get(0).toString();
        condType = ConditionalRelationType.findType(typeText);
      }

      List children = null;

      // Retrieve all child nodes.
      if (steps != null && steps.size() > 0) {
        children = new ArrayList(steps.size());

        StepInterface childStep;
        AbstractFilterLogicBaseNode child;

        Iterator i = steps.iterator();

        // Recursively process steps.
        while (i.hasNext()) {
          childStep = (StepInterface) i.next();
          // The variable's static type is StepInterface, so this calls the general overload, which
          // sends compound children back here.
          child = transformStep(childStep);

          // Skip null nodes.
          if (child != null) {
            children.add(child);
          }
        }
      }

      // Only create a node if it has children.
      if (children != null && children.size() > 0) {
        LogicalConditionNode lcn = newLogicalConditionNode(step, condType, explicitlyCreated);

        AbstractFilterLogicBaseNode child;
        Iterator i = children.iterator();

        while (i.hasNext()) {
          child = (AbstractFilterLogicBaseNode) i.next();
          lcn.add(child);
        }

        // Negation wraps the whole group, so the NotNode always has exactly one child.
        if (isNegated) {
          // Add the LogicalConditionNode to a parent NotNode.
          NotNode notNode = new NotNode(step);
          notNode.add(lcn);
          newNode = notNode;
        }
        else {
          // Don't add a NotNode if not necessary.
          newNode = lcn;
        }
      }
    }

    return newNode;
  }

  /**
   * Creates a new LogicalConditionNode instance.  Subclasses overriding this class
   * can return a subclass of LogicalConditionNode. Overridden
   * methods are responsible for the proper handling of the specified userObject.
   *
   * @param userObject The user object.
   * @param lc The conditional relation type.
   * @param explicitlyCreated If the node was explicitly created by the user.
   *
   * @return LogicalConditionNode instance.
   */
  protected LogicalConditionNode newLogicalConditionNode(Object userObject,
                                                         ConditionalRelationType lc, boolean explicitlyCreated) {
    // The user object is the source CompoundStep when called from transformStep.
    LogicalConditionNode node = new LogicalConditionNode(lc, explicitlyCreated, userObject);
    return node;
  }

  /**
   * Creates a new NotNode instance. Subclasses overriding this class can return
   * a subclass of NotNode. Overridden methods are responsible for the proper
   * handling of the specified userObject.
   *
   * @param userObject The user object.
   *
   * @return NotNode instance.
   */
  protected NotNode newNotNode(Object userObject) {
    NotNode node = new NotNode(userObject);
    return node;
  }
}
