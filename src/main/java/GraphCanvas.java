import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

/**
 * Plots y against x inside a white area framed by the background colour, with the axes, the
 * labels and an optional zero line and reference marker. Like the other canvases it draws into an
 * off-screen image made at the first paint; after that the image is redrawn only at the paint that
 * follows ignition(), so the setters take effect together.
 */
public class GraphCanvas extends Canvas
   {
    /**
     * Empty arrays until plot() is called, so drawCanvas then draws axes but no curve.
     */
    double[] x = new double[0], y = new double[0];
    double YRangeMax, YRangeMin, RefPoint, scaling = 1.0;
    boolean LabelAxis, ZeroLine, RefPointOn, WZero, redraw;
    String title = "", yName = "", xName = "", ySub = "";
    private Image im;
    private Graphics buf;

    public void setLabelAxis(boolean b)
     { LabelAxis = b; }

    public void setYRangeMax(double max)
     { YRangeMax = max; }

    public void setYRangeMin(double min)
     { YRangeMin = min; }

    public void plotZeroLine(boolean b)
     { ZeroLine = b; }

    public void plotRefPoint(boolean b)
     { RefPointOn = b; }

    public void setLabels(String title, String yName, String xName, String ySub)
     {
      this.title = title;
      this.yName = yName;
      this.xName = xName;
      this.ySub = ySub;
     }

    public void setRefPoint(double x)
     { RefPoint = x; }

    public void plot(double[] x, double[] y)
     {
      // The arrays are kept, not copied, so later changes to them show at the next redraw.
      this.x = x;
      this.y = y;
     }

    /**
     * Margins and fonts are given in reference pixels and multiplied by this factor.
     */
    public void setScaling(double s)
     { scaling = s; }

    /**
     * While the inner radius is 0 the impedance is infinite, so the reference dot is left out.
     */
    public void setWZero(boolean b)
     { WZero = b; }

    public void ignition()
     { redraw = true; }

    /**
     * Rounds up, like the sN sizes of the state. With scaling 1.25, scaled(3) is ceil(3.75) = 4.
     */
    private int scaled(int n)
     { return (int)Math.ceil(n*scaling); }

    public void drawCanvas(Graphics g)
     {
      ((Graphics2D)g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      int width = getSize().width, height = getSize().height;
      int left = scaled(50), right = width - scaled(15), top = scaled(30), bottom = height - scaled(35);
      g.setColor(getBackground());
      g.fillRect(0, 0, width, height);
      g.setColor(Color.white);
      g.fillRect(left, top, right - left, bottom - top);

      // The x range comes from the first and last elements, so x must be ascending. With no data
      // the range is 0 to 1.
      double xmin = x.length > 0 ? x[0] : 0, xmax = x.length > 0 ? x[x.length-1] : 1;
      double ymin = YRangeMin, ymax = YRangeMax;
      // a flat range still gets a line, in the middle of the plot area
      if (ymax == ymin) { ymax += 1; ymin -= 1; }
      // These are pixels per data unit. Screen y grows downward, so y values are subtracted from
      // bottom.
      double xscale = (right - left)/(xmax - xmin), yscale = (bottom - top)/(ymax - ymin);

      if (ZeroLine && ymin <= 0 && ymax >= 0)
       {
        g.setColor(Color.lightGray);
        // bottom + ymin*yscale is where y = 0 falls. With ymin = -1 and yscale = 10, that is 10
        // pixels above bottom.
        g.drawLine(left, bottom + (int)(ymin*yscale), right, bottom + (int)(ymin*yscale));
       }

      g.setColor(Color.blue);
      for (int i = 1; i < x.length; i++)
       {
        g.drawLine(left + (int)((x[i-1] - xmin)*xscale), bottom - (int)((y[i-1] - ymin)*yscale),
                   left + (int)((x[i] - xmin)*xscale), bottom - (int)((y[i] - ymin)*yscale));
       }

      if (RefPointOn)
       {
        int xref = left + (int)((RefPoint - xmin)*xscale);
        g.setColor(Color.red);
        g.drawLine(xref, top, xref, bottom);
        // The marker line is drawn even when WZero is set. Only the dot depends on it.
        for (int i = 1; i < x.length && !WZero; i++)
         {
          // The dot goes on the first segment that spans RefPoint. If RefPoint lies outside the
          // data, no dot is drawn.
          if (x[i-1] <= RefPoint && RefPoint <= x[i])
           {
            // the curve's value at the reference point, interpolated between its neighbours
            double yref = y[i-1] + (y[i] - y[i-1])*(RefPoint - x[i-1])/(x[i] - x[i-1]);
            int r = scaled(3);
            g.fillOval(xref - r, bottom - (int)((yref - ymin)*yscale) - r, 2*r, 2*r);
            break;
           }
         }
       }

      g.setColor(Color.black);
      g.drawLine(left, top, left, bottom);
      g.drawLine(left, bottom, right, bottom);
      // The font size is rounded down, as the state's fontN sizes are.
      g.setFont(new Font("SansSerif", Font.PLAIN, (int)Math.floor(10*scaling)));
      FontMetrics fm = g.getFontMetrics();
      if (LabelAxis)
       {
        // The labels show the range after a flat range has been widened by 1 each way, rounded to
        // 2 places.
        String s = "" + MaestroA.rounder(ymax, 2);
        g.drawString(s, left - fm.stringWidth(s) - scaled(3), top + fm.getAscent()/2);
        s = "" + MaestroA.rounder(ymin, 2);
        g.drawString(s, left - fm.stringWidth(s) - scaled(3), bottom + fm.getAscent()/2);
        g.drawString("" + MaestroA.rounder(xmin, 2), left, bottom + fm.getAscent() + scaled(2));
        s = "" + MaestroA.rounder(xmax, 2);
        g.drawString(s, right - fm.stringWidth(s), bottom + fm.getAscent() + scaled(2));
       }
      g.drawString(xName, (left + right - fm.stringWidth(xName))/2, bottom + 2*fm.getAscent() + scaled(4));
      MaestroG.subscripter(yName, ySub, "", g, (int)Math.floor(12*scaling), scaled(8), (top + bottom)/2);

      g.setFont(new Font("SansSerif", Font.BOLD, (int)Math.floor(12*scaling)));
      fm = g.getFontMetrics();
      g.drawString(title, (width - fm.stringWidth(title))/2, top - scaled(10));
     }

    public void paint(Graphics g)
     {
      // The image is made at the first paint, when the canvas has a size. It keeps that size
      // afterwards.
      if (im == null)
       {
        im = createImage(getSize().width, getSize().height);
        buf = im.getGraphics();
        redraw = true;
       }
      if (redraw)
       {
        drawCanvas(buf);
        redraw = false;
       }
      g.drawImage(im, 0, 0, null);
     }

    /**
     * The default update clears to the background before painting. Skipping that avoids a flash,
     * because the whole image is copied anyway.
     */
    public void update(Graphics g)
     { paint(g); }
   }
