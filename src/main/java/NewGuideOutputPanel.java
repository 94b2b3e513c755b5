/*
 * Builds the output panel: a bold title, a button and two canvases placed at identical bounds with
 * absolute positioning, so only one canvas is seen at a time. The constructor picks fonts from the
 * shared state and lays everything out from its scaled sizes. It then calls the state's ignition
 * step once both canvases exist. Pressing the button swaps which canvas is visible, and paint
 * draws a bevelled border around the whole panel.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class NewGuideOutputPanel
    //  Boiler-plate output panel with a title and two stacked output canvases.

    extends Panel implements ActionListener
{
    /**
     * Shared state that supplies the fonts and every scaled size used for layout.
     */
    NewGuide_State state;

    private static final Color bgcolor = new Color(236, 236, 236);
    /**
     * Static, so every construction overwrites them for all instances; which size is used follows
     * MaestroG.useBiggerFont in the constructor.
     */
    private static Font labfont;
    private static Font titlefont;

    Label titlelabel;
    public NewOutputCanvasA rwocA;
    public NewOutputCanvasB rwocB;
    public Button bloss;
 
///////////////////////////////////////////////////////////////////////////////

    public NewGuideOutputPanel(NewGuide_State s)
    //  This panel contains 2 canvases at the same position:
    //  rwocA  Shown initially.
    //  rwocB  Hidden initially.

    {
        super();
        // No layout manager is used, so each child is placed by setBounds with the state's scaled
        // sizes.
        setLayout(null);
        state = s;
        if (MaestroG.useBiggerFont)
        {
            labfont = state.sanSerifFont.deriveFont((float) s.font14);
            titlefont = state.sanSerifFont.deriveFont(Font.BOLD, s.font18);
        }
        else
        {
            labfont = state.sanSerifFont.deriveFont((float) s.font12);
            titlefont = state.sanSerifFont.deriveFont(Font.BOLD, s.font16);
        }
        setFont(labfont);

        setBackground(bgcolor);

        titlelabel = new Label(" Output", Label.LEFT);
        add(titlelabel);
        titlelabel.setBounds(s.s5, s.s10, s.s95, s.s20);
        titlelabel.setFont(titlefont);

        // Swaps the two canvases; the black panel behind it shows as a one-pixel frame.
        bloss = new Button("Losses");
        bloss.setBackground(Color.white);
        // The button is added before the black panel, and AWT paints lower-index children on top,
        // so the button covers the panel except for the panel's one-pixel margin.
        add(bloss);
        bloss.setBounds(s.s185, s.s10, s.s100, s.s22);
        Panel pp = new Panel();
        pp.setBackground(Color.black);
        add(pp);
        pp.setBounds(s.s185-1, s.s10-1, s.s100+2, s.s22+2);
        bloss.addActionListener(this);

        rwocA = new NewOutputCanvasA(state);
        add (rwocA);
        rwocA.setBounds(s.s5, s.s40, s.s285, s.s242);

        rwocB = new NewOutputCanvasB(state);
        add (rwocB);
        rwocB.setBounds(s.s5, s.s40, s.s285, s.s242);

        // Showing A and hiding B sets up the pairing that actionPerformed flips.
        rwocA.setVisible(true);
        rwocB.setVisible(false);
 
        s.ignition();
    }

///////////////////////////////////////////////////////////////////////////////

    public void paint(Graphics g)
    {
        // Bevel: two-pixel darker strips on the bottom and right, brighter strips on the top and
        // left, then a one-pixel black outline over the outer edge.
        g.setColor(bgcolor.darker());
        g.fillRect(0, this.getSize().height-2, this.getSize().width, 2);
        g.fillRect(this.getSize().width-2, 0, 2, this.getSize().height);

        g.setColor(bgcolor.brighter());
        g.fillRect(0, 0, 2, this.getSize().height-1);
        g.fillRect(0, 0, this.getSize().width-2, 2);
        g.setColor(Color.black);
        g.drawRect(0, 0, this.getSize().width-1, this.getSize().height-1);
    }

///////////////////////////////////////////////////////////////////////////////

    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == bloss)
        {
            // Both flags are flipped together, so exactly one canvas stays visible after each
            // press.
            rwocA.setVisible(!rwocA.isVisible());
            rwocB.setVisible(!rwocB.isVisible());
        }
    }

///////////////////////////////////////////////////////////////////////////////

} // End of class NewGuideOutputPanel definition.
