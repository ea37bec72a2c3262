package com.ralnoro.report.models;

import java.util.List;

/*
 * This is a Prompts model object.  It is a collection of Prompt objects (see Prompt.java).
 */
public class Prompts extends ReportElement
{
	public Prompts()
	{}
	
	public List getPrompts()
	{
		return _prompts;
	}
	
	private List _prompts = new PromptsList( this );

	private final static class PromptsList extends ReportElementList
	{
		private PromptsList(Prompts owner)
		{
			this.owner = owner;
		}

		/**
		 * o must be a Prompt. If it belongs to another Prompts, it is unparented and removed from
		 * that list first, so each prompt sits in one list only.
		 */
		public void add(int index, Object o)
		{
			// BOND this object to its new owner
			// use "cur" as the current object to bond
			// and owner is the new model element
			ReportElement cur = (ReportElement)o;
			ReportElement re = cur.getParent();
			
			if(re != null && re != owner && re instanceof Prompts)
			{	
				//Remove the object from its old owner's list.
				Prompts p = (Prompts)re;
				cur.setParent(null);
				
				List tempList = p.getPrompts();
				tempList.remove(o);				
			}
 
			((Prompt)o).setParent(owner);
			super.add(index, o);
		}

		private final Prompts owner;
	}

}
