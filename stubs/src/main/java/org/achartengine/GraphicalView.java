// Stand-in for the unserved AChartEngine library: a View that draws each series of the dataset as lines in
// its series renderer's colour, within the renderer's margins and range (or the data bounds when no range is set).
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class GraphicalView extends View {
    private final XYMultipleSeriesDataset dataset;
    private final XYMultipleSeriesRenderer renderer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GraphicalView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        super(context);
        this.dataset = dataset;
        this.renderer = renderer;
    }

    /**
     * Draws only series lines, unlike AChartEngine, which also draws axes, labels, grid, legend
     * and point markers and zooms and pans on touch. A set range gives all four bounds here.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        double[] r = renderer.getRange();
        if (r == null) {
            r = new double[]{Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE};
            for (int i = 0; i < dataset.getSeriesCount(); i++) {
                XYSeries s = dataset.getSeriesAt(i);
                for (int k = 0; k < s.getItemCount(); k++) {
                    r[0] = Math.min(r[0], s.getX(k)); r[1] = Math.max(r[1], s.getX(k));
                    r[2] = Math.min(r[2], s.getY(k)); r[3] = Math.max(r[3], s.getY(k));
                }
            }
        }
        int[] m = renderer.getMargins();
        double sx = (getWidth() - m[1] - m[3]) / (r[1] > r[0] ? r[1] - r[0] : 1);
        double sy = (getHeight() - m[0] - m[2]) / (r[3] > r[2] ? r[3] - r[2] : 1);
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < dataset.getSeriesCount() && i < renderer.getSeriesRendererCount(); i++) {
            XYSeries s = dataset.getSeriesAt(i);
            XYSeriesRenderer sr = renderer.getSeriesRendererAt(i);
            paint.setColor(sr.getColor());
            paint.setStrokeWidth(sr.getLineWidth());
            for (int k = 1; k < s.getItemCount(); k++) {
                canvas.drawLine((float) (m[1] + (s.getX(k - 1) - r[0]) * sx), (float) (getHeight() - m[2] - (s.getY(k - 1) - r[2]) * sy),
                        (float) (m[1] + (s.getX(k) - r[0]) * sx), (float) (getHeight() - m[2] - (s.getY(k) - r[2]) * sy), paint);
            }
        }
    }
}
