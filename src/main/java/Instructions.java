/*
 * Builds a help panel with absolute positions: the constructor places a title label and a framed
 * close button, and paint draws a bevelled border and then each entry of lines on its own row.
 * Every bound and font size comes from the scaled sizes of the NewGuide_State passed in, so that
 * state must already hold its sizes when the panel is built.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;

/**
 * First page shown in the third row: how to use the window. Coaxial listens to bupdate, which
 * closes this page and shows the input and output panels.
 */
public class Instructions extends Panel
{
    private static final Color bgcolor = new Color(236, 236, 236);
    /**
     * Kept so that paint can read the font size and row positions at every repaint, not only
     * during construction.
     */
    private NewGuide_State state;
    Label titlelabel;
    public Button bupdate;

    /**
     * Each line is drawn as text, subscript and rest.
     */
    private static final String[][] lines = {
        {"a is the radius of the inner conductor and b the inner radius of the shield, both in mm.", "", ""},
        {"\u03B5", "r", " is the relative permittivity and \u03C3 the conductivity [S/m] of the insulator."},
        {"\u03C3", "c", " is the conductivity [S/m] of the metal, and f the frequency [Hz]."},
        {"Type the values into the input fields and press Update to compute the line parameters.", "", ""},
        {"The sliders set a, b and f directly; a is kept no larger than b.", "", ""},
        {"Each Range button sets the minimum and maximum of the slider beside it.", "", ""},
        {"Select, above the graph, plots Re Z", "0", " against the shield radius b or the inner radius a."},
        {"The Losses button in the output panel shows the loss figures; pressed again, the line parameters.", "", ""},
        {"The Instructions button in the input panel brings this page back.", "", ""},
    };

    public Instructions(NewGuide_State state)
    {
        // With a null layout only setBounds places a child, so every component added here needs
        // explicit bounds or it stays zero-sized.
        setLayout(null);
        this.state = state;
        setBackground(bgcolor);

        titlelabel = new Label(" Instructions", Label.LEFT);
        titlelabel.setFont(new Font("SansSerif", Font.BOLD, state.font16));
        titlelabel.setBounds(state.s5, state.s10, state.s200, state.s20);
        add(titlelabel);

        bupdate = new Button("Close Instructions");
        bupdate.setFont(new Font("SansSerif", Font.PLAIN, state.font12));
        bupdate.setBackground(Color.white);
        bupdate.setBounds(state.s200, state.s245, state.s200, state.s25);
        // The cyan and black panels are added after the button, so they show as two rings around it.
        Panel pcyan = new Panel();
        pcyan.setBackground(Color.cyan);
        // The cyan panel is one pixel larger than the button on every side and the black one two,
        // so each shows as a ring one pixel wide.
        pcyan.setBounds(state.s200-1, state.s245-1, state.s200+2, state.s25+2);
        Panel pblack = new Panel();
        pblack.setBackground(Color.black);
        pblack.setBounds(state.s200-2, state.s245-2, state.s200+4, state.s25+4);
        add(bupdate);
        add(pcyan);
        add(pblack);
    }

    public void paint(Graphics g)
    {
        // Darker bottom and right edges and brighter top and left edges make a raised bevel two
        // pixels deep; the black outline is drawn last over the outermost pixel.
        g.setColor(bgcolor.darker());
        g.fillRect(0, getSize().height-2, getSize().width, 2);
        g.fillRect(getSize().width-2, 0, 2, getSize().height);
        g.setColor(bgcolor.brighter());
        g.fillRect(0, 0, 2, getSize().height-1);
        g.fillRect(0, 0, getSize().width-2, 2);
        g.setColor(Color.black);
        g.drawRect(0, 0, getSize().width-1, getSize().height-1);
        for (int i = 0; i < lines.length; i++)
        {
            // Row i has its baseline at s60 + i*s20, so at a scale of 1 the ninth line (i = 8)
            // sits at 60 + 160 = 220, above the button's top at 245.
            MaestroG.subscripter(lines[i][0], lines[i][1], lines[i][2], g, state.font12, state.s25, state.s60 + i*state.s20);
        }
    }
}
