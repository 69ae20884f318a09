/*
 * Swing window with Drop, Init and Fill buttons and a meter-count text field in a three-by-three
 * grid. main schedules the window's construction on the event dispatch thread and then loads
 * plugins from an XML file on the main thread. The class registers itself as the Drop button's
 * action listener, and the handler only parses the meter-count text.
 */
package obnonix.database.test;

import obnonix.helpers.LoggerMngr;
import obnonix.plugin.PluginMngr;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

public class HydroRadioTestGUI
extends 
	JFrame
implements ActionListener
{

    static Logger logger = LoggerMngr.getLogger(HydroRadioTestGUI.class);    
	
	JFrame testFrame;
		JPanel testPanel;
		JPanel itemPanelDrop;
		JPanel itemPanelInit;
		JPanel itemPanelFill;	
		JLabel numMetersLabel;
		JButton dropButton;
		JButton initButton;
		JButton fillButton;
		JTextField numMeters;
		
		
	
	public HydroRadioTestGUI()
	{
		 testFrame = new JFrame("Hydro Radio Test Configurator");
		 testFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		 // Three rows of three cells, filled row by row: each row starts with a button, followed
		 // by two empty panels or by the count field and its label.
		 testPanel = new JPanel(new GridLayout(3,3));
		 addWidgets();
		 testFrame.getRootPane().setDefaultButton(fillButton);
		 testFrame.getContentPane().add(testPanel);	
		 testFrame.pack();
		 testFrame.setVisible(true);
	}
	
	 private void addWidgets() {
		 
		 JButton dropButton = new JButton("Drop");
		 testPanel.add(dropButton);
		 testPanel.add(new JPanel());
		 testPanel.add(new JPanel());
		 // Only the Drop button gets a listener, so Init and Fill presses reach no handler in this
		 // class.
		 dropButton.addActionListener(this);
	
		JButton initButton = new JButton("Init");
		testPanel.add(initButton);
		testPanel.add(new JPanel());
		testPanel.add(new JPanel());
	    
		JButton fillButton = new JButton("Fill");
		testPanel.add(fillButton);
		// Assigns the numMeters field read in actionPerformed.
		numMeters = new JTextField(2);
		testPanel.add(numMeters);
		numMetersLabel = new JLabel("Number Meters", SwingConstants.LEFT);
		testPanel.add(numMetersLabel);
     
	}

	/**
	 * Reached from Drop presses; empty or non-numeric text makes parseDouble throw
	 * NumberFormatException out of the handler.
	 */
	public void actionPerformed(ActionEvent e) {
        // Reads the numMeters field assigned in addWidgets; the computed value is not used.
        int tempFahr = (int)((Double.parseDouble(numMeters.getText()) * 1.8) + 32);
    }

    /**
     * Decoration must be switched on before construction, because it only affects frames created
     * afterwards and the constructor already shows the frame.
     */
    private static void createAndShowGUI() {
        //Make sure we have nice window decorations.
        JFrame.setDefaultLookAndFeelDecorated(true);

        //Create and set up the window.
       new HydroRadioTestGUI();
    }
	
    public static void main(String[] args) {
    	
        //Schedule a job for the event dispatch thread:
        //creating and showing this application's GUI.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                createAndShowGUI();
            }
        });
        
        
        // invokeLater returns at once, so this plugin load on the main thread can overlap with
        // building the window.
        PluginMngr.load( new File( "test_daten/database/plugins.xml" ) );
    }		

}
