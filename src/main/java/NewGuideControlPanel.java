/*
 * Builds a light-gray control panel with a "Select:" label and a two-item choice between impedance
 * against radius b and impedance against radius a. Both are placed at fixed positions scaled by
 * the shared state's size values, and paint draws a two-pixel bevel around the edge.
 */
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;

public class NewGuideControlPanel extends Panel 
  {
   private static final Color bgcolor = new Color(236,236,236);
   public static Font labfont; 
   Label lab1,lab2;
   Choice ch1,ch2;
   private NewGuide_State state ;

   public NewGuideControlPanel(NewGuide_State state) 
     {
      // With a null layout each child needs setBounds, or it keeps a zero size and does not show.
      setLayout(null);
      this.state = state;
      setBackground(bgcolor);

      lab2 = new Label("Select: ",Label.RIGHT);
      lab2.setFont(new Font ("SansSerif", Font.BOLD, state.font12));
      lab2.setBounds(state.s25,state.s8,state.s50,state.s20);
      ch2 = new Choice();
      ch2.addItem(" Impedance vs. Radius b");
      ch2.addItem(" Impedance vs. Radius a");
	  // labfont is static and must be set before construction, since deriveFont is called on it;
	  // the next line replaces this font anyway.
	  ch2.setFont(labfont.deriveFont(Font.PLAIN)); 
	  ch2.setFont(new Font ("SansSerif", Font.ITALIC, state.font12));
      ch2.setBounds(state.s80,state.s8,state.s200,state.s22);

      add(lab2);
      add(ch2);
	 }

   public void paint(Graphics g) 
      {
       // Darker bottom and right strips with brighter top and left strips give the panel a raised
       // look.
       g.setColor(bgcolor.darker());
       g.fillRect(0, getSize().height-2, getSize().width, 2);
       g.fillRect(getSize().width-2, 0, 2, getSize().height);
       g.setColor(bgcolor.brighter());
       g.fillRect(0, 0, 2, getSize().height-1);
       g.fillRect(0, 0, getSize().width-2, 2);
     }
  }
