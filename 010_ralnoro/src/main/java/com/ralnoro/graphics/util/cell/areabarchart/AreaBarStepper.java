/*
 * Computes, for each row, a running offset chosen by that row's category. init walks all rows once
 * to fill sum, and getValue then looks the offset up by the row's category. init must run before
 * getValue, because sum stays null until then.
 */
package com.ralnoro.graphics.util.cell.areabarchart;

import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.IntegerProperty;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericPipe;
import com.ralnoro.graphics.util.gtk.NumericProperty;
import com.ralnoro.graphics.util.gtk.PropertyContainer;

class AreaBarStepper extends PropertyContainer implements NumericPipe
{
	private double[] sum;

	public final NumericProperty input = new NumericProperty(this, true);
	public final IntegerProperty category = new IntegerProperty(this, true);
	public final NumericPipe value = this;

	public void init(AInitAction initAction)
	{
		super.init(initAction);
		if (initAction.beenInitialized(this))
			return;
		int vc = initAction.getValueCount();
		if (sum == null || vc > sum.length)
			sum = new double[vc];
		double total = 0.0;
		double prevV = 0.0;
		int prevC = 0;
		try
		{
			prevC = category.getValue(0);
			prevV = input.getValue(0);
			sum[prevC] = 0.0;
		}
		catch (MissingValueException e)
		{
		}
		// Each time the category changes, the first input of the run just left is added to the
		// total: categories 0,0,1,2 with inputs 5,7,3,4 give sum 0, 5, 8.
		for (int i = 0; i < vc; i++)
		{
			try
			{
				int c = category.getValue(i);
				if (c != prevC)
				{
					prevC = c;
					total += prevV;
					sum[c] = total;
					// Zeroed first so that a missing input leaves 0 here rather than the previous
					// run's value.
					prevV = 0.0;
					prevV = input.getValue(i);
				}
			}
			catch (MissingValueException e)
			{
			}
		}
	}

	public double getValue(int i) throws MissingValueException
	{
		return sum[category.getValue(i)];
	}
}
