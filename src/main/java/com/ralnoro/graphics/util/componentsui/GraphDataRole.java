package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.AnalysisVariableList;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.Variable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * A data role of a graph: a variable property of the graph's data model (such as
 * "CategoryVariable", read and written through getCategoryVariable and setCategoryVariable) that
 * takes a variable of one class. The role makes that variable from the names of the table columns
 * assigned to it.
 */
public class GraphDataRole {

    private final String label;
    private final String propertyName;
    private final Class variableClass;
    private final boolean required;

    public GraphDataRole(String label, String propertyName, Class variableClass, boolean required) {
        this.label = label;
        this.propertyName = propertyName;
        this.variableClass = variableClass;
        this.required = required;
    }

    public String toString() {
        return label;
    }

    /** Whether the graph needs a variable in this role (the graph then picks one itself). */
    public boolean isRequired() {
        return required;
    }

    /** The class of the role's variable; a list class takes several columns. */
    public Class getVariableClass() {
        return variableClass;
    }

    /** The variable of the role in the graph's data model, or null. */
    public Variable getVariable(Graph graph) {
        try {
            Object model = dataModel(graph);
            return (Variable) model.getClass().getMethod("get" + propertyName).invoke(model);
        } catch (Exception e) {
            throw new IllegalStateException(e.toString());
        }
    }

    /** Sets the role's variable in the graph's data model; null clears it. */
    public void setVariable(Graph graph, Variable variable) {
        try {
            Object model = dataModel(graph);
            Method[] methods = model.getClass().getMethods();
            for (int i = 0; i < methods.length; i++) {
                Class[] types = methods[i].getParameterTypes();
                if (methods[i].getName().equals("set" + propertyName) && types.length == 1
                    && (variable == null ? Variable.class.isAssignableFrom(types[0]) : types[0].isInstance(variable))) {
                    methods[i].invoke(model, new Object[] {variable});
                    return;
                }
            }
            throw new IllegalArgumentException("No set" + propertyName + " for " + variable);
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e.toString());
        }
    }

    /** Sets the role to a variable of its class on the named column. */
    public void setVariable(Graph graph, String columnName) {
        setVariable(graph, new String[] {columnName});
    }

    /** Sets the role to a variable of its class on the named columns (the first one, unless the class is a list). */
    public void setVariable(Graph graph, String[] columnNames) {
        try {
            Object variable;
            try {
                variable = variableClass.getConstructor(new Class[] {String[].class}).newInstance(new Object[] {columnNames});
            } catch (NoSuchMethodException single) {
                variable = variableClass.getConstructor(new Class[] {String.class}).newInstance(new Object[] {columnNames[0]});
            }
            setVariable(graph, (Variable) variable);
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e.toString());
        }
    }

    /** The names of the columns of the role's variable (each one of a list), or null when it has none. */
    public String[] getColumnNames(Graph graph) {
        Variable variable = getVariable(graph);
        if (variable == null)
            return null;
        List names = new ArrayList();
        List members = members(variable);
        for (int i = 0; i < members.size(); i++) {
            String name = ((Variable) members.get(i)).getColumnName();
            if (name != null)
                names.add(name);
        }
        return names.isEmpty() ? null : (String[]) names.toArray(new String[names.size()]);
    }

    /** Gives the analysis variable(s) of the role the statistic, such as sum or mean. */
    public void setStatistic(Graph graph, Variable variable, int statistic) {
        if (!(variable instanceof AnalysisVariable))
            return;
        List members = members(variable);
        AnalysisVariable[] withStatistic = new AnalysisVariable[members.size()];
        for (int i = 0; i < withStatistic.length; i++)
            withStatistic[i] = new AnalysisVariable(((Variable) members.get(i)).getColumnName(), statistic);
        if (variable instanceof AnalysisVariableList)
            setVariable(graph, new AnalysisVariableList(withStatistic));
        else if (withStatistic.length == 1)
            setVariable(graph, withStatistic[0]);
    }

    /** The variables of a list, or the variable itself. */
    private static List members(Variable variable) {
        try {
            Method asArrayList = variable.getClass().getMethod("asArrayList");
            return (List) asArrayList.invoke(variable);
        } catch (NoSuchMethodException e) {
            List one = new ArrayList();
            one.add(variable);
            return one;
        } catch (Exception e) {
            throw new IllegalStateException(e.toString());
        }
    }

    /** The data model of the graph (its getDataModel()). */
    static Object dataModel(Graph graph) throws Exception {
        Object model = graph.getClass().getMethod("getDataModel").invoke(graph);
        if (model == null)
            throw new IllegalStateException("The graph has no data model.");
        return model;
    }
}
