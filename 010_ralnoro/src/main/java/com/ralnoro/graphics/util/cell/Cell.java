/*
 * Abstract network component that rebuilds its content lazily. Construction copies any
 * antialiasing settings from the CellModel. Calling reconstruct or changing the bounds sets a
 * flag, so the next paint clears the composite and calls the subclass's construct before the
 * inherited painting.
 */
package com.ralnoro.graphics.util.cell;

import com.ralnoro.graphics.util.gl.Channel;

import java.awt.Graphics;

/**
 * Base class for all Cell components.
 */
public abstract class Cell extends NetworkComponent
{
	transient int row = -1;

	transient int column = -1;

	private transient CellModel cellModel;

	private transient boolean constructionNeeded;

	public Cell(CellModel model, Channel channel) 
	{
		this( model, 2, channel);
	}

	public Cell(CellModel model, int displayMode, Channel channel) 
	{
		super( displayMode, channel);

		cellModel = model;

		init();
	}

	private void init() 
	{
		// A null model is allowed, and only settings the model returns as non-null override the
		// component's own.
		if (cellModel != null) 
		{
			if (cellModel.getAntialiasedGraphics() != null)
				setAntiAliasingEnabled( cellModel.getAntialiasedGraphics());

			if (cellModel.getAntialiasedText() != null)
				setTextAntiAliasingEnabled( cellModel.getAntialiasedText());
		}

		constructionNeeded = true;
	}

	public int getRow()
	{
		return row;
	}

	public int getColumn()
	{
		return column;
	}

	protected SimpleModelInterface getModel()
	{
		return cellModel;
	}

	public void reconstruct()
	{
		constructionNeeded = true;

		invalidateBuffer();
	}

	public void paint( Graphics graphics)
	{
		if( constructionNeeded)
		{
			getComposite().removeAllElements();
			construct();

			constructionNeeded = false;
		}

		super.paint( graphics);
	}

	protected abstract void construct();

	public void setBounds(int x, int y, int width, int height)
	{
		super.setBounds( x, y, width, height);
		// Any move or resize marks the content stale, so construct runs again at the new bounds.
		reconstruct();
	}
}
