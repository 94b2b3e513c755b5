/*
 * Sets up a gray GraphCanvas that plots the real part of characteristic impedance against radius
 * a. It mirrors the radius-b graph but reads the Z0g bounds, x_geom2 and G_array from the shared
 * state, once at construction.
 */
import java.awt.Color;

// **************************************************************
//*******    NewGuide Graph Canvas B*************************
//**************************************************************

public class NewGuideGraphCanvasB extends GraphCanvas
  {
   private static final Color bgcolor = Color.gray;
   private  NewGuide_State state ;

   private final static int LeftMargin=10;
   private final static int RightMargin=10;
   private final static int TopMargin=10;
   private final static int BottomMargin=10;

   public NewGuideGraphCanvasB(NewGuide_State state) 
      {
       this.state=state;
       setBackground(bgcolor);
       setLabelAxis(true);
       // The y limits use the Z0g bounds, not the Z0f bounds of the radius-b graph.
       setYRangeMax(state.Z0g_max);
       setYRangeMin(state.Z0g_min);
       plotZeroLine(false);
       plotRefPoint(true);
       setLabels("Real Part of Characteristic Impedance", "Z"," a  [mm]", "0");
	   // The marker on the a axis is placed at state.w.
	   setRefPoint(state.w);
       plot(state.x_geom2, state.G_array);
       setScaling(state.sfactor);
      }
  }   //end NewGuideGraphCanvasB Class Definition
