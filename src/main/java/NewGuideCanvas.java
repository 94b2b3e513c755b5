import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

/**
 * Draws the guide cross-section in perspective, with red dimension markers, the axes and a
 * parameter readout. Drawing goes to an offscreen image first, then that image is copied to the
 * screen.
 */
public class NewGuideCanvas extends Canvas implements MouseListener
   {
	private static final Color bgcolor  = Color.white;
	private static final Color medium1Color = Color.yellow;
	private static final Color medium2Color = Color.cyan;
	
	private int LeftMargin   = 20 ;
	private int RightMargin  = 10 ;
	private int TopMargin    = 10 ; 
	private int BottomMargin = 10 ; 
	public static Font labfont,symbfont,normalfont;
	private int yBottom;
    private double frequency, a, b, w, epsilon_r, epsilon_r0, 
                   mu_r, phase_velocity, phase_velocity0, 
                   a_maximum,  w_maximum,  b_maximum, sigma2, sigma_metal; 
	private NewGuide_State state;
	private static final double epsilon0 = 8.841941286e-12 ;
	private static final double mu0 = 1.25663706144e-6 ;  
	private Image im;
	private Graphics buf;
	private String stmp;
	private double temp;
	private boolean IsFocusOn;	
	
	public NewGuideCanvas(NewGuide_State state) 
	   {
		this.state = state;
        IsFocusOn = false;
		setBackground(bgcolor);
		addMouseListener(this);
        // Default parameters
        a   				=  10  ;                     
        a_maximum       	=  11  ; 
        b          			=  .005   ;
        b_maximum      		=  0.5 ;
        w           		=  1.5   ;    
        w_maximum       	=  11  ;
        epsilon_r    		=  2.3   ;  
        epsilon_r0   		=  1  ;
    	mu_r  				= 1e0  ;
    	frequency 			= 1e9   ; 
        sigma2              = 0e0   ;
    	sigma_metal         = 5.8e7 ;
		// These overwrite the pixel margins set in the field initialisers, so the margins follow
		// the state's scaled sizes.
		LeftMargin  = state.s20 ;
		RightMargin = state.s10 ;
		TopMargin    = state.s10  ; 
		BottomMargin = state.s10 ;
		
	}

public void drawCanvas(Graphics g) 
   {
    //clear display area and draw the axes
    g.clearRect(0,0, getSize().width, getSize().height);
    g.setColor(Color.black);
    //Draw the guide cross-section
    drawGuide(g);
    //draw coordinate axes
    drawAxis(g);
   }

private void drawAxis(Graphics g) 
  { 
    double angle = Math.PI/4; // 45 degrees
    int axislength = state.s30;
    ((Graphics2D)g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
    g.setColor(Color.black);
	//Outline rectangle...
	g.drawRect(0,0,getSize().width - 1, getSize().height - 1);
    //y-axis
	g.setColor(Color.black);
    g.drawLine(LeftMargin, getSize().height - BottomMargin
			  ,LeftMargin, getSize().height - BottomMargin - axislength);
	MaestroG.drawArrowScaled(LeftMargin, getSize().height - BottomMargin - axislength,
	                   1, state.sfactor, g);
                           // "1" means Up direction
    //x-axis
    g.drawLine(LeftMargin, getSize().height - BottomMargin
	              ,LeftMargin+axislength, getSize().height - BottomMargin);
    MaestroG.drawArrowScaled(LeftMargin+axislength, getSize().height - BottomMargin,
                   3, state.sfactor, g);
                           // "3" means Right direction
    //z-axis
    g.drawLine(LeftMargin, getSize().height - BottomMargin
				  ,LeftMargin+(int)(axislength*Math.cos(angle))
				  ,getSize().height - BottomMargin - (int)(axislength*Math.sin(angle)));
    g.setColor(Color.black);
    MaestroG.drawArrowScaled(LeftMargin+(int)(axislength*Math.cos(angle))
				  ,getSize().height - BottomMargin - (int)(axislength*Math.sin(angle)),
                  5, state.sfactor, g);
                           // "5" means Up-Right direction
    //Labels for Axes: 
    g.setFont(normalfont);
    FontMetrics fm = g.getFontMetrics();
    //x
    MaestroG.subscripter("x", "", "", g, state.font11,
				  LeftMargin-fm.stringWidth("x")/2,
				  getSize().height - BottomMargin - axislength - state.s10);
    //y
    MaestroG.subscripter("y", "", "", g, state.font11, 
                 LeftMargin+axislength+10+fm.stringWidth("y"),
                 getSize().height - BottomMargin + fm.getHeight()/3);
    //z
    MaestroG.subscripter("z", "", "", g, state.font11,
				  LeftMargin+(int)(axislength*Math.cos(angle))  +  state.s10 ,
				  getSize().height - BottomMargin - 
                  (int)(axislength*Math.sin(angle))  +  state.s2 );
   }

/**
* Draws everything.
* Does not clear the screen or draw the axes at all, so if this is all you
* are drawing, you need to call clearRect() and drawAxis() first.
*/
private void drawGuide(Graphics g) 

   {
    double angle = Math.PI/4; // 45 degrees
    Graphics2D g2D = (Graphics2D) g;
    int w_bar = state.s100;
    //Scale normalized graphics for precise drawing:
    int w_copy = state.s100;
    // The larger of w_maximum and a_maximum maps to s100 pixels. With the defaults (11 and 11),
    // w_copy = s100.
    if (w_maximum >= a_maximum) 
    {w_copy = (int)((a_maximum/w_maximum)*w_copy);};
    if (w_maximum < a_maximum) { w_copy = state.s100; w_bar = (int)((w_maximum/a_maximum)*w_copy); }
    // The +s1 keeps a nonzero value at least one scaled pixel wide; only an exact zero gives zero.
    // Example: w=1.5, w_maximum=11, w_bar=100 gives 13+s1.
    int w_bar_copy   = (int)((w/w_maximum)*w_bar)+state.s1 ; if (w == 0) w_bar_copy = 0 ;
    Color  copperColor = new Color(125,125,125);
    //Find center point of guide
    int  left_x = LeftMargin+state.s20,
         c_x = (getSize().width-RightMargin-state.s80+left_x)/2, c_y = getSize().height/2;
    yBottom = TopMargin+state.s60+(int)((a/a_maximum)*w_copy)+state.s1;
    int y_copy = TopMargin + state.s60;
    Color insideColor = new Color(215,215,215);

	// 2b and 2a parameters are measured from this center.
    // Set up drawing environment:
    g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
    // inner_a is the pixel radius for a; the outer ring adds s7. Example: a=10, a_maximum=11,
    // w_copy=100 gives inner_a of about 45.5 and circleradius of about 45.5+s7.
    double circleradius = (a/a_maximum*w_copy/2.0+state.s7), inner_a = (a/a_maximum*w_copy/2.0);
    // Points along the 45 degree direction. Their midpoint, shifted by 2*sb, is where the
    // perspective lines converge.
    int x1 = c_x + (int)(2*Math.sin(angle)*circleradius);
    int y1 = c_y - (int)(3.25*Math.sin(angle)*circleradius);
    int x2 = c_x + (int)(3.25*Math.sin(angle)*circleradius);
    int y2 = c_y - (int)(2*Math.sin(angle)*circleradius);
    int sb = state.s150;
    g.setColor(Color.lightGray);
    // Drawn before the stencil on purpose: the stencil repaints everything outside the hole, so
    // only the part of these lines inside the hole survives.
    g.drawLine(c_x-(int)(w_bar_copy/2.0*Math.sin(angle)),c_y-(int)(w_bar_copy/2.0*Math.sin(angle)),
               (x1+x2)/2+2*sb,(y1+y2)/2-2*sb);
    g.setColor(Color.gray);

    g.drawLine(c_x+(int)(w_bar_copy/2.0*Math.sin(angle))-1,c_y+(int)(w_bar_copy/2.0*Math.sin(angle)),
               (x1+x2)/2+2*sb,(y1+y2)/2-2*sb);

    //Draw a "stencil" to mask off region around center hole in ground plane.
    drawStencil(g, getSize().width, getSize().height,  (int)(circleradius)+state.s1,
                   c_x,
                   c_y,
                   bgcolor);
    // Antialiasing has to be switched on again because drawStencil turns it off on return.
    g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
    g.setColor(Color.lightGray);
    // Drawn after the stencil, so these outer tube edges stay visible outside the hole.
    g.drawLine(c_x-(int)(circleradius*Math.sin(angle)),c_y-(int)(circleradius*Math.sin(angle)),
               c_x+(int)(2*Math.sin(angle)*circleradius)+sb,c_y-(int)(3.25*Math.sin(angle)*circleradius)-sb);
    g.setColor(Color.gray);
    g.drawLine(c_x+(int)(circleradius*Math.sin(angle)),c_y+(int)(circleradius*Math.sin(angle)),
               c_x+(int)(3.25*Math.sin(angle)*circleradius)+sb,c_y-(int)(2*Math.sin(angle)*circleradius)-sb);

    // Clear a strip along the top edge
    g.setColor(bgcolor);
   // Erases whatever the perspective lines left in the top 10 pixels of the right two thirds. The
   // width reaches past the right edge and is clipped there.
   g.fillRect(getSize().width/3, 0,2*getSize().width/3,10);

    // Covers the ring between inner_a and circleradius, hiding the earlier lines there.
    drawAnular(g, (int)(circleradius),(int)(inner_a),
                   c_x,
                   c_y,
                   insideColor);
    drawCircleThick(g, c_x, c_y, circleradius, 1,
                   copperColor);
    drawCircleThick(g, c_x, c_y, inner_a, 1,
                   copperColor);
    //Draw location of NewGuideGraphCanvas Red Marker Line
    //If enough air, draw arrows;
    g.setColor(Color.red);
    g.drawLine(c_x,c_y-(int)(inner_a)-1, c_x+(int)(inner_a)+state.s50,c_y-(int)(inner_a)-1);
    g.drawLine(c_x,c_y+(int)(inner_a), c_x+(int)(inner_a)+state.s50,c_y+(int)(inner_a));
    // If the span is more than s10, the arrows sit inside it pointing outward. Otherwise the line
    // is drawn longer and one arrow points in from outside.
    if ((int)(inner_a) > state.s10) 
       {
        g.drawLine(c_x+(int)(inner_a)+state.s45, c_y-(int)(inner_a),
                     c_x+(int)(inner_a)+state.s45, c_y+(int)(inner_a));
        MaestroG.drawArrowScaled( c_x+(int)(inner_a)+state.s45, c_y + (int)(inner_a) - state.s8
                         ,2, state.sfactor, g);
                           // "2" means Down direction
        MaestroG.drawArrowScaled( c_x+(int)(inner_a)+state.s45, c_y - (int)(inner_a) + state.s8,
                         1, state.sfactor, g);
                           // "1" means Up direction
       }
    else 
       {
        g.drawLine(c_x+(int)(inner_a)+state.s45, c_y-(int)(inner_a)-state.s12, 
                     c_x+(int)(inner_a)+state.s45, c_y+(int)(inner_a)+state.s12);
        MaestroG.drawArrowScaled( c_x+(int)(inner_a)+state.s45, c_y - (int)(inner_a) - state.s8
                       , 2, state.sfactor, g); 
                           // "2" means Down direction
       }
    // Inner conductor: 
    // A copper disk with a disk one pixel smaller on top leaves a one-pixel copper rim.
    FillCircleSmooth(g, c_x, c_y, w_bar_copy/2,1,copperColor) ;
    FillCircleSmooth(g, c_x, c_y, w_bar_copy/2-1,1,insideColor) ;
    g.setColor(Color.white);
    g.drawLine(c_x-state.s2,c_y,c_x+state.s2,c_y); //Horiz
    g.drawLine(c_x,c_y-state.s2,c_x,c_y+state.s2); //Vert
    //Draw location of NewGuideGraphCanvas Red Marker Line
    //If enough air, draw arrows;
    g.setColor(Color.red);
    g.drawLine(c_x+w_bar_copy/2,c_y,  c_x+w_bar_copy/2, c_y-(int)(inner_a)-state.s30);
    g.drawLine(c_x-w_bar_copy/2,c_y,  c_x-w_bar_copy/2, c_y-(int)(inner_a)-state.s30);
   // Same rule as for the vertical marker: arrows go inside only when the half-width exceeds s10.
   if (w_bar_copy/2 > state.s10) 
       {
        g.drawLine(c_x+w_bar_copy/2,c_y-(int)(inner_a)-state.s25,  
                  c_x-w_bar_copy/2, c_y-(int)(inner_a)-state.s25); // w
        MaestroG.drawArrowScaled(c_x+w_bar_copy/2 - state.s8,c_y-(int)(inner_a)
                      -state.s25,3, state.sfactor, g);// "3" means Right direction
        MaestroG.drawArrowScaled(c_x-w_bar_copy/2 + state.s8,c_y-(int)(inner_a)
                      -state.s25,4, state.sfactor, g);  // "4" means Left direction
       }
    else 
       {
        g.drawLine(c_x+w_bar_copy/2+state.s12,c_y-(int)(inner_a)-state.s25,  
                           c_x-w_bar_copy/2-state.s13, c_y-(int)(inner_a)-state.s25);
        MaestroG.drawArrowScaled(c_x + w_bar_copy/2 + state.s7,c_y-(int)(inner_a)
                                 -state.s25,4, state.sfactor, g);// "4" means Left direction
        MaestroG.drawArrowScaled(c_x - w_bar_copy/2 - state.s7,c_y-(int)(inner_a)
                               -state.s25,3, state.sfactor, g);  // "3" means Right direction
       }
    g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
    MaestroG.subscripter("2a", "", "", g, state.font11,
                  c_x-state.s5,c_y-(int)(inner_a)-state.s35);
    MaestroG.subscripter("2b", "", "", g, state.font11,
                  c_x+(int)(inner_a)+state.s55, c_y);

  // If w >= a then warn!! 
        if (w >= a) 
       {
	    g.setColor(Color.red);
        int xbox = state.s5;
	    g.drawString("WARNING!",       xbox, state.s65);
	    g.drawString("Reduce ",       xbox,  state.s80);
	    g.drawString("radius a",       xbox,  state.s95);
	    g.drawString("or increase",   xbox,  state.s110);
	    g.drawString("radius b",       xbox,  state.s125);
       }
    //Report on Parameters
    g.setColor(Color.black);
    int initX = state.s100, initY = getSize().height - state.s5;
    // The unit is chosen by decade range, for example 1e9 shows as 1 GHz.
    if (frequency < 1000) g.drawString("    f =  "+MaestroA.rounder(frequency, 6) + "   [ Hz ]", initX, initY);
    else if (frequency < 1e6 && frequency >= 1e3) 
             {
              g.drawString("    f  =  "+MaestroA.rounder(frequency/1e3, 6) + "   [ kHz ]", initX, initY);
             }
    else if (frequency < 1e9 && frequency >= 1e6) 
             {
              g.drawString("    f  =  "+MaestroA.rounder(frequency/1e6, 6) + "   [ MHz ]", initX, initY);
             }
    else if (frequency < 1e12 && frequency >= 1e9) 
             {
              g.drawString("    f  =  "+MaestroA.rounder(frequency/1e9, 6) + "   [ GHz ]", initX, initY);
             }
    else if (frequency < 1e15 && frequency >= 1e12) 
             {
              g.drawString("    f  =  "+MaestroA.rounder(frequency/1e12, 6) + "   [ THz ]", initX, initY);
             }
    else 
             {
              // At or above 1e15 the value is still shown in THz, so 2e15 shows as 2000 THz.
              g.drawString("    f  =  "+MaestroA.rounder(frequency/1e12, 6) + "   [ THz ]", initX, initY);
             }
    // The text starts at s18/s23, leaving room for the Greek symbol drawn separately at s13 below.
    MaestroG.subscripter("", "r", "  = "+MaestroA.rounder(epsilon_r,4), g, state.font12, 
                                state.s18,  state.s27);
    MaestroG.subscripter("", "", " = "+MaestroA.rounder(sigma2,6)+" S/m", g, state.font12, 
                                state.s23,  state.s13);
    g.drawString("\u03C3",  state.s13,  state.s13  );
    g.drawString("\u03B5",  state.s13,  state.s27  );
    //Label substrate layer ...
    g.setFont(labfont);
    int lline = y_copy + state.s30;
    g.setColor(Color.blue); 
    // The end x works out to c_x - (inner_a + w_bar_copy/2)/2 - s5: halfway between the two radii
    // on the left, short by s5 so the arrowhead fits.
    g.drawLine(state.s15, lline, c_x 
                      - (((int)(a/a_maximum*w_copy/2.0))-w_bar_copy/2)/2
                      - w_bar_copy/2 - state.s5, lline);
    g.drawLine(state.s15,state.s35,state.s15, lline);
    g.drawLine(state.s5,state.s35,state.s45, state.s35);
    g.drawLine(state.s5,state.s5,state.s5, state.s35);
    // The arrow tip sits s10 left of that halfway point, just past the end of the leader line.
    MaestroG.drawArrowScaled(c_x 
                              - (((int)(a/a_maximum*w_copy/2.0))-w_bar_copy/2)/2
                              - w_bar_copy/2 - state.s10 , lline, 
                           3, state.sfactor, g);
              // "3" means Right direction
    g.setColor(Color.black);
   }

/**
 * On return the stroke is 1.0 and antialiasing is off, whatever they were before.
 */
private void drawCircleThick(Graphics g, double x, double y, double radius, 
                               int thickness, Color color)
    {
    //radius is a double, the thickness is an int
     Graphics2D g2D = (Graphics2D) g;
     g2D.setPaint(color);           // Set paint color
     g2D.setStroke(new BasicStroke(thickness, BasicStroke.CAP_BUTT, 
                              BasicStroke.JOIN_MITER)); 
                                                  // Set bold line thickness
    // Turn on Graphics rendering hints for object
    g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
    // Draw the circle outline
    g2D.draw(new Ellipse2D.Double(x-radius,y-radius,2*radius, 2*radius));
                  // draw width and height are diameter 
    // Return graphics rendering hints to "pre-draw" states
    g2D.setStroke(new BasicStroke(1.0f));
    g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
    }
/**************** Subroutine draws filled shape over real canvas to "close off" a tube again **********/
private void drawStencil(Graphics g, int width, int height,  int radius,
                   int x,
                   int y,
                   Color color)
    {
     int rule = AlphaComposite.SRC_OVER;
     float alpha = 1.0f;
     Graphics2D g2D = (Graphics2D) g;
     g2D.setPaint(color);           // Set paint color

    g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

    // rule is type of paint composition 
    g2D.setComposite(AlphaComposite.getInstance(rule, alpha));

    Rectangle2D.Double sq = new Rectangle2D.Double
                 (0,0,width,height);
                      // specify x,y,width,height as a double
    Area aRect = new Area(sq); // area encompassed by rect
    // Create an area for a smaller circle - a hole - in middle of square where wire will go
    Ellipse2D.Double hole = new Ellipse2D.Double
           (x-radius, y-radius, radius*2, radius*2);
    // Convert the shape to an area
    Area aHole = new Area(hole);
    // Now subtract the hole from the square 
    Area freeSpace = new Area();
    freeSpace.add(aRect);
    freeSpace.subtract(aHole);   // erase hole from square

    g2D.fill(freeSpace);         // fill region not hole area with paint

	//  Turn antialiasing off
    g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
    }
/**************** Subroutine draws perfectly smooth circle onto real canvas **********/
private void FillCircleSmooth(Graphics g, double x, double y, double radius, 
                               int thickness, Color color)
    {
    //radius is a double, the thickness is an int
     Graphics2D g2D = (Graphics2D) g;
     g2D.setPaint(color);           // Set paint color
     g2D.setStroke(new BasicStroke(thickness, BasicStroke.CAP_BUTT, 
                              BasicStroke.JOIN_MITER)); // Set bold line thickness

    g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

   // Fill the circle
    g2D.fill(new Ellipse2D.Double(x-radius,y-radius,2*radius, 2*radius));

    // Return graphics rendering hints to "pre-draw" states by removing antialiasing
    // set brush to non-filling type:
    g2D.setStroke(new BasicStroke(1.0f));
    g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
	// Turn antialiasing off for drawing rapidly elsewhere
    }
/**************** Subroutine draws filled annulus to real canvas **********/
private void drawAnular(Graphics g, int radius, int rcenter,
                   int x,
                   int y,
                   Color color)
    {
    //radius, rcenter are an integer
     int rule = AlphaComposite.SRC_OVER;
     float alpha = 1.0f;
     Graphics2D g2D = (Graphics2D) g;
     g2D.setPaint(color);           // Set paint color

    g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

   // rule is type of paint composition 
     g2D.setComposite(AlphaComposite.getInstance(rule, alpha));
    Ellipse2D.Double bigcircle = new Ellipse2D.Double 
           (x-radius,y-radius, radius*2,radius*2);
    Area aRect = new Area(bigcircle); // area of the outer circle
    // Create an area for the inner circle - the hole
    Ellipse2D.Double hole = new Ellipse2D.Double
           (x-rcenter, y-rcenter, rcenter*2, rcenter*2);
    // Convert the shape to an area
    Area aHole = new Area(hole);
    // Now subtract the hole from the outer circle
    Area freeSpace = new Area();
    freeSpace.add(aRect);
    freeSpace.subtract(aHole);   // erase hole from outer circle
    g2D.fill(freeSpace);         // fill region not hole area with paint
    }

/**
 * Only the four b/w setters call repaint. The others change fields that show only at the next
 * repaint.
 */
public synchronized  void setThick(double b)
 {
     this.b=b;
	  repaint();
 }

public synchronized void setThickmax(double b_maximum)
 {
	 this.b_maximum=b_maximum;
	  repaint();
 }
public synchronized void setStrip(double w)
 {
 	this.w=w;
	  repaint();
 }

public synchronized void setStripmax(double w_maximum)
 {
     this.w_maximum=w_maximum;
	  repaint();
 }

public synchronized void setFrequency(double frequency)
   {
    this.frequency=frequency;
   }

public synchronized void setWidth(double a)
   {
    this.a=a;
   }

public synchronized void setWidthMax(double a_maximum)
   {
    this.a_maximum=a_maximum;
   }

public synchronized void setEpsilon(double epsilon_r)
   {
    this.epsilon_r=epsilon_r;
   }

public synchronized void setEpsilon0 (double epsilon_r0)
   {
    this.epsilon_r0=epsilon_r0;
   }

public synchronized void setMu(double mu_r)
   {
    this.mu_r=mu_r;
   }

public synchronized void setSigma2(double sigma2)
   {
    this.sigma2=sigma2;
   }

public synchronized void setSigmaMetal (double sigma_metal)
   {
    this.sigma_metal=sigma_metal;
   }

public void paint(Graphics g) 
   {
    // The buffer is created at the first paint's size and reused afterwards, so its size stays
    // fixed from then on.
    if (im == null) 
      {
       im = createImage(getSize().width, getSize().height);
       buf = im.getGraphics();
       drawCanvas(buf);
      }
    else drawCanvas(buf);
    g.drawImage(im,0,0,null);
   }

/**
 * Skips AWT's default background clear, because drawCanvas clears the buffer itself and the whole
 * image is copied over.
 */
public void update(Graphics g) 
   {paint(g);}

public void mouseClicked(MouseEvent e)
   {}

/**
 * Entering or leaving the canvas only sets the flag and asks for a repaint.
 */
public void mouseEntered(MouseEvent e)
   {IsFocusOn = true; repaint();}

public void mouseExited(MouseEvent e)
   {IsFocusOn = false; repaint();}

public void mousePressed(MouseEvent e)
   {}
public void mouseReleased(MouseEvent e)
   {}
   
}   // end Class Definition for NewGuideCanvas
