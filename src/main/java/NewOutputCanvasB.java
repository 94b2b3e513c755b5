/*
 * Renders a read-only summary of a guide's loss figures taken from a shared NewGuide_State: the
 * substrate loss tangent, the metal skin depth in mm or mils, the sheet resistance, the power
 * attenuation law, and the dielectric and conductor attenuation in dB/m and Ne/m. paint draws
 * everything into an off-screen image through drawCanvas and then copies that image to the screen,
 * and update is routed to paint. Values are read from state on every repaint, so callers change
 * state and then call repaint or clear.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

/**
 * This is a canvas which has a paint() method that re-draws the canvas.
 */

class NewOutputCanvasB extends Canvas
 {
  /**
   * These are static, so constructing any instance resets both fonts for every instance. Their
   * sizes depend on MaestroG.useBiggerFont at construction time.
   */
  private static Font normalfont;
  private static Font subfont;
  NewGuide_State state;

  /**
   * The off-screen image and its Graphics are created together on the first paint, at the canvas
   * size of that moment. Every later paint draws into the same image.
   */
  private Image im;
  private Graphics buf;


  /**
   * Sets up the fonts according to the selected font size.
   */

  public NewOutputCanvasB(NewGuide_State state)
  {
   this.state = state;
   if (MaestroG.useBiggerFont) { normalfont = state.sanSerifFont.deriveFont((float)state.font14); subfont = state.sanSerifFont.deriveFont((float)state.font12); } 
   else { normalfont = state.sanSerifFont.deriveFont((float)state.font12); subfont = state.sanSerifFont.deriveFont((float)state.font10); }
  }


  /**
   * Draws the contents into an off-screen buffer and copies it to the screen.
   */


  public void paint(Graphics g)
  {
   if (im==null)
    {
     im=createImage(this.getSize().width,this.getSize().height);
     buf=im.getGraphics();
     drawCanvas(buf);
    }
   else
     drawCanvas(buf);

   g.drawImage(im,0,0,null);
  }


  /**
   * Overridden so a repaint goes straight to paint without the default background clear first. The
   * buffered image covers the whole area anyway.
   */
  public void update(Graphics g)
   { paint(g); }


  /**
   * Blanks the visible area at once and then asks for a repaint, which redraws the buffer from the
   * current state.
   */
  public void clear()
   {
    Graphics g = getGraphics();
    g.clearRect(0,0,this.getSize().width,this.getSize().height);
    g.dispose();
    repaint();
   }


  public void drawCanvas(Graphics g1)
  {

  ((Graphics2D)g1).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

  int inicial_x, inicial_y;
  Color bgcolor=new Color(236,236,236);

   inicial_x = state.s10; inicial_y = state.s15;
   g1.setFont(normalfont);  
   // The line step is the height of normalfont, set just above, plus a small gap. Each row below
   // advances inicial_y by this amount.
   int lineheight = g1.getFontMetrics().getHeight() + state.s2; 
   g1.setColor(bgcolor);
   // The buffer is reused across paints, so it is filled first; otherwise text from the previous
   // paint would remain.
   g1.fillRect(0,0,this.getSize().width,this.getSize().height);

   g1.setColor(Color.blue);
   g1.drawString("Substrate Loss Tangent", inicial_x, inicial_y);
   inicial_y += lineheight;
   g1.setColor(Color.black);
   MaestroG.subscripterSanSym2("tan","","", "\u03b4",g1,state.font12,inicial_x+state.s20,inicial_y);
   g1.drawString("",inicial_x+175,inicial_y);
   // Values at or below 1e-5 are passed to rounder with 10 instead of 6. For example, 2e-4 uses 6
   // and 3e-7 uses 10.
   if (state.loss_tangent > 1e-5)
    MaestroG.subscripter("","", " = "+ MaestroA.rounder(state.loss_tangent,6),g1,state.font12,inicial_x+state.s45,inicial_y);
   else
    MaestroG.subscripter("","", " = "+ MaestroA.rounder(state.loss_tangent,10),g1,state.font12,inicial_x+state.s45,inicial_y);
   // A red separator is drawn a quarter line below the text and spans the canvas width less the
   // margins.
   inicial_y+=4; g1.setColor(Color.red); g1.drawLine(state.s5,inicial_y+lineheight/4,this.getSize().width-state.s15,inicial_y+lineheight/4); inicial_y += state.s4 + lineheight;
   g1.setColor(Color.blue);
   g1.drawString("Metal Skin Depth  ", inicial_x, inicial_y);
   inicial_y += lineheight; g1.setColor(Color.black);
   // skin_depth times 1e3 gives the millimetre value. The mils branch divides that by 0.0254,
   // since one mil is 0.0254 mm, so 0.002 mm becomes about 0.0787 mils.
   if (!state.IsMilsOn)
    {
     MaestroG.subscripterSymFirst2("\u03b4","s","", g1, state.font14, inicial_x+state.s25, inicial_y);
    MaestroG.subscripter("","", " = "+ MaestroA.rounder(state.skin_depth*1.0e3,7)+"",g1,state.font12,inicial_x+state.s45,inicial_y);
    g1.drawString("[ mm ]",inicial_x+state.s175,inicial_y);
    }
  else
    {
     MaestroG.subscripterSymFirst2("\u03b4","s","", g1, state.font14, inicial_x+state.s25, inicial_y);
     MaestroG.subscripter("","", " = "+ MaestroA.rounder((state.skin_depth*1.0e3)/0.0254,7)+"",g1,state.font12,inicial_x+state.s45,inicial_y);
     g1.drawString("[ mils ]",inicial_x+state.s175,inicial_y);
    }
   inicial_y += lineheight; g1.setColor(Color.blue); g1.drawString("Sheet Resistance",inicial_x,inicial_y);
   inicial_y += lineheight; g1.setColor(Color.black);
   MaestroG.subscripter("R","s","",g1,state.font12,inicial_x+state.s25,inicial_y);
   MaestroG.subscripter("","", " = "+ MaestroA.rounder(state.Resistance_surf,7)+"",g1,state.font12,inicial_x+state.s45,inicial_y);
   // The ohm sign is drawn in the serif font, one size step above the text. The sans-serif font is
   // then restored for the bracketed unit text around it.
   if (MaestroG.useBiggerFont) { g1.setFont(state.serifFont.deriveFont((float)state.font15)); } 
   else { g1.setFont(state.serifFont.deriveFont((float)state.font13)); } 
   g1.drawString("\u03a9",inicial_x+state.s180,inicial_y);
   if (MaestroG.useBiggerFont) { g1.setFont(state.sanSerifFont.deriveFont((float)state.font14)); } 
   else { g1.setFont(state.sanSerifFont.deriveFont((float)state.font12)); } 
    g1.drawString("[ ",inicial_x+state.s175,inicial_y);
    g1.drawString(" /sq ]",inicial_x+state.s190,inicial_y);
    inicial_y += state.s5; g1.setColor(Color.red); g1.drawLine(state.s5,inicial_y+lineheight/4,this.getSize().width-state.s15,inicial_y+lineheight/4);
    inicial_y += lineheight + state.s5; g1.setColor(Color.blue); g1.drawString("Power attenuation", inicial_x, inicial_y);
    g1.setColor(Color.black);
    MaestroG.subscripter("P(z) = P(0) exp(-2 \u03b1","tot"," z )",g1,state.font12, inicial_x+state.s110, inicial_y);
    if (MaestroG.useBiggerFont) { g1.setFont(state.sanSerifFont.deriveFont((float)state.font14)); } 
    else { g1.setFont(state.sanSerifFont.deriveFont((float)state.font12)); } 
    inicial_y += lineheight; g1.setColor(Color.blue); g1.drawString("where",inicial_x+state.s80,inicial_y);
    g1.setColor(Color.black);
    MaestroG.subscripterSymFirst2("\u03b1","tot"," = ",g1,state.font12, inicial_x+state.s125, inicial_y);
    MaestroG.subscripterSymFirst2("\u03b1","d"," + ",g1,state.font12, inicial_x+state.s165, inicial_y);
    MaestroG.subscripterSymFirst2("\u03b1","c","",g1,state.font12, inicial_x+state.s195, inicial_y);
    inicial_y += lineheight; g1.setColor(Color.red); g1.drawString("Dielectric loss attenuation",inicial_x,inicial_y);
    g1.setColor(Color.black); inicial_y += lineheight;
    // 8.686 converts nepers to decibels, so alpha_d = 0.1 Ne/m is shown as 0.8686 dB/m.
    MaestroG.subscripterSymFirst2("\u03b1","d"," = "+ MaestroA.rounder(8.686*state.alpha_d,6) + " dB/m = " + MaestroA.rounder(state.alpha_d,6)+" Ne/m",g1,state.font12, inicial_x+state.s10, inicial_y);
    inicial_y += lineheight; g1.setColor(Color.red); g1.drawString("Conductor loss attenuation",inicial_x,inicial_y);
    g1.setColor(Color.black); inicial_y += lineheight;
    // When w is exactly 0.0, the conductor attenuation is drawn with subscripterInfinitySymFirst
    // and no numeric value. Otherwise it is shown in dB/m and Ne/m like alpha_d.
    if (state.w==0.0)
     MaestroG.subscripterInfinitySymFirst("\u03b1","c"," = ","","", g1, state.font12, inicial_x+state.s10, inicial_y);
    else
     MaestroG.subscripterSymFirst2("\u03b1","c"," = "+ MaestroA.rounder(8.686*state.alpha_c,6) + " dB/m = " + MaestroA.rounder(state.alpha_c,6)+" Ne/m",g1,state.font12, inicial_x+state.s10, inicial_y);
 }
}
