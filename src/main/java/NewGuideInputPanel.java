/*
 * Builds an input panel of text fields, three sliders and an Update button that read and write the
 * numbers held in a shared NewGuide_State object. Each slider and its text field show the same
 * state value: a slider runs from 0 to ScrollMax and maps linearly onto that value's
 * minimum-to-maximum range. Pressing Update parses every field and clamps each value to its bounds
 * or to a fallback. It then moves the matching slider and calls state.ignition once. Moving a
 * slider writes the value into state and into its field and calls ignition at once. When the
 * state's IsMilsOn flag is set, the two geometry controls switch to a second set of values and
 * bounds.
 */
import java.awt.Button;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Label;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The panel is its own listener: actionPerformed serves the Update button and stateChanged serves
 * the three sliders, all registered at the end of the constructor.
 */
public class NewGuideInputPanel extends Panel implements ActionListener,ChangeListener {
    /**
     * Shared model: the panel takes its starting values, bounds and layout offsets from it and
     * writes every accepted input back into it.
     */
    private NewGuide_State state;

    private static final Color bgcolor=new Color(236,236,236);  //background color of inputpanel

    private Font labfont,normalfont, smallfont, smallerfont;
    /**
     * Number of slider steps. A value x with bounds min and max sits at
     * (int)(ScrollMax*(x-min)/(max-min)), so with bounds 0 and 10 a value of 2.5 sits at position
     * 2500.
     */
    public int ScrollMax=10000;

    private Label titlelabel,lab1,lab2,lab3,lab4,lab5,lab6,lab7;
    private Label ulab1,ulab2,ulab3,ulab4,ulab5,ulab6;

    public TextField text1,text2,text3,text4,text5,text6,text7,text8;

    public JSlider slider1,slider2,slider3;

    public CheckboxGroup cgrp;
    public Button b1,b2,b3,bupdate,binstr;


    /**
     * Builds each control from the current state values and places it at an absolute position
     * taken from state. Listeners are attached only at the end, so the setValue calls made during
     * setup do not reach stateChanged.
     */
    public NewGuideInputPanel(NewGuide_State state) {
        super();
        // With no layout manager, a component appears only where setBounds puts it; one that is
        // added but never given bounds stays at zero size.
        setLayout(null);
        setBackground(bgcolor);
        this.state=state;
        // The bigger-font flag chooses the larger of two sets of sizes from state for the four
        // fonts used below.
        if (MaestroG.useBiggerFont) {
          labfont=state.sanSerifFont.deriveFont((float)state.font14);
          normalfont=state.sanSerifFont.deriveFont((float)state.font16);
          smallfont=state.sanSerifFont.deriveFont((float)state.font14);
          smallerfont=state.sanSerifFont.deriveFont((float)state.font13);
        }
        else {
          labfont=state.sanSerifFont.deriveFont((float)state.font12);
          normalfont=state.sanSerifFont.deriveFont((float)state.font14);
          smallfont=state.sanSerifFont.deriveFont((float)state.font12);
          smallerfont=state.sanSerifFont.deriveFont((float)state.font11);
        }
        this.setFont(labfont);

        titlelabel=new Label("Input",Label.CENTER);
        if (MaestroG.useBiggerFont) {
          titlelabel.setFont(state.sanSerifFont.deriveFont(Font.BOLD,state.font18));
        }
        else {
          titlelabel.setFont(state.sanSerifFont.deriveFont(Font.BOLD,state.font16));
        }
        lab1=new Label("Shield radius b =  ",Label.RIGHT);
        lab2=new Label("Insulator ",Label.LEFT);
        lab2.setFont(labfont);
        lab3=new Label("Relative \u03BC = ",Label.RIGHT);
        lab3.setFont(labfont);
        lab4=new Label("Frequency   f  =  ",Label.RIGHT);
        lab4.setFont(labfont);
        lab5=new Label("Strip thickness t  =  ",Label.RIGHT);
        lab5.setFont(labfont);
        lab6=new Label("Inner radius a  =  ",Label.RIGHT);
        lab6.setFont(labfont);
        lab7=new Label("Metal",Label.RIGHT);
        lab7.setFont(labfont);

        // Each field starts as the plain text of its state value; text1 starts from a and text6
        // from w.
        text1=new TextField("" +state.a,8);

        text3=new TextField(""+ state.epsilon_r,8);
        text4=new TextField(""+ state.frequency,8);
        text5=new TextField(""+ state.b,8);
        text6=new TextField("" +state.w,8);
        text7=new TextField(""+ state.sigma2,8);
        // This shows the conductivity in compact scientific notation, so 58000000 appears as
        // "5.8E7" in any locale. Double.valueOf reads that form back when Update is pressed.
        DecimalFormat format = new DecimalFormat("0.###E0", DecimalFormatSymbols.getInstance(Locale.ROOT));
        text8=new TextField(""+ format.format(state.sigma_metal),8);
        text1.setFont(labfont);
        text3.setFont(labfont);
        text4.setFont(labfont);
        text5.setFont(labfont);
        text6.setFont(labfont);
        text7.setFont(labfont);
        text8.setFont(labfont);
        ulab1=new Label(" [ mm ]",Label.LEFT);
        ulab2=new Label(" [ mm ]",Label.LEFT);
        ulab3=new Label(" [ mm ]",Label.LEFT);
        ulab4=new Label(" [ Hz ]",Label.LEFT);
        ulab5=new Label(" [ S/m ]",Label.LEFT);
        ulab6=new Label(" [ S/m ]",Label.LEFT);

        // All three sliders share the range 0 to ScrollMax; the value each one stands for comes
        // from its own bounds in state.
        slider1=new JSlider(0,ScrollMax);
        slider2=new JSlider(0,ScrollMax);
        slider3=new JSlider(0,ScrollMax);
        // Places each slider where its current value falls within its bounds: a value at its
        // minimum gives 0, and a value at its maximum gives ScrollMax.
        slider1.setValue((int)(ScrollMax*(state.a-state.a_minimum)/(state.a_maximum-state.a_minimum)));
        slider2.setValue((int)(ScrollMax*(state.frequency-state.frequency_minimum)/(state.frequency_maximum-state.frequency_minimum)));
        slider3.setValue((int)(ScrollMax*(state.w-state.w_minimum)/(state.w_maximum-state.w_minimum)));

        b1=new Button("Range");
        b1.setFont(smallerfont);
        b2=new Button("Range");
        b2.setFont(smallerfont);
        b3=new Button("Range");
        b3.setFont(smallerfont);
        System.out.println(MaestroG.useBiggerFont);
        bupdate=new Button("Update");

        b1.setBackground(Color.white);
        b2.setBackground(Color.white);
        b3.setBackground(Color.white);
        bupdate.setBackground(Color.white);
        binstr=new Button("Instructions");
        binstr.setBackground(Color.white);
        this.add(binstr);
        // The Instructions button gets a black panel one pixel larger on every side. AWT paints
        // components added earlier on top, so adding the panel after the button leaves only its
        // rim showing.
        int binstrx=state.s175,binstry=state.s10,binstrw=state.s100,binstrh=state.s22;
        binstr.setBounds(binstrx,binstry,binstrw,binstrh);
        Panel pp = new Panel();
        pp.setBackground(Color.black);
        this.add(pp);
        pp.setBounds(binstrx-1,binstry-1,binstrw+2,binstrh+2);

        this.add(titlelabel);
        this.add(lab1);
        this.add(lab3);
        this.add(lab4);
        this.add(lab6);
        this.add(lab7);

        this.add(text1);
        this.add(text3);
        this.add(text4);
        this.add(text6);

        this.add(text7);
        this.add(text8);

        this.add(ulab4);
        this.add(ulab5);
        this.add(ulab6);


        this.add(slider1);
        this.add(slider2);
        this.add(slider3);
        this.add(b1);
        this.add(b2);
        this.add(b3);
        this.add(bupdate);

        titlelabel.setBounds(state.s5,state.s5,state.s50,state.s20);
        int current_y;
        // In each row the label and text field sit s25 above current_y, and the slider and Range
        // button sit at current_y; text fields are s3 taller than labels.
        int row_height=state.s15;
        current_y=state.s68;
        lab6.setBounds(state.s20,current_y-state.s25,state.s145,row_height);
        text6.setBounds(state.s170,current_y-state.s25,state.s80,row_height+state.s3);
        // black panels behind the controls act as one-pixel borders
        Panel p1 = new Panel();
        p1.setBackground(Color.black);
        this.add(p1);
        // The border panel is added after its text field, so the field paints over it and only a
        // one-pixel rim shows.
        p1.setBounds(state.s170-1,current_y-state.s25-1,state.s80+2,row_height+state.s3+2);
        slider3.setBounds(state.s80,current_y,state.s196,row_height);
        b3.setBounds(state.s10,current_y-state.s2,state.s60,state.s20);
        Panel p2 = new Panel();
        p2.setBackground(Color.black);
        this.add(p2);
        p2.setBounds(state.s10-1,current_y-state.s2-1,state.s60+2,state.s20+2);


        current_y=state.s124;
        lab1.setBounds(state.s20,current_y-state.s25,state.s145,row_height);
        text1.setBounds(state.s170,current_y-state.s25,state.s80,row_height+state.s3);
        Panel p3 = new Panel();
        p3.setBackground(Color.black);
        this.add(p3);
        p3.setBounds(state.s170-1,current_y-state.s25-1,state.s80+2,row_height+state.s3+2);
        slider1.setBounds(state.s80,current_y,state.s196,row_height);
        b1.setBounds(state.s10,current_y-state.s2,state.s60,state.s20);
        Panel p4 = new Panel();
        p4.setBackground(Color.black);
        this.add(p4);
        p4.setBounds(state.s10-1,current_y-state.s2-1,state.s60+2,state.s20+2);



        current_y=state.s180;
        lab4.setBounds(state.s20,current_y-state.s25,state.s145,row_height);
        text4.setBounds(state.s170,current_y-state.s25,state.s80,row_height+state.s3);
        Panel p5 = new Panel();
        p5.setBackground(Color.black);
        this.add(p5);
        p5.setBounds(state.s170-1,current_y-state.s25-1,state.s80+2,row_height+state.s3+2);


        ulab4.setBounds(state.s252,current_y-state.s25,state.s40,row_height);
        slider2.setBounds(state.s80,current_y,state.s196,row_height);
        b2.setBounds(state.s10,current_y-state.s2,state.s60,state.s20);
        Panel p6 = new Panel();
        p6.setBackground(Color.black);
        this.add(p6);
        p6.setBounds(state.s10-1,current_y-state.s2-1,state.s60+2,state.s20+2);





        current_y=state.s224;
        int eps_x=state.s20;
        // The three material fields share one row, and paint draws their symbols above them.
        text3.setBounds(eps_x,current_y,state.s70,row_height+state.s3);
        text7.setBounds(state.s105,current_y,state.s80,row_height+state.s3);
        text8.setBounds(state.s200,current_y,state.s80,row_height+state.s3);
        Panel p7 = new Panel();
        p7.setBackground(Color.black);
        this.add(p7);
        p7.setBounds(eps_x-1,current_y-1,state.s70+2,row_height+state.s3+2);
        Panel p8,p9;
        p8 = new Panel();
        p8.setBackground(Color.black);
        this.add(p8);
        p8.setBounds(state.s105-1,current_y-1,state.s80+2,row_height+state.s3+2);
        p9 = new Panel();
        p9.setBackground(Color.black);
        this.add(p9);
        p9.setBounds(state.s200-1,current_y-1,state.s80+2,row_height+state.s3+2);

        // Unit labels for the two conductivity fields sit s18 above that row.
        ulab5.setBounds(state.s133,current_y-state.s18,state.s50,row_height);
        ulab6.setBounds(state.s230,current_y-state.s18,state.s50,row_height);

        int update_y=state.s255;
        bupdate.setBounds(state.s20,update_y,state.s260,state.s20);
        // The Update button gets two rings: the cyan panel, one pixel out, is added first so it
        // paints above the black panel that lies two pixels out.
        Panel pbupdate = new Panel();
        pbupdate.setBackground(Color.cyan);
        this.add(pbupdate);
        pbupdate.setBounds(state.s20-1,update_y-1,state.s260+2,state.s20+2);
        Panel pb = new Panel();
        pb.setBackground(Color.black);
        this.add(pb);
        pb.setBounds(state.s20-2,update_y-2,state.s260+4,state.s20+4);





        bupdate.addActionListener(this);
        slider1.addChangeListener(this);
        slider2.addChangeListener(this);
        slider3.addChangeListener(this);
        }

   /**
    * Clears the panel and draws a two-pixel bevel, darker on the bottom and right edges and
    * lighter on the top and left. It then frames the panel in black and draws the material symbols
    * and the two [mm] labels beside the text6 and text1 rows.
    */
   public void paint(Graphics g) {
        Graphics2D g2=(Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
        g.clearRect(0,0,getSize().width-1,getSize().height-1);
        g.setColor(bgcolor.darker());
        g.fillRect(0,getSize().height-2,getSize().width,2); //border
        g.fillRect(getSize().width-2,0,2,getSize().height);
        g.setColor(bgcolor.brighter());
        g.fillRect(0,0,2,getSize().height-1);
        g.fillRect(0,0,getSize().width-2,2);

        g.setColor(Color.black);
        // The black frame is drawn after the bevel, so it covers the bevel's outermost pixels.
        g.drawRect(0,0,getSize().width-1,getSize().height-1); //Frame around inputpanel


        // Reference height for the symbol row; the symbols are drawn s15 above it.
        int current_y=state.s30+9*state.s20+8*state.s2;
        g.setColor(Color.red);
        int superscript_y=current_y-state.s15;
        // Epsilon with subscript r goes over text3, sigma over text7 and sigma with subscript c
        // over text8, each a little right of its field's left edge.
        MaestroG.subscripter("\u03B5","r","",g,state.font14,state.s40,superscript_y);
        MaestroG.subscripter("\u03C3","","",g,state.font14,state.s115,superscript_y);
        MaestroG.subscripter("\u03C3","c","",g,state.font14,state.s210,superscript_y);


        g.setColor(Color.black);
        MaestroG.subscripter("[mm]","","",g,state.font12,state.s255,state.s54);
        MaestroG.subscripter("[mm]","","",g,state.font12,state.s255,state.s110);

        slider1.requestFocusInWindow();
        slider2.requestFocusInWindow();
        slider3.requestFocusInWindow();
   }

   /**
    * Reads the fields in a fixed order: geometry first, then epsilon_r, sigma2, sigma_metal and
    * frequency. ignition is called after the if, so it runs for any action event that reaches this
    * method.
    */
   public void actionPerformed(ActionEvent e) {

        if (e.getSource()==bupdate) {

        // Without mils, text1 and text6 hold a and w with their own bounds; the else branch
        // applies the same steps to a_mil and w_mil.
        if  (state.IsMilsOn==false) {
            try {
                // Each field has three outcomes. Inside the bounds the value is taken and the
                // slider follows. Above or below, the value is clamped to the bound and both field
                // and slider are reset to it. With bounds 1 and 5, entering 7 stores 5, rewrites
                // the field as 5.0 and puts the slider at ScrollMax.
                if(Double.valueOf(text1.getText()).doubleValue()<=state.a_maximum&&Double.valueOf(text1.getText()).doubleValue()>=state.a_minimum){
                    state.a=Double.valueOf(text1.getText()).doubleValue();
                    // Moving the slider fires stateChanged, which finds the slider where a already
                    // puts it and returns. The typed value is therefore not replaced by the
                    // slider's truncated position.
                    slider1.setValue((int)(ScrollMax*(state.a-state.a_minimum)/(state.a_maximum-state.a_minimum)));
                   }
                 else if(Double.valueOf(text1.getText()).doubleValue()>state.a_maximum) {
                    state.a=state.a_maximum;
                    text1.setText(""+state.a_maximum);
                    slider1.setValue(ScrollMax);
                }
                else if(Double.valueOf(text1.getText()).doubleValue()<state.a_minimum) {
                    state.a=state.a_minimum;

                    text1.setText(""+state.a_minimum);
                    slider1.setValue(0);
                }
		        else {
                    if (Double.valueOf(text1.getText()).doubleValue()<state.w) {
                        state.a=state.w;
                        text1.setText(""+state.a);
                        slider1.setValue((int)(ScrollMax*(state.a-state.a_minimum)/(state.a_maximum-state.a_minimum)));
                    }
                }
	    	}
            catch(NumberFormatException ex1) {
                // A non-numeric radius keeps the state value, and the field shows it again.
                text1.setText(""+state.a);
            }
            // The width is read after the radius, so the check of a against w below sees both new
            // values.
            try {
                if(Double.valueOf(text6.getText()).doubleValue()<=state.w_maximum&&Double.valueOf(text6.getText()).doubleValue()>=state.w_minimum){
                    state.w=Double.valueOf(text6.getText()).doubleValue();
                    slider3.setValue((int)(ScrollMax*(state.w-state.w_minimum)/(state.w_maximum-state.w_minimum)));
                  }
                 else if(Double.valueOf(text6.getText()).doubleValue()>state.w_maximum) {
                    state.w=state.w_maximum;
                    text6.setText(""+state.w_maximum);
                    slider3.setValue(ScrollMax);
                }
                else if(Double.valueOf(text6.getText()).doubleValue()<state.w_minimum) {
                    state.w=state.w_minimum;
                    text6.setText(""+state.w_minimum);
                    slider3.setValue(0);
                }
		    }
            catch(NumberFormatException ex1) {
                // A non-numeric width keeps w, and the field shows it again.
                text6.setText(""+state.w);
    		}
            // the radius may not drop below the width, checked once both are read
            if (state.a<state.w) {
                // Raising a to w also moves slider1 to a's new position.
                state.a=state.w;
                text1.setText(""+state.a);
                slider1.setValue((int)(ScrollMax*(state.a-state.a_minimum)/(state.a_maximum-state.a_minimum)));
            }
        }
        else {
            // Same clamping with the mil bounds. In mils mode the early return in stateChanged
            // does not cover slider1 or slider3. Whenever these setValue calls change a position,
            // stateChanged recomputes a_mil or w_mil from that position and calls ignition.
            try {
                if(Double.valueOf(text1.getText()).doubleValue()<=state.a_mil_maximum&&Double.valueOf(text1.getText()).doubleValue()>=state.a_mil_minimum){
                    state.a_mil=Double.valueOf(text1.getText()).doubleValue();
                    slider1.setValue((int)(ScrollMax*(state.a_mil-state.a_mil_minimum)/(state.a_mil_maximum-state.a_mil_minimum)));
                   }
                 else if(Double.valueOf(text1.getText()).doubleValue()>state.a_mil_maximum) {
                    state.a_mil=state.a_mil_maximum;
                    text1.setText(""+state.a_mil_maximum);
                    slider1.setValue(ScrollMax);
                }
                else if(Double.valueOf(text1.getText()).doubleValue()<state.a_mil_minimum) {
                    state.a_mil=state.a_mil_minimum;
                    text1.setText(""+state.a_mil_minimum);
                    slider1.setValue(0);
                }
                else {
                    if (Double.valueOf(text1.getText()).doubleValue()<state.w_mil) {
                        state.a_mil=state.w_mil;
                        text1.setText(""+state.a_mil);
                        slider1.setValue((int)(ScrollMax*(state.a_mil-state.a_mil_minimum)/(state.a_mil_maximum-state.a_mil_minimum)));
                    }
                }
            }
            catch(NumberFormatException ex1) {
                text1.setText(""+state.a_mil);
            }
            try {
                if(Double.valueOf(text6.getText()).doubleValue()<=state.w_mil_maximum &&Double.valueOf(text6.getText()).doubleValue()>=state.w_mil_minimum){
                    state.w_mil=Double.valueOf(text6.getText()).doubleValue();
                    slider3.setValue((int)(ScrollMax*(state.w_mil-state.w_mil_minimum)/(state.w_mil_maximum-state.w_mil_minimum)));
                }
                else if(Double.valueOf(text6.getText()).doubleValue()>state.w_mil_maximum ) {
                    state.w_mil=state.w_mil_maximum;
                    text6.setText(""+state.w_mil_maximum);
                    slider3.setValue(ScrollMax);

                }
                else if(Double.valueOf(text6.getText()).doubleValue()<state.w_mil_minimum ) {
                    state.w_mil=state.w_mil_minimum;
                    text6.setText(""+state.w_mil_minimum);
                    slider3.setValue(0);

                }
            }
            catch(NumberFormatException ex1) {
                text6.setText(""+state.w_mil);
            }
            // Same rule as in the other branch: a_mil is raised to w_mil when it is smaller.
            if (state.a_mil<state.w_mil) {
                state.a_mil=state.w_mil;
                text1.setText(""+state.a_mil);
                slider1.setValue((int)(ScrollMax*(state.a_mil-state.a_mil_minimum)/(state.a_mil_maximum-state.a_mil_minimum)));
            }
        }
            try {
                // A value below 1 becomes 1.0 and is written back to the field; an unparsable
                // entry also sets 1.0.
                if (Double.valueOf(text3.getText()).doubleValue()>=1){
                    state.epsilon_r=Double.valueOf(text3.getText()).doubleValue();
                }
                else {
                    state.epsilon_r=1.0d;
                    text3.setText(""+state.epsilon_r);
                }
            }
            catch(NumberFormatException ex1) {
                state.epsilon_r=1.0d;
            }

            try {
                // A negative sigma2 becomes 0 and the field is rewritten; zero itself is accepted,
                // and an unparsable entry sets 0.
                if (Double.valueOf(text7.getText()).doubleValue()>=0.0d){
                    state.sigma2=Double.valueOf(text7.getText()).doubleValue();
                }
                else {
                    state.sigma2=0.0d;
                    text7.setText(""+state.sigma2);
                }
            }
            catch(NumberFormatException ex1) {
                state.sigma2=0.0d;
            }

            try {
                // Any non-negative value is accepted and rho_metal becomes its reciprocal, so
                // 5.8E7 gives about 1.72E-8. Zero gives a rho_metal of positive infinity under
                // double division.
                if (Double.valueOf(text8.getText()).doubleValue()>=0) {
                    state.sigma_metal=Double.valueOf(text8.getText()).doubleValue();
                    state.rho_metal=1.0d/state.sigma_metal;
            	}
            	else {
                	// tiny non-zero conductivity instead of a negative value
                	state.sigma_metal=1e-99;
                	// With 1e-99 the reciprocal is 1e99.
                	state.rho_metal=1.0d/state.sigma_metal;
            	}

            }
            catch(NumberFormatException ex1) {
                // An unparsable entry keeps sigma_metal and rho_metal, and the field shows them.
                text8.setText(""+state.sigma_metal);
            }

            try {
                // Frequency uses the same in-range, above and below cases as the geometry fields;
                // slider2 has a single range in both modes.
                if (Double.valueOf(text4.getText()).doubleValue()<=state.frequency_maximum&& Double.valueOf(text4.getText()).doubleValue()>=state.frequency_minimum) {
                    state.frequency=Double.valueOf(text4.getText()).doubleValue();
                    slider2.setValue((int)(ScrollMax*(state.frequency-state.frequency_minimum)/(state.frequency_maximum-state.frequency_minimum)));
                }
                else if (Double.valueOf(text4.getText()).doubleValue()>state.frequency_maximum){
                    state.frequency=state.frequency_maximum;
                    text4.setText(""+state.frequency_maximum);
                    slider2.setValue(ScrollMax);
                }
                else if (Double.valueOf(text4.getText()).doubleValue()<state.frequency_minimum){
                    state.frequency=state.frequency_minimum;
                    text4.setText(""+state.frequency_minimum);
                    slider2.setValue(0);
                }

            }
            catch(NumberFormatException ex1) {
                text4.setText(""+state.frequency);
            }

        }
    // Runs after every field has been read and clamped, so it sees one settled set of values.
    state.ignition();
    }



    /**
     * Turns a slider position into a state value, shows that value in its field after
     * MaestroA.rounder with 7, and calls ignition. Slider1 and slider3 then keep the radius at
     * least the width, and call ignition a second time when they correct it.
     */
    public void stateChanged(ChangeEvent e) {
        // Code that moves a slider has set the state value first, so the slider stands where that
        // value puts it; the exact value is kept rather than read back from the slider's position.
        if ((e.getSource()==slider1 && !state.IsMilsOn && slider1.getValue()==(int)(ScrollMax*(state.a-state.a_minimum)/(state.a_maximum-state.a_minimum)))
            || (e.getSource()==slider2 && slider2.getValue()==(int)(ScrollMax*(state.frequency-state.frequency_minimum)/(state.frequency_maximum-state.frequency_minimum)))
            || (e.getSource()==slider3 && !state.IsMilsOn && slider3.getValue()==(int)(ScrollMax*(state.w-state.w_minimum)/(state.w_maximum-state.w_minimum)))) {
            return;
        }
        if (e.getSource()==slider2) {
            // The top position maps to the exact maximum instead of the interpolated value.
            if (slider2.getValue()>=ScrollMax) {
                state.frequency=state.frequency_maximum;
                slider2.setValue((int)(ScrollMax*(state.frequency-state.frequency_minimum)/(state.frequency_maximum-state.frequency_minimum)));
            }
            else {
                // Linear map from position to value. With example bounds 1e6 and 1e9, position
                // 2500 gives 1e6 + 999e6*2500/10000 = 250.75e6.
                state.frequency=state.frequency_minimum+(state.frequency_maximum-state.frequency_minimum)*(slider2.getValue())/ScrollMax;
            }
            // The field shows the full value here, while slider1 and slider3 pass theirs through
            // MaestroA.rounder first.
            text4.setText(""+state.frequency);
            state.ignition();
        }
        else if (e.getSource()==slider1) {
            if (!state.IsMilsOn) {
                if (slider1.getValue()>=ScrollMax) {
                    state.a=state.a_maximum;
                    slider1.setValue((int)(ScrollMax*(state.a-state.a_minimum)/(state.a_maximum-state.a_minimum)));
                }
                else {
                    // Same linear map as slider2, over the bounds of a.
                    state.a=state.a_minimum+(state.a_maximum-state.a_minimum)*(slider1.getValue())/ScrollMax;
                }
                // Only the field text goes through MaestroA.rounder; state.a keeps the unrounded
                // number.
                text1.setText(""+MaestroA.rounder(state.a,7));
                state.ignition();
                // the radius may not drop below the width
                if (state.a<=state.w) {
                    state.a=state.w;
                    // Moving the slider here fires stateChanged again for slider1. That nested
                    // call finds the slider where a puts it and returns at once.
                    slider1.setValue((int)(ScrollMax*(state.a-state.a_minimum)/(state.a_maximum-state.a_minimum)));
                    text1.setText(""+MaestroA.rounder(state.a,7));
                    state.ignition();
                }
            }
            else {
                // Mirrors the branch above with a_mil and w_mil. The guard at the top covers
                // slider1 only outside mils mode, so a corrected position is read back into a_mil
                // by the nested event.
                if (slider1.getValue()>=ScrollMax) {
                    state.a_mil=state.a_mil_maximum;
                    slider1.setValue((int)(ScrollMax*(state.a_mil-state.a_mil_minimum)/(state.a_mil_maximum-state.a_mil_minimum)));
                }
                else {
                    state.a_mil=state.a_mil_minimum+(state.a_mil_maximum-state.a_mil_minimum)*(slider1.getValue())/ScrollMax;
                }
                text1.setText(""+MaestroA.rounder(state.a_mil,7));
                state.ignition();
                if (state.a_mil<=state.w_mil) {
                    state.a_mil=state.w_mil;
                    slider1.setValue((int)(ScrollMax*(state.a_mil-state.a_mil_minimum)/(state.a_mil_maximum-state.a_mil_minimum)));
                    text1.setText(""+MaestroA.rounder(state.a_mil,7));
                    state.ignition();
                }
            }

        }

        else if (e.getSource()==slider3) {
            if (!state.IsMilsOn) {
                if (slider3.getValue()>=ScrollMax) {
                    state.w=state.w_maximum;
                    slider3.setValue((int)(ScrollMax*(state.w-state.w_minimum)/(state.w_maximum-state.w_minimum)));
                }
                else {
                    // Same linear map over the bounds of w.
                    state.w=state.w_minimum+(state.w_maximum-state.w_minimum)*(slider3.getValue())/ScrollMax;
                }
                text6.setText(""+MaestroA.rounder(state.w,7));
                state.ignition();
                // the width may not exceed the radius
                if (state.w>state.a) {
                    state.w=state.a;
                    // Setting the slider fires this listener again with slider3 as the source, and
                    // the nested call then finds the slider where w puts it.
                    slider3.setValue((int)(ScrollMax*(state.w-state.w_minimum)/(state.w_maximum-state.w_minimum)));
                    text6.setText(""+MaestroA.rounder(state.w,7));
                    state.ignition();
                }
            }
            else {
                if (slider3.getValue()>=ScrollMax) {
                    state.w_mil=state.w_mil_maximum;
                    slider3.setValue((int)(ScrollMax*(state.w_mil-state.w_mil_minimum)/(state.w_mil_maximum-state.w_mil_minimum)));
                }
                else {
                    state.w_mil=state.w_mil_minimum+(state.w_mil_maximum-state.w_mil_minimum)*(slider3.getValue())/ScrollMax;
                }
                text6.setText(""+MaestroA.rounder(state.w_mil,7));
                state.ignition();
                // a_mil caps w_mil in the same way that a caps w.
                if (state.w_mil>state.a_mil) {
                    state.w_mil=state.a_mil;
                    slider3.setValue((int)(ScrollMax*(state.w_mil-state.w_mil_minimum)/(state.w_mil_maximum-state.w_mil_minimum)));
                    text6.setText(""+MaestroA.rounder(state.w_mil,7));
                    state.ignition();
                }
            }
        }


    }
}
