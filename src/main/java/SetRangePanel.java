/*
 * Provides a panel for entering a maximum and a minimum value with their unit, laid out at fixed
 * positions scaled by the state's size fields. The upper text box holds the maximum and the lower
 * one the minimum. Pressing the button parses both into the fields that getMaximum and getMinimum
 * read back, correcting an inverted range or resetting unparsable input. The setters write a value
 * into both the field and its text box, and setBackg recolours the panel and its labels.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class SetRangePanel extends Panel implements ActionListener 
{
 protected Color bgcolor = new Color(236,236,221);
 protected TextField text1, text2;
 protected Label lab1, lab2;
 private Label titlelabel, unitlabel1, unitlabel2;
 public Button b1;
 protected String titulo="Unknown Title", unidade="Unknown Unit";
 private double minimum,maximum;
 Font labfont,titlefont,textfont;
 private boolean setUnit=false, IsMilsOn=false;
 GridBagLayout gb = new GridBagLayout();
 GridBagConstraints gbc = new GridBagConstraints();
 private NewGuide_State state;


 public SetRangePanel(String title, String unit, NewGuide_State state)
 {
  this.state = state;

  labfont = new Font("SansSerif",Font.PLAIN,state.font12);
  titlefont = new Font("SansSerif",Font.BOLD,state.font16);
  textfont = new Font("SansSerif",Font.PLAIN,state.font12);
  // With a null layout every child is placed with setBounds, so the scaled state values alone fix
  // the geometry.
  this.setLayout(null);
  this.setBackground(bgcolor);

  titlelabel = new Label(title,Label.CENTER); titlelabel.setFont(titlefont);
  unitlabel1 = new Label(unit,Label.LEFT); unitlabel1.setFont(labfont);
  unitlabel2 = new Label(unit,Label.LEFT); unitlabel2.setFont(labfont);
  lab1 = new Label("Maximum = ",Label.RIGHT); lab1.setFont(labfont);
  lab2 = new Label("Minimum = ",Label.RIGHT); lab2.setFont(labfont);
  text1 = new TextField("",8); text2 = new TextField("",8);
  text1.setFont(textfont); text2.setFont(textfont);
  b1 = new Button("Update / Exit"); b1.setFont(textfont);

  // These defaults hold until a setter or the button supplies values, and the text boxes stay
  // empty until then.
  maximum = 1.0; minimum = 0.0;

  titlelabel.setBounds(state.s50,state.s60,state.s200,state.s20);
  this.add(titlelabel);

  lab1.setBounds(state.s10,state.s110,state.s90,state.s20);
  this.add(lab1);

  text1.setBounds(state.s110,state.s110,state.s80,state.s20);
  this.add(text1);

  // black frame behind the text field
  Panel pl1 = new Panel(); pl1.setBackground(Color.black);
  pl1.setBounds(state.s110-1,state.s110-1,state.s80+2,state.s20+2);
  this.add(pl1);

  unitlabel1.setBounds(state.s200,state.s110,state.s50,state.s20);
  this.add(unitlabel1);

  lab2.setBounds(state.s10,state.s150,state.s90,state.s20);
  this.add(lab2);

  text2.setBounds(state.s110,state.s150,state.s80,state.s20);
  this.add(text2);

  Panel pl2 = new Panel(); pl2.setBackground(Color.black);
  pl2.setBounds(state.s110-1,state.s150-1,state.s80+2,state.s20+2);
  this.add(pl2);

  unitlabel2.setBounds(state.s200,state.s150,state.s50,state.s20);
  this.add(unitlabel2);

  // The button gets a two-layer border. The cyan and black panels are added after it, so they sit
  // underneath it, and each is one pixel wider on every side than the layer above.
  b1.setBounds(state.s75,state.s200,state.s150,state.s25); b1.setBackground(Color.white);
  Panel pl3 = new Panel(); pl3.setBackground(Color.cyan);
  pl3.setBounds(state.s75-1,state.s200-1,state.s150+2,state.s25+2);
  Panel pl4 = new Panel(); pl4.setBackground(Color.black);
  pl4.setBounds(state.s75-2,state.s200-2,state.s150+4,state.s25+4);
  this.add(b1); this.add(pl3); this.add(pl4);

  b1.addActionListener(this);
 }

 public double getMinimum()
 { return minimum; }

 public double getMaximum()
 { return maximum; }

 /**
  * Stores the value and echoes it in the minimum box, so the next button press reparses the same
  * number.
  */
 public synchronized void setMinimum(double m)
 { minimum = m; text2.setText(""+m); }

 public synchronized void setUnit(boolean m)
 { setUnit = m; }

 public synchronized void setMils(boolean m)
 { IsMilsOn = m; }

 public synchronized void setMaximum(double m)
 { maximum = m; text1.setText(""+m); }

 /**
  * Draws a raised bevel: darker two-pixel strips on the bottom and right, brighter ones on the top
  * and left, and a black outline.
  */
 public void paint(Graphics g)
 {
  g.setColor(bgcolor);
  g.fillRect(0,0,this.getSize().width,this.getSize().height);
  g.setColor(bgcolor.darker()); g.fillRect(0,this.getSize().height-2,this.getSize().width,2); g.fillRect(this.getSize().width-2,0,2,this.getSize().height);
  g.setColor(bgcolor.brighter()); g.fillRect(0,0,2,this.getSize().height-1); g.fillRect(0,0,this.getSize().width-2,2);
  g.setColor(Color.black); g.drawRect(0,0,this.getSize().width-1,this.getSize().height-1);
  if (setUnit)
  {
  }
 }

 /**
  * Only the panel and labels take the new colour, while the button and text boxes stay white.
  * repaint lets paint use the new bgcolor.
  */
 public synchronized void setBackg(Color a)
 {
  bgcolor = a;
  try
   {
    b1.setBackground(Color.white);
    lab1.setBackground(bgcolor);
    lab2.setBackground(bgcolor);
    text1.setBackground(Color.white);
    text2.setBackground(Color.white);
    titlelabel.setBackground(bgcolor);
    unitlabel1.setBackground(bgcolor);
    unitlabel2.setBackground(bgcolor);
   } catch (NullPointerException npe) {}
  repaint();
 }

 public void actionPerformed(ActionEvent e)
 {
  if (e.getSource()==b1)
   {
    try
     {
      // Both boxes are parsed before their order is checked. A maximum below the minimum is
      // replaced by 2*minimum+1, so minimum 5 and maximum 3 give maximum 11, while the box still
      // shows 3.
      maximum = Double.valueOf(text1.getText()).doubleValue();
      minimum = Double.valueOf(text2.getText()).doubleValue();
      if (maximum < minimum)
       {  maximum = 2*minimum+1; }
     } catch (NumberFormatException nfe)
      {
       // If either box cannot be parsed, including when it is empty, both limits reset to 1.0 and
       // 0.0 and are written back into the boxes.
       maximum = 1.0; minimum = 0.0;
       text1.setText(""+maximum); text2.setText(""+minimum);
      }
   }
 }
}
