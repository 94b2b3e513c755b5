/*
 * Draws a framed title strip with a main title on the left and a second title centred in the
 * remaining width. paint draws a grey bevelled border around a light inner area, then both strings
 * in the given font at positions scaled by sfactor.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.RenderingHints;

public class TitlePanel extends Panel
{
 private static final Color bgcolor = new Color(236,236,236);
 String titulo, titulo2;
 Font titleFont;
 private double sfactor;

 public TitlePanel()
 {
  titleFont = new Font("SansSerif",Font.BOLD,14);
  titulo="Unknown Title";
  titulo2="Unknown Title";
 }

 public TitlePanel(Font f, String title, String title2, double sfactor)
 {
  titulo = title; 
  titulo2 = title2; 
  titleFont = f;
  this.sfactor = sfactor;
 }

 public void paint(Graphics g1)
 {
  // The outer edge is dark at the bottom and right and white at the top and left, while the inner
  // line five pixels in is reversed. Together they give a raised rim around a sunken area.
  g1.setColor(Color.gray);
  g1.fillRect(0,0,this.getSize().width-1, this.getSize().height-1);
  g1.setColor(Color.black);
  g1.drawLine(0,this.getSize().height-1,this.getSize().width-1,this.getSize().height-1);
  g1.drawLine(this.getSize().width-1,0,this.getSize().width-1,this.getSize().height-1);
  g1.setColor(Color.white);
  g1.drawLine(0,0,this.getSize().width-1,0);
  g1.drawLine(0,0,0,this.getSize().height-1);
  g1.setColor(Color.black);
  g1.drawLine(5,5,this.getSize().width-6,5);
  g1.drawLine(5,5,5,this.getSize().height-6);
  g1.setColor(Color.white);
  g1.drawLine(5,this.getSize().height-5,this.getSize().width-6,this.getSize().height-5);
  g1.drawLine(this.getSize().width-6,5,this.getSize().width-6,this.getSize().height-5);
  g1.setColor(bgcolor);
  g1.fillRect(6,6,this.getSize().width-12,this.getSize().height-11);
  g1.setColor(Color.gray.brighter());
  g1.drawRect(0,0,this.getSize().width,this.getSize().height);
  ((Graphics2D)g1).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
  g1.setFont(titleFont);
  FontMetrics fm = g1.getFontMetrics() ;
  g1.setColor(Color.black);
  g1.drawString(titulo,(int)Math.ceil((sfactor*14)),(int)Math.ceil((sfactor*31)));
  // second title is centred in the space right of the first one
  int startpos = (int)Math.ceil((sfactor*14))+fm.stringWidth(titulo);
  int sw = fm.stringWidth(titulo2);
  // For example, a width of 400, a first title ending at 114 and a second title 80 wide give step
  // (400-114-80)/2 = 103, so the second title starts at 217.
  int step = (this.getSize().width-startpos-sw)/2;
  // The light grey copy, one pixel right of the dark red text, acts as a highlight behind it.
  g1.setColor(Color.lightGray);
  g1.drawString(titulo2,startpos+step,((int)Math.ceil((sfactor*31))));
  g1.setColor(Color.red.darker());
  g1.drawString(titulo2,startpos+step-1,((int)Math.ceil((sfactor*31))));
  ((Graphics2D)g1).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
 }
}
