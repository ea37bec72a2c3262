package com.ralnoro.workflow.policy.client.decision.parse;

/**
 * A node of the tree that {@link Condition} builds from a decision expression. Each node keeps its
 * children in the order they were parsed; the AST subclasses add what their construct carries.
 */
public class SimpleNode {

    protected SimpleNode parent;

    protected SimpleNode[] children;

    protected int id;

    protected Condition parser;

    public SimpleNode(int id) {
        this.id = id;
    }

    public SimpleNode(Condition p, int id) {
        this(id);
        parser = p;
    }

    public SimpleNode jjtGetParent() {
        return parent;
    }

    /**
     * Appends a child and makes this node its parent.
     */
    public void jjtAddChild(SimpleNode node) {
        if (children == null) {
            children = new SimpleNode[] { node };
        } else {
            SimpleNode[] c = new SimpleNode[children.length + 1];
            System.arraycopy(children, 0, c, 0, children.length);
            c[children.length] = node;
            children = c;
        }
        node.parent = this;
    }

    public SimpleNode jjtGetChild(int i) {
        return children[i];
    }

    public int jjtGetNumChildren() {
        return (children == null) ? 0 : children.length;
    }

    public Object jjtAccept(ConditionVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }

    /**
     * Lets each child accept the visitor with the same data, in order, and returns that data.
     */
    public Object childrenAccept(ConditionVisitor visitor, Object data) {
        for (int i = 0; i < jjtGetNumChildren(); ++i) {
            children[i].jjtAccept(visitor, data);
        }
        return data;
    }

    public String toString() {
        return ConditionTreeConstants.jjtNodeName[id];
    }
}
