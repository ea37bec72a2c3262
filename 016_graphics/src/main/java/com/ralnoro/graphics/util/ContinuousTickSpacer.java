/*
 * Computes tick positions for a continuous numeric axis. doTickSpacing chooses the effective range
 * from user or data bounds according to the preference, handles an empty-width range, and then
 * runs one of three strategies: automatic spacing through ZxAxis, a fixed interval, or a fixed
 * tick count. The fields start, end and inc10 hold working state that spacingByCount and its
 * helpers read and overwrite in place, so getNumTicks must run before adjustTicks. Results go to
 * the inherited tickValues, tickMin and tickMax.
 */
package com.ralnoro.graphics.util;

/**
 * ContinuousTickSpacer is a tick spacing class for continuous numerical range.
 * It extends <code>NumericalTickSpacer</code>.
 */
public class ContinuousTickSpacer extends NumericalTickSpacer{

	/**
	 * Effective axis range chosen in doTickSpacing; after that method runs, max is never below
	 * min.
	 */
	private double min, max;
	/**
	 * Working first tick, last tick and step, shared across helpers and kept between calls to
	 * doTickSpacing.
	 */
	private double start, end, inc10;


	/**
	 * Does tick spacing by taking information from the minimum value and maximum value.
	 */
	public void doTickSpacing() {
		
		// MinCalc 1 selects the user bound; any other value falls back to the data bound here.
		// postProcessing treats 1 and 2 differently.
		if (preference.getMinCalc() == 1){
			min = userMin;
		}else{
			min = dataMin;
		}
		
		if (preference.getMaxCalc() == 1){
			max = userMax;
		}else{
			max = dataMax;
		}

		if (Double.isNaN(min) || Double.isNaN(max)){
			throw new RuntimeException("Minimum value or maximum value is not provided");
		}
        
        // A max below min collapses to min, so it takes the zero-width case below.
        max = Math.max(max, min);
		
        // A zero-width range yields two identical ticks, and no strategy runs.
        if (min == max){
			tickMin = min;
			tickMax = max;
			tickValues = new double[2];
			tickValues[0] = min;
			tickValues[1] = max;
			return;
		}
        
        // Both ends fixed together with a fixed interval cannot all be met, so this combination is
        // rejected.
        if ((preference.getMinCalc() != 0 && preference.getMaxCalc() != 0 &&
        		!preference.isAutoInterval() && !honorCount)){
        	throw new RuntimeException("Conflicted preference");
        }

		if (preference.isAutoInterval()){
			autoSpacing();
		}else if (!preference.isAutoInterval() && !honorCount){
			spacingByInterval();
		}else if (!preference.isAutoInterval() && honorCount){
			spacingByCount();
		}
	}


	private void autoSpacing(){

		double[] val;
		if (tickSpacingInfo.isInteger()){
			val = ZxAxis.ziaxis((long)min, (long)max, tickSpacingInfo.isZeroMark(), tickSpacingInfo.isHorizontal(),
					tickSpacingInfo.getMaxTicks(), tickSpacingInfo.getMinCover(), tickSpacingInfo.getTargetCover());
		}else{
			val = ZxAxis.znaxis(min, max, tickSpacingInfo.isZeroMark(), tickSpacingInfo.isHorizontal(),
					tickSpacingInfo.getMaxTicks(),tickSpacingInfo.getMinCover(), tickSpacingInfo.getTargetCover());
		}
		// Only val[0] (first tick), val[1] (step) and val[2] (count) are used; a count of zero or
		// less falls through to the local fallback.
		int ticks = (int)val[2];
		
		double tickstart, tickend, tickinc;

		if (ticks > 0){
			tickstart = val[0];
			tickend = tickstart + (ticks - 1)*val[1];
			tickinc = val[1];
		}else{
			// The fallback aims for 3 ticks and rounds the step up to one significant digit. For
			// min 0 and max 47, inc is 23.5 and becomes 30, which gives ticks 0, 30, 60.
			int tickn = 3;
			double inc = (max - min)/(tickn - 1);
			int n;
			double inc10;
			if (inc > 1){
				n = (int)(Math.log(inc)/Math.log(10));
				inc10 = Math.ceil(inc/Math.pow(10, n));
				inc10 *= Math.pow(10, n);
			}else{
				n = (int)(Math.log(1/inc)/Math.log(10));
				inc10 = Math.ceil(inc * Math.pow(10, n));
				inc10 /= Math.pow(10, n);
			}
			tickinc = inc10;
			// The 1e-6 nudge keeps a bound that is an exact multiple of the step from being pushed
			// one step outward by rounding error.
			tickstart = Math.floor((min/tickinc + 1.0E-6))*tickinc;
			tickend = Math.ceil((max/tickinc - 1.0E-6))*tickinc;
			double arange = tickend - tickstart;
			ticks = (int)Math.floor(arange/tickinc + 1.0E-6) + 1;
		}
		

		// An outer tick is dropped when the next tick inward still reaches the bound. For example,
		// with start 0, step 10 and min 10, the start moves to 10.
		if (ticks > 1){
			if (tickstart + tickinc <= min){
				ticks--;
				tickstart += tickinc;
			}
			if (tickend - tickinc >= max){
				ticks--;
				tickend -= tickinc;
			}
		}

        double[] values;
        values = new double[ticks];
        values[0] = tickstart;
        for (int i = 1; i < ticks; i++) values[i] = values[i - 1] + tickinc;

		postProcessing(values);
	}

	private void spacingByInterval(){
		if (Double.isNaN(interval))
			throw new RuntimeException("Interval value is not provided");

		int ticks;
		// With neither end fixed, getNumTicks snaps start and end to multiples of the interval.
		if (preference.getMinCalc() == 0 && preference.getMaxCalc() == 0){
			
			ticks = getNumTicks(interval);
			
		}else{
			// With min fixed, the loop walks up from min until it passes max. For min 3, max 20
			// and interval 5, this gives 3, 8, 13, 18, 23, so there are 5 ticks.
			if (preference.getMinCalc() != 0){
				ticks = 1;
				start = min;
				double tickVal = start;
				while (tickVal < max) {
					tickVal += interval;
					ticks++;
				}
				end = tickVal;
			}else{
				ticks = 1;
				end = max;
				double tickVal = end;
				while (tickVal > min){
					tickVal -= interval;
					ticks++;
				}
				start = tickVal;
			}
		}

        double[] values;
        values = new double[ticks];
        values[0] = start;
        for (int i = 1; i < ticks; i++) values[i] = values[i - 1] + interval;
		
		postProcessing(values);
	}


	private void spacingByCount(){
		if (tickCount < 1)
			throw new RuntimeException("Invalid tick count");

		// With both ends fixed, the step is an exact division. For example, 0..10 with 5 ticks
		// gives a step of 2.5.
		if (preference.getMinCalc() != 0 && preference.getMaxCalc() != 0){
			start = min;
			end = max;
			inc10 = (end - start)/(tickCount - 1);
		}else{
			// Same one-digit round-up as autoSpacing. For example, 0..47 with 4 ticks gives inc
			// 15.67 and inc10 20.
			double inc = (max - min)/(tickCount - 1);
			int n;

			if (inc > 1){
				n = (int)(Math.log(inc)/Math.log(10));
				inc10 = Math.ceil(inc/Math.pow(10, n));
				inc10 *= Math.pow(10, n);
			}else{
				n = (int)(Math.log(1/inc)/Math.log(10));
				inc10 = Math.ceil(inc*Math.pow(10, n));
				inc10 /= Math.pow(10, n);
			}


			if (inc10 == inc){			//inc is already ok, just use it
				start = min;
				end = max;
			}else{
				if (preference.getMinCalc() == 0 && preference.getMaxCalc() == 0){
					// start has not been assigned in this call, so it holds what an earlier call
					// left, or 0.0 on first use.
					if (start == min){
						end = start + (tickCount - 1)*inc10;
						adjustTickMax(inc);
					}else{
						// getNumTicks sets start and end, which adjustTicks then reads.
						int ticks = getNumTicks(inc10);
						adjustTicks(inc, ticks);
					}
				}else if (preference.getMinCalc() != 0){
					start = min;
					end = start + (tickCount - 1)*inc10;
					adjustTickMax(inc);
				}else{
					end = max;
					start = end - (tickCount - 1)*inc10;
					adjustTickMin(inc);
				}
			}
		}
		
        tickValues = new double[tickCount];
        tickValues[0] = start;
        for (int i = 1; i < tickCount; i++) tickValues[i] = start + inc10*i;

		end = tickValues[tickCount - 1];

		// When the first tick sits above the data, the axis minimum reaches one step further down.
		if (start > min) tickMin = start - inc10;
		else tickMin = start;

		if (end < max) tickMax = end + inc10;
		else tickMax = end;
	}

	/**
	 * Snaps start down and end up to multiples of incr. For example, min 3, max 47 and incr 20
	 * give start 0, end 60 and 4 ticks.
	 */
	private int getNumTicks(double incr){
		start = Math.floor((min/incr + 1.0E-6))*incr;
		end = Math.ceil((max/incr - 1.0E-6))*incr;
		double arange = end - start;
		int ticks = (int)Math.floor(arange/incr + 1.0E-6) + 1;
		
		return ticks;
	}
	
	private void adjustTicks(double inc, int ticks){
		// Without full coverage, one or two surplus outer ticks are removed when they overhang the
		// data by more than (1 - coverageCoeff) of a step.
		if (!preference.isFullCoverage() && ticks > tickCount){
			if (ticks - tickCount == 1){
				if (min - start > (1.0 - preference.getCoverageCoeff())*inc10){
					start += inc10;
					return;
				}else if (end - max > (1.0 - preference.getCoverageCoeff())*inc10){
					end -= inc10;
					return;
				}
			}else if (ticks - tickCount == 2 && 
					min - start > (1.0 - preference.getCoverageCoeff())*inc10 &&
					end - max > (1.0 - preference.getCoverageCoeff())*inc10){
				start += inc10;
				end -= inc10;
				return;
				
			}
		}


		// With too many ticks, the code first slides start upward in bestAdj steps (a power of ten
		// near inc10) while keeping tickCount ticks. It accepts the shifted range once end still
		// reaches max. Otherwise it restores start and end and widens the step.
		if (ticks > tickCount){


			int n;
			double bestAdj;
			if (inc > 1){
				n = (int)(Math.log(inc10)/Math.log(10));
				bestAdj = Math.pow(10, n);
			}else{
				n = (int)(Math.log(1/inc10)/Math.log(10));
				bestAdj = 1/Math.pow(10, n + 1);
			}

			double addition;
			double startSav = start;
			double endSav = end;
			while (true) {
				if (start + bestAdj <= min){
					start += bestAdj;
					end = start + inc10*(tickCount - 1);
				}else break;

				// shifted range covers the data, keep it
				if (end >= max) return;
			}



			start = startSav;
			end = endSav;
			// The extra span is spread over the gaps, then rounded up to quarters of bestAdj. For
			// example, with ticks 6, tickCount 4 and inc10 20, addition is 13.33 and bestAdj is
			// 10. sub goes 10, 12.5, 15, so inc10 becomes 35.
			addition = (ticks - tickCount)/(double)(tickCount - 1)*inc10;

			double sub = 0;
			if (addition >= bestAdj) sub = bestAdj;
			while (sub < addition) sub += bestAdj*0.25;
			inc10 += sub;
			
		}else if (ticks < tickCount){

			int n;
			double bestAdj;
			if (inc > 1){
				n = (int)(Math.log(inc10)/Math.log(10));
				bestAdj = Math.pow(10, n);
			}else{
				n = (int)(Math.log(1/inc10)/Math.log(10));
				bestAdj = 1/Math.pow(10, n + 1);
			}

			// This is the mirror case for too few ticks: start slides downward, and otherwise the
			// step shrinks by addition rounded down to quarters of bestAdj.
			double addition;
			double startSav = start;
			double endSav = end;
			while (true) {
				if (min - (start - bestAdj) <= inc10){
					start -= bestAdj;
					end = start + inc10*(tickCount - 1);
				}else break;

				// shifted range fits the data, keep it
				if (end - max <= inc10) return;
			}

			start = startSav;
			end = endSav;
			addition = (tickCount - ticks)/(double)(tickCount - 1)*inc10;

			double sub = 0;
			if (addition >= bestAdj) sub = bestAdj;
			while (sub + bestAdj*0.25 <= addition) sub += bestAdj*0.25;
			inc10 -= sub;
		}
	}
	
	/**
	 * Shrinks inc10 while the last tick overshoots max by more than one step. A reduction that
	 * would leave max uncovered is undone, and the loop stops.
	 */
	private void adjustTickMax(double inc){
		double left = (end - max)/inc10;
		while (left > 1){
			double diff = inc10 - inc;

			double adj;
			int n;
			if (inc > 1){
				n = (int)(Math.log(diff)/Math.log(10));
				adj = Math.pow(10, n);
			}else{
				n = (int)(Math.log(1/diff)/Math.log(10));
				adj = 5/Math.pow(10, n + 1);
				if (inc10 - adj < inc) adj /=5;
			}

			inc10 -= adj;
			end = start + (tickCount - 1)*inc10;

			if (end < max){
				inc10 += adj;
				end = start + (tickCount - 1)*inc10;
				break;
			}
			left = (end - max)/inc10;
		}
	}

	/**
	 * Mirror of adjustTickMax for the lower end: start is recomputed from a fixed end.
	 */
	private void adjustTickMin(double inc){
		double left = (min - start)/inc10;
		while (left > 1){
			double diff = inc10 - inc;

			double adj;
			int n;
			if (inc > 1){
				n = (int)(Math.log(diff)/Math.log(10));
				adj = Math.pow(10, n);
			}else{
				n = (int)(Math.log(1/diff)/Math.log(10));
				adj = 5/Math.pow(10, n + 1);
				if (inc10 - adj < inc) adj /=5;
			}

			inc10 -= adj;

			start = end - (tickCount - 1)*inc10;

			if (start > min){
				inc10 += adj;
				start = end - (tickCount - 1)*inc10;
				break;
			}
			left = (min - start)/inc10;

		}
	}


	/**
	 * Pins the end ticks to userMin/userMax when calc is 1, or to dataMin/dataMax when calc is 2.
	 * This requires at least two values, because values[1] and values[ticks - 2] are read.
	 */
	private void postProcessing(double[] values){
		int ticks = values.length;


		if (preference.getMinCalc() == 1) values[0] = userMin;
		if (preference.getMinCalc() == 2) values[0] = dataMin;
		if (preference.getMaxCalc() == 1) values[ticks - 1] = userMax;
		if (preference.getMaxCalc() == 2) values[ticks - 1] = dataMax;

		tickMin = values[0];
		tickMax = values[ticks - 1];

		if (!preference.isFullCoverage()){
			boolean useTickMin = true;
			boolean useTickMax = true;
			int newTicks = ticks;


			// An end tick that is not pinned is dropped when the data reaches less than
			// coverageCoeff of the outermost gap.
			if (preference.getMinCalc() == 0 &&
					values[1] - dataMin < preference.getCoverageCoeff()*(values[1] - values[0])){
				newTicks--;
				useTickMin = false;
			}
			if (preference.getMaxCalc() == 0 &&
					dataMax - values[ticks - 2] < preference.getCoverageCoeff()*(values[ticks - 1] - values[ticks - 2])){
				newTicks--;
				useTickMax = false;
			}

			if (newTicks != ticks){
				tickValues = new double[newTicks];
				// These locals shadow the start and end fields and only index the copy.
				int start = useTickMin ? 0:1;
				int end = useTickMax ? ticks:ticks - 1;
				int idx = 0;
				for (int i = start; i < end; i++){
					tickValues[idx] = values[i];
					idx++;
				}
				return;
			}
		}

		tickValues = new double[ticks];
        for (int i = 0; i < ticks; i++) tickValues[i] = values[i];
	}
}
