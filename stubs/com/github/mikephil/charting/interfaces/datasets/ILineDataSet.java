package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/**
 * Stand-in for MPAndroidChart 3.0's ILineDataSet: a line series.
 */
public interface ILineDataSet extends IDataSet<Entry> {
}
