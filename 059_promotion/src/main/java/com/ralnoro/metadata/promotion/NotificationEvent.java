package com.ralnoro.metadata.promotion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EventObject;
import java.util.List;

/**
 * Represents an event that occurred during the execution of a promotion
 * operation.
 */
public class NotificationEvent extends EventObject
{
    private static final long serialVersionUID = 5101432345536979063L;
    private PromotionInterface _operation;
    private int _type;
    private String _detailMessage;
    /**
     * Stays null until an item is associated, so events with no items allocate no list.
     */
    private List _associatedItems = null;

    /**
     * Creates an instance of this event.
     * @param source Object that triggered the event.
     * @param operation Promotion operation that triggered the event.
     * @param type Type of the event.
     */
    public NotificationEvent(Object source, PromotionInterface operation, int type)
    {
        super(source);
        _operation = operation;
        _type = type;
    }

    /**
     * Creates an instance of this event.
     * @param source Object that triggered the event.
     * @param operation Promotion operation that triggered the event.
     * @param type Type of the event.
     * @param message Optional detail message describing the event (can be null).
     */
    public NotificationEvent(Object source, PromotionInterface operation, int type, String message)
    {
        this(source, operation, type);
        _detailMessage = message;
    }

    /**
     * Gets the promotion operation that triggered this event.
     * @return PromotionInterface object associated with this event.
     */
    public PromotionInterface getPromotionOperation()
    {
        return _operation;
    }

    /**
     * Gets the type of this event.
     * @return Event type as defined in the PromotionNotifier
     */
    public int getEventType()
    {
        return _type;
    }

    /**
     * Gets the detail message associated with this event.
     * @return Event detail message (can be null).
     */
    public String getDetailMessage()
    {
        return _detailMessage;
    }

    /**
     * Sets the detail message associated with this event.
     * @param message Detail message
     */
    public void setDetailMessage(String message)
    {
        _detailMessage = message;
    }

    /**
     * Gets a copy of the promotion items associated with this event.
     * @return
     * List of PromotionItemInterface objects.
     */
    public List getAssociatedPromotionItems()
    {
        if (_associatedItems == null)
        {
            // The shared empty list is immutable, so callers cannot add to it.
            return Collections.EMPTY_LIST;
        }
        else
        {
            // Returns a copy, so changes made by the caller never reach the event.
            return new ArrayList(_associatedItems);
        }
    }

    /**
     * Adds a promotion item to the items associated with this event.
     *
     * @param promotionItem - PromotionItemInterface object to associate.
     */
    protected void setAssociatedPromotionItem(PromotionItemInterface promotionItem)
    {
        if (_associatedItems == null)
        {
            _associatedItems = new ArrayList(5);
        }
        _associatedItems.add(promotionItem);
    }

    /**
     * Sets the promotion items associated with this event. Any previously
     * associated items will be overwritten with the values fo the
     * specified list.
     * @param promotionItems
     * List of PromotionItemInterface objects.
     */
    protected void setAssociatedPromotionItems(List promotionItems)
    {
        // The given list is stored as is, not copied. Later additions through
        // setAssociatedPromotionItem go into that same list, and null resets the event to having
        // no items.
        _associatedItems = promotionItems;
    }
}
