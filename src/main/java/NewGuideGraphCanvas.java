/*
 * Sets up a gray GraphCanvas that plots the real part of characteristic impedance against radius
 * b. The y range, reference marker and data series are all read from the shared state once, when
 * the canvas is built.
 */
import java.awt.Color;

// **************************************************************
//*******    NewGuide Graph Canvas  *************************
//**************************************************************

public class NewGuideGraphCanvas extends GraphCanvas
  {
   private static final Color bgcolor = Color.gray;
   private NewGuide_State state;

   private final static int LeftMargin=10;
   private final static int RightMargin=10;
   private final static int TopMargin=10;
   private final static int BottomMargin=10;

   public NewGuideGraphCanvas(NewGuide_State state) 
      {
       this.state=state;
       setBackground(bgcolor);
       setLabelAxis(true);
       // The y limits come from the state's Z0f bounds as they stand at construction.
       setYRangeMax(state.Z0f_max);
       setYRangeMin(state.Z0f_min);
       plotZeroLine(false);
       plotRefPoint(true);
       setLabels("Real Part of Characteristic Impedance","Z","  b [ mm ]", "0");
   	   // The marker on the b axis is placed at state.a.
   	   setRefPoint(state.a);
       // x_geom1 supplies the x values and F_array the y values.
       plot(state.x_geom1, state.F_array);
       setScaling(state.sfactor);
      }
  }   //end Class Definition NewGuideGraphCanvas
