import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * The main window; closing it is intercepted to confirm and back up progress.
 */
public class WizardFrame extends JFrame {
  WizardPanel wizard;

  WizardFrame(String windowName, WizardPanel wizard_) {
    super(windowName);
    // Closing is handled in processWindowEvent, which only calls the default handler for other
    // events, so this setting never acts on a close.
    setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    wizard = wizard_;
  }

  // Static constructor which avoids halfway construction
  public static WizardFrame create(String windowName, WizardPanel wizard_) {
    //Make sure we have nice window decorations
    JFrame.setDefaultLookAndFeelDecorated(true);

    //Create and set up the window
    WizardFrame wizardFrame = new WizardFrame(windowName, wizard_);

    // Add content to the window
    wizardFrame.getContentPane().add(wizard_);

    //Display the window
    wizardFrame.pack();
    wizardFrame.setVisible(true);

    return wizardFrame;
  }

  protected void processWindowEvent(WindowEvent e) {
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      //confirm before quitting, write current (in-progress) if necessary
      String confirmation = "yes";
      // With no score yet it quits without asking.
      if (wizard.getCurrentScore() > 0.0)
        confirmation = JOptionPane.showInputDialog(this,
          "You have NOT completed the wizard.\n" +
          "\n" +
          "Are you sure you want to quit? Type yes to quit, " +
          "or anything else to remain.");

      //quit only if it is ok, otherwise do not quit
      if (confirmation != null && confirmation.equals("yes")) {
        // A backup is written before exit so progress is not lost.
        wizard.writeBackup(true);
        System.exit(0);
      }
    } else {
      super.processWindowEvent(e);
    }
  }
}
